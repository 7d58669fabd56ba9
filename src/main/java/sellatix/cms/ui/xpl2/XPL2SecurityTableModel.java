/*
 * Supplies a three-column Swing table model with one row per XPL2 line: the port name, the MAC
 * filter list shown by its first address, and the filter-mode flag. Each row caches the line's
 * sMacInfo in macInfoList. A per-cell boolean matrix records which cells were edited. Edits come
 * through setValueAt for the Allowed column and updateMacTable for the MAC list. applyToModel
 * writes a row's cached sMacInfo back to its line model. The model observes every line model and
 * reloads a row when that line reports a CHANGED update, which discards any unapplied edits on
 * that row.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.EtherL2Media.sMacInfo;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2SecurityTableModel extends AbstractTableModel implements  Observer {

	public final static int PORT_INDEX = 0;
	public final static int MAC_ADDRESS_INDEX = 1;
	public final static int ALLOWED_INDEX = 2;
	static final String[] columnNames = {
		"Port",
		"MAC Address",	
		"Allowed",
	};

	public static final int NUMBER_OF_BYTE_MAC = 6;
	public static final int CONTROL_OF_BYTE_MAC = 5;
	

	private XPL2ModuleModel eqpmtModel = null;
	private XPL2LineModel[] lineModels = null;
	/**
	 * One cached sMacInfo per row. Entries are null after refreshMyLines until resetLineCache
	 * loads them.
	 */
	private sMacInfo[] macInfoList = null;
	private EntityCellRenderer myPortRenderer = new EntityCellRenderer(false);
	/**
	 * Indexed [row][column]; true marks a cell edited since its last load or apply.
	 */
	private boolean isDirty[][] = null;
	private int numLines = 0;

	public XPL2SecurityTableModel(XPL2ModuleModel mdl, XPL2LineModel[] xpl2LineModels) {
		eqpmtModel= mdl;
		// lineModels is still null here, so no old observers are removed.
		refreshMyLines(xpl2LineModels);
	}	

	public void refreshMyLines(XPL2LineModel[] xpl2LineModels) {
		// Detaches from the previous lines before replacing them, so old line models stop calling
		// update.
		if (lineModels != null)
			unRegisterWithLineModels();
		lineModels = xpl2LineModels;
		numLines = lineModels.length;

		// create change map and allocation elements
		macInfoList = new sMacInfo[numLines];
		numLines = lineModels.length;

		// Sized numLines by 3 columns; all rows start clean.
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirty();
		registerWithLineModels();
		fireTableDataChanged();
	}
      
	public boolean isCellEditable(int row, int col) {
		if (lineModels!=null && numLines > 0   &&  AbstractPane.isUserAuthorized(lineModels[0], SecurityLevel.PROVISIONING)) {
		   switch (col) {
		      case ALLOWED_INDEX:
		         return true;
		      default:
		         return false;
		   } 
		} else
			return false;
	}

	public boolean flowControlChanged() {
		return false;
	}
	
	public boolean isCellDirty(int row, int col) {
		return isDirty[row][col];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int col) {
		if (col >= 0 && col < columnNames.length)
			return (columnNames[col]);
		else
			return (null);
	}

	public int getRowCount() {
		return numLines;
	}

	public Class getColumnClass(int col) {
		switch (col) {
			// Reporting Boolean makes JTable render and edit the Allowed cell as a checkbox.
			case ALLOWED_INDEX:  return Boolean.class;
			default: return Object.class;
		}
	}

	public Object getValueAt(int row, int col) {

		try{
			 switch (col) {
			    case PORT_INDEX:
					 return getLineNumber(row);	    
			    case MAC_ADDRESS_INDEX:
			    	String macAddressString = "";
			    	// Shows only the first address. For a three-entry list the cell reads the
			    	// first address followed by " ...". A null first entry gives an empty string.
			    	if (macInfoList[row].macAddrFilterTable[0] != null ) {
			    		macAddressString= XPL2MacFilterTableModel.convertMacToString(macInfoList[row].macAddrFilterTable[0].addr);
					    if (macInfoList[row].macAddrFilterTable.length > 1)
					    	return macAddressString + " ...";
			    	}
			    	return macAddressString;
			    case ALLOWED_INDEX:  
		            return new Boolean(macInfoList[row].macAddrFilterMode);
			 }
		} catch (Exception e){
			if (db.on()) {
			    db.println("Error in getValueAt in XPL2SecurityTableModel "+e);
			    KDebug.printStackTrace(e);
			}
	 	}
		return null;
	}

	public void setValueAt(Object value, int row, int col) {

		switch (col) {
			case ALLOWED_INDEX: 
				// Only the Allowed column is stored. Port and MAC cells ignore writes here; the
				// MAC list changes only through updateMacTable.
				macInfoList[row].macAddrFilterMode = ((Boolean)value).booleanValue(); 
				isDirty[row][col] = true;
			   // The cell event reaches the pane's tableChanged, which marks the pane dirty.
			   fireTableCellUpdated(row, col);
				break;		   	
		   	case PORT_INDEX:break;		   	
		   	case MAC_ADDRESS_INDEX:break;		   	   
		}
	}

	private String getLineNumber(int row) {
		try {
			IPortModel portMdl = lineModels[row].getPortModel();
			return (myPortRenderer.getPortString(portMdl, false));
		} catch (Exception e) {
			if (db.on)
				KDebug.printStackTrace(e);
		}
		// Returned whenever the port model lookup or formatting throws.
		return "unknown";
	}


	/* manages dirtyness of the model */
	public boolean isDirty() {
		// Returns true as soon as any cell in any row is flagged.
		for (int r=0;r < numLines; r++) {
			for (int c = 0; c < this.getColumnCount(); c++){
				if (isDirty[r][c] == true)
					return true;
			}
		}
		return false;
	}

	public void resetDirty() {
		for (int r=0;r < numLines; r++) {
			for (int c = 0; c < this.getColumnCount(); c++){
				isDirty[r][c] = false;
			}
		}
	}

	// refresh a line from the model and rebuild its cache
	public void refreshLineFromModel(int row) {
		// Reloads the row from its line model and clears its flags. Exceptions are logged and the
		// row keeps its old cache.
		try {
			resetLineCache(row);
			fireTableRowsUpdated(row, row);
		} catch (Exception e) {
			if (db.on())
				KDebug.printStackTrace(e);
		}
	}

	private sMacInfo getMacInfoFromModel(int row) throws  NoSuchInterface, WrongInterfaceType {
		return lineModels[row].getMacInfo();
	}

	public void applyToModel(int row) throws Exception {			
		// Sends the whole cached sMacInfo only if the MAC list or the filter mode changed. The
		// row's flags are cleared either way.
		if (isDirty[row][MAC_ADDRESS_INDEX] ||isDirty[row][ALLOWED_INDEX] )
			lineModels[row].setMacInfo(macInfoList[row]);
 		for (int c = 0; c < this.getColumnCount(); c++)
			isDirty[row][c] = false;
		
	}

	public void refreshFromModel() throws Exception {
	   // Rebuilds the line list and observers first, which leaves every cache entry null until the
	   // loop reloads each row.
	   refreshMyLines(eqpmtModel.getXPL2EtherLines());
		for (int r=0;r < numLines; r++) 
			resetLineCache(r);
		fireTableRowsUpdated(0, numLines - 1);
	}

	protected void resetLineCache(int row) throws Exception {
		// Throws NoSuchInterface or WrongInterfaceType from the line model. In that case the row's
		// dirty flags are left as they were.
		macInfoList[row] = getMacInfoFromModel(row);
		for (int c = 0; c < this.getColumnCount(); c++)
			isDirty[row][c] = false;
	}

	
    public sEtherMacAddr[] getMacTable(int row){
    	// Returns the cached array itself, so the edit dialog starts from the same array object.
    	return macInfoList[row].macAddrFilterTable;
    }

	
	public void updateMacTable(sEtherMacAddr[] macAddrFilterTable, int row){
		// Replaces the array reference, marks the MAC cell dirty and fires a cell event so the
		// pane becomes dirty.
		macInfoList[row].macAddrFilterTable= macAddrFilterTable;
		isDirty[row][MAC_ADDRESS_INDEX]=true;
		fireTableCellUpdated(row, MAC_ADDRESS_INDEX);
	}
		
	// observer support
	private void registerWithLineModels() {
		for (int r=0;r < numLines; r++) 
			lineModels[r].addObserver(this);
	}

	private void unRegisterWithLineModels() {

		for (int r=0;r < lineModels.length; r++) 
			lineModels[r].deleteObserver(this);
	}

	public void update(Observable o, Object arg) {
		// Reacts only when arg is an Integer equal to ModelUpdateType.CHANGED.
		if (!(arg instanceof Integer  && ((Integer)arg).equals(ModelUpdateType.CHANGED)))
			return;
		if (db.on())
			db.println("Got an Update Message for " + o);

		// Locates the sending line by equality in lineModels. An observable that is not one of the
		// lines gives -1 and is ignored.
		int lineNum = java.util.Arrays.asList(lineModels).indexOf(o);
		if (lineNum != -1) 
			refreshLineFromModel(lineNum);
	}

	public void dispose() {
		// Detaches from all current line models so they no longer call update.
		unRegisterWithLineModels();
	}

	private static final SDebug db =
		 new SDebug("XPL2SecurityTableModel");
}
