/*
 * Shows and edits the node's OSI main settings: router 1's first area address and system id, the
 * routing mode, and the two LSP buffer sizes. The constructor fixes the combo box entries from the
 * platform's mode list, so combo index i always stands for modes[i]. enteringPage fetches the OSI
 * and router models and observes them; refreshFromModel copies their values into the controls.
 * User edits only mark the page dirty, and applyChangesToModel later writes back just the values
 * that differ. A new area address is the exception: changePAA writes it to the router model at
 * once.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.RouterModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The OSI "Main Setup" tab: the node's primary area address (that of router 1, changed through
 * the area address dialog), its system id, the OSI routing mode and the L1 and L2 LSP buffer
 * sizes.
 */
public class SppOsiMainPane extends NodeProvPane implements ActionListener, PropertyChangeListener {

    /** Names of the routing modes, by eOsiMode value. */
    private static final String[] MODE_NAMES = {"End System", "Intermediate System Level 1",
        "Intermediate System Level 1/Level 2"};

    /**
     * paaLabel holds the displayed area address string, which is also what the area address dialog
     * is prefilled with.
     */
    private final JLabel paaLabel = new JLabel();
    private final JLabel sysIdLabel = new JLabel();
    private final JButton changePaaButton = new JButton("Change Primary Area Address...");
    private final JComboBox modeCB = new JComboBox();
    private SpinPropertyEditor l1LspSpinner;
    private SpinPropertyEditor l2LspSpinner;
    /** The routing modes the platform offers, in the order of modeCB. */
    private int[] modes;

    /**
     * osiModel and routerModel are assigned only in enteringPage, so refreshFromModel,
     * applyChangesToModel, changePAA and selectedMode all need the page to have been entered
     * first.
     */
    private OsiModel osiModel;
    private RouterModel routerModel;

    public SppOsiMainPane(String name, TabbedView tv) {
        super(name, tv);
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
        NodeModelDelegate nmd = (NodeModelDelegate) getUiModel().getNodeModel();
        // Each platform mode value is used as an index into MODE_NAMES, so it must lie between 0
        // and 2.
        modes = nmd.getPlatform().getOsiModes();
        // Entries are added in the order of modes, which keeps combo index i matched to modes[i]
        // for selectedMode and refreshFromModel.
        for (int i = 0; i < modes.length; i++)
            modeCB.addItem(MODE_NAMES[modes[i]]);
        // The node checks the sizes against its range and MTU.
        l1LspSpinner = new SpinPropertyEditor("", 1, 0, Short.MAX_VALUE);
        l2LspSpinner = new SpinPropertyEditor("", 1, 0, Short.MAX_VALUE);

        paaLabel.setFont(OsiHelper.FIXED_WIDTH_FONT);
        sysIdLabel.setFont(OsiHelper.FIXED_WIDTH_FONT);
        changePaaButton.addActionListener(this);
        // Only changePaaButton and modeCB send action events here, so actionPerformed treats
        // anything that is not the button as a mode change.
        modeCB.addActionListener(this);
        l1LspSpinner.addPropertyChangeListener(this);
        l2LspSpinner.addPropertyChangeListener(this);

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        JPanel addrPanel = new JPanel(new GridLayout(0, 2));
        addrPanel.setBorder(BorderFactory.createTitledBorder("Addresses"));
        addrPanel.add(new JLabel("Primary Area Address:"));
        addrPanel.add(paaLabel);
        addrPanel.add(new JLabel("System ID:"));
        addrPanel.add(sysIdLabel);
        // The empty label fills the left cell of the two-column grid, so the button sits under the
        // address values.
        addrPanel.add(new JLabel(""));
        JPanel buttonP = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        buttonP.add(changePaaButton);
        addrPanel.add(buttonP);
        panel.add(addrPanel);

        JPanel routingPanel = new JPanel(new GridLayout(0, 2));
        routingPanel.setBorder(BorderFactory.createTitledBorder("Routing"));
        routingPanel.add(new JLabel("OSI Routing Mode:"));
        routingPanel.add(modeCB);
        routingPanel.add(new JLabel("L1 LSP Buffer Size:"));
        routingPanel.add(l1LspSpinner);
        routingPanel.add(new JLabel("L2 LSP Buffer Size:"));
        routingPanel.add(l2LspSpinner);
        panel.add(routingPanel);
        add(panel);
    }

    /**
     * Makes areaAddr the primary area address of router 1; called by the area address dialog.
     */
    public void changePAA(String areaAddr) throws Exception {
        // Only router 1 is written; the address text goes through OsiHelper into bytes, and the
        // refresh then shows the node's new value in the label.
        routerModel.changePAA(1, OsiHelper.getAreaAddressBytes(areaAddr));
        refreshFromModel();
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == changePaaButton) {
            // The dialog is prefilled with the address now shown and is disposed as soon as show
            // returns.
            OsiAreaAddressDialog dialog = new OsiAreaAddressDialog(this, false);
            dialog.setAreaAddress(paaLabel.getText());
            dialog.show();
            dialog.dispose();
        } else {
            // The L2 buffer size applies only in mode 2, the Level 1/Level 2 entry of MODE_NAMES.
            // Its spinner is therefore enabled only for that mode and only for an authorized user.
            l2LspSpinner.setEnabled(isUserAuthorized() && selectedMode() == 2);
            setDirty();
        }
    }

    public void propertyChange(PropertyChangeEvent pce) {
        // A value change in either spinner just marks the page dirty; the node is written in
        // applyChangesToModel.
        setDirty();
    }

    /**
     * Maps the combo selection back to a mode value, for example modes {1, 2} with index 1
     * selected gives mode 2. With nothing selected (index -1), it falls back to the model's
     * current mode.
     */
    private int selectedMode() {
        int i = modeCB.getSelectedIndex();
        return i < 0 ? osiModel.getRoutingMode() : modes[i];
    }

    public void refreshFromModel() throws Exception {
        sRouter router = routerModel.getRouter(1);
        // When router 1 is absent, the address labels keep whatever text they had.
        if (router != null) {
            // Only the first area address is shown; a router with an empty address list shows a
            // blank label.
            paaLabel.setText(router.addrList.length > 0 ? OsiHelper.getAreaAddressString(router.addrList[0]) : "");
            sysIdLabel.setText(OsiHelper.getSystemIdString(router.sysId));
        }
        int mode = osiModel.getRoutingMode();
        // If the model's mode is not among the platform's modes, the combo box keeps its earlier
        // selection.
        for (int i = 0; i < modes.length; i++)
            if (modes[i] == mode)
                modeCB.setSelectedIndex(i);
        l1LspSpinner.setValue(new Short(osiModel.getL1LspBufferSize()));
        l2LspSpinner.setValue(new Short(osiModel.getL2LspBufferSize()));
        changePaaButton.setEnabled(isUserAuthorized());
        modeCB.setEnabled(isUserAuthorized());
        l1LspSpinner.setEnabled(isUserAuthorized());
        // Here the L2 enable state follows the model's mode, while actionPerformed uses the mode
        // selected in the combo box.
        l2LspSpinner.setEnabled(isUserAuthorized() && mode == 2);
    }

    public void applyChangesToModel() throws Exception {
        // The spinner values are read back through their text, so each must fit in a short or
        // parseShort throws NumberFormatException.
        short l1 = Short.parseShort(l1LspSpinner.getValue().toString());
        short l2 = Short.parseShort(l2LspSpinner.getValue().toString());
        if (l1 != osiModel.getL1LspBufferSize())
            osiModel.setL1LspBufferSize(l1);
        // An edited L2 size is written only when the selected mode is 2; in other modes the edit
        // is dropped.
        if (selectedMode() == 2 && l2 != osiModel.getL2LspBufferSize())
            osiModel.setL2LspBufferSize(l2);
        // The buffer sizes are always written before the mode is changed.
        if (selectedMode() != osiModel.getRoutingMode())
            osiModel.setRoutingMode(selectedMode());
    }

    public void enteringPage() throws Exception {
        NodeModelDelegate nmd = (NodeModelDelegate) getUiModel().getNodeModel();
        osiModel = nmd.getOsiModel();
        routerModel = nmd.getRouterModel();
        // Observers are attached before super.enteringPage, and leavingPage removes them only
        // after super.leavingPage, so the models are watched for the whole time the page is shown.
        osiModel.addObserver(this);
        routerModel.addObserver(this);
        super.enteringPage();
    }

    public void leavingPage() throws Exception {
        super.leavingPage();
        osiModel.deleteObserver(this);
        routerModel.deleteObserver(this);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OsiMainPane;
    }
}
