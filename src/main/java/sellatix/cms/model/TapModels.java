package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * This class contains a collection of TapModel Objects represented by 
 * @see HoTapModels and @see LoTapModels
 * This is a relatively simple container object
 * where the tapModels in a node are stored in a HashMap.
 *<P>
 *<P>
 */
public abstract class TapModels extends CmsObservable implements Observer {

    NodeModelDelegate node;

	TapModelCollection parent; 
	
	private EventDispatcher dispatcher ;
    
    public class TapModelDebug extends SDebug {

        public TapModelDebug( SDebug db, String prefix) {
            super( db, prefix);
        }

        public final void updateTapStructure() {
            // Lets a debug console force a rediscovery of the taps in the enclosing collection.
            TapModels.this.updateStructure();
        }
    }

    /** 
     * This container contains the TapModel objects pointed to by this object.
     * The container is keyed by the tap number.
     */
    HashMap tapModelMap = new HashMap();
    
    SonetFactory sf;
    
    protected TapModelDebug db;
    
    public TapModels(TapModelCollection parent, String debugPrefix) {
        this.parent = parent;
    	this.node = parent.getNodeModel();
        db = new TapModelDebug(node.db, debugPrefix);
        dispatcher = null;
    } 
    
    /** Called by the gui to initialize. */
    public void init() {
    	dispatcher = node.getDispatcher();
       	if (dispatcher != null) {
       		// Observes the whole tap list under key 0, so only structure changes for the list
       		// arrive here; per-tap events go to each TapModel.
       		dispatcher.addObserver(ObjectType.ObjectTapList, 0, this);
       	}   
       	
        sf = getSonetFactoryRef();        
	    synchronized(this) {
	    	// Replaces the map as a whole, so readers synchronized on this never see a half-built
	    	// map.
	    	tapModelMap = discover();
	    }

	    setChanged();
	    notifyObservers( ModelUpdateType.ADDED );
    }

    /**
     * dispose() is responsible for freeing up the resources of this
     * collection: it unregisters from the dispatcher and disposes all of
     * the contained TapModels.
     */
    public void dispose() {
    	if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectTapList, 0, this);        
            dispatcher = null;
    	}

	   	HashMap tempTapModelMap;
	    synchronized(this) {
	        // Disposed taps may remove themselves from the map, so
	        // iterate over a copy of it.
	    	tempTapModelMap = (HashMap)tapModelMap.clone();
	    }

	    Iterator it = tempTapModelMap.values().iterator();
	    while (it.hasNext()) {
	    	TapModel tapModel = (TapModel)it.next();
            try {
                // A failure in one tap is logged and the loop goes on, so the remaining taps are
                // still unregistered.
                tapModel.dispose();
            } catch (Exception ignore) {
                db.println("Unexpected exception " + ignore );
                TapModelDebug.printStackTrace( ignore );
			}
        }
        setChanged();
        notifyObservers( ModelUpdateType.DELETED );
    }
    

    public SonetFactory getSonetFactoryRef() {
    	return node.getIorRepository().getSonetFactoryRef();
    }
    
    protected abstract void  addTapModels( HashMap newTapModelMap, HashMap tapModelMap);

    protected abstract void discoverTapItems(HashMap map);
    
    private synchronized HashMap discover() {

		HashMap newTapModelMap = new HashMap();
	    HashMap map = new HashMap();
        discoverTapItems(map);
        
        // The argument order differs from updateStructure(): the discovered items come first and
        // the map being filled comes second.
        addTapModels( map, newTapModelMap );
        
        return newTapModelMap;
    }

    /**
     * This method updates the list of Taps, adding newly discovered taps
     * and deleting those that are gone.
     */
    protected  void updateStructure() {
    	
        synchronized( this ) {
            //  We'll get the New List of taps
            HashMap newMap = new HashMap();
            discoverTapItems( newMap );
            
            // Step One is to determine added and deleted objects.  If they're deleted, 
            // put them in the deleted list, if not, put them on the new list
            Iterator it = tapModelMap.keySet().iterator();
            ArrayList deleted_list = new ArrayList();
            
            while ( it.hasNext() ) {
                // Keys must be Short, the same type that delete() removes by; any other key type
                // would break the cast here.
                Short key = (Short) it.next();
                // Keys present in both maps are dropped from newMap, so afterwards newMap holds
                // only added taps and deleted_list holds only removed ones. For example, with
                // current keys {1,2} and discovered keys {2,3}, tap 3 is added and tap 1 is
                // deleted.
                if ( newMap.containsKey(key) ) {
                    if (db.on) db.println("Removing " + key + " from New List");
                    newMap.remove( key );
                } else {  
                    if (db.on) db.println("Adding " + key + " to Deleted List");
                    // Removal is postponed until after the loop, because removing from tapModelMap
                    // while iterating over its keySet would throw ConcurrentModificationException.
                    deleted_list.add(tapModelMap.get( key ) );
                }
            }
            
            if ( newMap.size() > 0 ) {
                if (db.on) db.println(newMap.size() + " New Taps have been added");

                //Now we'll add New Objects to the Main list and notify any Observers we have changes
                addTapModels( newMap, tapModelMap );
                // setChanged() is called only when taps were added, so deletions alone send no
                // ADDED notification to observers.
                setChanged();
            }
            deleteTaps( deleted_list );
        }        
        
		// Observers are notified outside the lock, so they can call back into this collection
		// without deadlocking.
		notifyObservers(ModelUpdateType.ADDED);
    }    

    
    /**
     * Called when the tap list of the node changes; a structure change
     * causes the list of taps to be updated.
     * 
     * @param obs notification source
     * @param object IObjectMessageInfo denoting the type of event.
     */
    public void update(Observable obs, Object object) {
        if ( !(obs instanceof CmsObservable ) ){ 
            return;
        }
        
        IObjectMessageInfo msgInfo = (IObjectMessageInfo)object;
        
        //Get our update type and update ourself
        int updateType = msgInfo.getUpdateType();
        switch ( updateType ) {
            case 2: // structure changed
                updateStructure();
                break;
            default:
                if ( db.on ){
                    db.println("Unexpected Update type in " + this.getClass().getName());
                    db.println("Update type is " + updateType);	
                }
        }
    }


    /**
     * This deletes the set of taps passed.  
     * 
     * @param deletedTapList The ArrayList of TapModels to be removed and disposed.
     */
    protected synchronized void deleteTaps( ArrayList  deletedTapList)  {
    
        TapModel tempTapModel;
        Iterator it = deletedTapList.iterator();

        while (it.hasNext()) {
            tempTapModel = (TapModel)it.next();
            if (db.on) db.println("Deleting " + tempTapModel + " from Main list");
            // Removes the tap from the map before disposing it, so the tap leaves the collection
            // before it leaves the dispatcher.
            delete(tempTapModel);
            tempTapModel.dispose();
        }    
    }

	protected synchronized void delete(TapModel tapModel) {
		tapModelMap.remove(new Short(tapModel.getTapNumber()));
	}
	
	/**
	  * Call this to release resources for garbage collection 
	  * as soon as possible
	  */
	public void destroy()
    {
		dispose();
		// Set to null after dispose(); any later call that uses the map or the node will fail with
		// a NullPointerException.
		tapModelMap = null;
		node = null;
		parent = null;
		if (db != null) {
		    db.dispose();
            db = null;
		}
    }
	
	public abstract TapModel[] getTapModels();	
	
				

}
