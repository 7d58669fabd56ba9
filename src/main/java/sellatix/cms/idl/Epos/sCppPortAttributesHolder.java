/*
 * Wraps one sCppPortAttributes for out or inout parameters, with reading, writing and type
 * reporting handed to sCppPortAttributesHelper.
 */
package sellatix.cms.idl.Epos;

public final class sCppPortAttributesHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or filled by _read; _write passes it straight to the helper.
   */
  public sellatix.cms.idl.Epos.sCppPortAttributes value = null;

  public sCppPortAttributesHolder() 
  {
  }
  public sCppPortAttributesHolder (sellatix.cms.idl.Epos.sCppPortAttributes initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.Epos.sCppPortAttributesHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sCppPortAttributesHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sCppPortAttributesHelper.type();
  }
}
