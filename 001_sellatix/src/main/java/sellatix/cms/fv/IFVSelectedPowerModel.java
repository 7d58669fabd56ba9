package sellatix.cms.fv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;

/**
 * The circuit selected in the network functional view: its path, spans and powers.
 */
public interface IFVSelectedPowerModel extends IFVPowerModel {

    public Object getCircuitModel();

    public Integer getCircuitType();

    public int getLambda();

    public boolean isBidirectional();

    public IFvNetNode getSrcNode();

    public List<IFvNetNode> getSpanNodes();

    public List<IFVCircuitSpan> getCircuitSpans();

    public LinkedList<IFvEntityModel> getPathIn();

    public LinkedList<IFvEntityModel> getPathOut();

    /** The power cells of the circuit at the given node. */
    public ArrayList<HashMap<String, String>> getNodePower(IFvNetNode node);

    public void dispose();
}
