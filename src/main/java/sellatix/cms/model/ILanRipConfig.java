/*
 * RIP settings with a getter and setter per field: authentication key and type, default metric,
 * interface admin status and RIP version.
 */
package sellatix.cms.model;

/**
 * The lan rip config as the model and the UI call it.
 */
public interface ILanRipConfig {
    public String getAuthKey();

    public int getAuthType();

    public short getDefaultMetric();

    public boolean getIfAdminStat();

    public int getRipVersionType();

    public void setAuthKey(String authKey);

    public void setAuthType(int authType);

    public void setDefaultMetric(short defaultMetric);

    public void setIfAdminStat(boolean ifAdminStat);

    public void setRipVersionType(int ripVersionType);
}
