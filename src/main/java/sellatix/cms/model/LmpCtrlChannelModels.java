/*
 * Keeps the set of LMP control channels of a node in step with the LMP manager. Each resync
 * fetches the current id list, then compares it with a map of child LmpCtrlChannelModel objects:
 * ids no longer reported are destroyed and new ids get a model that is then initialised. Resyncs
 * run on init, on list-level dispatcher events, when a child reports a type-0 event, and in
 * getCtrlChannels after a failed fetch. A failed fetch is remembered and rethrown to later callers
 * until a retry succeeds. Create and delete requests go to the manager directly, and the map
 * follows them only on the next resync.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Class <code><b>LmpCtrlChannelModels</b></code>.
 */

public class LmpCtrlChannelModels extends Model implements ILmpCtrlChannelModels
{
   /**
    * The constructor is private, so instances come only from this factory through getInstance.
    */
   private static NodeSingletonFactory<LmpCtrlChannelModels> sfactory
      = new NodeSingletonFactory<LmpCtrlChannelModels>(LmpCtrlChannelModels.class);
   private static final ObjectType _eventType = ObjectType.ObjectControlChannelList;
   private NodeModelDelegate _nmd;
   private EventDispatcher _dispatcher;
   /**
    * Maps an Integer channel id to its LmpCtrlChannelModel. The map is also the lock that guards
    * itself and _getException.
    */
   private HashMap _models;
   private Create _create;
   private Get _get;
   private Delete _delete;
   /**
    * Holds the failure from the last list fetch, or null after a successful fetch; getCtrlChannels
    * retries and rethrows based on it.
    */
   private UserException _getException;

   /**
    * Request helper that creates a channel from the given attributes and returns the manager's new
    * id as an Integer.
    */
   private class Create extends NonCachedValue
   {
      public Create (NodeModelDelegate nmd, String name)
      {
         super(nmd, name);
      }

      protected Object getValue (Object request)
         throws xLmpException
      {
         return new Integer(getLmpMgrRef().createControlChannelEx(
            (sControlChannelAttrsEx)request));
      }

      public Object outer ()
      {
         return LmpCtrlChannelModels.this;
      }
   }

   /**
    * Helper for the list of all control channel ids on the node, returned as an int array.
    */
   private class Get extends CachedValue
   {
      public Get (NodeModelDelegate nmd, String name)
      {
         super(nmd, name);
      }

      protected Object getValue ()
         throws xLmpException
      {
         return getLmpMgrRef().getControlChannels();
      }

      public Object outer ()
      {
         return LmpCtrlChannelModels.this;
      }
   }

   /**
    * Request helper that deletes the channel whose id is passed as an Integer.
    */
   private class Delete extends NonCachedValue
   {
      public Delete (NodeModelDelegate nmd, String name)
      {
         super(nmd, name);
      }

      protected void setValue(Object request)
         throws xLmpException
      {
         getLmpMgrRef().deleteControlChannel(((Integer)request).intValue());
      }

      public Object outer ()
      {
         return LmpCtrlChannelModels.this;
      }
   }

   // Constructor:
   private LmpCtrlChannelModels (NodeModelDelegate nmd)
   {
      super(nmd.getChildDebug(LmpCtrlChannelModels.class));
      _nmd = nmd;
      _dispatcher = null;
      _models = new HashMap();
      _create = new Create(_nmd, "Lmp::ControlChannelManager::Create");
      _get = new Get(_nmd, "Lmp::ControlChannelManager::Get");
      _delete = new Delete(_nmd, "Lmp::ControlChannelManager::Delete");
      _getException = null;
      // The list model uses index 0, which is also its dispatcher key in init and dispose.
      index = 0;
   }

   General getLmpMgrRef()
   {
      return _nmd.getIorRepository().getLmpMgrRef();
   }

   /* ----------------------------------------------------
    * (I)NodeModel interface.
    * ----------------------------------------------------
    */

   public INodeModel getNodeModel ()
   {
      return _nmd;
   }

   public void init ()
   {
      if (_dispatcher == null) {
         _dispatcher = _nmd.getDispatcher();
      }
      if (_dispatcher != null) {
         _dispatcher.addObserver(_eventType, 0, this);
      }
      // The map is filled immediately, so child models are created and initialised while init
      // runs.
      updateLocal();
      if (db.on()) db.println("init(" + this + ")");
      super.init0();
   }

   private void updateCache ()
   {
      ArrayList del = new ArrayList();
      ArrayList add = new ArrayList();
      boolean del0 = false;

      synchronized (_models) {
         try {
            // A fresh fetch is forced before reading the list, so a resync always compares against
            // the manager's current ids.
            _get.update();
            int[] array = (int[])_get.get();
            _getException = null;

            // Start from the cached ids, then examine received list:
            HashSet cached = new HashSet(_models.keySet());
            HashSet received = new HashSet();
            for (int i = 0; i < array.length; i++) {
               Integer id = new Integer(array[i]);
               if (cached.contains(id)) {
                  cached.remove(id);
               } else {
                  received.add(id);
               }
            }

            // Delete "missing" channels:
            StringBuffer sb = null;
            if (db.on()) {
               sb = new StringBuffer();
               sb.append('-');
            }
            for (Iterator iter = cached.iterator(); iter.hasNext();) {
               Integer id = (Integer)iter.next();
               if (db.on()) {
                  sb.append(' ');
                  sb.append(id);
               }
               // remove returns the dropped model, which is queued so it can be destroyed later.
               del.add(_models.remove(id));
            }
            if (db.on()) {
               if (sb.length() > 1) {
                  db.println(sb.toString());
               }
               sb.setLength(0);
               sb.append('+');
            }

            // Add "new" channels:
            for (Iterator iter = received.iterator(); iter.hasNext();) {
               Integer id = (Integer)iter.next();
               // Each new child gets this list as its parent, so its type-0 events come back to
               // deleted.
               LmpCtrlChannelModel cc = new LmpCtrlChannelModel(_nmd, this, id.intValue());
               if (db.on()) {
                  sb.append(' ');
                  sb.append(id);
               }
               add.add(cc);
               _models.put(id, cc);
            }
            if (db.on() && sb.length() > 1) {
               db.println(sb.toString());
            }
         }
         catch (xLmpException e) {
            // On failure the map is left as it was, nothing is destroyed, initialised or notified,
            // and the exception is kept for getCtrlChannels.
            db.println("Failed to get LMP control channels: " + e);
            _getException = e;
         }
         catch (UserException e) {
            db.println("Failed to get LMP control channels: " + e);
            _getException = e;
         }
      }

      // Destroy and init run after this method's synchronized block. When the call comes from
      // getCtrlChannels, that caller still holds the lock on _models.
      for (Iterator iter = del.iterator(); iter.hasNext();) {
         LmpCtrlChannelModel cc = (LmpCtrlChannelModel)iter.next();
         cc.destroy();
         del0 = true;
      }
      for (Iterator iter = add.iterator(); iter.hasNext();) {
         LmpCtrlChannelModel cc = (LmpCtrlChannelModel)iter.next();
         cc.init();
      }
      // Additions notify through the base updateLocal, and deletions notify observers with
      // ModelUpdateType.DELETED, so a single resync can send both notifications.
      if (!add.isEmpty()) {
         setChanged();
         super.updateLocal();
      }
      if (del0) {
         setChanged();
         notifyObservers(ModelUpdateType.DELETED);
      }
   }

   protected void updateLocal ()
   {
      if (db.on()) db.println("updateLocal(" + this + ")");
      updateCache();
   }

   public void update (Observable from, Object arg)
   {
      if (db.on()) db.println("update(" + this + ", arg=" + arg
         + ", from=" + from + ")");
      if (from instanceof CmsObservable && arg instanceof ObjectMessageInfo)
         switch (((ObjectMessageInfo)arg).getUpdateType()) {
            // Only update type 2 triggers a resync here; per-channel types are handled by the
            // child models.
            case 2:
               updateLocal();
               break;
         }
   }

   public void dispose ()
   {
      // The dispatcher subscription and the list helper are released before the map is cleared
      // under its lock.
      if (_dispatcher != null) {
         _dispatcher.deleteObserver(_eventType, 0, this);
         _dispatcher = null;
      }
      _get.dispose();
      synchronized (_models) {
         _models.clear();
      }
      if (db.on()) db.println("dispose(" + this + ")");
      super.dispose();
   }

   public void destroy ()
   {
      if (db.on()) db.println("destroy(" + this + ")");
      super.destroy();
   }

   /* ----------------------------------------------------
    * Public methods.
    * ----------------------------------------------------
    */

   public int createCtrlChannel (sControlChannelAttrsEx attrs)
      throws LmpException
   {
      try {
         // The map is not updated here; the new channel shows up only when a later resync runs.
         return ((Integer)_create.get(attrs)).intValue();
      }
      catch (xLmpException e) {
         throw new LmpException(e);
      }
      catch (UserException e) {
         throw _nmd.doUnknown(db, "createCtrlChannel", e);
      }
   }

   /** @see ILmpCtrlChannelModels#getICtrlChannels() */
   public ILmpCtrlChannelModel[] getICtrlChannels() throws LmpException {
      // The cast succeeds because getCtrlChannels returns an LmpCtrlChannelModel[], which Java
      // array covariance lets pass as ILmpCtrlChannelModel[].
      return (ILmpCtrlChannelModel[])getCtrlChannels();
   }

   public LmpCtrlChannelModel[] getCtrlChannels ()
      throws LmpException
   {
      synchronized (_models) {
         // After a failed fetch, the list is retried once. synchronized is reentrant, so the lock
         // that updateCache takes on _models succeeds here.
         if (_getException != null) {
            updateCache();
         }
         if (_getException != null) {
            if (_getException instanceof xLmpException) {
               throw new LmpException((xLmpException)_getException);
            } else {
               throw _nmd.doUnknown(db, "getCtrlChannels", _getException);
            }
         }
         // The snapshot follows HashMap iteration order, not id order, and it is empty when the
         // node has no channels.
         LmpCtrlChannelModel[] array = (LmpCtrlChannelModel[])_models.values().
            toArray(new LmpCtrlChannelModel[_models.size()]);
         if (db.on()) {
            StringBuffer sb = new StringBuffer();
            sb.append('=');
            for (int i = 0; i < array.length; i++) {
               sb.append(' ');
               sb.append(array[i].getIndex());
            }
            db.println(sb.toString());
         }
         return array;
      }
   }

   public void deleteCtrlChannel(int id)
      throws LmpException
   {
      try {
         // As with create, the map keeps the channel until a later resync stops seeing its id.
         _delete.set(new Integer(id));
      }
      catch (xLmpException e) {
         throw new LmpException(e);
      }
      catch (UserException e) {
         throw _nmd.doUnknown(db, "deleteCtrlChannel", e);
      }
   }

   public boolean isControlChannel (int port)
      throws LmpException
   {
      // Each child's local port is read through its helper, so an LmpException from any child ends
      // the scan and propagates.
      synchronized (_models) {
         Iterator iter = _models.values().iterator();
         while (iter.hasNext()) {
            LmpCtrlChannelModel m = (LmpCtrlChannelModel)iter.next();
            if (m.getLocalPortId() == port) {
               return true;
            }
         }
      }
      return false;
   }

   private void addCandidates (ArrayList candidates, AbstractTermConnectionModel tcm)
      throws LmpException
   {
      // Adds each term's optical port index unless a control channel already uses it; a port that
      // appears in two connection models is added twice.
      Iterator iter = tcm.getTerms().iterator();
      while (iter.hasNext()) {
         IOhTermModel term = (IOhTermModel)iter.next();
         int port = term.getOpticalPortIndex();
         if (!isControlChannel(port)){
            candidates.add(new Integer(port));
         }
      }
   }

   public int[] getCandidates ()
      throws LmpException
   {
      ArrayList candidates = new ArrayList();
      // Port 0 is always the first candidate, ahead of ports from the DCC, LDCC, GCC and OSC term
      // connection models, in that order.
      candidates.add(new Integer(0));
      addCandidates(candidates, (AbstractTermConnectionModel)getNodeModel().
         getDccTermConnectionModel());
      addCandidates(candidates, (AbstractTermConnectionModel)getNodeModel().
         getLdccTermConnectionModel());
      addCandidates(candidates, (AbstractTermConnectionModel)getNodeModel().
         getGccTermConnectionModel());
      addCandidates(candidates, (AbstractTermConnectionModel)getNodeModel().
         getOscTermConnectionModel());
      // For example, candidates [0, 5, 7] become the int array {0, 5, 7}.
      int[] array = new int[candidates.size()];
      int i = 0;
      for (Iterator iter = candidates.iterator(); iter.hasNext();) {
         array[i++] = ((Integer)iter.next()).intValue();
      }
      return array;
   }

   /* ----------------------------------------------------
    * Miscellaneous package private methods.
    * ----------------------------------------------------
    */

   void deleted (LmpCtrlChannelModel cc)
   {
      // The channel argument is not used; a full resync decides which models are removed.
      updateCache();
   }

   /* ----------------------------------------------------
    * static methods.
    * ----------------------------------------------------
    */

   public static LmpCtrlChannelModels getInstance (NodeModelDelegate nmd)
   {
      return sfactory.getInstance(nmd);
   }

   public String toString ()
   {
      // Always prints "LmpCtrlChannels#0", since index is set to 0 in the constructor.
      return "LmpCtrlChannels#" + index;
   }
}
