// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.swing.JComponent;

/**
 * A Swing component that paints the objects of a manager through its transformer (manager to
 * view coordinates), with handles on the selected ones, and passes its mouse and key events to
 * its current interactor.
 */
public class IlvManagerView extends JComponent {
    private IlvManager manager;
    private IlvTransformer transformer = new IlvTransformer();
    private final List<TransformerListener> transformerListeners = new ArrayList<>();
    private final Deque<IlvManagerViewInteractor> interactors = new ArrayDeque<>();
    private boolean keepingAspectRatio;
    private boolean antialiasing;

    public IlvManagerView() {
        setOpaque(true);
        setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocusInWindow();
                mouseEvent(e);
            }

            public void mouseReleased(MouseEvent e) {
                mouseEvent(e);
            }

            public void mouseClicked(MouseEvent e) {
                mouseEvent(e);
            }

            public void mouseDragged(MouseEvent e) {
                if (getInteractor() != null) {
                    getInteractor().processMouseMotionEvent(e);
                }
            }

            public void mouseMoved(MouseEvent e) {
                mouseDragged(e);
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (getInteractor() != null) {
                    getInteractor().processKeyEvent(e);
                }
            }
        });
    }

    private void mouseEvent(MouseEvent e) {
        if (getInteractor() != null) {
            getInteractor().processMouseEvent(e);
        }
    }

    public IlvManager getManager() {
        return manager;
    }

    public void setManager(IlvManager manager) {
        if (this.manager != null) {
            this.manager.views.remove(this);
        }
        this.manager = manager;
        if (manager != null) {
            manager.views.add(this);
        }
        repaint();
    }

    /** A copy of the transformer from manager to view coordinates. */
    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = new IlvTransformer(t);
        TransformerChangedEvent event = new TransformerChangedEvent(this);
        for (TransformerListener l : new ArrayList<>(transformerListeners)) {
            l.transformerChanged(event);
        }
        repaint();
    }

    public void addTransformerListener(TransformerListener l) {
        transformerListeners.add(l);
    }

    public void removeTransformerListener(TransformerListener l) {
        transformerListeners.remove(l);
    }

    public boolean isKeepingAspectRatio() {
        return keepingAspectRatio;
    }

    /** When set, zooming scales both axes alike. */
    public void setKeepingAspectRatio(boolean keep) {
        keepingAspectRatio = keep;
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
        repaint();
    }

    /** Scales the view by (sx, sy) about the view point p. */
    public void zoom(IlvPoint p, double sx, double sy, boolean redraw) {
        // This stub ignores redraw: setTransformer always repaints. JViews redraws the view only
        // when redraw is true.
        IlvTransformer t = getTransformer();
        t.scale(p.x, p.y, sx, keepingAspectRatio ? sx : sy);
        setTransformer(t);
    }

    /** Scrolls the view by (dx, dy) pixels. */
    public void translate(float dx, float dy, boolean redraw) {
        // This stub ignores redraw: setTransformer always repaints. JViews redraws the view only
        // when redraw is true.
        IlvTransformer t = getTransformer();
        t.translate(dx, dy);
        setTransformer(t);
    }

    /** Scales and scrolls the view so that all visible objects fill it. */
    public void fitTransformerToContent() {
        IlvRect box = manager == null ? null : manager.computeBBox(null);
        if (box == null || box.width <= 0 || box.height <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        double sx = getWidth() / box.getWidth();
        double sy = getHeight() / box.getHeight();
        if (keepingAspectRatio) {
            sx = sy = Math.min(sx, sy);
        }
        IlvTransformer t = new IlvTransformer();
        t.translate(-box.getCenterX(), -box.getCenterY());
        t.scale(0, 0, sx, sy);
        t.translate(getWidth() / 2.0, getHeight() / 2.0);
        setTransformer(t);
    }

    /** Scrolls the view, if needed, so that the manager point p is at its centre. */
    public void ensureVisible(IlvPoint p) {
        IlvPoint v = new IlvPoint(p.x, p.y);
        transformer.apply(v);
        if (!visibleRect().contains(v)) {
            translate(getWidth() / 2f - v.x, getHeight() / 2f - v.y, true);
        }
    }

    /** The area of the view, in view coordinates. */
    public Rectangle visibleRect() {
        return new Rectangle(0, 0, getWidth(), getHeight());
    }

    /** Repaints the view rectangle r. */
    public void invalidateRect(IlvRect r) {
        repaint(r.getBounds());
    }

    public void invalidateView() {
        repaint();
    }

    /** Repaints the views of the manager where regions were invalidated. */
    public void reDrawViews() {
        if (manager != null) {
            manager.reDrawViews();
        }
    }

    public IlvManagerViewInteractor getInteractor() {
        return interactors.peek();
    }

    /** Makes i the current interactor until it is popped; the previous one comes back then. */
    public void pushInteractor(IlvManagerViewInteractor i) {
        interactors.push(i);
        i.attach(this);
        repaint();
    }

    public void popInteractor() {
        IlvManagerViewInteractor i = interactors.poll();
        if (i != null) {
            i.detach();
        }
        repaint();
    }

    public String getToolTipText(MouseEvent e) {
        if (manager == null) {
            return null;
        }
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        for (IlvGraphic obj = manager.getObject(p, this, true); obj != null;
             obj = obj.getGraphicBag() instanceof IlvGraphic ? (IlvGraphic) obj.getGraphicBag() : null) {
            String text = obj.getToolTipText(p, transformer);
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        if (isOpaque()) {
            g2.setColor(getBackground());
            g2.fillRect(0, 0, getWidth(), getHeight());
        }
        if (antialiasing) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        if (manager != null) {
            manager.drawContent(g2, transformer);
            for (IlvGraphicEnumeration e = manager.getSelectedObjects(); e.hasMoreElements();) {
                IlvHandlesSelection.drawHandles(g2, e.nextElement().boundingBox(transformer));
            }
        }
        if (getInteractor() != null) {
            getInteractor().drawGhost(g2);
        }
        g2.dispose();
    }
}
