/*
 * Enum-style type with exactly one shared instance per ordinal 0, 1 and 2, so values read off the
 * wire can be compared by identity.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eVtPathWidth:1.0
//

public class eVtPathWidth implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Lookup table filled by the constructor; it is declared above the constants so that it exists
   * before they register themselves.
   */
  private static sellatix.cms.idl.SonetMedia.eVtPathWidth[] __array = new sellatix.cms.idl.SonetMedia.eVtPathWidth [__size];

  public static final int _VT1_5 = 0;
  public static final sellatix.cms.idl.SonetMedia.eVtPathWidth VT1_5 = new sellatix.cms.idl.SonetMedia.eVtPathWidth(_VT1_5);
  public static final int _VC12 = 1;
  public static final sellatix.cms.idl.SonetMedia.eVtPathWidth VC12 = new sellatix.cms.idl.SonetMedia.eVtPathWidth(_VC12);
  public static final int _VC3 = 2;
  public static final sellatix.cms.idl.SonetMedia.eVtPathWidth VC3 = new sellatix.cms.idl.SonetMedia.eVtPathWidth(_VC3);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eVtPathWidth from_int (int value)
  {
    // For example from_int(2) returns VC3, while 3 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVtPathWidth (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
