/*
 * Read-only description of one end of a circuit: node id, port number, path identifier, its
 * IHoLoNum value and a drop-protection flag.
 */
package sellatix.cms.model;

import sellatix.util.IHoLoNum;

/**
 * The circuit end as the model and the UI call it; CircuitEnd implements it.
 */
public interface ICircuitEnd {
    public boolean getDropProt();

    public IHoLoNum getHoLoNum();

    public int getNodeId();

    public int getPathIdentifier();

    public int getPortNum();
}
