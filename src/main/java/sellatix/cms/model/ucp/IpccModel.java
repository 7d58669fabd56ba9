/*
 * Models one IPCC on a node. It caches the fields of the struct it was built from, writes
 * attribute changes and deletion through the node's IPCC reference, and re-reads itself from that
 * reference when a change event arrives. Each remote call goes through a NonCachedValue inner
 * class whose arguments are packed into an Object array starting with the boxed localCCId. init
 * registers with the node's dispatcher under ObjectIpcc and localCCId, and dispose removes that
 * registration. A delete event or a successful delete call also removes the model from its Ipccs
 * parent. The IDL exceptions xNoSuchIpcc, xInvalidParams and xIpccInUse become the model's own
 * exceptions; other user exceptions are only logged.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.eIpccType;
import sellatix.cms.idl.Ucp.sIpcc;
import sellatix.cms.idl.Ucp.sIpccRw;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xIpccInUse;
import sellatix.cms.idl.Ucp.xNoSuchIpcc;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.IpccInUse;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchIpcc;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class IpccModel extends Model 
{

  private NodeModelDelegate node;
  /**
   * Container that holds this model; when it is null, removal from a parent is skipped.
   */
  private Ipccs parent;
  private eIpccType type;
  private short neighborIndex;
  private int ifIndex;
  /**
   * Key for every remote call and for dispatcher registration; updateLocal refreshes the other
   * fields but never this one, so it stays fixed for the model's life.
   */
  private int localCCId;
  private int remoteCCId;
  /**
   * Changed by setAttributes only after the remote call returns normally, and by updateLocal from
   * the node's struct.
   */
  private sIpccRw rwAttributes;
    
  private Attributes attributes;
  private DeleteIpcc deleteIpcc;
  private IpccInfo ipccInfo;

  private EventDispatcher dispatcher;

  private class DeleteIpcc extends NonCachedValue 
  {
    public DeleteIpcc(NodeModelDelegate node, String name) 
    {
      super(node, name);
    }

    protected void setValue(Object value) 
      throws UserException 
    {
      // objects[0] is the boxed localCCId packed by delete.
      Object[] objects = (Object[])value;
      node.getIorRepository().getIpccsRef().delete(
        ((Integer) objects[0]).intValue()
      );
    }

    /**
     * Gives code holding this value object a way back to the owning model.
     */
    public Object outer() {
      return IpccModel.this;
    }
  }

  private class IpccInfo extends NonCachedValue 
  {
    public IpccInfo(NodeModelDelegate node, String name) 
    {
      super(node, name);
    }

    protected Object getValue() 
      throws UserException 
    {
      // Asks the node for the struct of localCCId; updateLocal copies its fields.
      return node.getIorRepository().getIpccsRef().get(localCCId);
    }

    public Object outer() {
      return IpccModel.this;
    }
  }

  private class Attributes extends NonCachedValue {

    public Attributes(NodeModelDelegate node, String name) 
    {
      super(node, name);
    }

    protected void setValue(Object value) 
      throws UserException 
    {
      Object[] objects = (Object[])value;
      // objects[0] is the boxed id and objects[1] the new attributes, as packed by setAttributes.
      node.getIorRepository().getIpccsRef().setAttributes(
        ((Integer) objects[0]).intValue(), 
        (sIpccRw)objects[1]
      );
    }

    public Object outer() {
      return IpccModel.this; 
    }
  }

  public IpccModel(NodeModelDelegate node, Ipccs parent, sIpcc ipcc, SDebug db) 
  {
    // Debug output comes from the node's per-class child debug.
    super(node.getChildDebug(IpccModel.class));
    this.node = node;
    this.parent = parent;
    type = ipcc.type;
    neighborIndex = ipcc.neighborIndex;
    ifIndex = ipcc.ifIndex;
    localCCId = ipcc.localCCId;
    remoteCCId = ipcc.remoteCCId;
    rwAttributes = ipcc.rwAttributes;

    attributes = new Attributes(node, "IpccModel::attributes");
    deleteIpcc = new DeleteIpcc(node, "IpccModel::deleteIpcc");
    ipccInfo = new IpccInfo(node, "IpccModel::ipccInfo");

    dispatcher = null;    
  }

  public INodeModel getNodeModel() 
  {
    return node;
  }
  
  public void setAttributes(sIpccRw rwAttributes) 
    throws NoSuchIpcc, InvalidParams 
  {
    try {
      Object[] objects = new Object[2];
      objects[0] = new Integer(localCCId);
      objects[1] = rwAttributes;
      attributes.set(objects);
      // Runs only if the remote set returned normally, so a rejected set leaves the old value in
      // place.
      this.rwAttributes = rwAttributes;
    } catch (xNoSuchIpcc e) {
      throw new NoSuchIpcc(AnnotatedException.getString(e));
    } catch (xInvalidParams e) {
      // On invalid parameters the model re-reads its state from the node before throwing, so the
      // cached fields follow what the node reports.
      setChanged();
      updateLocal();
      throw new InvalidParams(AnnotatedException.getString(e));
    } catch (UserException e) {
      // Other user exceptions are logged and not rethrown; the local copy stays unchanged.
      db.printStackTrace(e);
    }    
  }

  public eIpccType getType() 
  {
    return type;
  }

  public short getNeighborIndex() 
  {
    return neighborIndex;
  }

  public int getIfIndex() 
  {
    return ifIndex;
  }

  public int getLocalCCId() 
  {
    return localCCId;
  }

  public int getRemoteCCId() 
  {
    return remoteCCId;
  }

  public sIpccRw getRwAttributes() 
  {
    return rwAttributes;
  }

  protected void updateLocal()
  {
    Object res = null;
    try {
      sIpcc ipcc = (sIpcc)ipccInfo.get();
      type = ipcc.type;
      neighborIndex = ipcc.neighborIndex;
      ifIndex = ipcc.ifIndex;
      remoteCCId = ipcc.remoteCCId;
      rwAttributes = ipcc.rwAttributes;
    } catch (xNoSuchIpcc e) {
      db.printStackTrace(e);
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    super.updateLocal();
  }
 
  public void update(Observable o, Object arg) 
  {
    // Delete and change codes act; a structure change is only logged, and other codes are ignored.
    if (o instanceof CmsObservable) {
      // 0 = deleted, 1 = changed, 2 = structure changed
      switch (((IObjectMessageInfo)arg).getUpdateType()) {
      case 0:
        if (db.on()) db.println(this.getClass().getName() + "::update(): DELETED");
        // The model leaves its Ipccs container before disposing.
        if (parent != null && node != null) 
            parent.remove(this);
        dispose();
        break;
      case 1:
        if (db.on()) db.println(this.getClass().getName() + " update(): CHANGED");
        setChanged();
        updateLocal();
        break;
      case 2: 
        if (db.on()) db.println(this.getClass().getName() + " update(): STRUCTURE CHGD");
        break;
      }
    }
  }

  public void init()
  {
    super.init0();

    dispatcher = node.getDispatcher();
    // Registered under ObjectIpcc and localCCId; dispose uses the same pair to deregister.
    if (dispatcher != null)
        dispatcher.addObserver(ObjectType.ObjectIpcc, localCCId, this);
  }

  public void delete()
    throws IpccInUse, NoSuchIpcc 
  {
    try {
      Object[] objects = new Object[1];
      objects[0] = new Integer(localCCId);
      // On success the model leaves its parent and is disposed. xIpccInUse and xNoSuchIpcc are
      // rethrown as model exceptions, which skips the dispose below.
      deleteIpcc.set(objects);
      if (parent != null && node != null) 

          parent.remove(this);
      dispose();
    } catch (xIpccInUse e) {
      throw new IpccInUse(AnnotatedException.getString(e));
    } catch (xNoSuchIpcc e) {
      throw new NoSuchIpcc(AnnotatedException.getString(e));
    } catch (UserException e) {
      db.printStackTrace(e);
    }
    
    // Dispose also when the delete call failed with another UserException.
    dispose();
    
  }
  
  public void destroy()
  {
    super.destroy();
  }

  public void dispose()
  {
    if (dispatcher != null) 
      dispatcher.deleteObserver(ObjectType.ObjectIpcc, localCCId, this);
    super.dispose();
  }

  protected void printString(sellatix.util.SDebug aDebug)
  {
    // Type code 0 prints SDCC, 1 prints ROUTED, and any other code prints UNKNOWN.
    if (type.value() == 0)
      aDebug.print("Type: SDCC ");
    else if (type.value() == 1)
      aDebug.print("Type: ROUTED ");
    else
      aDebug.print("Type: UNKNOWN ");

    aDebug.println("NbrIdx: " + neighborIndex + 
      " IfIdx: " + ifIndex +
      " LocalCCId: " + localCCId +
      " RemoteCCId: " + remoteCCId 
    );

    aDebug.println("RwAttributes: localIpcc: " + rwAttributes.localIpcc.addr +
      " remoteIpcc: " + rwAttributes.remoteIpcc.addr
    );

    aDebug.println("RwAttributes: LmpHelloParams: HelloInterval: " + rwAttributes.lmpHelloParams.helloInterval +
      " OperationalHelloInterval: " + rwAttributes.lmpHelloParams.operationalHelloInterval +
      " HelloDeadInterval: " + rwAttributes.lmpHelloParams.helloDeadInterval + 
      " operationalHelloDeadInterval: " + rwAttributes.lmpHelloParams.operationalHelloDeadInterval
    );

    aDebug.print("RwAttributes: Mtu: " + rwAttributes.mtu +
      " crcMode: "
    );

    // CRC code 0 prints 16BIT, 1 prints 32BIT, and any other code prints UNKNOWN.
    if (rwAttributes.crcMode.value() == 0) 
      aDebug.print("16BIT");
    else if (rwAttributes.crcMode.value() == 1) 
      aDebug.print("32BIT");
    else
      aDebug.print("UNKNOWN");
      
    aDebug.print(" TunnelMode: ");

    // Tunnel codes 0, 1 and 2 print DISABLED, GRE and IP IN IP.
    if (rwAttributes.tunnelMode.value() == 0) 
      aDebug.println("DISABLED");
    else if(rwAttributes.tunnelMode.value() == 1) 
      aDebug.println("GRE");
    else if (rwAttributes.tunnelMode.value() == 2) 
      aDebug.println("IP IN IP");

    printObservers();  
  }


}
