/*
 * Shows a set of Ethernet line models in a single-selection table backed by
 * AsapEtherLineMaintTableModel, with combo-box editors for admin state and loopback type. Each
 * line model is observed through an ObservableManager: a CHANGED update refreshes just that row,
 * and an EtherLineUpdate swaps the whole line array and rebinds the observer. Edits mark cells
 * dirty in the table model, and tableChanged copies that into the pane's dirty flag.
 * applyChangesToModel asks for confirmation on out-of-service or new loopback changes before
 * pushing edits, and column preferences are restored on entering the page and saved on leaving or
 * disposal.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class AsapEtherLineMaintPane extends NodeProvPane
implements TableModelListener
{
	public AsapEtherLineMaintPane(String name, TabbedView tview, 
									AsapEtherLineModel[] lineModels) {
		// The table model is built before the table so this pane listens before any edit.
		// customizedProvPane needs the table's columns to exist, and registration comes last
		// because update callbacks use dataModel.
		super(name, tview);
		etherLineModels = lineModels;
		dataModel = new AsapEtherLineMaintTableModel(
				(AsapModuleModel) getUiModel(), lineModels);
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
		add(new UScrollPane(table));
		customizedProvPane();
		table.sizeColumnsToFit(-1);
		registerWithModel();
	}

	private void customizedProvPane() {
		Attribute[] loopbackVal = null;
		TableColumn column = null;
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns are looked up by header text from the model's columnNames, so those headers must
        // stay distinct.
        column = table.getColumn(dataModel.
        		columnNames[AsapEtherLineMaintTableModel.LINENUMBER_INDEX]);
        column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setPreferredWidth(5);
        setCellEditorAdminState();
		column = table.getColumn(dataModel.
				columnNames[AsapEtherLineMaintTableModel.LOOPBACK_INDEX]);
		// The loopback editor offers the model's default loopback set; the table model only lets
		// the cell be edited while the row's admin state admits loopback.
		loopbackVal = dataModel.getLoopbackAttrs();
		column.setCellEditor(new DefaultCellEditor(getComboBoxFor(loopbackVal)));
		column.sizeWidthToFit();
	}
	
	/**
	 * The admin state choices depend on whether the node's TDM protocol is SONET. The combo box is
	 * not editable, so only listed states can be picked, and the fitted width is then kept as the
	 * preferred width.
	 */
	protected void setCellEditorAdminState() {
		TableColumn column = table.getColumn(dataModel.
				columnNames[AsapEtherLineMaintTableModel.STATE_INDEX]);
		AdminState as[] = AdminState.getDefaultAdminStates(
				uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet());			
		JComboBox comboBox = new JComboBox(as);
		comboBox.setEditable(false);
		column.setCellEditor(new DefaultCellEditor(comboBox));
		column.sizeWidthToFit();
		column.setPreferredWidth(column.getWidth());
	}
	
	/**
	 * Returns a comboBox based on the parameter...
	 * @param list the Attribute[] that will be put into the comboBox
	 * @return the generated comboBox for list
	 */
	private JComboBox getComboBoxFor(Attribute[] list)
	{
		JComboBox comboBox = new JComboBox(list);
		comboBox.setEditable(false);
		return comboBox;
	}
	
	protected void registerWithModel()
	{
		super.registerWithModel();
		getObsMgr().setObservable(etherLineModels);
	}
		
	/**
	 * Creates the manager lazily on first use. dispose reads the field directly, so it skips
	 * removal when no manager was ever made.
	 */
	protected ObservableManager getObsMgr() {
		if (obsMgr == null) {
			obsMgr = new ObservableManager(this, true);
		}
		return obsMgr;
	}
		
	@Override
	public void changeMessage(Observable observable, Object obj) {
		db.fine("Got an Update Message for " + observable);
		Integer mdlUpdateType = (Integer) obj;				
		if (mdlUpdateType.equals(ModelUpdateType.CHANGED))
		{
			requestRefresh(observable, getRefreshThread(observable));
		}
	}

	private Runnable getRefreshThread(final Observable observable)
	{
		return new Runnable()
		{
			public void run()
			{
				refreshLine(observable);
			}
		};
	}

	protected void refreshLine(Observable model)
	{
		// The row is found by equals lookup in the current array. For example, with models [a, b,
		// c] an update from b refreshes row 1, while a model no longer in the array (after
		// refreshMyLines replaced it) is only logged.
		int index = Arrays.asList(etherLineModels).indexOf(model);
		if (index != -1) {
			db.fine("Refreshing Line " + index);
			dataModel.refreshLineFromModel(index);
		} else {
			db.fine("Change message cannot find Model " + model);
		}
	}

	protected void refreshMyLines(Object obj)
	{
		if (obj instanceof EtherLineUpdate) {
			EtherLineUpdate update = (EtherLineUpdate) obj;
			// The array is replaced and the observer rebound before the table model rebuilds its
			// per-row caches for the new length.
			etherLineModels = (AsapEtherLineModel[]) update.getEtherLineModels();
			getObsMgr().setObservable(etherLineModels);
			db.fine("Refreshing lines, ethernet lines= " + etherLineModels.length);
			dataModel.refreshMyLines(etherLineModels);
		} else {
			if (db.on()){
				db.println("refreshMyLines received " + obj);
			}
		}
	}
		
	public void dispose()
	{ 
		if(obsMgr != null) { obsMgr.removeObservable(etherLineModels); }

		TablePropertyMgr.setColumnPrefs(table, getClass().getName());		
		super.dispose();
	}
	
	/**
	 * Stops at the first dirty row and sets dirty. With no lines it returns without touching the
	 * dirty flag; otherwise a fully clean table resets it.
	 */
	public void tableChanged(TableModelEvent tme) 
	{		
		if(etherLineModels.length == 0) return;
		
		int bottom = etherLineModels.length -1;
		for (int i = 0; i <= bottom; i++)
		{
			if (dataModel.isRowDirty(i))
			{
				setDirty();
				return;	// if any row is dirty, then no need to check others...
			}
		}
		resetDirty();
	}
	
	protected boolean queryRemainDirty()
	{
		return (true);
	}

	public void applyChangesToModel() throws AnnotatedException
	{
		try {
			// If the user declines, nothing is applied and the pane stays dirty. Any exception,
			// including one from the confirmation step, is wrapped in an AnnotatedException.
			if (!verifyApplyChangesToModel()) { return; }
			dataModel.applyToModel();
			setDirty(false);
		} catch (Exception e) {
			throw new AnnotatedException(
				"An error occurred while applying changes. ", e);
		}
		return;
	}

	public void refreshFromModel() throws Exception
	{
		dataModel.refreshFromModel();
		return;
	}
	
	public void enteringPage() throws Exception
	{
		super.enteringPage();
		getObsMgr().setPassing(true);
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}
	
	public void leavingPage() throws Exception
	{
		getObsMgr().setPassing(false);		
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.leavingPage();
	}

	private boolean verifyApplyChangesToModel() throws Exception 
	{
		// Builds one warning text from two checks: a move to an out-of-service form of admin state
		// adds the base and severity warnings, and any dirty row going from NO_LOOPBACK to
		// LINE_LOOPBACK or INWARD_LOOPBACK adds one loopback line. The loop stops at the first
		// such row, so that line appears at most once. For example, if only row 2 changes from
		// NO_LOOPBACK to LINE_LOOPBACK, the dialog shows the loopback line plus the apply string.
		// With an empty text no dialog is shown and the result is true.
		boolean isProceedToConfigure = true;
		StringBuffer strBuff = new StringBuffer();
		boolean isLoopbackToConfigure = false;
		if(AdminState.adminStateChangedToFormOfOOS(dataModel, 
				etherLineModels)) {
			strBuff.append(AdminState.getBaseOosWarning(terms)).append('\n');
			strBuff.append(AdminState.getSevWarningMsg(dataModel, 
	            		etherLineModels, false, true)).append("\n");
		}
		
		final int numLines = etherLineModels.length;
		for (int i = 0 ;!isLoopbackToConfigure && i < numLines; i++) {
			if (dataModel.isRowDirty(i)) {
				eLoopback oldLoopback = dataModel.getOldLoopback(i);
				eLoopback newLoopback = dataModel.getNewLoopback(i);
				if (newLoopback == eLoopback.LINE_LOOPBACK || newLoopback == eLoopback.INWARD_LOOPBACK) {
					if(oldLoopback == eLoopback.NO_LOOPBACK) {
						isLoopbackToConfigure = true;
						strBuff.append("Some lines are being placed in Loopback.").append('\n');						
					}
				}
			}
		}
		if (strBuff.length() > 0) {
			strBuff.append(getApplyString());
			isProceedToConfigure = SellatixDialog.yesNoDialog(this, strBuff.toString(), "Confirmation Dialog");
		}
		return isProceedToConfigure;
	}
	
    public CSHelpID getHelpID()
    {
        return (CSHelpConst.AsapEtherLineMaintPane);
    }
    
    private AsapEtherLineMaintTableModel dataModel = null;
    /**
     * Shared with dataModel through the constructor and refreshMyLines; a row index is the index
     * into this array.
     */
    private AsapEtherLineModel[] etherLineModels = null;
    private ObservableManager obsMgr = null;
    private static final SDebug db = new SDebug("AsapEtherLineMaintPane");
}
