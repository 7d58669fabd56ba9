/*
 * Gives a VLAN profile's index, name and link integrity flag, and lets java.util.Observer
 * instances watch it.
 */
package sellatix.cms.model;

import java.util.Observer;

/**
 * The s vlan profile model as the model and the UI call it; SVlanProfileModel implements it.
 */
public interface ISVlanProfileModel {
    public boolean getLinkIntegrity();

    public String getName();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    public int getIndex();
}
