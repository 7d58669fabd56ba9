/*
 * Tab pane that lets a user pick SVLAN ranges, load the learned MAC addresses for them into a
 * sortable table, and clear all learned addresses on the module. The pane is built on first entry.
 * Refresh checks the ranges, disables itself and starts a background load through the table model.
 * The EventBus observer re-enables Refresh and updates the retrieval label when the load posts its
 * finished or error event. Leaving the page saves column preferences and asks the load to stop;
 * dispose unregisters the observer and disposes the table model.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.BusEvent;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.SVlanListPropertyEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class XPL2MacAddrLearningListPane extends AbstractPane implements ITabName, ActionListener, Observer {

    protected static final String REFRESH_STRING = "Refresh";
    protected static final String CLEAR_STRING = "Clear";
    private JPanel controlPane;
    private JButton refreshButton;
    private JButton clearButton;
    private JLabel retrievalTime;
    /**
     * The ranges parsed by this editor drive each refresh.
     */
    private SVlanListPropertyEditor svlanList =
            new SVlanListPropertyEditor("SVLANs", 10, false);
    private XPL2MacAddrDataSource dataSource;

    public XPL2MacAddrLearningListPane(String aTabName, TabbedView aTabViewOnWhichThisPaneIsAdded) {
        super(aTabName, aTabViewOnWhichThisPaneIsAdded);
    }

    /**
     * Shows a wait cursor while building, and the finally block restores it even if init or
     * column-preference loading throws. Focus moves to the SVLAN editor after pending events.
     */
    public void enteringPage() throws Exception {
        try {
            if (uiToolkit != null) uiToolkit.setCursor(java.awt.Frame.WAIT_CURSOR);
            // the pane is built lazily on first entry
            if (dataSource == null) init();
            // Column preferences are keyed by this class's name, the same key leavingPage saves
            // under.
            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        } finally {
            if (uiToolkit != null) uiToolkit.setCursor(java.awt.Frame.DEFAULT_CURSOR);
        }

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                svlanList.requestFocus();
            }
        });
    }

    private void init() {
        if (db.on()) db.println("init: start");

        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setLayout(new BorderLayout(5, 5));

        setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);

        dataSource = new XPL2MacAddrDataSource();

        // The table model wraps the data source, and both get the UI model; setModel passes it on
        // to the data source, which casts it to an XPL2 module when loading.
        table = new UTable(new XPL2MacAddrTableModel(dataSource, getUiModel()));
        ((XPL2MacAddrTableModel) table.getModel()).initTable(table);
        ((XPL2MacAddrTableModel) table.getModel()).setModel(getUiModel());

        // Subscribes to the data source's topic so update receives its finished and error events.
        EventBus.instance().addObserver(this, XPL2MacAddrDataSource.class.toString());
        UScrollPane scroller = new UScrollPane(table);

        JPanel mainPane = new JPanel();
        mainPane.setLayout(new BorderLayout());
        mainPane.add(scroller, BorderLayout.CENTER);

        JPanel controlPanePlaceHolder = createVerticalPanel(null);
        JPanel controlPaneToAdd = makeControlPanel();
        controlPanePlaceHolder.add(controlPaneToAdd);

        add(mainPane, BorderLayout.CENTER);
        add(controlPanePlaceHolder, BorderLayout.SOUTH);

        if (db.on()) db.println("init: finish");
    }

    /**
     * Saves the column layout under the key read on entry, then sets the stop flag for any running
     * load.
     */
    public void leavingPage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        if (db.on()) db.println("calling leavingPage");
        ((XPL2MacAddrTableModel) table.getModel()).stopAnyCall();
    }

    private JPanel makeControlPanel() {
        controlPane = new JPanel(new FlowLayout(FlowLayout.LEFT));
        CSHelpButtonPane calendarPane = new CSHelpButtonPane(getHelpID());

        enableComponent(svlanList);

        refreshButton = new JButton(REFRESH_STRING);
        // Refresh needs retrieve rights and Clear needs provisioning rights. A button disabled
        // here gets no listener.
        refreshButton.setEnabled(isUserAuthorized(getUiModel(), SecurityLevel.RETRIEVE));

        if (refreshButton.isEnabled()) refreshButton.addActionListener(this);

        clearButton = new JButton(CLEAR_STRING);
        clearButton.setEnabled(isUserAuthorized(getUiModel(), SecurityLevel.PROVISIONING));

        if (clearButton.isEnabled()) clearButton.addActionListener(this);

        retrievalTime = new JLabel("Refreshed (never)");

        controlPane.add(svlanList);
        controlPane.add(refreshButton);
        controlPane.add(clearButton);
        controlPane.add(Box.createHorizontalStrut(50));
        controlPane.add(retrievalTime);

        calendarPane.addLeft(controlPane);
        return (calendarPane);
    }

    public void applyChangesToModel() throws Exception {
    }

    public void dispose() {
        try {
            EventBus.instance().deleteObserver(this, XPL2MacAddrDataSource.class.toString());
        } catch (Exception ex) {
            db.fine("Caught exception while deleteObserver");
            if (db.on()) SDebug.printStackTrace(ex);
        }

        if (table != null && table.getModel() != null)
            ((XPL2MacAddrTableModel) table.getModel()).dispose();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2MacAddrLearningListPane;
    }

    public final void refresh() {
    }

    /**
     * On Refresh, the editor's action handler is called with no event before its list is read. A
     * null list does nothing. An empty list shows the out-of-range error and leaves Refresh
     * enabled.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == refreshButton) {
            svlanList.actionPerformed(null);
            if (svlanList.getSVlanList() != null) {
                SvlanRange[] range = svlanList.getSVlanList().getRanges();
                if (range.length == 0) {
                    ErrorMsg.displayError(SwingUtilities.getWindowAncestor(this),
                            CEMC.EID_SVLAN_OUT_OF_RANGE);
                    return;
                }

                // Stays disabled until update sees the finished or error event; a stopped load
                // still posts finished, because the load thread does not treat a stop as an error.
                refreshButton.setEnabled(false);
                loadMacAddressList(range);
            }
            SwingUtilities.updateComponentTreeUI(controlPane);
        } else if (source == clearButton)
            clearAllLearnedAddresses();
    }

    /**
     * Only the table model's declared exceptions are caught here. The load itself runs in the
     * background, so its failures arrive as EventBus events instead.
     */
    private void loadMacAddressList(SvlanRange[] range) {
        try {
            setCursor(java.awt.Frame.WAIT_CURSOR);
            ((XPL2MacAddrTableModel) table.getModel()).loadMacAddressList(range);
        } catch (EMCProvisionError aEx) {
            ErrorMsg.displayError(this, (EMC.EID_RTRV_MAC_ADDR));
        } catch (NotSupportedOnEquipment eqEx) {
            ErrorMsg.displayError(this, (EMC.EID_UNSUPPORTED_EQTYPE));
        } finally {
            setCursor(java.awt.Frame.DEFAULT_CURSOR);
        }
    }

    /**
     * Asks for confirmation first. Returns true only when the clear went through without
     * NoSuchEquipment.
     */
    private boolean clearAllLearnedAddresses() {
        if (!SellatixDialog.yesNoDialog(this,
                "Do you really want to clear all learned MAC addresses (Hardware Operation)?",
                "Clear All"))
            return false;
        try {
            ((XPL2MacAddrTableModel) table.getModel()).clearLearnedAddress();
        } catch (NoSuchEquipment aEx) {
            ErrorMsg.displayError(this, EMC.EID_MAC_CLEAR_LEARNED_ADDR);
            return false;
        }
        return true;
    }


    /**
     * Updates the retrieval label and re-enables refresh when a load finishes or fails.
     *
     * @param o      Observable
     * @param object Object
     */
    public void update(Observable o, Object object) {
        // A finished load stamps the current time in long date and time format; an error resets
        // the label to never. Both re-enable Refresh. Any other notification goes to the
        // superclass.
        if ((o instanceof EventBus) &&
                ((BusEvent) object).getEvent() == XPL2MacAddrTableModel.LOAD_FINISHED) {
            retrievalTime.setText("Retrieved at " +
                    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG)
                            .format(new Date()));
            controlPane.invalidate();
            refreshButton.setEnabled(true);
        } else if ((o instanceof EventBus) &&
                ((BusEvent) object).getEvent() == XPL2MacAddrTableModel.LOAD_ERROR) {
            retrievalTime.setText("Refreshed (never)");
            controlPane.invalidate();
            refreshButton.setEnabled(true);
        } else
            super.update(o, object);
    }
}
