/*
 * Keeps a map from connection index to LoRollModel for one node's VT rolls and holds it in step
 * with the node. init subscribes to roll list events and then fills the map through discover,
 * which fetches every roll item with GetLoRollItems and builds one model per item. add inserts
 * single models, starting either from a VtRoll's path or from a roll item. update routes each
 * event: value changes go to the container's updateLocal, and structure changes run
 * updateLoRollStructure, which compares the fetched connection indexes with the map's keys. The
 * map and the Observable state of Rolls are shared, and most access to them holds this object's
 * monitor.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.VtRoll;
import sellatix.cms.idl.SonetTopology.sVtRollItem;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Contains the LoRollModels (the VT rolls) of a node, keyed by connection index, and keeps
 * them up to date on roll list events; the twin of HoRolls.
 */
public class LoRolls extends Rolls implements Observer {

	/**
	 * Owner of this collection; its updateLocal handles every value-change event.
	 */
	private ConnectionModelsDelegate container;
	/**
	 * Fetches all VT rolls through the node's Sonet factory each time getValue runs.
	 */
	private GetLoRollItems getLoRollItems;
	/**
	 * Fetches one VT roll by boxed connection index through the same factory.
	 */
	private GetLoRollItem getLoRollItem;
	/**
	 * Stays null until init; dispose removes the observer only if init found a dispatcher.
	 */
	private EventDispatcher dispatcher;
	/**
	 * A static debug channel shared by every instance; the db.on() checks below gate most of the
	 * logging.
	 */
	protected static SDebug db = new SDebug("LoRolls");

	// /////////////////////////////
	//
	// Constructor
	//
	// /////////////////////////////
	public LoRolls(ConnectionModelsDelegate container) {
		// The parent is given the container's node, so the node is fixed for the life of this
		// collection.
		super(container.node);
		this.container = container;
		// node is the parent's field, which super set from container.node just above.
		this.getLoRollItems = new GetLoRollItems(node, "LoRolls::getLoRollItems");
		this.getLoRollItem = new GetLoRollItem(node, "LoRolls::getLoRollItem");
		this.dispatcher = null;
	}

	// /////////////////////////////
	//
	// init method and relatives
	//
	// /////////////////////////////
	/** 
	 * Called to initialise the object.
	 */
	public void init() {

		// The observer is registered before discovery, so roll list events that arrive during
		// discovery still reach update once the lock is released.
		dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			// Key 0 under ObjectRollList is the same key that dispose removes.
			dispatcher.addObserver(ObjectType.ObjectRollList, 0, this);
		}
		// Discovery and model init hold the monitor so readers never see a half-filled map; any
		// exception is swallowed and leaves whatever models were already added.
		synchronized (this) {
			try {

				// discover is itself synchronized; Java monitors are re-entrant, so taking the
				// lock again here does not block.
				discover(rollModels);
				// Models are initialised only after the whole map is built; if one init throws,
				// later models stay in the map without init.
				Iterator e = rollModels.values().iterator();
				while (e.hasNext()) {
					((LoRollModel) e.next()).init();
				}
			} catch (Exception e) {
				// Failures are printed only when debugging is on, and otherwise pass silently.
				if (db.on()) {
					SDebug.printStackTrace(e);
				}
			}
		}
	}

	/**
	 * Collects the current roll items by connection index, without creating
	 * models for them.
	 */
	protected void discoverRollItems(HashMap newrollModels) {
		// A null result means the fetch failed; the map is then left as it was rather than
		// cleared.
		sVtRollItem svtRollItem[] = getLoRollItems();
		if (svtRollItem == null) {
			return;
		} else {
			// A later item with the same connection index overwrites the earlier one in the map.
			for (int i = 0; i < svtRollItem.length; i++) {
				newrollModels.put(new Integer(svtRollItem[i].connectionIndex), svtRollItem[i]);
			}
		}
	}

	// /////////////////////////////////////////////////////
	//
	// private discover (INIT) and XXXLocal (UPDATE) methods
	//
	// /////////////////////////////////////////////////////	
	/**
	 * Discover and add roll models for every roll item of the node.
	 */

	private synchronized void discover(Map collection) {
		// Null means the fetch failed, as opposed to an empty array, which means the node has no
		// rolls.
		sVtRollItem[] loRollItems = getLoRollItems();
		if (loRollItems == null) {
			db.println("Error in getting LoRolls (null) LoRolls::discover");
			return;
		}
		for (int i = 0; i < loRollItems.length; i++) {
			// Null entries are skipped; a later roll with the same connection index replaces the
			// earlier model.
			if (loRollItems[i] != null) {
				// Models are created here but not initialised; init does that after discover
				// returns.
				collection.put(new Integer(loRollItems[i].connectionIndex), new LoRollModel(node, this, loRollItems[i]));
			}
		}
	}

	/**
	 * Returns null when the connection is unknown or the fetch fails, which add treats as nothing
	 * to add.
	 */
	private sVtRollItem getLoRollItem(int connId) {
		sVtRollItem svtRollItem = null;
		try {
			// The connection index is boxed into the key that GetLoRollItem.getValue unboxes.
			svtRollItem = (sVtRollItem) getLoRollItem.get(new Integer(connId));
			return svtRollItem;
		} catch (AbstractCmsIOException e) {
			if (db.on()) {
				db.println("Error in getting loRollItem " + e);
				SDebug.printStackTrace(e);
			}
			return null;
		} catch (org.omg.CORBA.UserException e) {
			if (db.on()) {
				SDebug.printStackTrace(e);
			}
			return null;
		}
	}

	/**
	 * Fetches every VT roll item from the node in one call and, with debugging on, logs each
	 * item's index and roll mode.
	 */
	private sVtRollItem[] getLoRollItems() {

		// Fetch failures return null rather than this empty array, so callers can tell a failure
		// from an empty list.
		sVtRollItem svtRollItems[] = new sVtRollItem[0];
		try {
			// The cast expects the fetcher to return the sVtRollItem array that getVtRolls gives.
			svtRollItems = (sVtRollItem[]) getLoRollItems.get();
			if (db.on()) {
				db.println("Found " + svtRollItems.length + " rolls");
				for (int i = 0; i < svtRollItems.length; i++) {
					db.println("Roll[" + i + "]" + " with connection Index "
							+ svtRollItems[i].connectionIndex + " and roll mode "
							+ svtRollItems[i].rollMode);
				}
			}
			return svtRollItems;
		} catch (AbstractCmsIOException e) {
			db.println("Error in getting vtRolls " + e);
			SDebug.printStackTrace(e);
			return null;
		} catch (org.omg.CORBA.UserException e) {
			SDebug.printStackTrace(e);
			return null;
		} catch (Exception e) {
			SDebug.printStackTrace(e);
			return null;
		}
	}

	public void dispose() {
		// Uses the same type and key 0 that init registered with, and is skipped if init never ran
		// or found no dispatcher.
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectRollList, 0, this);
		}
		// The observer is removed before the parent releases its state, so no event arrives on a
		// disposed collection.
		super.dispose();
	}

	// ////////////////////////////
	//
	// Get methods 
	//
	// ////////////////////////////
	public synchronized LoRollModel getRollModel(int connectionIndex) throws NoSuchConnection {
		// An unknown index gives null from the map rather than a thrown NoSuchConnection.
		return (LoRollModel) rollModels.get(new Integer(connectionIndex));
	}

	public synchronized ILoRollModel[] getRollModels() {
		// Returns a new array built under the lock; later changes to the map do not alter it.
		return (ILoRollModel[]) rollModels.values().toArray(new ILoRollModel[0]);
	}


	// ////////////////////////////////////////
	//
	// Helper methods for adding new Rolls
	//
	// ////////////////////////////////////////


	private LoRollModel findLoRollModel(sVtRollItem svtRollItem) {

		if (svtRollItem == null) {
			return null;
		}
		// The check takes the same monitor as add, so a lookup followed by an insert cannot race
		// another add.
		synchronized (this) {
			// When called from add, which already holds this monitor, the re-entrant lock is taken
			// again without blocking.
			return (LoRollModel) rollModels.get(new Integer(svtRollItem.connectionIndex));
		}
	}

	/**
	 * Add a rollModel for the roll item of the path the given roll rolls.
	 */
	protected LoRollModel add(VtRoll vtRoll) {
		sVtRollItem svtRollItem = null;
		try {
			// Asks the node's Sonet factory for the roll item on the roll's path; an invalid path
			// leaves the item null, and the overload below then returns null.
			svtRollItem = getSonetFactoryRef().getVtRollFromPath(vtRoll.rollPath());
		} catch (xInvalidPath e) {
			if (db.on()) {
				SDebug.printStackTrace(e);
			}
		}
		return add(svtRollItem);
	}

	/**
	 * Add the given roll item to the list of roll items.  This method checks
	 * the rolls list to see if the ConnectionModel has any rolls matched by the
	 * item.  If not, the new item is used to initialize a new Roll.
	 */

	protected LoRollModel add(sVtRollItem svtRollItem) {
		LoRollModel rollModel = null;

		if (svtRollItem == null) {
			return null;
		}
		// Lookup and insert happen under one lock, so a duplicate connection index keeps the
		// existing model and creates no second one.
		synchronized (this) {

			// findLoRollModel re-enters the monitor held here, so the check and the put below form
			// one step.
			rollModel = findLoRollModel(svtRollItem);
			if (rollModel == null) {
				//
				// Create a roll model for this roll item
				try {
					rollModel = new LoRollModel(node, this, svtRollItem);
					// The model is initialised before it is stored; if init throws, the model is
					// disposed and never enters the map.
					rollModel.init();
					// The key comes from the model's getConnectionIndex, not directly from the
					// item's field.
					Integer connectionIndex = new Integer(rollModel.getConnectionIndex());
					rollModels.put(connectionIndex, rollModel);
					// setChanged is reached only after a successful put, so a failed init or an
					// index already present marks nothing as changed.
					setChanged();
				} catch (AbstractCmsIOException e) {
					if (db.on()) {
						db.println("Exception in add-LoRoll " + e);
						printStackTrace(e);
					}
					if (rollModel != null) {
						rollModel.dispose();
						rollModel = null;
					}
				}
			} 
		}
		// This runs outside the lock and on every call, but observers are only told when
		// setChanged was set by a new insert.
		notifyObservers(ModelUpdateType.ADDED);
		// Gives the existing model for an index already present, the new model, or null when the
		// item was null or init failed.
		return rollModel;
	}

	// ///////////////////////////////
	//
	// UPDATE Handling
	//
	// ///////////////////////////////
	private void discoverLoRollItems(HashMap collection) {
		// Used only by updateLoRollStructure; a failed fetch leaves the map empty, and the caller
		// then finds nothing added.
		sVtRollItem svtRollItems[] = getLoRollItems();
		if (svtRollItems == null) {
			return;
		} else {
			for (int i = 0; i < svtRollItems.length; i++) {
				// Unlike discover, null items are not skipped here.
				collection.put(new Integer(svtRollItems[i].connectionIndex), svtRollItems[i]);
			}
		}
	}

	/**
	 * This methods looks for Lo Roll added or deleted and
	 * initialize them if found.
	 */
	private synchronized boolean updateLoRollStructure() {
		HashMap newRollModels = new HashMap();
		Collection currentKeys;
		boolean newModels = false;
		int numNewModels;
		sVtRollItem modelConfig = null;

		// The result is compared by connection index: keys only on the node are added, and keys
		// only in the map are deleted.
		discoverLoRollItems(newRollModels);
		currentKeys = rollModels.keySet();
		// For example, node keys {3,5} against map keys {5,7} give 3 as added; 5 is left alone
		// even if its item changed.
		Collection addedObjects = getAddedObjects(newRollModels.keySet(), currentKeys);
		Iterator i = null;
		i = addedObjects.iterator();
		numNewModels = addedObjects.size();
		if (numNewModels > 0) {
			while (i.hasNext()) {

				Integer tscIndex = (Integer) i.next();
				if (db.on()) {
					db.println("New lo found # " + addedObjects.size());
				}
				if (db.on()) {
					db.println(" lo # " + tscIndex);
				}
				modelConfig = (sVtRollItem) newRollModels.get(tscIndex);
				// Built from the fetched item stored under the same index in newRollModels.
				LoRollModel model = new LoRollModel(node, this, modelConfig);
				// The model goes into the map before init, unlike add, so a failing init leaves a
				// stored model.
				rollModels.put(tscIndex, model);
				model.init();
			}
			// Set once for the whole batch, whatever the number of models added.
			newModels = true;
		}

		// currentKeys is a live keySet view, so it already holds the models just added; with the
		// {3,5} and {5,7} example, 7 is the index found here.
		Collection deletedObjects = getDeletedObjects(newRollModels.keySet(), currentKeys);
		if (deletedObjects.size() > 0) {
			Iterator iter = deletedObjects.iterator();
			while (iter.hasNext()) {
				Integer tscIndex = (Integer) iter.next();
				if (db.on()) {
					db.println("Deleted lo found # " + deletedObjects.size());
				}
				if (db.on()) {
					db.println("Deleted lo index " + tscIndex);
				}
				// Deleted models are told to delete but are not removed from the map here.
				LoRollModel model = (LoRollModel) rollModels.get(tscIndex);
				if (model != null) {
					// delete runs on the model itself; this method never removes the map entry.
					model.delete();
				}
			}
		}
		if (db.on()) {
			db.println("Exit:: LoRolls::updateLoRollStructure()");
		}
		// Only additions make this true; deletions alone do not notify observers.
		return newModels;
	}

	public void update(Observable from, Object arg) {

		// The cast expects the dispatcher to always pass an IObjectMessageInfo for roll list
		// events.
		IObjectMessageInfo eventInfo = (IObjectMessageInfo) arg;
		int updateChange = eventInfo.getUpdateType();
		// Type 1 is a change of existing values and is handed to the container; type 2 is a change
		// in which rolls exist.
		if (updateChange == 1) {
			//UpdateChanged Message
			if (db.on) {
				db.println("Got a changed Message for VtConn");
			}
			// Runs without taking this object's monitor.
			container.updateLocal();
		} else if (updateChange == 2) {
			//UpdateStructureMessage
			if (db.on) {
				db.println("Got an update Structure Message");
			}
			// The structure pass holds the monitor, and observers are notified after it is
			// released.
			if (updateLoRollStructure() == true) {
				if (db.on) {
					db.println("Going to Update Structure");
				}
				// java.util.Observable's notifyObservers only informs observers after setChanged,
				// so this line is needed.
				setChanged();
				notifyObservers(ModelUpdateType.ADDED);
			}
		} else {
			// Any other update type is only logged and changes nothing.
			db.println("Unknown update type in LoRolls");
		}

	}

	protected class GetLoRollItems extends NonCachedValue {
		public GetLoRollItems(NodeModelDelegate d, String name) {
			super(d, name);
		}

		/**
		 * Returns the node's whole current VT roll list each time it is called; a CORBA
		 * UserException goes to the caller.
		 */
		public Object getValue() throws org.omg.CORBA.UserException {
			return LoRolls.this.getSonetFactoryRef().getVtRolls();
		}
	}

	protected class GetLoRollItem extends NonCachedValue {
		public GetLoRollItem(NodeModelDelegate d, String name) {
			super(d, name);
		}

		public Object getValue(Object o) throws xNoSuchConnection {
			// Unboxes the Integer key and asks for that one roll; xNoSuchConnection goes to the
			// caller, getLoRollItem above, which maps it to null.
			return LoRolls.this.getSonetFactoryRef().getVtRoll(((Integer) o).intValue());
		}
	}
}
