/*
 * Adds to TopologyUpgradeOperations two calls returning the new and the old sVtDef lists.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtTopologyUpgradeOperations
	extends sellatix.cms.idl.SonetTopology.TopologyUpgradeOperations
{
	sellatix.cms.idl.SonetTopology.sVtDef[] getNewVtPathdefList ();
	sellatix.cms.idl.SonetTopology.sVtDef[] getOldVtPathDefList ();
} // interface VtTopologyUpgradeOperations
