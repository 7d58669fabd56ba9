/*
 * Represents the three-valued eManSwitchType IDL enum (MANUAL 0, FORCE 1, AUTOMATIC 2) as fixed
 * shared instances. Each constructor stores its instance in __array, which from_int reads.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eManSwitchType:1.0
//

public class eManSwitchType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Kept above the constants because their constructors write into it during static
   * initialization.
   */
  private static sellatix.cms.idl.Synchronization.eManSwitchType[] __array = new sellatix.cms.idl.Synchronization.eManSwitchType [__size];

  public static final int _MANUAL = 0;
  public static final sellatix.cms.idl.Synchronization.eManSwitchType MANUAL = new sellatix.cms.idl.Synchronization.eManSwitchType(_MANUAL);
  public static final int _FORCE = 1;
  public static final sellatix.cms.idl.Synchronization.eManSwitchType FORCE = new sellatix.cms.idl.Synchronization.eManSwitchType(_FORCE);
  public static final int _AUTOMATIC = 2;
  public static final sellatix.cms.idl.Synchronization.eManSwitchType AUTOMATIC = new sellatix.cms.idl.Synchronization.eManSwitchType(_AUTOMATIC);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eManSwitchType from_int (int value)
  {
    // For example, from_int(0) gives MANUAL, while -1 or 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eManSwitchType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
