/*
 * A circuit size with its enum value, width conversions for high- and low-order circuits, and type
 * checks. Whether a size counts as low order depends on the circuit type passed in.
 */
package sellatix.cms.model;

/**
 * The circuit size as the model and the UI call it.
 */
public interface ICircuitSize {
    public int getEnum();

    public boolean isLo(int circuitType);

    public boolean isSonetTerminationSize();

    public short size2widthOfHoCircuit();

    public short size2widthOfLoCircuit();
}
