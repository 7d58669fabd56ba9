/*
 * Two-value IDL-style enum for the clock source. Each constant registers itself in a static array
 * by its code, so from_int can return the shared instance.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eClockSource:1.0
//

public class eClockSource implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Ds123Media.eClockSource[] __array = new sellatix.cms.idl.Ds123Media.eClockSource [__size];

  public static final int _LOOP_TIMING = 0;
  public static final sellatix.cms.idl.Ds123Media.eClockSource LOOP_TIMING = new sellatix.cms.idl.Ds123Media.eClockSource(_LOOP_TIMING);
  public static final int _LOCAL_TIMING = 1;
  public static final sellatix.cms.idl.Ds123Media.eClockSource LOCAL_TIMING = new sellatix.cms.idl.Ds123Media.eClockSource(_LOCAL_TIMING);

  public int value ()
  {
    return __value;
  }

  /**
   * Valid codes are 0 and 1. For example, from_int(1) returns LOCAL_TIMING, while from_int(2) or
   * from_int(-1) throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eClockSource from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eClockSource (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
