/*
 * Keeps the node's low-order VT ADIT connections as LoAditModel objects in the inherited
 * connectionModels map, keyed by each item's objIndex, and keeps that map in step with the
 * SonetFactory. Each remote read goes through a small NonCachedValue subclass that calls the
 * factory obtained from the container. The map is filled lazily: the first public access or
 * dispatcher message runs initReal, which discovers the items and then inits each model. init
 * subscribes to connection-list messages; a structure message rereads the index list, adds models
 * for new indexes, deletes models for vanished ones and notifies observers when something was
 * added.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.VtAdit;
import sellatix.cms.idl.SonetTopology.sVtAditItem;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class LoAdits extends Connections implements Observer {


	private final static String MY_DEBUG_KEY = "LoAdits";

	/**
	 * container supplies the factory reference and updateLocal; node is taken from it in the
	 * constructor and handed to every helper and model.
	 */
	ConnectionModelsDelegate container;
	NodeModelDelegate node;

	/**
	 * Remote-read helpers, one per factory call, all built in the constructor and named for debug
	 * output.
	 */
	GetVtAdits getVtAdits;
	GetConnectionObjIndex getConnectionObjIndex;
	GetVtAditList getVtAditList;
	GetVtAditIndexes getVtAditIndexes;
	GetVtAditItem getVtAditItem;

	/**
	 * Set true by initReal before discovery starts and reset by dispose, so an access after
	 * dispose runs discovery again.
	 */
	private boolean isInitedRealState;

	/**
	 * Null until init runs; dispose only deregisters when init found a dispatcher.
	 */
	private EventDispatcher dispatcher;

	private LoAditDebug db;
	
	/**
	 * Returns the full sVtAditItem array from the factory; read by getVtAditItems for discovery.
	 */
	private class GetVtAditList extends NonCachedValue {
		public GetVtAditList( NodeModelDelegate connectionIfc, String text)
		{
			super(connectionIfc, text );
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException {
			return getSonetFactoryRef().
							getVtAditList();
		}


		public Object outer()
		{
			return LoAdits.this;
		}
	}


	private class GetVtAdits extends NonCachedValue {
		public GetVtAdits( NodeModelDelegate connectionIfc, String text)
		{
			super(connectionIfc, text );
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException {
			return getSonetFactoryRef().
							getVtAdits();
		}


		public Object outer()
		{
			return LoAdits.this;
		}
	}


	/**
	 * Unlike the other helpers, it asks the given VtAdit reference for its objIndex and boxes it
	 * as the Integer key used in connectionModels.
	 */
	private class GetConnectionObjIndex extends NonCachedValue {
		public GetConnectionObjIndex( NodeModelDelegate connectionIfc, String text)
		{
			super(connectionIfc, text );
		}

		public Object getValue(Object connection)
			throws org.omg.CORBA.UserException {
			int circuitId = ((VtAdit)connection).objIndex();
			return new Integer(circuitId);
		}


		public Object outer()
		{
			return LoAdits.this;
		}
	}


	/**
	 * Returns the int[] of current item indexes, which getVtAditIndexes below turns into a
	 * Collection.
	 */
	private class GetVtAditIndexes extends NonCachedValue {
		public GetVtAditIndexes( NodeModelDelegate connectionIfc, String text)
		{
			super(connectionIfc, text );
		}

		protected Object getValue()
			throws org.omg.CORBA.UserException {
			if (db.on) db.println("Calling getVtAditIndexes");
			return getSonetFactoryRef().
							getVtAditIndexes();
		}


		public Object outer()
		{
			return LoAdits.this;
		}
	}


	/**
	 * Takes an Integer objIndex and fetches that one item; a checked UserException such as
	 * xNoSuchConnection propagates to the caller.
	 */
	private class GetVtAditItem extends NonCachedValue {
		public GetVtAditItem( NodeModelDelegate connectionIfc, String text)
		{
			super(connectionIfc, text );
		}

		protected Object getValue(Object obj)
			throws org.omg.CORBA.UserException {
			return getSonetFactoryRef().
						getVtAditItem(((Integer)obj).intValue());
		}


		public Object outer()
		{
			return LoAdits.this;
		}
	}


/**  Debug helper for LoAdits, registered under MY_DEBUG_KEY, with
     * commands to update the structure and print the connections.
     */
    public class LoAditDebug extends SDebug {

	LoAditDebug(SDebug parent) {
		super(parent, MY_DEBUG_KEY);
	}

	/**
	 * Lets the debug console force the same reconciliation a structure message triggers, but
	 * without notifying observers.
	 */
	public final void update() {
		updateVtAditStructure();
	}

	public final void printConnections() {
		db.println("Printing List of LoAdits \n");
		printConnectionString(this);
	}
    }


	/**
	 * Builds the helpers but does no remote work; the dispatcher stays null and the map empty
	 * until init and the first access.
	 */
	public LoAdits(ConnectionModelsDelegate container)
	{
		this.container = container;

		this.node = container.node;

		db = new LoAditDebug( node.db );

          //Create the NonCachedValue(s)
	getVtAdits = new GetVtAdits( node, "LoAdits.getVtAdits");
	getConnectionObjIndex = new GetConnectionObjIndex( node, "LoAdits.getConnectionObjIndex");
        getVtAditList = new GetVtAditList( node, "LoAdits.getVtAditList" );
        getVtAditIndexes = new GetVtAditIndexes( node, "LoAdits.getVtAditIndexes");
        getVtAditItem = new GetVtAditItem( node, "LoAdits.getVtAditItem" );
        this.dispatcher = null; 
    }


    private SonetFactory getSonetFactoryRef() {
	return container.getSonetFactoryRef();
    }

	public void init()
	{
		// With no dispatcher the instance is never told of changes and only reconciles through
		// updateStructure or the debug update.
		dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectStsConnectionList, 0, this);
		}
	}
    
    	// lazy init
    	private synchronized void initReal() {
	    // The flag is set before discover, so a re-entrant call from the same thread (the method
	    // lock is reentrant) returns at once; if discovery yields nothing the flag stays set and
	    // discovery is not retried.
	    if (isInitedRealState) return;
	    isInitedRealState = true;
	    discover( connectionModels );
		//call init after discover is done
	    for (LoAditModel lm : (Collection<LoAditModel>)connectionModels.values()) {
			lm.init();
	    }            
    	}

	public void dispose( )
	{
		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectStsConnectionList, 0, this);

		// Makes the next access after dispose run initReal again.
		isInitedRealState = false;
		super.dispose();			
	}		
	
/**  update : this method is called back from the observable object in
     *              case of Observers interface
     *  @param observable Observable Object
     *  @param uo the update message info
     */
    public void update( java.util.Observable observable, Object uo)
    {
        // Any message forces lazy discovery first, so the map exists before it is reconciled.
        if( !isInitedRealState ) {
		initReal();
        }


	IObjectMessageInfo msg = (IObjectMessageInfo)uo;
	int t = msg.getUpdateType();
        switch (t)
        {
            case 0:
                break;

            case 1:
		if (db.on)
			db.println("Got a Changed Message for LoAdits");
		// Type 1 only asks the container to refresh; this object's map is not touched.
		container.updateLocal();
	    break;

	    case 2:
		    if (db.on)
				db.println("Got an UpdateStructure Message for VtAdit");
		    // Observers hear ADDED only when the reconciliation reports additions; deletions alone
		    // return false and send nothing from here.
		    if( updateVtAditStructure() == true) {
				if (db.on)
					db.println("Going to notify about update");
				setChanged();
				notifyObservers(ModelUpdateType.ADDED);
			}
            break;

            default:
		// Unknown types are logged with a fresh exception's stack trace rather than thrown, so the
		// dispatcher's call returns normally.
		String err = "Unknown update message ("+ t +") on LoAdits";
		db.println(err);
		db.printStackTrace(new IllegalArgumentException(err));
            return;
        };
    }

    public Collection getConnectionModels()
    {
	    if (!isInitedRealState)
	     initReal();
        // Returns the map's values view, not a copy, so later additions show through.
        return (connectionModels.values());
    }

    protected boolean updateStructure()
    {
        if( ! isInitedRealState ) {
		initReal();
        }

        return updateVtAditStructure();
    }



	/**
	 * Returns the existing or new model for a VtAdit reference, or null for a null reference or a
	 * failed creation.
	 */
	protected LoAditModel add(VtAdit adit)
	{
		 if (!isInitedRealState)
		      initReal();
		 Object addedObject = null;

		 //add from iadit ref.
			if (adit == null)
				return null;

		LoAditModel loAdit;
		synchronized(this) {
				loAdit = findLoAditModel(adit);
	
			// This LO Adit doesn't appear to be in the hash
			if (loAdit == null) {
				// If the item fetch reports xNoSuchConnection the model is still inited and
				// stored, only without attributes; an AbstractCmsIOException instead disposes the
				// half-built model and leaves the map unchanged.
				try {
					loAdit = new LoAditModel(node, adit, this);
					Integer circuitId = new Integer(loAdit.getObjIndex());
					// add the adit entry to the hash
					try {
						loAdit.setAttributes(getVtAditItem(circuitId));
					}
					catch (xNoSuchConnection e) {
						if (db.on) {
							db.println("Caught noSuchConnection ");
							db.printStackTrace(e);
						}
					}
		
					loAdit.init();
					connectionModels.put(circuitId, loAdit);
					this.setChanged();
				}
				catch ( AbstractCmsIOException e )
				{
					if (db.on())
					{
						db.println("Exception in add-vtAdit "+e);
						printStackTrace(e);
					}
					if (loAdit != null ) {
						loAdit.dispose();
						loAdit = null;
					}
				}
            }

				// mark the pools of the model dirty
			if (loAdit != null) {
				if (db.on)
					db.println("marking Pools dirty ");
				// Pools are marked dirty for found and newly created models alike.
				loAdit.markPoolDirty();
			}
		}

		// Called outside the lock; Observable only delivers once setChanged has been called, so
		// finding an existing model sends nothing unless the changed flag was already set.
		this.notifyObservers(ModelUpdateType.ADDED);
		return loAdit;

	}

    public synchronized LoAditModel findLoAditModel( sCircuitId id )
    {
	if (!isInitedRealState)
	    initReal();
        return( (LoAditModel)findConnectionModel(connectionModels.values(), id ) );
    }

    /**
     * Null array elements are skipped; models are created without init, which initReal runs
     * afterwards.
     */
    private void discover( Map vector )
    {
        sVtAditItem[] vtAditItemArray = getVtAditItems();
	if (vtAditItemArray == null) {
		db.println("Error in getting Vt Adits (null) " +
					"ConnectionModels::discover");
		return;
	}
        for ( int i = 0; i < vtAditItemArray.length; i++ ) {
		if (vtAditItemArray[i] != null)
	        	vector.put( new Integer(vtAditItemArray[i].objIndex) ,
	        	             new LoAditModel( node, vtAditItemArray[i], this ) );
	}
    }

	/**
	 * Both failure kinds are logged and turned into null, which callers treat as nothing to
	 * discover.
	 */
	private sVtAditItem[] getVtAditItems() {
		try {
			return (sVtAditItem[])
					getVtAditList.get();
		} catch( AbstractCmsIOException e )	{
			db.println("Error in getting LoAdits "+e);
			db.printStackTrace( e );
		} catch( org.omg.CORBA.UserException e ) {
            db.printStackTrace(e);
		}
		return null;
	}

/**
 * findLoAditModel from a VtAdit Ref. The model is first looked up with
 * _is_equivalent and then by the objIndex of the VtAdit.
 * Returns null if it is not in the cache.
 */
	public LoAditModel findLoAditModel( VtAdit adit )
	{
		if (!isInitedRealState)
			initReal();
	
		Object connectionModel = null;
	
		try {
			if (adit != null) {
			// compare according to _is_equiv
			synchronized(this)
			{
				// Linear scan comparing object references with _is_equivalent before any objIndex
				// lookup.
				Collection dcitr = connectionModels.values();
				for (Iterator itr = dcitr.iterator(); itr.hasNext(); ) {
					LoAditModel lm = (LoAditModel)itr.next();
					if (adit._is_equivalent(lm.getVtAditRef())) {
						if (db.on)
							db.println("Found LoAdit " + "using _is_equivalent");
						return lm;
					}
				}
				if (db.on) db.println("Cannot find VtAdit using _is_equivalent");
	
				// Falls back to asking the reference for its objIndex and looking up that key; a
				// UserException there is logged and null is returned.
				Integer circuitId = (Integer)getConnectionObjIndex.get(adit);
				connectionModel = connectionModels.get(circuitId);
			}
			}
		}
		catch (org.omg.CORBA.UserException e) {
			db.printStackTrace(e);
		}
	
		if ((connectionModel == null) && (db.on()))
			db.println("Could not find the VtAdit in the cache ");
	
		return (LoAditModel)connectionModel;
	}

	/**
	 * Keys the raw items, not models, by objIndex into the given map; a null fetch leaves the map
	 * untouched.
	 */
	private void discoverVtAditItems( HashMap hashVtAdits )
	{
		sVtAditItem[] iAditItemArray = getVtAditItems();
		if (iAditItemArray == null) {
			return;
		}
	
		for ( int i = 0; i < iAditItemArray.length; i++ )
			hashVtAdits.put( new Integer(iAditItemArray[i].objIndex),
			iAditItemArray[i]);
	}
	
	
	/**
	 * Returns true whenever getAddedObjects reports any index, even if every fetch for those
	 * indexes failed.
	 */
	private synchronized boolean updateVtAditStructure()
	{
		if (db.on()) db.println("Entry:: ConnectionModels::updateVtAditStructure");
		boolean structureChanged = false;
		LoAditModel iAditModel = null;
		Integer circuitId = null;
		sVtAditItem iAditItem = null;
	
		// A failed index read returns false without touching the map.
		Collection vtIndexes = getVtAditIndexes();
		if (vtIndexes == null) {
			db.println("Got no VtAditIndexes from Node .. returning ..");
			return false;
		}
	
		//check added vt adit
		Collection addedList = getAddedObjects(vtIndexes, connectionModels.keySet());
		Iterator addedItr = addedList.iterator();
	
		if (addedList.size() > 0) {
			if (db.on()) db.println("Vt Adit found # " + addedList.size());
			while( addedItr.hasNext() )
			{
			    iAditModel = null;
			    circuitId = (Integer)addedItr.next();
			    try {
				iAditItem = getVtAditItem(circuitId);
			    }
			    catch( xNoSuchConnection e )
			    {
				if (db.on) {
				db.println("Caught xNoSuchConnection in LoAdit updateSt..");
				}
				// An index the factory no longer knows is skipped; the others are still added.
				continue;
			    }
			    iAditModel = new LoAditModel(node, iAditItem, this );
			    iAditModel.init();
			    connectionModels.put( circuitId, iAditModel);
			}
			structureChanged = true;
		}
	
		// check for deleted vtadit
		Collection deletedList = getDeletedObjects(vtIndexes, connectionModels.keySet());
		
		if (deletedList.size() > 0) {
			if (db.on()) db.println("VtAdit Deleted found # " + deletedList.size());
			Iterator deletedItr = deletedList.iterator();
			while( deletedItr.hasNext()) {
				Object ci = deletedItr.next();
				LoAditModel dm = (LoAditModel)connectionModels.get(ci);
				// Deleted models get delete() but are not removed from the map by this method.
				if( dm != null )
					dm.delete();
			}
		}
	
		if (db.on())
			db.println("Exit:: ConnectionModels::updateVtStructure");
		return structureChanged;
	}
	
	private Collection getVtAditIndexes()
	{
		try {
			return toCollection((int[]) getVtAditIndexes.get());
		}
	
		catch( org.omg.CORBA.UserException e )
		{
			db.printStackTrace(e);
		}
		return null;
	}
	
	
	/**
	 * xNoSuchConnection is rethrown so callers can skip that index; any other UserException is
	 * logged and yields null.
	 */
	private sVtAditItem getVtAditItem( Integer objIndex)
		throws xNoSuchConnection
	{
		try {
			return(sVtAditItem)getVtAditItem.get(objIndex);
		}
		catch (xNoSuchConnection e) {
			throw e;
		}
		catch (org.omg.CORBA.UserException e) {
			db.printStackTrace(e);
		}
		return null;
	}


    /**
     * Collects adits whose HO's pool equals poolModel or is shared with it per
     * PoolModel.isSharedPool; when equals fails, poolModel must be a PoolModel or the cast throws.
     */
    public ILoAditModel[] getAditsInPool (IPoolModel poolModel)
    {
        if (! isInitedRealState) initReal();

        Collection result = new ArrayList( );
        if (db.on) db.println("Entering getAditsInPool");
        ILoAditModel[] loAdits = null;
        synchronized (this)
        {
            // Snapshot taken under the lock; the pool lookups below then run without holding it.
            loAdits = (ILoAditModel[])connectionModels.values().
            toArray(new ILoAditModel[0]);
        }
        for( int i = 0; i < loAdits.length; i ++ )
        {
            IPoolModel poolOfCim = null;
            try {
                /* get the pool model of the CI */
                poolOfCim = loAdits[i].getHo().getPool();
                /* verify if the pool model of  CI is the pool model
                   of pool  */
                if( poolModel.equals(poolOfCim) == true || ((PoolModel)poolModel).isSharedPool(poolOfCim) == true)
                {
                    if (db.on) db.println("Found Adit to add "+loAdits[i]);
                    result.add( loAdits[i] );
                }
            }
            catch (CmsObjectNotExistException e) {
                // An adit whose HO or pool no longer exists is left out rather than failing the
                // whole call.
                if (db.on())  db.println("CmsObjectNotExistException in " + loAdits[i]);
                if (db.on())  db.printStackTrace(e);
            }
        }
        if (db.on) db.println("Exiting getAditsInPool found "+result.size());
        loAdits = (ILoAditModel[])result.toArray(new ILoAditModel[0]);
        return loAdits;
    }

}
