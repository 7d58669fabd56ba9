/*
 * Provisioning pane for QinQ on the Ethernet ports of an XPL2 module. The user picks a UNI-mode
 * port, BPDU handling (Drop or Tunnel) and a mode: transparent, with one SVLAN from the module's
 * VLAN database, or selective, with a table of entries held in an XPL2QinQSvlanTableModel. The
 * mode combo swaps the SVLAN panel and the table panel in and out of the same grid cell. When
 * built from a network view with a QinQSettings object, the port is fixed and the user's choices
 * are also written into that settings object. Otherwise the port combo uses a vetoable model that
 * asks about unapplied edits before switching ports. applyChangesToModel writes the result to the
 * selected port's layer-2 line model, and observer updates from the registered models refresh the
 * pane through requestRefresh.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.eQinQMode;
import sellatix.cms.idl.EtherL2Media.sQinQInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.InvalidOperation;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.QinQSettings;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2Layer2LineModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Listens to its own table model to mirror its dirty flag, and to its own buttons and combos
 * through actionPerformed.
 */
public class XPL2QinQProvPane extends NodeProvPane implements TableModelListener, ActionListener {

    /**
     * Node model passed to enableComponent so that each editable control is enabled according to
     * the user's privilege.
     */
    private INodeModel nm;

    /**
     * Starts as all XPL2 Ethernet ports; setUpArrayAndComboBoxes replaces it with only the ports
     * whose layer-2 line is in UNI mode.
     */
    protected PortModel[] portModels = null;

    protected XPL2ModuleModel eqpmtModel = null;

    /**
     * Line and layer-2 line arrays whose current contents are registered as observables;
     * layer2Models is filtered to UNI mode together with portModels.
     */
    protected XPL2LineModel[] linesModels = null;
    protected XPL2Layer2LineModel[] layer2Models = null;

    /**
     * In network-view mode, the SVLAN given to new table rows and selected in transparent mode.
     */
    protected short selSVLANId;    // selected in netModel SVLAN entry (if exists)
    /**
     * Set only when the constructor receives a non-null QinQSettings; it switches the pane to
     * network-view behaviour.
     */
    protected boolean fromNet = false;
    /**
     * Compared with the position of each port's grandparent entity to preselect the port in
     * network-view mode.
     */
    private short selNetPort;

    private JLabel portLabel;
    private UComboBox portCB;
    private UComboBox bpduCB;
    private UComboBox modeCB;
    /**
     * Its model is rebuilt from the VLAN database together with the two SVLAN cell-editor combos.
     */
    private UComboBox svlanCB; //shared JCombo
    private UComboBox svlanCBEditor;
    private UComboBox intSvlanCBEditor;
    private UComboBox cosCBEditor;
    private UComboBox operationCBEditor;
    /**
     * One renderer instance shared by every combo box and cell-editor combo of the pane.
     */
    private ComboBoxRenderer comboRenderer = new ComboBoxRenderer();
    /**
     * Kept so the COS column can be removed from the view and added back later.
     */
    private TableColumn cosColumn;

    private JButton addRowButton;
    private JButton removeRowButton;
    private JButton rangeButton;
    private JButton closeButton;
    private JButton resetButton;
    private CSHelpButton helpButton;

    /**
     * Label of the Apply button and also the event name posted on the EventBus when it is pressed.
     */
    public static final String CLOSE = "Apply";

    /**
     * In network-view mode this model is stored in the settings object, and a later pane built
     * from the same settings reuses it instead of creating a new one.
     */
    protected XPL2QinQSvlanTableModel dataSvlanModel = null;
    /**
     * Only one of the two panels sits in cell (1,1) of gbp at a time; the prepare methods remove
     * one and add the other.
     */
    private JPanel sVlanPane = null; // shared Panel
    private JPanel cVlanPane = null; // shared Panel

    private GridBagPanel gbp = null;

    /**
     * Set while the update-conflict dialog is open, so further model updates do not open a second
     * one.
     */
    private boolean dialogDisplayed;
    /**
     * Set by the vetoable port-selection listener when the user answers yes, and consumed in
     * VetoableComboBoxModel.setSelectedItem.
     */
    private boolean applyChanges = false;

    /**
     * Created lazily by getObsMgr.
     */
    private ObservableManager _obsMgr;

    /**
     * Settings from the network view; QinQ mode -1 there means mode and BPDU have not yet been
     * copied from the line model.
     */
    private QinQSettings qinqInfoFromNet = null;

    /**
     * Constructor
     * 
     * @param name
     * @param tabbedView
     * @param eqpmtModel
     * @param netSelPort port position selected from the network view
     * @param selSVLANId
     * @param info QinQ settings from the network view, or null
     */
    public XPL2QinQProvPane(String name, TabbedView tabbedView, XPL2ModuleModel eqpmtModel, short netSelPort,
            short selSVLANId, QinQSettings info) {
        // The module model is dereferenced here, so callers must pass a non-null one.
        super(name, eqpmtModel.getNodeModel(), tabbedView);
        this.nm = eqpmtModel.getNodeModel();
        this.eqpmtModel = eqpmtModel;
        this.portModels = eqpmtModel.getXPL2EtherPorts();
        this.linesModels = eqpmtModel.getXPL2EtherLines();
        this.layer2Models = eqpmtModel.getXPL2Layer2EtherLines();
        this.selNetPort = netSelPort;
        this.selSVLANId = selSVLANId;

        // A non-null settings object is what selects network-view mode.
        if (info != null) {
            fromNet = true;
            this.qinqInfoFromNet = info;
        }

        // When the port array is null, init is skipped and the pane stays empty apart from debug
        // output.
        if (eqpmtModel == null || portModels == null) {
            if (db.on()) {
                db.println("Error during initialization");
                db.println("eqpmtModel=" + eqpmtModel + " portModels=" + portModels);
            }
        } else
            init();
    }

    @Override
    protected void registerWithModel() {
        super.registerWithModel(); // Very IMPORTANT
        // Each port, line and layer-2 line model is added, so that update() receives their
        // notifications.
        for (int i = 0; i < portModels.length; i++) {
            getObsMgr().addObservable(portModels[i]);
        }
        for (int i = 0; i < linesModels.length; i++) {
            getObsMgr().addObservable(linesModels[i]);
        }
        for (int i = 0; i < layer2Models.length; i++) {
            getObsMgr().addObservable(layer2Models[i]);
        }
    }

    /**
     * Drops the same observables again; refreshEtherPortFromUpdates calls this before refresh and
     * registerWithModel after it, so the registration follows the arrays that refresh may have
     * replaced.
     */
    protected void unRegisterWithModel() {
        super.registerWithModel(); // Very IMPORTANT
        for (int i = 0; i < portModels.length; i++) {
            getObsMgr().removeObservable(portModels[i]);
        }
        for (int i = 0; i < linesModels.length; i++) {
            getObsMgr().removeObservable(linesModels[i]);
        }
        for (int i = 0; i < layer2Models.length; i++) {
            getObsMgr().removeObservable(layer2Models[i]);
        }
    }

    /**
     * The manager is created on first use; dispose only resets it if it exists.
     */
    private ObservableManager getObsMgr() {
        if (_obsMgr == null)
            _obsMgr = new ObservableManager(this, true);
        return _obsMgr;
    }

    /**
     * The port pane goes to cell (0,1) and the transparent SVLAN pane to (1,1), all inside a
     * scroll pane. The selective panel is built but not added; the mode combo swaps it in later.
     */
    private void init() {
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

        gbp = new GridBagPanel();

        gbp.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        gbp.fillBoth();
        gbp.add(createPortPane(), 0, 1);

        gbp.fillBoth();
        gbp.add(createSVlanPane(), 1, 1);
        add(new UScrollPane(gbp));
        createCVlanPane();

        if (fromNet) {
            // The inherited button panel is hidden and replaced at EAST by this pane's own
            // vertical Apply/Reset/Help stack.
            buttonPanel.setVisible(false);
            add(getButtonPanel(), BorderLayout.EAST);

            // Select the correct port from the parameter.
            for (PortModel pm : portModels)
                if (pm.getParent().getParent().getPositionInParent() == selNetPort) {
                    portCB.setSelectedItem(pm);
                    break;
                }
            // Mode and BPDU are copied from the line model only while the settings still hold mode
            // -1; any other stored value is kept, so earlier choices in the same settings object
            // survive.
            try {
                // Update the settings 
                if (qinqInfoFromNet.getQinQMode() == -1)
                    initQinQInfoFromNet();
                else if (db.on())
                    db.println("Already inizialized QinQ mode and BPDU");
                refreshFromModel();
            } catch (Exception e1) {
                if (db.on())
                    SDebug.printStackTrace(e1);
            } finally {
                // Runs in finally, so the port stays locked even when loading the settings fails.
                portCB.setEnabled(false);
            }
        }

    }

    /**
     * All three buttons are limited to 75x25 and spaced by a third of the Apply button's height.
     * They report to actionPerformed; the Help button is added only when a help ID exists.
     */
    private JPanel getButtonPanel() {
        Dimension d = new Dimension(75, 25);
        closeButton = new JButton(CLOSE);
        closeButton.setMinimumSize(d);
        closeButton.setMaximumSize(d);
        closeButton.addActionListener(this);

        resetButton = new JButton("Reset");
        resetButton.setMinimumSize(d);
        resetButton.setMaximumSize(d);
        resetButton.addActionListener(this);

        JPanel buttonPanel = createVerticalPanel(null);
        buttonPanel.add(closeButton);
        buttonPanel.add(Box.createVerticalStrut(closeButton.getPreferredSize().height / 3));
        buttonPanel.add(resetButton);

        if (getHelpID() != null) {
            helpButton = new CSHelpButton(this);
            helpButton.setMinimumSize(d);
            helpButton.setMaximumSize(d);
            buttonPanel.add(Box.createVerticalStrut(closeButton.getPreferredSize().height / 3));
            buttonPanel.add(helpButton);
        }
        return buttonPanel;
    }

    /**
     * Copies the current QinQ mode value and BPDU flag of the selected port's layer-2 line into
     * qinqInfoFromNet. Does nothing outside network-view mode, with no ports, or when the module
     * is not an L2 switch; reset calls it in both modes.
     */
    private void initQinQInfoFromNet() throws WrongInterfaceType, InvalidOperation, NoSuchInterface {
        if (fromNet && portModels.length != 0) {
            PortModel selPort = (PortModel) portCB.getSelectedItem();
            if (((XPL2ModuleModel) selPort.getModuleModel_2()).isL2Switch()) {
                XPL2LineModel linemodel = (XPL2LineModel) selPort.getInterfaceModel();
                XPL2Layer2LineModel layer2Model = linemodel.getLayer2LineModel();
                sQinQInfo qs = null;

                qs = layer2Model.getQinQInfo();

                if (db.on())
                    db.println("Initializing QinQ mode and BPDU " + qs.qinqMode.value()
                            + " " + layer2Model.getBpdu());

                qinqInfoFromNet.setQinQMode(qs.qinqMode.value());
                qinqInfoFromNet.setQinQBPDU(layer2Model.getBpdu());
            }
        }
    }

    /**
     * Builds the port, mode and BPDU selectors. The port combo has no action listener, because its
     * changes go through the vetoable model instead.
     */
    private JPanel createPortPane() {
        GridBagLayout layout = new GridBagLayout();
        JPanel lflpane = new JPanel(layout);
        lflpane.setPreferredSize(new Dimension(350, 160));
        lflpane.setBorder(BorderFactory.createTitledBorder("Select Port"));

        // Zero sizes let GridBag size each cell from its content; the 1.0 weights on the empty
        // spacer columns and rows take the extra space, so the widgets in columns 1-3 and rows 1,
        // 3 and 5 stay centred.
        int layoutRC[][] = { { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 } };
        double layoutWeights[][] = { { 1.0, 0.0, 0.0, 0.0, 1.0, 0.0001 }, { 1.0, 0.0, 1.0, 0.0, 1.0, 0.0, 1.0, 0.0001 } };
        layout.columnWidths = layoutRC[0];
        layout.rowHeights = layoutRC[1];
        layout.columnWeights = layoutWeights[0];
        layout.rowWeights = layoutWeights[1];
        portLabel = new JLabel("Port: ");
        lflpane.add(portLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                        0, 0, 0, 0), 0, 0));

        portCB = new UComboBox(portModels);
        portCB.setRenderer(comboRenderer);
        lflpane.add(portCB, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                        0, 0, 0, 0), 0, 0));

        lflpane.add(new JLabel("Mode: "), new GridBagConstraints(1, 3, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Index 0 is transparent and index 1 selective; applyChangesToModel and the prepare
        // methods rely on these positions.
        modeCB = new UComboBox(new DefaultComboBoxModel(new String[] {
                "Transparent", "Selective" }));
        modeCB.setRenderer(comboRenderer);
        modeCB.addActionListener(this);
        enableComponent(modeCB, nm);
        lflpane.add(modeCB, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        lflpane.add(new JLabel("BPDU: "), new GridBagConstraints(1, 5, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Index 0 (Drop) is written as BPDU true and index 1 (Tunnel) as false, both in
        // applyChangesToModel and in network-view settings.
        bpduCB = new UComboBox(new DefaultComboBoxModel(new String[] { "Drop",
                "Tunnel" }));
        bpduCB.setRenderer(comboRenderer);
        bpduCB.addActionListener(this);
        enableComponent(bpduCB, nm);
        lflpane.add(bpduCB, new GridBagConstraints(2, 5, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        return lflpane;
    }

    /**
     * Panel for transparent mode; svlanCB starts empty and is filled from the VLAN database in
     * setUpArrayAndComboBoxes.
     */
    private JPanel createSVlanPane() {
        GridBagLayout layout = new GridBagLayout();
        sVlanPane = new JPanel(layout);
        sVlanPane.setPreferredSize(new Dimension(350, 160));
        sVlanPane.setBorder(BorderFactory.createTitledBorder("Transparent Mode"));

        int layoutRC[][] = { { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0 } };
        double layoutWeights[][] = { { 1.0, 0.0, 1.0, 0.0, 1.0, 0.0001 }, { 1.0, 0.0,
                1.0, 0.0001 } };
        layout.columnWidths = layoutRC[0];
        layout.rowHeights = layoutRC[1];
        layout.columnWeights = layoutWeights[0];
        layout.rowWeights = layoutWeights[1];

        JLabel l = new JLabel("SVLAN: ");
        sVlanPane.add(l, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                        0, 5, 5), 0, 0));

        svlanCB = new UComboBox();
        // actionPerformed has no branch for this combo, so a user's choice here only marks the
        // pane dirty.
        svlanCB.addActionListener(this);
        svlanCB.setRenderer(comboRenderer);
        enableComponent(svlanCB, nm);
        sVlanPane.add(svlanCB, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                        0, 5, 5), 0, 0));

        return sVlanPane;
    }

    /**
     * 
     * Build cVlanPane
     * 
     * @return JPanel
     */
    private JPanel createCVlanPane() {
        // Builds the selective-mode table with its three buttons. The table model is reused from
        // or stored into the network-view settings, or else created fresh.
        GridBagLayout layout = new GridBagLayout();

        int layoutRC[][] = { { 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0 } };
        double layoutWeights[][] = { { 11.0, 0.0, 0.0, 0.0, 0.0, 0.0001 }, { 1.0,
                0.0, 0.0, 0.0001 } };
        layout.columnWidths = layoutRC[0];
        layout.rowHeights = layoutRC[1];
        layout.columnWeights = layoutWeights[0];
        layout.rowWeights = layoutWeights[1];

        cVlanPane = new JPanel(layout);
        cVlanPane.setPreferredSize(new Dimension(380, 160));
        cVlanPane.setBorder(BorderFactory.createTitledBorder("Selective Mode"));

        // Model
        if (fromNet) {
            if (qinqInfoFromNet.getQinQTable() != null) { // reuse the existing model
                if (db.on())
                    db.println("Already inizialized table model ");
                dataSvlanModel = (XPL2QinQSvlanTableModel) qinqInfoFromNet.getQinQTable();
            } else { // Build an empty model
                if (db.on())
                    db.println("Initializing table model ");
                // The boolean passed to the table model matches fromNet.
                dataSvlanModel = new XPL2QinQSvlanTableModel(this, true);
                qinqInfoFromNet.setQinQTable(dataSvlanModel);
            }
        } else
            //build new model
            dataSvlanModel = new XPL2QinQSvlanTableModel(this, false);

        // This listener drives the pane's dirty state through tableChanged.
        dataSvlanModel.addTableModelListener(this);
        // The table field is inherited, since this class does not declare it.
        table = new UTable(dataSvlanModel);
        //cache the cos column so it can be hidden and shown again
        cosColumn = ((UTable) table).getColumnModel().getColumn(COS_INDEX);

        UScrollPane scrollpane = new UScrollPane(table);

        customizedTableSvlan();

        // The scroll pane spans columns 0-4 and rows 0-1; the buttons sit on row 2 in columns 1, 3
        // and 4.
        cVlanPane.add(scrollpane, new GridBagConstraints(0, 0, 5, 2, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                        0, 5, 0), 0, 0));

        rangeButton = new JButton("Add Range");
        rangeButton.addActionListener(this);
        enableComponent(rangeButton, nm);

        addRowButton = new JButton("Add Row");
        addRowButton.addActionListener(this);
        enableComponent(addRowButton, nm);

        removeRowButton = new JButton("Remove Row(s)");
        removeRowButton.addActionListener(this);
        enableComponent(removeRowButton, nm);

        //gridx,gridy,gridwidth,gridheight
        cVlanPane.add(addRowButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                        0, 0, 5), 0, 0));
        cVlanPane.add(removeRowButton, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                        0, 0, 5), 0, 0));
        cVlanPane.add(rangeButton, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0,
                        0, 0, 5), 0, 0));
        return cVlanPane;
    }

    /**
     * Called when buttons are hit.
     */
    public void actionPerformed(ActionEvent e) {
        // Every event, including plain combo changes and the Reset button, marks the pane dirty
        // first; the prepare methods take their combos' listeners off so their own selections do
        // not come through here.
        setDirty();
        
        //Must add at least one SVLAN before add a selective entry
        Object src = e.getSource();
        // The VLAN database is read on each event. Adding rows or ranges with an empty database
        // shows an error and changes nothing.
        IVlanInfo[] vlans = eqpmtModel.getVlanDb();
        if ( ( src == addRowButton || src == rangeButton ) && 
                        vlans.length == 0 ) {
            ErrorMsg.displayError(this, EMC.EID_NO_VLAN_VLAN_DB_EMPTY);
            return;
        }
        
        if (src == addRowButton) {
            // When the database size differs from the SVLAN combo's item count, all three SVLAN
            // combos are rebuilt, so a new row can pick from the current VLANs.
            if (svlanCB.getModel().getSize() != vlans.length) {
                svlanCB.setModel(new DefaultComboBoxModel(vlans));
                svlanCBEditor.setModel(new DefaultComboBoxModel(vlans));
                intSvlanCBEditor.setModel(new DefaultComboBoxModel(vlans));
            }
            
            // In network-view mode a new row gets selSVLANId; otherwise it gets the first VLAN in
            // the database, which the check above ensures exists.
            short vlan = 0;
            if (fromNet)
                vlan = this.selSVLANId;
            else
                vlan = (vlans.length > 0) ? vlans[0].getVlanId() : 0;
            
            dataSvlanModel.addRow(vlan);
            return;
        } else if (src == removeRowButton) {
            // The table's selected row indexes are passed to the model, which removes those rows.
            dataSvlanModel.removeRows(((UTable) table).getSelectedRows());
            return;
        } else if (src == modeCB) {//button selection between SVLAN transparent or selective mode  
            if (modeCB.getSelectedItem().equals("Transparent"))
                prepareTabForTransparentMode(this.selSVLANId);
            else
                prepareTabForSelectiveMode();
            // The prepare methods end with resetDirty, so the pane is marked dirty again to keep
            // the mode change as a pending edit.
            setDirty();
            return;
        } else if (src == closeButton) {
            // Apply only posts the CLOSE event on the event bus with this pane as source.
            EventBus.instance().notifyEvent(this, CLOSE);
            return;
        } else if (src == helpButton) {
            helpButton.launchHelp(getHelpID());
            return;
        } else if (src == resetButton) {
            reset();
            return;
        } else if (src == bpduCB) {
            // In network-view mode the BPDU choice is stored at once (Drop gives true); in
            // standalone mode it only marks the pane dirty until applied.
            if (this.fromNet)
                this.qinqInfoFromNet.setQinQBPDU(bpduCB.getSelectedIndex() == 0 ? true : false);
            return;
        } else if ( src == rangeButton ) {
            XPL2QinQRangeDialog d = XPL2QinQRangeDialog.getInstance(this,eqpmtModel);
            d.setVisible(true);
        }
    }

    /**
     * Shows the transparent panel and selects the SVLAN with the given id. The listeners are taken
     * off first, so these programmatic selections do not reach actionPerformed and retrigger a
     * mode switch.
     */
    private void prepareTabForTransparentMode(int selSVLANId) {
        svlanCB.removeActionListener(this);
        modeCB.removeActionListener(this);

        //Restore SVLAN
        enableComponent(svlanCB, nm);

        //Swap svlan panel
        gbp.remove(cVlanPane);
        gbp.add(sVlanPane, 1, 1);

        /* select the SVLAN with the given id,
         * or the first one if none matches.
         */
        boolean find = false;
        int idx = 0;
        // Example: with VLAN ids 10, 20 and 30 in the combo, id 20 selects the second item; id 25
        // finds no match and falls back to index 0, which is VLAN 10.
        for (int i = 0, s = (svlanCB.getModel()).getSize(); i < s; i++) {
            IVlanInfo ivi = (IVlanInfo) svlanCB.getItemAt(i);
            if (ivi.getVlanId() == selSVLANId) {
                find = true;
                svlanCB.setSelectedItem(ivi);
                break;
            }
        }
        if (!find && svlanCB.getItemCount() > 0)
            svlanCB.setSelectedIndex(idx);

        modeCB.setSelectedIndex(0);
        svlanCB.addActionListener(this);
        modeCB.addActionListener(this);

        // After a refresh the pane counts as clean; actionPerformed marks it dirty again when the
        // user caused the switch.
        resetDirty();

        validate();
        updateUI();

        if (fromNet) {
            // In the settings, mode 1 is transparent and 0 is selective. The SVLAN stays locked to
            // the one given by the network view.
            qinqInfoFromNet.setQinQMode(1);

            svlanCB.setEnabled(false);
        }

    }

    /**
     * Shows the table panel and loads its rows from the selected port's layer-2 line. Only the
     * mode combo's listener is taken off; the SVLAN combo is disabled instead.
     */
    private void prepareTabForSelectiveMode() {
        modeCB.removeActionListener(this);
        svlanCB.setEnabled(false);

        // Swap svlan panel with cvlan
        gbp.remove(sVlanPane);
        gbp.add(cVlanPane, 1, 1);

        XPL2LineModel line = (XPL2LineModel) (((PortModel) portCB.getSelectedItem())
                .getInterfaceModel());
        XPL2Layer2LineModel l2Model = line.getLayer2LineModel();
        dataSvlanModel.updateModel(l2Model);

        if (fromNet) {
            qinqInfoFromNet.setQinQMode(0);

            // In network-view mode, the mode combo is locked once the table has rows and those
            // rows are not all from the network view.
            if (!(dataSvlanModel.getRowCount() <= 0)
                    && !dataSvlanModel.hasSvlanEntryOnlyFromNet())
                modeCB.setEnabled(false);
        }

        try {
            // An ingress COS value of 9 shows the COS column, and any other value hides it. It is
            // re-added only when fewer than TOTAL_COLUMNS are shown, so it is never added twice;
            // addColumn appends, and COS is the last column.
            if (line.getEtherBasicL2Info().sIngressCOS == 9) { // Show cos column
                if (((UTable) table).getColumnModel().getColumnCount() < TOTAL_COLUMNS)
                    ((UTable) table).getColumnModel().addColumn(cosColumn);
            } else {
                // Hide cos column
                ((UTable) table).getColumnModel().removeColumn(cosColumn);
            }
        } catch (NoSuchInterface e) {
            if (db.on())
                SDebug.printStackTrace(e);
        } catch (InvalidOperation e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }

        // The mode is selected while its listener is still off, then dirty is cleared before the
        // listener is restored.
        modeCB.setSelectedIndex(1);
        resetDirty();
        modeCB.addActionListener(this);

        validate();
        updateUI();
    }

    /**
     * Turns notification passing back on and registers the observables, then restores the table's
     * saved column preferences under this class name.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();

        if (db.on())
            db.println("calling enteringPage");
        getObsMgr().setPassing(true);

        registerWithModel();

        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    }

    /**
     * Keeps only the UNI mode ports and refreshes the combo box models.
     * 
     */
    private void setUpArrayAndComboBoxes() {
        // Keeps only UNI-mode lines, then rebuilds the port combo model and fills the three SVLAN
        // combos from the VLAN database.
        ArrayList<PortModel> port = new ArrayList<PortModel>();
        ArrayList<XPL2Layer2LineModel> layer2 = new ArrayList<XPL2Layer2LineModel>();
        for (int i = 0; i < layer2Models.length; i++) {
            XPL2Layer2LineModel tempLineModel = this.layer2Models[i];
            // A line whose L2 information cannot be read is logged and left out, just like a
            // non-UNI line.
            try {
                if (tempLineModel.getEtherBasicL2Info().niMode == eNiValue.UNI_MODE) {
                    port.add(tempLineModel.getPortModel());
                    layer2.add(tempLineModel);
                }
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (InvalidOperation e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }

        // Both arrays are replaced by the filtered lists, whose positions correspond one to one.
        portModels = port.toArray(new PortModel[0]);
        layer2Models = layer2.toArray(new XPL2Layer2LineModel[0]);

        // Only in standalone mode; in network-view mode the combo keeps the full port list it was
        // built with, and the port is locked.
        if (!fromNet) {
            final XPL2QinQProvPane provPane = this;
            VetoableComboBoxModel vetoableModel = new VetoableComboBoxModel(
                    portModels);
            vetoableModel.addVetoableSelectionListener(new VetoableComboBoxSelectionListener() {
                public boolean selectionChanged(VetoableChangeEvent vce) {
                    // No prompt when clean. Yes (0) sets applyChanges and allows the switch; No
                    // (1) allows it, and the refresh for the new port then clears the edits; any
                    // other answer vetoes the switch.
                    if (isProvPaneDirty()) {
                        int ret = SellatixDialog.cancelableQuestionDialog(
                                provPane, "Is it OK to apply these changes?",
                                "Changes Not Applied");

                        switch (ret) {
                        case 0: // yes
                            applyChanges = true;
                            return true;
                        case 1: // no
                            return true;
                        default:
                            return false;
                        }
                    }
                    return true;
                }
            });
            // Each call installs a new vetoable model over the filtered ports.
            portCB.setModel(vetoableModel);
        }

        IVlanInfo[] vlans = eqpmtModel.getVlanDb();

        // Each combo gets its own model over the same array, so each keeps its own selection.
        svlanCB.setModel(new DefaultComboBoxModel(vlans));
        svlanCBEditor.setModel(new DefaultComboBoxModel(vlans));
        intSvlanCBEditor.setModel(new DefaultComboBoxModel(vlans));

        // With no UNI ports, the port, mode, SVLAN and BPDU controls and the row buttons are
        // disabled; otherwise they are enabled again according to privilege.
        if (portModels.length == 0) {
            portCB.setEnabled(false);
            modeCB.setEnabled(false);
            svlanCB.setEnabled(false);
            bpduCB.setEnabled(false);
            addRowButton.setEnabled(false);
            removeRowButton.setEnabled(false);
        } else {
            portCB.setEnabled(true);
            enableComponent(modeCB, nm);
            enableComponent(svlanCB, nm);
            enableComponent(bpduCB, nm);
            enableComponent(addRowButton, nm);
            enableComponent(removeRowButton, nm);
        }
    }

    /**
     * Saves the column preferences before the superclass leaves the page, then stops notification
     * passing and unregisters the observables.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        if (db.on())
            db.println("calling leavingPage");
        super.leavingPage();
        getObsMgr().setPassing(false);
        unRegisterWithModel();
    }

    /**
     * Model column indexes of the selective table; TOTAL_COLUMNS is the view's column count when
     * the COS column is shown. Column 0 has no constant and is used as 0 directly.
     */
    private static final int SVLAN_INDEX = 1;
    private static final int OPER_MODE_IDX = 2;
    private static final int INT_SVLAN_INDEX = 3;
    private static final int COS_INDEX = 4;
    private static final int TOTAL_COLUMNS = 5;
    
    /**
     *Customize the table - add combo box to STag editor
     */
    protected void customizedTableSvlan() {
        // Add color renderers
        int colCount = 0;
        TableColumn col = ((UTable) table).getColumnModel().getColumn(colCount);
        col.setCellRenderer(new ColorTableRenderer());
        col = ((UTable) table).getColumnModel().getColumn(++colCount);
        col.setCellRenderer(new ColorTableRenderer());

        //Add color to Svlan table from NET
        if (fromNet) {
            // In network-view mode this replaces the colouring renderer on the SVLAN column.
            // DefaultTableCellRenderer.setBackground stores the colour used for unselected cells,
            // so calling it before super makes those cells light grey.
            col.setCellRenderer(new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus,
                        int row, int column) {
                    if (column == SVLAN_INDEX) {
                        setBackground(Color.LIGHT_GRAY);
                        setHorizontalAlignment(RIGHT);
                    }
                    return super.getTableCellRendererComponent(table, value,
                            isSelected, hasFocus, row, column);
                }
            });
        }

        svlanCBEditor = new UComboBox();
        svlanCBEditor.setRenderer(comboRenderer);
        DefaultCellEditor defaultEditor = new DefaultCellEditor(svlanCBEditor);
        // Every combo editor needs a double click, so a single click still selects rows for
        // removal.
        defaultEditor.setClickCountToStart(2);
        col.setCellEditor(defaultEditor);

        // Operation
        ArrayList<Object> intlist = null;
        col = ((UTable) table).getColumnModel().getColumn(++colCount);
        operationCBEditor = new UComboBox();
        operationCBEditor.setRenderer(comboRenderer);
        intlist = new ArrayList<Object>();
        // The operation cells hold these names as strings, and ColorTableRenderer compares against
        // the same names.
        intlist.add(OPERMODE.ADD.getName());
        intlist.add(OPERMODE.TRANSLATE.getName());
        intlist.add(OPERMODE.DOUBLE_ADD.getName());
        intlist.add(OPERMODE.TRANSLATE_ADD.getName());
        operationCBEditor.setModel(new DefaultComboBoxModel(intlist.toArray()));
        defaultEditor = new DefaultCellEditor(operationCBEditor);
        defaultEditor.setClickCountToStart(2);
        col.setCellEditor(defaultEditor);

        col = ((UTable) table).getColumnModel().getColumn(++colCount);
        col.setCellRenderer(new ColorTableRenderer());
        intSvlanCBEditor = new UComboBox();
        intSvlanCBEditor.setRenderer(comboRenderer);
        defaultEditor = new DefaultCellEditor(intSvlanCBEditor);
        defaultEditor.setClickCountToStart(2);
        col.setCellEditor(defaultEditor);

        // Set up the COS template
        col = ((UTable) table).getColumnModel().getColumn(++colCount);
        cosCBEditor = new UComboBox();
        cosCBEditor.setRenderer(comboRenderer);
        intlist = new ArrayList<Object>();
        // COS values 0 to 7 are stored as Short objects, which ComboBoxRenderer draws through its
        // Short branch.
        for (short i = 0; i < 8; i++) {
            intlist.add(new Short(i));
        }
        cosCBEditor.setModel(new DefaultComboBoxModel(intlist.toArray()));
        defaultEditor = new DefaultCellEditor(cosCBEditor);
        defaultEditor.setClickCountToStart(2);
        col.setCellEditor(defaultEditor);
    }

    public void dispose() {
        // Resets the observable manager only if getObsMgr has created one.
        if (_obsMgr != null)
            _obsMgr.reset();

        super.dispose();
    }

    public void destroy() {
        // Detaches the pane from the table model before disposing it.
        if (dataSvlanModel != null) {
            dataSvlanModel.removeTableModelListener(this);
            dataSvlanModel.dispose();
        }
        super.destroy();
    }

    //////////////////////////////////////////////////////
    //                                                  //
    //     XPL2QinQSvlanTableModel.TableModelListener   //
    //                                                  //
    //////////////////////////////////////////////////////

    public void tableChanged(TableModelEvent tableModelEvent) {
        // The pane's dirty flag follows the table model's own flag, so undoing table edits can
        // clear it.
        if (dataSvlanModel.isDirty())
            setDirty();
        else
            resetDirty();
    }

    /**
     * @see sellatix.cms.ui.NodeProvPane#queryRemainDirty()
     */
    protected boolean queryRemainDirty() {
        return true;
    }

    /** 
     * @see sellatix.cms.ui.NodeProvPane#applyChangesToModel()
     */
    public void applyChangesToModel() throws Exception {
        // Applies the BPDU and mode choices of the selected port to its layer-2 line, after the
        // confirmation below. The sQinQInfo read here is changed in place and written back.
        PortModel pm = (PortModel) portCB.getSelectedItem();
        // Get old values
        XPL2LineModel line = (XPL2LineModel) pm.getInterfaceModel();
        XPL2Layer2LineModel layer2Model = line.getLayer2LineModel();
        sQinQInfo qs = layer2Model.getQinQInfo();

        // If the user declines the overwrite warning, nothing is written.
        if (!checkDiplayWarningMsgAndIfToContinue(pm, modeCB.getSelectedIndex() == 0))
            return;

        // POSITION OF COMBO BOXES #1 BPDUCB, #2 MODECB
        if (bpduCB.getSelectedIndex() == 0)
            layer2Model.setBpdu(Boolean.TRUE); //index 0 => TRUE
        else
            layer2Model.setBpdu(Boolean.FALSE);

        if (modeCB.getSelectedIndex() == 0) { //TRANSPARENT MODE
            qs.qinqMode = eQinQMode.TRASPARENT_MODE;
            // Transparent mode needs a VLAN to reference; with an empty database an error is shown
            // and the pane refreshed without writing the QinQ info.
            if( eqpmtModel.getVlanDb().length == 0 ) {
                ErrorMsg.displayError(this, EMC.EID_NO_VLAN_VLAN_DB_EMPTY );
                refresh();
                return;
            }
            qs.trasparentSvlanId = ((IVlanInfo) svlanCB.getSelectedItem()).getVlanId();
            layer2Model.setQinQInfo(qs);
        } else { // SELECTIVE MODE
            qs.qinqMode = eQinQMode.SELECTIVE_MODE;
            layer2Model.setQinQInfo(qs);
            // The mode is written first, then the table's cross-info list.
            layer2Model.setVlanCrossInfoList(dataSvlanModel.getVlanCrossInfoList());
        }

        // Cleared only when the apply succeeds; the early returns above leave the pane dirty.
        resetDirty();
    }

    /**
     * Checks whether applying the settings would overwrite the current
     * QinQ settings of the port and, if so, asks the user to confirm.
     * 
     * No confirmation is needed when the port admin state is 1, when the
     * selective entries are unchanged in selective mode, or when in
     * transparent mode the same SVLAN is kept or the port was not in
     * transparent mode.
     * 
     * @param pm
     * @param isTransparent
     * @return true = continue operation
     */
    public boolean checkDiplayWarningMsgAndIfToContinue(PortModel pm,
            boolean isTransparent) {
        // Example: the line is transparent with SVLAN 10. Keeping 10, or coming from selective
        // mode, returns true at once; choosing 20 prompts. In selective mode, an updated
        // cross-info list always prompts. A lookup exception also lets the operation continue.
        try {
            // Admin state 1: no confirmation needed
            if (pm.getAdminState() == 1)
                return true;

            XPL2LineModel line = (XPL2LineModel) pm.getInterfaceModel();
            XPL2Layer2LineModel layer2Model = line.getLayer2LineModel();
            sQinQInfo q = layer2Model.getQinQInfo();

            short svlanIdSelect = 0;
            if (isTransparent) {
                // With no SVLAN selected there is nothing to compare; the caller reports it.
                if (svlanCB.getSelectedItem() == null)
                    return true;
                svlanIdSelect = ((IVlanInfo) svlanCB.getSelectedItem()).getVlanId();
            }

            if ((isTransparent || !dataSvlanModel.isVlanCrossInfoListUpdated())
                    && (!isTransparent || q.trasparentSvlanId == svlanIdSelect || q.qinqMode != eQinQMode.TRASPARENT_MODE)) {
                return true;
            }

            return ErrorMsg.displayWarningYesNo(this,
                    EMC.WID_SVLAN_SETTING, "Warning Message", "QinQ");
        } catch (NoSuchInterface e) {
            if (db.on()) {
                db.println("NoSuchInterface caught in checkDiplayWarningMsgAndIfToContinue() "
                        + e);
            }
        } catch (WrongInterfaceType e) {
            if (db.on()) {
                db.println("WrongInterfaceType caught in checkDiplayWarningMsgAndIfToContinue() "
                        + e);
            }
        }
        return true;
    }

    /**
     * Reloads the settings from the model, discarding the user's changes.
     */
    private void reset() {
        // In network-view mode, mode and BPDU are reloaded into the settings; the table's pending
        // edits are cleared, and the controls are reloaded. Exceptions are only logged.
        try {
            initQinQInfoFromNet();
            dataSvlanModel.clearSvlanCrossInfoList();
            refreshFromModel();
        } catch (Exception e) {
            if (db.on())
                db.println("Exception caught in reset() " + e);
        }
    }

    public void refreshFromModel() throws Exception {
        // The arrays are reloaded from the module, then filtered to UNI mode only when the pane is
        // clean, so a dirty pane keeps its edits.
        this.portModels = this.eqpmtModel.getPortModels();
        this.linesModels = this.eqpmtModel.getXPL2EtherLines();
        this.layer2Models = eqpmtModel.getXPL2Layer2EtherLines();

        //If currently dirty, don't change unless prompted by user.
        int index = portCB.getSelectedIndex();
        if (!isProvPaneDirty())
            setUpArrayAndComboBoxes();

        // In standalone mode this goes through VetoableComboBoxModel.setSelectedItem, which itself
        // refreshes from the selected port.
        if (index != -1 && portCB.getModel().getSize() > index)
            portCB.setSelectedIndex(index);

        if (fromNet) {
            portCB.setEnabled(false);
            refreshFromModelSelectItemNet();
        } else {
            refreshFromModelSelectItem();
        }

    }

    /**
     *  Refreshes the display from the settings of the selected port.
     */
    public void refreshFromModelSelectItem() throws Exception {
        // Only ports on an L2-switch module are shown. BPDU true selects Drop, and the line's mode
        // chooses the panel, with the stored transparent SVLAN preselected.
        if (portModels.length == 0)
            return;
        PortModel pm = (PortModel) portCB.getSelectedItem();
        //The selected item here is a port and not a network object
        //so add several casting 
        if (((XPL2ModuleModel) pm.getModuleModel_2()).isL2Switch()) {
            XPL2LineModel line = (XPL2LineModel) pm.getInterfaceModel();
            XPL2Layer2LineModel layer2Model = line.getLayer2LineModel();
            sQinQInfo qs = null;

            try {
                qs = layer2Model.getQinQInfo();
            } catch (NoSuchInterface e) {
                if (db.on())
                    SDebug.printStackTrace(e);
                return;
            }

            if (layer2Model.getBpdu())
                bpduCB.setSelectedIndex(0);
            else
                bpduCB.setSelectedIndex(1);

            if (qs.qinqMode == eQinQMode.SELECTIVE_MODE)
                prepareTabForSelectiveMode();
            else
                prepareTabForTransparentMode(qs.trasparentSvlanId);
        }
    }

    /**
     * Reads BPDU and mode from the network-view settings instead of the line. Mode 0 shows the
     * table; any other value shows transparent mode with selSVLANId preselected.
     */
    public void refreshFromModelSelectItemNet() throws Exception {
        if (portModels.length == 0)
            return;

        if (qinqInfoFromNet.getQinQBPDU())
            bpduCB.setSelectedIndex(0);
        else
            bpduCB.setSelectedIndex(1);

        if (qinqInfoFromNet.getQinQMode() == 0)
            prepareTabForSelectiveMode();
        else
            prepareTabForTransparentMode(selSVLANId);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2QinQProvPane;
    }

    // Helper class to renderer JCombo in different colors
    class ColorTableRenderer extends DefaultTableCellRenderer {
        public ColorTableRenderer() {
            super();
            setOpaque(true);
            setHorizontalAlignment(LEFT);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            Component cell = super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, column);

            // Converting to the model index keeps the checks correct when columns are reordered or
            // the COS column is hidden.
            int modelCol = table.convertColumnIndexToModel(column);
            if (modelCol == INT_SVLAN_INDEX) {
                TableModel dm = table.getModel();
                // The internal-SVLAN cell is greyed for ADD and TRANSLATE rows; column 0 is greyed
                // for DOUBLE_ADD rows.
                if (dm.getValueAt(row, OPER_MODE_IDX).equals(OPERMODE.ADD.getName())
                        || dm.getValueAt(row, OPER_MODE_IDX).equals(
                                OPERMODE.TRANSLATE.getName())) // Toggel in different colors
                    cell.setBackground((Color) UIManager.get("Label.disabledForeground"));
                else if (!isSelected)
                    cell.setBackground((Color) UIManager.get("List.textBackground"));
            } else if (modelCol == 0) {
                if (table.getModel().getValueAt(row, OPER_MODE_IDX).equals(
                        OPERMODE.DOUBLE_ADD.getName())) // Toggel in different colors
                    cell.setBackground((Color) UIManager.get("Label.disabledForeground"));
                else if (!isSelected)
                    cell.setBackground((Color) UIManager.get("List.textBackground"));
            }

            return cell;
        }
    }

    /** Custom renderer for the ComboBoxes */
    class ComboBoxRenderer extends JLabel implements ListCellRenderer {

        public ComboBoxRenderer() {
            setOpaque(true);
            setHorizontalAlignment(LEFT);
            setVerticalAlignment(CENTER);
        }

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {

            // A null value gets empty text and returns before any colours are set.
            if (value == null) {
                setText("");
                return this;
            } else {
                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }

                // Lines and ports are shown through the entity renderer's port string, VLANs by
                // their id, and Short and String values as text.
                if (value instanceof XPL2LineModel) {
                    XPL2LineModel line = (XPL2LineModel) value;
                    EntityCellRenderer ecr = new EntityCellRenderer();
                    try {
                        setText(ecr.getPortString(line.getPort(), false));
                    } catch (AbstractCmsNoSuchEntityException e) {
                        if (db.on())
                            SDebug.printStackTrace(e);
                    }
                } else if (value instanceof PortModel) {
                    IPortModel pm = (IPortModel) value;
                    EntityCellRenderer ecr = new EntityCellRenderer();
                    setText(ecr.getPortString(pm, false));
                } else if (value instanceof IVlanInfo) {
                    IVlanInfo vlan = (IVlanInfo) value;
                    setText(vlan.getVlanId() + "");
                } else if (value instanceof Short) {
                    setText(((Short) value).toString());
                } else if (value instanceof String) {
                    setText((String) value);
                }
            }
            return this;
        }
    }

    /*****************************************************************
     * Model updates are handled by a runnable passed to
     * requestRefresh().
     ****************************************************************/
    public void update(Observable o, Object arg) {
        // A DwdmLineUpdate argument, or an Integer argument from a port, line, layer-2 line or
        // module model, requests a refresh. An argument cannot be both, so one notification
        // requests at most one refresh.
        if (arg instanceof DwdmLineUpdate)
            requestRefresh(o, getEtherPortUpdateThread(o));
        if ((o instanceof PortModel || o instanceof XPL2LineModel
                || o instanceof XPL2Layer2LineModel || o instanceof XPL2ModuleModel)
                && arg instanceof Integer) {
            // For a deleted entity the dirty flag is cleared first, so the refresh does not offer
            // to apply edits to it.
            if (arg.equals(ModelUpdateType.DELETED))
                resetDirty();

            requestRefresh(o, getEtherPortUpdateThread(o));
        }
    }

    /**
     * Wraps refreshEtherPortFromUpdates for requestRefresh; exceptions are only logged at fine
     * level.
     */
    private Runnable getEtherPortUpdateThread(final Observable o) {
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    refreshEtherPortFromUpdates(o);
                } catch (Exception e) {
                    db
                            .fine("Caught " + e + " in Refreshing XPL2QinQProvPane");
                }
            }
        };

        return runnable;
    }

    /**
     * This method gets called when the model is updated.
     * 
     * @param o the updated observable
     */
    public void refreshEtherPortFromUpdates(Observable o) {
        // Holds the pane's monitor, and dialogDisplayed blocks a second dialog while one is open.
        synchronized (this) {
            // Prevent multiple attempts to display the change dialog.
            //  only allow one dialog at a time.
            if (dialogDisplayed)
                return;

            // Turn off table editing before displaying the modal dialog.
            // Since the stopCellEditing method will cause a table model event.
            stopTableCellEditing();

            if (isProvPaneDirty()) {
                dialogDisplayed = true;
                int n = SellatixDialog.questionDialog(this,
                        "New update(s) have arrived.  Is it OK to apply these changes before updating?",
                        "New Updates");

                // 0 applies the pending edits. 1 and 2 discard them by refreshing, with the
                // observables unregistered during the refresh. Any other answer leaves the pane
                // unchanged.
                switch (n) {
                case 0:
                    apply();
                    break;
                case 1:
                case 2:
                    unRegisterWithModel();
                    refresh();
                    registerWithModel();
                    break;
                }
                dialogDisplayed = false;
            } else { // if not dirty, update the display, but don't restart edits.
                unRegisterWithModel();
                refresh();
                registerWithModel();
            }
        }
    }

    /**
     * Returning false from selectionChanged vetoes the new selection.
     */
    interface VetoableComboBoxSelectionListener extends EventListener {
        boolean selectionChanged(VetoableChangeEvent vce);
    }

    /**
     * Carries the item about to be selected, so listeners can see the proposed value.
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

    /**
     * Combo model whose selection changes first ask the registered listeners, so the port combo
     * can refuse a switch while edits are pending.
     */
    class VetoableComboBoxModel extends DefaultComboBoxModel {
        private ArrayList<VetoableComboBoxSelectionListener> selectionListeners = new ArrayList<VetoableComboBoxSelectionListener>();

        public VetoableComboBoxModel() {
            super();
        }

        public VetoableComboBoxModel(Object[] items) {
            super(items);
        }

        public void addVetoableSelectionListener(
                VetoableComboBoxSelectionListener vcbsl) {
            selectionListeners.add(vcbsl);
        }

        public void removeVetoableSelectionListener(
                VetoableComboBoxSelectionListener vcbsl) {
            selectionListeners.remove(vcbsl);
        }

        protected boolean fireVetoableSelectionChange(Object newValue) {
            boolean ret = true;

            VetoableChangeEvent vce = new VetoableChangeEvent(this, newValue);
            for (VetoableComboBoxSelectionListener listener : selectionListeners) {
                // The non-short-circuit & calls every listener even after one has vetoed; for
                // example, answers true, false, true give false.
                ret = ret & listener.selectionChanged(vce);
            }
            return ret;
        }

        /**
         * If the change is allowed, pending edits are applied while the old port is still
         * selected, then the new port is selected and loaded. If it is vetoed, the old item is set
         * again.
         */
        public void setSelectedItem(Object doWeChange) {
            Object oldValue = getSelectedItem();
            boolean change = fireVetoableSelectionChange(doWeChange);
            //  If the provisioning pane is not dirty,
            //   then just do the default.

            if (change) {
                if (applyChanges) {
                    apply();
                    applyChanges = false;
                }
                super.setSelectedItem(doWeChange);
                try {
                    refreshFromModelSelectItem();
                } catch (Exception e) {
                    if (db.on()) {
                        SDebug.printStackTrace(e);
                    }
                }
            } else {
                super.setSelectedItem(oldValue);
            }
        }
    }

    /**
     * Shared debug channel; messages and stack traces are printed only when db.on() is true.
     */
    private static final SDebug db = new SDebug("XPL2QinQProvPane");

    /**
     * Getter for property comboRenderer.
     * @return Value of property comboRenderer.
     */
    public XPL2QinQProvPane.ComboBoxRenderer getComboRenderer() {
        // Exposes the shared combo renderer.
        return comboRenderer;
    }
}
