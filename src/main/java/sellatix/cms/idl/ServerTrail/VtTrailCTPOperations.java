/*
 * Operations a VtTrailCTP exposes beyond TrailCTP: its start and end VT definitions, an in-use
 * flag, and destruction.
 */
package sellatix.cms.idl.ServerTrail;

public interface VtTrailCTPOperations  extends sellatix.cms.idl.ServerTrail.TrailCTPOperations
{
  sellatix.cms.idl.SonetTopology.sVtDef getTrailCTPEnd ();
  void destroyVtTrailCTP ();
  sellatix.cms.idl.SonetTopology.sVtDef getTrailCTPStart ();
  boolean inUse ();
} // interface VtTrailCTPOperations
