/*
 * Holds one RPR peer's MAC address and its edge-state and protection-status arrays, storing and
 * returning the arrays without copying them.
 */
package sellatix.cms.model;

public class RprTopoPeer implements IRprTopoPeer {
	private IEtherMacAddr macAddr;
	private int[] edgeState;
	private int[] protStatus;
	
	public RprTopoPeer(IEtherMacAddr macAddr, int[] edgeState, int[] protStatus) {
		this.macAddr = macAddr;
		this.edgeState = edgeState;
		this.protStatus = protStatus;
	}

	public IEtherMacAddr getMacAddr() {
		return macAddr;
	}
	
	public int[] getEdgeState() {
		return edgeState;
	}

	public int[] getProtStatus() {
		return protStatus;
	}

}
