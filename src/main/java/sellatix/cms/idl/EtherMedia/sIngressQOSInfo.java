/*
 * CORBA struct of ingress policing settings: two ushort rates, two eBucketSize burst sizes and two
 * boolean flags. It is streamed by sIngressQOSInfoHelper in declaration order. The bucket-size
 * fields start null under the no-argument constructor. Rates above 32767 on the wire appear
 * negative in the short fields.
 */
package sellatix.cms.idl.EtherMedia;

public final class sIngressQOSInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short committedInfoRate = (short)0;
  /**
   * Both burst-size fields share one type, so a swap between them in the helper would still
   * type-check while carrying the wrong values.
   */
  public sellatix.cms.idl.EtherMedia.eBucketSize committedBurstSize = (sellatix.cms.idl.EtherMedia.eBucketSize)null;
  public sellatix.cms.idl.EtherMedia.eBucketSize excOrPeakBurstSize = (sellatix.cms.idl.EtherMedia.eBucketSize)null;
  public short peakInfoRate = (short)0;
  public boolean couplingFlag = false;
  public boolean colorMode = false;

  public sIngressQOSInfo ()
  {
  } // ctor

  /**
   * Arguments are stored as passed, with no checks.
   */
  public sIngressQOSInfo (short _committedInfoRate, sellatix.cms.idl.EtherMedia.eBucketSize _committedBurstSize, sellatix.cms.idl.EtherMedia.eBucketSize _excOrPeakBurstSize, short _peakInfoRate, boolean _couplingFlag, boolean _colorMode)
  {
    committedInfoRate = _committedInfoRate;
    committedBurstSize = _committedBurstSize;
    excOrPeakBurstSize = _excOrPeakBurstSize;
    peakInfoRate = _peakInfoRate;
    couplingFlag = _couplingFlag;
    colorMode = _colorMode;
  } // ctor

} // class sIngressQOSInfo
