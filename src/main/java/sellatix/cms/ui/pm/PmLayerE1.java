/*
 * Presents three E1 sublayers (line, RX path and TX path) over one Ds123LineModel as one table,
 * with their rows placed one after another. Row counts are captured at construction, and
 * getPmValue and parmName use them to route a row to the sublayer that owns it. Near-end,
 * interval-type, model, refresh and toss calls are passed on to all three sublayers. fromPeerCard
 * is set after a refresh if any sublayer reports it.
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

public class PmLayerE1 extends PmLayer {
  protected PmLayer lineLayer;
  protected PmLayer pathLayer;
  protected PmLayer pathLayerTx;
  protected int lineCount, pathCount, pathCountTx;
  protected int numParms;


  /**
   * The per-sublayer counts are read once here, so parmCount and row routing keep these values for
   * the life of this object.
   */
  public PmLayerE1(PmTableModel model, Ds123LineModel lineModel, int numRegisters) {
    lineLayer = new PmLayerE1Line(model, lineModel, numRegisters);
    pathLayer = new PmLayerE1PathRx(model, lineModel, numRegisters);
    pathLayerTx = new PmLayerE1PathTx(model, lineModel, numRegisters);

    lineCount = lineLayer.parmCount();
    pathCount = pathLayer.parmCount();
    pathCountTx = pathLayerTx.parmCount();
    
    numParms = lineCount + pathCount + pathCountTx;
  } // PmLayerE1 ()


  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation {
    // Near end clears only the line layer; far end clears only the RX path layer. The TX path
    // layer is never cleared here.
    if (nearEnd) {
      lineLayer.clearStats();
    } else {
      pathLayer.clearStats();
    }
  } //clearStats()
  
  public boolean hasFarEnd() {
    return lineLayer.hasFarEnd() || pathLayer.hasFarEnd() || pathLayerTx.hasFarEnd();
  }

  public void setNearEnd(boolean nearEnd) {
    this.nearEnd = nearEnd;
    lineLayer.setNearEnd(nearEnd);
    pathLayer.setNearEnd(nearEnd);
    pathLayerTx.setNearEnd(nearEnd);
  } // setNearEnd ()


  /**
   * Only the sublayers receive the interval type; this layer's own field is left as it was.
   */
  public void setIntervalType(eIntervalType intervalType) {
    lineLayer.setIntervalType(intervalType);
    pathLayer.setIntervalType(intervalType);
    pathLayerTx.setIntervalType(intervalType);
  } // setIntervalType ()


  public Object getPmValue(int row, int intervalNum) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // For example, with lineCount 4 and pathCount 6, row 3 goes to line row 3, row 5 to RX path
    // row 1, and row 12 to TX path row 2.
    if (row < lineCount) {
      return lineLayer.getPmValue(row, intervalNum);
    } else {
      int firstRow = row - lineCount;
      if (firstRow < pathCount) {
         return pathLayer.getPmValue(firstRow, intervalNum);
      } else {
        int secondRow = firstRow - pathCount;
        return pathLayerTx.getPmValue(secondRow, intervalNum);
      }
    }
  } // getPmValue ()


  public String layerLabel() {
    return "E1"; 
  } // layerLabel ()


  public int parmCount() {
    return numParms;
  } // parmCount ()


  /**
   * Uses the same routing as getPmValue, so names and values stay aligned row by row.
   */
  public String parmName(int i) {
    if (i < lineCount) {
      return lineLayer.parmName(i);
    } else {
      i -= lineCount;
      if (i < pathCount) {
        return pathLayer.parmName(i);
      } else {
        i -= pathCount;
        return pathLayerTx.parmName(i);
      }
    }
  } // parmName ()


  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    lineLayer.refreshPmStats(interval);
    pathLayer.refreshPmStats(interval);
    pathLayerTx.refreshPmStats(interval);
    
    // Reports peer-card data if any one of the three sublayers got its latest stats from the peer
    // card.
    fromPeerCard = lineLayer.isFromPeerCard() || pathLayer.isFromPeerCard() || pathLayerTx.isFromPeerCard();
  }


  public void setModel(InterfaceModel model) {
    lineLayer.setModel(model);
    pathLayer.setModel(model);
    pathLayerTx.setModel(model);
  } // setModel ()


  /**
   * Also clears fromPeerCard here, since this layer's flag is only recomputed on the next refresh.
   */
  public void tossData() {
    lineLayer.tossData();
    pathLayer.tossData();
    pathLayerTx.tossData();
    
    fromPeerCard= false;
  } // tossData ()

}
