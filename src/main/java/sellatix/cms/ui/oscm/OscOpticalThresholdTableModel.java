/*
 * Adds five OSC power columns, model indexes 11 to 15, to the optical threshold table: OSC alarm
 * degrade high and low, OSC fail low, and the OSC performance high and low limits. Each new column
 * reads through a per-row string cache. A null entry triggers a fetch from that row's line model,
 * and the result is formatted text or "N/A". A per-cell feature-unsupported flag records whether a
 * real value was found, and isCellEditable reads that flag, so a cell must have been read by
 * getValueAt before it can become editable. setValueAt writes validated edits into the inherited
 * threshold holders and marks cells dirty, while resetLineCache drops a row's cached text so its
 * next read fetches again.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.util.SDebug;

public class OscOpticalThresholdTableModel extends OpticalThresholdTableModel {

  /**
   * Model column indexes of the added columns. getColumnName, getValueAt and OscThresholdPane
   * subtract PWR_OSC_DEGRADE_HIGH_INDEX to reach columnNames, so this order must match that array.
   */
  public static final int
    PWR_OSC_DEGRADE_HIGH_INDEX      = 11,
    PWR_OSC_DEGRADE_LOW_INDEX       = 12,
    PWR_OSC_FAIL_LOW_INDEX          = 13,
    PWR_OSC_HIGH_INDEX              = 14,
    PWR_OSC_LOW_INDEX               = 15;


  /**
   * Headers for columns 11 to 15 in index order. OscThresholdPane also finds columns by these
   * strings, so renaming one changes both the header and that lookup key.
   */
  public static final String[] columnNames = 
  {   
    "Pwr OSC Degrade High (dBm)",   // 11
    "Pwr OSC Degrade Low (dBm)",    // 12
    "Pwr OSC Failure (dBm)",        // 13
    "opwrMax OSC (dBm)",            // 14
    "opwrMin OSC (dBm)"             // 15
  };
    

  /**
   * Per-row display caches for the five OSC columns: null means not read yet, "N/A" means no value
   * or a failed read, and anything else is formatted model text or text the user typed.
   */
  private String[] opwrOscMax;
  private String[] opwrOscMin;
  /**
   * These three arrays are sized in field initializers, which run after the super constructor
   * returns, so they use the numLines left by the base class.
   */
  private String[] pwrOSCDegH = new String[numLines];
  private String[] pwrOSCDegL = new String[numLines];
  private String[] pwrOSCFailureL = new String[numLines];



 /**
  * Constructor
  */
  public OscOpticalThresholdTableModel(AbstractOpticsLineModel[] mods,
                                       int displayMode)
  {
    super(mods, displayMode);

    // Sized from numLines as it stands once super has returned, the same as the arrays initialized
    // above.
    opwrOscMax = new String[numLines];
    opwrOscMin = new String[numLines];

    for (int i=0; i<numLines; i++) {
      opwrOscMin[i] = null;
      opwrOscMax[i] = null;
      pwrOSCDegH[i] = null;
      pwrOSCDegL[i] = null;
      pwrOSCFailureL[i] = null;
    }
  }


  /**
   * Clears the five OSC caches for one line after the base cache is cleared, so the next
   * getValueAt for that row queries the model again; lineNum must lie in 0..numLines-1.
   */
  protected void resetLineCache(int lineNum) {
    super.resetLineCache(lineNum);

    opwrOscMax[lineNum] = null;
    pwrOSCDegH[lineNum] = null;
    pwrOSCDegL[lineNum] = null;

    opwrOscMin[lineNum] = null;
    pwrOSCFailureL[lineNum] = null;
  }


  public int getColumnCount() 
  {
    // The added columns follow the base ones, and getColumnName treats every index from 11 up as
    // an OSC column.
    return super.getColumnCount() + columnNames.length;
  }

    
  public boolean isCellEditable(int row, int col) 
  {
    boolean isEditable = false;

    switch (col) {
      // Base column 7 is editable here only for IN_RAMAN ports and provisioning users; a failed
      // port lookup leaves it read-only instead of passing the exception on.
      case 7:
        try {
          if ( (model[row].getOptPortType() == OpticalPortType.IN_RAMAN) &&
                isUserAuthorized(SecurityLevel.PROVISIONING) )
          {
            isEditable = true;
          }
        } catch (NoSuchInterface nsie) {
          isEditable = false;
        } catch (WrongInterfaceType wite) {
          isEditable = false;
        }
      break;
      
      // The OSC columns rely on Flg_FeatureUnsupported, which stays true until a getter reads a
      // real value, so a cell showing "N/A" cannot be edited.
      case PWR_OSC_DEGRADE_HIGH_INDEX:
      case PWR_OSC_DEGRADE_LOW_INDEX:
      case PWR_OSC_FAIL_LOW_INDEX:
      case PWR_OSC_HIGH_INDEX:
      case PWR_OSC_LOW_INDEX:
        if (isUserAuthorized(SecurityLevel.PROVISIONING)
             && ( ! Flg_FeatureUnsupported[row][col]) )
        {
          isEditable = true;
        }
      break;

      default:
        isEditable = super.isCellEditable(row, col);
      break;
    }
 
    return isEditable;
  }
 

  public String getColumnName(int col) 
  {
    // Example: col 14 is not below 11, so the name is columnNames[14 - 11], that is "opwrMax OSC
    // (dBm)".
    if (col < PWR_OSC_DEGRADE_HIGH_INDEX) {
      return super.getColumnName(col);
    } else {
      return columnNames[col - PWR_OSC_DEGRADE_HIGH_INDEX];
    }
  }


  public Object getValueAt(int row, int col) 
  {
    // Any exception from a getter or from the base class is logged, and the cell gets null instead
    // of the exception reaching the caller.
    try {
      switch (col) {
        case PWR_OSC_DEGRADE_HIGH_INDEX:
          return getAlmOscPwrDegradeHigh(row);

        case PWR_OSC_DEGRADE_LOW_INDEX:
          return getAlmOscPwrDegradeLow(row);
  
        case PWR_OSC_FAIL_LOW_INDEX:
          return getAlmOscPwrFailLow(row);
  
        case PWR_OSC_HIGH_INDEX:
          return getPwrOscHigh(row);

        case PWR_OSC_LOW_INDEX:
          return getPwrOscLow(row);

        default:
          return super.getValueAt(row, col);
      }
    } catch (Exception e) {
      if (db.on()) db.println("AmpliOpticalThresholdTableModel: error in getValueAt"+e);
      SDebug.printStackTrace(e); 
    }
  
    return null; 
  }


  /**
   * Reads the OSC degrade high alarm threshold for a row. Both refresh calls run on every read,
   * before the cache test, and the model is queried only when the cache is null. The unsupported
   * flag is set first and cleared only when a real value arrives, so both the sentinel and an
   * exception leave the column flagged and showing "N/A".
   */
  protected String getAlmOscPwrDegradeHigh(int row)
  { 
    refreshThresholds(row);
    refreshAlarmThresholds(row);

    if (pwrOSCDegH[row] == null) {
      Flg_FeatureUnsupported[row][PWR_OSC_DEGRADE_HIGH_INDEX] = true;
      
      try {
        int opwrDegHi = model[row].getOpticsAlm(
                                         AbstractOpticsLineModel.TCAAlmType.OSC, 
                                         AbstractOpticsLineModel.LevelType.DEGRADE, 
                                         AbstractOpticsLineModel.ThType.HIGHIDX);

        // -1000000 means no threshold value is available
        if (opwrDegHi != -1000000) {
          pwrOSCDegH[row] = ConvertPwrToDb.formatDecimalNumber(opwrDegHi);
          Flg_FeatureUnsupported[row][PWR_OSC_DEGRADE_HIGH_INDEX] = false;
        } else {
          pwrOSCDegH[row] = "N/A";
        }

      } catch (Exception e) {
        pwrOSCDegH[row] = "N/A";
      }
    }
  
    return pwrOSCDegH[row];
  }


  /**
   * Same flow as getAlmOscPwrDegradeHigh, with the DEGRADE level and LOWIDX.
   */
  protected String getAlmOscPwrDegradeLow(int row)
  { 
    refreshThresholds(row);
    refreshAlarmThresholds(row);

    if (pwrOSCDegL[row] == null) {
      Flg_FeatureUnsupported[row][PWR_OSC_DEGRADE_LOW_INDEX] = true;

      try {
        int opwrDegLow = model[row].getOpticsAlm(
                                        AbstractOpticsLineModel.TCAAlmType.OSC, 
                                        AbstractOpticsLineModel.LevelType.DEGRADE, 
                                        AbstractOpticsLineModel.ThType.LOWIDX);
  
        if (opwrDegLow != -1000000) {
          pwrOSCDegL[row] = ConvertPwrToDb.formatDecimalNumber(opwrDegLow);
          Flg_FeatureUnsupported[row][PWR_OSC_DEGRADE_LOW_INDEX] = false;
        } else {
          pwrOSCDegL[row] = "N/A";
        }

      } catch (Exception e) {
        pwrOSCDegL[row] = "N/A";
      }
    }
      
    return pwrOSCDegL[row];
  }


  /**
   * Same flow with the FAIL level and LOWIDX; the OSC fail level has only this low column.
   */
  protected String getAlmOscPwrFailLow(int row)
  { 
    refreshThresholds(row);
    refreshAlarmThresholds(row);

    if (pwrOSCFailureL[row] == null) {
      Flg_FeatureUnsupported[row][PWR_OSC_FAIL_LOW_INDEX] = true;

      try {
        int opwrFailLow = model[row].getOpticsAlm( 
                                       AbstractOpticsLineModel.TCAAlmType.OSC, 
                                       AbstractOpticsLineModel.LevelType.FAIL,
                                       AbstractOpticsLineModel.ThType.LOWIDX);
  
        if (opwrFailLow != -1000000) {
          pwrOSCFailureL[row] = ConvertPwrToDb.formatDecimalNumber(opwrFailLow);
          Flg_FeatureUnsupported[row][PWR_OSC_FAIL_LOW_INDEX] = false;
        } else {
          pwrOSCFailureL[row] = "N/A";
        }

      } catch (Exception e) {
        pwrOSCFailureL[row] = "N/A";
      }
    }
        
    return pwrOSCFailureL[row];
  }


  /**
   * Reads the OSC performance high limit from the TCA power setting, using the interval picked by
   * thresholdLayer, and caches it like the alarm getters.
   */
  protected String getPwrOscHigh(int row)
  {
    // Starts at the no-value sentinel, so a thresholdLayer other than 0 or 1 skips both reads and
    // the cell becomes "N/A" with the column left unsupported.
    int oscPwrHigh = -1000000;

    refreshThresholds(row);
    refreshAlarmThresholds(row);
    
    if (opwrOscMax[row] == null) { 
      Flg_FeatureUnsupported[row][PWR_OSC_HIGH_INDEX] = true;
  
      try {
        // Layer 0 reads the 15-minute interval limit and layer 1 the daily one.
        switch (thresholdLayer) {
          case 0:
            oscPwrHigh = model[row].getOpticsTCAPower( 
                             eIntervalType.INTERVAL_15_MIN,                              
                             AbstractOpticsLineModel.TCAAlmType.OSC,
                             AbstractOpticsLineModel.ThType.HIGHIDX);
          break;
    
          case 1:
            oscPwrHigh = model[row].getOpticsTCAPower( 
                             eIntervalType.INTERVAL_DAY,                            
                             AbstractOpticsLineModel.TCAAlmType.OSC,
                             AbstractOpticsLineModel.ThType.HIGHIDX);
          break;
        }
      
        if (oscPwrHigh != -1000000) {
          opwrOscMax[row] = ConvertPwrToDb.formatDecimalNumber(oscPwrHigh);
          Flg_FeatureUnsupported[row][PWR_OSC_HIGH_INDEX] = false;
        } else {
          opwrOscMax[row] = "N/A";
        }
  
      } catch(Exception e) {
        opwrOscMax[row] = "N/A";
      }
    }
    return opwrOscMax[row];
  }


  /**
   * Mirror of getPwrOscHigh for the low limit, using LOWIDX with the same interval choice and
   * sentinel handling.
   */
  protected String getPwrOscLow(int row)
  {
    int oscPwrLow = -1000000;

    refreshThresholds(row);
    refreshAlarmThresholds(row);
    
    if (opwrOscMin[row] == null) { 
      Flg_FeatureUnsupported[row][PWR_OSC_LOW_INDEX] = true;
  
      try {
        switch (thresholdLayer) {
          case 0:
            oscPwrLow = model[row].getOpticsTCAPower( 
                             eIntervalType.INTERVAL_15_MIN,                              
                             AbstractOpticsLineModel.TCAAlmType.OSC,
                             AbstractOpticsLineModel.ThType.LOWIDX);
          break;
    
          case 1:
            oscPwrLow = model[row].getOpticsTCAPower( 
                             eIntervalType.INTERVAL_DAY,                            
                             AbstractOpticsLineModel.TCAAlmType.OSC,
                             AbstractOpticsLineModel.ThType.LOWIDX);
          break;
        }
      
        if (oscPwrLow != -1000000) {
          opwrOscMin[row] = ConvertPwrToDb.formatDecimalNumber(oscPwrLow);
          Flg_FeatureUnsupported[row][PWR_OSC_LOW_INDEX] = false;
        } else {
          opwrOscMin[row] = "N/A";
        }
  
      } catch(Exception e) {
        opwrOscMin[row] = "N/A";
      }
    }
    return opwrOscMin[row];
  }

 
  /**
   * Handles edits to the OSC columns and hands every other column to the base class. Each OSC case
   * first stores the typed text in its cache so it shows at once. Valid text is converted by
   * ValPerTen and written into the row's threshold holder, and then the cell is marked dirty and
   * repainted. If that row's holder is null, the cell is marked clean and the method returns
   * without firing a cell update.
   */
  public void setValueAt(Object val, int row, int col) 
  { 
    String text;
    boolean exceptionState = false;
    db.info("Change in value " + row + " " + col);	 
    
    try {
      switch (col) {
        case PWR_OSC_DEGRADE_HIGH_INDEX:
          text = (String)val;
          pwrOSCDegH[row] = (String)val;
  
          if (isValidNumber(text, "OSC Power Degrade High")) {
            int tmpOscDegradeHigh = ValPerTen(text);
            if (AlmThresholdsVal[row] != null) {
              // The three alarm columns write into AlmThresholdsVal, while the two performance
              // limit columns further down write into thresholdsVal.
              AlmThresholdsVal[row].oscPowerAlmTh.degrade.high = tmpOscDegradeHigh;
            } else {
              isDirty[row][col] = false;         
              return;
            }
          } else {
            // Invalid text: clear the cache and read the model value again so the typed text is
            // dropped, repaint all rows, and return before the dirty flag is touched.
            pwrOSCDegH[row] = null;         
            getAlmOscPwrDegradeHigh(row);
            fireTableRowsUpdated(0,numLines-1);
            return;
          }
        break;

        case PWR_OSC_DEGRADE_LOW_INDEX:
          text = (String)val;
          pwrOSCDegL[row] = (String)val;
  
          if (isValidNumber(text, "OSC Power Degrade Low")) {
            int tmpOscDegradeLow = ValPerTen(text);
            if (AlmThresholdsVal[row] != null) {
              AlmThresholdsVal[row].oscPowerAlmTh.degrade.low = tmpOscDegradeLow;
            } else {
              isDirty[row][col] = false;         
              return;
            }
          } else {
            pwrOSCDegL[row] = null;         
            getAlmOscPwrDegradeLow(row); 
            fireTableRowsUpdated(0,numLines-1);
            return;
          }
        break;
  
        case PWR_OSC_FAIL_LOW_INDEX:
          text = (String)val;
          pwrOSCFailureL[row] = (String)val;
  
          if (isValidNumber(text, "Power OSC failure Low")) {
            int tmpOscFailureLow = ValPerTen(text);
            if (AlmThresholdsVal[row] != null) {
              AlmThresholdsVal[row].oscPowerAlmTh.fail.low = tmpOscFailureLow;
            } else {
              isDirty[row][col] = false;         
              return;
            }
          } else {
            pwrOSCFailureL[row] = null;         
            getAlmOscPwrFailLow(row);
            fireTableRowsUpdated(0,numLines-1);
            return;
          }
        break;


        // The performance limit columns write into thresholdsVal.oscPowerPMTh instead of the alarm
        // holder.
        case PWR_OSC_HIGH_INDEX:
          text = (String)val;
          opwrOscMax[row] = (String)val;
  
          if (isValidNumber(text, "OSC Power High")) {
            int tmpOscPwrHigh = ValPerTen(text);
            if (thresholdsVal[row] != null) {
              thresholdsVal[row].oscPowerPMTh.high = tmpOscPwrHigh;
            } else {
              isDirty[row][col] = false;         
              return;
            }
          } else {
            opwrOscMax[row] = null;         
            getPwrOscHigh(row);
            fireTableRowsUpdated(0,numLines-1);
            return;
          }
        break;


        case PWR_OSC_LOW_INDEX:
          text = (String)val;
          opwrOscMin[row] = (String)val;
  
          if (isValidNumber(text, "OSC Power Low")) {
            int tmpOscPwrLow = ValPerTen(text);
            if (thresholdsVal[row] != null) {
              thresholdsVal[row].oscPowerPMTh.low = tmpOscPwrLow;
            } else {
              isDirty[row][col] = false;         
              return;
            }
          } else {
            opwrOscMin[row] = null;         
            getPwrOscLow(row);
            fireTableRowsUpdated(0,numLines-1);
            return;
          }
        break;


        default:
          super.setValueAt(val,row,col);
        break;
      }
    } catch (Exception ex) {
      // An exception during the update is only logged, and the code below still marks the cell
      // dirty and fires its update.
      if (db.on()) db.println("oscOpticalThresholdTableModel: error in setValueAt"+ex);
      SDebug.printStackTrace(ex);
    }

    if (exceptionState)
      isDirty[row][col] = !isDirty[row][col];
    else
      isDirty[row][col] = true;

    fireTableCellUpdated(row,col);
  }
  
  private static final SDebug db = new SDebug("OscOpticalThresholdTableModel");

}
