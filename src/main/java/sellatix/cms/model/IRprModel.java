package sellatix.cms.model;

/**
 * The rpr model as the model and the UI call it; RprModel implements it.
 */
public interface IRprModel extends IModel {
}
