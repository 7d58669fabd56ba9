/*
 * Models a two-value IDL enum as a class with shared constant instances, ACTIVE (0) and STANDBY
 * (1). Each constructor registers its instance in a table indexed by its integer, so from_int
 * hands back the same constant object that was created at class load.
 */
package sellatix.cms.idl.Optics;

public class eSwitchablePortState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be initialized before the constants below, because their constructors write into it and
   * static initializers run in source order.
   */
  private static sellatix.cms.idl.Optics.eSwitchablePortState[] __array = new sellatix.cms.idl.Optics.eSwitchablePortState [__size];

  public static final int _ACTIVE = 0;
  public static final sellatix.cms.idl.Optics.eSwitchablePortState ACTIVE = new sellatix.cms.idl.Optics.eSwitchablePortState(_ACTIVE);
  public static final int _STANDBY = 1;
  public static final sellatix.cms.idl.Optics.eSwitchablePortState STANDBY = new sellatix.cms.idl.Optics.eSwitchablePortState(_STANDBY);

  public int value ()
  {
    return __value;
  }

  /**
   * Any integer outside 0 to 1, such as a received 2, raises BAD_PARAM rather than an array index
   * error.
   */
  public static sellatix.cms.idl.Optics.eSwitchablePortState from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSwitchablePortState (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eSwitchablePortState
