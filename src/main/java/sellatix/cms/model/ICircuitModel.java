/*
 * A circuit as seen from outside; only its ICircuitId is exposed.
 */
package sellatix.cms.model;

/**
 * The circuit model as the model and the UI call it; CircuitModel implements it.
 */
public interface ICircuitModel {
    public ICircuitId getId();
}
