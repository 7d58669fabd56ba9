/*
 * On every selection change, makes the domain the view manager's current view while anything in it
 * is selected, and clears the current view when its selection empties.
 */
package sellatix.cms.ui.functional;

import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import sellatix.util.view.fv.ViewManager;

/**
 * Follows the selection in a side domain: while an object of the domain is selected, the domain is
 * the grapher that the view's commands without a target go to (see ViewManager.getView).
 */
public class MyViewDomainListener implements ManagerSelectionListener {

    private final FunctDomainGrapher domain;

    public MyViewDomainListener(FunctDomainGrapher domain) {
        this.domain = domain;
    }

    public void selectionChanged(ManagerSelectionChangedEvent event) {
        ViewManager vm = domain.getViewManager();
        if (domain.getSelectedObjectsCount() > 0) {
            vm.setCurrentView(domain);
        } else if (vm.getView(null) == domain) {
            vm.setCurrentView(null);
        }
    }
}
