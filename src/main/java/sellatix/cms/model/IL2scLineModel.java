package sellatix.cms.model;

/**
 * The L2SC line model as the model and the UI call it; L2scLineModel implements it.
 */
public interface IL2scLineModel {
}
