/*
 * Checks that merging a multi-part CLI response replaces only the parts that differ: merge reports
 * false when nothing changed, true otherwise, and an unchanged part keeps its held object.
 */
package com.cisco.crs.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MultipleCLIResponseTest {

    static class Part extends CLIResponse {
        final String v;
        Part(String v) { this.v = v; }
        public String prettyString() { return v; }
        /**
         * Parts compare by their text, so a fresh "up" equals the held "up".
         */
        public boolean equals(Object o) { return o instanceof Part && ((Part) o).v.equals(v); }
        public int hashCode() { return v.hashCode(); }
    }

    static class Two extends MultipleCLIResponse {
        Part a, b;
        Two(String a, String b) { this.a = new Part(a); this.b = new Part(b); }
        protected CLIResponse[] doGetResponses() { return new CLIResponse[] {a, b}; }
        /**
         * Index 0 sets a and any other index sets b, the order doGetResponses returns them in.
         */
        protected void doUpdate(int i, CLIResponse r) { if (i == 0) a = (Part) r; else b = (Part) r; }
        public String prettyString() { return a.v + b.v; }
    }

    @Test
    public void mergeReplacesOnlyThePartsThatChanged() {
        Two held = new Two("up", "174");
        Part keptA = held.a;
        assertFalse(held.merge(new Two("up", "174")));
        // Only the second part differs, "174" against "175".
        assertTrue(held.merge(new Two("up", "175")));
        assertSame(keptA, held.a);
        assertEquals("175", held.b.v);
    }
}
