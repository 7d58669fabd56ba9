/*
 * Holds one node's link-state entry behind getters only. OspfLSTopo holds an array of these, and
 * each one holds its link advertisements, which gives a topology, then LSA, then advertisement
 * tree.
 */
package sellatix.cms.model;

/**
 * One OSPF link state advertisement of the node's topology: the advertising node's id and IP
 * address, whether it is an area border router, and the advertisements of its links.
 */
public class OspfLSA_cmn implements IOspfLSA {

    private int nodeId;
    private IIpAddr nodeIp;
    private boolean areaBorderRouter;
    /**
     * Kept and returned by reference, so every holder sees changes to its elements.
     */
    private IOspfAdv[] advList;

    public OspfLSA_cmn(int nodeId, IIpAddr nodeIp, boolean areaBorderRouter, IOspfAdv[] advList) {
        this.nodeId = nodeId;
        this.nodeIp = nodeIp;
        this.areaBorderRouter = areaBorderRouter;
        this.advList = advList;
    }

    public int getNodeId() {
        return nodeId;
    }

    public IIpAddr getNodeIp() {
        return nodeIp;
    }

    public boolean getAreaBorderRouter() {
        return areaBorderRouter;
    }

    public IOspfAdv[] getAdvList() {
        return advList;
    }
}
