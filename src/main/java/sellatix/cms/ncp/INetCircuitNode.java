/*
 * Describes the circuit at one node: the circuit it belongs to and the node model, the connection
 * type and path definitions, and the points where the circuit enters and leaves. Every list is
 * untyped and its elements need a cast.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.INodeModel;

import java.util.List;

/**
 * The part of a circuit at one node: its connection there and the spans and drop it joins.
 */
public interface INetCircuitNode {

    public INetCircuit getCircuit();

    public INodeModel getNodeModel();

    /** The connection type of the node's connection, as eConnectionType numbers it. */
    public int getConnectionType();

    /** The path definitions of the node's connection. */
    public List getPathList();

    /** The NetCircuitEnds where the circuit enters the node. */
    public List getIngressPoints();

    /** The NetCircuitEnds where the circuit leaves the node. */
    public List getEgressPoints();
}
