package sellatix.cms.model;

/**
 * The roll model as the model and the UI call it; RollModel implements it.
 */
public interface IRollModel {
}
