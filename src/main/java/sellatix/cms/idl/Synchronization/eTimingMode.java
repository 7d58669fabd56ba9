/*
 * A three-member timing mode enumeration, with EXT_TIME, LINE_TIME and MIXED_TIME at ordinals 0 to
 * 2. Each is kept as a unique instance that the constructor registers in a static table for
 * from_int to look up.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eTimingMode:1.0
//

public class eTimingMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants so that their constructors have an array to write into.
   */
  private static sellatix.cms.idl.Synchronization.eTimingMode[] __array = new sellatix.cms.idl.Synchronization.eTimingMode [__size];

  public static final int _EXT_TIME = 0;
  public static final sellatix.cms.idl.Synchronization.eTimingMode EXT_TIME = new sellatix.cms.idl.Synchronization.eTimingMode(_EXT_TIME);
  public static final int _LINE_TIME = 1;
  public static final sellatix.cms.idl.Synchronization.eTimingMode LINE_TIME = new sellatix.cms.idl.Synchronization.eTimingMode(_LINE_TIME);
  public static final int _MIXED_TIME = 2;
  public static final sellatix.cms.idl.Synchronization.eTimingMode MIXED_TIME = new sellatix.cms.idl.Synchronization.eTimingMode(_MIXED_TIME);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eTimingMode from_int (int value)
  {
    // from_int(1) returns LINE_TIME, while 3 or any negative number throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTimingMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
