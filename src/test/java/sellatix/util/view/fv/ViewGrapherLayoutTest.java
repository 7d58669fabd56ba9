package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class ViewGrapherLayoutTest {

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
    public void placesEachSideAtTheSectorTheNetworkMapShowsItIn() {
        ViewGrapherLayout layout = new ViewGrapherLayout(new Root());
        // sides C and A swapped: C is shown at north (sector 1), A at the south-east (sector 3)
        layout.updatePosition(new int[] { 3, 2, 1, 4, 5, 6, 7, 8 }, 2);
        // domPos is indexed by side from 1 (A = 1, C = 3), while the array is indexed by side from
        // 0. So C gets north's place, A the south-east's, and H keeps sector 8.
        assertEquals(ViewGrapherLayout.GraphPos.CENTER_1_NODE, layout.domPos[3]);
        assertEquals(ViewGrapherLayout.GraphPos.RIGHT_2, layout.domPos[1]);
        assertEquals(ViewGrapherLayout.GraphPos.LEFT_1, layout.domPos[8]);
    }
}
