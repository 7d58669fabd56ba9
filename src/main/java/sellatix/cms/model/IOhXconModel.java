package sellatix.cms.model;

/**
 * The oh xcon model as the model and the UI call it; OhXconModel implements it.
 */
public interface IOhXconModel extends IOhConnectionModel {
}
