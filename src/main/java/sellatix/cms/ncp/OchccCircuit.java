/*
 * Models an OCH client circuit and finds the OCH trail circuits beneath it by walking its spans.
 * It owns one TrkAttribOperator for the trunk-port changes made while the circuit is set up.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.topo.OchTrailTunnelNetLink;

import java.util.ArrayList;
import java.util.List;

/**
 * An OCH client connection: a client signal carried between trunk ports, over spans that are OCH
 * trail tunnels.
 */
public class OchccCircuit extends NetCircuit implements IOchCircuit {

    private final TrkAttribOperator trkAttribOperator = new TrkAttribOperator();

    public OchccCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitSize, int circuitDir) {
        super(circuitId, circuitName, circuitType, circuitSize, circuitDir);
    }

    /** The OCH trail circuits the spans of the circuit ride, each once, in span order. */
    public synchronized INetCircuit[] getTunnelCircuits() {
        List<INetCircuit> ans = new ArrayList<INetCircuit>();
        for (NetCircuitSpan span : circuitSpans) {
            if (span.getLink() instanceof OchTrailTunnelNetLink) {
                INetCircuit lot = ((OchTrailTunnelNetLink) span.getLink()).getLotCircuit();
                // Non-tunnel spans and tunnels with no trail circuit are skipped, and a trail met
                // again is not added twice. For example, spans T1, T1, X, T2 give [trail of T1,
                // trail of T2].
                if (lot != null && !ans.contains(lot)) ans.add(lot);
            }
        }
        return ans.toArray(new INetCircuit[ans.size()]);
    }

    public TrkAttribOperator getTrkAttribOperator() {
        return trkAttribOperator;
    }
}
