/*
 * Enum-style value type for the physical kind of a link, with eight shared instances numbered 0 to
 * 7. The constructor stores each instance in __array at its own value, and from_int uses that
 * array to return the instance that matches a wire value.
 */
package sellatix.cms.idl.OspfTopology;

public class eLinkPhysicalType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 8;
  /**
   * Sized by __size and declared ahead of the constants, because their constructors write into it
   * during class initialization and it must already exist.
   */
  private static sellatix.cms.idl.OspfTopology.eLinkPhysicalType[] __array = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType [__size];

  public static final int _LINK_SDCC = 0;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_SDCC = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_SDCC);
  public static final int _LINK_LDCC = 1;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_LDCC = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_LDCC);
  public static final int _LINK_GCC = 2;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_GCC = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_GCC);
  public static final int _LINK_OSC = 3;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_OSC = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_OSC);
  public static final int _LINK_LAN = 4;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_LAN = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_LAN);
  public static final int _LINK_PPC = 5;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_PPC = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_PPC);
  public static final int _LINK_VIRTUAL = 6;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_VIRTUAL = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_VIRTUAL);
  public static final int _LINK_OPTICAL = 7;
  public static final sellatix.cms.idl.OspfTopology.eLinkPhysicalType LINK_OPTICAL = new sellatix.cms.idl.OspfTopology.eLinkPhysicalType(_LINK_OPTICAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OspfTopology.eLinkPhysicalType from_int (int value)
  {
    // Valid values are 0 through 7; for instance, 6 yields LINK_VIRTUAL and 8 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, so instances come only from this class or a subclass; the value must lie within
   * 0..7 or the array store throws ArrayIndexOutOfBoundsException.
   */
  protected eLinkPhysicalType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eLinkPhysicalType
