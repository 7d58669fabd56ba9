package sellatix.cms.fv;

import java.util.List;

import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;

/**
 * The powers along the links of a circuit in the network.
 */
public interface IFVPowerModel {

    public List<IFvNetLink> getCircuitLink();

    /** The span loss of the link leaving the given node. */
    public String[] getSpanLoss(IFvNetNode node, IFvNetLink link);
}
