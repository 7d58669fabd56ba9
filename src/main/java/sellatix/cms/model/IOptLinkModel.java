/*
 * Describes one optical link between two ports: its index, type and wavelength, its from and to
 * ends as indexes, port models or port names, and its child links. Observers can be added as
 * java.util.Observer or as IObserver, and each kind is removed through its own deleteObserver.
 */
package sellatix.cms.model;

import java.util.List;
import java.util.Observer;

import sellatix.util.IObserver;

/**
 * The opt link model as the model and the UI call it; MPOLinkModel and OptLinkModel implement it.
 */
public interface IOptLinkModel {
    public void delete() throws FeatureUnsupported, NoSuchEquipment, Busy, NoSuchPatchCord;

    public List<IOptLinkModel> getChildren();

    public int getFrom();

    public IPortModel getFromModel() throws AbstractCmsNoSuchEntityException;

    public String getFromPortName(boolean shortName) throws AbstractCmsNoSuchEntityException;

    public int getIndex();

    public int getTo();

    public IPortModel getToModel() throws AbstractCmsNoSuchEntityException;

    public String getToPortName(boolean shortName) throws AbstractCmsNoSuchEntityException;

    public int getType();

    public int getWaveLength();

    public String getWaveLengthString();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    public void addObserver(IObserver o);

    public void deleteObserver(IObserver o);
}
