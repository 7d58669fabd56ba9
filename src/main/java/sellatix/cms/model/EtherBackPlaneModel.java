/*
 * Models an Ethernet back-plane interface by wrapping the node's Ether bridge. Bridge port info is
 * fetched through a non-cached value, while port admin info goes through a cached value that
 * updateLocal refreshes and setBridgePortAdminInfoNoProv writes. Admin info calls reach the node
 * only when it provides Feature.IDL_220. The model also tracks at most one HO connection: it
 * observes that connection while linked, drops the link when the connection reports DELETED, and
 * reports it as this port's only connection. Remote exceptions become NoSuchInterface,
 * IllegalArgumentException or the result of doUnknown.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Epos.xNoMoreSpanningTree;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Implements a model for Ethernet back-plane interfaces.  These are
 * like EtherLine interfaces in that they represent a logical
 * interface, though they do not represent an actual physical
 * interface.
 */
public class EtherBackPlaneModel extends EtherMediaModel {
  private PortInfo          portInfo;
  private PortAdminInfo     portAdminInfo;
  /**
   * The single linked HO connection, or null; while set, this model is registered as its observer
   * so the link can be cleared when the connection is deleted.
   */
  private HoConnectionModel hoConn;

  // INNER CLASS
  class PortInfo extends NonCachedValue {
    public PortInfo(NodeModelDelegate nmd, String memberName) {
      super(nmd, memberName);
    }

    /**
     * Queries the bridge with this interface's index and, unlike the admin info below, checks no
     * node feature first.
     */
    protected Object getValue() throws UserException {
      return getNodeModelDelegate().getIorRepository()
                                   .getEtherBridgeRef()
                                   .getPortInfo(getIndex());
    }

    public Object outer() {
      return EtherBackPlaneModel.this;
    }
  }

//  INNER CLASS
   class PortAdminInfo extends CachedValue {
     public PortAdminInfo(NodeModelDelegate nmd, String memberName) {
        super(nmd, memberName);
     }

     /**
      * On nodes without Feature.IDL_220 the write is skipped with no error, so the caller gets no
      * sign that nothing reached the node.
      */
     protected void setValue(Object value) throws UserException {
        // Only nodes providing Feature.IDL_220 support this call.
        if (node.provides(Feature.IDL_220))
            node.getIorRepository()
            .getEtherBridgeRef()
            .setPortAdminInfoNoProv_2_2(getIndex(),
                (sBridgePortAdminInfo_2_2)value);
     }

     /**
      * Yields null on nodes without Feature.IDL_220, and getBridgePortAdminInfo hands that null
      * straight back to its caller.
      */
     protected Object getValue() throws UserException {
       sBridgePortAdminInfo_2_2 portAdminInfo2_2 = null;
       // Only nodes providing Feature.IDL_220 support this call.
       if (node.provides(Feature.IDL_220))
           portAdminInfo2_2 = node.getIorRepository()
                              .getEtherBridgeRef()
                              .getPortAdminInfo_2_2(getIndex());
       return portAdminInfo2_2;
     }

     /**
      * Builds a new struct from all eight fields of the held value, so the copy handed out is a
      * different object from the one kept in value.
      */
     protected Object cloneValue() {
		    sBridgePortAdminInfo_2_2 info = (sBridgePortAdminInfo_2_2)value;
		    return new sBridgePortAdminInfo_2_2(info.portEnabled,
                                            info.stpPriority,
                                            info.stpPathCost,
                                            info.queuingPriority,
                                            info.broadcastLimit,
                                            info.cir,
                                            info.stpEnabled,
                                            info.encapType);
     }

     public Object outer() {
       return EtherBackPlaneModel.this;
     }
   }

  /**
   * Construct Ethernet back-plane model.
   */
  public EtherBackPlaneModel(NodeModelDelegate nodeModel, int idx) {
    super(nodeModel, idx, nodeModel.getChildDebug(EtherBackPlaneModel.class));
    this.portAdminInfo
      = new PortAdminInfo(nodeModel,
                          "EtherBackPlaneModel::portAdminInfo");
    this.portInfo = new PortInfo(nodeModel,
                                  "EtherBackPlaneModel::portInfo");
  }

  /**
   * Returns the bridge port info.
   */
  public sBridgePortInfo getBridgePortInfo() throws NoSuchInterface {
    if (db.on()) db.println("getBridgePortInfo");
    try {
      // xNoSuchInterface becomes the model's NoSuchInterface; any other UserException is replaced
      // by whatever doUnknown returns, which is then thrown.
      return (sBridgePortInfo)portInfo.get();
    }
    catch(xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    }
    catch (UserException e) {
      throw doUnknown("getBridgePortInfo", e);
    }
  }

  /**
   * Returns port admin information.
   */
  public sBridgePortAdminInfo_2_2 getBridgePortAdminInfo()
  throws IllegalArgumentException {
    if (db.on()) db.println("EtherBackPlaneModel::getBridgePortAdminInfo");
    sBridgePortAdminInfo_2_2 portAdminInfo2_2 = null;
    try {
      portAdminInfo2_2 = (sBridgePortAdminInfo_2_2)portAdminInfo.get();
    }
    catch(xNoSuchInterface e) {
      throw new IllegalArgumentException(
        "An attempt was made to access a non-existent interface "
        + "[ EtherBackPlaneModel.getBridgePortAdminInfo("
        +getIndex() + ", ...) ].");
    }
    catch(UserException e) {
      // Other user exceptions are only printed, so the method falls through and returns null, the
      // same result a node lacking Feature.IDL_220 gives.
      SDebug.printStackTrace(e);
    }

    return portAdminInfo2_2;
  }

  public void setBridgePortAdminInfoNoProv(sBridgePortAdminInfo_2_2 portInfo)
  throws xVlanSpanningTreeViolation, xNoMoreSpanningTree,
         IllegalArgumentException {
    if (db.on()) db.println("EtherBackPlaneModel::setBridgePortAdminInfo");
    try {
      if (db.on()) db.println("setting STP to " + portInfo.stpEnabled);
      // The two spanning-tree exceptions are rethrown unchanged before the general UserException
      // clause, which would otherwise route them through doUnknown.
      portAdminInfo.set(portInfo);
    }
    catch (xVlanSpanningTreeViolation e) {
      throw e;
    }
    catch (xNoMoreSpanningTree e) {
      throw e;
    }
    catch(xNoSuchInterface e) {
      throw new IllegalArgumentException(
        "An attempt was made to access a non-existent interface "
        + "[ EtherBackPlaneModel.setBridgePortAdminInfo("
        +getIndex() + ", ...) ].");
    }
    catch(UserException e) {
      throw NodeModelDelegate.doUnknown(db, "setBridgePortAdminInfoNoProv", e);
    }
  }

  protected void updateLocal(long seqNum) {
    // Refreshes the cached admin info first, then lets the superclass handle the rest of the
    // update for this sequence number.
    portAdminInfo.update();
    super.updateLocal(seqNum);
  }

  public HoConnectionModel getHoConnection() {
    return hoConn;
  }

  /**
   * Set the HO connection that this simple model works for.
   *
   * @param hoConnModel The HO conn.
   */
  protected void setHoConnection(HoConnectionModel hoConnModel) {
    // Stops observing the old connection before replacing it; otherwise the old connection would
    // keep notifying this model after the link moved.
    if(this.hoConn != null)
      this.hoConn.deleteObserver(this);

    this.hoConn = hoConnModel;

    if(this.hoConn != null)
      this.hoConn.addObserver(this);
  }

  /**
   * Remove the HO Connection
   */
  protected void removeHoConnection() {
    if(hoConn != null)
      hoConn.deleteObserver(this);

    hoConn = null;
  }

  // OBSERVER INTERFACE
  public void update(Observable obs, Object message) {
    // Only a DELETED message from an HO connection is acted on; other messages from an HO
    // connection are ignored, and updates from any other observable go to the superclass.
    if (obs instanceof HoConnectionModel) {
      if (message.equals(ModelUpdateType.DELETED)) {
        if(db.on()) db.println("Removing STS Connection for " + obs);
        removeHoConnection();
      }
    }
    else
      super.update(obs, message);
  }

  /**
   * Removes the HO connection and disposes the model.
   */
  public void dispose() {
    // Unregisters from the HO connection before the superclass disposes this model.
    removeHoConnection();
    super.dispose();
  }

  /**
   * Destroys the model.
   */
  public void destroy() {
     super.destroy();
  }

  /**
   * Returns connections for this port
   */
  public List getConnectionsList() {
    // The list holds zero or one element: the linked HO connection, if there is one.
    List fill = new LinkedList();

    if(db.on()) db.println("getConnectionsList");

    if(hoConn != null) {
      fill.add(hoConn);
      if(db.on()) db.println("Valid stsconn");
    }
    return fill;
  }
}
