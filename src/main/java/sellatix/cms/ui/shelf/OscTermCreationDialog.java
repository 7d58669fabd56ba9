/*
 * Dialog for creating OSC terminations. instance() takes the parent frame and the connection model
 * from an OscTermPane, and the constructor adds a single OscTermCreationPane page.
 * createTermination asks connTable to create each entity's termination, passing a subnet and the
 * 192K GCC rate when the pane supplies one. Applying and disposing are delegated to that page.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.IEntityModel;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class OscTermCreationDialog extends AbstractTermCreationDialog {
    private static final String TITLE = "Create OSC Terminations";

    OscTermCreationPane oscTermCreationPane;

    public static OscTermCreationDialog instance(OscTermPane sppTermPane) {

        Frame parentFrame = JOptionPane.getFrameForComponent(sppTermPane);
        // getUiModel must return an AbstractTermConnectionModel, or this cast throws.
        AbstractTermConnectionModel oscTermConnectionModel = (AbstractTermConnectionModel) sppTermPane
                .getUiModel();

        // Every call returns a new dialog; nothing is cached.
        OscTermCreationDialog sppTermCreationDialog = new OscTermCreationDialog(
                parentFrame, TITLE, OSC_TERM_TYPE, oscTermConnectionModel);

        return sppTermCreationDialog;
    }

    private OscTermCreationDialog(Frame ow, String title, String termType,
            Object uiModel) {
        super(ow, title, termType, uiModel);
        createPane();
    }

    private void createPane() {
        String title = "OSC Creation";
        addPage(oscTermCreationPane = new OscTermCreationPane(title, this));
    }

    protected void createTermination(IEntityModel em) throws Exception {
        sSubnet subnet = getSubnetFromPane(em.getEntityIndex());

        // With no subnet for this entity index the plain overload is used; otherwise the subnet is
        // passed along with a fixed GCC_RATE_192K.
        if (subnet == null) {
            connTable.createTermination(em, true, false);
        } else {
            connTable.createTermination(em, true, false, eGccRate.GCC_RATE_192K, subnet);
        }
    }

    protected void apply() {
        oscTermCreationPane.apply();
    }

    @Override
    public void dispose() {
        // The page is disposed before the dialog itself.
        oscTermCreationPane.dispose();
        super.dispose();
    }
}
