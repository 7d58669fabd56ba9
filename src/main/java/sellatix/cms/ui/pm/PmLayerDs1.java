/*
 * Joins three DS1 layers built over one model (line, receive path and transmit path) into a single
 * table layer. Its rows are the line rows, then the receive-path rows, then the transmit-path
 * rows. Row and parameter indexes are mapped by subtracting the child counts captured in the
 * constructor. Setters, refresh, tossData and destroy go to all three children, clearStats goes
 * only to the line layer, and after a refresh fromPeerCard is true if any child reports it.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;

public class PmLayerDs1 extends PmLayer {
  protected PmLayer lineLayer, pathLayer, pathLayerTx;
  /**
   * The per-child counts are read once at construction, and numParms is their sum; a subclass may
   * add its own rows to numParms.
   */
  protected int numParms, lineCount, pathCount, pathCountTx;

  public PmLayerDs1(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    lineLayer = new PmLayerDs1Line(pmTableModel, model, numRegisters);
    pathLayer = new PmLayerDs1PathRx(pmTableModel, model, numRegisters);
    pathLayerTx = new PmLayerDs1PathTx(pmTableModel, model, numRegisters);
    lineCount = lineLayer.parmCount();
    pathCount = pathLayer.parmCount();
    pathCountTx = pathLayerTx.parmCount();
    numParms = lineCount + pathCount + pathCountTx;
  }

  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
      UnsupportedOperation {
    // Only the line layer is cleared. The path layers are not asked to clear.
    lineLayer.clearStats();
  }

  public boolean hasFarEnd() {
    return lineLayer.hasFarEnd() || pathLayer.hasFarEnd() || pathLayerTx.hasFarEnd();
  }

  public void setNearEnd(boolean nearEnd) {
    lineLayer.setNearEnd(nearEnd);
    pathLayer.setNearEnd(nearEnd);
    pathLayerTx.setNearEnd(nearEnd);
  }

  public void setIntervalType(eIntervalType intervalType) {
    lineLayer.setIntervalType(intervalType);
    pathLayer.setIntervalType(intervalType);
    pathLayerTx.setIntervalType(intervalType);
  }

  /**
   * The row is walked down by subtracting counts. With 4 line rows and 11 receive rows, row 6
   * becomes receive row 2 and row 15 becomes transmit row 0. Any row past the receive rows goes to
   * the transmit layer without a range check.
   */
  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    if (row < lineCount) {
      return lineLayer.getPmValue(row, interval);
    }
    row -= lineCount;
    if (row < pathCount) {
      return pathLayer.getPmValue(row, interval);
    }
    row -= pathCount;
    return pathLayerTx.getPmValue(row, interval);
  }

  public String layerLabel() {
    return "DS1";
  }

  public int parmCount() {
    return numParms;
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    lineLayer.refreshPmStats(interval);
    pathLayer.refreshPmStats(interval);
    pathLayerTx.refreshPmStats(interval);
    // Computed after all three refreshes. If one refresh throws, the layers after it are not
    // refreshed and fromPeerCard keeps its old value.
    fromPeerCard = lineLayer.isFromPeerCard() || pathLayer.isFromPeerCard() || pathLayerTx.isFromPeerCard();
  }

  public String parmName(int parmIndx) {
    if (parmIndx < lineCount) {
      return lineLayer.parmName(parmIndx);
    }
    parmIndx -= lineCount;
    if (parmIndx < pathCount) {
      return pathLayer.parmName(parmIndx);
    }
    parmIndx -= pathCount;
    return pathLayerTx.parmName(parmIndx);
  }

  public void setModel(InterfaceModel model) {
    lineLayer.setModel(model);
    pathLayer.setModel(model);
    pathLayerTx.setModel(model);
  }

  public void tossData() {
    lineLayer.tossData();
    pathLayer.tossData();
    pathLayerTx.tossData();
    // Reset so the flag is not reported again before the next refresh sets it.
    fromPeerCard = false;
  }

  public void destroy() {
    lineLayer.destroy();
    pathLayer.destroy();
    pathLayerTx.destroy();
    // The children are destroyed before the inherited teardown.
    super.destroy();
  }
}
