/*
 * Declares the operations on a VcatTerm: member counts per traffic direction, name, admin state,
 * circuit id and object index. It also declares destroy, which takes a flag for returning idle
 * group members and declares xBusy and member-state exceptions.
 */
package sellatix.cms.idl.SonetTopology;

public interface VcatTermOperations
{
	/**
	 * Both setNumOfMems and getNumOfMems take a traffic direction, so counts are set and read per
	 * direction.
	 */
	void setNumOfMems (short numOfMems, sellatix.cms.idl.Common.eTrafficDirection dir) throws sellatix.cms.idl.SonetTopology.xInvalidOperation, sellatix.cms.idl.SonetTopology.xInvalidParms;
	void destroy (boolean returnIdleGroupMembers) throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup, sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState;
	short[] getAvailableVcatMemNums ();
	String getVcatName ();
	void setVcatName (String name) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
	void setAdminState (sellatix.cms.idl.Common.eAdminState state) throws sellatix.cms.idl.SonetTopology.xInvalidParms;
	short findNumOfNewMemsAllowedInVcat () throws sellatix.cms.idl.SonetTopology.xVcatNotReconfigurable;
	int getObjectIndex ();
	short getNumOfMems (sellatix.cms.idl.Common.eTrafficDirection direction) throws sellatix.cms.idl.SonetTopology.xInvalidParms;
	void setCircuitId (sellatix.cms.idl.Circuits.sCircuitId id);
	sellatix.cms.idl.Common.eAdminState getAdminState ();
} // interface VcatTermOperations
