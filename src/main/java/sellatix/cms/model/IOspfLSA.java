/*
 * Ties a router's node id, IP and area border flag to its list of link advertisements.
 */
package sellatix.cms.model;

/**
 * One OSPF link state advertisement as the model and the UI call it; OspfLSA_cmn implements it.
 */
public interface IOspfLSA {
    public IOspfAdv[] getAdvList();

    public boolean getAreaBorderRouter();

    public int getNodeId();

    public IIpAddr getNodeIp();
}
