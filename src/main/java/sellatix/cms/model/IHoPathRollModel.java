/*
 * Describes a roll of a high-order path: the from and to paths, the target circuit, two roll mode
 * codes and a roll count.
 */
package sellatix.cms.model;

/**
 * The ho path roll model as the model and the UI call it.
 */
public interface IHoPathRollModel {
    public short getCircuitRollMode();

    public short getNumRolls();

    public IHoPathDefModel getRollFromPath();

    public int getRollMode();

    public ICircuitId getRollToCircuit();

    public IHoPathDefModel getRollToPath();
}
