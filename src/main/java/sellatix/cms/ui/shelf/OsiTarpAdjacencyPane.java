/*
 * Shows a node's TARP adjacency (MAT) entries as a sortable two-column table of level and NSAP,
 * and lets authorized users add and remove entries. populateTableData copies the TarpModel's array
 * into a fresh list that replaces tableData. MatRowSource serves that list to the
 * SortableRowTableModel built in initModels, and the column renderers turn each sMatEntry into
 * text for both display and sorting. On its first refresh, InnerDsc registers the TarpModel with
 * its observable manager and activates it; every refresh then repopulates the table. The Remove
 * button follows the selection and the user's authorization.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sMatEntry;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchMatEntry;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TarpModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class OsiTarpAdjacencyPane extends AbstractShelfTablePane implements ActionListener {

    /**
     * Model column indexes, also used by getStringValue to pick the attribute. Reading column
     * MAT_IDX of the model or table is expected to yield the row's whole sMatEntry.
     */
    private final int MAT_IDX = 0, NSAP_IDX = 1;

    protected TarpModel tarpModel;    

    private JButton removeB;
	private JButton addB;

    public OsiTarpAdjacencyPane(String paneTitle, TabbedView tv) {
	super(paneTitle, tv);
	setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
	// The node model must be a NodeModelDelegate, or this cast throws while the pane is being
	// built.
	tarpModel = ((NodeModelDelegate)getUiModel().getNodeModel()).getTarpModel();

    }

    /* configures button bars and their contents
     */
    private JPanel getButtonBar() {

	JPanel southPanel = new JPanel(new BorderLayout());

	JPanel mainBtnCluster = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
	JPanel cshPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

	// add help button
	cshPanel.add(new CSHelpButton(CSHelpConst.OsiTarpMATPane));


	addB = new JButton("Add...");
	removeB = new JButton("Remove...");

	mainBtnCluster.add(addB);
	mainBtnCluster.add(removeB);

	addB.addActionListener(this);
	removeB.addActionListener(this);

	// Add depends only on authorization; Remove starts disabled until valueChanged sees a
	// non-empty selection.
	WindowHelper.setEnabled(addB, isUserAuthorized());
	WindowHelper.setEnabled(removeB, false);

	southPanel.add(mainBtnCluster, BorderLayout.WEST);
	southPanel.add(cshPanel, BorderLayout.EAST);

	return southPanel;
    }


    protected void initModels() {
	ColumnRenderer [] cr = new ColumnRenderer[] {
	    new LevelColumnRenderer(),
	    new NsapAddrColumnRenderer()
	};
	AbstractRowDataSource rds = new MatRowSource();
	model = new SortableRowTableModel(rds, cr);
    }



    protected void populateTableData() {
	// The new list is filled completely before it replaces the old one, so readers see either
	// the old or the new list, never a partly filled one.
	ArrayList newData = new ArrayList();
	// Each array element is copied, so an empty array gives an empty table.
	sMatEntry [] tableArray = tarpModel.getTarpAdjacencyTable();
	for(int i=0; i < tableArray.length; i++)
	    newData.add(tableArray[i]);
	synchronized(tableData) {
	    tableData = newData;
	}
    }

    public void repopulateTable() {
	super.repopulateTable();

	int selIndex = table.getSelectedRow();

	// A negative index means nothing is selected; an index past the row count means the table
	// shrank under the selection.
	if((selIndex < 0) || (selIndex > model.getRowCount())) {
	    
	    // selection now invalid, remove selections and disable buttons
	    clearTableSelection();
	    if(removeB != null) WindowHelper.setEnabled(removeB, false);
	}

    }

     protected void registerWithModels() {
	 getObservableManager().addObservable(tarpModel);
     }


    // BEGIN: AbstractPage methods
    protected void localInit() {
	setLayout(new BorderLayout());
	add(new UScrollPane(table), BorderLayout.CENTER);
	add(getButtonBar(), BorderLayout.SOUTH);
	setDataSourceControl();
	// Multiple-interval selection lets one Remove act on several rows.
	getTable().getSelectionModel().setSelectionMode(
	     ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    protected void setDataSourceControl() {
	setDataSourceControl(new InnerDsc());
    }
    // END: AbstractPage methods

    public void valueChanged(ListSelectionEvent e) {
	if(removeB != null) {
	    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
	    WindowHelper.setEnabled(removeB, (!lsm.isSelectionEmpty())
		&& isUserAuthorized());
	}
    }


    public void actionPerformed(ActionEvent ae) {
	int i;
	sMatEntry meArr[] = null;

	Object source = ae.getSource();

	if(source.equals(removeB)) {

	    int [] selIndicies = table.getSelectedRows();

	    // The prompt is pluralised by the selection count; answering no returns with nothing
	    // removed.
	    if(!SellatixDialog.yesNoDialog(this, "Do you really want to delete the"
		+ " selected MAT " + PluralisationUtil.s("entry",
		selIndicies.length) + "?", "Delete MAT Entry"))
		return;

	    // build list of entries to remove
	    meArr = new sMatEntry[selIndicies.length];
	    // All indexes are resolved to entries before any removal, so the removals act on the
	    // selected entries rather than on row positions that may shift.
	    for(i=0; i < selIndicies.length; i++) {
		if((selIndicies[i] >= 0) &&
		    (selIndicies[i] < model.getRowCount())) {
		    meArr[i] = (sMatEntry)model.getValueAt(selIndicies[i], MAT_IDX);
		} else {
		    db.severe("Selected entry does not exist, index: "+selIndicies[i]);
		    // A null slot is skipped by the removal loop below.
		    meArr[i] = null; // invalid
		}
	    }

	    // remove entries
	    for(i=0; i < meArr.length; i++) {
		if(meArr[i] != null) {
		    // Each entry is removed on its own; a failure shows an error dialog and the loop goes
		    // on, so one action can raise several dialogs.
		    try {
			// An entry is identified to the model by its level value and NSAP.
			tarpModel.remMatEntry(meArr[i].level.value(), meArr[i].nsap);
		    } catch(NoSuchMatEntry none) {
			ErrorMsg.displayError(this, EMC.EID_NO_SUCH_MAT_ENTRY);
		    } catch(InternalCommError ice) {
			ErrorMsg.displayError(this, EMC.EID_OSI_OPERATION_FAILURE);
		    } catch(Exception e) {
			ErrorMsg.displayError(this, EMC.EID_CANT_ADD_DEL_MAT_ENTRY_PARAM_2,
			    "remove", e.getMessage());
		    }
		}
	    }

	} else if(source.equals(addB)) {
	    MatAddDialog mad = MatAddDialog.instance(this);
	    mad.show();
	    // The dialog is disposed once show returns.
	    mad.dispose();
	}
    }

    public void destroy() {
	db.info("destroy");
	// The model reference is dropped before the superclass teardown runs.
	tarpModel = null;
	super.destroy();
    }


    public class InnerDsc extends AbstractRoDataSourceControl {

	/**
	 * Ensures the model is registered only on the first refresh.
	 */
	boolean initedOM = false;


	private void initObservableManager() {
	    // Reset clears any earlier registrations, then the TarpModel is added and the manager is
	    // made active.
	    getObservableManager().reset();
	    OsiTarpAdjacencyPane.this.registerWithModels();
	    getObservableManager().setActive(true);
	    initedOM = true;
	    if(db.on()) db.println("initObservabledManager() done");
	}

	public void refreshFromModel() throws Exception {
	    if(db.on())
		db.println("InnerDsc::refreshFromModel()");

	    if(!initedOM)
		initObservableManager();
	    else
		if(db.on())
		    db.println("did not call initObservableManager()");

	    OsiTarpAdjacencyPane.this.repopulateTable();
	}

	public IObservableManager getObservableManager() {
	    // Created lazily on first use, and then reused by every later call.
	    if(dscObservableManager == null)
		dscObservableManager = new ObservableManager(OsiTarpAdjacencyPane.this, true);
	    return dscObservableManager;
	}

    } // end InnerDsc



    class MatRowSource extends AbstractRowDataSource {
	public Object getObjectAtRow(int i) {
	    Object o=null;
	    synchronized(tableData) {
		// Reads and sizes are taken under the lock on the list object; getAllObjects returns the
		// list itself without locking.
		o = tableData.get(i);
	    }
	    return o;
	}

	public int getRowCount() {
	    int i=-1;
	    synchronized(tableData) {
		i = tableData.size();
	    }
	    return i;
	}

	public Collection getAllObjects() {
	    return tableData;
	}

	public Class getRowObjectClass() {
	    return sMatEntry.class;
	}
    }


    /** Implements common functionality for renderers which use the
     *  string representation of a single sMatEntry attribute for
     *  rendering.
     */
    abstract class BaseColumnRenderer implements ColumnRenderer {

	protected BaseColumnRenderer() { super(); }

	// sub-classes must implement getName and getWidth

	public boolean isResizable() { return true; }

	public int getAlignment() { return SwingConstants.LEFT; }

	protected String getStringValue(sMatEntry sme, int col) {
	    // An unknown column index renders as "???".
	    String s = "???";
	    switch(col) {
		// Levels are shown one-based, so a level value of 0 displays as "1".
		case MAT_IDX: s = new Integer(sme.level.value() + 1).toString(); break;
		case NSAP_IDX: s = OsiHelper.getNsapString(sme.nsap); break;
	    }
	    return s;
	}


	public Component getTableCellRendererComponent(JTable jtable, Object obj,
	    boolean isSelected, boolean hasFocus, int row, int column) {

	    // The entry is taken from the row's column 0, and the view column is converted to a model
	    // column, so reordered columns still render the right attribute.
	    sMatEntry sme = (sMatEntry)jtable.getValueAt(row, MAT_IDX);
	    int modelColumn = jtable.convertColumnIndexToModel(column);

	    JLabel cn = new JLabel(getStringValue(sme, modelColumn));
	    if(modelColumn == NSAP_IDX) cn.setFont(OsiHelper.FIXED_WIDTH_FONT);
	    // A new opaque label is built per cell, so the selection or normal colours must be copied
	    // from the table each time.
	    cn.setOpaque(true);

	    if(isSelected) {
		cn.setBackground(jtable.getSelectionBackground());
		cn.setForeground(jtable.getSelectionForeground());
	    } else {
		cn.setBackground(jtable.getBackground());
		cn.setForeground(jtable.getForeground());
	    }
	    return cn;
	}


	public int compareColumn(Object o1, Object o2, int columnIndex) {
	    sMatEntry m1 = (sMatEntry)o1;
	    sMatEntry m2 = (sMatEntry)o2;
	    String s1 = getStringValue(m1, columnIndex);
	    String s2 = getStringValue(m2, columnIndex);
	    // Sorting compares the displayed strings, so levels sort as text: "10" comes before "2".
	    return s1.compareTo(s2);
	}	
    }

    class LevelColumnRenderer extends BaseColumnRenderer {
	LevelColumnRenderer() { super(); }
	public String getName() { return "Level"; }
	public int getWidth() { return 50; }
    }

    class NsapAddrColumnRenderer extends BaseColumnRenderer {
	NsapAddrColumnRenderer() { super(); }
	public String getName() { return "NSAP"; }
	public int getWidth() { return 450; }
    }





	/**
	 * Debug logger shared by the pane and its inner classes.
	 */
	private static final SDebug db = new SDebug("OsiTarpAdjacencyPane");


}
