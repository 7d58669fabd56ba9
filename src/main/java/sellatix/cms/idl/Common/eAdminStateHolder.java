/*
 * Holds a mutable eAdminState reference for out and inout arguments, delegating reading, writing
 * and the TypeCode to eAdminStateHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eAdminState:1.0
//

public final class eAdminStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be set before _write, since the helper calls value() on it; _read replaces it with the
   * shared constant.
   */
  public sellatix.cms.idl.Common.eAdminState value = null;

  public eAdminStateHolder ()
  {
  }

  public eAdminStateHolder (sellatix.cms.idl.Common.eAdminState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eAdminStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eAdminStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eAdminStateHelper.type ();
  }

}
