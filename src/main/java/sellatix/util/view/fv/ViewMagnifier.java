/*
 * Tracks the pointer through mouse events, stores the lens centre and asks the view to repaint;
 * drawGhost then draws the magnified picture from the manager's content with a scaled transformer.
 */
package sellatix.util.view.fv;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Shows, in a square lens around the pointer, the view magnified by a factor: while a mouse
 * button is down, or, when permanent, wherever the pointer is.
 */
public class ViewMagnifier extends IlvManagerViewInteractor {

    /** the side of the lens in pixels */
    private static final int LENS = 150;

    // Kept for the callers; the lens has one shape whatever the mode.
    private short mode;
    private boolean permanent;
    /**
     * The magnification: 2 draws everything at twice the view's size.
     */
    private float factor = 2;
    /** the centre of the lens, or null when no lens is shown */
    private Point at;

    public void setMode(short mode) {
        this.mode = mode;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void detach() {
        // Clearing the lens and repainting before detaching leaves no lens on the view.
        at = null;
        if (getManagerView() != null) {
            getManagerView().repaint();
        }
        super.detach();
    }

    protected void processMouseEvent(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_PRESSED) {
            moveLens(event.getPoint());
        } else if (event.getID() == MouseEvent.MOUSE_RELEASED && !permanent) {
            moveLens(null);
        }
    }

    protected void processMouseMotionEvent(MouseEvent event) {
        // Drags always move the lens; plain moves do so only when permanent.
        if (event.getID() == MouseEvent.MOUSE_DRAGGED || permanent) {
            moveLens(event.getPoint());
        }
    }

    private void moveLens(Point p) {
        at = p;
        getManagerView().repaint();
    }

    protected void drawGhost(Graphics g) {
        IlvManagerView view = getManagerView();
        if (at == null || view == null || view.getManager() == null) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        // The clip keeps the magnified drawing in the 150-pixel square from at.x - 75 to at.x +
        // 75, and the background fill hides the normal drawing beneath.
        g2.clipRect(at.x - LENS / 2, at.y - LENS / 2, LENS, LENS);
        g2.setColor(view.getBackground());
        g2.fillRect(at.x - LENS / 2, at.y - LENS / 2, LENS, LENS);
        IlvTransformer t = view.getTransformer();
        // Scaling about the pointer keeps the point under it fixed while everything else spreads
        // out by factor.
        t.scale(at.x, at.y, factor, factor);
        view.getManager().drawContent(g2, t);
        g2.dispose();
        // The border goes on the unclipped g, and LENS - 1 keeps it inside the square.
        g.setColor(Color.darkGray);
        g.drawRect(at.x - LENS / 2, at.y - LENS / 2, LENS - 1, LENS - 1);
    }
}
