/*
 * Builds a maintenance tab that shows multicast data from the module model in a single-selection
 * table, with an SVLAN list editor, a Refresh button and a hint label along the bottom. Refresh
 * reads the editor and, when the editor yields a list, reloads the table model and refreshes its
 * lines. Model column 2 is removed from the view but kept in the model, and a double-click on a
 * row opens a dialog showing that hidden value. Column preferences are restored when the page is
 * entered and saved when it is left.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.gui.SVlanListPropertyEditor;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class XPL2MaintMulticastPane extends AbstractPane implements
        ITabName, TableModelListener, ActionListener, MouseListener {

    /**
     * Built from the module model and the SVLAN editor; the view shows columns 0 and 1, and column
     * 2 is read only for the dialog.
     */
    protected XPL2MulticastTableModel dataModel = null;

    /** The Equipment Model */
    protected XPL2ModuleModel eqpmtModel = null;

    /** The Row Model(s) */
    protected XPL2LineModel[] lineModels = null;
    protected JButton refreshButton;

    protected static final String REFRESH_STRING = "Refresh";

    /** Parent container's frame. */
    private Frame parentFrame;

    /** The selected row in the table */
    private int selectedRow;
    /**
     * The same editor instance is passed to the table model and placed in the control panel by
     * makeControlPanel.
     */
    private SVlanListPropertyEditor svlanList = new SVlanListPropertyEditor ("SVLANs", 10, false);
    private TableColumnModel columnModel;

    /**
     * Create a new XPL2MaintMulticastPane.
     *
     * @param label Hierarchy label
     * @param theParent The parent tab view
     */
    public XPL2MaintMulticastPane(String label, TabbedView theParent) {
        super(label, theParent);
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        // Set the default layout
        setLayout(new BorderLayout(5, 5));

        setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);

        // Setup the Module Model
        eqpmtModel = (XPL2ModuleModel) getUiModel();
        lineModels = eqpmtModel.getXPL2EtherLines();

        dataModel = new XPL2MulticastTableModel(eqpmtModel, svlanList);
        table = new UTable(dataModel);
        table.addMouseListener(this);
        UScrollPane scrollPane = new UScrollPane(table);

        dataModel.addTableModelListener(this);
        // Must run after the table exists, because it sets single-row selection and rearranges the
        // table's columns.
        customizedProvPane();
        add(scrollPane);
        enableComponent(svlanList);
        // Created before makeControlPanel runs, since that method adds this button to the panel.
        refreshButton = new JButton(REFRESH_STRING);
        refreshButton.addActionListener(this);

        JPanel control = createVerticalPanel(null);
        control.add(makeControlPanel());
        add(control, BorderLayout.SOUTH);

        add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Called when the page is entered; restores the column preferences.
     */
    public void enteringPage() throws Exception {
        if (db.on()) {
            db.println("calling enteringPage");
        }
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    }

    /**
     * Called when the page is left; stores the column preferences.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        if (db.on()) {
            db.println("calling leavingPage");
        }
    }

    /**
     * Sets up the table columns; the port list column is hidden.
     */
    protected void customizedProvPane() {
        TableColumn col = null;
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Columns are looked up by their header names. Removing column 2 only takes it out of the
        // view's column model, so the table model still serves its values to showVlanList.
        col = table.getColumn(dataModel.getColumnName(2));
        table.removeColumn(col);

        // Lookup by name still finds model columns 0 and 1 after the removal above.
        col = table.getColumn(dataModel.getColumnName(0));
        col.setPreferredWidth(120);
        col = table.getColumn(dataModel.getColumnName(1));
        col.setPreferredWidth(100);

    }

    /**
     * Pulls in information from the Gui and attempts to apply changes
     * to the model
     */
    public void applyChangesToModel() throws Exception {
    }

    /**
     * Overridden from the TableModelListener family.
     */
    public void tableChanged(TableModelEvent e) {
    }

    public void dispose() {
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2MulticastMaintenancePane;
    }

    /**
     * Publicly available refresh method from the GUI
     */
    public final void refresh() {
    }

    /**
     * Overridden from the ActionListener family.  Used to
     * listen to refresh.
     *
     * @param evt The object which generated the initial event
     */
    public void actionPerformed(ActionEvent evt) {
        // Only the Refresh button has this pane as its action listener.
        if (evt.getSource() == refreshButton) {
            svlanList.actionPerformed(null);
            // The reload and line refresh run only when the editor holds a non-null SVLAN list,
            // and the reload comes first.
            if (svlanList.getSVlanList() != null) {
                svlanList.getSVlanList().getRanges();
                dataModel.reload();
                dataModel.refreshMyLines();
            }
        }
    }

    protected void showVlanList(int row) {
        // Row and frame are kept in fields because the runnable reads them when it runs, so a
        // second call made before then changes which row the dialog shows.
        selectedRow = row;
        parentFrame = JOptionPane.getFrameForComponent(XPL2MaintMulticastPane.this);

        Runnable runner = new Runnable() {

            public void run() {
                // Values are read through the model, so index 2 reaches the port list column that
                // was removed from the view.
                new TextAreaDialog(parentFrame,
                        "Multicast port list for VLAN "+
                        dataModel.getValueAt(selectedRow, 1),
                        dataModel.getValueAt(selectedRow, 2).toString(),
                        350, 100);
            }
        };
        // invokeLater defers building the dialog until the current mouse event has been handled.
        EventQueue.invokeLater(runner);
    }

    private JPanel makeControlPanel() {
        JPanel control = new JPanel(new FlowLayout(FlowLayout.LEFT));

        // Create an EnhancedButtonPane for the Help button
        CSHelpButtonPane bPane = new CSHelpButtonPane(getHelpID());

        // The editor, the Refresh button and the hint sit left-aligned in one row on the left side
        // of the help button pane, and that pane is what gets returned.
        control.add(svlanList);
        control.add(refreshButton);
        control.add(new JLabel("To list multicast port please double clik on a row."));
        bPane.addLeft(control);
        return bPane;
    }

    /**
     * Methods for MouseLister
     */
    public void mouseClicked(MouseEvent e) {
        // Single clicks are ignored; rowAtPoint gives -1 for a click below the last row, which
        // opens nothing.
        if (e.getClickCount() == 2) {//doubleclick
            int row = table.rowAtPoint(e.getPoint());
            if (row != -1) {
                // Selecting the row first keeps the highlighted row in step with the dialog.
                table.setRowSelectionInterval(row, row);
                showVlanList(row);
            }
        }
    }

    /**
     * Left empty because MouseListener requires these handlers.
     */
    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
