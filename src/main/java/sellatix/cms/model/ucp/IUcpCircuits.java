package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;

/**
 * The UCP circuit origins and terminations of a node.
 */
public interface IUcpCircuits extends IModel {
}
