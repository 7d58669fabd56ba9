/*
 * A single shared toggle driven by a key press over the network map. A press with nothing recorded
 * collects the selected FvMapGraph objects and calls keyStroke(true) on each. The next press calls
 * keyStroke(false) on exactly those recorded graphs, whatever is selected then, and empties the
 * record. pressed is synchronized, so collecting and restoring cannot interleave.
 */
package com.cisco.fv.grapher.util;

import com.cisco.fv.grapher.FvNetworkMap;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.ArrayList;

/**
 * Handles the key that brings the selected nodes of the network map forward: the first press
 * magnifies the selected node graphs and puts them on top, the next press puts them back.
 */
public class FvStrokeHandle {

    private static final FvStrokeHandle instance = new FvStrokeHandle();

    /** The node graphs brought forward by the last press, empty when none is. */
    private final ArrayList<FvMapGraph> stroked = new ArrayList<FvMapGraph>();

    public static FvStrokeHandle getInstance() {
        return instance;
    }

    public synchronized void pressed() {
        // Restores what the last press raised, not the current selection, so a graph deselected in
        // between is still put back.
        if (!stroked.isEmpty()) {
            for (FvMapGraph graph : stroked) {
                graph.keyStroke(false);
            }
            stroked.clear();
            return;
        }
        FvNetworkMap map = FvNetworkMap.getInstance();
        // With no map or graph the press does nothing and the record stays empty, so the next
        // press tries again.
        if (map == null || map.getGraph() == null) {
            return;
        }
        for (IlvGraphicEnumeration e = map.getGraph().getSelectedObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            // Other selected graphics are skipped; if none is an FvMapGraph the record stays empty
            // and the next press collects again.
            if (g instanceof FvMapGraph) {
                stroked.add((FvMapGraph) g);
            }
        }
        // Every graph is recorded before any keyStroke runs.
        for (FvMapGraph graph : stroked) {
            graph.keyStroke(true);
        }
    }
}
