/*
 * Defines eShelfRole as three shared instances, SHELF_ROLE_NC, SHELF_ROLE_SC and
 * SHELF_ROLE_SINGLE, with codes 0 to 2, and from_int resolves a code to its instance.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eShelfRole:1.0
//

public class eShelfRole implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must exist before the constants are built, which is why it sits above them.
   */
  private static sellatix.cms.idl.Equipment.eShelfRole[] __array = new sellatix.cms.idl.Equipment.eShelfRole [__size];

  public static final int _SHELF_ROLE_NC = 0;
  public static final sellatix.cms.idl.Equipment.eShelfRole SHELF_ROLE_NC = new sellatix.cms.idl.Equipment.eShelfRole(_SHELF_ROLE_NC);
  public static final int _SHELF_ROLE_SC = 1;
  public static final sellatix.cms.idl.Equipment.eShelfRole SHELF_ROLE_SC = new sellatix.cms.idl.Equipment.eShelfRole(_SHELF_ROLE_SC);
  public static final int _SHELF_ROLE_SINGLE = 2;
  public static final sellatix.cms.idl.Equipment.eShelfRole SHELF_ROLE_SINGLE = new sellatix.cms.idl.Equipment.eShelfRole(_SHELF_ROLE_SINGLE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eShelfRole from_int (int value)
  {
    // from_int(0) gives SHELF_ROLE_NC; 3 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eShelfRole (int value)
  {
    __value = value;
    // Storing this makes from_int hand back the constant itself rather than a new object.
    __array[__value] = this;
  }
}
