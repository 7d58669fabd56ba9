package sellatix.cms.model;

/**
 * The vt connection model as the model and the UI call it.
 */
public interface IVtConnectionModel {
}
