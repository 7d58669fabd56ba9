/*
 * Two-valued IDL enum held as one shared instance per value: BITS_1 at 0 and BITS_2 at 1. The
 * constructor registers each instance so from_int can map a number back to it.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eBits:1.0
//

public class eBits implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Synchronization.eBits[] __array = new sellatix.cms.idl.Synchronization.eBits [__size];

  public static final int _BITS_1 = 0;
  public static final sellatix.cms.idl.Synchronization.eBits BITS_1 = new sellatix.cms.idl.Synchronization.eBits(_BITS_1);
  public static final int _BITS_2 = 1;
  public static final sellatix.cms.idl.Synchronization.eBits BITS_2 = new sellatix.cms.idl.Synchronization.eBits(_BITS_2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eBits from_int (int value)
  {
    // Only 0 and 1 pass this check. from_int(1) gives BITS_2, while from_int(2) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eBits (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
