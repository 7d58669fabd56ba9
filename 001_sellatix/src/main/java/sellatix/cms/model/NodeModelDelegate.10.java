package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Node.eShellCommand;
import sellatix.cms.loader.NodeFactory;
import sellatix.cms.model.event.InterfaceUpdateManager;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.ucp.UcpCircuits;
import sellatix.cms.model.ucp.UcpInterfaces;
import sellatix.cms.model.ucp.UcpNodeModel;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;
import sellatix.util.StringHolder;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate extends Model

   implements INodeModel,
              EleNodeShelfModel,
              INodeModelDelegate
{
    private HashMap providesMap;

    protected IPlatform pci;

    private NMDFeatureDebug dbFeature;

    /**
     * Port grouping is tied to SDH; if the protocol query fails, the node is reported as not
     * capable.
     */
    public boolean isPortGroupingCapable()
    {
        try {
            return isSdh();
        } catch (AbstractCmsIOException ace)
        {
            db.fine("Exception: " + ace + " Printing Stack Trace:");
            if (db.isFinestEnabled())
                db.printStackTrace(ace);
            return false;
        }
    }

    public AbstractVersionedFeature getVersionedFeature( Feature  feat )
    { return pci.getVersionedFeature(feat); }

    public boolean provides(String feature)
    {
        return provides(Feature.nameToFeature(feature));
    }

    /**
     * An int that maps to no feature is logged and reported as not provided rather than thrown.
     */
    public boolean provides(int feature)
    {
        boolean b = false;
        try {
            b = provides(Feature.from_int(feature));
        } catch (CmsMissingFeatureException e) {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if (db.isFinestEnabled())
                db.printStackTrace(e);
        }
        return b;
    }


    public boolean provides(Feature feature)
    {
        if (dbFeature.on())
            dbFeature.println( "provides( " +
              ( feature != null ? feature.toString() : "NULL") + " )");

        boolean result = false;
        // Features with an entry in providesMap are answered per node by reflection; any other
        // feature falls through to the NodeFactory check further down.
        Method m = (Method) providesMap.get(feature);
        // If the reflective call throws, the trace is printed and result stays false; the
        // version-wide check is not tried as a fallback for a mapped feature.
        if (m != null) try {
            // A mapped method declared on IPlatform is invoked on the platform object; any other
            // mapped method is invoked on this delegate. Either way it must take no arguments and
            // return a Boolean, or the cast throws.
            if ( IPlatform.class.isAssignableFrom( m.getDeclaringClass() ) )
                result = ((Boolean)m.invoke( pci, null )).booleanValue();
            else
                result = ((Boolean)m.invoke( this, null )).booleanValue();
        } catch (IllegalAccessException e)
        { SDebug.printStackTrace( e ); }
          catch (IllegalArgumentException e)
        { SDebug.printStackTrace( e ); }
          catch (InvocationTargetException e)
        { SDebug.printStackTrace( e ); }


        else
        {
            // A null feature gets past the lookup to this branch, and feature.toString() here or
            // in the trace below then throws a NullPointerException; only the first trace guards
            // against null.
            if (dbFeature.on())
                dbFeature.println("Feature '" + feature.toString() +
                    "' is not NE specific, checking version specific.");
            result = NodeFactory.instance().provides(feature);
        }

        if (dbFeature.on())
            dbFeature.println("----provides( " + feature.toString() +
                              " ) -> " + result);

        return result;
    }

    /**
     * True only for features answered per node through providesMap, false for those settled by
     * version alone.
     */
    public boolean isDynamic(Feature feature)
    {
        return providesMap.get(feature) != null;
    }

    public boolean needsVtsFixed()
    { return false; }

    public boolean isCapable() { return true; }

    public boolean isExtendedESMCapable()
    { return true; }

    public boolean suppressJ1AutoMode() { return false; }


    private Boolean isXCVTCapable = null;
    private Boolean isXCVXCCapable = null;

    public boolean isXCVTCapable()
    {
        try
        {
            // The capability is computed once and cached under the object lock, so concurrent
            // first calls do not each scan the chassis tree.
            synchronized(this)
            {
               if ( isXCVTCapable == null )
                   isXCVTCapable = new Boolean(getXCVTCapability());
            }
            return isXCVTCapable.booleanValue();
        }
        catch(Exception e)
        {
            db.fine("isXCVTCapable(): Exception in getXCVTCapability" + e );
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
            return false;
        }
    }

    public boolean isXCVXCCapable()
    {
        try
        {
            synchronized(this)
            {
               if ( isXCVXCCapable == null )
                   isXCVXCCapable = new Boolean(getXCVXCCapability());
            }
            return isXCVXCCapable.booleanValue();
        }
        catch(Exception e)
        {
            db.fine("isXCVXCCapable(): Exception in getXCVXCCapability" + e );
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
            return false;
        }
    }

    /**
     * Scans chassis until one holds a qualifying cross-connect card; SONET nodes accept a wider
     * set of card types than SDH nodes. With no chassis the answer is false.
     */
    public boolean getXCVTCapability()
    {
        int i;
        boolean b = false;

        IEntityModel[] chassisModels = getChassisModels();
        for (i=0; i < chassisModels.length && b == false; i++)
        {

            EntityModel chassis = (EntityModel) chassisModels[i];
            // A null chassis is only logged; the getDescendantsOfType call just after then throws
            // a NullPointerException, which isXCVTCapable catches and reports as false.
            if(null == chassis)
            {
                db.fine("getXCVTCapability- chassis is not present");
             }
            try
            {
                if (getTdmProtocolTypeObj().isSonet())
                    b =   chassis.getDescendantsOfType(eEqType.XCVT_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XC192_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XCVXL_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XCVXL25G_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XTC_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.CTX_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.CTX_2500_CARD).size() > 0;
                else  // SDH case
                    b =chassis.getDescendantsOfType(eEqType.XCVXL_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.XCVXL25G_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.CTX_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.CTX_2500_CARD).size() > 0;
            }
            catch(AbstractCmsIOException e)
            {
                db.fine("cc(): Exception in chassis.getDescendantsOfType - " + e );
                if(db.isFinestEnabled())
                {
                    db.printStackTrace(e);
                }
                // The exception is rethrown after logging so that the caching caller does not
                // store a false result.
                throw e;
            }
        }
        return b;
    }

    /**
     * Stops at the first chassis that holds an XCVXC card. A null chassis is only logged before it
     * is dereferenced.
     */
    public boolean getXCVXCCapability()
    {
        int i;
        boolean b = false;
        IEntityModel[] chassisModels = getChassisModels();
        for (i=0; i < chassisModels.length && b == false; i++)
        {
            EntityModel chassis = (EntityModel) chassisModels[i];
            if(null == chassis)
            {
                db.fine("getXCVXCCapability- chassis is not present");
            }
            b =chassis.getDescendantsOfType(eEqType.XCVXC_CARD).size() > 0;
        }
        return b;
    }

    /**
     * Registers this delegate as an observer of every XC, XTC, CXC and IO slot on all chassis and
     * of each slot's direct children. A slot type that fails to load is skipped so the other types
     * still get observers.
     */
    private void addObserversToAllSlots()
    {
        List sl = new ArrayList();
        List slots; //temporary slot list
        EntityModel chassis;

        IEntityModel[] chassisModels = getChassisModels();
        for (int i = 0; i < chassisModels.length; i++)
        {
            chassis = (EntityModel)chassisModels[i];
            try {
                slots = chassis.getDescendantsOfType(eEqType.XC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in " + "getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.XTC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.CXC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.IO_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }
        }

        // With no slots there is nothing to observe, so the child walk is skipped.
        if ( sl.isEmpty() ) return;

        List objects = new ArrayList();
        Iterator it = sl.iterator();
        while ( it.hasNext() ) {
            EntityModel slot = (EntityModel) it.next();
            objects.addAll( slot.getChildren() );
        }
        // Slots are added after their children, so the children come first in the registration
        // order.
        objects.addAll( sl );

        db.fine( "About to add " + objects.size() + " Entities as observable" );
        it = objects.iterator();
        while ( it.hasNext() ) {
            Model object = (Model) it.next();
            object.addObserver( this );
        }

    }

    /**
     * Mirror of addObserversToAllSlots: it must collect the same slot types and children, or
     * observers registered there are left behind. Its log messages still carry the add method's
     * name.
     */
    private void deleteObserverFromAllSlots()
    {
        List sl = new ArrayList();
        List slots; //temporary slot list
        EntityModel chassis;

        IEntityModel[] chassisModels = getChassisModels();
        for (int i = 0; i < chassisModels.length; i++)
        {
            chassis = (EntityModel)chassisModels[i];
            try {
                slots = chassis.getDescendantsOfType(eEqType.XC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in " + "getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.XTC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.CXC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.IO_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }
        }

        if ( sl.isEmpty() ) return;

        List objects = new ArrayList();
        Iterator it = sl.iterator();
        while ( it.hasNext() ) {
            EntityModel slot = (EntityModel) it.next();
            objects.addAll( slot.getChildren() );
        }
        objects.addAll( sl );

        db.fine( "About to delete " + objects.size() + " Entities as observable" );
        it = objects.iterator();
        while ( it.hasNext() ) {
            Model object = (Model) it.next();
            object.deleteObserver( this );
        }

    }

    //Holds the NE Type.
    private String neType = null;

    private QueryCodeVol queryCodeVol;

    /**
     * The CORBA holder overload is withdrawn and always throws; callers must use the StringHolder
     * overload.
     */
    public short queryCodeVol( org.omg.CORBA.StringHolder codeVersion,
                               org.omg.CORBA.StringHolder volVersion )
    throws AbstractCmsIOException
    {
        throw new DeprecatedMethodCalled(
            "INodeModel.queryCodeVol(org.omg.CORBA.StringHolder, org.omg.CORBA.StringHolder)deprecated");
    }

    public short queryCodeVol( StringHolder codeVersion,
                               StringHolder volVersion )
            throws AbstractCmsIOException
    {
        {
            // The values are copied into CORBA holders for the query and written back afterwards,
            // so the callers' holders change only when the query succeeds.
            Object[] p = new Object[2];
            p[0] = new org.omg.CORBA.StringHolder(codeVersion.toString());
            p[1] = new org.omg.CORBA.StringHolder(volVersion.toString());
            try
            {
                short result =
                     ((Short) queryCodeVol.get(p)).shortValue();
                codeVersion.setValue(
                     ((org.omg.CORBA.StringHolder) p[0]).value );
                volVersion.setValue(
                     ((org.omg.CORBA.StringHolder) p[1]).value );
                return result;
            }
            catch (org.omg.CORBA.UserException e)
            {
                db.println("Caught UserException in queryCodeVol");
                SDebug.printStackTrace(e);
            }
        }

        // -1 means the query raised a UserException; the passed holders keep their old values.
        return -1;
    }


    private ShellDebugCommand shellDebugCommand;
    public boolean shellDiagnosticRetrieve(int command,
                                             org.omg.CORBA.StringHolder buffer) 
        throws InvalidOperation
    {
        {
            boolean result = false;
            try {
                // The command is set on the shared shellDebugCommand object just before get. Two
                // threads calling here at the same time could overwrite each other's command.
                shellDebugCommand.setCmd( eShellCommand.from_int(command) );
                result = ((Boolean)shellDebugCommand.get(buffer)).booleanValue();
            }
            catch (org.omg.CORBA.UserException e) {
                if (db.on())
                    db.println("nmd: " +
                        "shellDiagnosticRetrieve: Failed to retrieve diagnostics");
                // The CORBA UserException is wrapped so that callers only see InvalidOperation.
                throw new InvalidOperation(e);
            }
            return result;
        }

    }


    /**
     * Same as shellDiagnosticRetrieve, but the boolean result is dropped and only the buffer is
     * filled.
     */
    public void shellDebugCommand(int command,
                                      org.omg.CORBA.StringHolder buffer) 
        throws InvalidOperation
    {
        {
            try {
                shellDebugCommand.setCmd( eShellCommand.from_int(command) );
                shellDebugCommand.get(buffer);
            } catch (org.omg.CORBA.UserException e) {
                if (db.on())
                    db.println("nmd: " +
                        "shellDebugCommand: Failed to retrieve diagnostics");
                throw new InvalidOperation(e);
            }
        }

    }

    public int swUpgrade() { return -1; }

    /*
     * getNeType Returns the NE Type
     */
    public String getNeType()
    {
        // The NE type is fetched over HTTP from the host once and cached. A failed fetch leaves
        // the cache null, so the next call tries again.
        String result = neType;
        if (result == null)
        {
            try
            {
                neType = CtcHttpRetriever.getNeType(getHostName());
                result = neType;
            }
            catch( Exception e )
            {
                db.fine("NodeModelDelegate::getNeType() " + e );
                if(db.isFinestEnabled())
                db.printStackTrace(e);
            }
       }
       // "unknown" is returned on failure but never cached.
       if(result == null)
          result = "unknown";
       return result;
    }

    /*
    * Returns an array of ModuleMfgData name.
    */
    public ArrayList getMfgData()
    {

        // Builds one list across all chassis, yet each entry is put at its shelf index j, so with
        // several chassis later entries are inserted at the same positions. A shelf with no
        // modules gets a null entry, and the name is taken from the first module in each shelf.
        IEntityModel[] chassisModelsArray = getChassisModels();
        EntityModel backplane;
        EntityModel shelf;
        ArrayList sList = new ArrayList();

        for(int i=0; i<chassisModelsArray.length; i++)
        {
            EntityModel chassisModel = (EntityModel)chassisModelsArray[i];
            List backplaneList = chassisModel.getChildrenOfType(eClass.BACKPLANE);
            // Assumes every chassis has at least one backplane; an empty list throws
            // IndexOutOfBoundsException.
            backplane = (EntityModel)backplaneList.get(0);
            List shelfList = backplane.getChildren();

            for (int j = 0; j < shelfList.size(); j++)
            {
                shelf = (EntityModel) shelfList.get(j);
                if (shelf.getChildren().size() > 0)
                {
                    Object[] modules = shelf.getChildren().toArray();
                    ModuleModel mod = (ModuleModel)modules[0];
                    MfgData mm = new MfgData(mod.getMfgData());
                    sList.add(j,mm.getName());
                }
                else
                    sList.add(j,null);
            }
        }
        return sList;
    }


    /**
     * The same per-shelf name list for a single chassis. An unknown shelfId gives an empty list.
     */
    public ArrayList getMfgData(int shelfId)
    {

        IChassisModels chassisModels =
            (IChassisModels)getChassisModelsInstance();
        EntityModel chassisModel =
            (EntityModel)chassisModels.getChassisByShelfId(shelfId);
        EntityModel backplane;
        EntityModel shelf;
        ArrayList sList = new ArrayList();

        if (chassisModel == null)
            return sList;

        List backplaneList = chassisModel.getChildrenOfType(eClass.BACKPLANE);
        backplane = (EntityModel)backplaneList.get(0);
        List shelfList = backplane.getChildren();

        for (int j = 0; j < shelfList.size(); j++)
        {
            shelf = (EntityModel) shelfList.get(j);
            if (shelf.getChildren().size() > 0)
            {
                Object[] modules = shelf.getChildren().toArray();
                ModuleModel mod = (ModuleModel)modules[0];
                MfgData mm = new MfgData(mod.getMfgData());
                sList.add(j,mm.getName());
            }
            else
                sList.add(j,null);
        }
        return sList;
    }

    public void dataTransfer(String fileName, int side,
                                  IJobProgressControl report)
    {
    }


    public void abortDataComm() { }

    public void dataReceive(String side, IJobProgressControl report)
    {
    }


    public void dataReboot(int mode, IJobProgressControl jpc) { }

    /**
     * Upgrade modes 1, 6 and 9 create a receive job and every other mode a transfer job; the two
     * job constructors take their arguments in a different order.
     */
    public IJobControl createDataTransferJob( String sourceFile, int upgradeMode,
                                              IJobProgressControl jpc )
    {
        // transfer modes 1, 6 and 9 are handled as a receive job
        if(  upgradeMode == 1  ||
             upgradeMode == 6 ||
             upgradeMode == 9 )
            return new DataReceiveJob( this, upgradeMode, sourceFile, jpc );
        else
            return new DataTransferJob( this, sourceFile, upgradeMode, jpc );
    }

    /**
     * The shelves argument is ignored at this level, so every shelf is handled as in the
     * three-argument form.
     */
    public IJobControl createDataTransferJob( String sourceFile, 
        int upgradeMode, IJobProgressControl jpc, int[] shelves )
    {
        return createDataTransferJob( sourceFile, upgradeMode, jpc );
    }

    public IJobControl createDataReceiveJob( String newSwVersion,
                                             IJobProgressControl jpc )
    {
        return new DataReceiveJob( this, newSwVersion, jpc );
    }

    public IJobControl createDataRebootJob( int upgradeMode,
                                            IJobProgressControl jpc )
    {
        return new DataRebootJob( this, upgradeMode, jpc );
    }

    /**
     * Only on the 600 platform is a reset held back until the software upgrade model is idle.
     */
    public boolean isResetAllowed()
    {
        if(pci.is600())
           return getSwUpgradeModel().isIdle();
        else
           return true;
    }

    public String getDbTypes(){
        return "";
    
    }
    public boolean isOperationAllowed(int operation) { return true; }

    public boolean isSafeToUpgrade() { return true; }

    public void activate(int transferMode, int requestId,
                             IJobProgressControl report)throws Exception
    { }

    public void revert(int restoreMode, int requestId,
                             IJobProgressControl report)throws Exception
    { }

    public int activateWithStatus(boolean hasMissingBoards){ return -1; }

    public int restoreDB(int restoreMode)  throws AbstractCmsIOException
      {  return -1; }

    public void buildBackupDB(IntHolder shelfs, IntHolder cards){ }

    public int getBackupDB()throws  AbstractCmsIOException{
        return -1;
    }

    public void deleteTransferTask() { }


    public IConnectionModels getConnectionModels()
    { return ConnectionModelsDelegate.getInstance(this); }

    public IVcatTermModels getVcatTermModels()
    { return VcatTermModelsDelegate.getInstance(this); }

    public IUcpCircuits getUcpCircuits()
    { return UcpCircuits.getInstance(this); }

    public IUcpLinks getUcpLinks()
    { return UcpInterfaces.getInstance(this); }

    public UcpNodeModel getUcpNodeModel()
    { return UcpNodeModel.getInstance(this); }

    public IOhConnectionModels getOhConnectionModels()
    { return OhConnectionModelsDelegate.getInstance(this); }



    public LmpModel getLmpModel()
    { return LmpModel.getInstance(this); }

    public LmpCtrlChannelModels getLmpCtrlChannelModels()
    { return LmpCtrlChannelModels.getInstance(this); }

    public LmpTeLinkModels getLmpTeLinkModels()
    { return LmpTeLinkModels.getInstance(this); }

    public LmpDataLinkModels getLmpDataLinkModels()
    { return LmpDataLinkModels.getInstance(this); }

    public TapModelCollection getTapModels()
      { return TapModelCollection.getInstance(this);  }

    public EventDispatcher getDispatcher()
      { return EventDispatcher.getInstance(this); }

    /**
     * Returns null when the manager cannot be created, so callers must check for it.
     */
    public InterfaceUpdateManager getInterfaceUpdateManager()
    {
        try
        {
            return InterfaceUpdateManager.getInstance(this);
        }
        catch(CTCUserException e)
        {
            db.fine("Exception " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
               db.printStackTrace(e);
        }
        return null;
    }
    public IorRepository getIorRepository()
      { return IorRepository.getInstance(this); }

    private EventUtilities getEventUtilites()
      { return EventUtilities.getInstance(this); }

    private EventReceiver eventReceiver;
    /**
     * Also caches the instance in eventReceiver on every call.
     */
    private EventReceiver getEventReceiver()
    {
        return eventReceiver = EventReceiver.getInstance(this);
    }

    public abstract AbstractEntityModelFactory getEntityModelFactory();

    public abstract AbstractSlotPolicy getSlotPolicy();

    public abstract NeDefaultsModel getNeDefaultsModel();

    public EntityTableModel getEntityTableModel()
    {
        return EntityTableModel.getInstance( this );
    }

    /**
     * returns Interface for EntityTableModel
     */
    public IEntityTableModel getEntityTable()
        throws AbstractCmsIOException
    { return getEntityTableModel(); }

    /**
     * return the NC wrapped by a IEntityModel
     */
    public IEntityModel getChassis()
    {  return getNcChassis();  }

    /**
     * return the NC wrapped by a IntMod EntityModel
     */
    public IChassisModel getNcChassis()
    { return getChassisModelsInstance().getChassisByShelfId(1); }


    /**
     * return chassis model for NCGen
     */
    public IChassisModel getChassisModel()
    {  return getNcChassis();   }

    /**
     * A UserException from the multishelf query is turned into an unchecked exception by doUnknown
     * rather than being read as false.
     */
    public boolean isMultishelf()
    {
        try {
            return ((Boolean)multishelfEnabled.get()).booleanValue();
        }
        catch( UserException e ) {
            if(db.isFinestEnabled())
              db.printStackTrace(e);
            throw doUnknown( "isMultishelf", e );
        }
    }

    private MultishelfEnabled multishelfEnabled;


    public IEntityModel[] getChassisModels()
    {  return getChassisModelsInstance().getChassisModelsArray();  }

    public ChassisModels getChassisModelsInstance()
    { return ChassisModels.getInstance( this ); }

    public IChassisModels getIChassisModelsInstance()
    { return (IChassisModels) ChassisModels.getInstance( this ); }

    public boolean supportsServerTrails()
    {
        if( pci.is327() )
            return false;

        return true;
    }

    /**
     * RPR is reported only for the 454 and 455 platforms.
     */
    public boolean supportsRpr()
    {
        if( !pci.is454() && !pci.is455() )
            return false;
        
        return true;
    }    

    public DefaultsManager getDefaultsManager()
    {
        return DefaultsManager.getInstance(this);
    }

    public IOspfTopologyModel getOspfTopologyModel()
    { return OspfTopologyModel.getInstance(this); }

    public IInterfaceModels getInterfaceModels()
    { return getIfModels(); }

    public InterfaceModels getIfModels()
    { return InterfaceModels.getInstance( this ); }

    public ProtectionGroupModels getProtectionGroups()
    { return getProtectionGroupModels(); }

    public ProtectionGroupModels getProtectionGroupModels()
    { return ProtectionGroupModels.getInstance( this ); }

    public IElementModels getIElementModels()
    {  return ElementModelsDelegate.getInstance(this); }

    private IsSDH isSdh;

} // NodeModelDelegate
