/*
 * Four BLSR extension-byte choices modelled as a class with one shared instance per value.
 * Instances compare with == and convert to and from their int codes 0 to 3 through value and
 * from_int.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eBlsrExtensionByte:1.0
//

public class eBlsrExtensionByte implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Filled by the constructor as each constant is created. It is declared before the constants so
   * that it exists in time.
   */
  private static sellatix.cms.idl.SonetMedia.eBlsrExtensionByte[] __array = new sellatix.cms.idl.SonetMedia.eBlsrExtensionByte [__size];

  public static final int _BLSR_EXT_BYTE_K3 = 0;
  public static final sellatix.cms.idl.SonetMedia.eBlsrExtensionByte BLSR_EXT_BYTE_K3 = new sellatix.cms.idl.SonetMedia.eBlsrExtensionByte(_BLSR_EXT_BYTE_K3);
  public static final int _BLSR_EXT_BYTE_Z2 = 1;
  public static final sellatix.cms.idl.SonetMedia.eBlsrExtensionByte BLSR_EXT_BYTE_Z2 = new sellatix.cms.idl.SonetMedia.eBlsrExtensionByte(_BLSR_EXT_BYTE_Z2);
  public static final int _BLSR_EXT_BYTE_E2 = 2;
  public static final sellatix.cms.idl.SonetMedia.eBlsrExtensionByte BLSR_EXT_BYTE_E2 = new sellatix.cms.idl.SonetMedia.eBlsrExtensionByte(_BLSR_EXT_BYTE_E2);
  public static final int _BLSR_EXT_BYTE_F1 = 3;
  public static final sellatix.cms.idl.SonetMedia.eBlsrExtensionByte BLSR_EXT_BYTE_F1 = new sellatix.cms.idl.SonetMedia.eBlsrExtensionByte(_BLSR_EXT_BYTE_F1);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(3) returns BLSR_EXT_BYTE_F1, while 4 or -1 throws BAD_PARAM.
   */
  public static sellatix.cms.idl.SonetMedia.eBlsrExtensionByte from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Records the code and registers this instance at that index, which is how from_int finds it
   * later.
   */
  protected eBlsrExtensionByte (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
