/*
 * Getters of a lo path roll: its from and to lo paths, to circuit, roll count and two roll modes.
 */
package sellatix.cms.model;

/**
 * The lo path roll model as the model and the UI call it.
 */
public interface ILoPathRollModel {
    public short getCircuitRollMode();

    public short getNumRolls();

    public ILoDefModel getRollFromPath();

    public int getRollMode();

    public ICircuitId getRollToCircuit();

    public ILoDefModel getRollToPath();
}
