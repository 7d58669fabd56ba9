/*
 * Creates LDCC overhead terminations through a one-page wizard. The static factory takes the frame
 * and connection model from an LdccTermPane, the constructor adds one LdccTermCreationPane, and
 * apply and dispose forward to that page. createTermination warns if the entity has an SDCC
 * termination, then picks a connTable.createTermination overload depending on which optional
 * subnet and LAPD values the panes supply. The OSPF and far-end-foreign checks read the term model
 * stored for an entity.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.OhTermModel;
import sellatix.cms.model.SdccTermConnectionModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class LdccTermCreationDialog extends AbstractTermCreationDialog{
    LdccTermCreationPane ldccTermCreationPane;
    
    public static LdccTermCreationDialog  
    instance (LdccTermPane parent) {
        Frame frame = JOptionPane.getFrameForComponent(parent);
        AbstractTermConnectionModel model = (AbstractTermConnectionModel)(parent.getUiModel());
        return new LdccTermCreationDialog ( frame, parent, model);
    }
    
    private LdccTermCreationDialog ( Frame frame, LdccTermPane creationView, Object uiModel ) {
        super(frame, "Create " + creationView.getOhTermType() + " Terminations", creationView.getOhTermType(),  uiModel);
        createPane();
    }
    
    private void createPane() {
        addPage ( ldccTermCreationPane = new LdccTermCreationPane (terminationType + " Creation", this));
    }
    
    protected void apply () {
        ldccTermCreationPane.apply();
    }
    
    public void dispose ()
    {
        ldccTermCreationPane.dispose();
        super.dispose();
    }
    
    protected void createTermination (IEntityModel model) throws Exception {
        // The warning is informational only: creation continues afterwards.
        if ( ldccTermCreationPane.hasSdcc ((EntityModel)model) ) {
            ErrorMsg.displayWarning( this, EMC.WID_CREATING_LDCC_TERM_PARAM_2,
                    getSdccTerm(), getLdccTerm());
        }
        
        sSubnet subnetFromPane = getSubnetFromPane(model.getEntityIndex());
        sLapdTerm lapdTermFromPane = getLapdTermFromPane(model.getEntityIndex());
        // Three cases: neither value gives the basic call; a subnet without a LAPD term adds a
        // 192K rate and the subnet; a LAPD term passes both, with the subnet possibly null.
        if (subnetFromPane == null && lapdTermFromPane == null) {
            // The OSPF advertise flag is the inverse of the do-not-advertise button.
            connTable.createTermination(model,
                    !ldccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                    ldccTermCreationPane.farEndForeign.isSelected());
        } else if (lapdTermFromPane == null) {
            connTable.createTermination(model,
                    !ldccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                    ldccTermCreationPane.farEndForeign.isSelected(),
                    eGccRate.GCC_RATE_192K, subnetFromPane);
        } else {
            connTable.createTermination(model,
                    !ldccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                    ldccTermCreationPane.farEndForeign.isSelected(),
                    eGccRate.GCC_RATE_192K, subnetFromPane, lapdTermFromPane);
        }
    }

    /**
     * Looks up the term model at the entity's index in the node's DCC connection model. The casts
     * assume an SdccTermConnectionModel holding OhTermModel entries.
     */
    protected boolean isOspfEnabled (EntityModel model) {
        return ((OhTermModel)(((SdccTermConnectionModel)model.getNodeModelDelegate().getDccTermConnectionModel()).getTermModel(model.getIndex()))).isOspfEnable();
    }
	
	protected boolean isFarEndForeign (EntityModel model) {
        return ((OhTermModel)(((SdccTermConnectionModel)model.getNodeModelDelegate().getDccTermConnectionModel()).getTermModel(model.getIndex()))).isFarEndForeign();
    }
}
