package sellatix.cms.model;

/**
 * The bucket size as the model and the UI call it.
 */
public interface IBucketSize {
}
