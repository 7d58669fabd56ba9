/*
 * Models a carrier module that holds pluggable cards in slots and finds them by equipment-type and
 * class-type codes through getDescendantsOfEqType and getDescendantsOfClassType. Slot queries
 * decide which PPM slots are empty and which can take a new PPM, and turn the latter into slot
 * numbers. getConnectionsList gathers connections from the ports below the carrier rather than
 * from the carrier itself.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PluggableCarrierModel extends ModuleModel
    implements IPluggableCarrierModel {

    public PluggableCarrierModel(NodeModelDelegate nodeDel, int index,
        eEqType eqpType, eClass eClass, int primaryIndex) {
        // When no SDebug is supplied, uses the delegate's debug channel for this class.
        this(nodeDel, index, eqpType, eClass, primaryIndex, nodeDel.getChildDebug(PluggableCarrierModel.class));
    }
    
    public PluggableCarrierModel(NodeModelDelegate nodeDel, int index,
        eEqType eqpType, eClass eClass, int primaryIndex, SDebug db) {
        super(nodeDel, index, eqpType, eClass, primaryIndex, db);
    }

    public PpmModel[] getPpmModels() {
        // Uses descendants of equipment-type code 150. The PpmModel[] array needs each of them to
        // be a PpmModel; otherwise toArray throws ArrayStoreException.
        List ppms = getDescendantsOfEqType(150);
        return (PpmModel[])ppms.toArray(new PpmModel[0]);
    }

    public PimModel[] getPimModels() {
        // Merges descendants of two equipment-type codes, 148 first and then 250, into one
        // PimModel array; each must be a PimModel for the cast.
        List pims = getDescendantsOfEqType(148);
        pims.addAll(getDescendantsOfEqType(250));
        return (PimModel[])pims.toArray(new PimModel[0]);
    }

    public PluggableSlotModel[] getPimSlots() {
        List slots = getDescendantsOfEqType(147);
        return (PluggableSlotModel[])slots.toArray(new PluggableSlotModel[0]);
    }

    public PluggableSlotModel[] getPpmSlots() {
        List pluggableSlots = getDescendantsOfEqType(149);
        return (PluggableSlotModel[])pluggableSlots.toArray(new PluggableSlotModel[0]);
    }
    
    /**
     * Flattens the children of every PPM into one list, keeping PPM order and then child order;
     * with no PPMs the list is empty.
     */
    public List getPpmPortModels() 
    {
        PpmModel[] ppms = new PpmModel[0];
        List ppmPorts = new ArrayList();

	ppms = getPpmModels();
	for (int i = 0; i < ppms.length; i++)
	{
	    Iterator array = ppms[i].getChildren().iterator();
	    while (array.hasNext())
	    {
		ppmPorts.add(array.next());
	    }
	}
	return ppmPorts;
    }

    /**
     * Unlike getAvailablePpmSlots, only childless slots count here, so a slot still holding a
     * DELETED PPM is not returned.
     */
    public List getEmptyPpmSlots() {
        PluggableSlotModel[] ppmSlots = getPpmSlots();
        List availableSlots = new ArrayList();
        for(int i=0; i<ppmSlots.length; i++) {
            if (ppmSlots[i].getChildren().isEmpty() == true) {
                 availableSlots.add(ppmSlots[i]);
            }
        }
        return availableSlots;
    }
    
    /**
     * Skips any slot whose parent is DELETED; otherwise offers a slot that is empty or whose first
     * child is DELETED. The cast needs each slot's parent to be a PluggableModel.
     */
    public List getAvailablePpmSlots() {
        List availableSlots = new ArrayList();
        PluggableSlotModel[] ppmSlots = getPpmSlots();
        for(int i=0; i<ppmSlots.length; i++) {
            if( ((PluggableModel)ppmSlots[i].getParent()).getState() != eEqState.DELETED ) {
            if( ppmSlots[i].getChildren().isEmpty() )
                availableSlots.add(ppmSlots[i]);
            else {
                    PluggableModel ppm = (PluggableModel)ppmSlots[i].getChildren().get(0);
                    if( ppm.getState() == eEqState.DELETED )
                    availableSlots.add(ppmSlots[i]);
                }
            }
        }

        return availableSlots;
    }

    /**
     * Like the PIM version, but expects exactly one hierarchy number per slot; for example, {4}
     * yields 4. Any other count aborts the call with CTCUserException.
     */
    public int[] getAvailablePpmSlotNumbers() throws CTCUserException {
        List ppmSlots = getAvailablePpmSlots();
        int[] availablePpmSlots = new int[ppmSlots.size()];
        for(int i=0; i<ppmSlots.size(); i++) {
            int[] hierarchyNums = ((PluggableSlotModel)ppmSlots.get(i)).getHierarchyNums();
            if( hierarchyNums.length != 1 )
                throw new CTCUserException("PluggableSlotModel's getHierarchyNums() returned int[] of length != 1.  This is unsupported by the XML architecture.  Contact the XML team for assistance.");

            availablePpmSlots[i] = hierarchyNums[0];
        }

        return availablePpmSlots;
    }

    /**
     * overrides super to resolve networkconnections on the level 1 signal ports on the pluggable card
     */
    public List getConnectionsList() {
        LinkedList connections = new LinkedList();
        // Class-type code 7 selects the ports, and each must implement IPortModel for the cast;
        // the result is a fresh list.
        List signalPorts = this.getDescendantsOfClassType(7);
        for (Iterator it = signalPorts.iterator(); it.hasNext(); ) {
            IPortModel signalPortModel = (IPortModel)it.next();
            connections.addAll(signalPortModel.getConnectionsList());
        }
        return connections;
    }

    /**
     * True once any descendant of equipment-type code 150 has at least one child; the loop stops
     * at that card.
     */
    public boolean hasPpmPorts() {
        boolean retVal = false;
        List ppms = getDescendantsOfEqType(150);
        Iterator ppmIt = ppms.iterator();
        while (retVal == false && ppmIt.hasNext() ) {
            EntityModel card = (EntityModel)ppmIt.next();
            List ports = card.getChildren();
            if (ports.size() > 0) {
                retVal = true;
            }
        }
        return retVal;
    }

    public boolean isPpmProvisionable() {
      // Provisioning is possible exactly when getAvailablePpmSlots finds at least one slot.
      return !getAvailablePpmSlots().isEmpty();
    }

    public boolean isComboModule() {
        return true;
    }
}
