/*
 * Adds six columns to the optical parameters table for each line: actual and expected wavelength,
 * actual and expected band, add-power reading and add pass-through port state. Each per-row value
 * is cached in an int array, where -1 means not yet read. The getters fill the cache from the line
 * model on demand and turn it into display strings, choosing the string list by equipment type. An
 * edit to the expected wavelength only updates the cache and sets a dirty bit. applyToModel later
 * walks every row, converts each dirty value back and writes it to the model before the base class
 * applies its own columns. refreshLineFromModel clears one row's caches and reads them again.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.eSwitchablePortState;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.List;

public class MuxDmuxParametersTableModel extends OpticalTableModel {

	// Table columns
        public static final int ACTUAL_WAVEL_INDEX = 14;
	/**
	 * The six extra columns start at index 14 and follow the order of columnNames, so for example
	 * getColumnName maps index 15 to "Expected Wavelength".
	 */
	public static final int EXPECTED_WAVEL_INDEX = 15;
        public static final int ACTUAL_BAND_INDEX = 16;
        public static final int EXPECTED_BAND_INDEX = 17;
	public static final int ADD_POWER_PT_INDEX = 18;
	public static final int ADD_PASSTHROUGH_STATE_INDEX = 19;

	public static String columnNames[] = {"Actual Wavelength","Expected Wavelength", "Actual Band", "Expected Band", "Power ADD", "Path Value"};

	/**
	 * A row's cached pass-through state is an index into this array: 0 for standby, 1 for active.
	 */
	public static final String AddPTVoaStateStrings[] = {"Standby", "Active"};
	
	/**
	 * In each list, entry 0 is the autoprovisioning choice shown while the expected wavelength
	 * cache is -1. For type 133, a value's position in Mux4_WavelengthStrings is what gets stored.
	 */
	public static final String WavelengthStrings[] = {"AUTOPROV", "1530.33 nm", "1546.12 nm"};
	public static final String Mux4_WavelengthStrings[] = {"AUTOPROV", "1530.33 nm", "1534.25 nm", "1538.19 nm", "1542.14 nm", "1546.12 nm", "1550.12 nm", "1554.13 nm", "1558.17 nm"};
	public static final String MuxDmx32_WavelengthStrings[] = {"AUTOPROV", "1530.33 nm"};
	public static final String MuxDmx40_WavelengthStrings[] = {"AUTOPROV", "1530.33 nm"};
	public static final String MuxDmx40_CEvenOdd_WavelengthStrings[] = {"AUTOPROV", "1530.33 nm", "1530.72 nm"}; 
	public static final String MuxDmx40_L_WavelengthStrings[] = {"AUTOPROV", "1571.24 nm"}; 
	public static final String MuxDmx32_L_WavelengthStrings[] = {"AUTOPROV", "1577.86 nm"}; 
	
	// This is used for storing the expected wavelength (or its combo box index).
	protected int[] expectedWavelength = new int[numLines];

        private int[] expectedBandWavelength = new int[numLines];
	// This is used for storing the actual wavelength.
	protected int[] actualWavelength = new int[numLines];
        private int[] actualBandWavelength= new int[numLines];
	/**
	 * Pass-through state cached as an index into AddPTVoaStateStrings, or -1 when not yet read.
	 */
	private int addPTVoaState[];
	private int[] AddPower = new int[numLines];

	public MuxDmuxParametersTableModel (AbstractOpticsLineModel[] model) {
		super (db, model);
		addPTVoaState = new int[numLines];
		// initialize cache arrays to -1 (not yet read)

		for (int i = 0; i < numLines; i++) {
			expectedWavelength[i] = -1;
                        expectedBandWavelength[i]=-1;
			actualWavelength[i] = -1;
                        actualBandWavelength[i]=-1;
			addPTVoaState[i] = -1;
		}
	}

	public int getRowCount() {
		return numLines;
	}

	public int getColumnCount () {
		return super.getColumnCount()+columnNames.length;
	}


	public String[] getWavelengthStrings () {
		return WavelengthStrings;
	}

	public String[] getWavelengthStrings_4MD () {
		return Mux4_WavelengthStrings;
	}

	public String[] getMuxDmx32_WavelengthStrings () {
		return MuxDmx32_WavelengthStrings;
	}

	public String[] getMuxDmx40_WavelengthStrings () {
		return MuxDmx40_WavelengthStrings;
	}

	public String[] getMuxDmx40_L_WavelengthStrings () {
		return MuxDmx40_L_WavelengthStrings;
	}

	public String[] getMuxDmx40_CEvenOdd_WavelengthStrings () {
		return MuxDmx40_CEvenOdd_WavelengthStrings;
	}
	
	public String[] getMuxDmx32_L_WavelengthStrings () {
		return MuxDmx32_L_WavelengthStrings;
	}
    

	public String[] getaddptStrings ()
	{
		return AddPTVoaStateStrings;
	}

	public boolean isCellEditable(int row, int col) {
		if (!isUserAuthorized(SecurityLevel.PROVISIONING)) {
			return false;
		}
		// Users with provisioning rights can always edit the first row's expected band. They can
		// edit its expected wavelength only when the model reports port 1, or when the port query
		// fails, because getPortNumber then falls back to row + 1.
		if(	((col == EXPECTED_BAND_INDEX) && (row == 0)) ||
			((col == EXPECTED_WAVEL_INDEX)&&(row == 0)&&(getPortNumber(row)==1)))
		{
			return true;
		}

		return super.isCellEditable(row,col);
	}


	//
	// Add additional column names
	public String getColumnName(int col)
	{
		if (col < ACTUAL_WAVEL_INDEX) {
			return super.getColumnName(col);
		}
		return columnNames[col - ACTUAL_WAVEL_INDEX];
	}


	/**
	 * Overrides the base implementation and adds more columns.
	 */

	public Object getValueAt(int row, int col) {
		try {
				// Columns not listed here, the band columns included, fall through to the base
				// class. An exception from any getter is logged and the cell shows null.
				switch (col) {
					case EXPECTED_WAVEL_INDEX:
						return getExpectedWavelength(row);
					case ACTUAL_WAVEL_INDEX:
						return getActualWavelength(row);
					case ADD_PASSTHROUGH_STATE_INDEX:
						return getAddPTVoaState(row);
					case ADD_POWER_PT_INDEX:
						return getAddPower(row);

					default:
						return super.getValueAt(row,col);
				}
		}
		catch (Exception ex) {
		    if (db.on()) {
			db.fine("OadmParametersTableModel: error in getValueAt" + ex);
			db.printStackTrace (ex);
		    }
                }

		return null;
	}


	/**
	 * Overrides the base implementation and sets additional local values
	 */

	public void setValueAt(Object value, int row, int col) {
		if (db.on()) {
			db.println(
				"Change in value row=" + row + " col=" + col);
		}

		//if due to a change, value flips between true and false
		boolean toggle = false;

		try
			{
		switch (col) {
			case EXPECTED_WAVEL_INDEX:

				int expWave;
				// The chosen string becomes a cached value in one of three ways. For these types
				// it is converted to a wavelength value. For type 133 it becomes its position in
				// Mux4_WavelengthStrings, and for every other type its position in
				// MuxDmx32_WavelengthStrings; a string missing from the list gives -1.
				if((eqpmtModel.getEqType()==242)||
				   (eqpmtModel.getEqType()==241)||
				   (eqpmtModel.getEqType()==268)||
				   (eqpmtModel.getEqType()==267)||
				   (eqpmtModel.getEqType()==269)||
				   (eqpmtModel.getEqType()==263)||
				   (eqpmtModel.getEqType()==264)||
				   (eqpmtModel.getEqType()==265))
				{
					expWave = Wavelength.getWavelengthFromWavelengthString((String) value);
				}
				else if(133==eqpmtModel.getEqType())
					{
						expWave=getIndexOf((String) value, Mux4_WavelengthStrings);
					}
					else
						expWave=getIndexOf((String) value, MuxDmx32_WavelengthStrings);

				//if wavelength has not changed, do nothing
				if (expectedWavelength[row] == expWave) {
					return;
				}
				expectedWavelength[row] = expWave;
				break;
				default:
				super.setValueAt(value,row,col);
				return;
			}
			}
		catch (ClassCastException ce)
			{
				if (db.on)
					db.printStackTrace(ce);
				return;
			}

		if (toggle)
			isDirty[row][col] = !isDirty[row][col];
		else
			isDirty[row][col] = true;
		fireTableCellUpdated(row, col);
	}

	/**
	 * List.indexOf compares with equals, so the value must match a list entry exactly; otherwise
	 * the result is -1.
	 */
	protected int getIndexOf(Object obj, Object[] array) {

		List arrayList = Arrays.asList(array);
		return arrayList.indexOf(obj);

	}


	private String getAddPTVoaState( int row) {

		// The model is queried only while the cache is -1. A clear feature bit 0x10, a state other
		// than standby or active, or any exception returns "N/A" without caching, so the next read
		// asks again.
		if (addPTVoaState[row] == -1) {
			try {
				int state;
				if (((model[row].getFeatures()) & 0x10) != 16) {
					// add power port not supported
					return "N/A";
				}

				if (model[row] != null) {
					state = model[row].getAddPTPortState();
				} else {
					state = -1;
				}

				if (state == eSwitchablePortState.STANDBY.value()) {
					addPTVoaState[row] = 0;
				} else if (state == eSwitchablePortState.ACTIVE.value()) {
					addPTVoaState[row] = 1;
				} else {
					return "N/A";
				}
			} catch (Exception e) {
				return "N/A";
			}
		}

		return AddPTVoaStateStrings[addPTVoaState[row]];
	}

	

	/**
	 * The reading is not cached and is fetched on each call. The result is "N/A" when feature bit
	 * 0x10 is clear, when the model returns -1000000, or when the call throws.
	 */
	private String getAddPower(int row) {
		String ret = "N/A";
		try {
			if (((model[row].getFeatures()) & 0x10) != 16) {
				// add power pass-through port not supported
				return ret;
			}
			int powerReading = model[row].getAddPower();
			if (powerReading != -1000000) {
				ret = ConvertPwrToDb.formatDecimalNumber(powerReading);
			}
		} catch (Exception ex) {
			if (db.on) {
				db.printStackTrace(ex);
			}
		}
		return ret;
	}

	/**
	 * Get the expected wavelength
	 */

	private String getExpectedWavelength(int row) {
		// interface_exist records whether the value was read from the device during this call;
		// below, that decides whether row 0's value is turned into a list index.
		boolean interface_exist=false;
		byte conversionEquipment=0;
		int conversionIndex=0;

		// For type 133, a device value v above 1 maps to list index v / 4 + 1, for example 9
		// becomes 9 / 4 + 1 = 3. Other types use v / 1 + 0, which leaves v unchanged.
		if(133 ==eqpmtModel.getEqType())
		{
			conversionEquipment =4;
			conversionIndex=1;
		}
		else
		{
			conversionEquipment =1;
			conversionIndex=0;
		}

		if (expectedWavelength[row] == -1 && model[row]!= null &&
		     model[row] instanceof OpticsChannelModel) {
			OpticsChannelModel opModel = (OpticsChannelModel) model[row];
			try {
				expectedWavelength[row] =
					opModel.getExpectedWaveLength();
				interface_exist=true;
			} catch (Exception ex) {
				// A failed read caches 0 rather than -1, so the value is not read again until the
				// cache is reset.
				expectedWavelength[row] = 0;

			}
		}

	      if(eqpmtModel.getEqType() == 242 ||
           eqpmtModel.getEqType() == 241)
	    {
		if (expectedWavelength[row] == -1) {
			return MuxDmx32_L_WavelengthStrings[0]; // Autoprov string
		} else {
			return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
		}
	} else if(eqpmtModel.getEqType() == 265 ||
					eqpmtModel.getEqType() == 263 ||
					eqpmtModel.getEqType() == 264
					)
		{

			if(263 ==eqpmtModel.getEqType() || 264 ==eqpmtModel.getEqType())
			{
				if (expectedWavelength[row] == -1)
				{
					return MuxDmx40_CEvenOdd_WavelengthStrings[0];//autoprov
				}
				return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
			}
			if (expectedWavelength[row] == -1) {
				return MuxDmx40_WavelengthStrings[0];//autoprov
			} else {
				return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
			}
		} else if(eqpmtModel.getEqType() == 267||
					eqpmtModel.getEqType() == 269||
					eqpmtModel.getEqType() == 268)
		{
			if (expectedWavelength[row] == -1) {
				return MuxDmx40_L_WavelengthStrings[0]; // Autoprov string
			} else {
				return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
			}
		}
		else if(133==eqpmtModel.getEqType())
		{
			if (expectedWavelength[row] == -1) {
				return Mux4_WavelengthStrings[0]; // Autoprov string
			} else {

				// On row 0, a freshly read device value is turned into an index and written back
				// to the cache, so later calls and setExpectedWavelength see the index. Other rows
				// keep and display the raw wavelength.
				int algorithmIndex=expectedWavelength[row]>1?((expectedWavelength[row]/conversionEquipment)+conversionIndex):expectedWavelength[row];

				if(interface_exist)
					{
						if(row>0){
							return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
						}
						else{
							expectedWavelength[row] = algorithmIndex;
							return Mux4_WavelengthStrings[expectedWavelength[row]];
						}
				}
				else
				{
					if(row>0){
						return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
					}
					else{
						return Mux4_WavelengthStrings[expectedWavelength[row]];
					}
				}
			}
		}
		else
		{
		 		// For the remaining types the factor is 1 and the offset 0, so algorithmIndex
		 		// equals the stored value and every branch shows the same wavelength string.
		 		if (expectedWavelength[row] == -1)
				{
					return WavelengthStrings[0]; // Autoprov string
				} else {

					int algorithmIndex=expectedWavelength[row]>1?((expectedWavelength[row]/conversionEquipment)+conversionIndex):expectedWavelength[row];

					if(interface_exist)
					{
						if(row>0){
							return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
						}
						else{
							expectedWavelength[row] = algorithmIndex;
							return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
						}
					}
					else
					{
						if(row>0){
							return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
						}
						else{
							return Wavelength.getWavelengthStringFromWavelength(expectedWavelength[row]);
						}
					}
				}
			}
	}

	/**
	 * Reverses the index mapping of getExpectedWavelength before writing to the device. For type
	 * 133 an index i above 1 becomes i * 4 - 3, for example 3 becomes 9; other types keep factor 1
	 * and offset 0, so the value passes through unchanged.
	 */
	private void setExpectedWavelength(int row) throws AnnotatedException {

		
		byte conversionEquipment=1;
		int conversionIndex=0;

		if (133 ==eqpmtModel.getEqType())
		{
			conversionEquipment =4;
			conversionIndex=3;
		}
		
		int wave =expectedWavelength[row];
		// The conversion runs for lines that are neither OPT_AMP_L nor type 242, and for OPT_AMP_L
		// or type 242 lines whose type is also one of those listed in the second test. Values 0
		// and 1 are never converted.
		if (!eqpmtModel.isOPT_AMP_L() && eqpmtModel.getEqType() != 242) {
			if (wave > 1)
			{
				wave = wave*conversionEquipment-conversionIndex;
			}
		} else if ((eqpmtModel.getEqType()==263 || eqpmtModel.getEqType()==264 ||
				eqpmtModel.getEqType()==265 || eqpmtModel.getEqType()==268 ||
				eqpmtModel.getEqType()==269 || eqpmtModel.getEqType()==267)&&
		   		wave > 1)
		{
			wave = wave*conversionEquipment-conversionIndex;
		}
		
		// Any failure is wrapped with a user-facing message for applyToModel to report; this
		// includes a row whose model is not a channel model, where the cast fails.
		try {
			((OpticsChannelModel) model[row]).setExpectedWaveLength (eWavelength.from_int(wave));
		} catch (Exception e) {
			 throw new AnnotatedException(ErrorMsg.getString(EMC.EID_EXCEPTION_SETEXPECTED_WAVELENGTH), e);
		}
	}

	/**
	 * Get the actual wavelength.
	 */
	protected String getActualWavelength(int row) {

		// Only rows whose model is a channel model are read from the device; other rows are set to
		// wavelength 0.
		if (actualBandWavelength[row] == -1) { //-1 indicates not initialized
			if (model[row]!= null && model[row] instanceof OpticsChannelModel) {
				OpticsChannelModel opModel = (OpticsChannelModel) model[row];
				try {
					int actualWaveLength = opModel.getActualWaveLength();
					actualWavelength[row]=actualWaveLength;
				} catch (Exception ex) {
					int defaultWavelength = 0;
				}
			} else {
				actualWavelength[row] = 0;//default value
			}
		}
		return Wavelength.getWavelengthStringFromWavelength(actualWavelength[row]);
	}


	// Refresh a single row from the model
	public void refreshLineFromModel(int row) {
		// Row numbers outside 0 to getRowCount() - 1 are ignored, with a debug message.
		if(row >= getRowCount() || row < 0) {
			if (db.on()) {
                		db.println("Invalid lineNo for refresh " + row);
            		}
			return;
		}

		// The caches must be cleared first so that each getter below goes back to the model
		// instead of returning a cached value; the base class then refreshes its own columns.
		resetLineCache (row);
		getExpectedWavelength(row);
		getActualWavelength(row);
		getAddPTVoaState(row);
		getAddPower(row);
		super.refreshLineFromModel(row);
	}


	protected void resetLineCache (int row) {
		super.resetLineCache(row);
		expectedWavelength[row] = -1;
        	expectedBandWavelength[row] = -1;
        	actualBandWavelength[row] = -1;
        	actualWavelength[row] = -1;
		AddPower[row] = -1;
		addPTVoaState[row] = -1;
		resetDirtyBits(row);
	}

	/**
	 * Writes dirty expected wavelengths and pass-through states row by row, then lets the base
	 * class apply its columns. Any failure stops the remaining rows, shows an error dialog and
	 * calls refreshFromModel.
	 */
	public void applyToModel()throws Exception {
		try {
			for (int row = 0; row < getRowCount(); row++) {
				//              apply line/port parameters
				if(isDirty[row][EXPECTED_WAVEL_INDEX]) {
					setExpectedWavelength(row);
				}

				if(isDirty[row][ADD_PASSTHROUGH_STATE_INDEX]) {
					// Any cached value other than STANDBY's integer value, -1 included, sends
					// ACTIVE.
					if (addPTVoaState[row] == eSwitchablePortState.STANDBY.value()) {
						model[row].setAddPTPortState(eSwitchablePortState.STANDBY);
					} else {
						model[row].setAddPTPortState(eSwitchablePortState.ACTIVE);
					}
				}
			}
			super.applyToModel();
		} catch (UnsupportedOperation e) {
			ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
			refreshFromModel();
		} catch (ProvisionError pe) {
			ErrorMsg.displayDetailed(getFrame(), EMC.EID_ACTION_NOTALLOWED, pe.toString());
			refreshFromModel();
		} catch (Exception e) {
			if(FlgAdminStateChanged) {
				ErrorMsg.displayError(getFrame(), EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED);
			} else {
				ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
			}
			refreshFromModel();
		}
	}

	/**
	 * When the model has no port interface, the port is taken to be row + 1, so row 0 counts as
	 * port 1.
	 */
	private int getPortNumber(int row)
	{
		int ret;

		try
		{
			ret=model[row].getPortNumber();
		}
		catch(NoSuchInterface e)
		{
			if (db.on)
            			db.printStackTrace(e);
            		ret=1+row;
		}

		return ret;
	}

	private static final SDebug db =
		    new SDebug("MuxDmuxParametersTableModel");
}
