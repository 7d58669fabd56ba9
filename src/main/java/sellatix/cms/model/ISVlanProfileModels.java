package sellatix.cms.model;

/**
 * The s vlan profile models as the model and the UI call it; SVlanProfileModels implements it.
 */
public interface ISVlanProfileModels {
}
