package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.model.event.InterfaceUpdateManager;
import sellatix.cms.model.ucp.UcpCircuits;
import sellatix.cms.model.ucp.UcpInterfaces;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SemaphoreCollection;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.ior.IiopProfile;
import sellatix.util.ior.Ior;
import sellatix.util.ior.IorFactory;
import sellatix.util.orb.OngORB;
import sellatix.version.EleInterfaceVersion;
import sellatix.version.NeProxyInterfaceVersion;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;
import java.lang.reflect.InvocationTargetException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;

public abstract class NodeModelDelegate extends Model
        implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

    public void init() {
        db.fine("init(): entry");
        try {
            index = 0;
            db.fine("init():is about to go to reset");
            // Reset runs before the token is taken, so a failing reset() is only logged and cannot
            // stop init. Only an interrupt while waiting for the "NodeModelDelegate" semaphore
            // aborts, and then the finally block still releases a token that was never acquired.
            resetWithToken();
            if (!isCompatible()) {
                db.fine("init(): exit");
                return;
            }
            IModelPersistenceStrategy persistStrategy =
                    getModelPersistenceStrategyFactory().createStrategy(
                            this, InterfaceModel.class);

            // Delete persistent state if requested by preference
            if (Preferences.instance().getBoolean("ctc.model.persist","deletestateatinit",false)) {
            	db.fine("deletestateatinit pref enabled. Persistent state for node: "+getNodeId() + " deleted at start of init");
				persistStrategy.delete( ModelIdentityFactory.instance().createNetwideNodeIdentity( getNodeId() ) );
				db.fine("deletestateatinit pref enabled. Persistent state for node: " + getNodeId() + " deleted at start of init");
            }
            ipm.startStep(getHostName(), "IOR Repository Initialization");

            db.fine("init(): sec.init()");
            securityModel = (SecurityModel) getSecurityModel();
            if (securityModel != null) {
                securityModel.init();
                db.fine("init(): sec.addObserver()");
                securityModel.addObserver(this);
            }

            try {
                // A ticket of 0 marks that no login has happened yet. A ticket left over from an
                // earlier session is reused, and a stale one surfaces later as
                // CmsNoPermissionException or SessionNotFound.
                if (securityTicket == 0) { // if no login done yet
                    login();
                }
            } catch (NotAuthenticated e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));

                return;
            } catch (SecurityUnknownUser e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));
                return;
            }
            setConnectionState(true);

            db.fine("init(): IorRepository");

            IorRepository ior = getIorRepository();
            ior.init();

            // The result is ignored. The call is made so the node id is read before
            // hasNodeIdChanged() compares it.
            getNodeId();
            // check if the node id was modified
            if (hasNodeIdChanged()) {
                db.fine("init(): NodeId has changed, will destroy");

                // A changed node id is reported as CORBA INTERNAL, so the catch below moves the
                // model to INCOMPATIBLE instead of RESETTING.
                throw new org.omg.CORBA.INTERNAL();
            }
            db.fine("init(): after getNodeId");

            getBootTime();
            db.fine("init(): after getBootTime");
            getPosition();
            db.fine("init(): after getPosition");

            db.fine("init(): alarmDecoder.getNeConditionLabels");
            AlarmDecoder alarmDecoder = getAlarmDecoder();
            alarmDecoder.getNeConditionLabels();
            ipm.startStep(getHostName(), "User Authentication");

            try {
            	db.fine("init(): setSecurityLevel()");
            	SecurityModel secModel = (SecurityModel)getSecurityModel();
            	// Needs the ticket obtained above. If the device no longer knows the session, the
            	// model goes back to RESETTING instead of continuing with no security level.
            	setSecurityLevel(secModel.getSessionSecurityLevel(securityTicket));
            } catch (SessionNotFound ex) {
            	db.fine("init(): setSecurityLevel() failed");
                 if (db.isFinestEnabled()) {
                    SDebug.printStackTrace(ex);
                 }
                 fsm.setState(IStateTransition.RESETTING, 
                             IStateTransition.AUTHENTICATION_FAILURE, 
                             ex);
                 return;
            }
            
            // ready to add all CORBA stuff
            db.fine("init(): addCorbaFeatures");
            // The CORBA features are added only after login and the security level are in place,
            // and before any child model is initialised.
            addCorbaFeatures();

            db.fine("init(): registerCTC()");
            registerCTC();

            db.fine("init(): interfaceModels.init()");
            IfModels interfaceModels = getIfModels();
            interfaceModels.init();
            ChassisModels chassisModels = getChassisModelsInstance();
            chassisModels.init();
            db.fine("init(): chassisModels.init()");
            db.fine("init(): entityTableModel.init()");
            ipm.startStep(getHostName(), "Entity Discovery");
            // The entity table has to be populated before the slot observers are attached and
            // before the protection, pool, element and circuit models are initialised, because
            // these come later in the sequence.
            getEntityTableModel().init();
            db.fine("init(): isXCVTCapable");
            isXCVTCapable();
            db.fine("init(): isXCVXCCapable");
            isXCVXCCapable();
            db.fine("init(): addObserverToAllSlots");
            addObserversToAllSlots();

           
            ipm.startStep(getHostName(), "Protection Group Discovery");
            db.fine("init(): protectionGroupModels.init()");

            ProtectionGroupModels protectionGroupModels =
                    getProtectionGroupModels();
            protectionGroupModels.init();

            db.fine("init(): poolModels.init()");
            PoolModels poolModels = getPoolModels();

            ((PoolModelsDelegate) poolModels).init();
            db.fine("init(): elementModels.init()");
            ElementModelsDelegate elementModels = getElementModelsDelegate();
            elementModels.init();
            ipm.startStep(getHostName(), "Circuits Initialization");
            db.fine("init(): connectionModels.init()");
            ConnectionModels connectionModels = getConnectionModels();
            ((ConnectionModelsDelegate) connectionModels).init();
            db.fine("init(): vcatTermModels.init()");

            VcatTermModels vcatTermModels = getVcatTermModels();
            ((VcatTermModelsDelegate) vcatTermModels).init();

            // These models are skipped on a platform where is600() is true. The same check guards
            // the OSC, DWDM setup, patch cord, ether bridge and RMON block further down.
            if (! pci.is600()) {
				db.fine("init(): UcpCircuits.init()");
				UcpCircuits ucpCircuits = (UcpCircuits) getUcpCircuits();
				ucpCircuits.init();
				db.fine("init(): UcpInterfaces.init()");
				UcpInterfaces ucpInterfaces = (UcpInterfaces) getUcpLinks();

				ucpInterfaces.init();
				db.fine("init(): UcpNodeModel.init()");
				UcpNodeModel ucpNodeModel = getUcpNodeModel();
				ucpNodeModel.init();
            }
			db.fine("init(): ohConnectionModels.init()");
            
            OhConnectionModels ohConnectionModels = getOhConnectionModels();
            ((OhConnectionModelsDelegate) ohConnectionModels).init();
            db.fine("init(): sdccTermConnectionModel.init()");
            SdccTermConnectionModel sdccTermConnectionModel =
                        (SdccTermConnectionModel) getSdccTermConnectionModel();
            sdccTermConnectionModel.init();
            db.fine("init(): ldccTermConnectionModel.init()");
            LdccTermConnectionModel ldccTermConnectionModel =
                        (LdccTermConnectionModel) getLdccTermConnectionModel();
            ldccTermConnectionModel.init();

            db.fine("init(): gccTermConnectionModel.init()");
            GccTermConnectionModel gccTermConnectionModel =
                        (GccTermConnectionModel)getGccTermConnectionModel();
            gccTermConnectionModel.init();

            db.fine("init(): ServerTrailsManager.init()");
            ServerTrailsManager serverTrailsManager =
                        (ServerTrailsManager)getServerTrailsManager();
            serverTrailsManager.init();
            
            if (! pci.is600()) {
				db.fine("init(): oscTermConnectionModel.init()");
				OscTermConnectionModel oscTermConnectionModel =
							(OscTermConnectionModel)getOscTermConnectionModel();
				oscTermConnectionModel.init();

				db.fine("init(): DwdmOpticalSetupModel.init()");
				DwdmOpticalSetupModel dwdmOpticalSetupModel =
							getDwdmOpticalSetupModel();
				dwdmOpticalSetupModel.init();

				db.fine("init(): OpticalPatchCordModel.init()");
				OpticalPatchCordModel opatchCord = getOpticalPatchCordModel();
				opatchCord.init();

				db.fine("init(): etherBridgeModel.init()");
				EtherBridgeModel etherBridgeModel =
							(EtherBridgeModel)getEtherBridgeModel();
				etherBridgeModel.init();


                db.fine("init(): RmonThresholdMgr.init()");
	        	getRmonThresholdMgr().init();

            }
			if (pci.supportsDelayedUpgrade()) {
				db.fine("init(): DelayedUpgradeModel.init()");
				DelayedUpgradeModel delayedUpgradeModel =
							(DelayedUpgradeModel)getDelayedUpgradeModel();
				delayedUpgradeModel.init();
			}
			
            db.fine("init(): tapModels.init()");
            TapModels tapModels = getTapModels();
            tapModels.init();
            
            db.fine("init(): RprModel.init()");
            RprModel rprModel = (RprModel) getRprModel();
            rprModel.init();

            db.fine("init(): dhcpServerAddr.init()");
            dhcpServerAddr.init();

            db.fine("init(): circuitFactoryModel.init()");
            CircuitFactoryModelDelegate circuitFactoryModel =
                        (CircuitFactoryModelDelegate)getCircuitFactoryModel();
            circuitFactoryModel.init();

            db.fine("init(): ohCircuitFactoryModel.init()");
            OhCircuitFactoryModelDelegate ohCircuitFactoryModel =
                        (OhCircuitFactoryModelDelegate)getOhCircuitFactoryModel();
            ohCircuitFactoryModel.init();

            db.fine("init(): alarmModel.init()");
            AlarmModel alarmModel = (AlarmModel)getAlarmModel();
            alarmModel.init();
            db.fine("init(): ospfLanConfigModel.init()");
             OspfLanConfigModel ospfLanConfigModel =
                        (OspfLanConfigModel)getOspfLanConfigModel();
            ospfLanConfigModel.init();


            db.fine("init(): VirtualLinksManager.init()");
            VirtualLinksManager virtualLinksManager =
                        (VirtualLinksManager)getVirtualLinksManager();
            virtualLinksManager.init();

            // The whole optical block runs only when the platform supports DWDM. The node model
            // also observes the node-type model here, so it sees changes to the DWDM node type.
            if (pci.supportsDWDM()) {
                db.fine("init(): LmpModel.init()");
	            LmpModel lmpModel= getLmpModel();
				lmpModel.init();

				db.fine("init(): LmpCtrlChannelModels.init()");
	            LmpCtrlChannelModels lmpCtrlChannelModels =
	                        getLmpCtrlChannelModels();
				lmpCtrlChannelModels.init();

	            db.fine("init(): LmpTeLinkModels.init()");
	            LmpTeLinkModels lmpTeLinkModels = getLmpTeLinkModels();
	            lmpTeLinkModels.init();

				db.fine("init(): LmpDataLinkModels.init()");
	            LmpDataLinkModels lmpDataLinkModels =
	            			getLmpDataLinkModels();
				lmpDataLinkModels.init();

				db.fine("init(): SideModels.init()");
				SideModels sideModels = SideModels.getInstance( this );
				sideModels.init();
									
				db.fine("init(): DwdmApcModels.init()");
	            DwdmApcModels dwdmApcModels=getDwdmApcModels();
				dwdmApcModels.init();

				db.fine("init(): RamanModel.init()");
                RamanModel ramanModel = RamanModel.getInstance( this );
                ramanModel.init();


                db.fine("init(): dwdmNodeTypeModel.init()");
                DwdmNodeTypeModel dwdmNodeTypeModel =
                            getDwdmNodeTypeModel();
                dwdmNodeTypeModel.init();
                dwdmNodeTypeModel.addObserver(this);

                db.fine("init(): ANSManager.init()");
                ANSManager ansManager = getANSManager();
                ansManager.init();

                // init SpanCheckModels
                db.fine("init(): SpanCheckModels.init()");
                SpanCheckModels spanCheckModels = getSpanCheckModels();
                spanCheckModels.init();

                db.fine("init(): InstWoMpModels.init()");
                InstWoMpModels instWoMpModels = getInstWoMpModels();
                instWoMpModels.init();

                db.fine("init(): OchsPwrMonitoringModel.init()");
                OchsPwrMonitoringModel ochsPwrMonitoringModel =
                            getOchsPwrMonitoringModel();
                ochsPwrMonitoringModel.init();

                db.fine("init(): NodeOpticsTopologyModel.init()");
                getNodeOpticsTopologyModel().init();
                
                db.fine("init(): SvlanCircuitModels.init()");
                SvlanCircuitModelsDelegate svlanCircuitModels = 
                        (SvlanCircuitModelsDelegate) getSvlanCircuitModels();
                svlanCircuitModels.init();
                db.fine("init(): svlanProfileModels.init()");
                getSVlanProfileModels().init();
            }
            db.fine("init(): osiModel.init()");
            getOsiModel().init();

            db.fine("init(): tarpModel.init()");
            getTarpModel().init();

            db.fine("init(): lapdModel.init()");
            getLapdModel().init();

            db.fine("init(): routerModel.init()");
            getRouterModel().init();

            db.fine("init(): subnetModel.init()");
            getSubnetModel().init();
            
            db.fine("init(): lanRipConfigModel.init()");
            LanRipConfigModel lanRipConfigModel = (LanRipConfigModel)getLanRipConfigModel();
            lanRipConfigModel.init();
            
            db.fine("init(): ripAddressSummaryModel.init()");
            RipAddressSummaryModel ripAddressSummaryModel = (RipAddressSummaryModel)getRipAddressSummaryModel();
            ripAddressSummaryModel.init();
            
            db.fine("init(): RadiusServerModel.init()");
            getRadiusServerModel().init();
            
            // Proxy Tunnels Model
            db.fine("init(): proxyTunnelsModel.init()");
            ProxyTunnelsModel proxyTunnelsModel = ProxyTunnelsModel.getInstance(this);
            proxyTunnelsModel.init();
            
            // Firewall Tunnels Model
            db.fine("init(): firewallTunnelsModel.init()");
            FirewallTunnelsModel firewallTunnelsModel = 
					FirewallTunnelsModel.getInstance(this);
            firewallTunnelsModel.init();
            
            // FTP Hosts Model
            db.fine("init(): FtpHostsImplModel.init()");
            FtpHostsImplModel ftpHostsImplModel = FtpHostsImplModel.getInstance(this);
            ftpHostsImplModel.init();

            //init NE Defaults model
            db.fine("init(): ne defaults model.init()");
            NeDefaultsModel neDefaultsModel = getNeDefaultsModel();
            neDefaultsModel.init();

            //init NE Defaults Manager
            db.fine("init(): ne defaults manager.init()");
            DefaultsManager defaultsManager = getDefaultsManager();
            defaultsManager.init();

            db.fine("init(): OspfTopologyModel.init()");
            getOspfTopologyModel().init();

            db.fine("init(): snmp.init()");
			snmpModel = (SnmpModel)getSnmpModel();
			if (snmpModel != null) {
				snmpModel.init();
		        db.fine("init(): snmp.addObserver()");
				snmpModel.addObserver( this );
			}
			
			localInit();
            ipm.startStep(getHostName(), "Event Dispatcher Initialization");
            db.fine("init(): eventDispatcher.start()");
            // The event dispatcher starts only after every child model is initialised, so no event
            // reaches a model that is still half set up.
            observeDispatcher();
            
            //Persistence related
            getEntityTableModel().removePersistentStateInEmptySlots();

            interfaceUpdateManager = getInterfaceUpdateManager(); // manager for interface updates
            if (interfaceUpdateManager != null)
            	interfaceUpdateManager.init();

            // The base-class init and the move to INITED come last, so observers never see INITED
            // while a child model has not finished.
            super.init0();
            fsm.setState(IStateTransition.INITED, 
                        IStateTransition.SUCCESS, 
                        IStateTransition.NO_EXCEPTION);
            
            // Computed only on the success path. After any failure, nodeType keeps its earlier
            // value, which starts at 0.
            nodeType = evaluateNodeType();
        } catch (BAD_PARAM ex) {

            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (INTERNAL ex) {
            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (CmsNoPermissionException ex) {

            db.fine("=== init(): security ticket is bad: " + ex);
            
            try {
                logout();
            } catch (CmsNoPermissionException ex1) {
                db.fine("=== init(): logout failed: " + ex1);
                fsm.setState(IStateTransition.RESETTING, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            ex1);
            } catch (SecurityUnknownUser ex1) {
                db.fine("=== init(): logout failed: " + ex1);
            }
                
        } catch (Exception ex) {
            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }

            fsm.setState(IStateTransition.RESETTING, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
            ipm.allCompleted(ex);
        } finally {
            // Runs on every exit from the try, including the early returns for incompatibility,
            // failed login and a missing session. The semaphore is therefore released exactly once
            // for each init() call that gets past resetWithToken().
            releaseToken();
        }
        
        // Runs after the token is released, whatever the outcome of init, including the early
        // returns.
        getCtmMode();
        
        db.fine("init(): exit");
    }
    
    private int nodeType = 0;

    /**
     * Lightweight initialization: logs in and reads only the basic node data.
     */
    public void liteInit() throws Exception {
        db.fine("liteInit(): Entry");
        fsm.printStates();
        try {
            
            // If CTC is in CTM mode, call activeSwVersion() before the compatibility check
            if (isCtcInCtmMode()) {
                dbFSM.fine("CTC is in CTM Mode, calling activeSwVersion()");
                activeSwVersion();
            }

            if (!isCompatible()) {
                db.fine("liteInit(): exited, isCompatible failed");
                return;
            }

            db.fine("liteInit(): sec.init()");
            securityModel = (SecurityModel)getSecurityModel();
            if (securityModel != null) {
                securityModel.init();
                securityModel.addObserver( this );
            }
            
            try {
                // Unlike init(), this always logs in, even if a ticket already exists.
                login();
            } catch (NotAuthenticated e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));

                return;
            } catch (SecurityUnknownUser e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));
                return;
            }
            setConnectionState(true);
            
            IorRepository ior = getIorRepository();
            ior.init();

            db.fine("liteInit(): getNodeId");
            int nodeId = getNodeId();
            db.fine("liteInit(): current NodeId value = " + nodeId);

            if (hasNodeIdChanged()) {
                db.fine("liteinit(): NodeId has changed, will destroy");
                throw new org.omg.CORBA.INTERNAL();
            }

            db.fine("liteInit(): getBootTime");
            getBootTime();
            db.fine("liteInit(): getPosition");
            getPosition();

            db.fine("liteInit(): alarmDecoder.getNeConditionLabels");
            AlarmDecoder alarmDecoder = getAlarmDecoder();
            alarmDecoder.getNeConditionLabels();

            db.fine("liteInit(): Set state to LITE INITED");
            // Only the login, IOR repository, node id, boot time, position and alarm labels are
            // loaded. None of the child models are initialised here.
            fsm.setState(IStateTransition.LITE_INITED, 
                        IStateTransition.SUCCESS, 
                        IStateTransition.NO_EXCEPTION);

        } catch (BAD_PARAM ex) {

            db.fine("=== liteInit(): exception " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (INTERNAL ex) {
            db.fine("=== liteInit(): exception " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (CmsNoPermissionException ex) {
            
            db.fine("=== liteInit(): security ticket is bad: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            
            try {
                logout();
            } catch (CmsNoPermissionException ex1) {
                db.fine("=== liteInit(): logout failed: " + ex1);
                fsm.setState(IStateTransition.RESETTING, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            ex1);
            } catch (SecurityUnknownUser ex1) {
                db.fine("=== liteInit(): logout failed: " + ex1);
            }
                
         } catch (InvocationTargetException ex) {
             db.fine("=== liteInit(): login from invalid session: " + ex);
             if (db.isFinestEnabled()) {
                 SDebug.printStackTrace(ex);
             }
             fsm.setState(IStateTransition.INCOMPATIBLE, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         } catch (CmsCommFailException ex) {
             db.fine("=== liteInit(): CmsCommFailException " + ex);
             fsm.setState(IStateTransition.RETRY_INIT, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         } catch (Exception ex) {
             db.fine("=== liteInit(): exception " + ex);
             if (db.isFinestEnabled()) {
                 SDebug.printStackTrace(ex);
             }
             fsm.setState(IStateTransition.RETRY_INIT, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         }

         fsm.printStates();
         db.fine("liteInit(): exit");
    }
    
    /**
     * Returns the host of the first IIOP profile in the security object's IOR. If there is no IIOP
     * profile, or parsing fails, it falls back to getHostName().
     */
    String getCorbaHost() {
        try {
            String sec_ref = 
                    OngORB.instance().object_to_string(getIorRepository().getSecurityRef());
            Ior ior1 = IorFactory.parse(sec_ref);
            for (int i = 0; i < ior1.getNumProfiles(); i++) {
                if (ior1.getProfileAt(i).isIiopProfile()) {
                    IiopProfile iiopProfile =
                         (IiopProfile)ior1.getProfileAt(i).getProfile();

                    return iiopProfile.getHost();
                }
            }
        } catch (Exception e) {
            db.fine("getCorbaHost() failed: " + e);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(e);
            }
        }

        return getHostName();
    }

    /**
     * An unusable NE version counts as compatible, so the check passes when the NE version cannot
     * be read. On a mismatch it sets INCOMPATIBLE itself, so callers only need to return.
     */
    private boolean isCompatible() {
        NeProxyInterfaceVersion neVersion =
                new NeProxyInterfaceVersion(getHostName());
        EleInterfaceVersion ctcVersion = new EleInterfaceVersion();
        boolean isCompatible = neVersion.isUnusable()
                                || ctcVersion.isCompatibleWith(neVersion);

        if (!isCompatible) {
            String neSwVersion = neVersion.getSwVersion();
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.INCOMPATIBLE_SW_VERSION, 
                        new IncompatibleException("CTC software version " 
                        + ctcVersion.getSwVersion()
                        + " is incompatible with " + pci.getControlCardName()
                        + " software version " + neSwVersion + ".",
                        cvu.createNeVersionOrdinal(neSwVersion)));
        }
        return isCompatible;
    }

    private void resetWithToken() throws Exception {
        db.fine("resetWithToken(): entry calling reset()");
        try {
            reset();
        } catch (Exception ex) {
            db.fine("exception during reset/" + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
        }
        try {
            getToken();
        } catch (InterruptedException ex) {
            db.fine("exception during reset/" + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            throw ex;
        }
    }

    /**
     * An IllegalArgumentException from the semaphore collection is only logged, so the caller goes
     * on without holding the token.
     */
    private void getToken() throws InterruptedException {
        try {
            SemaphoreCollection.acquire("NodeModelDelegate");
        } catch (IllegalArgumentException ex) {
            db.println("Exception: " + ex + " Printing Stack Trace:");
            SDebug.printStackTrace(ex);
        }
    }

    /**
     * Must pair with getToken(). It uses the same key, and an IllegalArgumentException is logged,
     * not thrown.
     */
    private void releaseToken() {
        try {
            SemaphoreCollection.release("NodeModelDelegate");
        } catch (IllegalArgumentException ex) {
            db.println("releaseToken() Exception: " + ex + " Printing Stack Trace:");
            SDebug.printStackTrace(ex);
        }

    }
    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();
    private String swVersion = null;
    private NodeId nodeId;
    private Boolean isXCVTCapable = null;
    private Boolean isXCVXCCapable = null;
    private SecurityModel securityModel;
    private SnmpModel snmpModel;
    private DhcpServerAddr dhcpServerAddr;

    /**
     * 0 means that no login has been done. init() logs in only while the ticket still holds this
     * value.
     */
    private int securityTicket = 0; // invalid value

    private FSM fsm = null;
    private NodeModelDelegateDebug dbFSM;
    protected IPlatform pci;
    private IProgressManager ipm;
    private InterfaceUpdateManager interfaceUpdateManager;
    public IOspfLanConfigModel getOspfLanConfigModel() {
        return OspfLanConfigModel.getInstance(this);
    }

    public IDatabaseManagementModel getDatabaseManagementModel() {
        return null;
    }
    
    public OsiModel getOsiModel() {
        return OsiModel.getInstance(this);
    }
    
    public TarpModel getTarpModel() {
        return TarpModel.getInstance(this);
    }

    public LapdTermModel getLapdModel() {
        return LapdTermModel.getInstance(this);
    }
    
    public SubnetModel getSubnetModel() {
        return SubnetModel.getInstance(this);
    }

    public RouterModel getRouterModel() {
        return RouterModel.getInstance(this);
    }
    
    /**
     * @return The ILanRipConfigModel
     */
    public ILanRipConfigModel getLanRipConfigModel() {
        return LanRipConfigModel.getInstance(this);
    }
    
    /**
	 * @return The IRipAddressSummaryModel
	 */
	public IRipAddressSummaryModel getRipAddressSummaryModel() {
		return RipAddressSummaryModel.getInstance(this);
	}
	
    /**
	 * @return The RadiusServerModel
	 */
	public RadiusServerModel getRadiusServerModel() {
		return RadiusServerModel.getInstance(this);
	}

    public void handleEventQueue(int queueId, boolean enable) {
        // nothing to do for this model
    }
}
