/*
 * Describes one path by its optChannel wavelength, endPortIdx and pathWidth. sOchncPathDefHelper
 * marshals these three fields in this order.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDef implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eWavelength optChannel = null;
  public int endPortIdx = (int)0;
  public short pathWidth = (short)0;

  public sOchncPathDef ()
  {
  } // ctor

  public sOchncPathDef (sellatix.cms.idl.Common.eWavelength _optChannel, int _endPortIdx, short _pathWidth)
  {
    optChannel = _optChannel;
    endPortIdx = _endPortIdx;
    pathWidth = _pathWidth;
  } // ctor

} // class sOchncPathDef
