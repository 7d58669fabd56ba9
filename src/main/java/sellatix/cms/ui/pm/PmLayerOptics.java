/*
 * Shows the minimum, average and maximum optical power of the line and of the OSC, per register,
 * as PM table rows. initRows builds indexRemap from the features the line supports, so displayed
 * row n shows parameter indexRemap[n] and only the supported groups appear. getPmValue first
 * refreshes the register, which fetches and caches it once, then turns the chosen count into a
 * float with its validity flag. tossData drops the cache so values are fetched again.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Dwdm.sValPmStat;
import sellatix.cms.idl.Optics.PM_OPTICS_UNDEFINED;
import sellatix.cms.idl.Optics.sOpticsPmStats;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.ochterm.OchPmTableModel;
import sellatix.util.SDebug;

public class PmLayerOptics extends PmLayer implements PM_OPTICS_UNDEFINED {
	
    private int ifType;
    protected AbstractOpticsLineModel model = null;
    protected int numParms;
    protected int numRegisters;
    protected sOpticsPmStats[] statsVal;

    /**
     * Default counter: marked invalid, with a count that would display as -100000.0 after the
     * division by ten in getPmValue.
     */
    private static final sPmStat defOptPmStat = new sPmStat(-1000000,false);
    protected static final sValPmStat defValPmStat = new sValPmStat(defOptPmStat,defOptPmStat,defOptPmStat);
    protected static final sValPmStat defValPayloadPmStat = new sValPmStat(defOptPmStat,defOptPmStat,defOptPmStat);
    protected static final sValPmStat defValOscPmStat = new sValPmStat(defOptPmStat,defOptPmStat,defOptPmStat);
	
    private String[] paramName = new String[] {
	"Optical Pwr (Min)","Optical Pwr (Avg)","Optical Pwr (Max)",
	"Osc Pwr (Min)","Osc Pwr (Avg)","Osc Pwr (Max)"
    };
	
    /**
     * Maps a displayed row to one of the *_INDEX parameters; only the first numParam entries are
     * filled.
     */
    private int[] indexRemap;
    private int numParam;
    
    public static final int POWER_MIN_INDEX = 0;
    public static final int POWER_AVG_INDEX = 1;
    public static final int POWER_MAX_INDEX = 2;
    public static final int OSC_POWER_MIN_INDEX = 3;
    public static final int OSC_POWER_AVG_INDEX = 4;
    public static final int OSC_POWER_MAX_INDEX = 5;
	
	public PmLayerOptics(PmTableModel tblModel, AbstractOpticsLineModel model, int numRegisters, int type){
		super(tblModel, model);
		this.model = model;
		this.numRegisters = numRegisters;
		this.statsVal = new sOpticsPmStats[numRegisters];
		this.ifType = type;
		
		indexRemap = new int[paramName.length];
		initRows();
		
		tossData();
	}

	// map displayed rows to the parameters the line supports
	private void initRows(){
		int i = 0;
	
		// Each supported feature adds three rows. If only the second feature is supported, rows
		// 0–2 map to OSC indexes 3–5 and numParam becomes 3; with neither, the table has no rows.
		if (model.isFeatureSupported(256)) {
			indexRemap[i++] = POWER_MIN_INDEX;
			indexRemap[i++] = POWER_AVG_INDEX;
			indexRemap[i++] = POWER_MAX_INDEX;
		}
		
		if (model.isFeatureSupported(262144)) {
			indexRemap[i++] = OSC_POWER_MIN_INDEX;
			indexRemap[i++] = OSC_POWER_AVG_INDEX;
			indexRemap[i++] = OSC_POWER_MAX_INDEX;
		}
		
		// numParam takes the count of filled slots: 0, 3 or 6.
		numParam = i++;
	}

	public void clearStats() {
		try {
			// Clears the device counters for the current interval type; the local cache keeps its
			// values until tossData.
			model.clearOpticsStats(intervalType); 
		} catch (IllegalArgumentException e) {
			db.printStackTrace(e);
		} catch (Exception e) {
			db.printStackTrace(e);
		}
	}

	public Object getPmValue(int index, int columnIndex) throws NoSuchInterface, WrongInterfaceType, sellatix.cms.model.InternalCommError {
		Float value = new Float(0);
		boolean valid = false;
		
		// Fetches the register if it is empty or still the placeholder, so a comm error is thrown
		// from here before any counter is read.
		refreshPmStats(columnIndex);
		
		switch (indexRemap[index]) {
		case POWER_MIN_INDEX:
			// Counts are divided by ten, so a cnt of -35 gives -3.5.
			value = new Float(statsVal[columnIndex].opticalPower.min.cnt/10f);
			valid = statsVal[columnIndex].opticalPower.min.valid;
			break;
		case POWER_AVG_INDEX:
			value = new Float(statsVal[columnIndex].opticalPower.avg.cnt/10f);
			valid = statsVal[columnIndex].opticalPower.avg.valid;
			break;
		case POWER_MAX_INDEX:
			value = new Float(statsVal[columnIndex].opticalPower.max.cnt/10f);
			valid = statsVal[columnIndex].opticalPower.max.valid;
			break;
		case OSC_POWER_MIN_INDEX:
			value = new Float(statsVal[columnIndex].oscPower.min.cnt/10f);
			valid = statsVal[columnIndex].oscPower.min.valid;
			break;
		case OSC_POWER_AVG_INDEX:
			value = new Float(statsVal[columnIndex].oscPower.avg.cnt/10f);
			valid = statsVal[columnIndex].oscPower.avg.valid;
			break;
		case OSC_POWER_MAX_INDEX:
			value = new Float(statsVal[columnIndex].oscPower.max.cnt/10f);
			valid = statsVal[columnIndex].oscPower.max.valid;
			break;
		default: db.println("WARNING: PmLayerOptics.getPmValue needs updating, unknown value "  + index);
			break;
		}
	    // An unmatched index leaves value 0 and valid false, so the cell renders as invalid
	    // instead of failing.
	    return new PmRendererStatRatio(value.floatValue(), valid, true);
	}
	
	public String layerLabel() { 
		// An ifType of 26 labels the layer "Wavelength"; every other type uses "Port".
		switch(ifType) {
		case 26:
			return "Wavelength"; 
		default:
		return "Port";
		}
	}

	/**
	 * Placeholder register: its counters are the invalid defaults, and refreshPmStats compares
	 * against it by identity.
	 */
	private static final sOpticsPmStats _defaultStats = new sOpticsPmStats(0,defValPmStat,defValOscPmStat);

    public int getInterfaceType(){return ifType;}
    
	public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, sellatix.cms.model.InternalCommError {
		try {
			// Fetches only when the slot is empty or holds the placeholder; the placeholder stays
			// after an IllegalArgumentException, so the next call retries.
			if (statsVal[interval] == null || statsVal[interval] == _defaultStats){
				statsVal[interval] = _defaultStats;
				statsVal[interval] = model.getOpticsStats(intervalType, (short) interval);
			}
		} catch (InternalCommError e) {
			// A fresh invalid object rather than the placeholder itself, so later refreshes skip
			// this register until tossData.
			statsVal[interval] = new sOpticsPmStats(0,defValPmStat,defValOscPmStat);
			throw e;
		} catch (IllegalArgumentException e) {
			db.printStackTrace(e);
		}
	}

	// implementation of abstract methods
	public String parmName(int index) {return paramName[indexRemap[index]];}
	/**
	 * Row count set by initRows, not the length of paramName.
	 */
	public int parmCount(){return numParam;}
	public void setModel(InterfaceModel model) {this.model = (AbstractOpticsLineModel) model;}

	public void tossData(){
		for (int i=0; i<numRegisters; i++) {statsVal[i] = null;}
	}

	/**
	 * True only when the table model is an OchPmTableModel.
	 */
	public boolean isHigherPmDisplayed() { return tblModel instanceof OchPmTableModel; }
	
	private static final SDebug db = new SDebug("PmLayerOptics");
}
