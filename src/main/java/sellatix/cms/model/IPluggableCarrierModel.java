/*
 * Gives a carrier card's PIM and PPM module models and, separately, the slot models for each kind.
 */
package sellatix.cms.model;

/**
 * A card that carries pluggable modules (PIMs and PPMs); PluggableCarrierModel implements it.
 */
public interface IPluggableCarrierModel extends IModuleModel {
    public PimModel[] getPimModels();

    public PluggableSlotModel[] getPimSlots();

    public PpmModel[] getPpmModels();

    public PluggableSlotModel[] getPpmSlots();
}
