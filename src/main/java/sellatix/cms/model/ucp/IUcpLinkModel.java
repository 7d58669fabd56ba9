/*
 * Model of one link that exposes its TNA address and the number of its local interface.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;

/**
 * One UCP link of a node: the address and interface id by which the control plane names it.
 */
public interface IUcpLinkModel extends IModel {
  public ITnaAddr getTnaAddr();

  public int getLocalIfId();
}
