/*
 * Mutable record of six public fields, four enumeration references and two ints, with a
 * no-argument constructor that leaves the references null and the ints zero.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/sConfig:1.0
//

public final class sConfig implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Ds123Media.eClockSource clockSource = null;
  public sellatix.cms.idl.Ds123Media.eLineType lineType = null;
  public sellatix.cms.idl.Ds123Media.eLineCoding lineCoding = null;
  public sellatix.cms.idl.Ds123Media.eSignalMode signalMode = null;
  /**
   * Both ints are written as 32-bit longs by the helper, and this class applies no range checks to
   * them.
   */
  public int lineLength = (int)0;
  public int fdlModeMask = (int)0;

  public sConfig ()
  {
  }

  public sConfig (sellatix.cms.idl.Ds123Media.eClockSource _clockSource, sellatix.cms.idl.Ds123Media.eLineType _lineType, sellatix.cms.idl.Ds123Media.eLineCoding _lineCoding, sellatix.cms.idl.Ds123Media.eSignalMode _signalMode, int _lineLength, int _fdlModeMask)
  {
    clockSource = _clockSource;
    lineType = _lineType;
    lineCoding = _lineCoding;
    signalMode = _signalMode;
    lineLength = _lineLength;
    fdlModeMask = _fdlModeMask;
  }

}
