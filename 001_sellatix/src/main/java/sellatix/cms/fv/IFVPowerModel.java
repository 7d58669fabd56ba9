package sellatix.cms.fv;

import java.util.List;

import sellatix.cms.fv.net.IFvNetLink;

/**
 * The powers along the links of a circuit in the network.
 */
public interface IFVPowerModel {

    public List<IFvNetLink> getCircuitLink();
}
