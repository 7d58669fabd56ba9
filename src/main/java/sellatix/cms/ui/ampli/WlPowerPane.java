/*
 * Shows the optical power of every channel on one chosen port: the combo box lists the port models
 * of the given optics line models sorted by EntityModelComparator, and pressing Retrieve fetches
 * all wavelength powers for the selected port and passes them to the table model. The UI is built
 * lazily on the first enteringPage, and refresh does nothing, so the table changes only on
 * Retrieve. The data source keeps each port's last reading under the port's display name and marks
 * channels Updated or Not Updated on the next retrieval. Column widths are saved when leaving and
 * restored when entering.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Optics.sOChPowerAttributes;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Displays all OCH  Power for selected Port at specific PIM/Slot
 *
 */


public class WlPowerPane extends AbstractPane
    implements ITabName, TableModelListener, ActionListener {

    protected static final SDebug db = new SDebug("WlPowerPane");

    private JButton retrieveButton;
    private boolean isDirty = false;
    /**
     * Guards init so enteringPage builds the UI only once.
     */
    private boolean notInited = true;
    private AbstractOpticsLineModel[] aolm;
    private DefaultComboBoxModel portModel;
    private JComboBox portCB;
    /**
     * Last reading retrieved for the selected port.
     */
    private sOChPowerAttributes[] ochpwr;
    private WlPowerDataSource dataSource;

    public WlPowerPane(String name, TabbedView tabView, AbstractOpticsLineModel[] aolm) {
        super(name, tabView.getUiModel(), tabView);
        this.aolm = aolm;

        // Access requires provisioning privilege by default.
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    }


    /**
     * Saves column widths under the class name and detaches the table listener that enteringPage
     * attached, keeping one listener per visit.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        deleteObservers();
    }

    public final void refresh() { } // data is loaded by the Retrieve button

    protected void init() {
        portModel = new DefaultComboBoxModel();
        dataSource = new WlPowerDataSource();
        // The data source must exist before the table model that wraps it; the table model then
        // registers its column renderers on the table.
        table = new JTable(new WlPowerTableModel(dataSource));


        ((WlPowerTableModel) table.getModel()).initTable(table);

        // Configure the table.
        final UScrollPane scroller = new UScrollPane(table);

        table.setColumnSelectionAllowed(true);
        table.setCellSelectionEnabled(true);    // keyboard navigation


        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setLayout(new BorderLayout(5, 5));
        add(scroller, BorderLayout.CENTER);
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
        // Auto-resize is off so the saved or renderer-given column widths are kept.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        createButtonPanel();

        // Filled once during init, so the port list is fixed after the first entry.
        getPortModels(portModel);

        // Cleared last, so an exception part way through init leaves the flag set and init runs
        // again on the next entry.
        notInited = false;
    }


    protected WlPowerTableModel getTableModel() {
        WlPowerTableModel model = null;
        if (table != null) {
            model = (WlPowerTableModel) table.getModel();
        }
        return model;
    }


    // Table Model Listener
    // for now do nothing

    public void tableChanged(TableModelEvent e) { }


    public void destroy() {
        super.destroy();
    }

    public void enteringPage() throws Exception {
        if (notInited) {
            init();
        }

        if (isDirty && db.on()) {
            db.println("enteringPage: " + getName() + " is dirty");
        }
        if (db.on()) {
            db.println("enteringPage: refreshing " + getName());
        }

        // Listener is added on every entry; leavingPage removes it.
        getTableModel().addTableModelListener(this);
        refresh();
        // Preferences are applied again on each entry, after init already applied them once.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }


    protected void createButtonPanel() {
        final JPanel buttonPanel = new JPanel(new GridBagLayout());
        final CSHelpButtonPane helpPane = new CSHelpButtonPane(CSHelpConst.OpticalPowerChannelPane);
        final GridBagConstraints gbcPanel = new GridBagConstraints();
        gbcPanel.gridx = 0;
        gbcPanel.gridy = 0;
        gbcPanel.fill = GridBagConstraints.BOTH;
        gbcPanel.insets = new Insets(5, 5, 0, 0);

        gbcPanel.anchor = GridBagConstraints.NORTHWEST;
        gbcPanel.insets.bottom = 15;
        buttonPanel.add(new JLabel("Port: "), gbcPanel);

        gbcPanel.gridx = 1;
        gbcPanel.gridy = 0;
        portCB = addCB(portModel, gbcPanel, buttonPanel);

        helpPane.addLeft(buttonPanel);

        gbcPanel.gridx = 2;
        gbcPanel.gridy = 0;
        retrieveButton = new JButton("Retrieve");
        retrieveButton.addActionListener(this);
        buttonPanel.add(retrieveButton, gbcPanel);

        add(helpPane, BorderLayout.SOUTH); //add button to bottom of Pane
    }

    private void getPortModels(DefaultComboBoxModel model) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < aolm.length; i++) {
            try {
                // A line model that throws AbstractCmsNoSuchEntityException is logged and left out
                // of the combo.
                arrayList.add(aolm[i].getPortModel());
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("No such entity");
            }
        }
        /**
         * Order Model List
         */
        Collections.sort(arrayList, new EntityModel.EntityModelComparator());
        for (int i = 0; i < arrayList.size(); i++) {
            model.addElement(arrayList.toArray()[i]);
        }
    }


    /**
     * Both the Retrieve button and the port combo report here, but only the button triggers a
     * fetch; choosing a port alone leaves the table as it is.
     */
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();

        try {
            if (source == retrieveButton) {
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
                // With no selection (index -1) nothing is fetched.
                if (portCB.getSelectedIndex() != -1)
                {
                    try {
                        ochpwr =
                            ((AbstractOpticsLineModel) ((OpticsPortModel)
                                                      portCB.getSelectedItem()).getInterfaceModel()).getAllWlPower();
                        // The port's display text from CombosCellRenderer is the key under which
                        // the data source caches this port's channels.
                        getTableModel().refreshFromModel(ochpwr, CombosCellRenderer.
                                                         toString((PortModel) (portCB.getSelectedItem())));

                    } catch (FeatureUnsupported e) {
                        db.println("Feature unspported");
                    }
                    catch (NoSuchInterface e) {
                        db.println("No Such interface");

                    }

                }


            }

        } catch (Exception e) {
            SDebug.printStackTrace(e);
        } finally {
            // Cursor is reset whether the fetch succeeds, is skipped or fails.
            uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
    }


    /**
     * Drops all cached port readings held by the data source.
     */
    public void dispose() {
        if (dataSource != null)
            dataSource.dispose();
    }

   private void deleteObservers(){
       if(getTableModel() != null)
       getTableModel().removeTableModelListener(this);
    }


    private JComboBox addCB(DefaultComboBoxModel dcm, GridBagConstraints gb, JPanel panel) {
        JComboBox cb = new JComboBox(dcm) {
            public Dimension getPreferredSize() {
                Dimension size = super.getPreferredSize();
                // Width fixed at 160 pixels while keeping the default height.
                size.width = 160;
                return size;
            }
        };
        cb.setRenderer(new CombosCellRenderer());

        cb.addActionListener(this);

        panel.add(cb, gb);
        return cb;
    }

}
