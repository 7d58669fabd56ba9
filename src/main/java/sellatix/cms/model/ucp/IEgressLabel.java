/*
 * Read-only view of the port id and the label by which a circuit leaves.
 */
package sellatix.cms.model.ucp;

/**
 * The port and label by which a UCP circuit leaves a node.
 */
public interface IEgressLabel {
  public int getPortId();
  public ILabel getLabel();
}
