package sellatix.cms.model;

/**
 * The sts connection model as the model and the UI call it.
 */
public interface IStsConnectionModel {
}
