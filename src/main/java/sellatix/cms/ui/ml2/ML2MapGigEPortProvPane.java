/*
 * Builds an editable table of the Ethernet ports on one module and pushes the edits back to the
 * port and line models. The constructor wraps the module's parallel port and line arrays in a
 * table model. It sets up per-column editors and listens for table edits, so the pane's dirty flag
 * follows the model's. On apply, an optional confirmation warns about out-of-service or loopback
 * effects; then each row is validated and applied in turn. Column widths are saved and restored
 * under the class name when the page is entered, left or destroyed.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.AdminState;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Provisioning pane for MapGigE module.
 */
public class ML2MapGigEPortProvPane extends NodeProvPane
		implements PropertyChangeListener, TableModelListener {
	private static final SDebug db = new SDebug("ML2MapGigEPortProvPane");
	protected ML2MapGigEPortTableModel dataModel = null;
	protected ML2ModuleModel eqpmtModel = null;
	/**
	 * Indexed by table row in step with portModels; applyChangesToModel walks this array and
	 * reports failures using the port at the same index.
	 */
	protected ML2EtherLineModel[] lineModels = null;
	protected ML2EtherPortModel[] portModels = null;

	public ML2MapGigEPortProvPane(String theName, TabbedView parent,
			ML2ModuleModel eqpmtModel) {
		super(theName, parent);

		this.portModels = eqpmtModel.getEtherPortModels();
		this.lineModels = eqpmtModel.getEtherLineModels();

		// The table is only built when both arrays exist and have equal length, because rows pair
		// portModels[i] with lineModels[i]; otherwise dataModel and table stay null.
		if (eqpmtModel != null && this.portModels != null &&
				this.lineModels != null &&
				this.portModels.length == this.lineModels.length) {
			dataModel = new ML2MapGigEPortTableModel(eqpmtModel,
					this.portModels, this.lineModels);
			// Registered before the table exists so every edit reaches tableChanged and updates
			// the pane's dirty state.
			dataModel.addTableModelListener(this);

			table = new UTable(dataModel);
			UScrollPane scrollPane = new UScrollPane(table);

			customizedProvPane();

			add(scrollPane);
		} else if (db.on()) {
			db.println("Error during initialization");
			db.println("eqpmtModel=" + eqpmtModel + " portModels=" +
					this.portModels + " lineModels=" + this.lineModels);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// TAB SUPPORT
	//
	///////////////////////////////////////////////////////////////////////////

	public void enteringPage() throws Exception {
		super.enteringPage();

		if (db.on())
			db.println("calling enteringPage");
		// Restores saved column widths and order under this class name, matching what leavingPage
		// and destroy store.
		TablePropertyMgr.getColumnPrefs(this.table, this.getClass().getName());
	}

	public void leavingPage() throws Exception {
		// Saves the column layout before the superclass handles leaving the page.
		TablePropertyMgr.setColumnPrefs(this.table, this.getClass().getName());

		if (db.on())
			db.println("calling leavingPage");
		super.leavingPage();
	}

	protected void customizedProvPane() {
		TableColumn column = null;

		// Only one port row can be selected at a time.
		table.getSelectionModel()
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		column = table.getColumn(dataModel.getColumnName(0));
		column.setCellEditor(new DefaultCellEditor(new JTextField()));
		column.setPreferredWidth(50);

		column = table.getColumn(
				dataModel.getColumnName(1));
		// The name editor accepts at most 32 characters.
		column.setCellEditor(
				new DefaultCellEditor(new FixedLengthField(32)));
		column.setPreferredWidth(200);

		column = table.getColumn(
				dataModel.getColumnName(2));
		column.setCellEditor(new DefaultCellEditor(
				getComboBoxFor(dataModel.getAdminStateAttrs())));
		column.setPreferredWidth(75);

		table.getColumn(dataModel.getColumnName(3))
				.setPreferredWidth(120);

		// SoakTime column to use special cell editor
		SoakTimeCellEditor combo = new SoakTimeCellEditor(this);
		column = table.getColumn(ML2MapGigEPortTableModel.columnNames[4]);
		column.setCellEditor(combo);
		column.setMinWidth(combo.getPreferredWidth() + 10);
		// Every row takes the soak time editor's height so that editor fits inside a cell.
		table.setRowHeight(combo.getPreferredHeight());

		column = table.getColumn(
				dataModel.getColumnName(6));
		column.setCellEditor(new DefaultCellEditor(
				getComboBoxFor(dataModel.getFlowControlAttrs())));
		column.setPreferredWidth(100);

		table.getColumn(
				dataModel.getColumnName(6))
				.setPreferredWidth(125);
		table.getColumn(
				dataModel.getColumnName(8))
				.setPreferredWidth(125);

		column = table.getColumn(
				dataModel.getColumnName(9));
		column.setCellEditor(new DefaultCellEditor(
				getComboBoxFor(dataModel.getMaxSizeAttrs())));
		column.setPreferredWidth(100);

		column = table.getColumn(
				dataModel.getColumnName(10));
		column.setCellEditor(new DefaultCellEditor(
				getComboBoxFor(dataModel.getWaterMarksAttrs())));
		column.setPreferredWidth(100);
		column = table.getColumn(
				dataModel.getColumnName(11));
		column.setCellEditor(new DefaultCellEditor(new JTextField()));
		column.setPreferredWidth(100);
		column = table.getColumn(
				dataModel.getColumnName(12));
		column.setCellEditor(new DefaultCellEditor(new JTextField()));
		column.setPreferredWidth(100);
		// Passing -1 lets the table spread the width over all columns according to its auto-resize
		// mode.
		table.sizeColumnsToFit(-1);
	}

	private JComboBox getComboBoxFor(Object[] objAttrs) {
		JComboBox combBox = new JComboBox(objAttrs);
		// Non-editable, so only the values supplied by the data model can be chosen.
		combBox.setEditable(false);
		return combBox;
	}

	private JComboBox getComboBoxFor(Vector objAttrs) {
		JComboBox combBox = new JComboBox(objAttrs);
		combBox.setEditable(false);
		return combBox;
	}

	public void destroy() {
		if (dataModel != null) {
			// The listener is removed before dispose so that events raised while disposing no
			// longer reach this pane.
			dataModel.removeTableModelListener(this);
			dataModel.dispose();
		}
		TablePropertyMgr.setColumnPrefs(this.table, this.getClass().getName());
		super.destroy();
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// TableModelListener methods
	//
	///////////////////////////////////////////////////////////////////////////
	public void tableChanged(TableModelEvent e) {
		// Copies the data model's dirty flag into the pane, so undoing an edit back to its stored
		// value clears the pane's dirty state.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}

	protected boolean queryRemainDirty() {
		return true;
	}

	/**
	 * Returns true with no dialog when no row moves into an out-of-service form and no loopback
	 * has to be removed. Otherwise it returns the user's yes or no answer to the combined warning.
	 */
	private boolean preApply() throws Exception {
		StringBuffer strBuff = new StringBuffer();
		boolean alreadyHasWarning = false;
		boolean hasOOSWarning = false;

		if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
			strBuff.append(AdminState.getBaseOosWarning(terms)).append('\n');
			hasOOSWarning = true;
		}

		if (AdminState.needRemoveLoopback(dataModel, lineModels)) {
			strBuff.append(
					"Some lines will be removed from loopback since their new state does not allow loopback.")
					.append('\n');
			alreadyHasWarning = true; // loopback removed warning
		}

		// no warning message for loopback rmvd or oos
		if (!alreadyHasWarning && !hasOOSWarning)
			return true;

		// With an out-of-service warning, the severity text is told whether the loopback note is
		// already present, and the apply prompt is fetched with false; a loopback-only warning
		// uses the default apply prompt.
		if (hasOOSWarning) {
			strBuff.append(AdminState.getSevWarningMsg(dataModel, lineModels,
							alreadyHasWarning, true))
					.append("\n\n")
					.append(getApplyString(false));
		} else {
			strBuff.append(getApplyString());
		}

		return SellatixDialog.yesNoDialog(this, strBuff.toString(),
				"Confirmation Dialog");
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// PropertyChangeListener methods
	//
	///////////////////////////////////////////////////////////////////////////
	public void propertyChange(PropertyChangeEvent pce) {
		setDirty();
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// NODEPROV PANE METHODS
	//
	///////////////////////////////////////////////////////////////////////////

	public void applyChangesToModel() throws Exception {
		boolean retVal = preApply();
		if (!retVal) {
			return;
		}

		Vector invalidRecs = new Vector();
		// Rows are handled one at a time, so rows that pass are applied even when a later row
		// fails validation.
		for (int i = 0; i < lineModels.length; i++) {
			if (dataModel.validateChanges(i)) {
				dataModel.applyToModel(i);
			} else {
				invalidRecs.add(new Integer(portModels[i].getPort()));
			}
		}

		if (invalidRecs.size() > 0) {
			StringBuffer portList = new StringBuffer();

			// Builds the text that follows the word port in the error message: ports 3, 5 and 7
			// give "s 3, 5, 7 " and a single port 4 gives " 4".
			if (invalidRecs.size() > 1) {
				portList.append("s ");
				for (int i = 0;
						i
								< invalidRecs.size();
						i++) {
					portList.append(((Integer) invalidRecs.get(i)).intValue());
					if (i < invalidRecs.size() - 1)
						portList.append(", ");
					else
						portList.append(" ");
				}
			} else {
				portList.append(" " +
						((Integer) invalidRecs.get(0)).intValue());
			}
			ErrorMsg.displayError(this,
					EMC.EID_ML2_PORT_CHANGE_DISALLOWED_PARAM_2,
					portList,
					terms.getTermForAdminState(0));

		} else {
			// The dirty flag is cleared only when every row was applied; after any failure the
			// pane stays dirty so the rejected rows can be corrected.
			resetDirty();
		}
	}

	public void refreshFromModel()
			throws Exception {
		dataModel.refreshFromModel();
	}

	public boolean onValidate() {
		// Runs before apply; an invalid watermark setting blocks the apply and shows an error.
		if (!dataModel.isWaterMarkValid()) {
			ErrorMsg.displayError(this, EMC.EID_INVALID_WATERMARK_VALUE);
			return false;
		}
		return true;
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.ML2MapGigEPortProvPane;
	}
}
