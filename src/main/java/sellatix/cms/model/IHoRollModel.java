package sellatix.cms.model;

/**
 * The ho roll model as the model and the UI call it; HoRollModel implements it.
 */
public interface IHoRollModel {
}
