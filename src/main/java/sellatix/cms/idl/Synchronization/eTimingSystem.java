/*
 * A two-member timing system enumeration, SONET_TIMING at 0 and SDH_TIMING at 1. Both are stored
 * as shared instances that the constructor registers in a static table read by from_int.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eTimingSystem:1.0
//

public class eTimingSystem implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Synchronization.eTimingSystem[] __array = new sellatix.cms.idl.Synchronization.eTimingSystem [__size];

  public static final int _SONET_TIMING = 0;
  public static final sellatix.cms.idl.Synchronization.eTimingSystem SONET_TIMING = new sellatix.cms.idl.Synchronization.eTimingSystem(_SONET_TIMING);
  public static final int _SDH_TIMING = 1;
  public static final sellatix.cms.idl.Synchronization.eTimingSystem SDH_TIMING = new sellatix.cms.idl.Synchronization.eTimingSystem(_SDH_TIMING);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eTimingSystem from_int (int value)
  {
    // from_int(0) gives SONET_TIMING, while 2 or more, or a negative value, throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTimingSystem (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
