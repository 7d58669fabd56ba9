/*
 * Represents three diagnostic outcomes as shared objects, one per integer 0 to 2. Each constant's
 * constructor records itself in a static table, and from_int maps a received integer back to that
 * same instance, so results from from_int can be compared with ==.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/eXconDiagResult:1.0
//

public class eXconDiagResult implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * __size and __array are declared before the constants so the table already exists while their
   * constructors run; declared after them, __array would still be null and class initialization
   * would fail.
   */
  private static int __size = 3;
  private static sellatix.cms.idl.Equipment.eXconDiagResult[] __array = new sellatix.cms.idl.Equipment.eXconDiagResult [__size];

  public static final int _XCON_DIAG_PASS = 0;
  public static final sellatix.cms.idl.Equipment.eXconDiagResult XCON_DIAG_PASS = new sellatix.cms.idl.Equipment.eXconDiagResult(_XCON_DIAG_PASS);
  public static final int _XCON_DIAG_FAIL = 1;
  public static final sellatix.cms.idl.Equipment.eXconDiagResult XCON_DIAG_FAIL = new sellatix.cms.idl.Equipment.eXconDiagResult(_XCON_DIAG_FAIL);
  public static final int _XCON_DIAG_NO_PATH = 2;
  public static final sellatix.cms.idl.Equipment.eXconDiagResult XCON_DIAG_NO_PATH = new sellatix.cms.idl.Equipment.eXconDiagResult(_XCON_DIAG_NO_PATH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.eXconDiagResult from_int (int value)
  {
    // Example: 1 returns XCON_DIAG_FAIL, while -1 or 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eXconDiagResult (int value)
  {
    __value = value;
    // The constructor's value must lie in 0..2, or this store overruns the three-slot table.
    __array[__value] = this;
  }
}
