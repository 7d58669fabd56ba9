/*
 * Holds one link advertisement as fixed values: every field is set once in the constructor and
 * afterwards only read through getters. As an IOspfAdv it can be one of the entries an OspfLSA_cmn
 * lists for its node.
 */
package sellatix.cms.model;

/**
 * One OSPF advertisement of a link of the node's topology: the link's physical type and
 * capacity, whether both ends can cross-connect, the interfaces, the node, area and reversion
 * mode, the entities, the protection type and role, the BLSR and optical ring data, the cost and
 * the link direction (values of the node's enumerations).
 */
public class OspfAdv_cmn implements IOspfAdv {

    /**
     * linkType, linkCapacity, revertMode, protType, protRole and linkDir hold raw enumeration
     * values; nothing here checks or maps them.
     */
    private int linkType;
    private int linkCapacity;
    private boolean xcCapable;
    private boolean nbrXcCapable;
    private int ifIx;
    private int neighborIfIx;
    /**
     * nodeId and nodeIp both describe the node, but nothing here ties them together or to the
     * OspfLSA_cmn that lists this advertisement.
     */
    private int nodeId;
    /**
     * The address objects are kept by reference as passed in, so they may be shared with the
     * caller.
     */
    private IIpAddr nodeIp;
    private IIpAddr areaId;
    private int revertMode;
    private int entIx;
    private int nbrEntIx;
    private int protType;
    private int protRole;
    /**
     * The ring names are stored as passed, including null; no default is substituted.
     */
    private String blsrRingName;
    private short blsrNodeId;
    private int cost;
    private String optRingName;
    private boolean optLinkEast;
    private int linkDir;

    /**
     * The twenty arguments are positional, and several neighbours share a type (ifIx,
     * neighborIfIx, nodeId, or the BLSR and optical ring strings). A swapped pair still compiles,
     * so keep each call in step with this order.
     */
    public OspfAdv_cmn(int linkType, int linkCapacity, boolean xcCapable, boolean nbrXcCapable, int ifIx, int neighborIfIx, int nodeId, IIpAddr nodeIp, IIpAddr areaId, int revertMode, int entIx, int nbrEntIx, int protType, int protRole, String blsrRingName, short blsrNodeId, int cost, String optRingName, boolean optLinkEast, int linkDir) {
        this.linkType = linkType;
        this.linkCapacity = linkCapacity;
        this.xcCapable = xcCapable;
        this.nbrXcCapable = nbrXcCapable;
        this.ifIx = ifIx;
        this.neighborIfIx = neighborIfIx;
        this.nodeId = nodeId;
        this.nodeIp = nodeIp;
        this.areaId = areaId;
        this.revertMode = revertMode;
        this.entIx = entIx;
        this.nbrEntIx = nbrEntIx;
        this.protType = protType;
        this.protRole = protRole;
        this.blsrRingName = blsrRingName;
        this.blsrNodeId = blsrNodeId;
        this.cost = cost;
        this.optRingName = optRingName;
        this.optLinkEast = optLinkEast;
        this.linkDir = linkDir;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getLinkCapacity() {
        return linkCapacity;
    }

    public boolean isXcCapable() {
        return xcCapable;
    }

    public boolean isNbrXcCapable() {
        return nbrXcCapable;
    }

    public int getIfIx() {
        return ifIx;
    }

    public int getNeighborIfIx() {
        return neighborIfIx;
    }

    public int getNodeId() {
        return nodeId;
    }

    public IIpAddr getNodeIp() {
        return nodeIp;
    }

    public IIpAddr getAreaId() {
        return areaId;
    }

    public int getRevertMode() {
        return revertMode;
    }

    public int getEntIx() {
        return entIx;
    }

    public int getNbrEntIx() {
        return nbrEntIx;
    }

    public int getProtType() {
        return protType;
    }

    public int getProtRole() {
        return protRole;
    }

    public String getBlsrRingName() {
        return blsrRingName;
    }

    public short getBlsrNodeId() {
        return blsrNodeId;
    }

    public int getCost() {
        return cost;
    }

    public String getOptRingName() {
        return optRingName;
    }

    public boolean isOptLinkEast() {
        return optLinkEast;
    }

    public int getLinkDir() {
        return linkDir;
    }
}
