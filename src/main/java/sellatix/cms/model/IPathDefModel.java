package sellatix.cms.model;

/**
 * The path def model as the model and the UI call it.
 */
public interface IPathDefModel {
}
