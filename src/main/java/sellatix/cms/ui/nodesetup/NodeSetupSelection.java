/*
 * Shows a modal dialog listing node profile names and records the chosen one in the shared
 * NsdWizardInfo. The constructor stores the names and wizard info, then builds an image on the
 * left, the single-selection list on the right and a button row at the bottom. Next starts
 * disabled and is enabled by a mouse press on the list that leaves a row selected. Pressing Next
 * saves the selection, shows a warning if the profile version differs from the software version,
 * and disposes the dialog.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.version.EleInterfaceVersion;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Creates the node profile selection dialog used in the Node Setup Wizard.
 */
public class NodeSetupSelection extends JDialog implements ActionListener {

    private static final String VIGNETTE = "/images/CTC_dialogVignette.gif";
    private static final String NEXT = "Next>";
    private static final String CANCEL = "Cancel";
    private JList lstNodes;
    private DefaultListModel listModel;
    private JButton nextButton, cancelButton;
    /**
     * Profile names shown in the list, in the order given; read once by getNodeSetupList while the
     * constructor builds the panes.
     */
    private String[] nodesArray;
    private NsdWizardInfo wzInfo;
    private MouseListener mouseListener = null;

    public NodeSetupSelection(Frame parent, boolean modal,
            NsdWizardInfo wizardInfo, String[] nodesArray) {
        super(parent, "Node Setup Selection for " + wizardInfo.getNodeName(),
                true);
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent e) {
                dispose();
            }
        });
        // Created before getUpperPane runs because getRightPane attaches it to the list; each
        // press sets Next to whether any row is now selected.
        mouseListener = new MouseAdapter() {

            @Override
            public void mousePressed(final MouseEvent e) {
                nextButton.setEnabled(!lstNodes.isSelectionEmpty());
            }
        };
        // Both fields must be set before the panes are built, since getNodeSetupList reads
        // nodesArray during getUpperPane.
        this.nodesArray = nodesArray;
        this.wzInfo = wizardInfo;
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
        JLabel label = new JLabel("Select Node Profile:");
        label.setAlignmentX(JLabel.LEFT_ALIGNMENT);
        label.setHorizontalAlignment(JLabel.LEFT);
        innerPane.add(label);
        right.add(innerPane);
        right.add(Box.createVerticalStrut(5));

        lstNodes = new JList(getNodeSetupList());
        // Single selection lets validatePage read exactly one value with getSelectedValue.
        lstNodes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lstNodes.addMouseListener(mouseListener);
        innerPane = AbstractPane.createHorizontalPanel(null);
        innerPane.setAlignmentX(0);
        innerPane.add(new UScrollPane(lstNodes));
        right.add(innerPane);
        right.add(Box.createVerticalStrut(5));

        // An empty row followed by a strut only adds space below the list.
        innerPane = AbstractPane.createHorizontalPanel(null);
        innerPane.setAlignmentX(0);
        right.add(innerPane);
        right.add(Box.createVerticalStrut(5));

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
        pane.add(nextButton);
        pane.add(cancelButton);
        pane.add(new CSHelpButton(CSHelpConst.NodeSetupWizard));

        nextButton.addActionListener(this);
        // Next stays disabled until the list's mouse listener sees a selection.
        nextButton.setEnabled(false);
        cancelButton.addActionListener(this);

        return pane;
    }

    /**
     * Copies the array into a list, back to an array and then into a fresh model kept in
     * listModel, keeping the input order; an empty array gives an empty list, so Next can never be
     * enabled.
     */
    private DefaultListModel getNodeSetupList() {
        List nodeList = new ArrayList();
        nodeList.addAll(Arrays.asList(nodesArray));

        String[] strs = (String[]) nodeList.toArray(new String[0]);
        listModel = new DefaultListModel();

        for (int i = 0; i < strs.length; ++i) {
            listModel.addElement(strs[i]);
        }
        return listModel;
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
     * The selection must be saved before checkXmlFileVersion, which reads the selected index from
     * wzInfo.
     */
    private void handleNext() {
        if (!validatePage()) {
            return;
        }
        checkXmlFileVersion();
        dispose();
    }

    /**
     * Warns when the version of the selected node profile differs from the
     * CTC version.
     */
    private void checkXmlFileVersion() {
        // Compares the first four characters of both versions, ignoring case, and falls back to
        // "07.XX" when no profile version is stored; for example "10.30" against "10.21" compares
        // "10.3" with "10.2", so the info dialog appears after the selection dialog is hidden.
        String swVersion = new EleInterfaceVersion().getSwVersion();
        swVersion = swVersion.substring(0, 5);
        String ver = wzInfo.getNodesVer()[wzInfo.getSelIndex() + 1] != null ? wzInfo.getNodesVer()[wzInfo.getSelIndex() + 1] : "07.XX";
        if (!swVersion.regionMatches(true, 0, ver, 0, 4)) {
            setVisible(false);
            SellatixDialog.infoDialog(this,
                    "The NE (" + ver + ") that you are trying "
                    + "to import does not match the CTC version ("
                    + swVersion
                    + ").\n Some changes may not take effect.",
                    "Wizard Node Selection");
        }
    }

    // push info from UI to internal object:
    private boolean validatePage() {
        // Stores the selected name, or null if nothing is selected, and always returns true, so
        // handleNext never stops here.
        wzInfo.setSelNode((String) lstNodes.getSelectedValue());
        return true;
    }

    /**
     * Overrides disposal mechanism in Dialog.
     */
    @Override
    public void dispose() {
        super.dispose();
    }
}
