package sellatix.cms.ncp;

import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.util.IHoNum;

/**
 * A span of a circuit over one link, from the circuit node at the link's source to the one at
 * its destination, with the high-order number the circuit takes at each end.
 */
public class NetCircuitSpan implements INetCircuitSpan {

    private final INetLink link;
    private NetCircuitNode srcNCN;
    private NetCircuitNode dstNCN;
    private final IHoNum srcHo;
    private IHoNum dstHo;

    public NetCircuitSpan(INetLink link, NetCircuitNode srcNCN, NetCircuitNode dstNCN, IHoNum srcHo, IHoNum dstHo) {
        this.link = link;
        this.srcNCN = srcNCN;
        this.dstNCN = dstNCN;
        this.srcHo = srcHo;
        this.dstHo = dstHo;
    }

    public INetLink getLink() {
        return link;
    }

    public IFvNetLink getIFvLink() {
        return link;
    }

    public INetCircuitNode getSrcNCN() {
        return srcNCN;
    }

    public INetCircuitNode getDstNCN() {
        return dstNCN;
    }

    void setSrcNCN(NetCircuitNode node) {
        srcNCN = node;
    }

    void setDstNCN(NetCircuitNode node) {
        dstNCN = node;
    }

    void setDstHo(IHoNum ho) {
        dstHo = ho;
    }

    /** The high-order number at the end of the span on that element. */
    public IHoNum getHoNum(INetElement ne) {
        return ne == link.getSrc() ? srcHo : dstHo;
    }

    public boolean isInternalSpan() {
        return link instanceof InternalNetLink;
    }

    /**
     * 1 when the circuit node at the end of the span on that node has its connection, else 0.
     */
    public int getSpanState(INodeModel nodeModel) {
        NetCircuitNode n = srcNCN != null && srcNCN.getNodeModel() == nodeModel ? srcNCN : dstNCN;
        return n != null && n.getNodeModel() == nodeModel && n.getConn() != null ? 1 : 0;
    }

    public String prettyString() {
        return "Span " + link.prettyString() + " [" + srcHo + "/" + dstHo + "]";
    }
}
