package com.cisco.ctc.util.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapLayoutTest {

    @Test
    public void springLayoutSpreadsTheNodesInsideTheAreaAndLeavesFixedOnesInPlace() {
        MapToolkit mt = new MapToolkit(DefaultMapFactory.instance(), false);
        MapNode[] n = new MapNode[4];
        for (int i = 0; i < n.length; i++) {
            n[i] = DefaultMapFactory.instance().createNode(mt, "n" + i);
            n[i].init("n" + i, 500 + i, 500, null);
            mt.getMapGraph().addNode(n[i], false);
        }
        n[0].setFixed(true);
        Rectangle2D area = new Rectangle2D.Double(0, 0, 1000, 1000);

        MapLayout.doSpringLayout(mt.getMapGraph(), area);

        assertEquals(500, n[0].getCenterX(), 0.01);
        for (int i = 1; i < n.length; i++) {
            assertTrue(n[i].getCenterX() >= 0 && n[i].getCenterX() <= 1000 && n[i].getCenterY() >= 0 && n[i].getCenterY() <= 1000);
            assertTrue(Math.hypot(n[i].getCenterX() - n[0].getCenterX(), n[i].getCenterY() - n[0].getCenterY()) > 100);
        }
    }

    @Test
    public void treeLayoutPutsEachLevelOneIntervalBelowTheOneAbove() {
        MapToolkit mt = new MapToolkit(DefaultMapFactory.instance(), false);
        MapNode root = DefaultMapFactory.instance().createNode(mt, "root");
        MapNode left = DefaultMapFactory.instance().createNode(mt, "left");
        MapNode right = DefaultMapFactory.instance().createNode(mt, "right");
        for (MapNode m : new MapNode[] { root, left, right }) {
            m.init(m.toString(), 0, 0, null);
            mt.getMapGraph().addNode(m, false);
        }
        Map<Object, Object> children = new HashMap<Object, Object>();
        children.put(root, new Object[] { left, right });

        MapLayout.doTreeLayout(mt.getMapGraph(), root, children, 100);

        assertEquals(100, root.getCenterY(), 0.01);
        assertEquals(200, left.getCenterY(), 0.01);
        assertEquals(200, right.getCenterY(), 0.01);
        assertTrue(left.getCenterX() < root.getCenterX() && root.getCenterX() < right.getCenterX());
    }
}
