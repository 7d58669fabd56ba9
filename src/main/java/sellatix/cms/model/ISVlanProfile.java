/*
 * Adds an original name and a compareTo against any IROSVlanProfile, without extending Comparable.
 */
package sellatix.cms.model;

/**
 * The s vlan profile as the model and the UI call it; SVlanProfile implements it.
 */
public interface ISVlanProfile extends IROSVlanProfile {
    public int compareTo(IROSVlanProfile other);

    public String getOrigName();
}
