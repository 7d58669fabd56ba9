package sellatix.cms.model;

/**
 * The vt adit model as the model and the UI call it.
 */
public interface IVtAditModel {
}
