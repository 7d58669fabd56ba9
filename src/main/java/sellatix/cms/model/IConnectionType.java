package sellatix.cms.model;

/**
 * The connection type as the model and the UI call it.
 */
public interface IConnectionType {
}
