/*
 * Represents a nine-valued CORBA enumeration of equipment kinds, from CHASSIS at 0 to
 * SENSOR_OUTPUT at 8. Each value is a single shared instance held in an array indexed by its
 * integer, so objects decoded through from_int are the constants themselves.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eClass:1.0
//

public class eClass implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 9;
  /**
   * Declared ahead of the constants, because each constant's constructor writes into it during
   * static initialization; with the order reversed the array would still be null.
   */
  private static sellatix.cms.idl.Equipment.eClass[] __array = new sellatix.cms.idl.Equipment.eClass [__size];

  public static final int _CHASSIS = 0;
  public static final sellatix.cms.idl.Equipment.eClass CHASSIS = new sellatix.cms.idl.Equipment.eClass(_CHASSIS);
  public static final int _BACKPLANE = 1;
  public static final sellatix.cms.idl.Equipment.eClass BACKPLANE = new sellatix.cms.idl.Equipment.eClass(_BACKPLANE);
  public static final int _CONTAINER = 2;
  public static final sellatix.cms.idl.Equipment.eClass CONTAINER = new sellatix.cms.idl.Equipment.eClass(_CONTAINER);
  public static final int _POWER_SUPPLY = 3;
  public static final sellatix.cms.idl.Equipment.eClass POWER_SUPPLY = new sellatix.cms.idl.Equipment.eClass(_POWER_SUPPLY);
  public static final int _FAN = 4;
  public static final sellatix.cms.idl.Equipment.eClass FAN = new sellatix.cms.idl.Equipment.eClass(_FAN);
  public static final int _E_SENSOR = 5;
  public static final sellatix.cms.idl.Equipment.eClass E_SENSOR = new sellatix.cms.idl.Equipment.eClass(_E_SENSOR);
  public static final int _E_MODULE = 6;
  public static final sellatix.cms.idl.Equipment.eClass E_MODULE = new sellatix.cms.idl.Equipment.eClass(_E_MODULE);
  public static final int _PORT = 7;
  public static final sellatix.cms.idl.Equipment.eClass PORT = new sellatix.cms.idl.Equipment.eClass(_PORT);
  public static final int _SENSOR_OUTPUT = 8;
  public static final sellatix.cms.idl.Equipment.eClass SENSOR_OUTPUT = new sellatix.cms.idl.Equipment.eClass(_SENSOR_OUTPUT);

  public int value ()
  {
    // This integer is what the helper writes to the wire.
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eClass from_int (int value)
  {
    // Checks against __size (9): from_int(7) returns PORT and from_int(8) returns SENSOR_OUTPUT,
    // while 9 or any negative long raises BAD_PARAM instead of an array index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Each instance claims the array slot equal to its value; that value must lie in 0..8, or the
   * store throws.
   */
  protected eClass (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
