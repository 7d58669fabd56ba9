package sellatix.cms.idl.Epos;

/**
 * Lets a sCppPortAttributes array be passed by reference in CORBA calls, delegating marshalling
 * and type reporting to sCppPortAttributesListHelper.
 */
public final class sCppPortAttributesListHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; the one-argument constructor stores the given array reference as is.
   */
  public sellatix.cms.idl.Epos.sCppPortAttributes value[] = null;

  public sCppPortAttributesListHolder() 
  {
  }
  public sCppPortAttributesListHolder (sellatix.cms.idl.Epos.sCppPortAttributes[] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the reference with a newly decoded array rather than filling the old one.
    value = sellatix.cms.idl.Epos.sCppPortAttributesListHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sCppPortAttributesListHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sCppPortAttributesListHelper.type();
  }
}
