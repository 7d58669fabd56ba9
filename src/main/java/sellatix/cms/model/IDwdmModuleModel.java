/*
 * Capability flags of a DWDM module: ADM card and OTN support.
 */
package sellatix.cms.model;

/**
 * The dwdm module model as the model and the UI call it; DwdmModuleModel implements it.
 */
public interface IDwdmModuleModel {
    public boolean isADMCard();

    public boolean supportsOTN();
}
