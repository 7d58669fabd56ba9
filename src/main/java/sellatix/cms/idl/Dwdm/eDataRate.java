/*
 * Defines the 42 data rates as a closed set of singleton objects, each bound to an integer code
 * from 0 to 41 that is also its index in a static lookup table. Each constant registers itself in
 * that table as the class initializes, and from_int then maps a code received over CORBA back to
 * the shared instance. readResolve applies the same lookup after Java deserialization, so rates
 * can be compared with ==, while the underscore-prefixed int fields give the same codes as
 * compile-time constants.
 */
package sellatix.cms.idl.Dwdm;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/** DataRates used in connections/provtables*/
public final class eDataRate implements IDLEntity
{
  /**
   * Placeholder until the constructor stores the real code; none of the 42 constants keeps -1.
   */
  private        int __value = -1;
  /**
   * Equals the number of constants; a new rate needs this raised to cover its code, or its
   * constructor indexes past the end of the array.
   */
  private static int __size = 42;
  /**
   * Indexed by code and declared before the constants, because static fields initialize in text
   * order and each constructor writes into this array.
   */
  private static eDataRate[] __array = new eDataRate [__size];

  /**
   * Codes run from 0 with no gaps, so every slot from 0 to 41 is filled and from_int never returns
   * null for an in-range code.
   */
  public static final int _OC3 = 0;
  public static final eDataRate OC3 = new eDataRate(_OC3);
  public static final int _OC12 = 1;
  public static final eDataRate OC12 = new eDataRate(_OC12);
  public static final int _OC48 = 2;
  public static final eDataRate OC48 = new eDataRate(_OC48);
  public static final int _OC192 = 3;
  public static final eDataRate OC192 = new eDataRate(_OC192);
  public static final int _STM1 = 4;
  public static final eDataRate STM1 = new eDataRate(_STM1);
  public static final int _STM4 = 5;
  public static final eDataRate STM4 = new eDataRate(_STM4);
  public static final int _STM16 = 6;
  public static final eDataRate STM16 = new eDataRate(_STM16);
  public static final int _STM64 = 7;
  public static final eDataRate STM64 = new eDataRate(_STM64);
  public static final int _ONE_GE = 8;
  public static final eDataRate ONE_GE = new eDataRate(_ONE_GE);
  public static final int _TEN_GE = 9;
  public static final eDataRate TEN_GE = new eDataRate(_TEN_GE);
  public static final int _ONE_GFC = 10;
  public static final eDataRate ONE_GFC = new eDataRate(_ONE_GFC);
  public static final int _TWO_GFC = 11;
  public static final eDataRate TWO_GFC = new eDataRate(_TWO_GFC);
  public static final int _ESCON = 12;
  public static final eDataRate ESCON = new eDataRate(_ESCON);
  public static final int _DV6000 = 13;
  public static final eDataRate DV6000 = new eDataRate(_DV6000);
  public static final int _SDI_D1_VIDEO = 14;
  public static final eDataRate SDI_D1_VIDEO = new eDataRate(_SDI_D1_VIDEO);
  public static final int _HDTV = 15;
  public static final eDataRate HDTV = new eDataRate(_HDTV);
  public static final int _PASS_THRU = 16;
  public static final eDataRate PASS_THRU = new eDataRate(_PASS_THRU);
  public static final int _TEN_GFC = 17;
  public static final eDataRate TEN_GFC = new eDataRate(_TEN_GFC);
  public static final int _ONE_GFICON = 18;
  public static final eDataRate ONE_GFICON = new eDataRate(_ONE_GFICON);
  public static final int _TWO_GFICON = 19;
  public static final eDataRate TWO_GFICON = new eDataRate(_TWO_GFICON);
  public static final int _ETR_CLO = 20;
  public static final eDataRate ETR_CLO = new eDataRate(_ETR_CLO);
  public static final int _ISC = 21;
  public static final eDataRate ISC = new eDataRate(_ISC);
  public static final int _ISC3 = 22;
  public static final eDataRate ISC3 = new eDataRate(_ISC3);
  public static final int _FOUR_GFC = 23;
  public static final eDataRate FOUR_GFC = new eDataRate(_FOUR_GFC);
  public static final int _FOUR_GFICON = 24;
  public static final eDataRate FOUR_GFICON = new eDataRate(_FOUR_GFICON);
  public static final int _ISC3_1G = 25;
  public static final eDataRate ISC3_1G = new eDataRate(_ISC3_1G);
  public static final int _ISC3_2G = 26;
  public static final eDataRate ISC3_2G = new eDataRate(_ISC3_2G);
  public static final int _OTU2 = 27;
  public static final eDataRate OTU2 = new eDataRate(_OTU2);
  public static final int _INTERNAL_LINK = 28;
  public static final eDataRate INTERNAL_LINK = new eDataRate(_INTERNAL_LINK);
  public static final int _IB = 29;
  public static final eDataRate IB = new eDataRate(_IB);
  public static final int _FE = 30;
  public static final eDataRate FE = new eDataRate(_FE);
  public static final int _E1_T1 = 31;
  public static final eDataRate E1_T1 = new eDataRate(_E1_T1);
  public static final int _E3_T3 = 32;
  public static final eDataRate E3_T3 = new eDataRate(_E3_T3);
  public static final int _OC3_GE = 33;
  public static final eDataRate OC3_GE = new eDataRate(_OC3_GE);
  public static final int _DVB_ASI = 34;
  public static final eDataRate DVB_ASI = new eDataRate(_DVB_ASI);
  public static final int _ISC_1_2R = 35;
  public static final eDataRate ISC_1_2R = new eDataRate(_ISC_1_2R);
  public static final int _OC768 = 36;
  public static final eDataRate OC768 = new eDataRate(_OC768);
  public static final int _STM256 = 37;
  public static final eDataRate STM256 = new eDataRate(_STM256);
  public static final int _FORTY_GE = 38;
  public static final eDataRate FORTY_GE = new eDataRate(_FORTY_GE);
  public static final int _IB_5G = 39;
  public static final eDataRate IB_5G = new eDataRate(_IB_5G);
  public static final int _OTU3 = 40;
  public static final eDataRate OTU3 = new eDataRate(_OTU3);
  /**
   * Codes are positional on the wire and must match the order of the names in
   * eDataRateHelper.type, so inserting a rate in the middle of the list would renumber every rate
   * after it.
   */
  public static final int _EIGHT_GFC = 41;
  public static final eDataRate EIGHT_GFC = new eDataRate(_EIGHT_GFC);

  public int value ()
  {
    // This is the code that eDataRateHelper.write sends as a CORBA long.
    return __value;
  }

  public static eDataRate from_int (int value)
  {
    // For example, from_int(27) returns OTU2 and from_int(41) returns EIGHT_GFC, while 42 or any
    // negative code raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  /**
   * Each call both sets the code and claims the array slot for that code.
   */
  protected eDataRate (int value)
  {
    __value = value;
    // Registering here is what makes from_int work; a code outside 0..41 would fail with an array
    // index error while the class loads.
    __array[__value] = this;
  }
  /**
   * Deserialization builds a fresh object holding the stored code; this swaps it for the
   * registered constant so identity comparisons still hold.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class eDataRate
