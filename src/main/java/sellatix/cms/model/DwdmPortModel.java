/*
 * Port model for DWDM ports that takes most of its state from the attached AbstractDwdmLineModel:
 * wavelength, Y-cable protection, client role, admin state and loopback. maybeSetAdminState puts
 * filters in front of PortModel's admin change. Payload type, timing source, overhead channels and
 * protection group can each block it. The topology queries pass this port's trunk wavelength from
 * getOptChannel with a direction and a mask. Many methods print and swallow interface exceptions,
 * then return a default.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.OpticsTopology.eTopologyDirection;
import sellatix.cms.idl.OpticsTopology.eTopologyMask;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;

public class DwdmPortModel extends PortModel implements IDwdmPortModel {
    public DwdmPortModel(NodeModelDelegate nmd, int entityIndex,
                         eEqType eqType, eClass eqClass, int portNumber) {
        super(nmd, entityIndex, eqType, eqClass, portNumber, nmd.getChildDebug(DwdmPortModel.class));
        index = entityIndex;
    }

    public void init() {
        super.init();
    }

    public boolean isOptical() {
        return true;
    }

    public boolean hasOpticalProtection() {
        return false;
    }

    /**
     * Only a trunk line gives a wavelength. Any other line type, or a failed read, gives 0.
     */
    public int getOptChannel() {
        int result = 0;
        AbstractDwdmLineModel lineModel = getDwdmLineModel();
        if (lineModel instanceof DwdmTrkLineModel) {
            try {
                DwdmTrkLineModel tp = (DwdmTrkLineModel) lineModel;
                return tp.getWavelength();
            } catch (NoSuchInterface nsie) {
                SDebug.printStackTrace(nsie);
            } catch (WrongInterfaceType wite) {
                SDebug.printStackTrace(wite);
            }
        }

        return result;
    }

    public boolean hasYCableProtection() {
        boolean result = false;
        try {
            // True only when the line's element model is a YCableModel. A missing element is
            // printed and counts as false.
            if (getDwdmLineModel().getElementModel() instanceof YCableModel) {
                result = true;
            }
        } catch (AbstractCmsNoSuchElementException e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }

    /**
     * Returns -1 both when the element isn't a Y-cable and when it can't be found.
     */
    public int getYCableWorkingEntityIndex() {
        try {
            ElementModel em = getDwdmLineModel().getElementModel();
            if (!(em instanceof YCableModel)) {
                return -1;
            }
            return ((YCableModel) em).getMainEntityIndex();
        } catch (AbstractCmsNoSuchElementException e) {
            SDebug.printStackTrace(e);
            return -1;
        }
    }

    /**
     * Framing type 1 maps to 0. Every other framing type, and any read failure, leaves the default
     * 1.
     */
    public int getMediumType() {
        int result = 1;
        try {
            if (getDwdmLineModel().getFramingType() == 1) {
                result = 0;
            }
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (WrongInterfaceType wite) {
            SDebug.printStackTrace(wite);
        }
        return result;
    }

    public int getYCableProtectEntityIndex() {
        try {
            ElementModel em = getDwdmLineModel().getElementModel();
            if (!(em instanceof YCableModel)) {
                return -1;
            }
            return ((YCableModel) em).getProtectEntityIndex();
        } catch (AbstractCmsNoSuchElementException e) {
            SDebug.printStackTrace(e);
            return -1;
        }
    }

    public IElementModel getElementModel() throws AbstractCmsNoSuchElementException {
        return getDwdmLineModel().getElementModel();
    }

    /**
     * For modules of equipment type 293, 300 or 301 the line decides. Otherwise, and also after an
     * exception, the port is a client only when its own equipment type is 122.
     */
    public boolean isClientPort() {
        try {
            if (getModuleModel_2().getEqType() == 293
                    || getModuleModel_2().getEqType() == 300
                    || getModuleModel_2().getEqType() == 301) {
                return getDwdmLineModel().isClient();
            }
        } catch (NoSuchInterface e) {
            e.printStackTrace();
        } catch (WrongInterfaceType wronge) {
            wronge.printStackTrace();
        }
        return 122 == getEqType();
    }

    public boolean isPortRateISC() {
        return getDwdmLineModel().isDataRateISC();
    }


    public boolean isSpecial() {
        return !isClientPort();
    }

    public AbstractDwdmLineModel getDwdmLineModel() {
        // Throws ClassCastException if the interface model isn't an AbstractDwdmLineModel.
        return (AbstractDwdmLineModel) getInterfaceModel();
    }

    public boolean isSonetDccTermination() {
        OhTerms ohTerms = getChassis().getOhConnectionModels().getOhTerms();
        // True when either the SDCC or the LDCC overhead channel of this entity is in use.
        return ohTerms.isChannelInUse(entityIndex, OhChannelType.SDCC_OBJ) || ohTerms.isChannelInUse(entityIndex, OhChannelType.LDCC_OBJ);
    }

    public boolean isGccTermination() {
        boolean result = false;
        // Client ports always report false, without looking at the overhead terms.
        if (!this.isClientPort()) {
            OhTerms ohTerms = getChassis().getOhConnectionModels().getOhTerms();
            result = ohTerms.isChannelInUse(entityIndex, OhChannelType.GCC_OBJ);
        }
        return result;
    }

    public boolean isPortIS() {
        try {
            // A missing interface counts as not in service.
            return eAdminState.ADMIN_IS == getDwdmLineModel().getAdminStateEnum();
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Every failure is only printed, so callers can't tell whether the port really went out of
     * service. setPortIS below does the same.
     */
    public void setPortOOS() {
        try {
            getDwdmLineModel().setAdminState(eAdminState.ADMIN_OOS_DSBLD);
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (LoopbackActive loopbackActive) {
            SDebug.printStackTrace(loopbackActive);
        } catch (UnsupportedOperation unsupportedOperation) {
            SDebug.printStackTrace(unsupportedOperation);
        } catch (SyncProvError syncProvError) {
            SDebug.printStackTrace(syncProvError);
        } catch (InvalidState invalidState) {
            SDebug.printStackTrace(invalidState);
        } catch (ProvisionError provisionError) {
            SDebug.printStackTrace(provisionError);
        }
    }

    public void setPortIS() {
        try {
            getDwdmLineModel().setAdminState(eAdminState.ADMIN_IS);
        } catch (NoSuchInterface nsie) {
            SDebug.printStackTrace(nsie);
        } catch (LoopbackActive loopbackActive) {
            SDebug.printStackTrace(loopbackActive);
        } catch (UnsupportedOperation unsupportedOperation) {
            SDebug.printStackTrace(unsupportedOperation);
        } catch (SyncProvError syncProvError) {
            SDebug.printStackTrace(syncProvError);
        } catch (InvalidState invalidState) {
            SDebug.printStackTrace(invalidState);
        } catch (ProvisionError provisionError) {
            SDebug.printStackTrace(provisionError);
        }
    }

    private boolean isPayloadCompatible() {
        boolean result = true;

        AbstractDwdmLineModel model = getDwdmLineModel();
        try {
            // Payload types 2, 3 and 5 are incompatible, and a failed read is treated the same.
            // For example, type 4 returns true and type 3 returns false.
            switch (model.getPayloadType()) {
                case 2:
                case 3:
                case 5:
                    result = false;
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            db.severe("Failed retrieving payload type!");
            SDebug.printStackTrace(e);
            result = false;
        }
        return result;
    }

    public boolean maybeSetAdminState(int targetAdminState, int softwareAdminState, int adminStateReason)
            throws NoSuchInterface, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
        db.fine("DwdmPortModel.maybeSetAdminState()");

        boolean result = false;
        boolean makeChanges = true;
        int currentAdminState = getAdminState();

        // Filtering applies only when the current state isn't 1, the target isn't 0 and the two
        // differ. Otherwise makeChanges stays true and the base class decides.
        if (!(currentAdminState == 1
                || targetAdminState == 0
                || currentAdminState == targetAdminState
        )) {
            if (isPayloadCompatible()) {
                makeChanges = true;
            } else {
                // With an incompatible payload only a target other than 3 may go on. For example,
                // current 2, target 3, payload type 2 gives makeChanges false, so the method
                // returns false.
                makeChanges = targetAdminState != 3; // allow going into maintenance
            }

            // if something failed above or payload type are not SONET/SDH
            if (makeChanges == false) {
                targetAdminState = -1;
                db.fine("Overwrite targetAdminState! due to failure or payload type is not SONET/SDH!");
            } else {
                // ports providing TDM level services are left unchanged
                makeChanges =
                        !isTimingSource() &&
                                !hasOhChannel() &&
                                !inProhibitiveOpticalProtectionGroup();

                if (makeChanges && targetAdminState == 1) {
                    // skip ports terminating SDCC/LDCC
                    if (softwareAdminState != 1 && isSonetDccTermination()) {
                        makeChanges = false;
                        db.fine("Skipping SonetDccTermination");
                    }
                }
            }
        }
        if (makeChanges) {
            result = super.maybeSetAdminState(targetAdminState, softwareAdminState, adminStateReason);
        } else {
            // The same message is logged for every skip reason, including the payload check.
            db.info("Skipping because TDM level services provided by port");
        }

        return result;
    }

    private boolean inProhibitiveOpticalProtectionGroup()
            throws NoSuchInterface {
        boolean result = false;
        if (hasYCableProtection()) {
            // Only a Y-cable port that isn't the working side looks at its peer. The working port
            // itself returns false.
            int workingEntityIndex = getYCableWorkingEntityIndex();

            if (workingEntityIndex != getIndex()) {
                IEntityModel workingEntityModel = null;
                try {
                    workingEntityModel = getNodeModelDelegate().getEntityTableModel()
                            .getEntityModelByIndex(workingEntityIndex);
                } catch (AbstractCmsNoSuchEntityException anse) {
                    db.severe(anse.toString());
                }

                if (workingEntityModel instanceof DwdmPortModel) {
                    DwdmPortModel model = (DwdmPortModel) workingEntityModel;

                    result = model.hasOhChannel() ||
                            model.isTimingSource();
                }
            }
        } else {
            // hasOpticalProtection always returns false in this class, so outside a Y-cable the
            // result is false unless a subclass overrides it.
            if (hasOpticalProtection()) {
                result = true;
            }
        }
        return result;
    }

    public boolean hasOhChannel() {
        OhConnectionModelsDelegate connectionModel = getChassis().getOhConnectionModels();

        // Returns true at the first overhead channel type in use on this entity, and false only
        // after checking all of them.
        for (Iterator i = OhChannelType.getAllOhChannelTypes().iterator(); i.hasNext(); ) {
            OhChannelType ohChannelType = (OhChannelType) i.next();
            if (connectionModel.isChannelInUse(entityIndex, ohChannelType))
                return true;
        }

        return false;
    }

    public boolean isInLoopback() {
        AbstractDwdmLineModel model = getDwdmLineModel();
        try {
            // A null line model or any exception while reading the loopback means no loopback.
            return model != null && model.getLoopbackAsInt() != 0;
        } catch (Exception e) {
            db.println("Ignoring Exceptions and returning NO LOOPBACK");
        }
        return false;
    }

    public String toString() {
        return "Dwdm" + super.toString();
    }

    public boolean isDistExtensionEnabled() {
        try {
            return getDwdmLineModel().getFcmrLineModel().isDistExtensionEnabled();
        } catch (WrongInterfaceType wite) {
        } catch (NoSuchInterface e) {
            if (db.on()) {
                db.println("no such interface in isDistExtensionEnabled");
                SDebug.printStackTrace(e);
            }
        }
        return false;
    }

    /**
     * Maps the card operating mode to the port group mode of this port.
     *
     * @return the port group mode, or -1 for an unknown card operating mode
     */
    public int getPortGroupMode() {
        // Ports numbered 4 or below count as low. For example, mode 14 maps port 3 to 0 and port 5
        // to 1. Mode 15 reverses this, modes 13 and 16 ignore the port, and any other mode gives
        // -1.
        boolean isLowPort = getPort() <= 4;

        switch (((ModuleModel) getModuleModel_2()).getCardOperMode().value()) {
            case 13:
                return 0;
            case 14:
                if (isLowPort) {
                    return 0;
                }
                return 1;
            case 15:
                if (isLowPort) {
                    return 1;
                }
                return 0;
            case 16:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * Only a trunk line has a regen peer. Other lines, and a failed read, give null.
     */
    public IEntityModel getRegenPeerLineModel() {
        IEntityModel result = null;
        AbstractDwdmLineModel lineModel = getDwdmLineModel();
        if (lineModel instanceof DwdmTrkLineModel) {
            try {
                return ((DwdmTrkLineModel) lineModel).getRegenPeerLine();
            } catch (NoSuchInterface nsie) {
                SDebug.printStackTrace(nsie);
            } catch (WrongInterfaceType wite) {
                SDebug.printStackTrace(wite);
            }
        }
        return result;
    }

    public List<IPortModel> getNextLogicalPorts() {
        // Transmit direction forward with the interface mask. A non-trunk port passes channel 0 as
        // its wavelength.
        return getPortTopology(
                eOpticalDirection.TX,
                eWavelength.from_int(getOptChannel()),
                eTopologyDirection.FORWARD,
                eTopologyMask.TOPO_MASK_INTERFACE);
    }

    public List<IPortModel> getNextPhysicalPorts() {
        // Like getNextLogicalPorts but with the optical mask, so it follows physical connections.
        return getPortTopology(
                eOpticalDirection.TX,
                eWavelength.from_int(getOptChannel()),
                eTopologyDirection.FORWARD,
                eTopologyMask.TOPO_MASK_OPTICAL);
    }

    public List<IPortModel> getPrevLogicalPorts() {
        // Receive direction backward with the interface mask.
        return getPortTopology(
                eOpticalDirection.RX,
                eWavelength.from_int(getOptChannel()),
                eTopologyDirection.BACKWARD,
                eTopologyMask.TOPO_MASK_INTERFACE);
    }

    public List<IPortModel> getPrevPhysicalPorts() {
        // Receive direction backward with the optical mask.
        return getPortTopology(
                eOpticalDirection.RX,
                eWavelength.from_int(getOptChannel()),
                eTopologyDirection.BACKWARD,
                eTopologyMask.TOPO_MASK_OPTICAL);
    }

}
