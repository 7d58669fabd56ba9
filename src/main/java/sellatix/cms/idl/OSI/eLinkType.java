/*
 * Six-valued enumeration whose constants carry codes 0 to 5. Building each constant stores it at
 * its code in a static table, which from_int then reads, so decoded values are the same objects as
 * the constants.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/eLinkType:1.0
//

public class eLinkType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Sizes the lookup table and bounds from_int, so it must equal the number of constants and
   * exceed the largest code.
   */
  private static int __size = 6;
  private static sellatix.cms.idl.OSI.eLinkType[] __array = new sellatix.cms.idl.OSI.eLinkType [__size];

  public static final int _LINK_TYPE_LAN = 0;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_LAN = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_LAN);
  public static final int _LINK_TYPE_SDCC = 1;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_SDCC = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_SDCC);
  public static final int _LINK_TYPE_LDCC = 2;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_LDCC = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_LDCC);
  public static final int _LINK_TYPE_GCC = 3;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_GCC = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_GCC);
  public static final int _LINK_TYPE_OSC = 4;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_OSC = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_OSC);
  public static final int _LINK_TYPE_INTERNAL = 5;
  public static final sellatix.cms.idl.OSI.eLinkType LINK_TYPE_INTERNAL = new sellatix.cms.idl.OSI.eLinkType(_LINK_TYPE_INTERNAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OSI.eLinkType from_int (int value)
  {
    // Example: from_int(4) returns LINK_TYPE_OSC, while from_int(6) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLinkType (int value)
  {
    __value = value;
    // Registration happens during static initialisation, in the order the constants are declared.
    __array[__value] = this;
  }
}
