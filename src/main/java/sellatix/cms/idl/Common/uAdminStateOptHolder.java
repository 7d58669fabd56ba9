/*
 * Mutable box for a uAdminStateOpt used as an out or inout parameter. Its Streamable methods
 * delegate the wire form and the TypeCode to uAdminStateOptHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/uAdminStateOpt:1.0
//

public final class uAdminStateOptHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null. _write with a null value fails inside the helper, so callers must set it or call
   * _read first.
   */
  public sellatix.cms.idl.Common.uAdminStateOpt value = null;

  public uAdminStateOptHolder ()
  {
  }

  public uAdminStateOptHolder (sellatix.cms.idl.Common.uAdminStateOpt initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.uAdminStateOptHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.uAdminStateOptHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.uAdminStateOptHelper.type ();
  }

}
