/*
 * Ties a high-order path to the circuit id that uses it, which can be reassigned. It reports
 * whether the path is in use and lists the available low-order paths of a requested width.
 */
package sellatix.cms.model;

/**
 * The low-order add/drop (ADIT) of a high-order path as the model and the UI call it; LoAditModel
 * and sellatix.cms.ncp.LoAditModelSimulator implement it.
 */
public interface ILoAditModel extends IConnectionModel, IModel {
    public IHoPathDefModel getHo();

    public ILoPathInfo[] getAvailableLos(int width);

    public boolean inUse();

    public ICircuitId getCircuitId();

    public void setCircuitId(ICircuitId circuitId);
}
