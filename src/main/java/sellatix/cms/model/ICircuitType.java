/*
 * Classifies a circuit type as high or low order, each with a VCAT variant.
 */
package sellatix.cms.model;

/**
 * The circuit type as the model and the UI call it.
 */
public interface ICircuitType {
    public boolean isHoCircuitType();

    public boolean isHoVcatCircuitType();

    public boolean isLoCircuitType();

    public boolean isLoVcatCircuitType();
}
