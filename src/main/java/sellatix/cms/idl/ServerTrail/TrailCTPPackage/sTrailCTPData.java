/*
 * Plain record of a TrailCTP's data. Its public fields are filled either one at a time, as
 * sTrailCTPDataHelper.read does, or all together through the full constructor.
 */
package sellatix.cms.idl.ServerTrail.TrailCTPPackage;

public final class sTrailCTPData implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.ServerTrail.sServerTrailId trailId = null;
  public String peerTrailIpAddr = null;
  public String sharedResourceLinkGroupId = null;
  public sellatix.cms.idl.ServerTrail.eServerTrailProtection protType = null;
  public sellatix.cms.idl.Circuits.eCircuitSize trailSize = null;
  /**
   * Primitive fields start at 0 and false, while the object fields stay null until they are
   * assigned.
   */
  public short numTrails = (short)0;
  public boolean isSource = false;

  public sTrailCTPData ()
  {
  } // ctor

  /**
   * Arguments are assigned as given, with no checks, in the same order as the fields.
   */
  public sTrailCTPData (sellatix.cms.idl.ServerTrail.sServerTrailId _trailId, String _peerTrailIpAddr, String _sharedResourceLinkGroupId, sellatix.cms.idl.ServerTrail.eServerTrailProtection _protType, sellatix.cms.idl.Circuits.eCircuitSize _trailSize, short _numTrails, boolean _isSource)
  {
    trailId = _trailId;
    peerTrailIpAddr = _peerTrailIpAddr;
    sharedResourceLinkGroupId = _sharedResourceLinkGroupId;
    protType = _protType;
    trailSize = _trailSize;
    numTrails = _numTrails;
    isSource = _isSource;
  } // ctor

} // class sTrailCTPData
