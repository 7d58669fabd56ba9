package sellatix.cms.model;

/**
 * The constants of the model types of the persisted interface states; InterfaceModelTypeUtil implements it.
 */
public interface IModelTypeConstants {
}
