package sellatix.cms.ui.xpl2;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Maintenance pane listing the SVLAN AIS state per row.
 **/
public class XPL2MaintAffectedVlanPane extends AbstractPane implements
	ITabName, ActionListener, MouseListener, ListSelectionListener {
    protected static final String REFRESH_STRING = "Refresh";
    protected static final String SHOW_STRING = "Show";

    protected XPL2AffectedVlanTableModel dataModel = null;

    /** The Equipment Model */
    protected XPL2ModuleModel eqpmtModel = null;

    protected JButton refreshButton = new JButton(REFRESH_STRING);
    protected JButton showButton = new JButton(SHOW_STRING);

    /** Parent container's frame. */
    private Frame parentFrame;

    /** The selected row in the table */
    private int selectedRow;

    /**
     * Create a new XPL2MaintAffectedVlanPane.
     *
     * @param label Hierarchy label
     * @param theParent The parent tab view
     **/
    public XPL2MaintAffectedVlanPane(String label, TabbedView theParent) {
	super(label, theParent);
	// setDefaultPrivilegeLevel is called again further down with the same level.
	setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
	// Show stays disabled until valueChanged sees a selection.
	showButton.setEnabled(false);
	// Set the default border
	setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

	// Set the default layout
	setLayout(new BorderLayout(5, 5));

	setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);

	// Setup the Module Model
	eqpmtModel = (XPL2ModuleModel) getUiModel();
	dataModel = new XPL2AffectedVlanTableModel(eqpmtModel);

	table = new UTable(dataModel);
	// Single selection, so getSelectedRow names the one row that Show acts on.
	table.getSelectionModel().setSelectionMode(
						   ListSelectionModel.SINGLE_SELECTION);
	TableColumn col = table.getColumn(dataModel.getColumnName(0));
	col.setPreferredWidth(70);
	table.addMouseListener(this);
	table.getSelectionModel().addListSelectionListener(this);

	UScrollPane scrollPane = new UScrollPane(table);

	Dimension bSize = new Dimension(100, 25);
	showButton.setEnabled(false);
	showButton.setMinimumSize(bSize);
	showButton.setMaximumSize(bSize);
	refreshButton.setMinimumSize(bSize);
	refreshButton.setMaximumSize(bSize);

	// The scroll pane is added again below at CENTER, which replaces this default placement.
	add(scrollPane);

	JPanel control = new JPanel();
	control.setLayout(new BorderLayout());
	add(control, BorderLayout.SOUTH);

	add(scrollPane, BorderLayout.CENTER);

	JPanel control1 = new JPanel(new FlowLayout(FlowLayout.LEFT));

	// Create an EnhancedButtonPane for the Help button
	CSHelpButtonPane bPane = new CSHelpButtonPane(getHelpID());

	
	control1.add(refreshButton);
	control1.add(showButton);
	control1.add(new JLabel("To list SVLAN AIS port please double clik on a row."));
	bPane.addLeft(control1);
	control.add(bPane, BorderLayout.SOUTH);

	// Add the listener
	refreshButton.addActionListener(this);
	showButton.addActionListener(this);
    }

    /**
     * Called when the page is entered; restores the column preferences
     * and reloads the table.
     **/
    public void enteringPage() throws Exception {
	if (db.on()) {
	    db.println("calling enteringPage");
	}
	TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
	// The data is reloaded each time the page is entered, after the saved column layout is
	// restored.
	dataModel.reload();
    }

    /**
     * Called when the page is left; stores the column preferences.
     **/
    public void leavingPage() throws Exception {
	TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
	if (db.on()) {
	    db.println("calling leavingPage");
	}
    }

    /**
     * Pulls in information from the Gui and attempts to apply changes
     * to the model
     **/
    public void applyChangesToModel() throws Exception {
    }

    /**
     * A Convenience method to just pull data from the model
     **/
    public void refreshFromModel() throws Exception {
	dataModel.reload();
    }

    public void dispose() {
    }

    /**
     * Publicly available refresh method from the GUI
     *
     **/
    public final void refresh() {
	// Both branches log the exception and show the same refresh-failure message; the checked IO
	// exception is caught first.
	try {
	    try {
		refreshFromModel();
	    } catch(AbstractCmsIOException e) {
		db.printStackTrace(e);
		ErrorMsg.displayError(
					this, CEMC.EID_FAIL_REFRESH_PANE);
	    } catch(Exception e) {
		db.printStackTrace(e);
		ErrorMsg.displayError(
					this, CEMC.EID_FAIL_REFRESH_PANE);
	    }
	} finally { ; }
    }

    /**
     * Overridden from the ActionListener family.  Used to
     * listen to button events
     *
     * @param evt The object which generated the initial event
     **/
    public void actionPerformed(ActionEvent evt) {
	Object src = evt.getSource();
	if (src == refreshButton) {
	    refresh();
	} else if (src == showButton) {
	    // Show does nothing when no row is selected, which guards a click that reaches the button
	    // while it is still enabled.
	    if (table.getSelectedRow() != -1) {
		showVlanList(table.getSelectedRow());
	    }
	}
    }

    /**
     * Methods for MouseLister
     */
    public void mouseClicked(MouseEvent e) {
	// Only a double click opens the list; the row under the pointer is selected first so the table
	// and the dialog match.
	if (e.getClickCount() == 2) {
	    int row = table.rowAtPoint(e.getPoint());
	    // rowAtPoint returns -1 for a click below the last row.
	    if (row != -1) {
		table.setRowSelectionInterval(row, row);
		showVlanList(row);
	    }
	}
    }

    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    /** Method to show the list of vlans in the table */
    protected void showVlanList(int row) {
	// The row is stored in a field because the Runnable reads it later; a second call before the
	// Runnable runs replaces it.
	selectedRow = row;
	parentFrame = JOptionPane.getFrameForComponent(XPL2MaintAffectedVlanPane.this);

	Runnable runner = new Runnable() {
	    public void run() {
		new TextAreaDialog(parentFrame,
				dataModel.getValueAt(selectedRow, 0)+
				" SVLAN AIS list ",
				dataModel.getAffectedVlanIds(selectedRow)
				.toString(),350, 100);
	    }
	};
	// The dialog is built later on the event thread, after the current mouse or action event has
	// finished.
	EventQueue.invokeLater(runner);
    }

    /**
     * Listener for any List table connected to it.
     */
    public void valueChanged(ListSelectionEvent e) {
	ListSelectionModel lsm = (ListSelectionModel)e.getSource();
	// Show is enabled only while a row is selected.
	if (!lsm.isSelectionEmpty()) {
	    WindowHelper.setEnabled(showButton, true);
	}
	else {
	    WindowHelper.setEnabled(showButton, false);
	}
    }

    public CSHelpID getHelpID()
    {
	return CSHelpConst.XPL2MaintAffectedVlanPane;
    }
}
