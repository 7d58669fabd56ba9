/*
 * Base for the concrete link kinds: it holds the ends, entity indices, link model, size, cost and
 * a private copy of the label list given at construction. Subclasses add only their type code and,
 * for virtual links, the virtual flag. Network pairs links with their reverse through the
 * package-private setter. Both label-set methods ignore circuit size and direction and serve the
 * same fixed labels.
 */
package sellatix.cms.topo;

import sellatix.cms.fv.net.IFvLinkModel;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.ILinkModel;
import sellatix.cms.route.ILabelSet;
import sellatix.util.IHoNum;
import sellatix.util.ILabel;

import java.util.ArrayList;
import java.util.List;

/**
 * A link between two ports of two elements, backed by the link model of the node. The labels
 * (channels or time slots) a circuit can take on it are given when the link is made; the same
 * label is used at both ends.
 */
public abstract class AbstractNetLink extends CmsObservable implements INetLink {

    protected final INetElement src;
    protected final int srcEntityIndex;
    protected final INetElement dst;
    protected final int dstEntityIndex;
    protected final ILinkModel linkModel;
    protected final int physicalSize;
    protected final int cost;
    private final List<ILabel> labels;
    private INetLink reverseLink;

    protected AbstractNetLink(INetElement src, int srcEntityIndex, INetElement dst, int dstEntityIndex,
            ILinkModel linkModel, int physicalSize, int cost, List<? extends ILabel> labels) {
        this.src = src;
        this.srcEntityIndex = srcEntityIndex;
        this.dst = dst;
        this.dstEntityIndex = dstEntityIndex;
        this.linkModel = linkModel;
        this.physicalSize = physicalSize;
        this.cost = cost;
        // Copied, so later changes to the caller's list do not alter the labels this link offers.
        this.labels = new ArrayList<ILabel>(labels);
    }

    /** The link type code, as eLinkPhysicalType numbers them. */
    public abstract int getLinkType();

    public INetElement getSrc() {
        return src;
    }

    public int getSrcEntityIndex() {
        return srcEntityIndex;
    }

    /**
     * Always null: these links are bound to whole ports.
     */
    public IHoNum getSrcHo() {
        return null;
    }

    public INetElement getDst() {
        return dst;
    }

    public int getDstEntityIndex() {
        return dstEntityIndex;
    }

    public IHoNum getDstHo() {
        return null;
    }

    public IFvNetElement getSource() {
        return src;
    }

    public IFvNetElement getDestination() {
        return dst;
    }

    public ILinkModel getLinkModel() {
        return linkModel;
    }

    public IFvLinkModel getTheLinkModel() {
        // The cast fails with ClassCastException when the link model is not also an IFvLinkModel.
        return (IFvLinkModel) linkModel;
    }

    public int getPhysicalSize() {
        return physicalSize;
    }

    public int getCost() {
        return cost;
    }

    /**
     * Both accessors hold the link's lock, so a pairing made by Network.addNetLink on one thread
     * is seen by readers on another.
     */
    public synchronized INetLink getReverseLink() {
        return reverseLink;
    }

    /**
     * Called by Network when a link is added or removed; null clears the pairing.
     */
    synchronized void setReverseLink(INetLink reverseLink) {
        this.reverseLink = reverseLink;
    }

    /** Whether the link is a virtual link; only VirtualNetLink is. */
    public boolean isVirtual() {
        return false;
    }

    /**
     * Optical and virtual links carry no line protection of their own; a circuit over them is
     * protected by its paths, not by the link.
     */
    public boolean isFullyUnprotected() {
        return true;
    }

    public ILabelSet getSrcLabelSet(int circuitSize, int direction) {
        return labelSet();
    }

    public ILabelSet getDstLabelSet(int circuitSize, int direction) {
        return labelSet();
    }

    private ILabelSet labelSet() {
        return new ILabelSet() {
            // The array always has count slots. Labels fill them in list order and any slots
            // beyond the list stay null, so with three labels and count 5 the last two are null.
            public ILabel[] getLabels(int count) {
                ILabel[] ans = new ILabel[count];
                for (int i = 0; i < count && i < labels.size(); i++) ans[i] = labels.get(i);
                return ans;
            }

            public int size() {
                return labels.size();
            }
        };
    }

    public String prettyString() {
        // Entity indices print in hex and the class prints without its package. For example, ends
        // printing as X[1] and Y[2], indices 17 and 26 and cost 10 on a DwdmNetLink give
        // X[1](11)->Y[2](1a). (DwdmNetLink, cost=10).
        String name = getClass().getName();
        return src.prettyString() + "(" + Integer.toHexString(srcEntityIndex) + ")->"
            + dst.prettyString() + "(" + Integer.toHexString(dstEntityIndex) + "). ("
            + name.substring(name.lastIndexOf('.') + 1) + ", cost=" + cost + ")";
    }

    public String toString() {
        return prettyString();
    }
}
