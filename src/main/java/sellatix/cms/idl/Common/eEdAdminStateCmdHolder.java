/*
 * Wraps one eEdAdminStateCmd so it can be passed as an out or inout argument, handing all stream
 * reading, writing and TypeCode lookup to eEdAdminStateCmdHelper.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/eEdAdminStateCmd:1.0
//

public final class eEdAdminStateCmdHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor; _read replaces it with a value decoded from the
   * stream.
   */
  public sellatix.cms.idl.Common.eEdAdminStateCmd value = null;

  public eEdAdminStateCmdHolder ()
  {
  }

  public eEdAdminStateCmdHolder (sellatix.cms.idl.Common.eEdAdminStateCmd initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.eEdAdminStateCmdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.eEdAdminStateCmdHelper.type ();
  }

}
