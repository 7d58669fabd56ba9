/*
 * Holds the two eConsAction values, 0 and 1, as shared constant instances. value gives the number,
 * and from_int maps a number back to its instance.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eConsAction:1.0
//

public class eConsAction implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Created before the constants, whose constructors write into it.
   */
  private static sellatix.cms.idl.SonetMedia.eConsAction[] __array = new sellatix.cms.idl.SonetMedia.eConsAction [__size];

  public static final int _CONS_ACTION_NONE = 0;
  public static final sellatix.cms.idl.SonetMedia.eConsAction CONS_ACTION_NONE = new sellatix.cms.idl.SonetMedia.eConsAction(_CONS_ACTION_NONE);
  public static final int _CONS_ACTION_AIS = 1;
  public static final sellatix.cms.idl.SonetMedia.eConsAction CONS_ACTION_AIS = new sellatix.cms.idl.SonetMedia.eConsAction(_CONS_ACTION_AIS);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eConsAction from_int (int value)
  {
    // Only 0 and 1 pass; any other number, such as 2, throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eConsAction (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
