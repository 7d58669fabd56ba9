/*
 * A map toolkit for the network functional view that makes its link bundles as FunctLinkBundle and
 * can carry a store for node positions. Both constructors pass the factory on with false as the
 * second argument. Only the three-argument form sets the store, so getMapPersist returns null
 * after the two-argument one.
 */
package com.cisco.fv.grapher.util;

import sellatix.cms.fv.net.IFvMapPersist;
import sellatix.util.IFvDebug;
import sellatix.util.SDebug;

import com.cisco.ctc.util.map.IMapFactory;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapToolkit;

/**
 * The map toolkit of the network functional view. Its links are bundled in functional bundles,
 * which take the colour of the aggregated state of their links.
 */
public class FvMapToolkit extends MapToolkit {

    /** Keeps the node positions between sessions, or null. */
    protected IFvMapPersist mapPersist;

    /**
     * @param dbg the map's debug output, which the map keeps itself
     */
    public FvMapToolkit(IFvDebug dbg, IMapFactory mf) {
        super(mf, false);
    }

    /**
     * @param dbg the map's debug output, which the map keeps itself
     * @param posCache keeps the node positions between sessions
     */
    public FvMapToolkit(SDebug dbg, IMapFactory mf, IFvMapPersist posCache) {
        super(mf, false);
        this.mapPersist = posCache;
    }

    public IFvMapPersist getMapPersist() {
        return mapPersist;
    }

    /**
     * The bundle of the links joining the same ends as link; it is made, still expanded, on the
     * first request.
     */
    public MapLinkBundle getCollapsedLinkBundle(MapLink link) {
        // Hands off to the link, so the result is whatever bundle the link holds.
        return link.getBundle();
    }

    protected MapLinkBundle createLinkBundle(String bundleKey, MapLink[] links) {
        // Every bundle made through this method is a FunctLinkBundle, so it takes its colour from
        // its links when it collapses.
        return new FunctLinkBundle(this, bundleKey, links);
    }
}
