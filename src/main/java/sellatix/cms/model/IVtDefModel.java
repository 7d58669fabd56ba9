package sellatix.cms.model;

/**
 * The vt def model as the model and the UI call it; LoDefModel implements it.
 */
public interface IVtDefModel {
}
