package sellatix.cms.model;

/**
 * The eq type as the model and the UI call it.
 */
public interface IEqType {
}
