// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.interactor;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Zooms the view onto the rectangle dragged with the mouse, then gives the view back to the
 * previous interactor.
 */
public class IlvZoomViewInteractor extends IlvManagerViewInteractor {
    private Point start;
    private Point end;

    private Rectangle dragged() {
        Rectangle r = new Rectangle(start);
        r.add(end);
        return r;
    }

    protected void processMouseEvent(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_PRESSED) {
            start = end = event.getPoint();
        } else if (event.getID() == MouseEvent.MOUSE_RELEASED && start != null) {
            IlvManagerView view = getManagerView();
            Rectangle r = dragged();
            start = end = null;
            if (r.width > 2 && r.height > 2) {
                double s = Math.min(view.getWidth() / (double) r.width, view.getHeight() / (double) r.height);
                IlvTransformer t = view.getTransformer();
                t.translate(-r.getCenterX(), -r.getCenterY());
                t.scale(0, 0, s, s);
                t.translate(view.getWidth() / 2.0, view.getHeight() / 2.0);
                view.setTransformer(t);
            }
            view.popInteractor();
        }
    }

    protected void processMouseMotionEvent(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_DRAGGED && start != null) {
            end = event.getPoint();
            getManagerView().repaint();
        }
    }

    protected void drawGhost(Graphics g) {
        if (start != null) {
            Rectangle r = dragged();
            g.setColor(Color.gray);
            g.drawRect(r.x, r.y, r.width, r.height);
        }
    }
}
