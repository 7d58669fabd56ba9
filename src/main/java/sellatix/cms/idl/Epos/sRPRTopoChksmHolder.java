package sellatix.cms.idl.Epos;

/**
 * Carries one sRPRTopoChksm through out or inout parameters, leaving all stream and type work to
 * sRPRTopoChksmHelper.
 */
public final class sRPRTopoChksmHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write passes it unchanged to the helper.
   */
  public sellatix.cms.idl.Epos.sRPRTopoChksm value = null;

  public sRPRTopoChksmHolder() 
  {
  }
  public sRPRTopoChksmHolder (sellatix.cms.idl.Epos.sRPRTopoChksm initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Assigns a freshly decoded instance rather than updating the existing one.
    value = sellatix.cms.idl.Epos.sRPRTopoChksmHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sRPRTopoChksmHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sRPRTopoChksmHelper.type();
  }
}
