package sellatix.cms.model;

/**
 * The sts path def model as the model and the UI call it.
 */
public interface IStsPathDefModel {
}
