/*
 * Two fixed eDccSubChannel instances, DCC_SDCC as 0 and DCC_LDCC as 1, with value and from_int
 * converting between instance and int.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eDccSubChannel:1.0
//

public class eDccSubChannel implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.SonetMedia.eDccSubChannel[] __array = new sellatix.cms.idl.SonetMedia.eDccSubChannel [__size];

  public static final int _DCC_SDCC = 0;
  public static final sellatix.cms.idl.SonetMedia.eDccSubChannel DCC_SDCC = new sellatix.cms.idl.SonetMedia.eDccSubChannel(_DCC_SDCC);
  public static final int _DCC_LDCC = 1;
  public static final sellatix.cms.idl.SonetMedia.eDccSubChannel DCC_LDCC = new sellatix.cms.idl.SonetMedia.eDccSubChannel(_DCC_LDCC);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eDccSubChannel from_int (int value)
  {
    // Example: 1 gives DCC_LDCC.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDccSubChannel (int value)
  {
    __value = value;
    // Registers the instance so from_int can find it; a value outside 0 to 1 would throw
    // ArrayIndexOutOfBoundsException here.
    __array[__value] = this;
  }
}
