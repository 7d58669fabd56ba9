/*
 * Turns Swing mouse events on a manager view into MouseViewCommand objects that run through the
 * view manager. A press fixes the target graphic and clears the drag flag, a drag only sets that
 * flag, and the release sends DRAG or UPDATE to the target fixed at the press. Press and release
 * must therefore come in that order for the command to reach the graphic the gesture started on.
 * Popup triggers are checked at both press and release, because AWT reports them on either one
 * depending on the platform. Targets are found by starting at the innermost graphic under the
 * mouse and climbing through its graphic bags. After dispose, no event sends anything.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Turns the mouse events of a functional view into view commands: the innermost graphic under the
 * mouse that handles mouse events (or, failing that, the first of its holders that does, else the
 * view itself) gets a click, double click, popup, drag or update command through the view manager.
 */
public class ViewMouseAdapter extends MouseAdapter {

    /**
     * Null after dispose; send and mouseClicked then do nothing.
     */
    private ViewManager viewManager;
    /** the graphic the mouse was pressed on, while the mouse is down */
    private IViewGrapherMouseEvt pressed;
    /**
     * Set by any drag between a press and a release; it chooses DRAG over UPDATE at the release.
     */
    private boolean dragged;

    public ViewMouseAdapter(ViewManager viewManager) {
        this.viewManager = viewManager;
    }

    public void mousePressed(MouseEvent e) {
        // The target is fixed here, so a drag that ends over another graphic still reports to the
        // graphic it started on.
        pressed = targetAt(e);
        dragged = false;
        if (e.isPopupTrigger()) {
            send(pressed, MouseViewCommand.POPUP, e);
        }
    }

    public void mouseDragged(MouseEvent e) {
        dragged = true;
    }

    /** Ends a drag (DRAG) or a press (UPDATE) on the graphic it started on. */
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            // A popup on release goes to whatever is under the release point, not to the graphic
            // recorded at the press.
            send(targetAt(e), MouseViewCommand.POPUP, e);
        } else {
            // When nothing under the press handled mouse events, or no press was seen, pressed is
            // null and send drops the command.
            send(pressed, dragged ? MouseViewCommand.DRAG : MouseViewCommand.UPDATE, e);
        }
        // Cleared so that a later release without a press cannot reuse an old target.
        pressed = null;
        dragged = false;
    }

    /** A click also makes the innermost grapher under the mouse the one commands without a target go to. */
    public void mouseClicked(MouseEvent e) {
        if (e.isPopupTrigger() || viewManager == null) {
            return;
        }
        IlvGraphic obj = graphicAt(e);
        // Climbs until it reaches a graphic that is both a grapher and an IViewCommand; if none
        // exists, obj ends as null and the current view is set to null.
        while (obj != null && !(obj instanceof IlvGrapher && obj instanceof IViewCommand)) {
            obj = holder(obj, e);
        }
        // The current view is set before the click command is sent, so the command runs with the
        // clicked grapher already current.
        viewManager.setCurrentView((IViewCommand) obj);
        // Any count of 2 or more gives DOUBLE_CLICK. AWT first delivers a click with count 1, so a
        // double click sends CLICK and then DOUBLE_CLICK.
        send(targetAt(e), e.getClickCount() >= 2 ? MouseViewCommand.DOUBLE_CLICK : MouseViewCommand.CLICK, e);
    }

    private void send(IViewGrapherMouseEvt target, int type, MouseEvent e) {
        if (target != null && viewManager != null) {
            viewManager.doCommand(new MouseViewCommand(viewManager, target, type, e));
        }
    }

    /**
     * The graphic under the mouse that handles mouse events, else the view when it handles them,
     * or null.
     */
    private IViewGrapherMouseEvt targetAt(MouseEvent e) {
        IlvGraphic obj = graphicAt(e);
        // Climbs out through the holders until one handles mouse events.
        while (obj != null && !(obj instanceof IViewGrapherMouseEvt)) {
            obj = holder(obj, e);
        }
        // Falls back to the view only when no graphic under the mouse handles mouse events.
        if (obj == null && e.getSource() instanceof IViewGrapherMouseEvt) {
            return (IViewGrapherMouseEvt) e.getSource();
        }
        return (IViewGrapherMouseEvt) obj;
    }

    /** The innermost graphic under the mouse, or null. */
    private static IlvGraphic graphicAt(MouseEvent e) {
        // Events from any other component have no graphic under them.
        if (!(e.getSource() instanceof IlvManagerView)) {
            return null;
        }
        IlvManagerView view = (IlvManagerView) e.getSource();
        if (view.getManager() == null) {
            return null;
        }
        // The true flag makes the manager look inside nested managers, so the deepest graphic
        // under the point is returned.
        return view.getManager().getObject(new IlvPoint(e.getX(), e.getY()), view, true);
    }

    /** The graphic holding obj, or null at the view's own manager. */
    private static IlvGraphic holder(IlvGraphic obj, MouseEvent e) {
        IlvGraphicBag bag = obj.getGraphicBag();
        // The walk stops at the view's own manager even when that manager is itself a graphic, so
        // it is never taken as a target. The cast holds because this method is only reached after
        // graphicAt found a graphic, which needs the source to be an IlvManagerView.
        return bag instanceof IlvGraphic && bag != ((IlvManagerView) e.getSource()).getManager() ? (IlvGraphic) bag : null;
    }

    /**
     * The adapter stays registered on the view; it only stops sending commands.
     */
    public void dispose() {
        viewManager = null;
        pressed = null;
    }
}
