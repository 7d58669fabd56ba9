/*
 * Holds one sLapdTerm record as public mutable fields; sLapdTermHelper encodes them in declaration
 * order, with type and mode written by their own helpers from the SonetMedia and OSI packages.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sLapdTerm:1.0
//

public final class sLapdTerm implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.SonetMedia.eOverheadChannelType type = null;
  public boolean acknowledged = false;
  public sellatix.cms.idl.OSI.eLapdMode mode = null;
  /**
   * mtu, t200 and t203 are Java shorts sent as IDL shorts, so each holds values from -32768 to
   * 32767.
   */
  public short mtu = (short)0;
  public short t200 = (short)0;
  public short t203 = (short)0;

  public sLapdTerm ()
  {
  }

  public sLapdTerm (int _ifIndex, sellatix.cms.idl.SonetMedia.eOverheadChannelType _type, boolean _acknowledged, sellatix.cms.idl.OSI.eLapdMode _mode, short _mtu, short _t200, short _t203)
  {
    ifIndex = _ifIndex;
    type = _type;
    acknowledged = _acknowledged;
    mode = _mode;
    mtu = _mtu;
    t200 = _t200;
    t203 = _t203;
  }

}
