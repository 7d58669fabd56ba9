/*
 * Presents a JTable model with one row per FC line model, covering port number, alias, admin and
 * service state, media type, link rates, link recovery and AINS soak time. Each value is fetched
 * from the row's line model on first read and cached per row. setValueAt writes edits into those
 * caches, marks the cell dirty and notifies listeners. applyToModel pushes dirty cells back to the
 * line models and then clears the flags. refreshFromModel and refreshLineFromModel drop the caches
 * and flags, so the next read fetches fresh data and any unsaved edits are discarded.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.eLinkRate;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.FCMedia.sFCLineInfo;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class FcmrPortTableModel extends AbstractTableModel implements IAdminTableAccess {

	private JPanel parent = null;
	private ModuleModel eqpmtModel = null;
	private eCardOperMode cardMode;

	private FcmrLineModel[] lineModels = null;
	/**
	 * Indexed [row][column constant]. Flags are set only by setValueAt and cleared by resetDirty
	 * and resetLineCache; applyToModel reads them to decide what to write.
	 */
	protected boolean[][] isDirty = null;
	protected int numLines = 0;
	private sFCLineAdminInfo[] lineAdminInfo = null;
	private sFCLineInfo[] lineInfo = null;
	/**
	 * A value of -1 means not yet loaded; getSoakTime fetches from the line model only in that
	 * case.
	 */
	private int[] soakTime;

	public String[] columnNames;
	/**
	 * The order must match the index constants below: "Link Rate" sits at GBIC_RATE_INDEX (5).
	 * getColumnCount returns this array's length.
	 */
	public static final String[] fcmrColumnNames = {
			"Port", 
			"Port Name",
			"Admin State", 
			"Service State",
			"Media Type",
			"Link Rate",
			"Max GBIC Rate",
			"Link Recovery", 
			"AINS Soak", 

	};

	// table column ids
	public static final int LINENUMBER_INDEX = 0;
	public static final int PORTNAME_INDEX = 1;
	public static final int ADMIN_STATE_INDEX = 2;
	public static final int SERVICE_STATE_INDEX = 3;
	public static final int PORT_MEDIA_TYPE = 4;
	public static final int GBIC_RATE_INDEX = 5;
	public static final int MAX_GBIC_RATE_INDEX = 6;
	public static final int LINK_RECOVERY = 7;
	public static final int SOAK_TIME_INDEX = 8;

	// cached values
	protected String[] portNames;
	/**
	 * Per-row caches; null means not yet fetched. Once set, they hold the user's pending edits
	 * until applied or refreshed.
	 */
	private AdminState[] adminState;
	private IServiceState[] serviceState;
	private Boolean[] linkRecovery;
	

	/**
	 * A null lineModels array yields zero rows. The card mode is read once here, so eqpmtModel
	 * must be non-null. isDirty is sized from getColumnCount, so one flag exists for each column
	 * name.
	 */
	public FcmrPortTableModel(JPanel parent, ModuleModel eqpmtModel, FcmrLineModel[] lineModels) {
		this.parent = parent;
		this.lineModels = lineModels;
		this.numLines = (lineModels == null) ? 0 : lineModels.length;
		this.eqpmtModel = eqpmtModel;
		this.cardMode = getCardOperMode();
		isDirty = new boolean[numLines][getColumnCount()];
		columnNames = fcmrColumnNames;

		portNames = new String[numLines];

		lineInfo = new sFCLineInfo[numLines];
		lineAdminInfo = new sFCLineAdminInfo[numLines];

		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
		soakTime = new int[numLines];
		linkRecovery = new Boolean[numLines];

		// Starting at -1 makes the first getSoakTime call load the value from the model.
		for (int i = 0; i < numLines; i++) {
			soakTime[i] = -1;
		}
	}

	protected eCardOperMode getCardOperMode() {
		return eqpmtModel.getCardOperMode();
	}

	/**
	 * Authorization is checked against the first line model only and applies to every row. Only
	 * port name, admin state, media type, soak time and link recovery can be edited.
	 */
	public boolean isCellEditable(int row, int col) {
		if (lineModels == null || numLines <= 0) {
			return false;
		}
		boolean editable = AbstractPane.isUserAuthorized(lineModels[0],
				SecurityLevel.PROVISIONING);
		if (!editable) {
			return false;
		}
		switch (col) {
		case PORTNAME_INDEX:
		case ADMIN_STATE_INDEX:
		case PORT_MEDIA_TYPE:
		case SOAK_TIME_INDEX:
			return true;
		case LINK_RECOVERY:
			// can modify only when not in distance extension mode
			if (getCardOperMode() == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN) {
				// if port is in distance extension mode, error is displayed
				// based on the capability of the module
				if (isPortDistExtensionEnabled(row)) {
					// Showing the dialog from isCellEditable means it appears whenever the table
					// asks about editing this cell. Link recovery stays locked while the card runs
					// distance extension and the port has it enabled.
					ErrorMsg.displayError(parent,
							EMC.EID_FCMR_INVALID_MODE_CHANGE_PARAM_2,
							" Link Recovery", " Distance Extension");
					return false;
				}
			}
			return true;
		default:
			return false;
		}
	}

	public boolean isCellDirty(int row, int col) {
		return isDirty[row][col];
	}

	/**
	 * On failure the exception is logged and the slot stays null, so the next call tries the model
	 * again.
	 */
	private sFCLineInfo getLineInfo(int i) {
		if (lineInfo[i] == null) {
			try {
				lineInfo[i] = lineModels[i].getFcLineInfo();
			} catch (Exception e) {
				db.printStackTrace(e);
			}

		}
		return lineInfo[i];
	}

	/**
	 * Same lazy fetch as getLineInfo; callers must handle a null result when the model call fails.
	 */
	private sFCLineAdminInfo getLineAdminInfo(int i) {
		if (lineAdminInfo[i] == null) {
			try {
				lineAdminInfo[i] = lineModels[i].getFcLineAdminInfo();
			} catch (Exception e) {
				db.printStackTrace(e);
			}
		}
		return lineAdminInfo[i];
	}

	public int getColumnCount() {
		return fcmrColumnNames.length;
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * Rows are 0-based and displayed port numbers are 1-based, so row 0 shows 1.
	 */
	protected Integer getLineNumberFor(int row) {
		return new Integer(row + 1);
	}

	/**
	 * Converts the cached media-type attribute, which may hold a pending edit, back into the enum
	 * that applyToModel sends.
	 */
	public eFCMediaType getMediaTypeAsEnum(int row) throws NoSuchInterface {
		return eFCMediaType.from_int(getPortMediaType(row).getIntValue());
	}

	public eAdminState getAdminStateAsEnum(int row) throws NoSuchInterface {
		return getAdminState(row).getAdminStateEnum();
	}

	/**
	 * After an admin-state edit, this returns the user's chosen AdminState and not the model's
	 * value.
	 */
	public AdminState getAdminState(int row) throws NoSuchInterface {
		if (adminState[row] == null) {
			eAdminState adminStateEnum = getAdminStateFromModel(row);
			adminState[row] = AdminState.enumToAdminState(adminStateEnum);
		}
		return adminState[row];
	}

	public IServiceState getServiceState(int row) throws NoSuchInterface {
		if (serviceState[row] == null) {
			sServiceState eirSpeConSvcState = lineModels[row].getServiceState();
			serviceState[row] = ServiceStateFactory
					.getServiceState(eirSpeConSvcState);
		}

		return serviceState[row];
	}

	public Boolean getLinkRecovery(int row) throws NoSuchInterface,
			WrongInterfaceType {
		if (linkRecovery[row] == null) {
			Boolean b = new Boolean(lineModels[row].isLinkRecoveryEnabled());
			linkRecovery[row] = b;
		}
		return linkRecovery[row];
	}

	/**
	 * Reads the media type from the cached admin info that setValueAt modifies, so pending edits
	 * show here. It locks on the lineAdminInfo array, the same lock used by setValueAt and
	 * resetLineCache. It returns null when the info could not be fetched.
	 */
	public Attribute getPortMediaType(int i) {
		if (lineAdminInfo[i] == null) {
			getLineAdminInfo(i);
		}
		if (lineAdminInfo[i] != null) {
			int val = 0;
			synchronized (lineAdminInfo) {
				val = lineAdminInfo[i].portMediaType.value();
			}
			return getAttributeFor(eFCMediaType.class.getName(), val);
		}
		if (db.on()) {
			db.println("lineAdminInfo[" + i + "] is null");
		}
		return null;
	}

	public Attribute getGbicRateFor(int row) {
		if (lineInfo[row] == null) {
			getLineInfo(row);
		}
		if (lineInfo[row] != null) {
			return getAttributeFor(eLinkRate.class.getName(),
					lineInfo[row].linkRate.value());
		}
		if (db.on()) {
			db.println("lineInfo[" + row + "] is null");
		}
		return null;
	}

	/**
	 * When the module reports FC_RATE_UNKNOWN, the label is replaced by "Contact GBIC vendor"
	 * while the attribute's value is kept.
	 */
	public Attribute getMaxGbicRateFor(int row) {
		if (lineInfo[row] == null) {
			getLineInfo(row);
		}
		if (lineInfo[row] != null) {
			eLinkRate linkRatEnum = lineInfo[row].maxGBICRate;
			Attribute linkRate = getAttributeFor(eLinkRate.class.getName(),
					linkRatEnum.value());
			if (linkRatEnum == eLinkRate.FC_RATE_UNKNOWN) {
				linkRate = new Attribute("Contact GBIC vendor", linkRate
						.getValue());
			}
			return linkRate;
		}
		if (db.on()) {
			db.println("lineInfo is null " + row);
		}
		return null;
	}

	

	public String getPortName(int row) throws NoSuchInterface {
		if (portNames[row] == null) {
			portNames[row] = lineModels[row].getAlias();
		}
		return portNames[row];
	}

	/* helpers */

	protected Attribute getAttributeFor(String attrSetName, int val) {
		// Looks up the display attribute by enum class name and integer value in the node's
		// attribute map.
		return ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel())
				.getAttributeForVal(attrSetName, val);
	}

	public int getRowCount() {
		return numLines;
	}

	/**
	 * Returning Boolean for link recovery lets JTable render and edit that column as a checkbox.
	 */
	public Class getColumnClass(int col) {
		if (col == LINK_RECOVERY) {
			return Boolean.class;
		}
		return Object.class;
	}

	/**
	 * Any exception from a getter is logged, and the cell shows null. Admin and service state are
	 * rendered as text using the node's TDM terminology.
	 */
	public Object getValueAt(int row, int col) {
		try {
			switch (col) {
			case LINENUMBER_INDEX:
				return getLineNumberFor(row);
			case PORTNAME_INDEX:
				return getPortName(row);
			case ADMIN_STATE_INDEX:
				// cache this value because this is needed for verifying legal
				// moves
				return getAdminState(row).toString(getTerms());
			case SERVICE_STATE_INDEX:
				return getServiceState(row).toString(getTerms());
			case PORT_MEDIA_TYPE:
				return getPortMediaType(row);
			case LINK_RECOVERY:
				return getLinkRecovery(row);
			case GBIC_RATE_INDEX:
				return getGbicRateFor(row);
			case MAX_GBIC_RATE_INDEX:
				return getMaxGbicRateFor(row);
			case SOAK_TIME_INDEX:
				return getSoakTimeAsHHMM(row);
			default: {
				// unknown column
				return null;
			}
			}
		} catch (Exception e) {
			if(db.on()) {
				db.println("Error in getValueAt in FcmrPortTableModel " + e);
				db.printStackTrace(e);
			}
		}
		return null;
	}

	/**
	 * An accepted edit updates the cache, sets the cell's dirty flag and fires a cell update. The
	 * method returns early, with no dirty flag, for the line-number column, unknown columns, a
	 * failed admin-state check, or an unchanged soak time.
	 */
	public void setValueAt(Object o, int row, int col) {
		boolean isValid = true;
		int intVal;
		switch (col) {
		case LINENUMBER_INDEX:
			return;
		case PORTNAME_INDEX:
			portNames[row] = (String) o;
			break;
		case ADMIN_STATE_INDEX:
			// The table editor is expected to supply an AdminState here, not a string, because the
			// cache holds AdminState objects.
			adminState[row] = (AdminState) o;
			break;
		case PORT_MEDIA_TYPE:
			isValid = adminStateSanityCheck(row);
			if (!isValid) {
				return;
			}
			// A value that is not an Attribute passes the check but changes nothing; the cell is
			// still marked dirty.
			if (o instanceof Attribute) {
				synchronized (lineAdminInfo) {
					if (lineAdminInfo[row] == null) {
						getLineAdminInfo(row);
					}
					intVal = ((Attribute) o).getIntValue();
					lineAdminInfo[row].portMediaType = eFCMediaType
							.from_int(intVal);
				}
			}
			break;
		case LINK_RECOVERY:
			isValid = adminStateSanityCheck(row);
			if (!isValid) {
				return;
			}
			linkRecovery[row] = (Boolean) o;
			lineAdminInfo[row].portLinkRecovery = linkRecovery[row]
					.booleanValue();
			break;
		case SOAK_TIME_INDEX:
			// If the string cannot be parsed, ainsSoak keeps the stored value, so the equality
			// test below returns without marking the cell dirty. For example, with a stored value
			// of 90, the input "x" leaves 90 == 90.
			int dbSoak = soakTime[row];
			int ainsSoak = dbSoak;
			try {
				ainsSoak = SoakTimePropertyEditor.toIntValue((String) o);
			} catch (NumberFormatException ex) {
				db.fine("Number Format Exception on " + (String) o);
			}

			if (dbSoak == ainsSoak) {
				return;
			}
			soakTime[row] = ainsSoak;
			break;
		default:
			return;
		}

		isDirty[row][col] = true;
		fireTableCellUpdated(row, col);
	}

	/**
	 * Returns true only when the card is in distance-extension mode and the port reports that
	 * extension is enabled. Interface exceptions count as not enabled.
	 */
	private boolean isPortDistExtensionEnabled(int row) {
		boolean isPortDistExtn = false;
		try {
			isPortDistExtn = lineModels[row].isDistExtensionEnabled();
		} catch (NoSuchInterface e) {
			if (db.on()) {
				db.println("No Such Interface");
			}
		} catch (WrongInterfaceType e) {
			if (db.on()) {
				db.println("Wrong Interface Type");
			}
		}
		if (getCardOperMode() == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN
				&& isPortDistExtn) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true as soon as any cell in any row has a pending edit.
	 */
	public boolean isDirty() {
		// any dirty cell, interest us
		for (int row = 0; row < numLines; ++row) {
			for (int col = 0, nCols = getColumnCount(); col < nCols; ++col) {
				if (isDirty[row][col]) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isAdminStateDirty(int row) {
		return isDirty[row][ADMIN_STATE_INDEX];
	}

	public void resetDirty() {
		for (int row = 0; row < numLines; ++row) {
			for (int col = 0, nCols = getColumnCount(); col < nCols; ++col) {
				isDirty[row][col] = false;
			}
		}
	}

	/**
	 * Out-of-range line numbers are ignored apart from a debug message.
	 */
	public void refreshLineFromModel(int lineNo) {
		if (lineNo < numLines && lineNo >= 0) {
			resetLineCache(lineNo);
			fireTableRowsUpdated(lineNo, lineNo);
		} else {
			if (db.on()) {
				db.println("Invalid lineNo for refresh " + lineNo);
			}
		}
	}

	/**
	 * Releases model references and caches. The instance cannot be used afterwards, because
	 * isDirty and the info arrays become null.
	 */
	public void destroy() {
		lineModels = null;
		eqpmtModel = null;
		isDirty = null;
		for (int i = 0; i < portNames.length; ++i) {
			portNames[i] = null;
			adminState[i] = null;
			linkRecovery[i] = null;
			serviceState[i] = null;
		}

		for (int i = 0; i < lineAdminInfo.length; ++i) {
			lineAdminInfo[i] = null;
		}
		lineAdminInfo = null;
		
		for (int i = 0; i < lineInfo.length; ++i) {
			lineInfo[i] = null;
		}
		lineInfo = null;

	}

	/**
	 * Alias and soak time are written separately. For admin-related edits, fresh admin info is
	 * fetched from the model and overwritten with the cached state and media type; link recovery
	 * is overwritten only when dirty. An exception stops the loop: earlier rows are already
	 * written, and every dirty flag stays set because resetDirty runs only at the end.
	 */
	public void applyToModel() throws Exception {
		for (int i = 0; i < numLines; i++) {
			if (isDirty[i][PORTNAME_INDEX]) {
				lineModels[i].setAlias(getPortName(i));
			}
			if (isDirty[i][SOAK_TIME_INDEX]) {
				lineModels[i].setSoakTime(getSoakTime(i));
			}

			if (isDirty[i][ADMIN_STATE_INDEX] || isDirty[i][LINK_RECOVERY]
					|| isDirty[i][PORT_MEDIA_TYPE]) {
				sFCLineAdminInfo lnAdminInfo = lineModels[i]
						.getFcLineAdminInfo();
				lnAdminInfo.portState = getAdminStateAsEnum(i);
				lnAdminInfo.portMediaType = getMediaTypeAsEnum(i);
				if (isDirty[i][LINK_RECOVERY]) {
					lnAdminInfo.portLinkRecovery = getLinkRecovery(i)
							.booleanValue();
				}
				lineModels[i].setFcLineAdminInfo(lnAdminInfo);
			}
		}
		resetDirty();
	}

	/**
	 * Clears every row's cache and dirty flags, then fires one update covering rows 0 to
	 * numLines-1.
	 */
	public void refreshFromModel() {
		for (int row = 0; row < numLines; ++row) {
			resetLineCache(row);
		}
		fireTableRowsUpdated(0, numLines - 1);
	}

	/**
	 * Clears the dirty flags along with the cached data, so any unsaved edit on this row is lost.
	 */
	protected void resetLineCache(int row) {
		lineInfo[row] = null;
		synchronized (lineAdminInfo) {
			lineAdminInfo[row] = null;
		}
		portNames[row] = null;
		adminState[row] = null;
		linkRecovery[row] = null;
		serviceState[row] = null;
		soakTime[row] = -1;
		for (int col = 0, nCols = getColumnCount(); col < nCols; ++col) {
			isDirty[row][col] = false;
		}
	}

	protected eAdminState getAdminStateFromModel(int row) throws NoSuchInterface {
	  return lineModels[row].getAdminStateEnum();
	}

	/**
	 * Media type and link recovery may change only while the port is ADMIN_OOS_DSBLD. Otherwise an
	 * error dialog names the disabled state in the node's terminology.
	 */
	private boolean adminStateSanityCheck(int row) {
		// changes are only allowed while the port is disabled
		if (adminState[row].getAdminStateEnum() != eAdminState.ADMIN_OOS_DSBLD) {
			ErrorMsg.displayError(parent, EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1, "not " + AdminState.getAdminTermDSBLD(lineModels[row].getNodeModel().getTDMTerminology()));
			return false;
		}
		return true;
	}

	private TDMTerminology getTerms() {
		return eqpmtModel.getNodeModel().getTDMTerminology();
	}

	/**
	 * Loads from the model only while the cached value is -1; after an edit it returns the edited
	 * value.
	 */
	private int getSoakTime(int i) throws NoSuchInterface {
		if (soakTime[i] == -1) {
			soakTime[i] = lineModels[i].getSoakTime();
		}
		return soakTime[i];
	}

	/**
	 * Formats the soak time (loaded on demand) as an hours:minutes string for display.
	 */
	private String getSoakTimeAsHHMM(int i) throws NoSuchInterface {
		return SoakTimePropertyEditor.toStringHHMM(getSoakTime(i));
	}

	private static final SDebug db = new SDebug("FcmrPortTableModel");

}
