/*
 * Identifies a circuit by a node id plus a unique part, and compares ids through a single long
 * built from both.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

public class CircuitId implements ICircuitId, Comparable {

	protected int nodeId;
	protected IUniqueCktIdPart uniquePart;

	public CircuitId() {
	}

	public CircuitId(int nodeId, int uniqueId) {
		this.nodeId = nodeId;
		uniquePart = new UniqueCktIdPart(uniqueId);
	}

	public CircuitId(int nodeId, IUniqueCktIdPart uniquePart) {
		this.nodeId = nodeId;
		this.uniquePart = uniquePart;
	}

	public int getNodeId() {
		return nodeId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public IUniqueCktIdPart getUniquePart() {
		return this.uniquePart;
	}

	public void setUniquePart(IUniqueCktIdPart uniquePart) {
		this.uniquePart = uniquePart;
	}




    /**
     * Puts the node id in the upper 32 bits and adds the unique id; for example, node 1 with
     * unique id 5 gives 4294967301. uniquePart must be set first, which the no-argument
     * constructor does not do.
     */
    public long longValue() {
		return(((long)nodeId << 32) + (long)uniquePart.getUniqueId());

    }

    // Necessitated by java.lang.Comparable
    public int compareTo(Object obj) {
        // null or any object that is not an ICircuitId compares as less, so equals is true only
        // for an ICircuitId with the same long value.
        if ((obj != null) && (obj instanceof ICircuitId)) {
			return(ComparisonUtil.compare(longValue(), ((ICircuitId)obj).longValue()));
        } else {
			return(-1);
		}

    }

    public boolean equals( Object obj) {
		return(compareTo(obj) == 0);
	}

	public int hashCode() {

		// Equal long values share their low 32 bits and so the same unique id, which keeps this
		// hash consistent with equals.
		return uniquePart.getUniqueId();

	}


}
