/*
 * Tab pane showing two side-by-side tables for a module: port usage on the left and the high-order
 * channel map from CEMRHoUsageTableModel on the right. A Retrieve button and a timestamp label sit
 * below them. refresh fetches data when the tab is entered or Retrieve is pressed, updating the
 * left model before the right one. Column preferences are loaded on entering and saved on leaving
 * or destroy, under fixed keys. Double-clicking an LO row on the right opens CEMRLoMapDialog for
 * that row's STS.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * Shows the channel and POS port usage on ML Sonet cards
 * 
 */
public class CEMRPosPortUsagePane extends AbstractPane implements ActionListener, MouseListener{
    private static SDebug db = new SDebug("ML2PosPortUsagePane");

    private JButton refreshButton;

    private ML2ModuleModel moduleModel;

    /**
     * lDataModel and lTable are the left port table; rDataModel and rTable are the right HO
     * channel table.
     */
    protected CEMRPosPortUsageTableModel lDataModel;
    protected CEMRHoUsageTableModel rDataModel;

    protected UTable lTable;
    protected UTable rTable;
    
    private JLabel refreshLabel;

    public CEMRPosPortUsagePane(String tabName, TabbedView inTabbedView,
            ML2ModuleModel eqpmtModel) {
        super(tabName, null, inTabbedView);
        // The stored module supplies terminology, while both table models read it through
        // getModuleModel.
        moduleModel = eqpmtModel;

        setLayout(new BorderLayout());

        // The default level is RETRIEVE, and nothing in this pane changes the module.
        setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);

        JComponent centerPanel = createDualPanels();
        add(centerPanel, BorderLayout.CENTER);

        JPanel buttonPane = createButtonPane();
        add(buttonPane, BorderLayout.SOUTH);
    }

    protected JSplitPane createDualPanels() {
        JPanel portPanel;
        JPanel stsPanel;

        // The left header comes from getPortMapName, which subclasses can override.
        portPanel = createVerticalPanel(getPortMapName());
        lDataModel = new CEMRPosPortUsageTableModel(getModuleModel());
        TDMTerminology terms = moduleModel.getNodeModel().getTDMTerminology();
        stsPanel = createVerticalPanel(terms.getGeneralTerms(0)+" Map");

        rDataModel = new CEMRHoUsageTableModel(getModuleModel());

        // lTable and rTable are assigned inline here, and customizePane below depends on both.
        portPanel.add(new UScrollPane(lTable = new UTable(lDataModel)));
        stsPanel.add(new UScrollPane(rTable = new UTable(rDataModel)));

        JSplitPane centerPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                portPanel, stsPanel);
        centerPanel.setDividerSize(2);
        centerPanel.setResizeWeight(0.5);
        centerPanel.setDividerLocation(0.5);
        centerPanel.setOneTouchExpandable(true);
        centerPanel.setContinuousLayout(true);

        // customizePane runs only after both tables exist, so any override can rely on them.
        customizePane();

        return centerPanel;
    }

    /**
     * Subclass uses this method to customize after everything is instantiated
     */
    protected void customizePane() {
        TableColumn column = null;
        lTable.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

        rTable.setRowSelectionAllowed(true);
        // Only the right table gets this mouse listener, which drives the double-click handling in
        // mouseClicked.
        rTable.addMouseListener(this);
        rTable.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

        // Left columns are looked up by index 0 to 3, so the left model must provide at least four
        // named columns.
        column = lTable.getColumn(lDataModel.getColumnName(0));
        column.setPreferredWidth(80);

        column = lTable.getColumn(lDataModel.getColumnName(1));
        column.setPreferredWidth(130);

        column = lTable.getColumn(lDataModel.getColumnName(2));
        column.setPreferredWidth(60);

        column = lTable.getColumn(lDataModel.getColumnName(3));
        column.setPreferredWidth(120);

        column = rTable.getColumn(rDataModel
                .getColumnName(CEMRHoUsageTableModel.STS_INDEX));
        column.setPreferredWidth(45);

        column = rTable.getColumn(rDataModel
                .getColumnName(CEMRHoUsageTableModel.TYPE_INDEX));
        column.setPreferredWidth(65);

        column = rTable.getColumn(rDataModel
                .getColumnName(CEMRHoUsageTableModel.PORT_INDEX));
        column.setPreferredWidth(80);

        column = rTable.getColumn(rDataModel
                .getColumnName(CEMRHoUsageTableModel.VCG_INDEX));
        column.setPreferredWidth(100);
    }

    private JPanel createButtonPane() {
        // The help ID comes from getHelpID, called during construction, so an override must not
        // depend on subclass fields.
        CSHelpButtonPane pane = new CSHelpButtonPane(getHelpID());
        refreshButton = new JButton("Retrieve");
        refreshButton.addActionListener(this);
        refreshLabel = new JLabel(" ");
        pane.addLeft(refreshButton);
        pane.addRight(refreshLabel);

        return pane;
    }

    protected String getPortMapName() {
        return "POS Port Map";
    }

    private ML2ModuleModel getModuleModel() {
        return (ML2ModuleModel) getUiModel();
    }

    // /////////////////////////////////////////////////////////////////////////
    // Action handling
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Handles button action
     */
    public void actionPerformed(ActionEvent ev) {
        Object source = ev.getSource();
        String cmdStr = ev.getActionCommand();

        try {
            // The wait cursor is restored in finally even if refresh throws.
            uiToolkit.setCursor(Cursor.WAIT_CURSOR);

            if (source == refreshButton)
                refresh();
        } catch (Exception e) {
            db.printStackTrace(e);
        } finally {
            uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    /**
     * Called when tab entered
     */
    public void enteringPage() throws Exception {
        // These keys must match those in saveTablePref, or saved widths will not be restored.
        TablePropertyMgr.getColumnPrefs(lTable, "ML2PosPortUsagePane");
        TablePropertyMgr.getColumnPrefs(rTable, "ML2SonetPoolUsagePane");

        refresh();
    }

    private void saveTablePref() {
        TablePropertyMgr.setColumnPrefs(lTable, "ML2PosPortUsagePane");
        TablePropertyMgr.setColumnPrefs(rTable, "ML2SonetPoolUsagePane");
    }

    /**
     * Called when tab is exiting. Stores the column preferences.
     */
    public void leavingPage() throws Exception {
        saveTablePref();
    }

    /**
     * Called by refresh button from this pane to get fresh data
     */
    public void refresh() {
        try {
            // The left model refreshes first. An exception there skips the right model and is only
            // logged.
            lDataModel.refreshFromModel();
            rDataModel.refreshFromModel();
        } catch (Exception e) {
            db.printStackTrace(e);
        }

        // The timestamp is updated even when a refresh failed.
        String dateStr = "Retrieved: " + getFormattedDateTime(new Date());
        refreshLabel.setText(dateStr);
    }

    public void destroy() {
        //save table column preference
        saveTablePref();
        // Preferences are saved before the base class tears the pane down.
        super.destroy();
    }

    /*
     * This method implements mouse listener interface.
     */
    public void mouseClicked(MouseEvent e) {
        // Only double-clicks open a dialog; single clicks just select a row.
        if (e.getClickCount() != 2)
            return;

        int row = rTable.getSelectedRow();

        // HO rows are ignored; the dialog receives the raw STS number and fetches its own data
        // when shown.
        if (rDataModel.isLo(row))
            new CEMRLoMapDialog(this, getModuleModel(), rDataModel.getStsNum(row))
                    .show();
    }

    /*
     * This method implements mouse listener interface.
     */
    public void mousePressed(MouseEvent e) {
        //do nothing
    }

    /*
     * This method implements mouse listener interface.
     */
    public void mouseReleased(MouseEvent e) {
      //do nothing
    }

    /*
     * This method implements mouse listener interface.
     */
    public void mouseEntered(MouseEvent e) {
      //do nothing
    }

    /*
     * This method implements mouse listener interface.
     */
    public void mouseExited(MouseEvent e) {
      //do nothing
    }
    
    /**
     * Returns help ID for subclass This method is called in createButtonPane()
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.CEMRPosPortUsagePane;
    }
}
