package sellatix.cms.ui.nodesetup;

/**
 * This interface provides the method declarations for Wizard tasks
 */

public interface IWzTaskListener {

    /**
     * Called when a task has finished
     */
    public void taskFinished();

    /**
     * Called when the status of a task has changed
     */
    public void taskStatusChanged();
}
