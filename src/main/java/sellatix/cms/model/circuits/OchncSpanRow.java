/*
 * Immutable value pairing a circuit with its span over a link, as the link's circuit table shows
 * it.
 */
package sellatix.cms.model.circuits;

import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitSpan;

/**
 * One row of the circuits of a DWDM link: a circuit and its span over the link. An unused row has
 * neither.
 */
public class OchncSpanRow {

    /**
     * The span of the circuit over the link, and whether it carries the traffic (active) or
     * stands by.
     */
    public static class Span {
        private final INetCircuitSpan circuitSpan;
        /**
         * Fixed at construction; OchncSpanDataSource computes it once from the span state at the
         * source node.
         */
        private final boolean active;

        public Span(INetCircuitSpan circuitSpan, boolean active) {
            this.circuitSpan = circuitSpan;
            this.active = active;
        }

        public INetCircuitSpan getCircuitSpan() {
            return circuitSpan;
        }

        public boolean active() {
            return active;
        }
    }

    /**
     * Both this public field and getCircuit return it, and nothing here rejects null.
     */
    public final INetCircuit circuit;
    private final Span span;

    public OchncSpanRow(INetCircuit circuit, Span span) {
        this.circuit = circuit;
        this.span = span;
    }

    public INetCircuit getCircuit() {
        return circuit;
    }

    public Span getSpan() {
        return span;
    }
}
