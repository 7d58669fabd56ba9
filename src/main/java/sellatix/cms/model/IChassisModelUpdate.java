package sellatix.cms.model;

/**
 * The update of a chassis model as the model and the UI call it; ChassisModelUpdate implements it.
 */
public interface IChassisModelUpdate {
}
