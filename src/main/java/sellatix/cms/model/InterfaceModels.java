/*
 * Keeps one cache per node of interface models, keyed by interface index, and fills it on demand
 * from remote object references held in the node's IOR repository. A single index is resolved by
 * fetching its interface record and choosing a model class from the reported type code. A port
 * with no cached model triggers a whole-card load instead: getAllInterfaces picks retriever tasks
 * by the card's equipment type, queues them on the shared thread pool, blocks until each has
 * reported back, then interconnects the collected models. Each retriever reads one attribute array
 * for its slot, reuses or creates a model per record, stamps its attributes with a change sequence
 * number, and hands its models over. The ifModels map is guarded by its own monitor, while ifCache
 * serves both as the per-load collection and as the monitor for waitCount, the number of
 * retrievers still running.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.Ds123Media.sDs123Attributes;
import sellatix.cms.idl.Dwdm.sClientLineAttributes;
import sellatix.cms.idl.Dwdm.sGFPAttributes;
import sellatix.cms.idl.Dwdm.sPassThruAttributes;
import sellatix.cms.idl.Dwdm.sTrunkLineAttributes;
import sellatix.cms.idl.EtherL2Media.sL2EtherAttributes;
import sellatix.cms.idl.EtherMedia.sEtherAttributes;
import sellatix.cms.idl.FCMedia.sFCAttributes;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Optics.sGeneralOpticsAttributes;
import sellatix.cms.idl.Optics.sOchAllocationAttributes;
import sellatix.cms.idl.Optics.sOpticalChannelAttributes;
import sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes;
import sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.sSonetLineAttributes;
import sellatix.cms.idl.SonetMedia.sStsAttributes;
import sellatix.cms.idl.SonetMedia.sVtAttributes;
import sellatix.cms.idl.SonetMedia.sVtInfo;
import sellatix.util.KDebug;
import sellatix.util.LongHolder;
import sellatix.util.SDebug;
import sellatix.util.threadpool.IActionClient;
import sellatix.util.threadpool.IThreadWorker;
import sellatix.util.threadpool.ThreadPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * The constructor is private, so instances come only from getInstance, which delegates entirely to
 * the NodeSingletonFactory and is keyed by the NodeModelDelegate it is given.
 */
public class InterfaceModels extends Model implements IInterfaceModels
{

/**
 * Looks up the sInterface record of one interface for getNewInterfaceModel. The key must be an
 * Integer interface index or the cast throws ClassCastException. xNoSuchInterface from the remote
 * call propagates and is turned into NoSuchInterface by the caller.
 */
class Info extends NonCachedValue
{
  public Info(NodeModelDelegate parent, String debugName)
  {
    super(parent, debugName);
  }
  
  protected Object getValue(Object key) throws xNoSuchInterface
  {
    return getIfRef().getInfo(((Integer) key).intValue());
  }
	
  /**
   * Left empty, so setting a value through Info has no effect.
   */
  protected void setValue(Object value)
  {
    // Define in subclass to allow setting.
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Fetches the SONET line attribute array of one slot from the SONET reference. The key must be an
 * Integer slot. SonetLineIfRetriever casts the result to sSonetLineAttributes[].
 */
private class SonetLineInterfaces extends NonCachedValue
{
  public SonetLineInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getSonetRef().getLineInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Same shape as SonetLineInterfaces but requests the POS line list. AsapPosIfRetriever also reads
 * the result as sSonetLineAttributes[].
 */
private class PosInterfaces extends NonCachedValue
{
  public PosInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getSonetRef().getPosLineInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Fetches trunk line attributes through the DWDM trunk reference, which is looked up from the IOR
 * repository on every call rather than kept in a field.
 */
private class TrunkLineInterfaces extends NonCachedValue
{
  public TrunkLineInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getNodeModelDelegate().getIorRepository().getDwdmTrkRef().
         getLineInterfacesOnSlot(slot);
  }
}

/**
 * This value and the next three all go through the DWDM client reference. They differ only in
 * which per-slot list they request: client lines, GFP, pass-through or OTU2.
 */
private class ClientLineInterfaces extends NonCachedValue
{
  public ClientLineInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getNodeModelDelegate().getIorRepository().getDwdmCliRef().
         getLineInterfacesOnSlot(slot);
  }
}

private class GFPInterfaces extends NonCachedValue
{
  public GFPInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getNodeModelDelegate().getIorRepository().getDwdmCliRef().
         getGFPInterfacesOnSlot(slot);
  }
}

private class DwdmPayloadInterfaces extends NonCachedValue
{
  public DwdmPayloadInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getNodeModelDelegate().getIorRepository().getDwdmCliRef().
         getPassThruInterfacesOnSlot(slot);
  }
}

private class DwdmOTUInterfaces extends NonCachedValue
{
  public DwdmOTUInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getNodeModelDelegate().getIorRepository().getDwdmCliRef().
         getOTU2InterfacesOnSlot(slot);
  }
}

/**
 * Per-slot list from the Ds123 media reference, read as sDs123Attributes[] by Ds123IfRetriever and
 * its subclasses. For eqType 272, getRetrievers passes the card's own index through this same key
 * instead of the parent slot index.
 */
private class Ds123LineInterfaces extends NonCachedValue
{
  public Ds123LineInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }
  
  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();

    return getDs123Ref().getInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Per-slot VT list read by VtIfRetriever through the outer vtIf field. The debug text says "outer"
 * so it can be told apart from the nested class of the same name inside VtIfRetriever.
 */
private class VtInterfaces extends NonCachedValue
{
  public VtInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    if(InterfaceModels.this.db.on) InterfaceModels.this.db.fine("VtInterfaces::getValue() outer, call getVtInterfacesOnSlot() ...");
    int slot = ((Integer) key).intValue();
    
    return getSonetRef().getVtInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Per-slot STS list read by StsIfRetriever as sStsAttributes[].
 */
private class StsInterfaces extends NonCachedValue
{
  public StsInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();
    
    return getSonetRef().getStsInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Per-slot layer-2 Ethernet list from the EtherL2 reference, read by EthL2IfRetriever.
 */
private class EtherL2Interfaces extends NonCachedValue
{
  public EtherL2Interfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();
    
    return getEtherL2Ref().getL2InterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Shared by EthIfRetriever and AsapEthIfRetriever, which both read the same per-slot Ethernet list
 * as sEtherAttributes[].
 */
private class EtherInterfaces extends NonCachedValue
{
  public EtherInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();
    
    return getEtherMediaRef().getInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**
 * Per-slot Fibre Channel list from the FC media reference, read by FCIfRetriever.
 */
private class FCInterfaces extends NonCachedValue
{
  public FCInterfaces(String debugName)
  {
    super(InterfaceModels.this.node, debugName);
  }

  protected Object getValue(Object key) throws UserException
  {
    int slot = ((Integer) key).intValue();
    
    return getFCMediaRef().getInterfacesOnSlot(slot);
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/** Debug object with reports on the cached interface models. */
public class Debug extends SDebug
{
  public Debug(KDebug parent, String debugName)
  {
    super(parent, debugName);
  }
  
  /**
   * Counts cached models whose getAttrFieldsInMemory(0) is nonzero. It iterates while holding the
   * ifModels monitor, so a concurrent put or remove from a retriever thread cannot break the
   * iteration. The result is printed through the outer instance's db rather than this debug
   * object.
   */
  public final void countModelsWithStateInMemory()
  {
    if (ifModels == null)
      return;
    int count = 0;
    synchronized (ifModels)
    {
      Set keys = ifModels.keySet();
      for (Iterator i = keys.iterator(); i.hasNext(); )
      {
        Integer tl1IfIndex = (Integer) i.next();
        InterfaceModel model = (InterfaceModel) ifModels.get(tl1IfIndex);
        int attrs = model.getAttrFieldsInMemory(0);        
        if (attrs != 0) count++;
      }
    }
    InterfaceModels.this.db.display("count: " + count);
  }
  
  /** Lists each cached interface model that holds attributes in memory. */
  public final void reportModelsWithStateInMemory()
  {
    if (ifModels == null)
      return;
    synchronized (ifModels)
    {
      Set keys = ifModels.keySet();
      for (Iterator i = keys.iterator(); i.hasNext(); )
      {
        Integer tl1IfIndex = (Integer) i.next();
        InterfaceModel model = (InterfaceModel) ifModels.get(tl1IfIndex);
        int attrs = 0;        
        // The nonzero result is the attribute bit field and is printed in hex; for example, a
        // value of 5 shows as 0x5.
        if ((attrs = model.getAttrFieldsInMemory(0)) != 0)
        {
          display(model.getClass().getName() + " " + tl1IfIndex +
            " 0x" + Integer.toHexString(attrs));
        }
      }
    }
  }
}

/**
 * Every model built so far, keyed by Integer interface index. All reads and writes synchronize on
 * the map itself, including the puts from retriever threads in cacheIfModel.
 */
private Map ifModels = new HashMap();

private Info info;
/**
 * Models handed over by the retrievers of the current card load, and also the monitor for
 * waitCount. getAllInterfaces creates a fresh map before any retriever is built, because retriever
 * constructors synchronize on it. It is set back to null only after a load that completes without
 * throwing.
 */
private HashMap ifCache;
/**
 * Number of retrievers constructed but not yet finished. Each IfRetriever constructor raises it,
 * retrieverStopped lowers it, and waitTillDone polls it, all under the ifCache monitor.
 */
protected int waitCount;
/**
 * Shared remote lookups, one per kind of per-slot list. Retrievers call get on them with an
 * Integer slot and cast the result to the matching attribute array type.
 */
private SonetLineInterfaces sonetIf;
private TrunkLineInterfaces dwdmTrunkIf;
private ClientLineInterfaces dwdmClientIf;
private GFPInterfaces gfpIf;
private DwdmPayloadInterfaces dwdmPayloadIf;
private DwdmOTUInterfaces dwdmOTUIf;
private Ds123LineInterfaces ds123If;
private VtInterfaces vtIf;
private StsInterfaces stsIf;
private EtherInterfaces etherIf;
private EtherL2Interfaces etherL2If;
private FCInterfaces fcIf;

/**
 * Index lookups used by getSTSIndex and getVTIndex; their keys are the sStsInfo and sVtInfo
 * structs.
 */
private GetStsIndex getStsIndex;
private GetVtIndex getVtIndex;
private PosInterfaces posIf;
/**
 * Name under which IfsDebug registers in the node's debug tree. The constructor checks for it so
 * that a later instance does not add a second IfsDebug.
 */
private static final String IFS_DEBUG_KEY = "Ifs";


private static boolean VERSION_2_1 = true;


/**
 * Correct use of this Singleton is to call getInstance.
 */
private InterfaceModels(NodeModelDelegate parent)
{
  // The base class is given no parent. The node links are kept in this class's own fields, which
  // the rest of the constructor fills in.
  super(null);
  setDebug(parent.getChildDebug(this.getClass(), Debug.class, this));
  tdmHoDebug=parent.getChildDebug(TdmHoModel.class);
  index = 0; // unique 0 index for InterfaceModels
  node = parent;
  dispatcher = node.getDispatcher();
  hostName = node.getHostName();
  info = new Info(node, "InterfaceModels::info");
  sonetIf = new SonetLineInterfaces("InterfaceModels::SonetLineInterfaces");
  dwdmTrunkIf = new TrunkLineInterfaces("InterfaceModels::TrunkLineInterfaces");
  gfpIf=new GFPInterfaces("InterfaceModels.GFPInterfaces");
  dwdmPayloadIf=new DwdmPayloadInterfaces("InterfaceModels.DwdmPayloadInterfaces");
  dwdmOTUIf=new DwdmOTUInterfaces("InterfaceModels.DwdmOTUInterfaces");
  dwdmClientIf = new ClientLineInterfaces(
    "InterfaceModels::ClientLineInterfaces");
  ds123If = new Ds123LineInterfaces("InterfaceModels::Ds123LineInterfaces");
  vtIf = new VtInterfaces("InterfaceModels::VtInterfaces");
  stsIf = new StsInterfaces("InterfaceModels::StsInterfaces");
  etherIf = new EtherInterfaces("InterfaceModels::EtherInterfaces");
  etherL2If = new EtherL2Interfaces("InterfaceModels::EtherL2Interfaces");
  fcIf = new FCInterfaces("InterfaceModels::FCInterfaces");
  getStsIndex = new GetStsIndex(node, "InterfaceModels::getStsIndex");
  getVtIndex = new GetVtIndex(node, "InterfaceModels::getVtIndex");
  posIf = new PosInterfaces("InterfaceModels::PosInterfaces");
  // init0 runs only after every field above has been set, so anything it does already sees node,
  // dispatcher and the lookup values.
  super.init0();
  // IfsDebug is created only when the node's debug tree has no child under IFS_DEBUG_KEY yet.
  if(node.db.getChild(IFS_DEBUG_KEY)==null)
    new IfsDebug(node.db);
}

private static NodeSingletonFactory<InterfaceModels> sfactory =
  new NodeSingletonFactory<InterfaceModels> (InterfaceModels.class);

public static InterfaceModels getInstance(NodeModelDelegate parent)
{
  // All instance access goes through the factory, which is why the constructor is private.
  return sfactory.getInstance(parent);
}

private NodeModelDelegate node;
private String hostName;

private EventDispatcher dispatcher;

/** @return a copy of the cached interface models, keyed by interface index. */
public Map getIfModels()
{
  Object lock = null;
  Map map = null;
  // Copies the map while holding its lock, so the caller can iterate the snapshot without locking.
  // Later cache changes do not appear in the copy, but the model objects themselves are shared,
  // not copied.
  synchronized(lock = ifModels){
    map = new HashMap(ifModels);
  }
  return map;
}

public IInterfaceModel findInterfaceModelInCache(IPortModel portModel)
{
  // Casts to PortModel, so any other IPortModel implementation throws ClassCastException.
  return findInterfaceModelInCache((PortModel) portModel);
}

public IInterfaceModel getInterfaceModel(IPortModel portModel)
{
  return getInterfaceModel((PortModel) portModel);
}

public IInterfaceModel getInterfaceModelByIndex(int index)
    throws NoSuchInterface
{
  // Interface-typed entry point; NoSuchInterface propagates unchanged from getInterfaceModel(int).
  return getInterfaceModel(index);
}

public INodeModel getNodeModel()
{
  return getNodeModelDelegate();
}

protected NodeModelDelegate getNodeModelDelegate()
{
  return node;
}


protected EventDispatcher getDispatcher()
{
  return dispatcher;
}

/**
 * Find InterfaceModel in cache with specified index.
 **/
public InterfaceModel findInterfaceModelInCache(PortModel portModel)
{
  // Keyed by the port's entity index, which is assumed to equal the interface index under which
  // the model was cached.
  return findInterfaceModelInCache(portModel.getEntityIndex());
}

protected InterfaceModel findInterfaceModelInCache(int ifIndex)
{
  // Pure cache lookup that never calls the remote side and returns null on a miss. Integer keys
  // compare by value, so a freshly boxed index finds the entry.
  Integer tl1IfIndex = new Integer(ifIndex);
  InterfaceModel tmpIfModel = null;
  synchronized(ifModels){
    if (ifModels.containsKey(tl1IfIndex))
    {
      if(db.on())db.fine("findInterfaceModelInCache(" + Integer.toHexString(ifIndex)
            + "): InterfaceModel in cache.");
      tmpIfModel = (InterfaceModel) ifModels.get(tl1IfIndex);
    }
  }
  
  if(db.on() && tmpIfModel == null) db.fine("findInterfaceModelInCache(" + Integer.toHexString(ifIndex) +
    "): InterfaceModel not in cache.");
  return tmpIfModel;
}

/** @return the lock object for higher layer models. */
public Object getNeHigherLayerModelsLock()
{
  // Returns the same object on every call, so callers that synchronize on it are serialised
  // against each other. Nothing in this class locks it.
  return neHigherLayerModelsLock;
}
private Object neHigherLayerModelsLock = new Object();

/** get an array of all interface models on the ports of the specified module
 *  and the layers above them, in the order of the ports (callers pick one by its place).
 */
public synchronized InterfaceModel [] getAllInterfaceModels(ModuleModel node)
{
  // Walks layer by layer. It starts from the interface model of each port under the module, then
  // repeatedly asks for the layer above the last batch until a batch comes back empty. The
  // LinkedHashSet drops repeats but keeps first-seen order, so the port models come first and each
  // higher layer follows. Ports without a model are skipped. The method is synchronized on this
  // instance, the same monitor as getInterfaceModel(PortModel).
  HashSet interfaceSet = new LinkedHashSet();
  
  Iterator itr = node.getDescendantsOfClassType(7).iterator();
  Collection tmp1 = new ArrayList();
  while(itr.hasNext())
  {
    IInterfaceModel nextIf = ( (PortModel)itr.next()).getInterfaceModel();
    if(nextIf != null) tmp1.add(nextIf);
  }
  
  interfaceSet.addAll(tmp1);

  // A do-while is used because the first higher layer must always be requested. Termination
  // depends on getHigherLayerModels eventually returning an empty collection. Example: two ports,
  // each with one model above it and nothing higher, give batches of 2, 2 and then 0, for 4
  // entries in total.
  do
  {
    
    tmp1 = InterfaceModel.getHigherLayerModels(tmp1, node);
    interfaceSet.addAll(tmp1);
  }
  while(tmp1.size() != 0);
  
  return (InterfaceModel [])
    interfaceSet.toArray(new InterfaceModel[0]);
}

/** get an array of all interface models on the ports of the specified module
 *  and the layers above them, leaving out instances of the given class.
 */
public synchronized InterfaceModel [] getAllInterfaceModelsExcept
  (ModuleModel node, Class excl)
{
  
  // Same walk as getAllInterfaceModels, but a plain HashSet gives the result no defined order.
  // Port-level models of class excl are dropped before the walk starts.
  HashSet interfaceSet = new HashSet();
  
  Iterator itr = node.getDescendantsOfClassType(7).iterator();
  Collection tmp1 = new ArrayList();
  while(itr.hasNext())
  {
    IInterfaceModel nextIf = ( (PortModel)itr.next()).getInterfaceModel();
    if(nextIf != null && !excl.isInstance(nextIf)) tmp1.add(nextIf);
  }
  
  interfaceSet.addAll(tmp1);

  do
  {
    
    // At higher layers the filter only controls what is added to the result. tmp1 still holds
    // excluded models, so the layers above an excluded model are still reached and kept.
    tmp1 = InterfaceModel.getHigherLayerModels(tmp1, node);
    Iterator tmp2 = tmp1.iterator();
    
    while(tmp2.hasNext())
    {
      Object next = tmp2.next();
      if(!excl.isInstance(next)) interfaceSet.add(next);
    }
    
  }
  while(tmp1.size() != 0);
  
  return (InterfaceModel [])
    interfaceSet.toArray(new InterfaceModel[0]);
}

/**
 * Get and return if model for PortModel.
 * If it is not cached, all interfaces of the port's card are retrieved first.
 **/
public synchronized InterfaceModel getInterfaceModel(PortModel portModel)
{
	
  // A miss loads the whole card of the port, which blocks until every retriever of that card has
  // finished, and then looks the port up again. A null return means the port still has no model
  // after the load.
  InterfaceModel theIf = findInterfaceModelInCache(portModel);
  
  if(theIf == null)
  {
    long startTime = 0;
    IModuleModel card = portModel.getModuleModel_2();
    if(db.on())
      db.fine("Time Before getAll " + (startTime = System.currentTimeMillis()));
    
    // Loads every interface of the card, not just this port's, so later lookups on the same card
    // hit the cache.
    getAllInterfaces(card);
    if(db.on())
      db.fine("Total time for get all " + (System.currentTimeMillis() - startTime));
    theIf = findInterfaceModelInCache(portModel);
  }
  
  if(theIf == null)
  {
    if (db.on)
    	db.finest("Tried Searching still can't find interface for " + portModel.
      getEqTypeName() + "!!");
    return null;
  }
  notifyAll(); //wake up any threads which might be checking
  	//this in a while-wait loop
  
  return theIf;
}

/**
 * Retrieves InterfaceModel based on the specify index, and
 * create it in case the info has not been cached.
 **/
public InterfaceModel getInterfaceModel(int ifIndex)
    throws NoSuchInterface
{
  // UNINITIALIZED_SEQ_NUM (-1) becomes the write-access sequence number of any model built on this
  // path.
  return getInterfaceModel(ifIndex, UNINITIALIZED_SEQ_NUM);
}

/**
 * Retrieves InterfaceModel based on the specify index, and
 * create it in case the info has not been cached.
 **/
public InterfaceModel getInterfaceModel(int ifIndex, long seqNum)
    throws NoSuchInterface
{
  // A cache hit returns at once and ignores seqNum. Only a miss reaches the remote lookup in
  // getNewInterfaceModel.
  InterfaceModel tmpIfModel = null;

  Integer tl1IfIndex = new Integer(ifIndex);
  String cause = Integer.toHexString(ifIndex);
  if(db.on()) db.fine("getInterfaceModel(" + cause + "): entry");
  synchronized(ifModels){
    if (ifModels.containsKey(tl1IfIndex))
    {
      if(db.on()) db.fine("getInterfaceModel(" + cause + "): InterfaceModel in cache.");
      tmpIfModel = (InterfaceModel) ifModels.get(tl1IfIndex);
    }
  }
  if(tmpIfModel != null)
  {
    return tmpIfModel;
  }

  if(db.on())
      db.fine("getInterfaceModel(" + cause + "): InterfaceModel not in cache."
        + " Creating a new model.");
  return getNewInterfaceModel(ifIndex, seqNum);      
}

private InterfaceModel getNewInterfaceModel(int ifIndex, long seqNum)
    throws NoSuchInterface
{
  sInterface info = null;
  Integer tl1IfIndex = new Integer(ifIndex);
  String cause = Integer.toHexString(ifIndex);
  InterfaceModel tmpIfModel = null;
  
  try
  {
    // Any user exception other than xNoSuchInterface becomes the unchecked CORBA UNKNOWN through
    // doUnknown, so callers only need to declare NoSuchInterface.
    info = (sInterface) this.info.get(tl1IfIndex);
  }
  catch(xNoSuchInterface nsi)
  {
    throw new NoSuchInterface(nsi);
  }
  catch(UserException e)
  {
    throw doUnknown("getNewInterfaceModel", e);
  }

  // The class is chosen from the reported type code. An unmapped code yields null, which is
  // reported as NoSuchInterface just below.
  tmpIfModel = createInterfaceModel(info.ifType.value(), ifIndex);
	
  if(tmpIfModel == null)
  {
    throw new NoSuchInterface("No interface model for " + info.ifType.value()
      + " with the index " + ifIndex + " can be found.");
  }
  
  // The model is put into the cache before it is interconnected and before its attributes are
  // marked, so it can already be found by index while those steps run.
  synchronized(ifModels){
    ifModels.put(tl1IfIndex, tmpIfModel);
  }
  tmpIfModel.handleIfModelInterconnect();

  if(db.on())
    db.fine("getNewInterfaceModel(): created " 
      + tmpIfModel);
  
  // seqNum is -1 when the caller had no sequence number.
  tmpIfModel.allAttributesIndicateWriteAccess(seqNum);
  return tmpIfModel;
}

private InterfaceModel createInterfaceModel(int ifType, int ifIndex)
{
  // Maps a raw type code to a model class, and several codes can share a class: 1, 12, 13 and 14
  // all build a Ds1LineModel, and 24 and 25 both build a DwdmPayloadLineModel. Code 0 goes through
  // getEtherInterfaceModel, which picks the Ethernet class from the entity table. Any unlisted
  // code returns null and, with debug on, logs a stack trace of the call.
  if(db.on()) db.fine("createInterfaceModel( " + hostName + ", " +
    ifType + ", " + ifIndex + ")");
  InterfaceModel tmpIfModel = null;
  
  switch(ifType)
  {
    case 0:
      tmpIfModel = getEtherInterfaceModel(ifIndex);
      break;
    case 1:
    case 12:
    case 13:
    case 14:
      tmpIfModel = new Ds1LineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 2:
      tmpIfModel = new Ds123LineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 5:
      tmpIfModel = new TdmLineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 6:
      tmpIfModel = new TdmHoModel(getNodeModelDelegate(), ifIndex,tdmHoDebug);
      break;
    case 7:
      tmpIfModel = new TdmLoModel(getNodeModelDelegate(), ifIndex);
      break;
    case 16:
      tmpIfModel=new DwdmCliLineModel(getNodeModelDelegate(),ifIndex);
      break;
    case 17:
      tmpIfModel=new DwdmTrkLineModel(getNodeModelDelegate(),ifIndex);
      break;
    case 18:
      tmpIfModel=new OpticsLineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 19:
      tmpIfModel=new OpticsAmplifiedLineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 20:
      tmpIfModel=new OpticsMultiplexSectionModel(getNodeModelDelegate(), ifIndex);
      break;
    case 21:
      tmpIfModel=new OpticsChannelModel(getNodeModelDelegate(), ifIndex);
      break;
    case 22:
      tmpIfModel = new FcmrLineModel(getNodeModelDelegate(), ifIndex);
      break;
    case 23:
      tmpIfModel=new GfpLineModel(getNodeModelDelegate(),ifIndex);
      break;
    case 24:
    case 25:
      tmpIfModel=new DwdmPayloadLineModel(getNodeModelDelegate(),ifIndex);
      break;
    case 26:
      tmpIfModel=new OpticsOchTermModel(getNodeModelDelegate(), ifIndex);
      break;
    case 27:
      tmpIfModel=new DwdmOTULineModel(getNodeModelDelegate(),ifIndex);
      break;
    case 28:
      tmpIfModel = new XPL2Layer2LineModel(getNodeModelDelegate(), ifIndex);
      break;
    default:
        if(db.on())
        {
          db.fine("no specific type found for " + ifType);
          SDebug.printStackTrace(new Exception());
        }
        break;
  }

   return tmpIfModel;
}

private InterfaceModel[] getModels(int[] list) throws NoSuchInterface
{
  // Resolves each index in order and creates models as needed. The first unknown index throws
  // NoSuchInterface and the partly filled array is discarded. An empty list gives an empty array.
  InterfaceModel[] retval = new InterfaceModel[list.length];

  if(db.on()) db.fine("getModels(): list.length = " + list.length);

  for(int ii = 0; ii < list.length; ii++)
  {
    retval[ii] = getInterfaceModel(list[ii]);
    if(db.on()) db.fine("list[" + ii + "] = " + Integer.toHexString(list[ii])
      + "\n    " + retval[ii].toString() + "\n    ----------");
  }
  
  return retval;
}

public void remove(int ifIndex)
{
  // Drops only the cache entry. Unlike dispose, it does not destroy the model.
  if(db.on()) db.fine("remove(" + Integer.toHexString(ifIndex) + ")");
  synchronized(ifModels){
    ifModels.remove(new Integer(ifIndex));
  }
}

public void remove(InterfaceModel ifModel)
{
  // Removes by the model's own index, so a different object cached under that index is removed
  // too.
  remove(ifModel.getIndex());
}

public Collection findAllInSlot(IChassisModel chassis, short slotNum)
{
  if(db.on())
    db.fine("findAllInSlot: slotNum = " + slotNum + " shelfId = " + chassis.getShelfId());
  // The values are copied under the lock and the copy is then filtered without it, keeping models
  // whose slot and shelf both match. The returned list belongs to the caller.
  Collection list;
  synchronized(ifModels){
    list = new ArrayList(ifModels.values());
  } 
  Iterator itr = list.iterator();
  while(itr.hasNext())
  {
      
    InterfaceModel ifModel = (InterfaceModel) itr.next();
    if (ifModel.getSlotNum() != slotNum || 
      ifModel.getShelfNum() != chassis.getShelfId())
      itr.remove();
  }
	
  return list;
}

/** Prints the cached interface models sorted by index. */
private void dumpInterfaceModels()
{
  // Prints models sorted by ascending index. The comparator would place non-model entries first,
  // but only InterfaceModel values are ever put in the map. Each row shows only the first higher
  // and the first lower index, and leaves the column blank when there is none. Any Exception is
  // caught and printed, so a debug dump does not propagate it.
  try
  {
    db.println("InterfaceModel list for node \n\tIndex\tHigher\tLower\tDescription");
    List list = new ArrayList();
    synchronized(ifModels)
    {
      list.addAll(ifModels.values());
      Collections.sort(list, new Comparator()
      {
        public int compare(Object first, Object second)
        {
          if(first instanceof InterfaceModel)
          {
            InterfaceModel firstModel = (InterfaceModel) first;
            if(second instanceof InterfaceModel)
            {
              InterfaceModel secondModel = (InterfaceModel) second;
              return new Integer(firstModel.getIndex()).compareTo(new Integer(secondModel.getIndex()));
            }
            return 1;
          }
          return -1;
        }
      });
    }
    for(Iterator itr = list.iterator(); itr.hasNext(); )
    {
      InterfaceModel ifModel = (InterfaceModel) itr.next();
      int ifIndex = ifModel.getIndex();
      // The layer index arrays are refreshed before they are read, so each row reflects the
      // current links.
      ifModel.updateLayerIndexes();
      int[] higher = ifModel.getHigherLayerIndexes();
      int[] lower = ifModel.getLowerLayerIndexes();
      db.print("\t" + Integer.toHexString(ifIndex));
      if(higher != null && higher.length > 0)
        db.print("\t" + Integer.toHexString(higher[0]));
      else
        db.print("\t");
      if(lower != null && lower.length > 0)
        db.print("\t" + Integer.toHexString(lower[0]));
      else
        db.print("\t");
      db.println("\t" + ifModel.toString());
    }
  }
  catch(Exception e)
  {
    db.println("Caught unexpected Exception in InterfaceModels.dumpInterfaceModels...");
    SDebug.printStackTrace(e);
  }
}

/** Prints the access counts of the persistable attributes of each cached model. */
private void dumpAccessCounts()
{
  // Holds the cache lock for the whole listing. It prints only PersistableCachedValue attributes
  // whose access count is 0 or more; negative counts are skipped.
  try
  {
    db.println("InterfaceModel access counts for node ");
    synchronized(ifModels)
    {
      for(Iterator itr = ifModels.values().iterator(); itr.hasNext(); )
      {
        InterfaceModel ifModel = (InterfaceModel) itr.next();
        int ifIndex = ifModel.getIndex();
        db.println(ifModel.getClass().getName() + " - " + ifIndex);
        Iterator names = ifModel.getAttributeNames();
        while(names.hasNext())
        {
          String name = (String) names.next();
          NonCachedValue attr = (NonCachedValue) ifModel.getAttributeByName(name);
          if(attr instanceof PersistableCachedValue)
          {
            long accessCount = ((PersistableCachedValue) attr).getAccessCount();
            if(accessCount >= 0)
              db.println("  " + name + ": " + accessCount);
          }
        }
      }
    }
  }
  catch(Exception e)
  {
    db.println("Caught unexpected Exception in InterfaceModels.dumpAccessCounts...");
    SDebug.printStackTrace(e);
  }
}

/**
 * Marks that no stable sequence number was obtained.
 */
private final static long UNINITIALIZED_SEQ_NUM = -1;
private final static short NO_SLOT = -1;

/**
 * Thread-pool task that loads one kind of interface for one slot. The constructor counts it in
 * waitCount immediately, so every retriever that is built must reach _retrieverStopped or
 * waitTillDone blocks; doAction guarantees this with its finally block. Subclasses supply the
 * attribute fetch and the per-record accessors, which are all indexed by the record position ii in
 * the array that getIfAttributes stored.
 */
protected abstract class IfRetriever implements IActionClient
{ 
  protected final String ifName;

  /**
   * Static debug object shared by all retrievers, separate from the outer instance's db.
   */
  protected final SDebug db = ifDb;
  /**
   * Set by dispose to end the record loop early. Models handled up to that point are still handed
   * over at stop.
   */
  protected boolean doStop;
  /**
   * Entity index passed to the remote per-slot calls and to the entity table lookups.
   */
  protected int slot;
  /**
   * Position of the slot entity within its parent, set by init. It stays 0 when the entity is not
   * in the table.
   */
  protected short slotNum;
  
  public IfRetriever(int slot, String msg)
  {
    ifName = msg;
    this.slot = slot;
    retrieverStarted();
  }
  public String toString()
  {
    return "IfRetriever " + ifName + " for slot: " + slot;
  }
  protected void init()
  { 
    // A missing entity is ignored here, so loading continues with slotNum left unchanged.
    EntityTableModel etm =
      ((NodeModelDelegate)
        getNodeModel()).
          getEntityTableModel();
    IEntityModel model = null;
    try
    {
      model = etm.
      getEntityModelByIndex(slot);
    }
    catch(AbstractCmsNoSuchEntityException e)
    {}
    
    if(model!=null)
      slotNum = (short)model.getPositionInParent();
  }
  public void doAction()
  {
    init();
    // Asks the persistence strategy whether interface models are really persisted. The answer
    // chooses between a single read and the read with a stable sequence number.
    boolean persistableModels = ((NodeModelDelegate)
          getNodeModel()).
            getModelPersistenceStrategy(InterfaceModel.class).
              doesGetReallyPersisted(null);
    long neSeqNum = UNINITIALIZED_SEQ_NUM;
    try
    {
      int numberOfRecords;
      if(!persistableModels)
        numberOfRecords = getIfAttributes();
      else
      {
        LongHolder holder = new LongHolder(neSeqNum);
        numberOfRecords = getIfAttributesWithStableSeqNum(holder);
        neSeqNum = holder.longValue();
      }
      
      for(int ii = 0; ii < numberOfRecords && !doStop; ii++)
      {
        // Null means the subclass declined the record, for example because no entity exists for
        // its index. Such a record is skipped without registering anything.
        InterfaceModel model = cacheIfModel(ii);
        if(model != null)
        {
          setAttributes(model, ii, neSeqNum);          
          registerModel(model.getIndex(), model);
        }
      }
    }
    catch(AbstractCmsIOException ccee)
    {
      if(db.on()) SDebug.printStackTrace(ccee);
    }
    catch(UNKNOWN noNe)
    {
      if(db.on()) SDebug.printStackTrace(noNe);
    }
    catch(Exception ex)
    {
      db.println("Error: " + ex + " in InterfaceModels.IfRetriever::"
        + ifName);
      if(db.on()) SDebug.printStackTrace(ex);
    }
    finally
    {
      // Runs on every path, including after exceptions, so waitCount always returns to 0 and the
      // waiting loader is released.
      _retrieverStopped();
    }
  }
  
  //hands the models registered by this retriever to the outer cache.
  protected void _retrieverStopped()
  { 
    retrieverStopped(map);
  }
  
  /**
   * Models this retriever handled, keyed by index. The map is merged into ifCache at stop, and
   * secondParse later interconnects those models.
   */
  private HashMap map = new HashMap();
  protected InterfaceModel cacheIfModel(int ii)
  { 
    // A cached model is reused as it is and keeps its slot number. Only a newly created model gets
    // slotNum and is put into the cache, under the cache lock because retrievers run on pool
    // threads.
    InterfaceModel model = 
      findInterfaceModelInCache(getIfIndex(ii));
    if(model == null)
    {
      model = createIfModel(ii);
      if(model != null)
      {
        model.setSlotNum(slotNum);
        synchronized(InterfaceModels.this.ifModels){
          ifModels.put(
            new Integer(model.getIndex()), model);
        }
      }
    }
    return model;
  }
  
  protected void registerModel(int index, InterfaceModel model)
  { map.put(new Integer(index), model); }
  
  /**
   * Empty, so no count adjustment happens here.
   */
  public void failedAction(IThreadWorker worker)
  {}
  
  /**
   * Only raises the stop flag. The running loop notices it before the next record, and the finally
   * block still hands over and counts down.
   */
  public void dispose()
  { doStop = true; }
  
  /**
   * getIfAttributes must fetch and store the array and return its length. The accessors below read
   * that stored array by position, so they are valid only after it has run.
   */
  abstract int getIfAttributes();
  abstract void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum);
  abstract int getIfIndex(int ii);
  abstract sInterface getIfInfo(int ii);
  abstract InterfaceModel createIfModel(int ii);
  int getIfAttributesWithStableSeqNum(LongHolder holder)
  {
    // Returns the record count, and stores the sequence number in holder only when two readings
    // taken around one fetch agree. If the slot entity is not a module, a single plain fetch is
    // made and holder keeps its value. Example: the number is 5, the fetch runs, and it is now 6,
    // so it is a mismatch; 6 is adopted, the thread sleeps NE_RETRY_DELAY, fetches again, and
    // still reads 6, so holder gets 6.
    NodeModelDelegate nmd = (NodeModelDelegate) getNodeModel();
    
    EntityTableModel etm = nmd.getEntityTableModel();
    IEntityModel parent = null;
    
    try
    { parent = etm.getEntityModelByIndex(slot); }
    catch(AbstractCmsNoSuchEntityException e)
    {}
    ModuleModel module = null;
    
    //if the parent is a module model it is a card,
    //otherwise it is a ne
    if(parent != null && parent instanceof ModuleModel)
      module = (ModuleModel) parent;
    
    if(module == null)
      return getIfAttributes();
    
    int numberOfAttributes = 0;

    int neRetryCount = IModelPersistenceConstants.NE_RETRY_COUNT;  
    
    // Read before the first fetch so that a change during the fetch shows up as a mismatch.
    long neSeqNum = module.getLastInterfaceChange();
    
    //retry until the card's interface change number is the same before and after the read
    for(int retry = 0; retry < neRetryCount; retry++)
    {
      numberOfAttributes = getIfAttributes();
      long newSeqNum = module.getLastInterfaceChange();
      
      // Only a match stores the number. If no attempt within NE_RETRY_COUNT agrees, the last
      // fetched count is returned and holder keeps the UNINITIALIZED_SEQ_NUM it was created with.
      if(neSeqNum == newSeqNum) { holder.setValue(neSeqNum); break; }
        
      neSeqNum = newSeqNum;
      if(retry < IModelPersistenceConstants.NE_RETRY_COUNT)
        try
        {
          Thread.sleep(IModelPersistenceConstants.NE_RETRY_DELAY);
        }catch(InterruptedException ex){}
    }
    
    return numberOfAttributes;
  }
  
  /** @return whether the entity table has an entity with the given index. */
  protected boolean entityExists(int index)
  {
    // The lookup is made only for its exception; the returned entity is not used.
    try
    {
      getNodeModelDelegate().getEntityTableModel().
        getEntityModelByIndex(index);
      
      return true;
    }
    catch(AbstractCmsNoSuchEntityException e)
    {
      // The log text names createIfModel, which is where the subclasses call this check.
      if(db.on) db.fine("InterfaceModels::IfRetriever::createIfModel() no such entity exp, index = " + 
        Integer.toHexString(index));
      return false;
    }
  }
}

/**
 * Retriever that can rebuild models from indexes kept in the persistence store instead of reading
 * the remote list. With persistence off it behaves like IfRetriever. When the store has indexes
 * for this slot and persist type, and canIfModelBeCreatedWithoutState is true, models are built
 * from those indexes alone and no attributes are set. Otherwise it reads the remote list with a
 * stable sequence number.
 */
protected abstract class PersistIfRetriever extends IfRetriever
{
  public PersistIfRetriever(int slot, String msg)
  { super(slot, msg); }
  
  // The indexes stored for the slot while the models are built from them, else null; getIfIndex
  // then answers these and getIfInfo null.
  List storedIndexes;
  
  /**
   * Valid only while storedIndexes is set; ii must be below its size.
   */
  int getStoredIndex(int ii)
  { return ((Integer) storedIndexes.get(ii)).intValue(); }
  
  /**
   * Type code passed to the store lookup; it is 0 unless a subclass overrides it.
   */
  int getExpectedPersistType()
  { return 0; }
  
  public void doAction()
  {
    boolean persistableModels = ((NodeModelDelegate)
          getNodeModel()).
            getModelPersistenceStrategy(InterfaceModel.class).
              doesGetReallyPersisted(null);
    
    // With persistence off the plain IfRetriever flow runs and the stored indexes are never
    // consulted.
    if(!persistableModels)
    {  super.doAction();  return; }    
    
    // init runs after the persistence check because the store lookup below needs slotNum.
    init();
    
    if(db.on)
      db.println("now running: " + this.getClass().getName() + 
        " for slot " + slotNum + " for thread: " + Thread.currentThread());
    
    try
    {
      int persistType = getExpectedPersistType();
      
      
      // The store is asked only when models may be built without state. Otherwise models stays
      // null and the count stays 0, which forces the remote path.
      List models =  
        canIfModelBeCreatedWithoutState() ? InterfaceModel.getListOfModelIndiciesForSlot(getNodeModel(), slotNum, persistType) :
        null;
            
      int numberOfAttrsPersistent = 
        
        models == null ? 0 :
          
        models.size();
      
      long neSeqNum = UNINITIALIZED_SEQ_NUM;
      
      if(db.on)
        db.println(this.getClass().getName() + " persistent attr "
          + "count for slot " + slotNum + ": " + numberOfAttrsPersistent);
      
      int numberOfAttrs = -1;
      // Example: if the store holds 0 indexes, the remote list is read; if it holds 12 and
      // stateless building is allowed, 12 models are built from the store and the sequence number
      // stays -1.
      if(numberOfAttrsPersistent == 0 || !canIfModelBeCreatedWithoutState())
      {
        LongHolder holder = new LongHolder(neSeqNum);
        numberOfAttrs = getIfAttributesWithStableSeqNum(holder);
        neSeqNum = holder.longValue();
        
        if(db.on)
          db.println(this.getClass().getName() + " for slot " + slotNum +
            " to rely-on ne for restoring state." 
            + " Attribute count from the ne is: "
            + numberOfAttrs + " - seq number is now: " + 
              neSeqNum);
      }
      else
      {
        numberOfAttrs = numberOfAttrsPersistent;
        
        if(db.on)
          db.println(this.getClass().getName() + " for slot " + slotNum +
            " to rely-on persistent store for restoring state." 
            + " Attribute count in the store is: "
            + numberOfAttrs);        
      }
      
      if(numberOfAttrsPersistent == 0 || !canIfModelBeCreatedWithoutState())
        for(int ii = 0; ii < numberOfAttrs; ii++)
        {
          InterfaceModel model = cacheIfModel(ii);
          if(model != null)
          {
            setAttributes(model, ii, neSeqNum);          
            registerModel(model.getIndex(), model);
          }
        }
      else
      {
        // From here on getIfIndex answers the stored index and getIfInfo answers null, so
        // createIfModel receives no record. storedIndexes is not cleared afterwards.
        storedIndexes = models;
        for(int ii = 0; ii < numberOfAttrs; ii++)
        {
          InterfaceModel model = cacheIfModel(ii);
          if(model != null)
            registerModel(model.getIndex(), model);
        }
      }
    }
    catch(AbstractCmsIOException ccee)
    {
      if(db.on()) SDebug.printStackTrace(ccee);
    }
    catch(UNKNOWN noNe)
    {
      if(db.on()) SDebug.printStackTrace(noNe);
    }
    catch(Exception ex)
    {
      db.println("Error: " + ex + " in InterfaceModels.IfRetriever::"
        + ifName);
      if(db.on()) SDebug.printStackTrace(ex);
    }
    finally
    {
      _retrieverStopped();
    }    
  }
  /**
   * The default allows building from the store. Subclasses whose model class depends on the
   * reported type return false.
   */
  boolean canIfModelBeCreatedWithoutState()
  { return true; }
  abstract InterfaceModel createIfModel(int ii);
  abstract void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum);
}



/**
 * Builds a TdmLineModel for each SONET line record and skips indexes that have no entity. Store
 * lookups use persist type 4.
 */
private class SonetLineIfRetriever extends PersistIfRetriever
{ 
  private sSonetLineAttributes[] lineAttr;
  
  SonetLineIfRetriever(int slot)
  {
    super(slot, "SonetLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sSonetLineAttributes[]) sonetIf.get(new Integer(slot));      
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  /**
   * When storedIndexes is set this is the store path and lineAttr is never fetched, so both
   * accessors must check storedIndexes first.
   */
  int getIfIndex(int ii)
  { return storedIndexes != null ? getStoredIndex(ii) : lineAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return storedIndexes != null ? null : lineAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    
    if(!entityExists(getIfIndex(ii)))
      return null;
		  
    if(db.on) db.fine("InterfaceModels::SonetLineIfRetriever::createIfModel() " +
      "creating TdmLineModel, index = " +
      Integer.toHexString(getIfIndex(ii)));
    
    return new TdmLineModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  /**
   * Reached only on the remote path, where lineAttr holds the record at position ii.
   */
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((TdmLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }
  
  int getExpectedPersistType()
  {
    return 4;
  }
}

/**
 * Builds an OpticsOchTermModel from each och allocation record. Each retriever creates its own
 * lookup object, chIf, rather than sharing a field of the outer class.
 */
private class OchTermIfRetriever extends IfRetriever
{ 
  private sOchAllocationAttributes[] ochAttr;
  private OchTermInterfaces chIf =
    new OchTermInterfaces("OchAllocation::getOpticsInterfacesOnSlot");
  private final static String CH_GETOPTICSATTRIBUTELIST =
    "OchAllocation::getOpticsInterfacesOnSlot";
  
  class OchTermInterfaces extends NonCachedValue
  {
    public OchTermInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      int slot = ((Integer) slotNumber).intValue();

      return getNodeModelDelegate().getIorRepository().getOchAllocationRef().
        getOpticsInterfacesOnSlot(slot);
    }    
  }
    
  OchTermIfRetriever(int slot)
  {
    super(slot, "Channel");
  }
  
  int getIfAttributes()
  {
    try
    {
      ochAttr = 
        (sOchAllocationAttributes[]) chIf.get(new Integer(slot));
      return ochAttr.length;
    }
    catch(UserException cr)
    {      
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return ochAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return ochAttr[ii].general.base.info; }
  
  /**
   * The wavelength, ingress port and physical port accessors read the record fetched by
   * getIfAttributes, so they are valid only after it has run.
   */
  int getActualWavelength(int ii){
	  return ochAttr[ii].lambda.value();
  }
  
  int getIngressPort(int ii){
	  return ochAttr[ii].ingressPort;
  }
  int getPhysicalPort(int ii){
	  return ochAttr[ii].physicalPort;
  }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new OpticsOchTermModel(getNodeModelDelegate(),
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((OpticsOchTermModel) ifModel).setAttributes(ochAttr[ii], neSeqNum);
  }
}

/**
 * Trunk line retriever. Its records nest their base under general, unlike the SONET and Ethernet
 * records.
 */
private class DwdmTrkIfRetriever extends IfRetriever
{ 
  private sTrunkLineAttributes[] lineAttr;
  
  DwdmTrkIfRetriever(int slot)
  {
    super(slot, "DwdmLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr = 
        (sTrunkLineAttributes[]) dwdmTrunkIf.get(new Integer(slot));
      return lineAttr.length;
    }
    catch(UserException cr)
    {      
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].general.base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new DwdmTrkLineModel(getNodeModelDelegate(),
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((DwdmTrkLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }
}

/**
 * Client line counterpart of DwdmTrkIfRetriever, reading through dwdmClientIf and building
 * DwdmCliLineModel.
 */
private class DwdmCliIfRetriever extends IfRetriever
{ 
  private sClientLineAttributes[] lineAttr;
  
  DwdmCliIfRetriever(int slot)
  {
    super(slot, "ClientLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr = 
        (sClientLineAttributes[]) dwdmClientIf.get(new Integer(slot));
      return lineAttr.length;
    }
    catch(UserException cr)
    {      
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].general.base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new DwdmCliLineModel(getNodeModelDelegate(),
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((DwdmCliLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }
}

/**
 * Builds a GfpLineModel per GFP record; the base sits directly in the record.
 */
private class GfpIfRetriever extends IfRetriever
{
  private sGFPAttributes[] gfpAttr;

  GfpIfRetriever(int slot)
  {
    super(slot, "GFPLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      gfpAttr=
       (sGFPAttributes[]) gfpIf.get(new Integer(slot));
      return gfpAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  {
    return gfpAttr[ii].base.ifIndex;
  }
  
  sInterface getIfInfo(int ii)
  {
    return gfpAttr[ii].base.info;
  }
  
  InterfaceModel createIfModel(int ii)
  {
    return new GfpLineModel(getNodeModelDelegate(),
      getIfIndex(ii), getIfInfo(ii));
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((GfpLineModel)ifModel).setAttributes(gfpAttr[ii], neSeqNum);
  }
}

/**
 * Reads the pass-through list and builds a DwdmPayloadLineModel per record.
 */
private class DwdmPayloadIfRetriever extends IfRetriever
{
  private sPassThruAttributes[] payloadAttr;
  DwdmPayloadIfRetriever(int slot)
  {
    super(slot, "DwdmPayloadLine");
  }
  int getIfAttributes()
  {
    try
    {
      payloadAttr=
        (sPassThruAttributes[]) dwdmPayloadIf.get(new Integer(slot));
      return payloadAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  int getIfIndex(int ii)
  { return payloadAttr[ii].base.ifIndex;}
  sInterface getIfInfo(int ii)
  { return payloadAttr[ii].base.info;}
  InterfaceModel createIfModel(int ii)
  { return new DwdmPayloadLineModel(getNodeModelDelegate(),
    getIfIndex(ii), getIfInfo(ii)); }
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((DwdmPayloadLineModel) ifModel).setAttributes(payloadAttr[ii], neSeqNum);
  }
}

//for OTU2 lines
private class DwdmOTUIfRetriever extends IfRetriever
{
  /**
   * OTU2 records arrive as sTrunkLineAttributes, the same struct that trunk lines use.
   */
  private sTrunkLineAttributes[] payloadAttr;
  DwdmOTUIfRetriever(int slot)
  {
    super(slot, "DwdmOTULine");
  }
  int getIfAttributes()
  {
    try
    {
      payloadAttr=
        (sTrunkLineAttributes[]) dwdmOTUIf.get(new Integer(slot));
      return payloadAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  int getIfIndex(int ii)
  { return payloadAttr[ii].general.base.ifIndex;}
  sInterface getIfInfo(int ii)
  { return payloadAttr[ii].general.base.info;}
  InterfaceModel createIfModel(int ii)
  { return new DwdmOTULineModel(getNodeModelDelegate(),
    getIfIndex(ii), getIfInfo(ii)); }
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((DwdmOTULineModel) ifModel).setAttributes(payloadAttr[ii], neSeqNum);
  }
}

/**
 * Store lookups use persist type 5. Building without state is allowed only on SONET nodes.
 */
private class Ds123IfRetriever extends PersistIfRetriever
{
  protected sDs123Attributes[] ds123Attr;
  
  Ds123IfRetriever(int slot)
  {
    super(slot, "DS123");
  }
  
  int getIfAttributes()
  {
    try
    {
      ds123Attr =  
        (sDs123Attributes[]) ds123If.get(new Integer(slot));
      
      return ds123Attr.length;
    }
    catch(BAD_PARAM bp)
    {
      // BAD_PARAM is logged and its stack printed even with debug off, then rethrown. doAction's
      // general catch logs it again, and the retriever still stops normally.
      db.println("Bad param calling getInterfacesOnSlot(" +
        Integer.toHexString(slot) +
        "): " + bp);
      SDebug.printStackTrace(bp);
      throw bp;          
    }
    catch(UserException cr)
    {       
      throw doUnknown("getIfAttributes", cr);
    }
  }
  int getIfIndex(int ii)
  { return storedIndexes != null ? getStoredIndex(ii) : ds123Attr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return storedIndexes != null ? null : ds123Attr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  {
    //sonet nodes always get a Ds123LineModel, others get the model for the reported type
    if(getNodeModel().getTdmProtocolTypeObj().isSonet())
      return new Ds123LineModel(getNodeModelDelegate(),
        getIfIndex(ii), getIfInfo(ii)); 
    // Non-SONET nodes pick the class from the reported type. getIfInfo is non-null here because
    // storedIndexes is set only when canIfModelBeCreatedWithoutState is true, that is, on SONET
    // nodes.
    return InterfaceModels.this.createInterfaceModel(getIfInfo(ii).ifType.value(),
      getIfIndex(ii));
  }
  
  boolean canIfModelBeCreatedWithoutState()
  { return getNodeModel().getTdmProtocolTypeObj().isSonet(); }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((Ds123LineModel) ifModel).setAttributes(ds123Attr[ii], neSeqNum);
  }
  int getExpectedPersistType()
  {
    return 5;
  }
}

/**
 * Always builds a Ds1LineModel. Fetching, store handling and setAttributes, which casts to
 * Ds123LineModel, are all inherited.
 */
private class Ds1IfRetriever extends Ds123IfRetriever
{
  Ds1IfRetriever(int slot)
  { super(slot); }
  InterfaceModel createIfModel(int ii)
  { 
    return new Ds1LineModel(getNodeModelDelegate(),
      getIfIndex(ii), getIfInfo(ii)); 
  }
}

/**
 * Mixes model classes by reported type, so it always reads the remote list.
 */
private class XtcIfRetriever extends Ds123IfRetriever
{
  XtcIfRetriever(int slot)
  { super(slot); }
  InterfaceModel createIfModel(int ii)
  { 
    //DS1 interfaces get a Ds1LineModel, the rest are handled by the parent class
    if(this.getIfInfo(ii).ifType == eIfType.DS1)
    {
      return new Ds1LineModel(getNodeModelDelegate(),
        this.getIfIndex(ii), this.getIfInfo(ii));
    }
    else
      return super.createIfModel(ii); 
  }
  
  /** The model depends on the type the NE reports, so it is never built from the store. */
  boolean canIfModelBeCreatedWithoutState()
  { return false; }
}

/**
 * Builds a TdmLoModel per VT record, reading through the outer vtIf; store lookups use persist
 * type 3.
 */
private class VtIfRetriever extends PersistIfRetriever
{  private sVtAttributes[] vtAttr;

  /**
   * Within this retriever the simple name VtInterfaces refers to this nested class; its debug text
   * says "inner".
   */
  class VtInterfaces extends NonCachedValue
  {
    public VtInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      if(VtIfRetriever.this.db.on) VtIfRetriever.this.db.fine("VtInterfaces::getValue() inner, call getVtInterfacesOnSlot() ...");

      int slot = ((Integer) slotNumber).intValue();
    
      return getSonetRef().getVtInterfacesOnSlot(slot);
    }    

    public Object outer()
    {
      return InterfaceModels.this;
    }
  }

  VtIfRetriever(int slot)
  {
    super(slot, "VT");

    if(db.on) db.fine("InterfaceModels::VtIfRetriever ctor creating retriever...");
  }

  int getIfAttributes()
  {
    try
    {
      vtAttr =  
        (sVtAttributes[]) vtIf.get(new Integer(slot));

      return vtAttr.length;
    }
    catch(UserException cr)
    {       
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return storedIndexes != null ? getStoredIndex(ii) : vtAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return storedIndexes != null ? null : vtAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    if(db.on) db.fine("InterfaceModels::VtIfRetriever::createIfModel() " +
      "creating TdmLoModel, index = " +
      Integer.toHexString(getIfIndex(ii)));
    
    return new TdmLoModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }

  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((TdmLoModel) ifModel).setAttributes(vtAttr[ii], neSeqNum);
  }
  int getExpectedPersistType()
  {
    return 3;
  }
}


/**
 * Builds a TdmHoModel per STS record and passes along the shared TdmHoModel debug object; store
 * lookups use persist type 2.
 */
protected class StsIfRetriever extends PersistIfRetriever
{ 
  private sStsAttributes[] stsAttr;
  
  StsIfRetriever(int slot)
  {
    super(slot, "STS");
  }
  
  int getIfAttributes()
  {
    try
    {  
      stsAttr =  
        (sStsAttributes[]) stsIf.get(new Integer(slot));
      return stsAttr.length;
    }
    catch(UserException cr)
    {       
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return storedIndexes != null ? getStoredIndex(ii) : stsAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return storedIndexes != null ? null : stsAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 

    if(db.on) db.fine("InterfaceModels::StsIfRetriever::createIfModel() " +
      "creating TdmHoModel, index = " +
      Integer.toHexString(getIfIndex(ii)));
    
    return new TdmHoModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii),tdmHoDebug); 
  }

  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((TdmHoModel) ifModel).setAttributes(stsAttr[ii], neSeqNum);
  }
  int getExpectedPersistType()
  {
    return 2;
  }
}

/**
 * Builds an XPL2Layer2LineModel per layer-2 Ethernet record. Only the base part of each record is
 * applied, through the generic InterfaceModel.setAttributes.
 */
private class EthL2IfRetriever extends IfRetriever
  { 
    private sL2EtherAttributes[] etherAttr;
    
    EthL2IfRetriever(int slot)
    {
      super(slot, "ETHL2");
    }
    
    int getIfAttributes()
    {
      try
      {
        etherAttr = 
          (sL2EtherAttributes[]) etherL2If.get(new Integer(slot));
        return etherAttr.length;
      }
      catch(UserException cr)
      {      
        throw doUnknown("getIfAttributes", cr);
      }
    }
    
    int getIfIndex(int ii)
    { return etherAttr[ii].base.ifIndex; }
    
    sInterface getIfInfo(int ii)
    { return etherAttr[ii].base.info; }
    
    InterfaceModel createIfModel(int ii)
    { 
      return new XPL2Layer2LineModel(getNodeModelDelegate(),
          etherAttr[ii].base.ifIndex); 
    }
    
    void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
    {
		ifModel.setAttributes(etherAttr[ii].base, neSeqNum);
    }
  }

/**
 * The Ethernet class comes from getEtherInterfaceModel, which inspects the entity at the index.
 * setAttributes then requires that class to be an EtherMediaModel, or the cast throws.
 */
private class EthIfRetriever extends IfRetriever
{ 
  private sEtherAttributes[] etherAttr;
  
  EthIfRetriever(int slot)
  {
    super(slot, "ETH");
  }
  
  int getIfAttributes()
  {
    try
    {
      etherAttr = 
        (sEtherAttributes[]) etherIf.get(new Integer(slot));
      return etherAttr.length;
    }
    catch(UserException cr)
    {      
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return etherAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return etherAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return getEtherInterfaceModel(etherAttr[ii].base.ifIndex);
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((EtherMediaModel) ifModel).setAttributes(etherAttr[ii], neSeqNum);
  }
}
/**
 * Builds an AsapPosLineModel for each POS record that has an entity. Records without one return
 * null and are skipped by doAction.
 */
private class AsapPosIfRetriever extends IfRetriever
{
  private sSonetLineAttributes[] lineAttr;
  
  AsapPosIfRetriever(int slot)
  {
    super(slot, "AsapPos");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sSonetLineAttributes[]) posIf.get(new Integer(slot));          
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  {
    if(!entityExists(lineAttr[ii].base.ifIndex))
      return null;
		
    if(db.on()){
      db.fine("InterfaceModels::AsapPosIfRetriever::createIfModel() creating AsapPosLineModel, index = "
       + Integer.toHexString(lineAttr[ii].base.ifIndex));
    }
    return new AsapPosLineModel(getNodeModelDelegate(), lineAttr[ii].base.ifIndex);
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((AsapPosLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }  
}

/**
 * Reads the same Ethernet list as EthIfRetriever but always builds an AsapEtherLineModel, and only
 * for indexes that have an entity.
 */
private class AsapEthIfRetriever extends IfRetriever
{
  private sEtherAttributes[] etherAttr;
  
  AsapEthIfRetriever(int slot)
  {
    super(slot, "AsapEther");
  }
  
  int getIfAttributes()
  {
    try
    {
      etherAttr =  
        (sEtherAttributes[]) etherIf.get(new Integer(slot));
      return etherAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return etherAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return etherAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    if(!entityExists(etherAttr[ii].base.ifIndex))
      return null;
		
    if(db.on()){
      db.fine("InterfaceModels::AsapEtherIfRetriever::createIfModel() creating AsapEtherLineModel, index = "
       + Integer.toHexString(etherAttr[ii].base.ifIndex));
    }
    return new AsapEtherLineModel(getNodeModelDelegate(), getIfIndex(ii));
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((EtherMediaModel) ifModel).setAttributes(etherAttr[ii], neSeqNum);
  }
}

/**
 * Builds an OpticsLineModel per optical line record, replacing it with a RamanOpticsLineModel when
 * the feature bit 0x8000 is set.
 */
private class LineIfRetriever extends IfRetriever
{
  private sGeneralOpticsAttributes[] lineAttr;
  private LineInterfaces lineIf = new LineInterfaces("OpticalLine::getOpticsInterfaceOnSlot");
  private final static String GETOPTICSATTRIBUTELIST = "OpticalLine::getOpticsInterfaceOnSlot";
  
  class LineInterfaces extends NonCachedValue
  {
    public LineInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      int slot = ((Integer) slotNumber).intValue();

      return getNodeModelDelegate().getIorRepository().getOpticsLineRef().
        getOpticsInterfacesOnSlot(slot);
    }    
  }
    
  LineIfRetriever(int slot)
  {
    super(slot, "Line");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sGeneralOpticsAttributes[]) lineIf.get(new Integer(slot));            
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
	    OpticsLineModel model = new OpticsLineModel(getNodeModelDelegate(), 
	    getIfIndex(ii), getIfInfo(ii)); 
	    // If the feature query throws, the trace is printed and the plain OpticsLineModel is kept.
	    try{
	    	//lines with the raman feature bit get a raman model
	    	if((model.getFeatures() & 0x8000)==(0x8000)){
	    		model=new RamanOpticsLineModel(model);
	    	}
		} catch (NoSuchInterface e) {
			SDebug.printStackTrace(e);
		} catch (WrongInterfaceType e) {
			SDebug.printStackTrace(e);
		} 
		return model;
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((OpticsLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }  
}

/**
 * Builds an OpticsAmplifiedLineModel per amplifier record, using its own lookup object ampLineIf.
 */
private class AmplifiedLineIfRetriever extends IfRetriever
{
  private sOpticalLineAmplifierAttributes[] lineAttr;
  private AmplifiedLineInterfaces ampLineIf = 
    new AmplifiedLineInterfaces("AmplifiedOpticalLine::getOpticsInterfaceOnSlot");
  private final static String GETOPTICSATTRIBUTELIST = "AmplifiedOpticalLine::getOpticsInterfaceOnSlot";
  
  class AmplifiedLineInterfaces extends NonCachedValue
  {
    public AmplifiedLineInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      int slot = ((Integer) slotNumber).intValue();

      return getNodeModelDelegate().getIorRepository().getOpticsAmpliRef().
        getOpticsInterfacesOnSlot(slot);
    }    
  }
    
  AmplifiedLineIfRetriever(int slot)
  {
    super(slot, "AmplifiedLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sOpticalLineAmplifierAttributes[]) ampLineIf.get(new Integer(slot));            
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].general.base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new OpticsAmplifiedLineModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((OpticsAmplifiedLineModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }  
}

/**
 * Builds an OpticsChannelModel per optical channel record, using its own lookup object chIf.
 */
private class ChannelIfRetriever extends IfRetriever
{
  private sOpticalChannelAttributes[] lineAttr;
  private ChannelInterfaces chIf = 
    new ChannelInterfaces("OpticalChannel::getOpticsInterfaceOnSlot");
  private final static String CH_GETOPTICSATTRIBUTELIST =
    "OpticalChannel::getOpticsInterfaceOnSlot";
  
  class ChannelInterfaces extends NonCachedValue
  {
    public ChannelInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      int slot = ((Integer) slotNumber).intValue();

      return getNodeModelDelegate().getIorRepository().getOpticsChannelRef().
        getOpticsInterfacesOnSlot(slot);
    }    
  }
    
  ChannelIfRetriever(int slot)
  {
    super(slot, "Channel");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sOpticalChannelAttributes[]) chIf.get(new Integer(slot));
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].general.base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new OpticsChannelModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((OpticsChannelModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }  
}

/**
 * Builds an OpticsMultiplexSectionModel per multiplex section record, using its own lookup object
 * omsIf.
 */
private class OMSIfRetriever extends IfRetriever
{
  private sOpticalMultiplexSectionAttributes[] lineAttr;
  private OMSInterfaces omsIf = 
    new OMSInterfaces("OpticalMultiplexSection::getOpticsInterfaceOnSlot");
  private final static String GETOPTICSATTRIBUTELIST =
    "OpticalMultiplexSection::getOpticsInterfaceOnSlot";
  
  class OMSInterfaces extends NonCachedValue
  {
    public OMSInterfaces(String string)
    {
      super(InterfaceModels.this.node, string);
    }

    protected Object getValue(Object slotNumber) throws UserException
    {
      int slot = ((Integer) slotNumber).intValue();

      return getNodeModelDelegate().getIorRepository().getOpticsMuxRef().
        getOpticsInterfacesOnSlot(slot);
    }    
  }
    
  OMSIfRetriever(int slot)
  {
    super(slot, "OMS");
  }
  
  int getIfAttributes()
  {
    try
    {
      lineAttr =  
        (sOpticalMultiplexSectionAttributes[]) omsIf.get(new Integer(slot));           
      return lineAttr.length;
    }
    catch(UserException cr)
    {
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return lineAttr[ii].general.base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return lineAttr[ii].general.base.info; }
  
  InterfaceModel createIfModel(int ii)
  { 
    return new OpticsMultiplexSectionModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((OpticsMultiplexSectionModel) ifModel).setAttributes(lineAttr[ii], neSeqNum);
  }  
}

/**
 * Builds an FcmrLineModel per Fibre Channel record; the slot is logged in hex when debug is on.
 */
private class FCIfRetriever extends IfRetriever
{ 
  private sFCAttributes[] fcAttr;
  
  FCIfRetriever(int slot)
  {
    super(slot, "FCLine");
  }
  
  int getIfAttributes()
  {
    try
    {
      if(db.on())db.println("FCIfRetriever getting attrs for 0x" +
          Integer.toHexString(slot));
     
      fcAttr =  
          (sFCAttributes[]) fcIf.get(new Integer(slot));
      return fcAttr.length;
    }
    catch(UserException cr)
    {       
      throw doUnknown("getIfAttributes", cr);
    }
  }
  
  int getIfIndex(int ii)
  { return fcAttr[ii].base.ifIndex; }
  
  sInterface getIfInfo(int ii)
  { return fcAttr[ii].base.info; }
  
  InterfaceModel createIfModel(int ii)
  {
    return new FcmrLineModel(getNodeModelDelegate(), 
      getIfIndex(ii), getIfInfo(ii)); 
  }
  
  void setAttributes(InterfaceModel ifModel, int ii, long neSeqNum)
  {
    ((FcmrLineModel) ifModel).setAttributes(fcAttr[ii], neSeqNum);
  }
}

protected void getAllInterfaces(IEntityModel modelAsIEntity)
{
  // Loads every interface of one card and blocks until the load is done; a null entity returns at
  // once.
  if(modelAsIEntity == null)
  {
    if(db.isFinerEnabled())
      db.finer("card passed to getAllInterfaces was null");
    return;
  }
  
  // The NonCachedValue counter is saved here and restored in finally, so whatever the load does to
  // it does not outlive this call.
  int diNum = NonCachedValue.getCounter();
    
  try
  {    
    // The order matters: ifCache and waitCount are reset before getRetrievers builds the
    // retrievers, because each retriever constructor increments waitCount under the ifCache
    // monitor.
    ifCache = new HashMap();
    
    waitCount = 0;
    
    ModuleModel modelAsModule = 
      (ModuleModel) modelAsIEntity.getModuleModel_2();
    
    // The card is marked inited before loading and reset to false in the catch below if anything
    // is thrown; on that path ifCache is not cleared.
    if(modelAsModule != null)
      modelAsModule.setInterfacesInited(true);
    else
      if(db.on())db.fine("Unable call setInterfacesInited(true),"
          +"becuase ModuleModel ref was null");
    try
    { 
      // Each retriever is handed to the shared ThreadPool; this thread only waits for them.
      Iterator itr = getRetrievers(modelAsIEntity).iterator();
      
      while(itr.hasNext())
        ThreadPool.instance().enqueueClient
          ((IfRetriever) itr.next());
      
      // Returns only when waitCount is back to 0, that is, once every retriever has run its
      // finally block.
      waitTillDone();
      
      // Interconnects only the models handed over in this load, after every retriever has
      // finished, so each model being linked is already in the cache.
      secondParse();
      
      ifCache = null;
    }
    catch(Throwable t)
    { 
      if(modelAsModule != null)
        modelAsModule.setInterfacesInited(false);
      else
        if(db.on())db.fine("Unable call setInterfacesInited(false),"
            +"becuase ModuleModel ref was null");
      if(db.on())
      {
        db.fine("Throwable caught in getAllInterface() on"
          + modelAsModule);
        SDebug.printStackTrace(t);
      }
    }
  }
  finally
  {
    NonCachedValue.setCounter(diNum);
  }
  
}

protected Set getRetrievers(IEntityModel modelAsIEntity)
{  
  // Retrievers are given the parent's index as their slot, while eqType is the entity's own.
  int slot = modelAsIEntity.getParent().getIndex();  
  int eqType = modelAsIEntity.getEqType();
  
  Set retrieversInProcess = new HashSet();
  
  // Chooses retrievers by equipment type. Several groups have no break and fall through, so their
  // sets add up: 183 gets the GFP, payload, FC, Ethernet, trunk, client and SONET line retrievers,
  // while 118 gets only the last four. Unlisted types take the default set. The HashSet does not
  // merge two retrievers of the same class, because they are distinct objects and both are
  // counted.
  switch(modelAsIEntity.getEqType())
  {     
    case 62:
    case 63:
    case 102:
    case 103:
    case 104:
    case 105:
    case 163:
    case 164:
    case 165:
    case 166:
    case 187:
    case 221:
    case 238:
    case 283:
    case 284:
    case 285:
      retrieversInProcess.add(new EthIfRetriever(slot));
      break;
    case 183:
    case 184:
    case 243:
    case 282:
      retrieversInProcess.add(new GfpIfRetriever(slot));
    case 120:
    case 121:
      retrieversInProcess.add(new DwdmPayloadIfRetriever(slot));
    case 181:
      retrieversInProcess.add(new FCIfRetriever(slot));
    case 118:
      retrieversInProcess.add(new EthIfRetriever(slot));
    case 119:
    case 182:
    case 276:
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
      retrieversInProcess.add(new DwdmCliIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      break;
    case 127:
    case 128:
      retrieversInProcess.add(new LineIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      break;
    case 129:
    case 130:
    case 196:
    case 239:
    case 240:
    case 277:
    case 278:
    case 281:
    case 287:
    case 321:
      retrieversInProcess.add(new AmplifiedLineIfRetriever(slot));
      retrieversInProcess.add(new LineIfRetriever(slot));
      break;
    case 131:
    case 132:
    case 133:
    case 191:
    case 192:
    case 241:
    case 242:
    case 263:
    case 264:
    case 265:
    case 267:
    case 268:
    case 269:
      retrieversInProcess.add(new ChannelIfRetriever(slot));
      retrieversInProcess.add(new LineIfRetriever(slot));
      retrieversInProcess.add(new OMSIfRetriever(slot));
      break;
    case 134:
    case 135:
    case 136:
    case 137:
    case 138:
      retrieversInProcess.add(new AmplifiedLineIfRetriever(slot));
      retrieversInProcess.add(new ChannelIfRetriever(slot));
      retrieversInProcess.add(new LineIfRetriever(slot));
      retrieversInProcess.add(new OMSIfRetriever(slot));
      break;
    case 143:
    case 144:
      retrieversInProcess.add(new FCIfRetriever(slot));
      break;
    case 146:
      retrieversInProcess.add(new AsapEthIfRetriever(slot));
      retrieversInProcess.add(new AsapPosIfRetriever(slot));
    // Type 146 adds the ASAP retrievers above and then falls into this default set. The DS variant
    // depends on the slot policy, and platform flags can drop the DS, Ethernet and VT retrievers.
    default:
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      
      IPlatform ipl=node.getPlatform();      
      
      if(!ipl.suppressDsIface()){
        if(
          node.getSlotPolicy().
            needInterfaceTypeBasedDs123Ifs(eqType))
          retrieversInProcess.add(new XtcIfRetriever(slot));
        else if(
          node.getSlotPolicy().
            needDs1Ifs(eqType))
          retrieversInProcess.add(new Ds1IfRetriever(slot));
        else
          retrieversInProcess.add(new Ds123IfRetriever(slot));
      }
      retrieversInProcess.add(new StsIfRetriever(slot));
      
      if(!ipl.is600() && !ipl.is600SDH())
        retrieversInProcess.add(new EthIfRetriever(slot));
      if(!ipl.suppressVtIface())
        retrieversInProcess.add(new VtIfRetriever(slot));
      break;
    case 249:
    case 286:
    case 298:
    case 299:
      retrieversInProcess.add(new LineIfRetriever(slot));
      break;
    case 266:
    case 270:
    case 297:
      retrieversInProcess.add(new LineIfRetriever(slot));
      retrieversInProcess.add(new OchTermIfRetriever(slot));
      break;
    case 271:
    case 272:
      retrieversInProcess.add(new EthIfRetriever(slot));
      retrieversInProcess.add(new EthL2IfRetriever(slot));
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
	  retrieversInProcess.add(new DwdmCliIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      // Only 272 also loads DS interfaces.
      if(eqType == 272)
      {
    	   int index = modelAsIEntity.getIndex();          
          // ds123 interfaces are retrieved by the card's own index
       retrieversInProcess.add(new Ds123IfRetriever(index));
      }
      break;
    case 273:
      retrieversInProcess.add(new GfpIfRetriever(slot));
      retrieversInProcess.add(new EthIfRetriever(slot));
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
      retrieversInProcess.add(new DwdmCliIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      break;
    case 274:
    case 275:
      retrieversInProcess.add(new DwdmOTUIfRetriever(slot));
      retrieversInProcess.add(new FCIfRetriever(slot));
      retrieversInProcess.add(new EthIfRetriever(slot));
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
      retrieversInProcess.add(new DwdmCliIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      break;
    case 293:
      retrieversInProcess.add(new DwdmPayloadIfRetriever(slot));
      retrieversInProcess.add(new GfpIfRetriever(slot));
      retrieversInProcess.add(new EthIfRetriever(slot));
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
      retrieversInProcess.add(new DwdmCliIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
      retrieversInProcess.add(new DwdmOTUIfRetriever(slot));
      retrieversInProcess.add(new FCIfRetriever(slot));
      break;
    case 294:
    case 295:
    case 296:
    retrieversInProcess.add(new AmplifiedLineIfRetriever(slot));
    retrieversInProcess.add(new LineIfRetriever(slot));
    retrieversInProcess.add(new OchTermIfRetriever(slot));
    break;
    case 300:
    case 301:
      retrieversInProcess.add(new DwdmPayloadIfRetriever(slot));
      retrieversInProcess.add(new EthIfRetriever(slot));
      retrieversInProcess.add(new FCIfRetriever(slot));
      retrieversInProcess.add(new DwdmTrkIfRetriever(slot));
      retrieversInProcess.add(new SonetLineIfRetriever(slot));
	  break;
  }
  return retrieversInProcess;
}

private void waitTillDone()
{
  // Waits in a loop on the condition, so wake-ups from other notifications are harmless. An
  // interrupt is logged and the wait resumes, so it cannot cut the wait short. It reads ifCache,
  // so it must run before that field is cleared.
  synchronized(ifCache)
  {
    while(waitCount != 0)
    {
      try
      {
        ifCache.wait();
      }
      catch(InterruptedException e)
      {
        db.println("Exception in waitTillDone(): " + e);
      }
    }
  }
}

protected void retrieverStarted()
{
  // Called from every IfRetriever constructor. Synchronizing on a null ifCache throws
  // NullPointerException, so retrievers can only be built while getAllInterfaces has a map in
  // place.
  synchronized(ifCache)
  {
    waitCount++;
  }
}

protected void retrieverStopped(HashMap map)
{
  // Decrementing, merging and notifying happen in one critical section, so the waiter cannot see a
  // count of 0 before the last models are merged. Models with the same index from two retrievers
  // overwrite one another in ifCache.
  synchronized(ifCache)
  {
    waitCount--;
    ifCache.putAll(map);
    ifCache.notifyAll();
  }
}

/** interconnects the models collected by the retrievers. */
private void secondParse()
{
  // Iterates ifCache, so it is valid only between waitTillDone and the clearing of ifCache.
  Iterator itr = ifCache.values().iterator();
  while(itr.hasNext())
    ((InterfaceModel) itr.next()).handleIfModelInterconnect();
}

protected InterfaceModel getEtherInterfaceModel(int ifIndex){	
	// Chooses the Ethernet-side class from the entity registered at ifIndex. The checks run in
	// order and the first match wins, so the type-specific HdGe, L2sc and ML2 cases take
	// precedence over the generic EtherPortModel test. If no entity matches any case and the slot
	// base lookup below matches nothing either, the result is an EtherBackPlaneModel.
	EntityModel e=null;
	try{
		e = (EntityModel)getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(ifIndex);
	}catch(AbstractCmsNoSuchEntityException noe){
		if(db.on()){
			db.println("Failed to get entity model by ifIndex="+ifIndex);
		}
		e=null;
	}
	if (e!=null&&e instanceof HdGePortModel&&e.getEqType()==63){
		if(db.on()){
			db.println("Creating HdgeLine for "+ifIndex);
		}
		return new HdGeLineModel(getNodeModelDelegate(),ifIndex);
	}
	if(e!=null&&e instanceof L2scPortModel&&e.getEqType()==104){
		if(db.on()){
			db.println("Creating L2scEtherLine for "+ifIndex);
		}
		return new L2scEtherLineModel(getNodeModelDelegate(),ifIndex);
	}
	if(e!=null&&e instanceof L2scPortModel&&e.getEqType()==105){
		if(db.on()){
			db.println("Creating L2scPosLine for "+ifIndex);
		}
		return new L2scPosLineModel(getNodeModelDelegate(),ifIndex);
	}

	if (e!=null&&e.getEqType()==166){
		if(db.on()){
			db.println("Creating ML2FastELine for "+ifIndex);
		}
		return new ML2FastELineModel(getNodeModelDelegate(),ifIndex);
	}
	if (e!=null&&e.getEqType()==230){
		if(db.on()){
			db.println("Creating ML2GigELineModel for "+ifIndex);
		}
		return new ML2GigELineModel(getNodeModelDelegate(),ifIndex);
	}
	if (e!=null&&(e.getEqType()==165||e.getEqType()==231)){
		if(db.on()){
			db.println("Creating ML2PosLine for "+ifIndex);
		}
		return new ML2PosLineModel(getNodeModelDelegate(),ifIndex);
	}

	if(e!=null&&e instanceof EtherPortModel){
		if(db.on()){
			db.println("Creating EtherLine for "+ifIndex);
		}
		return new EtherLineModel(getNodeModelDelegate(),ifIndex);
	}
	
	// Types 167, 316, 168 and 303 are split by module: an XPL2 module gets an XPL2LineModel, and
	// any other module gets an HdGeLineModel.
	if (e!=null && (e.getEqType()==167
			|| e.getEqType()==316 
			|| e.getEqType()==168 
			|| e.getEqType()==168 
			|| e.getEqType()==303)){
		if(e.getModuleModel_2() instanceof XPL2ModuleModel){
			if(db.on()){
				db.println("Creating XPL2 EtherLine for "+ifIndex);
			}
			return new XPL2LineModel(getNodeModelDelegate(),ifIndex);	
		}
		else{
			if(db.on()){
				db.println("Creating DWDM EtherLine for "+ifIndex);
			}
			return new HdGeLineModel(getNodeModelDelegate(),ifIndex);
		}
	}
	
	if(e==null)
	{
		// no entity for the interface: look at the entity at the base index of its slot
		int slotportIndex = (ifIndex/4096)*4096+1;
		// Example: ifIndex 0x3005 gives 0x3005/4096 = 3, so the base index is 3*4096+1 = 0x3001.
		EntityModel e1=null;
		try{
			e1 = (EntityModel)getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(slotportIndex);
		}catch(AbstractCmsNoSuchEntityException noe){
			if(db.on()){
				db.println("Failed to get entity model by index "+ifIndex);
			}
			e1=null;
		}
		if( e1 != null && ( e1.getEqType() == 271
			|| e1.getEqType() == 272 ) )
		{
			return new XPL2LineModel(getNodeModelDelegate(),ifIndex);	
		}
		if(e1 instanceof DwdmModuleModel){
			if(db.on()){
				db.println("Creating DWDM EtherLine for "+ifIndex);
			}
			return new HdGeLineModel(getNodeModelDelegate(),ifIndex);	
		}
		
	}
	
	if(db.on()){
		db.println("Creating EtherBackplane for "+ifIndex);
	}
	return new EtherBackPlaneModel(getNodeModelDelegate(),ifIndex);
}

public IInterfaceModel getSts(IChassisModel chassis, int slot, int[] portPath, int stsNumber)
{
  // Resolves the port and gets its line model through getLineModel. It then searches that model
  // and everything above it for a TdmHoModel whose starting HO number equals stsNumber, and
  // returns null when either the port or a match is missing.
  IEntityModel port = findPort(chassis, slot, portPath);
  if(port != null)
    return findSts((InterfaceModel) getLineModel((IPortModel) port), stsNumber);
  return null;
}

protected IEntityModel findPort(IChassisModel chassis, int slot, int[] portPath)
{
  try
  {
    return getNodeModelDelegate().getEntityTableModel().getPort(chassis, slot, portPath);
  }
  catch(AbstractCmsNoSuchEntityException e)
  {
    if(db.on()) SDebug.printStackTrace(e);
    return null;
  }
}

protected IInterfaceModel findSts(InterfaceModel ifModel, int stsNumber)
{
  // Depth-first: a match at this model wins; otherwise the higher layers are searched in array
  // order and the first hit is returned.
  IInterfaceModel found = doesMatchSts(ifModel, stsNumber) ? ifModel : null;
  if(found == null)
    found = findStsInHighers(ifModel, stsNumber);
  return found;
}

IInterfaceModel findStsInHighers(InterfaceModel ifModel, int stsNumber)
{
  if(ifModel == null)
    return null;
  InterfaceModel[] highers = ifModel.getHigherLayerModels();
  IInterfaceModel found = null;
  for(int ii = 0; ii < highers.length; ii++)
  {
    found = findSts(highers[ii], stsNumber);
    if(found != null)
      break;
  }
  return found;
}

public IInterfaceModel getVt(IChassisModel chassis, int slot, int[] portPath, int stsNumber, int vtNumber)
{
  // Searches only the direct higher layers of the STS, then its direct lower layers, for a
  // TdmLoModel with the given starting LO number. Deeper layers are not searched.
  InterfaceModel sts = (InterfaceModel) getSts(chassis, slot, portPath, stsNumber);
  if(sts == null)
    return null;
  IInterfaceModel found = findVtInInterfaces(sts.getHigherLayerModels(), vtNumber);
  if(found == null)
    found = findVtInInterfaces(sts.getLowerLayerModels(), vtNumber);
  return found;
}

IInterfaceModel findVtInInterfaces(InterfaceModel[] ifModels, int vtNumber)
{
  InterfaceModel found = null;
  for(int ii = 0; ii < ifModels.length; ii++)
  {
    InterfaceModel next = ifModels[ii];
    if(doesMatchVt(next, vtNumber))
    {
      found = next;
      break;
    }
  }
  return found;
}

public List getInterfacesInPort(IChassisModel chassis, int slot, int[] portPath)
{
  // Lists the port's line model and every model above it in depth-first pre-order. A model
  // reachable by two paths appears twice, since a List keeps repeats.
  IEntityModel port = findPort(chassis, slot, portPath);
  ArrayList list = new ArrayList();
  if(port != null)
    addAllHighers((InterfaceModel) getLineModel((IPortModel) port), list);
  return list;
}

void addAllHighers(InterfaceModel[] ifModels, List list)
{
  for(int ii = 0; ii < ifModels.length; ii++)
    addAllHighers(ifModels[ii], list);
}

void addAllHighers(InterfaceModel ifModel, List list)
{
  // The model is added before its higher layers, so each parent precedes its children in the list.
  list.add(ifModel);
  addAllHighers(ifModel.getHigherLayerModels(), list);
}

IInterfaceModel getLineModel(IPortModel portModel)
{
  // Goes through the node delegate's getIfModels rather than this instance directly, and casts the
  // port to PortModel.
  return getNodeModelDelegate().getIfModels().getInterfaceModel((PortModel) portModel);
}

boolean doesMatchSts(InterfaceModel ifModel, int stsNumber)
{
  // True only for a TdmHoModel whose starting HO number equals stsNumber; a null model gives
  // false.
  boolean matches = ifModel != null && ifModel instanceof TdmHoModel;
  if(matches)
    matches = ((TdmHoModel) ifModel).getStartingHoNumber() == stsNumber;
  return matches;
}

boolean doesMatchVt(InterfaceModel ifModel, int vtNumber)
{
  // True only for a TdmLoModel whose starting LO number equals vtNumber; a null model gives false.
  boolean matches = ifModel != null && ifModel instanceof TdmLoModel;
  if(matches)
    matches = ((TdmLoModel) ifModel).getStartingLoNumber() == vtNumber;
  return matches;
}


/**
 * Class for the debug object for iface models
 */
public class IfsDebug
   extends Debug
{
  /**
   * Registered under IFS_DEBUG_KEY, so the outer constructor finds it and does not create another.
   */
  IfsDebug(KDebug parent)
  {
    super(parent, IFS_DEBUG_KEY);
  }

  /**
   * Dump contents of local interface cache.
   */
  public final void dump()
  {
    dumpInterfaceModels();
  }

  public final void accessCounts()
  {
    dumpAccessCounts();
  }
}
/** the debug object for TdmHoModel */
private SDebug tdmHoDebug;

/**
 * Observer callback left empty, so notifications cause no change to the cache.
 */
public void update(Observable observable, Object arg)
{
}

/**
 * Static, so it is shared by every retriever of every node.
 */
private static final SDebug ifDb = new SDebug("IfRetriever");

/**
 * Leaves the cached models in place; dispose is the method that destroys them.
 */
public void destroy()
{
  super.destroy();
}

public void init(){
	// Runs the base init0 again; the constructor has already run it once.
	super.init0();
}

public void dispose()
{
  if(db.on())db.fine("dispose(): local cache cleanup"); 	

  // Each model is removed through the iterator before it is destroyed, while holding the cache
  // lock. The map therefore ends empty, and no other thread sees a destroyed model still cached.
  synchronized(ifModels) {
  	Iterator  models=ifModels.values().iterator();
  	while(models.hasNext()){
  		InterfaceModel i=(InterfaceModel)models.next();
		models.remove();
		i.destroy();
  	}
  }
  super.dispose();
}

private General getSonetRef()
{
  // The references are fetched from the IOR repository on each call rather than kept in fields.
  return getNodeModelDelegate().getIorRepository().getSonetRef();
}

private sellatix.cms.idl.If.General getIfRef()
{
  return getNodeModelDelegate().getIorRepository().getIfRef();
}

private sellatix.cms.idl.Ds123Media.General getDs123Ref()
{
  return getNodeModelDelegate().getIorRepository().getDs123Ref();
}

private sellatix.cms.idl.EtherMedia.General getEtherMediaRef()
{
  return getNodeModelDelegate().getIorRepository().getEtherMediaRef();
}

private sellatix.cms.idl.EtherL2Media.General getEtherL2Ref()
{
  return getNodeModelDelegate().getIorRepository().getEtherL2Ref();
}

private sellatix.cms.idl.FCMedia.General getFCMediaRef()
{
  return getNodeModelDelegate().getIorRepository().getFCMediaRef();
}

private UNKNOWN doUnknown(String where, UserException e)
{
  // Wraps a checked UserException in the unchecked CORBA UNKNOWN, with a message naming where it
  // happened; the caller throws the returned object. The stack is printed only when debug is on.
  if(db.on())
    SDebug.printStackTrace(e);
  return new UNKNOWN("Caught unexpected exception in " + where + " : " + e);
}

private class GetStsIndex
extends NonCachedValue
{
  public GetStsIndex(NodeModelDelegate nmd, String debugName)
  {
    super(nmd, debugName);
  }

  protected Object getValue(Object stsInfo) throws xNoSuchInterface
  {
    // The key must be an sStsInfo; the int index from the SONET reference is boxed with valueOf.
    return Integer.valueOf(getNodeModelDelegate().
      getIorRepository().getSonetRef().getStsIndex((sStsInfo)stsInfo));
  }

  protected void setValue(Object value)
  {
    //define subclass if necessary
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

private class GetVtIndex
extends NonCachedValue
{
  public GetVtIndex(NodeModelDelegate nmd, String debugName)
  {
    super(nmd, debugName);
  }

  protected Object getValue(Object vtInfo) throws xNoSuchInterface, xUnsupportedOperation
  {
    // The key must be an sVtInfo; both xNoSuchInterface and xUnsupportedOperation from the remote
    // call propagate to getVTIndex.
    return Integer.valueOf(getNodeModelDelegate().
      getIorRepository().getSonetRef().getVtIndex((sVtInfo)vtInfo));
  }

  protected void setValue(Object value)
  {
    //define subclass if necessary
  }

  public Object outer()
  {
    return InterfaceModels.this;
  }
}

/**@throws UNKNOWN if an unexpected user exception is caught. */
public Integer getSTSIndex(sStsInfo stsInfo) throws NoSuchInterface
{

	// xNoSuchInterface becomes NoSuchInterface, and any other user exception becomes UNKNOWN
	// through the node delegate's doUnknown.
	Object obj = null;
	try{
		obj = getStsIndex.get(stsInfo);
	}
	catch(xNoSuchInterface nsi)
	{
		throw new NoSuchInterface(nsi);
	}
	catch(UserException ue)
	{ 
		throw NodeModelDelegate.doUnknown(db, "getSTSIndex", ue);
	}
	return (Integer) obj;
}

/**@throws UNKNOWN if an unexpected user exception is caught. */
public Integer getVTIndex(sVtInfo vtInfo) throws NoSuchInterface, UnsupportedOperation
{
	// Also maps xUnsupportedOperation to UnsupportedOperation. Both specific catches must come
	// before the UserException catch, which would otherwise take them.
	Object obj = null;
	try{
		obj = getVtIndex.get(vtInfo);
	}catch(xNoSuchInterface nsi){
        throw new NoSuchInterface(nsi);
    } catch ( xUnsupportedOperation e ) {
    	throw new UnsupportedOperation(e);
	}catch(UserException ue){
		throw NodeModelDelegate.doUnknown(db, "getVTIndex", ue);
	}
    
	return (Integer) obj; 
}

  
/**
 * Delete all interfaces under the port.
 * @param chassis chassis model
 * @param portModel port model
 */
public void deleteInterfaces(IChassisModel chassis, PortModel portModel)
{
	// Takes every cached model in the port's slot on this chassis's shelf. It deletes those whose
	// port is this same object, compared by identity, as well as those with no port model or whose
	// port lookup throws. A failure on one model is swallowed so the rest are still deleted.
	Collection ifList = findAllInSlot(chassis,(short)portModel.getSlot());
	Iterator ifListIter = ifList.iterator();
	while(ifListIter.hasNext()){
		try{			
			InterfaceModel im = (InterfaceModel)ifListIter.next();
			if(im == null ){
				continue;
			}

			try{
				PortModel pm = im.getPortModel();
				if( pm != null && pm != portModel ){
					continue;
				}
			}
			catch(Exception e){
				// just assume we delete if internal exception
			}
			im.delete();
		}
		catch(Exception e){
			// ok here just continue deleting
		}
	}
}

} // end InterfaceModels
