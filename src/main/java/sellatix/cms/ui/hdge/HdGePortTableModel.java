/*
 * Presents the Ethernet ports of one module as rows of a Swing table, one row per line model, with
 * columns for naming, admin state, negotiation, frame size, payload type, transponder pairing,
 * flow-control water marks and a link-integrity timer. Cell values are read lazily from the line
 * models into per-row caches, and edits change only those caches while setting a per-cell isDirty
 * flag. applyToModel later writes the dirty values back to the line models, and refreshFromModel
 * or refreshLineFromModel drops the caches so the next read reloads them. Transponder edits are
 * mirrored onto the partner row, with a map of paired 1-based port numbers kept alongside. On HdGe
 * modules an observer watches GBIC changes and raises copper warnings.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.eFcsType;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.eGigEtherOptics;
import sellatix.cms.idl.EtherMedia.eTransponderMode;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.EtherMedia.sGmacLineInfo;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Rows are 0-based positions in the lineModels array and are shown to users as port row + 1; a
 * null cache slot means the value has not been loaded yet, and every getter reloads it on demand.
 */
public class HdGePortTableModel extends AbstractTableModel implements IAdminTableAccess {
	
	/**
	 * Supplies the node model used for attribute lookups, terminology and the application frame;
	 * when it is an HdGeModuleModel the constructor also attaches the GBIC observer to it.
	 */
	private ModuleModel eqpmtModel = null;

	/**
	 * One line model per table row, in row order; all reads and writes for row i go through
	 * lineModels[i].
	 */
	private EtherLineModel[] lineModels = null;
    /**
     * Interface index of the first line, used to convert the device's transpondingInterface into a
     * row: row = transpondingInterface - baseIndex, so with baseIndex 10 an interface of 13 is row
     * 3, shown as port 4.
     */
    private int baseIndex = 0;

    /**
     * isDirty[row][col] is set only by setValueAt (and setWaterMark) when a value really changes,
     * is read by applyToModel and validateChanges to decide what to write, and is cleared by
     * resetDirty and resetLineCache.
     */
    protected boolean[][] isDirty = null;

    protected int numLines = 0;

    /**
     * Cache of the older admin struct, which carries negotiate and maxFrame; the auto-negotiation
     * and frame-size columns are edited here and written with setGmacLineAdminInfo.
     */
    private sGmacLineAdminInfo[] lineAdminInfo = null;
    /**
     * Cache of the newer admin struct, which carries flow control, water marks, transponder mode
     * and interface, payload type and the link-integrity timer; negotiate is also mirrored here so
     * both write paths carry it.
     */
    private sGmacLineAdminInfo_4_01[] lineAdminInfo_4_01 = null;
    /**
     * Maps a 1-based port number to its transponder partner's port number in both directions (3→6
     * and 6→3); filled when the newer admin struct is loaded, rebuilt by applyToModel, and
     * consulted by setValueAt to warn before a pairing is broken.
     */
    private Map transponders = new HashMap();
    /**
     * Read-only line status used for the media type and negotiated flow-control columns; it has no
     * setter path.
     */
    private sGmacLineInfo[] lineInfo = null;

    /**
     * Read and written only through getLICheckDirty and setLICheckDirty.
     */
    private boolean liCheckDirty = false;

	/**
	 * Column headers in the same order as the *_INDEX constants below; getColumnCount uses
	 * columnNames, which defaults to this array, so the table has 18 columns.
	 */
	public static final String[] hdgeColumnNames = {
			"Port",
            "Port Name",
            "Admin State", 
            "Service State",
            "AINS Soak", 
            "Media Type",
            "Flow Control",
            "Auto Negotiation",
            "Negotiation Status",
            "Max. Size",
            "Payload Type",
            "TXP Port",
            "TXP Mode",
            "Water Marks",
            "Flow Ctrl Lo",
            "Flow Ctrl Hi",
            "Link Integrity Disable",
            "Link Integrity Timer"
    };

    public static final int LINENUMBER_INDEX = 0;
    public static final int PORTNAME_INDEX = 1;
    public static final int ADMIN_STATE_INDEX = 2;
    public static final int SERVICE_STATE_INDEX = 3;
    public static final int SOAK_TIME_INDEX = 4;
    public static final int MEDIA_TYPE_INDEX = 5;
    public static final int FLOW_CTRL_INDEX = 6;
    public static final int AUTO_NEGOTIATION_INDEX = 7;
    public static final int NEGOTIATION_INDEX = 8;
    public static final int FRAME_SIZE_INDEX = 9;
    public static final int PAYLOAD_TYPE_INDEX = 10;
    public static final int TRANSPONDER_SELECTION_INDEX = 11;
    public static final int TRANSPONDER_MODE_INDEX = 12;
    public static final int WATER_MARKS_INDEX = 13;
    public static final int LOW_WATER_MARK_INDEX = 14;
    public static final int HIGH_WATER_MARK_INDEX = 15;
    /**
     * The link-integrity timer column sits after the LI_CHECK column (16), matching the last two
     * headers.
     */
    protected static final int LI_TIMER_INDEX = 17;
    protected static final int LI_CHECK = 16;

    /**
	 * This number adds columns following the ones above.
	 */
    protected static final int HDGE_NUM_COLUMN = 17;

    /**
	 * These variables keep the editable values in the JTable in sync with the
	 * rows in the model.
	 */
    protected String[] portNames;
    /**
     * Holds the displayed admin state; after an edit it holds the user's choice, so getAdminState
     * returns the edited value until the row cache is reset.
     */
    protected AdminState[] adminState;
    protected IServiceState[] serviceState;
    /**
     * Attribute caches for the transponder mode, transponder port and water-mark preset columns;
     * setTransponderMode and setTransponderPort also write partner rows' slots directly.
     */
    private Attribute[] transponderModes = null;
    private Attribute[] transponderPorts = null;
    private Attribute[] waterMarks = null;
    /**
     * -1 means not loaded yet; any other value is the soak time in the form SoakTimePropertyEditor
     * converts to and from "HH:MM".
     */
    private int[] soakTime;
    /**
     * Not lazily loaded: only resetLineCache fills these from the node, so until a refresh runs
     * liTimer is 0 and liCheck is false.
     */
    private int[] liTimer;
	private boolean[] liCheck;

    /**
     * Non-null only when the module is an HdGeModuleModel; destroy unregisters it from the
     * notifier.
     */
    private GBICCopperChangeObserver gbicObserver;

    /**
     * Builds empty caches for every line; nothing is fetched from the node here except the GBIC
     * snapshot used for the initial copper check.
     */
    public HdGePortTableModel(ModuleModel em, EtherLineModel[] lms)
	{
		this.lineModels = lms;
        // A null array gives zero rows, and every loop in the class is bounded by numLines, so
        // such a model shows an empty table.
        this.numLines = (lms==null) ? 0 : lms.length;
        // Later conversions assume row r is interface baseIndex + r, as setTransponderPort writes
        // transpondingInterface = baseIndex + row.
        this.baseIndex = (lms != null && lms.length > 0) ? lms[0].getIndex() : 0;
        eqpmtModel = em;
        // getColumnCount reads columnNames, an instance-field initializer, which Java has already
        // run before this constructor body, so the count is 18 here.
        isDirty = new boolean[numLines][getColumnCount()];

        // This initializes each cache and the isDirty flags to reflect the
		// original state.
        portNames = new String[numLines];
        lineInfo = new sGmacLineInfo[numLines];
        lineAdminInfo = new sGmacLineAdminInfo[numLines];
        adminState = new AdminState[numLines];
        serviceState = new IServiceState[numLines];
        transponderModes = new Attribute[numLines];
        transponderPorts = new Attribute[numLines];
        waterMarks = new Attribute[numLines];
        lineAdminInfo_4_01 = new sGmacLineAdminInfo_4_01[numLines];
        soakTime = new int[numLines];  // 0 == 00:00
		liTimer = new int[numLines];
		liCheck = new boolean[numLines];
        // Marks every soak time as not loaded so getSoakTime fetches it on first use; 0 would be a
        // real value of 00:00.
        for (int i = 0; i < numLines; i++)
            soakTime[i] = -1;  // tentatively -1
    	
		boolean isHdGe = false;
        if (em instanceof HdGeModuleModel) {
            // The observer registers itself with the notifier and takes a snapshot of the current
            // GBIC map in its own constructor.
            this.gbicObserver = new GBICCopperChangeObserver(
        		((HdGeModuleModel) em).getGBICChangeNotifier());
            isHdGe = true;
        } else {
            this.gbicObserver = null;
        }

        resetDirty();

        if (isHdGe) {
            // Runs the map form of copperCheck on a copy of the snapshot; this can open a warning
            // dialog while the model is being constructed, and it loads the newer admin struct for
            // each copper row.
            copperCheck(gbicObserver.getCurrentGBICs());
        }
	}

	/**
	 * As specified in the TableModel interface.
	 */
	public boolean isCellEditable(int row, int col)
	{
        // Without provisioning authority, checked against the first line model only, no cell in
        // any row is editable.
        if (lineModels == null || numLines <= 0 || 
            ! AbstractPane.isUserAuthorized(lineModels[0],
                                            SecurityLevel.PROVISIONING)) {
            return false;
        }

        boolean waterMarkEditable = false;

        // The timer is editable only while the "disable" checkbox is clear, and like LI_CHECK it
        // bypasses the transponder conflict test below.
        if (!liCheck[row] && col == LI_TIMER_INDEX) {
        	return true;
        }
        
        if (col == LI_CHECK) {
        	return true;
        }
        
		if (col == LOW_WATER_MARK_INDEX || col == HIGH_WATER_MARK_INDEX) {
			// Low and high water marks are typed in only when the preset is 2 (custom); for
			// presets 0 and 1 they are set from the preset by setValueAt.
			waterMarkEditable = (getWaterMarkSetting(row)).getIntValue() == 2;
		}
		
		// Line number, service state, media type and negotiation status are never editable; the
		// listed columns are editable unless portSettingsConflict blocks them.
		return (col == ADMIN_STATE_INDEX
                || col == FLOW_CTRL_INDEX
                || col == FRAME_SIZE_INDEX
				|| col == PORTNAME_INDEX
				|| col == PAYLOAD_TYPE_INDEX
				|| col == TRANSPONDER_MODE_INDEX
				|| col == AUTO_NEGOTIATION_INDEX
				|| col == SOAK_TIME_INDEX
				|| col == TRANSPONDER_SELECTION_INDEX
				|| col == WATER_MARKS_INDEX
				|| waterMarkEditable
			) && ! portSettingsConflict(row, col);
	}

	private boolean getLICheckDirty() {
		return liCheckDirty;
	}
	
	private void setLICheckDirty(boolean dirty) {
		liCheckDirty = dirty;
	}
	
	/**
	 * Blocks the water-mark columns and the max frame size of a row while it has a transponder
	 * partner, i.e. its transponder port attribute is non-zero; for example, a row paired with
	 * port 4 cannot change its frame size.
	 */
	private boolean portSettingsConflict(int row, int col) {
		boolean isConflict = false;
		if (col == LOW_WATER_MARK_INDEX || col == HIGH_WATER_MARK_INDEX || col == WATER_MARKS_INDEX || col == FRAME_SIZE_INDEX) {
			isConflict = getTransponderPort(row).getIntValue() != 0;
		}
		return isConflict;
	}

    /**
     * Returns the ainsSoakTime for this port.
     */
    protected int getSoakTime(int line) throws NoSuchInterface {
        if (soakTime[line] == -1) {
            soakTime[line] = lineModels[line].getSoakTime();
        }
        return soakTime[line];
    }

    /**
     * Returns ainsSoakTime of this port formated as "HH:MM".
     * Ready for screen-display.
     */
    private String getSoakTimeAsHHMM(int line) throws NoSuchInterface {
        return SoakTimePropertyEditor.toStringHHMM(getSoakTime(line));
    }

    /**
     *  check whether any ports are changed to a form of OOS admin state.
     */
    public boolean adminStateChangedToFormOfOOS() throws NoSuchInterface {
        for (int i = 0; i < numLines; i++) {
            if (! isDirty[i][ADMIN_STATE_INDEX]) continue;
    		// Has admin state changed?
    		// e.g changed from OOF to IS, returns false
    		// e.g changed from OOF to OOF,LPBK, returns true
    		if ( AdminState.isTransitionToOOS(
    				getAdminStateAsEnum(i),
    				getAdminStateFromModel(i))) return true;
        }
        return false;
    }

    /**
     * True when some row's admin state was edited, the cached older admin struct still reports
     * loopback, and the edited state does not admit loopback; a row whose admin state cannot be
     * read is skipped.
     */
    public boolean needRemoveLoopback() {
        for (int i = 0; i < numLines; i++) {
        	try {
	        	// Loopback flag is changed?
	            if  (isDirty[i][ADMIN_STATE_INDEX]
					 && getLineAdminInfo(i).loopback
					 && ! AdminState.admitsLoopback(getAdminStateAsEnum(i))) 
					return true;
        	}
        	catch(NoSuchInterface nsi) {
        		if (db.on()) {
        			db.println("Error in getAdminState" + nsi);
        			db.printStackTrace(nsi);
        		}
        	}
        }
        return false;
    }

    /**
     * True when some row with an edited auto-negotiation flag has an admin state, as cached or
     * edited, that is a form of IS; rows whose state cannot be read are skipped.
     */
    public boolean autoNegotiationChanged() {
        for (int i = 0; i < numLines; i++) {
        	try{
            	// negotiation is changed?
	            if (isDirty[i][AUTO_NEGOTIATION_INDEX]
					 && AdminState.isFormOfIS(getAdminStateAsEnum(i)))
					 return true;
        	}
        	catch(NoSuchInterface nsi) {
        		if (db.on()) {
        			db.println("Error in getAdminState" + nsi);
        			db.printStackTrace(nsi);
        		}
        	}
        }
        return false;

    }
	/**
	 * Same test as autoNegotiationChanged, applied to the flow-control column.
	 */
	public boolean flowControlChanged() {
        for (int i = 0; i < numLines; i++) {
        	try {
	            // flowControl is changed?
	            if (isDirty[i][FLOW_CTRL_INDEX]
					 && AdminState.isFormOfIS(getAdminStateAsEnum(i)))
					 return true;
        	}
        	catch(NoSuchInterface nsi) {
        		if (db.on()) {
        			db.println("Error in getAdminState" + nsi);
        			db.printStackTrace(nsi);
        		}
        	}
        }
        return false;
    }

	public boolean isCellDirty(int line, int col) {
		return isDirty[line][col];
	}

    /**
	 * Shadow caching of the line info, admin info and port names. The
	 * disadvantage of this cache is that the value could become stale). Note
	 * that there are no setters for sLineInfo.
	 */

    private sGmacLineInfo getLineInfo(int lineNo) {

		if (lineInfo[lineNo] == null) {
			try {
				lineInfo[lineNo] = lineModels[lineNo].getGmacLineInfo();
			} catch (Exception e) {
				db.printStackTrace(e);
                return null;
			}
		}
		return lineInfo[lineNo];
	}

	/**
	 * Like getLineInfo, returns null on failure without caching it; setValueAt and applyToModel
	 * use the slot filled here as the object they edit and write back.
	 */
	private sGmacLineAdminInfo getLineAdminInfo(int lineNo) {

		if (lineAdminInfo[lineNo] == null) {
			try {
				lineAdminInfo[lineNo] = lineModels[lineNo]
						.getGmacLineAdminInfo();
			} catch (Exception e) {
				db.printStackTrace(e);
                return null;
			}
		}
		return lineAdminInfo[lineNo];
	}

	/**
	 * Besides caching the newer admin struct, each load updates the transponders map for this
	 * port.
	 */
	private sGmacLineAdminInfo_4_01 getLineAdminInfo_4_01(int lineNo) {

		if (lineAdminInfo_4_01[lineNo] == null) {
			try {
				lineAdminInfo_4_01[lineNo] = lineModels[lineNo]
						.getGmacLineAdminInfo_4_01();
                Integer line = new Integer(lineNo + 1);
                Integer transLine = new Integer(lineAdminInfo_4_01[lineNo].transpondingInterface - baseIndex + 1);
                // When transponding, both directions are recorded (3→6 and 6→3); otherwise only
                // this port's own entry is removed and the partner's entry is left as it was.
                if (lineAdminInfo_4_01[lineNo].mode != eTransponderMode.TRANSPONDER_NONE) {
                    transponders.put(line, transLine);
                    transponders.put(transLine, line);
                } else {
                    transponders.remove(line);
                }
			} catch (Exception e) {
				db.printStackTrace(e);
                return null;
			}
		}
		return lineAdminInfo_4_01[lineNo];
	}

    /**
     * columnNames is protected and assignable, so the count and headers follow whatever array it
     * holds; isDirty is sized from this count.
     */
    public int getColumnCount() {
        return columnNames.length;
	}

	public String getColumnName(int col) {
		return columnNames[col];
    }

	/**
	 * Row 0 is shown as port 1.
	 */
	public Integer getLineNumberFor(int lineNo) {
		// Port numbers accessed by users are 1 based.
        return new Integer(lineNo + 1);

	}

    public eAdminState getAdminStateAsEnum(int lineNo) throws NoSuchInterface {
		return getAdminState(lineNo).getAdminStateEnum();
    }
    /**
	*  Returns the cached admin state of a line, fetching it from the node
	*  when nothing is cached yet.
	*  @param lineNo is the index of the line whose admin state is needed.
	*  @exception NoSuchInterface if the admin state cannot be read
	*  @see refreshFromModel()
	*  @see resetLineCache()
	*/	
    public AdminState getAdminState(final int lineNo) throws NoSuchInterface {
		
		if (adminState[lineNo] == null) {
			eAdminState adm_stat = getAdminStateFromModel(lineNo);
			adminState[lineNo] = AdminState.enumToAdminState(adm_stat);
		}
		return adminState[lineNo];
    }

	/**
	 * Looks up the display attribute for the payload type by the fcsType enum's integer value;
	 * setValueAt reverses this with eFcsType.from_int. Returns null when the admin struct cannot
	 * be loaded.
	 */
	public Attribute getPayloadType(int lineNo) {
		Attribute payloadType = null;
		if(getLineAdminInfo_4_01(lineNo) != null) {
			payloadType = getAttributeFor("G1000 Payload Type",lineAdminInfo_4_01[lineNo].fcsType.value());

		} else {
			if (db.on())
				db.println("getPayloadType: GmacLineAdminInfo is null " + lineNo);
		}
		return payloadType;
	}

    /**
     * Service state is loaded once per cache reset and never edited, so it changes only after a
     * refresh.
     */
    public IServiceState getServiceState(int lineNo) throws NoSuchInterface {
        if (serviceState[lineNo] == null) {
            sServiceState stat = lineModels[lineNo].getServiceState();
			serviceState[lineNo] = ServiceStateFactory.getServiceState(stat);
        }
        return serviceState[lineNo];
    }

    /**
     * Converts the device transponder mode to the mode attribute with getTransponderModeFromModel;
     * the slot is also overwritten by the transponder editing helpers.
     */
    public Attribute getTransponderMode(int lineNo) {
        if (transponderModes[lineNo] == null) {
            transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode",
					getTransponderModeFromModel(lineNo));
        }
        return transponderModes[lineNo];
    }

    /**
     * The attribute value is 0 when the port does not transpond and otherwise the 1-based partner
     * port number.
     */
    public Attribute getTransponderPort(int lineNo) {
        if (transponderPorts[lineNo] == null) {
            transponderPorts[lineNo] = getAttributeFor("G1000 Transponder Port",
						getTransponderPortFromModel(lineNo));
        }

		return transponderPorts[lineNo];
    }
    
    /**
     * Derives the preset from the two marks: 25 and 485 give 0, 5 and 10 give 1, anything else
     * such as 30 and 400 gives 2 (custom); applyToModel warns under the names "Default" and "Low
     * Latency" for the first two pairs.
     */
    public Attribute getWaterMarkSetting(int lineNo) {
        if (waterMarks[lineNo] == null) {
            short lowMark = getFlowControlLowWaterMark(lineNo).shortValue();
            short highMark = getFlowControlHighWaterMark(lineNo).shortValue();
            // assume high latency
            if (lowMark == 25 && highMark == 485) {
                waterMarks[lineNo] = getAttributeFor("G1000 Water Marks Setting", 0);
            } else if (lowMark == 5 && highMark == 10) {
                waterMarks[lineNo] = getAttributeFor("G1000 Water Marks Setting", 1);
            } else {
                waterMarks[lineNo] = getAttributeFor("G1000 Water Marks Setting", 2);
            }
        }
        return waterMarks[lineNo];
    }

     /**
      * Read from the newer admin struct, so it reflects marks typed in or set by a preset before
      * they are applied.
      */
     public Short getFlowControlLowWaterMark(int lineNo) {
        return new Short(getLineAdminInfo_4_01(lineNo).flowControlLowWatermark);
    }

    public Short getFlowControlHighWaterMark(int lineNo) {
        return new Short(getLineAdminInfo_4_01(lineNo).flowControlHighWatermark);
    }

	/**
	 * Returns null, shown as an empty cell, when the older admin struct cannot be loaded.
	 */
	private Boolean getAutoNegotiationEnabledFor(int lineNo) {
		if (lineAdminInfo[lineNo] == null) {
			getLineAdminInfo(lineNo);
		}
		if (lineAdminInfo[lineNo] != null)
			return new Boolean(lineAdminInfo[lineNo].negotiate);
		else {
			if (db.on())
				db.println("GmacLineAdminInfo is null " + lineNo);
		}
		return null;

	}

	/**
	 * Flow control comes from the newer struct, unlike auto-negotiation, which is shown from the
	 * older one.
	 */
	private Boolean getFlowControlEnabledFor(int lineNo) {
		if (lineAdminInfo_4_01[lineNo] == null) {
			getLineAdminInfo_4_01(lineNo);
		}
		if (lineAdminInfo_4_01[lineNo] != null)
			return new Boolean(lineAdminInfo_4_01[lineNo].flowControl);

		else {
			if (db.on())
				db.println("GmacLineAdminInfo is null " + lineNo);
		}
		return null;
	}

	/**
	 * The attribute key is the optics enum's class name and the value its integer code;
	 * copperCheck tests the resulting attribute key against "CX".
	 */
	public Attribute getMediaTypeFor(int lineNo) {

		if (lineInfo[lineNo] == null) {
			getLineInfo(lineNo);
		}
        if (lineInfo[lineNo] != null)
            // the value from opticsType in the device should be plain code number.
			return getAttributeFor(eGigEtherOptics.class.getName(),
					lineInfo[lineNo].opticsType.value());
		else {
			if (db.on())
				db.println("GmacLineInfo is null " + lineNo);
		}
		return null;
	}


	/**
	 * Shows the flow-control state the line actually negotiated, as opposed to the configured flag
	 * in FLOW_CTRL_INDEX.
	 */
	public Attribute getNegStatusFor(int lineNo) {

		if (lineInfo[lineNo] == null) {
			getLineInfo(lineNo);
		}
        if (lineInfo[lineNo] != null)
			return getAttributeFor(eFlowControlNegotiated.class.getName(),
					lineInfo[lineNo].flowControlNegotiated.value());
		else {
			if (db.on())
				db.println("GmacLineInfo is null " + lineNo);
		}
		return null;
	}

	/**
	 * Converts the numeric maxFrame into its display attribute; setValueAt writes back the
	 * attribute's integer value.
	 */
	private Attribute getPortMaxSizeFor(int lineNo) {

		if (lineAdminInfo[lineNo] == null) {
			getLineAdminInfo(lineNo);
		}
        if (lineAdminInfo[lineNo] != null) {
			int pms = lineAdminInfo[lineNo].maxFrame;
            return getAttributeFor("G1000 Port Max Size", pms);
        } else {
            if (db.on())
                db.println("GmacLineAdminInfo is null " + lineNo);
		}
		return null;
    }

    /**
     * The port name is the line model's alias and is written back with setAlias.
     */
    public String getPortName(int lineNo) throws NoSuchInterface{
        if (portNames[lineNo] == null) {
            portNames[lineNo] = lineModels[lineNo].getAlias();
        }
        return portNames[lineNo];
    }

	/**
	 * Every enum or number shown as an Attribute goes through the node's attribute map, keyed by a
	 * per-column string and the raw integer; edits are turned back into numbers with getIntValue.
	 */
	protected Attribute getAttributeFor(String key, int value) {
		return (ElementDefaults.getAttributeMap(
            eqpmtModel.getNodeModel())).getAttributeForVal(key, value);
	}

    public int getRowCount() {
        return numLines;
	}

	/*
	 * As specified in the TableModel interface.
     *
     * For boolean types, please note from the TableModel specification :
     * For example if the contents of the cell were a boolean, the JTable checks
     * the class of each cell as it paints it, and gets a Boolean by a call to
     * getValueAt() to ensure that this cell should be drawn as a JCheckBox, or
     * as a String otherwise.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
		case TRANSPONDER_SELECTION_INDEX:
		case TRANSPONDER_MODE_INDEX:
		case FRAME_SIZE_INDEX:
		case PAYLOAD_TYPE_INDEX:
		case ADMIN_STATE_INDEX:
        case SERVICE_STATE_INDEX:
		case SOAK_TIME_INDEX:
        case MEDIA_TYPE_INDEX:
        case NEGOTIATION_INDEX:
        case WATER_MARKS_INDEX:
        case LOW_WATER_MARK_INDEX:
        case HIGH_WATER_MARK_INDEX:
			return Object.class;
		case LINENUMBER_INDEX:
		case PORTNAME_INDEX:
			return Object.class;
		case AUTO_NEGOTIATION_INDEX:
		case FLOW_CTRL_INDEX:
			return Boolean.class;
		case LI_CHECK:
			return Boolean.class;
		case LI_TIMER_INDEX:
			return Integer.class;
        default:
			return Object.class;
		}
	}

	/**
	 * Any exception while loading a value is swallowed and the cell shows empty, so a failed node
	 * read never interrupts painting.
	 */
	public Object getValueAt(int lineNo, int col) {

        try {
        
		
				switch (col) {
                case LINENUMBER_INDEX:
					return getLineNumberFor(lineNo);
				case PORTNAME_INDEX:
					return getPortName(lineNo);
				case AUTO_NEGOTIATION_INDEX:
					return getAutoNegotiationEnabledFor(lineNo);
				case FRAME_SIZE_INDEX:
					return getPortMaxSizeFor(lineNo);
                case ADMIN_STATE_INDEX:
                    return getAdminState(lineNo).toString(getTerms());
                case SERVICE_STATE_INDEX:
                    return getServiceState(lineNo).toString(getTerms());
                case SOAK_TIME_INDEX:
                    return getSoakTimeAsHHMM(lineNo);
                case FLOW_CTRL_INDEX:
					return getFlowControlEnabledFor(lineNo);
                case MEDIA_TYPE_INDEX:
					return getMediaTypeFor(lineNo);
                case NEGOTIATION_INDEX:
					return getNegStatusFor(lineNo);
                case PAYLOAD_TYPE_INDEX:
					return getPayloadType(lineNo);
                case TRANSPONDER_SELECTION_INDEX:
                    return getTransponderPort(lineNo);
                case TRANSPONDER_MODE_INDEX:
                    return getTransponderMode(lineNo);
                case WATER_MARKS_INDEX:
                    return getWaterMarkSetting(lineNo);
                case LOW_WATER_MARK_INDEX:
                    return getFlowControlLowWaterMark(lineNo);
                case HIGH_WATER_MARK_INDEX:
                    return getFlowControlHighWaterMark(lineNo);
                case LI_CHECK:
					// liCheck is autoboxed to Boolean for the checkbox renderer.
					return liCheck[lineNo];
				case LI_TIMER_INDEX:
					// While link integrity is disabled the timer cell shows empty instead of its
					// stored 0.
					if (liCheck[lineNo]) {
						return null;
					}
					return liTimer[lineNo];
                default:
					return null;
				}
        } catch(Exception e) {
            if(db.on()) {
                db.println("Error in getValueAt in HdGePortTableModel " + e);
                db.printStackTrace(e);
            }
            return null;
         }
	}

	/**
	 * Each case returns early when the value did not change, so isDirty is set and an update fired
	 * only for real edits; the flag, negotiation, frame and payload cases write into admin structs
	 * that must already be cached, as they are once the row has been displayed.
	 */
	public void setValueAt(Object value, int lineNo, int col)
	{
		switch (col) {
		case LINENUMBER_INDEX:
			return;
		case PORTNAME_INDEX:
			if (portNames[lineNo] == (String) value) {
				return;
			}
			portNames[lineNo] = (String) value;
			break;
        case ADMIN_STATE_INDEX:
			if (adminState[lineNo] == (AdminState) value)
				return;
			adminState[lineNo] = (AdminState) value;
			break;
        case SOAK_TIME_INDEX:
			// An unparsable entry keeps the old value, so the equality test below returns without
			// marking the cell dirty.
			int soakTimeValue = soakTime[lineNo];
			try {
				soakTimeValue = SoakTimePropertyEditor.toIntValue((String) value);
			} catch (NumberFormatException ne) {
				db.fine("Number Format Exception on " + (String) value);
			}
			if (soakTime[lineNo] == soakTimeValue)
				return;
			soakTime[lineNo] = soakTimeValue;
			break;
        case FLOW_CTRL_INDEX:
			if (value instanceof Boolean) {
				if (lineAdminInfo_4_01[lineNo].flowControl == ((Boolean) value)
						.booleanValue())
					return;

				lineAdminInfo_4_01[lineNo].flowControl = (Boolean) value;
			}
			break;
        case AUTO_NEGOTIATION_INDEX:
			if (value instanceof Boolean) {
				if (lineAdminInfo[lineNo].negotiate == ((Boolean) value)
						.booleanValue())
					return;
				lineAdminInfo[lineNo].negotiate = (Boolean) value;
                // Keeping negotiate equal in both structs means whichever struct applyToModel
                // writes carries the new value; copperCheck then warns if a copper port now lacks
                // negotiation.
                getLineAdminInfo_4_01(lineNo).negotiate = (Boolean) value;
                copperCheck(lineNo);
            }
			break;

		case FRAME_SIZE_INDEX:
			if (value instanceof Attribute) {
				if (lineAdminInfo[lineNo].maxFrame == ((Attribute) value)
						.getIntValue())
					return;

				lineAdminInfo[lineNo].maxFrame = ((Attribute) value)
						.getIntValue();
			}
			break;
		case PAYLOAD_TYPE_INDEX:
			if (value instanceof Attribute) {
				int val = ((Attribute) value).getIntValue();
				if (lineAdminInfo_4_01[lineNo].fcsType == eFcsType
						.from_int(val))
					return;

				lineAdminInfo_4_01[lineNo].fcsType = eFcsType.from_int(val);
			}
			break;
		// The selection is a 1-based port number, 0 meaning none.
		case TRANSPONDER_SELECTION_INDEX:
            {
                Integer line = new Integer(lineNo + 1);
                Integer selectedLine = null;
                boolean redirectWarning = false;
                // When this port, or the port being selected, already appears in transponders, an
                // ignorable warning names the pair whose settings will be cleared.
                if (transponders.containsKey(line)) {
                    redirectWarning = true;
                    if (
                        ! transponders.get(line).equals(line) ||
                        ((Attribute) value).getIntValue() != 0) {
                        redirectWarning = true;
                        selectedLine = line;
                    } else {
                        redirectWarning = false;
                    }
                } else {
                    Integer portSelection = new Integer(((Attribute) value).getIntValue());
                    if (transponders.containsKey(portSelection)) {
                        redirectWarning = true;
                        selectedLine = portSelection;
                    }
                }

                if (redirectWarning) {
                    IgnorableDialog.warningDialog(null,
                        "Port " + selectedLine +
                        " is transponding with Port " + transponders.get(selectedLine) + ".\n" +
                        "Changing Port " + selectedLine + "'s transponder port setting will also\n" +
                        "clear Port "  + transponders.get(selectedLine) + "'s settings.\n" +
                        "Click Reset to undo this change.",
                        "Clear TXP Port",
                        "Clear TXP",
                        "Warning dialog that informs a user other ports will be cleared of their transponder setting.");
                }

                // Must run before setTransponderPort, because it reads the old
                // transpondingInterface values that setTransponderPort overwrites.
                clearPortAccomplices(lineNo, (Attribute) value);
                setTransponderPort(lineNo, (Attribute) value);
    			break;
            }
        case TRANSPONDER_MODE_INDEX:
            // clearModeAccomplices reads the old partner from transpondingInterface, so it runs
            // before setTransponderMode changes the modes.
            clearModeAccomplices(lineNo, (Attribute) value);
            setTransponderMode(lineNo, (Attribute) value);
			break;
        case WATER_MARKS_INDEX:
            Attribute wmAttribute = (Attribute) value;
            // Choosing preset 0 writes 25 and 485, preset 1 writes 5 and 10, and preset 2 leaves
            // the current marks so they can be typed in.
            if (waterMarks[lineNo] == wmAttribute) return;
            waterMarks[lineNo] = wmAttribute;

            // set the low & high watermark fields for the given selection of water marks.
            if (wmAttribute.getIntValue() == 0) {
                setWaterMark(LOW_WATER_MARK_INDEX, lineNo, String.valueOf(25));
                setWaterMark(HIGH_WATER_MARK_INDEX, lineNo, String.valueOf(485));
            } else if (wmAttribute.getIntValue() == 1) {
                setWaterMark(LOW_WATER_MARK_INDEX, lineNo, String.valueOf(5));
                setWaterMark(HIGH_WATER_MARK_INDEX, lineNo, String.valueOf(10));
            }
			break;
        case LOW_WATER_MARK_INDEX:
            setWaterMark(LOW_WATER_MARK_INDEX, lineNo, (String) value);
			break;
        case HIGH_WATER_MARK_INDEX:
            setWaterMark(HIGH_WATER_MARK_INDEX, lineNo, (String) value);
			break;
		// Unchecking (link integrity enabled) sets the timer to 200, checking sets it to 0;
		// resetLineCache uses the reverse rule, liCheck = timer == 0.
		case LI_CHECK:
			Boolean liCheckValue = (Boolean) value;
			if (liCheck[lineNo] == liCheckValue.booleanValue()) {
				return;
			}
			liCheck[lineNo] = liCheckValue;
			if (!liCheckValue) {
				liTimer[lineNo] = 200;
			} else {
				liTimer[lineNo] = 0;
			}
			break;
		case LI_TIMER_INDEX:
			if (liTimer[lineNo] == ((Integer) value).intValue()) {
				return;
			} else {
				liTimer[lineNo] = ((Integer)value).intValue();
			}
			break;
		default:
			return; // do nothing when other index
		}

        // Reached only by cases that break, i.e. after a real change.
        isDirty[lineNo][col] = true;
        this.fireTableCellUpdated(lineNo, col);
    }

    /**
     * Marks its own cell dirty and fires the update, because the WATER_MARKS_INDEX case changes
     * the two mark columns indirectly.
     */
    private void setWaterMark(int whichMark, int row, String value) {
        short newWaterMark;
        try {
            // Non-numeric input is ignored without a message, leaving the mark unchanged.
            newWaterMark = Short.parseShort(value);
        } catch (NumberFormatException e) {
            db.printStackTrace(e);
            return;
        }

        int lowerWMLimit = 1, upperWMLimit = 511;

        // The accepted range is 1 to 511 inclusive; a value outside it, such as 0 or 600, shows an
        // error and changes nothing.
        if (newWaterMark >= lowerWMLimit && newWaterMark <= upperWMLimit) {
            switch(whichMark) {
                case LOW_WATER_MARK_INDEX:
                    lineAdminInfo_4_01[row].flowControlLowWatermark = newWaterMark;
                    isDirty[row][LOW_WATER_MARK_INDEX] = true;
                    fireTableCellUpdated(row, LOW_WATER_MARK_INDEX);
                    break;
                case HIGH_WATER_MARK_INDEX:
                    lineAdminInfo_4_01[row].flowControlHighWatermark = newWaterMark;
                    isDirty[row][HIGH_WATER_MARK_INDEX] = true;
                    fireTableCellUpdated(row, HIGH_WATER_MARK_INDEX);
                    break;
            }
        } else {
            ErrorMsg.displayError(null, EMC.EID_WATERMARK_LIMITS_PARAM_2,
                                  Integer.toString(lowerWMLimit),
                                  Integer.toString(upperWMLimit));
        }
    }

    private Frame getFrame() {
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }

    /**
     * Before a port is given a new transponder partner, resets to no transponding both the port's
     * current partner and the current partner of the newly selected port.
     */
    private void clearPortAccomplices(int row, Attribute value) {
        int currentRow = row;

        Set portsThatNeedUpdates = new HashSet();

        // With baseIndex 0 and row 0 paired with row 1, otherPort is 1; it is queued only if it
        // differs from the row and is itself paired elsewhere.
        int otherPort = lineAdminInfo_4_01[currentRow].transpondingInterface -
                baseIndex;
        if (otherPort != currentRow && lineAdminInfo_4_01[otherPort].transpondingInterface != lineModels[otherPort].getIndex()) {
            portsThatNeedUpdates.add(new Integer(otherPort));
        }
        // The selected 1-based port becomes a row; selecting none (0) gives -1 and is skipped.
        currentRow = value.getIntValue() - 1;
        if (currentRow >= 0 && currentRow != row && lineAdminInfo_4_01[currentRow].transpondingInterface != lineModels[currentRow].getIndex()) {
            // Queues the selected port's current partner, e.g. selecting port 3 (row 2) paired
            // with row 3 queues row 3.
            portsThatNeedUpdates.add((new Integer(lineAdminInfo_4_01[currentRow].transpondingInterface - baseIndex)));
        }
        // Each queued row gets mode none and an interface equal to its own index; these rows
        // receive update events but are not marked dirty here.
        for (Iterator iter = portsThatNeedUpdates.iterator(); iter.hasNext();) {
            currentRow = ((Integer) iter.next()).intValue();
            transponderModes[currentRow] = getAttributeFor(
                    "G1000 Transponder Mode", 0);
            transponderPorts[currentRow] = getAttributeFor(
                    "G1000 Transponder Port", 0);
            lineAdminInfo_4_01[currentRow].mode = eTransponderMode.TRANSPONDER_NONE;
            lineAdminInfo_4_01[currentRow].transpondingInterface = lineModels[currentRow].getIndex();
            fireTableCellUpdated(currentRow, TRANSPONDER_SELECTION_INDEX);
            fireTableCellUpdated(currentRow, TRANSPONDER_MODE_INDEX);
        }
    }

    /**
     * Choosing mode 0 also clears the partner's mode; for a port paired with itself otherPort is
     * the same row, and the partner's transponder port is left as it is.
     */
    private void clearModeAccomplices(int row, Attribute value) {
        int otherPort = lineAdminInfo_4_01[row].transpondingInterface -
                baseIndex;
        if (value.getIntValue() == 0) {
            lineAdminInfo_4_01[otherPort].mode = eTransponderMode.TRANSPONDER_NONE;
            transponderModes[otherPort] = value;
            fireTableCellUpdated(otherPort, TRANSPONDER_MODE_INDEX);
		}
	}

    /**
     * Turns the chosen mode attribute into device modes for this row and, for cross-port pairing,
     * its partner; the transponder port for this row must already be cached.
     */
    private void setTransponderMode(int lineNo, Attribute transMode) {
        String warning = null;

		transponderModes[lineNo] = transMode;
		int otherPort = lineAdminInfo_4_01[lineNo].transpondingInterface -
                baseIndex;

		// Attribute 1 sets one-port or two-port bidirectional, attribute 2 sets TX only here and
		// RX only on the partner, and attribute 3 the reverse; a port set to none forces mode 0
		// with a warning text.
		switch (transponderModes[lineNo].getIntValue()) {
		case 0: 		//no transponding
			lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_NONE;
			break;
		case 1:			//bidirecitonal
			if (transponderPorts[lineNo].getIntValue() == 0) { // if transponding is set to "none"
				transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode", 0);
				warning = "- The transponder port is set to none.";
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_NONE;
				} else if (lineAdminInfo_4_01[lineNo].transpondingInterface == lineModels[lineNo].getIndex()) {
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL;
				} else { 
                    // Transponding takes place on a remote port.
                    lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_TWO_PORT_BIDIRECTIONAL;
                    // In two-port bidirectional both rows get the same attribute and device mode.
                    transponderModes[otherPort] = transponderModes[lineNo];
                    lineAdminInfo_4_01[otherPort].mode = eTransponderMode.TRANSPONDER_TWO_PORT_BIDIRECTIONAL;
				}
			break;
		case 2:			//SelectFiber
			if (transponderPorts[lineNo].getIntValue() == 0) { // if transponding is set to "none"
				transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode", 0);
				warning = "- The transponder port is set to none.";
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_NONE;
			} else if (lineAdminInfo_4_01[lineNo].transpondingInterface == lineModels[lineNo].getIndex()) {
				// when the port does transpond with itself.
				warning = "- The transponder port is set to this interface.";
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL;
				transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode", 1);
			} else { // Transponding takes place on a remote port for tx port.
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY;
				// The partner shows attribute 3, the mode that in turn puts this row on the TX
				// side.
				transponderModes[otherPort] = getAttributeFor("G1000 Transponder Mode", 3);
				lineAdminInfo_4_01[otherPort].mode = eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY;
			}
			copperCheck(lineNo);
			break;
		case 3:			//SwitchFiber
			if (transponderPorts[lineNo].getIntValue() == 0) {// if transponding is set to "none"
				transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode", 0);
				warning = "- The transponder port is set to none.";
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_NONE;
			} else if (lineAdminInfo_4_01[lineNo].transpondingInterface == lineModels[lineNo].getIndex()) {
				// When the port does transpond with itself.
				warning = "- The transponder port is set to this interface.";
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL;
				transponderModes[lineNo] = getAttributeFor("G1000 Transponder Mode", 1);
				} else { // Transponding takes place on a remote port for rx port.
				lineAdminInfo_4_01[lineNo].mode = eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY;
				transponderModes[otherPort] = getAttributeFor("G1000 Transponder Mode", 2);
				lineAdminInfo_4_01[otherPort].mode = eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY;
			}
			copperCheck(lineNo);
			break;
		}

		// If the mode actually set differs from the one requested, such as selecting attribute 2
		// with no transponder port, the warning text built above is shown in an error dialog.
		if (HdGeTxpMode.eTransponderModeToHdGeTxpMode(lineAdminInfo_4_01[lineNo].mode) !=
                            transMode.getIntValue()) {
			ErrorMsg.displayError(getFrame(),
					  EMC.EID_G1000_TXP_MODE_CANNOT_BE_PROVISIONED, warning);
		}

		// For cross-port pairing the partner row shows this port (row + 1) as its transponder
		// port.
		if (lineAdminInfo_4_01[lineNo].transpondingInterface != lineModels[lineNo].getIndex()) {
			//Display the correct values for tx or rx port when transponding happens across ports.
			transponderPorts[otherPort] = getAttributeFor("G1000 Transponder Port", (lineNo + 1));
			fireTableCellUpdated(otherPort, TRANSPONDER_SELECTION_INDEX);
			fireTableCellUpdated(otherPort, TRANSPONDER_MODE_INDEX);
		}
	}

    /**
     * Sets the transpondingInterface of the row and, when pairing across ports, of the new
     * partner, and then the modes.
     */
    private void setTransponderPort(int row, Attribute transPort) {
        transponderPorts[row] = transPort;
        int transponderRow = transPort.getIntValue() - 1;
        // Selection 0 gives -1: the row transponds with nobody, so its interface is its own index
        // and its mode is none.
        if (transponderRow == -1) { // No transpondering takes place.
            lineAdminInfo_4_01[row].transpondingInterface = lineModels[row].getIndex();
            lineAdminInfo_4_01[row].mode = eTransponderMode.TRANSPONDER_NONE;
            transponderModes[row] = getAttributeFor("G1000 Transponder Mode", 0);
            fireTableCellUpdated(row, TRANSPONDER_MODE_INDEX);
        } else if (transponderRow == row) { // transponding takes place within the port.
            lineAdminInfo_4_01[row].transpondingInterface = lineModels[row].getIndex();
            lineAdminInfo_4_01[row].mode = eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL;
            transponderModes[transponderRow] = getAttributeFor("G1000 Transponder Mode", 1);
            fireTableCellUpdated(transponderRow, TRANSPONDER_MODE_INDEX);
        } else { // transponding takes place across two ports.
            // Example with baseIndex 10: row 1 selecting port 4 (row 3) sets row 1's interface to
            // 13 and row 3's to 11; both modes start at none and setTransponderMode(row, 1) then
            // makes both two-port bidirectional.
            lineAdminInfo_4_01[row].transpondingInterface = baseIndex + transponderRow;
            lineAdminInfo_4_01[transponderRow].transpondingInterface = baseIndex + row;
            lineAdminInfo_4_01[row].mode = eTransponderMode.TRANSPONDER_NONE;
            lineAdminInfo_4_01[transponderRow].mode = eTransponderMode.TRANSPONDER_NONE;
            transponderPorts[transponderRow] = getAttributeFor("G1000 Transponder Port", (row + 1));
			// cascading DO NOT set dirty-bit. so here is the work-around.
            fireTableCellUpdated(transponderRow, TRANSPONDER_SELECTION_INDEX);
            setTransponderMode(row, getAttributeFor("G1000 Transponder Mode", 1));
            fireTableCellUpdated(row, TRANSPONDER_MODE_INDEX);
            fireTableCellUpdated(transponderRow, TRANSPONDER_MODE_INDEX);
		}
	}

	/**
     * Significant: will report dirty on change in any rows.
     */
    public boolean isDirty() {
		for (int row = 0; row < numLines; row++) {
            final int colCount = getColumnCount();
            for (int col = 0; col < colCount; col++) {
                if (isDirty[row][col]) {
                    return true;
                }
            }
		}
		return false;
	}

	/**
	 * Returns whether the admin state of the given row has been edited.
     */
    public boolean isAdminStateDirty (int row) {
        return isDirty[row][ADMIN_STATE_INDEX];
	}

    /**
	 * Will clear all editted cells.
     */
    public void resetDirty() {

		for (int row = 0; row < numLines; row++) {
            for (int col = 0; col < getColumnCount(); col++) {
                isDirty[row][col] = false;

            }
		}
	}

    /**
	 * Causes a node refresh, loads just the "one" line model, changes at that
	 * row will be lost.
	 * 
	 * @param lineNo
	 *            index of the instance to be refreshed
	 * @see resetLineCache()
     */
	public void refreshLineFromModel(int lineNo) {
		if (lineNo >= numLines || lineNo < 0) {
			if (db.on()) {
				db.println("Invalid lineNo for refresh " + lineNo);
			}
			return;
		}
        resetLineCache(lineNo);
        fireTableRowsUpdated(lineNo, lineNo);
	}

	/**
	 * Detaches the GBIC observer and releases the models and caches; isDirty and lineModels become
	 * null, so this must be the last call on the model.
	 */
	public void destroy() {
		if (gbicObserver != null) {
			((HdGeModuleModel) eqpmtModel).getGBICChangeNotifier().deleteObserver(gbicObserver);
		}
		lineModels = null;
		eqpmtModel = null;
		isDirty = null;
		for (int i = 0; i < portNames.length; i++) {
			portNames[i] = null;
			adminState[i] = null;
            serviceState[i] = null;
		}
		for (int i = 0; i < lineAdminInfo.length; i++) {
			lineAdminInfo[i] = null;
			lineAdminInfo_4_01[i] = null;
		}
		lineAdminInfo = null;
		for (int i = 0; i < lineInfo.length; i++) {
			lineInfo[i] = null;
		}
		lineInfo = null;
	}

	/**
     * @return the row indices whose changes could not be applied
	 * @throws Exception
     */
	public Vector applyToModel() throws Exception {
		Vector errors = new Vector();

		// for error handling in AdminState setting
		for (int row = 0; row < numLines; row++) {
			// validateChanges runs over all rows first, so rejected rows are known before any
			// write is made.
			if (!validateChanges(row))
				errors.add(new Integer(row));
		}

		/*
		 * Keep track of the changes, either of water marks, 
		 * the transponding port or the transpond mode to validate provisioning changes 
		 * once the flow control low watermark, and flow control high watermark 
		 * values are properly set.
		 */
		ArrayList portsThatNeedsUpdates = new ArrayList();

		// Per-row writes; a ProvisionError thrown partway leaves earlier rows written and all
		// dirty flags still set.
		for (int row = 0; row < numLines; row++) {

			if (isDirty[row][PORTNAME_INDEX]) {
				lineModels[row].setAlias(getPortName(row));
			}
			if (isDirty[row][ADMIN_STATE_INDEX]) {
				// The admin state is written with setAdminStateNoLpbk, from the cached edited
				// value.
				lineModels[row].setAdminStateNoLpbk(getAdminStateAsEnum(row));
			}

			if (isDirty[row][SOAK_TIME_INDEX]) {
				if (db.on()) {
					db.println("setting line soakTime " + getSoakTime(row));
				}
				lineModels[row].setSoakTime(getSoakTime(row));
			}
			// Link integrity enabled (box clear) with a timer of 0 aborts the whole apply with a
			// wrong-input error.
			if (liCheck[row] == false && liTimer[row] == 0) {
				throw new ProvisionError(EMC.EID_WRONG_INPUT, null);
							}
			if (isDirty[row][LI_TIMER_INDEX] || isDirty[row][LI_CHECK]) {
				getLineAdminInfo_4_01(row).liTimer = liTimer[row];
				// A fresh struct is fetched from the node so this write changes only liTimer and
				// carries no other cached edits.
				sGmacLineAdminInfo_4_01 info = lineModels[row].getGmacLineAdminInfo_4_01();
				info.liTimer = liTimer[row];
				lineModels[row].setGmacLineAdminInfo_4_01(info);
			}
            // Negotiation, frame size, flow control, payload type and transponder settings are
            // written only for rows that validateChanges accepted.
            if (!errors.contains(new Integer(row)) ) {
                if (isDirty[row][AUTO_NEGOTIATION_INDEX]
                    || isDirty[row][FRAME_SIZE_INDEX]) {

                    lineModels[row].setGmacLineAdminInfo(getLineAdminInfo(row));
                }
                if (isDirty[row][FLOW_CTRL_INDEX]) {
					lineModels[row]
							.setGmacLineAdminInfo_4_01(getLineAdminInfo_4_01(row));
                                    }
				if (isDirty[row][PAYLOAD_TYPE_INDEX]) {
					lineModels[row]
							.setGmacLineAdminInfo_4_01(getLineAdminInfo_4_01(row));
				}
				/*
				 * Instead of idly enabling changes, we want the proposed
				 * changes to be validated once all the ports' watermark, transponding
				 * mode, and transponding values are initialized in order to prevent more
				 * than one port from having OOS,LowLatency admin state at a time.  Note
				 * that if a watermark change is necessary, it must be accompanied by a
				 * transponding change.
				 */
				if (isDirty[row][TRANSPONDER_MODE_INDEX]
					|| isDirty[row][TRANSPONDER_SELECTION_INDEX]
					 || isDirty[row][LOW_WATER_MARK_INDEX]
					|| isDirty[row][HIGH_WATER_MARK_INDEX]) {

					portsThatNeedsUpdates.add(new Integer(row));
				}
			}

			// A custom preset whose marks equal a preset pair is refused with a warning, the row
			// is reloaded (discarding its edits) and dropped from the pending transponder updates.
			if (isDirty[row][WATER_MARKS_INDEX] && waterMarks[row].getIntValue() == 2) {
				// may be surplus, but let's make sure users will not tamper with the high/low mark values.
				short lowMark = getFlowControlLowWaterMark(row).shortValue();
				short highMark = getFlowControlHighWaterMark(row).shortValue();
				if (lowMark == 25 && highMark == 485) {
					ErrorMsg.displayWarning(getFrame(), EMC.WID_CUSTOM_WATER_MARKS, "Default");
					refreshLineFromModel(row);
					// new Integer(row) selects ArrayList.remove(Object), removing the element
					// equal to row rather than the element at that position.
					portsThatNeedsUpdates.remove(new Integer(row));
				} else if (lowMark == 5 && highMark == 10) {
					ErrorMsg.displayWarning(getFrame(), EMC.WID_CUSTOM_WATER_MARKS, "Low Latency");
					refreshLineFromModel(row);
					portsThatNeedsUpdates.remove(new Integer(row));
				}
			}
		}

		
		// Second phase: pending rows are written together so all their transponder and water-mark
		// values are in place before any is sent.
		if(!portsThatNeedsUpdates.isEmpty()) {
			
			Map ports = new HashMap();
			
			for(Iterator iter = portsThatNeedsUpdates.iterator(); iter.hasNext(); ) {
				final int portIndex = ((Integer)iter.next()).intValue();
				
				// Copies the row's newer struct field by field at the moment its row is reached in
				// this loop.
				ports.put(new Integer(portIndex), 
				          new sGmacLineAdminInfo_4_01(
							  lineAdminInfo_4_01[portIndex].maxFrame,
							  lineAdminInfo_4_01[portIndex].negotiate,
							  lineAdminInfo_4_01[portIndex].loopback,
                              lineAdminInfo_4_01[portIndex].mode,
                              lineAdminInfo_4_01[portIndex].transpondingInterface,
							  lineAdminInfo_4_01[portIndex].flowControlLowWatermark,
							  lineAdminInfo_4_01[portIndex].flowControlHighWatermark,
							  lineAdminInfo_4_01[portIndex].bufferSize,
							  lineAdminInfo_4_01[portIndex].flowControl,
							  lineAdminInfo_4_01[portIndex].fcsType,
							  lineAdminInfo_4_01[portIndex].liTimer
					          ));
				
				//Reset the default transponder port and mode
				final int otherPort = lineAdminInfo_4_01[portIndex].transpondingInterface - baseIndex;
				// A cross-port partner of a transponding row has its mode set to none and written
				// first.
				if (otherPort != portIndex && 
					lineAdminInfo_4_01[portIndex].mode != eTransponderMode.TRANSPONDER_NONE) {
					lineAdminInfo_4_01[otherPort].mode = eTransponderMode.TRANSPONDER_NONE;
					lineModels[otherPort].setGmacLineAdminInfo_4_01(lineAdminInfo_4_01[otherPort]);
				}
			}
			
			// Writes each copy, then replaces the pair's entries in transponders with the new
			// pairing, or leaves them removed when the mode is none.
			for(Iterator iter = ports.keySet().iterator(); iter.hasNext(); ) {
				final Integer portIndex = (Integer)iter.next();
				lineModels[portIndex.intValue()].setGmacLineAdminInfo_4_01((sGmacLineAdminInfo_4_01)ports.get(portIndex));
				
				// Update map
				Integer line = new Integer(portIndex.intValue() + 1);
				Integer transLine = new Integer(lineAdminInfo_4_01[portIndex.intValue()].transpondingInterface - baseIndex +1);
				transponders.remove(transponders.get(line));
				transponders.remove(transponders.get(transLine));
				if (lineAdminInfo_4_01[portIndex.intValue()].mode != eTransponderMode.TRANSPONDER_NONE) {
					transponders.put(line, transLine);
					transponders.put(transLine, line);
				}
			}
		}

        // Clears all dirty flags after a complete apply, including those of rows that were
        // rejected.
        resetDirty();
		return errors;
	}

    /**
     * Uses the admin state currently on the node, not the edited one: only a port exactly in
     * ADMIN_IS rejects edits to negotiation, frame size, flow control, payload, transponder or
     * water-mark columns.
     */
    private boolean validateChanges(int lineNo) throws Exception {
		// changes to these settings are rejected while the port is in service
		if (getAdminStateFromModel(lineNo) == eAdminState.ADMIN_IS) {
			if (isDirty[lineNo][AUTO_NEGOTIATION_INDEX]
				|| isDirty[lineNo][FRAME_SIZE_INDEX]
				|| isDirty[lineNo][FLOW_CTRL_INDEX]
				|| isDirty[lineNo][PAYLOAD_TYPE_INDEX]
				|| isDirty[lineNo][TRANSPONDER_MODE_INDEX]
				|| isDirty[lineNo][TRANSPONDER_SELECTION_INDEX]
				|| isDirty[lineNo][LOW_WATER_MARK_INDEX]
				|| isDirty[lineNo][HIGH_WATER_MARK_INDEX] ) {
				
				return false;
			}
		}
		return true;
    }

	/**
	 * Stops at the first transponding row; true when no row transponds or no row has any
	 * connection.
	 */
	public boolean isTransponderValid() {
		boolean isTransponding = false;
		int lineNo = 0;

		while (lineNo < numLines && !isTransponding) {
			isTransponding = getLineAdminInfo_4_01(lineNo).mode != eTransponderMode.TRANSPONDER_NONE;
			lineNo++;
		}
		return !isTransponding || !isCircuitPresent();
	}
	
	/*
	 * return true if any ports has circuit. It does not mean there are endpoints.
		 */
	private boolean isCircuitPresent() {
		boolean retVal = false;
		int i = 0;
		while (i < numLines && !retVal) {
			retVal = !(this.lineModels[i].getConnectionsList().isEmpty());
			i++;
		}
		return retVal;
	}

	/*
	 * There should not be two different ports with custom watermark setting
	 * that has same high or low mark. We assume empty transponder port means
	 * empty watermark settings for that port. So only we have to check whether
	 * high mark is bigger than low mark.
	 */
	public boolean isWaterMarkValid() {
		boolean isValid = true;
		int lineNo = 0;
		while (lineNo < numLines && isValid) {
			int lowMark = lineAdminInfo_4_01[lineNo].flowControlLowWatermark;
			int highMark = lineAdminInfo_4_01[lineNo].flowControlHighWatermark;
			isValid = lowMark < highMark;
			lineNo++;
		}
		return isValid;
	}

	/**
	 * A row in a unidirectional (TX only or RX only) mode must have negotiation off; other modes
	 * are not checked.
	 */
	public boolean isAutonegotiationValid() {
		boolean isValid = true;
		int lineNo = 0;
		while (lineNo < numLines && isValid) {
			if (lineAdminInfo_4_01[lineNo].mode == eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY || 
				lineAdminInfo_4_01[lineNo].mode == eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY) {
				isValid = !lineAdminInfo_4_01[lineNo].negotiate;
			}
			lineNo++;
		}
		return isValid;
	}

	/**
     * Will refresh all lines and reset the cache to null.
     *
	 * We have to reset our line cache of such entities whose cached value may
	 * have changed. Such a change can happen remotely (say someone else is
	 * editing from another box).
     */
    public void refreshFromModel() {
    	
		for (int i = 0; i < this.numLines; i++) {
            resetLineCache(i);
		}
        fireTableRowsUpdated(0, this.numLines - 1);
	}
    
    /**
     * Used to reset the cache for a specified line number.
     * @param lineNo the line number to be reset from cache
     */
    protected void resetLineCache(int lineNo) {
        lineInfo[lineNo] = null;
        lineAdminInfo[lineNo] = null;
		portNames[lineNo] = null;
        adminState[lineNo] = null;
        serviceState[lineNo] = null;
        transponderModes[lineNo] = null;
        transponderPorts[lineNo] = null;
        waterMarks[lineNo] = null;
        // -1 restores the not-loaded marker, since 0 is a valid soak time.
        soakTime[lineNo] = -1; // soak time detection is somewhat intricate
        try {
        	// A timer of 0 is shown as the disable box checked; if the read fails the previous
        	// timer and checkbox stay.
        	this.liTimer[lineNo] = lineModels[lineNo].getGmacLineAdminInfo_4_01().liTimer;
			if (this.liTimer[lineNo] == 0)
				this.liCheck[lineNo] = true;
			else
				this.liCheck[lineNo] = false;
        } catch (Exception e) {
        	if (db.on()) {
        		db.printStackTrace(e);
        	}
        }
        // Clearing this slot lets the next getLineAdminInfo_4_01 reload it and update
        // transponders; the map itself is not cleared here.
        lineAdminInfo_4_01[lineNo] = null;

        // clear the isDirty flags
        final int colCount = getColumnCount();
        for (int col = 0; col < colCount; col++) {
            isDirty[lineNo][col] = false;
        }
    }

    /**
     * Returns AdminState direct from node, not via the local cache.
     * @param lineNo port to get the value from
     */
    protected eAdminState getAdminStateFromModel(int lineNo)
			throws NoSuchInterface {
        return lineModels[lineNo].getAdminStateEnum();
    } 

    /**
     * Maps the device mode's integer value to the mode attribute: 0 gives 0, 1 or 2 gives 1, 3
     * gives 2, 4 gives 3, and any other value gives 0.
     */
    private int getTransponderModeFromModel(int lineNo) {
        int mode = 0;

        switch (getLineAdminInfo_4_01(lineNo).mode.value()) {
		case 0:
			mode = 0;
			break;
		case 1:
		case 2:
			mode = 1;
			break;
		case 3:
			mode = 2;
			break;
		case 4:
			mode = 3;
			break;
        default:
            break;
		}
		return mode;
    }

    /**
     * Tracks the GBIC map, keyed by row, and warns when a copper GBIC newly appears.
     */
    private class GBICCopperChangeObserver implements Observer {
        Map currentGBICs;
        GBICCopperChangeObserver(HdGeModuleModel.GBICChangeNotifier notifier) {
            notifier.addObserver(this);
        	currentGBICs = notifier.getCurrentGBICs();
        }
        Map getCurrentGBICs() {
        	// Returns a copy so callers cannot change the stored snapshot.
        	return new HashMap(currentGBICs);
        }
        public void update(Observable o, Object arg) {
            if (db.on()) {
                db.println("CopperObserver received an update");
            }
            if (o instanceof HdGeModuleModel.GBICChangeNotifier) {
                Map gbicMap = (Map) arg;
                // Only rows that now report copper optics where the previous map did not are
                // reloaded; afterwards one combined copper warning covers the whole new map.
                if (gbicMap.containsValue(eGigEtherOptics.O_1000_BASE_CX)) {
                	boolean newGBICFound = false;
                	for (Iterator iter = gbicMap.keySet().iterator(); iter.hasNext();) {
                		Integer key = (Integer) iter.next();
                		if (gbicMap.get(key) ==  eGigEtherOptics.O_1000_BASE_CX &&
                				currentGBICs.get(key) != eGigEtherOptics.O_1000_BASE_CX) {
                			newGBICFound = true;
                			// refresh the row
                            refreshLineFromModel(key.intValue());
                		}
                	}	
                	if (newGBICFound) {
                		// this is a new copper GBIC, it may need special negotiation
                    	copperCheck(gbicMap);
                    	if (db.on()) {
	                        	db.println("New copper port found.");
	                    }
                    }
                }
                // The new map becomes the baseline for the next notification even when no copper
                // optics were found.
                currentGBICs = gbicMap;
            }
        }
    }

    /**
     * Warns about one row when its media attribute key is "CX" and it is in a unidirectional mode
     * or has negotiation off; both messages can appear in one dialog.
     */
    private void copperCheck(int lineNo) {
		StringBuffer retVal = new StringBuffer();
        if (getMediaTypeFor(lineNo).getKey().equals("CX")) {
        	if (getLineAdminInfo_4_01(lineNo).mode == eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY ||
        			getLineAdminInfo_4_01(lineNo).mode == eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY) {
				retVal.append("Some copper GBICs might not work in unidirectional mode.\n");
			}
        	if (!getLineAdminInfo_4_01(lineNo).negotiate) {
				retVal.append("Some copper GBICs might need flow control negotiation enabled.\n"
					+ "However, PAUSE flow control will not work even after negotiation is complete.");
			}
		}
		if (retVal.length() > 0) {
            IgnorableDialog.warningDialog(
               	retVal.toString(),
               	"G1000 copper GBIC",
                "Warning dialog that tells user about possible limitations of the copper GBIC.");
		}	
    }

    /**
     * Checks every copper entry in the map, with keys used as row indices, and shows at most one
     * dialog combining the unidirectional and negotiation messages.
     */
    private void copperCheck(Map lineMap) {
        if (db.on()) {
            db.println("In copper check");
        }

        StringBuffer retVal = new StringBuffer();

        boolean negotiateOk = true;
        boolean uniMode = false;

		for (Iterator iter = lineMap.keySet().iterator(); iter.hasNext();) {
			Integer lineNo = (Integer) iter.next();
            if (lineMap.get(lineNo) == eGigEtherOptics.O_1000_BASE_CX) {
                if (db.on())
                    db.println("found a copper gbic on port " + lineNo);
                if (! getLineAdminInfo_4_01(lineNo.intValue()).negotiate) {
                    negotiateOk = false;
                }
                if ((getLineAdminInfo_4_01(lineNo.intValue()).mode ==
                     eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY ||
                     getLineAdminInfo_4_01(lineNo.intValue()).mode ==
                     eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY)) {
                    uniMode = true;
                    if (db.on())
                        db.println("uni mode true");
                }
            }
		}

        if (uniMode) {
            retVal.append("Some copper GBICs might not work in unidirectional mode.\n");
        }
        if (! negotiateOk) {
            retVal.append("Some copper GBICs might need flow control negotiation enabled.\n");
            retVal.append("However, PAUSE flow control will not work even after negotiation is complete.");
		}
        if (retVal.length() > 0) {
            // The hint is appended only when a warning is shown.
            retVal.append("Check the transponder settings in the provisioning tab.\n");
            IgnorableDialog.warningDialog(
                retVal.toString(),
                "HellCat copper GBIC",
                "Warning dialog that tells user about possible limitations of the copper GBIC.");
        }
    }

    /**
     * Port 0 means no transponding; otherwise a partner at interface baseIndex + 5 is reported as
     * port 6.
     */
    private int getTransponderPortFromModel(int lineNo) {

        if (getTransponderModeFromModel(lineNo) == 0) {
            return 0;
		}
        return getLineAdminInfo_4_01(lineNo).transpondingInterface -
                baseIndex + 1;
    }

	/**
	 * Terminology used to render admin and service state text.
	 */
	private TDMTerminology getTerms() {
		return eqpmtModel.getNodeModel().getTDMTerminology();
	}

	/**
	 * Defaults to the static header array; because this is an instance initializer it is set
	 * before the constructor sizes isDirty.
	 */
	protected String[] columnNames = hdgeColumnNames;

	private static final SDebug db = new SDebug("HdGePortTableModel"); 

}
