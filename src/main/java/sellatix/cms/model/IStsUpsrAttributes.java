package sellatix.cms.model;

/**
 * The sts upsr attributes as the model and the UI call it.
 */
public interface IStsUpsrAttributes {
}
