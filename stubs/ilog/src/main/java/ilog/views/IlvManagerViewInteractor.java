// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Handles the input of a view while it is the view's current interactor (see
 * IlvManagerView.pushInteractor). This base class ignores all events.
 */
public class IlvManagerViewInteractor {
    private IlvManagerView view;

    public void attach(IlvManagerView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public IlvManagerView getManagerView() {
        return view;
    }

    /** Mouse presses, releases and clicks on the view. */
    protected void processMouseEvent(MouseEvent event) {
    }

    /** Mouse moves and drags on the view. */
    protected void processMouseMotionEvent(MouseEvent event) {
    }

    protected void processKeyEvent(KeyEvent event) {
    }

    /** Draws the interactor's feedback (e.g. a rubber band) over the view. */
    protected void drawGhost(Graphics g) {
    }
}
