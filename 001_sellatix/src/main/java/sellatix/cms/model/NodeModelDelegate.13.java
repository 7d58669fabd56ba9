package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.InterfaceUpdateManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

    private int nodeType = 0; //cached value for node type
    private ArrayList childrenArrayList = new ArrayList();

    private String swVersion = null;

    private UniqueNodeSRLG uniqueNodeSRLG;
    private AdditionalNodeSRLG additionalNodeSRLG;
    private CoordinatedMaintenance coordinatedMaintenance;

    private Contact contact;

    private AisvOnSdp aisvOnSdp;
    private AisvOnSdpBerLevel aisvOnSdpBerLevel;
    private SendPDIP sendPDIP;

    private SystemDescription systemDescription;
    private DefaultsDescription defaultsDescription;
    private Name name;
    private BootTime bootTime;
    private TickRate tickRate;
    private Position position;
    private PositionDescription positionDescription;
    private TimeZone timeZone;
    private CtcTimeZoneFactory myTimeZoneFactory;
    private IpConfig ipConfig;
    private SecureIpConfig secureIpConfig;
    private SntpHost sntpHost;
    private DhcpServerAddr dhcpServerAddr;
    private UpsrReversion upsrReversion;
    private UpsrStsSdBerLevel upsrStsSdBerLevel;
    private UpsrStsSfBerLevel upsrStsSfBerLevel;
    private UpsrVtSdBerLevel upsrVtSdBerLevel;
    private UpsrVtSfBerLevel upsrVtSfBerLevel;
    private UpsrSwitchOnPdip upsrSwitchOnPdip;
    private GetOspfStaticRoutes getOspfStaticRoutes;
    private NodeMACAddress nodeMACAddress;
    private FeatureList featureList;
    private Boolean isXCVTCapable = null;
    private Boolean isXCVXCCapable = null;

    private CraftAccessOnly craftAccessOnly;
    private FirewallEnable firewallEnable;
    private ProxyEnable proxyEnable;
    private ProxyPort proxyPort;
    private SupportedSTSPathWidth supportedStsPathWidth;

    private LopXcMode lopXcMode;
    private MultishelfEnabled multishelfEnabled;
    private AuditOpList auditOpList;

    private FSM fsm = null;
    private boolean initialized;
    private boolean destroyed;
    private ElementEventStore eventStore;
    private ElementAlarmStore alarmStore;
    private EventReceiver eventReceiver;
    private HashMap propertiesMap;
    private SecurityModel securityModel;
    private SnmpModel snmpModel;
    private EventDispatcher dispatcher;
    private InterfaceUpdateManager interfaceUpdateManager;


    private int evaluateNodeType() {

        // Node type is 0 until the model is initialized; nothing is scanned before that.
        if (!isInited()) return 0;

        boolean opticsModuleFound = false;
        boolean dwdmModuleFound = false;
        boolean xcModuleFound = false;
        
        IEntityModel[] chassisModels = getChassisModels();
        
        for (int ch = 0; ch < chassisModels.length; ch++) {
            IEntityModel chassisModel = chassisModels[ch];
            // Dealing with model that is not inited
            if (chassisModel == null) return nodeType;

            List l;
            List r;
            l = chassisModel.getChildren();

            EntityModel c = null;

            // Only the first child of each chassis is descended into; any further children of the
            // chassis are not scanned.
            if(l != null && l.size() > 0)
                c = (EntityModel)l.get(0);

            if(c != null)
                r = c.getChildren();
            else
                r = null;

            // Cards are gathered two levels below that first child, so a card is any grandchild of
            // it.
            List cards = new ArrayList();

            if(r != null) {
                for(Iterator iter = r.iterator(); iter.hasNext(); ) {
                    List aux = ((EntityModel)iter.next()).getChildren();
                    cards.addAll(aux);
                }
            }

            // Checking first for optics module
            for(Iterator iter = cards.iterator(); iter.hasNext(); ) {
                Object obj = iter.next();
                if (obj instanceof OpticsModuleModel) 
                    opticsModuleFound = true;
                else if (obj instanceof DwdmModuleModel) {
                	EntityModel mod = (EntityModel)obj;
                	// A DwdmModuleModel with equipment type 273 counts as an XC card, not as a
                	// DWDM card.
                	if (mod.getEqType() == 273)
                        xcModuleFound = true;
                	else
                		dwdmModuleFound = true;
                } else {
                	// Any card that is neither an optics nor a DWDM module is cast to EntityModel
                	// and counts as XC only if it reports supportXC().
                	EntityModel mod = (EntityModel)obj;
                	if (mod.supportXC()) {
                        xcModuleFound = true;
                	}
                }
            }
        }
        
        // 1: optics or DWDM cards together with XC cards,
        // 3: XC cards only, 2: optics or DWDM cards without XC cards, 0: otherwise
       
        int newNodeType = 0;
        
        // Worked cases: optics plus XC gives 1, XC alone gives 3, DWDM alone gives 2, no flags
        // gives 0.
        if ((opticsModuleFound && xcModuleFound) ||
        	(dwdmModuleFound && xcModuleFound) ) {
            newNodeType = 1;
        } else if (xcModuleFound && !dwdmModuleFound && !opticsModuleFound) {
        	newNodeType = 3;
        } else if ((opticsModuleFound || dwdmModuleFound) && !xcModuleFound) {
        	newNodeType = 2;
        } else {
            // Reached only when no flag is set, since the three branches above cover every
            // combination with at least one flag.
            newNodeType = 0;
        }
        
        // The result is returned but not stored here; the nodeType field is only read in this
        // method.
        return newNodeType;
    }

    //Reset the state for reinit
    private void reset () throws Exception {
        // Only the first failure is kept; later ones are logged and the cleanup goes on, so one
        // failing step does not stop the rest of the reset.
        Exception exRepository = null;
        db.fine("reset(): start");

        //First unregister the update and gxc listeners.
        ignoreDispatcher();
        //Refuse any new requests until we get to init state
        setInitializationState(false);

        // Updating single value models
        updateCV(uniqueNodeSRLG);
        // Single value models are updated here, not disposed, so they stay usable after the
        // reinit; auditOpList alone is disposed.
        updateCV(additionalNodeSRLG);
        updateCV(coordinatedMaintenance);

        updateCV(aisvOnSdp);
        updateCV(aisvOnSdpBerLevel);
        updateCV(sendPDIP);

        updateCV(contact);
        updateCV(name);
        updateCV(bootTime);
        updateCV(tickRate);
        updateCV(position);
        updateCV(positionDescription);
        updateCV(timeZone);
        updateCV(ipConfig);
        updateCV(secureIpConfig);
        updateCV(proxyEnable);
        updateCV(proxyPort);
        updateCV(firewallEnable);
        updateCV(craftAccessOnly);
        updateCV(sntpHost);
        updateCV(dhcpServerAddr);
        updateCV(systemDescription);
        updateCV(defaultsDescription);
        updateCV(upsrReversion);
        updateCV(upsrStsSdBerLevel);
        updateCV(upsrStsSfBerLevel);
        updateCV(upsrVtSdBerLevel);
        updateCV(upsrVtSfBerLevel);
        updateCV(upsrSwitchOnPdip);
        updateCV(getOspfStaticRoutes);

        updateCV(featureList);

        updateCV(lopXcMode);
        updateCV(multishelfEnabled);

        disposeCV(auditOpList);

        // Removing observers from all slots
        try {
        	// A failure here is recorded but does not stop the reset.
        	deleteObserverFromAllSlots();
        }catch(Exception e) {
            db.println("Unexpected exception in deleteObserverFromXCSlots ");
            db.printStackTrace(e);
            if (exRepository == null)
                exRepository = e;
        }
        //Reset the boolean values for XCVT and XCVX
        isXCVTCapable = null;
        isXCVXCCapable = null;
        // nodeMACAddress is dereferenced without a null check, so it must be set before reset
        // runs.
        nodeMACAddress.update();

        DwdmNodeTypeModel dwdmNodeTypeModel = getDwdmNodeTypeModel();
        if(dwdmNodeTypeModel != null) {
			// The observer is removed before disposing so the disposed model can no longer notify
			// this node.
			dwdmNodeTypeModel.deleteObserver(this);
			disposeModel(dwdmNodeTypeModel);
        }

        // The remaining steps each dispose one model; the order follows the dependency comments,
        // with the optical models before localDisposeAllModels and the chassis after the element
        // models.
        disposeModel(getSpanCheckModels());

        disposeModel(getInstWoMpModels());

        disposeModel(getANSManager());

        // Removing Optical Patch Cords
        disposeModel(getOpticalPatchCordModel());
        //Removing DwdmOpticalSetups
        disposeModel(getDwdmOpticalSetupModel());

        //Removing Optical APC Info
        disposeModel(getDwdmApcModels());

        //Removing Optical topologies
        disposeModel(getNodeOpticsTopologyModel());

        //Removing Pool Info
        disposeModel(getPoolModels());

        // After all observers been cleaned we can dispose the remaining models
        localDisposeAllModels();

        // Deleting and disposing Pendants models
        disposeModel(getEntityModelFactory());

        disposeModel(getProtectionGroupModels());

        disposeModel(getElementModelsDelegate());

        disposeModel(getIfModels());

        //Disposing chassis
        disposeModel(getChassisModelsInstance());

        disposeModel(getEntityTableModel());

        disposeModel(getEtherBridgeModel());

        disposeModel(getRprModel());

        disposeModel(getConnectionModels());

        disposeModel(getVcatTermModels());

        //Dispose UCP data
        disposeModel(getUcpCircuits());
        disposeModel(getUcpLinks());
        disposeModel(getUcpNodeModel());

        disposeModel(getOhConnectionModels());

        // Disposing SdccTermConnectionModel instance
        disposeModel(getSdccTermConnectionModel());

        // Disposing getLdccTermConnectionModel instance
        disposeModel(getLdccTermConnectionModel());

        // Disposing getGccTermConnectionModel instance
        disposeModel(getGccTermConnectionModel());

        //Disposing OSC channels (Optical Service Channels)
        disposeModel(getOscTermConnectionModel());

        //Dispose RmonThresholdManager
        disposeModel(getRmonThresholdMgr());

        //Dispose the DWDM stuff
        disposeModel(getOchsPwrMonitoringModel());

        disposeModel(getLmpModel());

        disposeModel(getLmpCtrlChannelModels());

        disposeModel(getLmpTeLinkModels());

        disposeModel(getLmpDataLinkModels());

        // disposing tap stuff
        disposeTapModels(getTapModels());

        // disposing OspfTopologyModel instance
        disposeModel(getOspfTopologyModel());

        // disposing ServerTrailsModel instance
        disposeModel(getServerTrailsManager());

        disposeModel(getCircuitFactoryModel());
        disposeModel(getOhCircuitFactoryModel());

        // Disposing AlarmModel instance
        disposeModel(getAlarmModel());

        // disposing OspfLanConfig Model instance
        disposeModel((OspfLanConfigModel)getOspfLanConfigModel());

        //disposing LanRipConfigModel
        disposeModel((LanRipConfigModel)getLanRipConfigModel());

        //disposing rip address summary model instance
        disposeModel((RipAddressSummaryModel)
                     getRipAddressSummaryModel());

        disposeModel(getRadiusServerModel());

        // disposing instance
        disposeModel(ProxyTunnelsModel.getInstance(this));

        // disposing instance
        disposeModel(FirewallTunnelsModel.getInstance(this));

        //Disposing ftp model
        disposeModel(FtpHostsImplModel.getInstance(this));

        // disposing virtual links manager
        disposeModel((VirtualLinksManager)getVirtualLinksManager());

        disposeModel(SideModels.getInstance(this));

        disposeModel(RamanModel.getInstance(this));

        //Disposing the defaults-related objects
        disposeModel(getDefaultsManager());
        disposeModel(getNeDefaultsModel());

        disposeModel(getOsiModel());

        disposeModel(getTarpModel());

        disposeModel(getLapdModel());

        disposeModel(getSubnetModel());

        disposeModel(getRouterModel());

        disposeModel(getDelayedUpgradeModel());

        disposeModel(getSvlanCircuitModels());

        disposeModel(getSVlanProfileModels());
        
        //Reset alarm store
        try{
            // The alarm store is reset, not destroyed, so it can be reused after the reinit.
            alarmStore.reset();
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to reset the alarmStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exRepository == null)
                exRepository = ee;
        }

        try {
            // The dispatcher may be null, so it is only reset when present.
            if (dispatcher != null)
                dispatcher.reset();
        } catch (Exception ee) {
            db.println("Unexpected exception occurred while trying to reset the eventDispatcher");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exRepository == null)
                exRepository = ee;
        }

        if (securityModel != null) {
            // Security and SNMP models are unhooked before disposal, just as the DWDM node type
            // model is.
            securityModel.deleteObserver(this);
            disposeModel(securityModel);
        }
        if (snmpModel != null) {
            snmpModel.deleteObserver(this);
            disposeModel(snmpModel);
        }

        // Reseting the security level
        resetSecurityLevel();
        // Reseting the software version
        swVersion = null;

        // This assignment replaces any exception kept earlier, so an earlier failure is rethrown
        // only if it is the value this call returns.
        exRepository = disposeModel(getIorRepository());

        //Finally cleanup cached entries in the pool
        if( propertiesMap!= null ){
            // Cached properties are cleared last, after every model that might read them is gone.
            propertiesMap.clear();
        }

        if (db.on()) {
            try{
                // Lingering models are listed only when debugging is on, and a failure there is
                // logged but never rethrown.
                dumpLingeringModels();
            } catch (Exception exc){
                db.println("dumpLingeringModels(): " + exc);
                if (db.isFinestEnabled()) db.printStackTrace(exc);
            }
            db.println("reset(): end");
        }

        // The kept exception is thrown only after every cleanup step has run.
        if (exRepository != null) throw exRepository;
    }

    /**
     * Destroys all models of this node.
     * Returns the exception from destroying the IOR repository, or null.
     */
    private Exception localDestroy() {

        // The destroyed flag is set first, so isDestroyed() reports true for the whole teardown.
        destroyed = true;
        db.fine("NodeModelDelegate localDestroy() called");
        Exception exFinal = null;

        // Check if this NodeModelDelegate instance and the AlarmStatus instances of alarmStore are still being observed
        try{
            // This only lists remaining observers for diagnosis; any failure here is ignored.
            CmsObservable.listObservers(this, getObservers());
            CmsObservable alarmStatusObservable = (CmsObservable) alarmStore.getAlarmStatusObservable();
            CmsObservable.listObservers(alarmStore, alarmStatusObservable.getObservers());
        } catch (Exception e){

        }

        // disposing interfaceupdatemanager Model instance
        if (interfaceUpdateManager != null) {
            // The manager is destroyed and set to null here, so the null check before the dispose
            // step further down is then never true.
            interfaceUpdateManager.destroy();
            interfaceUpdateManager = null;
        }
        //First unregister the update and gxc listeners.
        ignoreDispatcher();
        // Clearing initialized makes evaluateNodeType return 0 from here on.
        initialized = false;

        DwdmNodeTypeModel dwdmNodeTypeModel = getDwdmNodeTypeModel();
        if(dwdmNodeTypeModel != null) {
			dwdmNodeTypeModel.deleteObserver(this);
			destroyModel(dwdmNodeTypeModel);
        }

        destroyModel(getSpanCheckModels());

        destroyModel(getInstWoMpModels());

        destroyModel(getANSManager());

        // disposing Optical Patch Cords
        destroyModel(getOpticalPatchCordModel());

        destroyModel(getDwdmOpticalSetupModel());

        //Removing Optical APC Info
        destroyModel(getDwdmApcModels());

        //Removing Optical topologies
        destroyModel(getNodeOpticsTopologyModel());

        localDestroyAllModels();

        // Updating and disposing single value models
        updateCV(uniqueNodeSRLG);
        // Only the first three single value models are updated; the rest are disposed, as this is
        // a final teardown and not a reinit.
        updateCV(additionalNodeSRLG);
        updateCV(coordinatedMaintenance);

        disposeCV(aisvOnSdp);
        disposeCV(aisvOnSdpBerLevel);
        disposeCV(sendPDIP);

        disposeCV(contact);
        disposeCV(name);
        disposeCV(bootTime);
        disposeCV(tickRate);
        disposeCV(position);
        disposeCV(positionDescription);
        disposeCV(timeZone);

        try{
            // The factory is set to null after dispose so a second destroy does not dispose it
            // again.
            if (myTimeZoneFactory != null){
                myTimeZoneFactory.dispose();
                myTimeZoneFactory = null;
            }
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose myTimeZoneFactory");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }

        disposeCV(ipConfig);
        disposeCV(secureIpConfig);
        disposeCV(proxyEnable);
        disposeCV(proxyPort);
        disposeCV(firewallEnable);

        disposeCV(craftAccessOnly);
        disposeCV(sntpHost);
        disposeCV(systemDescription);
        disposeCV(defaultsDescription);
        disposeCV(upsrReversion);
        disposeCV(upsrStsSdBerLevel);
        disposeCV(upsrStsSfBerLevel);
        disposeCV(upsrVtSdBerLevel);
        disposeCV(upsrVtSfBerLevel);
        disposeCV(upsrSwitchOnPdip);

        disposeCV(getOspfStaticRoutes);

        disposeCV(featureList);
        disposeCV(auditOpList);

        disposeCV(nodeMACAddress);
        disposeCV(dhcpServerAddr);
        disposeCV(supportedStsPathWidth);

        disposeCV(lopXcMode);
        disposeCV(multishelfEnabled);

        // Deleting and disposing Pendants models
        destroyModel(getEntityModelFactory());

        // Removing observers from all slots
        try {
        	// As in reset, a failure here is recorded and the teardown goes on.
        	deleteObserverFromAllSlots();
        } catch(Exception e) {
            db.println("Unexpected exception occurred while trying to deleteObserverFromXCSlots");
            if(db.isFinestEnabled())db.printStackTrace(e);
            if (exFinal == null)
                exFinal = e;
        }
        //Reset the boolean values for XCVT and XCVX
        isXCVTCapable = null;
        isXCVXCCapable = null;

        destroyModel(getProtectionGroupModels());

        //Removing all IfModels
        destroyModel(getIfModels());

        //Removing all Equipment
        destroyModel(getElementModelsDelegate());

        // disposing ChassisModels instance
        destroyModel(getChassisModelsInstance());

        //disposing entity table model
        destroyModel(getEntityTableModel());

        destroyModel(getEtherBridgeModel());

        destroyModel(getRprModel());

        // disposing AlarmModel instance
        destroyModel(getAlarmModel());

        // disposing OspfLanConfig instance(s)
        destroyModel((OspfLanConfigModel)getOspfLanConfigModel());

        //disposing LanRipConfigModel
        destroyModel((LanRipConfigModel)getLanRipConfigModel());

        //disposing rip address summary model instance
        destroyModel((RipAddressSummaryModel)
                     getRipAddressSummaryModel());

        destroyModel(getRadiusServerModel());

        // disposing SdccTermConnectionModel instance
        destroyModel(getSdccTermConnectionModel());

        // disposing getLdccTermConnectionModel instance
        destroyModel(getLdccTermConnectionModel());

        //Disposing getGccTermConnectionModel instance
        destroyModel(getGccTermConnectionModel());

        //Disposing OSc channels (Optical Service Channels)
        destroyModel(getOscTermConnectionModel());

        // disposing virtual links manager
        destroyModel((VirtualLinksManager)getVirtualLinksManager());

        destroyModel(SideModels.getInstance(this));

        destroyModel(RamanModel.getInstance(this));

        //Removing RmonThresholdManager
        destroyModel(getRmonThresholdMgr());

        //Removing Any data assiciated with Dwdm
        destroyModel(getOchsPwrMonitoringModel());

        // disposing instance
        destroyModel(ProxyTunnelsModel.getInstance(this));

        // disposing instance
        destroyModel(FirewallTunnelsModel.getInstance(this));

        // FtpHostsImplModel is disposed here, where the models around it are destroyed.
        disposeModel(FtpHostsImplModel.getInstance(this));

        destroyModel(getServerTrailsManager());

        //Disposing the defaults-related objects
        destroyModel(getDefaultsManager());
        destroyModel(getNeDefaultsModel());

        destroyModel(getOsiModel());

        destroyModel(getTarpModel());

        destroyModel(getLapdModel());

        destroyModel(getSubnetModel());

        destroyModel(getRouterModel());

        destroyModel(getLmpModel());
        destroyModel(getLmpCtrlChannelModels());
        destroyModel(getLmpTeLinkModels());
        destroyModel(getLmpDataLinkModels());

        destroyModel(getDelayedUpgradeModel());

        destroyModel(getSvlanCircuitModels());

        destroyModel(getSVlanProfileModels());

        destroyModel(getCircuitFactoryModel());

        destroyModel(getOhConnectionModels());
        destroyModel(getConnectionModels());
        destroyModel(getOhCircuitFactoryModel());
        destroyModel(getVcatTermModels());

        destroyModel(getPoolModels());
        
        try {
            // getTapModels() is called directly; any exception, including one from a null result,
            // is caught and recorded.
            getTapModels().destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to destroy the TapModels");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }
        
        //disposing UCP data
        destroyModel(getUcpCircuits());
        destroyModel(getUcpLinks());
        destroyModel(getUcpNodeModel());

        //Disposing ospf topology model
        destroyModel(getOspfTopologyModel());

        // Disposing the interfaceUpdateManager
        try{
            if(interfaceUpdateManager != null){
                interfaceUpdateManager.dispose();
                interfaceUpdateManager = null;
            }
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose the interfaceUpdateManager");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }
        // Disposing the event dispatcher
        try {
            // The dispatcher is disposed here, while reset only resets it.
            if (dispatcher != null)
                dispatcher.dispose();
        } catch (Exception e) {
            db.println("Unexpected exception occurred while trying to dispose the eventDispatcher");
            if(db.isFinestEnabled())db.printStackTrace(e);
            if (exFinal == null)
                exFinal = e;
        }

        if (securityModel != null) {
            securityModel.deleteObserver(this);
            destroyModel(securityModel);
        }

        if (snmpModel != null) {
            snmpModel.deleteObserver(this);
            destroyModel(snmpModel);
        }

        resetSecurityLevel();

        swVersion = null;

        // As in reset, this return value replaces any exception kept earlier in this method.
        exFinal = destroyModel(getIorRepository());

        // A fresh list is assigned instead of clearing the old one, so anyone still holding the
        // old list keeps its contents.
        childrenArrayList = new ArrayList();

        return exFinal;
    }

    /**
     * Becomes true as soon as localDestroy starts and is never cleared in this class.
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {

        db.fine("NodeModelDelegate destroy() called");
        Exception e = null;
        // The event receiver is disposed first so no new events arrive during teardown.
        try {
            if (eventReceiver != null) {
                eventReceiver.dispose();
                eventReceiver = null;
            }
        } catch (Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose the eventReceiver");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }
        try{
            // Permission and communication failures on logout are expected while tearing down and
            // are only logged at fine level.
            logout();
        } catch (CmsNoPermissionException nex){
            db.fine("NMD.destroy(): Caught CmsNoPermissionException during NMD.logout(): " + nex);
        } catch (CmsCommFailException cfex){
            db.fine("NMD.destroy(): Caught CmsCommFailException during NMD.logout(): " + cfex);
        } catch (Exception ex){
            db.println("Unexpected exception occurred while trying to logout");
            if(db.isFinestEnabled())db.printStackTrace(ex);
            if (e == null)
                e = ex;
        }
        // Requests are restricted before the models are destroyed, so none reach a half-destroyed
        // node.
        restrictCorbaRequests();
        // The exception returned by localDestroy is discarded here.
        localDestroy();
        try{
            // The stores are destroyed after localDestroy, which still reads alarmStore to list
            // observers.
            alarmStore.destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception while destroying the alarmStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }
        try{
            eventStore.destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception while destroying the eventStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }

        // The exceptions gathered in e are never thrown; destroy always goes on to set the
        // DESTROYED state and call the superclass.
        fsm.setState(IStateTransition.DESTROYED, IStateTransition.DISPOSE,
                     IStateTransition.NO_EXCEPTION);
        super.destroy();
    }

}
