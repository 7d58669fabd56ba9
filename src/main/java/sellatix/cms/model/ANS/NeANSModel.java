/*
 * Keeps a local map of AnsParamModel objects for one node's optical setup, keyed by a string built
 * from each parameter's location, type, spectrum and spectrum index, and filled from the remote
 * parameter list. Reads and writes to the remote setup go through small inner NonCachedValue
 * subclasses, while add, remove and import calls also reset some key fields before sending. The
 * model observes the event dispatcher and every AnsParamModel it holds: structural events rebuild
 * the map by comparing key sets, and parameter changes are passed on to this model's observers as
 * CHANGED. init must run after construction to fill the map and register observers, and dispose
 * undoes both; every access to the map is synchronized on the map itself.
 */
package sellatix.cms.model.ANS;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Optics.sRange;
import sellatix.cms.idl.Optics.xProvisioningError;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.eDwdmIO;
import sellatix.cms.idl.OpticsTopology.eDwdmRingType;
import sellatix.cms.idl.OpticsTopology.eOrigin;
import sellatix.cms.idl.OpticsTopology.eParCalcInfo;
import sellatix.cms.idl.OpticsTopology.eParamCategory;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.idl.OpticsTopology.xInvalidParameter;
import sellatix.cms.idl.OpticsTopology.xNoSuchParameter;
import sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresent;
import sellatix.cms.model.AnsParamModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchParameter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ParameterAlreadyPresent;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class NeANSModel extends Model {
   protected NodeModelDelegate nmd;

   /**
    * Reads and writes the whole parameter array of the remote setup; discoverAnsParamList casts
    * the result of get() to sParameterInfo[].
    */
   class AnsParamList extends NonCachedValue {
      public AnsParamList(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      }
      @Override
      protected Object getValue() throws UserException {
        return getDwdmOpticalSetupRef().getParamList();
      }
      @Override
      protected void setValue(Object param) throws UserException {
        getDwdmOpticalSetupRef().setParamList((sParameterInfo[])param);
      }
      public Object outer() {
         return NeANSModel.this;
      }
   };
   /**
    * Overrides only setValue, so it is used only through set(), with a single sParameterInfo as
    * importParameter builds it.
    */
   class ImportParameter extends NonCachedValue {
      public ImportParameter(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      }
      protected void setValue(Object param) throws UserException {
        getDwdmOpticalSetupRef().importParameter((sParameterInfo)param);
      }
      public Object outer() {
         return NeANSModel.this;
      }
   }
   /**
    * Expects an Object[] of exactly {sParameterKey, Integer} in that order, as addParameter builds
    * it; any other shape fails with a ClassCastException.
    */
   class AnsAddParam extends NonCachedValue {
      public AnsAddParam(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      }
      protected void setValue(Object param) throws xParameterAlreadyPresent, xInvalidParameter, xNoSuchEquipment {
         Object[] aao = (Object[])( param);
         sParameterKey psk = (sParameterKey)aao[0];
        int val = ((Integer)aao[1]).intValue();
        getDwdmOpticalSetupRef().addParameter(psk, val);
      }
   }
   class AnsRemoveParam extends NonCachedValue {
      public AnsRemoveParam(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      }
      @Override
      protected void setValue(Object param) throws xNoSuchParameter {
         sParameterKey psk = (sParameterKey)param;
        getDwdmOpticalSetupRef().removeParam(psk);
      }
   }

  /**
   * The map below is also the lock for every read and change of its contents, including the init
   * flag.
   */
  private AnsParamList ansParamList = null;
  private ImportParameter importParameter = null;
  private AnsAddParam ansAddParam = null;
  private AnsRemoveParam ansRemoveParam = null;
  private Map<String,AnsParamModel> ansParamsMap;
  private EventDispatcher dispatcher;
  /**
   * Guards initAnsParams against a second discovery; disposeAnsParams resets it so that a later
   * init rediscovers the list.
   */
  private boolean isAnsParamsMapinit = false;
  
	/**
	 * Copies the values into a new array under the lock, so callers can iterate without holding
	 * it; the order follows HashMap iteration and is not stable.
	 */
	public AnsParamModel[] getAnsParamList() {
		AnsParamModel[] apms = null;
		synchronized(ansParamsMap) {
	      java.util.Collection<AnsParamModel> values = ansParamsMap.values();
	      apms = values.toArray(new AnsParamModel[] {}); 
		}
		return apms;
	}

	/**
	 * Return AnsParamModel that matches with the parameter
	 * @return AnsParamModel the element that has the same input param, null
	 * otherwise 
	 */
	public AnsParamModel getAnsParamByKey(sParameterKey par) {
    // The key is converted to the same string used when the map was filled; gives null when
    // nothing is stored under it.
    return getAnsParamByKey(mapParameterKey(par));
  }

  /**
   * Return the AnsParamModel that matches the input parameters
   * @return AnsParamModel the element that has the same input params, null
   * otherwise.
   */
  public AnsParamModel getAnsParam(int paramLocation, eParamType type,
      eSpectrumGranularity channel, int channelIndex) {
    return getAnsParamByKey(mapParameterKey(paramLocation, type, channel,
        channelIndex));
  }

  public AnsParamModel getAnsParam(
    eParamType type) {
  	// Matches only entries whose key has location 0, SP_UNKNOWN and index 0, so a parameter of
  	// this type stored under another location or channel is not found.
  	return getAnsParamByKey(mapParameterKey(0, type, eSpectrumGranularity.SP_UNKNOWN, 0));
  }

  private AnsParamModel getAnsParamByKey(String key) {
    AnsParamModel apm;
    synchronized (ansParamsMap) {
      apm = ansParamsMap.get(key);
    }
    return apm;
  }

  /**
   * Scans every entry under the lock and keeps those whose key type is the given enum instance;
   * gives an empty array when none match.
   */
  public AnsParamModel[] getAnsParamsByType(eParamType type) {
    java.util.List<AnsParamModel> v = new ArrayList<>();
    AnsParamModel[] aapm = null;
    java.util.Collection<AnsParamModel> values = null;
    synchronized (ansParamsMap) {
      values = ansParamsMap.values();
      AnsParamModel mpm = null;
      Iterator<AnsParamModel> it = values.iterator();
      while (it.hasNext()) {
        mpm = it.next();
        if (mpm.getParamKey().type == type) v.add(mpm);
      }
      aapm = v.toArray(new AnsParamModel[] {});
    }
    return aapm;
  }

  private void printKey(String pc, sParameterKey k) {
    db.println("--------------------------------------------------");
    db.println("call:" + pc);
    db.print("sParameterKey= ["); db.print(mapParameterKey(k)); db.println("]");
  }

  private void printVal(int i) {
    db.println("val=" + new Integer(i).toString());
  }

  /**
   * Changes the caller's key object: side, category and IO are reset before the value is sent. The
   * value is sent with a fixed range of -300 to 500, origin ORI_IMPORTED and INFO_OK.
   */
  public void importParameter( sParameterKey k,
     String paramValue) {
    k.side = 0;
    k.cat = eParamCategory.CAT_UNKNOWN;
    k.dwdmIO = eDwdmIO.IO_UNKNOWN;
 // Integer.decode accepts decimal, "0x" hex and leading-zero octal, so "0x10" gives 16 and "010"
 // gives 8; a non-numeric string throws NumberFormatException, which is not caught here.
 java.lang.Integer i = Integer.decode(paramValue);
    int v = i.intValue();
    sRange r= new sRange(-300, 500);
    sParameterValue val= new sParameterValue(false, v, eOrigin.ORI_IMPORTED, eParCalcInfo.INFO_OK, r);
    sParameterInfo paramInfo = new sParameterInfo(0, k, val);
    if (db.on) {
      printKey("importParameter", k);
      printVal(val.currentValue);
    }
      // A UserException from the remote call is only printed, so the caller cannot tell that the
      // import failed.
      try {
        this.importParameter.set(paramInfo);
      } catch (UserException e) {
        SDebug.printStackTrace(e);
      }
  }


  /* Set the specified parameter in the card
    * @param param
    * @param val
    */
  public void setParam(Object param, int val) throws EMCProvisionError {
    // Does nothing when param is not an sParameterKey. The value is set while the map lock is
    // held, so the entry cannot be removed during the call.
    sParameterKey k = null;
    if (param instanceof sParameterKey) {
      k = (sParameterKey) param;
      if (db.on()) {
        printKey("setParam", k);
        printVal(val);
      }
      // Only provisioning errors reach the caller, wrapped as EMCProvisionError; missing
      // parameters and other user exceptions are only logged. The specific handlers sit before the
      // general UserException one so they are chosen first.
      synchronized (ansParamsMap) {
        AnsParamModel pi = ansParamsMap.get(mapParameterKey(k));
        try {
          pi.setParamValue(val);
          if (db.on()) db.println("set param completed");
        } catch (xNoSuchParameter e) { db.println("set param exception NoSuchParameter");
        } catch (xProvisioningError e) { throw new EMCProvisionError(e);
        } catch (UserException e) { db.println("set param exception UserException");
        }
      }
    }
  }

  /**
   * Resets side, category and IO on the caller's key, then sends the key and value as a pair. IDL
   * exceptions become the matching model exceptions, and any other UserException becomes the
   * runtime CORBA UNKNOWN. The local map is not changed here.
   */
  public void addParameter(sParameterKey key, int value) throws NoSuchEquipment, ParameterAlreadyPresent,
         InvalidParams {
    try {
      key.side = 0;
      key.cat = eParamCategory.CAT_UNKNOWN;
      key.dwdmIO = eDwdmIO.IO_UNKNOWN;

      Object[] aao = { key, new Integer(value) };
      this.ansAddParam.set(aao);
    } catch (xParameterAlreadyPresent e) {
      throw new ParameterAlreadyPresent(e);
    } catch (sellatix.cms.idl.OpticsTopology.xInvalidParameter e) {
      throw new InvalidParams(e);
    } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment e ) {
      throw new NoSuchEquipment(e);
    } catch (UserException e) {
      throw new UNKNOWN("Caught unexpected exception in addParameter: "+e);
    }
  }

  /**
   * Same key reset and exception mapping as addParameter, for a single key.
   */
  public void removeParameter(sParameterKey key) throws NoSuchParameter {
    try {
      key.side = 0;
      key.cat = eParamCategory.CAT_UNKNOWN;
      key.dwdmIO = eDwdmIO.IO_UNKNOWN;
      this.ansRemoveParam.set(key);
    } catch (sellatix.cms.idl.OpticsTopology.xNoSuchParameter e) {
      throw new NoSuchParameter(e);
    } catch (UserException e) {
      throw new UNKNOWN("Caught unexpected exception in removeParameter: "+e);
    }
  }

  /**
   * Returns the live map, not a copy; the lock covers only the return, so callers that iterate it
   * must synchronize on it themselves.
   */
  public Map<String, AnsParamModel> getAnsParamMap() {
    synchronized (ansParamsMap) { return ansParamsMap; }
  }

  /**
   * Looks up the remote setup reference again on each call through the node delegate's IOR
   * repository.
   */
  private DwdmOpticalSetup getDwdmOpticalSetupRef() {
    return this.nmd.getIorRepository().getDwdmOpticalSetupRef();
  }

  /**
   * Removes the entry under the key taken from the model's own parameter info and stops observing
   * it, without destroying it. DELETED is sent after the lock is released.
   */
  public void deleteParamByRef(AnsParamModel paramModel) {
    synchronized (ansParamsMap) {
  		paramModel.deleteObserver(this);
  		ansParamsMap.remove(mapParameterKey(paramModel.getParamInfo().key));
    } 
    this.setChanged(); 
    this.notifyObservers(ModelUpdateType.DELETED);
  }
  
  /**
   * With no dispatcher the map is still filled, but no node events will trigger a rebuild.
   */
  private void initAnsParams() {
    dispatcher = nmd.getDispatcher();
    if (dispatcher != null) {
      this.dispatcher.addObserver(ObjectType.ObjectDwdmOpticalParamList, 0, this);
      this.dispatcher.addObserver(ObjectType.ObjectDwdmOpticalSetup, this);
    }
    synchronized (ansParamsMap) {
      if (!isAnsParamsMapinit) {
        discoverAnsParamList(ansParamsMap, true);
      }
      isAnsParamsMapinit = true;
    }
  }
  
  /**
   * Unregisters from the dispatcher, then unobserves and destroys every held model before clearing
   * the map.
   */
  private void disposeAnsParams() {
    if (dispatcher != null) {
      this.dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalParamList, 0, this);
      this.dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalSetup, this);
      dispatcher=null;
    }
    synchronized(ansParamsMap) { 
  		Iterator<AnsParamModel> i = ansParamsMap.values().iterator();
  		while(i.hasNext()) {
  			AnsParamModel apm = i.next();
  			apm.deleteObserver(this);
  			apm.destroy();
  		}
  		ansParamsMap.clear();
  		isAnsParamsMapinit = false;
  	}
    ansAddParam.dispose();
    ansRemoveParam.dispose();
  }
  
  /**
   * If reading the list fails, pia stays null and the map is left unchanged. With init false the
   * caller must call init on the models it keeps. Entries with the same key overwrite earlier
   * ones. Returns whether the list was read.
   */
  private boolean discoverAnsParamList(Map<String, AnsParamModel> map, boolean init) {
	  // Both exception kinds are swallowed, so read is true only when get() returned normally; a
	  // null result with read true leaves the map unchanged, because the loop checks for null.
	  sParameterInfo pia[] = null;
	  boolean read = false;
	  
	  try {
	    pia = (sParameterInfo [])this.ansParamList.get();
	    read = true;
	  } catch (xNoSuchParameter e) { }
	  catch (UserException e) {}
	
	      //fill the hash with the discovered objects
	  synchronized(map) {
	    for (int i = 0; (pia!=null && i<pia.length); i++) {
	      if (db.on()) {
          db.print(i+") ");
          printKey("discoverAnsParamList", pia[i].key);
          printVal(pia[i].value.currentValue);
        }
	      // Each entry gets a new model that this model observes, even when init is false.
	      AnsParamModel apm = new AnsParamModel(nmd, pia[i]);
        if (init) apm.init();
	      apm.addObserver(this);
	      map.put(mapParameterKey(pia[i].key), apm);
	    }
	  }
	  return read;
  }
  
  // Parameter key
  private String mapParameterKey (int paramLocation, eParamType type,
  eSpectrumGranularity channel, int channelIndex) {
    // The location is written in hex and the other parts in decimal, joined by dashes; for example
    // location 26, type value 3, spectrum value 1 and index 5 give "1a-3-1-5". Keys that agree in
    // all four parts are equal even when other key fields differ.
    StringBuffer sb = new StringBuffer(20);
    sb.append(Integer.toHexString(paramLocation));
    sb.append("-");
    sb.append(type.value());
    sb.append("-");
    sb.append(channel.value());
    sb.append("-");
    sb.append(channelIndex);
    return sb.toString();
  }

  private String mapParameterKey(sParameterKey shk) {
    return mapParameterKey(shk.paramLocation,
       shk.type,
       shk.spectrum,
       shk.spectrumIndex);
  }

  /**
   * Debug helper whose dump prints every entry's key and current value from a snapshot taken by
   * getAnsParamList.
   */
  public class NeANSModelDebug extends SDebug {
    public NeANSModelDebug(KDebug father, String modosuffix) {
      super(father, modosuffix);
    }
    public final void dump() {
      NeANSModel.this.db.println("NE ANS Model Param List :");
      AnsParamModel[] ansl = getAnsParamList();
      AnsParamModel tmp;
      for (int i = 0; i < ansl.length; i++) {
        tmp = ansl[i];
        sParameterInfo paramInfo = tmp.getParamInfo();
        NeANSModel.this.db.println("key=[" + mapParameterKey(paramInfo.key) + "] value=<" + paramInfo.value.currentValue + ">");
      } // for
      NeANSModel.this.db.println("");
    } // dump
  }

  /**
   * Changes nothing in the map; it only marks this model changed and sends CHANGED to its
   * observers.
   */
  private void updateParamsLocal() {
    this.setChanged();
    this.notifyObservers(ModelUpdateType.CHANGED);
  }
  
   /**
    * Rebuilds the parameter map and tells the listeners about the change.
    */
  public void updateLocalStructure() {
    if (db.on) db.println("Sending UpdateStructure");
    // ADDED is sent even when the rebuild returns false because the list could not be read or
    // nothing differed.
    updateParamsStructure();
    this.setChanged();
    this.notifyObservers(ModelUpdateType.ADDED);
  }
  
  /**
   * Updates the structure of the map containing the AnsParams objects
   */
  private boolean updateParamsStructure() {
    // Discovers into a fresh map with init false, so only the models that are kept get init. For
    // example old keys {A,B} and new keys {B,C} give added {C}, deleted {A} and compared {B}. If
    // the list cannot be read, it returns false and the map is left as it was.
    Map<String,AnsParamModel> actualMap = new HashMap<>();
    Collection<String> newElements = null;
    Collection<String> oldElements = null;
    Collection<String> updateElements = null;
    boolean updated = false;
    synchronized(ansParamsMap) {
      if (!discoverAnsParamList(actualMap, false)) return false;
      // check for new elements
      // check for old elements
      newElements = getAddedObjects(ansParamsMap.keySet(), actualMap.keySet());
      oldElements = getDeletedObjects(ansParamsMap.keySet(), actualMap.keySet());
      // check for modified elements
      updateElements = getModifiedObjects(ansParamsMap.keySet(), actualMap.keySet());
      // add new elements
      for (String key : newElements) { 
        // A new model is taken from the fresh map and initialized only now, when it is kept.
        AnsParamModel apm = actualMap.get(key);
        apm.init();
        ansParamsMap.put(key, apm);
        updated = true;
      }
      // remove old elements
      for (String key : oldElements) {
        // Removed models are unobserved and destroyed so they stop sending updates.
        AnsParamModel apm = ansParamsMap.get(key);
        ansParamsMap.remove(key);
        // unregister observer
        apm.deleteObserver(this);
        apm.destroy();
        updated = true;
      }
      // update changed elements
      for (String key : updateElements) {
        // A key present in both maps is replaced only when the old info is null or the origin,
        // info flag or current value differ; a change in range alone keeps the old model.
        AnsParamModel oldAnsParam = ansParamsMap.get(key);
        AnsParamModel newAnsParam = actualMap.get(key);
        sParameterInfo oldAnsParamInfo = oldAnsParam.getParamInfo();
        sParameterInfo newAnsParamInfo = newAnsParam.getParamInfo();
        // if difference between old and new configuration is significant update and
        // notify the listeners.
        if (oldAnsParamInfo == null
          || (newAnsParamInfo != null
            && (oldAnsParamInfo.value.origin != newAnsParamInfo.value.origin
            || oldAnsParamInfo.value.info != newAnsParamInfo.value.info
            || oldAnsParamInfo.value.currentValue != newAnsParamInfo.value.currentValue))) {
            // remove old parameter
            ansParamsMap.remove(key);
            // unregister observer
            oldAnsParam.deleteObserver(this);
            oldAnsParam.destroy();
            newAnsParam.init();
            ansParamsMap.put(key, newAnsParam);
            updated = true;
          }
      }
    }
    return updated;
  }
  
  /**
   * Gives the keys present in both sets, working on a copy of colB so neither set is changed.
   */
  private Collection<String> getModifiedObjects(Set<String> colA, Set<String> colB) {
    Collection<String> colC = null;
    colC = new HashSet<>(colB);
    colC.retainAll(colA);
    return colC;
  }
  
  private Collection<String> getAddedObjects(Set<String> colA, Set<String> colB) {
    return getUpdateObjects(colA, colB, true);
  }
  
  private Collection<String> getDeletedObjects(Set<String> colA, Set<String> colB) {
    return getUpdateObjects(colA, colB, false);
  }
  
  /**
   * With added true it gives the keys in colB but not in colA, otherwise those in colA but not in
   * colB. It works on copies because the arguments are live key-set views, and removeAll on them
   * would remove map entries.
   */
  private Collection<String> getUpdateObjects(Set<String> colA, Set<String> colB, boolean added) {
    Collection<String> colC = null;
    if (added) {
      colC = new HashSet<>(colB);
      colC.removeAll(colA);
    } else {
      colC = new HashSet<>(colA);
      colC.removeAll(colB);
    }
    return colC;
  }
  
  public eDwdmRingType getDwdmRingType() {
    // Needs a TY_NETWORKTYPE parameter stored under location 0, SP_UNKNOWN and index 0; its
    // current value is converted with from_int.
    return eDwdmRingType.from_int(this.getAnsParam(eParamType.TY_NETWORKTYPE).getParamInfo().value.currentValue);
  }
  
  /**
   * Creates an empty map and the remote accessors but reads nothing; init fills the map. The debug
   * object is set first, because db is used on the next line.
   */
  public NeANSModel(NodeModelDelegate nmd) {
    super(null);
    setDebug(nmd.getChildDebug(NeANSModel.class, NeANSModelDebug.class, this));
    db.info("Index = " + Integer.toString(index));
    this.nmd = nmd;
    this.ansParamsMap = new HashMap<>();
    this.ansParamList = new AnsParamList(this.nmd, "NeANSModel::ansParamList");
    importParameter = new ImportParameter(this.nmd, "NeANSModel:importParameter");
    ansAddParam = new AnsAddParam(this.nmd, "NeANSModel::ansAddParam");
    ansRemoveParam = new AnsRemoveParam(this.nmd, "NeANSModel::ansRemoveParam"); 
  }
  
  public void init() {
    db.info("Initing NeANSModel " + this.toString());
    // The base model is initialized before the parameters are discovered and observers are
    // registered.
    super.init0();
    initAnsParams();
  }
  
  public void delete() {
    db.info("Deleting NeANSModel " + this.toString());
    dispose();
  }
  
  @Override
  public void destroy() {
    db.info("Destroying NeANSModel " + this.toString());
    super.destroy();
  }
  
  @Override
  public void dispose() {
    db.info("Disposing NeANSModel " + this.toString());
    // Parameter models and dispatcher observers are released before the base model is disposed.
    this.disposeAnsParams();
    super.dispose();
  }

  public INodeModel getNodeModel() {
    return this.nmd;
  }

  @Override
  public void updateLocal() {
    updateParamsLocal();
  }

  @Override
  public void update(Observable ch, Object msg) {
    if (db.on) {
      db.println("AnsParamModel::update");
    }
    ObjectMessageInfo info;
    if (!(ch instanceof AnsParamModel)) {
      info = (ObjectMessageInfo)msg;
      switch(info.getUpdateType()) {
        // objects added or deleted on the node
        case 1:
        case 2:
          if (db.on) db.println("Making structural changes."); 
          this.updateLocalStructure();
          break;
        default:
          break;
      }
    } else if (ch instanceof AnsParamModel) {
      // notify model observers about the update
      if (db.on) {
        db.println("update(): from AnsParamModel.");
      }
      this.updateLocal();
    } else {
      if (db.on) {
        db.println("update(): Observable = " + ch + ", arg = " + msg);
      }
    }
  }
} // end NeANSModel
