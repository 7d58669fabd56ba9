/*
 * Adds the old and new sStsPathDef array accessors to the inherited TopologyUpgradeOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsTopologyUpgradeOperations
	extends sellatix.cms.idl.SonetTopology.TopologyUpgradeOperations
{
	sellatix.cms.idl.SonetMedia.sStsPathDef[] getOldStsPathDefList ();
	sellatix.cms.idl.SonetMedia.sStsPathDef[] newStsPathdefList ();
} // interface StsTopologyUpgradeOperations
