/*
 * Lists what an StsTrailCTP offers on top of getTrailCTPData, which it inherits from
 * TrailCTPOperations.
 */
package sellatix.cms.idl.ServerTrail;

public interface StsTrailCTPOperations  extends sellatix.cms.idl.ServerTrail.TrailCTPOperations
{
  void destroyStsTrailCTP ();
  sellatix.cms.idl.SonetMedia.sStsPathDef getTrailCTPEnd ();
  sellatix.cms.idl.SonetMedia.sStsPathDef getTrailCTPStart ();
  boolean inUse ();
} // interface StsTrailCTPOperations
