/*
 * Represents four admin states as singleton objects keyed by their int codes, so from_int maps a
 * wire value back to the shared instance.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eAdminState:1.0
//

public class eAdminState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Must stay above the constants: each constant's constructor stores itself here, and static
   * fields initialise in textual order.
   */
  private static sellatix.cms.idl.Common.eAdminState[] __array = new sellatix.cms.idl.Common.eAdminState [__size];

  public static final int _ADMIN_IS = 0;
  public static final sellatix.cms.idl.Common.eAdminState ADMIN_IS = new sellatix.cms.idl.Common.eAdminState(_ADMIN_IS);
  public static final int _ADMIN_OOS_DSBLD = 1;
  public static final sellatix.cms.idl.Common.eAdminState ADMIN_OOS_DSBLD = new sellatix.cms.idl.Common.eAdminState(_ADMIN_OOS_DSBLD);
  public static final int _ADMIN_OOS_MT = 2;
  public static final sellatix.cms.idl.Common.eAdminState ADMIN_OOS_MT = new sellatix.cms.idl.Common.eAdminState(_ADMIN_OOS_MT);
  public static final int _ADMIN_IS_AINS = 3;
  public static final sellatix.cms.idl.Common.eAdminState ADMIN_IS_AINS = new sellatix.cms.idl.Common.eAdminState(_ADMIN_IS_AINS);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eAdminState from_int (int value)
  {
    // Only codes 0 to 3 map to an instance, e.g. 2 gives ADMIN_OOS_MT; anything else, such as 4 or
    // -1, throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAdminState (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
