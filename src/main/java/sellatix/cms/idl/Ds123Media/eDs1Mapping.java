/*
 * Five-value IDL-style enum for DS1 mapping, with codes 0 to 4. Each constant is built once and
 * stored in the static lookup array at its code. from_int therefore returns the same instance
 * every time, and values can be compared with ==.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eDs1Mapping:1.0
//

public class eDs1Mapping implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Sized by __size, so a constant whose code reached 5 or more would throw
   * ArrayIndexOutOfBoundsException in the constructor.
   */
  private static sellatix.cms.idl.Ds123Media.eDs1Mapping[] __array = new sellatix.cms.idl.Ds123Media.eDs1Mapping [__size];

  public static final int _DS1_MAPPING_NOT_APPLICABLE = 0;
  public static final sellatix.cms.idl.Ds123Media.eDs1Mapping DS1_MAPPING_NOT_APPLICABLE = new sellatix.cms.idl.Ds123Media.eDs1Mapping(_DS1_MAPPING_NOT_APPLICABLE);
  public static final int _DS1_MAPPING_BIT_SYNC = 1;
  public static final sellatix.cms.idl.Ds123Media.eDs1Mapping DS1_MAPPING_BIT_SYNC = new sellatix.cms.idl.Ds123Media.eDs1Mapping(_DS1_MAPPING_BIT_SYNC);
  public static final int _DS1_MAPPING_ASYNC = 2;
  public static final sellatix.cms.idl.Ds123Media.eDs1Mapping DS1_MAPPING_ASYNC = new sellatix.cms.idl.Ds123Media.eDs1Mapping(_DS1_MAPPING_ASYNC);
  public static final int _DS1_MAPPING_FLOATING_BYTE_SYNC = 3;
  public static final sellatix.cms.idl.Ds123Media.eDs1Mapping DS1_MAPPING_FLOATING_BYTE_SYNC = new sellatix.cms.idl.Ds123Media.eDs1Mapping(_DS1_MAPPING_FLOATING_BYTE_SYNC);
  public static final int _DS1_MAPPING_BYTE_SYNC = 4;
  public static final sellatix.cms.idl.Ds123Media.eDs1Mapping DS1_MAPPING_BYTE_SYNC = new sellatix.cms.idl.Ds123Media.eDs1Mapping(_DS1_MAPPING_BYTE_SYNC);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(3) returns DS1_MAPPING_FLOATING_BYTE_SYNC, while from_int(5) throws
   * BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eDs1Mapping from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDs1Mapping (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
