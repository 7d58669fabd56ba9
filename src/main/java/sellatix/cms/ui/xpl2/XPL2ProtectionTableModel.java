package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/**
 * Table of trunk lines with columns Port, Status (editable bridge port state) and Actual Status
 * (read-only). Each cell has a dirty flag.
 */
public class XPL2ProtectionTableModel extends AbstractTableModel
implements Observer{

    // indicates what each index represent in this class
    public static final int PORT_INDEX = 0;
    public static final int STATUS_INDEX = 1;
    public static final int ACTUAL_STATUS_INDEX = 2;

	static final String columnNames[] = {"Port",
		"Status",
		"Actual Status" };

	// PRIVATE INSTANCE VARS ---------------------------------------------------
	private ModuleModel eqpmtModel = null;
	private XPL2LineModel lineModels[] = null;
    private eBridgePortState[] bridgePortState = null;
    private eBridgePortState[] actualBridgePortState = null;
	/**
	 * Key used to look up bridge port state attributes in the node's attribute map.
	 */
	public static final String bridgeEnumTag ="ETHER." +  eBridgePortState.class.getName();
	private boolean isDirty[][] = null;
	private int numLines = 0;
    private String portNames[];
	protected EntityCellRenderer myPortRenderer = null;

	// CONSTRUCTORS ------------------------------------------------------------
    public XPL2ProtectionTableModel (ModuleModel eqptModel, XPL2LineModel[] lineModels){
        super();
        this.eqpmtModel = eqptModel;
		myPortRenderer = new EntityCellRenderer(false);
		refreshMyLines(lineModels);
    }


	public void refreshMyLines (XPL2LineModel[] lineModels){

		// save out a ref to the new line models
		this.lineModels = lineModels;
		this.numLines = this.lineModels.length;

        // The provisioned states are rebuilt on every refresh. The actual states array is kept
        // when the line count is unchanged, so values fetched with Refresh survive.
        this.bridgePortState = new eBridgePortState[numLines];
		if (this.actualBridgePortState == null || this.actualBridgePortState.length != numLines)
		    this.actualBridgePortState = new eBridgePortState[numLines];

		// Sized to rows by columns, so it must be reallocated whenever numLines changes before
		// anything indexes into it.
		this.isDirty = new boolean[numLines][this.getColumnCount()];
		// clear the dirty flags, in case there were some left over
		resetDirty();

		 try {
			 refreshFromModel ();
		 } catch (Exception e1){
			 db.printStackTrace(e1);
		 }
		registerWithLineModels();
		fireTableDataChanged();
	}

	// std methods

	// returns true if the cell can be edited
	public boolean isCellEditable( int row, int column ) {
		if ( lineModels != null && numLines > 0) {
			// Authorization is checked only against the first line and applies to all rows. With
			// no lines, nothing is editable.
			if (AbstractPane.isUserAuthorized((lineModels[0]), SecurityLevel.PROVISIONING))
			return ( column == STATUS_INDEX );
		}

		return false;
	}

	public boolean flowControlChanged() {
		return false;
	}

	// returns true if the cell is dirty, false otherwise
	public boolean isCellDirty( int row, int column ) {
		return isDirty[row][column];
	}

	// returns the number of columns in the table
	public int getColumnCount() {
		return columnNames.length;
	}

	// returns the name of the column according to the index entered
	public String getColumnName( int column ) {
		if ( column < 0 || column >= this.columnNames.length )
			return null;
		return columnNames[column];
	}

	// return a String which reads as the Line + Port Number of the line
	private String getLineNumber(int row){
		try {
			IPortModel port = (IPortModel)lineModels[row].getPortModel();
			return myPortRenderer.getPortString(port, false);
		} catch (Exception e){
		  if (db.on())
			   db.printStackTrace(e);
		 }

		return "unknown";
	}

	// returns the number of rows in the table
	public int getRowCount() {
		return numLines;
	}

	// returns the class of the column according to the index entered
	public Class getColumnClass( int column ) {
		switch( column ) {
		case PORT_INDEX:
		case STATUS_INDEX:
		default:
			return Object.class;
		}
	}

	// returns the value of the cell according to the row and column parameter
	public Object getValueAt ( int row, int column ){
		try {
			switch ( column ) {
				case PORT_INDEX:
					return getLineNumber(row);

				case STATUS_INDEX:
						return getBridgePortState(row);
				case ACTUAL_STATUS_INDEX:
					return getActualBridgePortState(row);
				default:
					return null;
			}
		} catch (Exception e){
			if (db.on()) {
				db.println("Error in getValueAt in XPL2ProtectionTableModel " + e);
				db.printStackTrace(e);
			}
			return null;
		}
	}


	// sets the value of the cell according to the row and column parameter
	public void setValueAt( Object obj, int row, int column ) {
		try{
			switch ( column ) {
				case STATUS_INDEX:
					// The editor supplies Attribute values, and their int value is turned back
					// into the IDL enum.
					bridgePortState[row]= eBridgePortState.from_int(((Attribute)obj).getIntValue());
					break;
				default:
					break;
			}
			// Set even for columns that are not handled in the switch.
			isDirty[row][column] = true;
		} catch (Exception e){
          e.printStackTrace();
		}

		fireTableCellUpdated( row, column );

	}

	// returns true if the table is in a dirty state, false otherwise
	public boolean isDirty () {
		int row = 0, column = 0;

		for (row = 0; row < numLines; row++)
			for (column = 0; column < getColumnCount(); column++)
				if (isDirty[row][column])
					return true;

		return false;
	}

	// set all cells in this table model back to non-dirty
	public void resetDirty () {
		int row = 0, column = 0;

		for (row = 0; row < numLines; row++)
			for (column = 0; column < getColumnCount(); column++){
				isDirty[row][column] = false;

			}

	}

	/** Force a refresh of one particular line in this table,
	 *  discarding any local changes only on that line.
	 */
	public void refreshLineFromModel(int index) {
		try {
			resetLineCache(index);
			fireTableRowsUpdated(index, index);
		} catch( Exception e ) {
			if( db.on() )
				db.printStackTrace(e);
		}
	}

	protected Attribute getActualBridgePortState(int row){
		return getAttributeFor(bridgeEnumTag, actualBridgePortState[row].value());
	}

	protected Attribute getBridgePortState(int row){
		return getAttributeFor(bridgeEnumTag, bridgePortState[row].value());
	}

	/**
	 * The only choices offered for Status are raw enum ints 5 and 2, in that order.
	 */
	protected Attribute[] getBridgePortStateValues(){
		Attribute[] attr = new Attribute[2];
		attr[0] = getAttributeFor(bridgeEnumTag, 5);
		attr[1] = getAttributeFor(bridgeEnumTag, 2);
		return attr;

	}
	protected Attribute getAttributeFor(String enumName, int enumVal){
		return ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel()).
			getAttributeForVal(enumName, enumVal);

	}

	public void applyToModel(int row) throws Exception{
		int column = 0;

		// Only the Status column is written to the line; all of the row's flags are cleared
		// afterwards.
		if (isDirty[row][STATUS_INDEX])
				lineModels[row].setBridgePortState(bridgePortState[row]);

		for (column = 0; column< getColumnCount(); column++)
			isDirty[row][column] = false;

	}

	public void refreshFromModel()
    throws Exception{
		int i = 0;

		for (i = 0; i< numLines; i++)
			resetLineCache(i);
		// With zero lines this fires rows 0 to -1.
		fireTableRowsUpdated(0, numLines - 1);
	}

	/**
	 * Fetches the actual state for every line. It runs on Refresh because resetLineCache fills
	 * these only when they are still null.
	 */
	public void refreshActualBridgePortState(){
		int i = 0;
		try {
			for (i = 0; i< numLines; i++){
				actualBridgePortState[i] = getActualBridgePortStateFromModel(i);
				fireTableCellUpdated(i, ACTUAL_STATUS_INDEX);
			}
		} catch (Exception e){
			db.printStackTrace(e);
		}
	}



	protected void resetLineCache(int index) throws Exception {
		try {
			bridgePortState[index] = getBridgePortStateFromModel(index);
			// The actual state is fetched only the first time; after that it changes only through
			// refreshActualBridgePortState.
			if (actualBridgePortState[index] == null)
			    actualBridgePortState[index] = getActualBridgePortStateFromModel(index);
			for (int i=0; i < this.getColumnCount(); i++)
				isDirty[index][i] = false;
		} catch (Exception e){
			db.printStackTrace(e);
		}
	}

	private eBridgePortState getBridgePortStateFromModel(int index) throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException{
		return lineModels[index].getBridgePortState();
	}

	private eBridgePortState getActualBridgePortStateFromModel(int index) throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException{
		return lineModels[index].getActualBridgePortState();
	}

	private void registerWithLineModels(){
		for (int i=0; i < numLines; i++)
			lineModels[i].addObserver(this);
	}

	private void unRegisterWithLineModels(){
		for ( int i=0; i < (lineModels.length); i++)
			lineModels[i].deleteObserver(this);
	}

	/**
	 * Only CHANGED updates from a line this model knows about refresh that row, and doing so
	 * discards its local edits.
	 */
	public void update(Observable observable, Object obj){
		int row = 0;
		if (obj instanceof Integer) {
			if (((Integer)obj).equals(ModelUpdateType.CHANGED)) {
				if ( db.on() )
					db.println("Got an Update Message for " + observable);

				if ( (row = Arrays.asList(lineModels).indexOf(observable)) != -1)
					refreshLineFromModel(row);
			}
		}
	}

	// cleans up the receiver
	public void dispose () {
		unRegisterWithLineModels();
	}


	private static final SDebug db = new SDebug( "XPL2MapEtherPortTableModel" );
}
