/*
 * Keeps a node's HoRollModel objects in rollModels, keyed by Integer connection index, in step
 * with the STS roll list that the sonet factory reports. init registers for roll-list events on
 * the node's dispatcher, then fills the map through discover and initialises each model. Later,
 * structure events run updateHoRollStructure, which compares freshly fetched roll items with the
 * current keys, creating models for new indexes and calling delete on models whose index has gone.
 * The methods here touch rollModels only while holding this object's monitor, and dispose removes
 * the dispatcher registration before the superclass dispose.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.StsRoll;
import sellatix.cms.idl.SonetTopology.sStsRollItem;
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
 * Contains the HoRollModels of a node, keyed by connection index, and keeps
 * them up to date on roll list events.
 */
public class HoRolls extends Rolls implements Observer {

	/**
	 * Supplies the node in the constructor; update hands "changed" roll-list messages to its
	 * updateLocal.
	 */
	private ConnectionModelsDelegate container;
	private GetHoRollItems getHoRollItems;
	private GetHoRollItem getHoRollItem;
	private GetConnectionIndex getConnectionIndex;
	/**
	 * Stays null until init runs, so dispose called before init, or on a node without a
	 * dispatcher, unregisters nothing.
	 */
	private EventDispatcher dispatcher;
	protected static SDebug db = new SDebug("HoRolls");

	// /////////////////////////////
	//
	// Constructor
	//
	// /////////////////////////////
	public HoRolls(ConnectionModelsDelegate container) {
		// Must run first: it sets node, which the two value fetchers created next are bound to.
		super(container.node);
		this.container = container;
		this.getHoRollItems = new GetHoRollItems(node, "HoRolls::getHoRollItems");
		this.getHoRollItem = new GetHoRollItem(node, "HoRolls::getHoRollItem");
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

		// Registration comes before discovery, so a structure event that arrives meanwhile is
		// kept; updateHoRollStructure is synchronized, so it waits for the block below and then
		// compares against the fully discovered map.
		dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectRollList, 0, this);
		}
		synchronized (this) {
			try {

				// discover only constructs models and puts them in the map; the loop below
				// initialises them afterwards, unlike add, which initialises a model before
				// inserting it.
				discover(rollModels);
				Iterator e = rollModels.values().iterator();
				while (e.hasNext()) {
					((HoRollModel) e.next()).init();
				}
			} catch (Exception e) {
				// An exception ends the init loop, and models not yet initialised stay in the map;
				// the trace is printed only when debugging is on.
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
		// Maps each index to the raw sStsRollItem, not a model; if an index repeats, the later
		// item wins, and a failed fetch leaves the map untouched.
		sStsRollItem sstsRollItem[] = getHoRollItems();
		if (sstsRollItem == null) {
			return;
		} else {
			for (int i = 0; i < sstsRollItem.length; i++) {
				newrollModels.put(new Integer(sstsRollItem[i].connectionIndex), sstsRollItem[i]);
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
		// Null entries are skipped, and the map is not cleared first, so an index already present
		// has its model replaced.
		sStsRollItem[] hoRollItems = getHoRollItems();
		if (hoRollItems == null) {
			db.println("Error in getting HoRolls (null) HoRolls::discover");
			return;
		}
		for (int i = 0; i < hoRollItems.length; i++) {
			if (hoRollItems[i] != null) {
				collection.put(new Integer(hoRollItems[i].connectionIndex), new HoRollModel(node, this, hoRollItems[i]));
			}
		}
	}

	/**
	 * Returns null on any failure, so add(StsRoll) then yields null without creating a model.
	 */
	private sStsRollItem getHoRollItem(int connId) {
		sStsRollItem sstsRollItem = null;
		try {
			sstsRollItem = (sStsRollItem) getHoRollItem.get(new Integer(connId));
			return sstsRollItem;
		} catch (AbstractCmsIOException e) {
			if (db.on()) {
				db.println("Error in getting hoRollItem " + e);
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

	private sStsRollItem[] getHoRollItems() {

		// A failed fetch returns null, while a node with no rolls returns an empty array, so
		// callers can tell failure from absence.
		sStsRollItem sstsRollItems[] = new sStsRollItem[0];
		try {
			sstsRollItems = (sStsRollItem[]) getHoRollItems.get();
			if (db.on()) {
				db.println("Found " + sstsRollItems.length + " rolls");
				for (int i = 0; i < sstsRollItems.length; i++) {
					db.println("Roll[" + i + "]" + " with connection Index "
							+ sstsRollItems[i].connectionIndex + " and roll mode "
							+ sstsRollItems[i].rollMode);
				}
			}
			return sstsRollItems;
		} catch (AbstractCmsIOException e) {
			db.println("Error in getting stsRolls " + e);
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

	/**
	 * Uses the same object type and id 0 as the registration in init, so that the dispatcher entry
	 * can be matched.
	 */
	public void dispose() {
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectRollList, 0, this);
		}
		super.dispose();
	}

	// ////////////////////////////
	//
	// Get methods 
	//
	// ////////////////////////////
	public synchronized HoRollModel getRollModel(int connectionIndex) throws NoSuchConnection {
		// An unknown index yields null; nothing in this body throws NoSuchConnection.
		return (HoRollModel) rollModels.get(new Integer(connectionIndex));
	}

	public synchronized IHoRollModel[] getRollModels() {
		// The array is a snapshot taken under the lock, so later map changes do not alter it.
		return (IHoRollModel[]) rollModels.values().toArray(new IHoRollModel[0]);
	}


	// ////////////////////////////////////////
	//
	// Helper methods for adding new Rolls
	//
	// ////////////////////////////////////////


	private HoRollModel findHoRollModel(sStsRollItem sstsRollItem) {

		if (sstsRollItem == null) {
			return null;
		}
		synchronized (this) {
			// Re-enters the monitor already held when called from add.
			return (HoRollModel) rollModels.get(new Integer(sstsRollItem.connectionIndex));
		}
	}

	/**
	 * Add a rollModel for the roll item with the connection index of the given roll.
	 */
	protected HoRollModel add(StsRoll stsRoll) {
		int connectionIndex = stsRoll.connectionIndex();
		// Fetches a fresh item from the factory for the roll's index, so the model is built from
		// current data rather than from the StsRoll itself.
		sStsRollItem sstsRollItem = getHoRollItem(connectionIndex);
		return add(sstsRollItem);
	}

	/**
	 * Add the given roll item to the list of roll items.  This method checks
	 * the rolls list to see if the ConnectionModel has any rolls matched by the
	 * item.  If not, the new item is used to initialize a new Roll.
	 */

	protected HoRollModel add(sStsRollItem sstsRollItem) {
		HoRollModel rollModel = null;

		if (sstsRollItem == null) {
			return null;
		}
		synchronized (this) {

			// When a model already exists for the index, it is returned unchanged and setChanged
			// is not called.
			rollModel = findHoRollModel(sstsRollItem);
			if (rollModel == null) {
				//
				// Create a roll model for this roll item
				try {
					rollModel = new HoRollModel(node, this, sstsRollItem);
					// The model is initialised before it is put in the map, so a failing init
					// never leaves a half-built entry behind.
					rollModel.init();
					Integer connectionIndex = new Integer(rollModel.getConnectionIndex());
					rollModels.put(connectionIndex, rollModel);
					setChanged();
				} catch (AbstractCmsIOException e) {
					if (db.on()) {
						db.println("Exception in add-HoRoll " + e);
						printStackTrace(e);
					}
					// Non-null only if construction succeeded, so the partly set up model is
					// disposed and null is returned.
					if (rollModel != null) {
						rollModel.dispose();
						rollModel = null;
					}
				}
			} 
		}
		// Runs after the monitor is released; the changed flag was set only if a model was created
		// above.
		notifyObservers(ModelUpdateType.ADDED);
		return rollModel;
	}

	// ///////////////////////////////
	//
	// UPDATE Handling
	//
	// ///////////////////////////////
	private void discoverHoRollItems(HashMap collection) {
		sStsRollItem sstsRollItems[] = getHoRollItems();
		if (sstsRollItems == null) {
			return;
		} else {
			for (int i = 0; i < sstsRollItems.length; i++) {
				collection.put(new Integer(sstsRollItems[i].connectionIndex), sstsRollItems[i]);
			}
		}
	}

	/**
	 * This methods looks for Ho Roll added or deleted and
	 * initialize them if found.
	 */
	private synchronized boolean updateHoRollStructure() {
		// Maps connection index to raw sStsRollItem for the current factory list.
		HashMap newRollModels = new HashMap();
		Collection currentKeys;
		boolean newModels = false;
		int numNewModels;
		sStsRollItem modelConfig = null;

		discoverHoRollItems(newRollModels);
		// This is the map's key set rather than a copy, so keys put at the add step below also
		// appear in it; they are in the new list too, so the deletion comparison does not pick
		// them up.
		currentKeys = rollModels.keySet();
		Collection addedObjects = getAddedObjects(newRollModels.keySet(), currentKeys);
		Iterator i = null;
		i = addedObjects.iterator();
		numNewModels = addedObjects.size();
		if (numNewModels > 0) {
			while (i.hasNext()) {

				Integer tscIndex = (Integer) i.next();
				if (db.on()) {
					db.println("New ho found # " + addedObjects.size());
				}
				if (db.on()) {
					db.println(" ho # " + tscIndex);
				}
				modelConfig = (sStsRollItem) newRollModels.get(tscIndex);
				// Unlike add, the model goes into the map before init runs.
				HoRollModel model = new HoRollModel(node, this, modelConfig);
				rollModels.put(tscIndex, model);
				model.init();
			}
			// Only additions set this, so a structure change that only deletes rolls makes update
			// skip notifying observers.
			newModels = true;
		}

		Collection deletedObjects = getDeletedObjects(newRollModels.keySet(), currentKeys);
		if (deletedObjects.size() > 0) {
			Iterator iter = deletedObjects.iterator();
			while (iter.hasNext()) {
				Integer tscIndex = (Integer) iter.next();
				if (db.on()) {
					db.println("Deleted ho found # " + deletedObjects.size());
				}
				if (db.on()) {
					db.println("Deleted ho index " + tscIndex);
				}
				// The entry is not removed from rollModels in this method; delete is called on the
				// model only if one is found.
				HoRollModel model = (HoRollModel) rollModels.get(tscIndex);
				if (model != null) {
					model.delete();
				}
			}
		}
		if (db.on()) {
			db.println("Exit:: HoRolls::updateHoRollStructure()");
		}
		return newModels;
	}

	public void update(Observable from, Object arg) {

		// The argument is assumed to be an IObjectMessageInfo; update type 1 means changed and 2
		// means structure, as handled below.
		IObjectMessageInfo eventInfo = (IObjectMessageInfo) arg;
		int updateChange = eventInfo.getUpdateType();
		if (updateChange == 1) {
			//UpdateChanged Message
			if (db.on) {
				db.println("Got a changed Message for StsConn");
			}
			// Changed messages go to the container rather than to the individual roll models.
			container.updateLocal();
		} else if (updateChange == 2) {
			//UpdateStructureMessage
			if (db.on) {
				db.println("Got an update Structure Message");
			}
			if (updateHoRollStructure() == true) {
				if (db.on) {
					db.println("Going to Update Structure");
				}
				// Observers get ADDED only when the structure pass created at least one model.
				setChanged();
				notifyObservers(ModelUpdateType.ADDED);
			}
		} else {
			db.println("Unknown update type in HoRolls");
		}

	}

	private class GetConnectionIndex extends NonCachedValue {
		public GetConnectionIndex(NodeModelDelegate d, String name) {
			super(d, name);
		}

		public Object getValue(Object o) throws org.omg.CORBA.UserException {
			int connectionIndex = ((StsRoll) o).connectionIndex();
			return new Integer(connectionIndex);
		}
	}


	/**
	 * Each get asks the sonet factory for the full roll array; getHoRollItems casts the result to
	 * sStsRollItem[].
	 */
	protected class GetHoRollItems extends NonCachedValue {
		public GetHoRollItems(NodeModelDelegate d, String name) {
			super(d, name);
		}

		public Object getValue() throws org.omg.CORBA.UserException {
			return HoRolls.this.getSonetFactoryRef().getStsRolls();
		}
	}

	/**
	 * The key must be an Integer connection index; it is unboxed for the factory's getStsRoll
	 * call.
	 */
	protected class GetHoRollItem extends NonCachedValue {
		public GetHoRollItem(NodeModelDelegate d, String name) {
			super(d, name);
		}

		public Object getValue(Object o) throws xNoSuchConnection {
			return HoRolls.this.getSonetFactoryRef().getStsRoll(((Integer) o).intValue());
		}
	}
}
