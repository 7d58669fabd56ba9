/*
 * Reports the state of an upgrade: working and protect software versions on controllers A and B,
 * the activity and state codes, and the percentage complete.
 */
package sellatix.cms.model;

/**
 * The sw upgrade update as the model and the UI call it; SwUpgradeUpdate implements it.
 */
public interface ISwUpgradeUpdate {
    public String getWorkingSwVerControllerA();

    public String getWorkingSwVerControllerB();

    public String getProtectSwVerControllerA();

    public String getProtectSwVerControllerB();

    public int getSwUpgradeActivity();

    public int getSwUpgradeState();

    public long getPercentComplete();
}
