/*
 * Keeps held graphics in a key map beside the IlvGrapher's own nodes. addGraphNode and
 * delGraphNode keep the two in step. Links sit in three index maps, which delGraphLink clears
 * together. connectPorts and addPureGraphicLink add a link here when both ends sit in this
 * grapher, and as an inter-graph link otherwise. connectPorts then pins each end at its port's
 * centre through an IlvPinLinkConnector on that end's graphic. dispose only empties the maps.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.linkconnector.IlvPinLinkConnector;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.HashMap;
import java.util.Map;

/**
 * A grapher of a functional view (the node, a side, a band): holds graphics (cards, ports, other
 * graphers) under their keys, each in a layer, and the links drawn between their ports, kept in
 * three lists: the links between its cards, the links to the MPO ports and the links to the side's
 * line fibers.
 */
public abstract class ViewGrapher extends IlvGrapher implements IViewGraph, IViewCommand {

    /** what the grapher was built from */
    protected SvgParams params;
    /** the node shown */
    protected IFvNodeModel nm;
    /** the key the grapher is held under by its owner */
    protected String key;
    /** lays out the graphics of the grapher */
    protected ViewGrapherLayout layout;
    /** the graphics held, by key */
    protected HashMap<String, IViewGraph> children = new HashMap<String, IViewGraph>();
    /** the links between the held cards, by index */
    protected HashMap<Integer, IViewLink> graphLinks = new HashMap<Integer, IViewLink>();
    /** the links to the MPO ports, by index */
    protected HashMap<Integer, IViewLink> mpoLinks = new HashMap<Integer, IViewLink>();
    /** the links to the line fibers of the side, by index */
    protected HashMap<Integer, IViewLink> sideGraphLinks = new HashMap<Integer, IViewLink>();
    /** the pins that show a source or destination mark beside them, by pin key */
    public HashMap<String, ViewPin> allSourceDestination = new HashMap<String, ViewPin>();

    protected ViewGrapher(SvgParams params) {
        this.params = params;
        // The node and the key are read once; later changes to the parameters are not seen.
        this.nm = params.getNodeModel();
        this.key = params.getKey();
        this.layout = new ViewGrapherLayout(this);
    }

    public SvgParams getParams() {
        return params;
    }

    public IFvNodeModel getNode() {
        return nm;
    }

    public ViewManager getViewManager() {
        return params.getViewManager();
    }

    /** The toolkit of the view the grapher is drawn in. */
    public ViewManagerToolKit getTk() {
        return getViewManager().getViewTk();
    }

    public ViewGrapherLayout getLayout() {
        return layout;
    }

    /** The side the grapher draws; null for a grapher that draws no side. */
    public IFvSideModel getSideModel() {
        return null;
    }

    public String getGraphKey() {
        return key;
    }

    public String getGraphName() {
        return getName();
    }

    public IViewGraph getGraphParent() {
        // The parent is the holding bag only when that bag is itself an IViewGraph; otherwise this
        // returns null.
        return getGraphicBag() instanceof IViewGraph ? (IViewGraph) getGraphicBag() : null;
    }

    public HashMap<String, IViewGraph> getGraphChildren() {
        return children;
    }

    /** The held graphics whose key starts with the prefix, by key. */
    public HashMap<String, IViewGraph> getGraphChildren(String prefix) {
        // Each call returns a new map, and an empty prefix copies every entry. The graphics in it
        // are the held ones, not copies.
        HashMap<String, IViewGraph> l = new HashMap<String, IViewGraph>();
        for (Map.Entry<String, IViewGraph> e : children.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                l.put(e.getKey(), e.getValue());
            }
        }
        return l;
    }

    /** Adds the graphic, under its key, in the layer. */
    public void addGraphNode(IViewGraph graph, boolean redraw, IViewGraph.Layers layer) {
        addGraphNode(graph, redraw, layer, graph.getGraphKey());
    }

    /** Adds the graphic, under the key, in the layer. */
    public void addGraphNode(IViewGraph graph, boolean redraw, IViewGraph.Layers layer, String graphKey) {
        // A second graphic under the same key replaces the map entry. The first graphic stays in
        // the grapher but is no longer found by key.
        children.put(graphKey, graph);
        addNode((IlvGraphic) graph, layer.getInt(), redraw);
    }

    /** Removes the graphic (a held graphic or a link) and, with dispose, releases it. */
    public void delGraphNode(IViewGraph graph, boolean dispose) {
        // Removing from values() drops only the first entry holding the graphic.
        children.values().remove(graph);
        if (graph instanceof IViewLink) {
            delGraphLink((IViewLink) graph);
        }
        IlvGraphic g = (IlvGraphic) graph;
        // The graphic is taken from whichever manager holds it, which may be another grapher, with
        // a redraw.
        if (g.getGraphicBag() instanceof IlvManager) {
            ((IlvManager) g.getGraphicBag()).removeObject(g, true);
        }
        if (dispose) {
            graph.dispose();
        }
    }

    /** Forgets the link in the three lists of links. */
    public void delGraphLink(IViewLink link) {
        // Each map loses at most one entry holding the link.
        graphLinks.values().remove(link);
        mpoLinks.values().remove(link);
        sideGraphLinks.values().remove(link);
    }

    public HashMap<Integer, IViewLink> getGraphLinks() {
        return graphLinks;
    }

    public void addGraphLinks(int index, IViewLink link) {
        // A link put under a used index replaces the old one in the map only.
        graphLinks.put(index, link);
    }

    public HashMap<Integer, IViewLink> getMpoLinks() {
        return mpoLinks;
    }

    public void insertMpoLinks(int index, IViewLink link) {
        mpoLinks.put(index, link);
    }

    public HashMap<Integer, IViewLink> getSideGraphLinks() {
        return sideGraphLinks;
    }

    /**
     * Draws the link from the port of the first graphic to the port of the second: the link is
     * added to this grapher (as an inter-graph link when its ends are held by other graphers) and
     * its ends are attached at the centres of the ports.
     *
     * @throws FunctException when the link is no link graphic or a port is missing
     */
    public void connectPorts(ViewCompositeGraphic from, ViewPortGraphic fromPort, ViewCompositeGraphic to,
            ViewPortGraphic toPort, IViewLink link) throws FunctException {
        // The checks run before anything is added, so a refused link leaves the grapher unchanged.
        if (!(link instanceof IlvLinkImage) || fromPort == null || toPort == null) {
            throw new FunctException("cannot connect the link " + (link == null ? null : link.getName()));
        }
        IlvLinkImage image = (IlvLinkImage) link;
        if (from.getGraphicBag() == this && to.getGraphicBag() == this) {
            addLink(image, false);
        } else {
            IlvGrapher.addInterGraphLink(image, false);
        }
        // The from end is the link's origin, and the to end its destination.
        attach(image, from, fromPort, true);
        attach(image, to, toPort, false);
    }

    /**
     * Draws a link that joins two graphics without ports: it is added to this grapher, as an
     * inter-graph link when the graphics are held by other graphers.
     */
    public void addPureGraphicLink(IViewLink link, IViewGraph from, IViewGraph to) {
        if (((IlvGraphic) from).getGraphicBag() == this && ((IlvGraphic) to).getGraphicBag() == this) {
            addLink((IlvLinkImage) link, false);
        } else {
            IlvGrapher.addInterGraphLink((IlvLinkImage) link, false);
        }
    }

    /** Whether the bounding boxes of the two graphics overlap. */
    public boolean isObjectsIntersected(IlvGraphic a, IlvGraphic b) {
        return a.boundingBox(null).intersects(b.boundingBox(null));
    }

    private static void attach(IlvLinkImage link, IlvGraphic node, IlvGraphic port, boolean origin) {
        // A connector already set on the graphic is reused, so several links share it.
        IlvPinLinkConnector connector = IlvPinLinkConnector.Get(node);
        if (connector == null) {
            connector = new IlvPinLinkConnector(node);
        }
        IlvRect r = port.boundingBox(null);
        // The pin is the port's centre in untransformed coordinates.
        connector.connectLink(link, new IlvPoint((float) r.getCenterX(), (float) r.getCenterY()), origin);
    }

    /** Forgets the graphics and links held; the view manager disposes the held graphics first. */
    public void dispose() {
        // Only the maps are emptied; the graphics and links stay in the IlvGrapher.
        children.clear();
        graphLinks.clear();
        mpoLinks.clear();
        sideGraphLinks.clear();
        allSourceDestination.clear();
    }
}
