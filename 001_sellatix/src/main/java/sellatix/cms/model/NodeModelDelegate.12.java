package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.idl.Alarm.sOneNodeStatus;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.EnumStrings;
import sellatix.util.InetUtil;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import org.omg.CORBA.UserException;

/**
 * Abstract base for a node's model: it owns the node's property objects, tracks the connection
 * state machine, and reacts to updates from the security, SNMP, entity and node event sources.
 */
public abstract class NodeModelDelegate
extends Model
implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{
    private Name name;
    private Position position;
    private PositionDescription positionDescription;
    private Contact contact;
    private TickRate tickRate;
    private TimeZone timeZone;
    private CtcTimeZone myCurrentTimeZone;
    private IpConfig ipConfig;
    private SecureIpConfig secureIpConfig;
    private SntpHost sntpHost;
    private DhcpServerAddr dhcpServerAddr;
    private UpsrReversion upsrReversion;
    private UpsrStsSfBerLevel  upsrStsSfBerLevel;
    private UpsrStsSdBerLevel  upsrStsSdBerLevel;
    private UpsrVtSfBerLevel upsrVtSfBerLevel;
    private UpsrVtSdBerLevel upsrVtSdBerLevel ;
    private UpsrSwitchOnPdip upsrSwitchOnPdip;
    private CoordinatedMaintenance coordinatedMaintenance;
    private AisvOnSdp aisvOnSdp;
    private AisvOnSdpBerLevel aisvOnSdpBerLevel;
    private UniqueNodeSRLG uniqueNodeSRLG;
    private AdditionalNodeSRLG additionalNodeSRLG;
    private SendPDIP sendPDIP;
    private GetOspfStaticRoutes getOspfStaticRoutes;
    private FeatureList featureList;
    /**
     * Cached cross-connect capabilities; null until first evaluated, then refreshed only from
     * notifyChangesToXCStatus when a card in slot 8 or 10 changes.
     */
    private Boolean isXCVTCapable = null;
    private Boolean isXCVXCCapable = null;
    private CraftAccessOnly craftAccessOnly;
    private FirewallEnable firewallEnable;
    private ProxyEnable proxyEnable;
    private ProxyPort proxyPort;
    private LopXcMode lopXcMode;
    private MultishelfEnabled multishelfEnabled;
    private int     securityTicket        = 0;
    private Long    _pollingPeriod;
    private FSM fsm = null;
    private boolean ctcRegistered = false;
    /**
     * Last node type from evaluateNodeType; observers are notified only when a re-evaluation
     * differs from this value.
     */
    private int     nodeType              = 0;
    private IDelayedUpgradeModel iDelayedUpgradeModel;
    private AuditOpList auditOpList;

    private HashMap propertiesMap;
    private Exception fsmException;
    protected IPlatform pci;

    private SecurityModel securityModel;

    private EventReceiver eventReceiver;
    private NodeModelDelegateDebug dbFSM;

    public boolean isInited()
    {
        // Stays false if the state machine is null or throws, since the exception is logged and
        // swallowed rather than passed to the caller.
        boolean rc = false;
        try{
            // State 2 counts as initialised, and state 3 only when it was entered from state 2 for
            // reason 100; every other state reads as not initialised.
            switch(fsm.getCurrentState()){
                case 2:
                    rc = true;
                    break;

                case 3:
                    int old = fsm.getOldState();
                    int fsmReason = fsm.getReasonForStateTransition();
                    if(old == 2 && fsmReason == 100){
                        rc = true;
                    }
                    break;

                default:
                    rc = false;
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        return rc;
    }

    /**
     * Looser than isInited: state 1 also counts, and state 3 counts when entered from state 1 or 2
     * for reason 100 or 102.
     */
    public boolean isLiteInited()
    {
        boolean rc = false;
        try
        {
            int curState = fsm.getCurrentState();
            int fsmReason = fsm.getReasonForStateTransition();
            switch(curState)
            {
                case 1:
                {
                    rc = true;
                    break;
                }
                case 2:
                {
                    rc = true;
                    break;
                }
                case 3:
                {
                    int old = fsm.getOldState();
                    if(((old  == 2) || (old == 1)))
                    {
                        if(fsmReason == 102 || fsmReason == 100)
                        {
                            rc = true;
                        }
                    }
                    break;
                }
                default:
                    rc = false;
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        return rc;
    }

    /**
     * Also true when the current state has moved on but the previous state was NOT_AUTHENTICATED,
     * so a failure is still reported for one transition after it happens.
     */
    public boolean isAuthenticationFailed()
    {
        boolean rc = false;
        Integer notAuth = IStateTransition.NOT_AUTHENTICATED;
        // Before the state machine exists this always returns false and never throws.
        if(fsm != null)
        {
            rc = fsm.getCurrentState().equals(notAuth)
                        || fsm.getOldState().equals(notAuth);
        }
        db.fine("isAuthenticationFailed(): " + rc);
        return rc;
    }

    /**
     * As with isAuthenticationFailed, the previous state is checked too, so incompatibility stays
     * visible for one transition after it is left.
     */
    public boolean isIncompatible()
    {
        boolean rc = false;
        Integer incompatible = IStateTransition.INCOMPATIBLE;
        if(fsm != null)
        {
            rc = fsm.getCurrentState().equals(incompatible)
                        || fsm.getOldState().equals(incompatible);
        }
        db.fine("isIncompatible(): " + rc);
        return rc;
    }

    public Exception getInitFailureException()
    {
        return fsmException;
    }

    /**
     * Calls getEnvAlarmTable first and discards the result, so the chassis table is reached before
     * the static lookup runs.
     */
    public String getEnvAlarmCode(int alarmType)
    {
        ((ChassisModel) getNcChassis()).getEnvAlarmTable();
        return EnvAlarmTable.getEnvAlarmCode(alarmType, (AlarmModel)getAlarmModel());
    }

    public String getEnvAlarmDesc(int alarmType)
    {
        return ((ChassisModel) getNcChassis()).getEnvAlarmTable().getEnvAlarmDesc(alarmType);
    }

    private void registerCTC()
        throws Exception
    {
        try
        {
            db.fine("registerCTC: " + getEventReceiverName());
            getEventReceiver().registerCMS(getEventReceiverName());
            // The flag is set only after registerCMS returns; on failure it is cleared and the
            // exception is rethrown to the caller.
            this.ctcRegistered = true;
        }
        catch(Exception e)
        {
            db.fine("registerCTC: Exception during registerCMS " + e);
            this.ctcRegistered = false;
            throw e;
        }
    }

    /**
     * The remote unregister is attempted only if a receiver exists and registration succeeded; the
     * finally block clears the flag even if unRegisterCMS throws.
     */
    private void unregisterCTC()
    {
        try
        {
            db.fine("unregisterCTC: " + getEventReceiverName());
            if(eventReceiver != null && ctcRegistered)
            {
               eventReceiver.unRegisterCMS(getEventReceiverName());
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " catch in unregisterCTC(), Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        finally
        {
            this.ctcRegistered = false;
        }
    }

    /**
     * The local flag is checked first, so the receiver is queried only when registration was
     * recorded here; the flag is then overwritten with the receiver's answer.
     */
    private boolean isCtcRegistered()
    {
        db.finest("isCtcRegistered(): Entry");
        if(!ctcRegistered)
        {
            db.fine("the first statment of isCtcRegistered is false");
            return false;
        }

            if(eventReceiver == null)
            {
                db.fine("eventReceiver is NULL.");
                ctcRegistered = false;
            }
            else
            {
                ctcRegistered = eventReceiver.isCMSRegistered(getEventReceiverName());
                db.fine("isCtcRegistered on " + getEventReceiverName()
                    + "? " + ((ctcRegistered == true)?"Yes":"No"));
            }
      db.finest("isCtcRegistered(): Exit");
      return ctcRegistered;
    }

    /**
     * Copies each IDL status record into a OneNodeStatus with the same counts and virtual-wire
     * value; an empty source gives an empty array.
     */
    public OneNodeStatus[] getNodeStatusList()
        throws AbstractCmsIOException
    {
        sOneNodeStatus idlList[];
        OneNodeStatus jList[];
        
        idlList = ((AlarmModel)getAlarmModel()).getNodeStatusList();
        jList = new OneNodeStatus[idlList.length];
        for(int i = 0; i < idlList.length; i++) {
            jList[i] = new OneNodeStatus(idlList[i].nodeId,
                                         idlList[i].countCritical,
                                         idlList[i].countMajor,
                                         idlList[i].countMinor,
                                         idlList[i].countNotAlarm,
                                         idlList[i].countNotReport,
                                         idlList[i].virtualWire);
        }
        
        return jList;
    }

    public int[] getVWMasks()
    {
        return pci.getVwMasks();
    }

    public HashMap getAuditOpList()
    {
        try
        {
            // A UserException from the property read is rethrown through doUnknown, which wraps it
            // in an unchecked exception.
            return (HashMap) auditOpList.get();
        }
        catch (UserException e)
        {
            throw doUnknown("getAuditOpList", e);
        }
    }
    /**
     * @see sellatix.cms.model.Model#updateLocal()
     */
    protected void updateLocal()
    {
        db.fine("updateLocal(): entry");
        uniqueNodeSRLG.update();
        additionalNodeSRLG.update();
        coordinatedMaintenance.update();
        aisvOnSdp.update();
        aisvOnSdpBerLevel.update();
        sendPDIP.update();
        contact.update();
        name.update();
        tickRate.update();
        position.update();
        positionDescription.update();
        timeZone.update();
        lopXcMode.update();

        // Drop the cached time zone so it is looked up again on next use.
        myCurrentTimeZone = null;

        ipConfig.update();
        secureIpConfig.update();
        proxyEnable.update();
        proxyPort.update();
        firewallEnable.update();
        craftAccessOnly.update();
        sntpHost.update();
        dhcpServerAddr.update();
        upsrReversion.update();
        upsrStsSdBerLevel.update();
        upsrStsSfBerLevel.update();
        upsrVtSdBerLevel.update();
        upsrVtSfBerLevel.update();
        upsrSwitchOnPdip.update();
        getOspfStaticRoutes.update();
        featureList.update();
        lopXcMode.update();
        multishelfEnabled.update();

        if(iDelayedUpgradeModel != null){
            iDelayedUpgradeModel.update(null,null);
        }

        // Marks the model changed before super.updateLocal runs, so any notification made there is
        // delivered.
        setChanged();

        if(propertiesMap != null){
            propertiesMap.clear();
        }
        // Defaults can depend on the node properties refreshed above, so the cached defaults are
        // cleared after the refresh.
        getDefaultsManager().clearDefaultValueCache();

        // getIpConfig must return the ipConfig refreshed above, otherwise the host names are set
        // from stale addresses.
        setHostName(InetUtil.makeDottedString(getIpConfig().getIpAddress()));
        setIPv6HostName(InetUtil.makeDottedString(getIpConfig().getIpv6Address()));
        super.updateLocal();
        db.fine("updateLocal(): exit");
    }
    
    /**
     * Calls methodToCall reflectively on the first module of each shelf, once per module, and
     * merges every port it returns; a failed invocation is logged and that shelf is skipped.
     */
    public List getAvailablePortsForUpgrade(ILinkModel thisLink, Object classInstance, Method methodToCall)
    {
        List list = new ArrayList();
        
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++){
            // Assumes each chassis has at least one child, the platform, at index 0; a chassis
            // with no children throws here.
            IEntityModel       platformModel = (IEntityModel) chassisList[i].getChildren().get(0);
            List               shelfList     = platformModel.getChildren();
            for (int shelfIndex = 1; shelfIndex <= shelfList.size(); shelfIndex++){
                List slotList = ((IEntityModel) shelfList.get(shelfIndex - 1)).getChildren();
                if(slotList.size() > 0){
                    IEntityModel module = (IEntityModel) slotList.get(0);
                    Object[] args = new Object[] { module, thisLink };
                    
                    try
                    {
                        List availablePorts = (List) methodToCall.invoke(classInstance, args);
                        
                        for (int portIndex = 0; portIndex < availablePorts.size(); portIndex++){
                            // Each result element must be an ITdmPortModel; any other type raises
                            // ClassCastException, which is not caught.
                            list.add((ITdmPortModel) availablePorts.get(portIndex));
                        }
                    }
                    catch (IllegalAccessException e)
                    {
                        db.printStackTrace(e);
                    }
                    catch (InvocationTargetException e)
                    {
                        db.printStackTrace(e);
                    }
                }
            }
        }
        
        return list;
    }
    
    /**
     * Returns only IOS modules whose state is ACTIVE or STANDBY; an empty array, never null, when
     * none match.
     */
    public IModuleModel[] getIosModuleList()
    {
        List list = new ArrayList();
        Iterator iosModuleList = getIosModuleModels().iterator();

        while(iosModuleList.hasNext()){
            IosModuleModel module = (IosModuleModel) iosModuleList.next();
            eEqState state = module.getState();

            //
            // add modules that are ACTIVE or standby only
            //
            if((state == eEqState.ACTIVE) || (state == eEqState.STANDBY))
            {
                list.add(module);
            }
        }

        return (IModuleModel[]) list.toArray(new IModuleModel[0]);
    }
    
    /**
     * methodToCall is invoked as a static method (null target) with the module's equipment type as
     * an Integer and must return a Boolean.
     */
    public List getValidRollSlots(Method methodToCall)
    {
        List list = new ArrayList();
        IEntityModel       chassisModel;
        IEntityModel       platformModel;
        
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++){
            chassisModel  = (IEntityModel) chassisList[i];
            // Takes the first class-type 1 descendant as the platform; a chassis without one
            // throws IndexOutOfBoundsException.
            platformModel = (IEntityModel) chassisModel.getDescendantsOfClassType(1).get(0);

            List shelfList = platformModel.getChildren();
            Iterator shelves = shelfList.iterator();

            while(shelves.hasNext()){
                IEntityModel slot = (IEntityModel)shelves.next();
                if(slot.getChildren().size() < 1){
                    continue;
                }

                IModuleModel module = (IModuleModel)slot.getChildren().get(0);
                if(module == null){
                    continue;
                }

                Object[] args = new Object[] { new Integer(module.getEqType()) };
                
                try
                {

                    // A null return from the invoked method throws NullPointerException on
                    // unboxing; this is not caught.
                    Boolean validSwitchSlot = (Boolean) methodToCall.invoke(null, args);
                    
                    if (validSwitchSlot.booleanValue() == true)
                    {
                        list.add(slot);
                    }

                }

                catch (IllegalAccessException e)
                {
                    db.printStackTrace(e);
                }
                catch (InvocationTargetException e)
                {
                    db.printStackTrace(e);
                }
            }
        }

        return list;
    }
    
    
    // Alarm Profile related methods
    public ArrayList getAlarmProfileUsage()
    {
        ArrayList profileUsageList = new ArrayList();
        // This array is added to the list and mutated in place, so the error rows reuse the same
        // object as the chassis row.
        Object[] profileUsage = new Object[4];

        profileUsage[0] = getName();
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++)
        {
            IEntityModel chassisModel  = chassisList[i];

            if(chassisModel == null)
            {
                profileUsage[1] = "N/A";
                profileUsage[2] = "- ERROR: Try again after initialization -";
                profileUsage[3] = null;
                profileUsageList.add(profileUsage);
                // A missing chassis adds one error row and stops the scan, so later chassis are
                // not reported.
                break;
            }

            List platformChildren = chassisModel.getDescendantsOfClassType(1);
            if(platformChildren != null && platformChildren.size() != 0)
            {
                profileUsage[1] = "CHASSIS";
                profileUsage[2] = chassisModel.getAlarmProfileName();
                profileUsage[3] = chassisModel;
                profileUsageList.add(profileUsage);

                Object[] tempFanObj = chassisModel.getDescendantsOfClassType(4).toArray();
                IEntityModel[] fan = new IEntityModel[tempFanObj.length];
                for(int hh = 0; hh < fan.length; hh++)
                {
                    fan[hh] = (IEntityModel)tempFanObj[hh];
                    Object[] fanUsage = new Object[4];
                    fanUsage[0] = getName();
                    fanUsage[1] = "Fan_Slot_" + fan[hh].getPositionInParent();
                    fanUsage[2] = fan[hh].getAlarmProfileName();
                    fanUsage[3] = fan[hh];
                    profileUsageList.add(fanUsage);
                }

                //Add controller card (after verifying that controller card is present)
                if(provides(Feature.CUSTOMER_ACCESS_PANEL)){
                    // Equipment type 94 is treated as the controller card; only the first match is
                    // reported.
                    List tempList = chassisModel.getDescendantsOfEqType(94);
                    if(tempList.size() > 0){
                        IEntityModel controller  = (IEntityModel) tempList.get(0);
                        Object[] controllerUsage = new Object[4];
                        controllerUsage[0] = getName();
                        controllerUsage[1] = controller.getEqLabel();
                        controllerUsage[2] = controller.getAlarmProfileName();
                        controllerUsage[3] = controller;
                        profileUsageList.add(controllerUsage);
                    }
                }

                IEntityModel platform = (IEntityModel)platformChildren.get(0);
                List shelfChildren = platform.getDescendantsOfClassType(6);
                profileUsageList.add(new Object[] { profileUsage[0], platform.getEqTypeName(),
                                platform.getAlarmProfileName(), platform });
                // toArray is called again on every loop pass; the list must not change while the
                // rows are being built, or the indices drift.
                IEntityModel[] slot = new IEntityModel[shelfChildren.toArray().length];
                for(int j = 0; j < slot.length; j++)
                {
                    slot[j] = (IEntityModel)shelfChildren.toArray()[j];
                    Object[] slotUsage = new Object[4];

                    // Each slot is labelled with the location of its parent; for pluggable types
                    // this includes the hierarchy path.
                    String position = getLocation(slot[j].getParent());
                    slotUsage[0] = getName() + ", location " + position;
                    slotUsage[1] = slot[j].getEqTypeName();
                    slotUsage[2] = slot[j].getAlarmProfileName();
                    slotUsage[3] = slot[j];
                    profileUsageList.add(slotUsage);

                    Object[] ttt = slot[j].getChildren().toArray();
                    if(ttt != null && ttt.length > 0)
                    {
                        IEntityModel[] moduleChildren = new IEntityModel[ttt.length];
                        for(int k = 0; k < ttt.length; k++)
                        {
                            moduleChildren[k] = (IEntityModel)slot[j].getChildren().toArray()[k];
                            Object[] portUsage = new Object[4];
                            portUsage[0] = slotUsage[0] + ", port " +
                                              moduleChildren[k].getPort();
                            portUsage[1] = moduleChildren[k].getEqTypeName();
                            portUsage[2] = moduleChildren[k].getAlarmProfileName();
                            portUsage[3] = moduleChildren[k];
                            profileUsageList.add(portUsage);
                        }
                    }
                }
            }
            else
            {
                db.fine("Can't get backplane!");
                profileUsage[1] = "N/A";
                profileUsage[2] = "- ERROR: Try again after initialization -";
                profileUsage[3] = null;
                profileUsageList.add(profileUsage);
                break;
            }
        }
        return profileUsageList;
    }

    /**
     * Reacts to updates from the security and SNMP models, the entity models,
     * the DWDM node type model and the node's own CMS events.
     */
    public void update(Observable from, Object arg)
    {
        // Both from and arg must be non-null, since toString is called on each in this log line.
        db.fine("NMD.update(Obs,Obj): Entry. from=" + from.toString() + "; arg=" + arg.toString());
        if(from == getSecurityModel())
        {
            try
            {
                // Clearing the cached polling period makes it read again under the new security
                // state.
                _pollingPeriod = null;
                SecurityModel securityModel = (SecurityModel) getSecurityModel();
                try
                {
                    SecurityLevel sl = securityModel.getSessionSecurityLevel(securityTicket);
                    setSecurityLevel(sl);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                catch(CmsCommFailException e)
                {
                    // A communication failure here is only logged; the security level stays as it
                    // was until the next update.
                    db.fine("NMD.update(): Caught [can be normal] CmsCommFailException in call to SecurityModel.getSessionSecurityLevel(): " + e);
                }
            }
            catch(SessionNotFound e)
            {
               // Session on the node is gone
               fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
            }
        }
        else if(from == getSnmpModel())
        {
            SnmpModel snmpModel = (SnmpModel) getSnmpModel();
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
        else if(from instanceof EntityModel)
        {
            // Refresh the observers only for the entity model that changed
            EntityModel entityModel = (EntityModel)from;
            // Runs for every entity update, before the slot and module checks, so new slots are
            // observed even if no status changes.
            updateObserver((EntityModel)from, arg);

             // Slots 8 and 10 are treated as the cross-connect card slots
            if(from instanceof SlotModel)
            {
                // On a slot update the XC capabilities are recalculated only when slot 8 or 10 no
                // longer holds an OSCM card.
                int position = entityModel.positionInParent; // just equipped slot number
                List slotChildList = entityModel.getChildrenOfType(eEqType.OSCM_CARD);
                    
                //THis block is executed when the Card is removed
                if((position == 8 || position == 10) && slotChildList.isEmpty())
                {
                    notifyChangesToXCStatus((EntityModel)from, arg);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                notifyChangesToAllStatus((EntityModel)from, arg);
            }
            else if(from instanceof ModuleModel)
            {
                // Module updates use the parent slot's position; optics modules in slots 8 and 10
                // do not trigger a recalculation.
                int slotNumber = entityModel.parent.positionInParent;
                if((slotNumber == 8 || slotNumber == 10) && !(from instanceof OpticsModuleModel))
                {
                    notifyChangesToXCStatus((EntityModel)from, arg);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                notifyChangesToAllStatus((EntityModel)from, arg);
            }
        }
        else if(from instanceof DwdmNodeTypeModel)
        {
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
        else if(from instanceof CmsObservable)
        {
            int updateType = 0;
            int propertyType = 0;

            if(arg instanceof IObjectMessageInfo)
            {
                updateType = ((IObjectMessageInfo)arg).getUpdateType();
                propertyType = ((IObjectMessageInfo)arg).getIndex();
            }
            else
            {
                // Without an IObjectMessageInfo, arg must be an Integer update type, and
                // propertyType stays 0, so a CHANGED event takes the full updateLocal path.
                updateType = ((Integer)arg).intValue();
            }
            // updateType indexes the eUpdateType string table; a value outside it throws
            // ArrayIndexOutOfBoundsException.
            db.fine("NMD.update(): this=" + this.toString() + ", From=" + from + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType]);

            switch(updateType) {
                case 0:
                    db.fine("NMD.update(): this DELETED.  Should never occur here!");
                    break;

                case 1:
                    db.fine("NMD.update(): this CHANGED");
                    setChanged();
                    // Property index 3 refreshes only the time zone and sends SYSTEM_TIME_CHANGED;
                    // every other change reloads all properties.
                    if(propertyType == 3)
                    {
                        db.fine("NMD.update(): Notify Observers, with update type: SYSTEM_TIME_CHANGED");
                        timeZone.update();
                        notifyObservers(ModelUpdateType.SYSTEM_TIME_CHANGED);
                    }
                    else
                    {
                        updateLocal();
                    }
                    break;

                case 3:
                    db.fine("NMD.update(): REBOOT update.  Will setConnectionState(false).");
                    // A reboot event moves the state machine to RESETTING with no exception
                    // attached.
                    fsm.setState(IStateTransition.RESETTING, IStateTransition.NODE_REBOOT, IStateTransition.NO_EXCEPTION);

                    dbFSM.fine("checking FSM states: ");
                    fsm.printStates();
                    break;

                case 2:
                    db.fine("NMD.update(): STRUCTURE CHANGED.  Should never occur here!");
                    break;
            }
        }
        else
        {
            db.fine("NMD.update(): Unrecognized Observable = " + from + ", arg = " + arg);
        }
        db.fine("NMD.update(): Exit");
    }


     //Internal helper method to evaluate and update the cross-connect capability values when the
     // switch XC cards are deleted/inserted
    private void notifyChangesToXCStatus(EntityModel from, Object arg)
    {
         // Synchronized so the two cached capability flags are recomputed together without another
         // thread seeing a mix of old and new values.
         synchronized (this)
         {
            // Computes the capability before comparing it with the cached value; if the accessor
            // fills the cache as it reads, the first call sets both from the same fresh state.
            boolean tempXcvtValue = getXCVTCapability();

            //If the current XCVT Value is not same as saved value, store new value
            if(isXCVTCapable() != tempXcvtValue)
            {
                isXCVTCapable = new Boolean(tempXcvtValue);
                db.fine("notifyChangesToXCStatus(): isXCVTCapable = " + isXCVTCapable);
            }

            boolean tempXcvxcValue = getXCVXCCapability();

            //If the current XCVXC Value is not same as saved value, store new value
            if(isXCVXCCapable() != tempXcvxcValue)
            {
                isXCVXCCapable = new Boolean(tempXcvxcValue);
                db.fine("notifyChangesToXCStatus(): isXCVXCCapable = " + isXCVXCCapable);
            }
        }
    }

    /**
     * Re-evaluates the node type and notifies observers when it has changed.
     */
    private void notifyChangesToAllStatus(EntityModel from, Object arg)
    {
        int tempNodeType = evaluateNodeType();

        //If the saved nodeType value is not same as current node type, store new value
        // and notify observers
        if(nodeType != tempNodeType)
        {
            nodeType = tempNodeType;
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
    }

    /**
     * add or delete model objects as observer of this entityModel.
     */
    private void updateObserver(EntityModel from, Object arg)
    {
        // The observer is removed only from a deleted entity; observers are then re-added on all
        // slots so newly inserted slots are watched too.
        if(arg == ModelUpdateType.DELETED)
        {
            db.fine("Deleting observer from " + from);
            from.deleteObserver(this);
        }
        addObserversToAllSlots();
        db.fine("Value of xcvt is " + isXCVTCapable());
        db.fine("Value of xcvxc is " + isXCVXCCapable());
    }

    /**
     * For equipment types 147, 148, 149, 150 and 250 the location becomes the slot followed by the
     * hierarchy numbers joined with '-', for example slot 3 with numbers 1 and 2 gives "3-1-2";
     * other types use the plain position.
     */
    private String getLocation(IEntityModel slot){
        String position = String.valueOf(slot.getPositionInParent());

        int eqType = slot.getEqType();

        if(eqType == 147
            || eqType == 149
            || eqType == 148
            || eqType == 250
            || eqType == 150){

            int hierarchyNum[] = PluggableHelper.getHierarchyNums(slot);
            position =  slot.getSlot() + "-" + PluggableHelper.getHierarchyNumString(hierarchyNum, '-');
        }
        return position;
    }

 }
