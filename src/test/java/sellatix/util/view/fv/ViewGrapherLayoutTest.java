package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGrapher;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import java.util.HashMap;

import org.junit.Test;

public class ViewGrapherLayoutTest {

    /** A graph of the view: a box held by a grapher. */
    private static class Box extends IlvRectangle implements IViewGraph {
        Box(IlvGrapher owner, float x, float y) {
            super(new IlvRect(x, y, 40, 20));
            owner.addNode(this, false);
        }

        public String getGraphKey() {
            return null;
        }

        public String getGraphName() {
            return null;
        }

        public IViewGraph getGraphParent() {
            return null;
        }

        public HashMap<String, IViewGraph> getGraphChildren() {
            return new HashMap<String, IViewGraph>();
        }

        public void dispose() {
        }
    }

    /** A root graph that is no grapher itself: the layout works on the grapher its graphics are in. */
    private static class Root implements IViewGraph {
        final HashMap<String, IViewGraph> children = new HashMap<String, IViewGraph>();

        public String getGraphKey() {
            return null;
        }

        public String getGraphName() {
            return null;
        }

        public IViewGraph getGraphParent() {
            return null;
        }

        public HashMap<String, IViewGraph> getGraphChildren() {
            return children;
        }

        public void dispose() {
        }
    }

    @Test
    public void putsThePlacedGraphsOnTheCompassGrid() throws Exception {
        IlvGrapher grapher = new IlvGrapher();
        Root root = new Root();
        Box left = new Box(grapher, 0, 0);
        Box right = new Box(grapher, 0, 0);
        Box top = new Box(grapher, 0, 0);
        Box bottom = new Box(grapher, 0, 0);
        root.children.put("left", left);
        ViewGrapherLayout layout = new ViewGrapherLayout(root);
        layout.ViewGraphMove(left, ViewGrapherLayout.GraphPos.LEFT_2);
        layout.ViewGraphMove(right, ViewGrapherLayout.GraphPos.RIGHT_2);
        layout.ViewGraphMove(top, ViewGrapherLayout.GraphPos.CENTER_1_NODE);
        layout.ViewGraphMove(bottom, ViewGrapherLayout.GraphPos.CENTER_3_NODE);

        assertEquals(ViewGrapherLayout.LAYOUT_DONE, layout.performLayout(true, true, false));
        assertEquals(left.boundingBox().getCenterY(), right.boundingBox().getCenterY(), 0.01);
        assertTrue(left.boundingBox().getMaxX() < top.boundingBox().getMinX());
        assertTrue(top.boundingBox().getMaxX() < right.boundingBox().getMinX());
        assertTrue(top.boundingBox().getMaxY() < left.boundingBox().getMinY());
        assertTrue(left.boundingBox().getMaxY() < bottom.boundingBox().getMinY());
    }

    @Test
    public void placesEachSideAtTheSectorTheNetworkMapShowsItIn() {
        ViewGrapherLayout layout = new ViewGrapherLayout(new Root());
        // sides C and A swapped: C is shown at north (sector 1), A at the south-east (sector 3)
        layout.updatePosition(new int[] { 3, 2, 1, 4, 5, 6, 7, 8 }, 2);
        assertEquals(ViewGrapherLayout.GraphPos.CENTER_1_NODE, layout.domPos[3]);
        assertEquals(ViewGrapherLayout.GraphPos.RIGHT_2, layout.domPos[1]);
        assertEquals(ViewGrapherLayout.GraphPos.LEFT_1, layout.domPos[8]);
    }
}
