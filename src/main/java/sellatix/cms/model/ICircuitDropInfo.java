/*
 * Pairs one drop point of a circuit with its path-protection code.
 */
package sellatix.cms.model;

/**
 * The circuit drop info as the model and the UI call it.
 */
public interface ICircuitDropInfo {
    public ICircuitEnd getDropPoint();

    public int getPathProt();
}
