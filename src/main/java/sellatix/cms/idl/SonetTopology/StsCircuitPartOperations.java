/*
 * Declares the state shared by STS circuit parts: connection type, name, path width, circuit id,
 * index, service state and admin state, along with the list of valid admin states and a check of a
 * proposed one.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsCircuitPartOperations
{
	sellatix.cms.idl.SonetTopology.eConnectionType connectionType ();
	String getConnectionName ();
	sellatix.cms.idl.Common.eAdminState adminState ();
	void setConnectionName (String arg) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
	sellatix.cms.idl.Circuits.sCircuitId circuitId ();
	short pathWidth ();
	sellatix.cms.idl.Common.sServiceState getServiceState ();
	void circuitId (sellatix.cms.idl.Circuits.sCircuitId arg);
	/**
	 * Changing the admin state also takes a command and can be refused for test access, loopback,
	 * roll, invalid state or a missing connection.
	 */
	void setAdminState (sellatix.cms.idl.Common.eAdminState arg0, sellatix.cms.idl.Common.eEdAdminStateCmd arg1) throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.SonetTopology.xConnectionInRoll;
	int objIndex ();
	sellatix.cms.idl.Common.eAdminState[] validStates ();
	boolean validateNewState (sellatix.cms.idl.Common.eAdminState arg);
} // interface StsCircuitPartOperations
