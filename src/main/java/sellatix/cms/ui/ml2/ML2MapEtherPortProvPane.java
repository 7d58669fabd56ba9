package sellatix.cms.ui.ml2;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/** This class is a <tt>NodeProvPane</tt> based on a 
* ML2 Map Ether-Port Table. */

public class ML2MapEtherPortProvPane extends NodeProvPane 
					implements PropertyChangeListener, TableModelListener	{
    /** This is the data model that will contain all the data
    *	for the ML2 Map Ether-Port Table. */
    protected ML2MapEtherPortTableModel dataModel = null;

    /** This is the module model for this table. */
    protected ML2ModuleModel eqpmtModel = null;
    
    /** This array stores all the Ethernet line model objects. */
    protected ML2EtherLineModel[] lineModels = null;
    
    /** This array stores all the Ethernet port model objects. */
    protected ML2EtherPortModel[] portModels = null;

    /** CTOR
    *	@param name The name of this table
    *	@param tv The TabbedView this table is on
    *	@param mod The module model for this table
    */
    public ML2MapEtherPortProvPane(String name, TabbedView tv,
			      ML2ModuleModel mod) {
	super(name, tv);
	
	portModels = mod.getEtherPortModels();
	lineModels = mod.getEtherLineModels();
	
	// The module model must supply one port and one line per row; a missing array or a length
	// mismatch leaves dataModel and table null, so the pane is built with no table.
	if (mod == null || portModels == null || lineModels == null
	    || portModels.length != lineModels.length) {
	    if (db.on()) {
		db.println("Error during initialization");
		db.println ("eqpmtModel=" + mod + " portModels=" +
			    portModels + " lineModels=" + lineModels);
	    }
	    return;
	}

	dataModel = new ML2MapEtherPortTableModel(mod, portModels, lineModels);
	dataModel.addTableModelListener(this);
	
	// let's create the table using the provided data model
	table = new UTable(dataModel);
	
	UScrollPane sp = new UScrollPane(table);

	customizedProvPane();
		
	add(sp);
    }
    
    /** This method calls the <tt>enteringPage</tt> method and then
     * re-initializes the user's column preferences. */
    public void enteringPage() throws Exception {
	// The column preferences are loaded after the base class has entered the page, so the saved
	// widths replace the defaults set in customizedProvPane.
	super.enteringPage();
	if (db.on()) db.println("calling enteringPage");
	TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }
    
    /** This method saves the column properties of this table and calls
     * the <tt>leavingPage</tt> method. */
    public void leavingPage() throws Exception {
	// The preferences are saved before the base class leaves the page, while the table still shows
	// its current layout.
	TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	if (db.on()) db.println("calling leavingPage");
	super.leavingPage();
    }
    
    protected void customizedProvPane() {
	
	Attribute[] tempAttrs = null;
	Vector tempValues = null;
	JComboBox dropDown;
	TableColumn column;

	// set the selection to single selection
	table.getSelectionModel().setSelectionMode
				(ListSelectionModel.SINGLE_SELECTION);
	
	// customise each column the way we want it to look
	
	// Column 0 uses a plain text field editor
	column = table.getColumn
	    (dataModel.getColumnName(0));
	column.setCellEditor(new DefaultCellEditor(new JTextField()));
	column.setPreferredWidth(50);

	
	// Column 1 uses a text field limited to 32 characters
	column = table.getColumn
	    (dataModel.getColumnName(1));
	column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
	column.setPreferredWidth(200);
	
	// Configure the "Admin State" column
	column = table.getColumn(dataModel.getColumnName(2));
	tempAttrs = dataModel.getAdminStateAttrs();
	dropDown = getComboBoxFor(tempAttrs);
	column.setCellEditor(new DefaultCellEditor(dropDown));
	column.setPreferredWidth(75);

	column = table.getColumn(dataModel.getColumnName(3));
	column.setPreferredWidth(120);

	// Column 4 uses the soak time cell editor
	SoakTimeCellEditor soakEditor = new SoakTimeCellEditor(this);
	// This column is found by its static name, whereas the others use getColumnName; both must
	// name the same column for getColumn to find it.
	column = table.getColumn(ML2MapEtherPortTableModel.columnNames[4]);
	column.setCellEditor(soakEditor);
	column.setMinWidth(soakEditor.getPreferredWidth() + 10);
	// The row height follows the soak time editor, since it is the tallest cell editor in the
	// table.
	table.setRowHeight(soakEditor.getPreferredHeight());

	// Configure the "Line Rate" column
	column = table.getColumn
		 (dataModel.getColumnName(6));
	tempAttrs = dataModel.getEtherSpeedAttrs();
	// The Line Rate and Line Duplex editors take the line models, so what they offer can depend on
	// the line in the edited row.
	column.setCellEditor(new ML2CellEditor(lineModels, getComboBoxFor(tempAttrs)));
	column.setPreferredWidth(105);

	column = table.getColumn
		 (dataModel.getColumnName(7));
	column.setPreferredWidth(105);

	// Configure the "Line Duplex" column
	column = table.getColumn
		 (dataModel.getColumnName(8));
	tempAttrs = dataModel.getEtherDuplexAttrs();
	column.setCellEditor(new ML2CellEditor(lineModels, getComboBoxFor(tempAttrs)));
	column.setPreferredWidth(105);

	column = table.getColumn(dataModel.getColumnName(9));
	column.setPreferredWidth(105);

	column = table.getColumn(dataModel.getColumnName(10));
	column.setPreferredWidth(150);

	column = table.getColumn(dataModel.getColumnName(11));
	column.setPreferredWidth(125);

	column = table.getColumn(dataModel.getColumnName(12));
	column.setPreferredWidth(100);

	// Configure the "VLAN COS" column
	column = table.getColumn(dataModel.getColumnName(13));
	tempValues = dataModel.getAvailableVlanCosValues();
	column.setCellEditor(new DefaultCellEditor(getComboBoxFor(tempValues)));
	column.setPreferredWidth(110);

	// Configure the "IP TOS" column
	column = table.getColumn(dataModel.getColumnName(14));
	tempValues = dataModel.getAvailableIpTosValues();
	column.setCellEditor(new DefaultCellEditor(getComboBoxFor(tempValues)));
	column.setPreferredWidth(55);

	// Passing -1 resizes all columns to fit the table width after the preferred widths above are
	// set.
	table.sizeColumnsToFit(-1);

    }
    
    /** Helper method.
    *	@param obj Array of objects offered in the combo box
    *	@return <tt>JComboBox</tt> that is created and appropriately initialized
    */
    private JComboBox getComboBoxFor(Object[] obj) {
	JComboBox comboBox = new JComboBox(obj);
	comboBox.setEditable(false);
	return comboBox;
    }

    /** Helper method.
    *	@param obj Vector of objects offered in the combo box
    *	@return <tt>JComboBox</tt> that is created and appropriately initialized
    */
    private JComboBox getComboBoxFor(Vector obj) {
	JComboBox comboBox = new JComboBox(obj);
	comboBox.setEditable(false);
	return comboBox;
    }
    
    /** This method detaches from and disposes the table model, saves the
     * column properties and calls the <tt>destroy</tt> method. */
    public void destroy() {
	// Stop listening before dispose so that events fired during disposal do not reach tableChanged
	// and change the dirty flag.
	if (dataModel != null) {
	    dataModel.removeTableModelListener(this);
	    dataModel.dispose();
	}
	// The column preferences are saved here as well as in leavingPage, so widths are kept even
	// when the pane is destroyed while still showing.
	TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	super.destroy();
    }
    
    /**
    *	Method <tt>tableChanged</tt> gets called every time something
    *	in the table model is changed.
    *	If the <tt>isDirty()</tt> method in the data model returns
    *	<tt>true</tt>, this pane is marked dirty; otherwise its dirty
    *	state is reset.
    *	<br><br>
    *	@param e The <tt>TableModelEvent</tt> caught
    */
    public void tableChanged(TableModelEvent e) {
	// The dirty state follows the data model, so undoing every edit clears the pane's dirty flag
	// again.
	if (dataModel.isDirty()) {
	    setDirty();
	}
	else {
	    resetDirty();
	}
    }
    
    /** Method <tt>queryRemainDirty</tt> is overridden
     * in this class since this panel can have a partial apply. */
    protected boolean queryRemainDirty() {
	return true;
    }
	  
    private boolean preApply() throws Exception {
	
	boolean rval = true;
	boolean loopbackWarning = false;
	boolean oosWarning = false;
	StringBuffer msg = new StringBuffer();

	// The two checks below only add text to one message, so at most one yes/no dialog is shown for
	// both the out-of-service and the loopback warnings.
	if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
	    msg.append(AdminState.getBaseOosWarning(terms)).append('\n');
	    oosWarning = true;
	}

	if (AdminState.needRemoveLoopback(dataModel, lineModels)) {
	    msg.append
		("Some lines will be removed from loopback since their new state does not allow loopback.").append('\n');
	    loopbackWarning = true;
	}
	
	// With an out-of-service change the severity text already names the loopback case, so the
	// plain apply prompt is used only for a loopback warning alone.
	if (loopbackWarning || oosWarning) {
	    if (oosWarning) {
		msg.append(AdminState.getSevWarningMsg
			   (dataModel, lineModels, loopbackWarning, true)).append("\n\n").append(getApplyString(false));
	    }
	    else {		
		msg.append (getApplyString());
	    }

	    // Answering no returns false, and applyChangesToModel then leaves the model untouched and
	    // the pane dirty.
	    rval = SellatixDialog.yesNoDialog(this, msg.toString(), "Confirmation Dialog");
	}

	return rval;
    }

    public void propertyChange(PropertyChangeEvent pce) {
	// Any property change, such as one from the soak time editor, marks the pane dirty without
	// asking the data model.
	setDirty();
    }

    /** This method stores all the changes made to the table into the
     * module model. */
    public void applyChangesToModel() throws Exception {
	
	// Rows are applied one at a time, so valid rows are stored even when other rows fail; this
	// partial apply is why queryRemainDirty returns true.
	if (!preApply()) return;

	Vector failedValidate = new Vector();
	Vector failedAutoNeg = new Vector();
	// The auto-negotiation change flag is read before any row is applied, while the table still
	// holds the edited values; it drives the copper SFP warning below.
	Boolean autoNegChanged = dataModel.enableAutoNegotiationChanged();

	for (int i = 0; i < lineModels.length; i++) {
	    if (dataModel.validateChanges(i) &&
	        dataModel.validateEnableAutoNegotiation(i)) {

		 dataModel.applyToModel(i);
	     } else if (!dataModel.validateEnableAutoNegotiation(i)) {
		 failedAutoNeg.add(new Integer(portModels[i].getPort()));
	    } else {
		 failedValidate.add (new Integer(portModels[i].getPort()));
	    }
	}
	// A port validation error hides any auto-negotiation error, and the pane is reset to clean
	// only when no row failed.
	if (failedValidate.size() > 0) {
	    StringBuffer ports = new StringBuffer();

	    // Several ports come out as "1, 2, 3 " and one port as " 1"; the error text puts the list
	    // in place of its parameter.
	    if (failedValidate.size() > 1) {
		for (int i = 0; i < failedValidate.size(); i++) {
		    ports.append(((Integer)failedValidate.get(i)).intValue());
		    if (i < failedValidate.size()-1) {
			ports.append(", ");
		    } else {
			ports.append(" ");
		    }
		}
	    } else {
		ports.append(" " + ((Integer)failedValidate.get(0)).intValue());
	    }
	    ErrorMsg.displayError(this,
	        EMC.EID_ML2_PORT_CHANGE_DISALLOWED_PARAM_2,
	        ports,
	        terms.getTermForAdminState(0));
	} else if (failedAutoNeg.size() > 0) {

		ErrorMsg.displayError(this,
		    EMC.EID_ML2_PORT_AUTO_NEGOTIATE);
	} else {
	   if (dataModel.isSupportsOnlyCopperSFP() && autoNegChanged.booleanValue()) {
	       // display warning if the port supports only copper SFP
	       ErrorMsg.displayWarning(this, EMC.WID_CHG_AUTO_NEGOTIATE);
	   }
	   resetDirty();
	}
    }

    /** This method rereads all the data stored in the module
     * model. */
    public void refreshFromModel() throws Exception {

	dataModel.refreshFromModel();

    }
    
    /** This method gets the <code>CSHelpID</code> for this panel.
     * @return The <code>CSHelpID</code> for this panel
     */
    public CSHelpID getHelpID () {
	return CSHelpConst.ML2MapEtherPortProvPane;
    }

    private static final SDebug db = new SDebug("ML2MapEtherPortProvPane");
}
