/*
 * Two shared eMediumType instances, SDH as 0 and SONET as 1, with conversion between instance and
 * int through value and from_int.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eMediumType:1.0
//

public class eMediumType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Indexed by value and filled by the constructor as each constant is created.
   */
  private static sellatix.cms.idl.SonetMedia.eMediumType[] __array = new sellatix.cms.idl.SonetMedia.eMediumType [__size];

  public static final int _SDH = 0;
  public static final sellatix.cms.idl.SonetMedia.eMediumType SDH = new sellatix.cms.idl.SonetMedia.eMediumType(_SDH);
  public static final int _SONET = 1;
  public static final sellatix.cms.idl.SonetMedia.eMediumType SONET = new sellatix.cms.idl.SonetMedia.eMediumType(_SONET);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eMediumType from_int (int value)
  {
    // Example: from_int(0) returns SDH; from_int(5) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eMediumType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
