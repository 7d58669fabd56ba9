/*
 * Fixed set of four eDriNodeType instances numbered 0 to 3, from DRI_NOT_APPLICABLE to
 * DRI_INTERMEDIATE. value yields the number, and from_int looks the instance up by it.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eDriNodeType:1.0
//

public class eDriNodeType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must equal the number of constants, since it sizes the lookup array and bounds from_int.
   */
  private static int __size = 4;
  private static sellatix.cms.idl.SonetMedia.eDriNodeType[] __array = new sellatix.cms.idl.SonetMedia.eDriNodeType [__size];

  public static final int _DRI_NOT_APPLICABLE = 0;
  public static final sellatix.cms.idl.SonetMedia.eDriNodeType DRI_NOT_APPLICABLE = new sellatix.cms.idl.SonetMedia.eDriNodeType(_DRI_NOT_APPLICABLE);
  public static final int _DRI_PRIMARY = 1;
  public static final sellatix.cms.idl.SonetMedia.eDriNodeType DRI_PRIMARY = new sellatix.cms.idl.SonetMedia.eDriNodeType(_DRI_PRIMARY);
  public static final int _DRI_SECONDARY = 2;
  public static final sellatix.cms.idl.SonetMedia.eDriNodeType DRI_SECONDARY = new sellatix.cms.idl.SonetMedia.eDriNodeType(_DRI_SECONDARY);
  public static final int _DRI_INTERMEDIATE = 3;
  public static final sellatix.cms.idl.SonetMedia.eDriNodeType DRI_INTERMEDIATE = new sellatix.cms.idl.SonetMedia.eDriNodeType(_DRI_INTERMEDIATE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eDriNodeType from_int (int value)
  {
    // Example: 3 returns DRI_INTERMEDIATE from its array slot; 4 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDriNodeType (int value)
  {
    __value = value;
    // Each constant fills the slot at its own value as the class initializes.
    __array[__value] = this;
  }
}
