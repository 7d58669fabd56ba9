/*
 * Decides, for a virtual link of the functional network map, which end transmits and whether the
 * link has separate fibers. The link overloads first resolve each end to a port: end goes from the
 * link to its network node, then to that node's model, then to the port at the link's entity
 * index. The port overloads then ask each port whether it is an RX or TX optics port. Any failure
 * is logged and counts as not receiving or not one-way, so a port that cannot answer leaves the
 * link as drawn.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvVirtualLink;
import sellatix.cms.fv.net.IFvVirtualLinksDirector;
import sellatix.util.SDebug;

/**
 * Knows how the virtual links of the functional view (provisionable patchcords between the
 * optical ports of two nodes) run: in which direction the light goes and whether a link has
 * separate transmit and receive fibers. One instance, for the functional network map.
 * <p>
 * A link is drawn from its source end to its destination end; the light runs that way when the
 * source end transmits. When the source end receives (and the destination transmits) the link
 * has to be swapped to its reverse path.
 */
public class VirtualLinksDirector implements IFvVirtualLinksDirector {

    private static final SDebug db = new SDebug("VirtualLinksDirector");
    /**
     * Created on the first call to instance(); because that method is synchronized, concurrent
     * first calls still share one instance.
     */
    private static VirtualLinksDirector instance;

    private VirtualLinksDirector() {
    }

    public static synchronized VirtualLinksDirector instance() {
        if (instance == null) {
            instance = new VirtualLinksDirector();
        }
        return instance;
    }

    /**
     * Whether a link drawn from the source port to the destination port carries its light the
     * other way: the source port receives and the destination port does not.
     */
    public static boolean shouldSwap(IEntityModel src, IEntityModel dst) {
        if (src == null || dst == null) {
            return false;
        }
        // Swaps only when the source alone receives; if both ends receive, or neither does, the
        // link stays as drawn. For example, an RX source with a TX destination swaps, but RX to RX
        // does not.
        return isReceiving(src) && !isReceiving(dst);
    }

    /**
     * Whether the link between the two ports uses separate transmit and receive fibers: each end
     * is a one-way (TX or RX) optics port. A link between ports that carry both directions has
     * one fiber.
     */
    public boolean hasASeparateTxRx(IEntityModel src, IEntityModel dst) {
        // A port that is not an optics port counts as two-way, so any link with such an end
        // reports one fiber.
        return isOneWay(src) && isOneWay(dst);
    }

    /**
     * The two ends of the link, in the direction of its light: {transmitting end, receiving end}.
     */
    public IEntityModel[] getTheLinkTerminations(IEntityModel src, IEntityModel dst) {
        return shouldSwap(src, dst) ? new IEntityModel[] {dst, src} : new IEntityModel[] {src, dst};
    }

    /**
     * The two end ports of the link, in the direction of its light; an end whose port is not
     * known is null.
     */
    public Object[] getTheLinkTerminations(IFvVirtualLink link) {
        IFvEntityModel src = end(link, true);
        IFvEntityModel dst = end(link, false);
        // Swaps only when both ends resolved to IEntityModel ports; a null end or another kind of
        // end keeps the drawn order, so the result may hold nulls.
        if (src instanceof IEntityModel && dst instanceof IEntityModel
            && shouldSwap((IEntityModel) src, (IEntityModel) dst)) {
            return new Object[] {dst, src};
        }
        return new Object[] {src, dst};
    }

    /** Whether the link has separate transmit and receive fibers (see the overload on ports). */
    public boolean hasASeparateTxRx(IFvVirtualLink link) {
        IFvEntityModel src = end(link, true);
        IFvEntityModel dst = end(link, false);
        // False when either end is missing or is not an IEntityModel.
        return src instanceof IEntityModel && dst instanceof IEntityModel
            && hasASeparateTxRx((IEntityModel) src, (IEntityModel) dst);
    }

    /** The port at the source or destination end of the link, or null. */
    private static IFvEntityModel end(IFvVirtualLink link, boolean source) {
        if (link == null) {
            return null;
        }
        IFvNetElement element = source ? link.getSource() : link.getDestination();
        IFvNetNode node = element == null ? null : element.getNetworkNode();
        try {
            // getFvDelegate may throw InvalidNodeId; that case gives null rather than an error, as
            // a missing node or a missing model does.
            IFvNodeModel model = node == null ? null : node.getFvDelegate();
            if (model == null) {
                return null;
            }
            // The entity index is taken from the same end as the element, so source and
            // destination stay paired.
            return model.getEntityModelByIndex(source ? link.getSrcEntityIndex() : link.getDstEntityIndex());
        } catch (InvalidNodeId e) {
            db.println("no node model for " + node + ": " + e);
            return null;
        }
    }

    private static boolean isReceiving(IEntityModel port) {
        try {
            if (port instanceof IOpticsPortModel) {
                return ((IOpticsPortModel) port).isOptPortTypeRX();
            }
            // Ports that are not optics ports are asked through OchPortsHelper instead.
            return OchPortsHelper.isPortTypeRx(port);
        } catch (Exception e) {
            db.println("cannot tell the direction of " + port + ": " + e);
            return false;
        }
    }

    private static boolean isOneWay(IEntityModel port) {
        if (!(port instanceof IOpticsPortModel)) {
            return false;
        }
        IOpticsPortModel optics = (IOpticsPortModel) port;
        try {
            return optics.isOptPortTypeRX() || optics.isOptPortTypeTX();
        } catch (Exception e) {
            db.println("cannot tell the port type of " + port + ": " + e);
            return false;
        }
    }
}
