/*
 * Each of the six constants is a single instance holding its int code 0 to 5. The constructor
 * records every instance in a static table, so from_int maps a code back to that same object.
 * Constants can therefore be compared with == and sent as ints.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/eFCMediaType:1.0
//

public class eFCMediaType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * __size and __array are declared above the constants, so static initialisation creates the
   * table before any constructor writes into it; with the order reversed, the first constructor
   * would hit a null array.
   */
  private static sellatix.cms.idl.FCMedia.eFCMediaType[] __array = new sellatix.cms.idl.FCMedia.eFCMediaType [__size];

  public static final int _FCMR_FC_1GIG = 0;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_FC_1GIG = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_FC_1GIG);
  public static final int _FCMR_FC_2GIG = 1;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_FC_2GIG = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_FC_2GIG);
  public static final int _FCMR_FICON_1GIG = 2;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_FICON_1GIG = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_FICON_1GIG);
  public static final int _FCMR_FICON_2GIG = 3;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_FICON_2GIG = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_FICON_2GIG);
  public static final int _FCMR_RESERVED = 4;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_RESERVED = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_RESERVED);
  public static final int _FCMR_UNDEFINED = 5;
  public static final sellatix.cms.idl.FCMedia.eFCMediaType FCMR_UNDEFINED = new sellatix.cms.idl.FCMedia.eFCMediaType(_FCMR_UNDEFINED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.FCMedia.eFCMediaType from_int (int value)
  {
    // from_int(3) returns FCMR_FICON_2GIG, while -1 or 6 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eFCMediaType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
