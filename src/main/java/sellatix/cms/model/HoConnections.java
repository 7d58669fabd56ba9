/*
 * Keeps a map of higher-order STS connection models keyed by connection object index. The map is
 * filled from the node's SONET factory on first use rather than at construction, and is kept in
 * step with the node through messages from the event dispatcher. Each remote query is wrapped in a
 * small inner NonCachedValue subclass whose getValue calls the factory. The lazy-discovery flag
 * gates every public lookup: init registers for STS connection list messages, and dispose
 * unregisters and clears the flag so the next access discovers again. Structure refreshes add
 * models for newly reported indexes, call delete on vanished ones, and notify this object's
 * observers with ModelUpdateType.ADDED.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.StsConnection;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.sStsConnectionItem;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class HoConnections extends Connections implements Observer {
   /**
    * Fetches the full STS connection set through the factory. Each wrapper returns the enclosing
    * HoConnections from outer().
    */
   private  class GetStsConnections extends NonCachedValue {

      public GetStsConnections(NodeModelDelegate node, String message) {
         super(node, message);
      }

      @Override
      protected Object getValue() throws UserException {
         return getSonetFactoryRef().getStsConnections();
      }

      public Object outer() {
         return HoConnections.this;
      }
   }

   private class GetStsConnectionIndexes extends NonCachedValue {

      public GetStsConnectionIndexes(NodeModelDelegate node, String message) {
         super(node, message);
      }

      @Override
      protected Object getValue() throws UserException {
         if (db.on)
            db.println("Calling getStsConnectionIndexes");
         return getSonetFactoryRef().getStsConnectionIndexes();
      }

      public Object outer() {
         return HoConnections.this;
      }
   }

   /**
    * The key must be an Integer object index, which is unboxed before the remote call; any other
    * key type fails with ClassCastException.
    */
   private class GetStsConnectionItem extends NonCachedValue {

      public GetStsConnectionItem(NodeModelDelegate node, String message) {
         super(node, message);
      }

      @Override
      protected Object getValue(Object key) throws UserException {
         return getSonetFactoryRef().getStsConnectionItem(((Integer)key).intValue());
      }

      public Object outer() {
         return HoConnections.this;
      }
   }

   private class GetStsConnectionsList extends NonCachedValue {

      public GetStsConnectionsList(NodeModelDelegate node, String message) {
         super(node, message);
      }

      @Override
      protected Object getValue() throws UserException {
         return getSonetFactoryRef().getStsConnectionList();
      }

      public Object outer() {
         return HoConnections.this;
      }
   }

   /**
    * Turns an StsConnection reference into the Integer object index used as the key of
    * connectionModels. The key passed in must be an StsConnection.
    */
   private class GetConnectionObjIndex extends NonCachedValue {

      public GetConnectionObjIndex(NodeModelDelegate node, String message) {
         super(node, message);
      }

      public Object getValue(Object key) throws UserException {
         final StsConnection stsConnection = (StsConnection) key;
         final int objectIndex = stsConnection.objIndex();
         return new Integer(objectIndex);
      }

      public Object outer() {
         return HoConnections.this;
      }
   }

   /**
    * update forces a structure refresh and then notifies observers with ADDED even when the
    * refresh found nothing new. This differs from the message path in update(Observable, Object),
    * which only notifies when models were added.
    */
   public class HoConnDebug extends SDebug {

      HoConnDebug(KDebug masterDebug) {
         super(masterDebug, MY_DEBUG_KEY);
      }

      public final void update() {
         updateStsStructure();

         setChanged();
         notifyObservers(ModelUpdateType.ADDED);
      }

      public final void printConnections() {
         db.println("Printing List of HO Connections \n");
         printConnectionString(this);
      }
   }

   private static final String MY_DEBUG_KEY = "HoConnections";

   ConnectionModelsDelegate container;

   NodeModelDelegate node;

   GetStsConnections getStsConnections;

   GetConnectionObjIndex getConnectionObjIndex;

   GetStsConnectionsList getStsConnectionsList;

   GetStsConnectionIndexes getStsConnectionIndexes;

   GetStsConnectionItem getStsConnectionItem;

   /**
    * Set once initReal has started discovery and cleared again by dispose; every public accessor
    * checks it first.
    */
   private boolean isInitedRealState;

   /**
    * Stays null until init, and stays null if the node has no dispatcher, in which case no update
    * messages arrive.
    */
   private EventDispatcher dispatcher;
   private HoConnDebug db;
   /**
    * Handed to every HoConnectionModel created here so the models share one debug channel.
    */
   private SDebug hoConnModelDebug;

   public HoConnections(ConnectionModelsDelegate container) {
      this.container = container;
      this.node = container.node;
      this.db = new HoConnDebug(node.db);
      this.hoConnModelDebug = node.getChildDebug(HoConnectionModel.class);

      getStsConnections = new GetStsConnections(node, "HoConnections.getStsConnections");
      getConnectionObjIndex = new GetConnectionObjIndex(node, "HoConnections.getConnectionObjIndex");
      getStsConnectionsList = new GetStsConnectionsList(node, "HoConnections.getHoConnectionsList");
      getStsConnectionIndexes = new GetStsConnectionIndexes(node, "HoConnections.getStsConnectionIndexes");
      getStsConnectionItem = new GetStsConnectionItem(node, "HoConnections.getStsConnectionItem");

      dispatcher = null;
   }

   private SonetFactory getSonetFactoryRef() {
      return container.getSonetFactoryRef();
   }

   public void init() {

      // Only subscribes here; discovery is deferred to the first access that needs the models.
      dispatcher = node.getDispatcher();      
      if( dispatcher != null)
      dispatcher.addObserver(ObjectType.ObjectStsConnectionList, 0, this);
   }

   /**
    * Callers test the flag without holding the lock, so it is tested again here under the lock to
    * let only one thread discover.
    */
   private synchronized void initReal() {
      if (isInitedRealState) {
         return;
      }
      // The flag is set before discovery runs. If the list cannot be fetched, the map stays empty
      // until dispose clears the flag.
      isInitedRealState = true;
      // discover only builds the models, so each one is initialised in this second pass.
      discover(connectionModels);
      for (Iterator i = connectionModels.values().iterator(); i.hasNext();) {
         HoConnectionModel model = (HoConnectionModel) i.next();
         model.init();
      }
   }

   public void dispose() 
    {
      if( dispatcher != null)
        dispatcher.deleteObserver(ObjectType.ObjectStsConnectionList, 0, this);
      // Cleared so the next access rediscovers, because the superclass disposal runs afterwards.
      isInitedRealState = false;
      super.dispose();
   }

   public Collection getConnectionModels() {
      if (!isInitedRealState) {
         initReal();
      }
      return connectionModels.values();
   }

   protected boolean updateStructure() {
      if (!isInitedRealState) {
         initReal();
      }
      return updateStsStructure();
   }

   /**
    * Returns the existing model for ref, or builds, initialises and stores a new one; a null ref
    * gives null once lazy discovery has run.
    */
   protected HoConnectionModel add(StsConnection ref) {
      if (!isInitedRealState) {
         initReal();
      }
      HoConnectionModel connectionModel = null;
      if (ref == null) {
         return null;
      }
      synchronized (this) {
         connectionModel = findHoConnectionModel(ref);

         // No model exists yet for this connection.
         //
         if (connectionModel == null) {
            try {
               connectionModel = new HoConnectionModel(node, ref, this, hoConnModelDebug);
               sStsConnectionItem item = null;

               // The key is the index the new model reports, which is the same key
               // findHoConnectionModel derives from the reference.
               final Integer key = new Integer(connectionModel.getObjIndex());
               try {
                  // If the connection vanished on the node in the meantime, the model is still
                  // stored, only without attributes.
                  item = getStsConnectionItem(key);
                  connectionModel.setAttributes(item);
               } catch (xNoSuchConnection e) {
                  if (db.on) {
                     db.println("Caught noSuchConnection for index " + key);
                     db.printStackTrace(e);
                  }
               }
               connectionModel.init();
               connectionModels.put(key, connectionModel);

               // Only a newly created model marks this object changed. The notification below is
               // sent after the lock is released.
               setChanged();
            } catch (AbstractCmsIOException e) {
               if (db.on()) {
                  db.println("Exception in add-StsConn " + e);
                  printStackTrace(e);
               }
               if (connectionModel != null) {
                  connectionModel.dispose();
                  connectionModel = null;
               }
            }
         }

         // Pools are marked dirty both for a new model and for one that already existed.
         if (connectionModel != null) {
            if (db.on)
               db.println("marking Pools dirty ");
            connectionModel.markPoolsDirty();
         }
      }
      notifyObservers(ModelUpdateType.ADDED);
      return connectionModel;
   }

   /**
    * Searches all models linearly by circuit id through findConnectionModel.
    */
   public synchronized HoConnectionModel findHoConnectionModel(sCircuitId cktId) {
      if (!isInitedRealState) {
         initReal();
      }
      return (HoConnectionModel) findConnectionModel(connectionModels.values(), cktId);
   }

   public HoConnectionModel findHoConnectionModel(StsConnection stsConnection) {
      if (!isInitedRealState) {
         initReal();
      }
      HoConnectionModel result = null;
      if (stsConnection != null)
         synchronized (this) {
            try {
               // Uses the connection's object index as the map key. A UserException from that
               // lookup is printed and leads to a null result.
               final Integer key = (Integer) getConnectionObjIndex.get(stsConnection);
               Object ret = connectionModels.get(key);

               if (ret != null) {
                  result = (HoConnectionModel) ret;
               }
            } catch (UserException e) {
               db.printStackTrace(e);
            }
         }

      if (result == null && db.on()) {
         db.println("Could not find the StsConnection in the cache ");
      }

      return result;
   }

   /**
    * Builds models without initialising them and skips null entries; initReal then initialises
    * them. The parameter shadows the inherited field of the same name.
    */
   private synchronized void discover(Map connectionModels) {
      sStsConnectionItem[] sStsConns = getStsConnectionItems();
      if (sStsConns == null) {
         db.println("Error in getting StsConnections (null) StsConnections::discover");
         return;
      }
      for (int i = 0; i < sStsConns.length; i++) {
         if (sStsConns[i] == null) {
            continue;
         }
         Integer key = new Integer(sStsConns[i].objIndex);
         connectionModels.put(key, new HoConnectionModel(node, sStsConns[i], this, hoConnModelDebug));
      }
   }

   /**
    * Returns null rather than an empty array on failure, so callers can tell an error apart from a
    * node with no connections.
    */
   private sStsConnectionItem[] getStsConnectionItems() {
      sStsConnectionItem[] sStsConns = new sStsConnectionItem[0];
      try {
         sStsConns = (sStsConnectionItem[]) getStsConnectionsList.get();
         return sStsConns;
      } catch (AbstractCmsIOException e) {
         db.println("Error in getting stsConnections " + e);
         db.printStackTrace(e);
         return null;
      } catch (UserException e) {
         db.printStackTrace(e);
         return null;
      }
   }

   /**
    * Fills the given map from object index to raw item, and leaves it untouched when the list
    * cannot be fetched.
    */
   private void discoverStsConnectionItems(HashMap connectionItems) {
      sStsConnectionItem[] sStsConns = getStsConnectionItems();
      if (sStsConns == null) {
         return;
      }
      for (int i = 0; i < sStsConns.length; i++) {
         connectionItems.put(new Integer(sStsConns[i].objIndex), sStsConns[i]);
      }

   }

   /**
    * Brings the connection models in line with the STS connection indexes
    * reported by the node. Returns true if any models were added.
    */
   private synchronized boolean updateStsStructure() {
      // For example, if the node reports 1, 2, 5 and the map holds 1, 2, 3, index 5 gets a new
      // initialised model and the model at index 3 gets delete called.
      boolean observersModified = false;
      if (db.on()) {
         db.println("Entry:: ConnectionModels::updateStsStructure()");
      }
      Collection modelIds = null;
      // Find out what new object have been added or deleted.
      //
      modelIds = getStsConnectionIndexes();
      /*
       * an exception has occured we can do nothing
       */
      if (modelIds == null) {
         // A null index collection means the remote query failed, so the map is left as it is and
         // false is returned.
         db.println("Cannot get StsConnections from NE cannot process updateStsStructure");
         return observersModified;
      }
      /*
       * indexes not yet modeled have been added
       */
      Collection addedObjIds = getAddedObjects(modelIds, connectionModels.keySet());
      Collection deletedObjIds = null;

      HoConnectionModel hoConnModel = null;
      if (addedObjIds.size() > 0) {

         if (db.on()) {
            db.println("New ho found # " + addedObjIds.size());
         }
         for (Iterator j = addedObjIds.iterator(); j.hasNext();) {
            Integer addedIndex = (Integer) j.next();
            if (db.on()) {
               db.println(" Sts # " + addedIndex);
            }
            sStsConnectionItem addedItem = null;
            // A connection that disappears between the index fetch and the item fetch is skipped
            // without a model.
            try {
               addedItem = getStsConnectionItem(addedIndex);
            } catch (xNoSuchConnection e) {
               if (db.on) {
                  db.println("Caught NoSuch Connection for Ho " + addedIndex);
                  db.println("Continuing ...");
               }
               continue;
            }
            hoConnModel = new HoConnectionModel(node, addedItem, this, hoConnModelDebug);
            connectionModels.put(addedIndex, hoConnModel);
            hoConnModel.init();

         }
         // Becomes true whenever any new index was reported, even if every item fetch for them was
         // skipped.
         observersModified = true;
      }
      // Check to see if we have any deleted ObjectIds.
      //
      deletedObjIds = getDeletedObjects(modelIds, connectionModels.keySet());
      /*
       * if the deletedObjIds set is greater than 0 then a delete has occured
       */
      if (deletedObjIds.size() > 0) {
         for (Iterator i = deletedObjIds.iterator(); i.hasNext();) {
            Integer deletedIndex = (Integer) i.next();
            if (db.on()) {
               db.println("Deleted sts found # " + deletedObjIds.size());
            }
            if (db.on()) {
               db.println("Deleted sts index " + deletedIndex);
            }

            hoConnModel = (HoConnectionModel) connectionModels.get(deletedIndex);
            if (hoConnModel != null) {
               // The entry is not removed from connectionModels in this method.
               hoConnModel.delete();
            }

         }
      }
      if (db.on()) {
         db.println("Exit:: ConnectionModels::updateStsStructure()");
      }
      return observersModified;

   }

   /**
    * The argument must be an IObjectMessageInfo. A changed message refreshes the container, an
    * added message rescans and notifies only when models were added, and a deleted message is
    * ignored here. Any other type is logged with a stack trace built from an
    * IllegalArgumentException that is never thrown.
    */
   public void update(Observable observable, Object arg) {
      if (!isInitedRealState) {
         initReal();
      }
      IObjectMessageInfo messageInfo = (IObjectMessageInfo) arg;
      final int updateType = messageInfo.getUpdateType();
      switch (updateType) {
         case eUpdateType._ObjectChangedMsg :
            if (db.on) {
               db.println("Got a changed Message for HoConn");
            }

            container.updateLocal();
            break;
         case eUpdateType._ObjectAddedMsg :
            if (db.on) {
               db.println("Got an update Structure Message");
            }
            if (updateStsStructure()) {
               if (db.on) {
                  db.println("Going to notify about update");
               }
               setChanged();
               notifyObservers(ModelUpdateType.ADDED);
            }
            break;
         case eUpdateType._ObjectDeletedMsg :
            break;
         default :
            String str = "Unknown update message (" + updateType + ") on HoConnections";
            db.println(str);
            db.printStackTrace(new IllegalArgumentException(str));
            break;
      }
   }

   /**
    * Builds a new list on every call holding only the models whose connection type is
    * ether-stitched.
    */
   public List getEtherStitchedConnections() {
      if (!isInitedRealState) {
         initReal();
      }
      List ret = new ArrayList();
      for (Iterator i = connectionModels.values().iterator(); i.hasNext();) {
         HoConnectionModel connModel = (HoConnectionModel) i.next();
         // type 8: ether-stitched connection
         if (connModel.getConnectionType() == eConnectionType._ETHER_STITCH) {
            ret.add(connModel);
         }
      }

      return ret;
   }

   /**
    * Converts the index array to a collection; null signals a failed query to updateStsStructure.
    */
   private Collection getStsConnectionIndexes() {

      int[] res;
      try {
         res = (int[]) getStsConnectionIndexes.get();
         return toCollection(res);
      } catch (UserException e) {
         db.printStackTrace(e);
         return null;

      }
   }

   /**
    * xNoSuchConnection is rethrown so callers can skip that index, while any other UserException
    * is printed and turned into null. The specific catch must stay ahead of the general one.
    */
   private sStsConnectionItem getStsConnectionItem(Integer objIndex) throws xNoSuchConnection {
      try {
         return (sStsConnectionItem) getStsConnectionItem.get(objIndex);
      } catch (xNoSuchConnection e) {
         throw e;
      } catch (UserException e) {
         db.printStackTrace(e);
         return null;
      }
   }

}
