package sellatix.cms.model;

/**
 * The ochnc connection model as the model and the UI call it.
 */
public interface IOchncConnectionModel {
}
