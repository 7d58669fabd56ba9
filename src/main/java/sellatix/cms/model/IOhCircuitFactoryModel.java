package sellatix.cms.model;

/**
 * The oh circuit factory model as the model and the UI call it.
 */
public interface IOhCircuitFactoryModel extends IModel {
}
