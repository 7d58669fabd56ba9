package sellatix.cms.model;

/**
 * The link physical type as the model and the UI call it.
 */
public interface ILinkPhysicalType {
}
