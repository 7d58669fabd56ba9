/*
 * Asks which learned MAC addresses to clear and hands the choice to the table's
 * EtherMacAddrTableModel. The choices are the table's selected rows, every address on a typed VLAN
 * id, or every address on a typed port number. The three radio buttons share one group, so exactly
 * one choice is made. OK parses the matching field and closes the dialog; Cancel only closes it.
 */
package sellatix.cms.ui.ether;

import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The dialog that clears learned MAC addresses from a card: the rows selected in the table, or
 * all those learned on one VLAN or on one port. It opens, modal, as it is made.
 */
public class MacAddrClrDialog extends JDialog implements ActionListener {

    private final JTable table;
    private final JRadioButton selectedRB = new JRadioButton("Selected addresses", true);
    private final JRadioButton vlanRB = new JRadioButton("All addresses of VLAN:");
    private final JRadioButton portRB = new JRadioButton("All addresses of port:");
    private final JTextField vlanTF = new JTextField(6);
    private final JTextField portTF = new JTextField(6);
    private final JButton okButton = new JButton("OK");
    private final JButton cancelButton = new JButton("Cancel");

    /**
     * @param table the table of the addresses, whose model is an EtherMacAddrTableModel
     */
    public MacAddrClrDialog(Frame owner, JTable table) {
        super(owner, "Clear MAC Addresses", true);
        this.table = table;
        // With no rows selected, the first choice is disabled and the VLAN choice is selected
        // instead, so the dialog always starts on a choice that can act.
        selectedRB.setEnabled(table.getSelectedRowCount() > 0);
        if (!selectedRB.isEnabled())
            vlanRB.setSelected(true);
        ButtonGroup group = new ButtonGroup();
        group.add(selectedRB);
        group.add(vlanRB);
        group.add(portRB);

        JPanel choices = new JPanel(new GridLayout(0, 2, 5, 5));
        choices.setBorder(BorderFactory.createTitledBorder("Clear"));
        choices.add(selectedRB);
        // An empty panel fills the second cell of the two-column grid, keeping each text field
        // beside its own radio button.
        choices.add(new JPanel());
        choices.add(vlanRB);
        choices.add(vlanTF);
        choices.add(portRB);
        choices.add(portTF);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(choices, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
        // The dialog is modal, so setVisible blocks and the constructor returns only after the
        // dialog has been closed.
        setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
            dispose();
            return;
        }
        EtherMacAddrTableModel model = (EtherMacAddrTableModel) table.getModel();
        // If the chosen field does not parse (empty, not a number, or out of the short range for a
        // VLAN), an error dialog appears and this dialog stays open. Only the field of the
        // selected choice is ever read.
        try {
            if (selectedRB.isSelected())
                model.clearSelectedRows(table.getSelectedRows());
            else if (vlanRB.isSelected())
                model.clearByVlan(Short.parseShort(vlanTF.getText().trim()));
            else
                model.clearByPort(Integer.parseInt(portTF.getText().trim()));
            dispose();
        } catch (NumberFormatException ex) {
            SellatixDialog.errorDialog(this, "Enter a number.", getTitle());
        }
    }
}
