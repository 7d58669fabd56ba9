/*
 * Adds seven amplifier threshold columns (gain degrade low and high, OSC power degrade high and
 * low, OSC failure low, OSC TCA max and min) after the columns of OpticalThresholdTableModel, at
 * indices 11 to 17. Each added column keeps a per-line cache of display strings. getValueAt fills
 * an empty entry from the line's AbstractOpticsLineModel and marks the cell in
 * Flg_FeatureUnsupported when no reading is available, and isCellEditable consults that mark.
 * setValueAt writes a validated edit into the parent's AlmThresholdsVal or thresholdsVal holder
 * for that line and flags the cell dirty. resetLineCache empties a line's caches so the next read
 * fetches fresh values.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.util.SDebug;

public class AmpliOpticalThresholdTableModel extends OpticalThresholdTableModel {

    /**
     * getColumnName maps index 11 to entry 0 of the names arrays, so these indices and the order
     * of both name arrays must stay in step; for example column 13 gives columnNames[2], "Pwr OSC
     * Degrade High (dBm)".
     */
    public static final int GAIN_DEGRADE_LOW_INDEX        = 11; // Gain degrade low
    public static final int GAIN_DEGRADE_HIGH_INDEX       = 12; // Gain degrade high

    public static final int PWR_OSC_DEGRADE_HIGH_INDEX     = 13; // Power osc degrade high
    public static final int PWR_OSC_DEGRADE_LOW_INDEX      = 14; //     "      "   "     low
    public static final int PWR_OSC_FAIL_LOW_INDEX         = 15; //     "      "  fail low
    public static final int PWR_OSC_HIGH_INDEX             = 16; // pwr from TCA  max.
    public static final int PWR_OSC_LOW_INDEX              = 17; // pwr from TCA  min.


    /**
     * Display caches with one entry per line, sized from the parent's numLines: null means not yet
     * read, "N/A" means no usable reading, and any other text is a formatted reading or a value
     * the user typed.
     */
    private String[] pwrFailL    = new String[numLines];
    private String[] pwrOSCDegH  = new String[numLines];
    private String[] pwrOSCDegL  = new String[numLines];
    private String[] opwrOscMax  = new String[numLines];
    private String[] opwrOscMin  = new String[numLines];

    private String[] gainDegL     = new String[numLines];
    private String[] gainDegH     = new String[numLines];


    public static final String[] columnNames = {
        "Gain Degrade Low (dBm)",
        "Gain Degrade High (dBm)",
        "Pwr OSC Degrade High (dBm)",
        "Pwr OSC Degrade Low (dBm)",
        "Pwr OSC Failure (dBm)",
        "opwrMax OSC (dBm)",
        "opwrMin OSC (dBm)"
    };

    /**
     * Headers used when the parent's raman flag is set: only the two gain columns get a title, and
     * the five OSC columns show blank headers.
     */
    public static final String[] ramanColumnNames = {
        "Gain Degrade Low ", "Gain Degrade High ",
        "", "", "", "", ""
    };

    public AmpliOpticalThresholdTableModel(AbstractOpticsLineModel[] model, int thresholdLayer) {
        super(model, thresholdLayer);
        // Every cache entry starts null so the first read of each cell queries the line model.
        for ( int i=0; i<numLines; i++) {
            pwrFailL[i]  = null;
            pwrOSCDegH[i]  = null;
            pwrOSCDegL[i]  = null;
            opwrOscMax[i]  = null;
            opwrOscMin[i]  = null;
            gainDegL[i]  = null;
            gainDegH[i]  = null;
        }
    }

    @Override
    protected void resetLineCache(int i)  {
        // The parent reset runs first, then this class's seven entries for line i are cleared, so
        // the next getValueAt for that line refetches every added column.
        super.resetLineCache(i);
        pwrFailL[i]  = null;
        pwrOSCDegH[i]  = null;
        pwrOSCDegL[i]  = null;
        opwrOscMax[i]  = null;
        opwrOscMin[i]  = null;
        gainDegL[i]  = null;
        gainDegH[i]  = null;
    }

    @Override
    public int getColumnCount() {
    	// Adds the seven added names to the parent's count; getColumnName assumes the parent's own
    	// columns stop below index 11.
    	return super.getColumnCount() + columnNames.length;
    }

    @Override
    public boolean isCellEditable(int row, int col) {

        boolean b = false;
        switch (col) {
        // Column 7 is editable only on an IN_RAMAN port for a user with provisioning rights; if
        // the port lookup throws NoSuchInterface or WrongInterfaceType, the cell stays read-only.
        case 7:
            try {
                if(model[row].getOptPortType() == OpticalPortType.IN_RAMAN
                    && isUserAuthorized(SecurityLevel.PROVISIONING))
                    b = true;
            } catch (NoSuchInterface nsi) {
            }catch(WrongInterfaceType wt){
            }
            break;

        // The gain degrade columns stay read-only in this model, whatever the user's level.
        case GAIN_DEGRADE_LOW_INDEX:
        case GAIN_DEGRADE_HIGH_INDEX:
            break;

        case PWR_OSC_DEGRADE_HIGH_INDEX:
        case PWR_OSC_DEGRADE_LOW_INDEX:
        case PWR_OSC_FAIL_LOW_INDEX:
        case PWR_OSC_HIGH_INDEX:
        case PWR_OSC_LOW_INDEX:
        	// The unsupported flag is written by the matching getter, so editability follows the
        	// most recent read of that cell; a column whose reading was -1000000 or threw cannot
        	// be edited.
        	if(isUserAuthorized(SecurityLevel.PROVISIONING) && !Flg_FeatureUnsupported[row][col]) {
        		b= true;
        	}
            break;
        default:
            b = super.isCellEditable(row, col);
        }
        return b;

    }

    @Override
    public String getColumnName(int column) {
        // Columns below 11 belong to the parent; the rest index the names array chosen by raman,
        // offset by 11.
        if(column < GAIN_DEGRADE_LOW_INDEX)
            return super.getColumnName(column);
        else if(!raman)
            return columnNames[column - GAIN_DEGRADE_LOW_INDEX];
        return ramanColumnNames[column - GAIN_DEGRADE_LOW_INDEX];
    }


    @Override
    public Object getValueAt(int row, int col) {
        // Any exception from a getter or from the parent is logged, and the cell shows null
        // instead of the exception reaching the table.
        try {
            switch (col) {
	            case GAIN_DEGRADE_LOW_INDEX:    return (Object) getGainDegradeLow(row);
	            case GAIN_DEGRADE_HIGH_INDEX:    return (Object) getGainDegradeHigh(row);
	
	            case PWR_OSC_DEGRADE_HIGH_INDEX:  return (Object) getAlmOscPwrDegradeHigh(row);
	            case PWR_OSC_DEGRADE_LOW_INDEX:  return (Object) getAlmOscPwrDegradeLow(row);
	            case PWR_OSC_FAIL_LOW_INDEX:       return (Object) getAlmOscPwrFailLow(row);
	            case PWR_OSC_HIGH_INDEX:    return (Object) getPwrOscHigh(row);
	            case PWR_OSC_LOW_INDEX:    return (Object) getPwrOscLow(row);
	            default:
	                return super.getValueAt(row, col);
            }
        } catch (Exception e) {
        	if (db.on()) db.println("AmpliOpticalThresholdTableModel: error in getValueAt" + e);
        	SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Both refresh calls run on every read, even when the cached string is reused. On a cache miss
     * the column is first marked unsupported; a reading of -1000000 or any exception caches "N/A",
     * and that entry is not fetched again until resetLineCache or a rejected edit in setValueAt
     * clears it.
     */
    protected String getAlmOscPwrDegradeHigh(int lineNum) {

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);


        if (pwrOSCDegH[lineNum] == null) {
        	// Set before the fetch so that only a usable reading clears it.
        	Flg_FeatureUnsupported[lineNum][PWR_OSC_DEGRADE_HIGH_INDEX] = true;
            try {
                int value = model[lineNum].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.LevelType.DEGRADE, AbstractOpticsLineModel.ThType.HIGHIDX);
                if (value != -1000000) {
                    pwrOSCDegH[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][PWR_OSC_DEGRADE_HIGH_INDEX] = false;
                }
                else
                    pwrOSCDegH [lineNum] = "N/A";
            }
            catch (Exception  e) {
                pwrOSCDegH [lineNum] = "N/A";
            }
        }
        return pwrOSCDegH[lineNum];
    }


    /**
     * Same caching and flagging as the degrade-high getter, reading the OSC degrade low alarm
     * threshold.
     */
    protected String getAlmOscPwrDegradeLow(int lineNum) {

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);

        if (pwrOSCDegL[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][PWR_OSC_DEGRADE_LOW_INDEX] = true;
            try {
                int value = model[lineNum].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.LevelType.DEGRADE, AbstractOpticsLineModel.ThType.LOWIDX);
                if (value != -1000000){
                    pwrOSCDegL[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][PWR_OSC_DEGRADE_LOW_INDEX] = false;
                }
                else
                    pwrOSCDegL[lineNum] = "N/A";
            }
            catch (Exception  e) {
                pwrOSCDegL[lineNum] = "N/A";
            }
        }
        return pwrOSCDegL[lineNum];
    }


    /**
     * Same pattern, but with LevelType.FAIL instead of DEGRADE, giving the OSC failure low
     * threshold.
     */
    protected String getAlmOscPwrFailLow(int lineNum) {

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);

        if (pwrFailL[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][PWR_OSC_FAIL_LOW_INDEX] = true;
            try {
                int value = model[lineNum].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.LevelType.FAIL, AbstractOpticsLineModel.ThType.LOWIDX);
                if (value != -1000000){
                    pwrFailL[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][PWR_OSC_FAIL_LOW_INDEX] = false;
                }
                else
                    pwrFailL[lineNum] = "N/A";
            }
            catch (Exception  e) {
                pwrFailL[lineNum] = "N/A";
            }
        }
        return pwrFailL[lineNum];
    }

    /**
     * Same pattern, reading TCAAlmType.GAIN instead of OSC for the gain degrade low threshold.
     */
    protected String getGainDegradeLow(int lineNum) {

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);


        if (gainDegL[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][GAIN_DEGRADE_LOW_INDEX] = true;
            try {
                int value = model[lineNum].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.GAIN, AbstractOpticsLineModel.LevelType.DEGRADE, AbstractOpticsLineModel.ThType.LOWIDX);
                if (value != -1000000){
                    gainDegL[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][GAIN_DEGRADE_LOW_INDEX] = false;
                }
                else
                    gainDegL[lineNum] = "N/A";
            }
            catch (Exception  e) {
                gainDegL[lineNum] = "N/A";
            }
        }
        return gainDegL[lineNum];
    }

    /**
     * High counterpart of the gain degrade low getter, using HIGHIDX.
     */
    protected String getGainDegradeHigh(int lineNum) {

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);

        if (gainDegH[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][GAIN_DEGRADE_HIGH_INDEX] = true;
            try {
                int value = model[lineNum].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.GAIN, AbstractOpticsLineModel.LevelType.DEGRADE, AbstractOpticsLineModel.ThType.HIGHIDX);
                if (value != -1000000) {
                    gainDegH[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][GAIN_DEGRADE_HIGH_INDEX] = false;
                }
                else
                    gainDegH[lineNum] = "N/A";
            }
            catch (Exception  e) {
                gainDegH[lineNum] = "N/A";
            }
        }
        return gainDegH[lineNum];
    }


    /**
     * Reads the OSC power limit from the TCA settings instead of the alarm settings:
     * thresholdLayer 0 selects the 15-minute interval and 1 the daily interval.
     */
    protected String getPwrOscHigh(int lineNum) {

        // Starting at -1000000 means that a thresholdLayer other than 0 or 1 matches no case, so
        // the cell shows "N/A" and stays unsupported.
        int value = -1000000;

    	refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);

        if (opwrOscMax[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][PWR_OSC_HIGH_INDEX] = true;
            try {
                switch(thresholdLayer) {
                    case 0:
                        value = model[lineNum].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN, AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.ThType.HIGHIDX);
                    break;

                    case 1:
                        value = model[lineNum].getOpticsTCAPower(eIntervalType.INTERVAL_DAY, AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.ThType.HIGHIDX);
                    break;
                }
                if (value != -1000000) {
                    opwrOscMax[lineNum] = ConvertPwrToDb.formatDecimalNumber(value); //per ten
                    Flg_FeatureUnsupported[lineNum][PWR_OSC_HIGH_INDEX] = false;
                }
                else
                    opwrOscMax[lineNum] = "N/A";
            }
            catch (Exception  e) {
            	opwrOscMax[lineNum] = "N/A";
            }

        }
        return opwrOscMax[lineNum];
    }


    /**
     * Low counterpart of getPwrOscHigh, with the same choice of interval by thresholdLayer and
     * LOWIDX in place of HIGHIDX.
     */
    protected String getPwrOscLow(int lineNum) {
        int value = -1000000;

        refreshThresholds(lineNum);
        refreshAlarmThresholds(lineNum);

        if (opwrOscMin[lineNum] == null) {
        	Flg_FeatureUnsupported[lineNum][PWR_OSC_LOW_INDEX] = true;
            try {
                switch(thresholdLayer) {
                    case 0:
                        value = model[lineNum].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN, AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.ThType.LOWIDX);
                    break;

                    case 1:
                        value = model[lineNum].getOpticsTCAPower(eIntervalType.INTERVAL_DAY, AbstractOpticsLineModel.TCAAlmType.OSC, AbstractOpticsLineModel.ThType.LOWIDX);
                    break;
                }
                if (value != -1000000) {
                    opwrOscMin[lineNum] = ConvertPwrToDb.formatDecimalNumber(value);
                    Flg_FeatureUnsupported[lineNum][PWR_OSC_LOW_INDEX] = false;
                }
                else
                    opwrOscMin[lineNum] = "N/A";
            }
            catch (Exception  e) {
                opwrOscMin[lineNum] = "N/A";
            }
        }

        return opwrOscMin[lineNum];
    }

    /**
     * Handles the five columns that map to a field in this class; the two OSC degrade columns and
     * all parent columns go to super.setValueAt. For each handled column the typed string is
     * cached first so the cell shows it, then it is checked with isValidNumber. A rejected entry
     * clears the cache, refetches the stored threshold, repaints the rows and returns without
     * marking the cell dirty.
     */
    @Override
    public void setValueAt(Object value, int row, int col) {
        db.info("Change in value " + row + " " + col);
        boolean toggle = false;
        try {
            switch (col) {
                case GAIN_DEGRADE_LOW_INDEX:
                    String vGainDegL              =    (String) value;
                    gainDegL[row] = (String) value;

                    if (!isValidNumber(vGainDegL, "Gain Deg Low")){
                    	gainDegL[row] = null;
                    	getGainDegradeLow(row);
                    	// Rows 0 to numLines - 1 are all reported as updated, not only the edited
                    	// row.
                    	fireTableRowsUpdated(0, numLines - 1);
                        return;
                    }
                    // A valid entry is converted by ValPerTen and stored in the gain alarm degrade
                    // low field of the line's alarm threshold holder.
                    int valueDegradeLow = ValPerTen(vGainDegL);

                    // With no alarm holder for the line the edit cannot be stored, so the dirty
                    // flag is cleared and the method returns before the cell update fires; the
                    // typed text stays in the cache until the line is reset.
                    if (AlmThresholdsVal[row] != null)
                        AlmThresholdsVal[row].gainAlmTh.degrade.low = valueDegradeLow;
                    else {
                        isDirty[row][col] = false;
                        return;
                    }
                    break;

                case GAIN_DEGRADE_HIGH_INDEX:
                    String vGainDegH              =    (String) value;
                    gainDegH[row] = (String) value;

                    if (!isValidNumber(vGainDegH, "Gain Deg High")) {
                    	gainDegH[row] = null;
                    	getGainDegradeHigh(row);
                    	fireTableRowsUpdated(0, numLines - 1);
                        return;
                    }
                    int valueDegradeH  = ValPerTen(vGainDegH);

                    if (AlmThresholdsVal[row] != null)
                        AlmThresholdsVal[row].gainAlmTh.degrade.high = valueDegradeH;
                    else {
                        isDirty[row][col] = false;
                        return;
                    }
                    break;


                // Failure low is stored in the alarm holder's oscPowerAlmTh, whereas OSC high and
                // low below are stored in the PM holder thresholdsVal.
                case PWR_OSC_FAIL_LOW_INDEX: {
                    String v                        =    (String) value;
                    pwrFailL[row] = (String) value;

                    if (!isValidNumber(v, "Power OSC failure Low")) {
                    	pwrFailL[row] = null;
                    	getAlmOscPwrFailLow(row);
                    	fireTableRowsUpdated(0, numLines - 1);
                        return;
                    }
                    int valueOsc = ValPerTen(v);

                    if (AlmThresholdsVal[row] != null)
                        AlmThresholdsVal[row].oscPowerAlmTh.fail.low = valueOsc;
                    else {
                        isDirty[row][col] = false;
                        return;
                    }
                    break;
                }

                case PWR_OSC_HIGH_INDEX: {
                    String v                        =    (String) value;
                    opwrOscMax[row] = (String) value;

                    if (!isValidNumber(v, "OSC Power High")) {
                    	opwrOscMax[row] = null;
                    	getPwrOscHigh(row);
                    	fireTableRowsUpdated(0, numLines - 1);
                        return;
                    }
                    int valueOsc = ValPerTen(v);
                    
                    // Needs the PM threshold holder; without it the edit is dropped in the same
                    // way as for the alarm holder.
                    if (thresholdsVal[row] != null)
                        thresholdsVal[row].oscPowerPMTh.high = valueOsc;
                    else {
                        isDirty[row][col] = false;
                        return;
                    }
                    break;
                }

                case PWR_OSC_LOW_INDEX: {
                    String v                        =    (String) value;
                    opwrOscMin[row] = (String) value;

                    if (!isValidNumber(v, "OSC Power Low")) {
                    	opwrOscMin[row] = null;
                    	getPwrOscLow(row);
                    	fireTableRowsUpdated(0, numLines - 1);
                        return;
                    }
                    int valueOsc = ValPerTen(v);

                    if (thresholdsVal[row] != null)
                        thresholdsVal[row].oscPowerPMTh.low = valueOsc;
                    else {
                        isDirty[row][col] = false;
                        return;
                    }
                    break;
                }

                // The OSC degrade columns have no handling of their own and go to the parent like
                // any other column.
                case PWR_OSC_DEGRADE_LOW_INDEX:
                case PWR_OSC_DEGRADE_HIGH_INDEX:
                default: super.setValueAt(value, row, col);
            }
        } catch (Exception e) {
            if (db.on())  db.println("AmpliOpticalThresholdTableModel: error in setValueAt" + e);
            SDebug.printStackTrace(e);
        }

        // Reached after a stored edit, after the parent handled the column, or after a caught
        // exception; toggle is false here, so each of these marks the cell dirty before the cell
        // update fires.
        if (toggle)
            isDirty[row][col] = !isDirty[row][col];
        else
            isDirty[row][col] = true;
        fireTableCellUpdated(row, col);
    }

    /**
     * Debug channel for this model; the more verbose messages are printed only when db.on() is
     * true.
     */
    private static final SDebug db = new SDebug("AmpliOpticalThresholdTableModel");

}
