/*
 * Builds a protection group from the form fields inherited from PgAttrsPane, sending one create
 * request to the shelf model according to protType. applyChangesToModel first works out the
 * revertive behaviour, then calls one helper per kind of protection. Each helper reads the working
 * entry or entries and the selected protect entry. Checked exceptions from the helpers become
 * AnnotatedExceptions whose message starts with a shared line and adds hints chosen by protType
 * and by the protect module's equipment type. failedApply records whether a helper returned
 * normally, so PgCreationDialog can decide whether to close.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.cms.idl.SonetTopology.sYCableProvision;
import sellatix.cms.model.Busy;
import sellatix.cms.model.DropsExceedMax;
import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoMoreVtCapableSts;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.RevertiveBehavior;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import org.omg.CORBA.BAD_PARAM;

public class PgCreatePane extends PgAttrsPane
{
    /**
     * Starts false; after an apply it stays true if a helper threw or protType had no matching
     * case.
     */
    boolean failedApply = false;

    
    public PgCreatePane(EleNodeShelfModel model)
    {
        super("CreatePane", model, null);
    }

    /**
     *  This method is called by PgCreationDialog after apply.
     *  PgCreationDialog cannot tell whether or not PgCreatePane.apply failed,
     *  so we use failedApply to make that information available.
     */
    boolean failedApply()  { return failedApply; }
    
    //----------------------------------------------------------------------
    // Methods
    public void applyChangesToModel() throws AnnotatedException
    {
        IRevertiveBehavior behv;
        // protType 3, the optimized 1+1 case, builds its behaviour with mode 1 and the time chosen
        // in reversionTimer; every other type takes it from the revertive panel.
        if (protType == 3) {
            behv = new RevertiveBehavior(1, ((RevertiveBehaviorPanel.ReversionTime)(reversionTimer.getSelectedItem())).getTime());
        } else {
            behv = rbPanel.getRevertiveBehavior();
        }

        // Converted once here and passed to whichever create helper runs.
        sRevertiveBehavior rev = RevertiveBehaviorFactory.getRevertiveBehavior(behv);

        // Shared first line of every error message built below.
        StringBuilder sb = new StringBuilder("The protection group could not be created."); 
        try {
            // Set before the call and cleared only after a helper returns, so a thrown exception
            // or the default branch leaves it true.
            failedApply = true;
            // Types 0 and 1 provision through the entity table model with every listed working
            // module; types 2 and 3 create 1+1 groups, and 3 passes optimized as true.
            switch(protType) { 
                case 0:
                case 1:
                    doProvPgModel(rev);
                    failedApply = false;
                    break;
                case 2:
                case 3:
                    doCreate1Plus1(rev, protType == 3);
                    failedApply = false;
                    break;
                case 4:
                    doCreateYCable(rev);
                    failedApply = false;
                    break;
                case 5:
                    doCreateSplitter(rev);
                    failedApply = false;
                    break;
                case 6:
                     doCreateL21Plus1(rev);
                     failedApply = false;
                     break;
                default:
                    // An unknown protType only logs and returns normally, creating nothing and
                    // leaving failedApply true.
                    db.println("ERROR: Update switch statement in PgCreatePane.java");
                    break;
            }
        } catch(BAD_PARAM bp) {
            // BAD_PARAM is a CORBA runtime exception; among other sources, the IDL enum from_int
            // calls in doCreate1Plus1 throw it for an out-of-range index, such as -1 from an
            // unselected guard-timer combo.
            sb.append("\nThe parameter was invalid. Please try again.\n");
            throw new AnnotatedException(sb.toString(), bp);
        } catch(ProvisionError pe) {
            // The hint depends on protType; types 0, 1 and 3 reach the default branch.
            switch (protType) {
                case 2:
                    // Type 2 with equipment type 273 adds only the card-group-peer hint; any other
                    // type 2 falls through to the splitter check below.
                    if (protectEntity.getModuleModel_2().getEqType()==273)
                    {
                        sb.append("\nCheck to see if the ADM-10G card group peer has been set.\n");
                        break;
                    }
                    // Beware FALLTHROUGH

                case 5:
                    // The splitter hints need equipment type 293; otherwise only the shared first
                    // line remains.
                    if (protectEntity.getModuleModel_2().getEqType()==293)
                    {
                        sb.append("\nInvalid configuration for splitter protection\n");
                        sb.append("\nYou cannot provision Splitter protection group when:\n");
                        sb.append("1)The trunk ports or PPM types are not compatible \n");
                        sb.append("2)The client/trunk ports are a part of any protection group.\n");
                        sb.append("3)The trunk ports do not have the same payload type.\n");
                        sb.append("4)The trunk ports are not in the OOS state.\n");
                        sb.append("5)The trunk ports are a part of a regeneration group.\n");
                        sb.append("6)The trunk ports have overhead connections.\n");
                        sb.append("7)The protect port has an orderwire facilty\n.");
                    }
                    break;
                case 4:
                    sb.append("\nYou cannot provision Y-cable protection when:\n");
                    sb.append("1) The client port and the corresponding trunk port are not provisioned.\n");
                    sb.append("2) The client ports do not have the same payload data type and termination mode.\n");
                    sb.append("3) The client do not have not ALS disabled.\n");
                    // Equipment types 271 and 272 get hints 4 to 6 and stop; every other type gets
                    // the list numbered 4 to 8.
                    if ((protectEntity.getModuleModel_2().getEqType()==271)||
                            (protectEntity.getModuleModel_2().getEqType()==272))
                    {
                        sb.append("4) (GE_XP and 10GE_XP cards only) The card mode is \"L2 over DWDM\".\n");
                        sb.append("5) (GE_XP cards only) Another Y-cable is already provisioned in the same \"half capacity\" with different port roles.\n");
                        sb.append("6) (GE_XP cards only) The client port mode is \"Auto\"");
                        break;
                    }
                    sb.append("4) (TXP cards only) The card is part of a regeneration group.\n");
                    sb.append("5) (MXP_2.5_10G and MXP-2.5_10E cards only) ITU-T G.709 OTN is disabed on the card.\n");
                    sb.append("6) (MXP_MR_2.5G and MXP_MR_10DME cards only) The cards do not have the same card mode.\n");
                    sb.append("7) (MXP_MR_2.5G and MXP_MR_10DME cards only) The cards do not have the same distance extension mode.\n");
                    sb.append("8) (MXP_MR_10DME card only) Fast switch attribute on active and protect ports must be same.\n");
                    break;
                case 6:
                    // nothing extra needed here.
                    break;
                default:
                    // The ring wording comes from the scope model's TDM terminology rather than
                    // fixed text.
                    String gtr = scopeModel.getTDMTerminology().getRingTerms(0);
                    sb.append("\nCheck to see if the ports are supporting " + gtr + " circuits.\n");
                    break;
            } // end switch
            // Runs for every protType once the switch ends, keeping the ProvisionError as the
            // cause.
            throw new AnnotatedException(sb.toString(), pe);
            
        } catch(Busy bs) {
            // Only an explicit TRUE selects the timing-reference hint; false and null both give
            // the general protect-port hint.
            Boolean timingSource = bs.usedAsClockSource();
            TDMTerminology term = scopeModel.getTDMTerminology();
            String xgt = term.getGeneralTerms(4);
            String xct = term.getGeneralTerms(8);

            // timingSource may be null when it is not known.
            if (timingSource!=null && timingSource.equals(Boolean.TRUE)) {
                sb.append("\nCheck to see if any timing reference is used");
                sb.append("\non the same card where the protect port resides.\n");
            } else {
                sb.append("\nCheck to see if the protect port is supporting ");
                sb.append("circuits,\na timing reference, " + xgt + " " + xct + ", orderwire, or a test access point.\n");
            }
            throw new AnnotatedException(sb.toString(), bs);
            
        } catch(NoMoreVtCapableSts nm) {
            sb.append("\nThe working port supports VT circuits,");
            sb.append("\nbut the VT cross-connect has no more capacity");
            sb.append("\nto add the protect port.\n");
            throw new AnnotatedException(sb.toString(), nm);
        } catch(DropsExceedMax dm) {
            sb.append("\nThe number of allowed drops will be exceeded.\n");
            throw new AnnotatedException(sb.toString(), dm);
        }
    }

    /**
     * Used for protType 0 and 1; it wraps its own ProvisionError and ResourceInUse with hints of
     * its own instead of declaring them.
     */
    private void doProvPgModel(sRevertiveBehavior rev)  throws AnnotatedException {
        // The array is sized to the list so that copyInto fills it with every working module in
        // list order.
        ModuleModel[] models = new ModuleModel[mainListModel.getSize()];
        mainListModel.copyInto(models);
        StringBuffer sb = new StringBuffer("The protection group could not be created."); 
        try {
            scopeModel.getEntityTableModel().provisionProtectionGroupModel
                    (nameTF.getText(),
                     getProtectionType(),
                     rev.reversionMode,
                     rev.reversionTime,
                     (ModuleModel)protectCB.getSelectedItem(),
                     models);
        } catch(ProvisionError pe) {
            sb.append("\nA provisioning error occurred. Please try again.\n");
            throw new AnnotatedException(sb.toString(), pe);
        } catch(ResourceInUse ru ) {
            sb.append("\nCheck to see if the protect card is supporting circuits or a test access point.\n");
            throw new AnnotatedException(sb.toString(), ru);
        }
    }

    private void doCreate1Plus1(sRevertiveBehavior rev, boolean optimized)
                                throws Busy, ProvisionError, NoMoreVtCapableSts, DropsExceedMax {
        // Only the first working entry is used, so the list must hold at least one entry.
        EntityModel wpm = (EntityModel)(mainList.getModel().getElementAt(0));
        EntityModel ppm = (EntityModel)(protectCB.getSelectedItem());

        eOnePlusOneType type;
        boolean unidirectional;
        eVerifyGuardTimer vgt;
        eRecoveryGuardTimer rgt;
        eDetectionGuardTimer dgt;

        // Optimized groups are always unidirectional and take their three guard timers from the
        // combo indexes; standard groups take the flag from bidirCB and use index 0 for each
        // timer.
        if (optimized) {
            type = eOnePlusOneType.ONEPLUSONE_OPTIMIZED;
            unidirectional = true;
            // from_int maps the selected combo index straight to the IDL enum, so the combo order
            // must match the enum order.
            vgt = eVerifyGuardTimer.from_int(vgTimer.getSelectedIndex());
            rgt = eRecoveryGuardTimer.from_int(rgTimer.getSelectedIndex());
            dgt = eDetectionGuardTimer.from_int(dgTimer.getSelectedIndex());
        } else {
            type = eOnePlusOneType.ONEPLUSONE_STANDARD;
            unidirectional = bidirCB.isSelected();
            vgt = eVerifyGuardTimer.from_int(0);
            rgt = eRecoveryGuardTimer.from_int(0);
            dgt = eDetectionGuardTimer.from_int(0);
        }

        scopeModel.getElementModels().createOnePlusOne( 
                new sOnePlusOneProvision(
                    wpm.getEntityIndex(), ppm.getEntityIndex(), rev,
                    unidirectional,
                    type,
                    vgt, rgt, dgt                                         
                ),
                nameTF.getText());
    }


    /**
     * Y-cable, splitter and createOnePlusOneL2 requests all use sYCableProvision, built from the
     * first working entry, the protect entry, rev and the bidirCB state.
     */
    private void doCreateYCable(sRevertiveBehavior rev)
                                throws Busy,  NoMoreVtCapableSts, ProvisionError, DropsExceedMax {
        EntityModel wpm = (EntityModel)(mainList.getModel().getElementAt(0));
        EntityModel ppm = (EntityModel)(protectCB.getSelectedItem());

        scopeModel.getElementModels().createYCable( 
                new sYCableProvision(
                    wpm.getEntityIndex(), ppm.getEntityIndex(), rev, bidirCB.isSelected()
                ),
                nameTF.getText());
    }

    /**
     * Declares only ProvisionError, which applyChangesToModel answers with the protType 5 hints.
     */
    private void doCreateSplitter(sRevertiveBehavior rev)
            throws ProvisionError {
        
        EntityModel wpm = (EntityModel)(mainList.getModel().getElementAt(0));
        EntityModel ppm = (EntityModel)(protectCB.getSelectedItem());

        scopeModel.getElementModels().createSplitter( 
                new sYCableProvision(
                        wpm.getEntityIndex(), ppm.getEntityIndex(), rev, bidirCB.isSelected()
                ),
                nameTF.getText());
        
    }

    /**
     * Declares Busy and ProvisionError; a ProvisionError here gets no extra hint because the case
     * 6 branch adds nothing.
     */
    private void doCreateL21Plus1(sRevertiveBehavior rev) throws Busy, ProvisionError {
        EntityModel wpm = (EntityModel)(mainList.getModel().getElementAt(0));
        EntityModel ppm = (EntityModel)(protectCB.getSelectedItem());

        scopeModel.getElementModels().createOnePlusOneL2( 
                new sYCableProvision(
                        wpm.getEntityIndex(), ppm.getEntityIndex(), rev, bidirCB.isSelected()
                ),
                nameTF.getText());
    }
    //----------------------------------------------------------------------
    // Variables
    private static final SDebug db = new SDebug("PgCreatePane");
}
