/*
 * Keeps a local map of circuit models for one node, keyed by each circuit's unique id, and keeps
 * that map in step with the node's remote circuit factory. init registers for circuit-list events,
 * loads the existing circuits once through CircuitList and initializes each model. After that, an
 * event of type 2 or a debug request runs updateStructure, which compares the remote id list with
 * the map keys, adds models for new ids and destroys models for ids that are gone. createCircuit
 * sends a new circuit to the remote factory and passes the result through add. Remote calls go
 * through NonCachedValue inner classes, every change to circuitMap happens under its lock, and
 * observers are notified after the lock is released.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.CircuitFactory;
import sellatix.cms.idl.Circuits.CircuitInfo;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitInfo;
import sellatix.cms.idl.Circuits.sCircuitInfoItem;
import sellatix.cms.idl.Circuits.sUniqueCktIdPart;
import sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId;
import sellatix.cms.idl.Circuits.xIdAlreadyPresent;
import sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xNoSuchCircuit;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class CircuitFactoryModelDelegate extends Model
	implements ICircuitFactoryModel {

	private CreateCircuit createCircuit;
	private CircuitList circuitList;
	private NodeModelDelegate node;
	private EventDispatcher dispatcher;
	/**
	 * Maps an Integer unique id to a CircuitModel. The map is wrapped by
	 * Collections.synchronizedMap, and compound steps also lock on the map itself. The node id is
	 * not part of the key.
	 */
	private Map circuitMap;
	private GetCircuitIdList getCircuitIdList;
	private GetCircuitInfoItem getCircuitInfoItem;
	private static NodeSingletonFactory<CircuitFactoryModelDelegate> sfactory =
        new NodeSingletonFactory<CircuitFactoryModelDelegate>( CircuitFactoryModelDelegate.class);


    /**
     * Delegates to the shared static factory with the parent node; the constructor is private, so
     * sfactory is the way to get an instance.
     */
    public static CircuitFactoryModelDelegate getInstance( NodeModelDelegate parentNode) {
        return sfactory.getInstance( parentNode);
	}


	private final static String CF_DEBUG_KEY = "CircuitFactoryModelDelegate";


	private CircuitFactoryModelDelegate(NodeModelDelegate node) {
		super(null);
		this.node = node;
		index = 0; // 0 is the only instance of CircuitFactoryModelDelegate

		createCircuit = new CreateCircuit("CircuitFactoryModelDelegate.createCircuit");
		circuitList = new CircuitList("CircuitFactoryModelDelegate.circuitList");

		getCircuitIdList = new GetCircuitIdList("CircuitFactoryModelDelegate::getCircuitIdList");

		getCircuitInfoItem = new GetCircuitInfoItem( "CircuitFactoryModelDelegate::getCircuitInfoItem");

		circuitMap = Collections.synchronizedMap(new HashMap());


		// db is only created here when it is not already set, and it reports under CF_DEBUG_KEY
		// beneath the node's debug channel.
		if( db == null)
			db = new CfDebug(node.db);
	}


	public void init() {

		if(db.on())
			db.println("CircuitFactoryModelDelegate::init");

		super.init0();

		dispatcher = node.getDispatcher();
		if(dispatcher != null) {
			/*
			 * The EventDispatcher could be null, if the region could
			 * not be accessed.
			 */

			dispatcher.addObserver(ObjectType.ObjectCircuitList, 0, this);
		}

		// should run as synchronized
		synchronized(circuitMap) {
			// discoverCircuits returns null when the list call fails, in which case nothing is
			// loaded here.
			HashMap discovered = discoverCircuits();
			if (discovered != null)
				circuitMap.putAll(discovered);
			// Runs even when discovery failed, so any models already in the map are initialized
			// either way; CircuitList hands back models that have not been initialized.
			initializeCircuits();
		}

		// Notifies ADDED after the lock is released, even when no circuit was loaded.
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
	}


	/**
	 * Returns the model already mapped under the same unique id if there is one; in that case the
	 * argument is neither initialized nor stored, and no notification is sent. Otherwise it
	 * initializes the new model, stores it and notifies ADDED. The argument must be a CircuitModel
	 * or the cast fails.
	 */
	public ICircuitModel add(ICircuitModel circuitModel){
		CircuitModel c;
		synchronized(circuitMap) {
			c = getCircuitById(circuitModel.getId());
			if (c != null){
				return (ICircuitModel)c;
			} else {
				c = (CircuitModel)circuitModel;
				c.init();
				circuitMap.put(new Integer(c.getId().getUniquePart().getUniqueId()),c);
			}
		}
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
		return (ICircuitModel)c;
	}

	private HashMap discoverCircuits() {
		/*
		 * Populates the circuitMap with the already existing circuits.
		 * Called once from init, so the circuit list is retrieved
		 * only at startup.
		 */

		try {
			// CircuitList returns a HashMap of uninitialized models keyed by unique id, and the
			// cast relies on that.
			return (HashMap)circuitList.get();
		}catch (UserException ue){
			this.db.println("UserException caught in CircuitFactoryModelDelegate::discoverCircuits");
			SDebug.printStackTrace(ue);
		}
		return null;
	}

	/**
	 * Calls init on every model in the map; init already holds the map lock around this call, and
	 * the nested lock is reentrant.
	 */
	private void initializeCircuits(){
		Collection circuitObjects;
		synchronized(circuitMap) {
			circuitObjects = circuitMap.values();
			Iterator iterator = circuitObjects.iterator();
			while(iterator.hasNext()){
				CircuitModel c = (CircuitModel) iterator.next();
				c.init();
			}
		}
	}

	/**
	 * Unregisters from the dispatcher first, so circuit-list events stop triggering
	 * updateStructure during teardown. It then destroys each circuit and empties the map before
	 * the base class disposes.
	 */
	public void dispose() {

		if(db.on())
			db.println("CircuitFactoryModelDelegate::dispose");

		if(dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectCircuitList, 0, this);
			dispatcher = null;
		}

		// should run as synchronized
		synchronized(circuitMap) {
			CircuitModel cktModel;

			Collection circuits = circuitMap.values();
			Iterator iterator = circuits.iterator();

			while(iterator.hasNext()) {
				// killing every circuit
				cktModel = (CircuitModel) iterator.next();

				// Failures are caught per circuit, so one bad destroy does not stop the others or
				// the clear below.
				try {
					cktModel.destroy();
				} catch (Exception e) {
					db.println("Exception while destroying circuits" + e);
					SDebug.printStackTrace(e);
				}
			}

			circuitMap.clear();
		}

		super.dispose();

	}

	/**
	 * Clears node after the base class is destroyed; getNodeModel and getNodeModelDelegate then
	 * return null.
	 */
	public void destroy() {
		super.destroy();
		node = null;
	}

	/**
	 * Brings circuitMap in line with the remote id list. Example: map keys {1,2,3} and remote ids
	 * [2,3,4] give added [4] and deleted [1]; circuit 4 is fetched, initialized and stored, while
	 * circuit 1 is removed and destroyed. Observers hear ADDED only when at least one circuit was
	 * added, so a pass that only removes circuits sends no notification.
	 */
	public void updateStructure() {
		CircuitModel  newModel = null;
		boolean updated = false;

		if(db.on())
		    db.println( "Update Structure Called ");

		// all this code should run as synchronized
		synchronized ( circuitMap) {
			Integer integer;

			// getCircuitIdList returns null on a remote failure, and the update is skipped in
			// that case.
			Collection circuitIds = getCircuitIdList();
			if (circuitIds == null)
				return;
			if(db.on())
				db.println("Size of new Circuits " + circuitIds.size());
			// Both helpers copy their inputs into new lists, so removing keys from circuitMap in
			// the loops below does not disturb the iteration.
			Collection addedObjects = getAddedObjects( circuitIds, circuitMap.keySet() );
			Collection deletedObjects =
			    getDeletedObjects( circuitIds, circuitMap.keySet() );

			Iterator iterator = addedObjects.iterator();

			if(db.on())
				db.println("No. of aded ckts " + addedObjects.size());
			if(db.on())
				db.println("No of deleted ckts " + deletedObjects.size());

			// adding new circuits
			while(iterator.hasNext())
			{
				integer = (Integer)iterator.next();
				sCircuitInfoItem circuitInfoItem = null;
				try {
					// An id that appears in the remote list but is then reported missing is
					// skipped, and so is a null result from any other remote error. Such ids stay
					// out of the map and come up as added again on the next pass.
					circuitInfoItem = getCircuitInfoItem( integer);
				} catch (xNoSuchCircuit nsc) {
					if(db.on())
						db.println("Caught no Such Circuit for Circuit " + integer);
					continue;

				}
				if (circuitInfoItem == null)
					continue;
				if(db.on())
					db.println("Adding new CircuitInfo " + integer);
				newModel=new CircuitModel( node, circuitInfoItem);
				// The model is initialized before it goes into the map, as add does.
				newModel.init();
				circuitMap.put(integer,newModel);
				updated = true;
			}
			// destroying not existing circuits
			for(Iterator deletedIter=deletedObjects.iterator();deletedIter.hasNext();){
				Integer deletedId = (Integer)deletedIter.next();
				newModel=(CircuitModel) circuitMap.remove(deletedId);
				if( newModel != null) {
					newModel.destroy();
				} else {
					db.println( "Could not find Circuit Id to destory " +
						    deletedId);
				}
			}

		}

		if( updated == true) {
			setChanged();
			notifyObservers(ModelUpdateType.ADDED);
		}


	}

	public INodeModel getNodeModel() {
		if(db.on())
			db.println("CircuitFactoryModelDelegate::getNodeModel");
		return getNodeModelDelegate();
	}

	protected NodeModelDelegate getNodeModelDelegate() {
		return node;
	}

	public ICircuitModel getCircuitModelById(ICircuitId id) {

		// PeerCktModel not implemented yet

		return null;
	}

	/**
	 * Looks up by unique id only, so the node id in the argument is ignored; returns null when no
	 * model is mapped.
	 */
	public CircuitModel getCircuitById(ICircuitId id)
	{
		return (CircuitModel) circuitMap.get(new Integer( id.getUniquePart().getUniqueId()));
	}

	public ICircuitModel[] getCircuits() {
		ICircuitModel[] cktList;
		synchronized(circuitMap) {
			// Copies the values under the lock, so callers get a new array that later map changes
			// do not alter.
			cktList = (ICircuitModel[]) circuitMap.values().toArray(new ICircuitModel[0]);
		}
		return cktList;
	}

	/**
	 * The remote factory's x-prefixed exceptions are rethrown as the matching local types. Any
	 * other UserException is logged and null is returned. The specific catches must stay ahead of
	 * the UserException catch.
	 */
	public ICircuitModel createCircuit(ICircuitInfo circuitInfo) throws
			InvalidCircuitInfoParameters,CouldNotGenerateUniqueId,IdAlreadyPresent,
				InvalidCircuitName
	{
		ICircuitModel circuitModel = null;
		if(db.on())
			db.println("CircuitFactoryModelDelegate::createCircuit");
		try {
			// CreateCircuit returns an uninitialized CircuitModel; add then initializes and stores
			// it, or returns the existing model that already has the same unique id.
			circuitModel=add((ICircuitModel)createCircuit.get(circuitInfo));
		}catch (xInvalidCircuitInfoParameters ivcip){
			throw new InvalidCircuitInfoParameters(ivcip);
		}catch(xCouldNotGenerateUniqueId cguid){
			throw new CouldNotGenerateUniqueId(cguid);
		}catch (xInvalidCircuitName icn){
			throw new InvalidCircuitName(icn);
		}catch (xIdAlreadyPresent ipp){
			throw new IdAlreadyPresent(ipp);
		}catch (UserException ue){
			SDebug.printStackTrace(ue);
			this.db.println("UserException caught in CircuitFactoryModelDelegate::createCircuit");
			SDebug.printStackTrace(ue);
		}
		return circuitModel;

	}

	/**
	 * The node argument is not used; creation goes to this factory's own node.
	 */
	public ICircuitModel createCircuit(INodeModel node,ICircuitInfo circuitInfo) throws
			InvalidCircuitInfoParameters,CouldNotGenerateUniqueId,IdAlreadyPresent,
				InvalidCircuitName
	{

		// PeerCktModel not implemented yet

		return createCircuit(circuitInfo);

	}

	/**
	 * Removes the circuit by its unique id. With update true, it then runs updateStructure outside
	 * the lock; that re-reads the remote list and adds the circuit back if the remote factory
	 * still reports it.
	 */
	public void removeContainee(Object containee,boolean update){
		synchronized(circuitMap) {
			int id = ((CircuitModel)containee).getUniquePart();
			circuitMap.remove(new Integer(id));
		}
		if(update == true)
			updateStructure();
	}

	/**
	 * Only a CmsObservable source is handled, and its arg must be an IObjectMessageInfo or the
	 * cast fails.
	 */
	public void update( Observable from, Object arg) {

		if(db.on())
			db.println("CircuitFactoryModelDelegate::update");

		if(from instanceof CmsObservable) {

			int eventType = ((IObjectMessageInfo)arg).getUpdateType();

			// The enum name lookup only happens when debugging is on.
			if(db.on())
				db.println("update(): this=" + this  +
					", From=" + from  + ", arg=" +
					EnumStrings.getStrings(eUpdateType.class)[eventType]);

			switch(eventType) {
				// Event type 2 is the only one acted on; it triggers a full comparison against the
				// remote list.
				case 2: {
					if(db.on())
						db.println("Making structural changes.");
					updateStructure();
					break;
				}

			}
			/*
			 * We do not care of other eUpdateType.
			 */

		} else {
			if(db.on())
				db.println("update(): Unrecognized " +
					"Observable = " + from  + ", arg = " + arg);
		}

	}


	/**
	 * Returns the entries in newObjects that are not in oldObjects, keeping any duplicates from newObjects.
	 */
	protected Collection getAddedObjects( Collection newObjects, Collection oldObjects) {

		List retVal = new ArrayList( newObjects);
		// removeAll uses equals and drops every occurrence of each old entry; for example, new
		// [4,4,5] against old {5} leaves [4,4].
		retVal.removeAll( oldObjects);
		return retVal;

	}


	/**
	 * Returns the entries in oldObjects that are not in newObjects.
	 */
	protected Collection getDeletedObjects( Collection newObjects, Collection oldObjects) {

		List retVal = new ArrayList( oldObjects);
		// For example, old {1,2,3} against new [2,3,4] leaves [1].
		retVal.removeAll( newObjects);
		return retVal;

	}




	/**
	 * Reduces each remote id to its unique id as an Integer, which matches circuitMap's keys; the
	 * node id is dropped. Returns null on any UserException, and updateStructure then skips the
	 * pass.
	 */
	private Collection getCircuitIdList() {
		try {
			ArrayList retVal = new ArrayList();

			sCircuitId[] ids =
				(sCircuitId[])getCircuitIdList.get();
			if(db.on())
				db.println("getCircuitIdList returned list of size " +
				   ids.length);
			for ( int i = 0; i < ids.length; i++) {

				int key = ids[i].uniquePart.uniqueId;
				retVal.add( new Integer(key));

			}

			return retVal;
		} catch( UserException e) {
			SDebug.printStackTrace(e);
			return null;
		}
	}



	/**
	 * Returns null for remote errors other than xNoSuchCircuit. updateStructure skips a circuit
	 * whose info is null.
	 */
	private sCircuitInfoItem getCircuitInfoItem ( Integer integer) throws xNoSuchCircuit
	{
		try
		{
			// The remote lookup key pairs this factory's node id with the given unique id.
			return (sCircuitInfoItem) getCircuitInfoItem.get(new sCircuitId(node.getNodeId(),new sUniqueCktIdPart(integer.intValue())));

		}catch (xNoSuchCircuit cnsc)
		{
			// Rethrown so that updateStructure can tell a missing circuit apart from other remote
			// errors.
			throw cnsc;
		}catch (UserException ue)
		{
			SDebug.printStackTrace(ue);
		}
		return null;
	}

	public String toString(){
		return "CircuitFactory";
	}

	/**
	 * Performs the remote create: converts the ICircuitInfo argument to the IDL struct, asks the
	 * factory to create it, and wraps the result in a CircuitModel that is not yet initialized.
	 */
	private class CreateCircuit extends NonCachedValue {
		public CreateCircuit(String name) {
			super(CircuitFactoryModelDelegate.this.node, name );
		}

		protected Object getValue(Object arg) throws org.omg.CORBA.UserException {
			// make structs
			sCircuitInfo cct = CircuitInfoFactory.getCircuitInfo((ICircuitInfo)arg);
			//call the function
			CircuitInfo circuit = getCircuitFactoryRef().createCircuit(cct);
			//call a function to set id
			circuit.setCircuitId();
			CircuitModel c = new CircuitModel(getNodeModelDelegate(),circuit);
			return c;
		}
		public Object outer() {
			return CircuitFactoryModelDelegate.this;
		}
	}

	/**
	 * Fetches the full remote circuit list and returns a HashMap from unique id to a new,
	 * uninitialized CircuitModel. If two items share a unique id, the later one replaces the
	 * earlier.
	 */
	private class CircuitList extends NonCachedValue {
		public CircuitList(String name) {
			super(CircuitFactoryModelDelegate.this.node, name);
		}
		protected Object getValue() throws org.omg.CORBA.UserException {
			sCircuitInfoItem[] cctList = getCircuitFactoryRef().getCircuitList();
			HashMap circuitList = new HashMap(cctList.length); //initial size = cctList.length
			for( int i = 0; i < cctList.length; i++){
				CircuitModel model = new CircuitModel(
					getNodeModelDelegate(), cctList[i]);
				ICircuitId id = sellatix.cms.model.CircuitIdFactory.
					getICircuitId(cctList[i].id);
				circuitList.put(new Integer(id.getUniquePart().getUniqueId()),model);
			}
			return circuitList;
		}
		public Object outer() {
			return CircuitFactoryModelDelegate.this;
		}
	}


	/**
	 * Debug channel for this delegate; update forces a structure refresh, and dumpCircuits prints
	 * every mapped circuit.
	 */
	public class CfDebug extends SDebug {

		CfDebug(KDebug parent) {

			super(parent, CircuitFactoryModelDelegate.this.CF_DEBUG_KEY);

		}

		public final void update() {

			CircuitFactoryModelDelegate.this.updateStructure();

		}


		public final void dumpCircuits() {

			Iterator i = CircuitFactoryModelDelegate.this.circuitMap.values().iterator();
			while (i.hasNext()) {
				// An exception while printing one circuit is logged, and the loop moves on to the
				// next.
				try {
					println("============================================");
					((CircuitModel)i.next()).printString( this);
				} catch (Exception e) {
					println( "Caught exception " + e);
					printStackTrace(e);
				}
			}
		}


	}


	/**
	 * Asks the remote factory for the id array on every call; getCircuitIdList converts the
	 * result.
	 */
	class GetCircuitIdList extends NonCachedValue {
		public GetCircuitIdList(String name) {
			super( CircuitFactoryModelDelegate.this.node, name);
		}
		protected Object getValue() throws org.omg.CORBA.UserException {
			return node.getIorRepository().getCircuitFactoryRef().getCircuitIdList();
		}
		public Object outer() {
			return CircuitFactoryModelDelegate.this;
		}
	}

	/**
	 * Fetches one circuit's info item; the argument must be an sCircuitId.
	 */
	class GetCircuitInfoItem extends NonCachedValue {
		public GetCircuitInfoItem(String name) {
			super(CircuitFactoryModelDelegate.this.node, name);
		}
		protected Object getValue(Object arg) throws org.omg.CORBA.UserException {
			return node.getIorRepository().getCircuitFactoryRef().getCircuitInfoItem((sCircuitId)arg);
		}
		public Object outer() {
			return CircuitFactoryModelDelegate.this;
		}
	}


	/**
	 * Resolves the factory reference through the node's IOR repository on each call, so it needs a
	 * non-null node.
	 */
	private CircuitFactory getCircuitFactoryRef(){
		return getNodeModelDelegate().getIorRepository().getCircuitFactoryRef();
	}

}
