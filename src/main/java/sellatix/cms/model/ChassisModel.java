/*
 * Models one chassis (shelf) of a network element and turns UI-level requests into remote calls on
 * the node's ChassisModule interface. Each remote attribute or operation is wrapped in a small
 * CachedValue or NonCachedValue inner class, and each one passes this chassis's entityIndex to the
 * ChassisModule reference it fetches. Public methods call get or set on these wrappers and convert
 * the CORBA user exceptions into the model's own exception types. The sync model and environmental
 * alarm table are created lazily and must exist before init, dispose and destroy use them. Most
 * node-wide services come from the node delegate.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.idl.Equipment.ChassisModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eMultishelfLanConfig;
import sellatix.cms.idl.Equipment.sMultishelfEthConfig;
import sellatix.cms.idl.Equipment.sShelfInfo;
import sellatix.cms.idl.Equipment.xAlreadyLocked;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidData;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xProtectActive;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;
import sellatix.cms.idl.Equipment.xProtectLocked;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissing;
import sellatix.cms.idl.Equipment.xWorkingLocked;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.sVoltageInfo;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class ChassisModel extends MfgEntityModel implements IChassisModel
{
    /**
     * Created on first call to getSyncModel; it stays null until then, so dispose and destroy must
     * handle null.
     */
    private SynchronizationModel syncModel;
    /**
     * Created on first call to getEnvAlarmTable; disposeEnvModel skips it while it is still null.
     */
    private EnvAlarmTable envModel;
    private IsPowerMonitorSupported isPowerMonitorSupportedCv;
    private PowerMonitor powerMonitorNcv;
    private ShelfInfoCV shelfInfoCv;
    private EthConfig ethConfigNcv;
    private ScMultishelf scMultishelfNcv;
    private NcMultishelf ncMultishelfNcv;
    private DisableMultishelf disableMultishelfNcv;
    private UnprovisionChassis unprovisionNcv;
    private TestLamp testLamp;
    private ChassisTemp chassisTempNcv;
    private ChassisVoltage chassisVoltageNcv;

    /**
     * Reads the chassis temperature on every get; nothing is kept between calls.
     */
    private class ChassisTemp extends NonCachedValue
    {
        public ChassisTemp(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * The ChassisModule reference is looked up again on each call through getChassisModuleRef
         * instead of being stored in a field.
         */
        protected Object getValue() throws xNoSuchEquipment, xWrongEquipmentType, xNotSupportedOnEquipment
        {
            return getChassisModuleRef().getTemp(entityIndex);
        }
    }

    private class ChassisVoltage extends NonCachedValue
    {
        public ChassisVoltage(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Returns the voltage array that getChassisVoltages converts into millivolt integers.
         */
        protected Object getValue() throws xNoSuchEquipment, xWrongEquipmentType, xNotSupportedOnEquipment
        {
            return getChassisModuleRef().getPowerVoltage(entityIndex);
        }
    }

    /**
     * Cached because support for power monitoring is read once and then reused; updateLocal
     * refreshes it.
     */
    private class IsPowerMonitorSupported extends CachedValue
    {
        public IsPowerMonitorSupported(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        protected Object getValue() throws xNoSuchEquipment, xWrongEquipmentType
        {
            if (db.on())
                db.println("IsPowerMonitorSupported.getValue");
            // Boxes the remote boolean because the CachedValue framework stores and returns values
            // as Object.
            return new Boolean(getChassisModuleRef().isPwrMonSupported(entityIndex));
        }
    }

    private class PowerMonitor extends NonCachedValue
    {
        public PowerMonitor(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * The caller must pass an sPwrMonVoltage; any other type fails with ClassCastException
         * before the remote call is made.
         */
        protected void setValue(Object value) throws xNoSuchEquipment, xWrongEquipmentType,
                xPwrMonSavLimits, xPwrMonOrderError, xPwrMonInvalidHi, xPwrMonInvalidLo,
                xPwrMonInvalidInc, xNotSupportedOnEquipment
        {
            if (db.on())
                db.println("PowerMonitor.setValue");
            getChassisModuleRef().setPwrMonValues(entityIndex, (sPwrMonVoltage)value);
        }

        protected Object getValue() throws xNoSuchEquipment, xWrongEquipmentType,
                xNotSupportedOnEquipment
        {
            if (db.on())
                db.println("PowerMonitor.getValue");
            return getChassisModuleRef().getPwrMonValues(entityIndex);
        }
    }

    private class EthConfig extends NonCachedValue
    {
        public EthConfig(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Expects an sMultishelfEthConfig built by setEthConfig; xInUse from the remote side is
         * passed on to the caller.
         */
        protected void setValue(Object value) throws xNoSuchEquipment, xWrongEquipmentType,
                xProvisionError, xNotSupportedOnEquipment, xInUse
        {
            db.fine("LanConfig.setValue");
            getChassisModuleRef().setMultishelfLanConfig(entityIndex,
                (sMultishelfEthConfig)value);
        }
    }

    /**
     * Cached copy of the shelf information; getShelfInfo reads it and updateLocal refreshes it
     * through updateCV.
     */
    private class ShelfInfoCV extends CachedValue
    {
        public ShelfInfoCV(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        protected Object getValue() throws xNoSuchEquipment, xWrongEquipmentType
        {
            db.fine("ShelfInfoCV.getValue");
            return getChassisModuleRef().getShelfInfo(entityIndex);
        }
    }

    private class ScMultishelf extends NonCachedValue
    {
        public ScMultishelf(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * The value must be a boxed Short subnet number, which enableMultishelfAsSc supplies.
         */
        protected void setValue(Object value) throws xNoSuchEquipment, xWrongEquipmentType,
                xProvisionError, xNotSupportedOnEquipment, xInvalidData
        {
            db.fine("ScMultishelf.setValue");
            getChassisModuleRef().enableMultishelfAsSc(entityIndex, (Short)value);
        }
    }

    private class DisableMultishelf extends NonCachedValue
    {
        public DisableMultishelf(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Uses the no-argument setValue form because disabling multishelf needs no data; it is
         * triggered through set() with no value.
         */
        protected void setValue() throws xNoSuchEquipment, xWrongEquipmentType, xProvisionError,
                xNotSupportedOnEquipment, xInUse
        {
            db.fine("DisableMultishelf.setValue");
            getChassisModuleRef().disableMultishelf(entityIndex);
        }
    }

    private class NcMultishelf extends NonCachedValue
    {
        public NcMultishelf(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Shares the sMultishelfEthConfig payload layout with EthConfig, but sends it to
         * enableMultishelfAsNc instead.
         */
        protected void setValue(Object value) throws xNoSuchEquipment, xWrongEquipmentType,
                xProvisionError, xNotSupportedOnEquipment
        {
            db.fine("NcMultishelf.setValue");
            getChassisModuleRef().enableMultishelfAsNc(entityIndex,
                (sMultishelfEthConfig)value);
        }
    }

    private class UnprovisionChassis extends NonCachedValue
    {
        public UnprovisionChassis(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Like DisableMultishelf, this is a command with no argument, reached through set() with
         * no value.
         */
        protected void setValue() throws xNoSuchEquipment, xWrongEquipmentType, xProvisionError,
                xInUse
        {
            db.fine("unprovision");
            getChassisModuleRef().unprovision(entityIndex);
        }
    }

    private class TestLamp extends NonCachedValue
    {
        public TestLamp(NodeModelDelegate nmd, String id)
        {
            super(nmd, id);
        }

        /**
         * Whatever value is passed, the remote operation run is doLampTestOnAllCards for this
         * chassis index.
         */
        protected void setValue(Object value) throws xNoSuchEquipment, xWrongEquipmentType,
                UserException
        {
            getChassisModuleRef().doLampTestOnAllCards(entityIndex);
        }
    }

    public ChassisModel(NodeModelDelegate delegate, int entityIndex, eEqType eqType, eClass eqClass, int position)
    {
        // There is no parent entity-model argument (null); the delegate and position are what
        // place this chassis.
        super(delegate, entityIndex, eqType, eqClass, position, null);
        // Calls getShelfId, which asks the delegate whether the node is multishelf, so this has to
        // come after super has stored the delegate. In multishelf mode the debug name uses the
        // position, for example "Chassis3"; otherwise it is "Chassis1".
        setDebug(delegate.getDebug().getChildDebug("Chassis" + getShelfId()));
        // Both models start null and are created lazily by their getters.
        syncModel = null;
        envModel = null;
        // Each string id passed to a wrapper is used with the delegate to tell the wrappers apart.
        isPowerMonitorSupportedCv = new IsPowerMonitorSupported(delegate,
            "ChassisModel.isPowerMonitorSupported");
        powerMonitorNcv = new PowerMonitor(delegate, "ChassisModel.powerMonitor");
        shelfInfoCv = new ShelfInfoCV(delegate, "ChassisModel.shelfInfo");
        ethConfigNcv = new EthConfig(delegate, "ChassisModel.ethConfig");
        unprovisionNcv = new UnprovisionChassis(delegate, "ChassisModel.UnprovisionChassis");
        ncMultishelfNcv = new NcMultishelf(delegate, "ChassisModel.enableMultishelfAsNc");
        scMultishelfNcv = new ScMultishelf(delegate, "ChassisModel.enableMultishelfAsSc");
        disableMultishelfNcv = new DisableMultishelf(delegate, "ChassisModel.disableMultishelf");
        chassisTempNcv = new ChassisTemp(delegate, "ChassisModel.chassisTemp");
        chassisVoltageNcv = new ChassisVoltage(delegate, "ChassiModel.chassisVoltage");
        testLamp = new TestLamp(delegate, "ChassisModel.testLamp");
    }

    /**
     * Refreshes the cached values and then marks the observable as changed so that observers are
     * notified by the base class update.
     */
    protected void updateLocal()
    {
        // A failed shelf-info refresh is logged and does not stop the rest of the update; the
        // power-monitor flag is still refreshed.
        Exception ex = updateCV(shelfInfoCv);
        if (ex != null)
        {
            db.println("updateLocal caught " + ex);
            if (db.on())
                SDebug.printStackTrace(ex);
        }
        isPowerMonitorSupportedCv.update();
        // setChanged must come before super.updateLocal so the base class sees this model as
        // changed when it notifies observers.
        setChanged();
        super.updateLocal();
    }

    /**
     * Releases owned resources before super.dispose. A failure while disposing the environmental
     * alarm table is logged and does not stop disposal of the parent.
     */
    public void dispose()
    {
        disposeCV(shelfInfoCv);
        disposeModel(syncModel);
        Exception ex = disposeEnvModel(envModel);
        if (ex != null)
        {
            db.println("dispose caught " + ex);
            if (db.on())
                SDebug.printStackTrace(ex);
        }
        super.dispose();
    }

    /**
     * The parent is destroyed first, and then the sync model; a failure there is logged and not
     * thrown.
     */
    public void destroy()
    {
        super.destroy();
        Exception ex = destroyModel(syncModel);
        if (ex != null)
        {
            db.println("destroy caught " + ex);
            if (db.on())
                SDebug.printStackTrace(ex);
        }
    }

    /**
     * The order is: base init, then the sync model, then the ether bridge model (skipped on the
     * 600 platform), then the environmental alarm table. The getters used here create the lazy
     * models, so after init both of them exist.
     */
    public void init()
    {
        super.init();
        if (db.on())
            db.println("init(): synchronizationModel.init()");
        getSyncModel().init();
        if (!getPlatform().is600())
        {
            if (db.on())
                db.println("init(): etherBridgeModel.init()");
            // The cast assumes the node supplies the concrete EtherBridgeModel; any other
            // implementation would throw ClassCastException.
            EtherBridgeModel etherBridgeModel = (EtherBridgeModel)getEtherBridgeModel();
            etherBridgeModel.init();
        }
        if (db.on())
            db.println("init(): envAlarmTable.init()");
        getEnvAlarmTable().init();
    }

    public int getShelfId()
    {
        return getShelfId(isMultishelf());
    }

    public int getShelfIndex()
    {
        return getEntityIndex();
    }

    /**
     * In multishelf mode the shelf id is the chassis's position in its parent, for example
     * position 4 gives id 4; a single-shelf node always reports 1.
     */
    public int getShelfId(boolean multishelf)
    {
        return multishelf ? getPositionInParent() : 1;
    }

    /**
     * Changing the shelf id is not supported here; every call throws a provisioning error.
     */
    public void setShelfId(int shelfId) throws ProvisionError
    {
        throw new EMCProvisionError(eProvDataError.FAIL_SHELF_ID_PROVISION, getPlatform());
    }

    /**
     * Takes the cached shelf info and replaces its position with the one held by the ChassisModels
     * registry, so rack placement comes from that registry. If the registry has no entry, the
     * reported position is kept and the error is only printed in debug mode.
     */
    public ShelfInfo getShelfInfo()
    {
        try
        {
            sShelfInfo shelfInfo = (sShelfInfo)shelfInfoCv.get();
            try
            {
                shelfInfo.position = ChassisModels.getInstance(getNodeModelDelegate()).getShelfInfoForChassis(this).position;
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                if (db.on())
                    SDebug.printStackTrace(e);
            }
            return ShelfInfoFactory.getShelfInfo(shelfInfo, this, isMultishelf());
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("getShelfInfo", e);
        }
    }

    /**
     * If the ChassisModels registry does not know this chassis, rack number 1 is returned instead
     * of an error.
     */
    public short getRackNumber()
    {
        try
        {
            return ChassisModels.getInstance(getNodeModelDelegate()).getShelfInfoForChassis(
                this).position.rackNumber;
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if (db.on())
                SDebug.printStackTrace(e);
            return 1;
        }
    }

    /**
     * Falls back to position 1 when the chassis is not in the registry, the same way getRackNumber
     * does.
     */
    public short getRackPosition()
    {
        try
        {
            return ChassisModels.getInstance(getNodeModelDelegate()).getShelfInfoForChassis(
                this).position.positionInRack;
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if (db.on())
                SDebug.printStackTrace(e);
            return 1;
        }
    }

    /**
     * Builds a label only for multishelf nodes. For example, rack 2, position 5 gives "[R2,P5]";
     * rack number 0 gives an empty string, and so does a single-shelf node.
     */
    public String getRackLocation()
    {
        if (node.isMultishelf())
        {
            StringBuilder sb = new StringBuilder();
            short rackNum = getRackNumber();
            if (rackNum != 0)
            {
                sb.append("[R");
                sb.append(rackNum);
                sb.append(",P");
                sb.append(getRackPosition());
                sb.append("]");
            }
            return sb.toString();
        }
        else
        {
            return "";
        }
    }

    /**
     * The height in rack units depends only on the equipment type.
     */
    public short getRUOccupied()
    {
        return ChassisModels.getChassisHeight(getEqTypeEnum());
    }

    /**
     * Packs the three arguments into one sMultishelfEthConfig and sends it through ethConfigNcv.
     * The specific exceptions are caught before the general UserException handler so that each
     * keeps its own mapping.
     */
    public void setEthConfig(eMultishelfLanConfig lanConfig, short publicVlanId,
                             short internalVlanId) throws ProvisionError, ResourceInUse
    {
        try
        {
            sMultishelfEthConfig ethConfig = new sMultishelfEthConfig();
            ethConfig.lanConfig = lanConfig;
            ethConfig.publicVlanId = publicVlanId;
            ethConfig.internalVlanId = internalVlanId;
            ethConfigNcv.set(ethConfig);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getPlatform());
        }
        catch (xInUse e)
        {
            throw new ResourceInUse(e);
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("setMultishelfLanConfig", e);
        }
    }

    /**
     * A shelf whose role is SC is refused locally, before any remote call. Because that check
     * calls getShelfInfo, a failure while reading shelf info comes out as doUnknown's unchecked
     * exception.
     */
    public void disableMultishelf() throws ProvisionError, ResourceInUse, NotSupportedOnEquipment
    {
        if (getShelfInfo().getShelfRole() == ShelfInfo.IShelfRole.SHELF_ROLE_SC)
        {
            throw new EMCProvisionError(eProvDataError.MS_DISABLE_NOT_ALLOWED,
                new String[] {"It must be disabled using the LCD."}, getPlatform());
        }
        try
        {
            disableMultishelfNcv.set();
        }
        catch (xNotSupportedOnEquipment e)
        {
            throw new NotSupportedOnEquipment(e.message);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, "Multishelf is not enabled on this node!",
                getPlatform());
        }
        catch (xInUse e)
        {
            throw new ResourceInUse(e);
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("disableMultishelf", e);
        }
    }

    /**
     * The short is boxed because the NonCachedValue set takes an Object; ScMultishelf casts it
     * back to Short.
     */
    public void enableMultishelfAsSc(short subnetNumber) throws ProvisionError,
            NotSupportedOnEquipment, InvalidData
    {
        try
        {
            scMultishelfNcv.set(new Short(subnetNumber));
        }
        catch (xNotSupportedOnEquipment e)
        {
            throw new NotSupportedOnEquipment(e.message);
        }
        catch (xInvalidData e)
        {
            throw new InvalidData(e);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, "This shelf is already in SC mode.", getPlatform());
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("setMultishelfAsSc", e);
        }
    }

    /**
     * Each remote exception type is mapped one to one onto the model exception of the same name. A
     * provisioning error goes through EMCProvisionError, and anything else becomes doUnknown's
     * unchecked exception.
     */
    public void testChassisLamp() throws ProtectFailedOrMissing, WorkingFailedOrMissing,
            AlreadyLocked, ProtectLocked, WorkingLocked, ProtectActive, InvalidState,
            DuplexLocked, DuplexUnlocked, ProvisionError, Busy
    {
        try
        {
            if (db.on())
                db.println("doCommand(): " + EnumStrings.getStrings(eModuleOp.TEST_LEDS) +
                    " for " + Integer.toHexString(getEntityIndex()));
            // TEST_LEDS is passed as the value, but TestLamp.setValue always runs the all-cards
            // lamp test whatever it receives.
            testLamp.set(eModuleOp.TEST_LEDS);
        }
        catch (xProtectFailedOrMissing e)
        {
            throw new ProtectFailedOrMissing(e);
        }
        catch (xWorkingFailedOrMissing e)
        {
            throw new WorkingFailedOrMissing(e);
        }
        catch (xAlreadyLocked e)
        {
            throw new AlreadyLocked(e);
        }
        catch (xProtectLocked e)
        {
            throw new ProtectLocked(e);
        }
        catch (xWorkingLocked e)
        {
            throw new WorkingLocked(e);
        }
        catch (xProtectActive e)
        {
            throw new ProtectActive(e);
        }
        catch (xInvalidState e)
        {
            throw new InvalidState(e);
        }
        catch (xDuplexLocked e)
        {
            throw new DuplexLocked(e);
        }
        catch (xDuplexUnlocked e)
        {
            throw new DuplexUnlocked(e);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getPlatform());
        }
        catch (xBusy e)
        {
            throw new Busy(e);
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("doCommand", e);
        }
    }

    public void enableMultishelfAsNc(eMultishelfLanConfig lanConfig, short publicVlanId,
                                     short internalVlanId) throws ProvisionError, NotSupportedOnEquipment
    {
        try
        {
            sMultishelfEthConfig ethConfig = new sMultishelfEthConfig();
            ethConfig.lanConfig = lanConfig;
            ethConfig.publicVlanId = publicVlanId;
            ethConfig.internalVlanId = internalVlanId;
            ncMultishelfNcv.set(ethConfig);
        }
        catch (xNotSupportedOnEquipment e)
        {
            throw new NotSupportedOnEquipment(e.message);
        }
        catch (xProvisionError e)
        {
            switch (e.dataError.value())
            {
                case 71:
                    throw new EMCProvisionError(e, "This shelf is already in NC mode!",
                        getPlatform());
                default:
                    throw new EMCProvisionError(e, getPlatform());
            }
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("setMultishelfAsNc", e);
        }
    }

    /**
     * Sends the unprovision command for this chassis; an in-use refusal becomes ResourceInUse so
     * callers can tell it apart from other provisioning failures.
     */
    public void unprovision() throws ProvisionError, ResourceInUse
    {
        try
        {
            unprovisionNcv.set();
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getPlatform());
        }
        catch (xInUse e)
        {
            throw new ResourceInUse(e);
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("unprovisionShelf", e);
        }
    }

    /**
     * Creates the sync model on first use, bound to this chassis; later calls return the same
     * instance.
     */
    public SynchronizationModel getSyncModel()
    {
        if (syncModel == null)
            syncModel = new SynchronizationModel(this);
        return syncModel;
    }

    public IEtherBridgeModel getEtherBridgeModel()
    {
        return node.getEtherBridgeModel();
    }

    public OhConnectionModelsDelegate getOhConnectionModels()
    {
        return (OhConnectionModelsDelegate)node.getOhConnectionModels();
    }

    public ElementModelsDelegate getElementModels()
    {
        return node.getElementModelsDelegate();
    }

    public EntityTableModel getEntityTableModel()
    {
        return node.getEntityTableModel();
    }

    public IEntityTableModel getEntityTable()
    {
        return getEntityTableModel();
    }

    /**
     * Created lazily in the same way as getSyncModel, so the first caller (normally init) owns its
     * creation.
     */
    public EnvAlarmTable getEnvAlarmTable()
    {
        if (envModel == null) envModel = new EnvAlarmTable(this);
        return envModel;
    }

    public DwdmOpticalSetupModel getDwdmOpticalSetupModel()
    {
        return node.getDwdmOpticalSetupModel();
    }

    public DwdmApcModels getDwdmApcModels()
    {
        return node.getDwdmApcModels();
    }

    public ITermConnectionModel getSdccTermConnectionModel()
    {
        return node.getSdccTermConnectionModel();
    }

    public ITermConnectionModel getLdccTermConnectionModel()
    {
        return node.getLdccTermConnectionModel();
    }

    public ITermConnectionModel getGccTermConnectionModel()
    {
        return node.getGccTermConnectionModel();
    }

    public ITermConnectionModel getOscTermConnectionModel()
    {
        return node.getOscTermConnectionModel();
    }

    public IPlatform getPlatform()
    {
        return node.getPlatform();
    }


    public EventDispatcher getDispatcher()
    {
        return node.getDispatcher();
    }

    public IorRepository getIorRepository()
    {
        return node.getIorRepository();
    }

    public TDMTerminology getTDMTerminology()
    {
        return node.getTDMTerminology();
    }

    public IAlarmModel getAlarmModel()
    {
        return node.getAlarmModel();
    }

    public IConnectionModels getConnectionModels()
    {
        return node.getConnectionModels();
    }

    public DefaultsManager getDefaultsManager()
    {
        return node.getDefaultsManager();
    }

    public ITdmProtocolType getTdmProtocolTypeObj()
    {
        return node.getTdmProtocolTypeObj();
    }

    /**
     * On a multishelf node this returns the per-shelf sub-store for this shelf id. Otherwise the
     * whole element store serves as the shelf's store.
     */
    public IAlarmStore getShelfAlarmStore()
    {
        ElementAlarmStore store = (ElementAlarmStore)getNodeModel().getElementAlarmStore();
        return isMultishelf() ? store.getShelfAlarmStore(getShelfId()) : (IAlarmStore)store;
    }

    /**
     * Selects the event store in the same way as getShelfAlarmStore.
     */
    public IEventStore getShelfEventStore()
    {
        ElementEventStore store = (ElementEventStore)getNodeModel().getElementEventStore();
        return isMultishelf() ? store.getShelfEventStore(getShelfId()) : (IEventStore)store;
    }

    /**
     * Reads the cached flag; remote errors become doUnknown's unchecked exception, not a false
     * result.
     */
    public boolean isPowerMonitorSupported()
    {
        try
        {
            Boolean result = (Boolean)isPowerMonitorSupportedCv.get();
            return result.booleanValue();
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("isPowerMonitorSupported", e);
        }
    }

    /**
     * Copies the mV field of each voltage entry into an Integer array of the same length. For
     * example, entries of 12000 and 5000 give [12000, 5000], and an empty remote array gives an
     * empty result.
     */
    public Integer[] getChassisVoltages()
    {
        try
        {
            sVoltageInfo voltageInfo[] = (sVoltageInfo[])chassisVoltageNcv.get();
            Integer voltages[] = new Integer[voltageInfo.length];
            for (int i = 0; i < voltages.length; i++)
                voltages[i] = Integer.valueOf(voltageInfo[i].mV);
            return voltages;
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("getChassiVoltages", e);
        }
    }

    /**
     * Not cached, so each call asks the chassis for a fresh temperature.
     */
    public Integer getChassisTemp()
    {
        try
        {
            Integer temp = (Integer)chassisTempNcv.get();
            return temp;
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("isPowerMonitorSupported", e);
        }
    }

    public sPwrMonVoltage getPowerMonitor()
    {
        try
        {
            return (sPwrMonVoltage)powerMonitorNcv.get();
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("getPowerMonitor", e);
        }
    }

    /**
     * Each power-monitor limit error maps to its own model exception. xInvalidOperation is
     * reported as the platform not supporting power monitoring, without passing on the remote
     * message.
     */
    public void setPowerMonitor(sPwrMonVoltage voltage) throws AbstractCmsIOException,
            PwrMonOrderError, PwrMonInvalidHi, PwrMonInvalidLo, PwrMonInvalidInc,
            PwrMonSavLimits, NotSupportedOnEquipment, InvalidOperation
    {
        try
        {
            powerMonitorNcv.set(voltage);
        }
        catch (xPwrMonOrderError e)
        {
            throw new PwrMonOrderError(e);
        }
        catch (xPwrMonInvalidHi e)
        {
            throw new PwrMonInvalidHi(e);
        }
        catch (xPwrMonInvalidLo e)
        {
            throw new PwrMonInvalidLo(e);
        }
        catch (xPwrMonInvalidInc e)
        {
            throw new PwrMonInvalidInc(e);
        }
        catch (xPwrMonSavLimits e)
        {
            throw new PwrMonSavLimits(e);
        }
        catch (xNotSupportedOnEquipment e)
        {
            throw new NotSupportedOnEquipment(e);
        }
        catch (xInvalidOperation e)
        {
            throw new InvalidOperation(
                "This platform does not support power monitoring.");
        }
        catch (org.omg.CORBA.UserException e)
        {
            throw doUnknown("setPowerMonitor", e);
        }
    }

    public String toString()
    {
        return "ChassisModel[" + toShortString() + "]";
    }

    /**
     * A multishelf node shows the shelf role (which needs a shelf-info read) as the type name; a
     * single-shelf node shows the equipment type name.
     */
    public String getEqTypeName()
    {
        return isMultishelf() ? getShelfInfo().getShelfRole().toString()
                : super.getEqTypeName();
    }

    /**
     * Always the equipment type name, even in multishelf mode, unlike getEqTypeName.
     */
    public String getShelfTypeName()
    {
        return super.getEqTypeName();
    }

    public int getShelfType()
    {
        return super.getEqType();
    }

    public boolean isMultishelf()
    {
        return getNodeModelDelegate().isMultishelf();
    }

    /**
     * Collects the active module models first, then the class-1 descendants, and the class-4
     * descendants only when the platform reports fan trays as alarmable.
     */
    public List getProvAlarmEntities()
    {
        List entities = new ArrayList();
        getModuleModels(entities);
        entities.addAll(getDescendantsOfClassType(1));
        if (getNodeModelDelegate().getPlatform().isFanTrayAlarmable())
            entities.addAll(getDescendantsOfClassType(4));
        return entities;
    }

    /**
     * Appends the class-6 descendants and then filters the whole list in place. Because of that,
     * entries already in the list are filtered too, so callers start with an empty list.
     */
    private List getModuleModels(List entities)
    {
        entities.addAll(getDescendantsOfClassType(6));
        // keep only active module models
        List tmp = new ArrayList(entities);
        // Iterates over a copy so that removing from entities does not invalidate the iterator.
        // Anything that is not a ModuleModel, or is a PassiveModuleModel, is dropped.
        for (Iterator i = tmp.iterator(); i.hasNext(); )
        {
            Object entity = i.next();
            if (!(entity instanceof ModuleModel) || (entity instanceof PassiveModuleModel))
                entities.remove(entity);
        }
        return entities;
    }

    /**
     * Like getProvAlarmEntities but without the class-1 descendants: active modules, plus class-4
     * descendants when fan trays are alarmable.
     */
    public List getCardsProvAlarmEntities()
    {
        List entities = new ArrayList();
        getModuleModels(entities);
        if(getNodeModelDelegate().getPlatform().isFanTrayAlarmable())
            entities.addAll(getDescendantsOfClassType(4));
        return entities;
    }

    public List getMultiShelfProvAlarmEntities()
    {
        List entities = new ArrayList();
        entities.addAll(getDescendantsOfClassType(1));
        return entities;
    }

    /**
     * Merges the class-2 and class-7 descendants into one array. The cast assumes every descendant
     * is an Observable, or toArray throws ArrayStoreException.
     */
    public Observable[] getProvAlarmObservables()
    {
        List obvs = getDescendantsOfClassType(2);
        obvs.addAll(getDescendantsOfClassType(7));
        return (Observable[]) obvs.toArray(new Observable[obvs.size()]);
    }

    public Observable[] getMultiShelfProvAlarmObservables()
    {
        List obvs = getDescendantsOfClassType(1);
        return (Observable[]) obvs.toArray(new Observable[obvs.size()]);
    }

    public Boolean getSuppressAlarmsFlag()
    {
        return new Boolean(getSuppressAlarms());
    }

    /**
     * Returns the exception instead of throwing it, so that dispose can log it and carry on; null
     * means success or that there was no table.
     */
    private Exception disposeEnvModel(EnvAlarmTable envModel)
    {
        try
        {
            if (envModel != null)
                envModel.dispose();
        }
        catch (Exception ex)
        {
            db.println("Exception occurred while trying to dispose " + envModel);
            if (db.on())
                SDebug.printStackTrace(ex);
            return ex;
        }
        return null;
    }

    /**
     * Event indices for this chassis are based on its entity index minus one; for example, entity
     * index 5 gives base 4.
     */
    int eventIndexBase()
    {
        return getEntityIndex() - 1;
    }

    /**
     * Gives false when the node has no entity table; otherwise it asks the table about this shelf
     * id.
     */
    public boolean hasActiveTCC2P()
    {
        boolean result = false;
        EntityTableModel eTableModel = getEntityTableModel();
        if (eTableModel != null) result = eTableModel.hasActiveTCC2P(getShelfId());
        return result;
    }

    public boolean hasStandbyTCC2P()
    {
        boolean result = false;
        EntityTableModel eTableModel = getEntityTableModel();
        if (eTableModel != null) result = eTableModel.hasStandbyTCC2P(getShelfId());
        return result;
    }

    public boolean hasCAP2()
    {
        boolean result = false;
        EntityTableModel eTableModel = getEntityTableModel();
        if (eTableModel != null) result = eTableModel.hasCAP2(getShelfId());
        return result;
    }

    /**
     * Fetched from the node's IOR repository on each call, so every wrapper uses the repository's
     * current reference.
     */
    private ChassisModule getChassisModuleRef()
    {
        return getNodeModelDelegate().getIorRepository().getChassisModuleRef();
    }

    public ChassisModel getChassisModel()
    {
        return this;
    }

    /**
     * The children are returned as slot models without a check; the unchecked warning is
     * suppressed because getChildren is assumed to hold only IFvSlotModel entries.
     */
    @SuppressWarnings("unchecked")
    public List<IFvSlotModel> getListOfSlots()
    {
        return getChildren();
    }
}
