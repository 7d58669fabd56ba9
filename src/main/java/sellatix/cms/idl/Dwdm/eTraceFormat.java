/*
 * Represents one of three trace formats as a shared instance holding ordinal 0, 1 or 2. A static
 * table turns an ordinal back into its instance.
 */
package sellatix.cms.idl.Dwdm;



public class eTraceFormat implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Must be declared before the constants, because each constructor stores itself at its ordinal.
   * For example, from_int(2) then returns TRACE_FORMAT_64_BYTE, while from_int(3) throws
   * BAD_PARAM.
   */
  private static sellatix.cms.idl.Dwdm.eTraceFormat[] __array = new sellatix.cms.idl.Dwdm.eTraceFormat [__size];

  public static final int _TRACE_FORMAT_1_BYTE = 0;
  public static final sellatix.cms.idl.Dwdm.eTraceFormat TRACE_FORMAT_1_BYTE = new sellatix.cms.idl.Dwdm.eTraceFormat(_TRACE_FORMAT_1_BYTE);
  public static final int _TRACE_FORMAT_16_BYTE = 1;
  public static final sellatix.cms.idl.Dwdm.eTraceFormat TRACE_FORMAT_16_BYTE = new sellatix.cms.idl.Dwdm.eTraceFormat(_TRACE_FORMAT_16_BYTE);
  public static final int _TRACE_FORMAT_64_BYTE = 2;
  public static final sellatix.cms.idl.Dwdm.eTraceFormat TRACE_FORMAT_64_BYTE = new sellatix.cms.idl.Dwdm.eTraceFormat(_TRACE_FORMAT_64_BYTE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eTraceFormat from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTraceFormat (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eTraceFormat
