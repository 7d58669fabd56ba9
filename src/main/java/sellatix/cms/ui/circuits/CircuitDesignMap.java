/*
 * Finds, on a circuit map, the drawn objects that belong to given node models and network links.
 * Each lookup walks every graphic of the map in turn and keeps only map links or map nodes. It
 * then matches their user object by identity, so a model that is equal but not the same object is
 * not found, and the first match wins. The map must already hold links and nodes whose user
 * objects are these models before any lookup gives a result.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;

import com.cisco.ctc.util.map.MapGraph;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapToolkit;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

/**
 * The map a circuit is designed on: its nodes stand for node models and its links for network
 * links, each drawn link running one way.
 */
public class CircuitDesignMap extends MapGraph {

    public CircuitDesignMap(MapToolkit mtk) {
        super(mtk, null, true);
    }

    /** The map link drawn for that network link, in its direction; null when none is. */
    public MapLink getDirectionalMapLink(INetLink netLink) {
        if (netLink == null) return null;
        // A linear scan: a map with n graphics costs up to n checks per call.
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof MapLink && ((MapLink) g).getUserObject() == netLink) return (MapLink) g;
        }
        return null;
    }

    /**
     * The network link drawn on the map that runs the other way between the same two ports, or
     * else the link's own reverse link.
     */
    public INetLink findReverseLink(INetLink netLink) {
        if (netLink == null) return null;
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (!(g instanceof MapLink) || !(((MapLink) g).getUserObject() instanceof INetLink)) continue;
            INetLink l = (INetLink) ((MapLink) g).getUserObject();
            // Reverse means swapped ends: the candidate starts at this link's destination node and
            // entity index and ends at its source ones. A link from A index 3 to B index 5 is
            // matched by one from B index 5 to A index 3.
            if (l.getSrc() == netLink.getDst() && l.getDst() == netLink.getSrc()
                    && l.getSrcEntityIndex() == netLink.getDstEntityIndex()
                    && l.getDstEntityIndex() == netLink.getSrcEntityIndex()) return l;
        }
        // Reached only when no drawn link matches, so a drawn reverse link wins over the link's
        // own.
        return netLink.getReverseLink();
    }

    /** The map node of that node model, or null. */
    public MapNode getMapNode(INodeModel nodeModel) {
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof MapNode && ((MapNode) g).getUserObject() == nodeModel) return (MapNode) g;
        }
        return null;
    }
}
