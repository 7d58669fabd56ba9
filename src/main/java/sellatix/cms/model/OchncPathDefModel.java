/*
 * Describes one end of a network connection or trail as a plain value, built either from explicit
 * values or from the node's sOchncPathDef. Equality and hashing use the wavelength, the port index
 * and the circuit size only. The node is not part of equality, so matching ends from two different
 * nodes compare equal.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sOchncPathDef;

/**
 * One end of an optical channel network connection or trail: the wavelength (the value of
 * eWavelength), the entity index of the port it leaves or enters by, and the circuit size code.
 */
public class OchncPathDefModel implements IOchncPathDefModel {

    private INodeModel node;
    private int optChannel;
    private int portEntityIdx;
    private int circuitSize;

    public OchncPathDefModel(INodeModel node, int optChannel, int portEntityIdx, int circuitSize) {
        this.node = node;
        this.optChannel = optChannel;
        this.portEntityIdx = portEntityIdx;
        this.circuitSize = circuitSize;
    }

    public OchncPathDefModel(INodeModel node, sOchncPathDef path) {
        // The wavelength comes from the enum's value(), the port from endPortIdx and the circuit
        // size from pathWidth.
        this(node, path.optChannel.value(), path.endPortIdx, path.pathWidth);
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public int getOptChannel() {
        return optChannel;
    }

    public int getPortEntityIdx() {
        return portEntityIdx;
    }

    public int getCircuitSize() {
        return circuitSize;
    }

    public boolean equals(Object o) {
        // Compares with any IOchncPathDefModel implementation through its getters, not only with
        // this class.
        if (!(o instanceof IOchncPathDefModel)) {
            return false;
        }
        IOchncPathDefModel p = (IOchncPathDefModel) o;
        return p.getOptChannel() == optChannel && p.getPortEntityIdx() == portEntityIdx && p.getCircuitSize() == circuitSize;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal paths hash alike. Channel 1, port 2 and
        // size 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        return 31 * (31 * optChannel + portEntityIdx) + circuitSize;
    }

    public String toString() {
        return "OchncPathDef[lambda " + optChannel + ", port 0x" + Integer.toHexString(portEntityIdx) + "]";
    }
}
