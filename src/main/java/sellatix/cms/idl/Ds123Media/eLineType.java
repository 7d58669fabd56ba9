/*
 * Defines a closed set of twenty line-type values as singleton objects, each pairing an int
 * ordinal with one shared instance. Every constant registers itself in a static lookup table
 * during class initialization, and from_int maps an ordinal back to that instance, so decoded
 * values can be compared with ==. The ordinals 0 to 19 must match the member order in the helper's
 * TypeCode.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eLineType:1.0
//

public class eLineType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must equal the number of constants: from_int accepts 0 to __size - 1, and a constructor given
   * an ordinal at or above it would overflow the table.
   */
  private static int __size = 20;
  /**
   * Declared before the constants on purpose: static initializers run top to bottom, and each
   * constant's constructor writes into this array, which would still be null if it were declared
   * later.
   */
  private static sellatix.cms.idl.Ds123Media.eLineType[] __array = new sellatix.cms.idl.Ds123Media.eLineType [__size];

  /**
   * Each int is the ordinal sent on the wire and usable in a switch; the object beside it is the
   * single instance for that ordinal.
   */
  public static final int _ESF = 0;
  public static final sellatix.cms.idl.Ds123Media.eLineType ESF = new sellatix.cms.idl.Ds123Media.eLineType(_ESF);
  public static final int _D4 = 1;
  public static final sellatix.cms.idl.Ds123Media.eLineType D4 = new sellatix.cms.idl.Ds123Media.eLineType(_D4);
  public static final int _E1_CRC = 2;
  public static final sellatix.cms.idl.Ds123Media.eLineType E1_CRC = new sellatix.cms.idl.Ds123Media.eLineType(_E1_CRC);
  public static final int _E1_MF = 3;
  public static final sellatix.cms.idl.Ds123Media.eLineType E1_MF = new sellatix.cms.idl.Ds123Media.eLineType(_E1_MF);
  public static final int _E1_CRCMF = 4;
  public static final sellatix.cms.idl.Ds123Media.eLineType E1_CRCMF = new sellatix.cms.idl.Ds123Media.eLineType(_E1_CRCMF);
  public static final int _UNFRAMED = 5;
  public static final sellatix.cms.idl.Ds123Media.eLineType UNFRAMED = new sellatix.cms.idl.Ds123Media.eLineType(_UNFRAMED);
  public static final int _DS2 = 6;
  public static final sellatix.cms.idl.Ds123Media.eLineType DS2 = new sellatix.cms.idl.Ds123Media.eLineType(_DS2);
  public static final int _E2 = 7;
  public static final sellatix.cms.idl.Ds123Media.eLineType E2 = new sellatix.cms.idl.Ds123Media.eLineType(_E2);
  public static final int _M13 = 8;
  public static final sellatix.cms.idl.Ds123Media.eLineType M13 = new sellatix.cms.idl.Ds123Media.eLineType(_M13);
  public static final int _SYNTRAN = 9;
  public static final sellatix.cms.idl.Ds123Media.eLineType SYNTRAN = new sellatix.cms.idl.Ds123Media.eLineType(_SYNTRAN);
  public static final int _C_BIT_PARITY = 10;
  public static final sellatix.cms.idl.Ds123Media.eLineType C_BIT_PARITY = new sellatix.cms.idl.Ds123Media.eLineType(_C_BIT_PARITY);
  public static final int _E3_FRAME = 11;
  public static final sellatix.cms.idl.Ds123Media.eLineType E3_FRAME = new sellatix.cms.idl.Ds123Media.eLineType(_E3_FRAME);
  public static final int _E3_PLCP = 12;
  public static final sellatix.cms.idl.Ds123Media.eLineType E3_PLCP = new sellatix.cms.idl.Ds123Media.eLineType(_E3_PLCP);
  public static final int _AUTO_PROVISION_FMT = 13;
  public static final sellatix.cms.idl.Ds123Media.eLineType AUTO_PROVISION_FMT = new sellatix.cms.idl.Ds123Media.eLineType(_AUTO_PROVISION_FMT);
  public static final int _LINETYPE_UNKNOWN = 14;
  public static final sellatix.cms.idl.Ds123Media.eLineType LINETYPE_UNKNOWN = new sellatix.cms.idl.Ds123Media.eLineType(_LINETYPE_UNKNOWN);
  public static final int _LINETYPE_NOT_APPLICABLE = 15;
  public static final sellatix.cms.idl.Ds123Media.eLineType LINETYPE_NOT_APPLICABLE = new sellatix.cms.idl.Ds123Media.eLineType(_LINETYPE_NOT_APPLICABLE);
  public static final int _E1_FRAME = 16;
  public static final sellatix.cms.idl.Ds123Media.eLineType E1_FRAME = new sellatix.cms.idl.Ds123Media.eLineType(_E1_FRAME);
  public static final int _E1_UNFRAME = 17;
  public static final sellatix.cms.idl.Ds123Media.eLineType E1_UNFRAME = new sellatix.cms.idl.Ds123Media.eLineType(_E1_UNFRAME);
  public static final int _BITS_64K = 18;
  public static final sellatix.cms.idl.Ds123Media.eLineType BITS_64K = new sellatix.cms.idl.Ds123Media.eLineType(_BITS_64K);
  public static final int _BITS_2MHZ = 19;
  public static final sellatix.cms.idl.Ds123Media.eLineType BITS_2MHZ = new sellatix.cms.idl.Ds123Media.eLineType(_BITS_2MHZ);

  public int value ()
  {
    return __value;
  }

  /**
   * The bounds check turns a bad number from a stream into a CORBA BAD_PARAM instead of an array
   * index error; for example 19 returns BITS_2MHZ, while 20 or -1 throws.
   */
  public static sellatix.cms.idl.Ds123Media.eLineType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Only this class and subclasses can create instances. A second instance with the same ordinal
   * would replace the first in the table, and from_int would then return the newer one.
   */
  protected eLineType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
