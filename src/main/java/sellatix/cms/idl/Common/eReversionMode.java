/*
 * Represents a three-member IDL enum, ordinals 0 to 2, as singleton instances that each register
 * in a static array when created, which lets from_int return the shared instance for a wire
 * integer.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eReversionMode:1.0
//

public class eReversionMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  private static sellatix.cms.idl.Common.eReversionMode[] __array = new sellatix.cms.idl.Common.eReversionMode [__size];

  public static final int _UNKNOWN_BEHAVIOR = 0;
  public static final sellatix.cms.idl.Common.eReversionMode UNKNOWN_BEHAVIOR = new sellatix.cms.idl.Common.eReversionMode(_UNKNOWN_BEHAVIOR);
  public static final int _NON_REVERTIVE_BEHAVIOR = 1;
  public static final sellatix.cms.idl.Common.eReversionMode NON_REVERTIVE_BEHAVIOR = new sellatix.cms.idl.Common.eReversionMode(_NON_REVERTIVE_BEHAVIOR);
  public static final int _REVERTIVE_BEHAVIOR = 2;
  public static final sellatix.cms.idl.Common.eReversionMode REVERTIVE_BEHAVIOR = new sellatix.cms.idl.Common.eReversionMode(_REVERTIVE_BEHAVIOR);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eReversionMode from_int (int value)
  {
    // from_int(2) returns REVERTIVE_BEHAVIOR, while 3 is not below __size and throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eReversionMode (int value)
  {
    __value = value;
    // The array must exist before this runs, which is why __array is declared ahead of the
    // constants.
    __array[__value] = this;
  }
}
