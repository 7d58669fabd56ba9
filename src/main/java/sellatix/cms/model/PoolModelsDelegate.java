/*
 * Keeps one PoolModel per SONET pool on a node in a map keyed by the pool's objIndex, with one
 * delegate per NodeModelDelegate obtained through getInstance. init registers for pool-list events
 * and builds the map. Later update messages either refresh this model or rerun updateStructure.
 * That method fetches the node's pool attributes, diffs them against the map with
 * PoolModelFactory, applies deletes, changes and additions under the map lock, and notifies
 * observers when pools appeared or vanished. Lookups turn an entity index into a working or
 * protect pool via the element model type. dispose or destroy end the lifecycle.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.sPoolAttributes;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.omg.CORBA.UserException;

public class PoolModelsDelegate extends Model implements IPoolModels {

    /**
     * Node query that returns the full sPoolAttributes array; read only by PoolModelFactory during
     * a structure update.
     */
    private SonetPools sonetPools;
    /**
     * Turns a Pool reference into its objIndex through getValue; used when equivalence matching
     * fails and by getObjIndexFromPool.
     */
    private ObjIndex objIndex;
    private EventDispatcher dispatcher;
    private NodeModelDelegate nmd;
    /**
     * Keys are Integer objIndex values and values are PoolModel objects; each access below
     * synchronizes on this map. destroy sets it to null.
     */
    private TreeMap poolModels;

    private class ObjIndex extends NonCachedValue {

        public ObjIndex( NodeModelDelegate nmd, String key ) {
            super( nmd, key );
        }

        public Object getValue( Object poolRef ) throws UserException {
            // Asks the remote pool for its index and boxes it so the result can serve directly as
            // a poolModels key.
            return new Integer( ((Pool) poolRef).objIndex() );
        }

        public Object outer( ) {
            return PoolModelsDelegate.this;
        }
    }

    private class SonetPools extends NonCachedValue {

        public SonetPools( NodeModelDelegate nmd, String key ) {
            super( nmd, key );
        }

        public Object getValue( ) throws UserException {
            // Reaches the node through the IOR repository's SONET reference; a remote failure
            // surfaces as UserException to the caller of get.
            return node.getIorRepository().getSonetRef().getSonetPools( );
        }

        public Object outer( ) {
            return PoolModelsDelegate.this;
        }
    }
    
     // singleton construction
    private static NodeSingletonFactory<PoolModelsDelegate> sfactory = new NodeSingletonFactory<PoolModelsDelegate>( PoolModelsDelegate.class );
    /**
     * The constructor is private, so this factory is the only source of instances and hands back
     * the delegate kept for the given node.
     */
    public static PoolModelsDelegate getInstance( NodeModelDelegate nmd ) {
        return sfactory.getInstance( nmd );
    }
    private PoolModelsDelegate( NodeModelDelegate nmd ) {
        super( null );
        setDebug( new PMDDebug( nmd.db ) );
        this.nmd = nmd;
        index = 0; // no real index for this, it is just a list.
        // The dispatcher stays null until init, so dispose or destroy before init have no observer
        // to remove.
        dispatcher = null;
        poolModels = new TreeMap( );
        sonetPools = new SonetPools( this.nmd, "PoolModels::sonetPools" );
        objIndex = new ObjIndex( this.nmd, "PoolModels.objIndex" );
    }

    public void init( ) {
        super.init0( );
        // Registers for pool-list events on object 0 before the first build, then fills the map
        // from the node once.
        dispatcher = nmd.getDispatcher( );
        if ( dispatcher != null ) {
            dispatcher.addObserver( ObjectType.ObjectSonetPoolList, 0, this );
        }
        updateStructure( );
    }

    public INodeModel getNodeModel( ) {
        return nmd;
    }
    
    public NodeModelDelegate getNodeModelDelegate() {
        return nmd;
    }

    private void updateStructure( ) {
        if ( db.on ) {
            db.println( "updateStructure START ---" );
        }
        // A new factory for each pass, so its poolArray starts empty and reflects only this fetch.
        PoolModelFactory pmf = new PoolModelFactory( nmd );
        // All three sets order by objIndex through PoolComparator; added and changed receive
        // sPoolAttributes, while deleted receives PoolModel objects taken from the map.
        Set added = new TreeSet( new PoolComparator( ) );
        Set deleted = new TreeSet( new PoolComparator( ) );
        Set changed = new TreeSet( new PoolComparator( ) );
        
        // Diff and apply both run under the map lock, so readers that also lock the map never see
        // a half-applied update.
        synchronized ( poolModels ) {
            pmf.captureChanges( poolModels, added, deleted, changed );

            // handle delete elems
            Iterator it;
            // Deletes run first: each vanished pool is destroyed and then its key is dropped from
            // the map.
            for ( it = deleted.iterator( ); it.hasNext( ); ) {
                PoolModel poolModel = (PoolModel) it.next( );
                poolModel.destroy( );
                remove( poolModel );
            }

            // handle update elems using the Iterator
            for ( it = changed.iterator( ); it.hasNext( ); ) {
                sPoolAttributes poolAttrs = (sPoolAttributes) it.next( );
                // A changed entry was found under this key during the diff, so find returns the
                // existing model; its reference is replaced before updateLocal refreshes it.
                PoolModel poolModel = find( new Integer( poolAttrs.objIndex ) );
                poolModel.setPoolRef( poolAttrs.poolRef );
                poolModel.updateLocal( );
            }

            // handle added elems using the Iterator
            for ( it = added.iterator( ); it.hasNext( ); ) {
                sPoolAttributes poolAttrs = (sPoolAttributes) it.next( );
                // Each new model is initialised before it is published into the map under its
                // objIndex.
                PoolModel poolModel = new PoolModel( nmd, poolAttrs, null );
                poolModel.init( );
                poolModels.put( new Integer( poolAttrs.objIndex ), poolModel );
            }
        }
	if ( db.on ) {
            db.println( "# added " + added.size( ) + ", # deleted " + deleted.size( ) + ", #changed" + changed.size( ) );
        }
        
        // Only additions or removals send a notice, and both send ADDED; a pass with changed pools
        // only refreshes those pools and sends nothing from here.
        if ( !added.isEmpty( ) || !deleted.isEmpty( ) ) {
            if ( db.on ) {
                db.fine( "sending UPDATE_STRUCTURE (ADDED)" );
            }
            setChanged( );
            notifyObservers( ModelUpdateType.ADDED );
        }
	
        if ( db.on ) {
            db.println( "updateStructure --- FINISH" );
        }
    }

    /**
     * Handles dispatcher messages; when obs is a CmsObservable, args must be an IObjectMessageInfo
     * or the cast fails.
     */
    public void update( Observable obs, Object args ) {
        
        if ( obs instanceof CmsObservable ) {
            // arrival of pool list indicates a change to the pool structure. may need
            // to delete or add or change existing ones. so remember the change and pass it
            // along to any listeners.
            int updateType = ( (IObjectMessageInfo) args ).getUpdateType( );
            if ( db.on ) {
                db.println( nmd.dbName( ) + " update(" + obs + ", " + EnumStrings.getStrings( eUpdateType.class )[updateType] + ")" );
            }

            switch ( updateType ) {
                // Type 1 marks this model changed and refreshes it through updateLocal without
                // refetching the pool list.
                case 1:
                    setChanged();
                    updateLocal();
                    break;
                case 2:
                    // pool structure has changed
                    // update pool models
                    updateStructure();
                    break;
                // Type 0 is accepted and ignored.
                case 0:
                    break;
                // Unknown types are logged as severe; the stack trace is printed only with debug
                // on, and nothing is thrown.
                default:
                    String errorMsg = "Unknown update message (" + updateType + ") on pool models";
                    db.severe( errorMsg );
                    if ( db.on ) {
                        db.printStackTrace( new IllegalArgumentException( errorMsg ) );
                    }
            }
        } else {
            if ( db.on ) {
                db.println( "update(): Unrecognized Observable = " + obs + ", arg = " + args );
            }
        }
    }

    /**
     * Unregistering first stops further pool-list events from reaching this delegate while its
     * pools are torn down; then each pool is disposed, the map emptied and the base dispose run.
     */
    public void dispose( ) {
        if ( db.on ) {
            db.fine( "dispose" );
        }
        if ( dispatcher != null ) {
            dispatcher.deleteObserver( ObjectType.ObjectSonetPoolList, 0, this );
        }
        synchronized ( poolModels ) {
            Iterator it = poolModels.values( ).iterator( );
            while ( it.hasNext( ) ) {
                ( (PoolModel) it.next( ) ).dispose( );
            }
            poolModels.clear( );
        }
        super.dispose( );
    }

    /**
     * Unlike dispose, the base destroy runs first, pools are destroyed rather than disposed, and
     * the map reference itself is dropped.
     */
    public void destroy( ) {
        if ( db.on ) {
            db.fine( "destroy" );
        }
        super.destroy( );
        if ( poolModels != null ) {
            synchronized ( poolModels ) {
                Iterator it = poolModels.values( ).iterator( );
                while ( it.hasNext( ) ) {
                    ( (PoolModel) it.next( ) ).destroy( );
                }
                poolModels.clear( );
                poolModels = null;
            }
        }
        dispatcher = null;
    }
    
    /**
     * Put-if-absent on objIndex: the first model stored under a key stays, and a later model with
     * the same index is not stored; the stored one is returned either way.
     */
    private synchronized PoolModel addPool( PoolModel model ) {
        PoolModel retModel = null;
        synchronized ( poolModels ) {
            Integer key = new Integer( model.getObjIndex( ) );
            if ( !poolModels.containsKey( key ) ) {
                poolModels.put( key, model );
            }
            retModel = (PoolModel) ( poolModels.get( key ) );
        }
        return retModel;
    }

    /**
     * Adds a PoolModel to the list and returns the resulting PoolModel. This will
     * generally be the one passed into the call except in the case where the
     * one in the list already was there and it is different from the one
     * passed in.
     * @param model PoolModel to add to the list.
     * @return resulting PoolModel. Can be a different instance than the param.
     */
    public PoolModel add( PoolModel model ) {
        // Comparing by identity tells whether the given model went into the map or an earlier one
        // with the same index was kept.
        PoolModel retModel = addPool( model );
        // The notice is sent only when the given instance was actually stored under the key.
        if ( retModel == model ) {
            this.setChanged();
            this.notifyObservers( ModelUpdateType.ADDED );
        }
        return retModel;
    }

    /**
     * @return A Collection of PoolModel objects.
     */
    public Collection getPoolModels( ) {
        // TreeMap.clone is a shallow copy, so the returned values view belongs to the copy: later
        // adds or removes in poolModels do not show in it, though the PoolModel objects are
        // shared.
        Collection coll = null;
        synchronized ( poolModels ) {
            coll = ( (Map) poolModels.clone( ) ).values( );
        }
        return coll;
    }

    /**
     * Returns the pools that contain the entity; for a 2-fiber Blsr the protect pool is added too.
     * @return An array of IPoolModel objects.
     */
    public IPoolModel[] getPoolModels( int entIndex ) {
        // return only the pools that contain the entity
        List retPoolList = new ArrayList( );  // contains the results.
        // If the element lookup fails, an empty array is returned. Otherwise the working pool is
        // always added, even when getPoolModel returns null.
        try {
            ElementModel elementModel = nmd.getElementModelsDelegate().getElementModel( entIndex );
            if ( db.on( ) ) {
                db.println( "Element Model type = " + EnumStrings.getStrings( eElementType.class )[elementModel.getType( )] );
            }
            retPoolList.add( this.getPoolModel( entIndex ) );
            // for blsr 2-fiber, either work or protect
            if ( elementModel.getType() == 2 ) {
                if ( db.on( ) ) {
                    db.println( "Adding protect pool of 2F BlsrModel line model" );
                }
                // The second entry is the protect pool found for the same entity index.
                retPoolList.add( this.getProtectPoolModel( entIndex ) );
            }

        } catch ( AbstractCmsNoSuchElementException ex ) {
            if ( db.on( ) ) {
                db.printStackTrace( ex );
            }
        }
        if ( db.on( ) ) {
            db.println( "returnPoolList: " + retPoolList.size( ) + "(size), " + retPoolList );
        }
        // toArray with a zero-length typed array returns an IPoolModel array sized to the list,
        // here zero, one or two entries.
        return (IPoolModel[]) retPoolList.toArray(new IPoolModel[0]); // make the arrayList in to an array.
    }

    /**
     * Unprotected and 1+1 elements have a single pool whatever the index; a Blsr element needs the
     * index to choose its pool. Other element types or an unknown index give null.
     */
    public IPoolModel getPoolModel( int entityIndex ) {
        ElementModel elementModel = null;
        try {
            elementModel = nmd.getElementModelsDelegate().getElementModel( entityIndex );
        } catch ( AbstractCmsNoSuchElementException ex ) {
            if ( db.on( ) ) {
                db.println( "Could not find ElementModel for entityIndex" );
            }
            return null;
        }
        if ( elementModel instanceof UnprotectedLineModel ) {
            if ( db.on( ) ) {
                db.println( "EntityIndex of unprotected line model" );
            }
            UnprotectedLineModel unprotLineModel = (UnprotectedLineModel) elementModel;
            return unprotLineModel.getPoolModel( );
        } else if ( elementModel instanceof OnePlusOneModel ) {
            if ( db.on( ) ) {
                db.println( "EntityIndex of OnePlusOne line model" );
            }
            OnePlusOneModel onePlusOneModel = (OnePlusOneModel) elementModel;
            return onePlusOneModel.getPoolModel( );
        } else if ( elementModel instanceof BlsrModel ) {
            if ( db.on( ) ) {
                db.println( "EntityIndex of BlsrModel line model" );
            }
            BlsrModel blsrLineModel = (BlsrModel) elementModel;
            return blsrLineModel.getPoolModel( entityIndex );
        } else {
            return null;
        }
    }

    /**
     * Only Blsr elements yield a protect pool. For 4-fiber the index must equal the east or west
     * protect entity index; for 2-fiber it must equal the east or west entity index itself.
     */
    public IPoolModel getProtectPoolModel( int entityIndex ) {
        ElementModel elementModel = null;
        try {
            elementModel = nmd.getElementModelsDelegate().getElementModel( entityIndex );
        } catch ( AbstractCmsNoSuchElementException ex ) {
            if ( db.on( ) ) {
                db.println( "Not found ElementModel for entityIndex " + entityIndex );
            }
            return null;
        }
        if ( db.on( ) ) {
            db.println( "Found ElementModel for entityIndex " + entityIndex );
        }
        if ( elementModel instanceof UnprotectedLineModel ) {
            if ( db.on( ) ) {
                db.println( "No Protect Pool for Unprotected LineModel" );
            }
            return null;
        } else if ( elementModel instanceof OnePlusOneModel ) {
            if ( db.on( ) ) {
                db.println( "getProtectPoolModel: Unspported for OnePlusOneModel" );
            }
            return null;
        } else if ( elementModel instanceof BlsrModel ) {
            // model could be for 2F or 4F Blsr
            // so do a check for entity index lookup
            int foundEast = 0;
            // The flags act as booleans set to 0 or 1; east is checked before west, so an index
            // matching both picks east.
            int foundWest = 0;
            BlsrModel blsrModel = (BlsrModel) elementModel;
            if(elementModel.getTypeEnum() == eElementType.BLSR_4_WIRE) {
                if(blsrModel.getEastProtectEntityIndex() == entityIndex) {
                    foundEast = 1;
                } else if (blsrModel.getWestProtectEntityIndex() == entityIndex) {
                    foundWest = 1;
                } else {
                    if (db.on()) {
                        db.println("Wrong entity Index for Protect Pool of 4F Blsr");
                    }
                }
            } else { // this is 2F Blsr
                if(blsrModel.getEastEntityIndex() == entityIndex) {
                    foundEast = 1;
                } else if (blsrModel.getWestEntityIndex() == entityIndex) {
                    foundWest = 1;
                } else {
                    if (db.on()) {
                        db.println("Wrong entity Index for Protect Pool of 2F Blsr");
                    }
                }
            }
            if(foundEast == 1) {
                if (db.on()) {
                    db.println("Returning Protect Pool of Blsr East");
                }
                return blsrModel.getEastProtectPoolModel( );
            } else if (foundWest == 1) {
                if (db.on()) {
                    db.println("Returning Protect Pool of Blsr West");
                }                
                return blsrModel.getWestProtectPoolModel();
            } else {
                if (db.on()) {
                    db.println("Wrong entity Index for Protect Pool of Blsr");
                }
                return null;
            }
        } else {
            if ( db.on( ) ) {
                db.println( "Unknown element model type for entityIndex " + entityIndex );
            }
            return null;
        }
    }

    /**
     * Two-step search: a scan by CORBA _is_equivalent under the map lock, then a lookup by the
     * objIndex read from the reference. Returns null if neither finds a pool or reading the index
     * throws UserException.
     */
    public PoolModel find( Pool poolRef ) throws AbstractCmsIOException {
        PoolModel retModel = null;
        try {
            synchronized ( poolModels ) {
                Iterator it = poolModels.values( ).iterator( );
                while ( it.hasNext( ) ) {
                    PoolModel poolModel = (PoolModel) it.next( );
                    if ( poolRef._is_equivalent( poolModel.getPoolRef( ) ) ) {
                        retModel = poolModel;
                        if ( db.on ) {
                            db.println( "Found Pool based on _is_equivalent" );
                        }
                        break;
                    }
                }
            }
            if ( retModel == null ) {
                if ( db.on ) {
                    db.println( "Cannot find Pool based on _is_equivalent using Index" );
                }
                // The fallback runs outside the lock; find(Integer) takes the lock again itself.
                retModel = find( (Integer) objIndex.get( poolRef ) );
            }
        } catch ( UserException ex ) {
            if ( db.on ) {
                db.println( "user exception in find " + ex );
            }
            db.printStackTrace(ex);
        }
        return retModel;
    }

    public PoolModel find( Integer objIndex ) {
        PoolModel retModel = null;
        // A null index returns null without touching the map.
        if ( objIndex != null ) {
            synchronized ( poolModels ) {
                retModel = (PoolModel) poolModels.get( objIndex );
            }
        }
        return retModel;
    }

    public Integer getObjIndexFromPool( Pool poolRef ) throws NoSuchPoolException {
        Integer key;
        try {
            key = (Integer) objIndex.get( poolRef );
        } catch ( UserException ex ) {
            // The remote UserException is replaced by NoSuchPoolException, so callers see a
            // model-level exception.
            throw new NoSuchPoolException( "No such pool exists." );
        }
        return key;
    }

    /**
     * Is called by PoolModel when it is destroyed. At this point
     * pool has no information. So just remove it from the list maintained
     * by this class.
     */
    void remove( PoolModel poolModel ) {
        // The key is the pool's own objIndex; removing a key that is already gone changes nothing.
        if ( db.on ) {
            db.println( "remove(" + poolModel + ")" );
        }
        synchronized ( poolModels ) {
            poolModels.remove( new Integer( poolModel.getObjIndex( ) ) );
        }
    }

    public String toString( ) {
        return "PMD[" + nmd.dbName( ) + "]";
    }

    /**
     * Handles the building of the PoolModels collection (from data acquired from the
     * node) and the capturing of the changes to that collection (as part of a specific update).
     * The construction of this contruction of the entity simply caches the references and captures
     * changes that take place in a method call.
     */
    private class PoolModelFactory {

        private NodeModelDelegate nmd;
        /**
         * Filled by fetchPoolsFromNode and left null if the fetch threw, which captureChanges
         * takes as nothing to do.
         */
        private sPoolAttributes[] poolArray;

        public PoolModelFactory( NodeModelDelegate nmd ) {
            this.nmd = nmd;
        }

        // gets the array of pools from the node.
        private void fetchPoolsFromNode( ) {
            try {
                poolArray = (sPoolAttributes[]) sonetPools.get( );  // get from the node.
                if ( db.on ) {
                    db.println( "Got " + poolArray.length + " pools from node." );
                }
            } catch ( UserException ex ) {
                db.fine( "Caught " + ex + " in PoolModelFactory.fetchPoolsFromNode" );
                if ( db.on ) {
                    db.printStackTrace( ex );
                }
            }
        }

        /**
         * Example: map keys {1, 2, 3} and node indexes {2, 3, 4} give added {4}, deleted {model
         * 1}, and 2 or 3 in changed only if their reference differs or cannot be read.
         */
        public void captureChanges( TreeMap currPoolModels, Set added, Set deleted, Set changed ) {
            boolean poolRefException = false;
            Pool poolRef = null;
            // When the fetch fails, poolArray stays null and no changes are captured.
            fetchPoolsFromNode( ); // Fetch the array of sPoolAttributes from the node.
            if ( poolArray == null ) {
                return;
            }
            Set newObjIndexKeySet = new TreeSet( ); // This is filled with new objIndex values found
                                                    // in the poolArray

            for ( int i = 0; i < poolArray.length; i++ ) {
                // iterate over the newPoolList and check to see if it is in the currPoolList.
                // if not in it, then it's an additional entry.
                Integer newKey = new Integer( poolArray[i].objIndex );
                // Membership is decided by objIndex alone; the node's order in poolArray does not
                // matter.
                if ( !currPoolModels.containsKey( newKey ) ) {
                    // this is a new pool entry. so make the pool.
                    added.add( poolArray[i] );
                } else {
                    // poolList already has it. see if the pool is up-to-date
                    // by checking if the poolRef is the same.
                    PoolModel currPoolModel = find( newKey );
                    try {
                        poolRef = currPoolModel.getPoolRef( ); // get the poolRef
                    } catch ( CmsObjectNotExistException ex ) {
                        // An unreadable reference marks the existing pool as changed, so
                        // updateStructure gives it the node's reference.
                        poolRefException = true; // if we can't get poolref, It probably has been deleted
                    }
                    // References are compared by identity, so a fresh reference object from the
                    // node counts as a change even when it names the same pool.
                    if ( poolRefException || poolArray[i].poolRef != poolRef ) {
                        changed.add( poolArray[i] );
                    }
                    // The flag is declared outside the loop, so it must be cleared before the next
                    // element.
                    poolRefException = false; //reset flag
                }
                newObjIndexKeySet.add( newKey );
            }

            // now we calc what has to be deleted. this is all the currObjIndexs
            // minus all thenewObjIndexKeySet. We save this info for later
            Map deletedPools = (Map) ( currPoolModels.clone( ) );
            deletedPools.keySet( ).removeAll( newObjIndexKeySet );
            deleted.addAll( deletedPools.values( ) );
        }
    }

    /**
     * This is a Comparador for sPoolAttributes. Used by the PoolModelFactory
     * to capture changes between 2 lists of them.
     */
    private class PoolComparator implements Comparator {

        /**
         * All PoolComparator instances count as equal, since they order the same way.
         */
        public boolean equals( Object obj ) {
            return ( obj instanceof PoolComparator );
        }

        /**
         * Orders sPoolAttributes by objIndex. When only o1 is sPoolAttributes the result is 1;
         * when o1 is anything else the result is -1.
         */
        public int compare( Object o1, Object o2 ) {
            int retValue = -1;
            if ( o1 instanceof sPoolAttributes ) {
                if ( o2 instanceof sPoolAttributes ) {
                    retValue = ComparisonUtil.compare( ( (sPoolAttributes) o1 ).objIndex, ( (sPoolAttributes) o2 ).objIndex );
                } else {
                    retValue = 1;
                }
            }
            return retValue;
        }
    }
    
    /** Used for debugging. */
    public class PMDDebug extends SDebug {
        /**
         * Name passed to SDebug for this delegate's debug channel.
         */
        private static final String MY_DEBUG_KEY = "PMD";
        public PMDDebug( KDebug db ) {
            super( db, MY_DEBUG_KEY );
        }
        
        public final void dump( ) {
            synchronized ( poolModels ) {
                // Prints each pool model's toString, one per line, while holding the map lock.
                if ( poolModels == null || poolModels.size( ) == 0 ) {
                    db.println( "No Pool Models!" );
                } else {
                    Iterator it = poolModels.values( ).iterator( );
                    while ( it.hasNext( ) ) {
                        PoolModel model = (PoolModel) it.next( );
                        db.println( model.toString( ) );
                    }
                }
            }
        }
        
        public final void rebuild( ) {           
            // Forces output on for one rebuild and then restores the saved flag, so a quiet
            // channel still logs one full updateStructure pass.
            boolean savedFlag = db.on();
            if (! savedFlag) {
                db.set(true);
            }
            updateStructure();
            db.set(savedFlag);
        }
        
        public final void dumpAllSts(int slot, int port, int hoNum, int loGroup, int extra) 
        {
            db.println("Ho Num: " + hoNum + "LoGroupNum: " + loGroup);
            PoolModel pm = findPoolForSlot(slot, port);
            if (pm != null) {
                // The cast to short keeps the low 16 bits: 70000 becomes 4464.
                pm.dumpAllSts((short)hoNum, loGroup, extra);
            }
        }
        
         public final void dumpAllVt(int slot, int port, int loGroup, int vtNum) 
        {
            db.println("LoGroupNum: " + loGroup);
            PoolModel pm = findPoolForSlot(slot, port);
            if (pm != null) {
                pm.dumpAllVts(loGroup, vtNum);
            }
        }
         
        /**
         * Walks from slot entity to its first child as a ModuleModel, then to the port whose first
         * port number equals port, then to the working pool for that port's entity index. Each
         * missing step is logged and null is returned.
         */
        private PoolModel findPoolForSlot(int slot, int port) {
            db.println("Slot: " + slot + "Port: " + port);
            try {
                IEntityModel emdl = nmd.getEntityTableModel().getEntityModelBySlot(slot);
                db.println("Ent: " + emdl);
                if (emdl != null) {
                    List l = emdl.getChildren();
                    IEntityModel mm = null;
                    if (l.size() > 0) {
                        mm = (IEntityModel)l.get(0);
                    } else {
                        db.println("Entity.getChildren returned empty list");

                    }
                    PortModel pdl = null;
                    if (mm != null)  {
                        ModuleModel moduleModel = (ModuleModel) mm;
                        PortModel ports[] = moduleModel.getPortModels();
                        db.println(" num ports: " + ports.length);
                        for (int i = 0; i < ports.length; i++) {
                            db.println(" iterating: " + ports[i]);
                            int[] pNum = ports[i].getPortNum();
                            db.println("portnum: " + pNum[0]);
                            // Only the first element of the port number array is compared with the
                            // requested port.
                            if (pNum[0] == port) {
                                pdl = ports[i];
                                break;
                            }
                        }
                        int entityIndex = pdl.getEntityIndex();
                        PoolModel pm = (PoolModel)nmd.getPoolModels().getPoolModel(entityIndex);
                        db.println("Pool: " + pm);
                        if (pm != null) {
                            return pm;
                        } else {
                            db.println("No Pool model returned");
                        }
                    } else {
                        db.println("Null Module model returned");
                    }
                } else {
                    db.println("Null Entity model returned");
                }
            } catch (AbstractCmsNoSuchEntityException ex) {
                db.println("No such Entity Exception caught");
            }
            return null;
        }
        
        public final void dumpAutoSelectStsVcatPath(int slot, int port, int hoNum, int mems, int extra)
        {
            db.println("Ho Num: " + hoNum + "Mems: " + mems);
            PoolModel pm = findPoolForSlot(slot, port);
            if (pm != null) {
                // Both counts are narrowed to short the same way as in dumpAllSts before the pool
                // dumps its auto-selected path.
                pm.dumpAutoSelectStsVcatPath((short)hoNum, (short)mems, extra);
            }
        }
        
        public final void dumpAutoSelectVtVcatPath(int slot, int port, int vtNum, int mems, int extra)
        {
            db.println("Vt Num: " + vtNum + "Mems: " + mems);
            PoolModel pm = findPoolForSlot(slot, port);
            if (pm != null) {
                // Only the member count is narrowed to short; vtNum is passed unchanged.
                pm.dumpAutoSelectVtVcatPath(vtNum, (short)mems, extra);
            }
        }
        
    }
    
}
