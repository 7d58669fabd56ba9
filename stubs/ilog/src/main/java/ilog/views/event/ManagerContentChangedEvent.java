// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import ilog.views.IlvManager;

import java.util.EventObject;

/** A change of the objects of a manager. */
public class ManagerContentChangedEvent extends EventObject {
    /** Several objects changed; sent when the manager stops adjusting. */
    public static final int CONTENTS_CHANGED = 0;
    public static final int OBJECT_ADDED = 1;
    public static final int OBJECT_REMOVED = 2;
    public static final int OBJECT_BBOX_CHANGED = 4;

    private final int type;
    private final boolean adjusting;

    public ManagerContentChangedEvent(IlvManager manager, int type, boolean adjusting) {
        super(manager);
        this.type = type;
        this.adjusting = adjusting;
    }

    public IlvManager getManager() {
        return (IlvManager) getSource();
    }

    public int getType() {
        return type;
    }

    /** Whether more changes of the same series follow (see IlvManager.setContentsAdjusting). */
    public boolean isAdjusting() {
        return adjusting;
    }
}
