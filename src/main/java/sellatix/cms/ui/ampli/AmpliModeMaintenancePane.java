package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class AmpliModeMaintenancePane extends NodeProvPane implements TableModelListener {

    private AmpliModeTableModel dataModel;
    protected OpticsModuleModel eqpmtModel;
    protected AbstractOpticsLineModel lineModels[];
    /**
     * Set to 1 in init; it bounds the loops in registerWithModel and destroy.
     */
    protected int numLines;

    /**
     * True until init() has run.
     */
    private boolean notInited = true;

    public AmpliModeMaintenancePane(String logText, TabbedView parentTV) {
        super(logText, parentTV);
        // Because init runs from the constructor, a subclass override of init runs before that
        // subclass's own field initializers.
        init();
    }

    /**
     * Builds the table showing the amplifier mode settings.
     */
    protected void init() {
        eqpmtModel = (OpticsModuleModel) getUiModel();

        numLines = 1;

        dataModel = new AmpliModeTableModel();
        // This pane listens to its own table model, although tableChanged does nothing.
        dataModel.addTableModelListener(this);
        table = new JTable(dataModel);
        UScrollPane scrollPane = new UScrollPane(table);
        // Single cells can be selected, but never whole rows or columns.
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);

        // Columns are looked up by header name, so this must run after the JTable exists on
        // dataModel.
        prepareColumns();

        registerWithModel();

        add(scrollPane, BorderLayout.CENTER);

        // Restores widths and order saved under the class name, the same key leavingPage and
        // destroy write to.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Cleared last, so if init throws part way, notInited stays true and enteringPage calls
        // init again.
        notInited = false;
    }

    /**
     * Sets up the editors and widths of the table columns.
     */
    protected void prepareColumns() {
        // JTable.getColumn finds the column by its header identifier and throws
        // IllegalArgumentException if no visible column carries that name.
        TableColumn column = table.getColumn(AmpliModeTableModel.columnNames[AmpliModeTableModel.SYSTEM_TYPE_INDEX]);
        // The combo box offers the strings from dataModel.getSystemTypeStrings().
        column.setCellEditor(new DefaultCellEditor(getComboBoxForSystemType()));
        column.setPreferredWidth(90);

        column = table.getColumn(AmpliModeTableModel.columnNames[AmpliModeTableModel.CONTROL_MODE_INDEX]);
        column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setPreferredWidth(180);
    }

    /**
     * set a CellEditor for a given column
     */
    protected void setAttrCellEditor(int columnIndex, String attrElName) {
        // A width of -1 means no explicit width, so the column is sized to fit its content.
        setAttrCellEditor(columnIndex, attrElName, -1);
    }

    /**
     * set a CellEditor for a given column
     */
    protected void setAttrCellEditor(int columnIndex, String attrElName, int width) {
        TableColumn column = table.getColumn(AmpliModeTableModel.columnNames[columnIndex]);
        try {
            Attribute attrArray[] = getAttributeArray(attrElName);
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrArray)));
            // The column is fitted first; with width -1 its preferred width is then pinned to that
            // fitted width.
            column.sizeWidthToFit();
            if (width == -1) {
                column.setPreferredWidth(column.getWidth());
            }
        } catch (NoSuchElementException ex) {
            db.println("WARNING: cannot find attributes for " + attrElName + "\n"
                    + "Please edit ElementDefaults.java");
            table.removeColumn(column);
        }
    }

    protected void removeColumn(int index) {
        TableColumn column = table.getColumn(AmpliModeTableModel.columnNames[index]);
        // This removes the column from the view only; the table model still reports it.
        table.removeColumn(column);
    }

    protected JComboBox getComboBoxFor(Attribute[] attrArray) {
        JComboBox comboBox = new JComboBox(attrArray);
        comboBox.setEditable(false);
        return comboBox;
    }

    public Attribute[] getAttributeArray(String elName) throws NoSuchElementException {
        Attribute attrArray[] = ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray(elName);
        // A null result from the attribute map is turned into NoSuchElementException, which
        // setAttrCellEditor catches.
        if (attrArray == null) {
            throw new NoSuchElementException();
        } else {
            return attrArray;
        }
    }

    protected JComboBox getComboBoxForSystemType() {
        JComboBox comboBox = new JComboBox(dataModel.getSystemTypeStrings());
        comboBox.setEditable(false);
        return comboBox;
    }

    /**
     * Overrides AbstractPane.queryRemainDirty; always reports
     * that the pane remains dirty.
     */
    protected boolean queryRemainDirty() {
        return true;
    }

    public void applyChangesToModel() throws Exception {
        // Nothing is written to the model; only the dirty flag is cleared.
        resetDirty();
    }

    public void tableChanged(TableModelEvent e) {
    }

    public void update(Observable obs, Object obj) {
        // Only an Integer payload equal to ModelUpdateType.CHANGED triggers a refresh; every other
        // notification is ignored.
        if (obj instanceof Integer
                && ((Integer) obj).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + obs);
            }

            // The refresh work is wrapped in a Runnable and handed to requestRefresh together with
            // the observable that changed.
            requestRefresh(obs, getRefreshThread(obs));
        }
    }

    private Runnable getRefreshThread(final Observable obs) {
        return new Runnable() {
            public void run() {
                refreshLine(obs);
            }
        };
    }

    protected void refreshLine(Observable obs) {
        // The line number is not derived from the model; line 1 is always refreshed.
        if (db.on()) {
            db.println("Refreshing Line 1");
        }
        dataModel.refreshLineFromModel(1);
    }

    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++) {
        }
    }

    public void destroy() {
        for (int i = 0; i < numLines; i++) {
        }
        // Column preferences are saved before super.destroy tears the pane down.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }

    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        dataModel.refreshFromModel();
        // Dirty is cleared only after the table has been reloaded; if the reload throws, the pane
        // stays dirty.
        resetDirty();
    }

    public void enteringPage() throws Exception {
        if (notInited) {
            init();
        }
        super.enteringPage();
        // The saved layout is reapplied on every entry, after super.enteringPage has run.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    public void leavingPage() throws Exception {
        // The layout is saved before super.leavingPage runs.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();

    }

    protected static final SDebug db = new SDebug("AbstractOadmParametersProvPane");

}
