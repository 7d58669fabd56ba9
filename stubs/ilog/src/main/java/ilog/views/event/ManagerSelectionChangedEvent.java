// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.EventObject;

/** The selection of an object of a manager changed. */
public class ManagerSelectionChangedEvent extends EventObject {
    private final IlvGraphic graphic;

    public ManagerSelectionChangedEvent(IlvManager manager, IlvGraphic graphic) {
        super(manager);
        this.graphic = graphic;
    }

    public IlvManager getManager() {
        return (IlvManager) getSource();
    }

    /** The object selected or deselected. */
    public IlvGraphic getGraphic() {
        return graphic;
    }
}
