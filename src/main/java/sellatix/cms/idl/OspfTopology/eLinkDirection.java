/*
 * Enum-style value type for link direction, with three shared instances at values 0 to 2; from_int
 * maps a wire value back to the instance the constructor registered.
 */
package sellatix.cms.idl.OspfTopology;

public class eLinkDirection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be initialized before the constants below, because their constructors store each instance
   * at its own index.
   */
  private static sellatix.cms.idl.OspfTopology.eLinkDirection[] __array = new sellatix.cms.idl.OspfTopology.eLinkDirection [__size];

  public static final int _LINK_DIR_BOTH = 0;
  public static final sellatix.cms.idl.OspfTopology.eLinkDirection LINK_DIR_BOTH = new sellatix.cms.idl.OspfTopology.eLinkDirection(_LINK_DIR_BOTH);
  public static final int _LINK_DIR_TX = 1;
  public static final sellatix.cms.idl.OspfTopology.eLinkDirection LINK_DIR_TX = new sellatix.cms.idl.OspfTopology.eLinkDirection(_LINK_DIR_TX);
  public static final int _LINK_DIR_RX = 2;
  public static final sellatix.cms.idl.OspfTopology.eLinkDirection LINK_DIR_RX = new sellatix.cms.idl.OspfTopology.eLinkDirection(_LINK_DIR_RX);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OspfTopology.eLinkDirection from_int (int value)
  {
    // For example, 1 returns LINK_DIR_TX, while 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLinkDirection (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eLinkDirection
