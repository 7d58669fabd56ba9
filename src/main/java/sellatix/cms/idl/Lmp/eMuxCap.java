/*
 * Represents an eight-valued CORBA enum, codes 0 to 7, as shared instances. Each constructor
 * stores its instance in a static table, so from_int can return the registered instance for any
 * valid decoded code and identity comparison works.
 */
package sellatix.cms.idl.Lmp;

public class eMuxCap implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 8;
  /**
   * Placed above the constants, because they are constructed during static initialization and
   * write into this array.
   */
  private static sellatix.cms.idl.Lmp.eMuxCap[] __array = new sellatix.cms.idl.Lmp.eMuxCap [__size];

  /**
   * The codes run 0 to 7 in declaration order and must line up with the name order in
   * eMuxCapHelper's type code.
   */
  public static final int _MUX_CAP_PKT_SWCH1 = 0;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_PKT_SWCH1 = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_PKT_SWCH1);
  public static final int _MUX_CAP_PKT_SWCH2 = 1;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_PKT_SWCH2 = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_PKT_SWCH2);
  public static final int _MUX_CAP_PKT_SWCH3 = 2;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_PKT_SWCH3 = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_PKT_SWCH3);
  public static final int _MUX_CAP_PKT_SWCH4 = 3;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_PKT_SWCH4 = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_PKT_SWCH4);
  public static final int _MUX_CAP_L2_SWCH = 4;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_L2_SWCH = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_L2_SWCH);
  public static final int _MUX_CAP_TDM_XC = 5;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_TDM_XC = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_TDM_XC);
  public static final int _MUX_CAP_LAMBDA_SWCH = 6;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_LAMBDA_SWCH = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_LAMBDA_SWCH);
  public static final int _MUX_CAP_FIBER_SWCH = 7;
  public static final sellatix.cms.idl.Lmp.eMuxCap MUX_CAP_FIBER_SWCH = new sellatix.cms.idl.Lmp.eMuxCap(_MUX_CAP_FIBER_SWCH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eMuxCap from_int (int value)
  {
    // from_int(6) returns MUX_CAP_LAMBDA_SWCH; 8, which equals __size, throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eMuxCap (int value)
  {
    __value = value;
    // A duplicate code would overwrite the earlier instance in the table, and from_int would then
    // return the newer one.
    __array[__value] = this;
  }
} // class eMuxCap
