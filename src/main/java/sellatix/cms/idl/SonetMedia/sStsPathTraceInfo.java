/*
 * Value struct for STS path trace data: an sPathInfo, an ePathTraceMode, the expected and received
 * strings and a payloadCode byte, all marshalled by sStsPathTraceInfoHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sStsPathTraceInfo:1.0
//

public final class sStsPathTraceInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.sPathInfo pathInfo = null;
  public sellatix.cms.idl.SonetMedia.ePathTraceMode pathTracemode = null;
  public String expectedString = null;
  public String receivedString = null;
  /**
   * Carried as an octet, so wire values above 127 appear negative; for example, 200 reads as -56.
   */
  public byte payloadCode = (byte)0;

  public sStsPathTraceInfo ()
  {
  }

  public sStsPathTraceInfo (sellatix.cms.idl.SonetMedia.sPathInfo _pathInfo, sellatix.cms.idl.SonetMedia.ePathTraceMode _pathTracemode, String _expectedString, String _receivedString, byte _payloadCode)
  {
    pathInfo = _pathInfo;
    pathTracemode = _pathTracemode;
    expectedString = _expectedString;
    receivedString = _receivedString;
    payloadCode = _payloadCode;
  }

}
