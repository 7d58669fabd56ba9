/*
 * Shows a table of TDM lines with their admin state, loopback and, where the module supports it,
 * facility and terminal loopback AIS settings, and writes the edits back to each line's
 * TdmLineModel. Edits are held in a TdmLineMaintTableModel with per-row dirty bits, and
 * tableChanged mirrors those bits into the pane's dirty flag. applyChangesToModel first asks for
 * confirmation through a yes/no dialog that gathers every warning that applies, then writes each
 * dirty row in an order that depends on whether the old and new admin states admit loopback. Line
 * models are observed through an ObservableManager; each update refreshes one row, and an
 * OcnLineUpdate replaces the whole line array.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.CustomComboBoxModel;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class TdmLineMaintenancePane extends NodeProvPane implements
		TableModelListener {

	private static final SDebug db = new SDebug("TdmLineMaintenancePane");

	protected TdmLineMaintTableModel dataModel = null;

	protected TdmLineModel[] lineModels = null;

	protected Runnable updateThread = null;

	protected LoopbackSelectionEditor myLoopbackEditor;

	private ObservableManager _obsMgr = null;

	/**
	 * Cell editor for the loopback column that rebuilds the combo's choices each time editing
	 * starts, filtering them for the module's equipment type.
	 */
	protected class LoopbackSelectionEditor extends DefaultCellEditor {

		private CustomComboBoxModel myComboModel;

		/**
		 * Taken from the combo model once, at construction, so each edit filters from this full
		 * list rather than from whatever the combo held after the previous filter.
		 */
		private List myInitialLoopbackStates;

		public LoopbackSelectionEditor(CustomComboBoxModel model) {
			super(new JComboBox(model));
			myComboModel = model;
			myInitialLoopbackStates = model.getElements();
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			List loopbackList = filterLoopbackStates(myInitialLoopbackStates);
			myComboModel.setElements(loopbackList);
			// Selects the cell's current value after the elements have been replaced, so the combo
			// opens on the line's pending loopback.
			delegate.setValue(value);
			return editorComponent;
		}
	}

	public TdmLineMaintenancePane(String title, TabbedView tabView,
			TdmLineModel[] lineModels) {

		super(title, tabView);

		this.lineModels = lineModels;

		dataModel = new TdmLineMaintTableModel(getUiModel().getNodeModel(),
				this.lineModels);

		// Lets tableChanged keep the pane's dirty flag in line with the rows' dirty bits.
		dataModel.addTableModelListener(this);

		table = new UTable(dataModel);

		UScrollPane sp = new UScrollPane(table);
		sp.setPreferredSize(new Dimension(200, 150));

		table.getColumn(TdmLineMaintTableModel.columnNames[0])
				.setPreferredWidth(150);
		TableColumn stateColumn = table
				.getColumn(TdmLineMaintTableModel.columnNames[1]);
		// The admin state choices depend on whether the node's TDM protocol type is ANSI.
		AdminState[] states = AdminState.getDefaultAdminStates(AdminState
				.isANSI(getUiModel().getNodeModel().getTdmProtocolType()));

		stateColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(states)));

		TableColumn loopbackColumn = table
				.getColumn(TdmLineMaintTableModel.columnNames[3]);
		CustomComboBoxModel comboModel = new CustomComboBoxModel();
		// The combo starts with every value in the loopback attribute map, and
		// LoopbackSelectionEditor narrows it per edit.
		comboModel.setElements((Attribute[]) pci.getLoopbackAttributeMap()
				.values().toArray(new Attribute[0]));

		myLoopbackEditor = new LoopbackSelectionEditor(comboModel);

		loopbackColumn.setCellEditor(myLoopbackEditor);
		loopbackColumn.sizeWidthToFit();

		// for sonet ais configuration
		table.getColumn(TdmLineMaintTableModel.columnNames[4])
				.setMinWidth(125);
		table.getColumn(TdmLineMaintTableModel.columnNames[5])
				.setMinWidth(125);
		// Removal only affects the view's column model, so model columns 4 and 5 still exist and
		// are still indexed by isDirty in applyAisChanges.
		maybeRemoveLoopbackAisColumn();

		add(sp);
		if (pci.is600()) {
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		// Restores column layout saved under this class name; leavingPage and dispose save it
		// again.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());

		// Runs last because line updates refresh dataModel, which must already exist.
		registerWithModel();
	}

	protected void maybeRemoveLoopbackAisColumn() {
		if (!((ModuleModel) getUiModel()).supportsLoopbackAis()) {
			TableColumn column = table
					.getColumn(TdmLineMaintTableModel.columnNames[4]);
			table.removeColumn(column);

			column = table
					.getColumn(TdmLineMaintTableModel.columnNames[5]);
			table.removeColumn(column);
		}
	}

	private JComboBox getComboBoxFor(AdminState[] state) {

		JComboBox jc = new JComboBox(state);
		jc.setEditable(false);
		return jc;

	}

	/**
	 * Builds the lookup key from "SONET." plus the interface's full class name, so an interface
	 * a.b.C gives "SONET.a.b.C".
	 */
	protected Attribute[] getAttributeArray(Class iface) {
		String key = "SONET." + iface.getName();
		return dataModel.getAttributeMap().getAttributeArray(key);
	}

	protected String[] getLoopbackStrings() {
		return EnumStrings.getStrings(eLoopback.class);
	}

	protected boolean queryRemainDirty() {
		return true;
	}

	/**
	 * Compares each dirty row's pending values with the line's current ones and raises one flag
	 * per kind of warning, stopping the scan early once all four per-row flags are set. Returns
	 * true with no dialog when no flag is raised, otherwise the user's answer.
	 */
	private boolean verifyApplyChangesToModel() throws Exception {

		boolean needOOSWarning = false;
		boolean needLoopWarning = false;
		boolean needTermLoopWarning = false;
		boolean needPayLoopWarning = false;
		boolean needRemoveLoopWarning = false;
		boolean outcome = true;
		for (int i = 0; i < lineModels.length; i++) {
			if ((dataModel.isRowDirty(i))) {
				// Flags rows whose pending admin state is a transition to OOS from the line's
				// current admin state.
				if (!needOOSWarning
						&& AdminState.isTransitionToOOS(dataModel
								.getAdminStateFor(i), lineModels[i]
								.getAdminStateEnum())) {
					needOOSWarning = true;
					if (needLoopWarning && needTermLoopWarning
							&& needPayLoopWarning)
						// already flagged all the warnings
						break;
				}

				// A loopback warning is raised only when the line is not already in that same
				// loopback.
				if (dataModel.getLoopbackValFor(i) == eLoopback.LINE_LOOPBACK) {
					if (lineModels[i].getLoopback() != eLoopback.LINE_LOOPBACK) {
						needLoopWarning = true;
						if (needOOSWarning && needTermLoopWarning
								&& needPayLoopWarning)
							// already flagged all the warnings
							break;
					}
				} else if (dataModel.getLoopbackValFor(i) == eLoopback.PAYLOAD_LOOPBACK) {
					if (lineModels[i].getLoopback() != eLoopback.PAYLOAD_LOOPBACK) {
						needPayLoopWarning = true;
						if (needOOSWarning && needTermLoopWarning
								&& needLoopWarning)
							// already flagged all the warnings
							break;
					}
				} else if (dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK) {
					if (lineModels[i].getLoopback().equals(
							eLoopback.NO_LOOPBACK)) {
						needTermLoopWarning = true;
						if (needOOSWarning && needLoopWarning
								&& needPayLoopWarning)
							// already flagged all the warnings
							break;
					}
				}
			}
		}

		if (AdminState.needRemoveLoopback(dataModel, lineModels))
			needRemoveLoopWarning = true;

		if (needOOSWarning || needLoopWarning || needTermLoopWarning
				|| needPayLoopWarning || needRemoveLoopWarning) {
			boolean hasLoopback = needLoopWarning || needTermLoopWarning
					|| needPayLoopWarning;
			// TO change the static terms in the OOSWarning
			String warningMsg = AdminState.getBaseOosWarning(terms) + "\n";

			// The message lists each flagged warning and ends with the severity text when OOS is
			// flagged, otherwise with the plain apply prompt.
			outcome = SellatixDialog
					.yesNoDialog(
							this,
							((needOOSWarning) ? warningMsg : "")
									+ ((needTermLoopWarning) ? "Some lines are being placed in Terminal (Inward) loopback.\n"
											: "")
									+ ((needPayLoopWarning) ? "Some lines are being placed in Payload loopback.\n"
											: "")
									+ ((needRemoveLoopWarning) ? "Some lines will be removed from loopback since their new state does not allow loopback.\n"
											: "")
									+ ((needLoopWarning) ? "Some lines are being placed in Facility (Line) loopback.\n"
											+ "Changing to Facility (Line) loopback may cause a timing loop\n"
											+ "if line is used as timing reference by far-end node.\n"
											: "")
									+ ((needOOSWarning) ? getSeverityWarningMsg(hasLoopback)
											: this.getApplyString()),
							"Confirmation Dialog");
		}
		return outcome;
	}

	/**
	 * If the severity text cannot be computed, only the apply prompt is used.
	 */
	private String getSeverityWarningMsg(boolean hasLoopback) {
		String message;
		try {
			String severityMsg = AdminState.getSevWarningMsg(dataModel,
					lineModels, hasLoopback);
			message = severityMsg + "\n\n" + getApplyString(false);
		} catch (Exception e) {
			message = "\n" + getApplyString();
		}
		return message;

	}

	/**
	 * Chooses the write order. If the new admin state admits loopback, the admin state goes first
	 * and then loopback and AIS. If only the current state admits it, loopback and AIS go first,
	 * while the line still accepts them, and then the admin state. Otherwise only the admin state
	 * and AIS are written, so a pending loopback value is dropped.
	 */
	protected void applyInterdependentChangesToModel(int row) throws Exception {
		if (db.on()) {
			db.println("Setting Loopback for " + (row+1) + " To "
					+ dataModel.getLoopbackValFor(row).value());
		}
		if (AdminState.admitsLoopback(dataModel.getAdminStateFor(row))
				&& dataModel.isLoopbackDirty(row)) {
			// A line already in ADMIN_OOS_MT keeps that state on this path, so its pending admin
			// state is not written here.
			if (lineModels[row].getAdminStateEnum() != eAdminState.ADMIN_OOS_MT) {
				lineModels[row].setAdminState(dataModel.getAdminStateFor(row));
			}
			applyLoopbackAisChanges(row);
		} else {
			if (AdminState.admitsLoopback(lineModels[row].getAdminStateEnum())
					&& dataModel.isLoopbackDirty(row)) {

				applyLoopbackAisChanges(row);

				lineModels[row]
						.setAdminState(dataModel.getAdminStateFor(row));
			} else {
				lineModels[row].setAdminState(dataModel.getAdminStateFor(row));
				applyAisChanges(row);
			}
		}
	}

	/**
	 * When an AIS column is dirty, removing loopback (NO_LOOPBACK) happens before the AIS write,
	 * and any other loopback is set after it.
	 */
	protected void applyLoopbackAisChanges(int row) throws Exception {
		// only the loopback changes when neither AIS column is dirty
		if (!dataModel.isDirty(row, 4)
				&& !dataModel.isDirty(row, 5))
			lineModels[row].setLoopback(dataModel.getLoopbackValFor(row));
		else if (dataModel.getLoopbackValFor(row) == eLoopback.NO_LOOPBACK) {
			lineModels[row].setLoopback(dataModel.getLoopbackValFor(row));
			applyAisChanges(row);
		} else {
			applyAisChanges(row);
			lineModels[row].setLoopback(dataModel.getLoopbackValFor(row));
		}
	}

	/**
	 * Applies the pending facility and terminal loopback AIS changes of the
	 * given row.
	 */
	protected void applyAisChanges(int row) throws Exception {
		if (dataModel.isDirty(row, 4)) {
			lineModels[row].setFacLoopbackAis(dataModel.getFacLoopbackAis(row));
		}
		if (dataModel.isDirty(row, 5)) {
			lineModels[row]
					.setTermLoopbackAis(dataModel.getTermLoopbackAis(row));
		}
	}

	/**
	 * Does nothing if the user declines the dialog. row and previousLoopback track the last dirty
	 * row reached, for the error message and the rollback; dirty bits and the pane flag are
	 * cleared only after every row succeeds.
	 */
	public void applyChangesToModel() throws Exception {

		int row = 0;
		eLoopback previousLoopback = eLoopback.NO_LOOPBACK;
		try {

			if (!verifyApplyChangesToModel()) {
				return;
			}

			for (row = 0; row < lineModels.length; row++) {

				if (dataModel.isRowDirty(row)) {

					previousLoopback = lineModels[row].getLoopback();
					applyInterdependentChangesToModel(row);
				}
			}
			dataModel.resetDirtyBits();

			setDirty(false);

		} catch (EMCProvisionError ex) {
			// On a provisioning error the table is reloaded from the models, the failing row's
			// loopback is set back to its value before this apply, and the error is shown rather
			// than rethrown; a failed rollback is only logged.
			dataModel.refreshFromModel();

			if (db.on())
				db.println("Error provisioning admin state row " + row
						+ ". Rollback to original loopback state "
						+ previousLoopback.value());
			try {
				lineModels[row].setLoopback(previousLoopback);
			} catch (Exception ex1) {
				if (db.on())
					db.println("Fail to rollback loopback on row " + row);
			}

			ErrorMsg.displayError(this, ex.getEID(), ex.getEIDMsg());
		} catch (LoopbackActive ex) {
			dataModel.refreshFromModel();

			throw new AnnotatedException("An error occurred while applying changes to row "
					+ (row+1) + ".\nA cross-connect loopback already exists.", ex);
		} catch (Exception ex) {
			dataModel.refreshFromModel();

			throw new AnnotatedException("An error occurred while applying changes to row " + (row+1) + ".", ex);
		}
	}

	/**
	 * The pane is dirty while any row is dirty, and clean otherwise.
	 */
	public void tableChanged(TableModelEvent e) {
		if (lineModels == null) {
			return;
		}

		for (int i = 0; i < lineModels.length; i++) {
			if (dataModel.isRowDirty(i)) {
				setDirty();
				return;
			}
		}
		resetDirty();
	}

	public void enteringPage() throws Exception {
		super.enteringPage();
		// Lets observer updates through while the page is shown; leavingPage turns them off.
		getObsMgr().setPassing(true);
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}

	protected void registerWithModel() {
		registerForLineUpdates();
		getObsMgr().setObservable(lineModels);
	}
	
	/**
	 * Created on first use, so dispose can tell whether observables were ever registered.
	 */
	protected ObservableManager getObsMgr(){
		if (_obsMgr == null){
			_obsMgr = new ObservableManager(this, true);
		}
		return _obsMgr;
	}

	public void leavingPage() throws Exception {
		getObsMgr().setPassing(false);
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.leavingPage();
	}

	public void dispose() {
		if (_obsMgr != null){
			_obsMgr.removeObservable(lineModels);
		}
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.dispose();
	}

	protected void changeMessage(Observable ob, Object arg) {
		if (db.on())
			db.println("Got an Update Message for " + ob);
		// The refresh is handed to requestRefresh as a Runnable rather than run here.
		requestRefresh(ob, getRefreshThread(ob));
	}

	private Runnable getRefreshThread(final Observable ob) {
		return new Runnable() {
			public void run() {
				refreshLine(ob);
			}
		};
	}

	protected void refreshLine(Observable ob) {
		// Finds the row by equals against the current line array; an unknown model is logged even
		// when debug is off.
		int index = Arrays.asList(lineModels).indexOf(ob);
		if (index != -1) {
			if (db.on())
				db.println("Refreshing Line " + index);

			dataModel.refreshLineFromModel(index);
		} else {
			db.println("changeMessage cannot find Model " + ob);
		}
	}

	public void refreshFromModel() throws Exception {
		dataModel.refreshFromModel();
		resetDirty();
	}

	/**
	 * Removes every Attribute whose int value equals ind, so the list must be modifiable and hold
	 * only Attributes.
	 */
	public void removeAttribute(List el, int ind) {
		Iterator i;
		i = el.iterator();
		while (i.hasNext()) {
			Attribute at = (Attribute) i.next();
			if (at.getIntValue() == ind) {
				i.remove();
			}
		}
		return;
	}

	/**
	 * Returns the same list when the module is not a 600. Otherwise it works on a copy, so the
	 * editor's full list is never changed. For example, equipment type 87 drops the attributes
	 * with values 1 and 3.
	 */
	protected List filterLoopbackStates(List fullList) {
		List loopbackList = fullList;
		if (pci.is600()) {
			// removing loopback states the equipment type does not support
			loopbackList = new ArrayList(fullList);
			switch (((ModuleModel) getUiModel()).getEqType()) {
			case 86:
			case 251:
				removeAttribute(loopbackList, 1);
				removeAttribute(loopbackList, 2);
				break;
			case 87:
				removeAttribute(loopbackList, 1);
				removeAttribute(loopbackList, 3);
				break;
			case 146:
				removeAttribute(loopbackList, 3);
				break;
			}
		}
		return loopbackList;
	}

	protected TdmLineMaintTableModel createDataModel(INodeModel model,
			TdmLineModel[] lines) {
		return new TdmLineMaintTableModel(model, lines);
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.TdmLineMaintenancePane;
	}

	/**
	 * An OcnLineUpdate replaces the line array, points the observable manager at the new lines and
	 * reloads the table. Other arguments are only logged.
	 */
	protected void refreshMyLines(Object mod) {
		if (mod instanceof OcnLineUpdate) {
			if (db.on()) {
				db.println("Received OcnLineUpdate...");
			}
			lineModels = (TdmLineModel[]) ((OcnLineUpdate) mod).getModels();
			getObsMgr().setObservable(lineModels);
			dataModel.refreshMyLines(lineModels);
		} else {
			if (db.on())
				db.println("refreshMyLines received " + mod);
		}
	}

}
