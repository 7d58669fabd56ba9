/*
 * Provides an editable table of the DS1 lines an XPL2 module carries as VT-mapped, and writes
 * edited rows back to those line models. The constructor reads the module's lines, builds an
 * XPL2DS13LineTableModel and a UTable with one editor per column, then registers the module's
 * Ethernet ports and lines with an ObservableManager. Table edits change the data model, and
 * tableChanged mirrors its dirty state onto the pane. applyChangesToModel pushes each dirty row's
 * config and alias to the matching line model. Column layout is saved and restored per class name
 * on entering, leaving and destroy.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class XPL2DS1ProvPane extends NodeProvPane implements TableModelListener,
        PropertyChangeListener {

    protected INodeModel node;

    /**
     * Row i of this model stands for lineModels[i] once the lines are filtered.
     */
    protected XPL2DS13LineTableModel dataModel = null;

    protected Ds123LineModel[] lineModels = null;

    protected XPL2LineModel[] ethLineModels = null;

    protected PortModel[] ethPortModels = null;

    UScrollPane scrollPane = null;

    XPL2ModuleModel eqpmtModel = null;

    private ObservableManager _obsMgr;

    /**
     * Bounds the apply loop; it is 0 when filtering gives null.
     */
    protected int numLines = 0;

    public XPL2DS1ProvPane(String title, TabbedView parent, XPL2ModuleModel model) {
        super(title, parent);
        node = parent.getUiModel().getNodeModel();
        eqpmtModel = model;
        Object[] allPorts = null;
        Object[] allLines = null;
        ethLineModels = model.getXPL2EtherLines();
        ethPortModels = model.getXPL2EtherPorts();
        // The cast needs the module to return a Ds123LineModel array for DS1_VT_MAPPED, or a
        // ClassCastException is thrown here.
        lineModels = (Ds123LineModel[]) model.getXPL2PdhLines(eEqType.DS1_VT_MAPPED);
        dataModel = getDataModel(lineModels);
        // The data model is built from the unfiltered array, and then the pane's own array is
        // replaced by the filtered one, so the row indexes used by refreshLine and applyToLine
        // refer to the filtered list.
        lineModels = dataModel.filterMiTopLines(lineModels);
        numLines = (lineModels == null) ? 0 : lineModels.length;
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);

        scrollPane = new UScrollPane(table);
        TableColumn col = null;

        // Columns are found by header text, so the order of columnNames decides the editors: the
        // port column gets the port renderer, the name column is limited to 32 characters, and
        // columns 2 to 5 get fixed choice lists.
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[0]);
        col.setCellEditor(new DefaultCellEditor(new JTextField()));
        col.setPreferredWidth(90);
        col.setCellRenderer(PORT_CELL_RENDERER);
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[1]);

        col.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        col.setPreferredWidth(150);
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[2]);
        Attribute[] vals = dataModel.getAttributeArray("TxClockSource");
        col.setCellEditor(new DefaultCellEditor(getComboBoxFor(vals)));
        col.sizeWidthToFit();
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[3]);
        vals = dataModel.getAttributeArray("DS1FramingType");
        col.setCellEditor(new DefaultCellEditor(getComboBoxFor(vals)));
        col.sizeWidthToFit();
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[4]);
        vals = dataModel.getAttributeArray("DS1LineCoding");
        col.setCellEditor(new DefaultCellEditor(getComboBoxFor(vals)));
        col.sizeWidthToFit();
        col = table.getColumn(XPL2DS13LineTableModel.columnNames[5]);
        vals = dataModel.getAttributeArray("MiTopLineLength");
        col.setCellEditor(new DefaultCellEditor(getComboBoxFor(vals)));
        col.sizeWidthToFit();

        add(scrollPane);

        registerWithModel();

        // Restores any saved column widths and order for this pane class.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    protected XPL2DS13LineTableModel getDataModel(Ds123LineModel[] lines) {
        return new XPL2DS13LineTableModel(eqpmtModel, lines);
    }

    public void dispose() {
        if (db.on()) db.println("Called dispose");

        // Removes this pane as an observer of every Ethernet line and port of the module.
        for (int line = 0; line < ethLineModels.length; line++) {
            ethLineModels[line].deleteObserver(this);
        }
        for (int port = 0; port < ethPortModels.length; port++) {
            ethPortModels[port].deleteObserver(this);
        }
    }

    protected void refreshLine(Observable model) {
        // Finds the row by equals-based search, so a model that is not in the filtered list only
        // produces a debug message.
        int indx = Arrays.asList(lineModels).indexOf(model);
        if (indx != -1) {
            if (db.on()) db.println("Refreshing Line " + indx);
            dataModel.refreshLineFromModel(indx);
        }
        else {
            if (db.on()) db.println("In E13LineProvPane " + "changeMessage cannot find "
                    + "Model " + model);
        }
    }

    protected JComboBox getComboBoxFor(Attribute[] vals) {
        JComboBox cb = new JComboBox(vals);
        // Non-editable, so the user can only pick one of the given attribute values.
        cb.setEditable(false);
        return cb;
    }

    public void applyChangesToModel() throws Exception {
        // Declared outside the try so the catch can name the failing row, counted from 1: a
        // failure at i = 2 reports row 3.
        int i = 0;
        try {
            for (i = 0; i < numLines; i++) {
                if (db.on()) db.println("setting at iteration " + i);
                if (dataModel.isRowDirty(i)) {
                    applyToLine(i);
                }
            }
            // Runs only when every dirty row has been applied; after a failure the dirty bits stay
            // set, so applying again retries the remaining rows.
            dataModel.resetDirtyBits();
        }
        catch (Exception e) {
            throw new AnnotatedException("An error occurred while "
                    + "applying changes to row " + (i + 1) + ".", e);
        }
    }

    protected void applyToLine(int line) throws Exception {
        if (db.on()) {
            printConfig(dataModel.getConfig(line));
        }
        // The config is written before the alias, so if setConfig throws, the alias is not
        // changed.
        lineModels[line].setConfig(dataModel.getConfig(line));
        lineModels[line].setAlias(dataModel.getPortName(line));
    }

    public void tableChanged(TableModelEvent event) {
        // Keeps the pane's dirty flag in step with the data model after every table change.
        if (dataModel.isDirty()) {
            setDirty();
        }
        else {
            resetDirty();
        }
    }

    public void refreshMyLines(Object obj) {
        // Other update objects are ignored.
        if (!(obj instanceof DwdmLineUpdate)) return;
        EtherLineModel elineModels[] = ((DwdmLineUpdate) obj).getEtherLineModel();
        ethLineModels = new XPL2LineModel[elineModels.length];
        // Each element must be an XPL2LineModel, or arraycopy throws ArrayStoreException.
        System.arraycopy(elineModels, 0, ethLineModels, 0, ethLineModels.length);
        // Reloads and refilters the DS1 lines in the same way as the constructor, so numLines and
        // the row indexes stay in step.
        lineModels = (Ds123LineModel[]) eqpmtModel.getXPL2PdhLines(eEqType.DS1_VT_MAPPED);
        lineModels = dataModel.filterMiTopLines(lineModels);
        numLines = (lineModels == null) ? 0 : lineModels.length;
        dataModel.refreshMyLines(lineModels);
    }

    protected void registerWithModel() {
        super.registerWithModel();
        // Ports are added before lines, and both are added after the superclass registration.
        for (int port = 0; port < ethPortModels.length; port++) {
            getObsMgr().addObservable(ethPortModels[port]);
        }
        for (int line = 0; line < ethLineModels.length; line++) {
            getObsMgr().addObservable(ethLineModels[line]);
        }
    }

    protected void unRegisterWithModel() {
        super.registerWithModel();
        for (int port = 0; port < ethPortModels.length; port++) {
            getObsMgr().removeObservable(ethPortModels[port]);
        }
        for (int line = 0; line < ethLineModels.length; line++) {
            getObsMgr().removeObservable(ethLineModels[line]);
        }
    }

    public void refreshFromModel() throws Exception {
        if (db.on()) db.println("refreshing ");
        dataModel.refreshFromModel();
        resetDirty();
    }

    protected void deleteMessage(Observable model, Object obj) {
        // Defers the work to the Swing event thread, because the table must only be changed there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                unRegisterWithModel();
                refreshMyLines(null);
            }
        });
    }

    public void destroy() {
        unRegisterWithModel();
        // The listener is removed before the data model is destroyed, so tableChanged cannot be
        // called on a model being torn down.
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
        // Column preferences are saved before super.destroy releases the pane.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }

    public void enteringPage() throws Exception {
        super.enteringPage();
        // Restores the saved layout before the rows are refreshed.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        dataModel.refreshMyLines(null);
    }

    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();
    }

    protected ObservableManager getObsMgr() {
        // Created on first use; the true flag is passed to the ObservableManager together with
        // this pane.
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    public void propertyChange(PropertyChangeEvent theEvent) {
        // Any property change marks the pane dirty, whatever the property or value.
        setDirty();
    }

    private void printConfig(sConfig config) {
        // Each line checks the debug flag itself, so nothing is written when debugging is off.
        if (db.on()) {
            db.println("===============================================");
        }
        if (db.on()) db.println("Clock Source " + config.clockSource.value());
        if (db.on()) db.println("Line Type " + config.lineType.value());
        if (db.on()) db.println("Line Coding " + config.lineCoding.value());
        if (db.on()) db.println("Signal Mode " + config.signalMode.value());
        if (db.on()) db.println("Line Length" + config.lineLength);
        if (db.on()) db.println("FDL Mode Mask" + config.fdlModeMask);
        if (db.on()) db.println("===============================================");
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2DS1ProvPane;
    }

    /**
     * Debug output channel shared by all instances of this pane.
     */
    private static final SDebug db = new SDebug("XPL2DS1ProvPane");

}
