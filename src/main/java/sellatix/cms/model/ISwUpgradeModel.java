/*
 * Drives a software upgrade on a node. init prepares the model, and isIdle and isOperationAllowed
 * tell what may start. A job progress control can be attached, and the upgrade can be accepted,
 * which returns an int, or cancelled.
 */
package sellatix.cms.model;

import sellatix.util.job.IJobProgressControl;

/**
 * The sw upgrade model as the model and the UI call it; SwUpgradeModel implements it.
 */
public interface ISwUpgradeModel extends IModel {
    public void init();

    public boolean isIdle();

    public boolean isOperationAllowed(int operation);

    public void setJobProgressControl(IJobProgressControl cntl);

    public boolean isOperationAllowed(String systemName);

    public int getSpecialRevertDisallowedReason(String firmwareVersion);

    public void cancelSwUpgrade() throws Exception;

    public int acceptSwUpgrade() throws Exception;

    public ISwUpgradeUpdate getSwUpgradeUpdateInfo();
}
