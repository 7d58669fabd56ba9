/*
 * Table pane listing the RIP address summaries held by a node's summary model, one row per
 * summary, with columns for address, netmask and cost. populateTableData fills the shared
 * tableData list, and the row source reads it under the same lock. Create and edit open dialogs,
 * while delete asks for confirmation and removes the entry from the model by its summary address.
 * The inner data source control registers with the models on its first refresh and then
 * repopulates. rasModel stays null until that registration, and destroy detaches and clears it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.model.IRipAddressSummaryModel;
import sellatix.cms.model.RipAddressSummaryModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Color;
import java.awt.Component;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTable;

public class RipAddressSummaryPane 
		extends AbstractShelfEditTablePane 
{
	// ---------------------------------------------------------
	public static final int 
		SUMMARY_ADDRESS		= 0,
		MASK_LENGTH			= 1,
		COST				= 2;

	/**
	 * Null until registerWithModels runs and again after destroy; populateTableData and the delete
	 * path read it.
	 */
	private IRipAddressSummaryModel rasModel = null;

	/**
	 * Debug output chained to the debug object of SppNetworkPane.
	 */
	private static final SDebug db =
        new SDebug(SppNetworkPane.db, "RipAddressSummaryPane");

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	public RipAddressSummaryPane(String title, TabbedView parent) {
		super(title, parent);
		ENTRY_TYPE = "Summary Pane";
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void initModels() {
		// Array size 3 matches the three column constants; every renderer shares the base
		// formatting and differs only in header name and width.
		ColumnRenderer[] cr = new ColumnRenderer[3];
		cr[SUMMARY_ADDRESS] = new SummaryAddressColumnRenderer();
		cr[MASK_LENGTH]  = new MaskLengthColumnRenderer();
		cr[COST] = new CostColumnRenderer();

		AbstractRowDataSource rdsObj = new RipAddressRowSource();
		// Row source and renderers combine into one sortable model that the inherited table uses.
		model = new SortableRowTableModel(rdsObj, cr);
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void populateTableData() {
		// Locked on tableData because the row source reads the list under the same monitor.
		// rasModel must already be set, and this only appends without clearing the list.
		synchronized (tableData) {
			IRipAddressSummary[] summaryTable =
				rasModel.getRipAddressSummaryTable();

			for (int i = 0; i < summaryTable.length; i++) {
				tableData.add(summaryTable[i]);
			}
		}
	}


	// --------------------------------------------------------------
	// ----------------------------------------------------------
	public void destroy() {
		// Stops model notifications to this pane before the superclass teardown; the cast assumes
		// the concrete RipAddressSummaryModel class.
		if (rasModel != null) {
            ((RipAddressSummaryModel)rasModel).deleteObserver(this);
            rasModel = null;
        }

        super.destroy();
        // nodeModel is cleared only after super.destroy, so the superclass teardown can still use
        // it.
        nodeModel = null;
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void createTableEntry() {
		RipAddressSummaryCreateDialog createDlg =
			RipAddressSummaryCreateDialog.instance(this);

		createDlg.show();
		// dispose follows show so the dialog's resources are freed however it closed.
		createDlg.dispose();
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void editSelectedTableEntry(int index) {
		IRipAddressSummary selectedRas =
			(IRipAddressSummary) model.getValueAt(index, 0);

		RipAddressSummaryEditDialog editDlg =
			RipAddressSummaryEditDialog.instance(this);

		// If the row holds no summary, the dialog opens with none set.
		if (selectedRas != null) {
			editDlg.setSummary(selectedRas);
		}

		// The edit dialog is modal, so show returns only after OK or Cancel; the extra dispose is
		// harmless because the dialog's dispose checks for a null pane.
		editDlg.show();
		editDlg.dispose();
	}


	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void deleteSelectedTableEntry(int index) {
		IRipAddressSummary selectedRas =
			(IRipAddressSummary) model.getValueAt(index, 0);

		boolean proceedWithDelete = 
			SellatixDialog.yesNoDialog(this,
					"Are you sure you want to delete this summary address?",
					"Confirmation Dialog");

		if (proceedWithDelete) {
			// Edit and delete controls are turned off as soon as the user confirms, before the
			// model is asked to remove the entry.
			setEditDeleteEnabled(false);
			if (rasModel != null) {
				// Only the model is told; tableData itself is not changed here.
				rasModel.deleteRipAddressSummary(
					selectedRas.getSummaryAddress());
			}
		}
	}


	// ---------------------------------------------------------
	// ---------------------------------------------------------
	protected void registerWithModels() {
		// One-time guard: once rasModel is set, later calls add no observables, even after the
		// manager has been reset.
		if (rasModel == null) {
			rasModel = nodeModel.getRipAddressSummaryModel();
			getObservableManager().addObservable((Observable)rasModel);

			// The UI model is watched as well, but only when it is an Observable.
			if (uiModel instanceof Observable) {
				getObservableManager().addObservable((Observable)uiModel);
			}
		}
	}

	// --------------------------------------------------------
	// --------------------------------------------------------
	protected void setDataSourceControl() {
		setDataSourceControl(new InnerDsc());
	}


	// --------------------------------------------------------
	// --------------------------------------------------------
	public class InnerDsc extends AbstractRoDataSourceControl {
		/**
		 * Set by the first refresh so that registration with the models happens once per control.
		 */
		boolean initedOM = false;

		// ------------------------------------------------------
		// ------------------------------------------------------
		private void initObservableManager() {
			// The manager is emptied, then filled by registerWithModels, and only then activated.
			RipAddressSummaryPane.this.resetObservableManager();
			RipAddressSummaryPane.this.registerWithModels();
			RipAddressSummaryPane.this.setObservableManagerActive();

			initedOM = true;
			if (db.on())
				db.println("initObservabledManager() done");
		}

		// ------------------------------------------------------
		// ------------------------------------------------------
		public void refreshFromModel() throws Exception {
			if (db.on())
				db.println("InnerDsc::refreshFromModel()");

			if (! initedOM) {
				initObservableManager();
			} else if (db.on()) {
				db.println("did not call initObservableManager()");
			}

			// Every refresh repopulates the table, including the first one that did the
			// registration.
			RipAddressSummaryPane.this.repopulateTable();
		}

		// ------------------------------------------------------
		// ------------------------------------------------------
		public IObservableManager getObservableManager() {
			// Lazily created in the inherited dscObservableManager field and bound to the
			// enclosing pane.
			if (dscObservableManager == null) {
				dscObservableManager = new ObservableManager(
					RipAddressSummaryPane.this, true);
			}

			return dscObservableManager;
		}
	}

	// --------------------------------------------------------
	// --------------------------------------------------------
	class RipAddressRowSource extends AbstractRowDataSource {

		// --------------------------------------------------------
		// --------------------------------------------------------
		public Object getObjectAtRow(int nRow) {
			Object retVal = null;

			synchronized (tableData) {
				// An index outside the list makes get throw; callers must stay within getRowCount.
				retVal = tableData.get(nRow);
			}

			return retVal;
		}

		// --------------------------------------------------------
		// --------------------------------------------------------
		public int getRowCount() {
			int retVal = -1;

			synchronized (tableData) {
				retVal = tableData.size();
			}

			return retVal;
		}

		// --------------------------------------------------------
		// --------------------------------------------------------
		public Collection getAllObjects() {
			List retVal = null;

			synchronized (tableData) {
				// The live tableData list itself is returned, so callers see later changes; the
				// lock covers only the assignment.
				retVal = tableData;
			}

			return retVal;
		}

		// --------------------------------------------------------
		// --------------------------------------------------------
		public Class getRowObjectClass() {
			return IRipAddressSummary.class;
		}
	}


	// --------------------------------------------------------
	// --------------------------------------------------------
	abstract class BaseColumnRenderer 
			implements ColumnRenderer 
	{
		public int getWidth() {
			// Default width for the address and mask columns; the cost renderer overrides it with
			// 50.
			return 150;
		}

		public boolean isResizable() {
			return true;
		}
		// --------------------------------------------------------
		// --------------------------------------------------------
		public int getAlignment() {
			return JLabel.LEFT;
		}

		// --------------------------------------------------------
		// --------------------------------------------------------
		protected String getStringValue(IRipAddressSummary ras, int col) {
			// "???" is shown for a null summary or a column index outside the three constants.
			String retVal = "???";

			if (ras != null) {
				switch (col) {
					case SUMMARY_ADDRESS:
						retVal = InetUtil.makeDottedString(
									ras.getSummaryAddress());
						break;

					case MASK_LENGTH:
						int maskLen = ras.getMaskLength();
						// The mask length is displayed as a dotted netmask rather than as the bare
						// number.
						retVal = InetUtil.makeDottedString(
									InetUtil.makeNetMask(maskLen));
						break;

					case COST:
						// Cost is shown as a plain decimal string.
						retVal = (new Integer(ras.getCost())).toString();
						break;
				}
			}

			return retVal;
		}

		// ---------------------------------------------------------
		// ---------------------------------------------------------
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) 
		{
			// The summary always comes from column 0 of the row, whichever column is being
			// painted; the model column index then picks the field.
			IRipAddressSummary ras =
				(IRipAddressSummary) table.getValueAt(row, 0);

			// Converting to the model index keeps the right field in each cell after the user
			// reorders columns.
			String strValue = getStringValue(ras, table.convertColumnIndexToModel(column));

			JLabel renderer = new JLabel(strValue);
			renderer.setOpaque(true);

			renderer.setForeground(Color.black);

			// The foreground set just above is overwritten in both branches: white on the
			// selection color, black on the table background.
			if (isSelected) {
				renderer.setBackground(table.getSelectionBackground());
				renderer.setForeground(Color.white);
			} else {
				renderer.setBackground(table.getBackground());
				renderer.setForeground(Color.black);
			}

			return renderer;
		}

		// ---------------------------------------------------------
		// ---------------------------------------------------------
		public int compareColumn(Object o1, Object o2, int col) {
			IRipAddressSummary ras1 = (IRipAddressSummary) o1;
			IRipAddressSummary ras2 = (IRipAddressSummary) o2;
			String s1 = getStringValue(ras1, col);
			String s2 = getStringValue(ras2, col);
			// Sorting compares display strings, so the order is lexical: a cost of 10 sorts before
			// 9 because '1' is less than '9'.
			return s1.compareTo(s2);
		}
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	class SummaryAddressColumnRenderer 
			extends BaseColumnRenderer
	{
		public String getName() {
			return "Summary Addr";
		}
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	class MaskLengthColumnRenderer 
			extends BaseColumnRenderer
	{
		public String getName() {
			return "Mask Length";
		}
	}

	// ---------------------------------------------------------
	// ---------------------------------------------------------
	class CostColumnRenderer 
			extends BaseColumnRenderer
	{
		/**
		 * The cost column is narrower than the 150-pixel default because it holds short numbers.
		 */
		public int getWidth() {
			return 50;
		}

		public String getName() {
			return "Cost";
		}
	}
}
