/*
 * Shows two read-only tables side by side, one for POS port allocation and one for SONET pool
 * usage, each built from the module model that getModuleModel() gets by casting getUiModel(). The
 * constructor builds both tables, applies column widths, and then adds a bottom row with a Refresh
 * button and a timestamp label. Entering the page restores each table's saved column preferences
 * before reloading data. Leaving or destroying the page stores those preferences again. A refresh
 * reloads both table models and stamps the label even when loading fails.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ML2PosPortUsagePane extends AbstractPane implements ActionListener
{
    private JButton refreshButton;
    private ML2ModuleModel moduleModel;
    
    private ML2PosPortUsageTableModel lDataModel;    // PosPort
    private ML2SonetPoolUsageTableModel rDataModel;  // SonetPool
    
    private UTable lTable;  // PosPort
    private UTable rTable;  // Sonet Pool

    private JLabel refreshLabel;

    public ML2PosPortUsagePane(String title, TabbedView parentView, ML2ModuleModel moduleModel)
    {
        super(title, null, parentView);
        this.moduleModel = moduleModel;

        setLayout(new BorderLayout());
        setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
        add(createDualPanels(), BorderLayout.CENTER);
        add(createButtonPane(), BorderLayout.SOUTH);
    }

    private JPanel createDualPanels()
    {
        // GridLayout(1,1) fixes one row, so the column count grows with the number of children:
        // the two panels added below give one row of two equal-width columns.
        JPanel panel = new JPanel(new GridLayout(1,1));

        JPanel leftPanel = createVerticalPanel("POS Port Map");
        JPanel rightPanel = createVerticalPanel("Pool Utilization");

        lDataModel = new ML2PosPortUsageTableModel(getModuleModel());
        rDataModel = new ML2SonetPoolUsageTableModel(getModuleModel());

        // Assigning lTable and rTable inside these expressions matters because customizePane()
        // reads them straight after.
        leftPanel.add(new UScrollPane(lTable = new UTable(lDataModel)));
        rightPanel.add(new UScrollPane(rTable = new UTable(rDataModel)));

        panel.add(leftPanel);
        panel.add(rightPanel);

        // Must run after both tables and data models exist, since customizePane() dereferences all
        // four fields and would throw a NullPointerException otherwise.
        customizePane();
        return panel;
    }

    protected void customizePane()
    {
        lTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Adjust Column Width for POS Port Table
        lTable.getColumn(lDataModel.getColumnName(ML2PosPortUsageTableModel.PORT_INDEX)).setPreferredWidth(120);
        // getColumn finds a column by its header text, so the width goes to whatever name the
        // model returns for that index.
        lTable.getColumn(lDataModel.getColumnName(ML2PosPortUsageTableModel.ALLOCATION_INDEX)).setPreferredWidth(155);
        lTable.getColumn(lDataModel.getColumnName(ML2PosPortUsageTableModel.POOL_INDEX)).setPreferredWidth(100);

        // Adjust Column Width for Sonet Pool Table
        rTable.getColumn(rDataModel.getColumnName(0)).setPreferredWidth(45);
        rTable.getColumn(rDataModel.getColumnName(1)).setPreferredWidth(65);
        rTable.getColumn(rDataModel.getColumnName(2)).setPreferredWidth(100);
        rTable.getColumn(rDataModel.getColumnName(3)).setPreferredWidth(85);
        rTable.getColumn(rDataModel.getColumnName(4)).setPreferredWidth(80);
    }

    private JPanel createButtonPane()
    {
        CSHelpButtonPane helpBPane = new CSHelpButtonPane(CSHelpConst.ML2PosPortUsagePane);

        refreshButton = new JButton("Refresh");
        refreshButton.addActionListener(this);
        refreshLabel = new JLabel(" ");

        helpBPane.addLeft(refreshButton);
        helpBPane.addRight(refreshLabel);

        return helpBPane;
    }

    private ML2ModuleModel getModuleModel()
    {
        return (ML2ModuleModel) getUiModel();
    }

    /**
     * The wait cursor is set before any work, and the finally block restores the default cursor
     * even when refresh throws.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        String command = e.getActionCommand();

        try
        {
            uiToolkit.setCursor(Cursor.WAIT_CURSOR);

            if (source == refreshButton)
            {
                refresh();
            }
        }
        catch (Exception ex)
        {
            db.printStackTrace(ex);
        }
        finally
        {
            uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    public void enteringPage() throws Exception
    {
        // The two tables use different preference keys, so their column layouts are saved and
        // restored independently. Preferences are applied before refresh() loads rows.
        TablePropertyMgr.getColumnPrefs(lTable, "ML2PosPortUsagePane");
        TablePropertyMgr.getColumnPrefs(rTable, "ML2SonetPoolUsagePane");
        refresh();
    }

    private void saveTablePref()
    {
        TablePropertyMgr.setColumnPrefs(lTable, "ML2PosPortUsagePane");
        TablePropertyMgr.setColumnPrefs(rTable, "ML2SonetPoolUsagePane");
    }

    public void leavingPage() throws Exception
    {
        saveTablePref();
    }

    /**
     * If the POS port model throws, the pool model is skipped for this round. The label is still
     * updated, so the timestamp marks the attempt rather than a successful load.
     */
    public void refresh()
    {
        try
        {
            lDataModel.refreshFromModel();
            rDataModel.refreshFromModel();
        }
        catch (Exception e)
        {
            db.printStackTrace(e);
        }

        String refreshDate = "Refreshed:" + getFormattedDateTime(new Date());
        refreshLabel.setText(refreshDate);
    }

    /**
     * Preferences are saved before the base-class teardown, while both tables still exist.
     */
    public void destroy()
    {
        saveTablePref();
        super.destroy();
    }

    private static final SDebug db = new SDebug("ML2PosPortUsagePane");
}
