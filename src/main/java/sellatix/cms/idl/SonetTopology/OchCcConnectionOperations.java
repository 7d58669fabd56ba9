/*
 * Declares the calls of an OchCc connection: reading its type, paths, index and service state, and
 * managing its name, circuit id and admin state.
 */
package sellatix.cms.idl.SonetTopology;

public interface OchCcConnectionOperations
{
	sellatix.cms.idl.SonetTopology.eConnectionType connectionType ();
	String getConnectionName ();
	sellatix.cms.idl.Common.eAdminState adminState ();
	void setConnectionName (String name) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
	sellatix.cms.idl.Circuits.sCircuitId circuitId ();
	sellatix.cms.idl.Common.sServiceState getServiceState ();
	void circuitId (sellatix.cms.idl.Circuits.sCircuitId circuitId);
	sellatix.cms.idl.SonetTopology.sOchCcPathDef[] paths ();
	/**
	 * Takes both a target admin state and a command; it may fail with xTestAccessActive or
	 * xInvalidState.
	 */
	void setAdminState (sellatix.cms.idl.Common.eAdminState adminState, sellatix.cms.idl.Common.eEdAdminStateCmd adminStateCmd) throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.If.xInvalidState;
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
	int objIndex ();
} // interface OchCcConnectionOperations
