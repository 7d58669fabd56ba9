/*
 * Keeps one cache per node of the SVLAN profiles held on the network element, loaded on first use
 * through the remote SvlanProfile reference into two maps, one keyed by profile id and one by
 * name. Writes from callers (apply, delete, name changes, attaching a profile to a card) are
 * resolved against the cached models and then carried out by the individual models or by direct
 * calls on the reference. The instance observes the node's event dispatcher, and an ADDED event
 * triggers a fetch of the element's profile ids and a sorted diff against the cached ids. Mapping
 * queries build port model index to VLAN id to profile maps from the element's mapping records.
 * Any code that touches the maps through populate holds this object's lock, and nameSequenceNum is
 * bumped on each add, remove, rename and unpopulate so readers can compare values to see that the
 * name map may have changed.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.EtherL2Media.SvlanProfile;
import sellatix.cms.idl.EtherL2Media.sSvlanProfile;
import sellatix.cms.idl.EtherL2Media.sVlanProfileMapping;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.DetailedLog;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeSet;

/**
 * One instance exists per node delegate, handed out by getInstance through sfactory, and it
 * observes the dispatcher for the profile database object type.
 */
public class SVlanProfileModels extends Model implements ISVlanProfileModels
{
	
	//Command Constants
	public static final String DETACH_PHRASE = "Detach Current";
	
	/**
	 * Diagnostic commands bound to the enclosing instance; the constructor registers an instance
	 * through getChildDebug.
	 */
	public class Debug extends SDebug{
		public Debug(KDebug kdebug, String s){
			super(kdebug, s);
		}
		
		public final void dump() throws Exception{
			ISVlanProfileModel[] models = getSVlanProfileModels();
			// Arrays.sort on an interface array needs the elements to be mutually Comparable, or
			// it throws ClassCastException.
			Arrays.sort(models);
			for(ISVlanProfileModel model : models){
				println("-> " + model);	
			}
		}
		
		public final void dumpByName() throws Exception{
			// The outer lock is held because getSVlanProfileModelNames returns the live key set of
			// modelsByName, which must not change while it is iterated.
			synchronized(SVlanProfileModels.this){
				Collection<String> names = getSVlanProfileModelNames();
				db.println("svlan profile models by name currently loaded: " + SVlanProfileModels.this.modelsByName.size());
				for(String name : names){
					db.println("  " + name + "->" + SVlanProfileModels.this.modelsByName.get(name));
				}
			}
		}		
		
		public final void unpopulate() throws Exception{
			SVlanProfileModels.this.unpopulate();
		}		
		
		public final void remove(int index){
			SVlanProfileModels.this.remove(index);
		}

		public final void lowDelete(int svlanProfileID) throws xProvisionError{
			// The id is narrowed to short, so values above 32767 wrap; the profile is removed on
			// the element only and the cached maps are left as they are.
			ref.removeProfileByID((short)svlanProfileID);
		}
		
		public final void getProfileMappings(int cardIndex) throws CTCUserException{
			List mods = nmd.getEntityTableModel().getModuleEntities();
			for(Object o : mods){
				if(o instanceof IModuleModel){
					IModuleModel m = (IModuleModel)o;
					// The card is matched by its parent's position, not by its own index, and the
					// loop stops at the first matching module.
					if(cardIndex == m.getParent().getPositionInParent()){
						println("profile mappings for card: " + m);
						Map<Integer, Map<Short, ISVlanProfileModel>> mappings = SVlanProfileModels.this.getProfileMappings(m);
						// Copying the keys into TreeSets prints ports and VLAN ids in ascending
						// order.
						for(Integer portIndex : new TreeSet<Integer>(mappings.keySet())){
							println("  port: " + portIndex);
							Map<Short, ISVlanProfileModel> d = mappings.get(portIndex);
							for(Short svlan : new TreeSet<Short>(d.keySet())){
								println("    svlan: " + svlan + ", profile: " + d.get(svlan));
							}
						}
						break;
					}
				}
			}
		}
	}		
	
	/**
	 * Zero-length templates make toArray allocate an array of the exact size with the right
	 * element type.
	 */
	private static Integer[] INTEGER_ARRAY_TEMPLATE = new Integer[]{};
	private static ISVlanProfileModel[] SVLAN_ARRAY_TEMPLATE = new ISVlanProfileModel[]{};
	
	private static NodeSingletonFactory<SVlanProfileModels> sfactory = 
		new NodeSingletonFactory<SVlanProfileModels>(SVlanProfileModels.class);

	/**
	 * The null argument is passed through to the formatter as given.
	 */
	private static CTCUserException toUserException(xProvisionError e){
		return ErrorMsgFormatter.getEquipmentProvisionError(e, null );
	}

	public static SVlanProfileModels getInstance(NodeModelDelegate nmd){
		return sfactory.getInstance(nmd); 
	}

	/**
	 * True once populate has loaded the maps; dispose, unpopulate and a failed handleAdded clear
	 * it so the next access reloads from the element.
	 */
	private boolean isLazyInited;
	
	private NodeModelDelegate nmd;
	/**
	 * Remote profile reference set in init; every element call goes through it, so init must run
	 * before populate or any mapping call.
	 */
	private SvlanProfile ref;
	/**
	 * Both maps hold the same model objects and are changed together by add, remove, rename,
	 * unpopulate and populate.
	 */
	private HashMap<Integer, ISVlanProfileModel> models; //map of profile id -> model
	private HashMap<String, ISVlanProfileModel> modelsByName;

	private long nameSequenceNum;

	/**
	 * Reads the name map without loading or locking, so it returns null before the first populate
	 * or for an unknown name.
	 */
	public ISVlanProfileModel getProfileByName(String name){
		return modelsByName.get(name);		
	}
	
	/**
	 * Only the name key moves; the id map needs no change because the model object stays the same.
	 * An unknown orig name leaves both the maps and the sequence number unchanged.
	 */
	synchronized void rename(String orig, String newName){
		ISVlanProfileModel m = modelsByName.remove(orig);
		if(m != null){
			if(db.on()){
				db.println("renaming model: " + m + " to name: " + newName);
			}
			++nameSequenceNum;
			modelsByName.put(newName, m);
		}
	}
	
	/**
	 * The name entry is found through the name the model reports at removal time, after the id
	 * entry has gone.
	 */
	synchronized void remove(int key){
		if(db.on()){
			db.println("removing profile: " + key);
		}
		ISVlanProfileModel m = models.remove(key);
		if(m != null){
			++nameSequenceNum;
			modelsByName.remove(m.getName());
		}
	}

	@Override
	public INodeModel getNodeModel(){
		return nmd;
	}

	private SVlanProfileModels(NodeModelDelegate nmd){
		super(null);
		// The debug child is registered before the fields are set, with this instance passed in
		// for the Debug inner class.
		setDebug(nmd.getChildDebug(SVlanProfileModels.class, Debug.class, this));
		index = 0;
		this.nmd = nmd;
		this.models = new HashMap<Integer, ISVlanProfileModel>();
		this.modelsByName = new HashMap<String, ISVlanProfileModel>();
	}

	/**
	 * Resets index to 0 and fetches the remote reference; the dispatcher registration in populate
	 * and unsubscribe both use this index.
	 */
	public void init(){
		super.init0();
		index = 0;
		ref = nmd.getIorRepository().getSvlanProfileRef();
	}

	private void unsubscribe(){
		EventDispatcher ed = nmd.getDispatcher();
		if(ed != null){
			if(db.on()){
				db.println("removing dispatcher observing for: " + this);
			}
			// Uses the same object type and index as the addObserver call in populate, so the two
			// calls pair up.
			ed.deleteObserver(ObjectType.ObjectSvlanProfileDb, getIndex(), this);
		}
	}

	public void dispose(){
		// The flag is cleared and the observer removed under the lock, so a concurrent populate
		// cannot see a half-disposed state; the base dispose runs after the lock is released.
		synchronized(this){
			isLazyInited = false;
			unsubscribe();
		}
		super.dispose();
	}

	/**
	 * Empties both maps and clears the flag so the next getter reloads; the dispatcher
	 * registration is left in place.
	 */
	public void unpopulate(){
		synchronized(this){
			isLazyInited = false;	
			models.clear();
			++nameSequenceNum;
			modelsByName.clear();
		}
	}

	public void destroy(){
		unpopulate();
		super.destroy();
		// nmd is nulled last, because unpopulate and the base destroy may still need it; any later
		// call that reaches nmd throws NullPointerException.
		nmd = null;
	}

	public synchronized void getSVlanProfileModels(Collection<? super ISVlanProfileModel> c) throws CTCUserException{
		// A null collection returns at once, without loading the profiles.
		if(c == null) return;
		
		try{
			populate();
		}catch(xProvisionError e){
			throw toUserException(e);
		}

		if(db.on()){
			db.println("svlan profile models currently loaded: " + models.size());
		}	
		c.addAll(models.values());
	}
	
	public synchronized ISVlanProfileModel[] getSVlanProfileModels() throws CTCUserException{
		try{
			populate();
		}catch(xProvisionError e){
			throw toUserException(e);
		}

		if(db.on()){
			db.println("svlan profile models currently loaded: " + models.size());
		}	
		// Returns a new array, so later changes to the cache do not show in it.
		return models.values().toArray(SVLAN_ARRAY_TEMPLATE);
	}

	@SuppressWarnings("unchecked")
	public synchronized ISVlanProfileModel[] getSVlanProfileModelsByName() throws CTCUserException{
		try{
			populate();
		}catch(xProvisionError e){
			throw toUserException(e);
		}
		return modelsByName.values().toArray(SVLAN_ARRAY_TEMPLATE);		
	}
	
	/**
	 * Not synchronized itself, and it returns a live view; callers must hold this object's lock
	 * while iterating, as Debug.dumpByName does.
	 */
	private Collection<String> getSVlanProfileModelNames() throws CTCUserException{
		try{
			populate();
		}catch(xProvisionError e){
			throw toUserException(e);
		}
		return modelsByName.keySet();
	}

	/** returns a cached model; null if the profiles could not be loaded */
	public synchronized ISVlanProfileModel getSVlanProfileModel(int index){ //note it is not declared to throw exception
		try{
			populate();
		}catch(xProvisionError e){
			// A provision error is swallowed here and shows as null, the same as an id that is not
			// cached.
			if(db.on()){Debug.printStackTrace(e);}
			return null;
		}
		return models.get(index);
	}

	private sSvlanProfile[] getProfilesFromNE() throws xProvisionError{
		return ref.getAllProfiles();
	}

	private short[] getProfileIndiciesFromNE() throws xProvisionError{
		return ref.getAllProfilesUID();
	}

	/**
	 * Returns false when the maps are already loaded and true after a full reload. The maps are
	 * cleared before the element is queried, so if the fetch throws they stay empty, the flag
	 * stays false and the next call retries. The dispatcher observer is registered again on each
	 * reload.
	 */
	private boolean populate() throws xProvisionError{
		if(isLazyInited){ //already loaded
			return false;
		}
		
		if(db.on()){
			db.println("re-populate starting");
		}
		
		models.clear();
		modelsByName.clear();
		EventDispatcher ed = nmd.getDispatcher();
		if(ed != null){
			if(db.on()){
				db.println("adding dispatcher observing for: " + this);
			}
			ed.addObserver(ObjectType.ObjectSvlanProfileDb, getIndex(), this );
		}

		boolean wasIncomingChange = false;
		// This local array hides the models field; inside the loop, add still writes the field
		// through this.
		sSvlanProfile[] models = getProfilesFromNE();
		for(sSvlanProfile model : models){
			if(db.isFinerEnabled()){
				db.finer("about to load profile: " + model.UniqueID);				
			}
			SVlanProfileModel mod; 
			try{
				mod = new SVlanProfileModel(nmd, model, ref, nmd.getChildDebug(SVlanProfileModel.class));
			}catch(RuntimeException e){
				if(db.on()){Debug.printStackTrace(e);}
				// A failed model construction is rethrown after logging, leaving the flag false
				// and the maps only partly filled.
				throw e;
			}
			mod.init();
			if(db.on()){
				db.println("loading profile: " + mod);
			}
			wasIncomingChange |= add(mod);			
		}
		isLazyInited = true;
		return true;

	}
	
	/**
	 * Rejects a model that carries the Default name with a non-zero id; for example, Default with
	 * id 5 returns false and is stored in neither map. Otherwise it returns true when the id is
	 * new or was held by a different object, and false when the same object is put again.
	 */
	private boolean add(ISVlanProfileModel m){
		String name = m.getName();
		int index = m.getIndex();
		if(name.equals(SVlanProfileModel.DEFAULT_NAME) && index != 0){
			if(db.on()){
				db.println("Skipping attempt to create Default w/ non-zero index: " + index);
			}
			return false;
		}
		ISVlanProfileModel prev = models.put(m.getIndex(), m);
		++nameSequenceNum;
		modelsByName.put(name, m);
		if(prev == null){
			return true;
		}else if(prev != m){
			return true;
		}
		return false;		
	}

	/**
	 * Every profile is tried even after a failure. Only the first failure is kept for rethrowing,
	 * and only when it is a CTCUserException or a RuntimeException whose cause is one. For
	 * example, if profile A fails with a plain RuntimeException and then B fails with a
	 * CTCUserException, B's exception is thrown once the loop ends. Every failure is logged when a
	 * log is given.
	 */
	public void apply(Collection<? extends IROSVlanProfile> models, DetailedLog log) throws CTCUserException{
		if(db.on()){
			db.println("apply called with: " + models.size() + " profiles");
		}
		
		CTCUserException cue = null;
		for(IROSVlanProfile profile : models){
			Throwable error = null;
			try{
				apply(profile);
			}catch(RuntimeException e){
				error = e;
			}catch(CTCUserException e){
				error = e;
			}
			if(error != null){
				if(cue == null){
					if(error instanceof RuntimeException){
						Throwable t = error.getCause();
						if(t instanceof CTCUserException){
							cue = (CTCUserException)t;
						}
					}
					// This check cannot also match the RuntimeException branch above, because
					// CTCUserException is caught as a separate checked type.
					if(error instanceof CTCUserException){
						cue = (CTCUserException)error;
					}
				}
				if(db.on()){Debug.printStackTrace(error);}
				if(log != null){
					log.addChild(new DetailedLog(3, "An error occurred while storing SVLAN profile: '" + profile.getName() + "' to node: " + nmd.getName(), error));
					log.updateTime();
				}
			}
		}
		if(cue != null) throw cue;
	}
	
	/**
	 * The lookups run under the lock, but the model operations that follow run outside it. A match
	 * on the current name wins; the original name is used only when the current name finds
	 * nothing.
	 */
	public void apply(IROSVlanProfile profile) throws CTCUserException{
		String origName = null;
		String name = profile.getName();
		if(profile instanceof ISVlanProfile){
			origName = ((ISVlanProfile)profile).getOrigName();
		}
		
		SVlanProfileModel mod = null; 
		SVlanProfileModel origMod = null;
		
		synchronized(this){
			try{
				populate();
			}catch(xProvisionError e){
				throw toUserException(e);
			}			
			mod = (SVlanProfileModel)modelsByName.get(name); //profile name needn't be current name 
			
			if(db.on() && mod != null){
				db.println("model " + mod.getIndex() + " found for profile by name: " + name);
			}
			if(origName != null){
				origMod = (SVlanProfileModel)modelsByName.get(origName);
			}
			if(db.on() && origMod != null){
				db.println("old model " + origMod.getIndex() + " found for profile by orig name: " + origName);
			}
		}		

		//make sure we deref the same one
		if(mod == null && origMod != null){
			mod = origMod;
		}else if(mod != null && origMod != null){
			if(origMod != mod){
//				the incoming profile had both a name and an orig name matching different local profiles;
//				the one found by name is deleted and the orig name profile is modified
				mod.delete();
				mod = origMod;
			}				
		}
		
		if(mod == null){
			if(db.on()){
				db.println("creating new model for profile: " + profile);
			}
			// apply runs before add, so if it throws, nothing is cached and observers are not
			// notified.
			SVlanProfileModel m = new SVlanProfileModel(nmd, profile, ref, nmd.getChildDebug(SVlanProfileModel.class));
			m.apply();
			int cnt = 0;
			synchronized(this){
				if(add(m)){
					++cnt;
				}
			}
			if(cnt > 0){
				changed(); 
				notifyObservers(ModelUpdateType.ADDED);
			}
		}else{
			int index = mod.getIndex();
			// Existing profiles go through this check before modification; ids it rejects, such as
			// the Default profile's, raise a user error.
			if(!SVlanProfileModel.canProfileBeModifiedOrDeleted(index)){
				throw new CTCUserException("Warning: the Default profile cannot be edited");
			}
			
			if(db.on()){
				db.println("modifying existing model " + index + " for profile: " + profile);
			}
			mod.set(profile);
		}
	}

	public void apply(SVlanProfileWithEnum svlanProfile) throws CTCUserException{
		apply((IROSVlanProfile)svlanProfile);
	}	

	/**
	 * Does not call populate, so before the first load, or with an unknown old name, nothing
	 * happens and no error is raised.
	 */
	public void applyNameChange(String oldName, String newName) throws CTCUserException{
		SVlanProfileModel m = null;
		synchronized(this){
			m = (SVlanProfileModel)modelsByName.get(oldName);
		}
		if(m != null){
			// The clone of the model is cast to SVlanProfile so its name can be changed without
			// touching the cached model before set.
			SVlanProfile profile = (SVlanProfile)m.clone();
			profile.setName(newName);
			m.set(profile); //profile name needn't be current name
		}		
	}

	/**
	 * Looks names up without loading first. A profile that cannot be found is only logged, and a
	 * protected profile is skipped without raising an error.
	 */
	public void delete(Collection<? extends IROSVlanProfile> models) throws CTCUserException{
		if(db.on()){
			db.println("delete called with: " + models.size() + " profiles");
		}
		for(IROSVlanProfile profile : models){
			String origName = null;
			if(profile instanceof ISVlanProfile){
				origName = ((ISVlanProfile)profile).getOrigName();
			}
			
			String name = profile.getName();
			SVlanProfileModel mod = null; 
			
			synchronized(this){
				mod = (SVlanProfileModel)modelsByName.get(name); //profile name needn't be current name
				if(mod == null && origName != null){
					mod = (SVlanProfileModel)modelsByName.get(origName);
				}				
			}		
			
			if(mod != null){
				if(!SVlanProfileModel.canProfileBeModifiedOrDeleted(mod.getIndex())){
//					do not delete the default svlan profile
					db.println("Cannot delete immutable model: " + mod);
					continue;
				}
				if(db.on()){
					db.println("deleting existing model for profile: " + profile);
				}
				// The cached model is deleted rather than the caller's profile object.
				this.delete(mod); //note we delete using our model rather than what is given
			}else{
				if(db.on()){
					db.println("model not found for profile: " + profile);
				}
			}
		}
	}

	@SuppressWarnings("unchecked") public void delete(SVlanProfileModel model) throws CTCUserException{
		model.delete();
	}
	
	public String toString(){
		return "SVlanProfileModels(" + getIndex() + ")";
	}
	
	/**
	 * clazz and the last argument are not used; this only forces a load under the instance's lock.
	 */
	public static void xmlInit(NodeModelDelegate nmd, Class clazz, int unused) throws xProvisionError{
		SVlanProfileModels m = getInstance(nmd);
		synchronized(m){
			m.populate();
		}
	}	
	
	/**
	 * Sorts the caller's array in place. For example, with cached ids {1,2,5} and element ids
	 * {5,1,3}, the adds are [3] and the removals are [2]. Model 2 is destroyed if it is
	 * modifiable, and a model for id 3 is built from the id alone and added.
	 */
	private void diff(int[] newNeKeys){ //for use in incremental discovery
		int[] oldKeys;
		Integer[] keys = models.keySet().toArray(INTEGER_ARRAY_TEMPLATE);
		oldKeys = new int[keys.length];
		for(int i = 0; i < keys.length; ++i){
			oldKeys[i] = keys[i];
		}			
		Arrays.sort(newNeKeys);
		Arrays.sort(oldKeys);
		// Each result array is sized to its left-hand input, which is the most that diff can emit.
		int[] a = new int[newNeKeys.length];
		int[] r = new int[oldKeys.length];
		int newKeysCount1 = diff(newNeKeys, oldKeys, a);
		if(db.on()){
			db.println("adds diffs - lhs: " + printInts(newNeKeys) + 
					" rhs: " + printInts(oldKeys) + 
					" results: " + printInts(a, newKeysCount1));
		}
		int deletedNew = diff(oldKeys, newNeKeys, r);
		if(db.on()){
			db.println("dels diffs - lhs: " + printInts(oldKeys) + 
					" rhs: " + printInts(newNeKeys) + 
					" results: " + printInts(r, deletedNew));
		}		
			
		for(int i =0; i < deletedNew; ++i){
			int k = r[i];
			SVlanProfileModel m = (SVlanProfileModel)models.get(k);
			if(m != null && m.isModifiable()){
				m.destroy();
			}
		}

		// New models are built and initialised outside the lock, then added together in one locked
		// block.
		SVlanProfileModel[] lazyInited = new SVlanProfileModel[newKeysCount1];
		for(int i = 0; i < newKeysCount1; ++i){
//			an exception is possible n.b.
			int newNeKey = a[i];
			SVlanProfileModel m = new SVlanProfileModel(nmd, newNeKey, ref, nmd.getChildDebug(SVlanProfileModel.class));
			m.init();
			if(db.on()){
				db.println("inferring new profile: " + m);
			}
			lazyInited[i] = m;
		}
		
		synchronized(this){
			for(int i = 0; i < newKeysCount1; ++i){
				ISVlanProfileModel mod = (ISVlanProfileModel)lazyInited[i];
				add(mod);
			}
		}
		
		// Observers are notified with ADDED even when no new ids were found.
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);			
	}
	
	public int getProfileMapping(PortModel port, short svlan) throws CTCUserException{
		// The port number is the first element of getPortNum, narrowed to short, and the module
		// comes from the port's module model index.
		short portIndex = getPortId(port);
		int m = port.getModuleModel_2().getIndex();
		return getProfileMapping(m, portIndex, svlan);
	}
	
	/**
	 * Returns the UniqueID of the first profile the element reports, or 0 when there is none. Zero
	 * card or port arguments are rejected before any remote call.
	 */
	public @SuppressWarnings("unchecked") int getProfileMapping(int module, int port, short svlan) throws CTCUserException{
		if(module == 0) throw new IllegalArgumentException("card index must be non-zero");
		if(port == 0) throw new IllegalArgumentException("port id must be non-zero");
		
		int uniqueID = 0;
		sSvlanProfile[] profiles = null;
			
		try{
			profiles = ref.getProfiles(module, (short)port, svlan);
		}catch(xProvisionError e){
			throw toUserException(e);
		}
		
		if(profiles != null && profiles.length > 0){
			if(profiles.length > 1){
				db.println("# of profiles mappings returned > 1 for (port/svlan): " + port + "/" + svlan);
			}
			uniqueID = profiles[0].UniqueID;
		}
	    return uniqueID;	
	}		

	/**
	 * A copy of the id map is taken under the lock so the matching loop runs without it. An error
	 * whose data error is FAILED_OR_MISSING is treated as no mappings and gives an empty map; any
	 * other provision error is thrown.
	 */
	public @SuppressWarnings("unchecked") Map<Integer, Map<Short, ISVlanProfileModel>> getProfileMappings(IModuleModel m) throws CTCUserException{
		HashMap<Integer, Map<Short, ISVlanProfileModel>> mappings = null;
		int index = m.getIndex();
		try{
			HashMap<Integer, ISVlanProfileModel> modelsCopy;
			synchronized(this){
				populate(); //will use cached copys
				modelsCopy = new HashMap<Integer, ISVlanProfileModel>(models); //don't want to resync on next iteraton of models when we're doing so much matching
			}
			
			sVlanProfileMapping[] svlanProfileMappings = ref.getProfileMapping(index);
			if(db.on()){
				db.println("EtherL2Media::SvlanProfile::getProfileMapping(" + index + ") returned:");
				for(int i = 0; i < svlanProfileMappings.length; ++i){
					sVlanProfileMapping  mapping = svlanProfileMappings[i];
					db.println("  port: " + mapping.port + "; vlan: " + mapping.vlan + "; UniqueID: " + mapping.UniqueID);
				}
			}
			mappings = getProfileMappings(modelsCopy, svlanProfileMappings, m);
		}catch(xProvisionError e){
			CTCUserException cue = toUserException(e);
			int errorCode = e.dataError.value();
			if(errorCode != eProvDataError.FAILED_OR_MISSING.value()){
				if(db.on()){
					db.println("got CORBA error when calling: EtherL2Media::SvlanProfile::getProfileMapping(" + index + ") got dataError: " + errorCode);
					Debug.printStackTrace(cue);
				}
				throw cue;				
			}
		}
		if(mappings == null){
			mappings = new HashMap<Integer, Map<Short, ISVlanProfileModel>>();
		}
		return mappings;
	}

	/**
	 * Only the first port number is used, narrowed to short.
	 */
	private static short getPortId(IPortModel p){
		return (short)p.getPortNum()[0];
	}

	/**
	 * For a card, each mapping's port number is turned into a port model through the card's port
	 * descendants, with DwdmPortModel ports excluded; mappings whose port has no model are
	 * skipped. For a port, every mapping goes under that port's own index. An unknown UniqueID
	 * still leaves an empty inner map for its port, because the inner map is created before the
	 * lookup.
	 */
	private HashMap<Integer, Map<Short, ISVlanProfileModel>> getProfileMappings(HashMap<Integer, ISVlanProfileModel> modelsCopy, sVlanProfileMapping[] svlanProfileMappings, IEntityModel m){
		HashMap<Short, IEntityModel> gePoModelsByPortId = null;
		boolean isCard = m instanceof IModuleModel;		
		//port model index->{vid->svlan profile}
		if(isCard){
			List l = ((EntityModel)m).getDescendantsOfClassType(eClass.PORT.value());
			gePoModelsByPortId = new HashMap<Short, IEntityModel>(l.size());
			for(IPortModel p : (List<IPortModel>)l){
				if(p instanceof DwdmPortModel){ //TODO: provide intf here rather than class (i.e. impls share IDwdmPortModel intf)
					continue;
				}
				gePoModelsByPortId.put(getPortId(p), p);
			}
			if(db.on()){
				db.println("GE port # -> GE port mapping for card: " + m);
				for(Short portId : gePoModelsByPortId.keySet()){
					db.println("portId: " + portId + " -> " + gePoModelsByPortId.get(portId));
				}						
			}
		}
		
		HashMap<Integer, Map<Short, ISVlanProfileModel>> r = new HashMap<Integer, Map<Short, ISVlanProfileModel>>();
		if(db.on()){
			db.println((isCard? "card" : "port") + " context for " + svlanProfileMappings.length + " mappings");
		}
		for(int i = 0;i < svlanProfileMappings.length; ++i){
			sVlanProfileMapping mapping = svlanProfileMappings[i];
			IEntityModel em = null;
			short p = mapping.port;
			int portModelIndex = -1;
			if(isCard){
				em = gePoModelsByPortId.get(p);
				if(em == null){
					if(db.on()){
						db.println("port model was null for index: " + p);
					}
					continue;
				}
				portModelIndex = em.getIndex(); //note mapping.port is not the model index
			}else{
				portModelIndex = m.getIndex();
			}
			
			Map<Short, ISVlanProfileModel> b = r.get(portModelIndex);
			//get the port's models vids and profile models
			if(b == null){
				b = new HashMap<Short, ISVlanProfileModel>();
				r.put(portModelIndex, b);
			}
			short uniqueID = mapping.UniqueID;
			ISVlanProfileModel profileModel = modelsCopy.get((int)uniqueID);
			if(profileModel != null){
				b.put(mapping.vlan, profileModel);
			}else{
				if(db.isFinerEnabled()){
					db.finer("warning: (possible race condition) could not lookup a the profile model for profile (id'ed in a mapping as):" + uniqueID);
				}
			}
		}
		return r;
	}
	
	public SVlanProfileMapping[] getProfileMappingAsRecords(XPL2ModuleModel m) throws CTCUserException, AbstractCmsNoSuchEntityException{
		return getProfileMappingAsRecords(getProfileMappings(m));
	}
	
	/**
	 * The first pass counts all VLAN ids to size the array; the second fills it in ascending port
	 * index and then VLAN id order. A port index unknown to the entity table makes
	 * getEntityModelByIndex throw.
	 */
	private SVlanProfileMapping[] getProfileMappingAsRecords(Map<Integer, Map<Short, ISVlanProfileModel>> profileMappingsMap) throws AbstractCmsNoSuchEntityException{
		int vids = 0;
		for(Integer portId : profileMappingsMap.keySet()){
			Map<Short, ISVlanProfileModel> m = profileMappingsMap.get(portId);
			vids += m.size();
		}
		SVlanProfileMapping[] mappings = new SVlanProfileMapping[vids];
		EntityTableModel etm = nmd.getEntityTableModel();
		int index = 0;
		for(Integer portId : new TreeSet<Integer>(profileMappingsMap.keySet())){
			Map<Short, ISVlanProfileModel> vidsProfileModelMap = profileMappingsMap.get(portId);
			for(Short vid : new TreeSet<Short>(vidsProfileModelMap.keySet())){
				ISVlanProfileModel profileModel = vidsProfileModelMap.get(vid);
				mappings[index++] = new SVlanProfileMapping(etm.getEntityModelByIndex(portId), vid, profileModel);
			}
		}
		return mappings;		
	}

	
	@SuppressWarnings("unchecked")
	public Map<Integer, Map<Short, ISVlanProfileModel>> getProfileMappings(IPortModel p) throws CTCUserException{
		IEntityModel m = null;
		int index = p.getIndex();
		try{
			HashMap<Integer, ISVlanProfileModel> modelsCopy;
			synchronized(this){
				populate(); //will use cached copys
				modelsCopy = new HashMap<Integer, ISVlanProfileModel>(models); //don't want to resync on next iteraton of models when we're doing so much matching
			}
			
			sVlanProfileMapping[] svlanProfileMappings = ref.getProfileMappingOnPort(index);
			if(db.on()){
				db.println("called EtherL2Media::SvlanProfile::getProfileMappingOnPort(" + index + ")" +
						" - it returned: " + svlanProfileMappings.length + " mappings");
					
			}
			return getProfileMappings(modelsCopy, svlanProfileMappings, p);
		}catch(xProvisionError e){
			if(db.on()){
				db.println("got CORBA error when calling: EtherL2Media::SvlanProfile::getProfileMappingOnPort(" + index + ")");				
				Debug.printStackTrace(e);
			}
			throw toUserException(e);
		}
	}
	
	public SVlanProfileMapping[] getProfileMappingAsRecords(IPortModel p) throws CTCUserException, AbstractCmsNoSuchEntityException{
		return getProfileMappingAsRecords(getProfileMappings(p));
	}

	/**
	 * A profileId of 0 detaches the profile and returns false; any other id attaches by id,
	 * narrowed to short, and returns true.
	 */
	public boolean applyProfileMapping(int card, short svlan, int profileId) throws CTCUserException{
		boolean applied = !(profileId == 0);
		
		if(profileId == 0){
			if(db.on()){
				db.println("calling: EtherL2Media::SvlanProfile::detachProfile(" + card + ", " + svlan + ")");
			}
			ref.detachProfile(card, svlan);		
		}else{		
			try{
				if(db.on()){
					db.println("calling: EtherL2Media::SvlanProfile::attachProfileByID(" + profileId + ", " + card + ", " + svlan + ")");
				}
				ref.attachProfileByID((short)profileId, card, svlan);
			}catch(xProvisionError e){
				if(db.on()){
					int pErrorCode = e.dataError.value();
					db.println("got CORBA error when calling: EtherL2Media::SvlanProfile::attachProfileByID(" 
						+ profileId + ", " + card + ", " + svlan + ")" +
						" prov error code was: " + pErrorCode);
					Debug.printStackTrace(e);
				}
				throw toUserException(e);
			}	
		}
		return applied;
	}
	
	/**
	 * DETACH_PHRASE and the Default name both map to id 0, which detaches the profile. The card
	 * argument is the layer 2 line model's index.
	 */
	public boolean applyProfileMapping(XPL2LineModel line, short svlan, String profileName ) throws CTCUserException{
		IEntityModel m = null;
		XPL2Layer2LineModel xl = null;
		xl = line.getLayer2LineModel();
		if(xl == null){
			throw new CTCUserException("No XPL2 layer model found for line: " + line);
		}
				
		int profileIndex;
		if( profileName.equals( DETACH_PHRASE ) ||
			profileName.equals( SVlanProfileModel.DEFAULT_NAME )  ) {
			profileIndex = 0;
		} else {
			ISVlanProfileModel mod;		
			synchronized(this){
				try{
					populate();
				}catch(xProvisionError e){
					throw toUserException(e);
				}
				// A name that isn't loaded gives null here, and a user error is then thrown.
				mod = modelsByName.get(profileName); //user specifies current name
			}
			if(mod == null){
				throw new CTCUserException("SVLAN profile not found: " + profileName);
			}
			profileIndex = mod.getIndex();	
		}
		return applyProfileMapping(xl.getIndex(), svlan, profileIndex);
	}

	public long getNameSequenceNum(){ //returns the current name sequence number.
		return nameSequenceNum;
	}
	
	/**
	 * The observer is added to this object and to each profile loaded at the time of the call;
	 * profiles added later do not get it.
	 */
	public void addAllObservers( Observer obs ) throws CTCUserException {
		addObserver ( obs );
		ISVlanProfileModel[] spms = getSVlanProfileModels();
		for ( ISVlanProfileModel spm : spms ) {
			spm.addObserver ( obs );
		}
	}
	
	public void deleteAllObservers( Observer obs ) throws CTCUserException {
		deleteObserver ( obs );
		ISVlanProfileModel[] spms = getSVlanProfileModels();
		for ( ISVlanProfileModel spm : spms ) {
			spm.deleteObserver ( obs );
		}
	}

	/**
	 * Merges two ascending arrays and writes each lhs element not found in rhs to results,
	 * returning the count. results needs room for lhs.length entries. For example, lhs [1,3,5] and
	 * rhs [1,5] give [3] and return 1; lhs [3,3] and rhs [3] give [3], because a match advances
	 * both sides once.
	 */
	private int diff(int[] lhs, int[] rhs, int[] results){
		int lhsIndex = 0;
		int rhsIndex = 0;

		int resultsIndex= 0;
		int lhsLength = lhs.length;
		int rhsLength = rhs.length;
		int refElement = 0;
		int cmpElement = 0;

		while(lhsIndex < lhsLength && rhsIndex < rhsLength){
			int refIndex = lhsIndex;
			refElement = lhs[refIndex];

			int cmpIndex = rhsIndex;
			cmpElement = rhs[cmpIndex];
				
			if(refElement < cmpElement){
				results[resultsIndex++] = refElement;
				++lhsIndex;
			}else if(refElement > cmpElement){
				++rhsIndex;
			}else if(refElement == cmpElement){ //duplicate, don't output element
				++lhsIndex;
				++rhsIndex;
			}
		}
		
		// Once rhs is used up, all remaining lhs elements are outputs.
		for(int i = lhsIndex; i < lhsLength; ++i){
			refElement = lhs[i];
			results[resultsIndex++] = refElement;
		}
		return resultsIndex;
	}
	
	private static String printInts(int[] a){ 
		return printInts(a, 0);
	}
	
	private static String printInts(int[] a, int len){ 
		StringBuilder sb = new StringBuilder();
		// A len of 0 or less means the whole array, and a null array prints as empty.
		int l = len > 0? len : a == null? 0 : a.length;
		for(int i = 0; i < l; ++i){
			if(i > 0){
				sb.append(",");	
			}
			sb.append(Integer.toString(a[i]));
		}
		return sb.toString();
	}	
	
	// Searches for newly created profiles.
	private void handleAdded(){
		sSvlanProfile[] vps = null;
		short[] keys = null;
		try
		{
			// The element's short ids are widened to int so they can be compared with the cached
			// Integer keys.
			keys = getProfileIndiciesFromNE();
			int[] newNeKeys = new int[keys.length];
			int l = 0;
			for ( short key : keys ) {
				newNeKeys[l++] = ( int ) key;
			}
			diff(newNeKeys);
		}
		catch (xProvisionError e)
		{
			// If we can't get data from the NE, mark the profiles as not
			// inited yet so they are loaded again on the next access.
			Debug.printStackTrace ( e );
			// The flag is cleared and the observer removed so the next access reloads everything;
			// observers are still told ADDED.
			synchronized(this){
				isLazyInited = false;
				unsubscribe();
			}
			setChanged();
			notifyObservers(ModelUpdateType.ADDED);
		}

	}
	
	/**
	 * Events from any source that is not a CmsObservable are ignored. The event must be an
	 * ObjectMessageInfo or the cast throws, and only update type 2 is handled; every other type is
	 * logged as a warning.
	 */
	public void update( Observable observed , Object event ) {
		if( observed instanceof CmsObservable == false ) return;
		final CmsObservable cn  = ( CmsObservable )observed;
		final ObjectMessageInfo om = ( ObjectMessageInfo )event;
		final int updateType = om.getUpdateType();

		if( db.on() ) {
			db.println(	"update(): this="
						+ this + ", From=" + observed
						+ ", arg=" + EnumStrings.getStrings(eUpdateType.class)[ updateType ]);
		}
		switch( updateType ){
			case 2: // ADDED
				if( db.isFineEnabled() ) {
					db.fine( "update(): " + this + " ADDED" );
				}
				handleAdded();
				break;
			
			default:
				db.warning(	"update(): unhandled UpdateType: " + updateType );
		}
	}

}
