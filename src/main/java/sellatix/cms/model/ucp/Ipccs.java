/*
 * Keeps one IPCC container per node, mapping each IPCC's localCCId to an IpccModel in the
 * inherited itemsByIndex map. init fills that map from the IPCC list fetched through the node's
 * IOR repository. updateStructure later compares a fresh fetch against the map to add and drop
 * models. create asks the repository for a new IPCC, adds its model at once and sets
 * createProcessed so the next updateStructure reports a change. Both repository calls go through
 * NonCachedValue wrappers.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sIpcc;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNoMoreIpccs;
import sellatix.cms.idl.Ucp.xObjDuplicate;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.NoMoreIpccs;
import sellatix.cms.model.NoSuchIpcc;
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

public class Ipccs extends AbstractUcpContainers {
  private static final String MY_DEBUG_KEY = "Ipccs";

  /**
   * Fetches the full sIpcc array from the repository on each get(); getIpccs casts the result.
   */
  private class IpccList extends NonCachedValue {
    public IpccList(NodeModelDelegate node, String debugKey) {
      super(node, debugKey);
    }
    protected Object getValue() throws UserException {
      return node.getIorRepository().getIpccsRef().getIpccs();
    }
    public Object outer() {
      return Ipccs.this;
    }
  }
  private IpccList ipccList;
  
  /**
   * Expects data as an Object array whose first element is the sIpcc to create, and returns the
   * new ccid boxed as an Integer.
   */
  private class CreateIpcc extends NonCachedValue {
    public CreateIpcc(NodeModelDelegate node, String debugKey) {
      super(node, debugKey);
    }
    protected Object getValue(Object data) throws UserException {
      Object[] args = (Object[]) data;
      return new Integer(node.getIorRepository().getIpccsRef().create((sIpcc) args[0]));
    }
    public Object outer() {
      return Ipccs.this;
    }

  }
  private CreateIpcc createIpcc;

  public class IpccsDebug extends SDebug {
    IpccsDebug(KDebug parent) {
      super(parent, Ipccs.MY_DEBUG_KEY);
    }

    public final void dumpAllIpccModels() {
      printIpccString(this);
    }

  }
  
  /**
   * Callers reach the container only through getInstance, since the constructor is private; the
   * factory hands back the instance for the given node.
   */
  private static NodeSingletonFactory<Ipccs> sfactory = 
	  new NodeSingletonFactory<Ipccs>(Ipccs.class);
  
  public static Ipccs getInstance(NodeModelDelegate node) {
	  return sfactory.getInstance(node);
  }
  
  private Ipccs(NodeModelDelegate node) {
    super(node, node.getDebug());
    ipccList = new IpccList(node, "Ipccs::ipccList");
    createIpcc = new CreateIpcc(node, "Ipccs::createIpcc");
    db = new IpccsDebug(node.getDebug());
  }

  /**
   * Returns null rather than throwing when the repository fails with a UserException other than
   * the three mapped ones, because ccid then stays -1.
   */
  public IpccModel create(sIpcc ipcc) throws ObjDuplicate, InvalidParams, NoMoreIpccs {
    int ccid = -1;
    try {
      Object[] inArgs = new Object[1];
      inArgs[0] = ipcc;
      // IOR repository creates the IPCC and returns its ccid
      ccid = ((Integer) createIpcc.get(inArgs)).intValue();
    } catch (xObjDuplicate ex) {
      throw new ObjDuplicate(AnnotatedException.getString(ex));
    } catch (xInvalidParams ex) {
      throw new InvalidParams(AnnotatedException.getString(ex));
    } catch (xNoMoreIpccs ex) {
      throw new NoMoreIpccs(AnnotatedException.getString(ex));
    } catch (UserException ex) { 
      SDebug.printStackTrace(ex);
    } 
    if (ccid != -1) {
      if (db.on()) {
        db.println("Created IpccModel with ccid = " + ccid);
      }
      // Writes the assigned ccid into the caller's sIpcc, so the new model and later getByIndex
      // lookups use the same key.
      ipcc.localCCId = ccid; // New IPCC
      IpccModel model = new IpccModel(node, this, ipcc, null);
      model.init();
      itemsByIndex.put(new Integer(ccid), model);
      // Makes the next updateStructure return true even when its fresh fetch shows no index the
      // map lacks, since this model was already put in the map here.
      createProcessed = true;
      return model;
    } else {
      if (db.on()) {
        db.println("Unable to create IpccModel (ccid==0)");
      }
    }
    return null;
  }

  public IpccModel getByIndex(int ccid) throws NoSuchIpcc {
    IpccModel model = (IpccModel) itemsByIndex.get(new Integer(ccid));
    if (model == null) {
      throw new NoSuchIpcc("ccId = " + ccid + " not found.");
    }
    return model;
  }
  
  /**
   * Array order follows the map's value iteration; an empty map gives a zero-length array.
   */
  public IpccModel[] getIpccsList() {
    IpccModel[] ipccModels = new IpccModel[itemsByIndex.values().size()];
    ipccModels = (IpccModel[]) itemsByIndex.values().toArray(ipccModels);
    return ipccModels;
  }

  /**
   * All models are put in the map first and initialised in a second pass.
   */
  public void init() {
    super.init();
    discover(itemsByIndex);
    for (IpccModel model : (Collection<IpccModel>) itemsByIndex.values()) {
      model.init();
    }
  }

  /**
   * On a failed fetch the map is left as it was; when two entries share a localCCId the later one
   * replaces the earlier.
   */
  private void discover(Map map) {
    sIpcc[] ipccs = null;
    ipccs = getIpccs();
    if (ipccs == null) {
      db.println("ERROR in getting Ipccs (null) Ipccs::discover");
      return;
    }
    for (int i = 0; i < ipccs.length; i++) {
      // Null entries in the fetched array are skipped here, as in discoverIpccs.
      if (ipccs[i] != null) {
        map.put(new Integer(ipccs[i].localCCId), new IpccModel(node, this, ipccs[i], null));
      }
    }
  }

  /**
   * Returns null on any fetch failure, so callers can tell an error apart from an empty list.
   */
  private sIpcc[] getIpccs() {
    sIpcc[] ipccs = new sIpcc[0];
    try {
      ipccs = (sIpcc[]) (ipccList.get());
    } catch (AbstractCmsIOException ex) {
      db.println("Error in getting ipccs " + ex);
      SDebug.printStackTrace(ex);
      return null;
    } catch (UserException ex) {
      SDebug.printStackTrace(ex);
      return null;
    }
    return ipccs;
  }

  private void discoverIpccs(HashMap map) {
    sIpcc[] ipccs = getIpccs();
    // getIpccs() returns null on error; the known indexes then stay, so none is treated as
    // added or deleted
    if (ipccs == null) {
      map.putAll(itemsByIndex);
      return;
    }
    for (int i = 0; i < ipccs.length; i++) {
      if (ipccs[i] != null)
        map.put(new Integer(ipccs[i].localCCId), ipccs[i]);
    }
  }

  protected ObjectType getObjectType() {
    return ObjectType.ObjectIpccList;
  }

  /**
   * Passes the fetched and known index sets to getAddedObjects and getDeletedObjects. Each index
   * returned as added gets a new initialised model built from its fetched sIpcc, and each returned
   * as deleted is dropped from the map. Returns true for additions or a pending create; removals
   * alone leave the result false.
   */
  protected boolean updateStructure() {
    boolean result = false;
    HashMap accessActualIndeces = new HashMap();
    discoverIpccs(accessActualIndeces);

    // Added ones
    Collection added = getAddedObjects(accessActualIndeces.keySet(), itemsByIndex.keySet());
    Iterator addedIter = added.iterator();
    if (added.size() > 0) {
      while (addedIter.hasNext()) {
        Integer index = (Integer) addedIter.next();
        sIpcc ipcc = (sIpcc) accessActualIndeces.get(index);
        IpccModel model = new IpccModel(node, this, ipcc, null);
        itemsByIndex.put(index, model);
        model.init();
      }
      result = true;
    }
    if (createProcessed) {
      result = true;
      createProcessed = false;
    }

    // Deleted ones
    Collection deleted = getDeletedObjects(accessActualIndeces.keySet(), itemsByIndex.keySet());
    if (deleted.size() > 0) {
      IpccModel model = null;
      Integer index = null;
      for (Iterator iter = deleted.iterator(); iter.hasNext();) {
        index = (Integer) iter.next();
        model = (IpccModel) itemsByIndex.get(index);
        // Skips indexes already gone from the map.
        if (model != null) {
          itemsByIndex.remove(index);
        }
      }
    }

    return result;
  }

  /**
   * Removes by the model's own localCCId; an absent key leaves the map unchanged.
   */
  public void remove(IpccModel ipcc) {
    itemsByIndex.remove(new Integer(ipcc.getLocalCCId()));
  }

  /**
   * Each dispose call has its own try, so one failing model does not stop the others from being
   * disposed.
   */
  protected void disposeItems(ArrayList items) {
    Iterator it = items.iterator();
    while (it.hasNext()) {
      try {
        ((IpccModel) it.next()).dispose();
      } catch (Exception ex) {
        SDebug.printStackTrace(ex);
      }
    }
  }

  /**
   * An exception while printing one model is logged, and the loop moves on to the next.
   */
  protected void printIpccString(SDebug db) {
    if ((itemsByIndex == null) || (itemsByIndex.size() == 0)) {
      db.println("No IpccModel's contained in Ipccs");
    } else {
      db.println("IPCCS total size: " + (itemsByIndex.values().size()));
      Iterator it = itemsByIndex.values().iterator();
      IpccModel ipcc = null;
      while (it.hasNext()) {
        try {
          ipcc = (IpccModel) it.next();
          db.println("===============================================");
          ipcc.printString(db);
        } catch (Exception ex) {
          db.println("Got Exception " + ex);
          SDebug.printStackTrace(ex);
        }
      }
    }
  }
}
