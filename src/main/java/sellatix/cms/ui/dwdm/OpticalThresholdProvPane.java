/*
 * Shows and edits one layer of optical thresholds as a table with a row per DWDM line model, built
 * lazily on the first enteringPage. While the page is showing, the ObservableManager passes
 * line-model changes in. changeMessage then queues a Runnable that finds the changed model's row
 * and reloads only that row. Every table change syncs the pane's dirty flag with the data model,
 * and applyChangesToModel writes edits back. A custom renderer greys out cells that a line cannot
 * use and gives them an explanatory tooltip.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class OpticalThresholdProvPane extends GeneralPmThresholdsPane implements
        TableModelListener {

    /**
     * Gives the table's row order. refreshLine maps an updated model to its row by its position
     * here, and refreshMyLines replaces the array.
     */
    protected AbstractDwdmLineModel[] models;
    protected OpticalThresholdTableModel dataModel;
    protected int  thresholdLayer;

    /**
     * Stays true until init finishes and is set back by destroy, so the next enteringPage rebuilds
     * the table.
     */
    private boolean notInited = true;
    private ObservableManager   _obsMgr;

    private final String NOT_APPLICABLE_MSG = "This threshold is not applicable for the current configuration.";

    public OpticalThresholdProvPane(String name,
				    TabbedView mainView,
				    DwdmModuleModel mm,
				    int thresholdLayer) {
	super(name, mainView);
	registerWithModel();
	// Captures the line models now. The table model is only created from them, with
	// thresholdLayer, later in init.
	models = mm.getAllDwdmLineModels();
	this.thresholdLayer = thresholdLayer;
    }

    protected void init() {
	dataModel = getDataModel(thresholdLayer);
	dataModel.addTableModelListener(this);
	table = new UTable(dataModel);
	UScrollPane uscp = new UScrollPane(table);
	table.setColumnSelectionAllowed(false);
	table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

	TableColumn tc = table.getColumn(OpticalThresholdTableModel.columnNames[0]);
	tc.setPreferredWidth(90);
	tc.setCellRenderer(PORT_CELL_RENDERER);

	getObsMgr().addObservable(models);
	add(uscp, BorderLayout.CENTER);
        // These preferences are keyed by class name alone, so every instance of this pane shares
        // one stored entry. That is separate from the per-card key the parent pane uses.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	// Registered per column class, so every column whose class equals column 1's class uses
	// DwdmOpticsCellRenderer.
	table.setDefaultRenderer(dataModel.getColumnClass(1), new DwdmOpticsCellRenderer());

	// Cleared last, so refreshMyLines only touches the observer and the data model once both
	// exist.
	notInited = false;
    }

    protected ResettablePmThresholdsTableModel dataModel() {
	return dataModel;
    }

    public void dispose() {
	db.info("Called dispose");
	if (null != _obsMgr)
	    _obsMgr.removeObservable(models);
	super.dispose();
    }

    public void leavingPage() throws Exception {
	// Stops forwarding line-model updates while the page is hidden. enteringPage turns forwarding
	// back on after the superclass has entered.
	getObsMgr().setPassing(false);
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	super.leavingPage();
    }
    public void refreshFromModel() throws Exception {
	dataModel.refreshFromModel();
        resetDirty();
    }

    public void enteringPage() throws Exception{
	if (notInited)
	    init();
	super.enteringPage();
	getObsMgr().setPassing(true);
    }

    public void destroy() {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	notInited = true;
	super.destroy();
    }

    /**
     * Removes the column only from the table's view; the data model still has it.
     */
    protected void removeColumn(int index) {

	String columnName = OpticalThresholdTableModel.columnNames[index];
	TableColumn tc = table.getColumn(columnName);
	table.removeColumn(tc);
    }

    public void tableChanged(TableModelEvent e)
    {
	// Runs on every table model event, so the pane's dirty state always mirrors the data model's.
	if(dataModel.isDirty())
	{
	    setDirty();
	} else {
	    resetDirty();
	}
    }

    protected void changeMessage(Observable model, Object argument) {
	db.info("Got an Update Message for " + model);
	requestRefresh(model, getRefreshThread(model));
    }

    private Runnable getRefreshThread(final Observable
				      model) {
	final OpticalThresholdProvPane thisPane = this;
	return new Runnable() {
	    public void run() {
		thisPane.refreshLine(model);
	    }
	};
    }

    /**
     * @param	model	a AbstractDwdmLineModel instance that has been updated
     */
    protected void refreshLine(Observable model) {
	// indexOf compares with equals and returns -1 for a model that is not in the current array,
	// such as one dropped by refreshMyLines.
	int index = Arrays.asList(models).indexOf(model);
	if(index != -1) {
	    if (db.on()) db.println("Refreshing Line " + index);
	    try {
        	dataModel.refreshLineFromModel(index);
	    } catch(Exception e){
		db.printStackTrace(e);
		// Row numbers shown to the user are 1-based: a failure on index 2 reports row 3.
		ErrorMsg.displayError(this,
				      EMC.EID_FAIL_REFRESH_ROW_PARAM_1,
				      Integer.toString(index + 1));
	    }
	} else {
	    if (db.on()) db.println("changeMessage cannot find Model " + model);
	}
    }

    public void applyChangesToModel() throws NoSuchInterface,
						 WrongInterfaceType,
						 ConfigError,
						 UnsupportedOperation {
	dataModel.applyToModel();
        resetDirty();
    }

    protected void refreshMyLines(Object model){
	// Other message types are only logged. The new array is stored even before init, so init later
	// builds its table from it.
	if (model instanceof DwdmLineUpdate) {
	    DwdmLineUpdate msg =(DwdmLineUpdate) model;
	    if (db.on()) db.println("Received DwdmLineUpdate...");
	    models = msg.getDwdmLineModels();
	    if (!notInited) {
		getObsMgr().setObservable(models);
		dataModel.refreshMyLines(models);
	    }
	} else {
	    if (db.on()) db.println("refreshMyLines received " +model);
	}
    }

    private ObservableManager getObsMgr(){
	if (null == _obsMgr) {
	    _obsMgr = new ObservableManager(this, true);
	}
	return _obsMgr;
    }

    protected OpticalThresholdTableModel getDataModel(int thresholdLayer) {
	return new OpticalThresholdTableModel(models, thresholdLayer);
    }

    public class DwdmOpticsCellRenderer extends DefaultTableCellRenderer {
	public DwdmOpticsCellRenderer() {
	    super();
	    setOpaque(true);
	    setHorizontalTextPosition(JLabel.RIGHT);
	    setHorizontalAlignment(JLabel.RIGHT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
						       boolean isSelected, boolean cellHasFocus, int row, int col) {
	    if (null != value) {
		if (value instanceof Float) {
		    // Converts the view index to a model index because removeColumn can take columns out
		    // of the view while the data model keeps them.
		    int colModelIdx = table.convertColumnIndexToModel(col);
		    // A Float cell is enabled only when the line supports laser bias, transmit power and
		    // optics monitoring for that cell. Failing any one disables the cell and sets the
		    // tooltip.
		    if(dataModel.supportLaserBias(row, colModelIdx) && dataModel.supportTxPower(row, colModelIdx)
							&& dataModel.supportOpticsMon(row, colModelIdx)) {
		        setEnabled(true);
			setToolTipText(null);
		    } else {
		        setEnabled(false);
			setToolTipText(NOT_APPLICABLE_MSG);
		    }
		} else if (value instanceof String && ((String)value).equals("N/A")) {
		    setEnabled(false);
        	    setToolTipText(NOT_APPLICABLE_MSG);
        	}
	    }
	    // The superclass call then applies the value text and selection colours to this same
	    // renderer.
	    return super.getTableCellRendererComponent(table, value, isSelected, cellHasFocus, row, col);
	}
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.OpticalThresholdProvPane;
    }



    protected final static SDebug db =
	new SDebug("OpticalThresholdProvPane");
}
