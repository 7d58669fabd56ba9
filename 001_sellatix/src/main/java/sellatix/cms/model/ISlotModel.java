package sellatix.cms.model;

/**
 * The slot model as the model and the UI call it; SlotModel implements it.
 */
public interface ISlotModel {
}
