/*
 * Describes one shelf: a 16-bit id, its role, its position, its multishelf Ethernet settings and
 * power-monitor voltages, with shelfId 0 and every object field null after the no-argument
 * constructor; sShelfInfoHelper encodes these in the declared order.
 */
package sellatix.cms.idl.Equipment;

public final class sShelfInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short shelfId = (short)0;
  public sellatix.cms.idl.Equipment.eShelfRole role = null;
  public sellatix.cms.idl.Equipment.sShelfPosition position = null;
  public sellatix.cms.idl.Equipment.sMultishelfEthConfig ethConfig = null;
  public sellatix.cms.idl.Node.sPwrMonVoltage pwrMonValues = null;

  public sShelfInfo ()
  {
  } // ctor

  public sShelfInfo (short _shelfId, sellatix.cms.idl.Equipment.eShelfRole _role, sellatix.cms.idl.Equipment.sShelfPosition _position, sellatix.cms.idl.Equipment.sMultishelfEthConfig _ethConfig, sellatix.cms.idl.Node.sPwrMonVoltage _pwrMonValues)
  {
    shelfId = _shelfId;
    role = _role;
    position = _position;
    ethConfig = _ethConfig;
    // Stores the references passed in as given.
    pwrMonValues = _pwrMonValues;
  } // ctor

} // class sShelfInfo
