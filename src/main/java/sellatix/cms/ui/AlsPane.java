/*
 * Edits the ALS mode of a set of line interfaces inside a provisioning tab. A table model built
 * from the module model and the interface models supplies the rows, and a combo box limits the
 * mode column to the enumerated "AlsMode" values. The pane observes every line model, and each
 * change notification becomes a deferred refresh of that line's row only. Edits set the pane's
 * dirty state through tableChanged; applyChangesToModel writes them back and then reloads from the
 * models even if writing failed. Column preferences are restored on entering the page and saved on
 * leaving and on dispose.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * The ALS Pane for line interfaces.
 */
public class AlsPane extends NodeProvPane implements TableModelListener {
	private static final SDebug db = new SDebug("AlsPane");

	protected AlsTableModel dataModel = null;
	/**
	 * Must be non-null before registerWithModel or unregisterWithModel runs, since both loop over
	 * it.
	 */
	protected InterfaceModel[] lineModels = null;
	protected ModuleModel eqpmtModel = null;

	/**
	 * Creates a Pane to edit the ALS attributes on a given set of Interface
	 * Models.
	 * @param title The title to display in the window.
	 * @param parent The parent window.
	 * @param models The Interface Models to edit.
         */
	public AlsPane(String title, TabbedView parent, InterfaceModel[] models) {
		super(title, parent);

		// The module model feeds both the table model and the lookup of the enumerated mode
		// values.
		this.eqpmtModel = (ModuleModel) getUiModel();
		lineModels = models;

		// init depends on eqpmtModel and lineModels already being set, because it builds the table
		// model from them.
		init();
	}

	private void init() {
		UScrollPane scroller = null;
		TableColumn column;

		// This creates the table, so it must come before the column lookups below.
		createTableModel(lineModels);

		scroller = new UScrollPane(table);
		scroller.setPreferredSize(new Dimension(200, 150));

		// Columns are found by header name, so these names must match the headers the table model
		// reports.
		column = table.getColumn(AlsTableModel.columnNames[0]);
		column.setPreferredWidth(90);
		column.setCellRenderer(PORT_CELL_RENDERER);

		column = table.getColumn(AlsTableModel.columnNames[1]);
		// A non-editable combo box keeps the mode limited to the enumerated attribute values.
		column.setCellEditor(new DefaultCellEditor(getComboBoxFor(getAttributeArray("AlsMode"))));
		column.setMinWidth(150);

		add(scroller);

		// watch the line models for changes
		registerWithModel();
	}

	protected void createTableModel(InterfaceModel[] models) {
		dataModel = new AlsTableModel(eqpmtModel, models);
		// Listening lets each cell edit update the pane's dirty state through tableChanged.
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
	}

	protected JComboBox getComboBoxFor(Attribute[] options) {
		JComboBox comboBox = new JComboBox(options);
		comboBox.setEditable(false);
		return comboBox;
	}

	/**
	 * get enumerated attribute names.
	 */
	protected Attribute[] getAttributeArray(String attrName) {
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray(
				attrName);
	}

	@Override
	protected boolean queryRemainDirty() {
		return true;
	}

	@Override
	public void applyChangesToModel() throws Exception {
		// Dirty is cleared only when applyToModel returns normally; the finally reload then shows
		// the models' actual values even after a partial failure.
		try {
			dataModel.applyToModel();
			// unless we get errors it should be clean.
			setDirty(false);
		} catch (Exception e) {
			// The cause is kept, with a message the user can read.
			throw new AnnotatedException("An error occurred while applying changes.", e);
		} finally {
			// in case we had partial errors, refresh nonetheless.
			refreshFromModel();
		}
	}

	public void tableChanged(TableModelEvent e) {
		// The pane's dirty flag follows the table model after each event, so it is cleared again
		// once the model reports no pending edits.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}

	@Override
	protected void refreshMyLines(Object uiCharged) {
		InterfaceModel[] models = null;

		// Only OCN and DWDM line updates supply new models; other objects leave the pane
		// unchanged.
		if (uiCharged instanceof OcnLineUpdate) {
			models = (InterfaceModel[])((OcnLineUpdate)uiCharged).getModels();
		} else if (uiCharged instanceof DwdmLineUpdate) {
			models = ((DwdmLineUpdate)uiCharged).getDwdmLineModels();
		}

		if (models != null) {
			// Observers move from the old line models to the new ones before the rows reload, so
			// the old models no longer trigger row refreshes.
			unregisterWithModel();
			lineModels = models;
			registerWithModel();
			dataModel.refreshMyLines(lineModels);
		}
	}

	@Override
	public void enteringPage() throws Exception {
		// Preferences are keyed by class name, so all instances of the same class share one set of
		// column settings.
		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
		super.enteringPage();
	}

	@Override
	public void leavingPage() throws Exception {
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		super.leavingPage();
	}

	@Override
	protected void registerWithModel() {
		super.registerWithModel();

		for (int i = 0; i != lineModels.length; ++i) {
			lineModels[i].addObserver(this);
		}
	}

	protected void unregisterWithModel() {
		for (int i = 0; i != lineModels.length; ++i) {
			lineModels[i].deleteObserver(this);
		}
	}

	@Override
	public void dispose() {
		unregisterWithModel();
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		super.dispose();
	}

	@Override
	protected void changeMessage(final Observable o, Object arg) {
		// The refresh is deferred through requestRefresh, keyed on the notifying observable; arg
		// is ignored.
		Runnable newContents = getRefreshThread(o);
		requestRefresh(o, newContents);
	}

	private Runnable getRefreshThread (final Observable ob) {
		return new Runnable() {
			public void run() {
				refreshLine(ob);
			}
		};
	}

	/**
	 * Refresh the data for whichever line changed.
	 *
	 */
	protected void refreshLine(Observable o) {
		// The notifier's position in lineModels is its row index: the third model refreshes row 2.
		// Any observable that is not in the array gives -1 and is only logged.
		int i = java.util.Arrays.asList(lineModels).indexOf(o);
		if (i != -1) {
			if (db.on())
				db.println("Refreshing Line " + i);
			dataModel.refreshLineFromModel(i);
		} else {
			if (db.on())
				db.println("changeMessage cannot find Model " + o);
		}
	}

	@Override
	public void refreshFromModel() throws Exception {
		if (db.on()) {
			db.println("refreshing ");
		}
		// The dirty state is reset after reloading because the table now matches the models.
		dataModel.refreshFromModel();
		resetDirty();
	}
	/**
	 * Get this tab's help ID.
	 * @return the help ID.
	 */
	public CSHelpID getHelpID() {
		return CSHelpConst.DwdmLineAlsPane;
	}
}
