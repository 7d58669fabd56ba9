/*
 * Keeps a lazily built cache of the overhead termination models on one node that the subclass
 * accepts, and lets observers watch a single termination by its optical port index. The cache is
 * filled from the node's shared OhTerms collection by addModels. addModels keeps only models for
 * which termQualifies returns true, and it runs on the first getTerms call, after each successful
 * createTermination, and when OhTerms reports ADDED through update. init registers this model as
 * an observer of OhTerms; dispose removes that registration and empties both caches. The protected
 * filter helpers narrow sets of port models for subclasses that build termination candidates.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.SonetMedia.eOverheadChannelType;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Abstract base class for DCC and GCC connection models.
 */

public abstract class AbstractTermConnectionModel extends Model
    implements ITermConnectionModel
{
  /**
   * Node delegate that supplies the OhTerms collection, the entity table and the UCP interfaces
   * used below.
   */
  protected NodeModelDelegate nmd;
  /**
   * Maps an Integer port index to the term model an observer was attached to by addTermObserver,
   * so deleteTermObserver can find it without scanning terms. All access locks on this map.
   */
  private HashMap portToTermMap;
  /**
   * Cached qualifying OhTermModel instances; every read and write locks on this set, and getTerms
   * fills it on first use.
   */
  private HashSet terms;
  /**
   * Becomes true once initialize has filled terms; dispose resets it so the next getTerms rebuilds
   * the cache.
   */
  private boolean initialized;
  /**
   * The OhTerms instance observed since init, kept so dispose detaches from that same instance;
   * null before init or when the delegate has none.
   */
  private OhTerms termsCollection;
  
  protected AbstractTermConnectionModel(NodeModelDelegate nmModel) {
    super(nmModel.getChildDebug(AbstractTermConnectionModel.class));
    this.nmd = nmModel;
    this.index = 0;
    initialized = false;
    terms = new HashSet();
    portToTermMap = new HashMap();
    termsCollection = null;
  }
  
  public void init() {
    super.init0();
    OhConnectionModelsDelegate cModels =
        (OhConnectionModelsDelegate)nmd.getOhConnectionModels();
    
    termsCollection = cModels.getOhTerms();
    // When the delegate has no OhTerms, nothing is registered, update never fires, and dispose
    // skips deregistration.
    if (termsCollection != null)
      termsCollection.addObserver(this);
  }
  
  public INodeModel getNodeModel() {
    return getNodeModelDelegate();
  }
  
  public NodeModelDelegate getNodeModelDelegate() {
    return nmd;
  }
  public String getTitle() {
    return "Create " + getTypeName() + " Termination";
  }
  
  protected abstract String getTypeName();
  
  /**
   * Scans the cached terms linearly and returns the first model whose optical port index matches,
   * or null when none does. A model whose port lookup throws is logged and skipped, and the scan
   * goes on.
   */
  public IOhTermModel getTermModel(int opticalPortIndex) {
    if (db.on())
      db.println("Get TermModel for index "+ opticalPortIndex);
    
    // Locking on getTerms() both triggers lazy initialization and takes the same lock that
    // addModels and deleteModel hold, so this iteration never overlaps a change to the set.
    synchronized(getTerms()) {
      IOhTermModel termModel = null;
      Iterator termIter = terms.iterator();
      while (termIter.hasNext()) {
        try {
          termModel = (IOhTermModel)termIter.next();
          
          if (termModel.getOpticalPortIndex() == opticalPortIndex) {
            if (db.on())
              db.println("Found TermModel = "+ termModel);
            return termModel;
          }
        }
        catch (AbstractCmsIOException ex) {
          db.println("Caught CmsIoException in getTermModel()");
          if (db.on())
            db.printStackTrace(ex);
        }
      }
      return null;
    }
  }
  
  public void addTermObserver(int index, Observer observer)
  throws NoSuchTerm {
    // The cast throws ClassCastException if the Observer does not also implement IObserver.
    addTermObserver(index, (IObserver)observer);
  }

  public void addTermObserver(int index, IObserver observer)
  throws NoSuchTerm {
    
    if (db.on())
      db.println("Called addTermObserver for index " + index + ": " +
                 "from " + observer);
    IOhTermModel termModel;
    termModel = getTermModel(index);
    if (db.on())
      db.println("Found corresponding TermModel = " + termModel);
    if (termModel != null) {
      // The entry is keyed by port index only, so a later add for the same index overwrites it.
      synchronized(portToTermMap) {
        portToTermMap.put(new Integer(index), termModel);
      }
      termModel.addObserver(observer);
    }
    else {
      // Reached when no cached term has this port index, including when the cache is still empty.
      throw new NoSuchTerm("No " + getTypeName() + " at port index = " + index);
    }
  }
  
  public void deleteTermObserver(int opticalPortIndex, Observer observer) {
    deleteTermObserver(opticalPortIndex, (IObserver)observer);
  }

  /**
   * Looks the model up only in portToTermMap, so an index never passed to addTermObserver is
   * silently ignored. The entry is removed once the observer is detached.
   */
  public void deleteTermObserver(int opticalPortIndex, IObserver observer) {
    if (db.on())
      db.println("Called deleteTermObserver for index "+ opticalPortIndex +": " +
          "from "+ observer);
    
    Integer portIndex = new Integer(opticalPortIndex);
    IOhTermModel termModel = null;
    synchronized (portToTermMap) {
      termModel = (IOhTermModel)portToTermMap.get(portIndex);
      if (db.on())
        db.println("Find corresponding TermModel = "+ termModel);
      if (termModel != null) {
        termModel.deleteObserver(observer);
        portToTermMap.remove(portIndex);
      }
    }
  }
  
  /**
   * Returns a new set holding the ports whose index the node's UCP interfaces do not report as a
   * UCP port; the input is left unchanged. Every element must be an EntityModel, or the cast
   * throws.
   */
  protected Set excludeUcpTerms(Set portModels) {
    Set filteredSet = new HashSet(); 
    Iterator it = portModels.iterator();
    while (it.hasNext()) {
      EntityModel p = (EntityModel)it.next();
      if(!nmd.getUcpNodeModel().getUcpInterfaces().isUcpPortIndex(p.getIndex())) {
        filteredSet.add(p);
      }
    }
    return filteredSet;
  }
  
  /**
   * Keeps only the DwdmPortModel elements that are not client ports; elements of any other type
   * are dropped without error.
   */
  protected Set nonClientPorts(Set portModels) {
    Set filteredSet = new HashSet(); 
    Iterator it = portModels.iterator();
    while (it.hasNext()) {      
      Object ob = it.next();
      if ((ob instanceof DwdmPortModel)) {
        DwdmPortModel actual = (DwdmPortModel)ob;
        if (!actual.isClientPort()) {
          filteredSet.add(actual);
        }
      }      
    }
    return filteredSet;
  }
  
  /**
   * Unlike nonClientPorts, this casts every element to DwdmPortModel, so other types throw. Client
   * ports are skipped. Each remaining port's line model is cast to DwdmTrkLineModel, and the port
   * is kept when its OTN status is false. A port whose status lookup throws is logged and left
   * out.
   */
  protected Set nonOTNPorts(Set portModels) {
    DwdmPortModel p;    
    Set filteredSet = new HashSet(); 
    Iterator it = portModels.iterator();
    while (it.hasNext()) {      
      p = (DwdmPortModel)it.next();      
      if (p.isClientPort())
        continue;
      DwdmTrkLineModel actual = (DwdmTrkLineModel)p.getDwdmLineModel();
      try {
        if (!actual.getOTNStatus())
          filteredSet.add(p);
      } catch (NoSuchInterface nsi) {
        db.println("Caught NoSuchInterface in nonOTNPorts");
        if (db.on())
          db.printStackTrace(nsi);
      }
      catch(WrongInterfaceType wit) {
        db.println("Caught NoSuchInterface in nonOTNPorts");
        if (db.on())
          db.printStackTrace(wit);
      }
    }
    return filteredSet;    
  }
  
  /**
   * Collects the ports that cannot take a termination in the requested termMode. Only ports whose
   * lower line layer is a DWDM trunk or client line can be added. Example: a trunk port with OTN
   * off and line term mode 1 is added when termMode is 4 but not when it is 2, unless the port is
   * a Y-cable protect side.
   */
  protected Set dwdmNotAllowedPorts(Set portModels, int termMode) {
    Set filteredSet = new HashSet(); 
    Iterator it = portModels.iterator();
    while (it.hasNext()) {
      TdmPortModel portModel = (TdmPortModel) it.next();
      // The first lower-layer model of the port's interface decides between trunk and client
      // handling.
      InterfaceModel lineModel = ((InterfaceModel) portModel.getInterfaceModel()).getFirstLowerLayerModels();      
      if(lineModel instanceof DwdmTrkLineModel) {
        // Trunk ports on modules of equipment type 273 are skipped entirely and never added.
        if (portModel.getModuleModel_2().getEqType() == 273) {
          continue;
        }
        DwdmTrkLineModel actual = (DwdmTrkLineModel) lineModel;
        try {
          ElementModel em = actual.getElementModel();
          if (em instanceof YCableModel) {
            YCableModel ycm = (YCableModel)em;
            // This compares references: the port is added when its line's port is the Y-cable's
            // protect entity.
            if (actual.getPort() == ycm.getProtectEntityModel())
              filteredSet.add(portModel);
          }
        } 
        catch(AbstractCmsNoSuchElementException e) {
          if (db.on())
            db.printStackTrace(e);
        } catch(AbstractCmsNoSuchEntityException e) {
          if (db.on())
            db.printStackTrace(e);
        }
        // This check runs even after a Y-cable match; the set drops the duplicate add.
        try {
          if (actual.getOTNStatus() ||
             (actual.getTermMode() == 0) ||
             (termMode==4 && actual.getTermMode()==1)) {                      
            filteredSet.add(portModel);
          }                 
        } catch (NoSuchInterface nsi) {
          if (db.on())
            db.printStackTrace(nsi);
        } catch(WrongInterfaceType wit) {
          if (db.on())
            db.printStackTrace(wit);
        }        
      }
      if (lineModel instanceof DwdmCliLineModel) {
        // On equipment type 273, a client port is added whenever termMode is nonzero, and the
        // term-mode check below is skipped.
        if (portModel.getModuleModel_2().getEqType() == 
            273) {
          if (termMode != 0) {
            filteredSet.add(portModel);
            continue;
          }
        }
        DwdmCliLineModel actual = (DwdmCliLineModel)lineModel;
        try {
          if ((actual.getTermMode()==0) ||
              (termMode==4 && actual.getTermMode()==1))
            filteredSet.add(portModel);
        } catch (NoSuchInterface nsi) {
          if (db.on())
            db.printStackTrace(nsi);
        } catch(WrongInterfaceType wit) {
          if (db.on())
            db.printStackTrace(wit);
        }
      }
    }
    return filteredSet;    
  }
  
  /**
   * Finds all ports with the required payload type.
   * 
   * @param portModels
   * @param payloadType   the payload type to match
   */
  protected Set dwdmPayloadPorts(Set portModels,int payloadType) {
    // Keeps the DWDM ports whose line payload type equals payloadType; for example, dwdmEtherPorts
    // passes 2. A port whose interface or payload lookup throws is logged and skipped, but a
    // non-DwdmPortModel element still throws ClassCastException.
    Set filteredSet = new HashSet(); 
    Iterator it = portModels.iterator();    
    while (it.hasNext()) {
      try {
        DwdmPortModel portModel = (DwdmPortModel) it.next();
        AbstractDwdmLineModel lineModel = 
          (AbstractDwdmLineModel)portModel.getInterfaceModel();
        if (lineModel.getPayloadType()== payloadType) {
          filteredSet.add(portModel);  
        }        
      }
      catch(AbstractCmsIOException ex) {
        db.println("Caught NoSuchInterface in nonOTNPorts");
        if (db.on())
          db.printStackTrace(ex);
      }
      catch (NoSuchInterface nsi) {
        db.println("Caught NoSuchInterface in nonOTNPorts");
        if (db.on())
          db.printStackTrace(nsi);
      }
      catch(WrongInterfaceType wit) {
        db.println("Caught NoSuchInterface in nonOTNPorts");
        if (db.on())
          db.printStackTrace(wit);
      }      
    }
    return filteredSet;
  }

  /**
   * Finds all ports with the ethernet payload type.
   * 
   * @param portModels
   */
  protected Set dwdmEtherPorts(Set portModels) {
    return dwdmPayloadPorts(portModels, 2);    
  }
  
  /**
   * Finds all ports with the unframed payload type.
   * 
   * @param portModels
   */
  protected Set dwdmUnframedPorts(Set portModels) {
    return dwdmPayloadPorts(portModels, 5);    
  }
  
  public abstract IEntityModel[] getTermCandidates();

  /**
   * Returns a snapshot array, so later cache changes do not affect it. Every cached element must
   * be a ConnectionModel, or toArray throws ArrayStoreException.
   */
  public IConnectionModel[] getTermModels() {
    synchronized(getTerms())
      {
	if (db.on()) {
	  db.println("dcc/gccterms: "+ terms.size() +"(size), "+ terms);
	}
	return (IConnectionModel[])terms.toArray(new ConnectionModel[terms.size()]);
      }
  }

  public abstract OhChannelType getChannelType(eGccRate rate);
  
  public void createTermination(IEntityModel portModel, Object data) throws InvalidOhTerm, Busy,
  ResourceInUse, OhMaxConnections, ProvisionError, DuplicateDccNum {
    // data must really be a Serializable[], or this cast throws ClassCastException.
    createTermination(portModel,(Serializable [])data);
  }
  
  public void createTermination(IEntityModel portModel, Serializable[] data)
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ProvisionError, DuplicateDccNum {
    // Expects at least two Boolean elements: index 0 is ospfEnable and index 1 is farEndIsForeign.
    Object[] objs = (Object[])data;
    createTermination(portModel, ((Boolean)objs[0]).booleanValue(),
        ((Boolean)objs[1]).booleanValue());
  }
  public void createTermination(IEntityModel portModel, boolean ospfEnable)
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ProvisionError, DuplicateDccNum {
    createTermination(portModel, ospfEnable, false);
  }
  
  public void createTermination(IEntityModel portModel, boolean ospfEnable,
                                boolean farEndIsForeign)
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ProvisionError, DuplicateDccNum {
    // This overload defaults the GCC rate to GCC_RATE_192K.
    createTermination(portModel, ospfEnable, farEndIsForeign, eGccRate.GCC_RATE_192K);
  }
  
  public void createTermination(IEntityModel portModel, boolean ospfEnable,
                          boolean farEndIsForeign, eGccRate gccrate) 
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ProvisionError, DuplicateDccNum {
    CircuitId cid = new CircuitId(-1, -1);
    // The subclass picks the channel type for the rate; its index, together with the port's entity
    // index, identifies the overhead channel to terminate.
    OhChannelType chl_type = getChannelType(gccrate);
    OhChannel chl = new OhChannel(portModel.getEntityIndex(), chl_type.getIndex());
    OhTerm term = new OhTerm(chl, -1);
    OhConnectionModelsDelegate cModels =
        (OhConnectionModelsDelegate)nmd.getOhConnectionModels();

    OhTermModel model = (OhTermModel)cModels.createOverheadTerm(cid, term);
    // When the delegate returns null, no flags are set, the cache is not refreshed and no one is
    // notified. Otherwise addModels pulls the new model into terms if it qualifies, and observers
    // receive ADDED.
    if (model != null) {
      model.setOspfEnable(ospfEnable);
      model.setFarEndIsForeign(farEndIsForeign);
      addModels();
      setChanged();
      notifyObservers(ModelUpdateType.ADDED);
    }
  }
  
  public void createTermination(IEntityModel portModel, boolean ospfEnable,
      boolean farEndIsForeign, eGccRate gccrate, sSubnet subnet) 
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ConfigError, ProvisionError, DuplicateDccNum {
    CircuitId cid = new CircuitId(-1, -1);
    OhChannelType chl_type = getChannelType(gccrate);    
    OhChannel chl = new OhChannel(portModel.getEntityIndex(), chl_type.getIndex());    
    OhTerm term = new OhTerm(chl, -1);
    OhConnectionModelsDelegate cModels =
        (OhConnectionModelsDelegate)nmd.getOhConnectionModels();

    // Same steps as the overload above, but the term is created together with the given subnet,
    // which adds ConfigError to the possible failures.
    OhTermModel model = (OhTermModel)cModels.createOverheadTermWithOsi(cid, term, subnet);
    if (model != null) {
      model.setOspfEnable(ospfEnable);
      model.setFarEndIsForeign(farEndIsForeign);
      addModels();
      setChanged();
      notifyObservers(ModelUpdateType.ADDED);
    }
  }
  
  public void createTermination(IEntityModel portModel, boolean ospfEnable,
      boolean farEndIsForeign, eGccRate gccrate, sSubnet subnet, sLapdTerm lapdTerm) 
    throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
           ConfigError, ProvisionError, DuplicateDccNum {
    CircuitId cid = new CircuitId(-1, -1);
    OhChannelType chl_type = getChannelType(gccrate);    
    OhChannel chl = new OhChannel(portModel.getEntityIndex(), chl_type.getIndex());    
    OhTerm term = new OhTerm(chl, -1);
    // This mutates the caller's lapdTerm, setting its type from the same channel type index used
    // for the channel.
    lapdTerm.type = eOverheadChannelType.from_int(getChannelType(gccrate).getIndex());
    OhConnectionModelsDelegate cModels =
        (OhConnectionModelsDelegate)nmd.getOhConnectionModels();    
    OhTermModel model = (OhTermModel)cModels.createOverheadTermWithLapd(cid, term, subnet, lapdTerm);
    if (model != null) {
      model.setOspfEnable(ospfEnable);
      model.setFarEndIsForeign(farEndIsForeign);
      addModels();
      setChanged();
      notifyObservers(ModelUpdateType.ADDED);
    }
  }
  
  public void deleteTermination(IOhTermModel termModel)
    throws Busy, NoLanAccess {
	// A null model is ignored. Otherwise the model is destroyed locally first and then dropped
	// from the cache; no observers of this model are notified here, and the cast requires an
	// OhTermModel.
	if (termModel != null) {
	  termModel.localDestroy();
	  deleteModel((OhTermModel)termModel);
	}
  } 

  public IEntityModel getPortModelByLineIndex(int index) 
    throws AbstractCmsNoSuchEntityException {
    // Looks the port up by index in the node's entity table; an unknown index throws.
    return nmd.getEntityTableModel().getEntityModelByIndex(index);
  }
  
  public abstract boolean entityExistsInTerminations(IEntityModel port);

  
  /**
   * Update indicating ConnectionModels added.
   */
  public void update(Observable src, Object evt) {
    if (db.on())
      db.info("update: src = "+ src +", evt = "+ evt);
    // Only ADDED events from OhTerms refresh the cache and are forwarded; any other source or
    // event type is ignored.
    if (src instanceof OhTerms) {
      if (evt == ModelUpdateType.ADDED) {
        addModels();
        setChanged();
        notifyObservers(evt);
      }
    }
  }
  
  /**
   * Initialize the list of models.  This is done on the first call to
   * getTerms.
   */
  protected final void initialize() {
    // Runs addModels only once, until dispose clears the flag.
    if (initialized == false) {
      addModels();
      initialized = true;
      if (db.on())
        db.println("initialized: "+ this);
    }
  }
  
  protected abstract boolean termQualifies(OhTermModel projectedModel);
 
  /**
   * Copies the values of the delegate's cloned connection-model map, removes those already cached,
   * and tests the rest with termQualifies. Example: OhTerms holds A, B and C while terms holds A,
   * so only B and C are tested. Models that leave OhTerms stay cached until deleteModel or
   * dispose.
   */
  private void addModels() {
    if (db.on()) 
      db.fine("add Models");

    OhTermModel projectedModel;
    HashSet ohTermModels = new HashSet(
        ((OhConnectionModelsDelegate)nmd.getOhConnectionModels()).getOhTerms()
            .cloneConnectionModels().values());
    synchronized(terms) {
      // removeAll matches by the models' equals and hashCode.
      ohTermModels.removeAll(terms);
      Iterator iterator = ohTermModels.iterator();

      while(iterator.hasNext()) {
        projectedModel = (OhTermModel)iterator.next();
        if (termQualifies(projectedModel))
          terms.add(projectedModel);
      }
    }
  }
  
  /**
   * Removes the specified model.
   * 
   * @param model
   *          the model to be removed
   */
  void deleteModel(OhTermModel model) {
    if (db.on())
      db.fine("deleteModel - "+ model);
    synchronized(terms) {
      terms.remove(model);
    }
  }

  protected boolean isGccTerm(OhTermModel termModel) {
    boolean isGccTerm = false;
    int channelType = 0;
    channelType = termModel.getChannelType();
    // Only channel type 10 counts as a GCC termination.
    if (channelType == 10) {
      isGccTerm = true;
    }
    return isGccTerm;
  }

  protected boolean isOscTerm(OhTermModel termModel) {
    // Returns false when the port has no module model; otherwise true only for equipment types 127
    // and 128.
    IEntityModel em = termModel.getOpticalPortModel().getModuleModel_2();
    if (null == em)
      return false;
    int eqType = em.getEqType();
    if (128 == eqType || 127 == eqType)
      return true;
    return false;
  }

  
  /**
   * Returns the live set rather than a copy, so callers must lock on it while iterating, as
   * getTermModel and getTermModels do.
   */
  protected HashSet getTerms() {
    initialize();
    return terms;
  }
  
  public void dispose() {
    if (db.on())
      db.println("dispose(): "+ this);
    // Stops observing OhTerms first, so no ADDED event can refill the cache while it is being
    // cleared.
    if (termsCollection != null)
      termsCollection.deleteObserver(this);
    synchronized(portToTermMap) {
      // A non-empty map means observers are still attached; this is logged before the map is
      // cleared.
      if (portToTermMap.size() > 0){
        db.println("PortToTermMap is not empty!!");
        portToTermMap.clear();
      }
    }
    
    synchronized(terms) {
      terms.clear();
    }
    // Resetting the flag lets a later getTerms rebuild the cache from OhTerms.
    initialized = false;
    super.dispose();
  }
}
