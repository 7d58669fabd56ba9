package sellatix.cms.model;

/**
 * A card with its own command-line console; IosModuleModel implements it.
 */
public interface IIosModule {
}
