/*
 * Modal dialog that adds a range of customer VLANs under one service VLAN to the QinQ table of the
 * pane that opened it. A single dialog is shared: getInstance creates it on first use, rebinds it
 * to a different pane and module, and reloads the SVLAN choices before each return. OK checks the
 * typed range with the table model, parses it into two shorts and adds rows for the chosen SVLAN.
 * Both OK and Cancel reset the text to "0-0" and dispose the dialog.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.sCVlanRange;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.UComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class XPL2QinQRangeDialog extends JDialog implements ActionListener {
    private static final SDebug db = new SDebug("XPL2QinQRangeDialog");
    private static final String TITLE = "Add CVLAN<>SVLAN Range";
    public static final String OK = "OK";
    public static final String CANCEL = "Cancel";
    public static final int MARGIN = 10;

    private JLabel addLabel = null;
    private UComboBox svlanCombo = null;
    private JTextField rangeTxtField = null;
    private JButton okButton;
    private JButton cancelButton;
    /**
     * Single shared dialog; dispose does not clear this field, so later getInstance calls return
     * the same object.
     */
    private static XPL2QinQRangeDialog instance;
    private XPL2QinQProvPane provPane = null;
    private XPL2ModuleModel eqpmtModel = null; // main eqpmt

    protected boolean isCVlanRangeCorrect;
    protected static final Color EDITING_COLOR = Color.WHITE;
    protected static final Color ERROR_COLOR = Color.RED;

    private XPL2QinQRangeDialog(XPL2QinQProvPane provPane, XPL2ModuleModel eqpmtModel) {
        // The owner is the frame that contains the pane, and true makes the dialog modal.
        super(JOptionPane.getFrameForComponent(provPane), TITLE, true);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window disposes the dialog as Cancel does, but leaves the range text
                // as typed.
                XPL2QinQRangeDialog.this.dispose();
            }
        });
        this.eqpmtModel = eqpmtModel;
        this.provPane = provPane;
        init();
    }

    public static XPL2QinQRangeDialog getInstance(XPL2QinQProvPane provPane, XPL2ModuleModel eqpmtModel) {
        if (instance == null) {
            instance = new XPL2QinQRangeDialog(provPane, eqpmtModel);
        }
        // The check is by reference: when the same pane is passed again, the stored module model
        // is kept even if a different one is given.
        if (provPane != instance.provPane) {
            instance.eqpmtModel = eqpmtModel;
            instance.provPane = provPane;
        }
        // The combo is rebuilt on every call, so it follows the current VLAN database and the
        // pane's network-view flag.
        instance.refresh();
        return instance;
    }

    private void refresh() {
        // When opened from the network view, the combo holds only the SVLAN matching the pane's
        // selected id. If no entry matches, the combo is left empty.
        if (provPane.fromNet) {
            svlanCombo.setModel(new DefaultComboBoxModel<IVlanInfo>());
            IVlanInfo[] vlanDb = eqpmtModel.getVlanDb();
            // For example, selSVLANId 100 with VLAN ids 10 and 100 in the database leaves only
            // VLAN 100 in the combo.
            for (int i = 0; i < vlanDb.length; i++) {
                if (vlanDb[i].getVlanId() == provPane.selSVLANId) {
                    svlanCombo.setModel(new DefaultComboBoxModel<>(new IVlanInfo[]{vlanDb[i]}));
                    break;
                }
            }
        } else {
            svlanCombo.setModel(new DefaultComboBoxModel<>(eqpmtModel.getVlanDb()));
        }

    }

    private void init() {
        Container main = getContentPane();
        main.setLayout(new BorderLayout());
        main.add(createPortPane(), BorderLayout.CENTER);
        main.add(getButtonPanel(), BorderLayout.SOUTH);
        // The size is fixed at 250 by 150, and the position is set against the pane present at
        // construction; rebinding in getInstance does not move it.
        setSize(250, 150);
        setLocationRelativeTo(provPane);
        setResizable(false);
    }

    private JPanel createPortPane() {
        GridBagLayout gridBlagLP = new GridBagLayout();

        JPanel jPanel1 = new JPanel(gridBlagLP);
        // Six columns by eight rows: rows 0, 2, 4 and 6 have weight 1 and no components, spacing
        // out the fields in rows 1, 3 and 5, while the last row and column get a tiny weight.
        int[] columnWidth = new int[]{0, 0, 0, 0, 0, 0};
        int[] rowHeight = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
        double[] columnWeight = new double[]{0, .5, .5, 1, 0, 0.0001};
        double[] rowWeight = new double[]{1, 0, 1, 0, 1, 0, 1, 0.0001};
        gridBlagLP.columnWidths = columnWidth;
        gridBlagLP.rowHeights = rowHeight;
        gridBlagLP.columnWeights = columnWeight;
        gridBlagLP.rowWeights = rowWeight;

        //row 1
        jPanel1.add(new JLabel("Operation: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        //row 2
        jPanel1.add(new JLabel("SVLAN: "), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        //row 3
        jPanel1.add(new JLabel("Range: "), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        //row1 col1, operation label
        addLabel = new JLabel("ADD");
        jPanel1.add(addLabel, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        //row2 col1, SVLAN combo panel
        svlanCombo = new UComboBox(new DefaultComboBoxModel<IVlanInfo>(eqpmtModel.getVlanDb()));
        // The renderer comes from the pane used at construction, because refresh swaps only the
        // model.
        svlanCombo.setRenderer(provPane.getComboRenderer());
        jPanel1.add(svlanCombo, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        //row3 col1, CVLAN Range text field
        rangeTxtField = new JTextField();
        rangeTxtField.setAlignmentX(0.5f);
        // Default text, which OK and Cancel both restore.
        rangeTxtField.setText("0-0");
        jPanel1.add(rangeTxtField, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return jPanel1;
    }

    /**
     * implementations of ActionListener interface
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == okButton) {
            XPL2QinQSvlanTableModel tpm = ((XPL2QinQSvlanTableModel) provPane.getTable().getModel());
            String cvlanRangeStr = rangeTxtField.getText();
            sCVlanRange cvlanRange = new sCVlanRange();
            // When the table model rejects the text, the dialog stays open with the whole text
            // selected for retyping.
            if (tpm.checkCVlanRange(cvlanRangeStr, cvlanRange)) {
                fillTableWithRowRanges();
                rangeTxtField.setText("0-0");
                this.dispose();
            } else {
                rangeTxtField.select(0, rangeTxtField.getText().length());
            }
        } else if (source == cancelButton) {
            rangeTxtField.setText("0-0");
            this.dispose();
        } else {
            // Only the two buttons register this listener, so any other source is treated as an
            // error.
            throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
        }
    }

    private void fillTableWithRowRanges() {
        // For example, "10-20" gives x = 10 and y = 20, which are added as rows for the selected
        // SVLAN id.
        String[] splitStr = rangeTxtField.getText().split("-");
        short x = 0;
        short y = 0;
        try {
            x = Short.valueOf(splitStr[0]);
            y = Short.valueOf(splitStr[1]);

            XPL2QinQSvlanTableModel tpm = ((XPL2QinQSvlanTableModel) provPane.getTable().getModel());
            tpm.addRows(((IVlanInfo) svlanCombo.getSelectedItem()).getVlanId(), x, y);
        } catch (Exception e) {
            KDebug.printStackTrace(e);
        }
    }

    private JPanel getButtonPanel() {
        JPanel buttons = new JPanel();
        buttons.setLayout(new FlowLayout(FlowLayout.CENTER, MARGIN, MARGIN));
        buttons.add(okButton = makeActionButton(OK));
        buttons.add(cancelButton = makeActionButton(CANCEL));

        // OK takes Cancel's preferred size, then Cancel is given that same size back, so both
        // buttons end up sized like Cancel.
        okButton.setPreferredSize(cancelButton.getPreferredSize());
        cancelButton.setPreferredSize(okButton.getPreferredSize());
        return buttons;
    }

    private JButton makeActionButton(String name) {
        JButton b = new JButton(name);
        // Both buttons share this dialog as their listener, and actionPerformed tells them apart
        // by reference.
        b.addActionListener(this);
        return b;
    }

}
