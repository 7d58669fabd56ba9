package sellatix.cms.model.event;

import sellatix.cms.model.ENMSUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.Preferences;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;

/**
 * 
 * An event store under which all events for a specific element (i.e. NE) are stored.
 * It maintains the highWater value for the storage of alarms. If the specified value is crossed, 
 * it automatically calls flushStore().
 */

public class ElementEventStore extends AbstractEventStore implements PropertyChangeListener {

  private String currentlyViewedKey = "";
  private static String PROP_HISTORY_MAX = "nodehistory.max";
  protected static final int DEFAULT_HI_WATER = 500; // Hi-water threshold for events.
  protected int globalStoreHighWater = DEFAULT_HI_WATER;
  private ElementEventStore parentStore;
  private NodeModelDelegate nodeModel;


  /**
   * Constructor
   *
   * @param name Name of this store.
   */
  public ElementEventStore(NodeModelDelegate nodeModel, String name) {
    this.nodeModel = nodeModel;
    this.name = name;

    storeObservable = new StoreObservable(name);
    parentStore = null;
    db = new EsDebug(nodeModel.getDebug(), name);
    init();
  }

  private ElementEventStore(String name, ElementEventStore parentStore) {
    this.nodeModel = null;
    this.name = name;

    storeObservable = new StoreObservable(name);
    this.parentStore = parentStore; // should have a reference to its parent
    // Child stores have no node model of their own. They use the parent's debug settings and
    // resolve the node model through the parent.
    db = new EsDebug(this.parentStore.getDebug(), name);
    init();
  }


  protected NodeModelDelegate getNodeModelDelegate() {
    // Walks up the parent chain to the root, which is the only store built with a node model.
    return (parentStore != null) ? parentStore.getNodeModelDelegate() : nodeModel;
  }

  private ElementEventStore getChildStore(Object key, String name) {
    ElementEventStore eventStore = (ElementEventStore) getChild(key);
    if (eventStore == null)
      eventStore = (ElementEventStore) createChild(key, name);
    return eventStore;
  }


  public ElementEventStore getShelfEventStore(int shelfAid) {
    String id = Integer.toString(shelfAid);
    String name = "Shelf-" + id;
    String key = getShelfStoreKey(shelfAid);
    boolean changed = false;

    // Only one child store is kept at a time, the one currently viewed. Switching keys drops the
    // previous child and refills the new one from this store's events.
    if (!key.equals(currentlyViewedKey)) {
      removeChild(currentlyViewedKey);
      changed = true;
    }
    currentlyViewedKey = key;
    ElementEventStore eventStore = getChildStore(key, name);
    if (changed) {
      fillShelfStore(shelfAid, eventStore, this);
    }
    return eventStore;
  }


  /**
   * Retrieve a specific card-store, given the slot of the card. Note that this method
   * assumes that it is being called from the root store and the system is single-shelf.
   * It calls the getCardEventStore(int, id) by passing 1 as the shelf-id. If the system resides
   * on a multi-shelf, then it expects as first argument the shelf-Id for which the store
   * is needed.
   *
   * @param id Slot number of the card.
   * @return EventStore of the required card.
   */

  public ElementEventStore getCardEventStore(int id) {
    // Shelf 1 is used as the default. On a multishelf node this still goes through the shelf-slot
    // key path.
    return getCardEventStore(1, id);
  }

  /**
   * Returns the slot store for the given shelf and slot, creating it and filling it from existing
   * events if it is not the one currently viewed.
   */
  public ElementEventStore getCardEventStore(int shelfAid, int id) {
    String name = "Slot-" + Integer.toString(id);
    boolean changed = false;

    // A single-shelf node keys slot stores by slot number alone. Otherwise the key is
    // "shelf-slot", for example "2-5", and the slot store lives under its shelf store.
    if ((shelfAid <= 1) && !nodeModel.isMultishelf()) {
      String key = getSlotStoreKey(id);
      if (!key.equals(currentlyViewedKey)) {
        removeChild(currentlyViewedKey);
        changed = true;
      }
      currentlyViewedKey = key;

      ElementEventStore eventStore = getChildStore(key, name);
      if (changed) {
        fillSlotStore(id, eventStore, this);
      }
      return eventStore;
    }
    else {
      String key = getShelfSlotStoreKey(shelfAid, id);
      ElementEventStore shelfStore = getShelfEventStore(shelfAid);
      if (!key.equals(shelfStore.currentlyViewedKey)) {
        shelfStore.removeChild(shelfStore.currentlyViewedKey);
        changed = true;
      }
      shelfStore.currentlyViewedKey = key;

      // The shelf store is the viewed child of this store; the slot store is the viewed child of
      // the shelf store.
      ElementEventStore eventStore = shelfStore.getChildStore(key, name);
      if (changed) {
        fillSlotStore(id, eventStore, shelfStore);
      }
      return eventStore;
    }
  }


  /**
   * Acquires an array of EventInfo objects and adds each event to the event-store.
   * It checks the current contents of the event-storage and determines if
   * flushStore() needs to be called. If so, it calls the routine with the correct
   * pruning algorithm.
   * In addition, it also assigns the event to the card store for the card whose
   * slot corresponds to slot in the incoming alarm event.
   *
   * @param anyEvtArray ArrayList containing EventInfo objects.
   */
  public void addEvents(ArrayList anyEvtArray) {
    synchronized (this) {
      int incomingCount = anyEvtArray.size();
      int currentCount;
      ArrayList saveEvents;

      if (incomingCount <= 0) return;

      // Check for overflow of the array and prune, if necessary.
      currentCount = getRowCount();
      if (db.on()) {
        db.println("processEvents(): currentCount: " + currentCount + ", incomingCount: " + incomingCount + ", threshold: " + globalStoreHighWater + ", lowWater: " + getLowWater());
      }
      int startIndex = 0;
      // Pruning only runs when this batch would push the row count past the high-water mark. Each
      // branch leaves room so the store ends near low water (half of high water).
      if (currentCount + incomingCount > globalStoreHighWater) {
        // The batch alone reaches high water, so nothing old is kept. startIndex is computed only
        // for the debug line below; every incoming event is still stored. With high water 500 and
        // 600 incoming, startIndex = 600 - 250 = 350.
        if (incomingCount >= globalStoreHighWater) {
          flushStore();
          startIndex = incomingCount - getLowWater();
        }
        else if (incomingCount >= getLowWater()) {
          flushStore();
        }
        else {
          // A small batch keeps the newest (lowWater - incomingCount) rows so that old plus new
          // totals low water. With high water 500, 490 stored and 50 incoming, rows 290..489 (200
          // rows) are kept and the store ends at 250.
          saveEvents = new ArrayList();
          int savedEvents = getLowWater() - incomingCount;
          // The saved rows are copied before flushStore() so they survive the flush. They are then
          // re-added to this store and its child stores, since the flush is assumed to empty the
          // children too.
          for (int i = currentCount - savedEvents; i < currentCount; i++) {
            saveEvents.add(arrayList.get(i));
          }
          flushStore();
          for (int i = 0; i < saveEvents.size(); i++) {
            EventInfo event = (EventInfo) saveEvents.get(i);
            storeEvent(event);
            storeChildEvent(event);
          }
          saveEvents = null;
        }
        if (db.on()) {db.println("clipping is going on !! startIndex " + startIndex); }
      }

      // Store the incoming events.
      for (int i = 0; i < incomingCount; i++) {
        EventInfo event = (EventInfo) anyEvtArray.get(i);
        storeEvent(event);
        storeChildEvent(event);
        if (db.on()) {db.println(name  + " " + event); }
      }
    }

    if (db.isFineEnabled()) {
      db.fine("***********Sending EventInfos to CTM************");
      db.fine("anyEvtArray STARTS :");

      for (Iterator i = anyEvtArray.iterator(); i.hasNext();) {
        EventInfo eObj = (EventInfo) i.next();
        db.fine(eObj.toString() + "$$$event.sequence number =  " + eObj.getSequenceNumber() + "    event.getCOrrelated:" + eObj.getCorrelated());
      }
      db.fine("*************CTM EventInfo printing(): anyEvtArray ENDS :");
    }

    // Observers and the view are notified outside the synchronized block, so listener callbacks do
    // not run while this store's lock is held.
    storeObservable.setChanged();
    storeObservable.notifyObservers(anyEvtArray);

    // Correlation data is cleared only after observers have received the batch, so listeners still
    // see it during notifyObservers().
    for(int i=0; i < anyEvtArray.size(); i++){
      ((EventInfo)anyEvtArray.get(i)).setCorrelated(null);
    }
    updateView();
  }


  private void storeChildEvent(EventInfo event) {
    int shelfId = event.getShelfId();
    int slot = event.getSlot();
    // Events with a slot go to the shelf and slot stores that already exist; none are created
    // here. Slot stores are looked up first among this store's children, then under the shelf
    // store.
    if (event.getSlot() > 0) {
      if (nodeModel.isMultishelf()) {
        AbstractEventStore shelfStore = getChild(getShelfStoreKey(shelfId));
        if (shelfStore != null) {
          shelfStore.storeEvent(event);
          String shelfSlotStoreKey = getShelfSlotStoreKey(shelfId, slot);
          AbstractEventStore slotStore = getChild(shelfSlotStoreKey);
          // if it's null, retrieve from shelf store
          if (slotStore == null) {
            slotStore = shelfStore.getChild(shelfSlotStoreKey);
          }
          if (slotStore != null) {
            slotStore.storeEvent(event);
          }
        }
      }
      else {
        AbstractEventStore slotStore = getChild(getSlotStoreKey(slot));
        if (slotStore != null) {
          slotStore.storeEvent(event);
        }
      }
    }
    else if (nodeModel.isMultishelf() && (shelfId != 0)) {
      // this is specific to multi-shelf yet doesn't have a slot number
      AbstractEventStore shelfStore = getChild(getShelfStoreKey(shelfId));
      if (shelfStore != null) {
        shelfStore.storeEvent(event);
      }
    }
  }


  /************* Implementation of the call-back methods of the PropertyChangeListener interface *****************/

  /**
   * Handle property-change events.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    if (evt.getPropertyName().equals(PROP_HISTORY_MAX)) {
      int t;
      try {
        // A missing or non-numeric value parses to an exception and is only logged. Values of zero
        // or less are ignored, so the high-water mark stays unchanged.
        t = Integer.parseInt(prefs.getProperty("ctc", PROP_HISTORY_MAX, ""));
        if (t > 0) {
          globalStoreHighWater = t;
          db.config("globalStoreHighWater changed to " + globalStoreHighWater);
        }
      }
      catch (Exception ex) {
        db.warning("Exception in propertyChange(): " + ex);
      }
    }
  }


  /**
   * Set up the callbacks and call-back actions so as
   * to respond to the preferences-related events.
   */
  public void init() {
    prefs = Preferences.instance();
    prefs.addPropertyChangeListener(this);
    try {
      // If no valid stored value exists, the current high-water mark (default 500) is written back
      // to the preferences. A value of zero or less is ignored and not written back.
      int t = Integer.parseInt(prefs.getProperty("ctc", PROP_HISTORY_MAX, null));
      if (t > 0) {
        globalStoreHighWater = t;
        db.config("globalStoreHighWater changed to " + globalStoreHighWater);
      }
    }
    catch (Exception ex) {
      prefs.setProperty("ctc", PROP_HISTORY_MAX, String.valueOf(globalStoreHighWater));
    }
  }


  /**
   * Frees up all the resources that this store has used.
   */
  public void destroy() {
    super.destroy();
    if (prefs != null) {
      prefs.removePropertyChangeListener(this);
      prefs = null;
    }
  }


  public void update(Observable o, Object arg) {

    // HAS NOTHING TO DO !!
    // This update() method is defined only for the observer who
    // observes our uni-directional tree hierarchy.
  }
  /**
   * Notifies the observers of this store with an ENMSUpdate for this node
   * during a reregistration.
   **/

  public void sendReregisterNotification() {
    int id = getNodeModelDelegate().getNodeId();
    ENMSUpdate e = new ENMSUpdate(id, new Integer(0));

    if (db.on()) {db.println("sending notification for reregister"); }
    storeObservable.setChanged();
    storeObservable.notifyObservers(e);
  }


  protected int getHighWater() {
    return globalStoreHighWater;
  }


  protected int getLowWater() {
    // Low water is half of high water. Integer division rounds down, so 501 gives 250.
    return globalStoreHighWater / 2;
  }


  protected AbstractEventStore createInstance(String name) {
    return new ElementEventStore(name, this);
  }

  /**
   * Copies the events from store whose slot matches se into eventStore. It ignores the shelf id,
   * so on multishelf the source should already be the shelf store.
   */
  private synchronized void fillSlotStore(int se, ElementEventStore eventStore, ElementEventStore store) {
    Collection coll = store.getAllObjects();
    for (Iterator iObj = coll.iterator(); iObj.hasNext(); ) {
      EventInfo event = (EventInfo) iObj.next();
      if (event.getSlot() == se) {
        eventStore.storeEvent(event);
      }
    }
  }

  /**
   * Copies the events from store that carry shelfId into eventStore.
   */
  private synchronized void fillShelfStore(int shelfId, ElementEventStore eventStore, ElementEventStore store) {
    Collection coll = store.getAllObjects();
    for (Iterator iObj = coll.iterator(); iObj.hasNext(); ) {
      EventInfo event = (EventInfo) iObj.next();
      if (event.getShelfId() == shelfId) {
        eventStore.storeEvent(event);
      }
    }
  }

  private String getShelfStoreKey(int shelfAid) {
    return String.valueOf(shelfAid);
  }

  private String getShelfSlotStoreKey(int shelfAid, int slot) {
    // Shelf and slot keys share one key space with plain shelf and slot keys. The "-" keeps "1-2"
    // distinct from the slot key "12".
    return String.valueOf(shelfAid) + "-" + String.valueOf(slot);
  }

  private String getSlotStoreKey(int slot) {
    return String.valueOf(slot);
  }
}
