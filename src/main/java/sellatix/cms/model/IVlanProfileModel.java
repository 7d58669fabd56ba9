package sellatix.cms.model;

/**
 * The vlan profile model as the model and the UI call it; VlanProfileModel implements it.
 */
public interface IVlanProfileModel {
}
