/*
 * Provisioning tab that lists a carrier card's PPMs in a single-selection table above a ports pane
 * for the same PPMs. The ppms array is state shared across the tab: it feeds the table model, and
 * Delete uses the selected row as an index into it, so refresh must reload the array and the table
 * together. Create opens a dialog, and Delete hands the selected PPM to the platform's card
 * behavior; after either one a refresh of the carrier is requested. The pane observes the carrier
 * only while its page is shown, and it refreshes on entering the page.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.MutablePortsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The "Pluggable Port Modules" tab of a card that carries PPMs: the table of its PPMs, where PPMs
 * are created in free slots and deleted, and below it the ports of the PPMs.
 */
public class PpmProvPane extends AbstractPane implements ActionListener, ListSelectionListener {

    public static final String CREATE = "Create...";
    public static final String DELETE = "Delete";

    private static final SDebug ppmDb = new SDebug("PpmProvPane");

    /**
     * The card this tab was opened on; its PPM list is read again on every refresh.
     */
    private final PluggableCarrierModel carrier;
    /**
     * Indexed like the table's rows. It is replaced, not edited, on refresh.
     */
    private PpmModel[] ppms;
    private final PpmTableModel ppmTableModel;
    private final UTable ppmTable;
    private final JButton createPB = new JButton(CREATE);
    private final JButton deletePB = new JButton(DELETE);
    private final MutablePortsPane portsPane;

    /**
     * @param portsCreateDelete whether ports can be created and deleted on the PPMs (as on the
     *        cards whose PPMs carry lines), or only edited
     */
    public PpmProvPane(String title, TabbedView parentView, boolean portsCreateDelete) {
        super(title, parentView);
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
        // The tab's UI model must be a PluggableCarrierModel, or this cast throws.
        carrier = (PluggableCarrierModel) getUiModel();
        ppms = carrier.getPpmModels();
        ppmTableModel = new PpmTableModel(ppms, carrier.getNodeModel().getTDMTerminology(), ppmDb);
        ppmTable = new UTable(ppmTableModel);
        ppmTable.setDefaultRenderer(Object.class, ppmTableModel.getRenderer());
        ppmTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A change of selection re-checks Delete, which needs a selected row.
        ppmTable.getSelectionModel().addListSelectionListener(this);

        createPB.addActionListener(this);
        deletePB.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        buttons.add(createPB);
        buttons.add(deletePB);
        JPanel ppmPanel = new JPanel(new BorderLayout());
        ppmPanel.setBorder(BorderFactory.createTitledBorder("Pluggable Port Modules"));
        ppmPanel.add(new UScrollPane(ppmTable), BorderLayout.CENTER);
        ppmPanel.add(buttons, BorderLayout.SOUTH);

        // Built with the PPMs read here. Later refreshes call the ports pane's own refresh.
        portsPane = new MutablePortsPane("Pluggable Ports", parentView, (IPortContainer[]) ppms, 150, true,
                CSHelpConst.PpmPortPane, ppmDb, portsCreateDelete);
        JPanel portsPanel = new JPanel(new BorderLayout());
        portsPanel.setBorder(BorderFactory.createTitledBorder("Pluggable Ports"));
        portsPanel.add(portsPane, BorderLayout.CENTER);

        // Two equal rows: the PPM table on top and the ports below.
        setLayout(new GridLayout(2, 1, 5, 5));
        add(ppmPanel);
        add(portsPanel);
        // Called last because it reads the carrier's free slots and the table's selection, which
        // are ready only now.
        setButtonsEnabled();
    }

    private void setButtonsEnabled() {
        // Both buttons need provisioning rights. Create also needs a free PPM slot, and Delete a
        // selected row. With an empty table or no selection, getSelectedRow is -1 and Delete stays
        // off.
        boolean authorized = isUserAuthorized();
        createPB.setEnabled(authorized && !carrier.getAvailablePpmSlots().isEmpty());
        deletePB.setEnabled(authorized && ppmTable.getSelectedRow() >= 0);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == createPB) {
            PpmCreationDialog dialog = PpmCreationDialog.instance(this);
            dialog.show();
        } else if (e.getSource() == deletePB) {
            int row = ppmTable.getSelectedRow();
            // Guards against a click that arrives after the selection was cleared.
            if (row >= 0) {
                NodeModelDelegate node = ppms[row].getNodeModelDelegate();
                // The PPM is deleted through the card behavior of the platform of its own node,
                // the same way a card is deleted.
                node.getPlatform().getCardBehavior(node, ppmDb).deleteCard(this, ppms[row]);
            }
        }
        // Runs after either button, including after the Create dialog is shown, so the table and
        // buttons catch up with the model.
        requestRefresh(carrier, null);
    }

    public void valueChanged(ListSelectionEvent e) {
        setButtonsEnabled();
    }

    /**
     * Shows the PPMs the card has now.
     */
    public void refresh() throws Exception {
        ppms = carrier.getPpmModels();
        // The table model gets the new array before the change event, so the rows it reports match
        // ppms again.
        ppmTableModel.refreshMyLines(ppms);
        ppmTableModel.fireTableDataChanged();
        portsPane.refresh();
        // The old selection may point past a shorter list, so the buttons are checked again.
        setButtonsEnabled();
    }

    public void setShowing(boolean show) throws Exception {
        portsPane.setShowing(show);
        super.setShowing(show);
    }

    public void enteringPage() throws Exception {
        // The carrier is observed only while the page is shown. Refreshing here picks up changes
        // made while the page was hidden.
        carrier.addObserver(this);
        refresh();
    }

    public void leavingPage() throws Exception {
        carrier.deleteObserver(this);
    }

    public void destroy() {
        // Removes the observer even when the pane is destroyed without leaving the page.
        carrier.deleteObserver(this);
        portsPane.destroy();
        super.destroy();
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.PpmPortPane;
    }
}
