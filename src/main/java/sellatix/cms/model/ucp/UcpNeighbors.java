/*
 * Keeps one UcpNeighborModel per neighbor index of a node in the inherited itemsByIndex map, one
 * instance per node obtained through getInstance. init fills the map from a remote neighbor
 * listing and initializes each model; create adds a neighbor remotely and locally; updateStructure
 * reconciles the map with a fresh listing. Remote calls go through two NonCachedValue helpers
 * using the node's UcpNeighborsRef. The createProcessed flag links create to updateStructure, so
 * the next structural update reports a change even when the listing holds no new index.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sNeighbor;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNoMoreNeighbors;
import sellatix.cms.idl.Ucp.xObjDuplicate;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.NoMoreNeighbors;
import sellatix.cms.model.NoSuchNeighbor;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ObjDuplicate;
import sellatix.util.AnnotatedException;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CORBA.UserException;

public class UcpNeighbors extends AbstractUcpContainers {
  private static final String MY_DEBUG_KEY = "UcpNeighbors";
  private NeighborsList neighborsList;
  private CreateNeighbor createNeighbor;
  private class NeighborsList extends NonCachedValue {
    public NeighborsList(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    protected Object getValue() throws UserException {
      return node.getIorRepository().getUcpNeighborsRef().getNeighbors();
    }

    public Object outer() {
      return UcpNeighbors.this;
    }
  }

  private class CreateNeighbor extends NonCachedValue {
    public CreateNeighbor(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    /**
     * Returns the index the remote side assigned to the new neighbor, boxed so it can pass back
     * through get.
     */
    protected Object getValue(Object _param) throws UserException {
      Object[] param = (Object[]) _param;
      sNeighbor neighbor = (sNeighbor) param[0];
      int index = node.getIorRepository().getUcpNeighborsRef().create(neighbor);
      return new Integer(index);
    }

    public Object outer() {
      return UcpNeighbors.this;
    }
  }
  /**
   * Debug channel under the UcpNeighbors key whose dump lists every model through
   * printUcpNeighborString.
   */
  public class UcpNeighborsDebug extends SDebug {

    public final void dumpAllUcpNeighborModels() {
      UcpNeighbors.this.printUcpNeighborString(this);
    }

    UcpNeighborsDebug(KDebug db) {
      super(db, UcpNeighbors.MY_DEBUG_KEY);
    }
  };

  /**
   * Returns a singleton instance of this class.
   * 
   * @param node the NodeModelDelegate instance.
   */
  public static UcpNeighbors getInstance(NodeModelDelegate node) {
    return (UcpNeighbors) sfactory.getInstance(node);
  }

  private static NodeSingletonFactory sfactory=new NodeSingletonFactory(UcpNeighbors.class);

  private UcpNeighbors(NodeModelDelegate node) {
    super(node, node.getDebug());
    neighborsList = new NeighborsList(node, "Neighbors::neighborsList");
    createNeighbor = new CreateNeighbor(node, "Neighbors::createNeighbor");
    // Replaces the debug object set by the superclass constructor with one offering the neighbor
    // dump.
    db = new UcpNeighborsDebug(node.getDebug());
  }

  /**
   * Returns null rather than throwing when a UserException other than the three mapped ones is
   * logged, since index then stays at -1.
   */
  public UcpNeighborModel create(sNeighbor neighbor)
    throws ObjDuplicate, InvalidParams, NoMoreNeighbors {
    short index = -1;

    try {
      Object[] param = new Object[1];
      param[0] = neighbor;
      index = (short) ((Integer)createNeighbor.get(param)).intValue();
    } catch (xObjDuplicate e) {
      throw new ObjDuplicate(AnnotatedException.getString(e));
    } catch (xInvalidParams e) {
      throw new InvalidParams(AnnotatedException.getString(e));
    } catch (xNoMoreNeighbors e) {
      throw new NoMoreNeighbors(AnnotatedException.getString(e));
    } catch (UserException e) {
      db.printStackTrace(e);
    }

    if (index != -1) {
      if (db.on()) {
        db.println("UcpNeighborModel created with index = " + index);
      }
      // Writes the assigned index into the caller's struct so the model constructor picks it up.
      neighbor.index = index;
      UcpNeighborModel model =
        new UcpNeighborModel(this.node, this, neighbor, null);
      // The model subscribes to its own events before it is published in the map.
      model.init();
      itemsByIndex.put(new Integer(index), model);
      // Makes the next updateStructure return true even though this index is already in the map
      // and so does not count as added.
      createProcessed = true;
      return model;
    }
    if (db.on()) {
      db.println(
        "UcpNeighborModel unabled to be created (index == -1)");
    }
    return null;
  }

  public UcpNeighborModel getNeighborByIndex(short index) throws NoSuchNeighbor {
    UcpNeighborModel model =
      (UcpNeighborModel) itemsByIndex.get(new Integer(index));
    if (model == null)
      throw new NoSuchNeighbor("neighbor index = " + index + " not found.");
    return model;
  }

  /**
   * Returns a new array of the current models in the map's value order; later map changes do not
   * alter it.
   */
  public UcpNeighborModel[] getNeighborsList() {
    UcpNeighborModel result[] =
      new UcpNeighborModel[itemsByIndex.values().size()];
    result = (UcpNeighborModel[]) itemsByIndex.values().toArray(result);
    return result;
  }

  /**
   * Models built by discover are initialized only after the whole listing is in the map.
   */
  public void init() {
    super.init();
    discover(itemsByIndex);
    Iterator iter=itemsByIndex.values().iterator();
    while (iter.hasNext()){
      UcpNeighborModel nbr = (UcpNeighborModel)iter.next();
      nbr.init();
    }
  }

  /**
   * Adds models, not yet initialized, keyed by each neighbor's index; a null listing is logged and
   * leaves the map unchanged, and a repeated index keeps the later entry.
   */
  private void discover(Map map) {
    sNeighbor neighbors[] = getNeighbors();
    if (neighbors == null) {
      db.println(
        "Error in getting UcpNeighbors (null) UcpNeighbors::discover");
      return;
    }
    for (int i = 0; i < neighbors.length; i++) {
      if (neighbors[i] != null) {
        UcpNeighborModel nbr =
          new UcpNeighborModel(this.node, this, neighbors[i], null);
        map.put(new Integer(neighbors[i].index), nbr);
      }
    }
  }

  /**
   * Returns the remote listing, or null when the read throws a UserException; the empty array is
   * only a starting value.
   */
  private final sNeighbor[] getNeighbors() {
    sNeighbor neighbors[] = new sNeighbor[0];
    try {
      neighbors = (sNeighbor[]) neighborsList.get();
    } catch (UserException e) {
      db.printStackTrace(e);
      return null;
    }
    return neighbors;
  }

  /**
   * As discover() does, null entries are skipped; a failed read leaves the known indexes in the
   * map, so nothing is treated as added or deleted.
   */
  private void discoverNeighbors(HashMap map) {
    sNeighbor neighbors[] = getNeighbors();
    if (neighbors == null) {
      // The values here are models rather than sNeighbor structs, which updateStructure tolerates
      // because it reads values only for added keys.
      map.putAll(itemsByIndex);
      return;
    }
    for (int i = 0; i < neighbors.length; i++) {
      if (neighbors[i] != null)
        map.put(new Integer(neighbors[i].index), neighbors[i]);
    }
  }

  protected ObjectType getObjectType() {
    return ObjectType.ObjectUcpNeighborList;
  }

  /**
   * Example: a listing with indexes 1, 2 and 5 against models at 1, 2 and 3 builds and initializes
   * a model for 5 and drops 3 from the map. The result is true when a model was added or a create
   * happened since the last call; removals do not affect it.
   */
  protected boolean updateStructure() {
    HashMap map = new HashMap();
    boolean result = false;
    discoverNeighbors(map);
    Collection added_keys =
      getAddedObjects(map.keySet(), itemsByIndex.keySet());

    Integer integer;
    UcpNeighborModel model;
    sNeighbor neighbor;

    Iterator iter = added_keys.iterator();
    if (added_keys.size() > 0) {
      while (iter.hasNext()) {
        integer = (Integer) iter.next();
        neighbor = (sNeighbor) map.get(integer);
        model = new UcpNeighborModel(this.node, this, neighbor, null);
        itemsByIndex.put(integer, model);
        model.init();
      }
      result = true;
    }
    if (createProcessed) {
      result = true;
      createProcessed = false;
    }

    Collection deleted_keys = getDeletedObjects(map.keySet(), itemsByIndex.keySet());
    Integer val;
    if (deleted_keys.size() > 0) {
      iter = deleted_keys.iterator();
      while (iter.hasNext()) {
        val = (Integer) iter.next();
        model = (UcpNeighborModel) itemsByIndex.get(val);
        if (model == null)
          continue;
        else
          itemsByIndex.remove(val);
      }
    }
    return result;
  }

  /**
   * Called by a model when it is deleted, keyed by that model's own index.
   */
  public void remove(UcpNeighborModel model) {
    itemsByIndex.remove(new Integer(model.getNbrIndex()));
  }

  /**
   * Each dispose runs in its own try, so one failing model does not stop the rest.
   */
  protected void disposeItems(ArrayList collect) {
    Iterator iter = collect.iterator();
    while (iter.hasNext()) {
      try {
        ((UcpNeighborModel) iter.next()).dispose();
      } catch (Exception e) {
        db.printStackTrace(e);
      }
    }
  }

  /**
   * Prints the count, then a separator and the details for each model; an exception from one model
   * is reported and the loop goes on.
   */
  protected void printUcpNeighborString(SDebug db) {
    if ((itemsByIndex == null) || (itemsByIndex.size() == 0)) {
    	db.println("No UcpNeighborModel's contained in UcpNeighbors");
      return;
    }
    db.println(
      "UCPNEIGHBORS total size: "
        + itemsByIndex.values().size());
    Iterator iter = itemsByIndex.values().iterator();
    while (iter.hasNext()) {
      try {
        UcpNeighborModel model =
          (UcpNeighborModel) iter.next();
        db.println("===============================================");
        model.printString(db);
      } catch (Exception e) {
        db.println("Got Exception " + e);
        db.printStackTrace(e);
      }
    }
  }
}
