package sellatix.cms.model;

import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.util.CORBAOutputStream;
import sellatix.util.ISequenceNumberConstants;
import sellatix.util.SDebug;
import sellatix.util.TimeLRUMap;
import sellatix.util.id.INetwideModelIdentity;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class AbstractPersistableModelState implements IModelStatePersistedMarker, ICORBAStreamable {
   /**
    * Function class to sort the persistable Cached Value list in an abstract persistable model state.
    */
   private static class FieldNameComparator implements Comparator {
      /**
       * Orders fields by declaring class name first, then by field name, so the order is stable
       * across runs and independent of the order reflection returns them in.
       */
      public int compare(Object o1, Object o2) {
         Field f1 = (Field)o1;
         Field f2 = (Field)o2;
         int ret = 0;
         if((ret = f1.getDeclaringClass().getName().compareTo(f2.getDeclaringClass().getName())) == 0) {
            ret = f1.getName().compareTo(f2.getName());
         }
         return ret;
      }
      
      /**
       * All instances sort alike, so any two FieldNameComparator objects count as equal.
       */
      public boolean equals(Object o ) {
         return o != null && o instanceof FieldNameComparator;
      }
   }
   
   /**
    * Basic comparator for comparing fields of a model  state. 
    */
   private static FieldNameComparator fieldNameComparator = new FieldNameComparator();
   /**
    * A template to reduce amount of memory needed to be created to indicate 0 length Field arrays.
    */
   private static final Field[] FieldArrayTemplate = new Field[0];
   /**
    * The model which this state object is related to. This may be null.
    */
   private PersistableModel model;
   /**
    * Indicates that the attributes associated with the encapsulating state object need to be persisted.
    */
   private boolean needsPersisting;
   /**
    * A static cache of the sorted Field objects that describe the PersistableCachedValue objects of each
    * model state class.
    */
   private static HashMap persistableCVs = new HashMap();
   /**
    * Indicates that no sequence number is set.
    */
   public static final long UNINITIALIZED_SEQ_NUM = -1L;
   /**
    * Long object form of UNINITIALIZED_SEQ_NUM.
    */
   public static final Long UNINITIALIZED_SEQ_NUM_OBJ = ISequenceNumberConstants.UNINITIALIZED_SEQ_NUM_OBJ;
   /**
    * The most recent sequence number that is active for this state.
    */
   private Long sequenceNumber;

   /**
    * Constructor: Set sequence number to uninitialized value.
    */
   protected AbstractPersistableModelState() {
      sequenceNumber = UNINITIALIZED_SEQ_NUM_OBJ;
   }
   
   /**
    * Return a set of persistable Cached Value objects to the user of this method.
    * @param modelClass The concrete persistable model state class which to get the persistable cached values of
    * @return An array of the persistable cached values objects contained in @clazz.
    */
   final static Field[] getPcvFields(java.lang.Class modelClass) {
      Field[]  ret;
      
      // A null class yields the shared empty array, never null.
      if(modelClass == null) {
         ret = FieldArrayTemplate;
      } else {
         // The cache is a plain HashMap locked on itself here, so concurrent first calls for one
         // class compute and store the sorted array only once.
         synchronized(persistableCVs) {
            if((ret = (Field[]) persistableCVs.get(modelClass)) == null) {
               ret = ReflectionUtil.getPersistableCVs(modelClass);
               // Store fields in an attempt to increase performance of this method the second time it is called
               // for the same concrete persistable model state class. At this point the fields are sorted by name.
               java.util.Arrays.sort(ret, fieldNameComparator);
               persistableCVs.put(modelClass, ret);
            }
         }
      }
      return ret;
   }
   
   /**
    * Return the persistable CV fields followed by the NCV fields that are not persistable.
    * @param modelClass The concrete persistable model state class which to get the NCV fields of.
    * @return An array of the fields.
    */
   final static Field[] getNcvFields(java.lang.Class modelClass) {
      Field[]  defFields = getPcvFields(modelClass);
      Field[]  newFields = ReflectionUtil.getNCVNotPersistableCVs(modelClass);

      Field[]  ret;

      // With no extra fields, the cached array itself is returned rather than a copy, so callers
      // must not modify it.
      if (newFields.length == 0) {
         ret = defFields;
      } else {
         // Persistable fields come first, then the others; for example 3 persistable and 2 others
         // give a 5-element array with the others at indexes 3 and 4.
         ret = new Field[defFields.length + newFields.length];
         System.arraycopy(defFields, 0, ret, 0, defFields.length);
         System.arraycopy(newFields, 0, ret, defFields.length, newFields.length);
      }
      return ret;
   }

   /**
    * Set all of the Cached Value node backing stores to the NodeModelDelegate of the given model.
    * @param model Use the node cached value  backing store of this model.
    */
   protected void setAttrNode(Model model) {
      NodeModelDelegate nmd;
      if(model != null) {
         nmd = (NodeModelDelegate) model.getNodeModel();
         Field[] fields = getPersistableCVs();
         if(fields == null) {
            return;
         }
         for(int i = 0; i < fields.length; ++i) {
            Field f = fields[i];
            f.setAccessible(true);
            PersistableCachedValue pcv;
            try {
               pcv = (PersistableCachedValue) f.get(this);
               pcv.setNode(nmd);
            } catch(IllegalAccessException e) {
               // Cannot happen after setAccessible(true).
            } 
         }
      }
   }

   /**
    * Reset persistingNeeded flag to indicate that the encapsulated state may not need to be persisted.
    */
   synchronized void resetPersistenceNeeded() {
      needsPersisting = false;
   }

   /**
    * Indicate that the attributes associated with an encapsulating AbstractPersistableModelState object need to be
    * persisted.
    */
   void setPersistenceNeeded() {
      setPersistenceNeeded(-1L);
   }

   /**
    * Mark this state as needing persistence according to the model's persistence strategy and, when it
    * newly needs persisting, indicate write access on the model.
    * @param seqnum The sequence number, if there is one, that just happened to the underlying model.
    */
   synchronized void setPersistenceNeeded(long seqnum) {
      // Write access is signalled only on the change from not needing persistence to needing it,
      // not on every repeated call.
      boolean isChanged4persist = !needsPersisting;
      PersistableModel pmodel = getModel();
      IModelPersistenceStrategy persister = (pmodel == null ? null
         : pmodel.getPersistenceStrategy());
      // Without a model or strategy the default from IModelPersistenceConstants applies; otherwise
      // the strategy decides whether this state is really persisted.
      needsPersisting = (persister == null ? IModelPersistenceConstants.ENABLE_PERSISTENCE
         : persister.doesGetReallyPersisted(this));
      if((pmodel != null) && isChanged4persist && needsPersisting) {
         SDebug db = (pmodel == null ? null : pmodel.getDebug());
         // A state whose model's element was deleted is never marked for persisting, even after
         // the strategy asked for it.
         if(pmodel.wasNeDeleted()) {
            needsPersisting = false;
         } else {
            // Indicate write activity on the model.
            indicateWriteAccess(seqnum);
         }
         if(db != null && db.on()) {
            db.display("model state persistence is needed for " + this.displayid() + " ("
               + this.modelDisplayId() + ")");
         }
      }
   }

   
   /**
    * Answer the model which this state is related to.
    */
   public PersistableModel getModel() {
      return model;
   }

   /**
    * Sets up a relationship between this state and a model.
    * @param modelType The model type index under which the state is linked.
    * @param model The encapsulating Model subclass that this state is associated with, or null to unlink.
    */
   protected final void _linkModel(int modelType, PersistableModel model) {
      // First see if this state is linked to the model that was input already.
      if(model == this.model) {
         // If it is then this is a vacuous function call. The work need not be redone.
         return;
      }
      
      if(this.model != null) {
         // Unlink this state from the old model, removing it from the LRU manager when unlinking entirely.
         if(model == null) {
            this.model.removeFromLRUManager(this);
         }
         // The old model must drop its link before the new model links, so no model is left
         // pointing at this state after it moves.
         this.model.linkState(modelType, null);
      }
      if(model != null) {
         // If the model is not null then this state object is now relinked to
         // the new model. So, the new model should also link to this state object.
         model.linkState(modelType, this);
      }
      
      // The model field is set last, so the old model is still reachable through this.model during
      // unlinking.
      setModel(model);
   }

   /**
    * Sets the model reference of this state without any further linking.
    * @param model The encapsulating Model subclass that this state is associated with.
    */
   void setModel(PersistableModel model) {
      this.model = model;
   }

   /**
    * Sets the model reference of this state and points the cached values at the model's node.
    * @param model The encapsulating Model subclass that this state is associated with.
    */
   void linkModel(PersistableModel model) {
      this.model = model;
      setAttrNode(model);
   }

   /**
    * Answer the index of the model holding this state, or 0 if there is none.
    */
   protected int getIndex() {
      return model == null ? 0 : model.getIndex();
   }

   /**
    * Returns the array of PersistableCachedValue fields for this class.
    * @return Returns a Field[].
    */
   private Field[] getPersistableCVs() {
      // Get the persistable Cached Value objects for this concrete implementation
      // class with respect to the model state class hierarchy.
      return getPcvFields(getClass());
   }

   /**
    * Read attributes from an InputStream.
    * @param is Set of data in the stream of type as produced by the inverse output seeking method.
    * @exception IOException Unrecoverable error occurred and the state is now corrupt.
    */
   public void read(InputStream is) throws IOException {
      // Fields are read in the sorted cache order, which must match the order write() used.
      Field[] fields = getPersistableCVs();
      for(int i = 0; i < fields.length; ++i) {
         Field f = fields[i];
         f.setAccessible(true);
         try {
            try {
               ((PersistableCachedValue) f.get(this)).read(is);
            } catch(RuntimeException rte) {
               Model model = getModel();
               SDebug db = (model == null ? null : model.getDebug());
               String msg =
                  ("Error reading attribute: " + rte + " for " + this.displayid() + " ("
                  + this.modelDisplayId() + ")");
               if(db != null) {
                  db.println(msg);
                  SDebug.printStackTrace(rte);
               }
               // A runtime failure in any attribute aborts the whole read as an IOException;
               // attributes already read keep their new values.
               throw (new IOException(msg));
            }
         } catch(IllegalAccessException iae) {
            // Cannot happen after setAccessible(true).
         }
      }
   }

   /**
    * Write attributes to an OutputStream.
    * @param os An output stream to stick the attribute object into.
    * @exception IOException Unrecoverable error occurred and the state is now corrupt.
    * @exception UserException Thrown by a cached value while writing.
    */
   public void write(OutputStream os) throws IOException, UserException {
      Field[] fields = getPersistableCVs();
      for(int i = 0; i < fields.length; i++) {
         Field f = fields[i];
         f.setAccessible(true);
         try {
            PersistableCachedValue pcv = (PersistableCachedValue) f.get(this);
            // Every persistable field must be built in the subclass constructor; a null field
            // stops the write partway through the stream.
            if(pcv == null) {
               throw(new IllegalStateException("Field value for field: " + f.getName()
                  + " could not be found. Encapsulating model state class must create this field instance when constructed"));
            }
            pcv.write(os);
         } catch(IllegalAccessException iae) {
            // Cannot happen after setAccessible(true).
         }
      }
   }

   /**
    * Update the cached values contained in this state that are permitted to update, then indicate write access.
    * @param sequenceNumber The sequence number passed on to the model's write access indication.
    */
   public void update( long sequenceNumber ) {
      Field[] fields = getPersistableCVs();
      for(int i = 0; i < fields.length; ++i) {
         Field f = fields[i];
         f.setAccessible(true);
         try {
            PersistableCachedValue pcv = (PersistableCachedValue) f.get(this);
            if(permitPcvUpdate(pcv)) {
               pcv.update();
            }
         } catch(IllegalAccessException iae) {
            // Cannot happen after setAccessible(true).
         }
      }
      // Write access is signalled even when no cached value was permitted to update.
      indicateWriteAccess(sequenceNumber);
   }
   
   /*
    * Subclasses may override to exclude a cached value from update().
    */
   protected boolean permitPcvUpdate( PersistableCachedValue pcv) {
      return true;
   }

   /**
    * Dispose of the persistable cached values of this state.
    */
   void dispose() {
      Field[] fields = getPersistableCVs();
      for(int i = 0; i < fields.length; ++i) {
         Field f = fields[i];
         f.setAccessible(true);
         try {
            ((PersistableCachedValue) f.get(this)).dispose();
         } catch(IllegalAccessException iae) {
            // Cannot happen after setAccessible(true).
         }
      }
   }

   /**
    * Unlink this state from its model, null out its persistable cached value fields and reset the persistence flag.
    */
   public void destroy() {
      PersistableModel model = getModel();
      if(model != null) {
         // Unlinking runs first, while the cached value fields still exist; they are then nulled,
         // so this state cannot be read or written again.
         _linkModel(model.getModelType(this), null);
      }
      Field[] fields = getPersistableCVs();
      for(int i = 0; i < fields.length; ++i) {
         Field f = fields[i];
         f.setAccessible(true);
         try {
            f.set(this, null);
         } catch(IllegalAccessException iae) {
            // Cannot happen after setAccessible(true).
         }
      }
      // Clearing the flag keeps a destroyed state out of later save and batch save calls.
      resetPersistenceNeeded();
   }

   /**
    * Answer an SDebug instance for the model
    * @return the Returned SDebug given linked model.
    */
   protected SDebug getDb() {
      return (model == null ? null : model.getDebug());
   }
   
   /**
    * Tells the given map that this state was accessed, without a sequence number.
    * @param tlru The map keyed by accessed model state.
    */
   final void indicateAccess( TimeLRUMap tlru ) {
      // no seq involved
      indicateAccess(tlru, -1);
   }
   
   /**
    * Tells the given map that this state was accessed with the given sequence number.
    * @param lruOrCountingMap The map keyed by accessed model state.
    */
   final protected void indicateAccess(
      TimeLRUMap lruOrCountingMap,
      long seqNumber
   ) {
      indicateAccess( lruOrCountingMap, seqNumber, false );
   }
   
   /**
    * Tells the given map that this state was accessed, optionally changing the sequence number first.
    * @param lruOrCountingMap The map keyed by accessed model state.
    */
   final void indicateAccess(
      TimeLRUMap lruOrCountingMap,
      long seqNumber,
      boolean indicateWriteAccess
   ) {
      if(lruOrCountingMap == null) {
         return;
      }
      // The map is touched with the sequence number held before any change made by this call.
      Long oldSeq = this.sequenceNumber;
      if( indicateWriteAccess ) changeSequenceNumber(seqNumber);
      {
         //KEY NOTE: changeSequenceNumber updates this.sequenceNumber if changed
         AbstractPersistableModelState ustate=this;
         PersistableModel model = ustate.getModel();
         SDebug db = (model == null ? null : model.getDebug());
         if(db != null && db.isFinestEnabled()) {
            db.finest("indicateAccess: "+getClass().getName()+" "+
                      this.sequenceNumber+" "+
                      indicateWriteAccess+" "+
                      this.needsPersisting);
         }
         // the map is touched with the sequence number held before any change
         lruOrCountingMap.touchSeq(this,oldSeq);
      }
   }
   
   /**
    * Sets an old seq number with a new one.
    * @param sequenceNumber The new sequence number value. A value of
    * UNINITIALIZED_SEQ_NUM is an allowable entry, perhaps for uninitialized.
    */
   final protected void changeSequenceNumber(long sequenceNumber) {
      if (this.sequenceNumber.longValue() != sequenceNumber) {
         // The shared constant object is reused for UNINITIALIZED_SEQ_NUM; other values get a new
         // Long.
         this.sequenceNumber =
            sequenceNumber == UNINITIALIZED_SEQ_NUM ? UNINITIALIZED_SEQ_NUM_OBJ
            : new Long(sequenceNumber);
         // debug the change using finest level
         PersistableModel model = getModel();
         SDebug db = (model == null ? null : model.getDebug());
         if(model != null && db != null && db.isFinestEnabled()) {
            db.println(this + " - " + sequenceNumber);
            SDebug.printStackTrace(new Exception());
         }
      }
   }
   
   
   /**
    * Indicate to the model that this state has been accessed.
    * @param sequenceNumber A sequence number that indicates the last sequenced activity to happen to the attribute.
    */
   protected final void indicateAccess(long sequenceNumber) {
      if(model != null) {
         model.indicateAccess(this, sequenceNumber);
      }
   }
   
   /**
    * Indicate to the model that this state has been written.
    * @param sequenceNumber The sequence number associated with the write.
    */
   protected final void indicateWriteAccess(long sequenceNumber) {
      if(model != null) {
         model.indicateWriteAccess(this, sequenceNumber);
      }
   }
   
   /**
    * This returns the sequence number held by this state.
    */
   public Long getSequenceNumber() {
      return sequenceNumber;
   }
   
   /**
    * Null sorts after non-null. States of different classes order by class hash code, and states
    * of the same class by identity hash, so two distinct instances of one class can compare equal
    * only if their identity hashes collide.
    */
   private static int compare(Object o1, Object o2) {
      int c = 0;
      if(o1 != o2) {
         if(o1 == null) {
            c = 1;
         } else if(o2 == null) {
            c = -1;
         } else {
            Class c1 = o1.getClass();
            Class c2 = o2.getClass();
            if(!c1.equals(c2)) {
               c = c1.hashCode() - c2.hashCode();
            } else {
               c = System.identityHashCode(o1) - System.identityHashCode(o2);
            }
         }
      }
      return c;
   }
   
   /**
    * Returns true if both are the same instance; otherwise compares by class and identity.
    */
   public boolean equals(Object o) {
      boolean ret = (o == this);
      if(!ret && o != null && o instanceof AbstractPersistableModelState) {
         ret = (compare(o,this) == 0);
      }
      return ret;
   }
   
   /**
    * Consistent with equals.
    */
   public int hashCode() {
      // Combines identity and class hashes, so equal states, which in practice are the same
      // instance, share a hash code.
      return System.identityHashCode(this) + 17 * getClass().hashCode();
   }

   /**
    * Save this state with the given strategy if it needs persisting.
    */
   synchronized boolean save(IModelPersistenceStrategy m,
                             INetwideModelIdentity tid,
                             long sequenceNumber
                             ) throws PersistenceException {
      boolean ret = true;
      if(needsPersisting) {
         // The result of the strategy's save is not used; this method always returns true.
         boolean x = sequenceNumber == -1L
            ? m.save(tid, this)
            : m.save(tid, this, sequenceNumber
                     );
         // sign off on the fact the record is persisted now
         needsPersisting = false;
      }
      return ret;
   }

   /**
    * Save the given states in one batch, holding the lock of each state while doing so. States that do not need
    * persisting are marked to be skipped.
    */
   static boolean batchSave(
      StateBatchInfo[] statesToBatchSave
   ) throws PersistenceException {
      {
         boolean ret = true;
         if(statesToBatchSave==null) {
            return ret;
         }
         return batchSaveWithLocking( statesToBatchSave, 0); 
      }
   }
   
   /**
    * Recursing once per entry keeps the lock of every non-null state held until the batch save at
    * the end returns, so no flag can change mid-batch. Deep recursion grows with batch length, and
    * a zero-length array throws ArrayIndexOutOfBoundsException.
    */
   private static boolean batchSaveWithLocking(
      StateBatchInfo[] statesToBatchSave,
      int index
   ) throws PersistenceException {
      StateBatchInfo sbi = statesToBatchSave[index];
      AbstractPersistableModelState ustate =
         (AbstractPersistableModelState)sbi.state;
      if(ustate==null) {
         sbi.doSkip = true;
         return _batchSaveWithLocking(statesToBatchSave, index);
      }
      synchronized(ustate) {
         // The skip flag is only ever set to true here, never cleared; the caller must pass
         // entries with doSkip false.
         if(!ustate.needsPersisting) {
            // must skip this state
            sbi.doSkip = true;
         }
         return _batchSaveWithLocking(statesToBatchSave, index);
      }
   }
   
   private static boolean _batchSaveWithLocking(
      StateBatchInfo[] statesToBatchSave,
      int index
   ) throws PersistenceException {
      StateBatchInfo sbi = statesToBatchSave[index];
      if(index == statesToBatchSave.length-1) {
         IModelPersistenceStrategy m = null;
         for(int ii = 0; ii < statesToBatchSave.length; ++ii) {
            StateBatchInfo entry = statesToBatchSave[ii];
            // The strategy of the first entry that has a model is used for the whole batch; with
            // no model at all, the batch counts as saved.
            if(m == null && (entry.model != null)) {
               m = entry.model.getPersistenceStrategy();
               break;
            }
         }
         return (m == null ? true : m.batchSave(statesToBatchSave));
      }
      return batchSaveWithLocking(statesToBatchSave,index+1);
   }
   
   /**
    * Retrieve a state through the given persistence strategy.
    */
   static AbstractPersistableModelState _retrieve(
      IModelPersistenceStrategy m,
                                        INetwideModelIdentity ident,
      PersistableModel mInstance) throws PersistenceException
   {
      return (AbstractPersistableModelState) m.retrieve(ident,mInstance);
   }

   /**
    * Generates a display id for this state.
    */
   public String displayid() {
      return toString();
   }

   private String modelDisplayId() {
      return (model == null ? "null" : modelDisplayId(model));
   }

   private static String modelDisplayId(Model modelInst) {
      String className = modelInst.getClass().getName();
      // Keeps only the simple class name; for a name without a dot, lastIndexOf returns -1 and the
      // whole name is kept.
      className = className.substring(className.lastIndexOf(".") + 1);
      return (className + " " + modelInst.getIndex());
   }

   /**
    * For debug and development only.
    */
   public String prettyPrintAccessCounts(String prefix) {

      Field[] allPcvs =
         AbstractPersistableModelState.getPcvFields(getClass());
      StringBuffer sbuf = new StringBuffer();
      sbuf.append(prefix);
      for(int ii = 0; ii < allPcvs.length; ++ii) {
         Field f = allPcvs[ii];
         f.setAccessible(true);
         PersistableCachedValue pcv;
         try {
            pcv = (PersistableCachedValue) f.get(this);
         } catch(IllegalAccessException iae) {
            continue;
         }
         // A null field value throws NullPointerException here; only attributes with a nonzero
         // access count are listed.
         String attrName = pcv.getAttributeName();
         long accessCount = pcv.getAccessCount();
         if(accessCount != 0) {
            sbuf.append("\n  "+attrName+": "+accessCount
                        );
         }
      }
      return sbuf.toString();
   }

   /**
    * Compares this state to the specified state field by field.
    * @param me The state being compared to.
    * @param ignoreStateOpinions if true, fields whose cached value states differ are not reported.
    * @return A String detailing the difference, or null if there was none.
    */
   public String compare(AbstractPersistableModelState me,
                         boolean ignoreStateOpinions) {
      String ret = null;
      String name = null;
      try {
         Class thisClass = getClass();
         if(me == null) {
            ret = "rhs null";
         } else if(!me.getClass().equals(thisClass)) {
            ret = "rhs is a different class: " + me.getClass();
         }
         if(ret != null) {
            return ret;
         }
         Field[] pcvs = getPcvFields(thisClass);
         int numPcvFields = pcvs.length;
         // Stops at the first difference found, so only one difference is ever reported.
         for(int ii = 0; ii < numPcvFields && ret == null; ++ii) {
            CachedValue cv, cv2;
            Field f = pcvs[ii];
            name = f.getName();
            f.setAccessible(true);
            cv = (CachedValue) f.get(this);
            cv2 = (CachedValue) f.get(me);
            int st1 = cv.getState();
            int st2 = cv2.getState();
            if(st1 != st2) {
               if(!ignoreStateOpinions) {
                  ret = "rhs field: " + name + " has a different state of "
                     + st2;
               }
               // else we ignore the failure
            } else {
               try {
                  Object o = cv.get();
                  Object o2 = cv2.get();
                  boolean n = (o == null);
                  boolean n2 = (o2 == null);
                  // A difference is reported when exactly one of the two values is null.
                  if(n ^ n2) {
                     ret =
                        "rhs field: " + name + " value not same nullness";
                  }
                  else if(o != null) {
                     ret = CORBAOutputStream.compare(o,o2,name,0);
                  }
               } catch(xWrongInterfaceType ux) {
                  // skip this field
               } catch(xUnsupportedOperation xx) {
                  // skip this field
               } catch(xInternalCommError xx) {
                  // skip this field
               }
            }
         }
      } catch(Exception e) {
         String message = "exception: " + e + " detected. Current field is " + name;
         ret = message + "\n" + getStackTrace(e);
      }
      return ret;
   }
   
   protected static String getStackTrace(Exception e) {
      if(e == null) return "";
      java.lang.Throwable ee = (java.lang.Throwable)e;
      // Also prints the trace to standard error before capturing it as text.
      ee.printStackTrace();
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      try {
         ee.printStackTrace(pw);
      } finally {
         pw.close();
      }
      return sw.toString();
   }
}
