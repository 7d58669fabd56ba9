/*
 * Backs a Swing table with one row per Ether port, reading each cell from the port, line and card
 * models. Each getter fetches a record from its model on first use and caches it in a per-row
 * array, and getValueAt picks the getter by column. setValueAt writes edits straight into the
 * cached port and line admin records and marks the row dirty, so callers read the edited records
 * back through getPortAdminInfoFor or getLineAdminInfo. refresh and refreshLineFromModel empty the
 * caches so the next read fetches fresh values, which discards unsaved edits.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Epos.eEncapsulationType;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.EtherMedia.sLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sLineInfo;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherModuleModel;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.IVlanModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

/**
 * The table model for the Ether ports of a card: all support for editing and accessing
 * the port and line data is here.
 */
public class EtherPortTableModel extends AbstractTableModel {

	private static final SDebug db = new SDebug("EtherPortTableModel");

	/**
	 * Port and line arrays are paired by index: row i shows models[i] together with lineModels[i].
	 */
	private EtherPortModel[] models;
	private EtherLineModel[] lineModels;
	private EtherModuleModel eqpmtModel;
	/**
	 * Set by any accepted edit in setValueAt and cleared only by resetRowDirty, not by the refresh
	 * methods.
	 */
	private boolean[] rowDirty;

	private int numLines;
	private int numPorts;

	/**
	 * Per-row caches where a null entry means not yet fetched or the last fetch failed, so the
	 * next read asks the model again.
	 */
	private sBridgePortAdminInfo_2_2[] portAdminInfo;
	private sBridgePortInfo[] portInfo;
	private sLineAdminInfo[] lineAdminInfo;
	private sLineInfo[] lineInfo;
	private Attribute[] defaultMauType;
	private Attribute[] mauType;

	private Attribute[] portState;
	private Attribute[] prior;
	private IVlanModel[] vlan;

	private String[] portNames;

	/**
	 * The GUI column names.
	 */
	protected String[] columnNames = {"Port", "Port Name", "Mode", "Status", "Enabled", "Priority", "Stp Enabled", "Stp State", "Encapsulation"};

	/**
	 * These indexes must match the order of columnNames.
	 */
	protected static final int LINENUMBER_INDEX   = 0;
	protected static final int PORTNAME_INDEX     = 1;
	protected static final int MODE_INDEX         = 2;
	private static final int STATUS_INDEX         = 3;
	private static final int ENABLED_INDEX        = 4;
	protected static final int PRIORITY_INDEX     = 5;
	private static final int STP_ENABLED_INDEX    = 6;
	private static final int STP_STATE_INDEX      = 7;
	protected static final int ENCAPSULATION_INDEX = 8;

	private static final int MAX_PRIORITY_VAL  = 7;
	private static final int HIGH_PRIORITY     = 1;
	private static final int  NORMAL_PRIORITY  = 0;
	private static final int LOW_PRIORITY      = 4;
	private static final int LOWEST_PRIORITY   = 6;

	/**
	 * Attribute map keys are a prefix plus a type name, for example PREFIX followed by
	 * "EtherPriority".
	 */
	private static final String PREFIX = "ETHER.";
	private static final String PREFIX10 = "ETHER10.";
	private static final String PREFIX100 = "ETHER100.";
	private static final String PREFIX1000 = "ETHER1000.";

	/**
	 * @param models The array of EtherPortModels currently in this card.
	 */
	public EtherPortTableModel(EtherPortModel[] models, EtherLineModel[] lineModels, EtherModuleModel eqpmtModel) {
		this.models = models;
		this.lineModels = lineModels;
		// A null array gives zero rows; every per-row array below, including the line caches, is
		// sized by the port count.
		this.numPorts = models == null ? 0 : models.length;
		this.numLines = lineModels == null ? 0 : lineModels.length;
		this.eqpmtModel = eqpmtModel;
		portNames = new String[numPorts];
		rowDirty = new boolean[numPorts];
		portAdminInfo = new sBridgePortAdminInfo_2_2[numPorts];
		portInfo = new sBridgePortInfo[numPorts];
		lineInfo = new sLineInfo[numPorts];
		lineAdminInfo = new sLineAdminInfo[numPorts];
		defaultMauType = new Attribute[numPorts];
		mauType = new Attribute[numPorts];
		portState = new Attribute[numPorts];
		vlan = new IVlanModel[numPorts];
		resetRowDirty();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// If the card mode cannot be read, the card counts as not linear and the encapsulation
		// column stays read-only.
		boolean isLinear = false;
		try {
			isLinear = eqpmtModel.getEtherCardMode()== eCardMode.LINEAR_NO_SWITCH;
		} catch(xNoSuchEquipment xNSE) {
			if (db.on) {
				db.println("Error in getting connectionList " + xNSE);
				db.printStackTrace(xNSE);
			}
		}
		// Authorization is checked against the first port for every row, so the row argument plays
		// no part; an empty table is never editable.
		if (models != null && numPorts > 0 && AbstractPane.isUserAuthorized(models[0], SecurityLevel.PROVISIONING))
			return col == PRIORITY_INDEX || col == ENABLED_INDEX ||
			       col == MODE_INDEX || col == STP_ENABLED_INDEX ||
			       col == PORTNAME_INDEX || 
			       (isLinear && col == ENCAPSULATION_INDEX);
		return false;
	}

	public boolean isRowDirty(int row) { return rowDirty[row]; }

	public sBridgePortAdminInfo_2_2 getPortAdminInfo(int row) {
		// A cached record is returned without a new fetch; on failure the cache stays null and
		// null is returned, so a later call retries.
		if (portAdminInfo[row] == null)
		try {
			portAdminInfo[row] = models[row].getBridgePortAdminInfo();
		}
		catch(Exception ex) {
			db.println("Caught exception in EtherPortTableModel:getPortAdminInfo");
			db.printStackTrace(ex);
			return null;
		}
		if (db.on())
			db.println("getPortAdminInfo: returning values...\n" +
				"portEnabled = " + portAdminInfo[row].portEnabled +"\n" +
				"stpPriority = " + portAdminInfo[row].stpPriority +"\n" +
				"stpPathCost = " + portAdminInfo[row].stpPathCost +"\n" +
				"queuingPriority = " + portAdminInfo[row].queuingPriority +"\n" +
				"broadcastLimit = " + portAdminInfo[row].broadcastLimit +"\n" +
				"stpEnabled = " + portAdminInfo[row].stpEnabled 
			);
		return portAdminInfo[row];
	}

	public sBridgePortInfo getPortInfo(int row) {
		if (portInfo[row] == null)
		try {
			portInfo[row] = models[row].getBridgePortInfo();
		}
		catch(Exception ex) {
			db.println("Caught exception in EtherPortTableModel:getPortInfo");
			db.printStackTrace(ex);
			return null;
		}
		return portInfo[row];
	}

	public sLineInfo getLineInfo(int row) {
		if (lineInfo[row] == null)
		try {
			lineInfo[row] = lineModels[row].getLineInfo();
		}
		catch(Exception ex) {
			db.println("Caught exception in EtherPortTableModel:getLineInfo");
			db.printStackTrace(ex);
			return null;
		}
		return lineInfo[row];
	}

	public sLineAdminInfo getLineAdminInfo(int row) {
		if (lineAdminInfo[row] == null)
		try {
			lineAdminInfo[row] = lineModels[row].getLineAdminInfo();
		}
		catch(Exception ex) {
			db.println("Caught exception in EtherPortTableModel:getLineAdminInfo");
			db.printStackTrace(ex);
			return null;
		}
		return lineAdminInfo[row];
	}

	private Frame getFrame() {
		return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
	}

	private int getPriorityFromRange(int range) {
		switch(range) {
		case 0:
		case 3:
			return NORMAL_PRIORITY;
		case 1:
		case 2:
			return HIGH_PRIORITY;
		case 4:
		case 5:
			return LOW_PRIORITY;
		case 6:
		case 7:
		default:
			return LOWEST_PRIORITY;
		}
	}

	public int getColumnCount() { return columnNames.length; }


	/**
	 * Equipment type 14 selects PREFIX100 and 15 selects PREFIX1000; any other type, or a failure
	 * reading the type, falls back to PREFIX.
	 */
	private Attribute getAttributeFor(String type, int val, EtherModuleModel eqpmtModel) {
		String prefix;
		try {
			// the attribute prefix depends on the card's equipment type
			switch(eqpmtModel.getEqType()) {
			default:
				prefix = PREFIX;
				break;
			case 14:
				prefix = PREFIX100;
				break;
			case 15:
				prefix = PREFIX1000;
				break;
			}
		} catch(Exception e) {
			prefix = PREFIX;
		}
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(prefix+type, val);
	}

	/**
	 * Looks up an attribute under the generic Ether prefix.
	 */
	private Attribute getAttributeFor(String type, int val) {
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(PREFIX+type, val);
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * Port numbers are shown one-based, so row 0 displays 1.
	 */
	private Integer getLineNumberFor(int row) { return new Integer(row+1); }

	private Attribute getDefaultMauTypeFor(int row) {
		// Also recomputed when the admin record was cleared, so a refreshed mode is looked up
		// again; the key is the eMauType class name under the card's prefix.
		if (defaultMauType[row] == null || lineAdminInfo[row] == null) {
			getLineAdminInfo(row);
			defaultMauType[row] = getAttributeFor(eMauType.class.getName(), lineAdminInfo[row].mauDefaultType.value(), eqpmtModel);
		}
		return defaultMauType[row];
	}

	private Attribute getMauTypeFor(int row) {
		// The status attribute is recomputed when either cache is empty, so it goes
		// stale together with lineInfo and is renewed by the refresh methods.
		if (mauType[row] == null || lineInfo[row] == null) {
			getLineInfo(row);
			mauType[row] = getAttributeFor(eMauType.class.getName(), lineInfo[row].mauType.value(), eqpmtModel);
		}
		return mauType[row];
	}

	private Attribute getEncapsulationTypeFor(int row) {
		// Unlike the other getters this does not fetch the admin record; if it is not cached yet
		// the lookup throws, and getValueAt logs it and returns null.
		return getAttributeFor("EtherEncapsulation", portAdminInfo[row].encapType.value());
	}

	private Attribute getPriorityFor(int row) {
		if (portAdminInfo[row] == null)
			getPortAdminInfo(row);
		if (portAdminInfo[row] != null)
			return getAttributeFor("EtherPriority", portAdminInfo[row].queuingPriority);
		return null;
	}

	private Integer getPortIdFor(int row) {
		if (portInfo[row] == null)
			getPortInfo(row);
		if (portInfo[row] != null)
			return new Integer(portInfo[row].portId);
		return null;
	}

	private Attribute getPortStateFor(int row) {
		if (portInfo[row] == null)
			getPortInfo(row);
		if (portInfo[row] != null)
			portState[row] = getAttributeFor(eBridgePortState.class.getName(), portInfo[row].portState.value());
		return portState[row];
	}

	public IVlanModel getVlanFor(int row) throws AbstractCmsIOException {
        // Only the first VLAN of the port is kept; with none, null is returned and nothing is
        // cached, so the model is asked again next time.
        if (vlan[row] == null) {
			IVlanModel[] vlans = models[row].getBridgePortVlans();
			if (vlans.length == 0) {
				if (db.on())
					db.println("No Vlans");
				return null;
			}
			vlan[row] = vlans[0];
		}
		return vlan[row];
	}

	public IVlanModel[] getVlanArrayFor(int row) throws AbstractCmsIOException {
		// Always a one-element array, whose element is null when the port has no VLAN.
		IVlanModel[] v = new IVlanModel[1];
		v[0] = getVlanFor(row);
		return v;
	}

	private Boolean getPortEnabledStateFor(int row) {
		if (portAdminInfo[row] == null)
			getPortAdminInfo(row);
		if (portAdminInfo[row] != null)
			return new Boolean(portAdminInfo[row].portEnabled);
		else
			if (db.on())
				db.println("PortAdminInfo is null "+row);

		return null;
	}
	private Boolean getPortStpEnabledStateFor(int row) {
		if (portAdminInfo[row] == null)
			getPortAdminInfo(row);
		if (portAdminInfo[row] != null)
			return new Boolean(portAdminInfo[row].stpEnabled);
		else
			if (db.on())
				db.println("PortAdminInfo is null "+row);

		return null;
	}

	public int getRowCount() {
		return numPorts;
	}

	@Override
	public Class getColumnClass(int col) {
		// Declaring Boolean lets JTable show and edit these two columns as checkboxes.
		switch(col) {
		case STP_ENABLED_INDEX: return Boolean.class;
		case ENABLED_INDEX: return Boolean.class;
		default:
			return Object.class;
		}
	}

	public Object getValueAt(int row, int col) {
		// Any failure while loading a cell is logged and yields null instead of reaching the
		// table.
		try {

			switch(col) {
			case LINENUMBER_INDEX: return getLineNumberFor(row);
			case PORTNAME_INDEX: return getPortName(row);
			case MODE_INDEX: return getDefaultMauTypeFor(row);
			case STP_ENABLED_INDEX: return getPortStpEnabledStateFor(row);
			case STATUS_INDEX: return getMauTypeFor(row);
			case ENCAPSULATION_INDEX: return getEncapsulationTypeFor(row);
			case PRIORITY_INDEX: return getPriorityFor(row);
			case ENABLED_INDEX: return getPortEnabledStateFor(row);
			case STP_STATE_INDEX: return getPortStateFor(row);
			default:
				return null;
			}
		} catch(Exception e) {
			db.println("Caught exception in getValueAt");
			db.printStackTrace(e);
		}
		return null;
	}

	public String getPortName(int row) throws NoSuchInterface {
		// The alias is fetched once; a name edited through setValueAt replaces this cache until a
		// refresh.
		if (portNames[row] == null)
			portNames[row] = models[row].getInterfaceModel().getAlias();
		return portNames[row];
	}

	@Override
	public void setValueAt(Object val, int row, int col) {

		try {
			switch(col) {
			case LINENUMBER_INDEX: return;
			// The name is stored only in the cache; nothing here writes it to the interface model.
			case PORTNAME_INDEX: portNames[row] = (String)val; break;
			// Edits change the cached records in place, so the record must already be loaded,
			// normally by displaying the row; if it is not, the exception is logged and the row is
			// not marked dirty.
			case MODE_INDEX: if (val instanceof Attribute) {
				lineAdminInfo[row].mauDefaultType = eMauType.from_int(((Attribute)val).getIntValue());
				defaultMauType[row] = (Attribute)val;
			}
			break;
			case ENABLED_INDEX: if (val instanceof Boolean) portAdminInfo[row].portEnabled= ((Boolean)val).booleanValue(); break;
			case ENCAPSULATION_INDEX: if (val instanceof Attribute) {
				int v = ((Attribute)val).getIntValue();
				portAdminInfo[row].encapType = eEncapsulationType.from_int(v);
			}
			break;
			case PRIORITY_INDEX: if (val instanceof Attribute) portAdminInfo[row].queuingPriority = (byte)((Attribute)val).getIntValue(); break;
			case STP_ENABLED_INDEX: if (val instanceof Boolean) portAdminInfo[row].stpEnabled = ((Boolean)val).booleanValue(); break;
			default: return;
			}
			// Only the listed editable columns get here; the line-number column and unknown
			// columns return earlier without marking the row.
			rowDirty[row] = true;
			fireTableCellUpdated(row,col);
		} catch(Exception ex) {
			db.println("Caught exception in setValueAt");
			db.printStackTrace(ex);
		}
	}

	public void resetRowDirty() { for (int i = 0; i < numPorts; i++) rowDirty[i] = false; }

	/**
	 * Returns only the cache, without fetching, so it holds any edits and is null if the record
	 * was never loaded.
	 */
	public sBridgePortAdminInfo_2_2 getPortAdminInfoFor(int row) {
		return portAdminInfo[row];
	}

	public void refreshLineFromModel(int row) {
		// Clears every cache of one row so the next read fetches from the models; unsaved edits in
		// the row are lost while its dirty flag is kept.
		portNames[row] = null;
		portAdminInfo[row] = null;
		portInfo[row] = null;
		lineInfo[row] = null;
		lineAdminInfo[row] = null;
		defaultMauType[row] = null;
		mauType[row] = null;
		portState[row] = null;
		vlan[row] = null;
		fireTableRowsUpdated(row, row);
	}

	public void refresh() {
		for (int i = 0; i < numPorts; i++) {
			portNames[i] = null;
			portAdminInfo[i] = null;
			portInfo[i] = null;
			lineInfo[i] = null;
			lineAdminInfo[i] = null;
			defaultMauType[i] = null;
			mauType[i] = null;
			portState[i] = null;
			vlan[i] = null;
		}
		fireTableRowsUpdated(0, numPorts - 1);
	}
    public static void main(String[] args) {

    }

	public static int unsignedByteToInt(byte b){
		// Masking keeps the low eight bits, so byte -1 becomes 255 instead of -1.
		return((int) b & 0xff);
	}

	public void destroy() {
		// Drops references to the models and cached records, after which this table model cannot
		// be used again.
		models = null;
		lineModels = null;
		eqpmtModel = null;
		rowDirty = null;
		for (int i = 0; i < portNames.length; i++)
			portNames[i] = null;
		for (int i = 0; i < portAdminInfo.length; i++)
			portAdminInfo[i] = null;
		portAdminInfo = null;
		for (int i = 0; i < portInfo.length; i++)
			portInfo[i] = null;
		portInfo = null;
		for (int i = 0; i < lineAdminInfo.length; i++)
			lineAdminInfo[i] = null;
		lineAdminInfo = null;
		for (int i = 0; i < lineInfo.length; i++)
			lineInfo[i] = null;
		lineInfo = null;
		for (int i = 0; i < vlan.length; i++)
			vlan[i] = null;
		vlan = null;
	}


}
