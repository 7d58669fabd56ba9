/*
 * Base for node-level containers that keep their children in a synchronized map keyed by index and
 * resynchronise that map when the node reports structure changes. init registers the container
 * with the node's dispatcher under its object type and key 0. dispose deregisters, empties the map
 * and hands the removed items to the subclass for disposal. On a structure-change message the
 * subclass's updateStructure rebuilds the items, and observers are told ADDED only when it returns
 * true. The static helpers compute the set differences a subclass can use to find added and
 * removed entries.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public abstract class AbstractUcpContainers extends Model 
{

  protected NodeModelDelegate node;
  protected boolean createProcessed;
  /**
   * Each single call on the wrapped map is synchronized, but iterating its views needs the caller
   * to lock the map.
   */
  protected Map itemsByIndex;

  private EventDispatcher dispatcher;
  
  public AbstractUcpContainers(NodeModelDelegate node, SDebug db) 
  {
    super(db);
    this.node = node;
    createProcessed = false;
 
    itemsByIndex = Collections.synchronizedMap(new HashMap());
    
    dispatcher = null;    
  }

  public void update(Observable o, Object arg) 
  {
    // No check is made on the observable's type; every arg must be an IObjectMessageInfo.
    int type = ((IObjectMessageInfo)arg).getUpdateType();
    // 0 = deleted, 1 = changed, 2 = structure changed
    switch (type) {
    case 1:
      if (db.on()) db.println("update(): this CHANGED");
      updateLocal();
      break;
      
    case 0:
      if (db.on()) db.println("update(): this DELETED");
      // A delete message is only logged; the container stays registered and keeps its items.
      break;
      
    case 2: 
      if (db.on()) db.println("update(): ADDED");
      // Exceptions from the subclass rebuild are logged here and do not reach the caller of
      // update.
      try {
        if (this.updateStructure()) {
          // Observers are notified only when updateStructure returns true.
          setChanged();
          notifyObservers(ModelUpdateType.ADDED); 
        }
      } catch(Exception e) {
        db.println("Caught exception in update");
        SDebug.printStackTrace(e);
      }
      break;
    default:
      if (db.on()) db.println("update(): UNKNOWN NE UPDATE TYPE" + type);
    }
  }

  public INodeModel getNodeModel() 
  {
    return node;
  }
  
  protected abstract ObjectType getObjectType();
  
  protected abstract boolean updateStructure();

  protected abstract void disposeItems(ArrayList items);  
  
  public void init()
  {
    if (db.on()) db.println("init called");
    super.init0();
        
    dispatcher = node.getDispatcher();
    if (dispatcher != null)
        dispatcher.addObserver(getObjectType(), 0, this);
  }

  public void dispose()
  {
    if (db.on()) db.println("dispose called");
    if (dispatcher != null) 
        dispatcher.deleteObserver(getObjectType(), 0, this);

    // The values are copied and the map is cleared before disposeItems runs, so the subclass works
    // on its own list while the map is already empty.
    ArrayList cachedList = new ArrayList(itemsByIndex.values());
    itemsByIndex.clear();
    disposeItems(cachedList);
    super.dispose();
  }
  
  /**
   * Returns the elements of the source that are absent from the cache, without duplicates; for
   * example, a source of 1,2,3 and a cache of 2,3,4 give {1}.
   */
  protected static Collection getAddedObjects(Collection sourceCollection, Collection cachedCollection) {
    Set indexSet = new HashSet( sourceCollection );
    indexSet.removeAll( new HashSet( cachedCollection ) );
    return indexSet;
  }

  /**
   * The reverse difference returns cached elements no longer in the source; the same inputs give
   * {4}.
   */
  protected static Collection getDeletedObjects(Collection sourceCollection, Collection cachedCollection) {
    Set indexSet = new HashSet( cachedCollection );
    indexSet.removeAll( new HashSet( sourceCollection ) );
    return indexSet;
  }

}
