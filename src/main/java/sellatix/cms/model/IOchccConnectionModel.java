package sellatix.cms.model;

/**
 * The ochcc connection model as the model and the UI call it.
 */
public interface IOchccConnectionModel {
}
