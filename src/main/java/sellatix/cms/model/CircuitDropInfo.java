/*
 * Pairs one drop end with its path protection code; both are stored as given and only read back,
 * and the end is the same reference that was passed in.
 */
package sellatix.cms.model;

/**
 * A drop of a circuit: where it drops, and its path protection (the value of the node's path
 * protection type).
 */
public class CircuitDropInfo implements ICircuitDropInfo {

    private ICircuitEnd dropPoint;
    private int pathProt;

    public CircuitDropInfo(ICircuitEnd dropPoint, int pathProt) {
        this.dropPoint = dropPoint;
        this.pathProt = pathProt;
    }

    public ICircuitEnd getDropPoint() {
        return dropPoint;
    }

    public int getPathProt() {
        return pathProt;
    }
}
