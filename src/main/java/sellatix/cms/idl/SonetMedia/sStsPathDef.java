/*
 * Value struct pairing a Pool with poolObjIndex, pathWidth, startingSts and pathIdentifier; the
 * fields default to null or 0 and are marshalled by sStsPathDefHelper.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sStsPathDef:1.0
//

public final class sStsPathDef implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.Pool stsPool = null;
  public int poolObjIndex = (int)0;
  /**
   * pathWidth and startingSts travel as unsigned shorts, so values over 32767 read back negative.
   */
  public short pathWidth = (short)0;
  public short startingSts = (short)0;
  public short pathIdentifier = (short)0;

  public sStsPathDef ()
  {
  }

  public sStsPathDef (sellatix.cms.idl.SonetMedia.Pool _stsPool, int _poolObjIndex, short _pathWidth, short _startingSts, short _pathIdentifier)
  {
    stsPool = _stsPool;
    poolObjIndex = _poolObjIndex;
    pathWidth = _pathWidth;
    startingSts = _startingSts;
    pathIdentifier = _pathIdentifier;
  }

}
