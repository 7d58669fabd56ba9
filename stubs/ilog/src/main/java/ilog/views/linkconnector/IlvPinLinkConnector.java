// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Connects links to fixed pins of a node instead of its border. A pin is kept as a fraction of the
 * node's bounds, so it follows the node when it moves or is resized.
 */
public class IlvPinLinkConnector {
    private static final Map<IlvGraphic, IlvPinLinkConnector> CONNECTORS = new WeakHashMap<>();

    private final Map<IlvLinkImage, float[]> origins = new HashMap<>();
    private final Map<IlvLinkImage, float[]> destinations = new HashMap<>();
    private final IlvGraphic node;

    public IlvPinLinkConnector(IlvGraphic node) {
        this.node = node;
        CONNECTORS.put(node, this);
    }

    /** The connector of node, or null. */
    public static IlvPinLinkConnector Get(IlvGraphic node) {
        return CONNECTORS.get(node);
    }

    /** Connects the origin (or destination) end of link to the point p of the node (in the node's bag coordinates). */
    public void connectLink(IlvLinkImage link, IlvPoint p, boolean origin) {
        IlvRect r = node.boundingBox();
        float[] f = { r.width > 0 ? (p.x - r.x) / r.width : 0.5f, r.height > 0 ? (p.y - r.y) / r.height : 0.5f };
        (origin ? origins : destinations).put(link, f);
    }

    /** The point of the pin of that end of link on the node bounds nodeBox, or null if not connected. */
    public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvRect nodeBox) {
        float[] f = (origin ? origins : destinations).get(link);
        return f == null ? null : new IlvPoint(nodeBox.x + f[0] * nodeBox.width, nodeBox.y + f[1] * nodeBox.height);
    }
}
