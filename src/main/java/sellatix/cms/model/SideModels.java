/*
 * Keeps a per-node cache of DWDM side models and sends side creation, deletion, edits and SRLG
 * changes to the node's optical setup reference. Each remote call is wrapped in a small inner
 * value helper. Sides read through SidesRetriever fill a map keyed by line-in port. The map is
 * filled lazily on the first getSides or getIFvSides call and gains new entries when the
 * dispatcher reports that the side list changed. init must run after getInstance so the object is
 * registered as an observer. dispose unregisters it, destroys and clears the cached models, then
 * disposes every helper.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.sSideInfo;
import sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide;
import sellatix.cms.idl.OpticsTopology.xInvalidTopology;
import sellatix.cms.idl.OpticsTopology.xPortIsConnected;
import sellatix.cms.idl.OpticsTopology.xPortUsedBySide;
import sellatix.cms.idl.OpticsTopology.xSideInUse;
import sellatix.cms.idl.OpticsTopology.xWrongNodeSide;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UserException;

public class SideModels extends Model implements ISideModels {
  /**
   * Debug hook whose dump prints every cached side model between two marker lines.
   */
  public class SideModelsDebug extends SDebug {
    public SideModelsDebug(KDebug vDebug, String name) {
      super(vDebug, name);
    }

    /**
     * Holds the map's monitor only while it iterates, and skips the listing when the map reference
     * is null.
     */
    public final void dump() {
      SideModels.this.db.println("------ SideModels -------");
      if (sides != null) {
        synchronized (sides) {
          Iterator<ISideModel> iterator = sides.values().iterator();
          while (iterator.hasNext()) {
            ISideModel sideModel = iterator.next();
            SideModels.this.db.println(sideModel.toString());
          }
        }
      }
      SideModels.this.db.println("^^^^^^ SideModels ^^^^^^");
    }
  }

  /***
   * Cached side models, keyed by their line-in port
   */
  private HashMap<Integer, ISideModel> sides = new HashMap<Integer, ISideModel>();
  /**
   * Helpers built once in the constructor and disposed in dispose; each one forwards one kind of
   * call to the reference returned by getSideRef.
   */
  private SideCreator sideCreator;
  private SideDeletor sideDeletor;
  private SidesRetriever sidesRetriever;
  private SideEditor sideEditor;
  private PortsForSideList portsForSideList;
  private NodeModelDelegate nmd;
  private EventDispatcher dispatcher;
  private UniqueLinkSRLG uniqueLinkSRLG;
  private AdditionalLinkSRLG additionalLinkSRLG;

  /**
   * Instances come only from this factory because the constructor is private.
   */
  public static final SideModels getInstance(NodeModelDelegate nmd) {
    return sfactory.getInstance(nmd);
  }

  private static NodeSingletonFactory<SideModels> sfactory = new NodeSingletonFactory<SideModels>(SideModels.class);

  // Constructors
  private SideModels(NodeModelDelegate nmd) {
    // There is no parent model, so the debug channel is derived from the node delegate instead.
    super(null); // no parent
    setDebug(nmd.getChildDebug(SideModels.class, SideModelsDebug.class, this));
    if (db.on()) {
      db.println("SideModels(NodeModelDelegate node)");
    }
    index = 0;
    this.nmd = nmd;
    sideCreator = new SideCreator("sideCreator", this.nmd);
    sideDeletor = new SideDeletor("sideDeletor", this.nmd);
    sideEditor = new SideEditor("sideEditor", this.nmd);
    sidesRetriever = new SidesRetriever("sideRetriever", this.nmd);
    portsForSideList = new PortsForSideList("portsForSideList", this.nmd);
    uniqueLinkSRLG = new UniqueLinkSRLG("uniqueLinkSRLG", this.nmd);
    additionalLinkSRLG = new AdditionalLinkSRLG("additionalLinkSRLG", this.nmd);
  }

  /**
   * Call once after construction; without it no list-change events reach update and the cache
   * never gains sides added later.
   */
  public void init() {
    super.init0();
    if (db.on()) {
      db.println("init()");
    }

    // A null dispatcher leaves the model without change notifications, and dispose then has
    // nothing to unregister.
    dispatcher = nmd.getDispatcher();
    if (dispatcher != null) {
      dispatcher.addObserver(ObjectType.ObjectDwdmSideList, this);
    }
  }

  /**
   * Destroys each cached model but leaves the map entries in place; clearing happens only in
   * clearCache.
   */
  @Override
  public void destroy() {
    super.destroy();
    Iterator<ISideModel> it = sides.values().iterator();
    while (it.hasNext()) {
      ISideModel m = it.next();
      m.destroy();
    }
  }

  /**
   * The observer is removed before the cache is cleared, so a late event cannot add models back
   * during teardown.
   */
  @Override
  public void dispose() {
    if (db.on()) {
      db.println("dispose()");
    }

    if (dispatcher != null) {
      dispatcher.deleteObserver(ObjectType.ObjectDwdmSideList, this);
      dispatcher = null;
    }

    clearCache();
    sideCreator.dispose();
    sideDeletor.dispose();
    sidesRetriever.dispose();
    portsForSideList.dispose();
    sideEditor.dispose();
    uniqueLinkSRLG.dispose();
    additionalLinkSRLG.dispose();
    super.dispose();
  }

  @Override
  public INodeModel getNodeModel() {
    return nmd;
  }

  /**
   * Returns the cached sides, querying the node only when the map is empty; if the node reports no
   * sides, each call queries again.
   */
  @Override
  public ISideModel[] getSides() {
    if (db.on()) {
      // Element 1 of a fresh stack trace is the caller of this method, which is logged to trace
      // who triggers retrievals.
      String s = "----- getSides() is called from ";
      Throwable t = new Throwable();
      StackTraceElement[] ste = t.getStackTrace();
      if (ste.length > 1) {
        s += ste[1].toString();
      }
      db.fine(s);
    }

    if (sides.isEmpty()) {
      updateCache();
    } else {
      db.fine("getSides() ----- get Sides from cache ...");
      if (db.on) {
        Iterator<ISideModel> it = sides.values().iterator();
        while (it.hasNext()) {
          ISideModel m = it.next();
          db.println(m.toString());
        }
      }
    }

    // return the values of the hashMap as an array of ISideModel
    ISideModel[] ret = new ISideModel[0];
    // The map values come back in hash order, not in side-id or port order; toArray sizes the
    // returned array from the zero-length one.
    return sides.values().toArray(ret);
    
  }

  /**
   * Resolves each port index the node reports as free for a side into its entity model, keeping
   * the node's order.
   */
  @Override
  public IEntityModel[] getAvailablePorts() throws AbstractCmsIOException, UserException,
      AbstractCmsNoSuchEntityException {
    ArrayList<IEntityModel> ret = new ArrayList<IEntityModel>();
    // Any index the entity table cannot resolve throws out of the method, so no partial array is
    // returned.
    int[] entities = (int[]) portsForSideList.get();
    for (int i = 0; i < entities.length; i++) {
      ret.add(nmd.getEntityTableModel().getEntityModelByIndex(entities[i]));
    }

    IEntityModel[] ret_ = new IEntityModel[0];
    return ret.toArray(ret_);
  }

  /**
   * Node-side exceptions are rethrown as the matching local exception types, keeping the busy or
   * connected port carried by two of them; the cache is not touched here.
   */
  @Override
  public void addSide(int sideId, int lineIn, int lineOut) throws NoSuchInterface, WrongNodeSide, InvalidPortsForSide,
      SideInUse, PortUsedBySide, PortIsConnected, UserException {
    try {
      // The array order (side, lineIn, lineOut) must match how SideCreator.setValue unpacks it.
      Object[] objs = { new Integer(sideId), new Integer(lineIn), new Integer(lineOut) };
      sideCreator.set(objs);
    } catch (xInvalidPortsForSide e) {
      throw new InvalidPortsForSide(e);
    } catch (xSideInUse e) {
      throw new SideInUse(e);
    } catch (xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch (xPortUsedBySide e) {
      throw new PortUsedBySide(e, e.portBusy);
    } catch (xPortIsConnected e) {
      throw new PortIsConnected(e, e.connectedPort);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    }
  }

  /**
   * Deletion goes straight to the node; removing the cached entry is left to removeSide.
   */
  @Override
  public void deleteSide(int sideId, int lineIn) throws WrongNodeSide, SideInUse, UserException {
    try {
      Object[] objs = { new Integer(sideId), new Integer(lineIn) };
      sideDeletor.set(objs);
    } catch (xSideInUse e) {
      throw new SideInUse(e);
    } catch (xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    }
  }

  @Override
  public void editSide(int oldSideId, int newSideId, int lineIn) throws WrongNodeSide, SideInUse, UserException {
    try {
      // The old id, line-in port, new id order must match SideEditor.setValue, which reads the
      // same positions.
      Object[] objs = { new Integer(oldSideId), new Integer(lineIn), new Integer(newSideId) };
      sideEditor.set(objs);
    } catch (xSideInUse e) {
      throw new SideInUse(e);
    } catch (xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    }
  }

  /**
   * Fetched on every call rather than stored, so each remote call uses the reference the IOR
   * repository currently holds.
   */
  private DwdmOpticalSetup getSideRef() {
    return nmd.getIorRepository().getDwdmOpticalSetupRef();
  }

  // Classes
  private class SideCreator extends NonCachedValue {
    public SideCreator(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    /**
     * Unpacks the three Integer values and calls createSide with line-in first, line-out second
     * and side id last; for example {5, 12, 13} becomes createSide(12, 13, 5).
     */
    protected void setValue(Object value) throws xInvalidPortsForSide, xSideInUse, xWrongNodeSide, xPortUsedBySide,
        xPortIsConnected, xNoSuchInterface, xInvalidTopology {
      Object[] param = (Object[]) value;
      if (SideModels.this.db.on()) {
        SideModels.this.db.println("SideCreator::setVale() SIDE CREATION___ SideId: " + ((Integer) param[0]).intValue() + " LineIn: "
            + ((Integer) param[1]).intValue() + " LineOut: " + ((Integer) param[2]).intValue());
      }
      getSideRef().createSide(((Integer) param[1]).intValue(), ((Integer) param[2]).intValue(),
          ((Integer) param[0]).intValue());
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Forwards a delete of a side identified by both its id and its line-in port.
   */
  private class SideDeletor extends NonCachedValue {
    public SideDeletor(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    protected void setValue(Object value) throws xSideInUse, xWrongNodeSide {
      Object[] param = (Object[]) value;
      if (SideModels.this.db.on()) {
        SideModels.this.db.println("SideDeletor::setValue() SIDE DELETE___ SideId: " + ((Integer) param[0]).intValue() + " LineIn: "
            + ((Integer) param[1]).intValue());
      }
      // Unlike creation, the side id is passed first and the line-in port second.
      getSideRef().deleteSide(((Integer) param[0]).intValue(), ((Integer) param[1]).intValue());
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Renames a side: the node is given the old id, the line-in port and the new id.
   */
  private class SideEditor extends NonCachedValue {
    public SideEditor(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    protected void setValue(Object value) throws xSideInUse, xWrongNodeSide {
      Object[] param = (Object[]) value;
      int OldSideId = ((Integer) param[0]).intValue();
      int LineIn = ((Integer) param[1]).intValue();
      int NewSideId = ((Integer) param[2]).intValue();
      if (SideModels.this.db.on()) {
        SideModels.this.db.println("SideEditor::setValue() SIDE EDIT___  OldSideId: " + OldSideId + " NewSideId: " + NewSideId
            + " LineIn: " + LineIn);
      }
      getSideRef().editSide(OldSideId, LineIn, NewSideId);
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Reads the full side list from the node; its result feeds updateCache, cacheAdd, cacheEdit and
   * checkCache.
   */
  private class SidesRetriever extends CachedValue {
    public SidesRetriever(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    /**
     * A node without side retrieval throws xFeatureUnsupported, which each caller catches and only
     * logs when debugging is on.
     */
    protected Object getValue() throws xFeatureUnsupported {
      sSideInfo[] sidesInfo = null;
      DwdmOpticalSetup setup = getSideRef();
      sidesInfo = setup.getSideList();
      SideModels.this.db.fine("SidesRetriever::getValue()   get Sides from node ...");

      if (SideModels.this.db.on()) {
        for (int i = 0; i < sidesInfo.length; i++)
          SideModels.this.db.println("SideId : " + sidesInfo[i].side + "[" + DwdmSide.getSideFromOffset(sidesInfo[i].side)
              + "] LineIn : " + sidesInfo[i].portIn + " LineOut : " + sidesInfo[i].portOut + " Osc : "
              + sidesInfo[i].osc + " DcnEnabled : " + sidesInfo[i].dcnEnabled + " UniqueLinkSRLG : "
              + sidesInfo[i].UniqueLinkSRLG + " AdditionalLinkSRLG : " + sidesInfo[i].AdditionalLinkSRLG);
      }

      return sidesInfo;
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Not cached, so every getAvailablePorts call asks the node for the current list of free ports.
   */
  private class PortsForSideList extends NonCachedValue {
    public PortsForSideList(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    protected Object getValue() {
      Object res = null;
      if (SideModels.this.db.on)
        SideModels.this.db.println("PortsForSideList::getValue");
      DwdmOpticalSetup setup = getSideRef();
      // Returned as a plain Object; getAvailablePorts casts it to an int array of entity indexes.
      res = setup.getPortsAvailableForSide();
      return res;
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Reacts only to dispatcher events whose update type is 1; all other types and observables are
   * ignored.
   */
  @Override
  public void update(Observable observable, Object arg) {
    db.info("update from " + observable + " regarding " + arg);
    if (observable instanceof CmsObservable) {
      // The argument is cast without a check, so any CmsObservable update must carry an
      // IObjectMessageInfo.
      switch (((IObjectMessageInfo) arg).getUpdateType()) {
      case 1:
        db.fine("\tObjectChanged");
        // The helper values are refreshed before cacheAdd reads the side list from sidesRetriever.
        updateLocal();

        // Only adds sides whose line-in port is not yet a key; changed or removed sides are left
        // as they are.
        cacheAdd();

        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
        break;
      }
    }
  }

  /**
   * Refreshes the side list and both SRLG helpers, then lets the base model do its own refresh.
   */
  @Override
  protected void updateLocal() {
    sidesRetriever.update();
    uniqueLinkSRLG.update();
    additionalLinkSRLG.update();

    super.updateLocal();
  }

  /**
   * Destroys each model before emptying the map so no cached model is dropped without being
   * destroyed.
   */
  private void clearCache() {
    Iterator<ISideModel> it = sides.values().iterator();
    while (it.hasNext()) {
      ISideModel m = it.next();
      m.destroy();
    }
    sides.clear();
  }

  // remove only one Side model from the cache
  private void cacheDelete(int sideId) {
    // The value is used directly as a map key, and keys are line-in ports.
    if (sides.containsKey(sideId)) {
      sides.remove(sideId);
    }
  }

  /**
   * Creates a model for every reported side and stores it under its line-in port; a later side
   * with the same port replaces the earlier one.
   */
  private void updateCache() {
    try {
      sSideInfo[] sideInfo = (sSideInfo[]) sidesRetriever.get();
      if (sideInfo != null) {
        for (int loop = 0; loop < sideInfo.length; loop++) {
          ISideModel m = new SideModel(sideInfo[loop].side, sideInfo[loop].portIn, sideInfo[loop].portOut,
              sideInfo[loop].osc, sideInfo[loop].dcnEnabled, sideInfo[loop].UniqueLinkSRLG,
              sideInfo[loop].AdditionalLinkSRLG, nmd);
          // The map is only added to here and never emptied first, so entries absent from the
          // node's list are kept.
          sides.put(sideInfo[loop].portIn, m);
        }
      }
    } catch (xFeatureUnsupported e) {
      if (db.on()) {
        db.println("Node does not support side retrieval");
      }
    } catch (UserException e) {
      SDebug.printStackTrace(e);
    }
  }

  // retrieve new sides from TCC and add them (just the new ones) to the cache
  private void cacheAdd() {
    // Side ids are not used for matching: a side whose line-in port is already cached keeps its
    // existing model, even if its other values differ.
    try {
      // retrieve all the side model at the current time
      sSideInfo[] sideInfo = (sSideInfo[]) sidesRetriever.get();
      if (sideInfo != null) {
        for (int loop = 0; loop < sideInfo.length; loop++) {
          // Matching is by line-in port alone; for example, a node list with ports 12 and 20 and a
          // cache holding 12 adds only the model for 20.
          if (!sides.containsKey(sideInfo[loop].portIn)) {
            // the side is not yet stored in local cache
            ISideModel m = new SideModel(sideInfo[loop].side, sideInfo[loop].portIn, sideInfo[loop].portOut,
                sideInfo[loop].osc, sideInfo[loop].dcnEnabled, sideInfo[loop].UniqueLinkSRLG,
                sideInfo[loop].AdditionalLinkSRLG, nmd);
            sides.put(sideInfo[loop].portIn, m);
            db.fine("cacheAdd() ---- added  a new model into the cache! (" + m.toString() + ")");
          } else {
            db.fine("cacheAdd() ---- the model is already stored into the cache ("
                + sides.get(sideInfo[loop].portIn).toString() + ")");
          }
        }
        if (db.on()) {
          checkCache(sideInfo);
        }
      }
    } catch (xFeatureUnsupported e) {
      if (db.on()) {
        db.println("Node does not support side retrieval");
      }
    } catch (UserException e) {
      SDebug.printStackTrace(e);
    }
  }

  /**
   * Diagnostic only: it logs mismatches between the node's list and the cache but never repairs
   * them.
   */
  private void checkCache(sSideInfo[] sideInfo) {
    // check if everything is synchronous between local cache and TCC
    for (int i = 0; i < sideInfo.length; i++) {
      if (!sides.containsKey(sideInfo[i].portIn)) {
        // the side is not yet stored in local cache
        db.println("WARNING: ---- checkCache() --- The following Side is not contained into cache: "
            + printSideInfo(sideInfo[i]));
      } else {
        // the side is contained into cache. Now check the values
        ISideModel sm = sides.get(sideInfo[i].portIn);
        // Compares side id, line-out port, DCN flag and both SRLG values; the additional SRLG
        // strings use Objects.equals, so two nulls count as equal.
        if (sm.getId() != sideInfo[i].side || sm.getLineOut() != sideInfo[i].portOut
            || sm.isDcnEnabled() != sideInfo[i].dcnEnabled || sm.getUniqueLinkSRLG() != sideInfo[i].UniqueLinkSRLG
            || !Objects.equals(sm.getAdditionalLinkSRLG(), sideInfo[i].AdditionalLinkSRLG)) {
          // wrong value
          db.println("WARNING: ---- checkCache() --- The following Side in the cache " + sm.toString()
              + "\nhas different values of the same into tcc: " + printSideInfo(sideInfo[i]));
        }
      }
    }
    // check if there is some models more into local cache than the one present on TCC
    if (sides.size() > sideInfo.length) {
      // A clone is used so removing the reported ports does not change the live cache; for
      // example, three cached sides against two reported ones leaves one entry to log.
      HashMap<Integer, ISideModel> tmpSides = (HashMap<Integer, ISideModel>) sides.clone();

      // remove all the sides that has a correspondent model into TCC
      for (int i = 0; i < sideInfo.length; i++) {
        tmpSides.remove(sideInfo[i].portIn);
      }

      // if some models remains into tmpSides, print them into. These models
      // are not more synchronized
      Iterator<ISideModel> it = tmpSides.values().iterator();
      while (it.hasNext()) {
        ISideModel dead = it.next();
        db.println("WARNING: ---- cacheAdd() ----  one Side more into local cache (" + dead.toString() + ")");
      }
    }
  }

  /**
   * Formats one node side record for the warnings; unlike the retriever's log line, it omits the
   * osc field.
   */
  private String printSideInfo(sSideInfo sidesInfo) {
    return "SideId: " + sidesInfo.side + "[" + DwdmSide.getSideFromOffset(sidesInfo.side) + "] LineIn: "
        + sidesInfo.portIn + " LineOut: " + sidesInfo.portOut + " DCNEnabled: " + sidesInfo.dcnEnabled
        + " UniqueLinkSRLG: " + sidesInfo.UniqueLinkSRLG + " AdditionalLinkSRLG: " + sidesInfo.AdditionalLinkSRLG;
  }

  /**
   * Refreshes in place the cached model whose line-in port equals the argument, using the node's
   * current values for that side.
   */
  private void cacheEdit(int sideId) {
    try {
      sSideInfo[] sideInfo = (sSideInfo[]) sidesRetriever.get();
      if (sideInfo != null) {
        for (int loop = 0; loop < sideInfo.length; loop++) {
          // check in the cache if there is this model
          if (sideId == sideInfo[loop].portIn) {
            // When no model is cached for that port, only a message is logged and no model is
            // created.
            if (sides.containsKey(sideId)) {
              // there is this model in the cache and I have to modify its
              // values
              sides.get(sideInfo[loop].portIn).updateModel(sideInfo[loop].side, sideInfo[loop].portIn,
                  sideInfo[loop].portOut, sideInfo[loop].osc, sideInfo[loop].dcnEnabled,
                  sideInfo[loop].UniqueLinkSRLG, sideInfo[loop].AdditionalLinkSRLG);
              db.fine("cacheEdit() ---- updated  a model already stored into local cache ("
                  + sides.get(sideInfo[loop].portIn).toString() + ")");
              // Stops at the first matching record, so checkCache reports only when no matching
              // model was found.
              break;
            } else {
              // this side model is not into cache
              db.fine(
                  "WARNING ------- cacheEdit() ---- the side model is not yet into local cache! (SideId: " + sideInfo[loop].side + ")");
            }
          }
        }
        if (db.on()) {
          checkCache(sideInfo);
        }
      }
    } catch (xFeatureUnsupported e) {
      if (db.on()) {
        db.println("Node does not support side retrieval");
      }
    } catch (UserException e) {
      SDebug.printStackTrace(e);
    }
  }

  /**
   * Removes the side from the local cache and refreshes the cached values.
   */
  @Override
  public void removeSide(int SideId) {
    // The entry is removed before the refresh, and nothing is added back here even if the node
    // still reports the side.
    cacheDelete(SideId);
    updateLocal();
  }

  /**
   * Refreshes the cached values and updates the side in the local cache.
   */
  @Override
  public void updateSide(int SideId) {
    // Refreshes first so cacheEdit reads the node's current values rather than the earlier result.
    updateLocal();
    cacheEdit(SideId);
  }

  /**
   * This method checks if the sides in the cache (the correctness of the last
   * update is not guaranteed) use the specified card.
   */
  @Override
  public boolean hasSideForCard(IModuleModel card) {
    // Goes through getSides, so an empty cache is filled from the node before the check.
    ISideModel sides[] = getSides();
    for (int i = 0; i < sides.length; ++i) {
      IEntityModel linein = null;
      IEntityModel lineout = null;
      try {
        // If the line-in lookup throws, the line-out lookup is skipped too, and that side is
        // treated as not using the card.
        linein = nmd.getEntityTableModel().getEntityModelByIndex(sides[i].getLineIn());
        lineout = nmd.getEntityTableModel().getEntityModelByIndex(sides[i].getLineOut());
      } catch (AbstractCmsNoSuchEntityException e) {
        db.info(e.getMessage());
      }

      // Cards are matched by reference identity, not by equals.
      if (linein != null && linein.getModuleModel_2() == card) {
        return true;
      }
      if (lineout != null && lineout.getModuleModel_2() == card) {
        return true;
      }
    }
    return false;
  }

  /**
   * Scans the cached sides linearly and returns the first one with the given id.
   */
  public ISideModel getSideById(int sideId) throws WrongNodeSide {
    ISideModel[] sidestable = getSides();
    for (int i = 0; i < sidestable.length; ++i) {
      if (sidestable[i].getId() == sideId) {
        return sidestable[i];
      }
    }
    // The id is shown in hexadecimal; for example, an id of 26 yields "0x1a".
    throw new WrongNodeSide("Invalid SideId specified 0x" + Integer.toHexString(sideId));
  }

  /**
   * Answers from the cached side model, not from the node.
   */
  public long getUniqueLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException {
    return getSideById(sideId).getUniqueLinkSRLG();
  }

  /**
   * Sends a two-element array, which UniqueLinkSRLG.setValue treats as an explicit value.
   */
  public void setUniqueLinkSRLG(int sideId, long srlg) throws NoSuchInterface, WrongNodeSide, ConfigError,
      UserException {
    try {
      Object[] objs = { new Integer(sideId), new Long(srlg) };
      uniqueLinkSRLG.set(objs);
    } catch (xWrongNodeSide e) {
      throw e;
    } catch (xNoSuchInterface e) {
      throw e;
    } catch (xConfigError e) {
      throw e;
    } catch (UserException e) {
      throw e;
    }

  }

  /**
   * A one-element array makes UniqueLinkSRLG.setValue reset the side to its default SRLG.
   */
  public void setDefaultUniqueLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException {
    try {
      Object[] objs = { new Integer(sideId) };
      uniqueLinkSRLG.set(objs);
    } catch (xWrongNodeSide e) {
      throw e;
    } catch (xNoSuchInterface e) {
      throw e;
    } catch (UserException e) {
      throw e;
    }
  }

  public String getAdditionalLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException {
    return getSideById(sideId).getAdditionalLinkSRLG();
  }

  /**
   * Node-side side and interface errors are wrapped in the local exception types; other user
   * exceptions pass through unchanged.
   */
  public void setAdditionalLinkSRLG(int sideId, String srlg) throws NoSuchInterface, WrongNodeSide, UserException {
    try {
      // Copying the string throws NullPointerException when srlg is null, before the node is
      // called.
      Object[] objs = { new Integer(sideId), new String(srlg) };
      additionalLinkSRLG.set(objs);
    } catch (xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      throw e;
    }
  }

  public void setDefaultAdditionalLinkSRLG(int sideId) throws NoSuchInterface, WrongNodeSide, UserException {
    try {
      Object[] objs = { new Integer(sideId) };
      additionalLinkSRLG.set(objs);
    } catch (xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      throw e;
    }
  }

  /**
   * Reads and writes the unique link SRLG of one side on the node; the array length passed to
   * setValue chooses between setting and resetting.
   */
  private class UniqueLinkSRLG extends CachedValue {
    public UniqueLinkSRLG(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    /**
     * Takes a single Integer side id and wraps the node's long result as a Long.
     */
    @Override
    protected Object getValue(Object param) throws xNoSuchInterface, xWrongNodeSide, xInvalidTopology {
      int sideId = ((Integer) param).intValue();

      return new Long(getSideRef().getUniqueLinkSRLG(sideId));

    }

    /**
     * Each element is cast without a check, so callers must pass an Integer id and, for the set
     * case, a Long value.
     */
    protected void setValue(Object value) throws xNoSuchInterface, xWrongNodeSide, xConfigError, xInvalidTopology {
      Object[] param = (Object[]) value;

      // two parameters set the value, one parameter resets it to the default
      if (param.length == 2) {
        // Two elements, an Integer id and a Long SRLG, select an explicit set; any other length
        // resets using only the first element.
        Integer uSideId = (Integer) (param[0]);
        Long uSrlg_id = (Long) (param[1]);
        int sideId = uSideId.intValue();
        long srlgId = uSrlg_id.longValue();
        getSideRef().setUniqueLinkSRLG(sideId, srlgId);
      } else {
        Integer uSideId = (Integer) (param[0]);
        getSideRef().resetToDefaultUniqueLinkSRLG(uSideId.intValue());
      }
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Works like UniqueLinkSRLG, but the SRLG value is a String.
   */
  private class AdditionalLinkSRLG extends CachedValue {
    public AdditionalLinkSRLG(String name, NodeModelDelegate nmd) {
      super(nmd, name);
    }

    @Override
    protected Object getValue(Object param) throws xNoSuchInterface, xWrongNodeSide, xInvalidTopology {
      int sideId = ((Integer) param).intValue();

      String result = getSideRef().getAdditionalLinkSRLG(sideId);
      return result;
    }

    /**
     * A two-element array sets the given string; any other length resets the side to its default
     * using only the first element.
     */
    @Override
    protected void setValue(Object value) throws xNoSuchInterface, xWrongNodeSide, xInvalidTopology {
      Object[] param = (Object[]) value;
      // two parameters set the value, one parameter resets it to the default
      if (param.length == 2) {
        Integer uSideId = (Integer) (param[0]);
        String uSrlg_id = (String) (param[1]);
        int sideId = uSideId.intValue();
        String srlgId = uSrlg_id;
        getSideRef().setAdditionalLinkSRLG(sideId, srlgId);
      } else {
        Integer uSideId = (Integer) (param[0]);
        getSideRef().resetToDefaultAdditionalLinkSRLG(uSideId.intValue());
      }
    }

    public Object outer() {
      return SideModels.this;
    }
  }

  /**
   * Same lazy cache fill as getSides, but returns the values typed as IFvSideModel, so every
   * cached model must also implement that interface.
   */
  public IFvSideModel[] getIFvSides() {
    if (db.on()) {
      String s = "----- getSides() is called from ";
      Throwable t = new Throwable();
      StackTraceElement[] ste = t.getStackTrace();
      if (ste.length > 1) {
        s += ste[1].toString();
      }
      db.fine(s);
    }
    if (sides.isEmpty()) {
      updateCache();
    } else {
      db.fine("getSides() ----- get Sides from cache ...");
      if (db.on) {
        Iterator<ISideModel> it = sides.values().iterator();
        while (it.hasNext()) {
          ISideModel m = it.next();
          db.println(m.toString());
        }
      }
    }
    // return the values of the hashMap as an array of IFvSideModel
    IFvSideModel[] ret = new IFvSideModel[0];
    return sides.values().toArray(ret);

  }

  /***
   * This method returns the names of the cached sides.
   */
  public Set<String> getAllSidesString() {
    // Reads the cache only and never fills it, so it is empty until sides have been loaded;
    // duplicate names collapse in the set.
    Set<String> sidesString = new HashSet<String>();
    Iterator<ISideModel> it = sides.values().iterator();
    while (it.hasNext()) {
      ISideModel side = it.next();
      sidesString.add(side.getName());
    }
    return sidesString;
  }

  /**
   * Like getAllSidesString but collects display labels; it also reads only the existing cache.
   */
  public Set<String> getAllSidesLabels() {
    Set<String> sidesString = new HashSet<String>();
    Iterator<ISideModel> it = sides.values().iterator();
    while (it.hasNext()) {
      ISideModel side = it.next();
      sidesString.add(side.getNameLabel());
    }
    return sidesString;
  }

  /**
   * Looks only in the existing cache and returns the first side whose line-in or line-out port
   * matches, or null when none does.
   */
  @Override
  public ISideModel getSideUsedByPort(int port) {
    Iterator<ISideModel> it = sides.values().iterator();
    while (it.hasNext()) {
      ISideModel sm = it.next();
      // A port serving as one side's line-out is found the same way as a line-in; with several
      // matches, hash order decides which side is returned.
      if (sm.getLineIn() == port || sm.getLineOut() == port) {
        return sm;
      }
    }
    return null;
  }

  /**
   * Looks up the side by the entity's index.
   */
  @Override
  public ISideModel getSideUsedByPort(IEntityModel io) {
    return getSideUsedByPort(io.getEntityIndex());
  }
}
