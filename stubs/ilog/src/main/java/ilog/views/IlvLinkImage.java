// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import ilog.views.linkconnector.IlvPinLinkConnector;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * A link from one node to another: a polyline from the border of the from node (or its pin, see
 * IlvPinLinkConnector) through the intermediate points to the border of the to node. The ends
 * may be nested in graphers below the one holding the link; a collapsed grapher on the way
 * stands for the nodes inside it.
 */
public class IlvLinkImage extends IlvGraphic {
    private static final float ARROW = 8;

    private final IlvGraphic from;
    private final IlvGraphic to;
    private boolean oriented;
    private float lineWidth = 1;
    private IlvPoint[] bends = new IlvPoint[0];

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
        this.from = from;
        this.to = to;
        this.oriented = oriented;
    }

    public IlvGraphic getFrom() {
        return from;
    }

    public IlvGraphic getTo() {
        return to;
    }

    public boolean isOriented() {
        return oriented;
    }

    /** Whether an arrow is drawn at the to end. */
    public void setOriented(boolean oriented) {
        this.oriented = oriented;
    }

    /** The width of the line in view pixels. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** The width of the line drawn through t. */
    public float getLineWidth(IlvTransformer t) {
        return lineWidth;
    }

    /** Sets the bend points (in the coordinates of the link's grapher); null or none for a straight link. */
    public void setIntermediateLinkPoints(IlvPoint[] points) {
        bends = points == null ? new IlvPoint[0] : points.clone();
    }

    /** The bounds of an end node (origin true: the from node) in the link's coordinates mapped by t. */
    public IlvRect getEndBox(boolean origin, IlvTransformer t) {
        IlvGraphic shown = origin ? from : to;
        IlvTransformer chain = new IlvTransformer();
        for (IlvGraphicBag b = shown.getGraphicBag(); b instanceof IlvManager && b != getGraphicBag();
             b = ((IlvManager) b).getGraphicBag()) {
            IlvManager m = (IlvManager) b;
            if (!m.showsContent()) {
                shown = m;
                chain = new IlvTransformer();
            } else {
                chain.compose(m.getTransformer());
            }
        }
        chain.compose(t);
        IlvRect box = shown.boundingBox(chain);
        IlvPinLinkConnector connector = IlvPinLinkConnector.Get(origin ? from : to);
        IlvPoint pin = shown == (origin ? from : to) && connector != null ? connector.getConnectionPoint(this, origin, box) : null;
        return pin == null ? box : new IlvRect(pin.x, pin.y, 0, 0);
    }

    /** The points of the polyline mapped by t: the two end points with the bend points between them. */
    public IlvPoint[] getLinkPoints(IlvTransformer t) {
        IlvPoint[] points = new IlvPoint[bends.length + 2];
        for (int i = 0; i < bends.length; i++) {
            points[i + 1] = new IlvPoint(bends[i].x, bends[i].y);
            if (t != null) {
                t.apply(points[i + 1]);
            }
        }
        IlvRect a = getEndBox(true, t);
        IlvRect b = getEndBox(false, t);
        points[0] = clip(a, bends.length > 0 ? points[1] : center(b));
        points[points.length - 1] = clip(b, bends.length > 0 ? points[points.length - 2] : center(a));
        return points;
    }

    /** Sets src and dst to the two end points of the link mapped by t. */
    public void getConnectionPoints(IlvPoint src, IlvPoint dst, IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(t);
        src.setLocation(points[0]);
        dst.setLocation(points[points.length - 1]);
    }

    private static IlvPoint center(IlvRect r) {
        return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
    }

    /** The point where the line from the centre of r towards p leaves r. */
    private static IlvPoint clip(IlvRect r, IlvPoint p) {
        IlvPoint c = center(r);
        double dx = p.x - c.x;
        double dy = p.y - c.y;
        double s = Math.max(Math.abs(dx) / (r.width / 2), Math.abs(dy) / (r.height / 2));
        return s > 1 && !Double.isInfinite(s) ? new IlvPoint((float) (c.x + dx / s), (float) (c.y + dy / s)) : c;
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(t);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(getForeground());
        g2.setStroke(new BasicStroke(getLineWidth(t)));
        Path2D.Float path = new Path2D.Float();
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        g2.draw(path);
        drawArrow(g2, points[points.length - 2], points[points.length - 1], t);
        g2.dispose();
    }

    /** Draws, when the link is oriented, an arrow head at the view point to, pointing away from from. */
    protected void drawArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
        if (!oriented || from.equals(to)) {
            return;
        }
        double angle = Math.atan2(to.y - from.y, to.x - from.x);
        int[] xs = new int[3];
        int[] ys = new int[3];
        xs[0] = Math.round(to.x);
        ys[0] = Math.round(to.y);
        for (int i = 1; i < 3; i++) {
            double a = angle + Math.PI + (i == 1 ? 0.4 : -0.4);
            xs[i] = (int) Math.round(to.x + ARROW * Math.cos(a));
            ys[i] = (int) Math.round(to.y + ARROW * Math.sin(a));
        }
        g.setColor(getForeground());
        g.fillPolygon(xs, ys, 3);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(t);
        IlvRect box = new IlvRect(points[0].x, points[0].y, 0, 0);
        for (IlvPoint p : points) {
            box.add(p);
        }
        float m = getLineWidth(t) / 2 + (oriented ? ARROW : 0);
        box.setRect(box.x - m, box.y - m, box.width + 2 * m, box.height + 2 * m);
        return box;
    }

    /** A link follows its nodes; only its bend points are changed by t. */
    public void applyTransform(IlvTransformer t) {
        for (IlvPoint p : bends) {
            t.apply(p);
        }
    }

    /** Whether the view point p is within a few pixels of the polyline drawn through t. */
    public boolean contains(IlvPoint p, IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(t);
        for (int i = 1; i < points.length; i++) {
            if (Line2D.ptSegDist(points[i - 1].x, points[i - 1].y, points[i].x, points[i].y, p.x, p.y) <= getLineWidth(t) / 2 + 3) {
                return true;
            }
        }
        return false;
    }
}
