/*
 * Presents, as a Swing table, one row for each PDH line model of a module whose first port number
 * matches a MiTop ether line of that module. Cells are filled lazily: each row fetches its line's
 * sConfig once, and the enum values in it are mapped to Attribute objects through the node's
 * attribute map. User edits replace those cached attributes and set per-cell dirty flags, and
 * getConfig builds a new sConfig from the cache. The model observes its line models. A CHANGED
 * message reloads one row, while ADDED or DELETED rebuilds the whole row set from the module.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2DS13LineTableModel
	extends AbstractTableModel
	implements Observer {

	/**
	 * Filtered lines shown as rows; every per-row array below is indexed by the same row number as
	 * this array.
	 */
	protected Ds123LineModel[] model = null;
	/**
	 * Unfiltered input from which the rows are chosen by filterMiTopLines.
	 */
	protected Ds123LineModel[] allPdhLines = null;
	protected XPL2ModuleModel moduleM = null;

	/**
	 * Indexed [row][column] and sized in init, so it must be rebuilt whenever the row count
	 * changes.
	 */
	protected boolean[][] isDirty = null;
	/**
	 * Per-row caches for the editable columns, where null means "not loaded yet"; the getters fill
	 * a slot from the line's config on first read.
	 */
	protected Attribute[] clockSource;
	protected Attribute[] lineType;
	protected Attribute[] lineCoding;
	protected Attribute[] lineLength;

	protected int numLines = 0;
	/**
	 * Per-row copy of each line's configuration, fetched at most once until a refresh clears it.
	 */
	private sConfig[] configStructures;

	/**
	 * Column positions, which must match the order of columnNames.
	 */
	public static final int LINENUMBER_INDEX = 0, PORTNAME_INDEX = 1, CLOCKSOURCE_INDEX = 2,
							LINETYPE_INDEX = 3, LINECODING_INDEX = 4, LINELENGTH_INDEX = 5;
	public static final int E13_LAST_COLUMN = LINELENGTH_INDEX;

	public static final String[] columnNames = {"Port",
												"Port Name",
												"Clock Source",
												"Line Type",
												"Line Coding",
												"Line Length"};

	private String[] portNames;

	protected String sdString;
	protected String sfString;

	public XPL2DS13LineTableModel(XPL2ModuleModel moduleM, Ds123LineModel[] allPdhLines) {

		// Since this table model can be created with null models
		// and can be refereshed later

		this.moduleM = moduleM;
		this.allPdhLines = allPdhLines;
		model = filterMiTopLines(allPdhLines);
		// Provisional count only: init replaces it with the filtered length whenever model is
		// non-null, and filterMiTopLines returns an array even when its scan fails.
		this.numLines = (allPdhLines == null) ? 0 : allPdhLines.length;
		init();

	}

	/**
	 * Allocates fresh, empty caches sized to numLines, which drops every cached value and dirty
	 * flag for the old row set.
	 */
	protected void init() {

		if (model != null) {
			numLines = model.length;
		}
		portNames = new String[numLines];
		clockSource = new Attribute[numLines];
		lineType = new Attribute[numLines];
		lineCoding = new Attribute[numLines];
		lineLength = new Attribute[numLines];
		configStructures = new sConfig[numLines];
		isDirty = new boolean[numLines][getColumnCount()];

		resetDirtyBits();

	}

	public int getNumberOfLines() {
		return numLines;
	}

	/**
	 * Rounds a measured line length up to the next bucket bound used by the line-length attribute
	 * table, e.g. 133 gives 133, 134 gives 266, and anything above 533 gives 655.
	 */
	public int getRangeFor(int lineLength) {

		if (between(0, 133, lineLength)) {
			return 133;
		}
		if (between(133, 266, lineLength)) {
			return 266;
		}
		if (between(266, 399, lineLength)) {
			return 399;
		}
		if (between(399, 533, lineLength)) {
			return 533;
		}
		// else return 655
		return 655;
	}

	/**
	 * Looks up, in the node's attribute map, the Attribute registered under the given attribute
	 * name for an integer enum value.
	 */
	public Attribute getAttributeFor(String attr, int val) {
		return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeForVal(attr, val);
	}

	protected Attribute[] getAttributeArray(String attr) {
		return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeArray(attr);
	}

	/**
	 * Line lengths are looked up under their own attribute name, and only bucket bounds from
	 * getRangeFor are passed in.
	 */
	protected Attribute getLineLengthAttributeFor(int val) {
		return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeForVal("MiTopLineLength", val);
	}

	/**
	 * The first read for a row also loads its config through getConfigStructure, and later reads
	 * return the cached or user-edited attribute.
	 */
	private Attribute getClockSource(int modelIndex) throws NoSuchInterface, WrongInterfaceType {
		if (clockSource[modelIndex] == null) {
			eClockSource cs = getConfigStructure(modelIndex).clockSource;
			clockSource[modelIndex] = getAttributeFor("TxClockSource",
				cs.value());
		}
		return (clockSource[modelIndex]);
	}

	private Attribute getLineType(int modelIndex) throws NoSuchInterface, WrongInterfaceType {
		if (lineType[modelIndex] == null) {
			eLineType configStructLineType = getConfigStructure(modelIndex).lineType;
			lineType[modelIndex] = getAttributeFor("DS1FramingType",
																		configStructLineType.value());
		}
		return (lineType[modelIndex]);
	}

	private Attribute getLineCoding(int modelIndex) throws NoSuchInterface, WrongInterfaceType {
		if (lineCoding[modelIndex] == null) {
			eLineCoding configStructLineCoding =
				getConfigStructure(modelIndex).lineCoding;
			lineCoding[modelIndex] =
				getAttributeFor("DS1LineCoding",
								configStructLineCoding.value());
		}
		return (lineCoding[modelIndex]);
	}

	private Attribute getLineLength(int modelIndex) throws NoSuchInterface, WrongInterfaceType {
		if (lineLength[modelIndex] == null) {
			// The raw length from the line config is bucketed before lookup, e.g. a reported 200
			// is looked up as 266.
			int range = getRangeFor(getConfigStructure(modelIndex).lineLength);
			if (db.on())
				db.println("line Length from switch for " + modelIndex + " is : " +
					getConfigStructure(modelIndex).lineLength);
			lineLength[modelIndex] = getLineLengthAttributeFor(range);
		}
		return (lineLength[modelIndex]);
	}

	private sConfig getConfigStructure(int modelIndex) throws NoSuchInterface, WrongInterfaceType {
		if (configStructures[modelIndex] == null) {
			configStructures[modelIndex] = model[modelIndex].getConfig();
		}
		return (configStructures[modelIndex]);
	}

	/**
	 * Edits only replace the cached value and mark the cell dirty; nothing is written to the line
	 * model here, and the caller reads the result back through getConfig. Only the line-length
	 * cast is guarded, so a wrong value type in another column throws.
	 */
	public void setValueAt(Object value, int row, int col) {

		switch (col) {
			case PORTNAME_INDEX:
				portNames[row] = (String)value;
				break;
			case CLOCKSOURCE_INDEX:
				clockSource[row] = (Attribute)value;
				break;
			case LINETYPE_INDEX:
				lineType[row] = (Attribute)value;
				break;
			case LINECODING_INDEX:
				lineCoding[row] = (Attribute)value;
				break;
			case LINELENGTH_INDEX:
				try {
					lineLength[row] = (Attribute)value;
				}
				catch (Exception e) {
					db.println("Error in typecasting line length");
					db.printStackTrace(e);
				}
				break;
		}
		isDirty[row][col] = true;
		fireTableCellUpdated(row, col);
	}

	/**
	 * Returns an empty string when the port entity cannot be found.
	 */
	protected String getPortNum(int modelIdx) {
		String portString = "";

		try {
			portString = PortHelper.getPortNumAndTypeString(model[modelIdx].getPortModel(), false,
				true);
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.printStackTrace(e);
		}
		return portString;
	}

	public int getRowCount() {
		return numLines;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * Editability is judged from the first line only: the user needs PROVISIONING rights on it and
	 * its module must not be protected. The port number and port name columns are never editable.
	 */
	public boolean isCellEditable(int row, int col) {
		if (model == null || numLines <= 0) {
			return false;
		}
		else {
			try {
				if (AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)) {
					if (model[0].getModuleModel().isProtectModule()) {
						return false;
					}
				}
				else {
					return false;
				}
			}
			catch (AbstractCmsNoSuchEntityException e) {
				db.println("isCellEditable");
				db.printStackTrace(e);
				return false;
			}
			return (col > PORTNAME_INDEX);

		}
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * For example, between(133, 266, 133) is false and between(133, 266, 266) is true.
	 */
	public static boolean between(int lo, int hi, int value) {
		// range is lo to hi inclusive on the hi side
		return ((value > lo) && (value <= hi));
	}

	/**
	 * Any failure while loading a cell is logged and yields null, so the table shows an empty cell
	 * instead of propagating the exception.
	 */
	public Object getValueAt(int row, int col) {
		try {
			switch (col) {
				case LINENUMBER_INDEX:
					return getPortNum(row);
				case PORTNAME_INDEX:
					return getPortName(row);
				case CLOCKSOURCE_INDEX:
					return getClockSource(row);
				case LINETYPE_INDEX:
					return getLineType(row);
				case LINECODING_INDEX:
					return getLineCoding(row);
				case LINELENGTH_INDEX:
					return getLineLength(row);
				default:
					return null;
			}
		}
		catch (Exception e) {
			db.println("Error in getValueAt in XPL2E13LineTableModel " + e);
			db.printStackTrace(e);
			return null;
		}
	}

	/**
	 * The alias is read from the line model once and then served from the cache, which setValueAt
	 * may overwrite.
	 */
	public String getPortName(int row) throws NoSuchInterface {
		if (portNames[row] == null) {
			portNames[row] = model[row].getAlias();
		}
		return portNames[row];
	}

	/**
	 * Clears every row's caches and then reloads each one eagerly through resetLineCache,
	 * discarding unsaved edits.
	 */
	public void refreshFromModel() throws NoSuchInterface {
		for (int row = 0; row < numLines; row++) {
			portNames[row] = null;
			clockSource[row] = null;
			lineType[row] = null;
			lineCoding[row] = null;
			lineLength[row] = null;
			configStructures[row] = null;
			resetLineCache(row);

			for (int col = 0; col < getColumnCount(); col++) {
				isDirty[row][col] = false;
			}
		}
		fireTableRowsUpdated(0, numLines - 1);
	}

	/**
	 * Same reload as refreshFromModel, but for one row, used when a single line model reports a
	 * change.
	 */
	public void refreshLineFromModel(int i) {
		portNames[i] = null;
		clockSource[i] = null;
		lineType[i] = null;
		lineCoding[i] = null;
		lineLength[i] = null;
		configStructures[i] = null;
		resetLineCache(i);

		for (int col = 0; col < getColumnCount(); col++) {
			isDirty[i][col] = false;
		}
		fireTableRowsUpdated(i, i);
	}

	/**
	 * The config must be stored before getLineLength runs, because that getter reads it from
	 * configStructures. Callers clear lineLength first; otherwise the old cached length would be
	 * kept. If any lookup fails, the exception is swallowed and the remaining slots stay null, to
	 * be loaded lazily later.
	 */
	protected void resetLineCache(int row) {
		try {
			configStructures[row] = model[row].getConfig();
			lineLength[row] = getLineLength(row);
			clockSource[row] = getAttributeFor("TxClockSource",
				configStructures[row].clockSource.value());
			lineCoding[row] = getAttributeFor("DS1LineCoding",
				configStructures[row].lineCoding.value());
			lineType[row] = getAttributeFor("DS1FramingType",
				configStructures[row].lineType.value());
		}
		catch (Exception sme) {
			if (db.on()) {
				db.printStackTrace(sme);
			}
		}

		for (int col = 0; col < getColumnCount(); col++) {
			isDirty[row][col] = false;
		}
	}

	/**
	 * A line is added once for each MiTop ether line with the same first port number, so a line
	 * matching two such ether lines appears twice. Any exception ends the scan and returns the
	 * lines gathered so far, and a null input therefore gives an empty array.
	 */
	public Ds123LineModel[] filterMiTopLines(Ds123LineModel[] allLines) {
		// now for every line check whether it has a corresponding
		// MiTop Line in the ether lines of moduleM
		XPL2LineModel[] mitop = moduleM.getXPL2EtherLines();
		ArrayList arrList = new ArrayList();
		try {
			for (int i = 0; i < allLines.length; i++) {
				int portNum = allLines[i].getPortModel().getPortNum()[0];
				for (int j = 0; j < mitop.length; j++) {
					if ((mitop[j].getPortModel().getPortNum()[0] == portNum) &&
						(mitop[j].isMiTopLine() == true)) {

						// add this to arraylist
						arrList.add(allLines[i]);
					}
				}
			}
		}
		catch (Exception e) {
			if (db.on()) {
				db.printStackTrace(e);
			}
		}
		Ds123LineModel[] filteredLines = (Ds123LineModel[])arrList.toArray(new Ds123LineModel[]{});
		return filteredLines;
	}

	/**
	 * The models passed can be null which means then we need to get the LineModels from the module
	 */
	public void refreshMyLines(Ds123LineModel[] newModel) {
		// Observers are removed from the old lines before model is replaced; afterwards those
		// lines could no longer be reached to unregister.
		unRegisterWithLineModels();
		model = newModel;
		if (model == null) {
			// fetch the DS1_VT_MAPPED lines from the module
			allPdhLines = (Ds123LineModel[])moduleM.getXPL2PdhLines(eEqType.DS1_VT_MAPPED);
			model = filterMiTopLines(allPdhLines);
		}

		numLines = (model == null) ? 0 : model.length;
		// init reallocates all caches for the new row count before rows are loaded and observers
		// are attached.
		init();
		for (int i = 0; i < numLines; i++) {
			resetLineCache(i);
		}
		registerWithLineModels();
		fireTableDataChanged();
		if (db.on()) {
			db.println("Refreshing the table lines...");
			db.println("New models = " + model);
		}
	}

	private void registerWithLineModels() {
		if (model == null) {
			return;
		}
		for (int i = 0; i < model.length; i++) {
			model[i].addObserver(this);
		}
	}

	private void unRegisterWithLineModels() {
		if (model == null) {
			return;
		}
		for (int i = 0; i < model.length; i++) {
			model[i].deleteObserver(this);
		}

	}

	/**
	 * Builds the configuration to apply from the cached, possibly edited, attributes. Empty slots
	 * are loaded from the line first. Signal mode is always NO_SIGNALING and the last argument is
	 * always 0.
	 */
	public sConfig getConfig(int row) throws NoSuchInterface, WrongInterfaceType {

		eSignalMode sm = eSignalMode.NO_SIGNALING;

		if (clockSource[row] == null) {
			getClockSource(row);
		}

		eClockSource cs = eClockSource.from_int(clockSource[row].getIntValue());

		if (lineType[row] == null) {
			getLineType(row);
		}
		eLineType lt = eLineType.from_int(lineType[row].getIntValue());

		if (lineCoding[row] == null) {
			getLineCoding(row);
		}

		eLineCoding lc = eLineCoding.from_int(lineCoding[row].getIntValue());

		if (lineLength[row] == null) {
			getLineLength(row);

		}
		int ll = lineLength[row].getIntValue();
		if (db.on()) {
			db.println("Value for line length for row " + row + " is " + ll);
		}
		sConfig scf = new sConfig(cs, lt, lc, sm, ll, 0 /* dummy */);

		return scf;
	}

	/**
	 * True when any cell of any row has an unsaved edit.
	 */
	public boolean isDirty() {
		for (int i = 0; i < numLines; i++) {
			for (int j = 0; j < getColumnCount(); j++) {
				if (isDirty[i][j]) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isDirty(int row, int col) {
		return isDirty[row][col];
	}

	public boolean isRowDirty(int row) {
		for (int col = 0; col < getColumnCount(); col++) {
			if (isDirty(row, col)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses getNumberOfLines, which equals numLines, so isDirty must already be allocated for that
	 * many rows.
	 */
	public void resetDirtyBits() {
		for (int i = 0; i < getNumberOfLines(); i++) {
			for (int j = 0; j < getColumnCount(); j++) {
				isDirty[i][j] = false;
			}
		}
	}

	/**
	 * Observes the LineModels and refreshes the table on their update messages
	 */
	public void update(Observable models, Object message) {
		if (message instanceof Integer) {
			Integer val = (Integer)message;
			if (val.equals(ModelUpdateType.CHANGED)) {
				if (db.on()) {
					db.println("Got an Update Message for " + models);
				}
				List lineModels = Arrays.asList(model);
				int index = lineModels.indexOf(models);
				if (index != -1) {
					refreshLineFromModel(index);
				}
			}
			else if (val.equals(ModelUpdateType.ADDED)) {
				if (db.on()) {
					db.println("Got an Update Adding New LineModel for " + models);
				}
				refreshMyLines(null);
			}
			else if (val.equals(ModelUpdateType.DELETED)) {
				if (db.on()) {
					db.println("Got an Update Adding New LineModel for " + models);
				}
				refreshMyLines(null);
			}
		}
	}

	/**
	 * Requires model to be non-null. Unregistering has to happen before model is set to null,
	 * since it iterates model. After this call, the methods that index model or isDirty can no
	 * longer be used.
	 */
	public void destroy() {
		for (int i = 0; i < model.length; i++) {
			clockSource[i] = null;
			configStructures[i] = null;
			lineCoding[i] = null;
			lineType[i] = null;
			lineLength[i] = null;
		}
		unRegisterWithLineModels();
		model = null;
		moduleM = null;
		isDirty = null;
	}

	/**
	 * Most output is gated by db.on(), so logging costs nothing when debugging is off.
	 */
	private static final SDebug db = new SDebug("XPL2DS13LineTableModel");
}
