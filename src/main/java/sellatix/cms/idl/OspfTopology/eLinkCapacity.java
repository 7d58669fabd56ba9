/*
 * Enum-style value type for link capacity. Each constant is a shared instance whose int value is
 * its position, and from_int turns a wire value back into that instance.
 */
package sellatix.cms.idl.OspfTopology;

public class eLinkCapacity implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared before the constants so it already exists when their constructors run and store
   * themselves in it; placed after them, it would still be null and class initialization would
   * fail with NullPointerException.
   */
  private static sellatix.cms.idl.OspfTopology.eLinkCapacity[] __array = new sellatix.cms.idl.OspfTopology.eLinkCapacity [__size];

  public static final int _CAPACITY_UNKNOWN = 0;
  public static final sellatix.cms.idl.OspfTopology.eLinkCapacity CAPACITY_UNKNOWN = new sellatix.cms.idl.OspfTopology.eLinkCapacity(_CAPACITY_UNKNOWN);
  public static final int _CAPACITY_OC3 = 1;
  public static final sellatix.cms.idl.OspfTopology.eLinkCapacity CAPACITY_OC3 = new sellatix.cms.idl.OspfTopology.eLinkCapacity(_CAPACITY_OC3);
  public static final int _CAPACITY_OC12 = 2;
  public static final sellatix.cms.idl.OspfTopology.eLinkCapacity CAPACITY_OC12 = new sellatix.cms.idl.OspfTopology.eLinkCapacity(_CAPACITY_OC12);
  public static final int _CAPACITY_OC48 = 3;
  public static final sellatix.cms.idl.OspfTopology.eLinkCapacity CAPACITY_OC48 = new sellatix.cms.idl.OspfTopology.eLinkCapacity(_CAPACITY_OC48);
  public static final int _CAPACITY_OC192 = 4;
  public static final sellatix.cms.idl.OspfTopology.eLinkCapacity CAPACITY_OC192 = new sellatix.cms.idl.OspfTopology.eLinkCapacity(_CAPACITY_OC192);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OspfTopology.eLinkCapacity from_int (int value)
  {
    // Rejects anything outside 0..4: 5 or -1 throws BAD_PARAM, while 2 returns CAPACITY_OC12.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLinkCapacity (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eLinkCapacity
