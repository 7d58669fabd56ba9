/*
 * A link bundle that sets its line colour from the aggregated state of its member links just
 * before it collapses.
 */
package com.cisco.fv.grapher.util;

import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapToolkit;
import com.cisco.fv.grapher.FunctNetMapLink;

/**
 * A bundle of functional network links. When collapsed it is drawn in the colour of the
 * aggregated state of its links, so an active or standby link shows through the bundle.
 */
public class FunctLinkBundle extends MapLinkBundle {

    public FunctLinkBundle(MapToolkit mtk, String bundleKey, MapLink[] links) {
        super(mtk, bundleKey, links);
    }

    public void collapse() {
        // The colour is set before super.collapse(), so the collapsed bundle is first drawn with
        // it, and it is worked out again on every collapse.
        setLineColor(FunctNetMapLink.stateToColor(FunctNetMapLink.getLinkAggregatedState(getLinks())));
        super.collapse();
    }
}
