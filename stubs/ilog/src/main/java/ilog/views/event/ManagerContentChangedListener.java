// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import java.util.EventListener;

/** Told of the changes of a manager's objects. */
public interface ManagerContentChangedListener extends EventListener {
    void contentsChanged(ManagerContentChangedEvent event);
}
