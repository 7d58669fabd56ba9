/*
 * Expresses a two-value IDL enum as a class: POWER_CONTROL is 0 and ATTENUATION_CONTROL is 1.
 * Constructing each constant stores it in a table at its integer, which from_int uses to return
 * the shared instance for a received number.
 */
package sellatix.cms.idl.Optics;

public class eVOAControlMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared ahead of the constants, because their constructors fill it during static
   * initialization; moving it below them would leave it null when they run.
   */
  private static sellatix.cms.idl.Optics.eVOAControlMode[] __array = new sellatix.cms.idl.Optics.eVOAControlMode [__size];

  public static final int _POWER_CONTROL = 0;
  public static final sellatix.cms.idl.Optics.eVOAControlMode POWER_CONTROL = new sellatix.cms.idl.Optics.eVOAControlMode(_POWER_CONTROL);
  public static final int _ATTENUATION_CONTROL = 1;
  public static final sellatix.cms.idl.Optics.eVOAControlMode ATTENUATION_CONTROL = new sellatix.cms.idl.Optics.eVOAControlMode(_ATTENUATION_CONTROL);

  public int value ()
  {
    return __value;
  }

  /**
   * 0 maps to POWER_CONTROL and 1 to ATTENUATION_CONTROL; anything else throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eVOAControlMode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVOAControlMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eVOAControlMode
