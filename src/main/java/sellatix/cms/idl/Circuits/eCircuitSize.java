/*
 * Enumeration of 34 circuit size values, each with an int code and a single shared instance. The
 * constructor records every instance in __array at its code, so from_int can return the shared
 * object for a code. Instances can therefore be compared by reference. Reserved entries fill gaps
 * in the numbering so that every code from 0 to 33 maps to an object.
 */
package sellatix.cms.idl.Circuits;

public class eCircuitSize implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must equal the number of constants and exceed the highest code. A new constant with code 34
   * would overflow __array and make class initialisation fail.
   */
  private static int __size = 34;
  /**
   * Declared before the constants because static fields initialise in textual order. If any
   * constant were created above this line, its constructor would find __array still null.
   */
  private static sellatix.cms.idl.Circuits.eCircuitSize[] __array = new sellatix.cms.idl.Circuits.eCircuitSize [__size];

  /**
   * Each value is a pair: an int code for switch statements and the wire, and the shared instance
   * built with that code.
   */
  public static final int _VT1_5 = 0;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VT1_5 = new sellatix.cms.idl.Circuits.eCircuitSize(_VT1_5);
  public static final int _STS1 = 1;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS1 = new sellatix.cms.idl.Circuits.eCircuitSize(_STS1);
  public static final int _STS3C = 2;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS3C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS3C);
  public static final int _STS6C = 3;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS6C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS6C);
  public static final int _STS12C = 4;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS12C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS12C);
  public static final int _STS48C = 5;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS48C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS48C);
  public static final int _STS192C = 6;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS192C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS192C);
  public static final int _STS9C = 7;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS9C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS9C);
  public static final int _STS24C = 8;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS24C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS24C);
  public static final int _VC11 = 9;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC11 = new sellatix.cms.idl.Circuits.eCircuitSize(_VC11);
  public static final int _VC12 = 10;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC12 = new sellatix.cms.idl.Circuits.eCircuitSize(_VC12);
  public static final int _VC3 = 11;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC3 = new sellatix.cms.idl.Circuits.eCircuitSize(_VC3);
  public static final int _VC4 = 12;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4 = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4);
  public static final int _VC4_2C = 13;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_2C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_2C);
  public static final int _VC4_3C = 14;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_3C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_3C);
  public static final int _VC4_4C = 15;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_4C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_4C);
  public static final int _VC4_8C = 16;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_8C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_8C);
  public static final int _VC4_16C = 17;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_16C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_16C);
  public static final int _VC4_64C = 18;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_64C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_64C);
  /**
   * Codes 19 to 24 exist as reserved instances, so from_int(20) returns SIZE_RESERVED_20 instead
   * of throwing.
   */
  public static final int _SIZE_RESERVED_19 = 19;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_19 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_19);
  public static final int _SIZE_RESERVED_20 = 20;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_20 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_20);
  public static final int _SIZE_RESERVED_21 = 21;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_21 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_21);
  public static final int _SIZE_RESERVED_22 = 22;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_22 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_22);
  public static final int _SIZE_RESERVED_23 = 23;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_23 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_23);
  public static final int _SIZE_RESERVED_24 = 24;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_24 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_24);
  /**
   * Codes after 24 continue in no grouped order, so the int code, not the declaration position,
   * identifies a value. For example, STS36C is 25 although STS48C is 5.
   */
  public static final int _STS36C = 25;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS36C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS36C);
  public static final int _VC4_12C = 26;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_12C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_12C);
  public static final int _STS18C = 27;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS18C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS18C);
  public static final int _VC4_6C = 28;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_6C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_6C);
  /**
   * Code 29 is reserved, and so is 31, which keeps the table without holes up to 33.
   */
  public static final int _SIZE_RESERVED_29 = 29;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_29 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_29);
  public static final int _VT2 = 30;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VT2 = new sellatix.cms.idl.Circuits.eCircuitSize(_VT2);
  public static final int _SIZE_RESERVED_31 = 31;
  public static final sellatix.cms.idl.Circuits.eCircuitSize SIZE_RESERVED_31 = new sellatix.cms.idl.Circuits.eCircuitSize(_SIZE_RESERVED_31);
  public static final int _STS96C = 32;
  public static final sellatix.cms.idl.Circuits.eCircuitSize STS96C = new sellatix.cms.idl.Circuits.eCircuitSize(_STS96C);
  public static final int _VC4_32C = 33;
  public static final sellatix.cms.idl.Circuits.eCircuitSize VC4_32C = new sellatix.cms.idl.Circuits.eCircuitSize(_VC4_32C);

  /**
   * This is the code written to the wire for this size.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * Valid codes are 0 to 33: from_int(12) returns VC4 and from_int(33) returns VC4_32C.
   * from_int(34) and any negative code throw BAD_PARAM.
   */
  public static sellatix.cms.idl.Circuits.eCircuitSize from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, so only this class and subclasses create instances. Each call overwrites the slot
   * for its code, so the last instance created with a given code is the one from_int returns.
   */
  protected eCircuitSize (int value)
  {
    __value = value;
    // A code outside 0 to 33 here throws ArrayIndexOutOfBoundsException during class
    // initialisation.
    __array[__value] = this;
  }
} // class eCircuitSize
