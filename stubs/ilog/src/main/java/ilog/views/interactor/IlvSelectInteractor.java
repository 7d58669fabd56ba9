// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Selects with the left button the object under the pointer (shift adds to the selection; a press
 * on empty space clears it) and drags the selection with the interactor of
 * getMoveSelectionInteractor. A left double click and the popup trigger on an object go to
 * doubleClicked and popupTriggered, which a subclass fills.
 */
public class IlvSelectInteractor extends IlvManagerViewInteractor {
    private boolean opaqueMove;

    public boolean isOpaqueMove() {
        return opaqueMove;
    }

    /** Whether the objects follow the pointer while dragged, rather than moving when released. */
    public void setOpaqueMove(boolean opaqueMove) {
        this.opaqueMove = opaqueMove;
    }

    protected IlvManagerViewInteractor getMoveSelectionInteractor() {
        return new IlvSelectInteractorMoveSelection(this);
    }

    /**
     * A left double click on obj, the object of the view's manager under the pointer; inner is the
     * innermost graphic there (obj itself, or one inside the managers obj holds).
     */
    protected void doubleClicked(IlvGraphic obj, IlvGraphic inner, MouseEvent event) {
    }

    /** The popup trigger on obj, as for doubleClicked. */
    protected void popupTriggered(IlvGraphic obj, IlvGraphic inner, MouseEvent event) {
    }

    protected void processMouseEvent(MouseEvent event) {
        IlvManagerView view = getManagerView();
        IlvManager manager = view.getManager();
        if (manager == null) {
            return;
        }
        IlvPoint p = new IlvPoint(event.getX(), event.getY());
        IlvGraphic obj = manager.getObject(p, view);
        if (obj != null && event.isPopupTrigger()) {
            popupTriggered(obj, manager.getObject(p, view, true), event);
        } else if (obj != null && event.getID() == MouseEvent.MOUSE_CLICKED && event.getClickCount() == 2
                   && SwingUtilities.isLeftMouseButton(event)) {
            doubleClicked(obj, manager.getObject(p, view, true), event);
        }
        if (event.getID() != MouseEvent.MOUSE_PRESSED || !SwingUtilities.isLeftMouseButton(event)) {
            return;
        }
        // A press on empty space only clears the selection in this stub; the JViews interactor
        // then also drags a rectangle that selects the objects inside it.
        if (obj == null) {
            manager.deSelectAll(true);
            return;
        }
        if (!manager.isSelected(obj)) {
            if (!event.isShiftDown()) {
                manager.deSelectAll(false);
            }
            manager.setSelected(obj, true, true);
        }
        if (obj.isMovable()) {
            IlvManagerViewInteractor move = getMoveSelectionInteractor();
            view.pushInteractor(move);
            if (move instanceof IlvSelectInteractorMoveSelection) {
                ((IlvSelectInteractorMoveSelection) move).start(event);
            }
        }
    }
}
