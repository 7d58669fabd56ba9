/*
 * Gives the read-only settings of one VLAN profile: index and name, committed and peak rates and
 * burst sizes, and its flags. Rates are shorts, while burst sizes are ints.
 */
package sellatix.cms.model;

/**
 * The ROS vlan profile as the model and the UI call it; ISVlanProfile and SVlanProfile implement
 * it.
 */
public interface IROSVlanProfile {
    public boolean getColorMode();

    public int getCommittedBurstSize();

    public short getCommittedInfoRate();

    public boolean getCouplingFlag();

    public int getIndex();

    public boolean getLinkIntegrity();

    public String getName();

    public int getPeakBurstSize();

    public short getPeakInfoRate();
}
