/*
 * Reports whether a software upgrade is in progress, a check that may throw any Exception, and
 * takes updates in the Observer form.
 */
package sellatix.cms.model;

import java.util.Observable;

/**
 * The delayed upgrade model as the model and the UI call it; DelayedUpgradeModel implements it.
 */
public interface IDelayedUpgradeModel extends IModel {
    public boolean getVersionUpSoftwareUpgradeInProgress() throws Exception;

    public void update(Observable o, Object arg);
}
