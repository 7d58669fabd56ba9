/*
 * Holds one end of a client connection as plain values, set once in the constructor; nothing here
 * reads from the node or changes afterwards.
 */
package sellatix.cms.model;

/**
 * One end of an optical channel client connection: the trail it is carried in, the entity index
 * of the client port, and the service the client carries (an equipment type value).
 */
public class OchccPathDefModel implements IOchccPathDefModel {

    private INodeModel node;
    private IOchTrailAditModel ochTrailAdit;
    /**
     * Entity index of the client port; toString prints it in hex, so 4096 shows as 0x1000.
     */
    private int portEntityIdx;
    /**
     * Kept as a plain int; OchccPathDefModelFactory turns it into an eEqType with from_int.
     */
    private int service;

    public OchccPathDefModel(INodeModel node, IOchTrailAditModel ochTrailAdit, int portEntityIdx, int service) {
        this.node = node;
        this.ochTrailAdit = ochTrailAdit;
        this.portEntityIdx = portEntityIdx;
        this.service = service;
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public IOchTrailAditModel getOchTrailAdit() {
        return ochTrailAdit;
    }

    public int getPortEntityIdx() {
        return portEntityIdx;
    }

    public int getService() {
        return service;
    }

    public String toString() {
        return "OchccPathDef[port 0x" + Integer.toHexString(portEntityIdx) + ", service " + service + "]";
    }
}
