/*
 * Client-side model of the APC settings and status of one side of a DWDM node. Each remote value
 * comes from the node's optical setup reference and is held by a small inner holder class; the
 * apcObjType map ties each event object type to its holder. After construction, init registers
 * this model with the node's event dispatcher. update then refreshes the matching holder and the
 * cached values, and notifies viewers, or removes the side's model when the server reports a
 * deletion. dispose unregisters and releases the holders before destroy is called.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.eApcAdminStatus;
import sellatix.cms.idl.OpticsTopology.sAPCLastModification;
import sellatix.cms.idl.OpticsTopology.sAPCLastRun;
import sellatix.cms.idl.OpticsTopology.sApcDomainItem;
import sellatix.cms.idl.OpticsTopology.xBusy;
import sellatix.cms.idl.OpticsTopology.xCannotPerform;
import sellatix.cms.idl.OpticsTopology.xWrongNodeSide;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.DwdmSide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class DwdmApcModel extends sellatix.cms.model.Model implements IDwdmApcModel {

  /**
   * Holds the APC state as an Integer; getApcState reads it back.
   */
  private class ApcState extends CachedValue {

    public ApcState(NodeModelDelegate nodeRef, String debug) {
      super(nodeRef, debug);
    }

    @Override
    protected Object getValue() throws UserException {
      // The enum is converted to its int value and boxed because getApcState casts the held object
      // to Integer.
      return new Integer(node.getIorRepository().getDwdmOpticalSetupRef().getApcState(
          nodeSide).value());
    }
  }

  /**
   * Holds the whole sAPCLastRun struct, so getApcProgressState and getApcFailingNodeId read
   * different fields (lastRunStatus and abortedNode) of the same fetched value.
   */
  private class ApcProgressStatus extends CachedValue {

    public ApcProgressStatus(NodeModelDelegate nodeRef, String debug) {
      super(nodeRef, debug);
    }

    @Override
    protected Object getValue() throws xWrongNodeSide {
      return node.getIorRepository().getDwdmOpticalSetupRef()
          .getApcProgressState(nodeSide);
    }
  }

  private class ApcAdminState extends CachedValue {

    public ApcAdminState(NodeModelDelegate nodeRef, String debug) {
      super(nodeRef, debug);
    }

    @Override
    protected Object getValue() throws xWrongNodeSide {
      return node.getIorRepository().getDwdmOpticalSetupRef().getApcAdminState(
          nodeSide);
    }

    @Override
    public void setValue(Object value) throws xWrongNodeSide {
if (DwdmApcModel.this.db.on) DwdmApcModel.this.db.println(getClass()+"::setValue");
      // The value is the two-element array built by setApcAdminState, {side, status}. Only index 1
      // is sent; the side always comes from nodeSide, so index 0 is not read.
      Object[] valueToSet = (Object[]) value;
      eApcAdminStatus apcStatus = (eApcAdminStatus) valueToSet[1];
      node.getIorRepository().getDwdmOpticalSetupRef().setApcAdminState(nodeSide, apcStatus);
    }
  }

  /**
   * An action rather than a value. It is not put in apcObjType, so no server event is routed to
   * it.
   */
  private class RunApc extends NonCachedValue {

    public RunApc(NodeModelDelegate n, String debug) {
      super(n, debug);
    }

    @Override
    protected void setValue() throws xBusy, xCannotPerform, xWrongNodeSide {
if (DwdmApcModel.this.db.on) DwdmApcModel.this.db.println(getClass()+"::setValue");
      node.getIorRepository().getDwdmOpticalSetupRef().runAPC(nodeSide);
    }
  }

  private class GetSideAPCLastModif extends CachedValue {

    public GetSideAPCLastModif(NodeModelDelegate nodeRef, String debug) {
      super(nodeRef, debug);
    }

    @Override
    protected Object getValue() {
if (DwdmApcModel.this.db.on) DwdmApcModel.this.db.println(getClass()+"::getValue");
      return node.getIorRepository().getDwdmOpticalSetupRef()
          .getSideAPCLastModif(nodeSide);
    }
  }

  /**
   * Listed in apcObjType under ObjectApcDomain, but updateLocal does not refresh it.
   */
  private class GetApcDomain extends NonCachedValue {

    public GetApcDomain(NodeModelDelegate n, String debug) {
      super(n, debug);
    }

    @Override
    protected Object getValue() throws xCannotPerform, xWrongNodeSide, xFeatureUnsupported, xBusy {
if (DwdmApcModel.this.db.on) DwdmApcModel.this.db.println(getClass()+"::getValue");
      return node.getIorRepository().getDwdmOpticalSetupRef().getApcDomain(
          nodeSide);
    }
  }

  private NodeModelDelegate nmd;

  private int                       nodeSide;
  /**
   * Maps each event object type to the holder for that value. Its key set drives observer
   * registration in init and dispose, and update dispatches through it. CachedValue holders are
   * stored here too, so they must share the NonCachedValue type.
   */
  private HashMap<ObjectType, NonCachedValue> apcObjType = new HashMap<ObjectType, NonCachedValue>();

  private ApcState                  apcState;
  private ApcAdminState             apcAdminStateRef;
  private ApcProgressStatus         apcProgressStatusRef;
  private RunApc                    runApcRef;
  private GetSideAPCLastModif       getSideAPCLastModif;
  private GetApcDomain              getApcDomain;
  private EventDispatcher           dispatcher;

  /**
   * Constructor for the class
   */
  public DwdmApcModel(NodeModelDelegate nmd, int eqSide) {
    super(nmd.getChildDebug(DwdmApcModel .class));

    this.nmd = nmd;
    nodeSide = eqSide;
    // The inherited index is set to the side, the same value as nodeSide.
    index = eqSide;
    // Stays null until init fetches it from the node. dispose only unregisters when it is
    // non-null.
    dispatcher = null;

    apcState = new ApcState(nmd, "dwdmApcModel::ApcState");
    apcAdminStateRef = new ApcAdminState(nmd, "dwdmApcModel::ApcAdminState");
    apcProgressStatusRef = new ApcProgressStatus(nmd, "dwdmApcModel::ApcProgressStatus");
    runApcRef = new RunApc(nmd, "dwdmApcModel::RunApc");
    getSideAPCLastModif = new GetSideAPCLastModif(nmd, "dwdmApcModel::GetSideAPCLastModif");
    getApcDomain = new GetApcDomain(nmd, "dwdmApcModel::GetApcDomain");

    // Five object types are registered. RunApc is left out because it carries no value to refresh.
    apcObjType.put(ObjectType.ObjectApcAdmin, apcAdminStateRef);
    apcObjType.put(ObjectType.ObjectApcStatus, apcState);
    apcObjType.put(ObjectType.ObjectApcProgress, apcProgressStatusRef);
    apcObjType.put(ObjectType.ObjectApcModifiedList, getSideAPCLastModif);
    apcObjType.put(ObjectType.ObjectApcDomain, getApcDomain);
  }

  /**
   * Returns the node side handled by this model
   */
  public int getApcNodeSide() {
    return nodeSide;
  }

  /**
   * The following method should be called after the object creation
   */
  public void init() {
    super.init0();

if (db.on()) db.println("DwdmApcModel::init()");

    // If the node has no dispatcher, no observer is added and this model never gets update calls.
    dispatcher = nmd.getDispatcher();
    if(dispatcher != null) {
      for(Iterator apcEvtMngr = apcObjType.keySet().iterator(); apcEvtMngr.hasNext();) {
        // Registers once per object type, keyed by this side, so the same model observes all five
        // APC event kinds.
        dispatcher.addObserver((ObjectType)apcEvtMngr.next(), nodeSide, this);
      }
    }
  }

  public void dispose() {
if (db.on()) db.println("dispose DwdmApcModel");

    if(dispatcher != null) {
      for(Iterator apcEvtMngr = apcObjType.keySet().iterator(); apcEvtMngr.hasNext();) {
        dispatcher.deleteObserver((ObjectType)apcEvtMngr.next(), nodeSide, this);
      }
      // Clearing the reference makes a repeated dispose skip the unregistration loop.
      dispatcher = null;
    }
    // Cleared only after unregistering, because the loop above iterates this map's keys.
    apcObjType.clear();

    apcState.dispose();
    apcAdminStateRef.dispose();
    apcProgressStatusRef.dispose();
    getSideAPCLastModif.dispose();
    getApcDomain.dispose();

    super.dispose();
  }

  /**
   * This method should be called after the dispose method, at the end of the
   * client run
   */
  public void destroy() {
    super.destroy();
  } // destroy

  public INodeModel getNodeModel() {
    return nmd;
  }

  /**
   * Handles an APC event sent by the server for this side
   */
  public void update(Observable o, Object arg) {
if (db.on) db.println(getClass()+"::update");
     // The argument must be an IObjectMessageInfo; any other type fails the cast.
     int updateType=((IObjectMessageInfo)arg).getUpdateType();
     int objectType=((IObjectMessageInfo)arg).getObjectType();

    // 1: value changed, 0: element deleted
    if(updateType == eUpdateType._ObjectChangedMsg) {
      // The event's object type must be one of the five keys put in the constructor, or get
      // returns null.
      apcObjType.get(ObjectType.from_int(objectType)).update();

if (db.on) db.println(getClass()+"::update APC Event for side Index: 0x"+Integer.toHexString(nodeSide)+ " for "+nmd.getName());

      // update the values; to be sure they are current before a user request
      updateLocal();

      // notification from the model to the model viewer
      setChanged();
      // The update type is passed on, so viewers can tell a change from a deletion.
      notifyObservers(updateType);
    } else
      if(updateType == eUpdateType._ObjectDeletedMsg) {
        // The side's model is removed from the node's collection before observers are told, so
        // they see it already gone.
        nmd.getDwdmApcModels().deleteApcModel(nodeSide);
        setChanged();
        notifyObservers(updateType);

if (db.on) db.println(getClass()+"::delete APC Event for side Index: 0x"+Integer.toHexString(nodeSide)+ " for "+nmd.getName());
      }
  }

  /**
   * Refreshes the four cached values in turn and then lets the superclass do its own refresh.
   */
  protected void updateLocal() {

    // get the information directly from the server
    apcProgressStatusRef.update();
    apcState.update();
    apcAdminStateRef.update();
    getSideAPCLastModif.update();

    super.updateLocal();
  }

  public String getSide_2() {
    // Turns the numeric side offset into its display name through DwdmSide.
    return DwdmSide.getSideFromOffset(nodeSide);
  }

  /**
   * Returns the APC state for this side
   */
  public int getApcState() throws WrongNodeSide {
    try {
      // A wrong-side fault becomes the model's WrongNodeSide. Any other UserException goes to
      // doUnknown, whose result is thrown.
      return ((Integer) apcState.get()).intValue();
    } catch(xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "getApcProgressState", ue);
    }
  }

  public int getApcAdminState() throws WrongNodeSide {
    try {
      return ((eApcAdminStatus) apcAdminStateRef.get()).value();
    } catch(xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "getApcProgressState", ue);
    }
  }

  public int getApcProgressState() throws WrongNodeSide {
    try {
      // Returns the int value of the last run's status enum.
      return ((sAPCLastRun) apcProgressStatusRef.get()).lastRunStatus.value();
    } catch(xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "getApcProgressState", ue);
    }
  }

  public int getApcFailingNodeId() throws WrongNodeSide {
    try {
      // The id of the node where the last APC run aborted, read from the same cached struct.
      int failingNodeId = ((sAPCLastRun) apcProgressStatusRef.get()).abortedNode;
if (db.on) db.println("Failing node id "+failingNodeId);

      return failingNodeId;
    } catch(xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "getApcFailingNodeId", ue);
    }
  }

  public void setApcAdminState(eApcAdminStatus apcAdminStatusEnum) throws WrongNodeSide {
    try {
      // The side is boxed into the array for the holder, which ignores it and uses nodeSide.
      apcAdminStateRef.set(new Object[] { new Integer(nodeSide), apcAdminStatusEnum });
    } catch(xWrongNodeSide e) {
      throw new WrongNodeSide(e);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "setApcAdminState", ue);
    }
  }

  public void setApcAdminState(int value) throws WrongNodeSide {
    // Only 0 disables: 0 maps to APC_FORCE_DISABLE, and any other value, such as 1 or -3, maps to
    // APC_FREE_TO_RUN.
    if(value == 0) {
      setApcAdminState(eApcAdminStatus.APC_FORCE_DISABLE);
    } else {
      setApcAdminState(eApcAdminStatus.APC_FREE_TO_RUN);
    }
  }

  public void runApc() throws Busy, CannotPerform {
    try {
      // xBusy and xCannotPerform are caught before UserException so they map to Busy and
      // CannotPerform. A wrong-side fault falls through to doUnknown.
      runApcRef.set();
    } catch(xBusy busy) {
      throw new Busy(busy);
    } catch(xCannotPerform cp) {
      throw new CannotPerform(cp);
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "runApc", ue);
    }
  }

  public IAPCLastModification[] getSideAPCLastModif() {
    sAPCLastModification[] modifiedList = null;
    APCLastModification[] modifiedListWrapper = null;

    try {
      // An empty server list gives a zero-length wrapper array. If get fails, the stack trace is
      // printed and null is returned.
      modifiedList = (sAPCLastModification[])getSideAPCLastModif.get();
      modifiedListWrapper = new APCLastModification[modifiedList.length];
      for(int i = 0 ; i < modifiedList.length ; ++i) {
        // Each server struct is wrapped in an APCLastModification so callers see the
        // IAPCLastModification interface.
        modifiedListWrapper[i] = new APCLastModification(modifiedList[i]);
      }
    }
    catch(AbstractCmsIOException ace) {
      ace.printStackTrace();
    }
    catch(UserException ue) {
      ue.printStackTrace();
    }

    return modifiedListWrapper;
  }

  public sApcDomainItem[] getApcDomain() {
    try {
      // Every UserException, wrong side included, goes through doUnknown.
      return (sApcDomainItem[]) getApcDomain.get();
    } catch(UserException ue) {
      throw NodeModelDelegate.doUnknown(db, "getApcDomain", ue);
    }
  }

  public String toString() {
    // For example, side 18 is printed as "Side 0x12", followed by the node name.
    return "Dwdm Side Model: Side 0x"+Integer.toHexString(nodeSide)+" Node "+nmd.getName();
  }
}
