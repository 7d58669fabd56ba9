/*
 * Modal dialog for editing the existing OSPF virtual link. instance builds it over the owner's
 * frame with the pane's UI model. initContentPane creates an OspfVLinkEditPane, adds it above an
 * OK/Cancel row, and gives it the node model taken from that UI model. Callers set the link with
 * setVLink, show the dialog, then dispose it. OK validates and applies the pane before closing;
 * Cancel closes without applying.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IOspfVLink;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class OspfVLinkEditDialog extends UDialog implements ActionListener {

    public static final String TITLE = "Edit Selected Virtual Link";

    private JButton okButton;
    private JButton cancelButton;
    OspfVLinkEditPane attributesPane;

    /**
     * Creates an OspfVLinkEditDialog
     */
    public static OspfVLinkEditDialog instance(Pane owner) {
        Frame frame = JOptionPane.getFrameForComponent(owner);
        // Unlike the create dialog, the model is kept in a local variable, so each dialog gets the
        // model of its own owner pane.
        IModel model = owner.getUiModel();
        return new OspfVLinkEditDialog(frame, model);
    }

    private OspfVLinkEditDialog(Frame owner, Object model) {
        super(owner, TITLE, true /* modal */, model);
    }

    /**
     * Sets the virtual link shown in the attributes pane.
     */
    public void setVLink(IOspfVLink ivl) {
        // Only valid after construction has built attributesPane, and before dispose clears it.
        attributesPane.setVLink(ivl);
    }

    protected void initContentPane(JPanel contentPane, Object model) {
        contentPane.add(getAttributesPanel(), BorderLayout.CENTER);
        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
        // The edit pane is constructed with a null node model, so this call is what gives it one
        // before applyChangesToModel reads it.
        attributesPane.setNodeModel(((IModel) model).getNodeModel());
    }

    public void dispose() {
        // The guard lets dispose run twice: once from OK and once from the caller after the modal
        // show returns.
        if (attributesPane != null) {
            attributesPane.destroy();
            attributesPane = null;
        }
        super.dispose();
    }

    public void actionPerformed(ActionEvent ae) {
        Object o = ae.getSource();
        if (o == okButton) {
            try {
                // A failed validation leaves the dialog open with the user's entries; nothing is
                // written.
                if (attributesPane.onValidate()) {
                    apply();
                    dispose();
                }
            } catch (Exception e) {
                SDebug.printStackTrace(e);
                // Any exception while applying is logged and reported, and the dialog stays open.
                ErrorMsg.displayError(this, EMC.EID_OSPF_VIRT_LINK);
            }
        } else if (o == cancelButton) {
            dispose();
        } else {
            throw new IllegalArgumentException(
                    "actionPerformed: unexpected source " + o);
        }
    }

    /**
     * The pane is marked dirty first, then applied; exceptions propagate to actionPerformed.
     */
    protected void apply() throws Exception {
        attributesPane.setDirty();
        attributesPane.apply();
    }

    private JPanel getAttributesPanel() {
        attributesPane = new OspfVLinkEditPane("OspfVLinkEditPane");
        return attributesPane;
    }

    private JPanel getButtonPanel() {
        JPanel result = new JPanel();
        result.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        result.add(okButton = makeActionButton("OK"));
        result.add(cancelButton = makeActionButton("Cancel"));
        return result;
    }

    private JButton makeActionButton(String label) {
        JButton result = new JButton(label);
        result.addActionListener(this);
        return result;
    }
}
