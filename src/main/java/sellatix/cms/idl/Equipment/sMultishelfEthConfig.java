/*
 * Data record pairing a LAN configuration enum with a public and an internal VLAN id;
 * sMultishelfEthConfigHelper encodes the three fields in declared order.
 */
package sellatix.cms.idl.Equipment;

final public class sMultishelfEthConfig implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts null, unlike the two ids, which start at 0.
   */
  public sellatix.cms.idl.Equipment.eMultishelfLanConfig lanConfig = null;
  public short publicVlanId = (short)0;
  public short internalVlanId = (short)0;

  public sMultishelfEthConfig ()
  {
  } // ctor

  public sMultishelfEthConfig (sellatix.cms.idl.Equipment.eMultishelfLanConfig _lanConfig, short _publicVlanId, short _internalVlanId)
  {
    lanConfig = _lanConfig;
    publicVlanId = _publicVlanId;
    internalVlanId = _internalVlanId;
  } // ctor

} // class sMultishelfEthConfig
