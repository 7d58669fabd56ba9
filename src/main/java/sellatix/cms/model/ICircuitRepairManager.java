package sellatix.cms.model;

/**
 * The circuit repair manager as the model and the UI call it; CircuitRepairManager implements it.
 */
public interface ICircuitRepairManager {
}
