// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places the nodes of a grapher in levels along the flow of its links: each node one level after
 * the nodes linking to it (links closing a cycle are not followed), nodes in a level ordered by
 * the mean position of their predecessors, then the constraints applied. The links are made
 * straight; a link layout may shape them afterwards.
 */
public class IlvHierarchicalLayout extends IlvGraphLayout {
    /** Flow directions: the side of the layout the levels run towards. */
    public static final int LEFT = 1, RIGHT = 2, TOP = 4, BOTTOM = 8;

    private int flowDirection = BOTTOM;
    private float horizontalNodeOffset = 40;
    private float verticalNodeOffset = 40;
    // Kept for the callers; this placement routes no links, so it has no use for them.
    private float horizontalLinkOffset;
    private float verticalLinkOffset;
    /**
     * These two flags are stored but never read in this stub, whereas JViews takes both into
     * account when it places nodes.
     */
    private boolean neighborLinksAligned;
    private boolean crossingReductionDuringIncremental;
    private final List<IlvSameLevelConstraint> sameLevel = new ArrayList<>();
    private final List<IlvRelativePositionConstraint> relative = new ArrayList<>();
    private final Map<Object, Integer> specLevel = new HashMap<>();

    public void setFlowDirection(int direction) {
        flowDirection = direction;
    }

    /** The least horizontal space between two nodes. */
    public void setHorizontalNodeOffset(float offset) {
        horizontalNodeOffset = offset;
    }

    /** The least vertical space between two nodes. */
    public void setVerticalNodeOffset(float offset) {
        verticalNodeOffset = offset;
    }

    public void setHorizontalLinkOffset(float offset) {
        horizontalLinkOffset = offset;
    }

    public void setVerticalLinkOffset(float offset) {
        verticalLinkOffset = offset;
    }

    public void setNeighborLinksAligned(boolean aligned) {
        neighborLinksAligned = aligned;
    }

    public void setCrossingReductionDuringIncremental(boolean reduction) {
        crossingReductionDuringIncremental = reduction;
    }

    public void addConstraint(IlvSameLevelConstraint c) {
        sameLevel.add(c);
    }

    public void addConstraint(IlvRelativePositionConstraint c) {
        relative.add(c);
    }

    /** Puts the node in the given level, whatever the flow of its links. */
    public void setSpecNodeLevelIndex(Object node, int levelIndex) {
        specLevel.put(node, levelIndex);
    }

    protected void layout(IlvGrapher g) {
        List<IlvGraphic> nodes = new ArrayList<>();
        for (IlvGraphic n : list(g.getNodeEnumeration())) {
            if (n.isVisible()) {
                nodes.add(n);
            }
        }
        if (nodes.isEmpty()) {
            return;
        }
        Map<IlvGraphic, List<IlvGraphic>> succ = new HashMap<>();
        Map<IlvGraphic, List<IlvGraphic>> pred = new HashMap<>();
        for (IlvGraphic n : nodes) {
            succ.put(n, new ArrayList<>());
            pred.put(n, new ArrayList<>());
        }
        for (IlvGraphic l : list(g.getLinks())) {
            IlvLinkImage link = (IlvLinkImage) l;
            // Every link is reset to a straight line here; the JViews hierarchical layout shapes
            // the links itself.
            link.setIntermediateLinkPoints(null);
            IlvGraphic a = nodeOf(g, link.getFrom());
            IlvGraphic b = nodeOf(g, link.getTo());
            if (a != b && succ.containsKey(a) && succ.containsKey(b)) {
                succ.get(a).add(b);
                pred.get(b).add(a);
            }
        }
        // order the nodes so that every link not closing a cycle goes forward, then take levels
        List<IlvGraphic> order = new ArrayList<>();
        Map<IlvGraphic, Integer> state = new HashMap<>();
        for (IlvGraphic n : nodes) {
            visit(n, succ, state, order);
        }
        Map<IlvGraphic, Integer> position = new HashMap<>();
        for (int i = 0; i < order.size(); i++) {
            position.put(order.get(order.size() - 1 - i), i);
        }
        Map<IlvGraphic, Integer> level = new HashMap<>();
        for (int i = order.size() - 1; i >= 0; i--) {
            IlvGraphic n = order.get(i);
            level.putIfAbsent(n, 0);
            for (IlvGraphic s : succ.get(n)) {
                if (position.get(s) > position.get(n)) {
                    level.put(s, Math.max(level.getOrDefault(s, 0), level.get(n) + 1));
                }
            }
        }
        for (int k = 0; k < nodes.size(); k++) {
            for (IlvSameLevelConstraint c : sameLevel) {
                if (level.containsKey(c.first) && level.containsKey(c.second)) {
                    int l = Math.max(level.get(c.first), level.get(c.second));
                    level.put(c.first, l);
                    level.put(c.second, l);
                }
            }
        }
        for (Map.Entry<Object, Integer> e : specLevel.entrySet()) {
            if (level.containsKey(e.getKey())) {
                level.put((IlvGraphic) e.getKey(), e.getValue());
            }
        }
        List<List<IlvGraphic>> levels = new ArrayList<>();
        for (IlvGraphic n : nodes) {
            while (levels.size() <= level.get(n)) {
                levels.add(new ArrayList<>());
            }
            levels.get(level.get(n)).add(n);
        }
        // order each level by the mean index of the predecessors in the levels before it
        final Map<IlvGraphic, Double> key = new HashMap<>();
        for (List<IlvGraphic> lv : levels) {
            for (int i = 0; i < lv.size(); i++) {
                double sum = 0;
                int count = 0;
                for (IlvGraphic p : pred.get(lv.get(i))) {
                    if (key.containsKey(p) && level.get(p) < level.get(lv.get(i))) {
                        sum += key.get(p);
                        count++;
                    }
                }
                key.put(lv.get(i), count > 0 ? sum / count : i);
            }
            lv.sort(Comparator.comparing(key::get));
            for (int i = 0; i < lv.size(); i++) {
                key.put(lv.get(i), (double) i);
            }
        }
        relative.sort(Comparator.comparing((IlvRelativePositionConstraint c) -> c.priority));
        for (IlvRelativePositionConstraint c : relative) {
            if (level.containsKey(c.first) && level.containsKey(c.second) && level.get(c.first).equals(level.get(c.second))) {
                List<IlvGraphic> lv = levels.get(level.get(c.first));
                if (lv.indexOf(c.first) > lv.indexOf(c.second)) {
                    lv.remove(c.first);
                    lv.add(lv.indexOf(c.second), c.first);
                }
            }
        }
        place(g, nodes, levels);
    }

    private static void visit(IlvGraphic n, Map<IlvGraphic, List<IlvGraphic>> succ, Map<IlvGraphic, Integer> state,
                              List<IlvGraphic> order) {
        if (state.containsKey(n)) {
            return;
        }
        state.put(n, 1);
        for (IlvGraphic s : succ.get(n)) {
            visit(s, succ, state, order);
        }
        state.put(n, 2);
        order.add(n);
    }

    /** The node of g that is obj or holds it, or null. */
    private static IlvGraphic nodeOf(IlvGrapher g, IlvGraphic obj) {
        while (obj != null && obj.getGraphicBag() != g) {
            IlvGraphicBag bag = obj.getGraphicBag();
            obj = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
        }
        return obj;
    }

    /** Sets the coordinates: levels one after the other along the flow, each centred across it. */
    private void place(IlvGrapher g, List<IlvGraphic> nodes, List<List<IlvGraphic>> levels) {
        boolean horizontal = flowDirection == LEFT || flowDirection == RIGHT;
        boolean reversed = flowDirection == LEFT || flowDirection == TOP;
        float levelGap = horizontal ? horizontalNodeOffset : verticalNodeOffset;
        float nodeGap = horizontal ? verticalNodeOffset : horizontalNodeOffset;
        IlvRect old = null;
        for (IlvGraphic n : nodes) {
            if (old == null) {
                old = n.boundingBox();
            } else {
                old.add(n.boundingBox());
            }
        }
        Map<IlvGraphic, float[]> at = new HashMap<>();
        float u = 0;
        for (List<IlvGraphic> lv : levels) {
            float depth = 0;
            float length = -nodeGap;
            for (IlvGraphic n : lv) {
                IlvRect r = n.boundingBox();
                depth = Math.max(depth, horizontal ? r.width : r.height);
                length += (horizontal ? r.height : r.width) + nodeGap;
            }
            float v = -length / 2;
            for (IlvGraphic n : lv) {
                IlvRect r = n.boundingBox();
                float along = horizontal ? r.width : r.height;
                float across = horizontal ? r.height : r.width;
                float cu = reversed ? -(u + depth / 2) : u + depth / 2;
                at.put(n, new float[] { cu - along / 2, v });
                v += across + nodeGap;
            }
            u += depth + levelGap;
        }
        float minU = Float.MAX_VALUE;
        float minV = Float.MAX_VALUE;
        for (float[] p : at.values()) {
            minU = Math.min(minU, p[0]);
            minV = Math.min(minV, p[1]);
        }
        // keep the top left corner of the nodes where it was
        for (IlvGraphic n : nodes) {
            float[] p = at.get(n);
            float x = (horizontal ? p[0] - minU : p[1] - minV) + old.x;
            float y = (horizontal ? p[1] - minV : p[0] - minU) + old.y;
            g.moveObject(n, x, y, false);
        }
    }
}
