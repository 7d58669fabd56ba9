/*
 * Pairs a port id with a label, both fixed at construction. toString joins them for logs and
 * prints the label through its own toString, so a null label shows as "null".
 */
package sellatix.cms.model.ucp;

/**
 * The port and label by which a UCP circuit leaves a node, as held by the model.
 */
public class EgressLabel implements IEgressLabel {
  private int portId;
  private ILabel label;

  public EgressLabel(int portId, ILabel label) {
    this.portId = portId;
    this.label = label;
  }

  public int getPortId() { return portId; }
  public ILabel getLabel() { return label; }

  public String toString() {
    return "PortId: " + portId + " Label:: " + label;
  }
}
