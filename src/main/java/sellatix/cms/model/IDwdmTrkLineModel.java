/*
 * OTN settings of a DWDM trunk line: OTN status, FEC mode, mapping type and SD BER level, each
 * read and set on its own, plus a combined setter. Every method declares NoSuchInterface, and all
 * but getAdminState also declare WrongInterfaceType, so callers must handle both on every access.
 */
package sellatix.cms.model;

/**
 * The dwdm trk line model as the model and the UI call it; DwdmTrkLineModel implements it.
 */
public interface IDwdmTrkLineModel {
    public int getFECModeValue() throws NoSuchInterface, WrongInterfaceType;

    public int getMappingTypeValue() throws NoSuchInterface, WrongInterfaceType;

    public short getOTNSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

    public boolean getOTNStatus() throws NoSuchInterface, WrongInterfaceType;

    public void setFECModeValue(int mode)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError,
                AbstractCmsNoSuchEntityException;

    public void setMappingType(int t)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError;

    /**
     * Takes the same three values as the separate status, FEC and mapping setters in one call.
     * Unlike setFECModeValue and setMappingType, it declares ProvisionError.
     */
    public void setOTNData(boolean status, int feMode, int mapType)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError;

    public void setOTNSdBerLevel(short level)
            throws NoSuchInterface, WrongInterfaceType, ConfigError;

    public void setOTNStatus(boolean status)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError,
                AbstractCmsNoSuchEntityException, ProvisionError;

    public int getAdminState() throws NoSuchInterface;
}
