/*
 * Three nodes a, b and c on one row are joined by links a to b, b to a and b to c. Collapsing from
 * a to b gathers both a-b links into one bundle whatever their direction, hides them, and adds the
 * bundle to the graph. Expanding removes the bundle and shows the links again, while b to c is
 * never touched.
 */
package com.cisco.ctc.util.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MapLinkBundleTest {

    /**
     * Every node gets the same second coordinate, 1200, and only x differs, so the nodes lie 400
     * apart on one line.
     */
    private static MapNode node(MapToolkit mt, String name, double x) {
        MapNode n = DefaultMapFactory.instance().createNode(mt, name);
        n.init(name, x, 1200, null);
        mt.getMapGraph().addNode(n, false);
        return n;
    }

    /**
     * Each link is created with the type "OTS", so the a-b pair can differ only in direction.
     */
    private static MapLink link(MapToolkit mt, MapNode from, MapNode to) {
        MapLink l = DefaultMapFactory.instance().createLink(mt, from, to, "OTS", null);
        l.init(null, null);
        mt.getMapGraph().addLink(l, false);
        return l;
    }

    @Test
    public void collapsesTheLinksJoiningTheSameNodesEitherWayIntoOneLine() {
        MapToolkit mt = new MapToolkit(DefaultMapFactory.instance(), false);
        MapNode a = node(mt, "a", 1000);
        MapNode b = node(mt, "b", 1400);
        MapNode c = node(mt, "c", 1800);
        MapLink ab = link(mt, a, b);
        MapLink ba = link(mt, b, a);
        MapLink bc = link(mt, b, c);

        MapLinkBundle bundle = ab.doCollapseSimilarLinks();

        assertEquals(2, bundle.getLinks().length);
        assertEquals(MapLinkBundle.COLLAPSED, bundle.getBundleState());
        // Looking the bundle up by the reversed link's key returns the same bundle, so the key is
        // shared by both directions.
        assertSame(bundle, mt.getLinkBundle(ba.getBundleKey()));
        assertTrue(mt.getMapGraph().contains(bundle));
        assertFalse(ab.isVisible());
        assertFalse(ba.isVisible());
        assertTrue(bc.isVisible());

        bundle.expand();
        assertEquals(MapLinkBundle.EXPANDED, bundle.getBundleState());
        assertFalse(mt.getMapGraph().contains(bundle));
        assertTrue(ab.isVisible() && ba.isVisible());
    }
}
