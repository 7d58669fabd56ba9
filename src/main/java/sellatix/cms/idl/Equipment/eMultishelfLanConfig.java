/*
 * Represents eMultishelfLanConfig as three fixed instances with codes 0 to 2, which from_int looks
 * up from wire codes.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eMultishelfLanConfig:1.0
//

public class eMultishelfLanConfig implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be initialized before the constants below, since each constructor stores itself here.
   */
  private static sellatix.cms.idl.Equipment.eMultishelfLanConfig[] __array = new sellatix.cms.idl.Equipment.eMultishelfLanConfig [__size];

  public static final int _MS_LAN_CONFIG_NA = 0;
  public static final sellatix.cms.idl.Equipment.eMultishelfLanConfig MS_LAN_CONFIG_NA = new sellatix.cms.idl.Equipment.eMultishelfLanConfig(_MS_LAN_CONFIG_NA);
  public static final int _MS_LAN_CONFIG_ETHER_SWITCH = 1;
  public static final sellatix.cms.idl.Equipment.eMultishelfLanConfig MS_LAN_CONFIG_ETHER_SWITCH = new sellatix.cms.idl.Equipment.eMultishelfLanConfig(_MS_LAN_CONFIG_ETHER_SWITCH);
  public static final int _MS_LAN_CONFIG_STANDALONE = 2;
  public static final sellatix.cms.idl.Equipment.eMultishelfLanConfig MS_LAN_CONFIG_STANDALONE = new sellatix.cms.idl.Equipment.eMultishelfLanConfig(_MS_LAN_CONFIG_STANDALONE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eMultishelfLanConfig from_int (int value)
  {
    // For example, from_int(1) returns MS_LAN_CONFIG_ETHER_SWITCH, whereas 3 fails the check and
    // throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eMultishelfLanConfig (int value)
  {
    __value = value;
    // Registering at index value keeps one instance per code, so identity comparison works.
    __array[__value] = this;
  }
}
