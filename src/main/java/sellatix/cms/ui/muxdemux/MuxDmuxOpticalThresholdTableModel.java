/*
 * Adds three columns to the optical threshold table for each line: an editable add-power failure
 * low threshold and read-only gain degrade low and high values. The add-power value is read from
 * the line model once and cached per row as a display string, with "N/A" for lines that report no
 * value. The gain values are fetched from the model on every read. An edit parses the string and
 * writes it into a cached threshold record, which refreshAdditionalAlarmTh must already have
 * loaded, then marks the cell dirty so applyAdditionalAlarmTh can push the record back.
 * resetLineCache clears both caches so the next read goes back to the equipment.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.idl.Optics.sAlarmThresholds;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.util.SDebug;

public class MuxDmuxOpticalThresholdTableModel extends OpticalThresholdTableModel {

	/**
	 * Column indices continue directly after the base table's columns, so getColumnName maps index
	 * 11 to columnNames[0], 12 to columnNames[1] and 13 to columnNames[2].
	 */
	public static final int ADD_POWER_FAILURE_LOW_INDEX = 11;
	public static final int GAIN_DEGRADE_LOW_INDEX = 12;
	public static final int GAIN_DEGRADE_HIGH_INDEX = 13;

	public static final String[] columnNames = {"Power ADD Failure Low (dBm)", "Gain Degrade Low (dBm)", "Gain Degrade High (dBm)"};
	// per-line caches of the values read from the equipment
	private sAlarmThresholds AddAlmThresholdsVal[] = new sAlarmThresholds[numLines];
	/**
	 * Holds the formatted display string or "N/A"; null means not yet read, and getAddFailureLow
	 * uses that null as its signal to query the model.
	 */
	private String[] AddPowerFailureL = new String[numLines];

	public MuxDmuxOpticalThresholdTableModel(AbstractOpticsLineModel[] model, int numOfLines) {
		super(model, numOfLines);

		// initially set all values to null so that they get read from the equipment
		// when the getValue is invoked for the respective columns.
		for (int i = 0; i < numLines; i++) {
			AddAlmThresholdsVal[i] = null;
			AddPowerFailureL[i] = null;
		}
	}

	public int getColumnCount() {
		return super.getColumnCount() + columnNames.length;
	}

	public boolean isCellEditable(int row, int column) {
		boolean editable = super.isCellEditable(row, column);

		// For these four equipment types the add-power column is unlocked, and column 3 locked,
		// only when the first line's model is a channel model.
		if (191 == eqpmtModel.getEqType() || 263 == eqpmtModel.getEqType() || 267 == eqpmtModel.getEqType() || 242 == eqpmtModel.getEqType()) {
			if (model[0] != null && (model[0] instanceof OpticsChannelModel)) {
				// The cached string for this row must already be filled by getValueAt before this
				// check runs, because the comparison with "N/A" uses the cache.
				if ((column == ADD_POWER_FAILURE_LOW_INDEX) && (AddPowerFailureL[row].compareTo("N/A") != 0)) {
					editable = true;
				}
				if ((column == 3)) {
					editable = false;
				}
			}
		} else {
			if ((column == ADD_POWER_FAILURE_LOW_INDEX) && (AddPowerFailureL[row].compareTo("N/A") != 0)) {
				editable = true;
			}
		}
		// This check is separate from the one above: types 131 and 132 lock column 3 on rows whose
		// model is a channel model.
		if (131 == eqpmtModel.getEqType() || 132 == eqpmtModel.getEqType()) {
			if ((column == 3) && (model[row] instanceof OpticsChannelModel)) {
				editable = false;
			}
		}

		return editable;
	}

	//
	// Add additional column names
	public String getColumnName(int col) {
		if (col < ADD_POWER_FAILURE_LOW_INDEX) {
			return super.getColumnName(col);
		}
		return columnNames[col - ADD_POWER_FAILURE_LOW_INDEX];
	}

	/**
	 * Overrides the base implementation and adds more columns.
	 */
	public Object getValueAt(int row, int column) {
		try {
			switch (column) {
				case ADD_POWER_FAILURE_LOW_INDEX:
					return getAddFailureLow(row);

				case GAIN_DEGRADE_LOW_INDEX:
					return getGainDegradeL(row);

				case GAIN_DEGRADE_HIGH_INDEX:
					return getGainDegradeH(row);

			}
			return super.getValueAt(row, column);
		} catch (Exception e) {
			if (db.on()) {
				db.println("MuxDmuxOpticalThresholdTableModel: error in getValueAt" + e);
			}
			return null;
		}
	}

	/**
	 * Overrides the base implementation and sets additional local values
	 */
	public void setValueAt(Object value, int row, int column) {
		if (db.on()) {
			db.println("Change in value " + row + " " + column);
		}
		String val = null;
		boolean toggle = false;
		try {
			switch (column) {
				case ADD_POWER_FAILURE_LOW_INDEX:
					// The raw string is cached first so that isValidNumber can check it. On
					// failure the cache is cleared and getAddFailureLow re-reads the device value,
					// so the table shows the previous value again.
					AddPowerFailureL[row] = (String) value;
					if (!isValidNumber(AddPowerFailureL[row], "Add Power failure Low"))
					{
						AddPowerFailureL[row] = null;
						// reverse value in GUI
						getAddFailureLow(row);
						fireTableRowsUpdated(0, numLines - 1);
						return;
					}
					val = (String) value;
					int addPowerFailureL = ValPerTen(val);
					// The converted value is kept only if refreshAdditionalAlarmTh has loaded a
					// threshold record for this row; otherwise the cell is left clean so nothing
					// is applied.
					if (AddAlmThresholdsVal[row] != null) {
						AddAlmThresholdsVal[row].fail.low = addPowerFailureL;
					} else {
						isDirty[row][column] = false;
						return;
					}

					break;
				default:
					super.setValueAt(value, row, column);
					return;
			}
		} catch (ClassCastException ce)
		{
			return;
		}

		// toggle stays false in this method, so a successful edit always marks the cell dirty.
		if (toggle) {
			isDirty[row][column] = !isDirty[row][column];
		} else {
			isDirty[row][column] = true;
		}

		fireTableCellUpdated(row, column);
	}

	/**
	 * Add power transmission failure low
	 */
	protected String getAddFailureLow(int row) {
		// The base threshold caches are refreshed on every call, but the add-power value is
		// fetched only when its cache is empty.
		refreshThresholds(row);
		refreshAlarmThresholds(row);

		// if cache not yet defined for this line, pull from device and then
		// set cache value
		if (AddPowerFailureL[row] == null) {
			// The unsupported flag is set first and cleared only when a real reading arrives, so
			// an exception also leaves the column flagged.
			Flg_FeatureUnsupported[row][ADD_POWER_FAILURE_LOW_INDEX] = true;
			try {
				int powerFailLow = model[row].getAddPTThresholdFailLow();
				// -1000000 is treated as the model's no-value marker; any other reading, for
				// example 0, is formatted and cached.
				if (powerFailLow != -1000000) {
					AddPowerFailureL[row] = ConvertPwrToDb.formatDecimalNumber(powerFailLow);
					Flg_FeatureUnsupported[row][ADD_POWER_FAILURE_LOW_INDEX] = false;
				} else {
					// add power failure thresholds are not supported
					AddPowerFailureL[row] = "N/A";
				}
			} catch (Exception e) {
				AddPowerFailureL[row] = "N/A";
			}
		}
		return AddPowerFailureL[row];
	}

	/**
	 * Gain degrade values are not cached and are re-read on every call; an exception or the
	 * -1000000 marker gives "N/A".
	 */
	protected String getGainDegradeL(int row) {
		String ret = "N/A";
		try {
			int storedDB = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.GAIN,
				                                       AbstractOpticsLineModel.LevelType.DEGRADE,
				                                       AbstractOpticsLineModel.ThType.LOWIDX);
			if (storedDB != -1000000) {
				ret = ConvertPwrToDb.formatDecimalNumber(storedDB);
			}
		} catch (Exception ex) {
			db.printStackTrace(ex);
		}
		return ret;
	}

	protected String getGainDegradeH(int row) {
		String ret = "N/A";
		try {
			int storedDB = model[row].getOpticsAlm(AbstractOpticsLineModel.TCAAlmType.GAIN,
			                                       AbstractOpticsLineModel.LevelType.DEGRADE,
			                                       AbstractOpticsLineModel.ThType.HIGHIDX);
			if (storedDB != -1000000) {
				ret = ConvertPwrToDb.formatDecimalNumber(storedDB);
			}
		} catch (Exception ex) {
			db.printStackTrace(ex);
		}
		return ret;
	}

	protected void resetLineCache(int row) {
		super.resetLineCache(row);
		AddAlmThresholdsVal[row] = null;
		AddPowerFailureL[row] = null;
	}

	protected void refreshAdditionalAlarmTh(int row) {
		try {
			// Loads the threshold record once per cache reset, and only for lines with feature bit
			// 0x10 set. Other lines keep a null record, so edits to their add-power column are not
			// kept.
			if ((AddAlmThresholdsVal[row] == null) && (((model[row].getFeatures()) & 0x10) == 16)) {
				AddAlmThresholdsVal[row] = model[row].getAddPTThresholds();
			}
		} catch (NoSuchInterface e1) {
			if (db.on) {
				db.fine("Caught " + e1 + " in refreshAdditionalAlarmTh");
			}
		} catch (WrongInterfaceType e1) {
			if (db.on) {
				db.fine("Caught " + e1 + " in refreshAdditionalAlarmTh");
			}
		}
	}

	/**
	 * Sends the whole cached record, including any edited fail.low, back to the line model;
	 * failures propagate to the caller.
	 */
	protected void applyAdditionalAlarmTh(int i) throws NoSuchInterface, WrongInterfaceType, ProvisionError, ConfigError {
		model[i].setAddPTThresholds(AddAlmThresholdsVal[i]);
	}

	private static final SDebug db = new SDebug("MuxDmuxOpticalThresholdTableModel");
}
