/*
 * Two-valued enumeration, NO_SIGNALING at 0 and ROBBED_BIT_SIGNALING at 1, held as singleton
 * objects. Their constructors register them in a static table, so from_int returns the shared
 * instance for a wire ordinal.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eSignalMode:1.0
//

public class eSignalMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Ds123Media.eSignalMode[] __array = new sellatix.cms.idl.Ds123Media.eSignalMode [__size];

  public static final int _NO_SIGNALING = 0;
  public static final sellatix.cms.idl.Ds123Media.eSignalMode NO_SIGNALING = new sellatix.cms.idl.Ds123Media.eSignalMode(_NO_SIGNALING);
  public static final int _ROBBED_BIT_SIGNALING = 1;
  public static final sellatix.cms.idl.Ds123Media.eSignalMode ROBBED_BIT_SIGNALING = new sellatix.cms.idl.Ds123Media.eSignalMode(_ROBBED_BIT_SIGNALING);

  public int value ()
  {
    return __value;
  }

  /**
   * Ordinals other than 0 and 1 throw BAD_PARAM, for example 2 or -1.
   */
  public static sellatix.cms.idl.Ds123Media.eSignalMode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSignalMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
