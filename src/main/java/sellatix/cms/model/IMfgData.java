package sellatix.cms.model;

/**
 * The manufacturing data of an entity as the model and the UI call it; MfgEntityModel, MfgPortModel and MfgDataHelper implement it.
 */
public interface IMfgData {
}
