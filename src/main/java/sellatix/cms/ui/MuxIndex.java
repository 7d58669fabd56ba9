/*
 * Extends SimpleMuxIndex with a medium label, taken only from TDM lines, and an optional port name
 * for display. toString adds the port name and then the medium in parentheses when it is not
 * empty; toShortString gives only the inherited index text.
 */
package sellatix.cms.ui;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.SimpleMuxIndex;
import sellatix.cms.model.TdmLineModel;

public class MuxIndex extends SimpleMuxIndex {

  protected String medium;
  protected String portName = "";

  public MuxIndex(InterfaceModel iface, int port) {
    super(iface, port);
    // Any interface that is not a TdmLineModel gets an empty medium.
    medium = getMediumString(iface);
  }

  public MuxIndex() {
    super();
    this.medium = "";
  }

  private String getMediumString(InterfaceModel imodel) {
    String medium;
    if (imodel instanceof TdmLineModel) {
      EntityCellRenderer ecr = new EntityCellRenderer();
      medium = ecr.getMediumTypeStr((TdmLineModel)imodel);
    }
    else {
      medium = "";
    }
    return medium;
  }

  public String toString() {
    // Example: with an empty port name and an empty medium, the result is just the index text with
    // no parentheses.
    String str = "" + toStringMuxIndex + portName;
    if (medium.length() > 0) {
      str += " (" + medium + ")";
    }
    return str;
  }

  public String toShortString() {
    return toStringMuxIndex.toString();
  }

  public void setPortName(String portName) {
    this.portName = portName;
  }

  public String getPortName() {
    return this.portName;
  }

}
