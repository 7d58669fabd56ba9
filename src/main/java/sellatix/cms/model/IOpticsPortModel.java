/*
 * Extends the port model with optical port details: MPO number and position, optical port type,
 * wavelength, reverse port models and a set of role tests. The MPO, type and wavelength getters
 * can throw WrongPortType, while the boolean tests and getMPOString declare no checked exceptions.
 */
package sellatix.cms.model;

/**
 * The optical port model as the model and the UI call it; OpticsPortModel implements it.
 */
public interface IOpticsPortModel extends IPortModel {
    public int getMPO() throws NoSuchEquipment, WrongPortType;

    public String getMPOString();

    public String getOptPortTypeString() throws NoSuchEquipment, WrongPortType;

    public int getPositionInMPO() throws NoSuchEquipment, WrongPortType;

    public IEntityModel[] getReversePortModels() throws NoSuchEquipment, WrongPortType, AbstractCmsNoSuchEntityException;

    public int getWaveLength() throws WrongPortType;

    public boolean isBandPort();

    public boolean isChannelPort();

    public boolean isLinePort();

    public boolean isOchncAddPort();

    public boolean isOchncDropPort();

    public boolean isOptPortTypePT();

    public boolean isOptPortTypeRX();

    public boolean isOptPortTypeTX();

    public boolean isPassivePort();
}
