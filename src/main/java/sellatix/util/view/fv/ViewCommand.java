/*
 * Stores the view manager and the event type given at construction, both fixed, and leaves each
 * subclass to say how execute delivers the command.
 */
package sellatix.util.view.fv;

/**
 * A command of a functional view: what happened (its type) sent through the view manager to the
 * graphic or handler that acts on it.
 */
public abstract class ViewCommand {

    private final ViewManager viewManager;
    private final int type;

    protected ViewCommand(ViewManager viewManager, int type) {
        this.viewManager = viewManager;
        this.type = type;
    }

    public ViewManager getViewManager() {
        return viewManager;
    }

    /** What happened; the constants of the subclass name the values. */
    public int getType() {
        return type;
    }

    /** Sends the command to what acts on it. */
    public abstract void execute();
}
