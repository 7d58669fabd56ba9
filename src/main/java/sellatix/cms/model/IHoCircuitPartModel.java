package sellatix.cms.model;

/**
 * The ho circuit part model as the model and the UI call it; HoCircuitPartModel implements it.
 */
public interface IHoCircuitPartModel {
}
