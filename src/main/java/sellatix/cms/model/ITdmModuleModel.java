package sellatix.cms.model;

/**
 * The tdm module model as the model and the UI call it; MrcModuleModel, OldSonetModuleModelAdapter
 * and TdmModuleModel implement it.
 */
public interface ITdmModuleModel {
}
