/*
 * Carries one set of target parameters as four values fixed by the constructor and exposed through
 * getters only, with no checks on any of them.
 */
package sellatix.cms.model;

/**
 * SNMPv3 target parameters of the node: their name, the message processing model, the user
 * and the security level (values of SnmpMPM and SnmpV3SecurityLevel).
 */
public class SnmpV3TargetParamsContainer {

    private String paramsName;
    /**
     * An int code stored unchecked; securityLevel is handled the same way.
     */
    private int mpm;
    private String userName;
    private int securityLevel;

    public SnmpV3TargetParamsContainer(String paramsName, int mpm, String userName, int securityLevel) {
        this.paramsName = paramsName;
        this.mpm = mpm;
        this.userName = userName;
        this.securityLevel = securityLevel;
    }

    public String getparamsName() {
        return paramsName;
    }

    public int getMpm() {
        return mpm;
    }

    public String getuserName() {
        return userName;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }
}
