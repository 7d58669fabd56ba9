/*
 * Wraps one sEnvCtrlManOverRide for out and inout arguments; every operation is forwarded to
 * sEnvCtrlManOverRideHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sEnvCtrlManOverRide:1.0
//

public final class sEnvCtrlManOverRideHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or filled by _read, which always supplies a fresh record.
   */
  public sellatix.cms.idl.Equipment.sEnvCtrlManOverRide value = null;

  public sEnvCtrlManOverRideHolder ()
  {
  }

  public sEnvCtrlManOverRideHolder (sellatix.cms.idl.Equipment.sEnvCtrlManOverRide initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.sEnvCtrlManOverRideHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sEnvCtrlManOverRideHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sEnvCtrlManOverRideHelper.type ();
  }

}
