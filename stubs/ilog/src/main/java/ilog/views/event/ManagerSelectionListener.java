// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import java.util.EventListener;

/** Told when an object of a manager is selected or deselected. */
public interface ManagerSelectionListener extends EventListener {
    void selectionChanged(ManagerSelectionChangedEvent event);
}
