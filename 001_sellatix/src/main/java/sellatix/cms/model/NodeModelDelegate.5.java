package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.util.IPAddressTranslator;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{
    private FSM fsm = null;
    private HashMap providesMap;
    private Poller nmdPoller = null;
    protected IPlatform pci;
    private NodeModelDelegateDebug dbFSM;
    private NMDFeatureDebug dbFeature;
    
    /** Records Features this object will provide.
     * 
     * This method uses reflection to look up the capability methods of this
     * object and of the PCI.
     */
    @SuppressWarnings("unchecked")
    protected void initializeProvidesMap() throws AbstractCmsIOException
    {
        // Class.getMethod finds only public methods, inherited ones included, so a subclass can
        // supply a feature just by declaring a public no-argument method with the listed name. A
        // method that is missing or not public leaves its feature out of providesMap rather than
        // failing the whole call.
        Class classInfo = this.getClass();
        Method method;
        
        try
        {
            // The null argument stands for an empty parameter list, so only the no-argument
            // overload matches.
            method = classInfo.getMethod("isLcdIpCapable",null);
            this.providesMap.put(Feature.IDL_LCDIp,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isLcdIpCapable is missing!"); 
            
            // The stack trace is passed on whether or not dbFeature is on; only the summary line
            // is gated by on().
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isXCVTCapable",null);
            this.providesMap.put(Feature.XCVT,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isXCVTCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isXCVXCCapable",null);
            this.providesMap.put(Feature.XCVXC,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isXCVXCCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("needsVtsFixed",null);
            this.providesMap.put(Feature.FIX_VTS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.needsVtsFixed is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("getSystemIsSdh",null);
            this.providesMap.put(Feature.SDH,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate. getSystemIsSdh is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isPortGroupingCapable",null);
            this.providesMap.put(Feature.PORT_GROUPING,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isPortGroupingCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // A later put with the same Feature key replaces the earlier Method, so the order of
            // these blocks decides which method wins for any repeated key.
            method = classInfo.getMethod("isCapable",null);
            this.providesMap.put(Feature.J1_COMMON, method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // J2_COMMON and J1_COMMON both map to isCapable, so one lookup failure drops both
            // features and a single method has to answer for either key.
            method = classInfo.getMethod("isCapable",null);
            this.providesMap.put(Feature.J2_COMMON,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isExtendedESMCapable",null);
            this.providesMap.put(Feature.EXTENDED_ESM,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isExtendedESMCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("suppressJ1AutoMode",null);
            this.providesMap.put(Feature.NO_J1_AUTOMODE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressJ1AutoMode is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        
        try
        {
            method = classInfo.getMethod("supportSuperGrantsPermissionToProv",null);
            this.providesMap.put(Feature.SUPER_GRANT_PERMISSION_PROV,method);

        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportSuperGrantsPermissionToProv is missing!");
            dbFeature.printStackTrace(errNSM);
        }

        
        // From here on the lookups are made on the PCI's class, not this delegate's, so these
        // capability methods must be declared public on the IPlatform implementation; a method
        // with the same name on a NodeModelDelegate subclass is not found.
        classInfo = this.pci.getClass();
        
        try
        {
            method = classInfo.getMethod("supportsSRLGAndCoM",null);
            this.providesMap.put(Feature.SRLG_COMT_SUPPORT,method);

        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsSRLGAndCoM is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isBridgeAndRollCapable",null);
            this.providesMap.put(Feature.BRIDGE_AND_ROLL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isBridgeAndRollCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("suppressMonitorCkt",null);
            this.providesMap.put(Feature.NO_MONITORS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressMonitorCkt is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isMaxMultiCastDropsCapable",null);
            this.providesMap.put(Feature.MAX_MULTICAST_DROPS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isMaxMultiCastDropsCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isESMCapable",null);
            this.providesMap.put(Feature.ENHANCED_STATE_MODEL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isESMCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isCAPCapable",null);
            this.providesMap.put(Feature.CUSTOMER_ACCESS_PANEL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCAPCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isBackupRestoreWithOptions",null);
            this.providesMap.put(Feature.BACKUP_RESTORE_WITH_OPTIONS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isBackupRestoreWithOptions is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isAICICapable",null);
            this.providesMap.put(Feature.AICI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isAICICapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isUcpUnicCapable",null);
            this.providesMap.put(Feature.UCP_UNIC,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_UCP_UNIC_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isSpanUpgradeCapable",null);
            this.providesMap.put(Feature.SPAN_UPGRADE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isSpanUpgradeCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isEnhancedCircuitRepairCapable",null);
            this.providesMap.put(Feature.ENHANCED_CIRCUIT_REPAIR,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isEnhancedCircuitRepairCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isUpsrDriCapable",null);
            this.providesMap.put(Feature.UPSR_DRI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_UPSR_DRI_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isHoldOffTimerCapable",null);
            this.providesMap.put(Feature.HOLDOFF_TIMER,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isHoldOffTimerCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isScreenEntitiesCapable",null);
            this.providesMap.put(Feature.SCREEN_ENTITIES,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_SCREEN_ENTITIES_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isISTUCapable",null);
            this.providesMap.put(Feature.ISTU,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isISTUCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isDiagGeneratorCapable",null);
            this.providesMap.put(Feature.DIAGNOSTIC_CONNECTION,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isDiagGeneratorCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isVCATCapable",null);
            this.providesMap.put(Feature.VCAT,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isVCATCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isLCASCapable",null);
            this.providesMap.put(Feature.VCAT_LCAS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isLCASCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("canSendPdip",null);
            this.providesMap.put(Feature.SEND_PDIP,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.canSendPdip is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("supportsDetailedSwUpgradeInfo",null);
            this.providesMap.put(Feature.DETAILED_SW_UPGRADE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDetailedSwUpgradeInfo is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("supportsDelayedUpgrade",null);
            this.providesMap.put(Feature.ML_VERSION_UP,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDelayedUpgrade is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // ML_VERSION_UP_ENH is keyed to the same supportsDelayedUpgrade method as
            // ML_VERSION_UP, so both features are reported together; giving the enhanced feature
            // its own answer needs a separate method name here.
            method = classInfo.getMethod("supportsDelayedUpgrade",null);
        	this.providesMap.put(Feature.ML_VERSION_UP_ENH,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDelayedUpgrade is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        try
        {
        	method = classInfo.getMethod("supportsServerTrail",null);
        	this.providesMap.put(Feature.SERVER_TRAIL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsServerTrail is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("suppressPortGroupingCkt",null);
        	this.providesMap.put(Feature.NO_PORT_GROUPING,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressPortGroupingCkt is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("supportsPseudoCLI",null);
        	this.providesMap.put(Feature.PSEUDO_CLI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsPseudoCLI is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("supportsEthernetDropAndContinueOnCE2",null);
        	this.providesMap.put(Feature.ETHERNET_DC_CE2, method);
        }
        catch (NoSuchMethodException err)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsEthernetDropAndContinueOnCE2 is missing!");
           dbFeature.printStackTrace(err);
        }
        try
        {
            // check if the PCI supports SVlan features
        	method = classInfo.getMethod("supportsGzSvlan",null);
        	// One capability method backs two features: SVLAN_CKT and SVLAN_PROFILE are always
        	// present or absent together.
        	this.providesMap.put(Feature.SVLAN_CKT, method);
        	this.providesMap.put(Feature.SVLAN_PROFILE, method);
        }
        catch (NoSuchMethodException err)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsGzSvlan is missing!");
           dbFeature.printStackTrace(err);
        }
    }
    
    
    /**
     * Adds features reported by CORBA to the features map.
     * <p>
     * This function gets a list of Strings which have the names of
     * indivual features the system reports. This is added to the 
     * list of feautres the NodeModelDelegate or PCI reports. If
     * a feature is reported by the system which the CMS is not
     * aware of, then a CmsMissingFeatureException will be thrown.
     * 
     */
    @SuppressWarnings( "unchecked" )
    private void addCorbaFeatures() throws AbstractCmsIOException, CmsMissingFeatureException
    {
        // use getFeatureList to get a hash where the keys are our list of 
        //  features
        
        Set fl = this.getFeatureList().keySet();
        // Every feature reported through getFeatureList is mapped to this class's isCapable
        // method, so that method has to work out which feature it was asked about from its own
        // state or arguments.
        Class classInfo = this.getClass();
        Method method = null;
        String curFeature;
        Feature ourFeature;
        
        try
        {
            // If isCapable is not found, the whole loop is skipped and none of the reported
            // features are added, yet the method returns normally.
            method = classInfo.getMethod("isCapable",null);
            
            Iterator featureItor = fl.iterator();
            while(featureItor.hasNext())
            {
                curFeature = (String)featureItor.next();
                // nameToFeature returning null means the reported name has no Feature constant.
                // The throw then stops the loop, so features after the unknown one are not added,
                // while those already put stay in providesMap.
                ourFeature = Feature.nameToFeature(curFeature);
                
                // A reported feature that is already in providesMap from initializeProvidesMap has
                // its Method replaced by isCapable here.
                if( ourFeature != null )
                {
                	// allow duplicate defintions
                    this.providesMap.put(ourFeature,method);
                }
                else
                {
                	// log an error
                    this.db.println("Feature.java needs to be updated with the new feature '" + curFeature + "'!");
                    // throw exception
                    throw new CmsMissingFeatureException("CORBA has reported an \"Unimplemented Feature!\"");
                }
            }
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            
            dbFeature.printStackTrace(errNSM);
        }
        catch (SecurityException secErr)
        {
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            
            dbFeature.printStackTrace(secErr);
        }
    }
    
    
    
    /**
     * Gets a String for the name of this poller. 
     * <p>
     * This method uses the IPAddressTranslator.
     * @param ipaddress the IP address of the node being polled.
     * @return a simple String for a poller with an IP address tacked at the end.
     */
    private static String getPollerName(String ipaddress)
    {
        // The name shows the address after translation, so two pollers for different virtual
        // addresses can end up with the same thread name if they translate to the same actual
        // address.
        return "Poller for " + IPAddressTranslator.instance().translateIPsVirtualToActual(ipaddress);  
    }
    
    
    
    /** A thread for executing a Poller.
     * 
     * This thread runs the poll() and recover() methods of the nmdPoller
     * and handles the exceptions they throw.
     */
    public class PollerThread extends Thread
    {
        /** Initializes the base class with a description.
         */
        public PollerThread(String name)
        {
            // The argument is an IP address, not a finished name; getPollerName builds the thread
            // name from it.
            super(getPollerName(name));
        }
        
        /** A synchronized zzzzzz zzzzzzzzzz . . . .
         * <p>
         * Some polling involves talking to the node so we don't
         * want to do that all the time. Really we wait (sleep)
         * here for the polling period before continuing on.
         */
        private synchronized void pause( )
        {
            try
            {
                // The wait is done on this PollerThread's own monitor, which is why pause and
                // unpause are both synchronized on the same object; wait would throw
                // IllegalMonitorStateException without holding it.
                this.wait(getPollingPeriod());
            }
            catch (InterruptedException err)
            {
                if( db.isFinestEnabled() )
                    db.printStackTrace(err);
            }
        }
        
        /** Let the thread go.
         * 
         * Wakes up a thread waiting in pause().
         */
        public synchronized void unpause()
        {
            // notify wakes at most one thread waiting on this object, which here is the poller
            // thread itself in pause. A notify sent while the thread is not waiting is lost, and
            // the next pause sleeps the full period.
            notify();
        }
    
        /** Default run implementation of Thread.
         * 
         * This implementation runs the poll and recover methods of a Poller instance, and handles
         * exceptions which are thrown during this execution.
         * 
         * @see Poller#poll()
         */
        @Override
        public void run()
        {
            dbFSM.fine("PollerThread.run(): Default Poller run()");
            
            // our stopping criteria is if the nmdPoller gets cleared
            while (nmdPoller != null)
            {
                try
                {
                    // A true result from poll means the node answered, and the thread sleeps for
                    // one polling period. A false result goes straight to recovery with no pause
                    // first.
                    if (nmdPoller.poll() == true)
                        this.pause();
                    else
                    {
                        try
                        {
                            if (nmdPoller != null) // could have been cleaned up
                                nmdPoller.recover(2);
                        }
                        catch (NodePollerException pollErr)
                        {
                            // "NMD destroyed" is the one message that ends the thread. Any other
                            // NodePollerException, or a null message, which throws a
                            // NullPointerException here that the outer catch takes, keeps the loop
                            // running.
                            if (pollErr.getMessage().equals("NMD destroyed"))
                                break; // give up
                            else
                            {
                                dbFSM.fine(pollErr.getMessage());
                                if (nmdPoller != null) // could have been cleaned up
                                    nmdPoller.pauserecover();
                            }
                        }
                        catch (Throwable err)
                        {
                            dbFSM.fine("Caught an Exception in the poller thread");
                            if (dbFSM.isFinestEnabled())
                            	dbFSM.printStackTrace(err);
                            if (nmdPoller != null) // could have been cleaned up
                                nmdPoller.pauserecover();
                        }
                    }
                }
                catch (Throwable err)
                {
                    // unplanned exceptions will get here
                    dbFSM.fine("Caught an Exception in the poller thread");
                    if (dbFSM.isFinestEnabled())
                    	dbFSM.printStackTrace(err);
                }
            }
            
            // The FSM states are printed whether the loop ended because nmdPoller was cleared or
            // because the poller was destroyed.
            dbFSM.fine("PollerThread.run():pollerThread exiting, w FSM state:");
            fsm.printStates();
        }
    }


}
