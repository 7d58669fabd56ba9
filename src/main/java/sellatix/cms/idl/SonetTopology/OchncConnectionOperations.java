/*
 * Declares the operations an OchncConnection servant implements: reading its type, paths, circuit
 * ID, states and diagnostics, renaming it, changing its administrative state and destroying it.
 * OchncConnectionPOA dispatches remote requests to these methods, and OchncConnectionPOATie
 * forwards them to a delegate.
 */
package sellatix.cms.idl.SonetTopology;

public interface OchncConnectionOperations
{
	sellatix.cms.idl.SonetTopology.sOchncPathDiagnosticItem[] getDiagnosticInfo ();
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
	/**
	 * Sent by the skeleton as a CORBA unsigned long, so values above 2147483647 appear negative in
	 * Java.
	 */
	int objIndex ();
	boolean isDCN ();
	boolean validateNewState (sellatix.cms.idl.Common.eAdminState newState);
	void circuitId (sellatix.cms.idl.Circuits.sCircuitId id);
	sellatix.cms.idl.Circuits.sCircuitId circuitId ();
	sellatix.cms.idl.SonetTopology.sOchncPathDef[] paths ();
	boolean isPartial ();
	void setAdminState (sellatix.cms.idl.Common.eAdminState newAdminState, sellatix.cms.idl.Common.eEdAdminStateCmd cmd) throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.If.xInvalidState;
	sellatix.cms.idl.SonetTopology.eConnectionType connectionType ();
	void setConnectionName (java.lang.String name) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
	java.lang.String getConnectionName ();
	sellatix.cms.idl.Common.eAdminState adminState ();
	sellatix.cms.idl.Common.sServiceState getServiceState ();
} // interface OchncConnectionOperations
