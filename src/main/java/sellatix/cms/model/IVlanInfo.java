/*
 * Holds one VLAN's id and name, with flags for IGMP, IGMP fast leave and suppression, MAC learning
 * and protection.
 */
package sellatix.cms.model;

/**
 * The VLAN info as the model and the UI call it; VlanInfo implements it.
 */
public interface IVlanInfo {
    public short getVlanId();

    public String getVlanName();

    public boolean isIgmp();

    public boolean isIgmpFastLeave();

    public boolean isIgmpSuppression();

    public boolean isMacLearning();

    public boolean isVlanProtected();
}
