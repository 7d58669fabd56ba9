/*
 * Client-side proxy for one pool object on the server. It keeps pool attributes fetched through a
 * remote Pool reference, answers path availability and path state queries, and tracks the pool's
 * container element, entity, protect entity and ports. Each remote attribute is wrapped in an
 * inner class: CachedValue subclasses hold a value until it is refreshed, while NonCachedValue
 * subclasses make one remote call per argument set, and all of them reach the server through
 * getPoolRef(). Most public methods first call initReal() lazily, which clears local caches and
 * registers the model with the node's event dispatcher. Dispatcher messages then arrive in
 * update(), which disposes the model, refreshes ports or invalidates caches; dispose() undoes the
 * registration so a later call initializes again.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetMedia.sBundleInfo;
import sellatix.cms.idl.SonetMedia.sPathInfo;
import sellatix.cms.idl.SonetMedia.sPathStateInfo;
import sellatix.cms.idl.SonetMedia.sPoolAttributes;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.HoLoComparator;
import sellatix.util.HoLoNum;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * The PoolModel class is a proxy for a pool object in the server.  
 */
public class PoolModel extends Model implements IPoolModel
{
    // the number of stsCircuits of each size in a vt group
    private static final short UNIT_HO_WIDTH = 1;
    private static final short STS1_WIDTH = 1;
    private static final short STS3C_WIDTH = 3;
    
    private static final int[] sts6cRemovals = {
        10, 22, 34, 46, 58, 70, 82, 94, 106, 118, 130, 142, 154, 166, 178, 190 };
    private static final int[] sts9cRemovals = {
        7, 10, 19, 22, 31, 34, 43, 46, 55, 58, 67, 70, 79,
        82, 91, 94, 103, 106, 115, 118, 127, 130, 139, 142,
        151, 154, 163, 166, 175, 178, 187, 190 };
    private static final int[] sts9c192Removals = {
        7, 22, 31, 34, 43, 58, 67, 70, 79, 94, 103, 106, 115,
        130, 139, 142, 151, 166, 175, 178, 187, 190 };
    private static final int[] sts24cRemovals = {
        28, 31, 34, 37, 40, 43, 46, 76, 79, 82, 85, 88, 91,
        94, 124, 127, 130, 133, 136, 139, 142, 172, 175, 178,
        181, 184, 187, 190 };

    /**
     * Zero-length Integer array of the kind passed to Collection.toArray to get a typed Integer[]
     * back.
     */
    protected static final Integer[] integerArrayTemplate = new Integer[0];
    /**
     * One comparator instance shared by every PoolModel rather than created per call.
     */
    protected static final HoLoComparator holoComp = HoLoComparator.instance();

    // variables inner classes
    private ContainerName containerName;
    /**
     * Cached wrappers: each holds one attribute of the remote pool, is seeded by setAttributes()
     * and refreshed by updateLocal().
     */
    private Bundle1 bundle1;
    private BundleOnePlusOne bundleOnePlusOne;
    private ObjIndex objIndex = null;
    private ConnectedPaths connectedPaths;
    private BiggestPathAvailable biggestPathAvailable;
    private IncludedPath includedPath;
    
    /**
     * Argument-driven wrappers: callers pack arguments into a Short or an Object[] and each
     * wrapper's getValue unpacks them in the same order, so the positions used on both sides must
     * stay in step.
     */
    private AvailablePaths availablePaths;
    private AvailableVcatPaths availableVcatPaths;
    private AvailableVcatPathsForLO availableVcatPathsForLO;
    private AllStsInfo allStsInfo;
    private AutoSelectStsVcatPaths autoSelectStsVcatPaths;
    private AllVtInfo allVtInfo;
    private AutoSelectVtVcatPaths autoSelectVtVcatPaths;
    /**
     * Wrappers for changing the connected paths; removal goes through the set path rather than
     * get.
     */
    private AddConnectedPath addConnectedPath;
    private RemoveConnectedPath removeConnectedPath;
    
    /**
     * Node delegate that supplies the dispatcher, entity table, connection models and pool table
     * used throughout.
     */
    private NodeModelDelegate node;
    /**
     * Remote pool reference that every wrapper uses through getPoolRef(); destroy() sets it to
     * null.
     */
    private Pool poolRef;
    /**
     * Captured in initReal() and used again in dispose() to remove the registration made there.
     */
    private EventDispatcher dispatcher;
    /**
     * Protect entity resolved lazily from the 1+1 bundle index; updateLocal() clears it.
     */
    private EntityModel protectEntity = null;
    /**
     * Current container element; setContainer() keeps this model registered as an observer of
     * whichever element is stored here.
     */
    private ElementModel container = null;
    // Lo Adits in a pool....
    private ILoAditModel[] aditModels = null;
    
    /**
     * availPaths and cachedWidth form a one-entry cache for getAvailablePaths(), keyed by width;
     * -1 means no entry is held.
     */
    private IPathInfo[] availPaths = null;
    private short cachedWidth = -1;
    /**
     * Rebuilt as a new list by updatePortsList() each time getEntityModel() runs.
     */
    private List portsList = new LinkedList();
    
    /**
     * False until initReal() runs and again after dispose(); nearly every public method checks it
     * before touching remote state.
     */
    private boolean isInitedRealState;

    public PoolModel( NodeModelDelegate node, sPoolAttributes attributes,
               ElementModel model )
    {
        // The debug channel is derived from the node so that output is tagged with this class.
        super(node.getChildDebug(PoolModel.class));
        this.node = node;
        this.poolRef = attributes.poolRef;
        // Registers as observer of the given element; initReal(), reached through setAttributes()
        // below, drops it again, after which getContainer() looks the container up afresh.
        setContainer(model);

        containerName = new ContainerName(node, "PoolModel.containerName");
        bundle1 = new Bundle1(node, "PoolModel.bundle1");
        bundleOnePlusOne = new BundleOnePlusOne(node, "PoolModel.bundleOnePlusOne");
        connectedPaths = new ConnectedPaths(node, "PoolModel.connectedPaths");
        biggestPathAvailable = new  BiggestPathAvailable(node, "PoolModel.biggestPathAvailable");
        includedPath = new IncludedPath(node, "PoolModel.includedPath");
        
        availablePaths = new AvailablePaths(node,
            "PoolModel.availablePaths");
        availableVcatPaths = new AvailableVcatPaths(node,
            "PoolModel.AvailableVcatPaths");
        availableVcatPathsForLO = new AvailableVcatPathsForLO(node,
                "PoolModel.AvailableVcatPathsForLO");
        allStsInfo = new AllStsInfo(node,
            "PoolModel.AllStsInfo");
        autoSelectStsVcatPaths = new AutoSelectStsVcatPaths(node,
            "PoolModel.AutoSelectStsVcatPaths");
        
        allVtInfo = new AllVtInfo(node,
            "PoolModel.AllVtInfo");
        autoSelectVtVcatPaths = new AutoSelectVtVcatPaths(node,
                "PoolModel.AutoSelectVtVcatPaths");
            
        addConnectedPath = new AddConnectedPath(node,
            "PoolModel.addConnectedPath");
        removeConnectedPath = new RemoveConnectedPath(node,
            "PoolModel.removeConnectedPath");
            
        // objIndex is created before setAttributes() because setAttributes() writes it first and
        // initReal() reads it through getObjIndex().
        objIndex = new ObjIndex( node,"PoolModel.ObjIndex");
        // Seeds every cached wrapper from the attribute struct so the first reads need no remote
        // call.
        setAttributes(attributes);
    }

    /**
     *  method that resets the state to uninited 
     */
    public void init()
    {
    }
    /**
     * Method that actually inits the Object state 
     */
    private void initReal()
    {
        if ( db.on() )
            db.println("PoolModel::init() Entry");
         
        // The flag is set before anything else because getObjIndex() below checks it; leaving it
        // false here would make getObjIndex() call initReal() again.
        isInitedRealState = true;
        dispatcher = node.getDispatcher();
        
        // Cached lookups are cleared under the model's lock, the same lock held by
        // getAvailablePaths() and getLoAdits().
        synchronized(this)
        {
            setContainer(null);
            aditModels = null;
            availPaths = null;
            cachedWidth = -1;
        }
        // index comes from the cached objIndex, which setAttributes() has already stored, and it
        // is used in the debug output of this class.
        index = getObjIndex(); 
        init0();
        
        try
        {
            // Subscribes this model to events for the sonet pool object with this object index;
            // they arrive in update(Observable, Object).
            if (dispatcher != null)
                dispatcher.addObserver(
                    ObjectType.ObjectSonetPool, getObjIndex(), this);
        }
        catch ( AbstractCmsIOException e )
        {
            // A failed subscription is only logged, so the model counts as initialized but
            // receives no pool events.
            if ( db.on() )
                db.println("IO Exception while initializing Pool "+e); 
        }
        if ( db.on() )
            db.println("PoolModel::init() Exit");
    }
    
    public INodeModel getNodeModel(){ return node; }
    public NodeModelDelegate getNodeModelDelegate(){ return node; }

    protected void updateLocal()
    {
        // Calling initReal() here clears the same caches once more, which is harmless because the
        // block below clears them anyway.
        if( !isInitedRealState )
        {
            initReal();
        }
        if(db.on)
        {
            db.println("PoolModel Update Local called:"+
                Integer.toHexString(index));
        }
        // Every derived value is dropped so that later calls rebuild it from the refreshed
        // wrappers: container, LO adits, the available-path cache and the protect entity.
        synchronized(this)
        {
            setContainer(null);
            aditModels = null;
            availPaths = null;
            cachedWidth = -1;
            protectEntity = null;
        }
        // Each cached wrapper is told to refresh; objIndex is left alone, so the pool keeps the
        // identity that equals() relies on.
        biggestPathAvailable.update();
        bundle1.update();
        bundleOnePlusOne.update();
        connectedPaths.update();
        containerName.update();
        includedPath.update();
    }
    
    private ElementModel getContainer()
        throws AbstractCmsNoSuchElementException
    {
        // Lazy lookup: the first call after a reset asks the element model delegate for the
        // element holding this pool, and later calls reuse it.
        if (db.on)
            db.println("[" + Integer.toHexString(index) + "] calling getContainer");
        if ( container == null )
        {
            // setContainer() also registers this model as observer of the found element, so a
            // change there reaches update(), which clears the cache again.
            setContainer(node.getElementModelsDelegate().getElementModel(this));
            if (db.on)
                db.println("found container " + container);
        }
        else
        {
            if (db.on)
                db.println("Using cached container: " + container);
        }
        return container;
    }
    
    public Pool getPoolRef() throws CmsObjectNotExistException
    {
        // All inner wrappers reach the server through this method, so after destroy() every remote
        // fetch fails here.
        if (poolRef == null)
            throw new CmsObjectNotExistException("The pool reference is null.");
            
        return poolRef;
    }
    
    public void setPoolRef(Pool ref)
    {
        poolRef = ref;
    }
    
    public IBundleInfo bundle1()
    {
        // The working bundle is converted from the cached IDL struct; on a UserException the trace
        // is printed and null is returned.
        if( !isInitedRealState )
        {
            initReal();
        }
        try
        {
            return BundleInfoFactory.getIBundleInfo(
                (sBundleInfo)bundle1.get() );
        }
        catch (UserException e) { db.printStackTrace(e); }
        return null;
    }
    
    public IBundleInfo bundleOnePlusOne()
    {
        // Same conversion as bundle1() for the 1+1 protection bundle; null when the fetch fails.
        if( !isInitedRealState )
        {
            initReal();
        }
        try
        {
            return BundleInfoFactory.getIBundleInfo(
                (sBundleInfo)bundleOnePlusOne.get() );
        }
        catch (UserException e) { db.printStackTrace(e); }
        return null;
    }
    
    /**
     * Returns the container element model for the pool.
     * If the pool resides on a blsr the container is the blsr on
     * which the pool is defined.
     *
     * @return IEntityModel
     * @exception AbstractCmsNoSuchEntityException thrown if port does not exist.
     */
    public IEntityModel getEntityModel() throws AbstractCmsNoSuchEntityException
    {               
        // The entity is reached through the container element; finding it also refreshes portsList
        // as a side effect.
        EntityModel entityModel;
        ElementModel entityParent;
        try
        {
            entityParent = getContainer();
            // A second lookup is made when the first one yields null.
            if ( entityParent == null )
                entityParent = getContainer();
        }
        catch ( AbstractCmsNoSuchElementException e )
        {
            db.printStackTrace(e);
            throw new CmsNoSuchEntityException("The entity does not exist " +
                "because its container could not be found.\n" +
                e.toString());
        }
        
        // A BLSR container picks the entity that belongs to this pool, while other containers give
        // their own entity model.
        if (entityParent instanceof BlsrModel)
            entityModel = ((BlsrModel) entityParent).getEntityModelForPool(this);
        else
            entityModel = (EntityModel)entityParent.getEntityModel();        
        
        // Keeps getPortModels() in step with the entity just found.
        updatePortsList(entityModel);
        
        return entityModel;
    }
    
    public int getEntityIndex()
    {
        // -1 is returned both when no entity is found and when the lookup throws, so callers
        // cannot tell the two cases apart.
        int index = -1;
        try
        {
            IEntityModel entity = getEntityModel(); 
            if (entity == null)
                return index;
            else
                return entity.getIndex();
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if ( db.on )
            {
                db.println("Cannot find Entity Index for pool" + this);
                db.printStackTrace(e);
            }
            return index;
        }
        catch(IllegalArgumentException e)
        {
            if ( db.on )
            {
                db.println("Cannot find Entity Index for pool" + this);
                db.printStackTrace(e);
            }
            return index;
        }
    }
    
    public IEntityModel getProtectEntity()
                            throws AbstractCmsNoSuchEntityException
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // Resolved only once per refresh cycle: the 1+1 bundle index is looked up in the node's
        // entity table and the result is kept until updateLocal() clears it.
        if(protectEntity==null && bundleOnePlusOne()!=null)
        {
            protectEntity = (EntityModel)node.
                getEntityTableModel().getEntityModelByIndex(
                    bundleOnePlusOne().getIndex());
        }
        return protectEntity;
    }
    
    public int getProtectEntityIndex()
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // -1 when there is no 1+1 bundle or its fetch failed.
        if(bundleOnePlusOne()!=null)
        {
            return bundleOnePlusOne().getIndex();
        }
        return -1;
    }
    
    public boolean containsEntity(int index)
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // True when the index matches either the working entity or the protect entity; both
        // lookups are made every time.
        return (getEntityIndex()==index)||(getProtectEntityIndex()==index);
    }
    
    public int getObjIndex() throws AbstractCmsIOException
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // The index is normally held locally because setAttributes() stored it; -1 comes back if a
        // remote fetch throws a UserException.
        try
        {
            return ((Integer)objIndex.get()).intValue();
        }  
        catch( UserException e )
        {
            db.println("user exception in getObjIndex");
            db.printStackTrace(e);
        }
        return -1;
    }
    
    private synchronized void setContainer(ElementModel container)
    {
        if (db.on)
            db.println("["+Integer.toHexString(index)+"] setContainer("+container+")");
        
        // Moves the observer registration from the old element to the new one, so only the current
        // container notifies this model; passing null just unregisters.
        if (this.container != null)
            this.container.deleteObserver(this);
        
        this.container = container;
        
        if (this.container != null)
            this.container.addObserver(this);
    }

    /**
     * Sets what attributes the pool contains.
     */
    public void setAttributes( sPoolAttributes attribs )
    {
        // objIndex is stored before the init check so that initReal() can read it without a remote
        // call.
        objIndex.setValueExternally(new Integer(attribs.objIndex));
        if( !isInitedRealState )
        {
            initReal();
        }
        // The remaining attributes are written into their wrappers directly, with no remote fetch.
        biggestPathAvailable.setValueExternally(
            new Short(attribs.biggestPathAvailable));
            
        bundle1.setValueExternally(attribs.bundle1);
        bundleOnePlusOne.setValueExternally(attribs.bundleOnePlusOne);
        includedPath.setValueExternally(attribs.includedPath);
        connectedPaths.setValueExternally(attribs.connectedPaths);
        // poolRef is replaced last, so a new struct also points the wrappers at a possibly new
        // server reference.
        poolRef = attribs.poolRef;
    }
    public IPathInfo[] connectedPaths()
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // Converts the cached path structs with the node model; a UserException is ignored and
        // null returned.
        try
        {
            return PathInfoFactory.getIPathInfoArray(
                (sPathInfo[])connectedPaths.get(),
                 getNodeModel() );
        }
        catch( UserException e ) { }
        return null;
    }
    
    /**
     *  Returns the pathStateInfoList for a particular circuit
     *   also includes the occupied Ho numbers for display
     *
     *   @param circuitTypeId  the circuitType
     *   @param circuitSizeId  the circuit size
     *
     *   @return IPathStateInfo[]
     */
    public IPathStateInfo[] getAllPathStateInfo( final int circuitTypeId,  final int circuitSizeId )
    throws ProvisionError
    {
        // The circuit type decides between the HO query, based on STS information, and the LO
        // query, based on VT information; the size id is then used again to convert the raw
        // result.
        sPathStateInfo[] stateInfo = null;
        ICircuitType circType = CircuitType.getCircuitType(circuitTypeId);
        ICircuitSize size = CircuitSize.getCircuitSize(circuitSizeId);
        
        if (circType.isHoVcatCircuitType())
        {
            // HO circuits turn the size into an HO width and pass 4 as the HO path width argument.
            short widthOfHoCircuit = ((CircuitSize)size).size2widthOfHoCircuit();
            stateInfo = getAllHoPathStateInfo(widthOfHoCircuit, 4);
        }
        else
        {
            // Other circuit types turn the size into an LO width.
            int widthOfLoCircuit = ((CircuitSize)size).size2widthOfLoCircuit();
            stateInfo = getAllLoPathStateInfo(widthOfLoCircuit);
        }
        
        return PathStateInfoFactory.getPathStateInfoInfoArray(stateInfo, circuitSizeId, getNodeModel());
        
    }

    /**
     *  Returns the pathStateInfoList 
     *
     *   @param width  the actual width of the circuit. 
     *   @param hoPathWidth the ho width of the path
     *
     *   @return sPathStateInfo[]
     */
    public sPathStateInfo[] getAllHoPathStateInfo( short width, int hoPathWidth )
    throws ProvisionError
    {
        // Remote query through the AllStsInfo wrapper; a provisioning error is converted and
        // rethrown, while every other failure is logged and yields null.
        if( !isInitedRealState )
        {
            initReal();
        }
        if ( db.on()) 
            db.println( "getAllHoInfo; entry" );
       
        try
        {
            // Argument order (Short width, eVtPathWidth) must match the unpacking in
            // AllStsInfo.getValue.
            Object[] args = new Object[2];
            args[0] = new Short(width);
            args[1] = eVtPathWidth.from_int(hoPathWidth);
                  
            sPathStateInfo[] pathStateInfo  = 
                (sPathStateInfo[])allStsInfo.get(args);
                 
          
            if ( db.on() )
            {
            	if( pathStateInfo != null )
            	{
	                db.println( "getAllHoInfo returned paths: " +
	                    pathStateInfo.length);
            	}
            	else
            	    db.println( "getAllHoInfo returned 0 paths ");
            }
            return pathStateInfo;
        }
        catch( xProvisionError e )
        {
             // Converted to the model's ProvisionError type together with the node platform, so
             // callers see a single error type.
             throw new EMCProvisionError( e, node.getPlatform() );
        }
        catch( UserException e )
        { 
            if ( db.on() ) db.println( "getAllHoInfo; " + e );
        } 
        catch( Exception e ) 
            { 
            if ( db.on() ) db.println( "getAllHoInfo; " + e ); 
            }
       
        if ( db.on() ) db.println( "getAllHoInfo; exit" );
        return null;
    }
    
    
    /**
     *   Returns probable vcat number of ho - nums and mems
     *   @param pendingCircuitTypeId  the circuit type
     *   @param pendingCircuitSizeId  the circuit size of each member
     *   @param pendingNumMembersNeeded the number of vcat members requested
     *   @param selectedHoPaths the paths already selected
     *
     *   @return IHoLoNum[]
     */
    public IHoLoNum[] getAutoSelectVcatPaths(  int pendingCircuitTypeId,  
                                               int pendingCircuitSizeId, 
                                               short pendingNumMembersNeeded,
                                               IHoLoNum[] selectedHoPaths )  throws ProvisionError
    {
        // convert the selected paths to IPathStateInfo objects
        IPathStateInfo[] selectedIPathState = PathStateInfoFactory.getPathStateInfoArrayFromNum(selectedHoPaths, getNodeModel());

        ICircuitType circType = CircuitType.getCircuitType(pendingCircuitTypeId);
        ICircuitSize size = CircuitSize.getCircuitSize(pendingCircuitSizeId);
        
        sPathStateInfo[] vcatStateInfo = null;
        
        // As in getAllPathStateInfo, HO VCAT types go to the STS auto-select and everything else
        // to the VT auto-select.
        if (circType.isHoVcatCircuitType())
        {
            short hoWidth = ((CircuitSize)size).size2widthOfHoCircuit();
            
            vcatStateInfo = getAutoSelectHoVcatPaths(hoWidth, pendingNumMembersNeeded, selectedIPathState);
            if ( db.on() ) db.println("stateInfo: " + vcatStateInfo.length);
        }
        else
        {
            int loWidth = ((CircuitSize)size).size2widthOfLoCircuit();
            vcatStateInfo = getAutoSelectLoVcatPaths(loWidth, pendingNumMembersNeeded, selectedIPathState);
            if ( db.on() ) db.println("stateInfo: " + vcatStateInfo.length);
        }
        
        // The raw states become HO/LO number pairs according to the size of each member.
        return PathStateInfoFactory.getHoLoNumArray(vcatStateInfo, pendingCircuitSizeId, getNodeModel());

    }
    
    public sPathStateInfo[] getAutoSelectHoVcatPaths(short width, 
            short numMembersNeeded, IPathStateInfo[] prevSelectedPaths)
    throws ProvisionError
    {
        // Asks the server to choose numMembersNeeded HO members of the given width beside those
        // already selected; a provisioning error is rethrown as EMCProvisionError and other user
        // exceptions yield null.
        if( !isInitedRealState )
        {
            initReal();
        }
        if ( db.on() ) db.println( "getAutoSelect; entry" );
        try
        {
            // Order (width, member count, previous selections) must match
            // AutoSelectStsVcatPaths.getValue.
            Object[] args = new Object[3];
            args[0] = new Short(width);
            args[1] = new Short(numMembersNeeded);
            args[2] = PathStateInfoFactory.getPathStateInfoArray(prevSelectedPaths, getNodeModel()); 
            
            sPathStateInfo[] paths  = (sPathStateInfo[])autoSelectStsVcatPaths.get(args);
            if (db.on()) db.println("paths.length: " +  paths.length);
            return paths;

        }
        catch( xProvisionError e )
        {
            db.println( "getAutoSelect; Provision Error" );
            throw new EMCProvisionError( e, node.getPlatform() );
        }
        catch( UserException e )
        { 
            db.println( "getAutoSelect; user exception" );
        } 
        return null;
        
    }
    /**
     *  Returns the Vtstates for a pool 
     *
     *  @param width  the actual width of the circuit. 
     *
     *  @return sPathStateInfo[]
     */
    public sPathStateInfo[] getAllLoPathStateInfo( int width )
    throws ProvisionError
    {
        // LO counterpart of getAllHoPathStateInfo: one eVtPathWidth argument goes through
        // AllVtInfo, and every failure except a provisioning error yields null.
        if( !isInitedRealState )
        {
            initReal();
        }
        
        if ( db.on() ) db.println( "getAllLoInfo; entry" );
        try
        {
            // A one-element array is used because AllVtInfo.getValue reads args[0].
            Object[] args = new Object[1];
            args[0] = eVtPathWidth.from_int(width);
              
            sPathStateInfo[] pathStateInfo  = 
                (sPathStateInfo[])allVtInfo.get(args);
          
            if ( db.on() )
        	{
            	if( pathStateInfo != null )
            	{
	                db.println( "getAllVt returned paths: " + pathStateInfo.length);
            	}
            	else
            	    db.println( "getAllVt returned 0 paths ");
            }
            return pathStateInfo;
        } 
        catch( xProvisionError e )
        {
            db.println( "getAllVt threw XProvError ");
            throw new EMCProvisionError( e, node.getPlatform() );
        }
        catch( UserException e )
        { 
            if ( db.on() ) db.println( "getAllLo: " + e );
        }
        catch( Exception e )
        {
            if ( db.on() ) db.println( "getAllLo: " + e );
        }
     
        if ( db.on() ) db.println( "getAllLoInfo: exit" );
        return null;
    }

    
    /**
     *   Returns probable autoselect vcat number of vt.
     *
     *   @param width  the width of each member
     *   @param numMemsNeeded the number of vcat members requested
     *   @param prevSelectedPaths the paths already selected
     *
     *   @return sPathStateInfo[]
     */
    public sPathStateInfo[] getAutoSelectLoVcatPaths(int width, 
            short numMemsNeeded, IPathStateInfo[] prevSelectedPaths)
    throws ProvisionError
    {
        // LO counterpart of getAutoSelectHoVcatPaths; the width is sent as an eVtPathWidth instead
        // of a Short.
        if( !isInitedRealState )
        {
            initReal();
        }
        if ( db.on()) db.println( "getAutoSelect; entry" );
        try
        {
            // Order (eVtPathWidth, member count, previous selections) must match
            // AutoSelectVtVcatPaths.getValue.
            Object[] args = new Object[3];
            args[0] = eVtPathWidth.from_int(width);
            args[1] = new Short(numMemsNeeded);
            args[2] = PathStateInfoFactory.getPathStateInfoArray(prevSelectedPaths, getNodeModel()); 


            sPathStateInfo[] paths  = (sPathStateInfo[])autoSelectVtVcatPaths.get(args);
            if (db.on()) db.println("getAutoSelect; paths" + paths.length);
            return paths;
        }  
        catch( xProvisionError e )
        {
            throw new EMCProvisionError( e, node.getPlatform() );
        }
        catch( UserException e )
        { 
            db.println( "getAutoSelect; user exception" );
        } 
        return null;        
    }
    
    /*
     * returns the list of conns that use the ports also.
     * 
     */
    protected List getConnectionsList(IPortModel actualPort)
    {
        db.info("getConns on Port = "+actualPort);
        if ( !isInitedRealState )
        {
            initReal();
        }
        // A HashSet collapses a connection found through several paths into one entry; the result
        // order is therefore not defined.
        HashSet conns = new HashSet();        
        IConnectionModels connectionModels = node.getConnectionModels();
        // First pass: any HO connection with at least one path whose pool equals this one (the
        // same object index) is included, and a connection whose paths cannot be read is skipped.
        IHoConnectionModel [] hons = connectionModels.getHoConnectionModels();
        for (int i = 0, imax = hons.length; i < imax; i++)
        {               
            try 
            {
                IHoPathDefModel [] hpdms = hons[i].getPaths();
                for (int j = 0, k = hpdms.length; j < k; j++ )
                {
                    if (equals(hpdms[j].getPool()))
                    {
                        conns.add(hons[i]);
                    }                	
                }
            }
            catch (Exception e){}
        }
        db.info("Found " + conns.size() + " STS Conns");
        // Second pass over LO connections, with a different test depending on whether a port was
        // given.
        ILoConnectionModel[] lons = 
            connectionModels.getLoConnectionModels();
        for (int itemp=0, max = lons.length; itemp < max; itemp++)
        {               
            if(actualPort == null)
            {
                ILoDefModel[] vts = null;
                try
                {
                	// A connection whose paths cannot be read is skipped as a whole.
                	vts = lons[itemp].getPaths();
                }
                catch (Exception e)
                {
                    continue;
                }
                
                long vpsize = vts.length;
                for (int i = 0; i <vpsize; i++)                
                {
                    try
                    {
                        // With no port given, an LO connection counts when one of its paths has an
                        // LO adit on an HO in this pool, or a port index equal to this pool's
                        // entity index; the first match adds it and ends the scan of that
                        // connection.
                        if (equals(vts[i].getLoAdit().getHo().getPool())
                            || getEntityIndex() == vts[i].getPortIndex())
                        {
                            if(actualPort == null)
                            {
                                conns.add(lons[itemp]);
                                break;
                            }
                            else
                            {
                                IPortModel modelPort = null;
                                try
                                {
                                    modelPort = (PortModel)node.getEntityTableModel().getEntityModelByIndex(vts[i].getPortIndex());
                                }
                                catch(AbstractCmsNoSuchEntityException ncnsee)
                                {
                                    conns.add(lons[itemp]);
                                    break;
                                }
                                if(modelPort == null)
                                {
                                    conns.add(lons[itemp]);
                                    break;
                                }
                                else
                                {
                                    if(actualPort.getPortNum().equals(modelPort.getPortNum()))
                                    {
                                        conns.add(lons[itemp]);
                                        break;
                                    }
                                }
                            }
                        }                  	  
                    }
                    catch (Exception e){}
                }
            }
            else if(((LoConnectionModel)lons[itemp]).getPortModels().contains(actualPort))
            {
                db.info("VtConn contains actualPort");
                conns.add(lons[itemp]);
            }
        }
        db.info("getConnectionsList returned " + conns.size());
        // A new list is returned, so callers may change it without affecting this model.
        return  new LinkedList(conns);       
    }

    protected List getConnectionsList()
    {    	
    	// Gives every connection that uses this pool, with no port filter.
    	return getConnectionsList (null);
    }
    
    public short biggestPathAvailable()
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // 0 is returned when the cached value cannot be fetched.
        try
        {
            return ((Short)biggestPathAvailable.get()).shortValue();
        } 
        catch( UserException e )
        {
            db.printStackTrace(e);
        }
        return 0;
    }
    
    public IPathInfo includedPath()
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        try
        {
            sPathInfo pathInfo = (sPathInfo)includedPath.get();
            // startingSts is raised by one before conversion, so a value of 0 from the server is
            // reported as 1.
            pathInfo.startingSts++;
            return PathInfoFactory.getIPathInfo( pathInfo, getNodeModel() );
        } 
        catch( UserException e )
        {
            db.printStackTrace(e);
        }
        return null;
    }
    
    public synchronized IPathInfo[] getAvailablePaths( short width )
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        if(db.on)
        {
            db.println("GetAvailablePaths called for width " + width +
                " for Pool with Index "+
                Integer.toHexString(getEntityIndex()));
        }
        // One-entry cache keyed by width: calls with widths 3, 3 reach the server once, while 3,
        // 1, 3 reach it three times; updateLocal(), initReal() and dispose() also empty it.
        if(width!=cachedWidth || availPaths==null)
        {
            try
            {
                sPathInfo[] pathInfo = (sPathInfo[])availablePaths.get(new Short(width));
                if(db.on)
                {
                    db.println("sPathInfo[] size = "+pathInfo.length);
                }
                availPaths =
                    PathInfoFactory.getIPathInfoArray(pathInfo, getNodeModel());
                cachedWidth = width;
            } 
            catch( UserException e )
            {
                // On failure the cache is emptied and null returned, so the next call retries
                // instead of reusing a stale array.
                db.printStackTrace(e);
                cachedWidth=-1;
                availPaths = null;
            }
            catch(RuntimeException re)
            {
                // A runtime failure also empties the cache before it propagates, so partial
                // results are never kept.
                cachedWidth=-1;
                availPaths = null;
                throw re;
            }
        }
        return availPaths;       
    }
    
    public synchronized IPathInfo[] getAvailableVcatPathsForLO(short hoWidth, short numOfMems, short loPathWidth)
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        if(db.on)
        {
            db.println("GetAvailableVcatPathsForLO called for width " + hoWidth + " and numOfMems " + numOfMems + " pathWidth " + loPathWidth +
                " for Pool with Index "+
                Integer.toHexString(getEntityIndex()));
        }

        // This local variable hides the field, so these VCAT results are never cached and every
        // call asks the server.
        IPathInfo[] availPaths = null;
        try
        {
            // Order (HO width, member count, LO path width) must match
            // AvailableVcatPathsForLO.getValue.
            Object[] args = new Object[3];
            args[0] = new Short(hoWidth);
            args[1] = new Short(numOfMems);
            args[2] = eVtPathWidth.from_int(loPathWidth);
            
            sPathInfo[] pathInfo = (sPathInfo[])availableVcatPathsForLO.get(args);
            if(db.on)
            {
                db.println("sPathInfo[] size = "+pathInfo.length);
            }
            availPaths =
                PathInfoFactory.getIPathInfoArray(pathInfo, getNodeModel());
        } 
        catch ( AbstractCmsObjectNotExistException e )
        {
            db.printStackTrace(e);
        }
        catch( UserException e )
        {
            db.printStackTrace(e);
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        return availPaths;       
    }
    
    public synchronized IPathInfo[] getAvailableVcatPaths( short width, short numOfMems )
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        if(db.on)
        {
            db.println("GetAvailableVcatPaths called for width " + width + " and numOfMems " + numOfMems +
                " for Pool with Index "+
                Integer.toHexString(getEntityIndex()));
        }
        // Not cached either: the local variable hides the field of the same name.
        IPathInfo[] availPaths = null;
        try
        {
            // Order (width, member count) must match AvailableVcatPaths.getValue.
            Object[] args = new Object[2];
            args[0] = new Short(width);
            args[1] = new Short(numOfMems);
            
            sPathInfo[] pathInfo = (sPathInfo[])availableVcatPaths.get(args);
            if(db.on)
            {
                db.println("sPathInfo[] size = "+pathInfo.length);
            }
            availPaths =
                PathInfoFactory.getIPathInfoArray(pathInfo, getNodeModel());
        } 
        catch ( AbstractCmsObjectNotExistException e )
        {
            db.printStackTrace(e);
        }
        catch( UserException e )
        {
            db.printStackTrace(e);
        }
        catch(RuntimeException re)
        {
            throw re;
        }
        return availPaths;       
    }


    protected ICircuitSize width2Size( final int width )
    {
         // Only HO paths
         return CircuitSize.width2sizeOfHoCircuit(width,
	                     getNodeModel().getTdmProtocolTypeObj());
    }

  public IHoNum getLUBHoSize()
    {
        // Each of these four methods throws DeprecatedMethodCalled unconditionally.
        throw new DeprecatedMethodCalled("SDH_AU3 deprecated PoolModel.getLUBHoSize()");
    }

    public int getMaxStsSize()
    {
        throw new DeprecatedMethodCalled("FTG deprecated IPoolModel.getMaxStsSize()");
    }

    public Integer[] getSizeArray()
     {
        throw new DeprecatedMethodCalled("SDH_AU3 deprecated PoolModel.getSizeArray()");
    } 

    public IPathInfo[] getUcpAvailablePaths(short width)
    {
        throw new DeprecatedMethodCalled("SDH_AU3 deprecated PoolModel.getUcpAvailablePaths(short)");
    } 
          
    public int getStsCount()
    {
        // The STS count is taken from the working bundle.
        return bundle1().getStsCount();
    }
    
    public boolean addConnectedPath(short width, short position)
      {
       if(!isInitedRealState)
               initReal();

       try
       {
               // Width and position are packed in the order that the AddConnectedPath wrapper
               // reads; false comes back when a UserException is thrown.
               Object[] args = new Object[2];
               args[0] = new Short(width);
               args[1] = new Short(position);
               Boolean added = ((Boolean)addConnectedPath.get(args)).booleanValue();
               
               return added;
       }
       catch( UserException e )
       {
               db.printStackTrace(e);
       }
       return false;
    } 

    public void removeConnectedPath(short width, short position)
      {
       if( !isInitedRealState )
               initReal();
       try
       {
           // Removal goes through the wrapper's set path, whose setValue override makes the remote
           // removeConnectedPath call.
           Object[] args = new Object[2];
           args[0] = new Short(width);
           args[1] = new Short(position);
           removeConnectedPath.set(args);
       }
       catch( UserException e )
       {
               db.printStackTrace(e);
       }
     }

    public void update( Observable observable, Object msgObj )
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // Any notification from an element drops the cached container, so the next getContainer()
        // looks it up again.
        if( observable instanceof ElementModel )
        {
            setContainer(null);
        }
        else if( observable instanceof CmsObservable )
        {
            // Messages from the dispatcher carry an update type that chooses among deletion, a
            // port-related refresh and a plain refresh.
            IObjectMessageInfo msg = (IObjectMessageInfo)msgObj;
            int updateType = msg.getUpdateType();
            
            if (db.on())
                db.println("PoolModel::update(): Observable = "+observable+", arg = " + EnumStrings.getStrings(eUpdateType.class) [updateType]);
                
            switch (updateType)
            {
            case 0 : // the pool was deleted
                if (db.on)
                    db.println("Deleting the Pool from parent's list " + this);
                    
                // The pool is removed from the node's pool table before dispose() so that no
                // lookup finds a model that is being torn down.
                PoolModelsDelegate poolTab = (PoolModelsDelegate)node.getPoolModels();
                poolTab.remove(this);
                
                this.dispose();                
                break;
            case 1 :
                // set shared pool card ports updated on
                try
                {
                    // The entity index is the message index divided by 0x100, so a message index
                    // of 0x1234 gives entity 0x12.
                    IEntityModel entity = node.getEntityTableModel().getEntityModelByIndex((msg.getIndex()/0x100));
                    // Only ports on a shared pool card start the refresh of every pool on that
                    // card's ports.
                    if( (entity instanceof PortModel) &&
                         ((ModuleModel)entity.getModuleModel_2()).isSharedPoolCard())
                    {
                        if( db.on())
                        {
                            db.println("PoolModel::updateAllPosPorts() called.");
                        }
                        updateAllPosPorts(entity);
                    }
                }
                catch (AbstractCmsNoSuchEntityException ncnsee)
                {
                    if( db.on())
                    {
                        db.printStackTrace(ncnsee);
                    }
                }
                catch (AbstractCmsIOException cioe)
                {
                    if( db.on())
                    {
                        db.printStackTrace(cioe);
                    }
                }
                // Don't break.
                // go to updateLocal();

            case 2 :
                // Case 1 falls through to here, so it always ends with a local refresh as well.
                updateLocal();
                break;

            default :
                {
                 // Unknown update types are logged with a stack trace and change no state.
                 String msgg = "Unknown update message ("+updateType+") on a pool";   
                 db.println( msgg );
                 db.printStackTrace(new IllegalArgumentException(msgg));
                }
               
            }
            
        }
        else
        {
            if (db.on())
                db.println("update(): Unrecognized Observable = "+observable+", arg = " + msgObj);
        }
    }
    
    private void updateAllPosPorts(IEntityModel entity)
    {
        // Each port on the entity's module is mapped to its pool through the port's entity index,
        // and that pool refreshes its caches; this pool may be one of them and is then refreshed
        // again by the fall-through in update().
        if( entity != null )
        {
            IPoolModels poolTab = node.getPoolModels();
            try
            {
                IModuleModel module = entity.getModuleModel_2();
                PoolModel pool = null;
                if( module != null)
                {
                    List ports = Arrays.asList(((ModuleModel)module).getPortModels());
                    Iterator itr = ports.iterator();
                    while( itr.hasNext())
                    {
                        PortModel port = (PortModel)itr.next();
                        if( port != null)
                        {
                            pool = (PoolModel)poolTab.getPoolModel(port.getEntityIndex());
                            if( pool != null)
                            {
                                pool.updateLocal();
                            }
                        }
                    }
                }
            }
            catch (AbstractCmsIOException cioe)
            {
                    if( db.on())
                    {
                        db.printStackTrace(cioe);
                    }
            }
        }    
    }
    
    /**
     * Lazy get method for the Lo Adits in a pool
     * @return the Lo Adits in the pool.
     */
    public synchronized ILoAditModel[] getLoAdits()
    {
        if( !isInitedRealState )
        {
            initReal();
        }
        // Fetched from the node's LO adit collection on first use and kept until updateLocal(),
        // initReal() or dispose() clears it; a null result is looked up again on the next call.
        if (aditModels == null)
            aditModels = ((ConnectionModelsDelegate)node.getConnectionModels()).
                 loAdits.getAditsInPool(this);
             
        if (aditModels != null)
        {
            if (db.on())
                db.println("getLoAdits(): Returning "+aditModels.length+" LoAdits for Pool:"+Integer.toHexString(index));
        }
        else
        {
            if (db.on())
                db.println("getLoAdits(): Returning  NULL  LoAdits for Pool:"+Integer.toHexString(index));
        }

        return aditModels;
    }
    
    public void dispose()
    {
        if (db.on())
            db.println("dispose(): entered");
            
        // Unregistration uses getObjIndex() while the init flag is still true; if the flag were
        // cleared first, getObjIndex() would run initReal() and register the model again.
        if (dispatcher != null)
        {
            try
            {
                dispatcher.deleteObserver(
                    ObjectType.ObjectSonetPool, getObjIndex(), this);
            }
            catch(AbstractCmsIOException e)
            {
                if (db.on())
                {
                    db.println("Exception in disposing of Pool "+e);
                    db.printStackTrace(e);
                }
            }
        }
        // The cached wrappers are disposed, but objIndex is left alone because its dispose() is
        // empty and the index still identifies the pool.
        containerName.dispose();
        bundle1.dispose();
        bundleOnePlusOne.dispose();
        connectedPaths.dispose();
        biggestPathAvailable.dispose();
        includedPath.dispose();
             
        // All cached values
        setContainer(null);
        aditModels = null;
        availPaths = null;
        cachedWidth = -1;
        
        // Clearing the flag lets a later call run initReal() again and register anew.
        isInitedRealState = false;
        super.dispose();
        if (db.on())
            db.println("dispose(): exited");
    }

    public void destroy()
    {
        if (db.on())
            db.println("destroy(): entered");
        // Only the reference is dropped, so from here on getPoolRef() throws for every remote
        // fetch.
        super.destroy();
        
        // don't destroy objects obtained from the server
        poolRef = null;
        
        if (db.on())
            db.println("destroy(): exited");
    }
    
	public boolean isSharedPool( IPoolModel pool )
	{
		// Two distinct pools are shared when they have the same working bundle index and their
		// included paths start on the same HO; the argument must be a PoolModel.
		return  !this.equals( pool ) &&
				((PoolModel)pool).bundle1().getIndex()==bundle1().getIndex() &&
				((PoolModel)pool).includedPath().getStartingIdlHo()==includedPath().getStartingIdlHo();
	}
	
	public PoolModel getSharedPool()
	{
		// Scans the node's pool table and returns the first pool in iteration order that counts as
		// shared, or null; this pool is skipped because equals() rejects it.
		Collection pools = ((PoolModelsDelegate)node.getPoolModels()).getPoolModels();
		Iterator iItr = pools.iterator();
		while(iItr.hasNext())
		{
		    PoolModel temp = (PoolModel)iItr.next();
		    if (isSharedPool(temp))
		    {
		        if (db.on())
		            db.println("getSharedPool(): Returning Shared Pool:"+Integer.toHexString(temp.getIndex())+" for Original Pool:"+Integer.toHexString(index));
		        return temp;
		    }
		}
          
        if (db.on())
            db.println("getSharedPool(): Found no shared pool for Pool:"+Integer.toHexString(index));
		return null;        
	}
         
   public boolean equals( Object obj )
   {
       if(obj instanceof PoolModel)
       {
           // Identity is the object index; getObjIndex() returns -1 when the fetch fails, so two
           // pools that both fail this way count as equal.
           return ((PoolModel)obj).getObjIndex()==getObjIndex();
       }
       return false;
   }
   
   /**
    * Constant hash code; equality is decided by the object index.
    */
   public int hashCode()
   {
       return 0;
   }
   
   public String toString()   
   {
       try
       {
           // A name is shown only while a container is cached; otherwise, or if building it
           // throws, the fallback shows the object index in hex, for example an index of 0x1a2
           // gives Pool[deleted/inaccessible]:1a2.
           if (container != null)
               return "Pool["+
                    container.getName()+
                    "]" +
                    "Entity "+
                    Integer.toHexString(getEntityIndex());   
       }
       catch (Exception e)
       {
           if (db.on())
               db.printStackTrace(e);
       }   
       return "Pool[deleted/inaccessible]:"+Integer.toHexString(index);
   }

    // variables inner class
    class ContainerName extends CachedValue
    {
        public ContainerName( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        /**
         * Empty setValue makes this attribute read-only from the client side.
         */
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            return getPoolRef().containerName();
        }
        /**
         * Gives the wrapper's base class access to the PoolModel that owns it.
         */
        public Object outer() { return PoolModel.this; }
    }
    
    class ObjIndex extends CachedValue
    {
        public ObjIndex( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            // Only used when the value is not already present; setAttributes() normally stores it
            // first.
            return new Integer(getPoolRef().objIndex());
        }
        protected Object cloneValue()
        {
            return  CloneHelper.clone((Integer)value);
        }
        /**
         * Empty update() and dispose() keep the index across refreshes and disposal, which
         * equals() and dispatcher unregistration depend on.
         */
        public void update(){}
        public void dispose(){}
        public Object outer() { return PoolModel.this; }
    }

    class Bundle1 extends CachedValue
    {
        public Bundle1( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            return getPoolRef().bundle1();
        }
        protected Object cloneValue()
        {
            // Builds a new struct from the three fields of the cached one, for both the working
            // and the 1+1 bundle.
            sBundleInfo bundleInfo = (sBundleInfo)value;
            return new sBundleInfo(
                bundleInfo.index,
                bundleInfo.stsCount,
                bundleInfo.bundleType);
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class BundleOnePlusOne extends CachedValue
    {
        public BundleOnePlusOne( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            return getPoolRef().bundleOnePlusOne();
        }
        protected Object cloneValue()
        {
            sBundleInfo bundleInfo = (sBundleInfo)value;
            return new sBundleInfo(
                bundleInfo.index,
                bundleInfo.stsCount,
                bundleInfo.bundleType);
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class ConnectedPaths extends CachedValue
    {
        public ConnectedPaths( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            return getPoolRef().connectedPaths();
        }
        protected Object cloneValue()
        {
            // Copies each path struct, so the copy shares no elements with the cached array; an
            // empty array gives an empty copy.
            sPathInfo[] pathInfoArray = (sPathInfo[])value;
            sPathInfo[] clonedPathInfoArray=new sPathInfo[pathInfoArray.length];
            for(int i = 0; i < pathInfoArray.length; i++ )
            {
                clonedPathInfoArray[i]= new sPathInfo(
                    pathInfoArray[i].pathWidth,
                    pathInfoArray[i].startingSts);
            }
            return clonedPathInfoArray;
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class BiggestPathAvailable extends CachedValue
    {
        public BiggestPathAvailable( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            // The remote short is boxed because the wrappers store Objects; biggestPathAvailable()
            // unboxes it.
            return new Short(getPoolRef().biggestPathAvailable());
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class IncludedPath extends CachedValue
    {
        public IncludedPath( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected void setValue( Object arg ) throws UserException
        {
        }
        protected Object getValue() throws UserException
        {
            return getPoolRef().includedPath();
        }
        protected Object cloneValue()
        {
            // A new struct built from width and starting STS, in the same way as ConnectedPaths
            // copies each element.
            sPathInfo pathInfo = (sPathInfo)value;
            return new sPathInfo(
                pathInfo.pathWidth,
                pathInfo.startingSts);
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class AvailablePaths extends NonCachedValue
    {
        public AvailablePaths( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected Object getValue( Object arg ) throws UserException
        {
            // The argument must be a Short, as supplied by getAvailablePaths().
            return getPoolRef().getAvailablePaths(((Short)arg).shortValue());
        }
        public Object outer() { return PoolModel.this; }        
    }
    
    class AllStsInfo extends NonCachedValue
    {
        public AllStsInfo( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected Object getValue( Object arg ) throws xProvisionError, UserException
        {
            // Expects Short width at index 0 and eVtPathWidth at index 1; any other shape fails
            // the cast.
            Object[] args = ( Object[] )arg;
            Short width = (Short)args[0];
            eVtPathWidth pathWidth = (eVtPathWidth)args[1];
            
            return getPoolRef().getAllStsInfoList(
                width.shortValue(),pathWidth);
        }
        public Object outer() { return PoolModel.this; }
    }
        
    class AutoSelectStsVcatPaths extends NonCachedValue
    {
        public AutoSelectStsVcatPaths( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected Object getValue( Object arg ) throws xProvisionError, UserException
        {
            // Expects width, member count and previous selections as IDL structs, in that order.
            Object[] args = ( Object[] )arg;
            Short width = (Short)args[0];
            Short numMemsNeeded = (Short)args[1];
            sPathStateInfo[] prevSelectedPaths = (sPathStateInfo[])args[2];

            return getPoolRef().getAutoSelectStsPaths(width.shortValue(),
                numMemsNeeded.shortValue(),prevSelectedPaths);
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class AllVtInfo extends NonCachedValue
    {
        public AllVtInfo( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected Object getValue( Object arg ) throws xProvisionError, UserException
        {
            // Expects a single eVtPathWidth at index 0.
            Object[] args = ( Object[] )arg;
            eVtPathWidth width = (eVtPathWidth)args[0];
            
            return getPoolRef().getAllVtInfoList(width);
        }
        public Object outer() { return PoolModel.this; }
    }
    
    class AutoSelectVtVcatPaths extends NonCachedValue
    {
        public AutoSelectVtVcatPaths( NodeModelDelegate node, String name )
        {
            super(node,name);
        }
        protected Object getValue( Object arg ) throws xProvisionError, UserException
        {
            // Same layout as AutoSelectStsVcatPaths, except that the width is an eVtPathWidth.
            Object[] args = ( Object[] )arg;
            eVtPathWidth eWidth = (eVtPathWidth)args[0];
            Short numMemsNeeded = (Short)args[1];
            sPathStateInfo[] prevSelectedPaths = (sPathStateInfo[])args[2];

            return getPoolRef().getAutoSelectVtPaths(eWidth,
                numMemsNeeded.shortValue(),prevSelectedPaths);
        }
        public Object outer() { return PoolModel.this; }
    }


    class AvailableVcatPaths extends NonCachedValue
       {
               public AvailableVcatPaths( NodeModelDelegate node, String name )
               {
                       super(node,name);
               }
               protected Object getValue( Object arg ) throws UserException
               {
                       // Expects Short width and Short member count.
                       Object[] args = ( Object[] )arg;
                       Short width = (Short)args[0];
                       Short numOfMems = (Short)args[1];

                       return getPoolRef().getAvailableVcatPaths(width.shortValue(), numOfMems.shortValue());
               }
               public Object outer() { return PoolModel.this; }
       }

	class AvailableVcatPathsForLO extends NonCachedValue
	{
		public AvailableVcatPathsForLO( NodeModelDelegate node, String name )
		{
			super(node,name);
		}
		protected Object getValue( Object arg ) throws UserException
		{
			// Expects HO width, member count and LO path width, in that order.
			Object[] args = ( Object[] )arg;
			Short hoWidth = (Short)args[0];
			Short numOfMems = (Short)args[1];
			eVtPathWidth loPathWidth = (eVtPathWidth)args[2];

			return getPoolRef().getAvailableVcatPathsForLO(hoWidth.shortValue(), numOfMems.shortValue(), loPathWidth);
		}
		public Object outer() { return PoolModel.this; }
	}

       
    class AddConnectedPath extends NonCachedValue
  {
          public AddConnectedPath( NodeModelDelegate node, String name )
          {
              super(node,name);
          }
          protected Object getValue( Object arg ) throws UserException
          {
                  // Receives the Object[] that addConnectedPath() builds, width first and position
                  // second.
                  Object[] args = ( Object[] )arg;
                  return null;
          }
          public Object outer() { return PoolModel.this; }
    }
    
    class RemoveConnectedPath extends NonCachedValue
      {
              public RemoveConnectedPath( NodeModelDelegate node, String name )
              {
                  super(node,name);
              }
              protected void setValue( Object arg ) throws UserException
              {
                  // Unpacks width and position in the order removeConnectedPath() packed them,
                  // then calls the server.
                  Object[] args = ( Object[] )arg;
                  Short width = (Short)args[0];
                  Short position = (Short)args[1];
                  getPoolRef().removeConnectedPath(width.shortValue(), position.shortValue());
              }
              public Object outer() { return PoolModel.this; }
        }

        
    /**
     *  Method that returns a list of ports in a pool.
     *   
     *   For BLSR's this may return a blsr port or a IPoolModel
     *   
     *    @return  List of the ports in the pool
     */
    public List getPortModels() throws AbstractCmsNoSuchEntityException
    {
        // getEntityModel() refreshes portsList
        getEntityModel();
        // The entity lookup rebuilds portsList as a side effect, so the list returned is the
        // freshly built one and stays the same object until the next rebuild.
        return portsList;
    }
    /**
     * Method that updates the portsList 
     * @param modelName
     */
    private void updatePortsList(EntityModel modelName)
    {
        // For a port of eq type 34 with more than 28 siblings, at most 28 ports are listed,
        // starting at that port.
        int noOfPorts = 28;
        IEntityModel parent = modelName;
        // With no entity the previous list is kept unchanged.
        if( parent == null)
            return;

        boolean isPort=false;
        
        portsList = new LinkedList();
        
        // A port of eq type 34 moves the search up to its module; any other port is listed by
        // itself and the module step below is skipped.
        if ( parent instanceof IPortModel )
        {
            isPort = (parent.getEqType() == 34);
             if(isPort)
            {
                parent = parent.getModuleModel_2();
            }
            else
            {
                portsList.add(parent);
            }
            
        }        
        if(parent instanceof IModuleModel)                    
        {
            List l;
            if(isPort)
            {
                // Example: with 40 such ports and this one at position 5, entries 5 to 32 are
                // taken (28 ports); at position 20 the list ends first, giving entries 20 to 39.
                // When the port is not found or there are 28 or fewer, all are listed.
                l = parent.getDescendantsOfEqType(34);
                int index = l.indexOf(modelName);
                if(l.size() > noOfPorts && index != -1)
                {
                    int i=0;
                    ListIterator li = l.listIterator(index);
                    while(li.hasNext() && i++ < noOfPorts)
                        portsList.add(li.next());
                }
                else
                    portsList.addAll(l);
            }
            else
            {
                // When the entity is a module itself, every descendant of class type 7 is listed.
                l = parent.getDescendantsOfClassType(7);
                portsList.addAll(l);
            }
        }

    }
    
    
    
    /**
     * testing method 
     *
     */
    public final  void dumpAllSts(short width, int type, int protocol)
    {
        try
        {
            // protocol is passed as the circuit type id and width as the circuit size id.
            IPathStateInfo[] stateList = getAllPathStateInfo(protocol, width);
            if( stateList != null )
            {
                db.println( "States: " + stateList.length);
                for( int i = 0; i < stateList.length; i++)
                {
                    PathStateInfo state = (PathStateInfo)stateList[i];
            	    state.getHoNum();
            	    state.getLoNum();
            	    
                    db.println( "Ho Num: " + state.getHoNum() + " LoGroupNum: " + state.getLoNum() + "State: " + state.getPathStateString());
                }
        	}
    
        }
        catch (ProvisionError pe)
        {
            db.println( " dumpAllSts caught provisionError");
        } 
 
        
    }
    
    public final  void dumpAutoSelectStsVcatPath(int width, short numMem, int type)
    {
        try
        {
            // A single HoLoNum with null parts stands for the previously selected path; type is
            // the circuit type id and width the size id.
            IHoLoNum[] selectedHoPaths = new HoLoNum[1];
            selectedHoPaths[0] = new HoLoNum(null, null);
            
            db.println( "Ho Num: " + width + "Mems: " + numMem);
            IHoLoNum[] stateInfo = getAutoSelectVcatPaths(type, width, numMem , selectedHoPaths);
            if( stateInfo != null )
            {
                db.println( "States: " + stateInfo.length);
                for( int i = 0; i < stateInfo.length; i++)
                {
                    HoLoNum holo = (HoLoNum)stateInfo[i];
                    db.println( "Ho Num: " + holo.getHoNum() + " LoNum: " + holo.getLoNum());
                }
           }
        }
        catch (ProvisionError pe)
        {
            db.println( " dumpAllSts caught provisionError");
        } 
        
        
    }
    public final  void dumpAllVts(int width, int type)
    {
        try
        {
            // type is used as the circuit type id and width as the size id.
            IPathStateInfo[] stateInfo = getAllPathStateInfo(type, width);
            db.println( "States: " + stateInfo.length);
            if( stateInfo != null )
            {
                for( int i = 0; i < stateInfo.length; i++)
                {
                    PathStateInfo state = (PathStateInfo)stateInfo[i];
                    db.println( "Ho Num: " + state.getHoNum() + " LoNum: " + state.getLoNum() +  " State: " + state.getPathStateString());
                }
           }
        }
        catch (ProvisionError pe)
        {
            db.println( " dumpAllSts caught provisionError");
        } 
        
        
    }
 
    public final  void dumpAutoSelectVtVcatPath(int width, short numMem, int type)
    {
        try
        {
            // Same call as dumpAutoSelectStsVcatPath; whether HO or LO selection runs depends only
            // on the circuit type passed.
            IHoLoNum[] selectedHoPaths = new HoLoNum[1];
            selectedHoPaths[0] = new HoLoNum(null, null);
            
            db.println( "Vt Num: " + width + "Mems: " + numMem);

            IHoLoNum[] stateInfo = getAutoSelectVcatPaths(type, width, numMem, selectedHoPaths);
            if( stateInfo != null )
            {
                db.println( "dumpAutoSelectVtVcatPath returned " + stateInfo.length);
                for( int i = 0; i < stateInfo.length; i++)
                {
                    HoLoNum holo = (HoLoNum)stateInfo[i];
                    db.println( "Ho Num: " + holo.getHoNum() + " LoNum: " + holo.getLoNum());
                }
           }
        }
        catch (ProvisionError pe)
        {
            db.println( " dumpAllSts caught provisionError");
        }
        
    }

    }
