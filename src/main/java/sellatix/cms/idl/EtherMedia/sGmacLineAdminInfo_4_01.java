/*
 * Holds eleven line admin settings as a CORBA struct, streamed by its helper in declaration order.
 * The int fields travel as unsigned 32-bit values and the short fields as unsigned 16-bit, so
 * large wire values show up negative in Java. loopback, mode and fcsType are object-typed and
 * start null under the no-argument constructor.
 */
package sellatix.cms.idl.EtherMedia;

public final class sGmacLineAdminInfo_4_01 implements org.omg.CORBA.portable.IDLEntity
{
  public int maxFrame = (int)0;
  public boolean negotiate = false;
  public sellatix.cms.idl.If.eLoopback loopback = (sellatix.cms.idl.If.eLoopback)null;
  public sellatix.cms.idl.EtherMedia.eTransponderMode mode = (sellatix.cms.idl.EtherMedia.eTransponderMode)null;
  /**
   * Described by the If module's tIndex TypeCode, but carried in this field as a plain int.
   */
  public int transpondingInterface = (int)0;
  public short flowControlLowWatermark = (short)0;
  public short flowControlHighWatermark = (short)0;
  public short bufferSize = (short)0;
  public boolean flowControl = false;
  public sellatix.cms.idl.EtherMedia.eFcsType fcsType = (sellatix.cms.idl.EtherMedia.eFcsType)null;
  public int liTimer = (int)0;

  public sGmacLineAdminInfo_4_01 ()
  {
  } // ctor

  /**
   * Copies every argument unchanged, so any null or out-of-range value is kept as given.
   */
  public sGmacLineAdminInfo_4_01 (int _maxFrame, boolean _negotiate, sellatix.cms.idl.If.eLoopback _loopback, sellatix.cms.idl.EtherMedia.eTransponderMode _mode, int _transpondingInterface, short _flowControlLowWatermark, short _flowControlHighWatermark, short _bufferSize, boolean _flowControl, sellatix.cms.idl.EtherMedia.eFcsType _fcsType, int _liTimer)
  {
    maxFrame = _maxFrame;
    negotiate = _negotiate;
    loopback = _loopback;
    mode = _mode;
    transpondingInterface = _transpondingInterface;
    flowControlLowWatermark = _flowControlLowWatermark;
    flowControlHighWatermark = _flowControlHighWatermark;
    bufferSize = _bufferSize;
    flowControl = _flowControl;
    fcsType = _fcsType;
    liTimer = _liTimer;
  } // ctor

} // class sGmacLineAdminInfo_4_01
