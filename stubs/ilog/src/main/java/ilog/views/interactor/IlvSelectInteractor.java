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
 * getMoveSelectionInteractor.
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

    protected void processMouseEvent(MouseEvent event) {
        IlvManagerView view = getManagerView();
        IlvManager manager = view.getManager();
        if (event.getID() != MouseEvent.MOUSE_PRESSED || !SwingUtilities.isLeftMouseButton(event) || manager == null) {
            return;
        }
        IlvGraphic obj = manager.getObject(new IlvPoint(event.getX(), event.getY()), view);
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
