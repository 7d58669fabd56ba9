package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;

/**
 * A UCP circuit that starts on this node.
 */
public interface IUcpCircuitOriginModel extends IModel {
}
