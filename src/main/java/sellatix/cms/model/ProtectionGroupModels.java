package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.ProtectionGroup;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.Equipment.sProtGroupListElem;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UserException;

/**
 * This class is responsible for maintaining ProtectionGroupModels for the
 * Protection Groups under a given Node.
 */
public class ProtectionGroupModels extends Model {
	/**
	 * Node that owns these models; the value accessors below read through it as well.
	 */
	NodeModelDelegate node;
	
	/**
	 * Inner Class to provide debugging output.
	 */
	public class ProtectionGroupModelsDebug extends SDebug {
		public ProtectionGroupModelsDebug(KDebug db, String debugName) {
			super(db, debugName);
		}

		/**
		 * Procedure to print out a description of the
		 * ProtectionGroupModels instance.
		 */
		final public void dump() {
			// Prints through the outer model's debug channel, so it shares that channel's on/off
			// state.
			ProtectionGroupModels.this.db.println(ProtectionGroupModels.this.node.dbName() + " protection groups:");
			Iterator it = ProtectionGroupModels.this.pgs.values().iterator();
			while (it.hasNext()) {
				ProtectionGroupModels.this.db.println("\t" + it.next());
			}
		}
	}

	/** Map of pgIndexs to ProtectionGroupModels. */
	Map pgs = new HashMap();

	/**
	 * Inner class nested in ProtectionGroupModels to fetch the entityIndex
	 * of the ProtectionGroup.
	 */
	class EntityIndex extends NonCachedValue {
		public EntityIndex(NodeModelDelegate node, String name) {
			super(node, name);
		}

		/**
		 * Procedure to invoke the protectModule() method on the
		 * given ProtectionGroup and return the resulting entityIndex as
		 * an Integer Object.
		 */
		protected Object getValue(Object entity) throws UserException {
			// The entity must be a ProtectionGroup, otherwise this throws ClassCastException.
			ProtectionGroup pg = (ProtectionGroup) entity;
			// makeProtectionGroupModel uses this as the entity-table index of the protect module.
			return new Integer(pg.protectModule());
		}

		/**
		 * Procedure to return the outer instance of this class.
		 * 
		 */
		public Object outer() {
			return ProtectionGroupModels.this;
		}
	}

	/**
	 * Inner class nested in ProtectionGroupModels to fetch the name of
	 * the ProtectionGroup.
	 */
	class Name extends NonCachedValue {
		public Name(NodeModelDelegate node, String name) {
			super(node, name);
		}

		/**
		 * Procedure to invoke the name() method on the given
		 * ProtectionGroup and return the resulting name as a String
		 * Object.
		 */
		protected Object getValue(Object entity) throws UserException {
			ProtectionGroup pg = (ProtectionGroup) entity;
			return pg.name();
		}

		/**
		 * Procedure to return the outer instance of this class.
		 */
		public Object outer() {
			return ProtectionGroupModels.this;
		}
	}

	/**
	 * Inner class nested in ProtectionGroupModels to fetch the protect
	 * type of the ProtectionGroup. This value tells how the
	 * ProtectionGroup is set up.
	 */
	class ProtectType extends NonCachedValue {
		public ProtectType(NodeModelDelegate node, String name) {
			super(node, name);
		}

		/**
		 * Procedure to invoke the protectType() method on the given
		 * ProtectionGroup and return the resulting eProtectionType as
		 * an Object.
		 */
		protected Object getValue(Object entity) throws UserException {
			ProtectionGroup pg = (ProtectionGroup) entity;
			return pg.protectType();
		}

		/**
		 * Procedure to return the outer instance of this class.
		 */
		public Object outer() {
			return ProtectionGroupModels.this;
		}
	}

	/**
	 * Inner class nested in ProtectionGroupModels to fetch the main modules
	 * of the ProtectionGroup. This is the list of protected modules.
	 */
	class MainModules extends NonCachedValue {
		public MainModules(NodeModelDelegate node, String name) {
			super(node, name);
		}

		/**
		 * Procedure to invoke the mainModules() method on the given
		 * ProtectionGroup and return the resulting mainModules as an
		 * Object.
		 */
		protected Object getValue(Object entity) throws UserException {
			ProtectionGroup pg = (ProtectionGroup) entity;
			// Read as int[] of entity-table indexes by makeProtectionGroupModel.
			return pg.mainModules();
		}
		
		public Object outer() {
			return ProtectionGroupModels.this;
		}
	}

	/** Accessor for the entityIndex, set up in EntityIndex. */
	private EntityIndex entityIndex = null;

	/** Accessor for the name, set up in Name inner class. */
	private Name name = null;

	/** Accessor for the protectType, set up in ProtectType. */
	private ProtectType protectType = null;

	/** Accessor for the mainModules, set up in MainModules class. */
	private MainModules mainModules = null;
	
	private EventDispatcher dispatcher;
	
	/**
	 * Factory holding one <code>ProtectionGroupModels</code> object
	 * per cms node.
	 */
	private static NodeSingletonFactory<ProtectionGroupModels> sfactory =
		new NodeSingletonFactory<ProtectionGroupModels>(ProtectionGroupModels.class);

    /**
	 * Procedure to return the class instance for a given node.
	 */
	public static ProtectionGroupModels getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}

	/**
	 * Procedure to set up a ProtectionGroupModels class instance on a
	 * given node.
	 */
	private ProtectionGroupModels(NodeModelDelegate node) {
		super(null);
		setDebug(node.getChildDebug(ProtectionGroupModels.class,ProtectionGroupModelsDebug.class, this));
		this.node = node;
		// Starts the index inherited from Model at zero.
		index = 0;
		
		entityIndex = new EntityIndex(node, "ProtectionGroupModels.entityIndex");
		name = new Name(node, "ProtectionGroupModels.name");
		protectType = new ProtectType(node, "ProtectionGroupModels.protectType");
		mainModules = new MainModules(node, "ProtectiongroupModels.mainModules");
		dispatcher = null;
	}
	
	public void init(){
		super.init0();
		if (db.on()) db.println("init()");
		// The dispatcher is fetched here rather than in the constructor. If it is null, no list
		// events arrive, and the models come only from the discovery below.
		dispatcher = node.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectProtectionGroupList, 0, this);
		// Runs after the observer is registered, on the map, which is still empty.
		discoverProtectionGroups();
	}
	
	/**
	 * Procedure to return the nodeModel.
	 */
	public INodeModel getNodeModel() {
		return node;
	}

	/**
	 * Procedure to return the NodeModelDelegate.
	 */
	public NodeModelDelegate getNodeModelDelegate() {
		return node;
	}
	
	/**
	 * Procedure to dispose of the ProtectionGroupModels entity model.
	 * Iterates over the collection of pgs and deletes them.
	 */
	public void dispose() {
		if (db.on()) db.println("dispose(): entry");
		// Unregister first so that no ADDED event can rebuild the map while it is being torn down.
		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectProtectionGroupList, 0, this);
		Collection c;

		// Atomicize ->
		synchronized (this) {
			c = pgs.values();
			pgs = new HashMap();
		} // <- Atomicize

		if (db.on()) db.println("dispose(): Delete PGModel from Collection");
		for (Iterator it = c.iterator(); it.hasNext();) {
			ProtectionGroupModel pgModel = (ProtectionGroupModel) it.next();
			pgModel.destroy();
		}
		super.dispose();
	}
	
	public void destroy() {
		super.destroy();
	}
	
	/**
	 * Procedure to return a ProtectionGroupModel for the given pgIndex,
	 * or null if there is none.
	 */
	public ProtectionGroupModel getProtectionGroupModel(int pgIndex) {
		if (db.on()) db.println("getProtectionGroupModel("
								+ Integer.toHexString(pgIndex) + ")");
		// The key is the boxed index. Returns null when no model is mapped to it.
		return (ProtectionGroupModel) pgs.get(new Integer(pgIndex));
	}

	/**
	 * Procedure to create a ProtectionGroupModel for the given pgIndex,
	 * the nodeModel of the current Node, the pgName, and the protectType.
	 */
	private ProtectionGroupModel makeProtectionGroupModel(
								ProtectionGroup pgRef,
								String pgName,
								eProtectionType protType,
								ModuleModel pgModuleModel,
								ModuleModel[] mainModules) {

		if (db.on()) db.println("makeProtectionGroupModel(...) entry");
		ProtectionGroupModel newModel = new ProtectionGroupModel(pgRef, pgName, protType, pgModuleModel, mainModules);
		// Keyed by the model's own index. A second model with the same index replaces the first in
		// the map without destroying it.
		pgs.put(new Integer(newModel.getIndex()), newModel);
		if (db.on()) db.println("makeProtectionGroupModel(...) exit"
								+ "    newModel = " + newModel);
		return newModel;
	}

	/**
	 * This procedure calls the other makeProtectionGroupModel() procedure
	 * after extracting the relevant information from the pgRef.
	 */
	public ProtectionGroupModel makeProtectionGroupModel(ProtectionGroup pgRef)  {
		try {
			// Any UserException from these remote reads aborts the whole build and returns null.
			String pgName = (String) name.get(pgRef);
			if (db.on()) {
				db.println("makeProtectionGroupModel(pgRef): entry");
				db.println("     name = " + pgName);
			}

			int entityIndex_l = ((Integer) entityIndex.get(pgRef)).intValue();
			if (db.on()) {
				db.println("     entityIndex = " + Integer.toHexString(entityIndex_l));
				db.println("     node = " + node);
			}
				
			// This lookup only feeds debug output and its exception is swallowed. The real lookup
			// below repeats it.
			try {
				if (db.on()) {
					db.println("     node.getEntityTableModel()getEntityModelByIndex(entityIndex) = "
					+ node.getEntityTableModel().getEntityModelByIndex(entityIndex_l));
				}
			} catch (AbstractCmsNoSuchEntityException ex) {
				if (db.on()) SDebug.printStackTrace(ex);
			}

			ModuleModel pgModuleModel = null;										
			// If the protect module is not in the entity table, no model is created, null is
			// returned and pgs is unchanged.
			try {
				pgModuleModel =
				 (ModuleModel) node.getEntityTableModel().getEntityModelByIndex(entityIndex_l);
			} catch (AbstractCmsNoSuchEntityException ex) {
				if (db.on()) SDebug.printStackTrace(ex);
				return null;
			}

			int[] mainModuleIndexes = (int[]) mainModules.get(pgRef);

			int modLen = mainModuleIndexes.length;		
			LinkedList mml = new LinkedList();

			// Main modules missing from the entity table are skipped. For indexes {3,5,7} with 5
			// unknown, the array holds two models.
			for (int m = 0; m < modLen; m++) {
				int main_idx = mainModuleIndexes[m];
				ModuleModel mainModel = null;
				try {
					mainModel =
					 (ModuleModel) node.getEntityTableModel().getEntityModelByIndex(main_idx);
					mml.add(mainModel);
				} catch (AbstractCmsNoSuchEntityException ex) {
					if (db.on()) SDebug.printStackTrace(ex);
				}
			}
			// The array is pre-sized, so toArray fills it instead of allocating another.
			ModuleModel[] mainModuleModels = (ModuleModel[]) mml.toArray(new ModuleModel[mml.size()]);

			return makeProtectionGroupModel(
										pgRef,
										pgName,
										(eProtectionType) protectType.get(pgRef),
										pgModuleModel,
										mainModuleModels);
		}
		catch (UserException ex) {
			SDebug.printStackTrace(ex);
			return null;
		}
	}

	/**
	 * Procedure to run the toArray() procedure on the ProtectionGroupModels
	 * collection.
	 */
	public ProtectionGroupModel[] getProtectionGroupModelArray() {
		if (db.on()) db.println("getProtectionGroupModelArray()");
		// Returns a new array; later map changes do not affect it.
		return (ProtectionGroupModel[])
				pgs.values().toArray(new ProtectionGroupModel[0]);
	}
	
		/**
	 * Procedure to return an array of ProtectionGroupModels whose protect
	 * module is in the given chassis.
	 */
	public ProtectionGroupModel[] getProtectionGroupModelArray(IChassisModel chModel) {
		db.fine("getProtectionGroupModelArray(" + chModel + ")");
		// Modules are matched by identity with chModel, and those without a protect module are
		// left out.
		Set pgsOfModSet = new HashSet();
		for( Iterator it = pgs.values().iterator(); it.hasNext(); ){
			ProtectionGroupModel pgModel = (ProtectionGroupModel)it.next();
			ModuleModel modModel = (ModuleModel) pgModel.getProtectModuleModel();
			if (modModel != null){
				if (modModel.getChassis() == chModel)
					pgsOfModSet.add(pgModel);
			}
		}
		return (ProtectionGroupModel[])
				pgsOfModSet.toArray(
					new ProtectionGroupModel[pgsOfModSet.size()]);
	}

	/**
	 * Procedure to remove the ProtectionGroupModel for the given Index.
	 * Very simple wrapper of internalRemove procedure.
	 */
	protected void remove(int pgIndex) {
		if (db.on()) db.println("remove("
								+ Integer.toHexString(pgIndex) + "): entry");
		internalRemove(pgIndex);
		// The list is rebuilt from the node afterwards, so an index the node still reports is
		// created again.
		updateStructure();
		if (db.on()) db.println("remove("
								+ Integer.toHexString(pgIndex) + "): exit");
	}

	/**
	 * Procedure to remove the ProtectionGroupModel for the given Index.
	 * Does no notifying or updating of structure.
	 */
	private void internalRemove(int pgIndex) {
		Integer idx = new Integer(pgIndex);
		// Unmap before destroy, so a lookup during destroy no longer finds the model.
		if (pgs != null && pgs.containsKey(idx)) {
			ProtectionGroupModel oldModel =  (ProtectionGroupModel)pgs.get(idx);
			pgs.remove(idx);
			if( oldModel != null )
				oldModel.destroy();
		}
	}

	/**
	 * Procedure to update the structures of the ProtectionGroupModels.
	 * This is done by comparing the indexes of the existing
	 * ProtectionGroupModels with the protection group list the node
	 * reports, removing the models that are gone and adding new ones.
	 */
	private synchronized void updateStructure() {
		ProtectionGroup[] pgRefs = null;

		Map indexToRef = new HashMap();
		// keySet is a live view of pgs, but addedPgs and deletedPgs are copies made before any
		// removal, so the loops below are not disturbed.
		Set oldPgIndexes = pgs.keySet();
		Set newPgIndexes  = new HashSet();
		
		if (db.on()) db.println("--------- updateStructure() entry -----------");

		sProtGroupListElem[] sProtGroupList = null;
		
		try {
			sProtGroupList = node.getEntityTableModel().getProtectionGroupList();
		} catch (AbstractCmsIOException e) {
			if (db.on()) printStackTrace(e);
			return;
		}
		
		if (db.on()) {
			if (db.on()) db.println("    ProtectionGroup indexes:");
			if ( sProtGroupList.length > 0 ) {
				String idxString = "    " + Integer.toHexString(sProtGroupList[0].protModuleIdx);
				for (int i = 1; i < sProtGroupList.length; ++i) {
					idxString = idxString + ", ";
					idxString = idxString + Integer.toHexString(sProtGroupList[i].protModuleIdx);
				}
				if (db.on()) db.println(idxString);
			}
			if (db.on()) db.println("");
		}
		
		// If protModuleIdx repeats in the list, the last reference for it wins.
		for(int i=0; i<sProtGroupList.length; i++){
			Integer indx = new Integer(sProtGroupList[i].protModuleIdx);
			newPgIndexes.add(indx);
			indexToRef.put(indx, sProtGroupList[i].protGroup);
		}

		// Old {1,2} and new {2,3} give added {3} and deleted {1}.
		Set addedPgs = new HashSet(newPgIndexes);
		addedPgs.removeAll(oldPgIndexes);

		if (db.on()) {
			if (db.on()) db.println("addedPgs:");
			Iterator addedIter = addedPgs.iterator();
			while (addedIter.hasNext()) {
				if (db.on()) db.println("    " + Integer.toHexString(((Integer)addedIter.next()).intValue()));
			}
		}

		Set deletedPgs = new HashSet(oldPgIndexes);
		deletedPgs.removeAll(newPgIndexes);

		if (db.on()) {
			if (db.on()) db.println("deletedPgs:");
			Iterator deletedIter = deletedPgs.iterator();
			while (deletedIter.hasNext()) {
				if (db.on()) db.println("    " + Integer.toHexString((((Integer)deletedIter.next()).intValue())));
			}
		}

		int added = addedPgs.size();
		int deleted = deletedPgs.size();

		if (db.on()) {
			db.println("Added " + added + " Protection Groups, and deleted "
									+ deleted + " Protection Groups.");
		}

		if (added <= 0 && deleted <= 0) {
			if (db.on()) db.println("--------- updateStructure() exit [no changes to structure] ------------");
		}
		else {
			// Deletions run before additions.
			if (deleted > 0) {
				Iterator deletedIter = deletedPgs.iterator();
				while (deletedIter.hasNext()) {
					int pgToDel = ((Integer)deletedIter.next()).intValue();
					if (db.on()) db.println("DELETING Protection Group #"
											+ Integer.toHexString(pgToDel));
					internalRemove(pgToDel);
				}
				setChanged();
			}
			
			if (added > 0) {
				Iterator addedIter = addedPgs.iterator();
				while (addedIter.hasNext()) {
					int pgToAdd = ((Integer)addedIter.next()).intValue();
					if (db.on()) db.println("ADDING Protection Group #"
										+ Integer.toHexString(pgToAdd));
					// Skips indexes that already have a model.
					if (getProtectionGroupModel(pgToAdd) == null) {
						ProtectionGroup pgRef = (ProtectionGroup)indexToRef.get(new Integer(pgToAdd));
						if (pgRef == null)
							continue;
						// If this returns null, the index stays unmapped and is tried again on the
						// next rebuild.
						makeProtectionGroupModel(pgRef);
					}
				}
				setChanged();
			}
			
			if (db.on()) db.println("--------- updateStructure() exit --------");
		}
		if (hasChanged()){
			if (db.on()) db.println("updateStructure(): Will notifyObservers(ADDED)");	
		}	
		// java.util.Observable delivers only after setChanged, so a pass with no changes notifies
		// no one.
		notifyObservers(ModelUpdateType.ADDED);
		if (db.on()) db.println("updateStructure(): exit");
	}

	public void discoverProtectionGroups() {
		if (db.on()) db.println("discoverProtectionGroups: entry");
		sProtGroupListElem[] sProtGroupList = null;
		try {
			sProtGroupList = node.getEntityTableModel().getProtectionGroupList();
		} catch (AbstractCmsIOException e) {
			if (db.on()) db.println("Caught AbstractCmsIOException");
			SDebug.printStackTrace(e);
			return;
		}
		// No check against existing entries; each listed group is built and put into the map.
		for(int i=0; i<sProtGroupList.length; i++){
			// Null elements and elements without a reference are skipped.
			if (sProtGroupList[i] == null)
				continue;
			ProtectionGroup pgRef = sProtGroupList[i].protGroup;
			if (pgRef != null) {
				if (db.on()) {
					db.println("     node = " + node);
					db.println("     node.getProtectionGroupModels() = "
					+ node.getProtectionGroupModels());
				}
				makeProtectionGroupModel(pgRef);						
			}
		}
		if (db.on()) db.println("discoverProtectionGroups: exit");
	}
	
	/**
	 * The method from Observer interface.
	 */
	public void update (Observable objTable, Object arg) {
		if (db.on()) db.println("update(): entry");
		if (objTable instanceof CmsObservable) {
			// arg must implement IObjectMessageInfo, or this throws ClassCastException.
			int updateType = ((IObjectMessageInfo)arg).getUpdateType();
			if (db.on())
				db.println(
				  "update(): this="+this.toString()+", From="+objTable
				  + ", arg="+EnumStrings.getStrings(eUpdateType.class)[updateType]);
			// Only the "added" code triggers a rebuild. The other two are logged, and unlisted
			// values are ignored.
			switch (updateType){
			case 2: // added
				if (db.on()) db.println("update(): ADDED");
				updateStructure();
				break;
			case 0: // deleted
				if (db.on()) db.println("update(): DELETED should not have occurred.");
				break;
			case 1: // changed
				if (db.on()) db.println("update(): CHANGED should not have occurred.");
				break;
			}
		} else {
			if (db.on()) db.println("update(): Unrecognized Observable = " + objTable
									+ ", arg = " + arg);
		}
		if (db.on()) db.println("update(): exit");
	}

	/**
	 * The method from Object.
	 */
	public String toString() {
		return "ProtectionGroupModels";
	}

}
