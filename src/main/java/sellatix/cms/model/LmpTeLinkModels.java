/*
 * Keeps the node's LMP TE links as a map from link id to LmpTeLinkModel, mirrored from the id list
 * the LMP manager returns. updateCache diffs that list against the map, destroys models whose ids
 * vanished, inits new ones, and marks the list changed only when something was added or removed;
 * it runs on init, on update events of type 2, on each getTeLinks call while the last read had
 * failed, and when a child receives an event of type 0. Create and delete requests go straight to
 * the manager and reach the map only through a later refresh. It also hands out temporary TE link
 * ids for the CRS dialog.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UserException;

public class LmpTeLinkModels extends Model implements ILmpTeLinkModels {

  private static NodeSingletonFactory<LmpTeLinkModels> sfactory =
    new NodeSingletonFactory<LmpTeLinkModels> (LmpTeLinkModels.class);

  private static final ObjectType _eventType = ObjectType.ObjectTELinkList;

  private NodeModelDelegate _nmd;
  private EventDispatcher _dispatcher;
  /**
   * Keyed by Integer link id; every access synchronizes on the map itself.
   */
  private HashMap _models;

  private Create _create;
  private class Create extends NonCachedValue {
    public Create (NodeModelDelegate nmd, String name) {
      super (nmd, name);
    }
    protected Object getValue (Object attrs) throws xLmpException {
      return new Integer (getLmpMgrRef ().createTELink ((sTELinkAttrs)attrs));
    }
    public Object outer () { return LmpTeLinkModels.this; }
  }

  private Get _get;
  private class Get extends CachedValue {
    public Get (NodeModelDelegate nmd, String name) {
      super (nmd, name);
    }
    protected Object getValue () throws xLmpException {
      return getLmpMgrRef ().getTELinks ();
    }
    public Object outer () { return LmpTeLinkModels.this; }
  }

  private Delete _delete;
  private class Delete extends NonCachedValue {
    public Delete (NodeModelDelegate nmd, String name) {
      super (nmd, name);
    }
    protected void setValue (Object id) throws xLmpException {
      getLmpMgrRef ().deleteTELink (((Integer) id).intValue ());
    }
    public Object outer () { return LmpTeLinkModels.this; }
  }
  
  /**
   * Holds the failure of the last list read, or null after a successful one; getTeLinks uses it to
   * retry and to rethrow.
   */
  private UserException _getException;

  /**
   * First temporary id; getTempIdForCrsTe counts up from here.
   */
  private static final int MIN_TEMP_CRS_ID = 10000;

  private Integer nextTempCrsId = MIN_TEMP_CRS_ID;

  // guards nextTempCrsId, whose reference is replaced on every change
  private final Object _tempCrsIdLock = new Object ();
  
  private LmpTeLinkModels (NodeModelDelegate nmd) {
    super (nmd.getChildDebug (LmpTeLinkModels.class));
    _nmd = nmd;
    _dispatcher = null;
    _models = new HashMap ();
    _create = new Create (_nmd, "Lmp::TeLinkManager::Create");
    _get = new Get (_nmd, "Lmp::TeLinkManager::Get");
    _delete = new Delete (_nmd, "Lmp::TeLinkManager::Delete");
    _getException = null;
    index = 0;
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
    updateLocal ();
    if (db.on ())
      db.println ("init(" + this + ")");					
    super.init0 ();
  }

  private void updateCache () {
    // Models are collected here and destroyed or initialised only after the lock on _models is
    // released, so their init, which reads the link through its cache and registers for events,
    // runs without holding the map.
    List<LmpTeLinkModel> deletedModels = new ArrayList<LmpTeLinkModel> ();
    List<LmpTeLinkModel> createdModels = new ArrayList<LmpTeLinkModel> ();

    synchronized (_models) {
      try {
	// Forces a fresh read of the id list instead of reusing the cached one.
	_get.update ();
	int[] ids = (int[]) _get.get ();
	_getException = null;

	// Starts from all known ids and strikes out each one still reported; what remains has
	// vanished. Example: the map holds 1, 2, 3 and the manager reports 2, 3, 4, giving deleted {1}
	// and created {4}.
	Set<Integer> deletedIds = new HashSet<Integer> (_models.keySet());
	Set<Integer> createdIds = new HashSet<Integer> ();

	for (int i = 0; i < ids.length; ++ i ) {
	  Integer id = new Integer (ids[i]);
	  if (deletedIds.contains (id)) // still exists
	    deletedIds.remove (id);
	  else // newly added
	    createdIds.add (id);
	}

	// The buffer exists only while debug output is on; each later use checks db.on() again.
	StringBuffer sb = null;
	if (db.on ()) {
	  sb = new StringBuffer ();
	  sb.append ('-');
	}

	for (Iterator<Integer> it = deletedIds.iterator (); it.hasNext ();) {
	  Integer id = it.next ();
	  if (db.on ()) {
	    sb.append (' ');
	    sb.append (id);
	  }
	  deletedModels.add ((LmpTeLinkModel) _models.remove (id));
	}
	
	if (db.on ()) {
	  // Length 1 means only the '-' marker was written, so nothing was removed and no line is
	  // printed.
	  if (sb.length () > 1)
	    db.println (sb.toString ());
	  sb.setLength (0);
	  sb.append ('+');
	}

	for (Iterator<Integer> it = createdIds.iterator (); it.hasNext ();) {
	  Integer id = it.next ();
	  LmpTeLinkModel model = new LmpTeLinkModel (_nmd, this, id.intValue ());
	  if (db.on ()) {
	    sb.append (' ');
	    sb.append (id);
	  }
	  createdModels.add (model);
	  _models.put (id, model);
	}

	if (db.on () && (sb.length () > 1))
	  db.println (sb.toString ());
      } catch (xLmpException e) {
	// On failure the map stays as it was and both lists stay empty, so no model changes and
	// setChanged is not called.
	db.println ("Failed to get LMP TE links: " + e);
	_getException = e;
      } catch(UserException e) {
	db.println ("Failed to get LMP TE links: " + e);
	_getException = e;
      }
    }

    for (Iterator<LmpTeLinkModel> it = deletedModels.iterator (); it.hasNext ();)
      (it.next ()).destroy ();

    for (Iterator<LmpTeLinkModel> it = createdModels.iterator (); it.hasNext ();)
      (it.next ()).init ();    

    // Listeners are notified when links were added or removed.
    if (!createdModels.isEmpty () || !deletedModels.isEmpty ()) {
      setChanged ();
      super.updateLocal ();
    }
  }

  protected void updateLocal () {
    if (db.on ())
      db.println ("updateLocal(" + this + ")");
    updateCache ();
  }

  public void update (Observable o, Object arg) {
    if (db.on ())
      db.println ("update(" + this + ", arg=" + arg + ", from=" + o + ")");
    if ((o instanceof CmsObservable) && (arg instanceof ObjectMessageInfo))
      switch (((ObjectMessageInfo)arg).getUpdateType ()) {
      case 2:
	updateLocal ();
	break;
      }
  }

  public void dispose () {
    if (_dispatcher != null) {
      _dispatcher.deleteObserver (_eventType, index, this);
      _dispatcher = null;
    }
    _get.dispose ();
    synchronized (_models) {
      _models.clear ();
    }
    if (db.on ())
      db.println ("dispose(" + this + ")");					
    super.dispose ();
  }

  public void destroy () {
    if (db.on ())
      db.println ("destroy(" + this + ")");					
    super.destroy ();
  }

  public int createTeLink (sTELinkAttrs attrs) throws LmpException {
    try {
      // Returns the id the manager assigns; the new link appears in the map only after a later
      // updateCache.
      return ((Integer)_create.get (attrs)).intValue ();
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch(UserException e) {
      throw _nmd.doUnknown (db, "createTeLink", e);
    }
  }

  public ILmpTeLinkModel getITeLink (int id)
    throws AbstractCmsNoSuchEntityException {
    return getTeLink (id);
  }

  public ILmpTeLinkModel[] getITeLinks ()
    throws LmpException {
    return getTeLinks ();
  }
  /**
   * Selects the links whose remote node id compares equal to the control channel's; the array is
   * empty when none match.
   */
  public ILmpTeLinkModel[] getITeLinksForCtrlChannel (ILmpCtrlChannelModel ccm)
    throws AbstractLmpException {
    IIpAddr ccRid = ccm.getIRemoteNodeId ();
    ILmpTeLinkModel[] tlms = getITeLinks ();
    List<ILmpTeLinkModel> l = new LinkedList<ILmpTeLinkModel> ();
    for (int i = 0; i < tlms.length; ++ i) {
      ILmpTeLinkModel tlm = tlms[i];
      if (tlm.getIRemoteNodeId ().compareTo(ccRid) == 0)
	l.add(tlm);
    }
    return l.toArray (new ILmpTeLinkModel[]{});
  }

  public LmpTeLinkModel[] getTeLinks () throws LmpException {
    synchronized (_models) {
      // A previous failed read is retried once here; updateCache re-enters the lock on _models,
      // which Java monitors allow.
      if (_getException != null)
	updateCache ();
      if (_getException != null) {
	if (_getException instanceof xLmpException)
	  throw new LmpException ((xLmpException)_getException);
	else
	  throw _nmd.doUnknown (db, "getTeLinks", _getException);
      }
      // Returns a snapshot array in the map's iteration order, which HashMap does not define.
      LmpTeLinkModel[] models = (LmpTeLinkModel[]) _models.values ()
	.toArray (new LmpTeLinkModel[_models.size ()]);
      if (db.on ()) {
	StringBuffer sb = new StringBuffer ();
	sb.append ('=');
	for (int i = 0; i < models.length; ++ i) {
	  sb.append (' ');
	  sb.append (models[i].getIndex ());
	}
	db.println (sb.toString ());
      }
      return models;
    }
  }

  /**
   * Looks only in the map without refreshing it; an unknown id such as 255 raises
   * CmsNoSuchEntityException with "0xff".
   */
  public LmpTeLinkModel getTeLink (int id)
    throws AbstractCmsNoSuchEntityException {
    LmpTeLinkModel tlm;
    synchronized (_models) {
      tlm = (LmpTeLinkModel) _models.get (new Integer (id));
    }
    if (tlm == null)
      throw new CmsNoSuchEntityException ("0x" + Integer.toHexString (id));
    return tlm; 
  }

  public void deleteTeLink (int id) throws LmpException {
    try {
      // The map keeps the link until a later refresh drops it.
      _delete.set (new Integer (id));
    } catch (xLmpException e) {
      throw new LmpException (e);
    } catch(UserException e) {
      throw _nmd.doUnknown (db, "deleteTeLink", e);
    }
  }

  void deleted (LmpTeLinkModel tlm) {
    // re-read the whole TE link list instead of removing just this entry
    updateCache ();
  }

  static public LmpTeLinkModels getInstance (NodeModelDelegate nmd) {
    return sfactory.getInstance (nmd);
  }


  /**
   * Returns the current value and advances by one, e.g. 10000 is returned and the next call gets
   * 10001, unless updateTempCrsId raised the counter in between.
   */
  public int getTempIdForCrsTe() {
    int tmp;
    synchronized(_tempCrsIdLock) {
      tmp = nextTempCrsId.intValue();
      nextTempCrsId = new Integer(nextTempCrsId.intValue() + 1);
    }
    return tmp;
  }

  /**
   * Keeps the next temporary TE link id for the CRS dialog above the
   * given TE link id, so temporary ids do not clash with existing ones.
   */
  void updateTempCrsId(int nextId) {
    // Example: with the counter at 10000, a remote id of 10002 moves it to 10007, while a remote
    // id of 42 leaves it at 10000.
    synchronized(_tempCrsIdLock) {
      // leave a small gap above the highest id seen
      if (nextId >= nextTempCrsId.intValue()) nextTempCrsId = nextId + 5;
    }
  }
  

  public String toString () {
    return "LmpTeLinks#" + index;
  }
}
