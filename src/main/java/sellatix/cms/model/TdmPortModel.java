package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.Map;

/**
 * Port model for TDM ports.
 */
public class TdmPortModel extends PortModel implements ITdmPortModel {
    /**
     * Constructs a new TdmPortModel.
     * 
     * @param delegate     parent node model delegate
     * @param entityIndex  internal entity index
     * @param type         equipment type
     * @param clazz        equipment class
     */
    public TdmPortModel(NodeModelDelegate delegate, int entityIndex, eEqType type, eClass clazz, int sufac) {
        super(delegate, entityIndex, type, clazz, sufac, delegate.getChildDebug(TdmPortModel.class));
        this.index = entityIndex;
    }

    public void init() {
        super.init();
    }

    /**
     * Return true if this is an optical PortModel.
     * 
     * @return true if this is an optical PortModel / InterfaceModel, false if
     *         wireline
     */
    public boolean isOptical() {
        boolean result = false;
        try {
            // Everything is optical except eq type 31, and eq type 114 only counts as optical when
            // its line runs in STM mode.
            int eqType = getEqType();
            result = (eqType != 31 && 
            		(eqType != 114 || getTdmLineModel().getStm1eMode() == eStm1eMode.STM_MODE));
        } catch (NoSuchInterface e) {
            db.println("Caught NoSuchInterface in isOptical!");
            if (db.on())
                SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            db.println("Caught WrongInterfaceType in isOptical!");
            if (db.on())
                SDebug.printStackTrace(e);
        }
        // If the line model lookup fails, the port is reported as not optical.
        return result;
    }

    /**
     * Return the port size for the eq type of this port.
     */
    public int getPortSize() {
        int eqType = getEqType();
        // Maps the eq type to a port size; for example eq type 30 gives 48. Any other eq type
        // throws, so callers must only ask for these four types.
        switch (eqType) {
        case 61:
            return 192;
        case 30:
            return 48;
        case 29:
            return 12;
        case 28:
            return 3;
        default:
            throw new IllegalStateException("The port type " + eqType + " is unknown.");
        }
    }

    /**
     * returns true if this port is optical and has optical protection configured.
     * 
     * @return true if there is protection configured for this port
     */
    public boolean hasOpticalProtection() {
        try {
            // An element model type of 0 is treated as no protection; the port must also be
            // optical to count.
            return (isOptical() && getTdmLineModel().getElementModel().getType() != 0);
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * returns true if this port has 1+1 protection configured.
     * 
     * @return true if there is 1+1 protection configured for this port
     */
    public boolean hasOnePlusOneProtection() {
        try {
            return (getTdmLineModel().getElementModel() instanceof OnePlusOneModel);
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * @return the line model of this tdm port.
     */
    public TdmLineModel getTdmLineModel() {
        return (TdmLineModel) getInterfaceModel();
    }

    public ITdmLineModel getITdmLineModel() {
        return getTdmLineModel();
    }

    /**
     * Return an IBlsrProvision struct for this port's BLSR protection group, if it
     * exists
     * 
     * @return an IBlsrProvision struct for this port's BLSR protection group, if it
     *         exists, or null otherwise
     */
    public IBlsrProvision getBlsrProvision() {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof BlsrModel))
                return null;
            return BlsrProvisionFactory.getIBlsrProvision(((BlsrModel) path).getProvision());
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Predicate whether the port is on a UPSR.
     * 
     * @see TdmPortModel#isUpsrSelectorPresent(boolean)
     */
    public boolean isUpsrSelectorPresent() {
        return isUpsrSelectorPresent(false);
    }

    /**
     * Do the isUpsrSelectorPresent().
     */
    public boolean isUpsrSelectorPresent(boolean master) {
        // Get a map of <String:Connection[]> pairs
        Map upsrMap = getTdmLineModel().getUpsrConnectionModels();
        HoConnectionModel[] hoConns = (HoConnectionModel[]) upsrMap.get("ho");
        LoConnectionModel[] loConns = (LoConnectionModel[]) upsrMap.get("lo");
        // Either map entry is assumed to be a non-null array; a missing "ho" or "lo" key leads to
        // a NullPointerException in the helpers.
        return (isPathSelectorForHoConnectionModelPresent(hoConns, master)
                || isPathSelectorForLoConnectionModelPresent(loConns, master));
    }

    /**
     * Convenience method to determine if the connection is valid
     */
    private static boolean isConnectionValid(int connectionType) {
        // These six values are the only connection types the path selector checks accept; any
        // other type makes the callers throw.
        return (connectionType == 4
                || connectionType == 2
                || connectionType == 5
                || connectionType == 7
                || connectionType == 6
                || connectionType == 3);
    }

    /**
     * Is this port used in a UPSR connection that has an active Path Selector?
     */
    private boolean isPathSelectorForHoConnectionModelPresent(HoConnectionModel[] hoConns, boolean master) {
        for (int i = 0; i < hoConns.length; i++) {
            // Get the connectionType
            if (master && !(hoConns[i].getDriNodeType() == 0))
                continue;
            int connectionType = hoConns[i].getConnectionType();
            // Do a cheap check
            if (!isConnectionValid(connectionType))
                throw new IllegalArgumentException(
                        "The precondition for this method has been violated\n"
                                + "if TdmLineModel.private static boolean isConnectionModelUpsr(ConnectionModel cm)\n"
                                + "has been modified then this method may require modification as well");
            // Get the path objects
            IHoPathDefModel hoPathDefs[] = hoConns[i].getPaths();
            IHoPathDefModel hoPath1 = hoPathDefs[0];
            IHoPathDefModel hoPath2 = hoPathDefs[1];

            // Every valid type except 3 is checked against two paths; type 3 requires four path
            // entries in the array.
            if (connectionType != 3) {
                if (hoPath1.getPool().getEntityIndex() == getEntityIndex()
                        || hoPath2.getPool().getEntityIndex() == getEntityIndex())
                    return true;
            } else {
                IHoPathDefModel hoPath3 = hoPathDefs[2];
                IHoPathDefModel hoPath4 = hoPathDefs[3];

                if (hoPath1.getPool().getEntityIndex() == getEntityIndex()
                        || hoPath2.getPool().getEntityIndex() == getEntityIndex()
                        || hoPath3.getPool().getEntityIndex() == getEntityIndex()
                        || hoPath4.getPool().getEntityIndex() == getEntityIndex())
                    return true;
            }
        }
        return false;
    }

    /**
     * Is this port used in a UPSR connection that has an active Path Selector?
     */
    private boolean isPathSelectorForLoConnectionModelPresent(LoConnectionModel[] loConns, boolean master) {
        for (int i = 0; i < loConns.length; i++) {
            // Get the connectionType
            if (master && !(loConns[i].getDriNodeType() == 0))
                continue;
            int connectionType = loConns[i].getConnectionType();
            // Do a cheap check
            if (!isConnectionValid(connectionType))
                throw new IllegalArgumentException(
                        "The precondition for this method has been violated\n"
                                + "if SonetLineModel.private static boolean isConnectionModelUpsr(ConnectionModel cm)\n"
                                + "has been modified then this method may require modification as well");

            // Get the path objects
            ILoDefModel loPathDefs[] = loConns[i].getPaths();
            ILoDefModel loPath1 = loPathDefs[0];
            ILoDefModel loPath2 = loPathDefs[1];

            if (connectionType != 3) {
                // Check whether the high order path hosting a path is on this port
                if (loPath1.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex()
                        || loPath2.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex())
                    return true;
            } else {
                ILoDefModel loPath3 = loPathDefs[2];
                ILoDefModel loPath4 = loPathDefs[3];

                if (loPath1.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex()
                        || loPath2.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex()
                        || loPath3.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex()
                        || loPath4.getLoAdit().getHo().getPool().getEntityIndex() == getEntityIndex())
                    return true;
            }
        }
        return false;
    }

    /**
     * True if the BLSR protection op on the east or west span matching the given
     * entity index is BLSR_CMD_CLEAR or BLSR_CMD_APS_CLEAR, false otherwise.
     * 
     * @see eBlsrProtectionOp
     */
    public boolean isBlsrClear(int entityIndex) {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof BlsrModel))
                return false;
            eBlsrProtectionOp kOp;
            BlsrModel blash = ((BlsrModel) path);
            eBlsrProtectionOp pathPrio = eBlsrProtectionOp.BLSR_CMD_CLEAR;
            // The given entity index must match the east or west span of the BLSR; any other index
            // returns false.
            if (entityIndex == blash.getEastEntityIndex())
                kOp = blash.getEastProtectionOp().kOp;
            else if (entityIndex == blash.getWestEntityIndex())
                kOp = blash.getWestProtectionOp().kOp;
            else // Really should never get here
            {
                db.println("Unknown entity");
                return false;
            }

            // Both a plain clear and an APS clear count as no active command.
            if (kOp == eBlsrProtectionOp.BLSR_CMD_CLEAR || kOp == eBlsrProtectionOp.BLSR_CMD_APS_CLEAR)
                return true;
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        }
        return false;
    }

    /**
     * Not supported for TDM ports.
     * 
     * @return always -1
     */
    public int get4FBlsrProtectEntityIndex(int entityIndex) {
        return -1;
    }

    /**
     * Is this port used as the Section or Line DCC termination
     */
    public boolean isSonetDccTermination() {
        return isSdccTermination() || isLdccTermination();
    }

    /**
     * Is this port used as the SectionDCC termination
     * 
     * @return True if this port is the DCC Termination, false otherwise
     */
    public boolean isSdccTermination() {
        // SDCC and LDCC use the same overhead lookup keyed by this port's entity index, differing
        // only in channel type.
        return getChassis().getOhConnectionModels().isChannelInUse(entityIndex, OhChannelType.SDCC_OBJ);
    }

    /**
     * Is this port used as the LineDCC termination
     * 
     * @return True if this port is the DCC Termination, false otherwise
     */
    public boolean isLdccTermination() {
        return getChassis().getOhConnectionModels().isChannelInUse(entityIndex, OhChannelType.LDCC_OBJ);
    }

    /**
     * Does ANY overhead exist for this line?
     */
    public boolean hasOhChannel() {
        IOhConnectionModels ohCMs = getChassis().getOhConnectionModels();
        // Returns as soon as any known overhead channel type is in use on this port.
        for (Iterator i = OhChannelType.getAllOhChannelTypes().iterator(); i.hasNext();)
            if (ohCMs.isChannelInUse(entityIndex, (OhChannelType) i.next()))
                return true;
        return false;
    }

    /**
     * Determine if either the local or the express orderwire is on this port.
     * 
     * @return true if any orderwire channel is in use on this port
     */
    public boolean isOrderwireOn() {
        return isLocalOrderwireOn() || isExpressOrderwireOn();
    }

    /**
     * Determine if the local orderwire channel is in use on this port.
     * 
     * @return true if the local orderwire channel is in use
     */
    public boolean isLocalOrderwireOn() {
        return getChassis().getOhConnectionModels().isChannelInUse(entityIndex, OhChannelType.LOW_OBJ);
    }

    /**
     * Determine if the express orderwire channel is in use on this port.
     * 
     * @return true if the express orderwire channel is in use
     */
    public boolean isExpressOrderwireOn() {
        return getChassis().getOhConnectionModels().isChannelInUse(entityIndex, OhChannelType.EOW_OBJ);
    }

    public boolean isOnePlusOnePortActive() throws NoSuchInterface, WrongInterfaceType {
        try {
            if (!(getTdmLineModel().getElementModel() instanceof OnePlusOneModel))
                return false;
            return getTdmLineModel().isCurrentlyActive();
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        } catch (UnsupportedOperation e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Return the IDLPort entity index of the working card for SONET 1+1 protection.
     */
    public int getOnePlusOneWorkingEntityIndex() {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return -1;
            return ((OnePlusOneModel) path).getMainEntityIndex();
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return -1;
        }
    }

    /**
     * Return the IDLPort entity index of the protect card for SONET 1+1 protection.
     */
    public int getOnePlusOneProtectEntityIndex() {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return -1;
            return ((OnePlusOneModel) path).getProtectEntityIndex();
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return -1;
        }
    }

    /**
     * Force the card part of this 1+1 group to the WORKING port.
     */
    public void setOnePlusOneForceSwitchToWorking() throws InvalidProtectionOp, ForceToPrimaryNotAllowed,
            InternalCommError {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return;
            ((OnePlusOneModel) path).setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_WORKING);
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return;
        }
    }

    /**
     * Force the card part of this 1+1 group to a PROTECT port.
     */
    public void setOnePlusOneForceSwitchToProtect() throws InvalidProtectionOp, ForceToPrimaryNotAllowed,
            InternalCommError {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return;
            ((OnePlusOneModel) path).setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_PROTECT);
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return;
        }
    }

    /**
     * CLEAR (remove) the 1+1 protection command
     */
    public void setOnePlusOneClear() throws InvalidProtectionOp, InternalCommError {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return;
            ((OnePlusOneModel) path).setProtectionOp(eProtectionOp.CLEAR);
        } catch (ForceToPrimaryNotAllowed e) {
            if (db.on())
                db.println(e.getMessage());
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }
    }

    /**
     * Predicate that returns whether the 1+1 protection has no commands:
     * eProtectionOp.CLEAR or eProtectionOp.APS_CLEAR
     */
    public boolean isOnePlusOneClear() {
        try {
            ElementModel path = getTdmLineModel().getElementModel();
            if (!(path instanceof OnePlusOneModel))
                return false;
            eProtectionOp kOp = ((OnePlusOneModel) path).getProtectionOp();
            return (kOp == eProtectionOp.CLEAR || kOp == eProtectionOp.APS_CLEAR);
        } catch (AbstractCmsNoSuchElementException e) {
            if (db.on())
                SDebug.printStackTrace(e);
            return false;
        }
    }

    /**
     * Return the element model of this port's line. If the line is unprotected and
     * its highest parent is a DWDM line on a client port, the element model of
     * that DWDM port is returned instead.
     * 
     * @return the element model protecting this port.
     */
    public IElementModel getElementModel() throws AbstractCmsNoSuchElementException {
        IElementModel em = getTdmLineModel().getElementModel();
        InterfaceModel hostLine = getTdmLineModel().getHighestParent();
        // An unprotected line carried by a DWDM client port takes that port's protection
        if (hostLine instanceof IDwdmLineModel && em instanceof UnprotectedLineModel) {
            try {
                IPortModel portModel = hostLine.getPortModel();
                if (portModel instanceof IDwdmPortModel && ((IDwdmPortModel) portModel).isClientPort()) {
                    em = ((IDwdmPortModel) portModel).getElementModel();
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                db.warning("Cannot get highest parent port for " + this);
                if (db.on())
                    SDebug.printStackTrace(e);
            }
        }
        return em;
    }

    /**
     * Is the line of this port currently active?
     */
    public boolean isPortActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        return getTdmLineModel().isCurrentlyActive();
    }

    /**
     * Not supported for TDM ports; always throws NoSuchInterface.
     */
    public boolean isPortIS() throws NoSuchInterface {
        throw new NoSuchInterface(new xNoSuchInterface());
    }

    public void setPortOOS() throws NoSuchInterface {
        throw new NoSuchInterface(new xNoSuchInterface());
    }

    public void setPortIS() throws NoSuchInterface {
        throw new NoSuchInterface(new xNoSuchInterface());
    }

    /**
     * @return a useful representation of this object for printing
     */
    public String toString() {
        return "Tdm" + super.toString();
    }

    /**
     * Predicate that determines if this Port has loopback signals applied.
     */
    public boolean isInLoopback() {
        // Shouldn't be null...
        TdmLineModel line = getTdmLineModel();
        // Any exception from the loopback query leaves the value at 0, so the port is then
        // reported as not in loopback.
        int loopbackX = 0;
        try {
        	loopbackX = line.getLoopbackAsInt();
        } catch (Exception e) {
        	// noop
        }
        return (line != null && loopbackX != 0);
    }

    /**
     * Return true if this port is configured as a timing source, false otherwise.
     * 
     * @return true if this is a timing source.
     */
    public boolean isTimingSource() {
        boolean result = false;
        SynchronizationModel sm = getChassis().getSyncModel();

        try {
            sInfo[] sources = sm.getRefSources(eRef.NE);
            int myIndex = getIndex();
            int protectIndex = getOnePlusOneWorkingEntityIndex();
            // The working index is ignored when it is this port itself, so only a separate working
            // port is checked.
            if (protectIndex == myIndex) {
                protectIndex = -1;
            }
            for (int i = 0; !result && i < sources.length; i++) {
                if (sources[i].line == myIndex) {
                    result = true;
                } else if ((protectIndex > 0) && sources[i].line == protectIndex) {
                    result = true;
                }
            }
        } catch (NoSuchInterface e) {
            // should never happen
            db.println("Caught unexpected exception in isTimingSource");
            if (db.on())
                SDebug.printStackTrace(e);
        }
        if (db.on())
            db.info(Integer.toHexString(getIndex()) + " isTimingSource is " + result);
        return result;
    }

    /**
     * Is this port in an optical protection group that prevents changing its
     * admin state?
     * 
     * @return true if this port is the protect side of a 1+1 group whose working
     *         port carries overhead channels or is a timing source, or if this
     *         port has other optical protection; false otherwise.
     */
    private boolean inProhibitiveOpticalProtectionGroup() {
        boolean hasProtectionOverride = false;
        if (hasOnePlusOneProtection()) {
            int workingIndex = getOnePlusOneWorkingEntityIndex();
            // Only the protect side inspects the working port; the working port itself gets no
            // override from this branch.
            if (workingIndex != getIndex()) {
                IEntityModel em = null;
                try {
                    em = getChassis().getEntityTableModel().getEntityModelByIndex(workingIndex);
                } catch (AbstractCmsNoSuchEntityException e) {
                	db.severe(e.toString());
                }
                // A failed lookup leaves em null, so instanceof is false and no override is
                // applied.
                if (em instanceof TdmPortModel) {
                    TdmPortModel workingPort = (TdmPortModel) em;
                    hasProtectionOverride = workingPort.hasOhChannel() || workingPort.isTimingSource();
                }
            }
        } else if (hasOpticalProtection()) {
            hasProtectionOverride = true;
        }
        return hasProtectionOverride;
    }

    /**
     * Conditionally set the adminState of this port.
     * <p>
     * When the state actually changes, the port is skipped if it carries overhead
     * channels, is in a prohibitive optical protection group, or is a DCC
     * termination being set to the target state under a locking policy.
     */
    public boolean maybeSetAdminState(int globalState, int lockState, int numTerminations)
            throws NoSuchInterface, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
        db.info("TdmPortModel" + this + ".maybeSetAdminState(): targetState:" + globalState + ", policy:" + lockState
                + ", circuitSize:" + numTerminations);
        boolean result = false;
        boolean setTheDS = true;
        int currentState = getAdminState();
        // The checks run only when the state would actually change, the current state is not 1 and
        // the target is not 0; otherwise the port is passed straight to the superclass.
        if (currentState != 1 && globalState != 0 && currentState != globalState) {
            setTheDS = !hasOhChannel() && !inProhibitiveOpticalProtectionGroup();
            // A DCC termination is held back from target state 1 unless the lock policy is also 1.
            if (setTheDS && globalState == 1 && lockState != 1
                    && isSonetDccTermination()) {
                setTheDS = false;
                db.fine("Skipping SonetDccTermination");
            }
        }
        if (setTheDS) {
            result = super.maybeSetAdminState(globalState, lockState, numTerminations);
        } else {
            db.info("Skipping because TDM level services provided by port");
        }
        return result;
    }

    /**
     * Get the entity index of the trunk port below this port's line on an ADM
     * module. Returns "0" if there isn't an assigned trunk port.
     */
    public int getADMobTrunkPort() {
        int trunkPortIx = 0;
        // Only modules of eq type 273 are searched; all others return 0.
        if (getModuleModel_2().getEqType() == 273) {
            InterfaceModel firstTbChild = getTdmLineModel().getFirstLowerLayerModels();
            // Only a first lower layer that is a DWDM trunk line yields a trunk port; a lookup
            // failure also leaves 0.
            if (firstTbChild != null && (firstTbChild instanceof DwdmTrkLineModel)) {
                try {
                    trunkPortIx = firstTbChild.getPortModel().getEntityIndex();
                } catch (AbstractCmsNoSuchEntityException e) {
                    db.println("getADMobTrunkPort: " + e);
                }
            }
        }
        return trunkPortIx;
    }

    public boolean hasTestAccessPoint() {
        return getNodeModelDelegate().getTapModels().hasTap(this);
    }
}
