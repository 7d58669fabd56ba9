/*
 * A fixed set of eight link speed and duplex settings, numbered 0 to 7. Each constant registers
 * itself in a static array at its own index when it is created. from_int then turns a received int
 * back into the matching constant, and value gives the int used on the wire.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/eMauType:1.0
//

public class eMauType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Sizes the lookup array and bounds from_int. If a constant is added without raising this, the
   * constructor writes past the array and class initialisation fails.
   */
  private static int __size = 8;
  private static sellatix.cms.idl.EtherMedia.eMauType[] __array = new sellatix.cms.idl.EtherMedia.eMauType [__size];

  public static final int _MAU_DOWN = 0;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_DOWN = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_DOWN);
  public static final int _MAU_AUTO = 1;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_AUTO = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_AUTO);
  public static final int _MAU_10_HALF = 2;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_10_HALF = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_10_HALF);
  public static final int _MAU_10_FULL = 3;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_10_FULL = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_10_FULL);
  public static final int _MAU_100_HALF = 4;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_100_HALF = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_100_HALF);
  public static final int _MAU_100_FULL = 5;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_100_FULL = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_100_FULL);
  public static final int _MAU_1000_HALF = 6;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_1000_HALF = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_1000_HALF);
  public static final int _MAU_1000_FULL = 7;
  public static final sellatix.cms.idl.EtherMedia.eMauType MAU_1000_FULL = new sellatix.cms.idl.EtherMedia.eMauType(_MAU_1000_FULL);

  public int value ()
  {
    return __value;
  }

  /**
   * 5 gives MAU_100_FULL and 7 gives MAU_1000_FULL. A value of 8, or a negative value such as -1,
   * throws BAD_PARAM.
   */
  public static sellatix.cms.idl.EtherMedia.eMauType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Registration works only because __array is declared above the constants and so already exists
   * when each one is built.
   */
  protected eMauType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
