/*
 * Keeps the network map in step with the network model using three maps. nodes ties each element
 * to its map node, nodeGraphs ties it to the holder of its node graph, and links ties each network
 * link to its map link. addNode and addLink add an entry only once and return the existing one on
 * later calls. addLink needs both ends already added and observes the link, so update can repaint
 * or remove it. reInitMap and dispose undo all of this, and zoom keeps the zoom factor inside the
 * range from setZoomFactorRange.
 */
package com.cisco.fv.grapher;

import sellatix.cms.fv.net.IFvMapPersist;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvNetworkModel;
import sellatix.cms.fv.net.IFvVirtualLinksDirector;
import sellatix.cms.idl.OspfTopology.eLinkPhysicalType;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.util.IFvDebug;

import com.cisco.ctc.util.map.IMapFactory;
import com.cisco.ctc.util.map.InterGraphLink;
import com.cisco.ctc.util.map.MapGraph;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.fv.grapher.util.FvMapGraph;
import com.cisco.fv.grapher.util.MapGrapherNode;

import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The network map: one node graph per network element, shown collapsed as the element's map node
 * and opening into the element's functional view, and one map link per network link between the
 * elements on the map. The map follows the links it shows: a deleted link leaves the map.
 */
public abstract class AbstractFvNetworkMap extends AbstractFvMap implements Observer {

    /** Spacing of the default node places, in world units. */
    private static final double NODE_SPACING = 150;
    /** The golden angle, which spreads the default node places evenly around the canvas center. */
    private static final double GOLDEN_ANGLE = Math.PI * (3 - Math.sqrt(5));

    protected Network netModel;
    protected IFvVirtualLinksDirector vlDirector;
    /** The map node of each element on the map. */
    protected Map<IFvNetNode, FunctNetMapNode> nodes = Collections.synchronizedMap(new LinkedHashMap<IFvNetNode, FunctNetMapNode>());
    /** The holder of each element's node graph. */
    protected Map<IFvNetNode, Object> nodeGraphs = Collections.synchronizedMap(new LinkedHashMap<IFvNetNode, Object>());
    /** The map link of each network link on the map. */
    protected Map<IFvNetLink, Object> links = Collections.synchronizedMap(new LinkedHashMap<IFvNetLink, Object>());
    /**
     * Zero and Double.MAX_VALUE leave zooming unbounded until setZoomFactorRange is called.
     */
    private double minZoom = 0;
    private double maxZoom = Double.MAX_VALUE;

    /**
     * Builds the map and lets the subclass fill it through initializeMap.
     * @param networkModel the network, a sellatix.cms.topo.Network
     */
    public AbstractFvNetworkMap(IFvDebug debug, int debugValue, IMapFactory mapFactory, IFvNetworkModel networkModel,
            IFvVirtualLinksDirector vlDirector, IFvMapPersist persistence) {
        super(debug, mapFactory, persistence);
        // The network model passed in must be a Network, or construction throws
        // ClassCastException.
        this.netModel = (Network) networkModel;
        this.vlDirector = vlDirector;
        // Called from this constructor, so a subclass's initializeMap runs before that subclass's
        // own field initializers and constructor body, and must not rely on them.
        initializeMap(debugValue);
    }

    /** Fills the map from the network model. */
    protected abstract void initializeMap(int debugValue);

    public Network getNetworkModel() {
        return netModel;
    }

    public IFvVirtualLinksDirector getVirtualLinksDirector() {
        return vlDirector;
    }

    public MapGraph getRootGraph() {
        return getMapGraph();
    }

    public boolean isRootGraph() {
        // A reference comparison, true only while the graph shown is the root map graph itself and
        // not an element's node graph.
        return getGraph() == getMapGraph();
    }

    public void doGoToRootGraph() {
        setGraph(getMapGraph());
    }

    /**
     * Puts the element on the map, once: its map node, and the node graph that shows it collapsed
     * and opens into its functional view. New elements are spread around the canvas center.
     * @param clone a node lending its size and icon, or null
     * @return the map node of the element
     */
    public synchronized MapNode addNode(IFvNetNode netNode, boolean redraw, Object clone) {
        FunctNetMapNode node = nodes.get(netNode);
        // An element already on the map keeps its node and place, and redraw and clone are ignored
        // for it.
        if (node != null) {
            return node;
        }
        // The nth new node is placed at radius 150 times the square root of n, at n times the
        // golden angle (about 2.4 radians) from the canvas center. For example, n = 0 lands on the
        // center and n = 4 at radius 300, so the nodes fill a disc evenly.
        int n = nodes.size();
        double x = getCanvasCenterX() + NODE_SPACING * Math.sqrt(n) * Math.cos(n * GOLDEN_ANGLE);
        double y = getCanvasCenterY() + NODE_SPACING * Math.sqrt(n) * Math.sin(n * GOLDEN_ANGLE);
        // The factory must return a FunctNetMapNode here, or the cast throws.
        node = (FunctNetMapNode) getMapFactory().createNode(this, netNode);
        node.init(netNode, x, y, clone);
        node.setName(netNode.getName());
        MapGrapherNode holder = new MapGrapherNode(this);
        FvMapGraph graph = (FvMapGraph) holder.getChildGraph();
        // The holder's child graph joins the root map graph first, then takes the element's node
        // and is moved to the node's place.
        getMapGraph().addNode(graph, redraw);
        graph.applyNodeToGraph(node);
        graph.setCoordinates(x, y, false);
        // Recorded only after the graph is set up, and this record is what makes later calls
        // return early.
        nodes.put(netNode, node);
        nodeGraphs.put(netNode, holder);
        return node;
    }

    /** Whether both ends of the link are on the map. */
    public boolean isLinkAcceptable(INetLink link) {
        // Checks the network nodes at the link's two ends against the elements on the map, and
        // rejects a link if either end is missing.
        return nodes.containsKey(link.getSource().getNetworkNode())
                && nodes.containsKey(link.getDestination().getNetworkNode());
    }

    /**
     * Draws the network link between the map nodes of its ends, once, and follows its changes.
     * An optical link is of class "OTS" and a virtual link of class "PPC".
     * @param guiPeer the peer showing the link elsewhere, or null
     * @return the map link, or null when an end is not on the map
     */
    public synchronized MapLink addLink(INetLink netLink, Object guiPeer) {
        Object known = links.get(netLink);
        // Only a MapLink counts as already drawn, so any other value stored for the link is built
        // over.
        if (known instanceof MapLink) {
            return (MapLink) known;
        }
        MapNode src = nodes.get(netLink.getSource().getNetworkNode());
        MapNode dst = nodes.get(netLink.getDestination().getNetworkNode());
        // Nothing is recorded for a link with an end off the map, so calling again after that end
        // is added will draw the link.
        if (src == null || dst == null) {
            return null;
        }
        // Any other physical type is given the class "Miscellaneous".
        String linkClass = netLink.getLinkType() == eLinkPhysicalType._LINK_OPTICAL ? "OTS"
                : netLink.getLinkType() == eLinkPhysicalType._LINK_VIRTUAL ? "PPC" : "Miscellaneous";
        MapLink link = getMapFactory().createLink(this, src, dst, linkClass, netLink);
        link.init(netLink, guiPeer);
        // The link is added to the root graph and then reported to the node graph at each end, so
        // both node graphs know their links.
        getMapGraph().addLink(link, true);
        ((MapGraph) src.getChildGrapher()).linkAdded(link);
        ((MapGraph) dst.getChildGrapher()).linkAdded(link);
        links.put(netLink, link);
        // Observing the link is what lets update take it off the map when the network deletes it,
        // and removeLink undoes this.
        netLink.addObserver(this);
        return link;
    }

    /** Takes the link off the map and stops following it. */
    public synchronized void removeLink(IFvNetLink netLink) {
        // Taken out of the map first, so a second call for the same link finds nothing and only
        // repeats deleteObserver.
        Object known = links.remove(netLink);
        // addLink observes only INetLinks, so this check covers every link the map observes.
        if (netLink instanceof INetLink) {
            ((INetLink) netLink).deleteObserver(this);
        }
        if (known instanceof MapLink) {
            MapLink link = (MapLink) known;
            ((MapGraph) link.getSrc().getChildGrapher()).linkRemoved(link);
            ((MapGraph) link.getDst().getChildGrapher()).linkRemoved(link);
            // Both end graphs are told of the removal before the link is destroyed.
            link.destroy();
        }
    }

    public MapNode getMapNode(IFvNetNode netNode) {
        return nodes.get(netNode);
    }

    /** The map link of the network link, or null. */
    public MapLink getMapLink(IFvNetLink netLink) {
        Object known = links.get(netLink);
        return known instanceof MapLink ? (MapLink) known : null;
    }

    public MapLinkBundle getMapLinkBundle(MapLink link) {
        return getCollapsedLinkBundle(link);
    }

    /** Empties the map: links, node graphs and bundles; initializeMap can then fill it again. */
    public synchronized void reInitMap() {
        // Loops over a copy because removeLink removes entries from links during the loop.
        for (IFvNetLink netLink : new ArrayList<IFvNetLink>(links.keySet())) {
            removeLink(netLink);
        }
        // Loops over a copy of the list, so removals cannot disturb the iteration.
        for (InterGraphLink link : new ArrayList<InterGraphLink>(getInterGraphLinks())) {
            removeInterGraphLink(link);
        }
        // Each node graph is disposed before its holder is destroyed, and values of any other type
        // are skipped.
        for (Object holder : nodeGraphs.values()) {
            if (holder instanceof MapGrapherNode) {
                ((FvMapGraph) ((MapGrapherNode) holder).getChildGraph()).dispose();
                ((MapGrapherNode) holder).destroy();
            }
        }
        for (MapLinkBundle bundle : getLinkBundles()) {
            removeLinkBundle(bundle);
        }
        // The maps are cleared only after their graphs are gone, and since nodes.size() is then 0,
        // addNode's spread starts again at the center.
        nodes.clear();
        nodeGraphs.clear();
        getMapGraph().cleanUp();
    }

    /** Keeps the view zoom factor between min and max from now on. */
    public void setZoomFactorRange(double min, double max) {
        // There is no check that min is at most max. If min is larger, zoom always targets min,
        // because the outer Math.max is applied last.
        minZoom = min;
        maxZoom = max;
    }

    /** Zooms about p, by no more than keeps the zoom factor in its range. */
    public void zoom(IlvPoint p, double sx, double sy, boolean redraw) {
        double current = getTransformer().zoomFactor();
        // Only sx is used and sy is ignored. For example, with current 2, sx 3 and max 4, the
        // target is 4 and the factor is 2, so the view doubles instead of tripling, on both axes.
        double target = Math.max(minZoom, Math.min(maxZoom, current * sx));
        // At a current factor of zero the ratio cannot be taken, so sx is passed through
        // unclamped.
        double factor = current > 0 ? target / current : sx;
        super.zoom(p, factor, factor, redraw);
    }

    /** A network link that is deleted leaves the map; other changes repaint it. */
    public void update(Observable o, Object arg) {
        // Only link notifications matter, and anything else being observed is ignored.
        if (!(o instanceof IFvNetLink)) {
            return;
        }
        // The constant comes first, so a null argument just leads to a repaint.
        if (ModelUpdateType.DELETED.equals(arg)) {
            removeLink((IFvNetLink) o);
        } else {
            MapLink link = getMapLink((IFvNetLink) o);
            // A link that is not on the map is not repainted.
            if (link != null) {
                link.reDraw();
            }
        }
    }

    /** Stops following the network and empties the map. */
    public void dispose() {
        // Links stop being observed through the removeLink calls made inside reInitMap.
        reInitMap();
    }
}
