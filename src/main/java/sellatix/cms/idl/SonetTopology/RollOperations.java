/*
 * Declares roll control on a connection: its index, marking the roll controlled, completing or
 * cancelling it, and destroying it, each guarded by roll-state exceptions.
 */
package sellatix.cms.idl.SonetTopology;

public interface RollOperations
{
	void rollCancel () throws sellatix.cms.idl.SonetTopology.xRollNotConnected;
	void destroyRoll () throws sellatix.cms.idl.SonetTopology.xConnectionInRoll;
	int connectionIndex ();
	void rollComplete () throws sellatix.cms.idl.SonetTopology.xNoRollCondition, sellatix.cms.idl.SonetTopology.xNoRollValidSignal, sellatix.cms.idl.SonetTopology.xInvalidRollMode, sellatix.cms.idl.SonetTopology.xRollNotConnected;
	boolean setRollControlled ();
} // interface RollOperations
