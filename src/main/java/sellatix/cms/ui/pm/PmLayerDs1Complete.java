/*
 * Extends the three-part DS1 layer with a fourth, network-path layer whose rows come after all
 * line, receive and transmit rows. Each override first sends the call to the network-path layer
 * and then to the inherited three, except refreshPmStats, which refreshes the inherited three
 * first.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;

public class PmLayerDs1Complete extends PmLayerDs1 {
  protected PmLayer pathLayerNet;
  protected int pathCountNet;

  public PmLayerDs1Complete(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    super(pmTableModel, model, numRegisters);
    pathLayerNet = new PmLayerDs1NetworkPath(pmTableModel, model, numRegisters);
    pathCountNet = pathLayerNet.parmCount();
    // Added after the super constructor has summed the three child counts, so parmCount covers all
    // four layers.
    numParms += pathCountNet;
  }

  public boolean hasFarEnd() {
    return pathLayerNet.hasFarEnd() || super.hasFarEnd();
  }

  public void setNearEnd(boolean nearEnd) {
    pathLayerNet.setNearEnd(nearEnd);
    super.setNearEnd(nearEnd);
  }

  public void setIntervalType(eIntervalType intervalType) {
    pathLayerNet.setIntervalType(intervalType);
    super.setIntervalType(intervalType);
  }

  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // Example: with 4 line and 11 receive rows plus T transmit rows, row 15+T gives 0 and maps to
    // network row 0. A lower row goes negative, so the base is added back and the row is passed to
    // the inherited mapping.
    row -= (lineCount + pathCount + pathCountTx);
    if (row >= 0) {
      return pathLayerNet.getPmValue(row, interval);
    }
    return super.getPmValue(row + lineCount + pathCount + pathCountTx, interval);
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // The super call overwrites fromPeerCard from the three children, so the network layer's flag
    // must be ORed in after it, not before.
    super.refreshPmStats(interval);
    pathLayerNet.refreshPmStats(interval);
    fromPeerCard |= pathLayerNet.isFromPeerCard();
  }

  public String parmName(int parmIndx) {
    parmIndx -= (lineCount + pathCount + pathCountTx);
    if (parmIndx >= 0) {
      return pathLayerNet.parmName(parmIndx);
    }
    return super.parmName(parmIndx + lineCount + pathCount + pathCountTx);
  }

  public void setModel(InterfaceModel model) {
    pathLayerNet.setModel(model);
    super.setModel(model);
  }

  public void tossData() {
    pathLayerNet.tossData();
    super.tossData();
  }

  public void destroy() {
    pathLayerNet.destroy();
    super.destroy();
  }
}
