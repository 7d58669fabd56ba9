/*
 * A circuit id built from a node id and a unique part, also readable as one long.
 */
package sellatix.cms.model;

/**
 * The circuit id as the model and the UI call it; CircuitId implements it.
 */
public interface ICircuitId {
    public int getNodeId();

    public IUniqueCktIdPart getUniquePart();

    public long longValue();
}
