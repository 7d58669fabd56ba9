/*
 * Three fixed ePathTraceFormat instances numbered 0 to 2, in the order 64-byte, 16-byte, 1-byte.
 * value gives the number, and from_int maps it back.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/ePathTraceFormat:1.0
//

public class ePathTraceFormat implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Filled by the constructors below; declared first so it is not null when they run.
   */
  private static sellatix.cms.idl.SonetMedia.ePathTraceFormat[] __array = new sellatix.cms.idl.SonetMedia.ePathTraceFormat [__size];

  public static final int _PATH_TRACE_64_BYTE = 0;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceFormat PATH_TRACE_64_BYTE = new sellatix.cms.idl.SonetMedia.ePathTraceFormat(_PATH_TRACE_64_BYTE);
  public static final int _PATH_TRACE_16_BYTE = 1;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceFormat PATH_TRACE_16_BYTE = new sellatix.cms.idl.SonetMedia.ePathTraceFormat(_PATH_TRACE_16_BYTE);
  /**
   * The number is the position, not the byte count: PATH_TRACE_1_BYTE is 2.
   */
  public static final int _PATH_TRACE_1_BYTE = 2;
  public static final sellatix.cms.idl.SonetMedia.ePathTraceFormat PATH_TRACE_1_BYTE = new sellatix.cms.idl.SonetMedia.ePathTraceFormat(_PATH_TRACE_1_BYTE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.ePathTraceFormat from_int (int value)
  {
    // from_int(1) returns PATH_TRACE_16_BYTE; 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePathTraceFormat (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
