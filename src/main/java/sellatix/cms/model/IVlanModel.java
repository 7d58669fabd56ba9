/*
 * A VLAN known by its id and name, whose changes can be followed through java.util.Observer.
 * Reading the name may fail with an I/O or argument exception.
 */
package sellatix.cms.model;

import java.util.Observer;

/**
 * The vlan model as the model and the UI call it; DummyVlanModel and VlanModel implement it.
 */
public interface IVlanModel {
    public short getId();

    public String getName() throws AbstractCmsIOException, IllegalArgumentException;

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
