/*
 * Three shared eStm1eMode instances: STM_MODE as 0, E4_FRAMED_MODE as 1 and E4_UNFRAMED_MODE as 2.
 * value returns the number, and from_int returns the instance registered at that index.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eStm1eMode:1.0
//

public class eStm1eMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Equals the constant count; a constant added without raising it would overflow the array in the
   * constructor.
   */
  private static int __size = 3;
  private static sellatix.cms.idl.SonetMedia.eStm1eMode[] __array = new sellatix.cms.idl.SonetMedia.eStm1eMode [__size];

  public static final int _STM_MODE = 0;
  public static final sellatix.cms.idl.SonetMedia.eStm1eMode STM_MODE = new sellatix.cms.idl.SonetMedia.eStm1eMode(_STM_MODE);
  public static final int _E4_FRAMED_MODE = 1;
  public static final sellatix.cms.idl.SonetMedia.eStm1eMode E4_FRAMED_MODE = new sellatix.cms.idl.SonetMedia.eStm1eMode(_E4_FRAMED_MODE);
  public static final int _E4_UNFRAMED_MODE = 2;
  public static final sellatix.cms.idl.SonetMedia.eStm1eMode E4_UNFRAMED_MODE = new sellatix.cms.idl.SonetMedia.eStm1eMode(_E4_UNFRAMED_MODE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eStm1eMode from_int (int value)
  {
    // Example: 1 gives E4_FRAMED_MODE; 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eStm1eMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
