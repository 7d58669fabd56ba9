/*
 * Backs a Swing table of per-line optical power thresholds, with one row per optics line and eight
 * columns, for the threshold layer chosen at construction: 0 for 15-minute TCA values, 1 for daily
 * TCA values and 2 for alarm thresholds. Cells are filled lazily. getValueAt calls the per-column
 * getters, which fetch and cache each row's threshold structs and display strings, and flag cells
 * whose source value is missing as unsupported so that isCellEditable refuses them. setValueAt
 * parses an edited dBm string into tenths, writes it into the cached struct and sets a dirty bit;
 * nothing reaches the lines until applyToModel. Every cache and both flag arrays are indexed by
 * row and sized to numLines, so replacing the lines goes through setOchTermModel, which
 * reallocates them with init.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Optics.PM_OPTICS_UNDEFINED;
import sellatix.cms.idl.Optics.sAlarmThresholds;
import sellatix.cms.idl.Optics.sOpticsAlmThresholds;
import sellatix.cms.idl.Optics.sOpticsTCAThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public class WxcOchOpticalThresholdTableModel extends AbstractTableModel
                                               implements PM_OPTICS_UNDEFINED{
    /**
     * The order of these names must match the index constants below. getColumnCount returns this
     * array's length, so adding a name also widens the flag arrays that init allocates.
     */
    public static final String [] columnNames = { "Circuit Name",
						      "Port Name",
                                                      "Actual Wavelength",   
                                                      "opwrMax (dBm)",  
						      "opwrMin (dBm)",
						      "Power Failure Low (dBm)",               	                         "Power Degrade High (dBm)",
						      "Power Degrade Low (dBm)" };
    /**
     * These are the column positions within columnNames. LINENUMBER_INDEX is the column that shows
     * the actual wavelength, and only the power columns 3, 4 and 5 can ever be editable.
     */
    public static final int CIRCUIT_NAME_INDEX = 0;
    public static final int PORT_INDEX = 1;
    public static final int LINENUMBER_INDEX = 2;
    public static final int POWER_HIGH_INDEX = 3;
    public static final int POWER_LOW_INDEX = 4;
    public static final int POWER_FAILURE_LOW_INDEX = 5;
    public static final int POWER_DEGRADE_HIGH_INDEX = 6;
    public static final int POWER_DEGRADE_LOW_INDEX = 7;

    /**
     * The getters compare model readings against this value. A reading equal to it shows as "N/A"
     * and, in the three editable columns, also marks the cell as unsupported.
     */
    public static final int NA_VALUE=-1000000;

    private static final SDebug db = new SDebug(WxcOchOpticalThresholdTableModel.class.getSimpleName());

    /**
     * Selects which thresholds are read and written: 0 and 1 pick the 15-minute or the daily TCA
     * struct, and 2 picks the alarm structs. Any other value reads nothing.
     */
    private int thresholdLayer;
    /**
     * These are per-row caches of the structs fetched from each line, where null means not fetched
     * yet. setValueAt edits these copies in place until applyToModel writes them back.
     */
    private sOpticsTCAThresholds[] thresholdsVal;
    private sOpticsAlmThresholds [] AlmThresholdsVal;
    private sAlarmThresholds [] AddAlmThresholdsVal;
    /**
     * Both arrays are indexed [row][column]. isDirty marks edits not yet applied, and
     * flgFeatureUnsupported marks cells whose getter found no value.
     */
    private boolean[][] isDirty;
    private boolean[][] flgFeatureUnsupported;
    /**
     * Per-row display strings for the three editable columns. Null makes the getter re-read the
     * line; otherwise the stored text, which may be the user's own input, is shown as is.
     */
    private String[] PowerH;
    private String[] PowerL;
    private String[] PowerFailureL;

    private AbstractOpticsLineModel[] model;
    private int numLines=0;

    /**
     * Scratch value for formatDecimalNumber: the number of leading characters, a sign plus one
     * digit, that must stay before the decimal point.
     */
    private int numChars=0;
    private OpticsModuleModel oModule;

    /**
     * A null line array gives an empty table. init must run after numLines is set, because it
     * sizes every cache by that count.
     */
    public WxcOchOpticalThresholdTableModel(AbstractOpticsLineModel[] model,
                                          OpticsModuleModel oModule, int thresholdLayer){

        this.thresholdLayer = thresholdLayer;
        this.oModule = oModule;
        this.model = model;
        if(this.model!=null)
            numLines = this.model.length;
        else
            numLines = 0;
        init();
    }

    /**
     * Allocates every per-row cache at numLines and empties it, so each getter fetches from its
     * line on first use.
     */
    protected void init(){
        flgFeatureUnsupported = new boolean[numLines][getColumnCount()];
        thresholdsVal = new sOpticsTCAThresholds[numLines];
        AlmThresholdsVal = new sOpticsAlmThresholds[numLines];
        AddAlmThresholdsVal = new sAlarmThresholds[numLines];
        PowerL =  new String[numLines];
        PowerH =  new String[numLines];
        PowerFailureL =  new String[numLines];
        for ( int i = 0; i < numLines; i++ ) {
            thresholdsVal[i] = null;
            AlmThresholdsVal[i] = null;
   	    AddAlmThresholdsVal[i] = null;
            PowerH[i] = null;
            PowerL[i] = null;
            PowerFailureL[i] = null;
            for(int j = 0; j<getColumnCount();j++)
                flgFeatureUnsupported[i][j] = false;
        }
        isDirty = new boolean[numLines][getColumnCount()];
        resetDirtyBits();
    }

    public int getRowCount(){
        return numLines;
    }

    public int getColumnCount(){
        return columnNames.length;
    }

    /**
     * Every column reports Object, so the table renders the strings from getValueAt with its
     * default renderer.
     */
    public Class  getColumnClass(int columnIndex){
        switch(columnIndex){ 
            default: return Object.class;
        }
    }

    /**
     * Authority is checked against the first line only. The unsupported flag is set by the
     * getters, so a cell counts as editable until getValueAt has read it at least once.
     */
    public boolean isCellEditable(int row,int column){
        if(!isUserAuthorized(SecurityLevel.PROVISIONING))
            return false;
        if(column==POWER_LOW_INDEX || column==POWER_HIGH_INDEX || column==POWER_FAILURE_LOW_INDEX)
	   if (flgFeatureUnsupported[row][column] == true)
	       return false;
	   else
	       return true;
        return false;
    }

    private boolean isUserAuthorized(SecurityLevel level) {
        // A null or empty line array denies every edit.
        return this.model != null && this.numLines > 0 && AbstractPane.isUserAuthorized(this.model[0], level);
    }
    
    public boolean isDirty(int row,int column){
        return isDirty[row][column];
    }

    public boolean isRowDirty(int row ){
        for( int i=0;i<getColumnCount(); i ++ )
            if ( isDirty(row,i) )
                return true;
        return false;
    }

    /**
     * True when any cell in any row holds an edit that has not been applied yet.
     */
    public boolean isDirty(){
        for( int i=0; i < numLines; i ++ )
            if ( isRowDirty(i) )
                return true;
        return false;
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Any exception from a getter yields a null cell instead of reaching the table, for example
     * getCircuitName on a line that is not an OpticsOchTermModel. A column outside the switch
     * yields an empty string.
     */
    public Object getValueAt(int row, int col){
        try{
            switch (col){
            case CIRCUIT_NAME_INDEX: return getCircuitName(row);
	    case PORT_INDEX: return getPortDescription(row);
            case LINENUMBER_INDEX: return getActualWavelength(row);
            case POWER_HIGH_INDEX: return getPowerHigh(row);
            case POWER_LOW_INDEX: return (getPowerLow(row));
            case POWER_FAILURE_LOW_INDEX: return getFailureLow(row);
            case POWER_DEGRADE_HIGH_INDEX: return (getPowerDegradeH(row));
            case POWER_DEGRADE_LOW_INDEX: return (getPowerDegradeL(row));
            }
            return "";
        }catch (Exception e){
            if( db.on() )
                db.println( "OchOpticalThresholdTableModel: error in getValueAt" + e );
            return null;
        }
    }

    /**
     * Only the three power columns are handled. The input is a dBm string: it is checked with
     * OpticalTableModel.isValidNumber, scaled to tenths by ValPerTen and stored in the row's
     * cached struct.
     */
    public void setValueAt(Object aValue, int row, int column){
	if( db.on() )
            db.println( "Change in value "+row+" "+column  );
        boolean customSet=false;
        try{
            String temp = null;
            switch(column){
	    case POWER_FAILURE_LOW_INDEX:
                temp = (String)aValue;
                // The typed text is cached first, so the cell shows it exactly as entered rather
                // than in reformatted form.
                PowerFailureL[row] = (String)aValue;
                if(OpticalTableModel.isValidNumber(temp,"Power failure Low")){
		    int val = ValPerTen(temp);
                    // With no alarm struct loaded there is nothing to write into. The edit is
                    // therefore not marked dirty, and applyToModel will not send it.
                    if(AlmThresholdsVal[row]!=null)
			AlmThresholdsVal[row].opticalPowerAlmTh.fail.low = val;
                    else{
                        isDirty[row][column] = false;
                        return;
                    }
                }else{
                    // For invalid input, dropping the cached string makes getFailureLow re-read
                    // the line's value, and every row is repainted to show it.
                    PowerFailureL[row] = null;
                    getFailureLow(row);
                    fireTableRowsUpdated(0,
                                         numLines-1);
                    return;
                }
                break;
            // Power high and power low go into the current layer's TCA struct. In layer 2 that
            // struct stays null, so edits to these cells are not marked dirty there.
            case POWER_HIGH_INDEX:
                temp = (String)aValue;
                PowerH[row] = (String)aValue;
                if(OpticalTableModel.isValidNumber(temp,"Power High")){
		    int val = ValPerTen(temp);
                    if(thresholdsVal[row]!=null)
			thresholdsVal[row].opticalPowerPMTh.high = val;
                    else{
                        isDirty[row][column] = false;
                        return;
                    }
                }else{
                    PowerH[row] = null;
                    getPowerHigh(row);
                    fireTableRowsUpdated(0,
                                         numLines-1);
                    return;
                }
                break;
            case POWER_LOW_INDEX:
                temp = (String)aValue;
                PowerL[row] = (String)aValue;
                if(OpticalTableModel.isValidNumber(temp,"Power Low")){
		    int val = ValPerTen(temp);
                    if(thresholdsVal[row]!=null)
			thresholdsVal[row].opticalPowerPMTh.low = val;
                    else{
                        isDirty[row][column] = false;
                        return;
                    }
                }else{
                    PowerL[row] = null;
                    getPowerLow(row);
                    fireTableRowsUpdated(0,
                                         numLines-1);
                    return;
                }
                break;      
            default: return;
            }
        }catch (ClassCastException cce)
        {return;}
        
        if(customSet)
            isDirty[row][column] = !isDirty[row][column];
        else
            isDirty[row][column] = true;
        // A valid edit is marked and only this cell is repainted. For example, typing "-12.3" in
        // the power high column stores -123 and sets isDirty[row][3].
        fireTableCellUpdated(row, column);
    }

    /**
     * A line that is not an OpticsOchTermModel, or that reports 0 or throws, shows "UNKNOWN". Any
     * other value is formatted by Wavelength for display.
     */
    protected String getActualWavelength(int row){
	int actualWL = 0;
        if (model[row]!=null && model[row] instanceof OpticsOchTermModel){
                OpticsOchTermModel omodel = (OpticsOchTermModel)model[row];
                try{
                    actualWL = omodel.getActualWaveLength();
                }catch (Exception e){
                    actualWL = 0;
                }
        }
        return (actualWL == 0 ? "UNKNOWN" : Wavelength.getWavelengthStringFromWavelength(actualWL));
    }

     /**
      * Both struct caches are loaded first, so a later edit has a struct to write into. The
      * display string is built only when none is cached: it starts as "N/A" and unsupported, and
      * becomes the formatted value with the flag cleared once the layer's TCA high reading differs
      * from NA_VALUE. An exception keeps "N/A".
      */
     protected String getPowerHigh(int row){
        int powerVal = NA_VALUE;
        refreshThresholds(row);
        refreshAlarmThresholds(row);	
        if (PowerH[row] == null)
        {
	    flgFeatureUnsupported[row][POWER_HIGH_INDEX] = true;
	    PowerH[row] = "N/A";					 
	    try{
		switch (thresholdLayer)
		    {
		    // Layer 0 reads the 15-minute TCA thresholds and layer 1 the daily ones. Any other
		    // layer leaves powerVal at NA_VALUE, so the cell shows "N/A" and is not editable.
		    case 0:
			powerVal = model[row].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN,AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.ThType.HIGHIDX);
			break;
		    case 1:
			powerVal = model[row].getOpticsTCAPower(eIntervalType.INTERVAL_DAY,AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.ThType.HIGHIDX);
			break;	
		    default: break;
		    }
		if (powerVal != NA_VALUE)
		    {
			PowerH[row] = formatDecimalNumber(powerVal);
			flgFeatureUnsupported[row][POWER_HIGH_INDEX] = false;
		    }
	    } catch(Exception ex){
		KDebug.printStackTrace(ex);
	    }
         }
	return PowerH[row];
    }

    /**
     * Follows the same steps as getPowerHigh, using the TCA low value of the current layer.
     */
    protected String getPowerLow(int row){
	int powerVal = NA_VALUE;
        refreshThresholds(row);
	refreshAlarmThresholds(row);				   	
	if (PowerL[row] == null)
	{
	    flgFeatureUnsupported[row][POWER_LOW_INDEX] = true;
	    PowerL[row] = "N/A";					 
	    try{
		switch (thresholdLayer)
		    {
		    case 0:
			powerVal = model[row].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN,AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.ThType.LOWIDX);
			break;
		    case 1:
			powerVal = model[row].getOpticsTCAPower(eIntervalType.INTERVAL_DAY,AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.ThType.LOWIDX);
			break;	
		    default: break;
		    }
		if (powerVal != NA_VALUE)
		{
		    PowerL[row] = formatDecimalNumber(powerVal);
		    flgFeatureUnsupported[row][POWER_LOW_INDEX] = false;
		}
	    } catch(Exception ex){
		KDebug.printStackTrace(ex);
	    }
         }
	return PowerL[row];
    }

    /**
     * Reads the power failure-low alarm value, which does not depend on the layer, so this cell
     * can be editable in every layer. The result is cached in PowerFailureL, like the TCA columns.
     */
    protected String getFailureLow(int row){
	// Failure and degrade thresholds start at NA_VALUE. As in the TCA getters, an unknown source
	// therefore shows "N/A".
	int powerVal = NA_VALUE;
	refreshThresholds(row);
	refreshAlarmThresholds(row);							       
	if (PowerFailureL[row] == null)
	    {
		flgFeatureUnsupported[row][POWER_FAILURE_LOW_INDEX] = true;
		PowerFailureL[row] = "N/A";					 
		try{
		    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.LevelType.FAIL,AbstractOpticsLineModel.ThType.LOWIDX);
		    if (powerVal != NA_VALUE)
			{
			    PowerFailureL[row] = formatDecimalNumber(powerVal);
			    flgFeatureUnsupported[row][POWER_FAILURE_LOW_INDEX] = false;
			}
		}catch(Exception ex){
		    KDebug.printStackTrace(ex);
		}
	    }
	    return PowerFailureL[row];
    }

    /**
     * The degrade columns are read-only and uncached. Each call asks the line again and shows
     * "N/A" on the sentinel value or on any exception.
     */
    protected String getPowerDegradeH(int row){
	int powerVal = NA_VALUE;
        String retStr = "N/A";
        try{
	    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.HIGHIDX);
	    if (powerVal != NA_VALUE)
		retStr = formatDecimalNumber(powerVal);
	} catch(Exception ex){
	    KDebug.printStackTrace(ex);
	}
	return retStr;
    }

    protected String getPowerDegradeL(int row){
	int powerVal = NA_VALUE;
        String retStr = "N/A";
        try{
	    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER,AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.LOWIDX);
	    if (powerVal != NA_VALUE)
		retStr = formatDecimalNumber(powerVal);
        } catch(Exception ex){
            KDebug.printStackTrace(ex);
	}
        return retStr;
    }      				      	



    /**
     * Reads the VOA degrade high, degrade low and failure low values in the same uncached way as
     * the power degrade getters.
     */
    protected String getVOADegradeH(int row){
	int powerVal = NA_VALUE;
        String retStr = "N/A";
        try{
	    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.HIGHIDX);
	    if (powerVal != NA_VALUE)
		retStr = formatDecimalNumber(powerVal);
	} catch(Exception ex){
	    KDebug.printStackTrace(ex);
	}
	return retStr;
    }

    protected String getVOADegradeL(int row){
	int powerVal = NA_VALUE;
        String retStr = "N/A";
        try{
	    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,AbstractOpticsLineModel.LevelType.DEGRADE,AbstractOpticsLineModel.ThType.LOWIDX);
	    if (powerVal != NA_VALUE)
		retStr = formatDecimalNumber(powerVal);
        } catch(Exception ex){
            KDebug.printStackTrace(ex);
	}
        return retStr;
    }      				      	

    protected String getVOAFailureL(int row){
	int powerVal = NA_VALUE;
        String retStr = "N/A";
        try{
	    powerVal = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA,AbstractOpticsLineModel.LevelType.FAIL,AbstractOpticsLineModel.ThType.LOWIDX);
	    if (powerVal != NA_VALUE)
		retStr = formatDecimalNumber(powerVal);
        } catch(Exception ex){
            KDebug.printStackTrace(ex);
	}
        return retStr;
    }      				      	

    /**
     * Turns a value in tenths into a string with one decimal place by inserting a point before the
     * last digit. For example, -123 gives "-12.3", 12 gives "1.2", 5 gives "0.5", -5 gives "-0.5"
     * and 0 gives "0.0".
     */
    protected String formatDecimalNumber(int myval){
	String s = new Integer(myval).toString();
	if (s.startsWith("-"))
	    numChars = 2;
	else
	    numChars = 1;
	String retStr = "";
	// When there are more characters than a sign plus one digit, there is an integer part to keep.
	// Otherwise a leading zero is added, after the sign when there is one.
	if (s.length()>(numChars))
	    {
		retStr = s.substring(0,s.length()-1)+"."+s.substring((s.length()-1));
	    }
	else
	    if (numChars == 2)
		retStr = s.substring(0,1)+ "0." + s.substring(1,s.length());
	    else
		retStr = "0."+s;
	return retStr;
    }

    /**
     * Fetches the alarm struct, and the additional struct when bit 0x10 of the line's features is
     * set, only if they are not cached yet. Failures are swallowed and leave null, so the next
     * call tries again.
     */
    protected void refreshAlarmThresholds(int row){
	if (AlmThresholdsVal[row] == null)
	    {
		try{
		    AlmThresholdsVal[row] =
			model[row].getOpticsAlmThresholds();
		    if(db.on()) db.println("Alarm Thresholds val got for line "+row);
		} catch(Exception ex){}
	    }
	if (AddAlmThresholdsVal[row] == null)
	    {
		try{
		    if ( (model[row].getFeatures() & 0x10) == 0x10)
			{
			    AddAlmThresholdsVal[row] = model[row].getAddPTThresholds();
			    if(db.on()) db.println("Add Alarm Thresholds val got for line "+row);
			}
		} catch(Exception ex){}
	    }
    }

    /**
     * Lazily fetches the TCA struct for layer 0 or 1; in layer 2 it stays null. Errors leave null,
     * and the fetch is retried on the next call.
     */
    protected void refreshThresholds(int row){
	if(thresholdsVal[row]==null){
	    try{
		switch (thresholdLayer)
		    {
		    case 0:
			thresholdsVal[row] =
			    model[row].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
			break;
		    case 1:						thresholdsVal[row] =                         
			    model[row].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
			break;
		    default: break;
		    }
		if(db.on()) db.println("Thresholds val got for line "+row);
	    } catch(Exception ex){}
	}	
    }

    protected void resetDirtyBits(){ 
        for( int i = 0; i < numLines; i ++ )
            for( int j = 0; j < getColumnCount(); j ++ )
                isDirty[i][j] = false;
    }

    /**
     * Reloads every row. Each row's reload also clears the dirty bits of all rows through
     * resetLineCache.
     */
    public void  refreshFromModel(){ 
        for ( int i = 0; i < getRowCount(); i ++)
            refreshLineFromModel( i );
    }
    
    public void refreshLineFromModel( int row ){

        if ( row > numLines || row < 0 ){
            if(db.on()) db.println("Invalid lineNo for refresh " + row);
            return;
        }

        // resetLineCache clears the dirty bits of every row, not only this one, so refreshing a
        // single line drops every pending edit marker.
        resetLineCache(row);	
        try{
	    // Only the struct for the current layer is fetched here. The display strings stay null so
	    // the getters rebuild them, and in layers 0 and 1 the alarm struct is reloaded lazily by
	    // refreshAlarmThresholds.
	    switch (thresholdLayer){
		case 0:
		    thresholdsVal[row] =
			model[row].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
		    break;
		case 1:
		    thresholdsVal[row] =                
			model[row].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
		    break;
		case 2:
		    AlmThresholdsVal[row] =
			model[row].getOpticsAlmThresholds();
		    if( ( model[row].getFeatures() & 0x10) == 0x10) {
			AddAlmThresholdsVal[row] = model[row].getAddPTThresholds();
		    }
                    break;
		default: break;
	    }
	} catch(Exception ex){SDebug.printStackTrace(ex);}
        // The row is repainted even when the fetch failed, so it then shows whatever the getters
        // read afresh.
        fireTableRowsUpdated(row,row);
    }

    protected void  resetLineCache( int row ){
        if ( row >= getRowCount() || row < 0 ){
            if(db.on()) db.println("Invalid lineNo for refresh " + row);
            return;
        }

        resetDirtyBits();
	// Nulling each cache makes the next getter call re-read the line.
	thresholdsVal[row]=null;
        AlmThresholdsVal[row]=null;
	AddAlmThresholdsVal[row]=null;
        PowerH[row]=null;
	PowerL[row]=null;
	PowerFailureL[row]=null;
    }    

    /**
     * After the user confirms, each dirty row's cached struct is written to its line for the
     * current layer, plus the alarm struct when the failure-low cell is dirty in a TCA layer. If
     * the user declines, nothing is written, yet the dirty bits are still cleared.
     */
    public void applyToModel() throws Exception,  ConfigError{
        if(db.on()) db.println("applyToModel");
	int ret = 0;
        try{
	    if(SellatixDialog.yesNoDialog(getFrame(),
		"The selected operation could be service affecting. Is it OK to apply the changes anyway?",
		"Confirmation Dialog") ){
		for(int i = 0; i < numLines ;i++)
		    if(isRowDirty(i)) {
				switch (thresholdLayer){
				case 0:
									    model[i].setOpticsTCAThresholds(thresholdsVal[i],eIntervalType.INTERVAL_15_MIN);
				    break;
				case 1:
				    model[i].setOpticsTCAThresholds(thresholdsVal[i],eIntervalType.INTERVAL_DAY);
				    break;
				case 2:
				    model[i].setOpticsAlmThresholds(AlmThresholdsVal[i]);
					if( (model[i].getFeatures() & 0x10) == 0x10) {
						model[i].setAddPTThresholds(AddAlmThresholdsVal[i]);
					}
				    break;
				default: break;
				}
				// In the TCA layers the failure-low cell edits the alarm struct, so that struct
				// needs its own write alongside the TCA one.
				if (thresholdLayer != 2 && isDirty[i][POWER_FAILURE_LOW_INDEX])
				    model[i].setOpticsAlmThresholds(AlmThresholdsVal[i]);
		    }
	    }
	    // This runs after either answer to the dialog. When an exception skips it,
	    // refreshFromModel in the handlers clears the bits anyway while reloading the rows.
	    resetDirtyBits();
        }
        catch (ConfigError confe){
            // Lines written before the error keep their new values. Every row is then reloaded
            // from its line, which discards the remaining cached edits.
            ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
            refreshFromModel();
        }
        catch (Exception e) {
            ErrorMsg.displayError(getFrame(), EMC.EID_WRONG_INPUT);
            refreshFromModel();
        }
    }

    /**
     * Converts a dBm string to tenths, and the cast truncates toward zero: "-12.35" gives -123 and
     * "1.29" gives 12. A non-numeric string throws NumberFormatException.
     */
    public static int ValPerTen(String str){
	float f = Float.parseFloat(str);
	int i = (int)(f * 10.0f);
	return i;
    }

    /**
     * Dialogs are parented on the application frame reached through the module, so oModule must be
     * set whenever the confirmation or an error message is shown.
     */
    protected Frame getFrame() {
        return oModule.getNodeModelDelegate().getUiToolkit().
                getApplicationFrame();
    }

    /**
     * The cast is unchecked. For other line types, getValueAt turns the resulting exception into a
     * null cell.
     */
    protected String getCircuitName(int row) {
	return ((OpticsOchTermModel)model[row]).getCircuitName();
    }

    /**
     * Recomputes the row count from the current array without reallocating the caches. The model
     * field is assigned only in the constructor and in setOchTermModel, and both run init for the
     * new length.
     */
    public void enteringPage() {
        numLines = (model == null ? 0 : model.length);
    }

    /**
     * Shows the port number followed by the type in parentheses. When the port entity is missing,
     * the 1-based row number is used instead, so row 2 shows as "3".
     */
    private String getPortDescription(int row) {
	String portNum;
	try {
	    portNum = PortHelper.getPortNumString(model[row].getPortModel());
	} catch ( AbstractCmsNoSuchEntityException e ){
	    KDebug.printStackTrace(e);
	    portNum = ((Integer)(row+1)).toString();
	}
	return (portNum + " (" + getType(row) + ")");
    }

    /**
     * Any failure while reading the type shows "N/A".
     */
    private String getType(int row) {
	try {
	    return model[row].getOptPortTypeString();
	}
	catch (Exception e) {
	    return "N/A";
	}
    }

    /**
     * Replaces the lines and reallocates all caches and dirty bits for the new count, then loads
     * the layer's structs for every row. Finally it tells listeners that all rows and values may
     * have changed.
     */
    public synchronized void setOchTermModel( AbstractOpticsLineModel[] m ) {

	this.model = m;
	this.numLines = (model == null ? 0 : model.length);
	init();
	this.refreshFromModel();
	this.fireTableDataChanged();
    }
}
