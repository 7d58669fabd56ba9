/*
 * Wraps a composite graphic and hands it a transformer rescaled about the graphic's centre for
 * drawing and for its bounding box; geometry changes and every graph query go to the wrapped
 * graphic unchanged.
 */
package sellatix.util.view.fv;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.HashMap;

/**
 * A graphic (a node or side name) that grows and shrinks at half the rate of the view's zoom, so
 * that it stays readable when the view is zoomed out and does not swamp it when zoomed in; its
 * zoom is kept within 1/limit and limit.
 */
public class ViewHalfZoomingGraphic extends ilog.views.IlvGraphic implements IViewGraph {

    private final ViewCompositeGraphic graphic;
    /**
     * Held as a double so that 1 / limit in halfZoom divides in floating point rather than giving
     * 0.
     */
    private final double limit;

    /**
     * @param graphic the graphic drawn
     * @param limit the largest zoom, and the inverse of the smallest, the graphic is drawn at
     */
    public ViewHalfZoomingGraphic(ViewCompositeGraphic graphic, int limit) {
        this.graphic = graphic;
        this.limit = limit;
        setName(graphic.getName());
    }

    /** The view's transformer scaled about the graphic's centre to half the view's zoom. */
    private IlvTransformer halfZoom(IlvTransformer t) {
        if (t == null) {
            return null;
        }
        double zoom = t.zoomFactor();
        // A zero zoom returns t untouched, which avoids dividing by zero below.
        if (zoom == 0) {
            return t;
        }
        // The zoom drawn is halfway between the view's zoom and 1, then clamped: with limit 4,
        // zoom 3 gives 2, zoom 0.2 gives 0.6 and zoom 10 gives 5.5, cut to 4.
        double half = Math.max(1 / limit, Math.min(limit, (zoom + 1) / 2));
        IlvRect r = graphic.boundingBox(null);
        IlvPoint c = new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
        // The centre is mapped into view coordinates and the new transformer is scaled about it by
        // half / zoom, so the graphic stays in place on screen while t is left unchanged.
        t.apply(c);
        IlvTransformer h = new IlvTransformer(t);
        h.scale(c.x, c.y, half / zoom, half / zoom);
        return h;
    }

    public void draw(Graphics g, IlvTransformer t) {
        graphic.draw(g, halfZoom(t));
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return graphic.boundingBox(halfZoom(t));
    }

    public void applyTransform(IlvTransformer t) {
        graphic.applyTransform(t);
    }

    public String getGraphKey() {
        return graphic.getGraphKey();
    }

    public String getGraphName() {
        return graphic.getGraphName();
    }

    public IViewGraph getGraphParent() {
        return graphic.getGraphParent();
    }

    public HashMap<String, IViewGraph> getGraphChildren() {
        return graphic.getGraphChildren();
    }

    public void dispose() {
        graphic.dispose();
    }
}
