/*
 * Exposes a node's Ethernet bridge to the client model layer as VLAN models, spanning-tree models
 * and circuit operations. Each remote call is wrapped in a small inner NonCachedValue subclass
 * whose getValue or setValue calls the bridge reference from the node's IOR repository. The public
 * methods pack their arguments into a Short, an sCircuitId or an Object array for these wrappers,
 * and turn the IDL user exceptions into the model's own exception types. init must run first: it
 * fills vlanMap and spanningTreeMap from the bridge, registers with the event dispatcher and
 * announces ADDED. Later "added" events and createVlan call updateStructure, which diffs both maps
 * against a fresh read from the bridge. dispose deregisters and tears the child models down.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.eEncapsulationType;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Epos.xDuplicateCircuit;
import sellatix.cms.idl.Epos.xDuplicateVlan;
import sellatix.cms.idl.Epos.xNoMoreEtherCircuit;
import sellatix.cms.idl.Epos.xNoMoreSpanningTree;
import sellatix.cms.idl.Epos.xNoMoreVlan;
import sellatix.cms.idl.Epos.xNoSuchCircuit;
import sellatix.cms.idl.Epos.xNoSuchVlan;
import sellatix.cms.idl.Epos.xVlanIdOutOfRange;
import sellatix.cms.idl.Epos.xVlanInUse;
import sellatix.cms.idl.Epos.xVlanNameTooLong;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public class EtherBridgeModel extends Model implements IEtherBridgeModel
{
  /**
   * Each wrapper below holds one bridge operation and is built once in the constructor with the
   * node delegate and a label string.
   */
  private VlanList vlanList;
  private VlanInfoList vlanInfoList;
  private CreateVlan createVlan;
  private DeleteVlan deleteVlan;
  private FinalizePortProvisioning provAllPorts;
  private SpanningTreeList spanningTreeList;
  private CreateCircuit createCircuit;
  private ChangeCircuit changeCircuit;
  private DeleteCircuit deleteCircuit;
  private CreateCircuitTest createCircuitTest;
  private ChangeCircuitTest changeCircuitTest;
  private DeleteCircuitTest deleteCircuitTest;
  private PortInfo portInfo;
  private GetCircuitEndPorts getCircuitEndPorts;
  /**
   * Key is the VLAN id as Short, value is its VlanModel; a TreeMap, so values come out in
   * ascending id order. The map is also the lock for every structural change to it.
   */
  private Map vlanMap;
  /**
   * Also a TreeMap, and also used as its own lock while models are discovered, added or removed.
   */
  private Map spanningTreeMap; //key=spanning tree id (Short), value=SpanningTreeModel
  private CreatePointToPointCircuitTest createPointToPointCircuitTest;
  /**
   * Fetched in the constructor; init, destroy and dispose pass the same lifecycle calls on to it.
   */
  private EtherPmModel etherPmModel;
  /**
   * Null until init finds a dispatcher, and set back to null in dispose, so a later dispose does
   * not deregister a second time.
   */
  private EventDispatcher dispatcher;

  /**
   * setValue expects Object[]{Short vlanId, String vlanName}, the layout built by
   * createVlan(short, String).
   */
  class CreateVlan extends NonCachedValue
  {
    public CreateVlan( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected void setValue(Object newValue) throws UserException
    {
      Object [] newValues = (Object [])newValue;
      short vlanId = ((Short)newValues[0]).shortValue();
      String vlanName = (String)newValues[1];
      node.getIorRepository().getEtherBridgeRef().createVlan( vlanId, vlanName );
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * setValue expects a single Short VLAN id, as passed by deleteVlan.
   */
  class DeleteVlan extends NonCachedValue
  {
    public DeleteVlan(NodeModelDelegate myNode, String msg)
    {
      super(myNode, msg);
    }
    protected void setValue(Object newValue) throws UserException
    {
      short vlanId = ((Short)newValue).shortValue();
      node.getIorRepository().getEtherBridgeRef().deleteVlan(vlanId);
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Takes no argument; finalizePortProvisioning triggers it through the no-argument set().
   */
  class FinalizePortProvisioning extends NonCachedValue
  {
    public FinalizePortProvisioning( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected void setValue()
    {
      node.getIorRepository().getEtherBridgeRef().finalizePortProvisioning();
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Boxes each short id into a Short so the result can be compared by equals with the Short keys
   * of vlanMap in updateVlanStructure; a bridge list of {1, 5} becomes [Short 1, Short 5].
   */
  class VlanList extends NonCachedValue
  {
    public VlanList( NodeModelDelegate myNode, String msg )
    { super(myNode, msg); }
    protected Object getValue() throws UserException
    {
      short [] vlanList = node.getIorRepository().getEtherBridgeRef().getVlanList();
      ArrayList ret = new ArrayList();
      for( int i=0; i<vlanList.length; ++i )
        ret.add( new Short(vlanList[i]) );
      return ret;
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Returns the bridge's sVlanInfo array unchanged, with both ids and names; discoverVlans uses it
   * to name the models it builds at init.
   */
  class VlanInfoList extends NonCachedValue
  {
    public VlanInfoList( NodeModelDelegate myNode, String msg )
    { super(myNode, msg); }
    protected Object getValue() throws UserException
    {
      sVlanInfo [] vlanInfoList = node.getIorRepository().getEtherBridgeRef().getVlanInfoList();
      return vlanInfoList;
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Expects Object[]{sCircuitId, IntHolder, IntHolder}; the bridge writes the two end-port indices
   * into the holders as CORBA out parameters, so callers keep their own references to the holders
   * and read them after get returns.
   */
  class GetCircuitEndPorts extends NonCachedValue
  {
    public GetCircuitEndPorts( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected Object getValue(Object newValue) throws UserException
    {
      Object [] newValues = (Object [])newValue;
      sCircuitId cid = (sCircuitId)newValues[0];
      IntHolder port1Index = (IntHolder)newValues[1];
      IntHolder port2Index = (IntHolder)newValues[2];
      boolean ret = node.getIorRepository().getEtherBridgeRef().getCircuitEndPorts(cid, port1Index, port2Index);
      return new Boolean(ret);
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Returns the raw short tree ids; getValue is synchronized on this wrapper, so two concurrent
   * reads through it do not overlap.
   */
  class SpanningTreeList extends NonCachedValue
  {
    public SpanningTreeList( NodeModelDelegate myNode, String msg )
    { super(myNode, msg); }
    synchronized protected Object getValue() throws UserException
    {
      short [] ret = node.getIorRepository().getEtherBridgeRef().getSpanningTreeList();
      return ret;
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * setValue expects Object[]{sCircuitId, short[] vlanIds}, built by createCircuit.
   */
  class CreateCircuit extends NonCachedValue
  {
    public CreateCircuit( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected void setValue(Object newValue) throws UserException
    {
      Object [] newValues = (Object [])newValue;
      sCircuitId cid = (sCircuitId)newValues[0];
      short [] vlanIdList = (short [])newValues[1];
      node.getIorRepository().getEtherBridgeRef().createCircuit(cid, vlanIdList);
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Same Object[]{sCircuitId, short[]} layout as CreateCircuit, built by changeCircuit.
   */
  class ChangeCircuit extends NonCachedValue
  {
    public ChangeCircuit( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected void setValue(Object newValue) throws UserException
    {
      Object [] newValues = (Object [])newValue;
      sCircuitId cid = (sCircuitId)newValues[0];
      short [] vlanIdList = (short [])newValues[1];
      node.getIorRepository().getEtherBridgeRef().changeCircuit(cid, vlanIdList);
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * setValue expects a single sCircuitId.
   */
  class DeleteCircuit extends NonCachedValue
  {
    public DeleteCircuit( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected void setValue(Object newValue) throws UserException
    {
      sCircuitId cid = (sCircuitId)newValue;
      node.getIorRepository().getEtherBridgeRef().deleteCircuit(cid);
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Sends only the VLAN id list, with no circuit id, and boxes the bridge's boolean answer.
   */
  class CreateCircuitTest extends NonCachedValue
  {
    public CreateCircuitTest( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected Object getValue(Object newValue) throws UserException
    {
      short [] vlanIdList = (short [])newValue;
      return new Boolean(node.getIorRepository().getEtherBridgeRef().createCircuitTest(vlanIdList));
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Expects Object[]{sCircuitId, short[] vlanIds} and boxes the bridge's boolean answer.
   */
  class ChangeCircuitTest extends NonCachedValue
  {
    public ChangeCircuitTest( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected Object getValue(Object newValue) throws UserException
    {
      Object [] newValues = (Object [])newValue;
      sCircuitId cid = (sCircuitId)newValues[0];
      short [] vlanIdList = (short [])newValues[1];
      return new Boolean(node.getIorRepository().getEtherBridgeRef().changeCircuitTest(cid, vlanIdList));
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Expects a single sCircuitId and boxes the bridge's boolean answer.
   */
  class DeleteCircuitTest extends NonCachedValue
  {
    public DeleteCircuitTest( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected Object getValue(Object newValue) throws UserException
    {
      sCircuitId cid = (sCircuitId)newValue;
      return new Boolean(node.getIorRepository().getEtherBridgeRef().deleteCircuitTest(cid));
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Maps an Integer port index to the bridge's sBridgePortInfo; used by getCircuitEndPorts,
   * getPortStpId and getCircuitStpId.
   */
  class PortInfo extends NonCachedValue
  {
    public PortInfo( NodeModelDelegate myNode, String msg )
    { super(myNode, msg); }
    protected Object getValue(Object newValue) throws UserException
    {
      Integer idx = (Integer)newValue;
      return node.getIorRepository().getEtherBridgeRef().getPortInfo(idx.intValue());
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * Takes the short[] VLAN ids and boxes the bridge's boolean answer.
   */
  class CreatePointToPointCircuitTest extends NonCachedValue
  {
    public CreatePointToPointCircuitTest( NodeModelDelegate myNode, String msg )
    {
      super(myNode, msg);
    }
    protected Object getValue(Object newValue) throws UserException
    {
      short [] vlanIdList = (short [])newValue;
      return new Boolean(node.getIorRepository().getEtherBridgeRef().createPointToPointCircuitTest(vlanIdList));
    }
    public Object outer() { return EtherBridgeModel.this; }
  }

  /**
   * The constructor is private, so instances are obtained only through getInstance, which hands
   * the node delegate to this factory.
   */
  private static NodeSingletonFactory<EtherBridgeModel> sfactory = new NodeSingletonFactory<EtherBridgeModel>( EtherBridgeModel.class );
  private NodeModelDelegate nmd;
  public static EtherBridgeModel getInstance( NodeModelDelegate nmd )
  { return sfactory.getInstance(nmd); }

  /**
   * Only builds the wrappers and empty maps; no bridge call is made until init.
   */
  private EtherBridgeModel( NodeModelDelegate myNode )
  {
    super(myNode.getChildDebug(EtherBridgeModel.class));
    nmd = myNode;
    // Instance number used when registering with and leaving the dispatcher.
    index = 0;
    spanningTreeList = new SpanningTreeList( nmd, "EtherBridgeModel::spanningTreeList" );
    vlanList = new VlanList( nmd, "EtherBridgeModel::vlanList" );
    vlanInfoList = new VlanInfoList( nmd, "EtherBridgeModel::vlanInfoList" );
    createVlan = new CreateVlan( nmd, "EtherBridgeModel::createVlan" );
    deleteVlan = new DeleteVlan( nmd, "EtherBridgeModel::deleteVlan" );
    provAllPorts = new FinalizePortProvisioning(nmd, "EtherBridgeModel::provAllPorts");
    createCircuit = new CreateCircuit(nmd, "EtherBridgeModel::createCircuit");
    changeCircuit = new ChangeCircuit(nmd, "EtherBridgeModel::changeCircuit");
    deleteCircuit = new DeleteCircuit(nmd, "EtherBridgeModel::deleteCircuit");
    createCircuitTest = new CreateCircuitTest(nmd, "EtherBridgeModel::createCircuit");
    changeCircuitTest = new ChangeCircuitTest(nmd, "EtherBridgeModel::changeCircuit");
    deleteCircuitTest = new DeleteCircuitTest(nmd, "EtherBridgeModel::deleteCircuit");
    getCircuitEndPorts = new GetCircuitEndPorts(nmd, "EtherBridgeModel::getCircuitEndPorts");
    portInfo = new PortInfo(nmd, "EtherBridgeModel::getPortInfo");
    createPointToPointCircuitTest = new CreatePointToPointCircuitTest(nmd, "EtherBridgeModel::createPointToPointCircuitTest");
    vlanMap = new TreeMap();
    spanningTreeMap = new TreeMap();
    etherPmModel = EtherPmModel.getInstance( nmd );
    dispatcher = null;
  }

  /**
   * Order matters: both maps are filled and their models initialized before this model registers
   * with the dispatcher, so an event that runs updateStructure diffs against the discovered set
   * and not against empty maps. Observers are told ADDED only after everything, including the PM
   * model, is initialized.
   */
  public void init()
  {
    super.init0();
    if(db.on())db.println("EtherBridgeModel::init");
    // initializeVlans locks vlanMap again inside this block; Java monitors are reentrant, so the
    // nested lock does not deadlock.
    synchronized( vlanMap )
    {
      discoverVlans( vlanMap );
      initializeVlans();
    }
    synchronized( spanningTreeMap )
    {
      discoverSpanningTree( spanningTreeMap );
      initializeSpanningTreeModels();
    }
    dispatcher = getNodeModelDelegate().getDispatcher();
    if( dispatcher != null )
      dispatcher.addObserver(ObjectType.ObjectEtherBridge,index,this);
    etherPmModel.init();
    setChanged();
    notifyObservers(ModelUpdateType.ADDED); // Added
  }

  public INodeModel getNodeModel()
  {
    return getNodeModelDelegate();
  }

  public NodeModelDelegate getNodeModelDelegate()
  { return nmd; }

  private void disposeEtherPmModel()
  {
    etherPmModel.dispose();
  }

  /**
   * Fills the given map with one VlanModel per entry of the bridge's VLAN info list, keyed by
   * Short id; models are not initialized here. A UserException is logged and not reported to the
   * caller, which then carries on with whatever the map holds.
   */
  private void discoverVlans( Map vlanMap )
  {
    sVlanInfo [] vlanInfoList = null;
    try
    {
      // The local array shadows the field of the same name, so the wrapper has to be reached
      // through this.
      vlanInfoList = (sVlanInfo [])this.vlanInfoList.get();
      for( int i=0; i<vlanInfoList.length; ++i )
      {
        VlanModel vlan = 
          new VlanModel( nmd, vlanInfoList[i].vlanId,
                              vlanInfoList[i].vlanName );
        vlanMap.put( new Short(vlanInfoList[i].vlanId), vlan );
      }
    }
    catch( org.omg.CORBA.UserException e )
    {
      db.println("EtherBridgeModel.discoverVlans(): CORBA user exception");
      SDebug.printStackTrace(e);
    }
  }

  /**
   * Returns false when the list could not be read.
   */
  private boolean discoverSpanningTree( Map spanningTreeMap )
  {
    // Fills the given map with a new, uninitialized SpanningTreeModel per tree id; the caller
    // decides which ones get init.
    short [] spanningTreeList = null;
    try
    {
      // As in discoverVlans, the local array shadows the wrapper field, hence this.
      spanningTreeList = (short [])this.spanningTreeList.get();
      for( int i=0; i<spanningTreeList.length; ++i )
      {
        SpanningTreeModel spanningTree = 
          new SpanningTreeModel( nmd, spanningTreeList[i] );
        spanningTreeMap.put( new Short(spanningTreeList[i]), spanningTree );
      }
    }
    catch( org.omg.CORBA.UserException e )
    {
      db.println("EtherBridgeModel.discoverSpanningTree(): CORBA user exception");
      SDebug.printStackTrace(e);
      return false;
    }
    return true;
  }

  /**
   * Initializes every discovered VLAN model under the map lock.
   */
  private void initializeVlans()
  {
    synchronized( vlanMap )
    {
      Iterator i = vlanMap.values().iterator();
      while( i.hasNext() )
      {
        VlanModel vlanModel = (VlanModel)i.next();
        vlanModel.init();
      }
    }
  }

  private void initializeSpanningTreeModels()
  {
    synchronized( spanningTreeMap )
    {
      Iterator i = spanningTreeMap.values().iterator();
      while( i.hasNext() )
      {
        SpanningTreeModel stpModel = (SpanningTreeModel)i.next();
        stpModel.init();
      }
    }
  }

  /**
   * Destroys each model and then clears the map, so no destroyed model stays reachable through
   * vlanMap.
   */
  private void destroyVlans()
  {
    synchronized( vlanMap )
    {
      Iterator i = vlanMap.values().iterator();
      while( i.hasNext() )
      {
        VlanModel vlanModel = (VlanModel)i.next();
        vlanModel.destroy();
      }
      vlanMap.clear();
    }
  }

  /**
   * Same pattern as destroyVlans for the spanning-tree models.
   */
  private void destroySpanningTreeModels()
  {
    synchronized( spanningTreeMap )
    {
      Iterator i = spanningTreeMap.values().iterator();
      while( i.hasNext() )
      {
        SpanningTreeModel stpModel = (SpanningTreeModel)i.next();
        stpModel.destroy();
      }
      spanningTreeMap.clear();
    }
  }

  /**
   * A null list returns false without calling the bridge. Ids are sent in array order; the four
   * specific IDL exceptions are rethrown as model exceptions, and any other UserException is
   * logged and gives false.
   */
  public boolean createPointToPointCircuitTest( IVlanModel [] vlanList ) 
	  throws NoSuchVlan, NoMoreSpanningTree, VlanSpanningTreeViolation, NoSuchCircuit  
  {
    if( vlanList == null ) return false;
    short [] idList = new short[vlanList.length];
    for( int i=0; i<vlanList.length; ++i )
      idList[i] = vlanList[i].getId();
    Boolean result = null;
    try
    {
      result = (Boolean)createPointToPointCircuitTest.get(idList);
    }
    catch(xNoSuchVlan nsf)
      { throw new NoSuchVlan(nsf); }
    catch(xNoMoreSpanningTree nmb)
      { throw new NoMoreSpanningTree(nmb); }
    catch(xVlanSpanningTreeViolation vio)
      { throw new VlanSpanningTreeViolation(vio); }
    catch(xNoSuchCircuit ns)
      { throw new NoSuchCircuit(ns); }
    catch( org.omg.CORBA.UserException e )
    {
      db.println("user exception in createPointToPointCircuitTest");
      SDebug.printStackTrace(e);
      return false;
    }
	  return result.booleanValue();
  }

  public EtherPmModel getEtherPmModel()
  {
    return etherPmModel;
  }
  public EtherPmModel getEtherPm()
  {
    return getEtherPmModel();
  }

  public IVlanProfileModel getVlanProfileModel()
  {
    return null;
  }

  /**
   * Destroys the base model first, then the PM model.
   */
  public void destroy()
  {
    super.destroy();
    etherPmModel.destroy();
  }

  /**
   * Leaves the dispatcher first, so update is no longer driven by events while the child models
   * are destroyed; then VLANs, spanning trees, the PM model and finally the base class are
   * disposed.
   */
  public void dispose()
  {
    if(db.on())db.println("EtherBridgeModel::dispose");
    if( dispatcher != null )
    {
      dispatcher.deleteObserver(ObjectType.ObjectEtherBridge,index,this);
      dispatcher = null;
    }
    destroyVlans();
    destroySpanningTreeModels();
	  disposeEtherPmModel();
    super.dispose();
  }

  /**
   * The method declares no checked exception, so whatever doUnknown returns for a UserException
   * must be unchecked; it is thrown instead of being logged.
   */
  public void finalizePortProvisioning()
  {
    final String subClassName = "finalizePortProvisioning";
    db.fine("EtherBridgeModel::"+subClassName);
    try
    {
      provAllPorts.set();
    }
    catch(org.omg.CORBA.UserException e)
    {
      throw NodeModelDelegate.doUnknown(db, subClassName, e);
    }
  }

  /**
   * Returns a new array of the current models in ascending tree-id order; changes to the array do
   * not affect the map.
   */
  public SpanningTreeModel [] getSpanningTreeList()
  {
    final String subClassName = "getSpanningTreeList";
    db.fine("EtherBridgeModel::"+subClassName);
    return (SpanningTreeModel [])spanningTreeMap.values().toArray(new SpanningTreeModel[0]);
  }

  /**
   * For createVlan(10, "sales") the wrapper receives Object[]{Short 10, "sales"}. On success
   * updateStructure re-reads the bridge, so vlanMap gains the new model and observers receive
   * ADDED; a general UserException is logged and returns before that refresh.
   */
  public void createVlan( short vlanId, String vlanName )
	  throws VlanIdOutOfRange, NoMoreVlan, DuplicateVlan, VlanNameTooLong
  {
    try
    {
      Object [] newValue = new Object[2];
      newValue[0] = new Short(vlanId);
      newValue[1] = vlanName;
      createVlan.set(newValue);
    }
    catch( xVlanIdOutOfRange idre )
    { throw new VlanIdOutOfRange(idre); }
    catch( xNoMoreVlan smv )
    { throw new NoMoreVlan(smv); }
    catch( xDuplicateVlan dupvlan )
    { throw new DuplicateVlan(dupvlan); }
    catch( xVlanNameTooLong vli )
    { throw new VlanNameTooLong(vli); }
    catch( org.omg.CORBA.UserException e )
    {
      db.println("user exception in createVlan");
      SDebug.printStackTrace(e);
      return;
    }
    updateStructure();
  }

  /**
   * Only asks the bridge to delete; vlanMap keeps the model until updateStructure or removeVlan
   * drops it. A general UserException is printed and the method returns normally.
   */
  public void deleteVlan( short vlanId )
	throws VlanInUse, NoSuchVlan
  {
    try
    {
      Object newValue = new Object();
      newValue = new Short(vlanId);
      deleteVlan.set(newValue);
    }
    catch( xVlanInUse ui )
    { throw new VlanInUse(ui); }
    catch( xNoSuchVlan nsv )
    { throw new NoSuchVlan(nsv); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
  }

  /**
   * A null list fails with NullPointerException at its length, before any bridge call. VLAN ids
   * are sent in array order; this method does not refresh vlanMap or spanningTreeMap, and a
   * general UserException is printed and swallowed.
   */
  public void createCircuit( ICircuitId cid, IVlanModel [] vlanModelList )
  throws NoMoreEtherCircuit, NoMoreSpanningTree, NoSuchVlan, 
         VlanSpanningTreeViolation, DuplicateCircuit
  {
    short [] vlanList = new short[vlanModelList.length]; 
    sCircuitId circuitId = CircuitIdFactory.getCircuitId(cid);
    for( int i=0; i<vlanModelList.length; ++i )
    {
      IVlanModel vlanModel = vlanModelList[i];
      vlanList[i] = vlanModel.getId();
    }
    try
    {
      Object [] newValue = new Object[2];
      newValue[0] = circuitId;
      newValue[1] = vlanList;
      createCircuit.set(newValue);
    }
    catch( xNoMoreEtherCircuit me )
    { throw new NoMoreEtherCircuit(me); }
    catch( xNoMoreSpanningTree se )
    { throw new NoMoreSpanningTree(se); }
    catch( xNoSuchVlan nsv )
    { throw new NoSuchVlan(nsv); }
    catch( xVlanSpanningTreeViolation vsv )
    { throw new VlanSpanningTreeViolation(vsv); }
    catch( xDuplicateCircuit dc )
    { throw new DuplicateCircuit(dc); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
  }

  /**
   * Same id packing and exception mapping as createCircuit, with NoSuchCircuit instead of the
   * create-only errors.
   */
  public void changeCircuit( ICircuitId cid, IVlanModel [] vlanModelList )
	throws VlanSpanningTreeViolation, NoMoreSpanningTree, 
	       NoSuchVlan, NoSuchCircuit
  {
    sCircuitId circuitId = CircuitIdFactory.getCircuitId(cid);
    short [] vlanList = new short[vlanModelList.length]; 
    for( int i=0; i<vlanModelList.length; ++i )
    {
      IVlanModel vlanModel = vlanModelList[i];
      vlanList[i] = vlanModel.getId();
    }
    try
    {
      Object [] newValue = new Object[2];
      newValue[0] = circuitId;
      newValue[1] = vlanList;
      changeCircuit.set(newValue);
    }
    catch( xVlanSpanningTreeViolation vsv )
    { throw new VlanSpanningTreeViolation(vsv); }
    catch( xNoMoreSpanningTree se )
    { throw new NoMoreSpanningTree(se); }
    catch( xNoSuchVlan nsv )
    { throw new NoSuchVlan(nsv); }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
  }

  /**
   * The holders start at 0 and are filled by the bridge; the result is the bridge's boolean,
   * unless reading port info afterwards fails, in which case false is returned.
   */
  public boolean getCircuitEndPorts( ICircuitId circuitId, 
                                     IBridgePortInfo port1Info, 
                                     IBridgePortInfo port2Info )
    throws NoSuchCircuit
  {
    Boolean ret = null;
    IntHolder port1Index = new IntHolder(0);
    IntHolder port2Index = new IntHolder(0);
    sCircuitId id = CircuitIdFactory.getCircuitId(circuitId);
    sBridgePortInfo tempPort1Info = new sBridgePortInfo();
    sBridgePortInfo tempPort2Info = new sBridgePortInfo();
    Object [] newValue = new Object[3];
    newValue[0] = id;
    newValue[1] = port1Index;
    newValue[2] = port2Index;
    try
    {
      ret = (Boolean)getCircuitEndPorts.get(newValue);
    }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    {
      db.println("user exception in getCircuitEndPorts");
      SDebug.printStackTrace(e);
      return false;
    }
    // Index 0 is taken as no port, so port info is read only when both ends are non-zero; if
    // either is 0 the bridge's answer is returned without these reads.
    if( port1Index.value != 0 && port2Index.value != 0 )
    {
      try
      {
        sBridgePortInfo pinfo1Temp = (sBridgePortInfo)portInfo.get(new Integer(port1Index.value));
        copyPortInfo(tempPort1Info,pinfo1Temp);
        sBridgePortInfo pinfo2Temp = (sBridgePortInfo)portInfo.get(new Integer(port2Index.value));
        copyPortInfo(tempPort2Info,pinfo2Temp);
      }
      catch( org.omg.CORBA.UserException e )
      {
        db.println("user exception in getCircuitEndPorts/copyPortInfo");
        SDebug.printStackTrace(e);
        return false;
      }
    }
    return ret.booleanValue();
  }

  /**
   * Copies these nine fields from one struct to the other; any other field of the target keeps its
   * value.
   */
  private void copyPortInfo( sBridgePortInfo to, sBridgePortInfo from )
  {
    to.macAddr = from.macAddr;
    to.portId = from.portId;
    to.portState = from.portState;
    to.spanningTreeInstance = from.spanningTreeInstance;
    to.stpDesignatedBridge = from.stpDesignatedBridge;
    to.stpDesignatedCost = from.stpDesignatedCost;
    to.stpDesignatedPort = from.stpDesignatedPort;
    to.stpDesignatedRoot = from.stpDesignatedRoot;
    to.stpForwardTransitions = from.stpForwardTransitions;
  }

  /**
   * Converts the id and asks the bridge to delete the circuit; VlanInUse and NoSuchCircuit are
   * rethrown, other user exceptions are printed and swallowed.
   */
  public void deleteCircuit( ICircuitId cid )
	throws VlanInUse, NoSuchCircuit
  {
    sCircuitId circuitId = CircuitIdFactory.getCircuitId(cid);
    try
    {
      Object newValue = new Object();
      newValue = circuitId; 
      deleteCircuit.set(newValue);
    }
    catch( xVlanInUse vi )
    { throw new VlanInUse(vi); }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
  }

  /**
   * Sends only the VLAN ids and returns the bridge's verdict; any other UserException is printed
   * and the method falls through to false.
   */
  public boolean createCircuitTest( IVlanModel [] vlanModelList )
  throws NoMoreEtherCircuit, NoMoreSpanningTree, NoSuchVlan,
         VlanSpanningTreeViolation, DuplicateCircuit
  {
    short [] vlanList = new short[vlanModelList.length]; 
    for( int i=0; i<vlanModelList.length; ++i )
    {
      IVlanModel vlanModel = vlanModelList[i];
      vlanList[i] = vlanModel.getId();
    }
    try
    {
      Object newValue = new Object();
      newValue = vlanList;
      Boolean result = (Boolean)createCircuitTest.get(newValue);
      return result.booleanValue();
    }
    catch( xNoMoreEtherCircuit me )
    { throw new NoMoreEtherCircuit(me); }
    catch( xNoMoreSpanningTree se )
    { throw new NoMoreSpanningTree(se); }
    catch( xNoSuchVlan nsv )
    { throw new NoSuchVlan(nsv); }
    catch( xVlanSpanningTreeViolation vsv )
    { throw new VlanSpanningTreeViolation(vsv); }
    catch( xDuplicateCircuit dc )
    { throw new DuplicateCircuit(dc); }
    catch( org.omg.CORBA.UserException e )
    {
      SDebug.printStackTrace(e);
    }
    return false;
  }

  /**
   * Like createCircuitTest but sends the circuit id with the VLAN ids; a general UserException
   * ends in false.
   */
  public boolean changeCircuitTest( ICircuitId cid, IVlanModel [] vlanModelList )
  throws VlanSpanningTreeViolation, NoMoreSpanningTree, NoSuchVlan, NoSuchCircuit
  {
    short [] vlanList = new short[vlanModelList.length]; 
    sCircuitId circuitId = CircuitIdFactory.getCircuitId(cid);
    for( int i=0; i<vlanModelList.length; ++i )
    {
      IVlanModel vlanModel = vlanModelList[i];
      vlanList[i] = vlanModel.getId();
    }
    try
    {
      Object [] newValue = new Object[2];
      newValue[0] = circuitId; 
      newValue[1] = vlanList;
      Boolean result = (Boolean)changeCircuitTest.get(newValue);
      return result.booleanValue();
    }
    catch( xVlanSpanningTreeViolation vsv )
    { throw new VlanSpanningTreeViolation(vsv); }
    catch( xNoMoreSpanningTree se )
    { throw new NoMoreSpanningTree(se); }
    catch( xNoSuchVlan nsv )
    { throw new NoSuchVlan(nsv); }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
    return false;
  }

  /**
   * Returns the bridge's answer for deleting this circuit; a general UserException ends in false.
   */
  public boolean deleteCircuitTest( ICircuitId cid )
  throws VlanInUse, NoSuchCircuit
  {
    sCircuitId circuitId = CircuitIdFactory.getCircuitId(cid);
    try
    {
      Boolean result = (Boolean)deleteCircuitTest.get(circuitId);
      return result.booleanValue();
    }
    catch( xVlanInUse vi )
    { throw new VlanInUse(vi); }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    { SDebug.printStackTrace(e); }
    return false;
  }

  /**
   * Returns a new array of the local VLAN models in ascending id order, without asking the bridge.
   */
  public IVlanModel [] getVlanList()
  {
    if(db.on())db.println("EtherBridgeModel::getVlanList");
    return (IVlanModel [])vlanMap.values().toArray(new IVlanModel[0]);
  }

  /**
   * Looks only in vlanMap, so an id with no model, say 99, gives null rather than a bridge call.
   */
  public String getVlanName( short vlanId )
  {
    String ret = null;
    VlanModel vm = (VlanModel)(vlanMap.get( new Short(vlanId) ));
    if( vm != null )
      ret = vm.getName();
    return ret;
  }

  /**
   * Reads the id list from the bridge each time. On a UserException an empty list comes back, and
   * updateVlanStructure then treats every VLAN in vlanMap as deleted.
   */
  public Collection getVlanIdList()
  {
    try
    {
      Collection ret = (Collection)vlanList.get();
      return ret;
    }
    catch( org.omg.CORBA.UserException e )
    {
      SDebug.printStackTrace(e);
    }
    return new ArrayList();
  }

  /**
   * Only drops the map entry; the removed model is not destroyed here.
   */
  public void removeVlan( IVlanModel vlanModel )
  {
    Object val = null;
    synchronized( vlanMap )
    { val = vlanMap.remove( new Short(vlanModel.getId()) ); }
    if(db.on())db.println("In removeVlan Deleted "+val);
  }

  /**
   * getIndex gives an int and is cast to short before boxing, because an Integer key never equals
   * a Short key; for index 3 the key removed is Short 3.
   */
  public void removeSpanningTree( SpanningTreeModel stpModel )
  {
    Object val = null;
    // keys of spanningTreeMap are Short
    synchronized( spanningTreeMap )
    { val = spanningTreeMap.remove( new Short((short)stpModel.getIndex()) ); }
    if(db.on())db.println("In removeSpanningTree Deleted "+val);
  }

  /**
   * The first element is the port's untagged VLAN model, followed by the models for its tagged ids
   * in the order the port gives them; an id with no model in vlanMap is logged and skipped. For
   * ids {10, 20} with only 10 known, the result is [untagged, VLAN 10]. Any exception gives an
   * empty array; a null or non-Ethernet port gives IllegalArgumentException, since instanceof is
   * false for null.
   */
  public IVlanModel [] getPortVlanList( IPortModel pm ) 
	throws IllegalArgumentException
  {
    if(db.on())db.println("EtherBridgeModel::getPortVlanList");
    IVlanModel [] ret = null;
    if(pm instanceof EtherPortModel)
    {
      try {
        EtherPortModel ep = (EtherPortModel)pm;
        short [] vlanIds = ep.getPortVlanIDs();
        IVlanModel vtagging = ep.getPortVlanTagging();
        List vms = new LinkedList();
        vms.add(vtagging);
        for( int i=0; i<vlanIds.length; ++i )
        {
          IVlanModel vm = (IVlanModel)(vlanMap.get(new Short(vlanIds[i])));
          if( vm == null )
          {
            db.println("Can't find vlan model for id="+vlanIds[i]);
            continue;
          }
          vms.add(vm);
        }
        ret = (IVlanModel [])(vms.toArray(new IVlanModel[0]));
        if(db.on())
        {
          db.println("Vlan list for slot="+ep.getSlot()+
                             " port="+PortHelper.getConcatenatedString(ep.getPortNum())+
                             " [first is untagged vlan]");
          for( int i=0; i<ret.length; ++i )
            db.println("   "+ret[i]);
        }
      }
      catch( Exception ue )
      {
        SDebug.printStackTrace(ue);
        ret = new VlanModel[0];
      }
    }
    else
      throw new IllegalArgumentException(pm+" is not an EtherPortModel.");
    return ret;
  }

  /**
   * Reads the port's bridge info by its index and returns its spanning-tree instance, or -1 if
   * anything throws; a null or non-Ethernet port gives IllegalArgumentException.
   */
  public int getPortStpId( IPortModel pm )
  {
    int ret = -1;
    if(pm instanceof EtherPortModel)
    {
      try {
        EtherPortModel pportModel = (EtherPortModel)pm;
        sBridgePortInfo pinfo = (sBridgePortInfo)portInfo.get(new Integer(pportModel.getIndex()));
        ret = (int)pinfo.spanningTreeInstance;
      }
      catch(Exception ue)
      {
        SDebug.printStackTrace(ue);
        ret = -1;
      }
    }
    else
      throw new IllegalArgumentException("Not an EtherPortModel:"+pm);
    return ret;
  }

  /**
   * Each descendant is cast to IPortModel, so every one the chassis returns for this type code
   * must implement it; only Ethernet ports whose admin info has stpEnabled set are kept.
   */
  public IPortModel [] getStpFrontPorts()
  {
    List l = new LinkedList();
    Iterator i = getNodeModelDelegate().getNcChassis().getDescendantsOfClassType(7).iterator();
    while( i.hasNext() )
    {
      IPortModel pm = (IPortModel)i.next();
      if( pm instanceof EtherPortModel )
      {
        EtherPortModel epm = (EtherPortModel)pm;
        sBridgePortAdminInfo_2_2 epai = epm.getBridgePortAdminInfo();
        if( epai.stpEnabled != false )
          l.add(epm);
      }
    }
    return (IPortModel [])(l.toArray(new IPortModel[0]));
  }

  /**
   * Reads the tree from the first non-zero end port, preferring port 1: with port1 = 0 and port2 =
   * 12 it returns port 12's spanningTreeInstance. Both zero, or any general UserException, gives
   * -1.
   */
  public int getCircuitStpId( ICircuitId circuitId )
  throws NoSuchCircuit
  {
    IntHolder port1Index = new IntHolder(0);
    IntHolder port2Index = new IntHolder(0);
    sCircuitId id = CircuitIdFactory.getCircuitId(circuitId);
    sBridgePortInfo tempPort1Info = new sBridgePortInfo();
    sBridgePortInfo tempPort2Info = new sBridgePortInfo();
    Object [] newValue = new Object[3];
    newValue[0] = id;
    newValue[1] = port1Index;
    newValue[2] = port2Index;
    try
    {
      // Only the filled holders are used; the boolean answer is not read.
      this.getCircuitEndPorts.get(newValue);
    }
    catch( xNoSuchCircuit nc )
    { throw new NoSuchCircuit(nc); }
    catch( org.omg.CORBA.UserException e )
    {
      SDebug.printStackTrace(e);
      return -1;
    }
    sBridgePortInfo pInfo = null;
    int portIndex = port1Index.value;
    if( portIndex == 0 )
      portIndex = port2Index.value;
    if( portIndex == 0 )
    {
      db.println("getCircuitEndPorts returned 2 null indices for "+circuitId);
      return -1;
    }
    try
    { pInfo = (sBridgePortInfo)this.portInfo.get(new Integer(portIndex)); }
    catch( org.omg.CORBA.UserException e )
    {
      SDebug.printStackTrace(e);
      return -1;
    }
    return pInfo.spanningTreeInstance;
  }

  /**
   * For CmsObservable sources, arg must be an IObjectMessageInfo, or the cast throws. Update type
   * 1 is forwarded to observers as CHANGED, 2 re-diffs both maps through updateStructure, and 0 or
   * any other value is ignored; other observables are only logged.
   */
  public void update( Observable obj, Object arg )
  {
    if( db.on() )db.println("EtherBridgeModel::update");
    if( obj instanceof CmsObservable )
    {
      int updateType = -1;
          IObjectMessageInfo om = (IObjectMessageInfo)arg;
      updateType = om.getUpdateType();
      if( db.on() )db.println("update(): this="+toString()+", From="+obj+", arg="+EnumStrings.getStrings(eUpdateType.class)[updateType]);
      switch( updateType )
      {
      case 1:
        // Changed
        {
          setChanged();
          notifyObservers(ModelUpdateType.CHANGED);
        }
        break;
      case 2:
        // Added
        {
          if( db.on() )
            db.println("Making structural changes.");
          updateStructure();
        }
    
        break;
      case 0:
      default:
        {
          // Do nothing
        }
        break;
      } // end switch
    } // end CmsObservable
    else
    {
      if( db.on() )
        db.println("update(): Unrecognized Observable = "+obj+", arg = "+arg);
    }
  }

  /**
   * Both updates are called before the test, so neither is skipped by the ||. Observers get one
   * ADDED notice when either update added a model; only additions set these flags, so a pass that
   * only removes models sends no notice.
   */
  private void updateStructure()
  {
    boolean vlanModifiedAndSocketNotify = updateVlanStructure();
    boolean spanModifiedAndSocketNotify = updateSpanningTreeStructure();
    if( vlanModifiedAndSocketNotify || spanModifiedAndSocketNotify )
    {
      if( db.on() )
        db.println("Sending UpdateStructure");
      setChanged();
      notifyObservers(ModelUpdateType.ADDED);
    }
  }
  /**
   * Diffs vlanMap keys against the bridge's current id list. With keys {1, 5} and bridge ids {1,
   * 7}, VLAN 7 is built, initialized and put, VLAN 5 is removed and then destroyed, and the result
   * is true.
   */
  private boolean updateVlanStructure()
  {
    boolean modifiedAndSocketNotify = false;

    if( db.on() ) db.println("Enter updateVlanStructure()");
    //Update Vlan Structure
    synchronized( vlanMap )
    {
      Collection currentlyAvlVlanIds = getVlanIdList();
      //getAddedObjects
      Collection addedObjects = getAddedObjects( vlanMap.keySet(), 
                                                 currentlyAvlVlanIds );
    
      //getDeletedObjects
      Collection deletedObjects = getDeletedObjects( vlanMap.keySet(),
                                                     currentlyAvlVlanIds );
      if( db.on() ) db.println("No of added Vlans " + addedObjects.size() );
      if( db.on() ) db.println("No of deleted Vlans" + deletedObjects.size() );
      //Add Vlans to vlanMap
      Iterator it = addedObjects.iterator();
      while( it.hasNext() )
      {
        short iid = ((Short)it.next()).shortValue();
        VlanModel vm = new VlanModel( nmd, iid );
        vm.init();
        if( db.on() ) db.println("Found a new Vlan adding it " + vm );
        vlanMap.put( new Short(iid), vm );
        modifiedAndSocketNotify = true;
      }
      //Remove Vlans from vlanMap
      it = deletedObjects.iterator();
      while( it.hasNext() )
      {
        short did = ((Short)it.next()).shortValue();
        VlanModel vm = (VlanModel)vlanMap.get( new Short(did) );
        if( db.on() ) db.println("Deleting a Vlan " + vm );
        vlanMap.remove( new Short(did) );
        vm.destroy();
      }
    }
    if( db.on() ) db.println("Exit UpdateVlanStructure()");
    return modifiedAndSocketNotify;
  }

  /**
   * Discovers into a scratch HashMap, building a fresh model for every id on the bridge; only the
   * ones with new ids are initialized and moved into spanningTreeMap, the rest are left unused.
   * Known trees missing from the bridge are removed and destroyed.
   */
  private boolean updateSpanningTreeStructure()
  {
    boolean modifiedAndSocketNotify = false;
    HashMap hmap = new HashMap();

    if( db.on() ) db.println("Enter updateVlanStructure()");

    //Update SpanningTree Structure
    synchronized( spanningTreeMap )
    {
      // If the list cannot be read, spanningTreeMap is left untouched and no change is reported;
      // the return releases the lock.
      if( !discoverSpanningTree(hmap) )
        return false;
      //getAddedObjects
      Collection addedObjects = getAddedObjects( spanningTreeMap.keySet(), 
                                                 hmap.keySet() );
    
      //getDeletedObjects
      Collection deletedObjects = getDeletedObjects( spanningTreeMap.keySet(),
                                                     hmap.keySet() );
      if( db.on() ) db.println("No of added SpanningTree " + addedObjects.size() );
      if( db.on() ) db.println("No of deleted SpanningTree" + deletedObjects.size() );
      //Add STP Models to spanningTreeMap
      Iterator it = addedObjects.iterator();
      while( it.hasNext() )
      {
        Short iid = (Short)it.next();
        SpanningTreeModel stpModel = (SpanningTreeModel)hmap.get(iid);
        stpModel.init();
        if( db.on() ) db.println("Found a new SpanningTree adding it " + stpModel );
        spanningTreeMap.put( iid, stpModel );
        modifiedAndSocketNotify = true;
      }
      //Remove STP Models from spanningTreeMap
      it = deletedObjects.iterator();
      while( it.hasNext() )
      {
        Short iid = (Short)it.next();
        SpanningTreeModel stpModel = (SpanningTreeModel)spanningTreeMap.get(iid);
        if( db.on() ) db.println("Deleting a Vlan " + stpModel );
        spanningTreeMap.remove( iid );
        stpModel.destroy();
      }
    }
    if( db.on() ) db.println("Exit UpdateVlanStructure()");
    return modifiedAndSocketNotify;
  }

  /**
   * Returns the ids in newlyAvl but not in currentlyAvl, compared with equals. Working on a copy
   * matters: currentlyAvl is often a live keySet, and removeAll on such a view would remove the
   * map's own entries.
   */
  private Collection getAddedObjects( Collection currentlyAvl, 
                                      Collection newlyAvl )
  {
    Set set3 = new HashSet(newlyAvl);
    set3.removeAll(currentlyAvl);
    return set3;
  }
  /**
   * Returns the ids in currentlyAvl but not in newlyAvl, again on a copy so a live keySet passed
   * in is left unchanged.
   */
  private Collection getDeletedObjects( Collection currentlyAvl, 
                                        Collection newlyAvl )
  {
    Set set3 = new HashSet(currentlyAvl);
    set3.removeAll(newlyAvl);
    return set3;
  }
  /**
   * Copies the six shared fields and fills the two fields the older struct lacks with fixed
   * values: qosEnabled true and encapsulation NONLEX.
   */
  public sBridgePortAdminInfo_2_2 convertBridgePortAdminInfo_2_2( sBridgePortAdminInfo obj )
  {
    final boolean qosEnabled_2_2 = true;
    sBridgePortAdminInfo_2_2 stobj = new sBridgePortAdminInfo_2_2(
      obj.portEnabled,
      obj.stpPriority,
      obj.stpPathCost,
      obj.queuingPriority,
      obj.broadcastLimit,
      obj.cir,
      qosEnabled_2_2,
      eEncapsulationType.NONLEX);
    return stobj;
  }
  /**
   * Copies the six shared fields; qosEnabled and the encapsulation type of the newer struct are
   * dropped.
   */
  public sBridgePortAdminInfo convertBridgePortAdminInfo( sBridgePortAdminInfo_2_2 obj )
  {
    sBridgePortAdminInfo stobj = new sBridgePortAdminInfo(
      obj.portEnabled,
      obj.stpPriority,
      obj.stpPathCost,
      obj.queuingPriority,
      obj.broadcastLimit,
      obj.cir);
    return stobj;
  }
}
