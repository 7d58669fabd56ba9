/*
 * Models three bundle kinds as fixed shared instances holding 0, 1 and 2. value returns the
 * number, and from_int turns a number back into the instance registered for it.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eBundleType:1.0
//

public class eBundleType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants so that the array already exists when each constructor stores
   * itself here.
   */
  private static sellatix.cms.idl.SonetMedia.eBundleType[] __array = new sellatix.cms.idl.SonetMedia.eBundleType [__size];

  public static final int _BUNDLE_NONE = 0;
  public static final sellatix.cms.idl.SonetMedia.eBundleType BUNDLE_NONE = new sellatix.cms.idl.SonetMedia.eBundleType(_BUNDLE_NONE);
  public static final int _BUNDLE_SINGLE = 1;
  public static final sellatix.cms.idl.SonetMedia.eBundleType BUNDLE_SINGLE = new sellatix.cms.idl.SonetMedia.eBundleType(_BUNDLE_SINGLE);
  public static final int _BUNDLE_ONE_PLUS_ONE = 2;
  public static final sellatix.cms.idl.SonetMedia.eBundleType BUNDLE_ONE_PLUS_ONE = new sellatix.cms.idl.SonetMedia.eBundleType(_BUNDLE_ONE_PLUS_ONE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eBundleType from_int (int value)
  {
    // For example, 2 gives BUNDLE_ONE_PLUS_ONE, while 3 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eBundleType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
