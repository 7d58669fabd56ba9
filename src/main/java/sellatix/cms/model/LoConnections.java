/*
 * Keeps the node's low-order (VT) connection models in the inherited connectionModels map, keyed
 * by each connection's object index and filled from the SonetFactory the container supplies.
 * Discovery is lazy: every public entry point calls initReal, which loads the full connection list
 * once and initialises each model. After init() registers this object with the node's dispatcher,
 * update() receives VT connection list messages. Those messages either forward attribute changes
 * to the container or compare the remote index list with the map to add new models and delete
 * vanished ones. Map reads and writes take the monitor on this object.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.VtConnection;
import sellatix.cms.idl.SonetTopology.sVtConnectionItem;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class LoConnections extends Connections implements Observer {

  private static final String MY_DEBUG_KEY = "LoConnections";
  
  /**
   * Owner of this collection; supplies the node delegate, the SonetFactory reference and
   * updateLocal for attribute-change messages.
   */
  ConnectionModelsDelegate container;
  NodeModelDelegate node;

  /**
   * Each of these wrappers performs one remote SonetFactory call under the node delegate with a
   * fixed name; the code here reaches them through get(...), except remove(), which calls getValue
   * directly.
   */
  GetVtConnections getVtConnections;
  GetConnectionObjIndex getConnectionObjIndex;
  GetVtConnectionList getVtConnectionList;
  GetVtConnectionIndexes getVtConnectionIndexes;
  GetVtConnectionItem getVtConnectionItem;

  /**
   * Stays null until init(), and stays null if the node has no dispatcher, in which case no update
   * messages arrive and dispose has nothing to deregister.
   */
  private EventDispatcher dispatcher=null;

  /**
   * Set before discovery starts, so a call that re-enters through initReal during discovery or
   * model initialisation returns at once instead of recursing; dispose clears it, so the next
   * access discovers again.
   */
  private boolean isInitedRealState = false;

  private LoConnDebug db;
  
  /**
   * Maps a remote VtConnection reference to its object index, boxed as an Integer so it can serve
   * as a connectionModels key.
   */
  private class GetConnectionObjIndex extends NonCachedValue {
    public GetConnectionObjIndex(NodeModelDelegate delegate, String name) {
      super(delegate, name);
    }
    public Object getValue(Object vtCon)  throws UserException {
      VtConnection vtConnection = (VtConnection) vtCon;
      int connIndex = vtConnection.objIndex();
      return new Integer(connIndex);
    }
    /**
     * Returns the enclosing LoConnections instance; each wrapper class here does the same.
     */
    public Object outer() {
      return LoConnections.this;
    }
  }

  private class GetVtConnections extends NonCachedValue {
    public GetVtConnections(NodeModelDelegate delegate, String name) {
      super(delegate, name);
    }
    protected Object getValue() throws UserException {
      return getSonetFactoryRef().getVtConnections();
    }
    public Object outer() {
      return LoConnections.this;
    }
  }
    
  private class GetVtConnectionList extends NonCachedValue {
    public GetVtConnectionList(NodeModelDelegate delegate, String name) {
      super(delegate, name);
    }
    public Object getValue() throws UserException {
      return getSonetFactoryRef().getVtConnectionList();
    }
    public Object outer() {
      return LoConnections.this;
    }
  }

  private class GetVtConnectionIndexes extends NonCachedValue {
    public GetVtConnectionIndexes(NodeModelDelegate delegate, String name) {
      super(delegate, name);
    }
    protected Object getValue() throws UserException {
      if (db.on) db.println("Calling getVtConnectionIndexes");
      return getSonetFactoryRef().getVtConnectionIndexes();
    }
    public Object outer() {
      return LoConnections.this;
    }
  }

  private class GetVtConnectionItem extends NonCachedValue {
    public GetVtConnectionItem(NodeModelDelegate delegate, String name) {
      super(delegate, name);
    }
    /**
     * The argument must be an Integer object index; any other type fails the cast.
     */
    protected Object getValue(Object connIndex)  throws UserException  {
      return getSonetFactoryRef().getVtConnectionItem(((Integer)connIndex).intValue());
    }
    public Object outer() {
      return LoConnections.this;
    }
  }

  //==========================================================================

  public LoConnections(ConnectionModelsDelegate c) {
    // The constructor makes no remote calls and does no discovery; that waits for the first
    // access.
    container = c;
    node = container.node;
    
    db = new LoConnDebug(node.db);
    
    getVtConnections = new GetVtConnections(node, "LoConnections.getVtConnections");
    getConnectionObjIndex =  new GetConnectionObjIndex(node,"LoConnections.getConnectionObjIndex");
    getVtConnectionList = new GetVtConnectionList(node,"LoConnections.getVtConnectionList");
    
    getVtConnectionIndexes = new GetVtConnectionIndexes(node,"LoConnections.getVtConnectionIndexes");
    getVtConnectionItem = new GetVtConnectionItem(node,"LoConnections.getVtConnectionItem");
    dispatcher = null;
  }

  public void init() {
    // Registration targets object type ObjectVtConnectionList with index 0; dispose removes
    // exactly this registration.
    dispatcher = node.getDispatcher();
    if (dispatcher!=null)
      dispatcher.addObserver ( ObjectType.ObjectVtConnectionList, 0 , this );
  }
  
  private synchronized void initReal() {
    if (isInitedRealState) return;
    isInitedRealState = true;
    // The models are put into the map before any of them is initialised, so each model's init can
    // already find its siblings through this collection.
    discover(connectionModels);
    Iterator it = connectionModels.values().iterator();
    while (it.hasNext()) {
      LoConnectionModel adit = (LoConnectionModel)it.next();
      adit.init();
    }
  }
  
  public void dispose(){
    if (dispatcher!=null)
      dispatcher.deleteObserver ( ObjectType.ObjectVtConnectionList, 0, this );
    isInitedRealState = false;
    super.dispose();
  }
  
  private SonetFactory getSonetFactoryRef() {
    return container.getSonetFactoryRef();
  }

  public Collection getConnectionModels() {
    if (!isInitedRealState) {
      initReal();   
    }
    return connectionModels.values();
  }

  protected boolean updateStructure() {
    if (!isInitedRealState) {
      initReal();   
    }
    return updateVtStructure();
  }

  /**
   * Returns the existing model if one is already stored under the connection's index, otherwise a
   * new, initialised and stored one. Returns null for a null connection or when creation fails
   * with AbstractCmsIOException, after disposing the partly built model.
   */
  protected LoConnectionModel add(VtConnection vtConnection) {
    if (!isInitedRealState) {
      initReal();   
    }
    
    LoConnectionModel adit = null;
    if (vtConnection == null) return null;
    
    synchronized(this) {
      adit = findLoConnectionModel(vtConnection);
      if (adit == null) {
        try {
          adit = new LoConnectionModel(node, vtConnection, this);
          Integer index = new Integer(adit.getObjIndex());
          try {
            // A missing connection item (xNoSuchConnection) is only logged; the model is still
            // initialised and stored, without the attributes.
            adit.setAttributes(getVtConnectionItem(index));
          } catch (xNoSuchConnection e) {
            if (db.on) {
              db.println("Caught noSuchConnection ");
              db.printStackTrace(e);
            }
          }
          adit.init();
          // The key comes from the model's own getObjIndex, which lookups through
          // getConnectionObjIndex are expected to match.
          connectionModels.put(index,adit);
          setChanged();
        } catch (AbstractCmsIOException e) {
          if (db.on()) {
            db.println("Exception occured in add-vtConn " + e);
            printStackTrace(e);
          }
          if (adit != null) {
            adit.dispose();
            adit = null; 
          }
        }
      }
      // Both a found model and a newly created one reach this step.
      if (adit != null) {
        if (db.on)
          db.println("marking adits dirty");
        adit.markAditsDirty();
      }
    }
    // observers are notified once, outside the lock
    notifyObservers(ModelUpdateType.ADDED);
    return adit;
  }

  /**
   * A null list, which means the remote fetch failed, leaves the map untouched. Null entries in
   * the list are skipped, and a repeated objIndex keeps only the last model built for it.
   */
  private synchronized void discover(Map connectionModels) {
    sVtConnectionItem[] items = getVtConnectionItems();
    if (items == null) {
      db.println("Error in getting VtConnections (null) ConnectionModels::discoverVtConnections");
      return;
    }
    for (int i=0; i<items.length; i++) {
      if (items[i]!= null)
        connectionModels.put(new Integer(items[i].objIndex),
                        new LoConnectionModel(node, items[i], this));
    }
  }

  private void discoverVtConnectionItems(HashMap vtConnectionItems) {
    sVtConnectionItem[] items = getVtConnectionItems();
    if (items == null) return;
    for (int i=0; i<items.length; i++) {
      vtConnectionItems.put(new Integer(items[i].objIndex),items[i]);
    }
  }

  /**
   * Returns null on any fetch error; the error is logged, not thrown.
   */
  private sVtConnectionItem[] getVtConnectionItems() {
    sVtConnectionItem[] items = null;

    try {
      items = (sVtConnectionItem[]) getVtConnectionList.get();
    } catch (AbstractCmsIOException e) {
      db.println("Error in getting VtConnections " + e);
      db.printStackTrace(e);
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    return items;
  }

  
  //----------------------------------------------------------------------

  public synchronized LoConnectionModel findLoConnectionModel(sCircuitId id) {
    if (!isInitedRealState) {
      initReal();   
    }
    
    return (LoConnectionModel)findConnectionModel(connectionModels.values(), id);
  }

  /**
   * Returns null for a null connection, for an index with no stored model, or when the remote
   * index lookup fails.
   */
  public LoConnectionModel findLoConnectionModel(VtConnection vtConn) {
    if (!isInitedRealState) {
      initReal();   
    }
    LoConnectionModel model = null;
    
    if (vtConn != null) {
      try {
        synchronized(this){
          Integer index = (Integer)getConnectionObjIndex.get(vtConn);
          model = (LoConnectionModel)connectionModels.get(index);
        }
      } catch (UserException e) {
        db.printStackTrace(e);
      }
    }
    if (model == null && db.on()) {
      db.println("Could not find the VtConnModel in the cache ");
    }
    return model;
  }
  
  //----------------------------------------------------------------------
  //  return true if vt hierarchy was changed 
  
  private synchronized boolean updateVtStructure() {
    if (db.on())
      db.println("Entry:: ConnectionModels::updateVtStructure");
    
    sVtConnectionItem item = null;
    LoConnectionModel adit = null;
    boolean vtChanged = false;

    // A null result means the remote index fetch failed; the sync is abandoned and reports no
    // change.
    Collection modIndexes = getVtConnectionIndexes();
    if (modIndexes == null) {
      db.println("Could not find VtConnection Indexes returning ..");
      return false;
    }
    Collection addedModules = getAddedObjects(modIndexes, connectionModels.keySet());
    Iterator iter = addedModules.iterator();

    if (addedModules.size() > 0) {
      if (db.on()) db.println("New vt found # "+addedModules.size());
      while (iter.hasNext()) {
        item = null;
        Integer key = (Integer)iter.next();
        if (db.on) db.println("Adding Vt # "+key+" to List");
        try {
          item = getVtConnectionItem(key);
        } catch (xNoSuchConnection e) {
          if (db.on) db.println("Caught NoSuchConnection for Vt "+key);
          continue;
        }
        // The model is built from the fetched item rather than from a VtConnection reference, as
        // in add().
        adit = new LoConnectionModel(node, item, this);
        adit.init();
        connectionModels.put(key,adit);
      }
      // Set whenever added indexes were reported, even if every one of them was skipped because
      // its item no longer existed.
      vtChanged = true;
    }
    // Computed after the additions, so keys added just above are already part of the key set being
    // compared.
    Collection deletedModules = getDeletedObjects(modIndexes, connectionModels.keySet());
    if (deletedModules.size() > 0) {
      iter = deletedModules.iterator();
      vtChanged = true;
      if (db.on()) {
        db.println("Vt Deleted found # "+deletedModules.size());
      }
      while (iter.hasNext()) {
        LoConnectionModel vtm = (LoConnectionModel)connectionModels.get(iter.next());
        vtm.delete();
      }
    }
    if (db.on())
      db.println("Exit:: ConnectionModels::updateVtStructure");

    return vtChanged;
  }
    
  public synchronized void remove(LoConnectionModel loConnectionModel) {
    if (!isInitedRealState) {
      initReal();   
    }

    try {
      VtConnection vtConn = loConnectionModel.getVtConnectionRef();
      // Removes by the index read from the model's remote reference; if that lookup throws, the
      // map is left as it was.
      connectionModels.remove(getConnectionObjIndex.getValue(vtConn));
    } catch (UserException e) {
      db.println("Unexpected User Exception " + e);
      db.printStackTrace(e);
    }
  }
  
  /**
   * Message type 1 hands attribute changes to the container. Type 2 resyncs the structure and
   * notifies observers with ADDED only when something changed, whether added or deleted. Type 0 is
   * ignored, and any other type is logged with a stack trace but not thrown.
   */
  public void update(Observable obs, Object obj) {
    
    if (!isInitedRealState) {
      initReal();   
    }
    
    int msg = ((IObjectMessageInfo)obj).getUpdateType();
    switch(msg) {
      case 1 : // attributes changed
        if (this.db.on)
          this.db.println("Got a Changed Message for VtConns");
        
        container.updateLocal();
        break;
      case 2 : // structure changed
        if (this.db.on)
          this.db.println("Got an UpdateStructure Message for VtConns");
        if (updateVtStructure()) {
          if (this.db.on)
            this.db.println("Going to notify about update");
          setChanged();
          notifyObservers(ModelUpdateType.ADDED);
        }
        break;
      case 0 :
        break;
      default :
        String msgStr = "Unknown update message ("+msg+") on VtConnections";
        db.println(msgStr);
        // The exception is only constructed to record a stack trace in the debug log; nothing is
        // thrown to the dispatcher.
        db.printStackTrace(new IllegalArgumentException(msgStr));
        break;
    }
  
  }
  
  // VtConnectionsIDL
  private Collection getVtConnectionIndexes() {
    Collection ret=null;
    try {
      int[] i = (int[])getVtConnectionIndexes.get();
      ret = toCollection(i);
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    return ret;
  }
  
  /**
   * Rethrows xNoSuchConnection so callers can skip that one index; any other UserException is
   * logged and yields null.
   */
  private sVtConnectionItem getVtConnectionItem (Integer connIndex) 
                                                           throws xNoSuchConnection {
    sVtConnectionItem sVtConnectionItem=null;
    try {
      sVtConnectionItem = (sVtConnectionItem) getVtConnectionItem.get(
                                          connIndex);
    } catch (xNoSuchConnection x){
      throw x;
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    return sVtConnectionItem;
  }
  
//=====================================================================
  public class LoConnDebug extends SDebug {
    LoConnDebug(SDebug parent) {
      super(parent, MY_DEBUG_KEY);
    }
    
    public final void update() {
      updateVtStructure();
    }
    
    public final void printConnections() {
      db.println("Printing List of LO Connections \n");
      printConnectionString(this);
    }
  }
  
}
