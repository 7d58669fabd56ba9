/*
 * Models a PIM card in the node's equipment tree. From the card's OC3, OC12, OC48 and OC192 port
 * descendants, it answers whether the card takes part in optical protection, BLSR rings, GCC, SDCC
 * or LDCC terminations, timing references and circuits, and it lists the pluggable slots that can
 * still take a PPM. Each of those queries first collects the ports through getTdmPorts, then
 * compares them by entity index or by set membership against models held by the chassis. The two
 * writes, a hard reset and a change of equipment type, go through private NonCachedValue helpers
 * whose setValue calls the pluggable-module reference with this card's entity index. The public
 * wrappers turn the CORBA user exceptions raised by set into the model's own exception types.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.PluggableModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xAlreadyLocked;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xProtectActive;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;
import sellatix.cms.idl.Equipment.xProtectLocked;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissing;
import sellatix.cms.idl.Equipment.xWorkingLocked;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.omg.CORBA.UserException;

public class PimModel extends PluggableModel implements IEntityModel {
    /**
     * Write-only helper built once in the constructor; each set call issues a hard reset of this
     * card.
     */
    private PerformModuleOp performModuleOp;
    /**
     * Write-only helper built once in the constructor; each set call changes this card's equipment
     * type through the pluggable-module reference.
     */
    private ChangePIMEqType changePIMEqType;

    public PimModel(NodeModelDelegate nodeDel, int index, eEqType eqpType, 
                    eClass eClass, int primaryIndex) {
        super(nodeDel,index,eqpType, eClass, primaryIndex);

        this.index = index;
        performModuleOp = new PerformModuleOp(nodeDel, "PimModel.performModuleOperation");
        changePIMEqType = new ChangePIMEqType(node, "PimModel.changePluggableEqType");
    }

    
    /**
     * Looks the reference up from the delegate's IOR repository on every call instead of holding
     * it, so both inner helpers use whatever reference the repository has at that moment.
     */
    private PluggableModule getPluggableModuleRef() {
        return getNodeModelDelegate().getIorRepository().getPluggableModuleRef();
    }

    /**
     * Hard-resets the card through performModuleOp. Each specific CORBA user exception from that
     * call is rethrown as the matching model exception wrapping the original, and any other user
     * exception is passed to doUnknown.
     */
    public void reset() throws ProtectFailedOrMissing, WorkingFailedOrMissing, AlreadyLocked, ProtectLocked,
                              WorkingLocked, ProtectActive, InvalidState, DuplexLocked, DuplexUnlocked,
                              ProvisionError {
        try {
            // The guard keeps the hex string from being built when debugging is off.
            if (db.on())
                db.println("reset(): for " + Integer.toHexString(getEntityIndex()));

            performModuleOp.set();
        } catch (xProtectFailedOrMissing e) {
            throw new ProtectFailedOrMissing(e);
        } catch (xWorkingFailedOrMissing e) {
            throw new WorkingFailedOrMissing(e);
        } catch (xAlreadyLocked e) {
            throw new AlreadyLocked(e);
        } catch (xProtectLocked e) {
            throw new ProtectLocked(e);
        } catch (xWorkingLocked e) {
            throw new WorkingLocked(e);
        } catch (xProtectActive e) {
            throw new ProtectActive(e);
        } catch (xInvalidState e) {
            throw new InvalidState(e);
        } catch (xDuplexLocked e) {
            throw new DuplexLocked(e);
        } catch (xDuplexUnlocked e) {
            throw new DuplexUnlocked(e);
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        } catch (UserException e) {
            throw doUnknown("doCommand", e);
        }
    }

    /**
     * Gathers descendant ports in a fixed order, OC3 first and OC192 last. Every query below scans
     * this list, so a card with none of these ports answers false to all of them.
     */
    protected List getTdmPorts() {
        List ports = new ArrayList();
        ports.addAll(getDescendantsOfType(eEqType.OC3_PORT));
        ports.addAll(getDescendantsOfType(eEqType.OC12_PORT));
        ports.addAll(getDescendantsOfType(eEqType.OC48_PORT));
        ports.addAll(getDescendantsOfType(eEqType.OC192_PORT));
        return ports;
    }

    /**
     * Returns true if underlying pim is provisioned in a protection group, else false
     */
    public boolean isInProtectionGroup() {
        boolean retVal = false;
        // Stops at the first port with optical protection. Ports that are not TdmPortModel
        // instances are skipped rather than cast.
        for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
          EntityModel port = (EntityModel) portIt.next();
          if (port instanceof TdmPortModel) {
            TdmPortModel tdmPort = (TdmPortModel) port;
            if (tdmPort.hasOpticalProtection())
              retVal = true;
          }
        }

        return retVal;
    }
    
    /**
     * Returns a boolean to indicate whether or not supports BLSR
     */
    public boolean isSupportingBLSR() {
        boolean retVal = false;
        Set blsrElements = getChassis().getElementModels().getBlsrElements();

        // The BlsrModel[] array needs every element of the set to be a BlsrModel; otherwise
        // toArray throws ArrayStoreException.
        BlsrModel[] blsrModels = (BlsrModel[])blsrElements.toArray(new BlsrModel[blsrElements.size()]);

        for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
          EntityModel port = (EntityModel) portIt.next();
          for (int i=0; !retVal && i<blsrModels.length; i++) {
              sBlsrProvision provision = blsrModels[i].getProvision();
              // A port counts if its entity index equals any of the four ports a ring provisions.
              // For example, a port whose index equals one ring's westProtectPort makes the result
              // true and ends both loops.
              if (port.getEntityIndex() == provision.eastPort  || port.getEntityIndex() == provision.westPort ||
                port.getEntityIndex() == provision.eastProtectPort || port.getEntityIndex() == provision.westProtectPort)
                  retVal = true;
          }
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not supports GCC
     */
    public boolean isSupportingGCC() {
        boolean retVal = false;
        IChassisModel chassisModel = getChassis();
        for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
          EntityModel port = (EntityModel) portIt.next();

          // Asks the chassis for its GCC termination model anew for each port and checks whether
          // this port is a termination; the first hit ends the loop.
          if (chassisModel.getGccTermConnectionModel().entityExistsInTerminations(port))
            retVal = true;
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not supports SDCC
     */
    public boolean isSupportingSDCC() {
        boolean retVal = false;
        IChassisModel chassisModel = getChassis();

        for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
          EntityModel port = (EntityModel) portIt.next();
          // Same scan as isSupportingGCC, but against the SDCC termination model.
          if (chassisModel.getSdccTermConnectionModel().entityExistsInTerminations(port))
              retVal = true;
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not supports LDCC
     */
    public boolean isSupportingLDCC() {
        boolean retVal = false;
        IChassisModel chassisModel = getChassis();
        for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
          EntityModel port = (EntityModel) portIt.next();
          // Same scan as isSupportingGCC, but against the LDCC termination model.
          if (chassisModel.getLdccTermConnectionModel().entityExistsInTerminations(port))
              retVal = true;
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not supports timing (internal NE)
     */
    public boolean isTimingSource() {
        // The EXT_1 and EXT_2 variants below differ only in the eRef they pass.
        return isTimingSource(eRef.NE);
    }

    /**
     * Returns a boolean to indicate whether or not supports External Timing #1
     */
    public boolean isEXT_1TimingSource() {
        return isTimingSource(eRef.EXT_1);
    }

    /**
     * Returns a boolean to indicate whether or not supports External Timing #2
     */
    public boolean isEXT_2TimingSource() {
        return isTimingSource(eRef.EXT_2);
    }

    /**
     * Returns a boolean to indicate whether or not supports timing at the passed eRef level
     */
    public boolean isTimingSource(eRef sourceRef) {
        boolean retVal = false;
        SynchronizationModel syncModel = getChassis().getSyncModel();

        try {
            // The source list is fetched once for the reference. The result is true when some
            // source's line equals one of this card's port indexes; for example, a source whose
            // line matches an OC48 port's entity index yields true.
            sInfo[] sourceInfo = syncModel.getRefSources(sourceRef);

            for (Iterator portIt = getTdmPorts().iterator(); !retVal && portIt.hasNext();) {
              EntityModel port = (EntityModel) portIt.next();
              for (int i = 0; !retVal && i < sourceInfo.length; i++) {
                  if (port.getEntityIndex() == sourceInfo[i].line)
                      retVal = true;
              }
            }
        } catch (NoSuchInterface ex) {
            // A NoSuchInterface from the sync model is always logged, with a stack trace only when
            // debugging is on, and the method then answers false.
            db.println("Caught unexpected exception in isTimingSource");

            if (db.on())
                SDebug.printStackTrace(ex);
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not any circuit exists on this PIM
     */
    public boolean hasCircuits() {
        boolean retVal = false;

        for (Iterator portsIt = getTdmPorts().iterator(); !retVal && portsIt.hasNext();) {
            // Each pass overwrites retVal, but the loop condition stops at the first port with a
            // non-empty connection list. So the result is true exactly when some TDM port has a
            // connection.
            retVal = !((EntityModel) portsIt.next()).getConnectionsList().isEmpty();
        }

        return retVal;
    }

    /**
     * Returns a boolean to indicate whether or not any OH circuit exists on this PIM
     */
    public boolean hasOhCircuits() {
        // Hash sets give the membership test and drop duplicate ports, so the result relies on the
        // port models' equals and hashCode.
        Set myTdmPorts = new HashSet();
        myTdmPorts.addAll(getTdmPorts());
        List connectionModels;
        Set connectedPorts = new HashSet();
        IChassisModel chassis = getChassis();

        OhConnectionModelsDelegate ohConnModels = 
            chassis.getOhConnectionModels();

        // The termination list is copied into a new ArrayList before cross-connects are appended,
        // so the list returned by getConnectionModels is not modified here.
        connectionModels = new ArrayList(ohConnModels.getOhTerms().getConnectionModels(chassis));

        connectionModels.addAll(ohConnModels.getOhXcons().getConnectionModels(chassis));

        for (Iterator i = connectionModels.iterator(); i.hasNext();) {
            ConnectionModel connection = (ConnectionModel) i.next();
            connectedPorts.addAll(connection.getPortModels());
        }

        // Keeps only those ports touched by overhead terminations or cross-connects that belong to
        // this card; any survivor means the card carries an OH circuit.
        connectedPorts.retainAll(myTdmPorts);

        return !connectedPorts.isEmpty();
    }

    /**
     * Changes the equipment provisioning type of this entityindex
     */
    public void changePIMEqType(eEqType newEqType) throws ProvisionError, ResourceInUse {
        // The new type travels as the only element of an Object array, which
        // ChangePIMEqType.setValue unpacks at index 0. Caught CORBA exceptions are replaced by
        // fixed messages, so their own detail is not passed on.
        try {
          Object[] parms = new Object[1];
          parms[0] = newEqType;
          changePIMEqType.set(parms);

        } catch (xInUse e) {
          throw new ResourceInUse("Resources are still in use.");
        } catch (xProvisionError e) {
          throw new ProvisionError("The new type is invalid or incompatible.");
        } catch (UserException e) {
          throw doUnknown("changeCardEqType", e);
        }
    }

    /**
     * Treats every child of this card as a pluggable slot; a child of any other type makes toArray
     * throw ArrayStoreException.
     */
    public PluggableSlotModel[] getPpmSlots() {
        return (PluggableSlotModel[])getChildren().toArray(new PluggableSlotModel[0]);
    }

    /**
     * A slot is offered when it has no child, or when its first child is a PPM in DELETED state
     * while that PPM's grandparent, the model above the slot, is not DELETED. Only the first child
     * of each slot is examined.
     */
    public List getAvailablePpmSlots() {
        List availableSlots = new ArrayList();
        PluggableSlotModel[] ppmSlots = getPpmSlots();
        for(int i=0; i<ppmSlots.length; i++) {
            if( ppmSlots[i].getChildren().isEmpty() )
                availableSlots.add(ppmSlots[i]);
            else {
                PluggableModel ppm = (PluggableModel)ppmSlots[i].getChildren().get(0);
                if( ppm.getState() == eEqState.DELETED &&
                    ((PluggableModel)ppm.getParent().getParent()).getState() != eEqState.DELETED )
                    availableSlots.add(ppmSlots[i]);
            }
        }

        return availableSlots;
    }

    /**
     * Returns the second of each available slot's two hierarchy numbers; for example, {1, 3} gives
     * 3. A single slot with any other count aborts the whole call with CTCUserException.
     */
    public int[] getAvailablePpmSlotNumbers() throws CTCUserException {
        List ppmSlots = getAvailablePpmSlots();
        int[] availablePpmSlots = new int[ppmSlots.size()];
        for(int i=0; i<ppmSlots.size(); i++) {
            int[] hierarchyNums = ((PluggableSlotModel)ppmSlots.get(i)).getHierarchyNums();
            if( hierarchyNums.length != 2 )
                throw new CTCUserException("PluggableSlotModel's getHierarchyNums() returned int[] of length != 2.  This is unsupported by the XML architecture.  Contact the XML team for assistance.");

            availablePpmSlots[i] = hierarchyNums[1];
        }

        return availablePpmSlots;
    }
    
    /**
     * Overrides PluggableModel so that a PIM never reports soft reset as available.
     */
    public boolean isSoftResettable(){
	return false;
    }

    private class PerformModuleOp extends NonCachedValue {
        public PerformModuleOp(NodeModelDelegate del, String id) {
            super(del, id);
        }

        protected void setValue(Object in) throws xInUse,
                                              xWrongEquipmentType,
                                              xNoSuchEquipment {
            
            // Only this card's entity index is sent; the input object is not read.
            getPluggableModuleRef().hardReset(entityIndex);
        }

        public Object outer() {
            return PimModel.this;
        }
    }

    private class ChangePIMEqType extends NonCachedValue {
        public ChangePIMEqType(NodeModelDelegate del, String id) {
            super(del, id);
        }

        protected void setValue(Object in) throws xInUse, xProvisionError,
                                              xWrongEquipmentType,
                                              xNoSuchEquipment {
            // Expects the Object[] built by changePIMEqType; any other input fails the cast with
            // ClassCastException.
            eEqType newEqType = (eEqType)((Object[]) in)[0];
            getPluggableModuleRef().changePluggableEqType(entityIndex, newEqType);
        }

        public Object outer() {
            return PimModel.this;
        }
    }

}
