/*
 * Models a 24-value IDL enum as a fixed set of shared instances, each holding its ordinal. Class
 * initialization creates every instance in ordinal order, and the constructor files each one in
 * __array at its ordinal. from_int uses that table to turn a decoded integer into the shared
 * instance. readResolve routes deserialized copies through it so == comparisons between instances
 * stay valid.
 */
package sellatix.cms.idl.Common;

public final class eOpticalPortType implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  /**
   * Must equal the number of constants; a constructor called with an ordinal at or beyond it fails
   * on the array store during class initialization.
   */
  private static int __size = 24;
  private static eOpticalPortType[] __array;
  /**
   * The int constants run from 0 to 23 with no gaps, so each index from_int accepts has an
   * instance; being compile-time constants, they also suit switch statements on value().
   */
  public static final int _ADD = 0;
  public static final eOpticalPortType ADD;
  public static final int _DROP = 1;
  public static final eOpticalPortType DROP;
  public static final int _IN_EXPRESS = 2;
  public static final eOpticalPortType IN_EXPRESS;
  public static final int _OUT_EXPRESS = 3;
  public static final eOpticalPortType OUT_EXPRESS;
  public static final int _IN_LINE = 4;
  public static final eOpticalPortType IN_LINE;
  public static final int _OUT_LINE = 5;
  public static final eOpticalPortType OUT_LINE;
  public static final int _IN_COM = 6;
  public static final eOpticalPortType IN_COM;
  public static final int _OUT_COM = 7;
  public static final eOpticalPortType OUT_COM;
  public static final int _IN_OSC = 8;
  public static final eOpticalPortType IN_OSC;
  public static final int _OUT_OSC = 9;
  public static final eOpticalPortType OUT_OSC;
  public static final int _IN_DC = 10;
  public static final eOpticalPortType IN_DC;
  public static final int _OUT_DC = 11;
  public static final eOpticalPortType OUT_DC;
  public static final int _IN_PASS_THROUGH = 12;
  public static final eOpticalPortType IN_PASS_THROUGH;
  public static final int _IN_EXPRESS_A = 13;
  public static final eOpticalPortType IN_EXPRESS_A;
  public static final int _OUT_EXPRESS_A = 14;
  public static final eOpticalPortType OUT_EXPRESS_A;
  public static final int _IN_WRK = 15;
  public static final eOpticalPortType IN_WRK;
  public static final int _OUT_WRK = 16;
  public static final eOpticalPortType OUT_WRK;
  public static final int _IN_PROT = 17;
  public static final eOpticalPortType IN_PROT;
  public static final int _OUT_PROT = 18;
  public static final eOpticalPortType OUT_PROT;
  public static final int _IN_RAMAN = 19;
  public static final eOpticalPortType IN_RAMAN;
  public static final int _OUT_RAMAN = 20;
  public static final eOpticalPortType OUT_RAMAN;
  public static final int _EAD_BIDI = 21;
  public static final eOpticalPortType EAD_BIDI;
  public static final int _AD_BIDI = 22;
  public static final eOpticalPortType AD_BIDI;
  public static final int _COM_BIDI = 23;
  public static final eOpticalPortType COM_BIDI;
  /**
   * Returns the ordinal that the helper writes on the wire and that from_int takes back.
   */
  public int value ()
  {
    return value;
  }
  public static eOpticalPortType from_int (int value)
  {
    // Only 0 to 23 pass: from_int(12) yields IN_PASS_THROUGH, and from_int(24) raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eOpticalPortType (int value)
  {
    this.value = value;
    // Registration happens inside the constructor, so the table is complete once the static block
    // ends.
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eOpticalPortType [__size];
    // Creation order follows the ordinals, though registration by ordinal would fill the same
    // slots in any order.
    ADD = new eOpticalPortType (_ADD);
    DROP = new eOpticalPortType (_DROP);
    IN_EXPRESS = new eOpticalPortType (_IN_EXPRESS);
    OUT_EXPRESS = new eOpticalPortType (_OUT_EXPRESS);
    IN_LINE = new eOpticalPortType (_IN_LINE);
    OUT_LINE = new eOpticalPortType (_OUT_LINE);
    IN_COM = new eOpticalPortType (_IN_COM);
    OUT_COM = new eOpticalPortType (_OUT_COM);
    IN_OSC = new eOpticalPortType (_IN_OSC);
    OUT_OSC = new eOpticalPortType (_OUT_OSC);
    IN_DC = new eOpticalPortType (_IN_DC);
    OUT_DC = new eOpticalPortType (_OUT_DC);
    IN_PASS_THROUGH = new eOpticalPortType (_IN_PASS_THROUGH);
    IN_EXPRESS_A = new eOpticalPortType (_IN_EXPRESS_A);
    OUT_EXPRESS_A = new eOpticalPortType (_OUT_EXPRESS_A);
    IN_WRK = new eOpticalPortType (_IN_WRK);
    OUT_WRK = new eOpticalPortType (_OUT_WRK);
    IN_PROT = new eOpticalPortType (_IN_PROT);
    OUT_PROT = new eOpticalPortType (_OUT_PROT);
    IN_RAMAN = new eOpticalPortType (_IN_RAMAN);
    OUT_RAMAN = new eOpticalPortType (_OUT_RAMAN);
    EAD_BIDI = new eOpticalPortType (_EAD_BIDI);
    AD_BIDI = new eOpticalPortType (_AD_BIDI);
    COM_BIDI = new eOpticalPortType (_COM_BIDI);
  }

  /**
   * Deserialization creates a new object; returning the table's instance for the same ordinal
   * keeps exactly one instance per value.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
