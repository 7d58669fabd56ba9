/*
 * Declares the operations of a topology upgrade object. These are paired old and new accessors for
 * connection type and creation attributes, upgrade state get and set, the temporary circuit id
 * list, and the convert and destroy actions.
 */
package sellatix.cms.idl.SonetTopology;

public interface TopologyUpgradeOperations
{
	sellatix.cms.idl.SonetTopology.eConnectionType getOldConnectionType ();
	boolean isMasterNode ();
	sellatix.cms.idl.Circuits.sCircuitId[] getTempCircuitIdList ();
	sellatix.cms.idl.SonetTopology.sConnCreateAttrs getNewConnCreateAttrs ();
	/**
	 * A requested state can be refused with xStateTransitionNotAllowed, which callers must handle.
	 */
	void setTopologyUpgradeState (sellatix.cms.idl.SonetTopology.eTopologyUpgradeState state) throws sellatix.cms.idl.SonetTopology.xStateTransitionNotAllowed;
	sellatix.cms.idl.SonetTopology.eTopologyUpgradeType getUpgradeType ();
	boolean convert ();
	int getConnectionIndex ();
	void destroy ();
	sellatix.cms.idl.SonetTopology.sConnCreateAttrs getOldConnCreateAttrs ();
	sellatix.cms.idl.SonetTopology.eTopologyUpgradeState getTopologyUpgradeState ();
	sellatix.cms.idl.Circuits.sCircuitId getOldCircuitId ();
	sellatix.cms.idl.SonetTopology.eConnectionType getNewConnectionType ();
} // interface TopologyUpgradeOperations
