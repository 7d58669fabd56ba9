package sellatix.cms.model;

/**
 * The sts circuit part model as the model and the UI call it.
 */
public interface IStsCircuitPartModel {
}
