package sellatix.cms.model;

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
        return isReceiving(src) && !isReceiving(dst);
    }

    /**
     * Whether the link between the two ports uses separate transmit and receive fibers: each end
     * is a one-way (TX or RX) optics port. A link between ports that carry both directions has
     * one fiber.
     */
    public boolean hasASeparateTxRx(IEntityModel src, IEntityModel dst) {
        return isOneWay(src) && isOneWay(dst);
    }

    /**
     * The two ends of the link, in the direction of its light: {transmitting end, receiving end}.
     */
    public IEntityModel[] getTheLinkTerminations(IEntityModel src, IEntityModel dst) {
        return shouldSwap(src, dst) ? new IEntityModel[] {dst, src} : new IEntityModel[] {src, dst};
    }

    private static boolean isReceiving(IEntityModel port) {
        try {
            if (port instanceof IOpticsPortModel) {
                return ((IOpticsPortModel) port).isOptPortTypeRX();
            }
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
