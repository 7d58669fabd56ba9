/*
 * Models an OCH network circuit with a fixed channel and a DCN flag. Trail end points are kept in
 * a list, and the element-based lookup searches that list. The circuit owns one TrkAttribOperator.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.topo.INetElement;

import java.util.ArrayList;
import java.util.List;

/**
 * An optical channel network connection, or an OCH trail: a wavelength from end to end. A trail
 * also knows, for each element where it ends, the trunk port it ends on; a DCN circuit carries
 * the data communication network of the nodes.
 */
public class OchncCircuit extends NetCircuit implements IOchCircuit {

    private final boolean dcnCircuit;
    private final List<NetCircuitEnd> trailEnds = new ArrayList<NetCircuitEnd>();
    private final TrkAttribOperator trkAttribOperator = new TrkAttribOperator();

    public OchncCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitDir, int optChannel,
            boolean dcnCircuit) {
        // Size is always 0 for these circuits; the channel goes into the optChannel field
        // inherited from NetCircuit.
        super(circuitId, circuitName, circuitType, 0, circuitDir);
        this.optChannel = optChannel;
        this.dcnCircuit = dcnCircuit;
    }

    public boolean isDCNCircuit() {
        return dcnCircuit;
    }

    public synchronized void addOchTrailEndPoint(NetCircuitEnd end) {
        // There is no duplicate check, so the same end added twice is kept twice.
        trailEnds.add(end);
    }

    /** The end of the OCH trail at that element, or null. */
    public synchronized INetCircuitEnd getEndPointForOchTrail(INetElement ne) {
        for (NetCircuitEnd e : trailEnds) {
            // Elements are compared by identity, and the first end added for an element wins.
            if (e.getNetElement() == ne) return e;
        }
        return null;
    }

    public TrkAttribOperator getTrkAttribOperator() {
        return trkAttribOperator;
    }
}
