/*
 * Two-valued enumeration, OSRI_OFF as 0 and OSRI_ON as 1. Each instance registers itself in a
 * static table at its ordinal, so from_int can return the single shared instance for a wire value.
 */
package sellatix.cms.idl.Optics;

public class eOSRIStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Created before the constants, whose constructors store themselves into it by ordinal.
   */
  private static sellatix.cms.idl.Optics.eOSRIStatus[] __array = new sellatix.cms.idl.Optics.eOSRIStatus [__size];

  public static final int _OSRI_OFF = 0;
  public static final sellatix.cms.idl.Optics.eOSRIStatus OSRI_OFF = new sellatix.cms.idl.Optics.eOSRIStatus(_OSRI_OFF);
  public static final int _OSRI_ON = 1;
  public static final sellatix.cms.idl.Optics.eOSRIStatus OSRI_ON = new sellatix.cms.idl.Optics.eOSRIStatus(_OSRI_ON);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(0) returns OSRI_OFF, while from_int(2) throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eOSRIStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOSRIStatus (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eOSRIStatus
