/*
 * Presents the node's LMP product configuration as a model over a cached remote value, handed out
 * by getInstance through a static NodeSingletonFactory since the constructor is private. init
 * registers the model with the node's event dispatcher and primes the cache; an update event of
 * type 1 refreshes the cache, marks the model changed and passes on to the base class. The typed
 * getters all read through get(), which turns xLmpException into LmpException and routes other
 * CORBA user exceptions through the node delegate. dispose undoes init's registration and releases
 * the cache.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.eProductConfigOperationalState;
import sellatix.cms.idl.Lmp.eWdmRoleType;
import sellatix.cms.idl.Lmp.sProductConfigAttrs;
import sellatix.cms.idl.Lmp.sProductConfigResp;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class LmpModel extends Model {

  private static NodeSingletonFactory<LmpModel> sfactory =
    new NodeSingletonFactory<LmpModel> (LmpModel.class);

  private static final ObjectType _eventType = ObjectType.ObjectSystem;

  private NodeModelDelegate _nmd;
  private EventDispatcher _dispatcher;
  private Value _value;

  private class Value extends CachedValue {
    public Value (NodeModelDelegate nmd, String name) {
      super (nmd, name);
    }
    /**
     * Fetches the whole product configuration from the node's LMP manager whenever the cache
     * wrapper needs a fresh copy.
     */
    protected Object getValue () throws xLmpException {
      return getLmpMgrRef ().getProductConfig ();
    }
    /**
     * After the write, the cache is refreshed so later reads return the configuration as the
     * manager now holds it instead of the copy from before the write.
     */
    protected void setValue (Object attrs) throws xLmpException {
      getLmpMgrRef ().setProductConfig ((sProductConfigAttrs)attrs);
      _value.update ();
    }
    public Object outer () { return LmpModel.this; }
  }

  private LmpModel (NodeModelDelegate nmd) {
    super (nmd.getChildDebug (LmpModel.class));
    _nmd = nmd;
    _dispatcher = null;
    index = 0;
    _value = new Value (_nmd, "Lmp::General");
  }

  General getLmpMgrRef () {
    return _nmd.getIorRepository ().getLmpMgrRef ();
  }

  public INodeModel getNodeModel () { return _nmd; }

  /**
   * The dispatcher is looked up only while none is held; if the node has none yet, event
   * registration is skipped but the cache is still initialised.
   */
  public void init () { 
    if (_dispatcher == null)
      _dispatcher = _nmd.getDispatcher();
    if (_dispatcher != null)
      _dispatcher.addObserver (_eventType, 8, this);
    _value.init ();
    if (db.on ())
      db.println ("init(" + this + ")");					
    super.init0 ();
  }

  /**
   * The cache is refreshed before setChanged so anything the base class notifies reads the new
   * values.
   */
  protected void updateLocal () {

    if (db.on ())
      db.println ("updateLocal(" + this + ")");
    _value.update ();
    setChanged ();
    super.updateLocal ();
  }

  public void update (Observable o, Object arg) {
    if (db.on ())
      db.println ("update(" + this + ", arg=" + arg + ", from=" + o + ")");
    if ((o instanceof CmsObservable) && (arg instanceof ObjectMessageInfo))
      switch (((ObjectMessageInfo)arg).getUpdateType ()) {
      case 1:
	updateLocal ();
	break;
      }    
  }

  public void dispose () {
    // Clearing the dispatcher makes a second dispose skip deregistration.
    if (_dispatcher != null) {
      _dispatcher.deleteObserver (_eventType, 8, this);
      _dispatcher = null;
    }
    _value.dispose ();
    if (db.on ())
      db.println ("dispose(" + this + ")");					
    super.dispose ();
  }

  public void destroy () {
    if (db.on ())
      db.println ("destroy(" + this + ")");					
    super.destroy ();
  }

  /**
   * Every accessor calls this separately, so two getters called in a row may read different
   * snapshots if an update lands between them.
   */
  private sProductConfigResp get () throws LmpException {
    try {
      return (sProductConfigResp) _value.get ();
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch (UserException e) {
      throw _nmd.doUnknown (db, "get", e);
    }
  }

  public void set (sProductConfigAttrs attrs) throws LmpException {
    try {
      _value.set (attrs);
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch (UserException e) {
      throw _nmd.doUnknown (db, "set", e);
    }
  }

  public boolean isEnabled () throws LmpException {
    return get().attrs.enabled; 
  }

  public boolean isWdm () throws LmpException {
    return get().attrs.wdm; 
  }

  public eWdmRoleType getWdmRole () throws LmpException {
    return get().attrs.wdm_role;
  }
  
  public sIpAddr getLocalNodeId () throws LmpException {
    return get().attrs.node_id;
  }
  
  public eProductConfigOperationalState getOperationalState () throws LmpException {
    return get().operational_status;
  }

  static public LmpModel getInstance (NodeModelDelegate nmd) {
    return sfactory.getInstance (nmd);
  }

  public String toString () {
    return "Lmp#" + index;
  }
}
