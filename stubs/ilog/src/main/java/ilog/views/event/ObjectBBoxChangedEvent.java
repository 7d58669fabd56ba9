// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

/** The bounds of an object of a manager changed. */
public class ObjectBBoxChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic obj;

    public ObjectBBoxChangedEvent(IlvManager manager, IlvGraphic obj, boolean adjusting) {
        super(manager, OBJECT_BBOX_CHANGED, adjusting);
        this.obj = obj;
    }

    public IlvGraphic getGraphicObject() {
        return obj;
    }
}
