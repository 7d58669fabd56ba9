/*
 * Models three trace modes as shared instances with ordinals 0 to 2 and looks them up by ordinal.
 */
package sellatix.cms.idl.Dwdm;



public class eTraceMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * The constructor fills this table as each constant is created, so it must be declared before
   * them.
   */
  private static sellatix.cms.idl.Dwdm.eTraceMode[] __array = new sellatix.cms.idl.Dwdm.eTraceMode [__size];

  public static final int _TRACE_MODE_OFF = 0;
  public static final sellatix.cms.idl.Dwdm.eTraceMode TRACE_MODE_OFF = new sellatix.cms.idl.Dwdm.eTraceMode(_TRACE_MODE_OFF);
  public static final int _TRACE_MODE_MANUAL = 1;
  public static final sellatix.cms.idl.Dwdm.eTraceMode TRACE_MODE_MANUAL = new sellatix.cms.idl.Dwdm.eTraceMode(_TRACE_MODE_MANUAL);
  public static final int _TRACE_MODE_AUTO = 2;
  public static final sellatix.cms.idl.Dwdm.eTraceMode TRACE_MODE_AUTO = new sellatix.cms.idl.Dwdm.eTraceMode(_TRACE_MODE_AUTO);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eTraceMode from_int (int value)
  {
    // Rejects anything outside 0..2. For example, from_int(0) returns TRACE_MODE_OFF, while
    // from_int(-1) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTraceMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eTraceMode
