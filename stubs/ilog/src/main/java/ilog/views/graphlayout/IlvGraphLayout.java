// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;
import java.util.List;

/** A layout that places the nodes or shapes the links of the grapher it is attached to. */
public abstract class IlvGraphLayout {
    private IlvGrapher grapher;

    public void attach(IlvGrapher grapher) {
        this.grapher = grapher;
    }

    public void detach() {
        grapher = null;
    }

    public IlvGrapher getGrapher() {
        return grapher;
    }

    /** Lays out the attached grapher alone and repaints its views. */
    public void performLayout() throws IlvGraphLayoutException {
        performLayout(false, true, false);
    }

    /**
     * Lays out the attached grapher and, with traverse, the graphers nested in it (innermost
     * first, as their sizes count for the outer ones); with redraw, repaints its views. The
     * layout is always done, whatever force says.
     */
    public void performLayout(boolean force, boolean redraw, boolean traverse) throws IlvGraphLayoutException {
        // The force argument is ignored: the layout always runs, whereas JViews skips it when
        // force is false and the layout is still valid.
        if (grapher == null) {
            throw new IlvGraphLayoutException("no grapher attached to the layout");
        }
        layoutAll(grapher, traverse);
        if (redraw) {
            grapher.invalidateRegion(null);
            grapher.reDrawViews();
        }
    }

    private void layoutAll(IlvGrapher g, boolean traverse) throws IlvGraphLayoutException {
        if (traverse) {
            for (IlvGraphic node : list(g.getNodeEnumeration())) {
                if (node instanceof IlvGrapher) {
                    layoutAll((IlvGrapher) node, true);
                }
            }
        }
        g.setContentsAdjusting(true);
        try {
            layout(g);
        } finally {
            g.setContentsAdjusting(false);
        }
    }

    /** Does the layout of one grapher. */
    protected abstract void layout(IlvGrapher g) throws IlvGraphLayoutException;

    protected static List<IlvGraphic> list(IlvGraphicEnumeration e) {
        List<IlvGraphic> l = new ArrayList<>();
        while (e.hasMoreElements()) {
            l.add(e.nextElement());
        }
        return l;
    }
}
