// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.interactor;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * Drags the movable selected objects of the view's manager, then gives the view back to the
 * select interactor when the button is released.
 */
public class IlvSelectInteractorMoveSelection extends IlvManagerViewInteractor {
    private final IlvSelectInteractor select;
    private IlvPoint last;
    private float dx;
    private float dy;

    public IlvSelectInteractorMoveSelection(IlvSelectInteractor select) {
        this.select = select;
    }

    /** Starts a drag at the pointer position of event. */
    void start(MouseEvent event) {
        last = world(event);
        dx = dy = 0;
    }

    private IlvPoint world(MouseEvent event) {
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        getManagerView().getTransformer().inverse(p);
        return p;
    }

    protected void processMouseEvent(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_PRESSED) {
            start(event);
        } else if (event.getID() == MouseEvent.MOUSE_RELEASED) {
            if (!select.isOpaqueMove()) {
                moveSelection(dx, dy);
            }
            getManagerView().popInteractor();
        }
    }

    protected void processMouseMotionEvent(MouseEvent event) {
        if (event.getID() != MouseEvent.MOUSE_DRAGGED || last == null) {
            return;
        }
        IlvPoint p = world(event);
        if (select.isOpaqueMove()) {
            moveSelection(p.x - last.x, p.y - last.y);
        } else {
            dx += p.x - last.x;
            dy += p.y - last.y;
            getManagerView().repaint();
        }
        last = p;
    }

    private void moveSelection(float mx, float my) {
        IlvManager manager = getManagerView().getManager();
        final IlvTransformer t = new IlvTransformer();
        t.translate(mx, my);
        for (IlvGraphicEnumeration e = manager.getSelectedObjects(); e.hasMoreElements();) {
            IlvGraphic obj = e.nextElement();
            if (obj.isMovable()) {
                manager.applyToObject(obj, new IlvApplyObject() {
                    public void apply(IlvGraphic g, Object arg) {
                        g.applyTransform(t);
                    }
                }, null, true);
            }
        }
    }

    /** Outlines where the selection goes while it is dragged without opaque move. */
    protected void drawGhost(Graphics g) {
        if (select.isOpaqueMove() || (dx == 0 && dy == 0)) {
            return;
        }
        IlvTransformer t = new IlvTransformer();
        t.translate(dx, dy);
        t.compose(getManagerView().getTransformer());
        g.setColor(Color.gray);
        for (IlvGraphicEnumeration e = getManagerView().getManager().getSelectedObjects(); e.hasMoreElements();) {
            IlvRect r = e.nextElement().boundingBox(t);
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
    }
}
