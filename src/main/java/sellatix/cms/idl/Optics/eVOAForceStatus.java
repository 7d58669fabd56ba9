/*
 * Represents a three-value IDL enum as a class with fixed shared instances: VOA_UNLOCKED 0,
 * VOA_FORCED 1 and VOA_LOCKED 2. Each constructor records its instance in a table by integer, and
 * from_int looks numbers up there, so decoded values are those same constants.
 */
package sellatix.cms.idl.Optics;

public class eVOAForceStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Sized by __size and created before the constants, whose constructors write into it during
   * class initialization.
   */
  private static sellatix.cms.idl.Optics.eVOAForceStatus[] __array = new sellatix.cms.idl.Optics.eVOAForceStatus [__size];

  public static final int _VOA_UNLOCKED = 0;
  public static final sellatix.cms.idl.Optics.eVOAForceStatus VOA_UNLOCKED = new sellatix.cms.idl.Optics.eVOAForceStatus(_VOA_UNLOCKED);
  public static final int _VOA_FORCED = 1;
  public static final sellatix.cms.idl.Optics.eVOAForceStatus VOA_FORCED = new sellatix.cms.idl.Optics.eVOAForceStatus(_VOA_FORCED);
  public static final int _VOA_LOCKED = 2;
  public static final sellatix.cms.idl.Optics.eVOAForceStatus VOA_LOCKED = new sellatix.cms.idl.Optics.eVOAForceStatus(_VOA_LOCKED);

  public int value ()
  {
    return __value;
  }

  /**
   * Accepts only 0 to 2; a received 3 or any negative number throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eVOAForceStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVOAForceStatus (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eVOAForceStatus
