/*
 * Five shared ePathTraceMode instances numbered 0 to 4: off, auto, manual, and the two no-AIS
 * variants of auto and manual. value returns the number, and from_int returns the instance stored
 * at that index.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/ePathTraceMode:1.0
//

public class ePathTraceMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must match the five constants, because it sizes the array and sets the upper bound for
   * from_int.
   */
  private static int __size = 5;
  private static sellatix.cms.idl.SonetMedia.ePathTraceMode[] __array = new sellatix.cms.idl.SonetMedia.ePathTraceMode [__size];

  public static final int _PATH_TRACE_OFF = 0;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceMode PATH_TRACE_OFF = new sellatix.cms.idl.SonetMedia.ePathTraceMode(_PATH_TRACE_OFF);
  public static final int _PATH_TRACE_AUTO = 1;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceMode PATH_TRACE_AUTO = new sellatix.cms.idl.SonetMedia.ePathTraceMode(_PATH_TRACE_AUTO);
  public static final int _PATH_TRACE_MANUAL = 2;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceMode PATH_TRACE_MANUAL = new sellatix.cms.idl.SonetMedia.ePathTraceMode(_PATH_TRACE_MANUAL);
  public static final int _PATH_TRACE_AUTO_NO_AIS = 3;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceMode PATH_TRACE_AUTO_NO_AIS = new sellatix.cms.idl.SonetMedia.ePathTraceMode(_PATH_TRACE_AUTO_NO_AIS);
  public static final int _PATH_TRACE_MANUAL_NO_AIS = 4;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceMode PATH_TRACE_MANUAL_NO_AIS = new sellatix.cms.idl.SonetMedia.ePathTraceMode(_PATH_TRACE_MANUAL_NO_AIS);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.ePathTraceMode from_int (int value)
  {
    // Example: 3 gives PATH_TRACE_AUTO_NO_AIS, 4 gives PATH_TRACE_MANUAL_NO_AIS, and 5 throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePathTraceMode (int value)
  {
    __value = value;
    // Runs once per constant during class initialization, filling slots 0 to 4 in declaration
    // order.
    __array[__value] = this;
  }
}
