package sellatix.cms.model;

/**
 * The sw upgrade update as the model and the UI call it; SwUpgradeUpdate implements it.
 */
public interface ISwUpgradeUpdate {
}
