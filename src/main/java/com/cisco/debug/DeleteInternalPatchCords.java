/*
 * Tears down a node's internal optical setup, with all the work run from the constructor. It first
 * tries to delete each optical link in the node's patch cord model. Only if every link deletion
 * succeeded does it delete a filtered set of the node's sides. Only if no side deletion then
 * failed does it unprovision the pre-provisioned modules in the node's entity table. The smod and
 * allSidesDeleted fields carry state from the constructor into deleteSides, and failures are
 * logged rather than thrown.
 */
package com.cisco.debug;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchPatchCord;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SideInUse;
import sellatix.cms.model.SideModel;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.SDebug;

import java.util.ArrayList;

import org.omg.CORBA.UserException;

/**
 * Delete all the internal patch cords and sides in the given Node,
 * then unprovision the pre-provisioned modules
 */
public class DeleteInternalPatchCords {
    /**
     * Assigned only after every link deletion has succeeded; deleteSides reads it, so it must be
     * set before that call.
     */
    private sellatix.cms.model.SideModels smod;
    /**
     * Starts true and is cleared by any failed side deletion; it gates module unprovisioning, so
     * when no side is deleted the unprovisioning still runs.
     */
    private boolean allSidesDeleted = true;
    private SDebug db;
    
    public DeleteInternalPatchCords(NodeModelDelegate nm, SDebug msdb) {
        // Side-deletion messages go to this instance, while link and module failures go through
        // the static SDebug.printStackTrace.
        this.db = msdb;
        boolean ok = true;
        OpticalPatchCordModel opticalPatchCordModel =
            OpticalPatchCordModel.getInstance(nm);
        OptLinkModel[] optLinkModel = opticalPatchCordModel.getAllOptLinkModel();
        
        String errorMsg = "PatchCord cannot be deleted.";
        
        // ok is cleared by any failed link and never set back by a later success, so after the
        // loop it is true only if every link was deleted.
        for(int i = 0; i < optLinkModel.length; i++){
            
            try {
                // The to port is passed before the from port; a failure here only clears ok, and
                // the loop still tries the remaining links.
                opticalPatchCordModel.deleteOpticalLink(
                        optLinkModel[i].getToPortModel(),
                        optLinkModel[i].getFromPortModel());  
            } catch (FeatureUnsupported e) {
                ok = false;
                SDebug.printStackTrace(e);
            } catch (Busy e) {
                ok = false;

                SDebug.printStackTrace(e);
            } catch (NoSuchPatchCord e) {
                ok = false;
                SDebug.printStackTrace(e);
            } catch (AbstractCmsNoSuchEntityException e) {
                ok = false;
                SDebug.printStackTrace(e);
            } catch (NoSuchEquipment e) {
                ok = false;
                SDebug.printStackTrace(e);
            }
        }
        // If any link failed, no side or module is touched.
        if(ok){
            smod = SideModels.getInstance(nm);
            ISideModel[] sides = smod.getSides();
            if (sides.length == 0) {
                allSidesDeleted = true;
            }
            // Only the sides picked by filterPSMSide are deleted; a later side at an already taken
            // PSM position is left in place.
            deleteSides(filterPSMSide(sides));
            if(allSidesDeleted){
                INodeModel nodeModel =
                    smod.getNodeModel();
                // If the node model is not a NodeModelDelegate, no module is unprovisioned even
                // when every side was deleted.
                if (nodeModel instanceof NodeModelDelegate) {
                    ((NodeModelDelegate)nodeModel).getPlatform().getCardBehavior((NodeModelDelegate)nodeModel, db);
                    Integer[] index = 
                        nodeModel.getEntityTable().getElementIndices();
                    
                    for (int i = 0; i < index.length; i++) {
                        // The try wraps one index, so a missing entity is logged and the scan
                        // moves on to the next index.
                        try {
                            EntityModel model = (EntityModel) nodeModel.getEntityTable()
                                                             .getEntityModelByIndex(index[i]);
                            
                        if (model instanceof ModuleModel) {
                            try {
                                // Only pre-provisioned modules are unprovisioned; a ProvisionError
                                // or ResourceInUse is logged and does not stop the loop.
                                if (((ModuleModel)model).isPreProvisioned()) {
                                    ((ModuleModel)model).unprovision();
                                }
                            }
                            catch (ProvisionError e) {
                                SDebug.printStackTrace(e);
                            }
                            catch (ResourceInUse e) {
                                SDebug.printStackTrace(e);
                            }

                        }
                    }catch(AbstractCmsNoSuchEntityException e){
                        SDebug.printStackTrace(e);
                    }
                }
            } 
            
        }
    }
       
    }
    
    private void deleteSides(ISideModel[] sidesToBeDeleted) {

        // A null or empty array, as from a node with no matching sides, leaves allSidesDeleted
        // unchanged.
        if ((sidesToBeDeleted == null) ||
            (sidesToBeDeleted.length == 0))
            return;

        //create list of sides deleted
        ArrayList sidesDeleted = new ArrayList();
        ArrayList failedPorts = new ArrayList();

        for (int i = 0; i < sidesToBeDeleted.length; i++) {
                  ISideModel sm = sidesToBeDeleted[i];
            // Null entries are skipped without affecting the flag.
            if (sm != null) {
                try {
                    smod.deleteSide(sm.getId(),
                                    sm.getLineIn());
                    sidesDeleted.add(sm);
                } catch (WrongNodeSide e) {
                    allSidesDeleted = false;
                    db.println("Wrong Node Side");
                    db.printStackTrace(e);
                } catch( SideInUse ex ) {
                	// A side in use is reported with a message only, without a stack trace.
                	allSidesDeleted = false;
                	db.println("Side Cannot be deletedThe side is carrying services or traffic.");
                } catch (UserException e) {
                    // Catches any remaining CORBA user exception thrown by deleteSide.
                    allSidesDeleted = false;
                    db.println(e.getMessage());
                }
            }
        }

        
    }
    
   /**
    * Extract the sides to delete from the input array of sides:
    * the first side found for each PSM side position, plus the
    * sides whose label is unknown
    * 
    * @param sides the sides of the node, may be null
    * @return the sides to be deleted
    */
   private ISideModel[] filterPSMSide(ISideModel[] sides) {
       // One slot per PSM side position, indexed by sideId.toInt() minus one, so toInt must return
       // 1 to 8.
       ISideModel[] psm = new ISideModel[8];
       ArrayList sidesToDelete = new ArrayList();
       for(int i=0;i<8;i++){
           psm[i]=null;
       }
       if(sides!=null){
           for(int i=0;i<sides.length;i++){
               DwdmSide.SideEnum sideId = DwdmSide.getValue(sides[i].getId());
               if(sideId !=null){
                   // Example: sides mapping to positions 2, 2 and 5 fill psm[1] and psm[4]; the
                   // second side at position 2 is not returned, giving two sides.
                   if((psm[(sideId.toInt()-1)] == null)){
                       psm[(sideId.toInt()-1)] = sides[i];
                       sidesToDelete.add(sides[i]);
                   }
               }else if(DwdmSide.getSideLabelFromOffset(sides[i].getId()) 
                       =="Unknown"){
                   // Sides with no DwdmSide value are deleted only when their label is "Unknown".
                   sidesToDelete.add(sides[i]);
               }
               
           }
       }
       // Elements must be SideModel instances or toArray throws ArrayStoreException; a null input
       // yields an empty array.
       ISideModel[] sidesToBeDeleted = 
          (ISideModel[]) sidesToDelete.toArray(new SideModel[0]);
       
       return sidesToBeDeleted;
   }
}
