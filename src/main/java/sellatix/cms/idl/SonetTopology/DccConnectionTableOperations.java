/*
 * Declares calls to create, delete and list DCC tunnel cross-connects and SDCC terminations, with
 * each failure reported by a declared exception.
 */
package sellatix.cms.idl.SonetTopology;

public interface DccConnectionTableOperations
{
	/**
	 * Creation can fail with xDccMaxConnections, xDccInUse or xInvalidDcc; deletion instead
	 * reports xDccNotConnected or xInvalidDcc.
	 */
	void createDccTunnelXc (sellatix.cms.idl.SonetMedia.sDccTunnelXc xc) throws sellatix.cms.idl.SonetTopology.xDccMaxConnections, sellatix.cms.idl.SonetTopology.xDccInUse, sellatix.cms.idl.SonetMedia.xInvalidDcc;
	void createSdccTermination (sellatix.cms.idl.SonetMedia.sDccId toDccId) throws sellatix.cms.idl.SonetTopology.xDccMaxConnections, sellatix.cms.idl.SonetTopology.xDccInUse, sellatix.cms.idl.SonetMedia.xInvalidDcc;
	void deleteSdccTermination (sellatix.cms.idl.SonetMedia.sDccId toDccId) throws sellatix.cms.idl.SonetTopology.xDccNotConnected, sellatix.cms.idl.SonetMedia.xInvalidDcc;
	/**
	 * Lists come back as arrays, not as object references.
	 */
	sellatix.cms.idl.SonetMedia.sDccTunnelXc[] dccTunnelXcList ();
	void deleteDccTunnelXc (sellatix.cms.idl.SonetMedia.sDccTunnelXc xc) throws sellatix.cms.idl.SonetTopology.xDccNotConnected, sellatix.cms.idl.SonetMedia.xInvalidDcc;
	sellatix.cms.idl.SonetMedia.sDccId[] sdccTerminationList ();
} // interface DccConnectionTableOperations
