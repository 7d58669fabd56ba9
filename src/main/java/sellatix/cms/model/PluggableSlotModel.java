/*
 * Models one pluggable slot under a PluggableModel parent and works out which port equipment types
 * it may be upgraded to. getListOfValidUpgradeType first collects every type ranked above the
 * current one. It then asks the slot-level model for its own list. If that yields a list, the list
 * is returned as is and isPPMCardUpgrade becomes true; otherwise the ranked list is cut down to
 * the types the first child PPM supports. Hierarchy numbers are computed on first request and
 * cached.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ui.helper.PluggableHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PluggableSlotModel extends EntityContainer implements IPluggableSlotModel {
    /**
     * Null until the first getHierarchyNums call; filled once from PluggableHelper and then reused
     * for the life of this object.
     */
    private int[] hierarchyNums = null;
    /**
     * Set true only when the slot-level model supplied the upgrade list; nothing here clears it,
     * so it keeps that value across later calls.
     */
    private boolean isPPMCardUpgrade;

    public PluggableSlotModel(NodeModelDelegate nmd, int index, eEqType type, eClass cls, int pos)  {
        super(nmd, index, type, cls, pos, nmd.getChildDebug(PluggableSlotModel.class));
    }

    /** @return eEqType List of the Pluggable Types supported for this Entity. */
    public eEqType[] getPluggableTypeList( ) {
        // The parent must be a PluggableModel; it answers with the list held for this slot's
        // entity index.
        return ((PluggableModel) getParent()).getPluggableTypeList( getEntityIndex() );
    }

    /** provisions the pluggable type onto the port. */
    public void provisionPluggable( eEqType type ) throws ProvisionError, ResourceInUse, NotSupportedOnEquipment {
        // Provisioning goes through the node's entity table model, which receives this slot and
        // the requested type; its exceptions pass straight to the caller.
        getNodeModelDelegate().getEntityTableModel().provisionPluggable( this, type );
    }

    public int[] getHierarchyNums( ) {
        if ( hierarchyNums == null ) {
            // Computed only when the cache is still null, so later calls return the same array
            // instance.
            hierarchyNums = PluggableHelper.getHierarchyNums( this );
        }
        return hierarchyNums;
    }

    /**
     * Generates list of valid upgrade subtypes for the given port equipment type.
     * @param portEqType equipment type of the port
     * @return List of valid subtypes
     */
     public List getListOfValidUpgradeType(int portEqType) {
        if(db.on())
            db.fine("portEqType="+portEqType);
        List updateTypeList1 = new ArrayList();

        // sorted port equipment types, lowest rate first
        int eqTypeArray[] = {28, 29, 30, 61};

        // binarySearch needs the ascending order of the array. A type not in the array gives a
        // negative index, and the method returns an empty list. For 29 the index is 1, so the loop
        // adds 30 and 61.
        int index = Arrays.binarySearch(eqTypeArray, portEqType);
        if (index >= 0) {
            // Only types after the match are added, so the current type itself is never offered as
            // an upgrade.
            for (int until = index+1; until < eqTypeArray.length; until++) {
                updateTypeList1.add(new Integer(eqTypeArray[ until ]));
            }
            if(db.on())
                db.fine("updateTypeList1="+updateTypeList1);

            List updateTypeList2 = null;
            try {
                // Looks up the whole-slot entity by shelf and slot; only a SlotModel result can
                // supply its own upgrade list.
                IEntityModel entityModel = getNodeModel().getEntityTable().getEntityModelBySlot(
                        getShelfId(), getSlot());
                if( entityModel instanceof SlotModel ) {
                    SlotModel slotModel = (SlotModel) entityModel;
                    IEntityModel moduleModel = slotModel.getModuleModel_2();
                    if( null == moduleModel ) {
                        // When no second module model is set, the slot's first child is taken as
                        // the module whose type drives the lookup.
                        moduleModel = ( IEntityModel ) slotModel.getChildren().get(0);
                    }
                    updateTypeList2 = slotModel.getListOfValidUpgradeType(
                                moduleModel.getEqType());
                }
            } catch( AbstractCmsNoSuchEntityException ex ) {
                db.printStackTrace( ex );
                // A missing slot entity is handled like a slot that offers no list, so the PPM
                // filtering below runs instead.
                updateTypeList2 = null;
            }
            if( null == updateTypeList2 ) {
                // The first child of this slot is expected to be the PPM; its port types at this
                // slot's position bound the result.
                PpmModel ppmModel = (PpmModel) getChildren().get(0);
                List ppmSupportedPortTypes = new ArrayList();
                eEqType eqType[] = ppmModel.getAllPPMPortTypeList(this.getPositionInParent());
                for (int until = 0; until < eqType.length; until++) {
                    ppmSupportedPortTypes.add(new Integer(eqType[ until ].value()));
                }
                if(db.on())
                    db.fine("ppmSupportedPortTypes="+ppmSupportedPortTypes);
                // retainAll keeps only ranked types the PPM supports: [29, 30, 61] against PPM
                // types {29, 30} leaves [29, 30].
                updateTypeList1.retainAll(ppmSupportedPortTypes);
            } else {
                // The slot-level list takes precedence, and the ranked list built above is
                // discarded.
                isPPMCardUpgrade = true;
                return updateTypeList2;
            }
        }
        if(db.on())
            db.fine("updateTypeList2="+updateTypeList1);
        return updateTypeList1;
    }

    public boolean isPPMCardUpgrade() {
        return isPPMCardUpgrade;
    }
}
