package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;

/**
 * The UCP interfaces (links) of a node.
 */
public interface IUcpLinks extends IModel {
}
