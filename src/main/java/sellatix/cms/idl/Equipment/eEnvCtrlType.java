/*
 * Represents a ten-valued CORBA enumeration of environment control types, from ENV_CTRL_NONE at 0
 * to ENV_CTRL_AUDIBLE at 9. Each value is one instance stored at its own index in a static array.
 * from_int returns those same objects, so values that arrive over the wire can be compared with
 * the constants by ==.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eEnvCtrlType:1.0
//

public class eEnvCtrlType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Bounds both the array and the from_int range; it must equal the number of constants, here ten.
   */
  private static int __size = 10;
  /**
   * Declared before the constants, since every constant's constructor writes itself into this
   * array during static initialization; with the order reversed the first constructor would meet a
   * null array.
   */
  private static sellatix.cms.idl.Equipment.eEnvCtrlType[] __array = new sellatix.cms.idl.Equipment.eEnvCtrlType [__size];

  public static final int _ENV_CTRL_NONE = 0;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_NONE = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_NONE);
  public static final int _ENV_CTRL_AIRCOND = 1;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_AIRCOND = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_AIRCOND);
  public static final int _ENV_CTRL_ENGINE = 2;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_ENGINE = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_ENGINE);
  public static final int _ENV_CTRL_FAN = 3;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_FAN = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_FAN);
  public static final int _ENV_CTRL_GENERATOR = 4;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_GENERATOR = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_GENERATOR);
  public static final int _ENV_CTRL_HEAT = 5;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_HEAT = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_HEAT);
  public static final int _ENV_CTRL_LIGHT = 6;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_LIGHT = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_LIGHT);
  public static final int _ENV_CTRL_MISC = 7;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_MISC = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_MISC);
  public static final int _ENV_CTRL_SPRINKLER = 8;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_SPRINKLER = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_SPRINKLER);
  public static final int _ENV_CTRL_AUDIBLE = 9;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlType ENV_CTRL_AUDIBLE = new sellatix.cms.idl.Equipment.eEnvCtrlType(_ENV_CTRL_AUDIBLE);

  public int value ()
  {
    // The integer returned here is the one a helper writes to the wire and from_int accepts back.
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlType from_int (int value)
  {
    // For example, from_int(8) returns ENV_CTRL_SPRINKLER and from_int(9) returns
    // ENV_CTRL_AUDIBLE, while 10 or any negative number raises BAD_PARAM before the array is
    // indexed.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Each instance registers at the slot equal to its value; a value outside 0..9 would throw on
   * the store, and a repeated value would replace the earlier instance for from_int.
   */
  protected eEnvCtrlType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
