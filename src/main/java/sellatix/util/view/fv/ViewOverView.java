/*
 * Shares the manager of another view and draws that manager at its own transformer, so the
 * overview shows the same graphics at its own scale. It then outlines in red the area the other
 * view currently shows. A transformer listener on the other view repaints the overview whenever
 * that view scrolls or zooms, so the outline follows it. A press or drag maps the overview point
 * into the other view's pixels and translates that view to bring the point to its centre.
 */
package sellatix.util.view.fv;

import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;
import ilog.views.swing.IlvJScrollManagerView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A small view of the whole content of another view, with the area that view shows drawn as a
 * rectangle; pressing or dragging the mouse in it brings that point to the centre of the other view.
 */
public class ViewOverView extends IlvManagerView {

    private final IlvManagerView view;

    /**
     * @param comp the view to show the overview of: an IlvManagerView or an IlvJScrollManagerView
     */
    public ViewOverView(Component comp) {
        // A scroll window wraps the real view, so the inner view is taken from it. Any other
        // component must itself be an IlvManagerView, or the cast throws.
        view = comp instanceof IlvJScrollManagerView ? ((IlvJScrollManagerView) comp).getView() : (IlvManagerView) comp;
        // Both views show one manager, so changes to the graphics appear in both; only their
        // transformers differ.
        setManager(view.getManager());
        view.addTransformerListener(new TransformerListener() {
            public void transformerChanged(TransformerChangedEvent event) {
                repaint();
            }
        });
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                center(e);
            }

            public void mouseDragged(MouseEvent e) {
                center(e);
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** Scrolls the other view so that the point of the overview under the mouse is at its centre. */
    private void center(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        // The point goes from overview pixels to manager coordinates, then to the other view's
        // pixels.
        getTransformer().inverse(p);
        view.getTransformer().apply(p);
        // Moves the mapped point to the centre. For example, in an 800x600 view a point mapped to
        // (500, 200) is translated by (-100, 100); the true flag redraws the view at once.
        view.translate(view.getWidth() / 2f - p.x, view.getHeight() / 2f - p.y, true);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // the corners of the other view, mapped to its manager and then to this view
        IlvTransformer back = view.getTransformer();
        IlvPoint a = new IlvPoint(0, 0);
        IlvPoint b = new IlvPoint(view.getWidth(), view.getHeight());
        // The other view's corners are mapped back to manager coordinates, and then to overview
        // pixels.
        back.inverse(a);
        back.inverse(b);
        IlvTransformer t = getTransformer();
        t.apply(a);
        t.apply(b);
        // min and abs keep the rectangle's width and height positive even if a transformer flips
        // an axis.
        IlvRect r = new IlvRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
        g.setColor(Color.red);
        g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
    }
}
