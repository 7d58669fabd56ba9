/*
 * Builds a pane for editing egress scheduling (per-class WRR weight and bandwidth) on the XPL2
 * Ethernet lines whose egress QoS is switched on. The constructor filters ports and lines with
 * getQosPorts and getQosLines, loads the first line's egress info into an XPL2QoSTableModel, and
 * shows it in a table above a port combo box. Choosing a port goes through VetoableComboBoxModel,
 * whose listener can ask whether to apply or discard pending edits before refreshNow loads that
 * port's egress info. Table events keep the pane's dirty state in step with the model, and
 * applyChangesToModel writes the edited copy back to the selected line.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.sEgressInfo;
import sellatix.cms.model.InvalidOperation;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * this panel allows user to configure xpl2 scheduling
 */
public class XPL2QoSProvPane extends NodeProvPane implements PropertyChangeListener, TableModelListener {

    /**
     * Holds an editable copy of the selected line's egress info, and its per-cell dirty flags
     * decide the pane's dirty state.
     */
    protected XPL2QoSTableModel dataModel = null;

    protected XPL2ModuleModel eqpmtModel = null;

    /**
     * Parallel to portModels: entry k of each comes from the same position in the module's line
     * and port arrays, and the combo box index is used directly to index this array.
     */
    protected XPL2LineModel[] lineModels = null;

    protected PortModel[] portModels = null;

    private UComboBox portCB;

    /**
     * Set when the user answers yes in the selection listener, then read and cleared by
     * VetoableComboBoxModel.setSelectedItem, which applies before switching ports.
     */
    private boolean applyChanges = false;

    /**
     * Created lazily by getObsMgr, so dispose only resets it if it was ever used.
     */
    private ObservableManager _obsMgr;

    public XPL2QoSProvPane(String tabname, TabbedView parent, XPL2ModuleModel eqpmtModel) {
        super(tabname, parent);

        this.eqpmtModel = eqpmtModel;
        portModels = getQosPorts();
        lineModels = getQosLines();

        // When this check fails, the constructor returns before creating the table, the combo box
        // or any observer registration, and the pane stays blank.
        if (eqpmtModel == null || portModels == null || lineModels == null || portModels.length != lineModels.length) {
            if (db.on()) {
                db.println("Error during initialization");
                db.println("eqpmtModel=" + eqpmtModel + " portModels=" + portModels + " lineModels=" + lineModels);
            }
            return;
        }

        try {
            // Index 0 is the first QoS-enabled line, which is the port the combo box selects
            // first; with no such line the helper returns null.
            dataModel = new XPL2QoSTableModel(eqpmtModel, getEgressInfoFromModel(0));
        } catch (NoSuchInterface e) {
            e.printStackTrace();
        } catch (InvalidOperation e) {
            e.printStackTrace();
        }
        // If either exception above was caught, the model starts with an empty egress table.
        if (dataModel == null) {
            dataModel = new XPL2QoSTableModel(eqpmtModel, null);
        }
        // Registered before the table is built so that every model event, including edits, reaches
        // tableChanged.
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        UScrollPane spTable = new UScrollPane(table);

        // customizedProvPane reads both table and dataModel, so it has to run after both exist.
        customizedProvPane();

        JPanel southPanel = createVerticalPanel(null);
        // makeControlPanel creates portCB, which refreshMyLines and refreshNow dereference later.
        southPanel.add(makeControlPanel());
        add(southPanel, BorderLayout.SOUTH);

        add(spTable, BorderLayout.CENTER);
        // Registers each filtered line and its layer-2 line model with the observable manager.
        registerWithModel();

    }

    /**
     * Re-runs both filters, so lines whose egress QoS was switched on or off appear or disappear,
     * and rebuilds the combo box while keeping the earlier port selected if it is still listed;
     * arg is not used.
     */
    public void refreshMyLines(Object arg) {
        portModels = getQosPorts();
        lineModels = getQosLines();
        // Read before removeAllItems, because that call clears the selection.
        PortModel selectedModel = (PortModel) portCB.getSelectedItem();
        // removeAllItems and addElement go through the vetoable model; the first element added is
        // selected without a prompt, since no port is selected then to apply edits to.
        portCB.removeAllItems();
        for (int i = 0; i < portModels.length; i++) {
            ((DefaultComboBoxModel) portCB.getModel()).addElement(portModels[i]);
        }
        // getIndexOf compares with equals; if the old port is gone, the first added port stays
        // selected.
        if (((DefaultComboBoxModel) portCB.getModel()).getIndexOf(selectedModel) != -1) {
            portCB.setSelectedItem(selectedModel);
        }

        // With no QoS ports the table is reset to an empty egress info, so values from a line that
        // no longer has QoS are not left on screen.
        if (portModels.length == 0) {
            portCB.setEnabled(false);
            dataModel.updateEgressInfo(null);
        } else {
            portCB.setEnabled(true);
        }
        // Reloads the selected port's egress info, which replaces the table's copy and drops any
        // unapplied edits.
        refreshNow();
    }

    /**
     * Keeps port i only when line i is non-null and reports egress QoS as TRUE; a line whose query
     * throws is logged and skipped. For example, lines [on, off, on] give ports {p0, p2}.
     */
    public PortModel[] getQosPorts() {
        PortModel[] portModels = eqpmtModel.getXPL2EtherPorts();
        XPL2LineModel[] lineModels = eqpmtModel.getXPL2EtherLines();
        Vector availablePorts = new Vector();
        for (int i = 0; i < lineModels.length; i++) {
            try {
                if (lineModels[i] != null
                        && lineModels[i].getEgressQOS() != null
                        && lineModels[i].getEgressQOS().booleanValue()) {
                    availablePorts.add(portModels[i]);
                }
            } catch (NoSuchInterface e) {
                db.printStackTrace(e);
            } catch (InvalidOperation e) {
                db.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                db.printStackTrace(e);
            }
        }
        return (PortModel[]) availablePorts.toArray(new PortModel[0]);
    }

    /**
     * Applies the same filter as getQosPorts but returns the lines, so position k in both results
     * describes the same entry.
     */
    public XPL2LineModel[] getQosLines() {
        XPL2LineModel[] lineModels = eqpmtModel.getXPL2EtherLines();
        Vector availableLines = new Vector();
        for (int i = 0; i < lineModels.length; i++) {
            try {
                if (lineModels[i] != null
                        && lineModels[i].getEgressQOS() != null
                        && lineModels[i].getEgressQOS().booleanValue()) {
                    availableLines.add(lineModels[i]);
                }
            } catch (NoSuchInterface e) {
                db.printStackTrace(e);
            } catch (InvalidOperation e) {
                db.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                db.printStackTrace(e);
            }
        }
        return (XPL2LineModel[]) availableLines.toArray(new XPL2LineModel[0]);
    }

    /**
     * lineNumber is an index into the filtered lineModels (the combo index). Returns null when it
     * is out of range or the line has no layer-2 model; with no QoS lines, 0 > 0 fails and null is
     * returned.
     */
    private sEgressInfo getEgressInfoFromModel(int lineNumber) throws NoSuchInterface, InvalidOperation {
        sEgressInfo egress = null;
        if (lineModels.length > lineNumber && lineModels[lineNumber].getLayer2LineModel() != null) {
            egress = lineModels[lineNumber].getLayer2LineModel().getEgressInfo();
        }
        return egress;
    }

    /**
     * Loads the egress info for the current combo index into the table model, which copies it and
     * clears its dirty flags; with no selection (index -1) nothing is loaded. Exceptions are
     * logged, and the finally block always restores the default cursor.
     */
    private void refreshNow() {
        try {
            setCursor(Cursor.WAIT_CURSOR);
            if (portCB.getSelectedIndex() != -1) {
                int port = portCB.getSelectedIndex();
                dataModel.updateEgressInfo(getEgressInfoFromModel(port));
            }
        } catch (Exception ex) {
            db.println("Caught exception in RmonPmHistPane.refreshNow: " + ex);
            db.printStackTrace(ex);
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    private JPanel makeControlPanel() {
        JPanel resourcePanel = new JPanel(new BorderLayout());

        // control panel (port combo box)
        JPanel controlPanel = createHorizontalPanel(null);

        // Seeded with the portModels found in the constructor; later lists come from
        // refreshMyLines.
        VetoableComboBoxModel model = new VetoableComboBoxModel(portModels);
        // Decides whether a port change goes ahead. Clean panes always allow it. Yes flags the
        // edits to be applied before switching, and No lets the switch happen and the reload drops
        // the edits.
        model.addVetoableSelectionListener(new VetoableComboBoxSelectionListener() {
            public boolean selectionChanged(VetoableChangeEvent e) {
                if (isProvPaneDirty()) {
                    int answer = SellatixDialog.cancelableQuestionDialog(XPL2QoSProvPane.this, "Is it OK to apply these changes?", "Changes Not Applied");
                    if (answer == JOptionPane.YES_OPTION) {
                        applyChanges = true;
                    } else {
                        // Any answer other than yes or no, such as cancel or closing the dialog,
                        // vetoes the change.
                        if (answer != JOptionPane.NO_OPTION) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
        portCB = new UComboBox(model);
        portCB.setRenderer(new CardPortRenderer());
        portCB.setPreferredSize(new Dimension(150, 50));
        controlPanel.add(Box.createHorizontalStrut(5));
        controlPanel.add(new JLabel("Port:"));
        controlPanel.add(Box.createHorizontalStrut(5));
        controlPanel.add(portCB);
        controlPanel.add(Box.createHorizontalStrut(5));
        controlPanel.add(new JLabel("Egress QOS is enabled for this port!"));

        controlPanel.setBorder(BorderFactory.createEmptyBorder(5, 50, 5, 50));

        resourcePanel.add(controlPanel, BorderLayout.WEST);
        resourcePanel.add(new JLabel(), BorderLayout.EAST);

        return resourcePanel;
    }

    /**
     * Restores saved column widths, rebuilds the port list and table, resumes observer
     * notifications, then registers the current lines.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();
        if (db.on()) {
            db.println("calling enteringPage");
        }
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());

        //refresh the combo box and the egress info object
        refreshMyLines(null);

        getObsMgr().setPassing(true);
        registerWithModel();
    }

    /**
     * Stops observer notifications first, saves column preferences, and unregisters the lines
     * last.
     */
    public void leavingPage() throws Exception {
        getObsMgr().setPassing(false);
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        if (db.on()) {
            db.println("calling leavingPage");
        }
        super.leavingPage();
        unRegisterWithModel();
    }

    /**
     * Walks the current lineModels, so after refreshMyLines replaces the array, later register and
     * unregister calls cover the new set of lines.
     */
    protected void registerWithModel() {
        super.registerWithModel();

        for (int i = 0; i < lineModels.length; i++) {
            getObsMgr().addObservable(lineModels[i]);
        }
        for (int i = 0; i < lineModels.length; i++) {
            getObsMgr().addObservable(lineModels[i].getLayer2LineModel());
        }
    }

    protected void unRegisterWithModel() {
        super.registerWithModel();

        for (int i = 0; i < lineModels.length; i++) {
            getObsMgr().removeObservable(lineModels[i]);
        }
        for (int i = 0; i < lineModels.length; i++) {
            getObsMgr().removeObservable(lineModels[i].getLayer2LineModel());
        }
    }

    private ObservableManager getObsMgr() {
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    public void dispose() {
        if (_obsMgr != null) {
            _obsMgr.reset();
        }
        super.dispose();
    }

    /**
     * Looks columns up by their header names from the table model, gives each a preferred width,
     * then fits the columns to the table width.
     */
    protected void customizedProvPane() {
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumn(dataModel.getColumnName(XPL2QoSTableModel.COS_INDEX)).setPreferredWidth(120);
        table.getColumn(dataModel.getColumnName(XPL2QoSTableModel.WEIGHT_INDEX)).setPreferredWidth(105);
        table.getColumn(dataModel.getColumnName(XPL2QoSTableModel.BANDWIDTH_INDEX)).setPreferredWidth(155);
        table.sizeColumnsToFit(-1);
    }

    /**
     * Detaches this pane from the table model before saving column preferences and tearing down.
     */
    public void destroy() {
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
        }
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    /**
     * Also runs for updateEgressInfo's fireTableDataChanged, which comes after the flags are
     * reset, so loading fresh data marks the pane clean.
     */
    public void tableChanged(TableModelEvent e) {
        // Update the clean/dirty state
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
     * Any property change marks the pane dirty, whichever property changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        setDirty();
    }

    /**
     * Needs a selected port, because the combo index picks the line that receives the table
     * model's egress copy.
     */
    public void applyChangesToModel() throws Exception {
        lineModels[portCB.getSelectedIndex()].getLayer2LineModel().setEgressInfo(dataModel.getEgressInfo());
        resetDirty();
    }

    /**
     * Clears the table model's dirty flags, then rebuilds the port list and reloads the selected
     * port's data.
     */
    public void refreshFromModel() throws Exception {
        dataModel.refreshFromModel();
        refreshMyLines(null);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2QoSProvPane;
    }

    /**
     * Returning false from selectionChanged vetoes the proposed selection.
     */
    interface VetoableComboBoxSelectionListener extends EventListener {

        public boolean selectionChanged(VetoableChangeEvent e);
    }

    /**
     * Combo box model that asks registered listeners before it changes the selection, and applies
     * pending edits or reloads the table around each change.
     */
    class VetoableComboBoxModel extends DefaultComboBoxModel {

        private ArrayList selectionListeners = new ArrayList();

        public VetoableComboBoxModel() {
            super();
        }

        public VetoableComboBoxModel(Vector v) {
            super(v);
        }

        public VetoableComboBoxModel(Object[] array) {
            super(array);
        }

        public void addVetoableSelectionListener(VetoableComboBoxSelectionListener listener) {
            selectionListeners.add(listener);
        }

        public void removeVetoableSelectionListener(VetoableComboBoxSelectionListener listener) {
            selectionListeners.remove(listener);
        }

        /**
         * ANDs the answers of all listeners; every listener is still called after one has vetoed,
         * and with no listeners the result is true.
         */
        protected boolean fireVetoableSelectionChange(Object newValue) {
            boolean flow = true;
            VetoableChangeEvent e = new VetoableChangeEvent(this, newValue);
            for (VetoableComboBoxSelectionListener l : (ArrayList<VetoableComboBoxSelectionListener>) selectionListeners) {
                flow &= l.selectionChanged(e);
            }
            return flow;
        }

        public void setSelectedItem(Object object) {
            Object oldSelection = getSelectedItem();
            // When nothing is selected yet, the listeners are not asked, because there are no
            // edits for a previous port.
            if (oldSelection == null || fireVetoableSelectionChange(object)) {
                if (applyChanges) {
                    // Runs while the old port is still selected, so the edits are written to the
                    // line they were made on.
                    apply();
                    applyChanges = false;
                }
                super.setSelectedItem(object);
                try {
                    // Loads the newly selected port's egress info into the table.
                    refreshNow();
                } catch (Exception e) {
                    if (db.on()) {
                        KDebug.printStackTrace(e);
                    }
                }
            } else {
                // On a veto the old port stays selected.
                super.setSelectedItem(oldSelection);
            }
        }
    }

    /**
     * Shows String values as they are and PortModel values through
     * EntityCellRenderer.getPortString; because the label is reused, any other value keeps the
     * previous text.
     */
    class CardPortRenderer extends JLabel implements ListCellRenderer {

        public CardPortRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            try {

                if (value instanceof String) {
                    String name = (String) value;
                    setText(name);
                } else if (value instanceof PortModel) {
                    PortModel portModel = (PortModel) value;
                    setText(new EntityCellRenderer().getPortString(portModel, false));
                }
            } catch (Exception e) {
                db.println("RmonCardPortRenderer caught Exception: " + e);
            }
            // Selected rows use the list's selection background with white text, and all other
            // rows are black on white.
            setBackground(isSelected ? list.getSelectionBackground() : Color.white);
            setForeground(isSelected ? Color.white : Color.black);
            return this;
        }
    }

    /**
     * Carries the proposed new selection to the vetoable listeners.
     */
    class VetoableChangeEvent extends ChangeEvent {

        private Object newValue;

        public VetoableChangeEvent(Object source, Object newValue) {
            super(source);
            this.newValue = newValue;
        }

        public Object getNewValue() {
            return newValue;
        }
    }

    private static final SDebug db = new SDebug("XPL2QoSProvPane");
}
