/*
 * Acts as one JViews graphic built from an optional SVG drawing plus held child graphics.
 * addGraphNode keeps children both in a key map and in a layer-ordered list. draw paints the
 * drawing first and then that list, and boundingBox unites their boxes. applyTransform moves all
 * of them but skips port graphics that already live inside the drawing. Lookups search the
 * drawing's groups recursively by SVG name, and dispose releases every child before forgetting
 * them.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * A graphic of a functional view made of the SVG drawing it was read from and the graphics it
 * holds (ports, labels), each under its key and in a layer; all are drawn, bounded and moved as
 * one.
 */
public abstract class ViewCompositeGraphic extends IlvGraphic implements IViewGraph {

    /** what the graphic was built from */
    protected SvgParams params;
    /** the key the graphic is held under by its owner, or null for its name */
    private String key;
    /** the SVG drawing of the graphic, or null */
    protected ViewGraphicSet drawing;
    /** the graphics held, by key */
    protected HashMap<String, IViewGraph> children = new HashMap<String, IViewGraph>();
    /** the pins inside the graphic that links are attached to, by name */
    protected HashMap<String, ViewPin> pins = new HashMap<String, ViewPin>();
    /** the held graphics in drawing order (by layer, then as added) */
    private final ArrayList<IlvGraphic> drawn = new ArrayList<IlvGraphic>();
    /** the layer of each held graphic */
    private final HashMap<IlvGraphic, Integer> layers = new HashMap<IlvGraphic, Integer>();

    protected ViewCompositeGraphic(SvgParams params, ViewGraphicSet drawing) {
        this.params = params;
        this.drawing = drawing;
        // A key in the params wins; without one getGraphKey falls back to the name set below.
        this.key = params.getKey();
        if (drawing != null) {
            setName(drawing.getName());
        }
    }

    public SvgParams getParams() {
        return params;
    }

    public IFvNodeModel getNode() {
        return params.getNodeModel();
    }

    public ViewManager getViewManager() {
        return params.getViewManager();
    }

    /** The toolkit of the view the graphic is drawn in. */
    public ViewManagerToolKit getTk() {
        return getViewManager().getViewTk();
    }

    /** The graphic that holds this one. */
    public IViewGraph getOwner() {
        return params.getOwner();
    }

    /** The key given in the params or set, or without one the name of the graphic. */
    public String getGraphKey() {
        return key != null ? key : getName();
    }

    public void setGraphKey(String key) {
        this.key = key;
    }

    public String getGraphName() {
        return getName();
    }

    public IViewGraph getGraphParent() {
        // The manager bag is preferred, so once the graphic is placed in another graph that graph
        // is its parent; until then the owner in the params is.
        return getGraphicBag() instanceof IViewGraph ? (IViewGraph) getGraphicBag() : params.getOwner();
    }

    public HashMap<String, IViewGraph> getGraphChildren() {
        return children;
    }

    public HashMap<String, ViewPin> getGraphPins() {
        return pins;
    }

    /** Moves the pin of the key so that the centre of its mark is at the point. */
    public void setPinPosition(String key, IlvPoint p) {
        // The key must name a held pin, or this throws. Example: a pin centred at (10, 20) moved
        // to (15, 30) is shifted by (5, 10).
        ViewPin pin = pins.get(key);
        IlvPoint at = pin.getPosition(null);
        IlvTransformer t = new IlvTransformer();
        t.translate(p.x - at.x, p.y - at.y);
        pin.pinCompo.applyTransform(t);
        reDraw();
    }

    /** The bounds of the graphic, untransformed. */
    public Rectangle2D getGraphBound() {
        return boundingBox(null);
    }

    /** The held port of the index (its key, or the index of its port model), or null. */
    public ViewPortGraphic getPortGraph(int index) {
        // A child held under the index's key is found at once; otherwise every held port is asked
        // whether it carries the index.
        IViewGraph byKey = children.get(ViewManager.idToString(index));
        if (byKey instanceof ViewPortGraphic) {
            return (ViewPortGraphic) byKey;
        }
        for (IViewGraph child : children.values()) {
            if (child instanceof ViewPortGraphic && ((ViewPortGraphic) child).hasIndex(index)) {
                return (ViewPortGraphic) child;
            }
        }
        return null;
    }

    /** The held port whose SVG name is the name, or null. */
    public IViewGraph getPortByName(String name) {
        for (IViewGraph child : children.values()) {
            // The name must not be null once a port is reached.
            if (child instanceof ViewPortGraphic && name.equals(((ViewPortGraphic) child).getPortId())) {
                return child;
            }
        }
        return null;
    }

    /** Scales the graphic about its centre by the factors (-1 mirrors it). */
    public void graphicScale(double sx, double sy) {
        IlvRect r = boundingBox(null);
        IlvTransformer t = new IlvTransformer();
        // Example: with centre (50, 40) and factors (-1, 1), x 30 maps to 70 while the centre
        // stays at 50.
        t.scale(r.getCenterX(), r.getCenterY(), sx, sy);
        applyTransform(t);
    }

    /**
     * Scales each text of the drawing about its own centre by the factors, so that after the
     * graphic is mirrored by the same factors its texts read the right way again.
     */
    public void graphicFlipPortsLabel(double sx, double sy) {
        if (drawing != null) {
            flipLabels(drawing, sx, sy);
        }
    }

    private static void flipLabels(IlvGraphicSet set, double sx, double sy) {
        for (ilog.views.IlvGraphicEnumeration e = set.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            // Groups are entered to any depth, so nested labels are turned too. Each label turns
            // about its own centre and keeps its place.
            if (g instanceof IlvGraphicSet) {
                flipLabels((IlvGraphicSet) g, sx, sy);
            } else if (g instanceof IlvZoomableLabel) {
                IlvRect r = g.boundingBox(null);
                IlvTransformer t = new IlvTransformer();
                t.scale(r.getCenterX(), r.getCenterY(), sx, sy);
                g.applyTransform(t);
            }
        }
    }

    /** Holds the graphic, under its key, in the layer. */
    public void addGraphNode(IViewGraph graph, boolean redraw, IViewGraph.Layers layer) {
        // A graphic under the same key replaces the old one, whose place in the drawing order is
        // dropped first.
        IViewGraph old = children.put(graph.getGraphKey(), graph);
        if (old != null) {
            drawn.remove(old);
            layers.remove(old);
        }
        IlvGraphic g = (IlvGraphic) graph;
        int i = 0;
        // The new graphic goes after every held graphic of the same or a lower layer, so within a
        // layer the order is the order of adding. Example: with layers 1, 1, 3, a new layer 1
        // graphic lands at index 2.
        while (i < drawn.size() && layers.get(drawn.get(i)) <= layer.getInt()) {
            i++;
        }
        drawn.add(i, g);
        layers.put(g, layer.getInt());
        if (redraw) {
            reDraw();
        }
    }

    /** Drops the held graphic and, with dispose, releases it. */
    public void delGraphNode(IViewGraph graph, boolean dispose) {
        // Removes every map entry holding the graphic, whatever its key.
        children.values().remove(graph);
        drawn.remove(graph);
        layers.remove(graph);
        if (dispose) {
            graph.dispose();
        }
    }

    /** The graphic of the SVG drawing with the name (the SVG id), or null. */
    public IlvGraphic getObject(String name) {
        return drawing == null ? null : find(drawing, name);
    }

    private static IlvGraphic find(IlvGraphicSet set, String name) {
        for (ilog.views.IlvGraphicEnumeration e = set.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            // The search is depth first, so a name found inside an earlier group wins over the
            // same name later in the drawing.
            if (name.equals(g.getName())) {
                return g;
            }
            if (g instanceof IlvGraphicSet) {
                IlvGraphic found = find((IlvGraphicSet) g, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the text of the label of the SVG drawing with the name, when there is one. */
    public void setLabel(String name, String text) {
        IlvGraphic g = getObject(name);
        // A part of that name that is not a zoomable label is left alone, and nothing is redrawn.
        if (g instanceof IlvZoomableLabel) {
            ((IlvZoomableLabel) g).setLabel(text);
            reDraw();
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        // The drawing is painted first, so held graphics always appear above it; hidden children
        // are skipped.
        if (drawing != null && drawing.isVisible()) {
            drawing.draw(g, t);
        }
        for (IlvGraphic child : drawn) {
            if (child.isVisible()) {
                child.draw(g, t);
            }
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        // With neither drawing nor children the result is an empty rectangle, never null.
        IlvRect box = drawing == null ? null : drawing.boundingBox(t);
        for (IlvGraphic child : drawn) {
            if (box == null) {
                box = child.boundingBox(t);
            } else {
                box.add(child.boundingBox(t));
            }
        }
        return box == null ? new IlvRect() : box;
    }

    public void applyTransform(IlvTransformer t) {
        if (drawing != null) {
            drawing.applyTransform(t);
        }
        for (IlvGraphic child : drawn) {
            // a port's graphic that is part of the drawing has been moved with it
            if (!(child instanceof ViewPortGraphic && drawing != null
                    && holds(drawing, ((ViewPortGraphic) child).getportObj()))) {
                child.applyTransform(t);
            }
        }
    }

    /**
     * Searches groups to any depth and compares by identity, not by name.
     */
    private static boolean holds(IlvGraphicSet set, IlvGraphic g) {
        for (ilog.views.IlvGraphicEnumeration e = set.getObjects(); e.hasMoreElements();) {
            IlvGraphic o = e.nextElement();
            if (o == g || o instanceof IlvGraphicSet && holds((IlvGraphicSet) o, g)) {
                return true;
            }
        }
        return false;
    }

    /** Releases the held graphics and forgets them. */
    public void dispose() {
        // Iterates over a copy of the children, so the map can change while they are released.
        for (IViewGraph child : new ArrayList<IViewGraph>(children.values())) {
            child.dispose();
        }
        children.clear();
        drawn.clear();
        layers.clear();
    }
}
