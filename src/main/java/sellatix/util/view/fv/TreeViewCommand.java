/*
 * Wraps a tree selection event together with its handler; execute passes the command to
 * doTreeClick, where the handler reads the event back.
 */
package sellatix.util.view.fv;

import javax.swing.event.TreeSelectionEvent;

/**
 * A selection in the tree of a functional view, sent to what handles the tree's events.
 */
public class TreeViewCommand extends ViewCommand {

    public static final int CLICK = 1;

    private final IViewGrapherTreeEvt target;
    private final TreeSelectionEvent event;

    /**
     * @param type CLICK
     */
    public TreeViewCommand(ViewManager viewManager, IViewGrapherTreeEvt target, int type, TreeSelectionEvent event) {
        super(viewManager, type);
        this.target = target;
        this.event = event;
    }

    public TreeSelectionEvent getEvent() {
        return event;
    }

    public void execute() {
        // Only CLICK is dispatched, and any other type does nothing.
        if (getType() == CLICK) {
            target.doTreeClick(this);
        }
    }
}
