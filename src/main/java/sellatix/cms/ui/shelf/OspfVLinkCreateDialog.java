/*
 * Modal dialog for entering a new OSPF virtual link. instance finds the owner's frame and stores
 * the pane's UI model in the static model field; createAttributesPanel later reads that field to
 * build an OspfVLinkCreatePane, and initContentPane places it above an OK/Cancel row. Callers pass
 * the current link to setVLink, show the dialog, then dispose it. OK validates the pane, applies
 * it and closes the dialog; Cancel just closes it.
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

public class OspfVLinkCreateDialog extends UDialog implements ActionListener {

    public static final String TITLE = "Create Virtual Link";

    private JButton okButton;
    private JButton cancelButton;
    OspfVLinkCreatePane attributesPane;
    /**
     * Static, so it holds the UI model from the most recent instance call, and
     * createAttributesPanel reads it instead of the parameter given to initContentPane.
     */
    static Object model;

    /**
     *  Creates an OspfVLinkCreateDialog using the UI model of the given pane
     */
    public static OspfVLinkCreateDialog instance(Pane owner) {
        Frame frame = JOptionPane.getFrameForComponent(owner);
        // This must be set before the constructor runs, because building the content pane casts
        // this field to IModel.
        model = owner.getUiModel();
        return new OspfVLinkCreateDialog(frame, model);
    }

    private OspfVLinkCreateDialog(Frame owner, Object model) {
        super(owner, TITLE, true /* modal */, model);
    }

    protected void initContentPane(JPanel contentPane, Object model) {
        contentPane.add(createAttributesPanel(), BorderLayout.CENTER);
        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
        // The pane already got the node model in its constructor; this sets it again from the
        // model passed to the dialog.
        attributesPane.setNodeModel(((IModel) model).getNodeModel());
    }

    public void setVLink(IOspfVLink ivl) {
        attributesPane.setVLink(ivl);
    }

    public void dispose() {
        // The null guard makes a second dispose call harmless, which happens when OK has already
        // closed the dialog and the caller then disposes it again.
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
                // If validation fails, nothing is applied and the dialog stays open so the user
                // can correct the fields.
                if (attributesPane.onValidate()) {
                    apply();
                    dispose();
                }
            } catch (Exception e) {
                SDebug.printStackTrace(e);
                // On any failure while applying, the dialog stays open and a single virtual-link
                // error is shown.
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
     * Marks the pane dirty before applying it, and lets any exception reach actionPerformed.
     */
    protected void apply() throws Exception {
        attributesPane.setDirty();
        attributesPane.apply();
    }

    private JPanel createAttributesPanel() {
        attributesPane = new OspfVLinkCreatePane(((IModel) model).getNodeModel());
        return attributesPane;
    }

    public JPanel getAttributesPanel() {
        return attributesPane;
    }

    private JPanel getButtonPanel() {
        JPanel result = new JPanel();
        result.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        okButton = makeActionButton("OK");
        result.add(okButton);
        cancelButton = makeActionButton("Cancel");
        result.add(cancelButton);
        return result;
    }

    private JButton makeActionButton(String label) {
        JButton result = new JButton(label);
        result.addActionListener(this);
        return result;
    }
}
