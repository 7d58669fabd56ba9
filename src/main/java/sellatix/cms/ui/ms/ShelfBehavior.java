/*
 * Offers the shelf and passive-unit choices for a multishelf node and provisions, re-adds and
 * deletes shelves through the node's ChassisModels. Which shelf types it offers depends on whether
 * the node delegate reports SDH. Units and undeleted shelves go through the same background
 * provisioning path as new shelves. Provisioning and delete failures are reported to the user with
 * ErrorMsg dialogs rather than to the caller.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.PassiveChassisModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Component;

/**
 * ShelfBehavior provides specific behavior for shelves in MultiShelf.
 */
public class ShelfBehavior 
{
    
    /**
     * Supplies the SDH flag, the TDM terminology and the ChassisModels instance used by every
     * lookup and provisioning call.
     */
    private NodeModelDelegate nmd;

    /**
     * Its on() flag decides whether caught exceptions also print stack traces.
     */
    protected SDebug db;
    /**
     * Constructor.
     */
    public ShelfBehavior(NodeModelDelegate nmd, SDebug db) 
    {
        this.nmd = nmd;
        this.db = db;
    }
    
    /**
     * Get the list of provisionable shelves for the context.
     * <P>
     * @return eqTypes for the provisionable shelves.
     */
    public eEqType[] getProvisionableShelves() 
    {
        // SDH nodes get the SDH chassis type in place of the plain one; a passive chassis is
        // offered either way.
        if(nmd.isSdh())
            return new eEqType[]{eEqType.CHASSIS_454SDH, eEqType.PASSIVE_CHASSIS};
        return new eEqType[]{eEqType.CHASSIS_454, eEqType.PASSIVE_CHASSIS};
    }
    
    public eEqType [] getProvisionableUnitsOnShelf(eEqType compositeEqType) 
    {
        // The caller must handle a null result for every other shelf type.
        if(compositeEqType.equals(eEqType.PASSIVE_CHASSIS)) 
        {
            return PassiveModuleModel.getPassiveNoInnersEqTypeArray();
        }
        
        // Only a passive chassis holds units.
        return null;
    }
    
    
    public String getShelfName(eEqType eqType)
    {
        // Names follow the node's TDM terminology, so the same eqType can give a different name on
        // another node.
        return EntityModel.eqType2Name(nmd.getTDMTerminology(),eqType);
    }
    /**
     * Get available ids to use when provisioning a shelf.
     * <P>
     * @param shelfTypeName provisionable shelf type name.
     * @return Integer array of available ids.
     */
    public Integer[] getAvailableShelfIds(String shelfTypeName) 
    {
        // The display name is turned back into an eqType before the lookup, so the name must be
        // one that name2EqType recognises for this node.
        return nmd.getChassisModelsInstance().getAvailableShelfIds
            (EntityModel.name2EqType(nmd, shelfTypeName));
    }
    
    /**
     * Get available slots on the shelf for provisioning.
     */
    public Integer[] getAvailableSlots(String shelfTypeName) 
    {
        eEqType eqType = EntityModel.name2EqType(nmd,shelfTypeName);
        
        // Types without passive-module support have no slots to offer, so they get an empty array.
        if( PassiveModuleModel.isEqTypeSupported(eqType) == false )
            return new Integer[0];
        
        int maxSlots = PassiveChassisModel.getNumberOfSlots(eqType);
        // Slots are numbered from 1. If getNumberOfSlots gave 4, the result would be [1, 2, 3, 4];
        // a count of 1 or less gives an empty array.
        if ( maxSlots > 1 ) 
        {
            Integer[] toReturn = new Integer[maxSlots];
            for(int i = 0; i < maxSlots; i++) 
            {
                toReturn[i] = new Integer(i+1);
            }
            return toReturn;
        }
        return new Integer[0];
    }
    
    /**
     * Get the available shelf sizes given the required parameters.
     */
    public Integer[] getShelfSizes(String name, short maxRU)
    {
        eEqType eqType = EntityModel.name2EqType(nmd,name);
        short normal = ChassisModels.getChassisHeight(eqType);
        short min = ChassisModels.getMaxRUOccupied(eqType);
        
        // The reduced size is offered only when it differs from the normal height and fits the
        // limit. With a normal height of 6, a minimum of 4 and maxRU 5, the result is [6, 4]; with
        // maxRU 3 it is just [6].
        if(normal != min && min <= maxRU) 
        {
            return new Integer[]{(int) normal, (int) min};
        }
        
        return new Integer[]{(int) normal};
    }
    
    public  void addShelf(final Component c, final short shelfId, final short rackId,
                          final short position, final short rUs, 
                          final short slotNum, String eqTypeName)
    {
        // The name is resolved on the calling thread; the provisioning thread only sees the final
        // eqType.
        final eEqType eqType = EntityModel.name2EqType(nmd, eqTypeName);
        
        // Provisioning runs on its own thread, so this method returns before the shelf exists. The
        // caller learns of failures only through the error dialogs shown from that thread.
        Thread shelfProvThread = new Thread("Shelf Provisioner"){
            public void run() 
                {
                    
                    try 
                    {
                        nmd.getChassisModelsInstance().provisionShelf(shelfId, 
                                                                 rackId, 
                                                                 position, 
                                                                 rUs, 
                                                                 slotNum, 
                                                                    
                                                                 (short)1, eqType);
                    }
                    catch(InvalidData id) 
                    {
                        if(db.on())
                            SDebug.printStackTrace(id);
                        
                        // InvalidData is always reported as a bad shelf ID, whatever field caused
                        // it.
                        String params = ("shelf ID "+shelfId+" is invalid.");
                        ErrorMsg.displayError(c,EMC.EID_FAIL_SHELF_ADD_PARAM_1, 
                                              params);
                    }
                    catch (ProvisionError pe) 
                    {
                        if(db.on())
                            SDebug.printStackTrace(pe);
                        // ProvisionError carries its own error id and parameters, so they are
                        // shown unchanged.
                        ErrorMsg.displayError(c, pe.getEID(), pe.getEIDParams());
                    }
                    catch(NotSupportedOnEquipment io) 
                    {
                        if(db.on())
                            SDebug.printStackTrace(io);
                        
                        String params = "the equipment does not support multishelf.";
                        ErrorMsg.displayError(c,EMC.EID_FAIL_SHELF_ADD_PARAM_1, 
                                              params);
                    }
                    catch(ResourceInUse ri) 
                    {
                        if(db.on())
                            SDebug.printStackTrace(ri);

                        String params = "the resource is in use.";
                        ErrorMsg.displayError(c,EMC.EID_FAIL_SHELF_ADD_PARAM_1, 
                                              params);
                    }
                }
            };
        
        shelfProvThread.start();
        
    }         
    
    /**
     * Re-add an unprovisioned shelf.
     */
    public void unDeleteShelf(Component parent, IShelfViewModel currentShelf)
    {
        // Re-adds the shelf with the id, rack, position and RU count it had before, and passes
        // slot 0.
        addShelf(parent, (short)currentShelf.getShelfId(),
                 currentShelf.getRackNumber(),
                 currentShelf.getRackPosition(), 
                 currentShelf.getRUOccupied(),
                 (short)0, currentShelf.getShelfTypeName());
    }
    
    /**
     * Delete a chassis after asking the user for confirmation.  Shelf 1,
     * the node controller, cannot be deleted.
     * <P>
     * @param c - parent component, if there is a dialog.
     * @return true if the shelf is deleted.
     */
    public boolean deleteShelf(Component c, IShelfViewModel chassis)
    {
        // This check runs before the confirmation dialog, so shelf 1 is refused without asking.
        if(chassis.getShelfId() == 1)
            {
                //The node controller may not be deleted.
                ErrorMsg.displayError(c, EMC.NOT_DELETE_NC);
                
                return false; //did not delete the chassis.
            }
            
        // Stays false if the user declines or if unprovision throws.
        boolean toReturn = false;
        
        if(SellatixDialog.
           yesNoDialog(c,"Are you sure?", "Deleting Shelf"))
            {
                try 
                    {
                        toReturn  = false;
                            
                        // If this throws, the next line is skipped and false is returned.
                        chassis.unprovision();
                          
                        toReturn = true;
                    }
                catch ( ResourceInUse ri ) 
                    {
                        StringBuffer params = new StringBuffer ();

                        params.append("it is in use.");
                            
                        ErrorMsg.displayError( c, EMC.EID_FAIL_SHELF_DELETE_PARAM_1, 
                                               params.toString() );
                    }
                catch ( ProvisionError prov ) 
                    {
                        // Unlike addShelf, the error's own id and parameters are not shown here;
                        // the message is fixed.
                        ErrorMsg.displayError( c, EMC.EID_FAIL_SHELF_DELETE_PARAM_1,
                                               "provision error" );
                    }
            }
        return toReturn;
    }
    

    /**
     * Add a passive unit to the given rack, bay and slot.
     */
    public void addUnit(Component c, short rIdx, short bIdx, short slotId, String name)
    {
        // A unit is provisioned as a shelf with id 0 and 0 RUs: the bay goes in as the rack
        // position and the slot as slotNum.
        addShelf(c, (short)0, rIdx, bIdx, (short)0, 
                 slotId, name);
    }

    
    public static final String DELETE_SHELF = "Delete Shelf";
    public static final String DELETE_UNIT  = "Delete Unit";
    public static final String OPEN_SHELF   = "Open Shelf";
    public static final String ADD_SHELF    = "Add Shelf";
    public static final String ADD_UNIT     = "Add Unit";
    public static final String UNDELETE_SHELF = "Undelete Shelf";
}
