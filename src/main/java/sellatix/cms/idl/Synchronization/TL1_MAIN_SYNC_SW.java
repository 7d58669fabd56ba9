/*
 * Models a four-valued IDL enum with one shared instance per value, so instances compare by
 * reference and map to and from their ordinal. Each constant's constructor stores itself at its
 * own index in __array, which from_int later reads.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/TL1_MAIN_SYNC_SW:1.0
//

public class TL1_MAIN_SYNC_SW implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Must stay declared before the constants below. Static initializers run in source order, and
   * each constructor writes into this array.
   */
  private static sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW[] __array = new sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW [__size];

  public static final int _TL1_SW_PRIMARY = 0;
  public static final sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW TL1_SW_PRIMARY = new sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW(_TL1_SW_PRIMARY);
  public static final int _TL1_SW_SECONDARY = 1;
  public static final sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW TL1_SW_SECONDARY = new sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW(_TL1_SW_SECONDARY);
  public static final int _TL1_SW_THIRD = 2;
  public static final sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW TL1_SW_THIRD = new sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW(_TL1_SW_THIRD);
  public static final int _TL1_SW_INTERNAL = 3;
  public static final sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW TL1_SW_INTERNAL = new sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW(_TL1_SW_INTERNAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW from_int (int value)
  {
    // Accepts 0 to 3. For example, from_int(2) returns TL1_SW_THIRD, while -1 or 4 raises
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected TL1_MAIN_SYNC_SW (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
