/*
 * Defines a table model for OTS lines that adds one OSC Power column after the columns inherited
 * from OpticalTableModel. Columns below index 14 are answered by the superclass, and index 14 is
 * served from a per-row string cache. refreshLineFromModel clears a row's cache, reads and formats
 * that line's OSC power, and then lets the superclass refresh its own columns. Each row maps to
 * exactly one line model.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

public class OscmOTSTableModel extends OpticalTableModel {

	/**
	 * getColumnName hands every column below this index to the superclass and indexes columnNames
	 * from here. For example, col 14 gives para_col 0, which maps to "OSC Power".
	 */
	public static final int OSC_POWER_INDEX = 14;

	public static String[] columnNames = {
		 "OSC Power"
	};

	/**
	 * Per-line cache of the formatted OSC power, read by getOSCPower. Each entry is null until
	 * that line has been refreshed.
	 */
	private String[] oscPower;

	public OscmOTSTableModel(AbstractOpticsLineModel[] models)
	{
		super(db, models);
		// numLines is only known after super(db, models) runs, so the array is sized here.
		oscPower = new String[numLines];

		for (int i = 0; i < numLines; i++) {
			oscPower[i] = null;
		}
	}

	public int getRowCount()
	{
		return numLines;
	}

	public int getColumnCount()
	{
		return (super.getColumnCount() + columnNames.length);
	}

	public String getColumnName(int col)
	{
		int para_col = col - OSC_POWER_INDEX;

		if (col < OSC_POWER_INDEX)
			return super.getColumnName(col);
		else
			return columnNames[para_col];

	}

	public Object getValueAt(int row, int col)
	{
		// Any exception, including an out-of-range row, is caught, and the cell shows null.
		try {
			switch (col) {
				case OSC_POWER_INDEX:
					return getOSCPower(row);
				default:
					return super.getValueAt(row, col);
			}
		} catch (Exception e) {
			if (db.on()) {
				db.println("OscmOTSTableModel: error in getValueAt" + e);
				KDebug.printStackTrace(e);
			}
			return null;
		}
	}

	public void refreshLineFromModel(int lineNum)
	{
		// An out-of-range line number is logged and ignored, so nothing is changed.
		if ((lineNum >= numLines) || (lineNum < 0)) {
			if (db.on())
				db.println("Invalid lineNo for refresh " + lineNum);
			return;
		}

		if (db.on())
			db.println("refresh from model line: " + lineNum);

		// The cache is cleared before the new read. getOSCPowerFromUnit catches its own errors and
		// returns "N/A" in that case, so the slot is refilled every time.
		resetLineCache(lineNum);

		oscPower[lineNum] = getOSCPowerFromUnit(lineNum);

		super.refreshLineFromModel(lineNum);

	}

	/**
	 * Extends the superclass reset so the OSC power slot is cleared together with the inherited
	 * cache.
	 */
	protected void resetLineCache(int lineNo) {
		super.resetLineCache(lineNo);
		oscPower[lineNo] = null;
	}

	protected String getOSCPowerFromUnit(int lineNo)
	{
		// The default "N/A" is kept when the reading equals the sentinel or the model throws. Any
		// other integer, for example 1234, is passed to ConvertPwrToDb.formatDecimalNumber.
		String value = "N/A";
		try {
			int power = model[lineNo].getOSCPower();
			// -1000000 marks an unavailable reading
			if (power != -1000000)
				value = ConvertPwrToDb.formatDecimalNumber(power);
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return value;
	}

	/**
	 * Returns the cached string without touching the model. It is null until refreshLineFromModel
	 * has run for that row.
	 */
	public String getOSCPower(int row) {
		return oscPower[row];
	}

	private static final SDebug db = new SDebug("OscmOTSTableModel");

}
