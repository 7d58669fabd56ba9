/*
 * Adds member-level operations to VcatTermOperations. These list member connection status for one
 * traffic direction, and read or set one member's eVcatMemStatus keyed by its sStsPathDef.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsVcatTermOperations
	extends sellatix.cms.idl.SonetTopology.VcatTermOperations
{
	sellatix.cms.idl.SonetTopology.sStatusStsConn[] getMembersOfTheVcatTerm (sellatix.cms.idl.Common.eTrafficDirection direction) throws sellatix.cms.idl.SonetTopology.xInvalidParms;
	void setMemberStatus (sellatix.cms.idl.SonetMedia.sStsPathDef sts, sellatix.cms.idl.SonetTopology.eVcatMemStatus status) throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xInvalidStatus;
	sellatix.cms.idl.SonetTopology.eVcatMemStatus getMemberStatus (sellatix.cms.idl.SonetMedia.sStsPathDef sts) throws sellatix.cms.idl.SonetTopology.xInvalidPath;
} // interface StsVcatTermOperations
