/*
 * Immutable value holding a node id with its incoming and outgoing side numbers; the constructor
 * always replaces the -1 field defaults.
 */
package sellatix.cms.model;

public class ApcDomainItem implements IApcDomainItem {

  private int nodeId;
  private int sideIn = -1;
  private int sideOut = -1;

  public ApcDomainItem(int nodeId, int sideIn, int sideOut) {

    this.nodeId = nodeId;
    this.sideIn = sideIn;
    this.sideOut = sideOut;
  }

  public int getNodeId() {

    return nodeId;
  }

  public int getSideIn() {

    return sideIn;
  }

  public int getSideOut() {

    return sideOut;
  }
}
