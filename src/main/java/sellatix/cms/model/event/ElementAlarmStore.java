/*
 * Keeps a tree of alarm stores rooted at a node store, with child stores for each shelf, card slot
 * and DWDM side, all created lazily through getChildStore. addEvents on the root sends each
 * incoming event to the store its shelf and slot select and correlates it upward through the shelf
 * and node stores. It then trims transient events once their count on the root passes a high
 * watermark. Observers are notified outside the lock, first with the removed transients and then
 * with the new events. A separate, reference-counted per-port alarm status table is built by
 * enablePortAlarmsStatus, kept current through localUpdateStatus and dropped when the last user
 * calls disablePortAlarmsStatus.
 */
package sellatix.cms.model.event;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchPatchCord;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * An element store is a store of events affiliated with a shelf card,
 * a shelf, or a node. If there are no parents, it is a node store.
 */
public class ElementAlarmStore extends AbstractAlarmStore
    implements ICardAlarmStore, IFvAlarmStore
{

	/**
	 * Instance field, not a constant: each constructor appends the platform name to it, so
	 * preferences are read under a per-platform key.
	 */
	private String PROP_KEY = "ctc.";
	private final static String PROP_TR_LOWATER = "node.tr.lowater";
	private final static String PROP_TR_HIWATER = "node.tr.hiwater";
	private final static String PROP_MIN_TR_HIWATER = "node.tr.minhiwater";
	private final static int DEF_TR_LOWATER = 25;
	private final static int DEF_TR_HIWATER = 50;
	private final static int DEF_MIN_TR_HIWATER = 20;

	/**
	 * Null for the root node store; set for every child created through createInstance.
	 */
	private ElementAlarmStore parentStore;
	/**
	 * Only the root store holds the node model; children pass null and reach it through
	 * getNodeModelDelegate.
	 */
	private NodeModelDelegate nodeModel;
	/**
	 * Transient events counted on the root store; only the root increments it in transientAdded,
	 * and localFlushStore resets it to zero.
	 */
	private int trCount;
	private int trLoWater;
	private int trHiWater;
	private int minTrHiWater;
	/**
	 * Reference count of callers that enabled the port alarm status table; the table lives while
	 * this is above zero.
	 */
	protected int portCountUsers = 0;
	/**
	 * When true, status keys carry the equipment type as a prefix, so two port types with the same
	 * port numbers on one card keep separate entries.
	 */
	boolean isComboCard;

	/**
	 * Maps a key from makeAlarmStatusContainerKey to its AlarmStatus; null while no user has
	 * enabled port status.
	 */
	protected HashMap alarmStatusContainer;

	public ElementAlarmStore(NodeModelDelegate nodeModel, String name)
	{
		this(nodeModel, name, null);
	}

	private ElementAlarmStore(String name, ElementAlarmStore pStore)
	{
		this(null, name, pStore);
	}

	private ElementAlarmStore(
		NodeModelDelegate nodeModel,
		String name,
		ElementAlarmStore pStore)
	{
		super(name);
		this.nodeModel = nodeModel;
		this.parentStore = pStore;

		// Runs before the debug channel exists. For a child store it resolves the platform through
		// the parent chain, since nodeModel is null here.
		PROP_KEY = PROP_KEY + getNodeModelDelegate().getPlatform().getPlatformName();

		trLoWater = Preferences.instance().getInt(PROP_KEY, PROP_TR_LOWATER, DEF_TR_LOWATER);
		trHiWater = Preferences.instance().getInt(PROP_KEY, PROP_TR_HIWATER, DEF_TR_HIWATER);
		minTrHiWater = Preferences.instance().getInt(PROP_KEY, PROP_MIN_TR_HIWATER, DEF_MIN_TR_HIWATER);

		isComboCard = false;
		alarmStatusContainer = null;

		// The root uses the node model's debug channel and children share their parent's, so every
		// store in one tree logs through the same one.
		if (parentStore == null)
		{
			db = new AsDebug(nodeModel.getDebug(), name);
		}
		else
		{
			db = new AsDebug(parentStore.getDebug(), name);
		}

		// Example with defaults 25 and 50: a configured high watermark of 10 is raised to the
		// minimum 20, and a low watermark of 25 is then not below 20, so it becomes 20 / 2 = 10,
		// keeping low strictly under high.
		if (trHiWater < minTrHiWater)
		{
			trHiWater = minTrHiWater;
		}

		if (trLoWater >= trHiWater)
		{
			trLoWater = trHiWater / 2;
		}
		db.info("PROP_TR_LOWATER = " + trLoWater + ", PROP_TR_HIWATER = " + trHiWater);
	}

	/**
	 * Child stores take the node model of the root store.
	 */
	protected NodeModelDelegate getNodeModelDelegate()
	{
		if (parentStore != null)
		{
			return parentStore.getNodeModelDelegate();
		}
		else
		{
			return nodeModel;
		}
	}

	/**
	 * Stores the events in the matching node, shelf, card and side stores,
	 * discards excess transients and notifies the observers.
	 */
	public void addEvents(ArrayList anyEvtArray)
	{
		// Filled only when transients are trimmed; read after the lock to notify observers.
		Set removedAlarms = null;

		synchronized (this)
		{
			int nAnyEvent = anyEvtArray.size();
			db.info(name + " adding " + nAnyEvent + " events");
			// Transients counted before this batch, used below to work out how much of the trim
			// falls on the new events.
			int oldTransientCount = trCount;

			if (db.isFineEnabled())
			{
				db.fine("***********addEvents() Begins************");
				db.fine("addEvents(): anyEvtArray STARTS :");
				for (EventInfo fvEventInfo : (ArrayList<EventInfo>) anyEvtArray)
				{
					db.fine(fvEventInfo.toString());
				}
				db.fine("addEvents(): anyEvtArray ENDS :");
				db.fine("addEvents(): arrayList STARTS:");
				for (EventInfo fvEventInfo : (ArrayList<EventInfo>) arrayList)
				{
					db.fine(fvEventInfo.toString());
				}
				db.fine("addEvents(): arrayList ENDS:");
				db.fine("addEvents(): filteredArrayList STARTS:");
				for (EventInfo fvEventInfo : (ArrayList<EventInfo>) filteredArrayList)
				{
					db.fine(fvEventInfo.toString());
				}
				db.fine("addEvents(): arrayList ENDS:");
			}

			/*
			 * Events with shelf-slot 0-0 are managed as node events,
			 * x-0 events are managed as shelf events on multishelf nodes
			 */
			EventInfo corlevt = null;
			// Reads nodeModel directly, which only the root store holds, so this routing must run
			// on the root. Example on a multishelf node: shelf 2 slot 5 is stored in card store
			// "2-5", correlated with shelf store 2 using the card's result, then with this node
			// store; shelf 2 slot 0 goes to shelf store 2 and is correlated here; shelf 0 slot 0
			// is stored here.
			for (int i = 0; i < nAnyEvent; i++)
			{
				EventInfo fvEventInfo = (EventInfo) anyEvtArray.get(i);

				int shelf = fvEventInfo.getShelfId();
				int slot = fvEventInfo.getSlot();

				if (slot != 0)
				{
					//-- record event in card and side store
					ElementAlarmStore cardAlarmStore =
						(ElementAlarmStore) this.getCardAlarmStore(shelf, slot);
					corlevt = cardAlarmStore.storeEvent(fvEventInfo);
					// The side store gets the event only when the event maps to a DWDM side;
					// otherwise nothing happens.
					manageSideEvent(fvEventInfo);

					//-- correlate with shelf events
					if (nodeModel.isMultishelf())
					{
						ElementAlarmStore shelfAlarmStore = getShelfAlarmStore(shelf);
						// correlate with card store's event (or family of events) if any
						corlevt = shelfAlarmStore.correlateAlarm(fvEventInfo, corlevt);
					}

					//-- correlate with node events
					corlevt = this.correlateAlarm(fvEventInfo, corlevt);
				}
				else
				{
					if (nodeModel.isMultishelf() && shelf != 0)
					{
						//-- store shelf events
						ElementAlarmStore shelfAlarmStore = getShelfAlarmStore(shelf);
						corlevt = shelfAlarmStore.storeEvent(fvEventInfo);

						//-- correlate with node events
						corlevt = this.correlateAlarm(fvEventInfo, corlevt);
					}
					else
					{
						//-- store node events
						corlevt = this.storeEvent(fvEventInfo);
					}
				}

				// Each event records the value returned by the last step of its chain, so the
				// node-level correlation result wins over the card or shelf one.
				fvEventInfo.setCorrelated(corlevt);

				if (db.on())
				{
					db.fine("addEvent:" + fvEventInfo + " corl=" + corlevt);
				}
			}

			//Check transients
			if (trCount > trHiWater)
			{
				// Example with 25/50: 10 transients held and 50 new give trCount 60, so 35 are
				// removed from the stored list, trCount becomes 25, and 35 - 10 = 25 are also
				// dropped from the batch sent to observers; with 45 held and 10 new, 30 are
				// removed and 30 - 45 is negative, so the batch stays whole.
				int numToRemove = trCount - trLoWater;

				removedAlarms = removeTransient(numToRemove);

				trCount = trLoWater;

				//Do any trans held in add array
				numToRemove -= oldTransientCount;
				if (numToRemove > 0)
				{
					ArrayList removedArray = new ArrayList(anyEvtArray.size());

					db.info("TR discarded from new array=" + numToRemove);

					// Drops the first numToRemove events in state 'T' in batch order and keeps the
					// rest, including every non-transient, in order.
					for (int i = 0; i < anyEvtArray.size(); i++)
					{
						EventInfo event = (EventInfo) anyEvtArray.get(i);
						if ((numToRemove > 0) && (event.getState() == 'T'))
						{
							numToRemove--;
						}
						else
						{
							removedArray.add(event);
						}
					}

					// Only the local reference changes; the caller's list object is not modified.
					anyEvtArray = removedArray; //Replaces original array
				}
			}

			// Children hold their own entries for the same events, so each child gets the whole
			// set and removes whatever it holds.
			if (removedAlarms != null)
			{
				//Remove trans from children stores
				if (children != null)
				{
					Object[] childs = children.values().toArray();
					for (int i = 0; i < childs.length; i++)
					{
						ElementAlarmStore child = (ElementAlarmStore) childs[i];
						// just pass the relevant part. Each store will try the Removal.
						child.removeAlarms(removedAlarms);
					}
				}
			}

			if (db.isFineEnabled())
			{
				db.fine("addEvents(): BEFORE  LEAVING the method");
				db.fine("addEvents(): arrayList STARTS:");
				for (EventInfo fvEventInfo : (ArrayList<EventInfo>) arrayList)
				{
					db.fine(fvEventInfo.toString());
				}
				db.fine("addEvents(): arrayList ENDS:");
				db.fine("addEvents(): filteredArrayList STARTS:");
				for (EventInfo fvEventInfo : (ArrayList<EventInfo>) filteredArrayList)
				{
					db.fine(fvEventInfo.toString());
				}
				db.fine("addEvents(): shortArrayList ENDS:");
				db.fine("***********addEvents() Ends**************");
			}

		} // end synch

		// Notifications happen after the lock is released, so observer callbacks do not run while
		// holding this store's monitor.
		if (removedAlarms != null)
		{
			//Notify observers of the removed transients
			storeObservable.setChanged();
			storeObservable.notifyObservers(removedAlarms);
			fireBulkDataSourceChanged();
		}

		// Sent only when the batch, possibly trimmed above, still has events.
		if (anyEvtArray.size() > 0)
		{
			// anyEvtArray is the list of new events (store + corl)
			storeObservable.setChanged();
			storeObservable.notifyObservers(anyEvtArray);
		}

		updateView();

	}

	/**
	 * Returns the child under key o, creating it with display name childName on first use; later
	 * calls with the same key return the same store.
	 */
	private ElementAlarmStore getChildStore(Object o, String childName)
	{
		ElementAlarmStore store = (ElementAlarmStore) getChild(o);

		if (store == null)
		{
			store = (ElementAlarmStore) createChild(o, childName);
		}

		return store;
	}

	public ElementAlarmStore getShelfAlarmStore(int shelfId)
	{
		// Shelf stores are keyed by the shelf number as a string, e.g. key "2" with name
		// "Shelf-2".
		String storeName = "Shelf-" + shelfId;
		return getChildStore(String.valueOf(shelfId), storeName);
	}

	/**
	* Retrieves the store shared by the two sides.
	*
	* @return the DWDM sides store
	*/
	public ElementAlarmStore getSidesAlarmStore()
	{
		return getChildStore("Side", "Side");
	}

	/**
	* Retrieve the alarm store associated to a DWDM side
	*
	* @return left or right DWDM side store
	*/
	public ElementAlarmStore getSideAlarmStore(String side)
	{
		// Two levels: a shared "Side" child, then under it a child keyed and named by storeName.
		String storeName = "Side-" + side;
		String leveltwoname = storeName;

		return getChildStore("Side", "Side").getChildStore(leveltwoname, storeName);
	}

	@Override
	public ICardAlarmStore getCardAlarmStore(int slot)
	{
		// Single-shelf callers get shelf 1.
		return getCardAlarmStore(1, slot);
	}

	@Override
	public ICardAlarmStore getCardAlarmStore(int shelf, int slot)
	{
		String storeName = "Slot-" + slot;
		ElementAlarmStore astore;
		String name;

		// A multishelf node, or a shelf above 1, uses key "shelf-slot": shelf 2 slot 5 gives "2-5"
		// named "Slot-5", taken from a direct child if one exists, else found or made under the
		// shelf store. Otherwise the card store is keyed by the slot alone directly under this
		// store.
		if (shelf > 1 || nodeModel.isMultishelf())
		{
			name = String.valueOf(shelf) + "-" + String.valueOf(slot);
			astore = (ElementAlarmStore) getChild(name);
			if (astore == null)
			{
				ElementAlarmStore sstore = getShelfAlarmStore(shelf);
				astore = sstore.getChildStore(name, storeName);
			}
		}
		else
		{
			name = String.valueOf(slot);
			astore = getChildStore(name, storeName);
		}
		return astore;
	}

	/**
	* check if the event is relative to the WDM subnet
	* and to one of the two DWDM sides
	* update the left/right store accordingly
	*/
	public void manageSideEvent(EventInfo fvEventInfo)
	{
		// Any step that cannot find the side returns without storing, and an unknown entity index
		// is ignored silently.
		try
		{
			IEntityModel fvEntityModel = nodeModel.getEntityTableModel()
			.getEntityModelByIndex(fvEventInfo.getIndex());

			IModuleModel fvModuleModel = fvEntityModel.getModuleModel();

			// The side offset comes either from an optics module directly or, for a DWDM module,
			// from the optical link of its first patch cord.
			int offset;
			if (fvModuleModel instanceof OpticsModuleModel)
			{
				offset = ((OpticsModuleModel) fvModuleModel).getSide();
			}
			else if (fvModuleModel instanceof DwdmModuleModel)
			{
				sOpticalPatchCord[] pcords;
				try
				{
					pcords = ((DwdmModuleModel) fvModuleModel).getDWDMPatchCords();

					if (pcords.length == 0)
					{
						return;
					}

					OptLinkModel opticalLinkModel;

					try
					{
						opticalLinkModel = nodeModel.getOpticalPatchCordModel().
							getOptLinkModelByIndex(pcords[0].index);

						// Tries the link's from-side first and falls back to the to-side if
						// reading that fails.
						try
						{
							offset = opticalLinkModel.getFromOpticsSideId();
						}
						catch (Exception e1)
						{
							try
							{
								offset = opticalLinkModel.getToOpticsSideId();
							}
							catch (Exception e2)
							{
								return;
							}
						}
					}
					catch (NoSuchPatchCord e)
					{
						return;
					}

				}
				catch (NumberFormatException e)
				{
					return;
				}
				catch (FeatureUnsupported fu)
				{
					return;
				}
				catch (NoSuchInterface nsi)
				{
					return;
				}
			}
			else
			{
				return;
			}

			// The offset is turned into a side label, which selects or creates the matching side
			// store.
			String sideLabel = DwdmSide.getSideLabelFromOffset(offset);

			ElementAlarmStore lrStore = getSideAlarmStore(sideLabel);
			if (lrStore != null)
			{
				lrStore.storeEvent(fvEventInfo);
			}

		}
		catch (AbstractCmsNoSuchEntityException fvNSE)
		{
			// full silence
		}
	}

	// ------------------------------- Pending alarm ---------------------------------

	public void getPendingAlarms()
		throws AbstractCmsIOException
	{
		// Goes through the root's node model, so it works from any store in the tree.
		getNodeModelDelegate().synchronizeAlarm();
	}

	// ------------------------------- Alarm Status ---------------------------------

	public void enablePortAlarmsStatus(IFvCardModel fvCardModel)
	{
		enablePortAlarmsStatus((IModuleModel) fvCardModel);
	}

	// Rebuilds the per-entity alarm status table from the current real alarms
	public void enablePortAlarmsStatus(IModuleModel moduleModel)
	{
		// With a null module, isComboCard keeps its previous value, so keys follow the last known
		// card type.
		if (moduleModel != null)
		{
			isComboCard = ((ModuleModel) moduleModel).isComboModule();
		}
		else
		{
			db.println("enablePortAlarmsStatus called with null");
			SDebug.printStackTrace(new Exception());
		}

		db.info(name + " combo=" + isComboCard + " module=(" + moduleModel + ")");

		synchronized (this)
		{
			// Clearing before rebuilding makes each enable call recompute from scratch instead of
			// counting the same alarms twice.
			if (alarmStatusContainer == null)
			{
				alarmStatusContainer = new HashMap();
			}
			else
			{
				alarmStatusContainer.clear();
			}

			db.info(
				name
					+ " entering enablePortAlarmsStatus filter-count="
					+ filteredArrayList.size()
					+ " alarm-count="
					+ arrayList.size());

			// Only events in state 'R' feed the table here; each one raises its entry through
			// updatePortAlarmStatus.
			for (int i = 0; i < arrayList.size(); i++)
			{
				EventInfo fvEventInfo = (EventInfo) arrayList.get(i);
				if (fvEventInfo.getState() == 'R')
				{
					updatePortAlarmStatus(fvEventInfo);
				}
			}

			// Each enable must be matched by one disablePortAlarmsStatus call before the table is
			// dropped.
			portCountUsers++;

			if (db.isInfoEnabled())
			{
				Set es = alarmStatusContainer.entrySet();
				db.println("Alarm Status (" + es.size() + "):");
				for (Iterator iter = es.iterator(); iter.hasNext();)
				{
					Map.Entry entry = (Map.Entry) iter.next();
					db.println("  " + entry.getKey() + " (" + entry.getValue() + ")");
				}
			}

			db.info(
				name
					+ " exiting enablePortAlarmsStatus filter-count="
					+ filteredArrayList.size()
					+ " alarm-count="
					+ arrayList.size()
					+ " "
					+ getNodeModelDelegate().getHostName()
					+ " users="
					+ portCountUsers);
		} //end synchronized
	}

	public synchronized void disablePortAlarmsStatus()
	{
		// Guarded so extra disable calls cannot push the count below zero.
		if (portCountUsers > 0)
		{
			portCountUsers--;
		}
		db.info(name + " disablePortAlarmsStatus " + getNodeModelDelegate().getHostName() + " users=" + portCountUsers);
		// The container becomes null, so updatePortAlarmStatus does nothing and the status getters
		// return null until the next enable.
		if (portCountUsers == 0)
		{
			// Remove whole container to make sure no left over from multiple calls
			resetPortAlarmStatus(true);
		}
	}

	public synchronized IAlarmStatus getEntityAlarmStatus(IEntityModel entityModel)
	{
		IAlarmStatus status = null;
		if (entityModel == null)
		{
			return status;
		}

		// Ports are keyed by port numbers and pluggables by hierarchy numbers; any other model
		// gets an empty number array and is looked up with the key that array produces.
		int equipmentType = entityModel.getEqType();

		int[] portNumbers = null;
		if (entityModel instanceof PortModel)
		{
			portNumbers = ((PortModel) entityModel).getPortNum();
		}
		else if (entityModel instanceof PluggableModel)
		{
			// Pluggables are keyed by their hierarchy numbers
			PluggableModel pluggable = (PluggableModel) entityModel;
			portNumbers = pluggable.getHierarchyNums();
		}
		else
		{
			portNumbers = new int[0];
			if (db.on())
			{
				db.println(name + " invalid model: " + entityModel);
			}
		}

		return getEntityAlarmStatus(equipmentType, portNumbers);
	}

	private synchronized AlarmStatus getEntityAlarmStatus(
		int equipmentType,
		int[] portNumbers)
	{
		AlarmStatus status = null;
		String eqKey;

		// Returns null when port status is disabled or the key has no entry; an entry exists only
		// once an alarm for that key has been seen since the last enable or flush.
		if (alarmStatusContainer != null)
		{
			eqKey = makeAlarmStatusContainerKey(equipmentType, portNumbers);

			if (alarmStatusContainer.containsKey(eqKey))
			{
				status = (AlarmStatus) alarmStatusContainer.get(eqKey);
			}
			else
			{
				if (db.isFineEnabled())
				{
					Set es = alarmStatusContainer.entrySet();
					if (es.size() > 0)
					{
						db.fine("Can't match " + eqKey + " with " + es.size() + " entries:");
						for (Iterator iter = es.iterator(); iter.hasNext();)
						{
							Map.Entry entry = (Map.Entry) iter.next();
							db.fine("  " + entry.getKey() + " (" + entry.getValue() + ")");
						}
					}
				}

			}

			if (db.isFineEnabled())
			{
				db.fine(
					name
						+ " alarm status for equipment="
						+ equipmentType
						+ " entity="
						+ PortHelper.getConcatenatedString(portNumbers)
						+ " combo="
						+ isComboCard
						+ " alarm-status="
						+ status
						+ " container-size="
						+ alarmStatusContainer.size());
			}
		}
		else
		{
			if (db.isFineEnabled())
			{
				db.fine(
					name
						+ " Null alarm status container, eqType="
						+ equipmentType
						+ " entity="
						+ PortHelper.getConcatenatedString(portNumbers));
			}
		}
		return status;
	}

	public synchronized IAlarmStatus getPortAlarmStatus(int equipmentType, int portNum)
	{
		AlarmStatus status = null;
		String key;
		if (alarmStatusContainer != null)
		{
			// Same lookup as getEntityAlarmStatus with a one-element array, so for a combo card
			// the key is the equipment type, a dash and PortHelper's string for that single port.
			key = makeAlarmStatusContainerKey(equipmentType, new int[] { portNum });
			if (alarmStatusContainer.containsKey(key))
			{
				status = (AlarmStatus) alarmStatusContainer.get(key);
			}
			db.info(
				name
					+ " no alarm status for equipment="
					+ equipmentType
					+ " port="
					+ portNum
					+ " combo="
					+ isComboCard
					+ " container-size="
					+ alarmStatusContainer.size());
		}
		else
		{
			db.info(
				name
					+ " Null alarm status container, eqType="
					+ equipmentType
					+ " port="
					+ portNum);
		}
		return status;
	}

	// =============================== Override Methods ==============================

	@Override
	public void removeClearedAlarms()
	{
		// Observers receive the DELETE_CLEARED_ALARM_BUTTON marker with the node id after the base
		// removal has run.
		super.removeClearedAlarms();
		storeObservable.setChanged();
		storeObservable.notifyObservers(
			new Object[] {
				DELETE_CLEARED_ALARM_BUTTON,
				new Integer(getNodeModelDelegate().getNodeId())});
	}

	public void reset()
	{
		// Same as flushAlarmStore.
		flushAlarmStore();
	}

	/**
	 * Flushes the store and notifies the observers of the sync.
	 */
	public void flushAlarmStore()
	{
		// Observers get the SYNC_ALARM_BUTTON marker with the node id, then the view is refreshed.
		super.flushStore();
		storeObservable.setChanged();
		storeObservable.notifyObservers(
			new Object[] {
				SYNC_ALARM_BUTTON,
				new Integer(getNodeModelDelegate().getNodeId())});
		updateView();
	}

	/**
	 * Counts the transients added to the node store
	 */
	@Override
	protected synchronized void transientAdded()
	{
		// Only the root store counts; calls on child stores are ignored, so trCount is the single
		// count the watermark check in addEvents reads.
		if (parentStore == null)
		{
			trCount++;
		}
	}

	/**
	 * Remove specified number of transients (in arrayList)
	 */
	private synchronized Set removeTransient(int numToRemove)
	{
		// Example: list T,R,T,T with numToRemove 2 leaves R,T in a new list that replaces
		// arrayList, and returns the first two transients.
		ArrayList removedArray = new ArrayList(arrayList.size());
		Set removedAlarms = new HashSet();

		db.info("Transient current=" + trCount + " discarding=" + numToRemove);

		for (int i = 0; i < arrayList.size(); i++)
		{
			EventInfo alarm = (EventInfo) arrayList.get(i);
			if ((numToRemove > 0) && (alarm.getState() == 'T'))
			{
				removedAlarms.add(alarm);
				numToRemove--;
			}
			else
			{
				removedArray.add(arrayList.get(i));
			}
		}

		arrayList.clear();
		arrayList = removedArray;

		return removedAlarms;
	}

	public void update(Observable observable, Object arg)
	{
		// Integer arguments carry the same markers that removeClearedAlarms and flushAlarmStore
		// send. The super methods are called, so this store sends no new notification in reply.
		if (arg instanceof Integer)
		{
			Integer value = (Integer) arg;
			if (value.equals(DELETE_CLEARED_ALARM_BUTTON))
			{
				db.info(name + " update: removeClearedAlarms()");
				super.removeClearedAlarms();
			}
			else if (value.equals(SYNC_ALARM_BUTTON))
			{
				db.info(name + " update: SYNC (flushStore)");
				super.flushStore();
			}
		}
	}

	@Override
	protected AbstractEventStore createInstance(String name)
	{
		// The new child has a null node model and this store as parent, so it resolves the node
		// model and debug channel through this store.
		return new ElementAlarmStore(null, name, this);
	}

	@Override
	protected void localUpdateStatus(EventInfo fvEventInfo)
	{
		db.info(name + " localUpdateStatus");
		// Every status update from the base store goes into the port status table, which ignores
		// it while disabled.
		updatePortAlarmStatus(fvEventInfo);
	}

	@Override
	protected void localFlushStore()
	{
		// The container is emptied but kept, so port status stays enabled across a flush and
		// refills as alarms arrive again.
		if (alarmStatusContainer != null)
		{
			alarmStatusContainer.clear();
		}
		super.localFlushStore();
		// Resetting here keeps the transient count in step with the emptied store.
		this.trCount = 0;
	}

	private synchronized void resetPortAlarmStatus(boolean includeContainer)
	{
		// With includeContainer false only the entries are cleared; true also sets the container
		// to null, which disables port status.
		if (alarmStatusContainer != null)
		{
			alarmStatusContainer.clear();
			if (includeContainer)
			{
				alarmStatusContainer = null;
			}
		}
		db.info(
			name
				+ " Resetting port alarm status "
				+ getNodeModelDelegate().getHostName());
	}

	private String makeAlarmStatusContainerKey(int equipmentType, int[] portNumbers)
	{
		// Example: for a combo card, equipment type 3 gives "3-" followed by the port number
		// string; otherwise the port number string alone.
		String key = PortHelper.getConcatenatedString(portNumbers);

		if (isComboCard == true)
		{
			key = equipmentType + "-" + key;
		}

		return key;
	}

	protected synchronized void updatePortAlarmStatus(EventInfo fvEventInfo)
	{
		AlarmStatus status;
		int equipmentType;
		int[] portNumbers = fvEventInfo.getEntityHierarchyNum();
		String eqKey;

		// Events with no hierarchy numbers, or arriving while port status is disabled, change
		// nothing.
		if (alarmStatusContainer != null && portNumbers.length != 0)
		{
			equipmentType = fvEventInfo.getPortType();
			status = getEntityAlarmStatus(equipmentType, portNumbers);
			// An entry is created on first sight of a key even for a clear event, so a 'C' can be
			// applied to a fresh status.
			if (status == null)
			{
				eqKey = makeAlarmStatusContainerKey(equipmentType, portNumbers);
				db.info(name + " creating key " + eqKey);
				status = new AlarmStatus();
				alarmStatusContainer.put(eqKey, status);
			}
			else if (db.isInfoEnabled())
			{
				db.fine(name + " reusing key " + PortHelper.getConcatenatedString(portNumbers));

			}

			// 'R' events go to incrementSeverity and 'C' events to decrementSeverity, so each
			// clear pairs with an earlier raise; other states leave the entry as created.
			if (fvEventInfo.getState() == 'R')
			{
				status.incrementSeverity(fvEventInfo.getSeverity());
			}
			else if (fvEventInfo.getState() == 'C')
			{
				status.decrementSeverity(fvEventInfo.getSeverity());
			}
		}
		else if (db.isInfoEnabled()) // don't need fine here
			{
			if (alarmStatusContainer == null)
			{
				if (parentStore != null && fvEventInfo.getPort() > 0)
				{
					db.info(
						name + " Null alarmStatusContainer, alarm on port=" + PortHelper.getConcatenatedString(portNumbers));
				}
			}
		}
	}

	public ElementAlarmStore getParentStore()
	{
		// Null for the root node store.
		return parentStore;
	}

	@Override
	public void destroy()
	{
		db.info("destroy(): arrayList size=" + arrayList.size());
		storeObservable.setChanged();
		// Observers get a copy of the held events with the DELETED marker before the base destroy
		// runs, so they still see what the store contained.
		storeObservable.notifyObservers(
			new Object[] {
				ModelUpdateType.DELETED,
				new ArrayList(arrayList)});
		super.destroy();
		alarmStatusContainer = null; // For GC
	}
	public IFvAlarmStatus getIFvEntityAlarmStatus(IFvPortModel fvPortModel)
	{
		// Casts to IEntityModel, so the port model must also implement it; the result follows
		// getEntityAlarmStatus.
		return getEntityAlarmStatus((IEntityModel)fvPortModel);
	}

	/**
	 * @return the card store for the given shelf and slot
	 */
	public IFvAlarmStore getIFvCardAlarmStore(int shelf, int slot)
	{
		// Same store as getCardAlarmStore, cast to the FV interface this class implements.
		return (IFvAlarmStore) getCardAlarmStore(shelf, slot);
	}

	/**
	 * Retrieves the alarm store associated to a DWDM side
	 *
	 * @return left or right DWDM side store
	 */
	public IFvAlarmStore getIFvSideAlarmStore(String sideName) {
		// Same store as getSideAlarmStore, created on first use.
		return getSideAlarmStore(sideName);

	}

}
