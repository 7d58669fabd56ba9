/*
 * Collects a circuit's optical channels through a node with addCircuitPath, then draws them with
 * paint.
 */
package sellatix.cms.fv;

import sellatix.cms.model.ISOchPath;

/**
 * The path of a circuit drawn through a functional view.
 */
public interface IFvViewCircuitPath {

    /**
     * Draws what the earlier addCircuitPath calls collected.
     */
    public void paint();

    /**
     * Adds to the path the optical channels of a circuit of the type and wavelength through the
     * node, telling whether the node is on the circuit's active path.
     */
    public void addCircuitPath(ISOchPath ochPath, int circuitType, int lambda, boolean nodeIsInActivePath);
}
