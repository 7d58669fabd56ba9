/*
 * Base model for pluggable equipment. It unprovisions the entity through the module reference,
 * caches the pluggable types a container accepts, decides whether the card can be deleted or
 * reset, and builds its location from shelf, slot and hierarchy numbers. Unprovisioning goes
 * through a NonCachedValue and the type list through a CachedValue. init, dispose and updateLocal
 * handle the cached list before calling the superclass, so the list is set up, released and
 * refreshed along with the model. Reset checks combine card type, platform and service state.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.Container;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class PluggableModel extends MfgEntityModel {

    private Unprovision unprovision;
    private PluggableTypeList pluggableTypeList;
    /**
     * Filled lazily by getHierarchyNums and kept after that; null means not yet computed.
     */
    private int hierarchyNums[] = null;

    public PluggableModel(NodeModelDelegate nodeDel, int index,
        eEqType eqpType, eClass eClass, int primaryIndex) {
        // When no SDebug is supplied, uses the delegate's debug channel for this class.
        this(nodeDel, index, eqpType, eClass, primaryIndex, nodeDel.getChildDebug(PluggableModel.class));
    }
        
    public PluggableModel(NodeModelDelegate nodeDel, int index,
        eEqType eqpType, eClass eClass, int primaryIndex, SDebug db) {
        super(nodeDel, index, eqpType, eClass, primaryIndex, db);
	unprovision = new Unprovision(nodeDel,
				     "PluggableModel::unprovision");
	pluggableTypeList = new PluggableTypeList(nodeDel, "PluggableModel::pluggableTypeList");
    }

    /**
     * Provision errors become an EMCProvisionError built with the node's platform, in-use errors
     * become ResourceInUse, and any other user exception is passed to doUnknown.
     */
    public void unprovision()
    throws ProvisionError, ResourceInUse {
        try {
            unprovision.set();
        }
        catch (xProvisionError ex) {
            throw new EMCProvisionError(ex, getNodeModelDelegate().getPlatform());
        }
        catch (xInUse ex) {
            throw new ResourceInUse(ex);
        }
        catch (UserException ex) {
            throw doUnknown("unprovision", ex);
        }
    }
        
    /**
     * Looked up from the delegate's IOR repository on every call, not held.
     */
    private Container getContainerRef() {
        return getNodeModelDelegate().getIorRepository().getContainerRef();
    }
	
    /**
     * Return the list of pluggable equipment types allowed to be installed in the given container.
     * @param containerIndex index of the container to install the pluggable into.
     * @return An array of allowed pluggable equipment types.
     */
    public eEqType[] getPluggableTypeList(int containerIndex)
    {
        try {
            // The index is boxed as the input of the cached value, whose getValue unboxes it. This
            // method declares no checked exception, so whatever doUnknown returns must be
            // unchecked.
            return (eEqType[]) pluggableTypeList.get(new Integer(containerIndex));
        }
	catch (UserException ex) {
	    throw doUnknown("getPluggableTypeList", ex);
	}
    }

    public void init() {
        // Sets up the cached type list before the superclass; dispose and updateLocal follow the
        // same order.
        pluggableTypeList.init();
        super.init();
    }

    public void dispose() {
        pluggableTypeList.dispose();
        super.dispose();
    }

    protected void updateLocal() {
        pluggableTypeList.update();
        // Marks this model changed after refreshing the type list and before the superclass update
        // runs.
        setChanged();
        super.updateLocal();
    }

    public boolean isDeletable() {
        boolean retVal = false;
        eEqType cardType = this.getEqTypeEnum();
        eEqState cardSt = this.getState();

        // True only for a card of known type, not UNKNOWN_CARD, that is not in DELETED state.
        if(cardType != eEqType.UNKNOWN_CARD && cardSt != eEqState.DELETED)
          retVal = true;

        return retVal;    
    }

    public boolean isResettable() {
        boolean retVal = false;
        eEqType cardType = this.getEqTypeEnum();
    
        // only the 454, 455 and 327 platforms have this ability (is<platform>)
        if( cardType != eEqType.ML2_EXIGE_MAPPER_CARD &&
            (node.getPlatform().is454() ||
             node.getPlatform().is455() ||
             node.getPlatform().is327() ))
        {
            // The ML2 mapper is excluded even on these platforms. Among the remaining cards, MIC,
            // MIC extension and filler cards are never resettable, and the rest depend on
            // ServiceState.isEquipmentResetAvailable.
            retVal = cardType != eEqType.MIC_CARD &&
                     cardType != eEqType.MIC_EXT_CARD &&
                     cardType != eEqType.FILLER_CARD &&
                     sellatix.cms.model.ServiceState.isEquipmentResetAvailable(this.getServiceSt());
        }

        return retVal;
    }
    
    /**
     * Determines whether the hard reset mechanism is available.
     * @return true if a hard reset is possible
     */
    public boolean isHardResettable()
    {
        boolean retVal = false;
        eEqType cardType = this.getEqTypeEnum();
        IPlatform platform = node.getPlatform();
        
        // only ML2 mapper and CEMR cards, or the 600, 310CL, 310MA and 310MA_SDH platforms
        if( cardType == eEqType.ML2_EXIGE_MAPPER_CARD ||
            cardType == eEqType.CEMR_454_CARD ||
            platform.is600() ||
            platform.is310cl() || 
            platform.is310ma() || 
            platform.is310maSDH())
        {
            // MIC, MIC extension and filler cards are excluded even when the card type or platform
            // qualifies.
            retVal = cardType != eEqType.MIC_CARD &&
                     cardType != eEqType.MIC_EXT_CARD &&
                     cardType != eEqType.FILLER_CARD;
                
            if (retVal)
            {
                IServiceState serviceSt = getServiceSt();
                
                // Unlike isSoftResettable, the final test compares the service state against the
                // two fixed values 3 and 25 instead of asking
                // ServiceState.isEquipmentResetAvailable.
                retVal = serviceSt.equals(3) || serviceSt.equals(25);
            }
        }
        
        return retVal;
    }
        
   /**
    * Determines whether the soft reset mechanism is available.
    */
    public boolean isSoftResettable()
    {
        boolean retVal = false;
        eEqType cardType = this.getEqTypeEnum();
        IPlatform platform = node.getPlatform();
        
        // only ML2 mapper and CEMR cards, or the 600, 310CL, 310MA and 310MA_SDH platforms
        if( cardType == eEqType.ML2_EXIGE_MAPPER_CARD ||
            cardType == eEqType.CEMR_454_CARD ||
            platform.is600() ||
            platform.is310cl() || 
            platform.is310ma() || 
            platform.is310maSDH())
        {
            // Same gating as isHardResettable; only the service-state test differs.
            retVal = cardType != eEqType.MIC_CARD &&
                     cardType != eEqType.MIC_EXT_CARD &&
                     cardType != eEqType.FILLER_CARD &&
                     sellatix.cms.model.ServiceState.isEquipmentResetAvailable(this.getServiceSt());
        }

        return retVal;

    }
	
    /**
     * @return hierarchy numbers, ordered from starting point of hierarchy.
     * @see #getLocation()
     */
    public int[] getHierarchyNums() {
        // Module and chassis models get an empty array, and any other model takes its parent
        // slot's numbers. A model without a PluggableSlotModel parent throws
        // IllegalStateException, which leaves the cache null, so the next call tries again.
        if( hierarchyNums == null ) {
            if( (this instanceof IModuleModel) || (this instanceof IChassisModel) )
                hierarchyNums = new int[0];
            else {
               if( getParent() instanceof PluggableSlotModel )
                 hierarchyNums = ((PluggableSlotModel)getParent()).getHierarchyNums();
               else
                 throw new IllegalStateException("The model type is incorrect.");
            }
        }

        return hierarchyNums;
    }

    public String getLocation() {
        // Example: on a single-shelf node, slot 5 with no hierarchy numbers gives "5". On a
        // multishelf node, the shelf id and a dash come first, and the rack location follows after
        // a space.
        String shelfId = getNodeModel().isMultishelf() ? getShelfId() + "-" : "";
        String location = shelfId + String.valueOf(getSlot());
        if( getHierarchyNums().length > 0 )
            location += "-" + PluggableHelper.getHierarchyNumString(getHierarchyNums(), '-');

        if( getNodeModel().isMultishelf() ) {
            IChassisModel chassisModel = getChassis();
            location += " " + chassisModel.getRackLocation();
        }

        return location;
    }
    
    public boolean isDeleted() {
        return getState() == eEqState.DELETED;
    }

    public PortModel[] getAlarmablePorts() {
        // Uses class-type code 7 descendants, each of which must be a PortModel for the array
        // cast.
        return (PortModel[])getDescendantsOfClassType(7).toArray(new PortModel[0]);
    }

    private class PluggableTypeList extends CachedValue {
        public PluggableTypeList(NodeModelDelegate nodeDel, String id) {
            super(nodeDel, id);
        }

        protected Object getValue(Object in) throws UserException {
            // Unboxes the Integer passed by getPluggableTypeList and asks the container reference
            // for the types allowed in that container.
            return getContainerRef().getPluggableTypeList(((Integer) in).intValue());
        }

        public Object outer() { return PluggableModel.this; }
    }
        
    private class Unprovision extends NonCachedValue {
        public Unprovision(NodeModelDelegate del, String id) {
            super(del, id);
        }

        protected void setValue() throws xInUse,
	    			     xProvisionError,
				     xWrongEquipmentType,
				     xNoSuchEquipment {
            // Called through set with no input; unprovisions this entity index through the module
            // reference.
            getIModuleRef().unprovision(entityIndex);
	}

        public Object outer() {
            return PluggableModel.this;
        }
     }

}
