/*
 * Sorts the map lines of a circuit into an active set and a standby set, once, at construction, by
 * looking each network link up in the shared network map. Lines of the spans go to the active set
 * and lines of the other links go to the standby set, and a line found in both ends up only in the
 * active set. The getters return the live lists, so callers see and change the same objects.
 * setPowerBallon flags only the inter-graph links added before it runs, so addInterLink has to
 * come first.
 */
package com.cisco.fv.grapher.circuit;

import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetLink;

import com.cisco.ctc.util.map.InterGraphLink;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.fv.grapher.FunctNetMapLink;
import com.cisco.fv.grapher.FvNetworkMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The map lines of the selected circuit's path: the active lines, those of the circuit's spans,
 * and the standby lines, those of its other links (the protect path). The inter-graph links drawn
 * for the active path inside open nodes are added once painted. A map line carries both
 * directions, so a bidirectional circuit has the same lines as a one-way one.
 */
public class FVNetCircuitPathElements {

    private final LinkedList<MapLink> activeLinks = new LinkedList<MapLink>();
    private final LinkedList<MapLink> stbLinks = new LinkedList<MapLink>();
    private final ArrayList<InterGraphLink> interLinks = new ArrayList<InterGraphLink>();

    /**
     * @param spans the IFVCircuitSpan of the circuit
     * @param links the IFvNetLink of the circuit
     * @param bidirectional whether the circuit runs both ways
     */
    public FVNetCircuitPathElements(List spans, List links, boolean bidirectional) {
        // The lookups below depend on the shared map, so it must already be loaded when a path is
        // built.
        FvNetworkMap map = FvNetworkMap.getInstance();
        ArrayList<IFvNetLink> spanLinks = new ArrayList<IFvNetLink>();
        for (Object span : spans) {
            // A spans list holding anything other than IFVCircuitSpan fails here with
            // ClassCastException.
            IFvNetLink netLink = ((IFVCircuitSpan) span).getIFvLink();
            spanLinks.add(netLink);
            // A line reached from two spans is kept once, in the order it was first seen.
            addNew(activeLinks, map.findMapLinks(netLink));
        }
        for (Object link : links) {
            // contains uses equals, so a link that is already a span is not counted again as
            // standby.
            if (!spanLinks.contains(link)) {
                addNew(stbLinks, map.findMapLinks((IFvNetLink) link));
            }
        }
        // Two different links can share a map line, so this keeps span lines out of the standby
        // set: active A,B and standby B,C leave standby C.
        stbLinks.removeAll(activeLinks);
    }

    /**
     * Appends each line of from that to lacks, keeping order; every check scans to, so the cost
     * grows with the square of the path length.
     */
    private static void addNew(LinkedList<MapLink> to, List<MapLink> from) {
        for (MapLink l : from) {
            if (!to.contains(l)) {
                to.add(l);
            }
        }
    }

    public LinkedList<MapLink> getActiveLinks() {
        return activeLinks;
    }

    public LinkedList<MapLink> getStbLinks() {
        return stbLinks;
    }

    /**
     * A null list is ignored, and duplicates are not filtered.
     */
    public void addInterLink(ArrayList<InterGraphLink> links) {
        if (links != null) {
            interLinks.addAll(links);
        }
    }

    /** Marks the span loss balloons of the active lines as under the circuit, or clears them. */
    public void setPowerBallon(boolean underCircuit) {
        for (MapLink link : activeLinks) {
            // Lines that are not FunctNetMapLink are skipped without error.
            if (link instanceof FunctNetMapLink) {
                ((FunctNetMapLink) link).setBalloonUnderCircuit(underCircuit);
            }
        }
        for (InterGraphLink link : interLinks) {
            link.setBalloonUnderCircuit(underCircuit);
        }
    }
}
