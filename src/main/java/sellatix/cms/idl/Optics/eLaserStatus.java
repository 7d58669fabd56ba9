/*
 * Enumeration of three fixed instances, OFF, ON and APR, with ordinals 0 to 2. Each constructor
 * records its instance in a static table indexed by ordinal. from_int uses that table to turn a
 * wire value back into the shared instance.
 */
package sellatix.cms.idl.Optics;

public class eLaserStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be initialised before the constants below, because their constructors write into it.
   */
  private static sellatix.cms.idl.Optics.eLaserStatus[] __array = new sellatix.cms.idl.Optics.eLaserStatus [__size];

  public static final int _OFF = 0;
  public static final sellatix.cms.idl.Optics.eLaserStatus OFF = new sellatix.cms.idl.Optics.eLaserStatus(_OFF);
  public static final int _ON = 1;
  public static final sellatix.cms.idl.Optics.eLaserStatus ON = new sellatix.cms.idl.Optics.eLaserStatus(_ON);
  public static final int _APR = 2;
  public static final sellatix.cms.idl.Optics.eLaserStatus APR = new sellatix.cms.idl.Optics.eLaserStatus(_APR);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(1) returns ON, and any value outside 0 to 2 throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eLaserStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLaserStatus (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eLaserStatus
