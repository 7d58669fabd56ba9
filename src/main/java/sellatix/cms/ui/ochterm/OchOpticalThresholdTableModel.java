/*
 * Swing table model that shows optical power thresholds for an array of optics line models, one
 * row per line and one column per entry in columnNames. Getters fetch threshold data from each
 * line model only when nothing is cached, then keep it in per-line arrays together with the
 * formatted display strings. Edits to the three editable power columns are parsed into tenths,
 * written into the cached threshold structures and flagged in isDirty. applyToModel later pushes
 * dirty rows back to the line models, and refreshFromModel or setOchTermModel clears and reloads
 * the caches.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Optics.sAlarmThresholds;
import sellatix.cms.idl.Optics.sOpticsAlmThresholds;
import sellatix.cms.idl.Optics.sOpticsTCAThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ConvertPwrToDb;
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

public class OchOpticalThresholdTableModel extends AbstractTableModel {
	/**
	 * Header texts in column order; getColumnCount uses this length, and every per-line boolean
	 * array is sized from it, so the index constants below must stay in step with it.
	 */
	public final static String[] columnNames = {
		"Circuit Name",
		"Port Name",
		"Actual Wavelength",
		"opwrMax (dBm)",
		"opwrMin (dBm)",
		"Power Failure Low (dBm)",
		"Power Degrade High (dBm)",
		"Power Degrade Low (dBm)"
	};
	public static final int CIRCUIT_NAME_INDEX = 0;
	public static final int PORT_INDEX = 1;
	public static final int LINENUMBER_INDEX = 2;
	public static final int POWER_HIGH_INDEX = 3;
	public static final int POWER_LOW_INDEX = 4;
	public static final int POWER_FAILURE_LOW_INDEX = 5;
	public static final int POWER_DEGRADE_HIGH_INDEX = 6;
	public static final int POWER_DEGRADE_LOW_INDEX = 7;
	/**
	 * Value the line models return when a threshold is unavailable; any getter that receives it
	 * shows "N/A" instead of a number.
	 */
	public static final int NA_VALUE = -1000000;
	
	/**
	 * Selects the threshold set: 0 reads and writes 15-minute TCA thresholds, 1 reads and writes
	 * daily ones, and 2 is handled only by refreshLineFromModel and applyToModel, where it selects
	 * the alarm thresholds.
	 */
	private int thresholdLayer; 
	private sOpticsTCAThresholds[] thresholdsVal;
	/**
	 * Cached alarm thresholds per line; the Power Failure Low edit writes its value into this
	 * structure.
	 */
	private sOpticsAlmThresholds[] AlmThresholdsVal;
	/**
	 * Extra alarm thresholds, fetched and written only for lines whose feature bits include 0x10.
	 */
	private sAlarmThresholds[] AddAlmThresholdsVal;
	/**
	 * One flag per row and column, set by a successful edit and cleared by resetDirtyBits;
	 * applyToModel writes back only the rows that have a flag set.
	 */
	private boolean[][] isDirty;
	/**
	 * Set by the power getters while a value shows "N/A"; isCellEditable refuses those cells, so a
	 * cell becomes editable only after getValueAt has loaded it.
	 */
	private boolean[][] flgFeatureUnsupported;
	/**
	 * Cached display strings for the three editable columns; null means the next getter call
	 * reloads the value from the model.
	 */
	private String[] PowerH;
	private String[] PowerL;
	private String[] PowerFailureL;
	private AbstractOpticsLineModel[] model;
	private int numLines = 0;
	/**
	 * Scratch value used only inside formatDecimalNumber to hold the length of the sign plus one
	 * digit.
	 */
	private int numChars = 0;
	private OpticsModuleModel oModule; 
	
	/**
	 * The row count comes from the array length, and a null array gives an empty table; init must
	 * run after numLines is set, because it sizes every cache array from it.
	 */
	public OchOpticalThresholdTableModel(AbstractOpticsLineModel[] model, OpticsModuleModel oModule, int thrLayer) {
		this.thresholdLayer = thrLayer;
		this.oModule = oModule;

		this.model = model;
		if (this.model != null)
			numLines = this.model.length;
		else
			numLines = 0;
		init();
	}

	private static final SDebug db = new SDebug("OchOpticalThresholdTableModel");

	/**
	 * Updates only the row count; the cache arrays keep the size that init gave them.
	 */
	public void enteringPage() {
		numLines = model == null ? 0 : model.length;
	}

	/**
	 * Allocates every per-line cache for numLines rows with all entries empty, so each first read
	 * goes back to the line model.
	 */
	protected void init() {
		flgFeatureUnsupported = new boolean[numLines][getColumnCount()];
		thresholdsVal = new sOpticsTCAThresholds[numLines];
		AlmThresholdsVal = new sOpticsAlmThresholds[numLines];
		AddAlmThresholdsVal = new sAlarmThresholds[numLines];
		PowerL = new String[numLines];
		PowerH = new String[numLines];
		PowerFailureL = new String[numLines];

		for (int line = 0; line < numLines; line++) {
			this.thresholdsVal[line] = null;
			this.AlmThresholdsVal[line] = null;
			this.AddAlmThresholdsVal [line] = null;
			this.PowerH[line] = null;
			this.PowerL[line] = null;
			this.PowerFailureL[line] = null;
			for (int column = 0; column < getColumnCount(); column++)
				this.flgFeatureUnsupported[line][column] = false;
		}
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirtyBits();
	}

	public int getRowCount() {
		return numLines;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Class getColumnClass(int column) {
		switch (column) {
			case CIRCUIT_NAME_INDEX :
			case PORT_INDEX:
			case LINENUMBER_INDEX:
			case POWER_HIGH_INDEX :
			case POWER_LOW_INDEX :
			case POWER_FAILURE_LOW_INDEX :
			case POWER_DEGRADE_HIGH_INDEX :
			case POWER_DEGRADE_LOW_INDEX :
				return Object.class;
			default:
				return Object.class;
		}
	}

	public boolean isCellEditable(int row, int column) {
		// Users without provisioning rights get a read-only table, and so does an empty table.
		if (!isUserAuthorized(SecurityLevel.PROVISIONING))
			return false;

		switch (column) {
			case POWER_HIGH_INDEX :
			case POWER_LOW_INDEX :
			case POWER_FAILURE_LOW_INDEX :
				// A cell whose value is "N/A" cannot be edited, because the edit would have no
				// loaded threshold structure to write into.
				if (flgFeatureUnsupported[row][column])
					return false;
				else
					return true;

			// The port column is not listed here and also falls to the default, so only the three
			// power columns can ever be edited.
			case CIRCUIT_NAME_INDEX :
			case LINENUMBER_INDEX:
			case POWER_DEGRADE_HIGH_INDEX :
			case POWER_DEGRADE_LOW_INDEX :
			default:
				return false;
		}
	}

	private boolean isUserAuthorized(SecurityLevel level) {
		// Rights are checked only against the first line's model.
		return model != null && numLines > 0 && AbstractPane.isUserAuthorized(model[0], level);
	}

	public boolean isDirty(int row, int column) {
		return isDirty[row][column];
	}

	public boolean isRowDirty(int row) {
		for (int column = 0; column < getColumnCount(); column++)
			if (isDirty(row, column))
				return true;
		return false;

	}

	public boolean isDirty() {
		for (int row = 0; row < numLines; row++)
			if (isRowDirty(row))
				return true;
		return false;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Object getValueAt(int row, int column) {
		// Any exception from a getter, including a ClassCastException in getCircuitName, is logged
		// and turns the cell into null instead of breaking the table's painting.
		try {
			switch (column) {
				case CIRCUIT_NAME_INDEX :
					return getCircuitName(row);
				case PORT_INDEX:
					return getPortDescription(row);					
				case LINENUMBER_INDEX:
					return getActualWavelength(row);
				case POWER_HIGH_INDEX :
					return getPowerHigh(row);
				case POWER_LOW_INDEX :
					return getPowerLow(row);
				case POWER_FAILURE_LOW_INDEX :
					return getFailureLow(row);
				case POWER_DEGRADE_HIGH_INDEX :
					return getPowerDegradeH(row);
				case POWER_DEGRADE_LOW_INDEX :
					return getPowerDegradeL(row);
				default:
					return "";
			}
		}
		catch (Exception e) {
			if (db.on())
				db.println("OchOpticalThresholdTableModel: error in getValueAt" + e);

			return null;
		}
	} 

	/**
	 * An edit either updates the cached threshold structure and sets the cell's dirty flag, or
	 * discards the text and leaves the flag unset.
	 */
	public void setValueAt(Object value, int row, int column) {
		if (db.on())
			db.println("Change in value " + row + " " + column);

		boolean valueChanged = true;
		try {
			switch (column) {
				case POWER_HIGH_INDEX :
					{
						// A value that is not a String throws a ClassCastException, which the
						// catch below ignores, so the edit is dropped.
						String strH = (String)value;
						PowerH[row] = (String)value;
						if (OpticalTableModel.isValidNumber(strH, "Power High")) {
							// For example, "-12.5" becomes -125 tenths and is stored as the high
							// power TCA threshold.
							int high = ValPerTen(strH);
							if (thresholdsVal[row] != null) {
								thresholdsVal[row].opticalPowerPMTh.high = high;
							} else {
								// There is no loaded structure to hold the value, so the typed
								// text is dropped and the cell stays clean.
								PowerH[row] = null;
								isDirty[row][column] = false;
								return;
							}
						} else {
							// On invalid input the cached text is cleared and reloaded from the
							// model, and all rows are redrawn so the old value shows again.
							PowerH[row] = null;
							getPowerHigh(row);
							fireTableRowsUpdated(0, numLines - 1);
							return;
						}
					}
					break;
				
				case POWER_LOW_INDEX :
					{
						String strL = (String)value;
						PowerL[row] = (String)value;
						if(OpticalTableModel.isValidNumber(strL, "Power Low")) {
							int low = ValPerTen(strL);
							if (thresholdsVal[row] != null) {
								thresholdsVal[row].opticalPowerPMTh.low = low;
							} else {
								PowerL[row] = null;
								isDirty[row][column] = false;
								return;
							}
						} else {
							PowerL[row] = null;
							getPowerLow(row);
							fireTableRowsUpdated(0, numLines - 1);
							return;
						}
					}
					break;
				
				case POWER_FAILURE_LOW_INDEX :
					{
						String strFailureL = (String)value;
						PowerFailureL[row] = (String)value;
						if(OpticalTableModel.isValidNumber(strFailureL, "Power failure Low")) {
							int failureLow = ValPerTen(strFailureL);
							if (AlmThresholdsVal[row] != null) {
								AlmThresholdsVal[row].opticalPowerAlmTh.fail.low = failureLow;
							} else {
								PowerFailureL[row] = null;
								isDirty[row][column] = false;
								return;
							}
						} else {
							PowerFailureL[row] = null;
							getFailureLow(row);
							fireTableRowsUpdated(0, numLines - 1);
							return;
						}
					}
					break;

				default:
					return;
			}
		} catch (ClassCastException e) {
			return;
		} 
		// Marks the cell dirty so that applyToModel writes this row back, then redraws the cell
		// from the cached string.
		if (valueChanged)
			isDirty[row][column] = true;
		else
			isDirty[row][column] = !isDirty[row][column];
		fireTableCellUpdated(row, column);
	}
	
	protected String getActualWavelength(int line) {
		int wavelength = 0;
		// Lines that are not OpticsOchTermModel, or whose wavelength lookup throws, keep 0 and
		// show "UNKNOWN".
		if (this.model[line] != null && this.model[line] instanceof OpticsOchTermModel) {
			OpticsOchTermModel model = (OpticsOchTermModel)this.model[line];
			try {
				wavelength = model.getActualWaveLength();
			}
			catch (Exception e) {
				wavelength =  0;
			}
		}
		return wavelength == 0 ? "UNKNOWN" : Wavelength.getWavelengthStringFromWavelength(wavelength);
	}
	
	protected String getPowerHigh(int line) {
		int value = 0;
		// Both caches are filled before the display string, so that a later edit of this row has a
		// structure to write into.
		refreshThresholds(line);
		refreshAlarmThresholds(line);

		// The string is read from the model only when nothing is cached, so a typed value stays on
		// screen until the line is refreshed.
		if (this.PowerH[line] == null) {
			this.flgFeatureUnsupported[line][POWER_HIGH_INDEX] = true;
			this.PowerH[line] = "N/A";

			try {
				// With any thresholdLayer other than 0 or 1, value stays 0 and is shown as "0.0"
				// and is editable, because 0 is not NA_VALUE.
				switch (thresholdLayer) {
					case 0 :
						value = this.model[line].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN, AbstractOpticsLineModel.TCAAlmType.POWER,
																	  AbstractOpticsLineModel.ThType.HIGHIDX);
						break;
	
					case 1 :
						value = this.model[line].getOpticsTCAPower(eIntervalType.INTERVAL_DAY, AbstractOpticsLineModel.TCAAlmType.POWER,
																	  AbstractOpticsLineModel.ThType.HIGHIDX);
						break;
				}

				if (value != NA_VALUE) {
					this.PowerH[line] = formatDecimalNumber(value);
					this.flgFeatureUnsupported[line][POWER_HIGH_INDEX] = false;
				}
			} catch (Exception e) {
				KDebug.printStackTrace(e);
			}
		}
		return this.PowerH[line];
	}
	
	/**
	 * Works like getPowerHigh but reads the low TCA power threshold and caches it in PowerL.
	 */
	protected String getPowerLow(int line) {
		int value = 0;

		refreshThresholds(line);
		refreshAlarmThresholds(line);

		if (PowerL[line] == null) {
			this.flgFeatureUnsupported[line][POWER_LOW_INDEX] = true;
			PowerL[line] = "N/A";

			try {
				switch (thresholdLayer) {
					case 0 :
						value = this.model[line].getOpticsTCAPower(eIntervalType.INTERVAL_15_MIN, AbstractOpticsLineModel.TCAAlmType.POWER,
																	  AbstractOpticsLineModel.ThType.LOWIDX);
						break;
	
					case 1 :
						value = this.model[line].getOpticsTCAPower(eIntervalType.INTERVAL_DAY, AbstractOpticsLineModel.TCAAlmType.POWER,
																	  AbstractOpticsLineModel.ThType.LOWIDX);
						break;
				}

				if (value != NA_VALUE) {
					PowerL[line] = formatDecimalNumber(value);
					this.flgFeatureUnsupported[line][POWER_LOW_INDEX] = false;
				}
			}catch (Exception e) {
				KDebug.printStackTrace(e);
			}
		}
		return this.PowerL[line];
	}
	
	/**
	 * Works like getPowerHigh but always reads the fail-level low power alarm threshold, whatever
	 * the thresholdLayer.
	 */
	protected String getFailureLow(int line) {
		int value;

		refreshThresholds(line);
		refreshAlarmThresholds(line);

		if (PowerFailureL[line] == null) {
			this.flgFeatureUnsupported[line][POWER_FAILURE_LOW_INDEX] = true;
			PowerFailureL[line] = "N/A";

			try {
				value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.LevelType.FAIL,
														   AbstractOpticsLineModel.ThType.LOWIDX);

				if (value != NA_VALUE) {
					PowerFailureL[line] = formatDecimalNumber(value);
					this.flgFeatureUnsupported[line][POWER_FAILURE_LOW_INDEX] = false;
				}
			} catch (Exception e) {
				KDebug.printStackTrace(e);
			}
		}

		return this.PowerFailureL[line];
	}
	
	/**
	 * Read-only columns are fetched from the model on every call without caching, and any failure
	 * shows "N/A".
	 */
	protected String getPowerDegradeH(int line) {
		String s = "N/A";
		int value;

		try {
			value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.LevelType.DEGRADE,
													   AbstractOpticsLineModel.ThType.HIGHIDX);

			if (value != NA_VALUE)
				s = formatDecimalNumber(value);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
		}
		return s;
	}
	
	protected String getPowerDegradeL(int line) {
		String s = "N/A";
		int value;

		try {
			value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.POWER, AbstractOpticsLineModel.LevelType.DEGRADE,
														    AbstractOpticsLineModel.ThType.LOWIDX);

			if (value != NA_VALUE)
				s = formatDecimalNumber(value);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
		}
		return s;
	}
	
	/**
	 * Reads VOA degrade and fail thresholds the same way as the power degrade getters above.
	 */
	protected String getVOADegradeH(int line) {
		String s = "N/A";
		int value;

		try {
			value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA, AbstractOpticsLineModel.LevelType.DEGRADE,
															AbstractOpticsLineModel.ThType.HIGHIDX);

			if (value != NA_VALUE)
				s = formatDecimalNumber(value);
		} catch(Exception e) {
			KDebug.printStackTrace(e);
		}
		return s;
	}
	
	protected String getVOADegradeL(int line) {
		String s = "N/A";
		int value;

		try {
			value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA, AbstractOpticsLineModel.LevelType.DEGRADE,
														    AbstractOpticsLineModel.ThType.LOWIDX);

			if (value != NA_VALUE)
				s = formatDecimalNumber(value);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
		}
		return s;
	}
	
	protected String getVOAFailureL(int line) {
		String s = "N/A";
		int value;

		try {
			value = this.model[line].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.VOA , AbstractOpticsLineModel.LevelType.FAIL,
													   AbstractOpticsLineModel.ThType.LOWIDX);

			if (value != NA_VALUE)
				s = formatDecimalNumber(value);
		} catch (Exception e) {
			KDebug.printStackTrace(e);
		}
		return s;
	}

	/**
	 * Treats the integer as tenths and inserts a decimal point before its last digit: 123 gives
	 * "12.3", -125 gives "-12.5", 5 gives "0.5", -5 gives "-0.5" and 0 gives "0.0".
	 */
	protected String formatDecimalNumber(int number) {
		String numStr = new Integer(number).toString();
		String newNumStr;

		if (numStr.startsWith("-"))
			this.numChars = 2;
		else
			this.numChars = 1;

		// If there are more characters than the sign plus one digit, the point goes before the
		// last digit; otherwise a leading zero is added, after the minus sign when there is one.
		if (numStr.length() > this.numChars)
			newNumStr = numStr.substring(0, numStr.length() - 1) + "." + numStr.substring(numStr.length() - 1);
		else if (this.numChars == 2)
			newNumStr = numStr.substring(0, 1) + "0." + numStr.substring(1, numStr.length());
		else
			newNumStr = "0." + numStr;

		return newNumStr;
	}

	/**
	 * Loads the alarm caches only when they are empty; on failure the cache stays null, so Power
	 * Failure Low edits for that line are dropped until a fetch succeeds.
	 */
	protected void refreshAlarmThresholds(int line) {
		if (this.AlmThresholdsVal[line] == null) {
			try {
				this.AlmThresholdsVal[line] = this.model[line].getOpticsAlmThresholds();
				if (db.on())
					db.println("Alarm Thresholds val got for line " + line);
			} catch (Exception e) {
				// ignored; the cached value stays null
			}
		}
		if (this.AddAlmThresholdsVal[line] == null) {
			try {
				// feature bit 0x10 marks support for the add thresholds
				if ( (model[line].getFeatures() & 0x10) == 16 )
				{
					this.AddAlmThresholdsVal [line] = this.model[line].getAddPTThresholds();
					if (db.on())
						db.println("Add Alarm Thresholds val got for line " + line);
				}
			} catch (Exception e) {
				// ignored; the cached value stays null
			}
		}
	}
	
	/**
	 * Fills the TCA cache for the interval chosen by thresholdLayer; with layer 2 neither case
	 * matches and the cache stays null.
	 */
	protected void refreshThresholds(int line) {
		if (this.thresholdsVal[line] == null) {
			try {
				switch (thresholdLayer) {
					case 0 :
						this.thresholdsVal[line] = this.model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
						break;
	
					case 1 :
						this.thresholdsVal[line] = this.model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
						break;
				}
				if (db.on())
					db.println("Thresholds val got for line " + line);
			} catch (Exception e) {
				// ignored; the cached value stays null
			}
		}
	}

	protected void resetDirtyBits() {
		for (int row = 0; row < numLines; row++) {
			for (int column = 0; column < getColumnCount(); column++) {
				this.isDirty[row][column] = false;
			}
		}
	}
	
	/**
	 * Reloads every row, which drops all cached strings and structures, including values typed in
	 * but not yet applied.
	 */
	public void refreshFromModel() {
		for (int line = 0; line < getRowCount(); line++)
			refreshLineFromModel(line);
	}

	public void refreshLineFromModel(int line) {
		if (line > numLines || line < 0) {
			if (db.on())
				db.println("Invalid lineNo for refresh " + line);
			return;
		}
		// Clears this line's caches first, so the getters fetch fresh display strings when the row
		// is redrawn.
		resetLineCache(line);
		try {
			switch (thresholdLayer) {
				case 0:
					this.thresholdsVal[line] = this.model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
					break;
				case 1:
					this.thresholdsVal[line] = this.model[line].getOpticsTCAThresholds(eIntervalType.INTERVAL_DAY);
					break;
				// Only this path and applyToModel handle layer 2; it loads the alarm structures
				// instead of TCA thresholds.
				case 2:
					this.AlmThresholdsVal[line] = this.model[line].getOpticsAlmThresholds();
					if ( (model[line].getFeatures() & 0x10) == 16 )
						this.AddAlmThresholdsVal [line] = this.model[line].getAddPTThresholds();
				    break;
			}
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
			
		// Redraws only this row; with layer 2 the TCA cache stays null and the power getters fill
		// it again on demand.
		fireTableRowsUpdated(line, line);
	}

	protected void resetLineCache(int line) {
		if (line >= getRowCount() || line < 0) {
			if (db.on())
				db.println("Invalid lineNo for refresh " + line);
			return;
		}

		// This clears the dirty flags of every row, not only this line, so a single-line refresh
		// drops all pending change marks.
		resetDirtyBits();
		this.thresholdsVal[line] = null;
		this.AlmThresholdsVal[line] = null;
		this.AddAlmThresholdsVal [line] = null;
		this.PowerH[line] = null;
		this.PowerL[line] = null;
		this.PowerFailureL[line] = null;
	}
	
	/**
	 * Writes dirty rows back to their line models after the user confirms that the change may
	 * affect service.
	 */
	public void applyToModel() throws Exception, ConfigError{
		if (db.on())
			db.println("applyToModel");

		int count = 0;
		try {
			if (SellatixDialog.yesNoDialog(getFrame(),
													   "The selected operation could be service affecting. Is it OK to apply the changes anyway?",
														  "Confirmation Dialog")) {
				for (int line = 0; line < numLines; line++) {
					if (isRowDirty(line)) {
						// Layers 0 and 1 write the TCA structure, and layer 2 writes the alarm
						// structures, plus the extra set when feature bit 0x10 is present.
						switch (thresholdLayer) {
							case 0 :
								this.model[line].setOpticsTCAThresholds(thresholdsVal[line], eIntervalType.INTERVAL_15_MIN);
								break;
			
							case 1 :
								this.model[line].setOpticsTCAThresholds(thresholdsVal[line], eIntervalType.INTERVAL_DAY);
								break;
							case 2 :
								this.model[line].setOpticsAlmThresholds(AlmThresholdsVal[line]);
								if ( (model[line].getFeatures() & 0x10) == 16 )
									this.model[line].setAddPTThresholds (AddAlmThresholdsVal [line]);
								break;
						}
					}
				}
			}
			// Runs whether the user answered yes or no, so declining the dialog also drops the
			// pending change marks.
			resetDirtyBits();
		}catch (ConfigError e) {
			ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
			refreshFromModel();
		}catch (ProvisionError e) {
			displayError(e);
			refreshFromModel();
		}catch (Exception e) {
			ErrorMsg.displayError(getFrame(), EMC.EID_WRONG_INPUT);
			refreshFromModel();
		}
	}
	
	private void displayError(ProvisionError e) {
		// Turns the provisioning error's discriminator into a specific Power Failure Low message;
		// code 3 also shows the allowed range, formatted as decimals.
		switch (e.getDiscriminator()) {
			case 0:
				ErrorMsg.displayError (getFrame(), EMC.EID_POWER_FAILURE_LOW_TH);
				break;
			case 3:
				ErrorMsg.displayError(getFrame(), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, "Power Failure Low",
										  			ConvertPwrToDb.formatDecimalNumber (e.getLoValue()),
										  			ConvertPwrToDb.formatDecimalNumber (e.getHiValue()));
				break;
			case 4:
				ErrorMsg.displayError (getFrame(), EMC.EID_POWER_FAILURE_LOW_VALUE);
				break;
			case 5:
				ErrorMsg.displayError (getFrame(), EMC.EID_POWER_FAILURE_LOW_TCA);
				break;
			default:
				ErrorMsg.displayError(getFrame(), EMC.EID_GENERIC_PROV_ERROR);
		}
	}

	/**
	 * Replaces the line array, rebuilds all caches at the new size, loads every line and tells the
	 * table that its whole structure may have changed.
	 */
	public synchronized void setOchTermModel(AbstractOpticsLineModel[] model) {
		this.model = model;
		numLines = this.model == null ? 0 : this.model.length;
		init();
		refreshFromModel();
		fireTableDataChanged();
	}

	/**
	 * Parses a decimal string and truncates it to tenths, for example "3.5" to 35; a non-numeric
	 * string throws NumberFormatException.
	 */
	public static int ValPerTen(String s) {
		return (int)(Float.parseFloat(s) * 10);
	}

	protected Frame getFrame() {
		// Needs a non-null module model, because the dialog owner frame is reached through its
		// node model's UI toolkit.
		return this.oModule.getNodeModelDelegate().getUiToolkit().getApplicationFrame();
	}

	protected String getCircuitName(int line) {
		// Only lines that are OpticsOchTermModel have a circuit name; other types throw here, and
		// getValueAt shows null.
		OpticsOchTermModel model = (OpticsOchTermModel) this.model[line];
		return model.getCircuitName();
	}
	
	private String getPortDescription(int line) {
		String portText;
		try {		
			portText = PortHelper.getPortNumString(model[line].getPortModel());
		} catch (AbstractCmsNoSuchEntityException e) {
			KDebug.printStackTrace(e);
			portText = String.valueOf(line+1);
		}
		// If the port lookup fails, the 1-based row number stands in for the port, so row index 2
		// gives "3 (type)".
		return portText + " ("+getType(line)+")";
	}
	
	private String getType(int line) {
		// "N/A" is kept when the port type string cannot be read.
		String type = "N/A";		
		try {
			type = model[line].getOptPortTypeString();
		} catch (Exception e) {
			// fall back to "N/A"
		}
		return type;
	}
}
