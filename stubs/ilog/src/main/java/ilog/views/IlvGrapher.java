// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A manager of nodes and of links between them. A link whose ends lie in different graphers
 * (an inter-graph link) is held by their lowest common grapher. Collapsed, a grapher shows its
 * collapsed graphic (or only its frame) instead of its objects.
 */
public class IlvGrapher extends IlvManager {
    private final Set<IlvGraphic> nodes = new LinkedHashSet<>();
    private boolean collapsed;
    private IlvGraphic collapsedGraphic;

    public void addNode(IlvGraphic node, boolean redraw) {
        addNode(node, 0, redraw);
    }

    public void addNode(IlvGraphic node, int layer, boolean redraw) {
        nodes.add(node);
        addObject(node, layer, redraw);
    }

    public void addLink(IlvLinkImage link, boolean redraw) {
        addObject(link, 0, redraw);
    }

    public void removeLink(IlvLinkImage link, boolean redraw) {
        removeObject(link, redraw);
    }

    /**
     * In this stub the links attached to the node stay, whereas JViews' IlvGrapher removes them
     * together with the node.
     */
    public void removeNode(IlvGraphic node, boolean redraw) {
        removeObject(node, redraw);
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        nodes.remove(obj);
        super.removeObject(obj, redraw);
    }

    public boolean isNode(IlvGraphic obj) {
        return nodes.contains(obj);
    }

    public boolean isLink(IlvGraphic obj) {
        return obj instanceof IlvLinkImage && obj.getGraphicBag() == this;
    }

    /** The nodes, in the order they were added. */
    public IlvGraphicEnumeration getNodeEnumeration() {
        return enumerate(nodes);
    }

    /** The links this grapher holds. */
    public IlvGraphicEnumeration getLinks() {
        List<IlvGraphic> links = new ArrayList<>();
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvGraphic obj = e.nextElement();
            if (obj instanceof IlvLinkImage) {
                links.add(obj);
            }
        }
        return enumerate(links);
    }

    /** The innermost grapher holding (at any depth) both a and b, or null. */
    public static IlvGrapher getLowestCommonGrapher(IlvGraphic a, IlvGraphic b) {
        List<IlvGraphicBag> above = new ArrayList<>();
        for (IlvGraphicBag bag = a.getGraphicBag(); bag != null; bag = parent(bag)) {
            above.add(bag);
        }
        for (IlvGraphicBag bag = b.getGraphicBag(); bag != null; bag = parent(bag)) {
            if (bag instanceof IlvGrapher && above.contains(bag)) {
                return (IlvGrapher) bag;
            }
        }
        return null;
    }

    private static IlvGraphicBag parent(IlvGraphicBag bag) {
        return bag instanceof IlvGraphic ? ((IlvGraphic) bag).getGraphicBag() : null;
    }

    /** Adds link to the lowest common grapher of its ends. */
    public static void addInterGraphLink(IlvLinkImage link, boolean redraw) {
        IlvGrapher grapher = getLowestCommonGrapher(link.getFrom(), link.getTo());
        if (grapher == null) {
            throw new IllegalArgumentException("the ends of the link are in no common grapher");
        }
        grapher.addLink(link, redraw);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public IlvGraphic getCollapsedGraphic() {
        return collapsedGraphic;
    }

    /** The graphic (in this grapher's coordinates) shown while the grapher is collapsed. */
    public void setCollapsedGraphic(IlvGraphic graphic) {
        collapsedGraphic = graphic;
    }

    boolean showsContent() {
        return !collapsed;
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (!collapsed) {
            super.draw(g, t);
        } else if (collapsedGraphic != null) {
            collapsedGraphic.draw(g, through(t));
        } else if (getFrame() != null) {
            getFrame().draw(g, boundingBox(t));
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return collapsed && collapsedGraphic != null ? collapsedGraphic.boundingBox(through(t)) : super.boundingBox(t);
    }
}
