/*
 * Enumeration with six fixed instances, each tied to an integer code from 0 to 5. from_int maps a
 * code back to its shared instance, so instances can be compared with ==.
 */
package sellatix.cms.idl.Lmp;

public class eTELinkOperationalState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * Must stay declared above the constants: static initializers run top to bottom, and each
   * constant's constructor stores itself into this array.
   */
  private static sellatix.cms.idl.Lmp.eTELinkOperationalState[] __array = new sellatix.cms.idl.Lmp.eTELinkOperationalState [__size];

  public static final int _TEL_OPER_UNKNOWN = 0;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_UNKNOWN = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_UNKNOWN);
  public static final int _TEL_OPER_UP = 1;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_UP = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_UP);
  public static final int _TEL_OPER_DOWN = 2;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_DOWN = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_DOWN);
  public static final int _TEL_OPER_INIT = 3;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_INIT = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_INIT);
  public static final int _TEL_OPER_TESTING = 4;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_TESTING = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_TESTING);
  public static final int _TEL_OPER_DEGRADED = 5;
  public static final sellatix.cms.idl.Lmp.eTELinkOperationalState TEL_OPER_DEGRADED = new sellatix.cms.idl.Lmp.eTELinkOperationalState(_TEL_OPER_DEGRADED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eTELinkOperationalState from_int (int value)
  {
    // Only codes 0 through 5 resolve. For example, 6 or -1 throws BAD_PARAM rather than an array
    // index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTELinkOperationalState (int value)
  {
    __value = value;
    // Registers the instance under its code. A code outside 0..5 would fail here with
    // ArrayIndexOutOfBoundsException, and a second construction with the same code replaces the
    // entry that from_int returns.
    __array[__value] = this;
  }
} // class eTELinkOperationalState
