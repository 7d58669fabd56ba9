/*
 * Shows E3 line and path statistics as one table by stacking a PmLayerE3Line and a PmLayerE3Path.
 * Line rows come first and path rows follow, and both getPmValue and parmName split on lineCount.
 * Near/far end, interval type and model settings are forwarded to both child layers. Refreshing
 * updates both children and then derives fromPeerCard from them.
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

public class PmLayerE3 extends PmLayer {

  protected int numParms;

  protected int lineCount;
  protected int pathCount;

  protected PmLayer lineLayer;
  protected PmLayer pathLayer;

  public PmLayerE3(PmTableModel model, Ds123LineModel lineModel, int ltrCode) {

    lineLayer = new PmLayerE3Line(model, lineModel, ltrCode);
    pathLayer = new PmLayerE3Path(model, lineModel, ltrCode);

    // lineCount is the split point: rows below it belong to the line layer, and the rest are
    // shifted down by it into the path layer.
    lineCount = lineLayer.parmCount();
    pathCount = pathLayer.parmCount();

    // With four line rows and five path rows this is 9.
    numParms = lineCount + pathCount;
  }

  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError,
      ConfigError, UnsupportedOperation {
    // Only lineLayer.clearStats is called here.
    lineLayer.clearStats();
  }

  public boolean hasFarEnd() {
    // True when either child reports far-end data.
    return lineLayer.hasFarEnd() || pathLayer.hasFarEnd();
  }

  public void setNearEnd(boolean nearEnd) {
    lineLayer.setNearEnd(nearEnd);
    pathLayer.setNearEnd(nearEnd);
  }

  public void setIntervalType(eIntervalType ivType) {
    lineLayer.setIntervalType(ivType);
    pathLayer.setIntervalType(ivType);
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    Object ret = null;

    // For example, with lineCount 4, row 6 becomes path row 2, which is the UAS row of
    // PmLayerE3Path.
    if (row < lineCount) {
      ret = lineLayer.getPmValue(row, ltrCode);
    } else {
      row -= lineCount;
      ret = pathLayer.getPmValue(row, ltrCode);
    }
    return ret;
  }

  public String layerLabel() {
    return "E3";
  }

  public int parmCount() {
    return numParms;
  }

  public void refreshPmStats(int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    lineLayer.refreshPmStats(ltrCode);
    pathLayer.refreshPmStats(ltrCode);
    // Set only after both refreshes, so it is true when either child's data came from the peer
    // card.
    fromPeerCard = lineLayer.isFromPeerCard() || pathLayer.isFromPeerCard();
  }

  public String parmName(int index) {

    if (index < lineCount) {
      return lineLayer.parmName(index);
    } else {
      index -= lineCount;
      return pathLayer.parmName(index);
    }
  }

  public void setModel(InterfaceModel model) {
    lineLayer.setModel(model);
    pathLayer.setModel(model);
  }

  public void tossData() {
    lineLayer.tossData();
    pathLayer.tossData();
    // Resets the flag along with the children's data, so a stale peer-card marker does not outlive
    // the data it described.
    fromPeerCard = false;
  }
}
