/*
 * Lets the user choose which setup components to apply to a node, then runs them either
 * interactively or in the background. The constructor hands the model delegate to the shared
 * NsdWizardInfo and builds the window, and each component check box is enabled only if wizardInfo
 * reports that component present. Next stays disabled until at least one component box is checked.
 * On Next the check box states are copied into wizardInfo. Then either a NodeSetupDialog opens,
 * or, when "Skip Interactive Mode" is checked, a manager is built for each chosen component and
 * all run on a new thread through WzTasksController.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class generates the second wizard dialog and sets up the Node Setup Wizard
 * for use.
 */
public class NodeSetupWizard extends JDialog implements ActionListener,
        ItemListener {

    private static final String VIGNETTE = "/images/CTC_dialogVignette.gif";
    private static final String NEXT = "Next>";
    private static final String CANCEL = "Cancel";
    private JButton nextButton, cancelButton;
    private Frame parent;
    private NsdWizardInfo wizardInfo;
    /**
     * Passed through unchanged to the NodeSetupDialog built in handleNext.
     */
    private boolean makeModal;
    /**
     * One box per setup component; validatePage copies their states into wizardInfo and
     * ctcQuickProvisioning reads them back from there.
     */
    private JCheckBox anpCB;
    private JCheckBox passiveUnitsCB;
    private JCheckBox ppmCB;
    private JCheckBox ansCB;
    private JCheckBox paramsCB;
    private JCheckBox patchcordsCB;
    private JCheckBox sidesCB;
    /**
     * Its state goes to wizardInfo through itemStateChanged, not validatePage, and handleNext uses
     * it to choose between interactive and quick provisioning.
     */
    private JCheckBox quickProvCB;
    private NodeModelDelegate nmd;
    private static final SDebug db = new SDebug("NodeSetupWizard");

    public NodeSetupWizard(NodeModelDelegate nmd, Frame parent,
            NsdWizardInfo wInfo, boolean makeModal) {
        super(parent, "Node Setup for " + wInfo.getNodeName(), true);
        wizardInfo = wInfo;
        this.makeModal = makeModal;
        this.nmd = nmd;
        // Stored in wizardInfo so that later panes can build their managers with wInfo.getNmd(),
        // as NsdAnsPane does.
        wizardInfo.setNmd(nmd);

        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent e) {
                dispose();
            }
        });

        this.parent = parent;
        Container ctp = getContentPane();
        ctp.setLayout(new BorderLayout());
        ctp.add(getUpperPane(), BorderLayout.CENTER);
        ctp.add(getBottomPane(), BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(parent);
    }

    private JPanel getRightPane() {
        JPanel right = AbstractPane.createVerticalPanel(null);

        right.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JPanel innerPane = null;

        innerPane = AbstractPane.createHorizontalPanel(null);
        innerPane.setAlignmentX(0);
        JLabel label = new JLabel("Choose setup components:");
        label.setAlignmentX(JLabel.LEFT_ALIGNMENT);
        label.setHorizontalAlignment(JLabel.LEFT);
        innerPane.add(label);
        right.add(innerPane);
        right.add(Box.createVerticalStrut(5));

        JPanel checkBoxPane = AbstractPane.createVerticalPanel(null);
        checkBoxPane.setBorder(BorderFactory.createEmptyBorder(45, 45, 45, 45));
        anpCB = new JCheckBox("Node/Shelves Layout");
        anpCB.addItemListener(this);

        passiveUnitsCB = new JCheckBox("Passive Units Layout");
        passiveUnitsCB.addItemListener(this);

        ppmCB = new JCheckBox("Pluggable Port Modules");
        ppmCB.addItemListener(this);

        paramsCB = new JCheckBox("Card Parameters");
        paramsCB.addItemListener(this);

        patchcordsCB = new JCheckBox("Internal Patchcords");
        patchcordsCB.addItemListener(this);

        sidesCB = new JCheckBox("Optical Sides");
        sidesCB.addItemListener(this);

        ansCB = new JCheckBox("ANS Parameters");
        ansCB.addItemListener(this);

        checkBoxPane.add(anpCB);
        checkBoxPane.add(passiveUnitsCB);
        checkBoxPane.add(ppmCB);
        checkBoxPane.add(paramsCB);
        checkBoxPane.add(patchcordsCB);
        checkBoxPane.add(sidesCB);
        checkBoxPane.add(ansCB);
        // A component missing from the node's data cannot be selected, so it never reaches
        // validatePage as true.
        anpCB.setEnabled(wizardInfo.isAnpPresent());
        passiveUnitsCB.setEnabled(wizardInfo.isPassiveUnitsPresent());
        ppmCB.setEnabled(wizardInfo.isPpmPresent());
        paramsCB.setEnabled(wizardInfo.isParamPresent());
        patchcordsCB.setEnabled(wizardInfo.isPatchcordsPresent());
        sidesCB.setEnabled(wizardInfo.isSidesPresent());
        ansCB.setEnabled(wizardInfo.isAnsPresent());

        innerPane = AbstractPane.createHorizontalPanel(null);
        innerPane.setAlignmentX(0);
        innerPane.add(checkBoxPane);
        right.add(innerPane);
        right.add(Box.createVerticalStrut(5));
        quickProvCB = new JCheckBox("Skip Interactive Mode");
        // Enabled only once some box is checked; see itemStateChanged.
        quickProvCB.setEnabled(false);
        quickProvCB.addItemListener(this);
        right.add(Box.createVerticalStrut(5));
        right.add(quickProvCB);
        return right;
    }

    private JPanel getLeftPane() {
        JPanel left = new JPanel();

        ImageIcon vignette = new ImageIcon(this.getClass().getResource(
                VIGNETTE));
        left.add(new JLabel(vignette));
        return left;
    }

    private JPanel getUpperPane() {
        JPanel pane = new JPanel(new BorderLayout());

        JPanel left = getLeftPane();
        pane.add(left, BorderLayout.WEST);

        JPanel right = getRightPane();
        pane.add(right, BorderLayout.CENTER);
        return pane;
    }

    private JPanel getBottomPane() {
        JPanel pane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        nextButton = new JButton(NEXT);
        cancelButton = new JButton(CANCEL);
        // Enabled by itemStateChanged when the first box is checked.
        nextButton.setEnabled(false);
        pane.add(nextButton);
        pane.add(cancelButton);
        pane.add(new CSHelpButtonPane(CSHelpConst.NodeSetupWizard));

        nextButton.addActionListener(this);
        cancelButton.addActionListener(this);

        return pane;
    }

    /**
     * Dispatches events to appropriate handling methods.
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {
        Object src = ae.getSource();
        if (src == nextButton) {
            handleNext();
        } else if (src == cancelButton) {
            dispose();
        }
    }

    /**
     * Implementation of Item Listener Enables buttons if check box items are
     * selected. Without selecting boxes Next Button remains disabled. Quick
     * Prov is enabled only when boxes are selected.
     */
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Quick-provisioning events share this path, so deselecting it also runs the all-clear
        // check; it is not one of the seven boxes tested, so its own state never decides that
        // check.
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            // Only when all seven component boxes are clear are Next and the quick-provisioning
            // box disabled; disabling that box does not uncheck it, so the quickProv flag in
            // wizardInfo keeps its last value.
            if (!ansCB.isSelected() && !ppmCB.isSelected() && !anpCB.isSelected()
                    && !paramsCB.isSelected() && !patchcordsCB.isSelected() && !sidesCB.isSelected() && !passiveUnitsCB.isSelected()) {
                quickProvCB.setEnabled(false);
                nextButton.setEnabled(false);
            }
            if (e.getItemSelectable() == quickProvCB) {
                wizardInfo.setQuickProv(false);
            }
        } else {

            // Checking any box, including the quick-provisioning box, enables Next.
            quickProvCB.setEnabled(true);
            nextButton.setEnabled(true);
            if (e.getItemSelectable() == quickProvCB) {
                wizardInfo.setQuickProv(true);
            }
        }
    }

    private void handleNext() {
        if (!validatePage()) {
            return;
        }
        // The dialog is built on both paths, including quick mode, where it is never shown.
        final NodeSetupDialog nsd = new NodeSetupDialog(this,
                wizardInfo, parent, makeModal);

        // The wizard is hidden first so only the next dialog is visible; on the quick path it is
        // hidden but not disposed here.
        setVisible(false);
        if (!wizardInfo.isQuickProv()) {
            // showModal is expected to block until the setup dialog closes, after which the wizard
            // is disposed.
            nsd.showModal();
            dispose();
        } else {
            ctcQuickProvisioning(wizardInfo);
        }
    }

    // push info from UI to internal object:
    private boolean validatePage() {
        // Always returns true; these flags drive both the pane order in NodeSetupDialog and the
        // manager list in quick mode.
        wizardInfo.setAnsSelected(ansCB.isSelected());
        wizardInfo.setPpmSelected(ppmCB.isSelected());
        wizardInfo.setAnpSelected(anpCB.isSelected());
        wizardInfo.setPassiveUnitsSelected(passiveUnitsCB.isSelected());
        wizardInfo.setParamSelected(paramsCB.isSelected());
        wizardInfo.setPatchcordsSelected(patchcordsCB.isSelected());
        wizardInfo.setSidesSelected(sidesCB.isSelected());
        return true;
    }

    /**
     * Overrides disposal mechanism in Dialog.
     */
    @Override
    public void dispose() {
        super.dispose();
    }

    // Runs all selected provisioning tasks in the background without the interactive panes.
    private void ctcQuickProvisioning(NsdWizardInfo wInfo) {
        // Builds managers in the same order the interactive panes follow: shelf layouts, then
        // passive units, pluggable port modules, card parameters, patchcords, optical sides and
        // ANS parameters.
        java.util.Vector managerList = new java.util.Vector();
        Object manager = null;
        if (wInfo.isAnpSelected()) {
            // One AnpManager per shelf entry; for example three shelves plus pluggable port
            // modules give four managers, the three shelf managers first.
            for (int i = 0; i < wInfo.getAnp().size(); i++) {
                manager = new AnpManager(wInfo, i, nmd);
                managerList.addElement(manager);
            }
        }

        if (wInfo.isPassiveUnitsSelected()) {
            manager = new PassiveUnitsManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        if (wInfo.isPpmSelected()) {
            manager = new PpmManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        if (wInfo.isParamSelected()) {
            manager = new ParamsManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        if (wInfo.isPatchcordsSelected()) {
            manager = new PatchcordsManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        if (wInfo.isSidesSelected()) {
            manager = new SidesManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        if (wInfo.isAnsSelected()) {
            manager = new AnsManager(wInfo, nmd);
            managerList.addElement(manager);
        }
        // The managers run on a separate thread, so this method returns at once and the event
        // thread stays free.
        new Thread(new WzTasksController(managerList, wInfo, false)).start();
    }
}
