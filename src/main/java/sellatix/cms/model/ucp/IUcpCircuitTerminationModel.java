package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;

/**
 * A UCP circuit that ends on this node.
 */
public interface IUcpCircuitTerminationModel extends IModel {
}
