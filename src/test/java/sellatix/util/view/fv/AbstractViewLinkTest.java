/*
 * Tests AbstractViewLink through a plain graphical link between two boxes in one grapher. Its
 * balloon label is split into input and output power. A circuit path element built on the link
 * recolours it while painted and restores the earlier colour once unpainted.
 */
package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvGrapher;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.util.HashMap;

import org.junit.Test;

public class AbstractViewLinkTest {

    /** A graph of the view: a box held by a grapher. */
    private static class Box extends IlvRectangle implements IViewGraph {
        Box(IlvGrapher owner, float x, float y) {
            super(new IlvRect(x, y, 40, 20));
            // Each box adds itself to the grapher as a node, so the link built on the boxes can
            // then be added to the same grapher.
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

    private static AbstractViewLink link(IlvGrapher g) {
        AbstractViewLink link = new ViewPureGraphicalLink(new Box(g, 0, 0), new Box(g, 400, 0), false, null, null) {
            protected void showAggregated() {
            }
        };
        g.addLink(link, false);
        return link;
    }

    @Test
    public void splitsTheBalloonLabelIntoInputAndOutputPower() {
        AbstractViewLink link = link(new IlvGrapher());
        // The text before the carriage return goes to PIN_BALLOON and the text after it to
        // POUT_BALLOON.
        link.setBalloonLabel("-3.0\r-1.5");
        assertEquals("-3.0", link.getBalloonLabel()[AbstractViewLink.PIN_BALLOON]);
        assertEquals("-1.5", link.getBalloonLabel()[AbstractViewLink.POUT_BALLOON]);
    }

    @Test
    public void standbyElementDrawsItsLinkInTheStandbyColourUntilItLeavesThePath() {
        AbstractViewLink link = link(new IlvGrapher());
        link.setForeground(Color.black);
        ViewCircuitPathElement e = new ViewCircuitPathElement(link, null, false);
        // paint(true) sets SELECT_INTER_STB_LNK_COLOR; paint(false) brings back the black set
        // before and leaves the link off the circuit.
        e.paint(true);
        assertEquals(ILinkDefine.SELECT_INTER_STB_LNK_COLOR, link.getForeground());
        e.paint(false);
        assertEquals(Color.black, link.getForeground());
        assertTrue(!link.isOnCircuit());
    }
}
