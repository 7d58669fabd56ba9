/*
 * AbstractNetLink implements it. Spt follows links from getSrc to getDst, adding getCost to
 * distances, and Network pairs two links as reverses when their elements and entity indices are
 * swapped.
 */
package sellatix.cms.topo;

import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.route.ILabelSet;
import sellatix.util.IHoNum;
import sellatix.util.IObservable;

/**
 * A directed link of the network, from a port (entity) of its source element to a port of its
 * destination element. The link in the other direction between the same ports is its reverse
 * link.
 */
public interface INetLink extends IFvNetLink, IObservable {

    public INetElement getSrc();

    public int getSrcEntityIndex();

    /** The high-order number the link is bound to at its source, or null for a whole port. */
    public IHoNum getSrcHo();

    public INetElement getDst();

    public int getDstEntityIndex();

    public IHoNum getDstHo();

    /** Capacity of the link, as a circuit size code. */
    public int getPhysicalSize();

    /**
     * Null until Network pairs the link, and null again after the paired link is removed.
     */
    public INetLink getReverseLink();

    public boolean isFullyUnprotected();

    /** Routing cost of the link. */
    public int getCost();

    /** The labels still free at the source end for a circuit of that size and direction. */
    public ILabelSet getSrcLabelSet(int circuitSize, int direction);

    /**
     * AbstractNetLink serves the same labels here as at the source end.
     */
    public ILabelSet getDstLabelSet(int circuitSize, int direction);

    public String prettyString();
}
