/*
 * Wraps a sCppGrpAttributes array so it can travel as an out or inout argument, with _read, _write
 * and _type all delegating to sCppGrpAttributesListHelper.
 */
package sellatix.cms.idl.Epos;

public final class sCppGrpAttributesListHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write takes its length, so it must hold an array by then.
   */
  public sellatix.cms.idl.Epos.sCppGrpAttributes value[] = null;

  public sCppGrpAttributesListHolder() 
  {
  }
  public sCppGrpAttributesListHolder (sellatix.cms.idl.Epos.sCppGrpAttributes[] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the array with a freshly decoded one.
    value = sellatix.cms.idl.Epos.sCppGrpAttributesListHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sCppGrpAttributesListHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sCppGrpAttributesListHelper.type();
  }
}
