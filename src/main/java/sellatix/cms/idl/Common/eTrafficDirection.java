/*
 * Represents a two-member IDL enum as fixed instances at ordinals 0 and 1. Each instance registers
 * itself in a static array so from_int can map an integer back to the shared object.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eTrafficDirection:1.0
//

public class eTrafficDirection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Common.eTrafficDirection[] __array = new sellatix.cms.idl.Common.eTrafficDirection [__size];

  public static final int _DIR_TXRX = 0;
  public static final sellatix.cms.idl.Common.eTrafficDirection DIR_TXRX = new sellatix.cms.idl.Common.eTrafficDirection(_DIR_TXRX);
  public static final int _DIR_RX = 1;
  public static final sellatix.cms.idl.Common.eTrafficDirection DIR_RX = new sellatix.cms.idl.Common.eTrafficDirection(_DIR_RX);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eTrafficDirection from_int (int value)
  {
    // from_int(1) gives DIR_RX, while 2 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTrafficDirection (int value)
  {
    __value = value;
    // Requires __array to be allocated first, which its earlier declaration guarantees.
    __array[__value] = this;
  }
}
