/*
 * Defines the read side of a network circuit. It gives the scalar attributes both as raw ints and
 * as typed objects, the circuit's structure as lists of nodes, spans and ends, and the
 * registration of observers. The lists are untyped, so callers must cast their elements to the
 * interface named in each comment.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.topo.INetElement;
import sellatix.util.IObservable;
import sellatix.util.IObserver;

import java.util.List;

/**
 * A circuit across the network: its identity and attributes, the circuit nodes it passes, the
 * spans between them and its sources and drops. Observers are told CHANGED and DELETED.
 */
public interface INetCircuit extends IObservable {

    public ICircuitId getCircuitId();

    public String getCircuitName();

    public int getCircuitType();

    public CircuitType getCircuitTypeObj();

    public int getCircuitSize();

    public CircuitSize getCircuitSizeObj();

    public int getCircuitDir();

    /**
     * NetCircuit treats direction 1 as two-way and every other value as one-way.
     */
    public boolean isBidirectional();

    /** The optical channel (wavelength) of an optical circuit. */
    public int getCircuitOptChannel();

    public int getProtType();

    /**
     * NetCircuit works this out from how many paths its nodes have, not from getProtType.
     */
    public boolean isCircuitProtected();

    public int getState();

    public int getServiceState();

    /** The INetCircuitNodes of the circuit. */
    public List getCircuitNodes();

    /** The INetCircuitNodes of the circuit at one element. */
    public List getCircuitNodeFromNE(INetElement ne);

    /** The INetCircuitSpans of the circuit. */
    public List getCircuitSpans();

    /**
     * Counts the spans without building the list that getCircuitSpans returns.
     */
    public int getCircuitSpanNum();

    /** The INetCircuitEnds where the circuit starts. */
    public List getSources();

    /** The INetCircuitEnds where the circuit ends. */
    public List getDrops();

    /**
     * The ports of the node where the circuit can drop, the protected side's with protectedPorts;
     * the ports its ends hold are left out.
     */
    public List getAvailDropPorts(INodeModel node, CircuitCreatInfo info, boolean protectedPorts);

    /** The first source, or null. */
    public INetCircuitEnd getPrimarySource();

    public void addObserver(IObserver o);

    public void deleteObserver(IObserver o);

    /**
     * Takes an Object, so any value can be tested for registration, not only an IObserver.
     */
    public boolean isObserver(Object o);
}
