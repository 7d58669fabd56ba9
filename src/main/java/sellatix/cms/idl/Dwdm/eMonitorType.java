/*
 * IDL enum with four values coded 0 to 3. Each constant's constructor records it in __array at its
 * code, so from_int returns the shared instance and callers can compare values with ==. value
 * gives the code used on the wire.
 */
package sellatix.cms.idl.Dwdm;



public class eMonitorType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Declared before the constants because static initialization runs in textual order and each
   * constructor writes here.
   */
  private static sellatix.cms.idl.Dwdm.eMonitorType[] __array = new sellatix.cms.idl.Dwdm.eMonitorType [__size];

  public static final int _MON_SECTION = 0;
  public static final sellatix.cms.idl.Dwdm.eMonitorType MON_SECTION = new sellatix.cms.idl.Dwdm.eMonitorType(_MON_SECTION);
  public static final int _MON_PATH = 1;
  public static final sellatix.cms.idl.Dwdm.eMonitorType MON_PATH = new sellatix.cms.idl.Dwdm.eMonitorType(_MON_PATH);
  public static final int _MON_TANDEM_CONN1 = 2;
  public static final sellatix.cms.idl.Dwdm.eMonitorType MON_TANDEM_CONN1 = new sellatix.cms.idl.Dwdm.eMonitorType(_MON_TANDEM_CONN1);
  public static final int _MON_TANDEM_CONN2 = 3;
  public static final sellatix.cms.idl.Dwdm.eMonitorType MON_TANDEM_CONN2 = new sellatix.cms.idl.Dwdm.eMonitorType(_MON_TANDEM_CONN2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eMonitorType from_int (int value)
  {
    // Example: from_int(3) returns MON_TANDEM_CONN2, while 4 or any negative code raises
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * The code doubles as the array index, so it must lie in 0 to __size - 1.
   */
  protected eMonitorType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eMonitorType
