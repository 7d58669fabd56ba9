/*
 * Models one LMP TE link, identified by the index its owning LmpTeLinkModels list assigns, over a
 * cached copy of the link read from the node's LMP manager. The list constructs it, calls init to
 * subscribe it to TE link events under its own index and prime the cache, and destroys it once the
 * link is gone. An update event of type 1 refreshes the cache, while type 0 makes the list re-read
 * all links. Each init and refresh reports the link's remote TE link id to the list, keeping its
 * temporary ids above it, and a refresh also drops the cached control-channel match.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.eMuxCap;
import sellatix.cms.idl.Lmp.eTELinkOperationalState;
import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.idl.Lmp.sTELinkResp;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class LmpTeLinkModel extends Model implements ILmpTeLinkModel {

  private static final ObjectType _eventType = ObjectType.ObjectTELinkList;

  private NodeModelDelegate _nmd;
  private LmpTeLinkModels _models;
  private EventDispatcher _dispatcher;
  private Value _value;

  private class Value extends CachedValue {
    public Value (NodeModelDelegate nmd, String name) {
      super (nmd, name);
    }
    
    protected Object getValue () throws xLmpException {
      // Reads this link's record by index; every getter below takes its fields from this one
      // struct.
      return getLmpMgrRef ().getTELink (LmpTeLinkModel.this.getIndex ());
    }
    protected void setValue (Object attrs) throws xLmpException {
      getLmpMgrRef ().setTELink (LmpTeLinkModel.this.getIndex (), (sTELinkAttrs)attrs);
      _value.update ();
    }
    public Object outer () { return LmpTeLinkModel.this; }
  }

  LmpTeLinkModel (NodeModelDelegate nmd, LmpTeLinkModels models, int id) {
    super (nmd.getChildDebug (LmpTeLinkModel.class));
    _nmd = nmd;
    _models = models;
    _dispatcher = null;
    index = id;
    // The cache name carries the index in hex, e.g. index 26 gives "Lmp::TeLink1a".
    _value = new Value (_nmd, "Lmp::TeLink" + Integer.toHexString (index));
  }

  General getLmpMgrRef () {
    return _nmd.getIorRepository ().getLmpMgrRef ();
  }

  public INodeModel getNodeModel () { return _nmd; }

  public void init () { 
    if (_dispatcher == null)
      _dispatcher = _nmd.getDispatcher ();
    if (_dispatcher != null)
      _dispatcher.addObserver (_eventType, index, this);
    _value.init ();
    if (db.on ())
      db.println ("init(" + this + ")");					
    super.init0 ();
    // A failed read here is only logged; the link stays initialised and registered.
    try {
      _models.updateTempCrsId(getRemoteTeLinkId());
    } catch(LmpException lmpe) {
      if (db.on ())
	db.println ("LmpException while trying to update TELinkModel");
    }
  }

  protected void updateLocal () {
    if (db.on ())
      db.println ("updateLocal(" + this + ")");
    _value.update ();
    // Dropping the cached match makes the next findControlChannel rescan using the refreshed
    // remote node id.
    synchronized(_ccLock) {
      _ccModel = null;
    }
    try {
      _models.updateTempCrsId(getRemoteTeLinkId());
    } catch(LmpException lmpe) {
      if (db.on ())
	db.println ("LmpException while trying to update TELinkModel");
    }
    setChanged ();
    super.updateLocal ();
  }

  public void update (Observable o, Object arg) {
    if (db.on ())
      db.println ("update(" + this + ", arg=" + arg + ", from=" + o + ")");
    if ((o instanceof CmsObservable) && (arg instanceof ObjectMessageInfo))
      switch (((ObjectMessageInfo)arg).getUpdateType ()) {
      case 0:
	_models.deleted (this);
	break;
      case 1:
	updateLocal ();
	break;
      }
  }

  public void dispose () {
    if (_dispatcher != null) {
      _dispatcher.deleteObserver (_eventType, index, this);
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

  private sTELinkResp get () throws LmpException {
    try {
      return (sTELinkResp) _value.get ();
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch (UserException e) {
      throw _nmd.doUnknown (db, "get", e);
    }
  }

  public void set (sTELinkAttrs attrs) throws LmpException {
    try {
      _value.set (attrs);
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch (UserException e) {
      throw _nmd.doUnknown (db, "set", e);
    }
  }

  public eAdminState getAdminState () throws LmpException {
    return get (). attrs.admin_status; 
  }

  public int getLocalTeLinkId () throws LmpException {
    return get (). local_id;
  }

  /**
   * Wraps the address of the remote node id in an IpAddr for callers working through the interface
   * types.
   */
  public IIpAddr getIRemoteNodeId () throws LmpException {
    return new IpAddr (getRemoteNodeId ().addr);
  }

  public sIpAddr getRemoteNodeId () throws LmpException {
    return get ().attrs.remote_ne;
  }

  public int getRemoteTeLinkId () throws LmpException {
    return get ().attrs.rem_un_id;
  }

  public boolean getDwdm () throws LmpException {
    return get ().dwdm;
  }

  public eMuxCap getMuxCap () throws LmpException {
    return get ().attrs.mux_cap;
  }

  public eTELinkOperationalState getOperationalState () throws LmpException {
    return get ().operational_status;
  }

  /**
   * Returns the integer code of the CORBA enum rather than the enum object.
   */
  public int getIOperationalState () throws LmpException {
    return getOperationalState ().value ();
  }

  private Object _ccLock = new Object();
  private LmpCtrlChannelModel _ccModel = null;
  /**
   * Scans every control channel of the node for one whose remote node id compares equal to this
   * link's; with several matches the last in the array wins. A match is kept until updateLocal
   * clears it, but a miss leaves null, so every later call scans again.
   */
  public LmpCtrlChannelModel findControlChannel () throws LmpException {
    synchronized(_ccLock) {
      if (_ccModel == null) {
	LmpCtrlChannelModel ccms[] =
	  _nmd.getLmpCtrlChannelModels ().getCtrlChannels ();
	List<LmpCtrlChannelModel> l = new ArrayList<LmpCtrlChannelModel> ();
	for (int i = 0; i < ccms.length; i++) {
	  if (IpAddrFactory.getIIpAddr (ccms[i].getRemoteNodeId ())
	      .compareTo (IpAddrFactory.getIIpAddr (getRemoteNodeId ())) == 0)
	    _ccModel = ccms[i];
	}
      }
      return _ccModel;
    }
  }

  public String toString () {
    return "LmpTeLink#" + index;
  }
}
