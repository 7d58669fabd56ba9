/*
 * Models a four-member IDL enum as fixed instances at ordinals 0 to 3. Each instance registers
 * itself in a static lookup array as it is built, so from_int can map a wire integer back to the
 * same object.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/ePST:1.0
//

public class ePST implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Declared before the constants because their constructors store into this array during class
   * initialization; placed after them, it would still be null at that point.
   */
  private static sellatix.cms.idl.Common.ePST[] __array = new sellatix.cms.idl.Common.ePST [__size];

  public static final int _PST_IS_NR = 0;
  public static final sellatix.cms.idl.Common.ePST PST_IS_NR = new sellatix.cms.idl.Common.ePST(_PST_IS_NR);
  public static final int _PST_OOS_MA = 1;
  public static final sellatix.cms.idl.Common.ePST PST_OOS_MA = new sellatix.cms.idl.Common.ePST(_PST_OOS_MA);
  public static final int _PST_OOS_AU = 2;
  public static final sellatix.cms.idl.Common.ePST PST_OOS_AU = new sellatix.cms.idl.Common.ePST(_PST_OOS_AU);
  public static final int _PST_OOS_AUMA = 3;
  public static final sellatix.cms.idl.Common.ePST PST_OOS_AUMA = new sellatix.cms.idl.Common.ePST(_PST_OOS_AUMA);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.ePST from_int (int value)
  {
    // For example, 3 returns PST_OOS_AUMA, while 4 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePST (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
