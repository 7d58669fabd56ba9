package sellatix.cms.model;

/**
 * The BLSR model as the model and the UI call it; BlsrModel implements it.
 */
public interface IBlsrModel {
}
