/*
 * Exposes the fields of one OSPF link advertisement, read only: which node and interface advertise
 * the link, which neighbour it reaches, its area and cost, and its protection and ring details. No
 * setters are declared.
 */
package sellatix.cms.model;

/**
 * One OSPF link advertisement as the model and the UI call it; OspfAdv_cmn implements it.
 */
public interface IOspfAdv {
    public IIpAddr getAreaId();

    public short getBlsrNodeId();

    public String getBlsrRingName();

    public int getCost();

    public int getEntIx();

    public int getIfIx();

    public int getLinkCapacity();

    public int getLinkDir();

    public int getLinkType();

    public int getNbrEntIx();

    public int getNeighborIfIx();

    public int getNodeId();

    public IIpAddr getNodeIp();

    public String getOptRingName();

    public int getProtRole();

    public int getProtType();

    public int getRevertMode();

    public boolean isNbrXcCapable();

    public boolean isOptLinkEast();

    public boolean isXcCapable();
}
