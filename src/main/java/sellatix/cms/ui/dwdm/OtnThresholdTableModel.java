/*
 * Holds an editable cache of OTN performance-monitoring thresholds (ES, SES, UAS, BBE, FC) with
 * one row per trunk line, all for a single near-end/far-end, interval and monitor-type combination
 * fixed at construction. refreshMyLines sizes the cache and dirty flags, refreshFromModel or
 * refreshLineFromModel fills each row from its line model, and edits through setValueAt are
 * validated before changing the cache and marking the row dirty. applyToModel then writes only
 * dirty rows back to their line models and clears their flags. Rows whose thresholds could not be
 * read stay null and are not editable.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

/**
 * Table model for OTN pm thresholds
 */
public class OtnThresholdTableModel extends DwdmTableModel implements ResettablePmThresholdsTableModel {

  /**
   * Header text per column, in the order given by the index constants below, so the array length
   * is the column count.
   */
  public static final String[] columnNames = { "Port", "ES", "SES", "UAS", "BBE", "FC" };

  /**
   * Column positions that getValueAt, setValueAt and isCellEditable switch on; column 0 is the
   * read-only port description.
   */
  public static final int LINENUMBER_INDEX = 0;
  public static final int ES_INDEX = 1;
  public static final int SES_INDEX = 2;
  public static final int UAS_INDEX = 3;
  public static final int BBE_INDEX = 4;
  public static final int FC_INDEX = 5;
  
	/**
	 * Together with is_NearEnd and monitorType, this selects which threshold set every row reads,
	 * validates and writes.
	 */
	eIntervalType               intervalType = null;
	boolean is_NearEnd = false;
	eMonitorType                monitorType = null;

  // local cache of the thresholds, one entry per line
  protected sOTNThresholds[] thresholdsVal;
  
	/**
	 * One flag per row, set by an accepted edit or by markRowDirty and cleared by resetLineCache
	 * or a successful apply.
	 */
	private boolean[]     rowDirty;   //row dirty flags

  /**
   * Constructor
   */
  public OtnThresholdTableModel(DwdmTrkLineModel[] ba, eIntervalType interval, boolean nearEnd,
  		                          eMonitorType monitor) {
    // The superclass keeps the line models; the selection fields are set before refreshMyLines so
    // the cache is sized for these lines.
    super(db, ba);
		this.intervalType = interval;
		this.is_NearEnd = nearEnd;
		this.monitorType = monitor;
		refreshMyLines(ba);
  }

  
  // NEDEFAULTS AND OTNS
  public Object getThresholdNeDefault(NeDefaultsModel neDefault, int ix)
      throws Exception {
    // Looks up the default threshold set for row ix from the module's and port's equipment types
    // plus this model's direction, interval and monitor type.
    return neDefault.getDefOtnThr(
           this.model[ix].getModuleModel().getEqTypeEnum(),
           ((EntityModel)this.model[ix].getPortModel()).getEqTypeEnum(),
           this.is_NearEnd, this.intervalType,
           this.monitorType);
  }

  public void setThresholdValue(int ix, Object thr) {
    // Objects of any other type are ignored, and the row is not marked dirty here; markRowDirty
    // does that separately.
    if (thr instanceof sOTNThresholds) {
      thresholdsVal[ix] = (sOTNThresholds)thr;
    }
  }
  
  public void markRowDirty(int row) {
  	// Lets a caller that replaced a row's values, for example with defaults, make applyToModel
  	// write that row.
  	rowDirty[row] = true;
	}

  /**
   * Update numLines and the storage used to cache the lines.
   */
  public void refreshMyLines(AbstractDwdmLineModel[] ba) {
    // Rebuilding the arrays drops all cached thresholds and dirty flags, so rows show nothing
    // until refreshed from the model.
    super.refreshMyLines(ba);
    rowDirty = new boolean[numLines];
    thresholdsVal = new sOTNThresholds[numLines];
  }

  /**
   * Gets row count
   */
  public int getRowCount() {
    return numLines;
  }
  
  /**
   * Gets column count
   */
  public int getColumnCount() {
    return columnNames.length;
  }

  /**
   * Gets column class
   */
  public Class getColumnClass(int columnIndex) {
    switch (columnIndex) {
      // Any unexpected index is treated like the port column and reported as Object.
      default:
      case LINENUMBER_INDEX:
        return Object.class;
      case ES_INDEX:
      case SES_INDEX:
      case UAS_INDEX:
      case BBE_INDEX:
      case FC_INDEX:
        return Integer.class;
    }
  }
  
  /**
   * The threshold columns are editable for authorized users, except for
   * protected trunk ports and rows whose thresholds could not be read
   */
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // An empty table has no model[0] to check authorization against.
    if (model == null || numLines <= 0) {
      return false;
    }
    // Authorization is checked once against the first line's model and applies to every row.
    if (!AbstractPane.isUserAuthorized(this.model[0], SecurityLevel.PROVISIONING) ||
        isProtectedTrunkPort(rowIndex) || thresholdsVal[rowIndex] == null) {
      return false;
    }
    // Only the threshold columns can be edited; the port column never can.
    return columnIndex > LINENUMBER_INDEX ? true : false;
  }

  /**
   * Query if a particular row has been modified since
   * the last refresh
   *
   * @param rowIndex int
   * @return true if dirty row, false otherwise
   */
  public boolean isRowDirty(int rowIndex) {
    // Throws if rowIndex lies outside the array created by the last refreshMyLines.
    return rowDirty[rowIndex];
  }

  /**
   * Query if any row has been modified since the last refresh
   *
   * @return true if dirty row, false otherwise
   */
  public boolean isDirty() {
    // Stops at the first dirty row found.
    for(int ix = 0; ix < numLines; ix++) {
      if(isRowDirty(ix))
        return true;
    }
    return false;
  }

  
  /**
   * Gets the name of indicated column 
   */  
  public String getColumnName(int columnIndex) {
    // Throws for an index of 6 or more, since there are only six names.
    return columnNames[columnIndex];
  }

  /**
   * Gets value at indicated location
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    // Each threshold field is boxed as an Integer to match getColumnClass.
    Object buffer = "";
    try {
      switch (columnIndex) {
        case LINENUMBER_INDEX: 
          buffer = getPortDescriptionFor(rowIndex);
          break;
        case ES_INDEX:
          // If the row's thresholds are null, this throws, and the catch below returns null,
          // leaving the cell blank.
          buffer = new Integer(thresholdsVal[rowIndex].es);
          break;
        case SES_INDEX:
          buffer = new Integer(thresholdsVal[rowIndex].ses);
          break;
        case UAS_INDEX:
          buffer = new Integer(thresholdsVal[rowIndex].uas);
          break;
        case BBE_INDEX:
          buffer = new Integer(thresholdsVal[rowIndex].bbe);
          break;
        case FC_INDEX:
        	buffer = new Integer(thresholdsVal[rowIndex].fc);
          break;
      }
      return buffer;
    } catch(Exception ex) {
      // Debug output only; the caller just sees null.
      if (db.on()) {
        db.println("OtnThresholdTableModel: error in getValueAt" + ex);
        db.printStackTrace(ex);
      }
      return null;
    }
  }
  
  /**
   * Set value at the requested position and fire an update to the
   * view
   */
  public void setValueAt(Object thrObj, int rowIndex, int columnIndex) {
    int thrValNew;

    if (db.on()) {
      db.println("Change in value " + rowIndex + " " + columnIndex);
    }
    // The cell is expected to hold an Integer, as getColumnClass declares for the threshold
    // columns.
    thrValNew = ((Integer)thrObj).intValue();
    // Edits change this cached object in place; isCellEditable keeps null rows from being edited.
    sOTNThresholds thrVal = thresholdsVal[rowIndex];
    try {
      switch (columnIndex) {
        case ES_INDEX:
          // Entering the value already held returns early, so the row is not marked dirty and no
          // update is fired.
          if (thrVal.es != thrValNew) {
            // The key is the validation prefix followed by the column name; a ProvisionError from
            // validate skips the assignment, so the old value is kept.
            validate(this.model[rowIndex].getValidationPrefix(2, 
                                                              is_NearEnd,
				                                                      intervalType,
			                                                        monitorType) +
                          "ES", thrObj.toString());
            thrVal.es = thrValNew;                      
          } else {
            return;
          }
          break;
        case SES_INDEX:
          if (thrVal.ses != thrValNew) {
            validate(this.model[rowIndex].getValidationPrefix(2, 
                                                              is_NearEnd,
				                                                      intervalType,
	                                                          monitorType) +
                       "SES", thrObj.toString());
            thrVal.ses = thrValNew;                      
          } else {
            return;
          }
          break;
        case UAS_INDEX:
          if (thrVal.uas != thrValNew) {
            validate(this.model[rowIndex].getValidationPrefix(2, 
                                                              is_NearEnd,
				                                                      intervalType,
	                                                          monitorType) +
                       "UAS", thrObj.toString());
            thrVal.uas = thrValNew;                      
          } else {
            return;
          }          
          break;
        case BBE_INDEX:
          if (thrVal.bbe != thrValNew) {
            validate(this.model[rowIndex].getValidationPrefix(2, 
                                                              is_NearEnd,
                       		                                    intervalType,
	                                                            monitorType) +
                     "BBE", thrObj.toString());
            thrVal.bbe = thrValNew;                      
          } else {
            return;
          }          
          break;
        case FC_INDEX:
          if (thrVal.fc != thrValNew) {
            validate(this.model[rowIndex].getValidationPrefix(2, 
                                                              is_NearEnd,
                     		                                      intervalType,
	                                                            monitorType) +
                     "FC", thrObj.toString());
            thrVal.fc = thrValNew;                      
          } else {
            return;
          }          
          break;
        // Column 0 and unknown columns change nothing.
        default:  
          return;
        }
 
        // Reached only after a changed value passed validation.
        rowDirty[rowIndex] = true;
        fireTableCellUpdated(rowIndex, columnIndex);
      }catch (ProvisionError pex) {
        // Shows the validation error labelled with the column header, for example "SES".
        presentProvisionError(getColumnName(columnIndex), pex);
      }
  }

  /**
   * Refresh table
   */
  public void refreshFromModel() throws Exception
  {
    // Assumes the arrays built by refreshMyLines have room for every line model.
    this.numLines = this.model.length;
    for (int ix = 0; ix < this.numLines; ix++)
    {
        refreshLineFromModel(ix);
    }
    // A single notice covers all rows after each one has been reread.
    fireTableRowsUpdated(0, this.numLines - 1);
  }

  /**
   * Refresh line corresponding with provided row
   */
  public void refreshLineFromModel(int lineNo) throws Exception
  {
    // Indexes outside 0..numLines-1 are logged and ignored.
    if (lineNo >= this.numLines || lineNo < 0)
    {
      if (db.on()) { db.println("Invalid lineNo for refresh " + lineNo);}
      return;
    }
    
    // Clearing first means a failed read leaves the row null, and therefore not editable, rather
    // than showing stale values.
    resetLineCache(lineNo);
    try   {
        // The cast means every line model is expected to be a trunk line model.
        this.thresholdsVal[lineNo] = ((DwdmTrkLineModel)this.model[lineNo]).getOTNThresholds(this.is_NearEnd,
								            this.intervalType,
								            this.monitorType);
      } catch (NoSuchInterface e) {
        // A missing or mismatched interface leaves the row empty without failing the whole
        // refresh.
        if (db.on()) { db.printStackTrace(e);} 
      } catch (WrongInterfaceType e) {
        if (db.on()) {db.printStackTrace(e); }
      } catch(Exception e) {
        db.printStackTrace(e);
        // Other failures are reported with a 1-based row number, so index 0 appears as row 1; the
        // row-updated notice below is then skipped.
        throw new AnnotatedException("An error occurred while refreshing row " + (lineNo + 1) + ".", e);
      }
    fireTableRowsUpdated(lineNo, lineNo);
  }
  
  /**
   * Resets cache for a particular row
   */
  protected void resetLineCache(int row) {
    // portNames comes from the superclass and is cleared so the description is built again.
    portNames[row] = null;
    thresholdsVal[row] = null;
    rowDirty[row] = false;
  }

  /**
   * Apply changes from local cache to model, setting the agent value of
   * the attribute
   */
  public void applyToModel() throws Exception {
    if (db.on()) {
      db.println("applyToModel");
    }
    // Declared outside the loop so the catch blocks can report the row that failed.
    int i = 0;
    
    try {
      for (i = 0; i < this.numLines; i++) {
        // Clean rows are skipped, so unchanged lines are never written.
        if (isRowDirty(i)) {
          ((DwdmTrkLineModel)this.model[i]).setOTNThresholds(this.thresholdsVal[i],
              this.is_NearEnd,
              this.intervalType,
              this.monitorType);
          // Cleared only after that row's write succeeds; on a failure, earlier rows stay written
          // and later rows stay dirty.
          rowDirty[i] = false;
        }
      } //for loop

    } catch (ConfigError e) {
      // Row numbers are 1-based: a ConfigError at index 2 reports row 3.
      throw new AnnotatedException("The value(s) in row " + (i + 1) + " is/are not in a valid range.", e);
    } catch (Exception e) {
      db.printStackTrace(e);
      throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
    }
  }

    /*-- DATA MEMBERS ----*/
  /** debug utility */
  private static final SDebug db = new SDebug("OtnThresholdTableModel");
}
