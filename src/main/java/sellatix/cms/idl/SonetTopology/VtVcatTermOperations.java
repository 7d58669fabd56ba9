/*
 * Adds to VcatTermOperations per-member status get and set for an sVtDef, and a member listing for
 * one traffic direction.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtVcatTermOperations
	extends sellatix.cms.idl.SonetTopology.VcatTermOperations
{
	void setMemberStatus (sellatix.cms.idl.SonetTopology.sVtDef vtDef, sellatix.cms.idl.SonetTopology.eVcatMemStatus status) throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xInvalidStatus;
	/**
	 * Returns members for the given direction as sStatusVtConn entries; a direction it cannot
	 * handle raises xInvalidParms.
	 */
	sellatix.cms.idl.SonetTopology.sStatusVtConn[] getMembersOfTheVcatTerm (sellatix.cms.idl.Common.eTrafficDirection dir) throws sellatix.cms.idl.SonetTopology.xInvalidParms;
	sellatix.cms.idl.SonetTopology.eVcatMemStatus getMemberStatus (sellatix.cms.idl.SonetTopology.sVtDef vtDef) throws sellatix.cms.idl.SonetTopology.xInvalidPath;
} // interface VtVcatTermOperations
