/*
 * Interface only. Implementations supply the nodes, links and spans to draw, the power cells for
 * each node and the span loss for each link, and offer dispose for when the model is finished
 * with.
 */
package sellatix.cms.fv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;

/**
 * The optical powers the network functional view shows: at the nodes and along the links, of the
 * whole network or of a selected circuit.
 */
public interface IFVPowerModel {

    /** The nodes whose powers are shown. */
    public List<IFvNetNode> getSpanNodes();

    public List<IFvNetLink> getCircuitLink();

    /**
     * getCircuitLink and getCircuitSpans give the links and spans, and getSpanLoss takes such a
     * link as its argument.
     */
    public List<IFVCircuitSpan> getCircuitSpans();

    /** The power cells (NAME, PIN, POUT) of the lines of the given node. */
    public ArrayList<HashMap<String, String>> getNodePower(IFvNetNode node);

    /** The span loss of the given link at the given node, or null. */
    public String[] getSpanLoss(IFvNetNode node, IFvNetLink link);

    public void dispose();
}
