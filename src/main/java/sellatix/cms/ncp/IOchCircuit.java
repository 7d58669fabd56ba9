/*
 * Adds access to the operator that handles the attributes of the circuit's trunk ports.
 */
package sellatix.cms.ncp;

/**
 * An optical channel circuit, whose trunk ports carry attributes that its creation sets.
 */
public interface IOchCircuit extends INetCircuit {

    public TrkAttribOperator getTrkAttribOperator();
}
