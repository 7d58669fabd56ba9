package sellatix.cms.model;

/**
 * The IOS module as the model and the UI call it; IosModuleModel implements it.
 */
public interface IIosModule {
}
