package sellatix.cms.model;

/**
 * The PPM model as the model and the UI call it; PpmModel implements it.
 */
public interface IPpmModel {
}
