/*
 * Seven-valued enumeration of singleton objects, from SEND_CODE_NONE at 0 to
 * SEND_CODE_LINE_LOOPBACK at 6. Each constructor registers its instance in a static table indexed
 * by ordinal. from_int uses that table to turn a received number back into the shared object, so
 * identity comparison works on decoded values.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eSendCode:1.0
//

public class eSendCode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 7;
  /**
   * Initialized before the constants because their constructors fill it during class
   * initialization, which runs in textual order.
   */
  private static sellatix.cms.idl.Ds123Media.eSendCode[] __array = new sellatix.cms.idl.Ds123Media.eSendCode [__size];

  public static final int _SEND_CODE_NONE = 0;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_NONE = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_NONE);
  public static final int _SEND_CODE_FEAC_LOOPBACK = 1;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_FEAC_LOOPBACK = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_FEAC_LOOPBACK);
  public static final int _SEND_CODE_PAYLOAD_LOOPBACK = 2;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_PAYLOAD_LOOPBACK = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_PAYLOAD_LOOPBACK);
  public static final int _SEND_CODE_NETWORK_LOOPBACK = 3;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_NETWORK_LOOPBACK = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_NETWORK_LOOPBACK);
  public static final int _SEND_CODE_LOOPBACK_ACTIVATE = 4;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_LOOPBACK_ACTIVATE = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_LOOPBACK_ACTIVATE);
  public static final int _SEND_CODE_LOOPBACK_DEACTIVATE = 5;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_LOOPBACK_DEACTIVATE = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_LOOPBACK_DEACTIVATE);
  public static final int _SEND_CODE_LINE_LOOPBACK = 6;
  public static final sellatix.cms.idl.Ds123Media.eSendCode SEND_CODE_LINE_LOOPBACK = new sellatix.cms.idl.Ds123Media.eSendCode(_SEND_CODE_LINE_LOOPBACK);

  public int value ()
  {
    return __value;
  }

  /**
   * Valid input is 0 to 6; for example 4 returns SEND_CODE_LOOPBACK_ACTIVATE, while 7 throws
   * BAD_PARAM instead of an array index error.
   */
  public static sellatix.cms.idl.Ds123Media.eSendCode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * A repeated ordinal would overwrite the earlier table entry for that slot.
   */
  protected eSendCode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
