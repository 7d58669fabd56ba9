package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Caches VCAT term models by Integer index. The cache is filled lazily on first access or event,
 * and changes arrive from the dispatcher for getObjectType().
 */
public abstract class AbstractVcatTermsMap extends CmsObservable
implements Observer {

  protected VcatTermModelsDelegate container;
  protected NodeModelDelegate node;

  protected HashMap vcatTermModels;
  protected boolean isInitedRealState;
  private EventDispatcher dispatcher;
  protected SDebug db;

  public AbstractVcatTermsMap(VcatTermModelsDelegate container){
    this.container = container;
    node = container.node;    
    vcatTermModels = new HashMap();
  }

  /**
   * The flag is set before discover runs, so a reentrant call during discovery does not start it
   * again.
   */
  protected synchronized void initReal(){
    if (isInitedRealState) {
      return;
    }
    isInitedRealState = true;
    discover(vcatTermModels);
    // initialize term models
    Collection termModels = vcatTermModels.values();
    Iterator iterator = termModels.iterator();
    while(iterator.hasNext()) {
        // call the init() of each term model.
        ((VcatTermModel)iterator.next()).init();
    }
  }

  public void init() {
    dispatcher = node.getDispatcher();

    if (dispatcher != null){
      dispatcher.addObserver(getObjectType(), 0, this);
    }
  }

  protected abstract ObjectType getObjectType();

  protected SonetFactory getSonetFactoryRef() {
    return container.getSonetFactoryRef();
  }

  /**
   * Returns the live map view, so it reflects later updates and removals. It is not a copy.
   */
  public Collection getVcatTermModels() {
    if (!isInitedRealState) {
      initReal();
    }
    return vcatTermModels.values();
  }

  protected abstract void discover(Map vcatTermModels);

  /**
   * Returns all new terminations in the set newSet with respect to oldSet.
   *
   * @param newSet
   *            new set from which to subtract the old set
   * @param oldSet
   *            old set to subtract from the new set
   * @return set which represents newSet - oldSet
   */
  public static Collection getAddedObjects(
      Collection newSet, Collection oldSet) {
    Collection newHashSet = new HashSet(newSet);
    Collection oldHashSet = new HashSet(oldSet);
    newHashSet.removeAll(oldHashSet);
    return newHashSet;
  }

  /**
   * Returns all terminations of the set oldSet that are missing in newSet.
   *
   * @param newSet
   *            new set to subtract from the old set
   * @param oldSet
   *            old set from which to subtract the new set
   * @return set which represents oldSet - newSet
   */
  public static Collection getDeletedObjects(
      Collection newSet,  Collection oldSet) {
    Collection newHashSet = new HashSet(newSet);
    Collection oldHashSet = new HashSet(oldSet);
    oldHashSet.removeAll(newHashSet);
    return oldHashSet;
  }

  /**
   * Deletes a VcatTermModel at the specified index from the collection.
   *
   * @param index
   */
  public synchronized void remove(int index){
    vcatTermModels.remove(new Integer(index));
  }
  /**
   * Deletes a VcatTermModel from the collection.
   * @param model
   *            VcatTermModel to be removed.
   */
  public synchronized void remove(VcatTermModel model) {
    remove(model.getIndex());
  }
  
  /**
   * Find a VcatTermModel in the cached collection
   * @param index of the VcatTermModel to find.
   * @return VcatTermModel if it was found, 
   *          otherwise null.
   */
  protected VcatTermModel findVcatTermModelInCache(int index) {
    VcatTermModel vcatTermModel = null;
    if (!isInitedRealState) {
      initReal();
    }
    synchronized(this) {
      vcatTermModel =  (VcatTermModel)vcatTermModels.get(new Integer(index));
    }
    if (vcatTermModel == null) {
      if  (db.on())
        db.println("Could not find the VcatTermModel in the cache ");
    }
    return vcatTermModel;
  }
  
  /**
   * Returns the cached VcatTermModel with the given index.
   * 
   * @param index of the vcat term
   */
  public VcatTermModel get(int index) {
    return findVcatTermModelInCache(index);
  }
  
  /**
   * Update types: 1 refreshes existing models, 2 rebuilds the structure and notifies only if it
   * changed, 0 is ignored. Any other value is logged and dropped.
   */
  public void update(Observable o, Object obj){
    if (!isInitedRealState)  {
      initReal();
    }  
    int updateType = ((IObjectMessageInfo)obj).getUpdateType();
    switch (updateType) {
    case 1:
      if (db.on) {
        db.println("Got a Changed Message for VcatTerms");
      }
      container.updateLocal();
      break;

    case 2:
      if (db.on) {
        db.println("Got an UpdateStructure Message for VcatTerms");
      }
      boolean hasChanged = updateStructure();
      if (hasChanged) {
        if (db.on) {
          db.println("Going to notify about update");
        }
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);
      }
      break;
    case 0:
      break;
    default:
      String msg = "Unknown update message ("+ updateType +") on VcatTerms";
      db.println(msg);
      db.printStackTrace(new IllegalArgumentException(msg));
    }
  }

  protected abstract boolean updateStructure();

  /**
   * Models are copied out under the lock and destroyed outside it, so a slow or failing destroy
   * does not block other callers. One failure does not stop the rest.
   */
  public void dispose(){
    if (dispatcher != null) {
      dispatcher.deleteObserver(getObjectType(), 0, this);
    }
    
    isInitedRealState = false;
    ArrayList modelsToDestroy;
    synchronized(this) {
      modelsToDestroy = new ArrayList(vcatTermModels.values());
      vcatTermModels.clear();
    }
    
    Iterator models = modelsToDestroy.iterator();
    while (models.hasNext()) {
      try {
        VcatTermModel model = (VcatTermModel)models.next();
        model.destroy();
      }
      catch (Exception e) {
        db.println("Exception caught while deleting circuit "+ e);
        db.printStackTrace(e);
      }
    }
  }

  protected void printVcatTermsMapString (SDebug out) {
    Iterator it = null;
    if (vcatTermModels == null || vcatTermModels.size () == 0) {
      out.println("No VcatTerm Models ..");
    }
    else {
      Object models = vcatTermModels.values();
      for (it = ((Collection)models).iterator(); it.hasNext(); ) {
        try {
          VcatTermModel vcatTermModel = (VcatTermModel)it.next();
          out.println ("=============================\n");
          out.println ("VcatTerm Class is " + vcatTermModel.getClass().getName());
          vcatTermModel.printString (out);
        }
        catch (Exception exception) {
          out.println ("Got Exception " + exception);
          out.printStackTrace(exception);
        }
      }
    }
  }
}
