/*
 * Holds the administrative settings of an Ethernet line as public, mutable fields. Its helper
 * marshals them one by one in declaration order.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sAsapEtherLineAdminInfo:1.0
//

public final class sAsapEtherLineAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int maxFrameSize = (int)0;
  public boolean autoNegotiate = false;
  public boolean flowControl = false;
  /**
   * Left null by the no-argument constructor; the helper hands it to eLoopbackHelper unchanged.
   */
  public sellatix.cms.idl.If.eLoopback loopback = null;
  public short highWaterMark = (short)0;
  /**
   * Stored as a Java short, although the helper describes it as an unsigned short.
   */
  public short lowWaterMark = (short)0;

  public sAsapEtherLineAdminInfo ()
  {
  }

  public sAsapEtherLineAdminInfo (int _maxFrameSize, boolean _autoNegotiate, boolean _flowControl, sellatix.cms.idl.If.eLoopback _loopback, short _highWaterMark, short _lowWaterMark)
  {
    maxFrameSize = _maxFrameSize;
    autoNegotiate = _autoNegotiate;
    flowControl = _flowControl;
    loopback = _loopback;
    highWaterMark = _highWaterMark;
    lowWaterMark = _lowWaterMark;
  }

}
