/*
 * Declares what a Trail object offers: listing, looking up and creating StsTrailCTP and VtTrailCTP
 * objects, listing server trail ids, and changing a peer IP address.
 */
package sellatix.cms.idl.ServerTrail;

public interface TrailOperations 
{
  sellatix.cms.idl.ServerTrail.StsTrailCTP[] getStsTrailCTPs ();
  /**
   * Returns a boolean result, and may also fail with xProvisionError.
   */
  boolean changePeerIpAddress (String ipAddress, String newPeerIpAddress, sellatix.cms.idl.ServerTrail.sServerTrailId serverTrailId) throws sellatix.cms.idl.OnsError.xProvisionError;
  /**
   * Lookup by path definition may fail with xInvalidPath, unlike the lookups by sServerTrailId,
   * which declare no exceptions.
   */
  sellatix.cms.idl.ServerTrail.StsTrailCTP getStsTrail (sellatix.cms.idl.SonetMedia.sStsPathDef pathDef) throws sellatix.cms.idl.SonetTopology.xInvalidPath;
  /**
   * Both create operations take the same endpoint, peer address, id, gateway, protection, size and
   * port arguments. Both may fail with xPathInUse, xInvalidPath or xProvisionError.
   */
  sellatix.cms.idl.ServerTrail.StsTrailCTP createStsTrailCTP (sellatix.cms.idl.SonetMedia.sStsPathDef start, sellatix.cms.idl.SonetMedia.sStsPathDef end, String peer_ip_address, sellatix.cms.idl.ServerTrail.sServerTrailId id, String gatewayAddress, sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type, sellatix.cms.idl.Circuits.eCircuitSize size, short port) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.ServerTrail.VtTrailCTP createVtTrailCTP (sellatix.cms.idl.SonetTopology.sVtDef start, sellatix.cms.idl.SonetTopology.sVtDef end, String peer_ip_address, sellatix.cms.idl.ServerTrail.sServerTrailId id, String gatewayAddress, sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type, sellatix.cms.idl.Circuits.eCircuitSize size, short port) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.ServerTrail.sServerTrailId[] getServerTrailIds ();
  sellatix.cms.idl.ServerTrail.VtTrailCTP getVtTrailCTP (sellatix.cms.idl.ServerTrail.sServerTrailId id);
  sellatix.cms.idl.ServerTrail.VtTrailCTP[] getVtTrailCTPs ();
  sellatix.cms.idl.ServerTrail.StsTrailCTP getStsTrailCTP (sellatix.cms.idl.ServerTrail.sServerTrailId id);
  sellatix.cms.idl.ServerTrail.VtTrailCTP getVtTrail (sellatix.cms.idl.SonetTopology.sVtDef def) throws sellatix.cms.idl.SonetTopology.xInvalidPath;
} // interface TrailOperations
