// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

/** An object was removed from a manager. */
public class ObjectRemovedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic obj;

    public ObjectRemovedEvent(IlvManager manager, IlvGraphic obj, boolean adjusting) {
        super(manager, OBJECT_REMOVED, adjusting);
        this.obj = obj;
    }

    public IlvGraphic getGraphicObject() {
        return obj;
    }
}
