/*
 * Backs a Swing table with one row per optical line model, showing port, admin and service state,
 * power readings, VOA settings and channel count. Editable values (port name, admin state and the
 * three calibration strings) live in per-row cache arrays that getValueAt fills lazily from the
 * line models. setValueAt only writes to that cache and marks the cell dirty. applyToModel later
 * pushes each dirty cell to its line model, asking once for confirmation before calibration
 * writes, and then reloads the rows through refreshFromModel. Read-only columns such as actual
 * power and the reference values are fetched from the model on each getValueAt call, and the
 * calibration getters record whether a line supports the value, which isCellEditable uses to lock
 * those cells.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Optics.eVOAControlMode;
import sellatix.cms.idl.OpticsTopology.eDwdmRingType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotReady;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public class OpticalTableModel extends AbstractTableModel implements IAdminTableAccess {
	
	// OTM column numbers in the cache
	
	final public static int	LINENUMBER_INDEX 	= 0,
							PORTNAME_INDEX 	= 1,
							ADMIN_STATE_INDEX 	= 2,
							SERVICE_STATE_INDEX = 3,
							RING_DIRECTION_INDEX = 4,
							ACTUAL_POWER_INDEX  = 5,
							POWER_REF_INDEX	 	= 6,
							POWER_CAL_INDEX 	= 7,
							VOA_MODE_INDEX		= 8,	
							VOA_POWREF_INDEX	= 9,
							VOA_POWCAL_INDEX	= 10,
							VOA_ATTENREF_INDEX  = 11,
							VOA_ATTENCAL_INDEX	= 12,
							NUM_CHANNEL_INDEX   = 13,
	        				OTM_MAX_COLUMNS		= 	14;
	
	
	/**
	 * Header text per column; getColumnCount returns its length, and init sizes the feature, dirty
	 * and removed-column arrays from it, so a new column needs both a name here and an index
	 * above.
	 */
	public String[] otmColumnNames= new String[] {
			"Port", 	   
			"Port Name",  
			"Admin State",
			"Service State", 	    
			"Line Direction", 
			"Power", 		    
			"Power Ref.",  
			"Power Calib.",
			"VOA Mode",
			"VOA Power Ref.",
			"VOA Power Calib.",
			"VOA Attenuation Ref.",
			"VOA Attenuation Calib.",
			"Active Channels"};
	 
	/**
	 * The first four match the order of statusStrings built in init (IS, DSBLD, MT, AINS at 0 to
	 * 3), the two VOA values index VOAModeStrings, and the rest are compared with
	 * ProvisionError.getDiscriminator in the calibration setters.
	 */
	final public static int			OUT_OF_SERVICE		= 1,
			 IN_SERVICE			= 0,
			 OOS_MT				= 2,
			 IS_AINS  			= 3,
			 CONSTANT_ATTENUATION= 1,
			 CONSTANT_POWER		= 0,
			 VALUE_OUT_OF_RANGE	= 3,	// ProvisionError (integer) = 3
			 THR_ADJUST_FAILED  = 6, 	// ProvisionError (integer) = 6
		 	 POWER_CALIBRATION_NOT_ALLOWED = 7,
		 GAIN_VALUE_OUT_OF_RANGE = 14;	// ProvisionError (integer) = 14

	final public static String[] VOAModeStrings = new String[] {"Constant Power", "Constant Attenuation"};

	/**
	 * One entry per table row; numLines is its length, or 0 when the array is null.
	 */
	protected AbstractOpticsLineModel[]   model;
	protected int numLines;
	
	protected EntityCellRenderer myPortRenderer;  // For the port number 
	private String[] portNames; 
	protected ModuleModel eqpmtModel;
	protected TDMTerminology _terms;
	protected String[] statusStrings;

	/**
	 * Cached calibration text per row; null means not yet read, so the matching getter asks the
	 * model, and the set methods null a slot before reading it again.
	 */
	private String[] VOAAttenCal;
	private String[] VOAPowerCal;
	private String[] PowerCal;

	/**
	 * True per row and column while the calibration value could not be read; every cell starts
	 * true and only a successful calibration read clears it, which makes the cell editable.
	 */
	protected boolean Flg_FeatureUnsupported[][];

	protected eDwdmRingType ringtype;
	// adminState may be set to invalid value if the admin state changes in the model.
	private AdminState[] adminState;
	/**
	 * Filled lazily by getServiceState and set back to null by applyToModel after an admin-state
	 * write, so the next read fetches the new state.
	 */
	private IServiceState[] serviceState;
	/**
	 * Holds -1 until getVOAMode reads the line, then 1 for attenuation control and 0 for any other
	 * mode, an index into VOAModeStrings.
	 */
	private int[] VOAMode;
	/**
	 * Set by setValueAt for each edited cell and read by applyToModel to decide which writes to
	 * perform.
	 */
	protected boolean[][] isDirty;
	
	/**
	 * FlgOkDialog stops applyToModel from asking for confirmation more than once per apply;
	 * FlgAdminStateChanged picks the admin-state error message if applying fails. Both are cleared
	 * by resetDirtyBits.
	 */
	protected boolean FlgOkDialog = false, FlgAdminStateChanged = false;
	protected NodeModelDelegate node;
	private OpticsModuleModel om; 

	/**
	 * Columns flagged through addToRemovedColumns are skipped when refreshLineFromModel reloads a
	 * row.
	 */
	protected boolean[] removedColumns;

	private final SDebug db;

// The next methods need to be the same as refreshFromModel methods (both work at line level)

	public void setValueAt(Object value, int rowIndex, int columnIndex) {

		// Stores an edited value in the row's cache only; nothing reaches the line model until
		// applyToModel. Columns without a case here still get their dirty bit set and a repaint.
		if(db.on()) db.println("Change in value row=" + rowIndex + " col=" + columnIndex);
		boolean FlgRevertValue = false;
		try {
			switch (columnIndex) {
			case PORTNAME_INDEX : 
					portNames[rowIndex] = (String) value;			
					break;
			case ADMIN_STATE_INDEX : 
					// The cached admin state is only replaced when it differs, though the cell is
					// marked dirty either way.
					if(!((AdminState)value).equals(adminState[rowIndex])) {
						adminState[rowIndex] = (AdminState) value;
					}
					break;
			case POWER_CAL_INDEX : 
					PowerCal[rowIndex] = (String) value;			
					break;
			case VOA_POWCAL_INDEX : 
					VOAPowerCal[rowIndex] = (String) value;			
					break;
			case VOA_ATTENCAL_INDEX:
					VOAAttenCal[rowIndex] = (String) value;
					break;
			}
		} catch(java.lang.ClassCastException e) {
			// A value of the wrong type leaves both the cache and the dirty bit untouched.
			KDebug.printStackTrace(e);
			return;
		}
		if (FlgRevertValue)
			isDirty[rowIndex][columnIndex] = !isDirty[rowIndex][columnIndex];	
		else 	
			isDirty[rowIndex][columnIndex] = true;
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	public void addToRemovedColumns(int index) {
		removedColumns[index] = true;
	}

	/**
	 * Used when no module model is passed; init then takes node and module from the first line, so
	 * the array must hold at least one line.
	 */
	protected OpticalTableModel(SDebug adb, AbstractOpticsLineModel[] _model) 
	{
		this(adb, _model, null);
	}

	protected OpticalTableModel(SDebug adb, AbstractOpticsLineModel[] _model, OpticsModuleModel _om) 
	{	
		db = adb;
		model = _model;
		if (model != null)
			numLines = model.length;
		this.om = _om;
		// Runs after model, numLines and om are set, since it reads all three.
		init();
	}

	protected void init() 
	{
		myPortRenderer = new EntityCellRenderer(false);

		// Without a module model, node and module come from the first line; a failed module lookup
		// leaves eqpmtModel null.
		if(om == null) {
			node = model[0].getNodeModelDelegate();
				try {
					eqpmtModel = (OpticsModuleModel) model[0].getModuleModel();
				} catch (AbstractCmsNoSuchEntityException e) {
					e.printStackTrace();
				}
		} else {
			node = om.getNodeModelDelegate();
			eqpmtModel = om;
		}
		
		try {
			ringtype = node.getANSManager().getNeANSModel().getDwdmRingType();
		}catch(Exception e) {
			if(db.on()) db.printStackTrace(e);
			// The ring type also decides whether setPowerCal adds the one-unit-at-a-time hint to
			// its range errors.
			ringtype = eDwdmRingType.METRO_CORE;
		}
		_terms = node.getTDMTerminology();
		// Order matters: entries 0 to 3 match IN_SERVICE, OUT_OF_SERVICE, OOS_MT and IS_AINS.
		statusStrings = new String[] {AdminState.getAdminTermIS(_terms), 
									  AdminState.getAdminTermDSBLD(_terms),
									  AdminState.getAdminTermMT(_terms),
									  AdminState.getAdminTermAINS(_terms)};
		portNames = new String[numLines];
		VOAAttenCal = new String[numLines];
		VOAPowerCal = new String[numLines];
		PowerCal = new String[numLines];
		// Sized by getColumnCount, which works here because field initialisers have set
		// otmColumnNames before the constructor body runs.
		Flg_FeatureUnsupported = new boolean[numLines][getColumnCount()];
		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
		VOAMode = new int[numLines];
		setFeatureUnsupported();
		for (int i=0; i < numLines; i++)
		{
			VOAAttenCal[i] = null;
			VOAPowerCal[i] = null;
			PowerCal[i] = null;
			// -1 tells getVOAMode that the mode has not been read yet.
			VOAMode[i] = -1;
		}
		removedColumns = new boolean[getColumnCount()];
		for (int i=0; i < getColumnCount(); i++)
			removedColumns[i] = false;
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirtyBits();
	}

	private void setFeatureUnsupported() {
		for (int i = 0; i < numLines; i++)
			for(int j = 0; j < getColumnCount(); j++)
				Flg_FeatureUnsupported[i][j] = true;
	}

	// get value from the model
	public Object getValueAt(int rowIndex, int columnIndex) { // get the local (synchronized) copy of values !!!!!
		
		// Any exception from a getter, such as a missing admin or service state interface, shows
		// as an empty cell instead of reaching the table. RING_DIRECTION_INDEX has no case here,
		// so that column also shows an empty string.
		try {
			switch (columnIndex) {
			case LINENUMBER_INDEX : return getPortDescription(rowIndex); 
			case PORTNAME_INDEX : return getPortName(rowIndex);
			case ADMIN_STATE_INDEX : return getAdminState(rowIndex).toString(getTerms());
			case SERVICE_STATE_INDEX : return getServiceState(rowIndex).toString(getTerms());
			case ACTUAL_POWER_INDEX : return getActPower(rowIndex);
			case POWER_REF_INDEX :  return getPowerRef(rowIndex);
			case POWER_CAL_INDEX : return getPowerCal(rowIndex);
			case VOA_MODE_INDEX : return getVOAMode(rowIndex);
			case VOA_POWREF_INDEX : return getVOARefPower(rowIndex);
			case VOA_POWCAL_INDEX : return getVOAPowerCal(rowIndex);
			case VOA_ATTENREF_INDEX : return getVOAAttenuationRef(rowIndex);
			case VOA_ATTENCAL_INDEX : return getVOAAttenuationCal(rowIndex);
			case NUM_CHANNEL_INDEX : return getNumCHan(rowIndex);        
			default:
				return "";
			}
		} catch (Exception e) {
			if(db.on()) db.printStackTrace(e);
			return "";
		}	
	}

	public void refreshLineFromModel(int lineNo) 
	{
		// Out-of-range line numbers are ignored, so callers may pass any index.
		if(lineNo >= numLines || lineNo < 0) {
			if(db.on())	db.println("Invalid lineNo for refresh " + lineNo);		
			return;
		}
		if(db.on())	db.println("refresh from model line: " + lineNo);		
		// The cached getters only query the model when their slot is null, so a slot that already
		// holds a value keeps it; resetLineCache clears the slots when a fresh read is needed. The
		// two reference reads keep no result.
		for (int j=0; j < OTM_MAX_COLUMNS; j++)
		{
			switch (j) {
			case PORTNAME_INDEX : 
				if (!removedColumns[PORTNAME_INDEX])	
					portNames[lineNo] = getPortName(lineNo);
				break;
			case VOA_ATTENCAL_INDEX:
				if (!removedColumns[VOA_ATTENCAL_INDEX])	
					VOAAttenCal[lineNo] = getVOAAttenuationCal(lineNo);
				break;
			case VOA_POWCAL_INDEX:
				if (!removedColumns[VOA_POWCAL_INDEX])	
					VOAPowerCal[lineNo] = getVOAPowerCal(lineNo);
				break;
			case POWER_CAL_INDEX:
				if (!removedColumns[POWER_CAL_INDEX])
					PowerCal[lineNo] = getPowerCal(lineNo);
				break;
			case VOA_ATTENREF_INDEX:
				if (!removedColumns[VOA_ATTENREF_INDEX])
					getVOAAttenuationRef(lineNo);
				break;
			case VOA_MODE_INDEX:
				if (!removedColumns[VOA_MODE_INDEX])
					getVOAMode(lineNo);
				break;
			case VOA_POWREF_INDEX:
				if (!removedColumns[VOA_POWREF_INDEX])
					getVOARefPower(lineNo);
				break;

			}
		}
		// Admin state is read from the model on every refresh, replacing any cached edit; a line
		// without the interface gets NULL_STATE.
		try {
			adminState[lineNo] = 
				AdminState.enumToAdminState(getAdminStateFromModel(lineNo));
		} catch (NoSuchInterface e) {
				adminState[lineNo] = AdminState.NULL_STATE;
		}
		fireTableRowsUpdated(lineNo, lineNo);
	}
	
	/**
	 * Clears every cache slot and dirty bit of one line so the next getValueAt reads it afresh;
	 * through resetDirtyBits it also clears FlgOkDialog and FlgAdminStateChanged.
	 */
	protected void resetLineCache(int lineNo)
	{
		portNames[lineNo] = null;
		VOAAttenCal[lineNo] = null;
		VOAPowerCal[lineNo] = null;
		PowerCal[lineNo] = null;
		adminState[lineNo] = null;
		serviceState[lineNo] = null;
		VOAMode[lineNo] = -1;
		resetDirtyBits(lineNo);
	}

	private eAdminState getAdminStateFromModel(int lineNo) throws NoSuchInterface 
	{
		return model[lineNo].getAdminStateEnum();
	}

	protected Frame getFrame() 
	{
		return node.getUiToolkit().getApplicationFrame();
	}

	private String getPortName(int lineNo) 
	{
		// If the interface is missing, the slot stays null, so later calls try the model again.
		if(portNames[lineNo] == null) 
			try {
				portNames[lineNo] = model[lineNo].getAlias();
			} catch (NoSuchInterface e) {
				if(db.on()) db.printStackTrace(e);
			} 
		return portNames[lineNo];
	}
	
	/**
	 * Any failure yields N/A, which getPortDescription shows in parentheses.
	 */
	private String getType(int lineNo) 
	{
		try {
			return model[lineNo].getOptPortTypeString();
		} catch (Exception e) {
			return "N/A";
		}
	}

	protected boolean isUserAuthorized(SecurityLevel requiredLevel) 
	{
		// Rights are checked against the first line only; a null or empty model array means no
		// rights, which makes every cell read-only.
		return 	model != null && numLines > 0 && 
			AbstractPane.isUserAuthorized(model[0], requiredLevel);
	}

	protected TDMTerminology getTerms()
	{
		return _terms;
	}

	public String[] getStatusStrings()
	{
		return statusStrings;
	}

	/**
	 * Read from the model on each call and not cached; the model value -1000000 and any exception
	 * both give N/A.
	 */
	private String getPowerRef(int lineNo) 
	{
		String result = "N/A";
		try {
			int nactPwr;
			nactPwr = model[lineNo].getReferencePower();
			if (nactPwr!=-1000000) {
				result = ConvertPwrToDb.formatDecimalNumber(nactPwr);
			} else
				result = "N/A";
		}catch(Exception e){
			if(db.on()) db.printStackTrace(e);
			
		} 		
		return result;
	}

	private String getVOARefPower(int lineNo) 
	{
		String result = "N/A";
		try {
			int nactPwr;
			nactPwr = model[lineNo].getVoaReferencePower();
			if (nactPwr!=-1000000)  {
				result = ConvertPwrToDb.formatDecimalNumber(nactPwr);
			}else
				result = "N/A";
		} catch (Exception e) {
			if(db.on()) db.printStackTrace(e);
			
		}
		return result;
	}

	private String getPowerCal(int lineNo) 
	{
		// Runs only when the slot is null: it marks the feature unsupported first and clears the
		// flag only after the model returns a value other than -1000000, so a failed or empty read
		// leaves the cell read-only and showing N/A.
		if(PowerCal[lineNo] == null) {
			Flg_FeatureUnsupported[lineNo][POWER_CAL_INDEX] = true;
			try{				
				int nactPwr= model[lineNo].getCalibratedPower();
				if(nactPwr != -1000000) {
					PowerCal[lineNo] = ConvertPwrToDb.formatDecimalNumber(nactPwr);
					Flg_FeatureUnsupported[lineNo][POWER_CAL_INDEX ]= false;
				}
				else
					PowerCal[lineNo] = "N/A";
				
			}catch(Exception e){
				PowerCal[lineNo] = "N/A";

			}
		}
		return PowerCal[lineNo];
	}

	private String getVOAPowerCal(int lineNo) 
	{
		if(VOAPowerCal[lineNo] == null) {
			Flg_FeatureUnsupported[lineNo][VOA_POWCAL_INDEX] = true;
			try {
				

				int nactPwr = model[lineNo].getVoaCalibrationPower();
				if(nactPwr != -1000000) {
					Flg_FeatureUnsupported[lineNo][VOA_POWCAL_INDEX] = false;
					VOAPowerCal[lineNo] = ConvertPwrToDb.formatDecimalNumber(nactPwr);
				} 
				else 
					VOAPowerCal[lineNo] = "N/A";
				
			}catch(Exception e){
				VOAPowerCal[lineNo] = "N/A";
			}
		}

		return VOAPowerCal[lineNo];
	}
 
	private void setPowerCal(int lineNo) 
	{
		// Text that Float cannot parse skips the write and simply reloads the slot from the model.
		if(isValidNumber(PowerCal[lineNo], "Power Cal.")) {
			// Converts the text to tenths, so "2.5" becomes 25 and "-0.34" becomes -3, because the
			// cast truncates toward zero.
			int ival = (int) (Float.parseFloat(PowerCal[lineNo]) * 10F);
			try {
				model[lineNo].setCalibratedPower(ival);
			} catch (ProvisionError e) {			
				switch(e.getDiscriminator()) {
				case VALUE_OUT_OF_RANGE :
					String loval, hival, errmsg;
					loval =  ConvertPwrToDb.formatDecimalNumber(e.getLoValue());
					hival =  ConvertPwrToDb.formatDecimalNumber(e.getHiValue());
					// On any ring type other than NOT_DWDM the message adds a hint to move the
					// offset one unit at a time; the bounds come from the error itself.
					errmsg = (ringtype != eDwdmRingType.NOT_DWDM ? ".\nThe power offset can be raised or lowered 1 unit at a time" : "");
					ErrorMsg.displayError(getFrame(), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, 
							"the sum of the power offset and the power reference", loval, hival+errmsg);
					break;
				case THR_ADJUST_FAILED:
					ErrorMsg.displayError(getFrame(), EMC.EID_THR_ADJ_FAILED_PARAM_2,
										  "The new setpoint would either make the thresholds\n",
										  "inconsistent or set the fail threshold outside the range.");
					break;
				case POWER_CALIBRATION_NOT_ALLOWED:
					ErrorMsg.displayError(getFrame(), EMC.EID_POWERCAL_NOT_ALLOWED);
					break;
				case GAIN_VALUE_OUT_OF_RANGE:
					loval =  ConvertPwrToDb.formatDecimalNumber(e.getLoValue());
					hival =  ConvertPwrToDb.formatDecimalNumber(e.getHiValue());
					errmsg = (ringtype != eDwdmRingType.NOT_DWDM ? ".\nThe gain offset can be raised or lowered 1 unit at a time" : "");
					ErrorMsg.displayError(getFrame(), EMC.EID_VALUE_RANGE_ERROR_PARAM_3,
										  "the sum of the gain offset and the gain reference", loval, hival+errmsg);
					break;	
				default: 
					break;
				}
				// Reloads the value the model now holds, so the rejected text disappears from the
				// cell, then repaints the whole table.
				PowerCal[lineNo] = null;
				getPowerCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			} catch(Exception e) {
				PowerCal[lineNo] = null;
				getPowerCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			}
		} else {
			PowerCal[lineNo] = null;
			getPowerCal(lineNo);
			fireTableRowsUpdated(0, numLines - 1);
		}
	}
	
    /**
     * Same flow as setPowerCal: convert to tenths and write, and on a ProvisionError show the
     * range carried by the error when the discriminator is VALUE_OUT_OF_RANGE, otherwise a generic
     * not-allowed message, then reload the slot.
     */
    private void setVOAPowerCal(int lineNo) 
    {
    	if(isValidNumber(VOAPowerCal[lineNo], "VOA Power Cal.")) 
    	{			
    		int ival = (int) (Float.parseFloat(VOAPowerCal[lineNo]) * 10F);
    		try {
    			model[lineNo].setVOACalibrationPower(ival);
			} catch(ProvisionError e) {
				if (e.getDiscriminator() == VALUE_OUT_OF_RANGE) 
				{
					String loval, hival;
					loval =  ConvertPwrToDb.formatDecimalNumber(e.getLoValue());
					hival =  ConvertPwrToDb.formatDecimalNumber(e.getHiValue());
					ErrorMsg.displayError(getFrame(), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, 
							"VOA Power", loval, hival);
				} else
					ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
				VOAPowerCal[lineNo] = null;
				getVOAPowerCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			} catch(Exception e) {
				VOAPowerCal[lineNo] = null;
				getVOAPowerCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			}
    	} else {
    		VOAPowerCal[lineNo] = null;
    		getVOAPowerCal(lineNo);
    		fireTableRowsUpdated(0, numLines - 1);
    	} 
    }

	private String getVOAAttenuationRef(int lineNo) 
	{
		String result = "N/A";
		try {
			int nactPwr;
			nactPwr = model[lineNo].getVoaReferenceAttenuation();
			if (nactPwr!=-1000000) {
				result = ConvertPwrToDb.formatDecimalNumber(nactPwr);
			}
			else 
					result = "N/A";
		}catch(Exception e){
			if(db.on()) db.printStackTrace(e);
			
		}
		return result;
	}

	/**
	 * Same lazy pattern as getPowerCal: the editable flag is cleared only after a successful read.
	 */
	private String getVOAAttenuationCal(int lineNo) 
	{
		if(VOAAttenCal[lineNo] == null){
			Flg_FeatureUnsupported[lineNo][VOA_ATTENCAL_INDEX] = true;
			try	
			{
				int nactPwr = model[lineNo].getVoaCalibrationAttenuation();
	
				if(nactPwr != -1000000) 
				{
					Flg_FeatureUnsupported[lineNo][VOA_ATTENCAL_INDEX] = false;
					VOAAttenCal[lineNo] = ConvertPwrToDb.formatDecimalNumber(nactPwr);
				} else
					VOAAttenCal[lineNo] = "N/A";
			}catch(Exception e){
				VOAAttenCal[lineNo] = "N/A";
			}
		}
		return VOAAttenCal[lineNo];
	}

	/**
	 * Writes the cached attenuation calibration text in tenths through setVOAAttenuation, with the
	 * same error and reload handling as setVOAPowerCal.
	 */
	private void setVOACal(int lineNo) 
	{
		if(isValidNumber(VOAAttenCal[lineNo], "VOA Power Cal."))
		{			
			int ival = (int) (Float.parseFloat(VOAAttenCal[lineNo]) * 10F);
			try 
			{ 
				model[lineNo].setVOAAttenuation(ival);
			} 
			catch(ProvisionError e) 
			{
				if (e.getDiscriminator() == VALUE_OUT_OF_RANGE) 
				{
					String loval, hival;
					loval =  ConvertPwrToDb.formatDecimalNumber(e.getLoValue());
					hival =  ConvertPwrToDb.formatDecimalNumber(e.getHiValue());
					ErrorMsg.displayError(getFrame(), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, 
							"The sum of the VOA attenuation calibration and the VOA attenuation reference ", 
							loval, hival);
				} else
					ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
				VOAAttenCal[lineNo] = null;
				getVOAAttenuationCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			} catch(Exception e) {
				VOAAttenCal[lineNo] = null;
				getVOAAttenuationCal(lineNo);
				fireTableRowsUpdated(0, numLines - 1);
			}
		} else {
			VOAAttenCal[lineNo] = null;
			getVOAAttenuationCal(lineNo);
			fireTableRowsUpdated(0, numLines - 1);
		}
	}

	/**
	 * Returns the working channel count as text; each listed failure leaves N/A, and NotReady does
	 * so without printing a trace. Runtime exceptions are not caught here and reach getValueAt,
	 * which shows an empty cell.
	 */
	private Object getNumCHan(int lineNo) {
		String result = "N/A";

		//If there is a problem, set the value to N/A
		try {
			int tempVal = model[lineNo].getWorkingChannel();
			result = (new Integer(tempVal)).toString();
		} catch (NoSuchInterface nsi) {
			nsi.printStackTrace();
		} catch (WrongInterfaceType wit) {
			wit.printStackTrace();
		} catch (InternalCommError ice) {
			ice.printStackTrace();
		} catch (FeatureUnsupported fue) {
			fue.printStackTrace();
		} catch (NotReady dnr) {
		}
		return result;
	}

	/**
	 * Accepts anything Float.valueOf parses, for example "1.5", "-3" or "2e1"; a
	 * NumberFormatException gives false.
	 */
	public static boolean isValidNumber(String newVal, String paramName) {
		try {
			Float.valueOf(newVal);
			return true;
		}catch(NumberFormatException e){
			return false;
		}
	}

//----------------------------------------AbstractTableModel Implementation-----------------------------------// 
	public int getColumnCount() {
		return otmColumnNames.length;
	}

	public String getColumnName(int column) {
		return otmColumnNames[column];
	}
	

	public Class getColumnClass(int columnIndex) {
		// Every column reports Object, so the table uses its default Object handling for all
		// cells.
		switch (columnIndex) {
			default:
				return Object.class;
			}
	}

	protected boolean isDirty(int row, int col) {
		return isDirty[row][col];
	}

	/**
	 * A row is dirty when any of its cells holds an unapplied edit; isDirty() tells whether
	 * applyToModel has anything to write.
	 */
	protected boolean isRowDirty(int row) {
		for(int i = 0; i < getColumnCount(); i++) {
			if(isDirty(row, i)) return true;
		}
		return false;
	}

	public boolean isDirty() {
		for(int i = 0; i < getRowCount(); i++)
			if(isRowDirty(i)) return true;
		
		return false;
	}

	protected void resetDirtyBits() {
		// Besides the dirty bits, this also clears the confirmation and admin-change flags, so the
		// next apply asks again.
		FlgOkDialog = false; FlgAdminStateChanged = false;
		for(int row = 0; row < numLines; row++) {
			for(int col = 0; col < getColumnCount(); col++) {
				isDirty[row][col] = false;
			}
		}
	}

	protected void resetDirtyBits(int row) {
		FlgOkDialog = false; FlgAdminStateChanged = false;
		for(int col = 0; col < getColumnCount(); col++) {
			isDirty[row][col] = false;
		}
	}

	public int getRowCount() {
		return numLines;
	}

	/**
	 * Shows the port number followed by the type in parentheses; if the port entity is missing,
	 * the row number plus one is used, so row 0 shows as 1.
	 */
	private String getPortDescription(int row) 
	{
		String portNum;	
		try 
		{
			portNum = PortHelper.getPortNumString(model[row].getPortModel()); 
		} catch (AbstractCmsNoSuchEntityException anse) {
			KDebug.printStackTrace(anse);
			portNum = String.valueOf(row + 1);
		}
		return portNum + " (" + getType(row)+")";
	} 

	public  AdminState getAdminState(int row) throws Exception 
	{
		// A missing interface is passed on to the caller; getValueAt turns it into an empty cell
		// and applyToModel into an error message.
		if(adminState[row] == null) // model may have been refreshed
		{
			try {
				eAdminState eAdminState = model[row].getAdminStateEnum();
				adminState[row] = AdminState.enumToAdminState(eAdminState);
			} catch (NoSuchInterface e) {throw e;} 
		}
		return adminState[row];
	}
	
	private IServiceState getServiceState(int row) throws NoSuchInterface
	{
		// Stays cached until applyToModel nulls it after an admin-state write.
		if(serviceState[row] == null) {
			sServiceState sss = model[row].getServiceState();
			serviceState[row] = ServiceStateFactory.getServiceState(sss);
		}
		return serviceState[row];
	}


	public boolean isAdminStateDirty(int row) {
		return isDirty(row, ADMIN_STATE_INDEX);
	}

	public boolean isCellEditable(int rowIndex, int colIndex)
	{

		// Editing needs PROVISIONING rights; admin state and port name are then always editable,
		// and the three calibration columns only once their getter has read a real value.
		if(!isUserAuthorized(SecurityLevel.PROVISIONING)) return false;
		boolean FlgEditable;  		
		switch (colIndex) {
		case ADMIN_STATE_INDEX :
		case PORTNAME_INDEX : return true;
		case	VOA_ATTENCAL_INDEX : 
		case	VOA_POWCAL_INDEX  : 
		case POWER_CAL_INDEX : 
			if (Flg_FeatureUnsupported[rowIndex][colIndex])
				FlgEditable = false;
			else 
				FlgEditable = true; 
			return FlgEditable;
			default: return false;
		}
	}

	private String getVOAMode(int rowIndex) {
		
		// A null line model is shown as attenuation control; a failed read returns N/A without
		// caching, so the next call tries again.
		if(VOAMode[rowIndex] == -1)	
			try {
				
				eVOAControlMode voamode = model[rowIndex] != null ? model[rowIndex].getVoaMode(): eVOAControlMode.ATTENUATION_CONTROL;
				VOAMode[rowIndex] = (voamode == eVOAControlMode.ATTENUATION_CONTROL ? 1: 0);
			}catch(Exception e){
				return "N/A";
			}
		return VOAModeStrings[VOAMode[rowIndex]];
	}

	protected String getActPower(int lineNo) 
	{	 
		// Live reading on each call; -1000000 or any failure gives N/A.
		String result = "N/A";
		try {
			int nactPwr;
			nactPwr= model[lineNo].getActualPower();
			if (nactPwr!=-1000000) {
				result = ConvertPwrToDb.formatDecimalNumber(nactPwr);
			}
			else 
					result = "N/A";	
		}catch(Exception e){
			if(db.on()) db.printStackTrace(e);
			
		}
		return result;

	}

	/**
	 * Writes each row's dirty cells to its line model, one row at a time, and then reloads every
	 * row. Before the first row with a dirty calibration cell the user must confirm; declining
	 * reloads all rows and stops, while rows processed earlier keep the port name and admin state
	 * already written.
	 */
	public void applyToModel() throws Exception {

		try {
			for (int i = 0; i < numLines; i++)
			{
				if ((isDirty[i][VOA_ATTENCAL_INDEX] || isDirty[i][VOA_POWCAL_INDEX]
						|| isDirty[i][POWER_CAL_INDEX]) && !FlgOkDialog) {
					if (SellatixDialog.yesNoDialog(getFrame(), 
							"The selected operation could be service affecting. " +
							"Is it OK to apply the changes anyway?", 
							"Confirmation Dialog"))
						FlgOkDialog = true;
					else {
						refreshFromModel();
						return;  
					}
				}							 
					
				if(isDirty[i][PORTNAME_INDEX]) { 
					model[i].setAlias(getPortName(i));
				}

				// Records that an admin change was attempted, so a later failure shows the
				// admin-specific message.
				if(isDirty(i, ADMIN_STATE_INDEX)) {
					FlgAdminStateChanged = true;
					model[i].setAdminState(getAdminState(i).getAdminStateEnum());
					serviceState[i] = null;
				}

				// The calibration setters report and absorb their own errors, so a rejected value
				// does not stop the remaining rows.
				if(isDirty[i][VOA_ATTENCAL_INDEX]) {	
					setVOACal(i);
				}

				if(isDirty[i][VOA_POWCAL_INDEX]) {
						setVOAPowerCal(i);
				}

				if(isDirty[i][POWER_CAL_INDEX]) {
						setPowerCal(i);						
				}
			}		
			refreshFromModel();
		}catch (UnsupportedOperation un) {
			ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
			refreshFromModel();
		}catch(Exception e){
			if (FlgAdminStateChanged) 
				ErrorMsg.displayError(getFrame(), EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED);
			else
				ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
			refreshFromModel();
		}
	}

	/**
	 * Refreshes each line in turn, firing one row-updated event per line.
	 */
	public void refreshFromModel() 
	{
		for (int i = 0; i < numLines; i++) 
			refreshLineFromModel(i);
	}

	/**
	 * Delegates to DwdmSide for the line direction choices.
	 */
	public String[] getringDirectionStrings(){
		return DwdmSide.getAllSides();
	}

}
