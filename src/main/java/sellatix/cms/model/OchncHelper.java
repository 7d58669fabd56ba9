/*
 * Holds only stateless static helpers. The four line-port methods first pick a side with
 * getSideModel: the port's own side, or the first other side. getPort then turns that side's line
 * in or line out entity index into an entity through the node's entity table. getReversePorts
 * filters an optics port's reverse ports with carries. Read failures are written to the debug
 * channel and become null, 0 or an empty list rather than exceptions.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * What the OCHNC circuit dialogs and the functional view ask about the optical ports of a
 * node: through which line ports (the OTS in and out ports of a side) a wavelength added or
 * dropped at a port leaves or enters the node, the line ports of the protecting side, the ports
 * that carry the other direction of the wavelength, and the side of a port.
 * <p>
 * A side's line ports carry every wavelength of the side, so the line ports depend on the side
 * of the port only; the wavelength matters for the reverse ports.
 */
public class OchncHelper {

    private static final SDebug db = new SDebug("OchncHelper");

    private OchncHelper() {
    }

    /**
     * The line out port by which the wavelength added at the port leaves the node: the line out
     * port of the port's side; null when the port has no side or the side has no such port.
     */
    public static IEntityModel getOutLinePort(int optChannel, IEntityModel port) {
        // Passing false picks the port's own side; a port on side 2 gives side 2's line out port.
        ISideModel side = getSideModel(port, false);
        return side == null ? null : getPort(port, side.getLineOut());
    }

    /**
     * The line in port by which the wavelength dropped at the port enters the node: the line in
     * port of the port's side; null when there is none.
     */
    public static IEntityModel getInLinePort(int optChannel, IEntityModel port) {
        ISideModel side = getSideModel(port, false);
        return side == null ? null : getPort(port, side.getLineIn());
    }

    /**
     * The line out port of the protecting path of a protected wavelength added at the port: the
     * line out port of the node's first side other than the port's; null when there is none.
     */
    public static IEntityModel getProtectedOutLinePort(int optChannel, IEntityModel port) {
        // Passing true picks the first side whose id differs. With sides 1 and 2 and the port on
        // side 1, the result is side 2's line out port.
        ISideModel side = getSideModel(port, true);
        return side == null ? null : getPort(port, side.getLineOut());
    }

    /**
     * The line in port of the protecting path of a protected wavelength dropped at the port: the
     * line in port of the node's first side other than the port's; null when there is none.
     */
    public static IEntityModel getProtectedInLinePort(int optChannel, IEntityModel port) {
        ISideModel side = getSideModel(port, true);
        return side == null ? null : getPort(port, side.getLineIn());
    }

    /**
     * The ports that carry the other direction of the wavelength at the port (the drop ports of an
     * add port and the other way round): the reverse ports of an optics port that carry the
     * wavelength, or all of them when they carry no single wavelength. Empty for other ports or
     * when they cannot be read.
     */
    public static List getReversePorts(int optChannel, IEntityModel port) {
        List result = new ArrayList();
        if (!(port instanceof IOpticsPortModel)) {
            return result;
        }
        try {
            IEntityModel[] reverse = ((IOpticsPortModel) port).getReversePortModels();
            // A null reverse array ends the loop at once and leaves the list empty.
            for (int i = 0; reverse != null && i < reverse.length; i++) {
                if (carries(reverse[i], optChannel)) {
                    result.add(reverse[i]);
                }
            }
        } catch (Exception e) {
            db.println("cannot read the reverse ports of " + port + ": " + e);
        }
        return result;
    }

    /**
     * The side (its id, 0 for none) of the port with the given entity index on the node.
     */
    public static int getSideFromPortIndex(INodeModel node, int portIndex) {
        try {
            // Errors from the entity table or the side lookup give 0, the same value as a port
            // with no side.
            return OchPortsHelper.getSide(node.getEntityTable().getEntityModelByIndex(portIndex));
        } catch (Exception e) {
            db.println("no side for port 0x" + Integer.toHexString(portIndex) + ": " + e);
            return 0;
        }
    }

    private static boolean carries(IEntityModel port, int optChannel) {
        // A port that is not an optics port, or not a channel port, counts as carrying every
        // wavelength and is always kept.
        if (!(port instanceof IOpticsPortModel) || !((IOpticsPortModel) port).isChannelPort()) {
            return true;
        }
        try {
            return ((IOpticsPortModel) port).getWaveLength() == optChannel;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * The side of the port, or with other the first side of the node that is not the port's.
     */
    private static ISideModel getSideModel(IEntityModel port, boolean other) {
        if (port == null) {
            return null;
        }
        int sideId = OchPortsHelper.getSide(port);
        // Stopping at 0 matters when other is true. Without it, a port with no side would match
        // the node's first side, since every side id differs from 0.
        if (sideId == 0) {
            return null;
        }
        ISideModels sideModels = port.getNodeModel().getSideModels();
        ISideModel[] sides = sideModels == null ? null : sideModels.getSides();
        for (int i = 0; sides != null && i < sides.length; i++) {
            // The comparison flips with other. For sides 1, 2 and 3 and a port on side 2, false
            // returns side 2 and true returns side 1.
            if ((sides[i].getId() == sideId) != other) {
                return sides[i];
            }
        }
        return null;
    }

    private static IEntityModel getPort(IEntityModel near, int entityIndex) {
        // Both 0 and -1 are taken as no port here and give null without a lookup.
        if (entityIndex == 0 || entityIndex == -1) {
            return null;
        }
        try {
            return near.getNodeModel().getEntityTable().getEntityModelByIndex(entityIndex);
        } catch (Exception e) {
            db.println("no port 0x" + Integer.toHexString(entityIndex) + ": " + e);
            return null;
        }
    }
}
