/*
 * Renders and sorts the rows of a shelf inventory table. Each cell value is a whole
 * ShelfInventoryRowObject, and each renderer instance is bound to one column index (its mode),
 * which picks the field to show. createColumnRenderers builds one renderer per column from the
 * parallel columnNames and columnWidths arrays. Every render call colors a reused JLabel by the
 * equipment's state and the selection, then sets the text for its column. compareLocation orders
 * dash-separated locations numerically and falls back to string order.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ServiceState;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

public class ShelfInventoryColumnRenderer
	extends AbstractColumnRenderer {
	// column models
	public static final int 	LOCATION			= 0;
	public static final int 	PROV_TYPE			= 1;
	public static final int 	ADMIN_STATE			= 2;
	public static final int 	SERVICE_STATE		= 3;
	public static final int 	ACTUAL_TYPE			= 4;
	public static final int		HW_PART_NUM			= 5;
	public static final int		HW_REVISION			= 6;
	public static final int		SERIAL_NUM			= 7;
	public static final int		CLEI_CODE			= 8;
	public static final int		USER_CODE			= 9;
	public static final int		FW_REVISION			= 10;
	public static final int		PID					= 11;
	public static final int		VID					= 12;
	
	public static final String[] columnNames = {
		"Location",
		"Eqpt Type",
		"Admin State",
		"Service State",
		"Actual Eqpt Type",
		"HW Part #",
		"HW Rev",
		"Serial #",
		"CLEI Code",
		"User Code",
		"Bootrom Rev",
		"Product ID",
		"Version ID"
	};
	
	private static final	int		numColumns		= columnNames.length;
	/**
	 * One width per column, in the same order as columnNames; numColumns is taken from
	 * columnNames, so createColumnRenderers reads this array at every one of those indexes.
	 */
	private static final	int[] 	columnWidths	= {
		75,
		100,
		100,
		100,
		100,
		75,
		50,
		75,
		65,
		70,
		125,		// firmware rev
		75,
		75
	};

	/**
	 * One label is reused for every cell this renderer paints, so each call must set the text and
	 * both colors, or values from the previously painted cell would show.
	 */
	private             javax.swing.JLabel   cellEditor;
	private 			 int      	   mode;
	private static final EmptyBorder   emptyBorder = new EmptyBorder(0, 5, 0, 2);
	
	public static final  String			COL_USER_CODE		= "User Code";
	
	private static final SDebug db = new SDebug(ShelfInventoryPane.db, "ShelfInventoryColumnRenderer");

	// mode is the column #
	public ShelfInventoryColumnRenderer(int mode, String name, int columnWidth, boolean sortable,
										int alignment) {
		super(name,
			  columnWidth,
			  sortable,
			  alignment);
		this.mode = mode;
		
		cellEditor = new JLabel();
		cellEditor.setOpaque(true);
		cellEditor.setBorder(emptyBorder);
	}

	public Component getTableCellRendererComponent(JTable table, Object	value,
												   boolean isSelected, boolean isFocus,
												   int row, int col) {	
		// The cell value is the row object itself rather than a field value; mode selects the
		// field below.
		ShelfInventoryRowObject rowObj = (ShelfInventoryRowObject)value;
		if (rowObj == null) {
			cellEditor.setText("<null info>");
			return cellEditor;
		}
 
		setRowColor(table, isSelected, rowObj);
 
		// Kept only when mode matches none of the column constants.
		String text = "Unknown";

		switch (mode) {
			case LOCATION:
				text = rowObj.location;
				break;
			case PROV_TYPE:
				text = rowObj.eqType;
				break;
			case ADMIN_STATE:
				// Equipment types for which AdminState.notApplicable is true show a blank cell in
				// both state columns, while sorting still compares their state strings.
				if (displayStateNotApplicable(rowObj))
					text = "";
				else
					text = rowObj.getAdminStateString();
				break;
			case SERVICE_STATE:
				if (displayStateNotApplicable(rowObj))
					text = "";
				else
					text = rowObj.getServiceStateString();
				break;
			case ACTUAL_TYPE:
				text = rowObj.mfgData.name;
				break;
			case HW_PART_NUM:
				text = rowObj.mfgData.partNumber;
				break;
			case HW_REVISION:
				text = rowObj.mfgData.revision;
				break;
			case SERIAL_NUM:
				text = rowObj.mfgData.serialNumber;
				break;
			case CLEI_CODE:
				text = rowObj.mfgData.cleiCode;
				break;
			case USER_CODE:
				text = rowObj.mfgData.userCode;
				break;
			case FW_REVISION:
				// TODO: for now just display BootRom rev.
				text = rowObj.mfgData.firmwareVersion;
				break;
			case PID:
				text = rowObj.mfgData.productId;
				break;
			case VID:
				text = rowObj.mfgData.versionId;
				break;
		}	
	
		cellEditor.setText(text);
		return cellEditor;
	}
	
	private boolean displayStateNotApplicable(ShelfInventoryRowObject rowObj) {
		return AdminState.notApplicable(rowObj.entity.getEqTypeEnum());
	}

	public static ColumnRenderer[] createColumnRenderers() {
		ColumnRenderer[] columnRenderers = new ColumnRenderer[numColumns];
		
		for (int i=0; i<numColumns; i++) {
			// Column i gets mode i, so a renderer's mode equals its column index; all columns are
			// sortable and only Location is centered.
			columnRenderers[i] = new ShelfInventoryColumnRenderer(i, columnNames[i],
												 columnWidths[i], true,
												 (i == LOCATION) ? JLabel.CENTER : JLabel.LEFT);
		}
		
		return columnRenderers;
	}
 
	// Compare two objects according the the data in the given column index
	public int compareColumn(Object ov1, Object ov2, int col) {
		// Null values are considered less than anything else.
		if (ov1 == null) {
			return -1;
		}
		if (ov2 == null) {
			return 1;
		} 
 
		// The field is chosen by col rather than mode, so any renderer can compare any column; a
		// col matching no constant leaves result 0 and the rows count as equal.
		int result = 0;
		
		ShelfInventoryRowObject rowObj1 = (ShelfInventoryRowObject)ov1;
		ShelfInventoryRowObject rowObj2 = (ShelfInventoryRowObject)ov2;

		// Use the column index to choose the appropriate field
		switch (col) {
			case LOCATION:
				// Only Location is compared numerically; every other column uses plain
				// String.compareTo, so "10" sorts before "9" there.
				result = compareLocation(rowObj1.location, rowObj2.location);
				break;
			case PROV_TYPE:
				result = rowObj1.eqType.compareTo(rowObj2.eqType);
				break;
			case ADMIN_STATE:
				result = rowObj1.getAdminStateString().compareTo(rowObj2.getAdminStateString());
				break;
			case SERVICE_STATE:
				result = rowObj1.getServiceStateString().compareTo(rowObj2.getServiceStateString());
				break;
			case ACTUAL_TYPE:
				result = rowObj1.mfgData.name.compareTo(rowObj2.mfgData.name);
				break;
			case HW_PART_NUM:
				result = rowObj1.mfgData.partNumber.compareTo(rowObj2.mfgData.partNumber);
				break;
			case HW_REVISION:
				result = rowObj1.mfgData.revision.compareTo(rowObj2.mfgData.revision);
				break;
			case SERIAL_NUM:
				result = rowObj1.mfgData.serialNumber.compareTo(rowObj2.mfgData.serialNumber);
				break;
			case CLEI_CODE:
				result = rowObj1.mfgData.cleiCode.compareTo(rowObj2.mfgData.cleiCode);
				break;
			case USER_CODE:
				result = rowObj1.mfgData.userCode.compareTo(rowObj2.mfgData.userCode);
				break;
			case FW_REVISION:
				result = rowObj1.mfgData.firmwareVersion.compareTo(rowObj2.mfgData.firmwareVersion);
				break;
			case PID:
				result = rowObj1.mfgData.productId.compareTo(rowObj2.mfgData.productId);
				break;
			case VID:
				result = rowObj1.mfgData.versionId.compareTo(rowObj2.mfgData.versionId);
				break;
		}
		
		return result;
	}

	public static int compareLocation(String s1, String s2) {
		// Example: "1-10" vs "1-2" split into [1,10] and [1,2]; 10 is greater than 2, so "1-10"
		// sorts after "1-2", unlike string order. When all shared parts match, the shorter
		// location comes first, so "1-2" sorts before "1-2-3".
		try {
			// Compare the dash-separated numeric parts; fall back to plain string order
			StringTokenizer st = new java.util.StringTokenizer(s1, "-");
			int size1 = st.countTokens();
			Integer[] p1 = new Integer[size1];
			for (int i=0; i<size1; i++)
				p1[i] = Integer.valueOf(st.nextToken());
	
			st = new StringTokenizer(s2, "-");
			int size2 = st.countTokens();
			Integer[] p2 = new Integer[size2];
			for (int i=0; i<size2; i++)
				p2[i] = Integer.valueOf(st.nextToken());

			int minSize = (p1.length < p2.length) ? p1.length : p2.length;
			for (int i=0; i<minSize; i++) {
				if (p1[i].compareTo(p2[i]) != 0)
					return p1[i].compareTo(p2[i]);
			}
			
			return (p1.length < p2.length) ? -1 : (p1.length == p2.length) ? 0 : 1;
		} catch (NumberFormatException nfex) {
			// Any part that is not an integer, as in "A-1", drops the whole comparison to
			// lexicographic string order.
			return s1.compareTo(s2);
		}
	}

	/**
	 * Method used to set the row color according to the specifics of the entity being rendered.
	 */
	private void setRowColor(JTable table, boolean isSelected, ShelfInventoryRowObject rowObj) {
		boolean isPreProvisioned = false;
		boolean isDeleted = false;
		boolean isOOS_MT = false;

		eEqState state = null;
		// If the chassis lookup throws, the exception is logged and state stays null, so the
		// entity's own state is tried next.
		try {
			// If it's in a slot, the eqState of the Chassis governs.
			if (rowObj.entity.getParent() == rowObj.entity.getChassis())
				state = ((MfgEntityModel)rowObj.entity.getChassis()).getState();
		} catch (Exception ex) {
			db.println("Caught exception in setRowColor!");
			if (db.on())
				SDebug.printStackTrace(ex);
		}
		
		if (state == null) {
			try {
				state = rowObj.entity.getState();
			} catch (Exception ex) {
				db.println("Caught exception in setRowColor!");
				if (db.on())
					SDebug.printStackTrace(ex);
			}
		}
		
		if (state != null) {
			// State values 0 and 1 set the pre-provisioned flag and 6 sets the deleted flag; a
			// null state leaves both false.
			isPreProvisioned = (state.value() == 0 ||
						        state.value() == 1);					
			isDeleted = (state.value() == 6);
		}
		
		// Only entities whose generic class is 6 have their service state checked with isFormOfMT.
		if (rowObj.entity.getGenericClass() == 6)
			isOOS_MT = ((ServiceState)rowObj.entity.getServiceSt()).isFormOfMT();

		// Selection colors win over everything; otherwise OOS_MT, then pre-provisioned, then
		// deleted decide, so an entity flagged both pre-provisioned and OOS_MT gets the OOS_MT
		// background.
		if (!isSelected) {
			if (isOOS_MT) {
				cellEditor.setForeground(ElementDefaults.PRE_PROVISION_FG);
				cellEditor.setBackground(ElementDefaults.OOS_MT_COLOR);
			} else if (isPreProvisioned) {
				cellEditor.setForeground(ElementDefaults.PRE_PROVISION_FG);
				cellEditor.setBackground(ElementDefaults.PRE_PROVISION_BG);
			} else if (isDeleted) {
				cellEditor.setForeground(ElementDefaults.DELETED_FG);
				cellEditor.setBackground(ElementDefaults.DELETED_BG);
			} else {
				cellEditor.setForeground(table.getForeground());
				cellEditor.setBackground(table.getBackground());
			}
		} else {
			cellEditor.setForeground(ElementDefaults.SELECTION_FG);
			cellEditor.setBackground(ElementDefaults.SELECTION_BG);
		}
	}
	
	private static Integer getInteger(String wordNum) {
		try {
			return new Integer(wordNum);
		} catch (NumberFormatException e) {
			return new Integer(0);
		}
	}
}
