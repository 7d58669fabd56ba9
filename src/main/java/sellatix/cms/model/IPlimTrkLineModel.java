/*
 * Extends the interface model with a trunk line's wavelength, its connection id and its OTN
 * settings.
 */
package sellatix.cms.model;

/**
 * The plim trk line model as the model and the UI call it; PlimInterfaceModel implements it.
 */
public interface IPlimTrkLineModel extends IInterfaceModel {
    public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType;

    public String getConnectionId() throws NoSuchInterface, WrongInterfaceType;

    public int getFECModeValue() throws NoSuchInterface, WrongInterfaceType;

    public short getOTNSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

    public boolean getOTNStatus() throws NoSuchInterface, WrongInterfaceType;

    public void setConnectionId(String connectionId) throws NoSuchInterface, WrongInterfaceType;

    /**
     * Sets FEC mode, mapping type and SD BER level in one call, and can fail with
     * DetailedConfigError. sdBerLevel is an int here, while getOTNSdBerLevel returns a short.
     */
    public void setOTNData(boolean ignored, int fecMode, int mappingType, int sdBerLevel)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError;
}
