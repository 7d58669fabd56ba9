/*
 * Defines eVirtWire as seventeen shared instances: VIRT_WIRE_NONE with code 0, and VIRT_WIRE_1 to
 * VIRT_WIRE_16 with codes that match their numbers. Static initialization creates __array first
 * and then each constant, whose constructor stores it at its code, so from_int can turn a wire
 * code back into the one shared instance.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eVirtWire:1.0
//

public class eVirtWire implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Equals the number of constants. Adding a constant means raising this, or that constant's
   * constructor overflows the array.
   */
  private static int __size = 17;
  /**
   * Must be declared above the constants: Java runs static initializers in text order, and a
   * constructor that ran before this assignment would find a null array.
   */
  private static sellatix.cms.idl.Equipment.eVirtWire[] __array = new sellatix.cms.idl.Equipment.eVirtWire [__size];

  public static final int _VIRT_WIRE_NONE = 0;
  /**
   * Each VIRT_WIRE_n below carries code n, so VIRT_WIRE_16 takes index 16, the last slot of a
   * 17-entry array.
   */
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_NONE = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_NONE);
  public static final int _VIRT_WIRE_1 = 1;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_1 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_1);
  public static final int _VIRT_WIRE_2 = 2;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_2 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_2);
  public static final int _VIRT_WIRE_3 = 3;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_3 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_3);
  public static final int _VIRT_WIRE_4 = 4;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_4 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_4);
  public static final int _VIRT_WIRE_5 = 5;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_5 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_5);
  public static final int _VIRT_WIRE_6 = 6;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_6 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_6);
  public static final int _VIRT_WIRE_7 = 7;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_7 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_7);
  public static final int _VIRT_WIRE_8 = 8;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_8 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_8);
  public static final int _VIRT_WIRE_9 = 9;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_9 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_9);
  public static final int _VIRT_WIRE_10 = 10;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_10 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_10);
  public static final int _VIRT_WIRE_11 = 11;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_11 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_11);
  public static final int _VIRT_WIRE_12 = 12;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_12 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_12);
  public static final int _VIRT_WIRE_13 = 13;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_13 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_13);
  public static final int _VIRT_WIRE_14 = 14;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_14 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_14);
  public static final int _VIRT_WIRE_15 = 15;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_15 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_15);
  public static final int _VIRT_WIRE_16 = 16;
  public static final sellatix.cms.idl.Equipment.eVirtWire VIRT_WIRE_16 = new sellatix.cms.idl.Equipment.eVirtWire(_VIRT_WIRE_16);

  public int value ()
  {
    // Returns the code that eVirtWireHelper.write puts on the wire.
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eVirtWire from_int (int value)
  {
    // Accepts only 0 to 16: from_int(16) returns VIRT_WIRE_16, while from_int(17) or from_int(-1)
    // throws BAD_PARAM rather than an index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVirtWire (int value)
  {
    __value = value;
    // Because each constant registers itself, from_int returns the very constants declared above,
    // so == is a valid equality test.
    __array[__value] = this;
  }
}
