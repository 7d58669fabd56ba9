/*
 * Represents an eighteen-member IDL enum as a class whose only instances here are the static
 * constants below, numbered 0 through 17. Each constructor call files its instance into a shared
 * array at its ordinal, so from_int returns that same object and callers may compare values with
 * ==. The int constants give the ordinals for switch statements, and value() returns the same
 * number for an instance.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eQualityLevel:1.0
//

public class eQualityLevel implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Equals the number of constants. Adding one means raising this count and adding its name to
   * eQualityLevelHelper's list at the same position.
   */
  private static int __size = 18;
  /**
   * Declared ahead of the constants so it already exists when their constructors run during class
   * initialization; otherwise those stores would hit a null array.
   */
  private static sellatix.cms.idl.Common.eQualityLevel[] __array = new sellatix.cms.idl.Common.eQualityLevel [__size];

  /**
   * Ordinals run without gaps from 0, which the array indexing in the constructor and in from_int
   * depends on.
   */
  public static final int _PRS = 0;
  public static final sellatix.cms.idl.Common.eQualityLevel PRS = new sellatix.cms.idl.Common.eQualityLevel(_PRS);
  public static final int _STU = 1;
  public static final sellatix.cms.idl.Common.eQualityLevel STU = new sellatix.cms.idl.Common.eQualityLevel(_STU);
  public static final int _ST2 = 2;
  public static final sellatix.cms.idl.Common.eQualityLevel ST2 = new sellatix.cms.idl.Common.eQualityLevel(_ST2);
  public static final int _TNC = 3;
  public static final sellatix.cms.idl.Common.eQualityLevel TNC = new sellatix.cms.idl.Common.eQualityLevel(_TNC);
  public static final int _ST3E = 4;
  public static final sellatix.cms.idl.Common.eQualityLevel ST3E = new sellatix.cms.idl.Common.eQualityLevel(_ST3E);
  public static final int _ST3 = 5;
  public static final sellatix.cms.idl.Common.eQualityLevel ST3 = new sellatix.cms.idl.Common.eQualityLevel(_ST3);
  public static final int _SMC = 6;
  public static final sellatix.cms.idl.Common.eQualityLevel SMC = new sellatix.cms.idl.Common.eQualityLevel(_SMC);
  public static final int _ST4 = 7;
  public static final sellatix.cms.idl.Common.eQualityLevel ST4 = new sellatix.cms.idl.Common.eQualityLevel(_ST4);
  public static final int _DUS = 8;
  public static final sellatix.cms.idl.Common.eQualityLevel DUS = new sellatix.cms.idl.Common.eQualityLevel(_DUS);
  public static final int _RES = 9;
  public static final sellatix.cms.idl.Common.eQualityLevel RES = new sellatix.cms.idl.Common.eQualityLevel(_RES);
  public static final int _G811 = 10;
  public static final sellatix.cms.idl.Common.eQualityLevel G811 = new sellatix.cms.idl.Common.eQualityLevel(_G811);
  public static final int _STU_SDH = 11;
  public static final sellatix.cms.idl.Common.eQualityLevel STU_SDH = new sellatix.cms.idl.Common.eQualityLevel(_STU_SDH);
  public static final int _G812T = 12;
  public static final sellatix.cms.idl.Common.eQualityLevel G812T = new sellatix.cms.idl.Common.eQualityLevel(_G812T);
  public static final int _G812L = 13;
  public static final sellatix.cms.idl.Common.eQualityLevel G812L = new sellatix.cms.idl.Common.eQualityLevel(_G812L);
  public static final int _SETS = 14;
  public static final sellatix.cms.idl.Common.eQualityLevel SETS = new sellatix.cms.idl.Common.eQualityLevel(_SETS);
  public static final int _DUS_SDH = 15;
  public static final sellatix.cms.idl.Common.eQualityLevel DUS_SDH = new sellatix.cms.idl.Common.eQualityLevel(_DUS_SDH);
  public static final int _NA = 16;
  public static final sellatix.cms.idl.Common.eQualityLevel NA = new sellatix.cms.idl.Common.eQualityLevel(_NA);
  public static final int _RES_SDH = 17;
  public static final sellatix.cms.idl.Common.eQualityLevel RES_SDH = new sellatix.cms.idl.Common.eQualityLevel(_RES_SDH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eQualityLevel from_int (int value)
  {
    // For instance, 10 yields G811 and 17 yields RES_SDH, while 18 fails the bound check and
    // throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eQualityLevel (int value)
  {
    __value = value;
    // Registration happens here, so a value at or above __size would throw
    // ArrayIndexOutOfBoundsException while the class initializes.
    __array[__value] = this;
  }
}
