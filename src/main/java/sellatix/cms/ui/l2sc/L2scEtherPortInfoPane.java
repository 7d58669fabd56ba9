/*
 * Shows the ports of an L2SC module in an editable single-selection table backed by
 * L2scEtherPortInfoTableModel, with per-column header tooltips, a 32-character editor for column 1
 * and a soak-time editor for column 4. Table edits reach the pane through tableChanged, which
 * mirrors the table model's dirty state, and soak-time edits through propertyChange, which marks
 * it dirty. The pane registers with its model and observes each non-null line model; a CHANGED
 * update queues a refresh that reloads only the matching line, or the whole table when the source
 * is not one of the lines. applyChangesToModel writes the table model back, and destroy detaches
 * the observers and the table model.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UTable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/*
 * This class is used for display and editing L2SC ethernet port info.
 *
 */
public class L2scEtherPortInfoPane extends NodeProvPane implements PropertyChangeListener, TableModelListener {
	private L2scEtherPortInfoTableModel dataModel = null;
	private L2scPortModel[] portModels = null;
	private EtherLineModel[] lineModels = null;
	private L2scModuleModel eqpmtModel = null;

	private int numLines = 0;
	private int numPorts = 0;

	class UTableHeader extends JTableHeader {
		TableColumnModel columnModel;

		public UTableHeader(TableColumnModel cm) {
			super(cm);
			columnModel = cm;
		}

		//implement JTableHeader method
		public String getToolTipText(MouseEvent e) {
			Point point = e.getPoint();
			int index = columnModel.getColumnIndexAtX(point.x);
			// getColumnIndexAtX gives a view index; mapping it to the model index keeps the
			// columnToolTips lookup right once columns are hidden.
			int realIndex = columnModel.getColumn(index).getModelIndex();

			return L2scEtherPortInfoTableModel.columnToolTips[realIndex];
		}
	}

	public L2scEtherPortInfoPane(
		String tabName,
		TabbedView tabView,
		L2scPortModel[] portModels,
		EtherLineModel[] lineModels) {
		super(tabName, tabView);

		eqpmtModel = null;
		this.portModels = portModels;
		this.lineModels = lineModels;

		// Null arrays count as zero entries; with zero ports, tableChanged ignores every event.
		numPorts = (portModels == null) ? 0 : portModels.length;
		numLines = (lineModels == null) ? 0 : lineModels.length;

		if (getParentView().getUiModel() instanceof L2scModuleModel) {
			//the equipment model of me depends upon the Tabbedview as host
			eqpmtModel = (L2scModuleModel) getParentView().getUiModel();
		} else if (db.on()) {
			db.println("Equipment Model is not L2scModuleModel");
		}

		// The table model is built even when eqpmtModel is null, receiving null in that case.
		dataModel = new L2scEtherPortInfoTableModel(eqpmtModel, portModels, lineModels);

		dataModel.addTableModelListener(this);
		this.table = new UTable(dataModel);
		//Add tool tip capability to the table header
		table.setTableHeader(new UTableHeader(table.getColumnModel()));

		JScrollPane scrollPane = new JScrollPane(table);

		//hide columns that do not apply to the card type
		if (eqpmtModel.getEqType() == 102) {
			removeColumn(10);
		} else if (eqpmtModel.getEqType() == 103) {
			// Removal goes by column name, so taking out 7 first does not shift what 8 refers to.
			removeColumn(7);
			removeColumn(8);
		}

		// Set selection behavior
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		//set port name column editor
		JTable t = table;
		TableColumn tc =
			t.getColumn(L2scEtherPortInfoTableModel.columnNames[1]);
		tc.setCellEditor(
			new DefaultCellEditor(
				new FixedLengthField(32)));
		tc.setPreferredWidth(150);

		SoakTimeCellEditor editor = new SoakTimeCellEditor(this);

		tc =
			table.getColumn(
				L2scEtherPortInfoTableModel.columnNames[4]);
		tc.setCellEditor(editor);
		tc.setMinWidth(editor.getPreferredWidth() + 10);
		// Row height follows the soak-time editor so the editor fits inside a row.
		table.setRowHeight(editor.getPreferredHeight());

		//force the table header to dictate how wide the table really is
		table.sizeColumnsToFit(-1);

		registerForUpdates();
		add(scrollPane);
	}

	private void removeColumn(int i) {
		// Indexes outside the column name array are ignored.
		if (i >= 0 && i < L2scEtherPortInfoTableModel.columnNames.length) {
			String columnName = L2scEtherPortInfoTableModel.columnNames[i];
			TableColumn col = table.getColumn(columnName);
			if (col != null) {
				table.removeColumn(col);
			}
		}
	}

	/** registers this pane as observer of the module model and of each line model */
	private void registerForUpdates() {
		registerWithModel();
		//register for any line changes
		if (lineModels == null) {
			return;
		}
		// Null entries are logged and skipped, and destroy skips them the same way.
		for (int i = 0; i < numLines; i++) {
			if (null != lineModels[i]) {
				lineModels[i].addObserver(this);

				if (db.on) {
					db.finest(
						"L2scEtherPortInfoPane added as observer for lineModel: "
							+ lineModels[i]);
				}
			} else {
				db.println(
					"Could not add observer for line="
						+ i
						+ " because the lineModel is null!");
			}
		}
	}

	public void update(final Observable o, Object obj) {
		if (db.on) {
			db.finest("ob:" + o + ", o:" + obj);
		}
		// Only an Integer equal to ModelUpdateType.CHANGED triggers work; other notifications are
		// dropped.
		if (obj instanceof Integer) {
			if (((Integer) obj).equals(ModelUpdateType.CHANGED)) {
				if (db.on()) {
					db.println("Got an Update Message for " + o);
				}
				// The task built by getRefreshThread runs refreshLine for this same observable.
				requestRefresh(o, getRefreshThread(o));
			}
		}
	}
	/**
	 * @param obs 
	 *   the observable from which I refresh
	 * @return a task that refreshes the table from the given observable
	 */
	private Runnable getRefreshThread(final Observable obs) {
		return new Runnable() {
			public void run() {
				refreshLine(obs);
			}
		};
	}
	protected void refreshLine(Observable o) {
		// After destroy the data model is null, so a refresh queued before teardown does nothing.
		if (dataModel == null) {
			return;
		}
		int index = (lineModels == null) ? -1 : Arrays.asList(lineModels).indexOf(o);
		if (index != -1) {
			if (db.on()) {
				db.println("Refreshing Line " + index);
			}
			dataModel.refreshLineFromModel(index);

		} else {
			dataModel.refresh();
			if (db.on()) {
				db.println("Do full refresh on table");
			}
		}
	}

	public void destroy() {
		//when closing window, delete the observerships
		if (lineModels != null) {
			for (int i = 0; i < numLines; i++) {
				if (lineModels[i] == null) {
					continue;
				}
				lineModels[i].deleteObserver(this);
				if (db.on) {
					db.finest(
						"L2scEtherPortInfoPane deleted as observer for lineModel: "
							+ lineModels[i]);
				}
			}
			lineModels = null;
		}

		if (dataModel != null) {
			// The listener is removed before the table model is destroyed, so no event from its
			// teardown reaches tableChanged.
			dataModel.removeTableModelListener(this);
			dataModel.destroy();
			dataModel = null;
		}
		super.destroy();
	}

	public void tableChanged(TableModelEvent e) {
		if (numPorts == 0) {
			//nothing to do here
			return;
		}
		// The pane's flag follows the table model both ways, turning clean again when the table
		// model reports no pending changes.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}

	protected boolean queryRemainDirty() {
		return true;
	}

	public void propertyChange(PropertyChangeEvent event) {
		setDirty();
	}

	public void applyChangesToModel() throws Exception {
		try {
			dataModel.applyToModel();
			// Both flags are cleared only after applyToModel returns; if it throws, the exception
			// is wrapped and the pane stays dirty.
			dataModel.resetDirty();
			setDirty(false);
		} catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes. ", e);
		}
	}

	public void refreshFromModel() throws Exception {
		// Only the table model's flag is cleared here.
		dataModel.refresh();
		dataModel.resetDirty();
	}

	public CSHelpID getHelpID() {
		CSHelpID helpID = CSHelpConst.L2scEtherPortInfoPane;
		// Equipment type 238 gets its own help topic; other types, or a null model, use the L2SC
		// one.
		if (eqpmtModel != null && eqpmtModel.getEqType() == 238) {
			helpID = CSHelpConst.MSISC100TEtherPortProvPane;
		}
		return helpID;
	}

	private static final SDebug db = new SDebug("L2scEtherPortInfoPane");
}
