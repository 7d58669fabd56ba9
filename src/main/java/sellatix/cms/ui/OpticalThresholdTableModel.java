/*
 * Swing table model that shows one row per optics line with its power and VOA thresholds, and lets
 * a provisioning user edit the power high, power low and power failure low values. Each row
 * fetches its TCA thresholds (15-minute or daily, chosen by the threshold layer) or its alarm
 * thresholds from its line model on first use, and keeps them in per-row caches next to cached
 * display strings. Edits are checked, scaled and written into the cached threshold structures, and
 * the cell is flagged dirty. applyToModel then asks for confirmation and pushes only the dirty
 * rows back to their line models, refreshing from the models if that fails. Subclasses can add
 * alarm thresholds through the two hook methods.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Optics.sOpticsAlmThresholds;
import sellatix.cms.idl.Optics.sOpticsTCAThresholds;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

/**
 * Base class for optical threshold table models
 */
public class OpticalThresholdTableModel extends AbstractTableModel {


  // Column numbering
  public static final int LINENUMBER_INDEX = 0;
  /**
   * Column indexes must match the positions in both title arrays below; getColumnCount uses the
   * title array length, 11, which equals OTM_MAX_COLUMNS.
   */
  public static final int POWER_HIGH_INDEX = 1;
  public static final int POWER_LOW_INDEX  = 2;
  public static final int POWER_FAILURE_LOW_INDEX = 3;
  public static final int VOA_HIGH_INDEX = 4;
  public static final int VOA_LOW_INDEX = 5;
  public static final int POWER_DEGRADE_HIGH_INDEX = 6;
  public static final int POWER_DEGRADE_LOW_INDEX = 7;
  public static final int VOA_DEGRADE_HIGH_INDEX = 8;
  public static final int VOA_DEGRADE_LOW_INDEX = 9;
  public static final int VOA_FAILURE_LOW_INDEX = 10;
  public static final int OTM_MAX_COLUMNS = 11;
  public static final int VALUE_OUT_OF_RANGE = 3;

  // Titles
  public static final String[] otmColumnNames = { 
    "Port", "opwrMax (dBm)", "opwrMin (dBm)", "Power Failure Low (dBm)", "VOA High (dBm)",
    "VOA Low (dBm)", "Power Degrade High (dBm)", "Power Degrade Low (dBm)", "VOA Degrade High (dB)",
    "VOA Degrade Low (dB)", "VOA Failure Low (dB)"
  };
  /**
   * Same titles as otmColumnNames except that the failure low and degrade power columns are in mW;
   * getColumnName picks this set when the first line is a RamanOpticsLineModel.
   */
  public static final String[] otmRamanColumnNames = {
    "Port", "opwrMax (dBm)", "opwrMin (dBm)", "Power Failure Low (mW)", "VOA High (dBm)",
    "VOA Low (dBm)", "Power Degrade High (mW)", "Power Degrade Low (mW)", "VOA Degrade High (dB)",
    "VOA Degrade Low (dB)", "VOA Failure Low (dB)"
  };
  /**
   * Selects the data set: 0 reads and writes 15-minute TCA thresholds, 1 daily TCA thresholds, 2
   * alarm thresholds (in refreshLineFromModel and applyToModel).
   */
  protected int thresholdLayer ; 
  /**
   * Per-row TCA threshold cache; null means not fetched yet, and setValueAt writes edits straight
   * into these objects so applyToModel can send them.
   */
  protected sOpticsTCAThresholds[] thresholdsVal;
  protected sOpticsAlmThresholds[] AlmThresholdsVal;
  /**
   * Set to true by the power getters while they read a value and cleared only when a value is
   * found; isCellEditable reads it to make a cell read-only.
   */
  protected boolean[][] Flg_FeatureUnsupported;
  protected int numChars = 0;
  /**
   * Per-row display-string caches for the three editable columns; null forces the matching getter
   * to read the value from the model again.
   */
  private String PowerH[],PowerL[],PowerFailureL[];
  protected boolean raman;
  protected int numLines;
  protected AbstractOpticsLineModel[] model;
  /**
   * One flag per row and column, set by a valid edit and read by isRowDirty to pick the rows that
   * applyToModel writes.
   */
  protected boolean[][] isDirty;
  protected boolean FlgOkDialog = false;
  protected boolean FlgAdminStateChanged = false;
  protected String[] portNames;
  protected NodeModelDelegate node;
  protected ModuleModel eqpmtModel;

  /**
   * The model array must hold at least one line, since init reads model[0] for the module, node,
   * raman type and authorization.
   */
  protected OpticalThresholdTableModel(AbstractOpticsLineModel[] model,int threshold_layer) {
    thresholdLayer = threshold_layer;
    this.model = model;
    numLines = model.length;
    init();
  }

  /**
   * Builds every per-row array at numLines by getColumnCount size with empty caches, so each value
   * is fetched lazily later. A failure to get the module model is only logged and leaves
   * eqpmtModel null.
   */
  private void init() {
    try{
      eqpmtModel = model[0].getModuleModel();
    }catch(AbstractCmsNoSuchEntityException e){
      SDebug.printStackTrace(e);
    }
    node = model[0].getNodeModelDelegate();
    isDirty = new boolean[numLines][getColumnCount()];
    Flg_FeatureUnsupported = new boolean[numLines][getColumnCount()];
    thresholdsVal = new sOpticsTCAThresholds[numLines];
    AlmThresholdsVal = new sOpticsAlmThresholds[numLines];
    PowerL = new String[numLines];
    PowerH = new String[numLines];
    PowerFailureL = new String[numLines];
    portNames = new String[numLines];
    for (int i = 0; i < numLines; i++) {
      thresholdsVal[i] = null;
      AlmThresholdsVal[i] = null;
      PowerH[i] = null;
      PowerL[i] = null;
      PowerFailureL[i] = null;
      for (int j = 0; j < getColumnCount(); j++) {
        Flg_FeatureUnsupported[i][j] = false;
      }
      portNames[i] = null;
    }

    // Is this a raman titled table?
    raman = (model[0] instanceof RamanOpticsLineModel);
    // Also clears the dialog and admin-state flags, which the per-line resetDirtyBits does not
    // touch.
    resetDirtyBits();
  }

  public int getRowCount() {
    return numLines;
  }
  /** Clear all the dirty bits and set these to 'false','not changed' */
  protected void resetDirtyBits( ) {
    FlgOkDialog = false;
    FlgAdminStateChanged = false;
    for (int i = 0; i < numLines; i++) {
      for (int j = 0; j < getColumnCount(); j++) {
        isDirty[i][j] = false;
      }
    }
  }

  public int getColumnCount() {
    return otmColumnNames.length;
  }

  /**
   * Every column, including the port column, is reported as Object, since getValueAt returns
   * strings or null.
   */
  public Class getColumnClass(int column) {
    switch (column) {

      case LINENUMBER_INDEX:
      case POWER_HIGH_INDEX:
      case POWER_LOW_INDEX:
      case POWER_FAILURE_LOW_INDEX:
      case VOA_DEGRADE_HIGH_INDEX:
      case VOA_DEGRADE_LOW_INDEX:
      case VOA_FAILURE_LOW_INDEX:
      case POWER_DEGRADE_HIGH_INDEX:
      case POWER_DEGRADE_LOW_INDEX:
      case VOA_HIGH_INDEX:
      case VOA_LOW_INDEX:
      default:
        return Object.class;
    }
  }

  /**
   * Only the power high, power low and power failure low columns can be
   * edited, and only by a user with provisioning rights and when the value
   * is supported for the line.
   */
  public boolean isCellEditable(int line, int column) {
    // Checked first, so a user without provisioning rights sees every cell as read-only whatever
    // the feature flags say.
    if (!isUserAuthorized(SecurityLevel.PROVISIONING)) {
      return false;
    }
    switch (column) {
      case POWER_LOW_INDEX:
      case POWER_HIGH_INDEX:
      case POWER_FAILURE_LOW_INDEX:
        // The flag is only set once a getter has run for this cell, so the table must have
        // rendered the value before this answer is reliable.
        if (Flg_FeatureUnsupported[line][column]) {
          return false;
        } else {
          return true;
        }
      default:
        return false;
    }
  }

  /**
   * @see javax.swing.table.TableModel#getColumnName(int)
   */
  public String getColumnName(int column) {
    return ((!raman) ? otmColumnNames[column] : otmRamanColumnNames[column]);
  }

  /**
   * The VOA high and VOA low columns have no case here and show an empty string; any exception
   * from a getter is logged and the cell shows null.
   */
  public Object getValueAt(int line, int column) {
    String retStr = "";
    try {
      switch (column) {
        case POWER_FAILURE_LOW_INDEX: retStr = getFailureLow(line); break;
        case POWER_HIGH_INDEX: retStr = getPowerHigh(line); break;
        case POWER_LOW_INDEX: retStr = getPowerLow(line);  break;
        case POWER_DEGRADE_HIGH_INDEX: retStr = getPowerDegradeH(line); break;
        case POWER_DEGRADE_LOW_INDEX: retStr = getPowerDegradeL(line); break;
        case VOA_DEGRADE_HIGH_INDEX: retStr = getVOADegradeH(line); break;
        case VOA_DEGRADE_LOW_INDEX: retStr = getVOADegradeL(line); break;
        case VOA_FAILURE_LOW_INDEX: retStr = getVOAFailureL(line); break;
        case LINENUMBER_INDEX: retStr = getPortDescription(line); break;
      }
    } catch(Exception e) {
      db.severe("OpticalThresholdTableModel: error in getValueAt() " + e);
      retStr = null;
    }
    return retStr;
  }

  /**
   * This method processes user changes to the table. Verifies the new
   * value to see if it is a valid value and updates the local cache if
   * appropriate. Sets the dirty bit to true so that applyToModel()
   * can tell what cells changed.<br>
   */
  public void setValueAt(Object value, int line, int column) {
    // Each editable case first stores the typed text as the display string, then validates; only a
    // valid, stored edit reaches the dirty-bit step at the end.
    db.info("Change in value " + line + " " + column);
    boolean hasInconsistentValue = true;
    try {
      int retVal;
      
      switch (column) {
      
        case POWER_HIGH_INDEX:{
          // A non-String value throws ClassCastException, which is caught below, leaving
          // hasInconsistentValue true so nothing is marked dirty.
          String strPowerH = (String) value;
          PowerH[line] = (String) value;
          if(isValidNumber(strPowerH,"Power High")){
            // The number is scaled by ten and truncated before it is stored, for example "-3.25"
            // becomes -32.
            retVal = ValPerTen(strPowerH) ;
            if(thresholdsVal[line] != null) {
              thresholdsVal[line].opticalPowerPMTh.high = retVal;
            } else {
              isDirty[line][column] = false;
              return;
            }
            
          } else {
            // Clearing the cache and calling the getter replaces the rejected text with the value
            // read from the model, and all rows are repainted.
            PowerH[line] = null; // Set for refresh
            getPowerHigh(line);
            this.fireTableRowsUpdated(0, numLines-1);
            return;
          }
      
          hasInconsistentValue = false;
          break;
        }
        case POWER_LOW_INDEX: {
          String strPowerL = (String) value;
          PowerL[line] = (String) value;
          if(isValidNumber(strPowerL,"Power Low")){
            retVal = ValPerTen(strPowerL);
            if(thresholdsVal[line] != null) {
              thresholdsVal[line].opticalPowerPMTh.low = retVal;
            } else {
              isDirty[line][column] = false;
              return;
            } 
         } else {
            PowerL[line] = null;
            getPowerLow(line);
            this.fireTableRowsUpdated(0, numLines-1);
            return;
          }
          hasInconsistentValue = false;
        
          break;
        }
        
        case POWER_FAILURE_LOW_INDEX: {
          String strPowerL = (String) value;
          PowerFailureL[line] = (String) value;
          if (isValidNumber(strPowerL,"Power failure Low")) {
            // Raman failure low values are in mW and are stored as whole integers without the ×10
            // scaling, so "5" is stored as 5.
            if(raman) {
              retVal = Integer.parseInt(strPowerL);
            } else {
              retVal = ValPerTen(strPowerL) ;
            }
            if(AlmThresholdsVal[line] != null) {
              AlmThresholdsVal[line].opticalPowerAlmTh.fail.low = retVal;
            } else {
              isDirty[line][column] = false;
              return;
            }
          } else {
            PowerFailureL[line] = null; // Setting for refresh
            getFailureLow(line);
            this.fireTableRowsUpdated(0, numLines-1);
            return;
          }
      
          hasInconsistentValue = false;
        
          break;
        }
      }
    } catch (ClassCastException e) {
      db.severe(e.toString());
    }
      
    // Reached only after an edit was written into a cached threshold structure; the cell is marked
    // dirty and repainted.
    if(!hasInconsistentValue) {
      if (hasInconsistentValue) {
        isDirty[line][column] = !isDirty[line][column];
      } else {
        isDirty[line][column] = true;
      }
      this.fireTableCellUpdated(line, column);
    }

  }
  
  /**
   * Builds "number (type)", for example "3 (X)". When the line has no port model, the 1-based row
   * number is used, so row 0 gives "1 (X)".
   */
  protected String getPortDescription(int line) throws AbstractCmsNoSuchEntityException {
    String number;
    try {
      number = PortHelper.getPortNumString(model[line].getPortModel());
    } catch (AbstractCmsNoSuchEntityException e) {
      // No port available: fall back to the opticsLine index number as the
      // port number.
      db.info("Anticipated exception in getPortDescription: " + e);
      number = String.valueOf(line+1);
    }
    return number + " (" + getType(line) + ")";
  }

  /**
   * Any failure reading the port type yields "N/A" rather than breaking the port column.
   */
  protected String getType(int line) {
    try {
      return model[line].getOptPortTypeString();
    } catch (Exception e) {
      return "N/A";
    }
  }

  /**
   * Makes sure both threshold caches are filled, then computes the display string only when the
   * cache is empty. -1000000 marks that no value was obtained. With threshold layer 2 no case
   * matches, so the cell shows "N/A" and stays read-only.
   */
  protected String getPowerHigh(int line) {
    int retValue=-1000000;
    refreshThresholds(line);
    refreshAlarmThresholds(line);
    if(PowerH[line] == null) {
      // Assume unsupported until a value arrives, so any exception or missing value leaves the
      // cell read-only.
      Flg_FeatureUnsupported[line][POWER_HIGH_INDEX] = true;
      try {
        switch(thresholdLayer) {
          case 0:
            retValue = model[line].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN,
              AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.ThType.HIGHIDX);
          break;
          case 1:
            retValue =  model[line].getOpticsTCAPower(eIntervalType.INTERVAL_DAY,
              AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.ThType.HIGHIDX);
          break;
        }
        if(retValue != -1000000) {
          PowerH[line] = ConvertPwrToDb.formatDecimalNumber(retValue);
          Flg_FeatureUnsupported[line][POWER_HIGH_INDEX] = false;
        } else {
          PowerH[line] = "N/A";
        }
      
      } catch(Exception e) {
        PowerH[line] = "N/A";
      }
    }
    return(PowerH[line]);
  }

  /**
   * Same flow as getPowerHigh but reads the low TCA power threshold and fills the PowerL cache.
   */
  protected String getPowerLow(int line) {
    int retValue = -1000000;
    refreshThresholds(line);
    refreshAlarmThresholds(line);
    if(PowerL[line] == null) {
      Flg_FeatureUnsupported[line][POWER_LOW_INDEX] = true;
      try {
        switch(thresholdLayer) {
          case 0:
            retValue = model[line].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN,
                                  AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.ThType.LOWIDX);
          break;
          case 1:
            retValue = model[line].getOpticsTCAPower(eIntervalType.INTERVAL_DAY,
                                  AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.ThType.LOWIDX);
          break;
        }
        if(retValue != -1000000) {
          PowerL[line] = ConvertPwrToDb.formatDecimalNumber(retValue);
          Flg_FeatureUnsupported[line][POWER_LOW_INDEX] = false;
        } else {
          PowerL[line] = "N/A";
        }
      
      } catch(Exception e) {
        PowerL[line] = "N/A";
      }
    }
    return(PowerL[line]);
  }
  
  /**
   * Reads the power fail-low alarm threshold whatever the layer. Raman lines show the raw integer
   * (mW), other lines the formatted value.
   */
  protected String getFailureLow(int line) {
    int retValue = -1000000;
    refreshThresholds(line);
    refreshAlarmThresholds(line);
    if(PowerFailureL[line] == null) {
      Flg_FeatureUnsupported[line][POWER_FAILURE_LOW_INDEX] = true;
      try {
        retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,
                                AbstractOpticsLineModel.LevelType.FAIL,AbstractOpticsLineModel.ThType.LOWIDX);
        if(retValue != -1000000) {
          if(raman) {
            PowerFailureL[line] = String.valueOf(retValue);
          } else {
            PowerFailureL[line] = ConvertPwrToDb.formatDecimalNumber(retValue);
            Flg_FeatureUnsupported[line][POWER_FAILURE_LOW_INDEX]=false;
          }
        } else {
          PowerFailureL[line] = "N/A";
        }
      } catch(Exception e) {
        PowerFailureL[line] = "N/A";
      }
    }
    return(PowerFailureL[line]);
  }
  /**
   * Read from the model on every call, with no cache. For raman lines the raw integer is shown as
   * it is; for other lines the -1000000 marker leaves "N/A".
   */
  private String getPowerDegradeH(int line) {
    String str="N/A";
    int  retValue = -1000000;
    try{
      retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,
                                AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.HIGHIDX);
      if(raman){
        str = String.valueOf(retValue);
      } else {
        if(retValue != -1000000) {
          str = ConvertPwrToDb.formatDecimalNumber(retValue);
        }
      }
    } catch(Exception e) {
      SDebug.printStackTrace(e);
    }
    return str;
  }
  private String getPowerDegradeL(int line) {
    String str="N/A";
    int  retValue = -1000000;
    try{
      retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,
                                AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.LOWIDX);
      if(raman){
        str = String.valueOf(retValue);
      } else {
        if(retValue != -1000000) {
          str = ConvertPwrToDb.formatDecimalNumber(retValue);
        }
      }
    } catch(Exception e) {
      SDebug.printStackTrace(e);
    }
    return str;
  }
  /**
   * VOA degrade and failure getters always format the value and show "N/A" when the marker comes
   * back or the call throws.
   */
  private String getVOADegradeH(int line) {
    String str="N/A";
    int  retValue = -1000000;
    try{
      retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,
                                AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.HIGHIDX);
      if(retValue != -1000000)
        str = ConvertPwrToDb.formatDecimalNumber(retValue);
    } catch(Exception e) {
      SDebug.printStackTrace(e);
    }
    return str;
  }
  private String getVOADegradeL(int line) {
    String str="N/A";
    int  retValue = -1000000;
    try{
      retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,
                                AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.LOWIDX);
      if(retValue != -1000000)
        str = ConvertPwrToDb.formatDecimalNumber(retValue);
    } catch(Exception e) {
      SDebug.printStackTrace(e);
    }
    return str;
  }
  private String getVOAFailureL(int line) {
    String str="N/A";
    int  retValue = -1000000;
    try{
      retValue = model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,
                                AbstractOpticsLineModel.LevelType.FAIL,AbstractOpticsLineModel.ThType.LOWIDX);
      if(retValue != -1000000)
        str = ConvertPwrToDb.formatDecimalNumber(retValue);
    } catch(Exception e) {
      SDebug.printStackTrace(e);
    }
    return str;
  }
  /**
   * Fetches the TCA thresholds only when none are cached for the line; a failure is logged and
   * leaves null, so the next call tries again. With layer 2 nothing is fetched.
   */
  protected void refreshThresholds(int line) {
    if (thresholdsVal[line] == null) {
      try {
        switch(thresholdLayer) {
          case 0:
            thresholdsVal[line] =
              model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
          break;
          case 1:
            thresholdsVal[line] =
              model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
          break;
        }
        if(db.on){
          db.println("---------------------------------------------------------");
          db.info("Thresholds val got for line " + line);
          dumpTCATh(thresholdsVal[line] );
          db.println("---------------------------------------------------------");
          db.println("");
        }
      } catch (Exception e) {
        db.info("Anticipated exception in refreshThresholds, line " + line + ": " + e );
      }
    }
  }

  /**
   * The alarm thresholds are fetched only once, but the subclass hook runs on every call, so it
   * sees an up-to-date cache each time a power getter runs.
   */
  protected void refreshAlarmThresholds(int line) {
    try {
      if (AlmThresholdsVal[line] == null) {
        AlmThresholdsVal[line] = model[line].getOpticsAlmThresholds() ;
        
        if(db.on()) { 
          db.println("---------------------------------------------------------");
          db.println("Requested AlmThVal for line " + line);
          dumpAlmThresholdVal(AlmThresholdsVal[line] );
          db.println("---------------------------------------------------------");
          db.println("");
        }
      }
      refreshAdditionalAlarmTh(line);
    } catch (Exception e) {
      db.info("Anticipated Exception in refreshAlarmThresholds, line " + line + ": " + e);
    }

  }
  /**
   * Debug dump of every alarm threshold field; only called when debug output is on and the
   * structure has just been fetched.
   */
  private void dumpAlmThresholdVal ( sOpticsAlmThresholds objAlmTH) {
    db.println("Index "                                                      +  Integer.toHexString(objAlmTH.ifIndex));
    db.println("opticalPowerAlmTh.degrade.low "                              +  Integer.toString(objAlmTH.opticalPowerAlmTh.degrade.low)) ;
    db.println("opticalPowerAlmTh.degrade.high "                             +  Integer.toString(objAlmTH.opticalPowerAlmTh.degrade.high)) ;
    db.println("opticalPowerAlmTh.fail.low "                                 +  Integer.toString(objAlmTH.opticalPowerAlmTh.fail.low)) ;
    db.println("opticalPowerAlmTh.fail.high "                                +  Integer.toString(objAlmTH.opticalPowerAlmTh.fail.high)) ;
    db.println("oscPowerAlmTh.degrade.low  "                                 +  Integer.toString(objAlmTH.oscPowerAlmTh.degrade.low)) ;
    db.println("oscPowerAlmTh.degrade.high "                                 +  Integer.toString(objAlmTH.oscPowerAlmTh.degrade.high)) ;
    db.println("oscPowerAlmTh.fail.low "                                     +  Integer.toString(objAlmTH.oscPowerAlmTh.fail.low)) ;
    db.println("oscPowerAlmTh.fail.high "                                    +  Integer.toString(objAlmTH.oscPowerAlmTh.fail.high)) ;
    db.println("voaAlmTh.degrade.low "                                       +  Integer.toString(objAlmTH.voaAlmTh.degrade.low)) ;
    db.println("voaAlmTh.degrade.high "                                      +  Integer.toString(objAlmTH.voaAlmTh.degrade.high)) ;
    db.println("voaAlmTh.fail.low "                                          +  Integer.toString(objAlmTH.voaAlmTh.fail.low)) ;
    db.println("voaAlmTh.fail.high "                                         +  Integer.toString(objAlmTH.voaAlmTh.fail.high)) ;
    db.println("gainAlmTh.degrade.low "                                      +  Integer.toString(objAlmTH.gainAlmTh.degrade.low)) ;
    db.println("gainAlmTh.degrade.high "                                     +  Integer.toString(objAlmTH.gainAlmTh.degrade.high)) ;
    db.println("gainAlmTh.fail.low "                                         +  Integer.toString(objAlmTH.gainAlmTh.fail.low)) ;
    db.println("gainAlmTh.fail.high "                                        +  Integer.toString(objAlmTH.gainAlmTh.fail.high)) ;
  }
  private void dumpTCATh(sOpticsTCAThresholds objTH) {
        db.println("Index "                                               + Integer.toHexString(objTH.ifIndex));
        db.println("oscPowerPMTh.low "                                   +Integer.toString(objTH.oscPowerPMTh.low)) ;
        db.println("oscPowerPMTh.high "                                  +Integer.toString(objTH.oscPowerPMTh.high)) ;
        db.println("opticalPowerPMTh.low "                               +Integer.toString(objTH.opticalPowerPMTh.low)) ;
        db.println("opticalPowerPMTh.high "                              +Integer.toString(objTH.opticalPowerPMTh.high)) ;
  }
  /**
   * Refresh all lineData from the model
   */
  public void refreshFromModel() throws Exception {
    // Reloads every row and then repaints the whole table once; each row also fires its own update
    // from refreshLineFromModel.
    for (int i = 0; i < numLines; i++) {
      refreshLineFromModel(i);
    }
    fireTableRowsUpdated(0, numLines-1);
  }


  /**
   * Refresh a table line from the model. This caches all the values for a
   * line of the table.
   */
  public void refreshLineFromModel(int line) throws Exception,
                                                    xFeatureUnsupported {
    // An out-of-range row is logged and ignored, so callers can pass any index.
    if (line >= numLines || line < 0) {
      db.severe("Invalid lineNo for refresh " + line);
      return;
    }
    // Clearing the caches first makes the display getters read fresh values and throws away
    // unapplied edits and their dirty bits.
    resetLineCache(line);
    try {
      switch (thresholdLayer) {
        // Only the structure for the current layer is fetched here; the other cache stays null
        // until a getter fills it through refreshThresholds or refreshAlarmThresholds.
        case 0:
          thresholdsVal[line] = model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN) ;
          if(db.on){
            db.println("---------------------------------------------------------");
            db.info("Thresholds val got for line " + line);
            dumpTCATh(thresholdsVal[line] );
            db.println("---------------------------------------------------------");
            db.println("");
          }
          break;
        case 1:
          thresholdsVal[line] = model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
          if(db.on){
            db.println("---------------------------------------------------------");
            db.info("Thresholds val got for line " + line);
            dumpTCATh(thresholdsVal[line]);
            db.println("---------------------------------------------------------");
            db.println("");
          }
          break;
        case 2:
          AlmThresholdsVal[line] = model[line].getOpticsAlmThresholds() ;
          refreshAdditionalAlarmTh(line);
          if (db.on()) {
            db.println("---------------------------------------------------------");
            db.println("Requested AlmThVal for line " + line);
            dumpAlmThresholdVal(AlmThresholdsVal[line]);
            db.println("---------------------------------------------------------");
            db.println("");
          }
          break;
      }
    } catch (Exception e) {
      // A fetch failure leaves the cache for this row empty; the row still repaints and its cells
      // fall back to "N/A" or a refetch.
      db.info("Anticipated exception, line " + line + ": " + e);
    }
    this.fireTableRowsUpdated(line, line);
  }

  protected void resetLineCache(int line) {
    portNames[line] = null;
    thresholdsVal[line] = null;
    AlmThresholdsVal[line] = null;
    PowerH[line] = null;
    PowerL[line] = null;
    PowerFailureL[line] = null;
      resetDirtyBits(line);
  }

  protected void resetDirtyBits(int line) {
    for (int j = 0; j < getColumnCount(); j++) {
      isDirty[line][j] = false;
    }
  }

  /**
   * Apply all changes to the model. Asks the user for confirmation first,
   * since the changes could be service affecting.
   *
   */
  public void applyToModel() throws Exception {
    // The dialog guards all writes; if the user says no, no row is written, but the dirty bits are
    // still cleared below.
    int numSuccess = 0;
    db.info("applyToModel");
    try {
      if (SellatixDialog.yesNoDialog(getFrame(),
            "The selected operation could be service affecting. Is it OK to apply the changes anyway?",
            "Confirmation Dialog")) {
          for (int row = 0; row < numLines; row++) {
            // Only rows with at least one edited cell are sent; clean rows are never written back.
            if (isRowDirty(row)) {
              switch (thresholdLayer) {
                case 0:
                  model[row].setOpticsTCAThresholds(thresholdsVal[row],eIntervalType.INTERVAL_15_MIN);
                  break;
                case 1:
                  model[row].setOpticsTCAThresholds(thresholdsVal[row],eIntervalType.INTERVAL_DAY);
                  break;
                case 2:
                  // Lines with feature bit 0x10 apply their alarm thresholds through the subclass hook
                  if ((model[row].getFeatures() & 0x10) == 16) {
                    applyAdditionalAlarmTh(row);
                  } else {
                    model[row].setOpticsAlmThresholds(AlmThresholdsVal[row]);
                  }
                  break;
              }
            }
          }
        }
      // Reached only when every write succeeded or the user declined, so the dirty state starts
      // fresh.
      resetDirtyBits( );
    } catch (ProvisionError e) {
      displayError(e);
      refreshFromModel(); refreshFromModel();
    } catch (ConfigError e) {
      ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
      refreshFromModel();
    } catch (Exception e) {
      ErrorMsg.displayError(getFrame(), EMC.EID_WRONG_INPUT);
      refreshFromModel();
    }
  }

  protected Frame getFrame() {
    return node.getUiToolkit().getApplicationFrame();
  }

  /**
   * True as soon as any column of the row is dirty.
   */
  protected boolean isRowDirty(int row) {
    for (int j = 0; j < getColumnCount(); j++) {
      if (isDirty(row, j)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Return true if table is dirty, false otherwise. Checks the dirty bits
   * of every row.
   */
  public boolean isDirty() {
    for (int i = 0; i < getRowCount(); i++) {
      if (isRowDirty(i)) {
        return true;
      }
    }
    return false;
  }
  protected boolean isDirty(int row, int col) {
    return isDirty[row][col];
  }
  /**
   * Called by refreshAlarmThresholds and by refreshLineFromModel at layer 2, after the base alarm
   * thresholds have been fetched.
   */
  protected void refreshAdditionalAlarmTh(int line) {
    // Hook for subclasses; does nothing by default
  }
  /**
   * Its exceptions propagate to applyToModel, whose catch blocks show the error and refresh.
   */
  protected void applyAdditionalAlarmTh(int row) throws NoSuchInterface, WrongInterfaceType, ProvisionError, ConfigError {
    // Hook for subclasses; does nothing by default
  }
  /**
   * Accepts anything Float.valueOf parses, for example "1e2" or "-0.5"; on failure the message is
   * logged and false is returned. A null string throws NullPointerException, which is not caught
   * here.
   */
  public static boolean isValidNumber(String str,String msg)
  {
    boolean status = false;
    try{
      Float.valueOf(str);
      status= true;
    }catch(NumberFormatException e){
      db.println(msg);
      SDebug.printStackTrace(e);
    }
    return status;
  }
  /**
   * Multiplies by ten and truncates toward zero: "12.34" gives 123.4 and then 123; "-1.25" gives
   * -12.
   */
  public static int ValPerTen(String strChk)
  {
      float fVal = Float.parseFloat(strChk);
      fVal = fVal * 10;
      return((int)fVal);
  }
  
  /**
   * Authorization is judged on the first line only; with no model or no lines nothing is editable.
   */
  protected boolean isUserAuthorized(SecurityLevel sl) {
    return (model == null || numLines <= 0) ? false :
                AbstractPane.isUserAuthorized(model[0], sl);
  }

/**
   * displayError
   *
   * @param e ProvisionError
   * Shows the error message that matches the provisioning error.
   */
  private void displayError(ProvisionError e) {
    // Maps the error's discriminator to a message; discriminator 3 shows the allowed range using
    // the low and high bounds carried by the error.
    switch (e.getDiscriminator()) {
      case 0:
        ErrorMsg.displayError(getFrame(), EMC
                              .EID_POWER_FAILURE_LOW_TH);
        break;
      case 4:
        ErrorMsg.displayError(getFrame(), EMC.EID_POWER_FAILURE_LOW_VALUE);
        break;
      case 5:
        ErrorMsg.displayError(getFrame(), EMC.EID_POWER_FAILURE_LOW_TCA);
        break;
      case 3:
        ErrorMsg.displayError(getFrame(),
                              EMC.EID_VALUE_RANGE_ERROR_PARAM_3, "Power Failure Low",
                              ConvertPwrToDb.formatDecimalNumber(e.getLoValue()),ConvertPwrToDb.formatDecimalNumber(e.getHiValue()));
        break;
      default:
        ErrorMsg.displayError(getFrame(), EMC.EID_GENERIC_PROV_ERROR);
    }
  }
  /**
   * Shared logger for the instance methods and the static helpers; a static field is set when the
   * class loads, so it is ready before any method runs.
   */
  private static final SDebug db = 
          new SDebug("OpticalThresholdTableModel");
}
