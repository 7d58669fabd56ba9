/*
 * Represents a four-valued CORBA enumeration of environment control modes, from ENV_CTRL_MODE_AUTO
 * at 0 to ENV_CTRL_MODE_MOM_CLOSED at 3. Each value is one shared instance, so from_int returns
 * the constants themselves and == comparison holds.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eEnvCtrlMode:1.0
//

public class eEnvCtrlMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Created before the constants, since their constructors store themselves here during class
   * initialization.
   */
  private static sellatix.cms.idl.Equipment.eEnvCtrlMode[] __array = new sellatix.cms.idl.Equipment.eEnvCtrlMode [__size];

  public static final int _ENV_CTRL_MODE_AUTO = 0;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlMode ENV_CTRL_MODE_AUTO = new sellatix.cms.idl.Equipment.eEnvCtrlMode(_ENV_CTRL_MODE_AUTO);
  public static final int _ENV_CTRL_MODE_MAN_OPEN = 1;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlMode ENV_CTRL_MODE_MAN_OPEN = new sellatix.cms.idl.Equipment.eEnvCtrlMode(_ENV_CTRL_MODE_MAN_OPEN);
  public static final int _ENV_CTRL_MODE_MAN_CLOSED = 2;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlMode ENV_CTRL_MODE_MAN_CLOSED = new sellatix.cms.idl.Equipment.eEnvCtrlMode(_ENV_CTRL_MODE_MAN_CLOSED);
  public static final int _ENV_CTRL_MODE_MOM_CLOSED = 3;
  public static final sellatix.cms.idl.Equipment.eEnvCtrlMode ENV_CTRL_MODE_MOM_CLOSED = new sellatix.cms.idl.Equipment.eEnvCtrlMode(_ENV_CTRL_MODE_MOM_CLOSED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eEnvCtrlMode from_int (int value)
  {
    // Valid range is 0..3: from_int(2) gives ENV_CTRL_MODE_MAN_CLOSED, and 4 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, so instances come only from this class or a subclass, and each value must lie in
   * 0..3.
   */
  protected eEnvCtrlMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
