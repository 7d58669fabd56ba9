/*
 * Defines a fifty-member IDL enum as a class of fixed instances, one per ordinal 0 through 49,
 * each with a matching int constant. Building each constant stores it in a static table indexed by
 * its ordinal, and from_int uses that table to turn an integer read from a stream back into the
 * shared instance. Because every ordinal maps to exactly one object, instances can be compared by
 * reference, and value() gives the ordinal that eReachHelper writes to the wire.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eReach:1.0
//

public class eReach implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The ordinal of this instance, set once in the constructor and never changed afterward.
   */
  private        int __value;
  /**
   * Must equal the number of constants, 50 here; it is both the array length and the upper bound
   * that from_int checks.
   */
  private static int __size = 50;
  /**
   * Placed before the constants so the array is allocated first during static initialization; each
   * constructor below writes into it.
   */
  private static sellatix.cms.idl.Common.eReach[] __array = new sellatix.cms.idl.Common.eReach [__size];

  /**
   * The first two entries take ordinals 0 and 1, and the remaining forty-eight follow in the same
   * order as the name list in eReachHelper.type().
   */
  public static final int _REACH_UNKNOWN = 0;
  public static final sellatix.cms.idl.Common.eReach REACH_UNKNOWN = new sellatix.cms.idl.Common.eReach(_REACH_UNKNOWN);
  public static final int _REACH_AUTOPROV = 1;
  public static final sellatix.cms.idl.Common.eReach REACH_AUTOPROV = new sellatix.cms.idl.Common.eReach(_REACH_AUTOPROV);
  /**
   * SR through SR_5 occupy ordinals 2 to 6. The numeric suffix is not the ordinal: SR_5 is 6.
   */
  public static final int _SR = 2;
  public static final sellatix.cms.idl.Common.eReach SR = new sellatix.cms.idl.Common.eReach(_SR);
  public static final int _SR_1 = 3;
  public static final sellatix.cms.idl.Common.eReach SR_1 = new sellatix.cms.idl.Common.eReach(_SR_1);
  public static final int _SR_2 = 4;
  public static final sellatix.cms.idl.Common.eReach SR_2 = new sellatix.cms.idl.Common.eReach(_SR_2);
  public static final int _SR_3 = 5;
  public static final sellatix.cms.idl.Common.eReach SR_3 = new sellatix.cms.idl.Common.eReach(_SR_3);
  public static final int _SR_5 = 6;
  public static final sellatix.cms.idl.Common.eReach SR_5 = new sellatix.cms.idl.Common.eReach(_SR_5);
  /**
   * IR_1 through IR_5 take 7 to 10, and LR through LR_5 take 11 to 15.
   */
  public static final int _IR_1 = 7;
  public static final sellatix.cms.idl.Common.eReach IR_1 = new sellatix.cms.idl.Common.eReach(_IR_1);
  public static final int _IR_2 = 8;
  public static final sellatix.cms.idl.Common.eReach IR_2 = new sellatix.cms.idl.Common.eReach(_IR_2);
  public static final int _IR_3 = 9;
  public static final sellatix.cms.idl.Common.eReach IR_3 = new sellatix.cms.idl.Common.eReach(_IR_3);
  public static final int _IR_5 = 10;
  public static final sellatix.cms.idl.Common.eReach IR_5 = new sellatix.cms.idl.Common.eReach(_IR_5);
  public static final int _LR = 11;
  public static final sellatix.cms.idl.Common.eReach LR = new sellatix.cms.idl.Common.eReach(_LR);
  public static final int _LR_1 = 12;
  public static final sellatix.cms.idl.Common.eReach LR_1 = new sellatix.cms.idl.Common.eReach(_LR_1);
  public static final int _LR_2 = 13;
  public static final sellatix.cms.idl.Common.eReach LR_2 = new sellatix.cms.idl.Common.eReach(_LR_2);
  public static final int _LR_3 = 14;
  public static final sellatix.cms.idl.Common.eReach LR_3 = new sellatix.cms.idl.Common.eReach(_LR_3);
  public static final int _LR_5 = 15;
  public static final sellatix.cms.idl.Common.eReach LR_5 = new sellatix.cms.idl.Common.eReach(_LR_5);
  /**
   * The sequence continues without gaps through the following groups: I1 is 19, S1 is 23 and L1 is
   * 27.
   */
  public static final int _P1L1 = 16;
  public static final sellatix.cms.idl.Common.eReach P1L1 = new sellatix.cms.idl.Common.eReach(_P1L1);
  public static final int _V2 = 17;
  public static final sellatix.cms.idl.Common.eReach V2 = new sellatix.cms.idl.Common.eReach(_V2);
  public static final int _V3 = 18;
  public static final sellatix.cms.idl.Common.eReach V3 = new sellatix.cms.idl.Common.eReach(_V3);
  public static final int _I1 = 19;
  public static final sellatix.cms.idl.Common.eReach I1 = new sellatix.cms.idl.Common.eReach(_I1);
  public static final int _I2 = 20;
  public static final sellatix.cms.idl.Common.eReach I2 = new sellatix.cms.idl.Common.eReach(_I2);
  public static final int _I3 = 21;
  public static final sellatix.cms.idl.Common.eReach I3 = new sellatix.cms.idl.Common.eReach(_I3);
  public static final int _I5 = 22;
  public static final sellatix.cms.idl.Common.eReach I5 = new sellatix.cms.idl.Common.eReach(_I5);
  public static final int _S1 = 23;
  public static final sellatix.cms.idl.Common.eReach S1 = new sellatix.cms.idl.Common.eReach(_S1);
  public static final int _S2 = 24;
  public static final sellatix.cms.idl.Common.eReach S2 = new sellatix.cms.idl.Common.eReach(_S2);
  public static final int _S3 = 25;
  public static final sellatix.cms.idl.Common.eReach S3 = new sellatix.cms.idl.Common.eReach(_S3);
  public static final int _S5 = 26;
  public static final sellatix.cms.idl.Common.eReach S5 = new sellatix.cms.idl.Common.eReach(_S5);
  public static final int _L1 = 27;
  public static final sellatix.cms.idl.Common.eReach L1 = new sellatix.cms.idl.Common.eReach(_L1);
  public static final int _L2 = 28;
  public static final sellatix.cms.idl.Common.eReach L2 = new sellatix.cms.idl.Common.eReach(_L2);
  public static final int _L3 = 29;
  public static final sellatix.cms.idl.Common.eReach L3 = new sellatix.cms.idl.Common.eReach(_L3);
  public static final int _L5 = 30;
  public static final sellatix.cms.idl.Common.eReach L5 = new sellatix.cms.idl.Common.eReach(_L5);
  public static final int _SX = 31;
  public static final sellatix.cms.idl.Common.eReach SX = new sellatix.cms.idl.Common.eReach(_SX);
  public static final int _LX = 32;
  public static final sellatix.cms.idl.Common.eReach LX = new sellatix.cms.idl.Common.eReach(_LX);
  public static final int _CX = 33;
  public static final sellatix.cms.idl.Common.eReach CX = new sellatix.cms.idl.Common.eReach(_CX);
  /**
   * T is the only one-letter member and holds ordinal 34.
   */
  public static final int _T = 34;
  public static final sellatix.cms.idl.Common.eReach T = new sellatix.cms.idl.Common.eReach(_T);
  public static final int _DX = 35;
  public static final sellatix.cms.idl.Common.eReach DX = new sellatix.cms.idl.Common.eReach(_DX);
  public static final int _HX = 36;
  public static final sellatix.cms.idl.Common.eReach HX = new sellatix.cms.idl.Common.eReach(_HX);
  public static final int _ZX = 37;
  public static final sellatix.cms.idl.Common.eReach ZX = new sellatix.cms.idl.Common.eReach(_ZX);
  public static final int _VX = 38;
  public static final sellatix.cms.idl.Common.eReach VX = new sellatix.cms.idl.Common.eReach(_VX);
  public static final int _EW = 39;
  public static final sellatix.cms.idl.Common.eReach EW = new sellatix.cms.idl.Common.eReach(_EW);
  public static final int _LW = 40;
  public static final sellatix.cms.idl.Common.eReach LW = new sellatix.cms.idl.Common.eReach(_LW);
  public static final int _SW = 41;
  public static final sellatix.cms.idl.Common.eReach SW = new sellatix.cms.idl.Common.eReach(_SW);
  public static final int _LRM = 42;
  public static final sellatix.cms.idl.Common.eReach LRM = new sellatix.cms.idl.Common.eReach(_LRM);
  public static final int _ER = 43;
  public static final sellatix.cms.idl.Common.eReach ER = new sellatix.cms.idl.Common.eReach(_ER);
  public static final int _SM = 44;
  public static final sellatix.cms.idl.Common.eReach SM = new sellatix.cms.idl.Common.eReach(_SM);
  public static final int _MM = 45;
  public static final sellatix.cms.idl.Common.eReach MM = new sellatix.cms.idl.Common.eReach(_MM);
  public static final int _MX = 46;
  public static final sellatix.cms.idl.Common.eReach MX = new sellatix.cms.idl.Common.eReach(_MX);
  public static final int _ZR = 47;
  public static final sellatix.cms.idl.Common.eReach ZR = new sellatix.cms.idl.Common.eReach(_ZR);
  /**
   * CWDM and DWDM are the last two, at 48 and 49. A new constant would go after them with ordinal
   * 50 and would need a larger __size.
   */
  public static final int _CWDM = 48;
  public static final sellatix.cms.idl.Common.eReach CWDM = new sellatix.cms.idl.Common.eReach(_CWDM);
  public static final int _DWDM = 49;
  public static final sellatix.cms.idl.Common.eReach DWDM = new sellatix.cms.idl.Common.eReach(_DWDM);

  /**
   * Returns the ordinal, which is what eReachHelper.write sends as a CORBA long.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * Maps an ordinal back to its shared instance. The bound check uses __size, so any value outside
   * 0..49 is rejected.
   */
  public static sellatix.cms.idl.Common.eReach from_int (int value)
  {
    // For example, from_int(0) gives REACH_UNKNOWN and from_int(31) gives SX, while from_int(50)
    // or any negative number throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Each call records itself at index value, so a second instance with an existing ordinal would
   * replace the first in the table, and from_int would then return the newer one.
   */
  protected eReach (int value)
  {
    __value = value;
    // An ordinal outside 0..49 throws ArrayIndexOutOfBoundsException here, which would surface as
    // a failure of class initialization.
    __array[__value] = this;
  }
}
