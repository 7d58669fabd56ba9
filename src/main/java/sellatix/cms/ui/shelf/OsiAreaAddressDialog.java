/*
 * Modal dialog for adding or editing one OSI manual area address. An AreaAddressAttributePane
 * holds the field. OK validates and applies it and then closes the dialog, while Cancel just
 * closes it. updateAreaAddr passes the address to the parent pane: doAdd on an OsiRouterEditPane
 * in add mode, otherwise doEdit on an OsiRouterEditPane, or changePAA on an SppOsiMainPane for any
 * other parent.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class OsiAreaAddressDialog extends JDialog implements ActionListener {

    private static String title = " Manual Area Address";
    private boolean isAdd = false;
    private JPanel parentPane;

    private JButton okButton;
    private JButton cancelButton;

    AreaAddressAttributePane attributePane;

    protected OsiAreaAddressDialog(JPanel parentPane, boolean isAdd) {
        // title starts with a space, so the result is "Add Manual Area Address" or "Edit Manual
        // Area Address"; the final true makes the dialog modal.
        super(JOptionPane.getFrameForComponent(parentPane), isAdd ? "Add"
                + title : "Edit" + title, true);

        this.parentPane = parentPane;
        this.isAdd = isAdd;

        // The attribute pane is created here, so setAreaAddress can be called once construction
        // has finished.
        this.getContentPane().add(createAttributesPanel(), BorderLayout.CENTER);
        this.getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        // Fixed size of 470 by 140, centred over the parent's frame.
        this.setSize(new Dimension(470, 140));
        setLocationRelativeTo(JOptionPane.getFrameForComponent(parentPane));
    }

    protected void setAreaAddress(String areaAddr) {
        attributePane.setAreaAddress(areaAddr);
    }

    public void dispose() {
        super.dispose();
    }

    protected void updateAreaAddr(String areaAddr) {
        try {
            // In add mode the parent is cast to OsiRouterEditPane without a check. A failed cast,
            // like any failure from the calls below, lands in the catch.
            if (isAdd)
                ((OsiRouterEditPane) parentPane).doAdd(areaAddr);
            else {
                if (parentPane instanceof OsiRouterEditPane)
                    ((OsiRouterEditPane) parentPane).doEdit(areaAddr);
                else
                    // otherwise the parent is an SppOsiMainPane
                    ((SppOsiMainPane) parentPane).changePAA(areaAddr);
            }
        } catch (Exception e) {
            // The exception message is shown as an invalid-configuration error; the dialog is not
            // closed here.
            ErrorMsg.displayError(this, EMC.EID_INVALID_CONFIG_PARAM_1, e.getMessage());
        }
    }

    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == okButton) {
            // If validation fails, nothing is applied and the dialog stays open.
            if (attributePane.onValidate()) {
                attributePane.applyChanges();
                dispose();
            }
        } else if (source == cancelButton) {
            dispose();
        } else
            throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
    }

    private JPanel createAttributesPanel() {
        // The pane is given this dialog so it can refer back to it.
        attributePane = new AreaAddressAttributePane(this);
        return attributePane;
    }

    private JPanel getButtonPanel() {
        JPanel temp = new JPanel();
        temp.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // The buttons are stored as they are added, so actionPerformed can match the event source
        // by identity.
        temp.add(okButton = makeActionButton("OK"));
        temp.add(cancelButton = makeActionButton("Cancel"));
        return temp;
    }

    private JButton makeActionButton(String name) {
        JButton b = new JButton(name);
        b.addActionListener(this);
        return b;
    }
}
