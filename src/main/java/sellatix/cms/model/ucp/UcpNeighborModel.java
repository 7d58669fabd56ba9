/*
 * Mirrors one UCP neighbor from the node's remote neighbors interface as an observable model, with
 * local copies of its index, node id, name, neighbor-discovery flag and RSVP config. Writes and
 * reads go through four NonCachedValue helpers, each calling the UcpNeighborsRef from the node's
 * IOR repository with arguments packed into Object arrays. Local fields change only after a remote
 * call returns normally, or when updateLocal re-reads the neighbor. init registers the model with
 * the node's dispatcher under its index so events reach update, and dispose removes that
 * registration.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sNeighbor;
import sellatix.cms.idl.Ucp.sRsvpNeighborConfig;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNeighborInUse;
import sellatix.cms.idl.Ucp.xNoSuchNeighbor;
import sellatix.cms.idl.Ucp.xNodeNameTooLong;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.Model;
import sellatix.cms.model.NeighborInUse;
import sellatix.cms.model.NoSuchNeighbor;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeNameTooLong;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class UcpNeighborModel extends Model {
  private NodeModelDelegate node;
  private UcpNeighbors parent;

  /**
   * Set only in the constructor; it keys every remote call and the dispatcher registration.
   */
  private short nIndex;
  private int nodeId;
  private String name;
  private boolean ndEnable;
  private sRsvpNeighborConfig rsvpConfig;
  private DeleteNeighbor deleteNeighbor;
  private RsvpNeighborConfig rsvpNeighborConfig;
  private NeighborName neighborName;
  private NeighborInfo neighborInfo;
  /**
   * Null until init(), so a dispose() before init() skips deregistration.
   */
  private EventDispatcher dispatcher;

  private class DeleteNeighbor extends NonCachedValue {
    public DeleteNeighbor(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    /**
     * Expects the Integer neighbor index as the first array element, which is narrowed back to
     * short for the remote delete.
     */
    protected void setValue(Object _param) throws UserException {
      Object[] param = (Object[]) _param;
      int nbrIndex = ((Integer) param[0]).intValue();
      node.getIorRepository().getUcpNeighborsRef().delete((short) nbrIndex);
    }

    public Object outer() {
      return UcpNeighborModel.this;
    }
  }

  private class RsvpNeighborConfig extends NonCachedValue {
    public RsvpNeighborConfig(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    protected void setValue(Object _param) throws UserException {
      Object[] param = (Object[]) _param;
      int nIndex = ((Integer) param[0]).intValue();
      sRsvpNeighborConfig config = (sRsvpNeighborConfig) param[1];
      node.getIorRepository().getUcpNeighborsRef().setRsvpConfig((short) nIndex, config);
    }

    public Object outer() {
      return UcpNeighborModel.this;
    }
  }

  private class NeighborName extends NonCachedValue {
    public NeighborName(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    protected void setValue(Object _param) throws UserException {
      Object[] param = (Object[]) _param;
      int nIndex = ((Integer) param[0]).intValue();
      String name = (String) param[1];
      node.getIorRepository().getUcpNeighborsRef().rename((short) nIndex, name);
    }

    public Object outer() {
      return UcpNeighborModel.this;
    }
  }

  private class NeighborInfo extends NonCachedValue {
    public NeighborInfo(NodeModelDelegate parent, String key) {
      super(parent, key);
    }

    /**
     * Fetches the remote record for this model's nIndex; updateLocal casts the result to
     * sNeighbor.
     */
    protected Object getValue() throws UserException {
      return node.getIorRepository().getUcpNeighborsRef().get(nIndex);
    }

    public Object outer() {
      return UcpNeighborModel.this;
    }
  }

  public UcpNeighborModel(
      NodeModelDelegate node,
      UcpNeighbors parent,
      sNeighbor neighbor,
      SDebug _db) {
    super(node.getChildDebug(UcpNeighborModel.class));
    this.node = node;
    this.parent = parent;
    this.nIndex = neighbor.index;
    this.nodeId = neighbor.nodeId;
    this.name = neighbor.name;
    this.ndEnable = neighbor.ndEnable;
    this.rsvpConfig = neighbor.rsvpConfig;

    deleteNeighbor = new DeleteNeighbor(node, "UcpNeighborModel::deleteNbr");
    rsvpNeighborConfig = new RsvpNeighborConfig(node, "UcpNeighborModel::rsvpConfig");
    neighborName = new NeighborName(node, "UcpNeighborModel::neighborName");
    neighborInfo = new NeighborInfo(node, "UcpNeighborModel::neighborInfo");
    dispatcher = null;
  }

  public INodeModel getNodeModel() {
    return node;
  }

  /**
   * The local rsvpConfig is replaced only if the remote call returns normally; a UserException
   * other than the two mapped ones is logged, not thrown, and leaves it unchanged.
   */
  public void setRsvpConfig(sRsvpNeighborConfig config) throws NoSuchNeighbor, InvalidParams {
    try {
      Object[] param = new Object[2];
      param[0] = new Integer(nIndex);
      param[1] = config;
      rsvpNeighborConfig.set(param);
      rsvpConfig = config;
    } catch (xNoSuchNeighbor e) {
      throw new NoSuchNeighbor(AnnotatedException.getString(e));
    } catch (xInvalidParams e) {
      // Marks the model changed and re-reads the neighbor before reporting the rejection, so the
      // local fields match the remote record rather than the rejected config.
      setChanged();
      updateLocal();
      throw new InvalidParams(AnnotatedException.getString(e));
    } catch (UserException e) {
      db.printStackTrace(e);
    }
  }

  /**
   * A name that is too long maps to NodeNameTooLong; any other UserException is logged and the
   * cached name stays as it was.
   */
  public void rename(String name) throws NoSuchNeighbor, NodeNameTooLong {
    try {
      Object[] param = new Object[2];
      param[0] = new Integer(nIndex);
      param[1] = name;
      neighborName.set(param);
      this.name = name;
    } catch (xNoSuchNeighbor e) {
      throw new NoSuchNeighbor(AnnotatedException.getString(e));
    } catch (xNodeNameTooLong ee) {
      throw new NodeNameTooLong(AnnotatedException.getString(ee));
    } catch (UserException e) {
      db.printStackTrace(e);
    }
  }

  public int getNodeId() {
    return nodeId;
  }

  public short getNbrIndex() {
    return nIndex;
  }

  public String getName() {
    return name;
  }

  public boolean getNdEnable() {
    return ndEnable;
  }

  public sRsvpNeighborConfig getNeighborConfig() {
    return rsvpConfig;
  }

  /**
   * Overwrites every cached field except nIndex from a fresh remote read; if the read fails the
   * old values stay, and super.updateLocal runs in both cases.
   */
  protected void updateLocal() {
    Object neighborObject = null;
    try {
      neighborObject = neighborInfo.get();
      sNeighbor neighbor = (sNeighbor) neighborObject;
      nodeId = neighbor.nodeId;
      name = neighbor.name;
      ndEnable = neighbor.ndEnable;
      rsvpConfig = neighbor.rsvpConfig;
    } catch (xNoSuchNeighbor e) {
      db.printStackTrace(e);
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    super.updateLocal();
  }

  /**
   * Only CmsObservable sources are handled, with arg cast to IObjectMessageInfo. A delete event
   * unlinks the model from its container and deregisters it, a change event re-reads it, and a
   * structure change is only logged.
   */
  public void update(Observable o, Object arg) {
    if (o instanceof CmsObservable) {
      IObjectMessageInfo info = (IObjectMessageInfo) arg;
      // update types: 0 = deleted, 1 = changed, 2 = structure changed
      switch (info.getUpdateType()) {
        case 0 :
          if (db.on()) {
            db.println(getClass().getName() + "::update(): DELETED");
          }
          if ((parent != null) && (node != null)) {
            parent.remove(this);
          }
          dispose();
          break;
        case 1 :
          if (db.on()) {
            db.println(getClass().getName() + " update(): CHANGED");
          }
          setChanged();
          updateLocal();
          break;
        case 2 :
          if (db.on()) {
            db.println(getClass().getName() + " update(): STRUCTURE CHGD");
          }
          break;
      }
    }
  }

  /**
   * Subscribes for ObjectUcpNeighbor events at this index; without a dispatcher from the node the
   * model never receives them.
   */
  public void init() {
    super.init0();
    dispatcher = node.getDispatcher();
    if (dispatcher != null) {
      dispatcher.addObserver(ObjectType.ObjectUcpNeighbor, nIndex, this);
    }
  }

  /**
   * NeighborInUse and NoSuchNeighbor propagate with the model still registered and still in its
   * parent; other UserExceptions are logged.
   */
  public void delete() throws NeighborInUse, NoSuchNeighbor {
    try {
      Object[] param = new Object[1];
      param[0] = new Integer(nIndex);
      deleteNeighbor.set(param);
      if ((parent != null) && (node != null)) {
        parent.remove(this);
      }
      dispose();
    } catch (xNeighborInUse e) {
      throw new NeighborInUse(AnnotatedException.getString(e));
    } catch (xNoSuchNeighbor ee) {
      throw new NoSuchNeighbor(AnnotatedException.getString(ee));
    } catch (UserException eee) {
      db.printStackTrace(eee);
    }
    // Runs after success and after the logged UserException path, but not after the two mapped
    // exceptions.
    dispose();
  }
  public void destroy() {
    super.destroy();
  }
  /**
   * Uses the same object type and index as init so the matching registration is removed.
   */
  public void dispose() {
    if (dispatcher != null) {
      dispatcher.deleteObserver(ObjectType.ObjectUcpNeighbor, nIndex, this);
    }
    super.dispose();
  }

  protected void printString(SDebug db) {
    db.print(
        "NeighborIdx: "
            + (int) nIndex
            + " NodeId: "
            + nodeId
            + " NeighborName: "
            + name);
    if (ndEnable)
      db.println(" ndEnable: TRUE ");
    else
      db.println(" ndEnable: FALSE ");
    db.println(
        "RsvpNeighborConfig:: HelloEnable: "
            + rsvpConfig.helloEnable
            + " HelloInterval: "
            + rsvpConfig.helloInterval
            + " refreshReduxEnabled: "
            + rsvpConfig.refreshReduxEnabled
            + " NumRxmts: "
            + rsvpConfig.numRxmts);
    printObservers();
  }
}
