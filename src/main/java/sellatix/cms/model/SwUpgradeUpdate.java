/*
 * Adapts the node's sSwUpgradeUpdate structure to ISwUpgradeUpdate. Each getter reads the wrapped
 * structure on every call, so later changes to it show through, and the two enum fields are
 * returned as their int values.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sSwUpgradeUpdate;

/**
 * The progress of a software upgrade of the node: the working and protect software versions of
 * both controllers, the activity and state of the upgrade (values of eSwUpgradeActivity and
 * eSwUpgradeState), and how far it is, in percent.
 */
public class SwUpgradeUpdate implements ISwUpgradeUpdate {

    private sSwUpgradeUpdate update;

    public SwUpgradeUpdate(sSwUpgradeUpdate update) {
        this.update = update;
    }

    public String getWorkingSwVerControllerA() {
        // The structure's Tsc A field is exposed under the controller A name, and Tsc B under
        // controller B.
        return update.workingSwVerTscA;
    }

    public String getWorkingSwVerControllerB() {
        return update.workingSwVerTscB;
    }

    public String getProtectSwVerControllerA() {
        return update.protectSwVerTscA;
    }

    public String getProtectSwVerControllerB() {
        return update.protectSwVerTscB;
    }

    public int getSwUpgradeActivity() {
        return update.swUpgradeActivity.value();
    }

    public int getSwUpgradeState() {
        return update.swUpgradeState.value();
    }

    /**
     * Returned as the structure gives it, without clamping to 0 through 100.
     */
    public long getPercentComplete() {
        return update.percentComplete;
    }
}
