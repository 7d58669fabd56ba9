/*
 * A fixed set of three frame-check-sequence codes, mapped one-to-one to the ints 0 to 2. Each
 * constant stores itself in a shared lookup array as it is created, so from_int can turn a
 * received int back into the matching constant object.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/eFcsType:1.0
//

public class eFcsType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Bounds the range accepted by from_int. It must equal the number of constants declared below.
   */
  private static int __size = 3;
  private static sellatix.cms.idl.EtherMedia.eFcsType[] __array = new sellatix.cms.idl.EtherMedia.eFcsType [__size];

  public static final int _FCS_NONE = 0;
  public static final sellatix.cms.idl.EtherMedia.eFcsType FCS_NONE = new sellatix.cms.idl.EtherMedia.eFcsType(_FCS_NONE);
  public static final int _FCS_CRC16 = 1;
  public static final sellatix.cms.idl.EtherMedia.eFcsType FCS_CRC16 = new sellatix.cms.idl.EtherMedia.eFcsType(_FCS_CRC16);
  public static final int _FCS_CRC32 = 2;
  public static final sellatix.cms.idl.EtherMedia.eFcsType FCS_CRC32 = new sellatix.cms.idl.EtherMedia.eFcsType(_FCS_CRC32);

  public int value ()
  {
    return __value;
  }

  /**
   * 0 gives FCS_NONE and 2 gives FCS_CRC32. A value of 3, or any negative value, throws BAD_PARAM.
   */
  public static sellatix.cms.idl.EtherMedia.eFcsType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * The constructor relies on __array already existing. That holds because __array is declared
   * before the constants and static fields initialise in textual order.
   */
  protected eFcsType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
