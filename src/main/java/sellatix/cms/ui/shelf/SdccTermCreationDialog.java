/*
 * Builds the dialog that creates SDCC overhead terminations for the rows selected in an
 * SdccTermPane. instance() gets the pane's frame and connection model, and the constructor titles
 * the dialog with the pane's termination type and adds one creation page. apply() hands off to
 * that page. For each entity, createTermination reads an optional subnet and LAPD term from the
 * page and picks one of three connTable.createTermination overloads to match. isOspfEnabled and
 * isFarEndForeign read the entity's existing termination from the node's LDCC connection model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.LdccTermConnectionModel;
import sellatix.cms.model.OhTermModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class SdccTermCreationDialog extends AbstractTermCreationDialog {
    SdccTermCreationPane sdccTermCreationPane;

    /**
     * The pane's UI model is cast to AbstractTermConnectionModel, so a pane backed by any other
     * model type fails here with a ClassCastException.
     */
    static public SdccTermCreationDialog instance(SdccTermPane pane) {
        Frame frame = JOptionPane.getFrameForComponent(pane);
        AbstractTermConnectionModel connTableModel = (AbstractTermConnectionModel)pane.getUiModel();
        return new SdccTermCreationDialog(frame, pane, connTableModel);
    }

    private SdccTermCreationDialog(Frame frame, SdccTermPane pane, Object connTableModel) {
        super(frame, "Create " + pane.getOhTermType() + " Terminations", pane.getOhTermType(), connTableModel);
        createPane();
    }

    /**
     * terminationType is filled in by the superclass constructor from pane.getOhTermType(), so
     * this must run after super(...). The page reference is kept for apply, dispose and
     * createTermination.
     */
    private void createPane() {
        String title = terminationType + " Creation";
        addPage((sdccTermCreationPane = new SdccTermCreationPane(title, this)));
    }

    protected void apply() {
        sdccTermCreationPane.apply();
    }

    /**
     * The page is disposed before the dialog itself.
     */
    public void dispose() {
        sdccTermCreationPane.dispose();
        super.dispose();
    }

    protected void createTermination(IEntityModel entityModel) throws Exception {
        // The warning does not stop creation; the method carries on to create the termination
        // after it.
        if (sdccTermCreationPane.hasLdcc((EntityModel)entityModel))
            ErrorMsg.displayWarning(this, EMC.WID_CREATING_SDCC_TERM_PARAM_2, getSdccTerm(), getLdccTerm());
            
        sSubnet subnet = getSubnetFromPane(entityModel.getEntityIndex());
        sLapdTerm term = getLapdTermFromPane(entityModel.getEntityIndex());
        // Three cases: with no subnet and no term, the short overload is used; with a subnet but
        // no term, the 192K GCC rate and the subnet are passed; with a term, the subnet (which may
        // be null) and the term are both passed. The OSPF argument is the inverse of the "do not
        // advertise" button.
        if (subnet == null && term == null) {
            connTable.createTermination(
                entityModel,
                !sdccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                sdccTermCreationPane.farEndForeign.isSelected());
        }
        else if (term==null) {
            connTable.createTermination(
                    entityModel,
                    !sdccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                    sdccTermCreationPane.farEndForeign.isSelected(),
                    eGccRate.GCC_RATE_192K,
                    subnet);
        } 
        else {
            connTable.createTermination(
                    entityModel,
                    !sdccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                    sdccTermCreationPane.farEndForeign.isSelected(),
                    eGccRate.GCC_RATE_192K,
                    subnet,
                    term);
        }    
    }

    /**
     * Looks up this entity's termination by its index in the node's LDCC connection model and
     * reports its OSPF flag; isFarEndForeign below uses the same lookup.
     */
    protected boolean isOspfEnabled(EntityModel eachModel) {
        LdccTermConnectionModel ldccTableModel = (LdccTermConnectionModel)eachModel.getNodeModelDelegate().getLdccTermConnectionModel();
        OhTermModel odccModel = (OhTermModel)ldccTableModel.getTermModel(eachModel.getIndex());
        return odccModel.isOspfEnable();
    }
    
    protected boolean isFarEndForeign(EntityModel eachModel) {
        LdccTermConnectionModel ldccTableModel = (LdccTermConnectionModel)eachModel.getNodeModelDelegate().getLdccTermConnectionModel();
        OhTermModel odccModel = (OhTermModel)ldccTableModel.getTermModel(eachModel.getIndex());
        return odccModel.isFarEndForeign();
    }

}
