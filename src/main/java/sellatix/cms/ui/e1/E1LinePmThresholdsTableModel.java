/*
 * Table model for E1 line PM thresholds (CV, ES, SES, LOSS), one row per line. It reads and writes
 * the line models through the inherited cache and dirty flags. Edits are stored in the cached row
 * and the row is marked dirty for a later write.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

/**
 * The E1 PM threshold table model
 */
public class E1LinePmThresholdsTableModel extends PmThresholdsTableModel {

  public static final int LINENUMBER_INDEX = 0;
  public static final int CV_INDEX = 1;
  public static final int ES_INDEX = 2;
  public static final int SES_INDEX = 3;
  public static final int LOSS_INDEX = 4;
  /**
   * Number of columns, the port column plus four threshold columns; it sizes columnNames.
   */
  public static final int COLUMNS = 5;
  
  public E1LinePmThresholdsTableModel(Ds123LineModel[] lineModels, eThresholdType thresholdType) {
    // The true argument is passed to the superclass together with the threshold type.
    super(lineModels, thresholdType, true);
  }

  protected void initColumnNames() {
    columnNames = new String[COLUMNS];
    columnNames[0] = "Port";
    columnNames[1] = "CV";
    columnNames[2] = "ES";
    columnNames[3] = "SES";
    columnNames[4] = "LOSS";
  }

  protected sThresholds getPmThreshold(Ds123LineModel model) throws NoSuchInterface, WrongInterfaceType {
    // The same true flag appears when reading and writing, so both always use the same threshold
    // set.
    return model.getPmThresholds(true, thresholdType);
  }

  protected void setPmThreshold(Ds123LineModel model, sThresholds threshold) throws Exception {
    model.setPmThresholds(true, thresholdType, threshold);
  }
  
  /*
    * Gets value at the requested position
    */
  public Object getValueAt(int row, int col) {
    Object ret;
    // If a getter throws, for example because the row was never read, the cell shows null.
    try {
      switch (col) {
        case LINENUMBER_INDEX:
          ret = getPortDescriptionFor(row);
          break;
        case CV_INDEX:
          ret = new Integer(getCv(row));
          break;
        case ES_INDEX:
          ret = new Integer(getEs(row));
          break;
        case SES_INDEX:
          ret = new Integer(getSes(row));
          break;
        case LOSS_INDEX:
          ret = new Integer(getLoss(row));
          break;
        default:
          ret = null;
      }
    } catch (Exception ex) {
      db.println("Error in getValueAt " + ex);
      db.printStackTrace(ex);
      ret = null;
    }
    return ret;
  }

  /**
   * Set value at the requested position and fire an update to the
   * view
   */
  public void setValueAt(Object obj, int row, int col) {
    if (db.on()) {
      db.println("Change in value " + row + " " + col);
    }
    // -1 marks input that was neither an Integer nor a String; for example "15" gives 15, while
    // "-3" or a Double is rejected by the check below.
    int value = -1;
    if (obj instanceof Integer) {
      value = ((Integer)obj).intValue();
    } else if (obj instanceof String) {
      // A non-numeric string throws NumberFormatException out of this method.
      value = Integer.parseInt((String)obj);
    } 
    // Negative and unrecognised values are logged and dropped, and the row stays clean.
    if (value < 0) {
      Exception ex = new Exception();
      db.println("Error in setValueAt");
      db.printStackTrace(ex);
      return;
    }
    switch (col) {
        case CV_INDEX:
          thresholdsVal[row].cv = value;
          break;
        case ES_INDEX:
          thresholdsVal[row].es = value;
          break;
        case SES_INDEX:
          thresholdsVal[row].ses = value;
          break;
        case LOSS_INDEX:
          thresholdsVal[row].loss = value;
          break;
    }

    if (db.on()) db.println("marking row dirty");
    // The row is marked dirty without comparing against the old value.
    rowDirty[row] = true;
    fireTableCellUpdated(row,col);
  }
  
  /*-- DATA MEMBERS ----*/
  /** debug utility */
  private static final SDebug db = new SDebug("E1LinePmThresholdsTableModel");

}
