/*
 * A shared, stateless factory that builds the view's map graphics. The short overloads pass
 * isMapEditorListener as false and hand off to the longer ones. None of the forms uses the object
 * argument.
 */
package com.cisco.fv.grapher;

import com.cisco.ctc.util.map.IMapFactory;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapToolkit;

/**
 * Makes the nodes and links of the network functional view: FunctNetMapNode and FunctNetMapLink.
 * A link needs its end nodes, so only the form that names them makes one.
 */
public class FvNetMapFactory implements IMapFactory {

    /**
     * Created when the class loads, so instance() never returns null and needs no locking.
     */
    private static final FvNetMapFactory instance = new FvNetMapFactory();

    public static IMapFactory instance() {
        return instance;
    }

    public MapLink createLink(MapToolkit mt, Object obj) {
        return createLink(mt, false, obj);
    }

    public MapLink createLink(MapToolkit mt, boolean isMapEditorListener, Object obj) {
        // This form always returns null, and so does the two-argument form that calls it, so
        // callers of either get no link.
        return null;
    }

    /**
     * @param id the link class, such as "OTS"
     */
    public MapLink createLink(MapToolkit mt, MapNode from, MapNode to, String id, Object obj) {
        // obj is not passed on, so the link gets only its two ends and its class id.
        return new FunctNetMapLink(mt, from, to, id);
    }

    public MapNode createNode(MapToolkit mt, Object obj) {
        return createNode(mt, false, obj);
    }

    public MapNode createNode(MapToolkit mt, boolean isMapEditorListener, Object obj) {
        // isMapEditorListener makes no difference to the node that is made.
        return new FunctNetMapNode(mt);
    }
}
