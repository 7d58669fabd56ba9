/*
 * Carries the admin settings of one FC line port: state, loopback and media type as enum objects,
 * several on/off flags, and credit, frame-size and buffer counts as shorts. Fields are public and
 * are marshalled one by one by sFCLineAdminInfoHelper. The no-argument constructor leaves the
 * three enum fields null and all flags false.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sFCLineAdminInfo:1.0
//

public final class sFCLineAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState portState = null;
  public sellatix.cms.idl.If.eLoopback portLoopback = null;
  public sellatix.cms.idl.FCMedia.eFCMediaType portMediaType = null;
  public boolean portLinkRecovery = false;
  public boolean portDistanceExtension = false;
  public boolean creditAutoDetect = false;
  /**
   * This and the other short counts are signed 16-bit on the wire, so they range from -32768 to
   * 32767.
   */
  public short numCredits = (short)0;
  public short maxFrameSize = (short)0;
  public boolean gfpBufferAutoThreshold = false;
  public short gfpNumBuffers = (short)0;
  public boolean ingressFiltering = false;
  public boolean fastSwitch = false;

  public sFCLineAdminInfo ()
  {
  }

  public sFCLineAdminInfo (sellatix.cms.idl.Common.eAdminState _portState, sellatix.cms.idl.If.eLoopback _portLoopback, sellatix.cms.idl.FCMedia.eFCMediaType _portMediaType, boolean _portLinkRecovery, boolean _portDistanceExtension, boolean _creditAutoDetect, short _numCredits, short _maxFrameSize, boolean _gfpBufferAutoThreshold, short _gfpNumBuffers, boolean _ingressFiltering, boolean _fastSwitch)
  {
    portState = _portState;
    portLoopback = _portLoopback;
    portMediaType = _portMediaType;
    portLinkRecovery = _portLinkRecovery;
    portDistanceExtension = _portDistanceExtension;
    creditAutoDetect = _creditAutoDetect;
    numCredits = _numCredits;
    maxFrameSize = _maxFrameSize;
    gfpBufferAutoThreshold = _gfpBufferAutoThreshold;
    gfpNumBuffers = _gfpNumBuffers;
    ingressFiltering = _ingressFiltering;
    fastSwitch = _fastSwitch;
  }

}
