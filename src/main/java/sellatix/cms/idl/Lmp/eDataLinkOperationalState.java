/*
 * Represents a five-valued CORBA enum as a class with one shared instance per code, 0 to 4. The
 * constructors fill a static table indexed by code, and from_int uses that table to return the
 * registered instance for a decoded integer.
 */
package sellatix.cms.idl.Lmp;

public class eDataLinkOperationalState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared ahead of the constants, because their constructors write into it while static
   * initialization runs from top to bottom.
   */
  private static sellatix.cms.idl.Lmp.eDataLinkOperationalState[] __array = new sellatix.cms.idl.Lmp.eDataLinkOperationalState [__size];

  /**
   * The integer beside each constant is its wire value and array slot, and it has to match the
   * name's position in the helper's name list.
   */
  public static final int _DL_OPER_UNKNOWN = 0;
  public static final sellatix.cms.idl.Lmp.eDataLinkOperationalState DL_OPER_UNKNOWN = new sellatix.cms.idl.Lmp.eDataLinkOperationalState(_DL_OPER_UNKNOWN);
  public static final int _DL_OPER_UP_ALLOC = 1;
  public static final sellatix.cms.idl.Lmp.eDataLinkOperationalState DL_OPER_UP_ALLOC = new sellatix.cms.idl.Lmp.eDataLinkOperationalState(_DL_OPER_UP_ALLOC);
  public static final int _DL_OPER_UP_FREE = 2;
  public static final sellatix.cms.idl.Lmp.eDataLinkOperationalState DL_OPER_UP_FREE = new sellatix.cms.idl.Lmp.eDataLinkOperationalState(_DL_OPER_UP_FREE);
  public static final int _DL_OPER_DOWN = 3;
  public static final sellatix.cms.idl.Lmp.eDataLinkOperationalState DL_OPER_DOWN = new sellatix.cms.idl.Lmp.eDataLinkOperationalState(_DL_OPER_DOWN);
  public static final int _DL_OPER_TESTING = 4;
  public static final sellatix.cms.idl.Lmp.eDataLinkOperationalState DL_OPER_TESTING = new sellatix.cms.idl.Lmp.eDataLinkOperationalState(_DL_OPER_TESTING);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eDataLinkOperationalState from_int (int value)
  {
    // For example, from_int(3) returns DL_OPER_DOWN, and from_int(5) throws BAD_PARAM because 5
    // equals __size.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDataLinkOperationalState (int value)
  {
    __value = value;
    // A second instance created with the same code would overwrite the earlier one in the table.
    __array[__value] = this;
  }
} // class eDataLinkOperationalState
