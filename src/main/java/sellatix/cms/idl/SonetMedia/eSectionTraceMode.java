/*
 * Three shared eSectionTraceMode instances: SECTION_TRACE_OFF as 0, SECTION_TRACE_AUTO as 1 and
 * SECTION_TRACE_MANUAL as 2. value and from_int map between instance and int.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eSectionTraceMode:1.0
//

public class eSectionTraceMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared ahead of the constants because each constructor stores its instance here; in the
   * other order the array would still be null.
   */
  private static sellatix.cms.idl.SonetMedia.eSectionTraceMode[] __array = new sellatix.cms.idl.SonetMedia.eSectionTraceMode [__size];

  public static final int _SECTION_TRACE_OFF = 0;
  public static final sellatix.cms.idl.SonetMedia.eSectionTraceMode SECTION_TRACE_OFF = new sellatix.cms.idl.SonetMedia.eSectionTraceMode(_SECTION_TRACE_OFF);
  public static final int _SECTION_TRACE_AUTO = 1;
  public static final sellatix.cms.idl.SonetMedia.eSectionTraceMode SECTION_TRACE_AUTO = new sellatix.cms.idl.SonetMedia.eSectionTraceMode(_SECTION_TRACE_AUTO);
  public static final int _SECTION_TRACE_MANUAL = 2;
  public static final sellatix.cms.idl.SonetMedia.eSectionTraceMode SECTION_TRACE_MANUAL = new sellatix.cms.idl.SonetMedia.eSectionTraceMode(_SECTION_TRACE_MANUAL);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eSectionTraceMode from_int (int value)
  {
    // Bounds check against __size: from_int(2) returns SECTION_TRACE_MANUAL, and from_int(3)
    // throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSectionTraceMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
