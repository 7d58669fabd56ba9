/*
 * Keeps, for one node, an in-memory tree of equipment entity models built from the remote
 * EntityTable service, and answers lookups, provisioning requests and circuit-endpoint queries
 * against it. Remote operations go through small inner wrapper objects, each of whose getValue or
 * setValue forwards to one EntityTable call; the public methods pack arguments into Object arrays
 * for them and turn CORBA user exceptions into model exceptions. init() must run first: it
 * rebuilds entityModelTable shelf by shelf, initializes and registers each chassis model, and then
 * subscribes to entity-table events. The index-keyed TreeMap entityModelTable is the shared state
 * that most queries read and that dispose() empties.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.sEntityListElem;
import sellatix.cms.idl.Equipment.sPassiveUnitPosition;
import sellatix.cms.idl.Equipment.sProtGroupListElem;
import sellatix.cms.idl.Equipment.sProtectionConfig;
import sellatix.cms.idl.Equipment.sShelfPosition;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidData;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.ElementComparator;
import sellatix.util.ComparisonUtil;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UserException;

/**
 * Methods that walk or bulk-replace entityModelTable hold the lock on this instance, so a query
 * never sees the map halfway through a clear or a putAll made under that same lock.
 */
public class EntityTableModel
        extends Model
        implements IEntityTableModel {
    /**
     * The reference is fetched from the node's IOR repository on each call instead of being kept
     * in a field, so every remote operation uses whatever reference the repository holds at that
     * moment.
     */
    private EntityTable getEntityTableRef() {
        return nmd.getIorRepository().getEntityTableRef();
    }
	////////////////////////////////////////////////////////////////////////
	/////////inner classes using the Inner Class Wrappers/  ///////////////
	public class EntityTableModelDebug extends SDebug {
		public EntityTableModelDebug(KDebug db, String dbNm) {
			super(db, dbNm);
		}

		/**
		 * Walks every chassis currently registered with the node's ChassisModels and prints its
		 * subtree through debugDumpEntityTree, one block per shelf.
		 */
		public final void dump() {
			ChassisModels chassisModels;
			IChassisModel[] chassisModelArray;
			chassisModels = nmd.getChassisModelsInstance();
			chassisModelArray = chassisModels.getChassisModelsArray();

			for(int i = 0; i < chassisModelArray.length; i++) {
				debugDumpEntityTree(chassisModelArray[i]);
			}
		}

		/**
		 * Because entityModelTable is a TreeMap, keys print in ascending index order; for example
		 * key 4096 prints as "index = 0x1000" followed by the model's runtime class name.
		 */
		public final void printTable() {
			EntityTableModel.this.db.println("------ EntityModelTable -------");
			Set keys = entityModelTable.keySet();
			Iterator it = keys.iterator();
			while (it.hasNext()) {
				Integer key = (Integer) it.next();
				Object o = entityModelTable.get(key);
				EntityTableModel.this.db.println("index = 0x" + Integer.toHexString(key.intValue()) + ", type = " + o.getClass().getName());
			}
			EntityTableModel.this.db.println("^^^^^^ EntityModelTable ^^^^^^");
		}
	}

	///// From the EntityTable Interface /////
	class LastChange extends NonCachedValue {
		public LastChange(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue() throws UserException {
			long value = getEntityTableRef().lastChange();
			return new Long(value);
		}

		public Object outer() {
			return EntityTableModel.this;
		}
	}
	/**
	 * Fetches the node's current protection group list as an sProtGroupListElem array;
	 * getProtectionGroupList returns it unchanged.
	 */
	class ProtectionGroupList extends NonCachedValue {
		public ProtectionGroupList(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue() throws UserException {
			sProtGroupListElem[] list = getEntityTableRef().protectionGroupList();
			return list;
		}

		public Object outer() {
			return EntityTableModel.this;
		}
	}
	/**
	 * The argument must be a fully built sProtectionConfig, as assembled by
	 * provisionProtectionGroupModel; the remote result is passed back, although that caller
	 * ignores it.
	 */
	class ProvisionProtectionGroup extends NonCachedValue {
		public ProvisionProtectionGroup(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object o) throws UserException {
			sProtectionConfig config = (sProtectionConfig) o;
			// Always use forced = false.
			return getEntityTableRef().provisionProtectionGroup(config, false);
		}

		public Object outer() {
			return EntityTableModel.this;
		}

	}
	/**
	 * Expects Object[]{Short parent, sShelfPosition}, exactly as built by provisionShelf(short,
	 * short, short); any other layout fails with a ClassCastException while unpacking.
	 */
	class ProvisionShelf extends NonCachedValue {
		public ProvisionShelf(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}
		protected Object getValue(Object arg) throws xInvalidData, xProvisionError, xNotSupportedOnEquipment {
			Object[] args = (Object[]) arg;
			short parent = ((Short) args[0]).shortValue();
			sShelfPosition pos = (sShelfPosition) args[1];
			return getEntityTableRef().provisionShelf(parent, pos);
		}

		public Object outer() {
			return EntityTableModel.this;
		}
	}
	class ProvisionModule extends NonCachedValue {
		public ProvisionModule(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		/**
		 * Expects Object[]{Integer parent, eEqType}, as built by provisionModule(int, eEqType).
		 */
		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[]) arg;
			int parent = ((Integer) args[0]).intValue();
			// The incoming parent index is raised by one before the remote call, so a caller
			// passing 0x1000 provisions under 0x1001; callers must pass the index this offset
			// expects.
			parent += 1;
			eEqType eqType = (eEqType) args[1];
			return getEntityTableRef().provisionModule(parent, eqType);
		}

		public Object outer() {
			return EntityTableModel.this;
		}
	}
	/**
	 * Expects four elements in this order: Integer parent, eEqType, String name and
	 * sPassiveUnitPosition, as built by provisionPassiveModule(int, eEqType, String, short, short,
	 * short).
	 */
	class ProvisionPassiveModule extends NonCachedValue {
		public ProvisionPassiveModule(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[]) arg;
			// Auto-unboxing of the Integer; unlike ProvisionModule, the parent index is sent
			// unchanged.
			int parent = (Integer) args[0];
			eEqType eqType = (eEqType) args[1];
			String name = (String) args[2];
			sPassiveUnitPosition slotPos = (sPassiveUnitPosition) args[3];
			return getEntityTableRef().provisionPassiveModule(parent, eqType, name, slotPos);

		}

		public Object outer() {
			return EntityTableModel.this;
		}
	}
	/**
	 * Expects Object[]{Integer index of the pluggable slot, eEqType} and returns whatever the
	 * remote provisionPluggable call yields; the caller discards it.
	 */
	class ProvisionPluggable extends NonCachedValue {
		public ProvisionPluggable(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object arg)
				throws xInUse, xProvisionError, xNotSupportedOnEquipment {
			Object[] args = (Object[]) arg;
			int oid = ((Integer) args[0]).intValue();
			eEqType eqType = (eEqType) args[1];
			return getEntityTableRef().provisionPluggable(oid, eqType);
		}
	}
	/**
	 * Expects Object[]{Integer parent, Integer port number, eEqType} and returns the remote
	 * boolean status boxed as a Boolean.
	 */
	class ProvisionPort extends NonCachedValue {
		public ProvisionPort(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[])arg;
			int parent = ((Integer)args[0]).intValue();
			int portNum = ((Integer)args[1]).intValue();
			eEqType eqType = (eEqType)args[2];
			boolean stat = getEntityTableRef().provisionPort(parent, portNum, eqType);
			return new Boolean(stat);
		}
	}
	/**
	 * Unlike the other wrappers, the argument is a single Integer port index rather than an array.
	 */
	class UnprovisionPort extends NonCachedValue {
		public UnprovisionPort(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object arg) throws UserException {
			int oid = ((Integer)arg).intValue();
			boolean stat = getEntityTableRef().unprovisionPort(oid);
			return new Boolean(stat);
		}
	}
	/**
	 * Expects Object[]{Integer parent, Integer port number} and returns the equipment types the
	 * remote side reports for that port position.
	 */
	class GetPortTypeList extends NonCachedValue {
		public GetPortTypeList(NodeModelDelegate nmd, String dbNm) {
			super(nmd, dbNm);
		}

		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[])arg;
			int parent  = ((Integer)args[0]).intValue();
			int portNum = ((Integer)args[1]).intValue();
			eEqType[] eqTypeList = getEntityTableRef().getPortTypeList(parent, portNum);
			return eqTypeList;
		}
	}
    /**
     * Fetches the complete flat entity list from the node; getEntityArray and getEntityList both
     * read through this wrapper.
     */
    class EntityList extends NonCachedValue {
        public EntityList(NodeModelDelegate nmd, String dbNm) {
            super(nmd, dbNm);
        }

        protected Object getValue() throws UserException {
            sEntityListElem[] list = getEntityTableRef().entityList();
            return list;
        }

        public Object outer() {
            return EntityTableModel.this;
        }
    }
    /**
     * Fetches only the shelf-level entities; discoverEntityTable uses their indexes as the roots
     * for per-shelf discovery.
     */
    class ChassisEntities extends NonCachedValue {
        public ChassisEntities(NodeModelDelegate nmd, String dbNm) {
            super(nmd, dbNm);
        }

        protected Object getValue() {
            sEntityListElem[] list =
                getEntityTableRef().getShelfEntities();
            return list;
        }

        public Object outer() {
            return EntityTableModel.this;
        }
    }
    /**
     * Fetches every entity under one shelf index in a single call; discoverEntityTableByChassis
     * builds that shelf's subtree from the result.
     */
    class EntitiesByIndex extends NonCachedValue {
        public EntitiesByIndex(NodeModelDelegate nmd, String dbNm) {
            super(nmd, dbNm);
        }

        protected Object getValue(Object o) throws UserException {
            int index = ((Integer) o).intValue();
            sEntityListElem[] list = getEntityTableRef().getEntitiesByIndex(index);
            return list;
        }

        public Object outer() {
            return EntityTableModel.this;
        }
    }
    /**
     * Has only a setValue override, which triggers the remote LED test; doLampTest reaches it
     * through testAllLeds.set().
     */
    class TestAllLeds extends NonCachedValue {
        public TestAllLeds(NodeModelDelegate nmd, String dbNm) {
            super(nmd, dbNm);
        }

        protected void setValue() {
            getEntityTableRef().testAllLeds();
        }

        public Object outer() {
            return EntityTableModel.this;
        }
    }

    /////////Fields/////////////////////////////////////////////////////////
    private NodeModelDelegate nmd;
    /**
     * Maps Integer entity index to its EntityModel; a TreeMap keeps iteration in ascending index
     * order, and discovery, dispose and the class queries use it under the lock on this instance.
     */
    private TreeMap entityModelTable = new TreeMap();

    ////// From the EntityTable Interface: /////
    private LastChange lastChange;
    private ProtectionGroupList protectionGroupList;
    private ProvisionProtectionGroup provisionProtectionGroup;
    private ProvisionShelf provisionShelf;
    private ProvisionModule provisionModule;
    private ProvisionPluggable provisionPluggable;
    private ProvisionPort provisionPort;
    private UnprovisionPort unprovisionPort;
    private EntityList entityList;
    private ChassisEntities chassisEntities;
    private EntitiesByIndex entitiesByIndex;
    private TestAllLeds testAllLeds;
    private ProvisionPassiveModule provisionPassiveModule;

    /**
     * Shelf id used when a caller gives no shelf, as in getEntityModelBySlot(int) and
     * hasStandbyControllerCard(eEqType).
     */
    public static final int NC_SHELF_ID = 0x01;

	// One instance per node
	private static final NodeSingletonFactory sfactory = new NodeSingletonFactory(EntityTableModel.class);
	/**
	 * Returns the one instance that the node singleton factory keeps for this delegate, so every
	 * caller on the same node shares one table.
	 */
	public static EntityTableModel getInstance(NodeModelDelegate nmd) {
		return (EntityTableModel) sfactory.getInstance(nmd);
	}
    ///////Methods/////////////////////////////////////////////////////////////
	/**
	 * Protected Constructor Method
	 */
	protected EntityTableModel(NodeModelDelegate nmd) {
		super(null);
		setDebug(nmd.getChildDebug(EntityTableModel.class, EntityTableModelDebug.class, this));
		// Must be assigned before the wrappers are built below, because each receives this.nmd;
		// any earlier and they would be handed null.
		this.nmd = nmd;
		lastChange = new LastChange(this.nmd, "EntityTableModel.lastChange");
		protectionGroupList = new ProtectionGroupList(
			this.nmd,
			"EntityTableModel.protectionGroupList");
		provisionProtectionGroup = new ProvisionProtectionGroup(
			this.nmd,
			"EntityTableModel.provisionProtectionGroup");
		provisionShelf = new ProvisionShelf(
			this.nmd,
			"EntityTableModel.provisionShelf");
		provisionModule = new ProvisionModule(
			this.nmd,
			"EntityTableModel.provisionModule");
		provisionPluggable = new ProvisionPluggable(
			this.nmd,
			"EntityTableModel.provisionPluggable");
		provisionPort = new ProvisionPort(nmd,
			"EntityTableModel.provisionPort");
		unprovisionPort = new UnprovisionPort(nmd,
			"EntityTableModel.unprovisionPort");
		getPortTypeList = new GetPortTypeList(nmd,
			"EntityTableModel.getPortTypeList");
        entityList = new EntityList(this.nmd, "EntityTableModel.entityList");
        chassisEntities = new ChassisEntities(this.nmd, "EntityTableModel.chassisEntities");
        entitiesByIndex = new EntitiesByIndex(this.nmd, "EntityTableModel.entitiesByIndex");
        testAllLeds = new TestAllLeds(this.nmd, "EntityTableModel.testAllLeds");
        provisionPassiveModule = new ProvisionPassiveModule(this.nmd, "EntityTableModel.provisionPassive");
        index = 0;
    } // end constructor method

	/**
	* Primarily exists for testing of Model Actions
	*/
	private EntityTableModel() {
		super(new SDebug("EntityTableModel"));
		index = 0;
		System.out.println("WARNING: You had better be running the Circuit Provisioning Unit Test.");
	}

    /**
     * Order matters: discovery fills entityModelTable, the chassis loop then reads CHASSIS entries
     * from that table, and only after that is the observer registered; if no shelves are
     * discovered, the loop registers no chassis.
     */
    public void init() throws IllegalStateException {
        super.init0();
		discoverEntityTable();
		ChassisModel chassisModel;
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
		// Each chassis model is fully initialized through initAll() before it is added to
		// ChassisModels, so lookups through ChassisModels only ever see initialized chassis.
		for (Iterator i = getEntityModelsByClass(eClass.CHASSIS).iterator(); i.hasNext(); ) {
            chassisModel = (ChassisModel) i.next();
            chassisModel.initAll();
            chassisModels.addChassis(chassisModel);
        }

        // set observer.
		dispatcher = nmd.getDispatcher();
		if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectEntityTable, 0, this);
        }
    } // end init() method

    public void destroy() {
		super.destroy();
	} // end destroy() method

	/**
	 * Renders an entity's hierarchy numbers together with its ancestors for debug output: the
	 * parents array is filled from the root down, so with height 3, parents[0] is the grandparent
	 * and parents[2] is em. Numbers {1, 5, 2} print as "1, 5/<grandparent>, 2/<parent>".
	 */
	private String printHier(EntityModel em) {
		StringBuilder sb = new StringBuilder();
		EntityModel.ParentComparator pc = new EntityModel.ParentComparator();
		int[] nums = pc.getHierarchyNums(em);
		int height = pc.getHeight(em);
		EntityModel[] parents = new EntityModel[height];
		for (int i = 1; i <= height && em!=null; i++) {
			parents[height-i] = em;
			em = em.parent;
		}
		for (int i = 0; i < nums.length; i++) {
			if (i > 0) sb.append(", ");
			sb.append(Integer.toString(nums[i]));
			if (i > 0) sb.append("/" + parents[i-1]);
		}
		return sb.toString();
	}

	/**
	 * Null until init() finds a dispatcher; dispose() skips unregistering while it is still null.
	 */
	private EventDispatcher dispatcher = null;
   /**
	* Unregisters the observer and destroys all entity models.
	*/
    public void dispose() {
		db.info("dispose() entry");
		if (dispatcher != null) {
		    dispatcher.deleteObserver(ObjectType.ObjectEntityTable, 0, this);
        }
        // The TreeSet orders entities with ChildComparator, so destruction below follows that
        // order and not index order.
        TreeSet sortedEntities = new TreeSet(new EntityModel.ChildComparator());
		int size;
        // The table is copied and cleared under the lock, while the destruction itself runs
        // outside it, so other synchronized queries are not held up by destroyEntity.
        synchronized (this) {
		    size = entityModelTable.size();
            sortedEntities.addAll(entityModelTable.values());
			// At finest level, compares every table entry with every sorted entry (quadratic) and
			// reports distinct entities that ParentComparator ranks equal, which helps explain a
			// size mismatch.
			if (db.isFinestEnabled()) {
				EntityModel.ParentComparator pc =
					new EntityModel.ParentComparator();
				for (Iterator itx = entityModelTable.values().iterator(); itx.hasNext();){
					Object x = itx.next();
					for (Iterator ity = sortedEntities.iterator(); ity.hasNext();) {
						Object y = ity.next();
						EntityModel emx = (EntityModel)x;
						EntityModel emy = (EntityModel)y;
						if (emx != y && !emx.equals(y)
							&& pc.compare(emx, emy) == 0) {
							db.println("distinct entities w/ same hier #'s: x: " + x
								+ " (" + printHier(emx) + ") & y: " + y
								+ "(" + printHier(emy) + ")");
						}
					}
				}
			}
            entityModelTable.clear();
		}
        // A TreeSet drops elements that its comparator ranks equal to one already present, so a
        // smaller set means some table entries are absent from the destruction loop below.
        if(db.on() && sortedEntities.size() != size) {
            db.println("*** sizes don't match!");
        }

        // get all the children.
        EntityModel child;
        for (Iterator it = sortedEntities.iterator(); it.hasNext(); ) {
            child = (EntityModel) it.next();
            EntityModel.destroyEntity(child);
        }

		child = null;
		super.dispose();
		db.info("dispose() exit");
	} // end dispose() method

    /**
     * Looks up the display string by the enum's integer value in the EnumStrings table; used only
     * to build the missing-parent error text.
     */
    private String toString(eEqType eqType) {
		return EnumStrings.getStrings(eEqType.class)[eqType.value()];
    }

    private String toString(eClass eqClass) {
		return EnumStrings.getStrings(eClass.class)[eqClass.value()];
    }

    ///////Indication Management Methods/////////////////////////////////
    void discoverEntityTable() throws IllegalStateException {
        try {
			db.fine("***** discoverEntityTable *****");
            // clear all table.
			synchronized (this) {
				entityModelTable.clear();
			}

            sEntityListElem[] result = getChassisEntities();
            db.fine("NE has "+result.length+" shelves.");

            for (int i = 0; i < result.length; i++) {
                discoverEntityTableByChassis(result[i].entityData.index);
            }
        } catch (AbstractCmsIOException acie) {
            dispose();
            throw acie;
        }
    } // end discoverEntityTable() method

	/**
	 * Builds one shelf's subtree in four timed phases: fetch the entities, create the models in a
	 * local map, link children to parents, then merge into entityModelTable.
	 */
	void discoverEntityTableByChassis(int index) throws IllegalStateException {
        try {
	    	long t0, t1, t2;
	    	t0 = t1 = System.currentTimeMillis();
			db.fine("discoverEntityTableByChassis(" + Integer.toHexString(index) + ")");

            int chassisIndex = index;
            sEntityListElem[] result = getEntitiesByIndex(chassisIndex);

            // A local map is used so that readers of entityModelTable never see models whose
            // parent links are still missing.
            TreeMap map = new TreeMap();
			t2 = System.currentTimeMillis();
			db.fine("Finished Phase 1: getEntitiesByIndex " + (t2-t1)
				+ "ms (Total " + (t2-t0) + "ms)"
				+ " #entites=" + result.length);
			t1 = t2;

            // The entity model factory chooses the model type from the specific equipment type,
            // the generic class and the position in the parent.
            for (int i = 0; i < result.length; i++) {
                sEntity entity = result[i].entityData;
				map.put(new Integer(entity.index),
					nmd.getEntityModelFactory().
					makeEntityModel(entity.index, entity.eqType,
					 	entity.genericClass,entity.posInParent));
            }
            t2 = System.currentTimeMillis();
			db.fine("Finished Phase 2: Build Entity Model and TreeMap " + (t2-t1)
				+ "ms (Total " + (t2-t0) + "ms)"
				+ " #entities=" + map.size());
			t1 = t2;
            // Parent 0 marks a top-level entity with no parent link. For example, entity 0x1020
            // with parent 0x1000 is added as a child of model 0x1000; if 0x1000 is missing from
            // this shelf's result, an IllegalStateException is thrown and this shelf is never
            // merged.
            for (int i = 0; i < result.length; i++) {
                sEntity entity = result[i].entityData;
				EntityModel em = (EntityModel)map.get(new Integer(entity.index));
				int parent = entity.parent;
				if (0 != parent) {
					EntityModel emp = (EntityModel)map.get(new Integer(parent));
					if (emp == null) {
						String s = "id=" + Integer.toHexString(entity.index)
							 +"/spcType="+toString(entity.eqType)
							 +"/genType="+toString(entity.genericClass)
							 +"/parent="+Integer.toHexString(entity.parent);
						db.severe("parent not found: " + s);
						throw new IllegalStateException("The entity table"
							+ " contains an entry with a non-existent parent("
							+ s + ").");
					}
					// This is where the tree is built.
					emp.add(em);
				}
			}
            t2 = System.currentTimeMillis();
			db.fine("Finished Phase 3: Build Entity Model parent/child tree "
				+ (t2-t1)
					+ "ms (Total " + (t2-t0) + "ms)");
			t1 = t2;
			// putAll replaces any existing entry with the same index, so rediscovering a shelf
			// overwrites its models instead of duplicating them.
			synchronized (this) {
				entityModelTable.putAll(map);
			}
            t2 = System.currentTimeMillis();
			db.fine("Finished Phase 4: Replace the entity tree map " + (t2-t1)
				+ "ms (Total " + (t2-t0) + "ms)"
				+ " #entities=" + entityModelTable.size());
        } catch (AbstractCmsIOException acie) {
            dispose();
            throw acie;
        }
    } // end discoverEntityTableByChassis() method

    /**
     * Replaces any model already stored at the same index.
     */
    protected void addModel(IEntityModel entity) {
        entityModelTable.put(new Integer(entity.getIndex()), entity);
    }

	/**
	 * A null entity is ignored; otherwise the entry keyed by the entity's index is dropped, and
	 * nothing happens if no entry exists.
	 */
	public void removeModel(IEntityModel entity) {
        if (entity != null) {
            db.fine("removeModel(" + entity + ")");
            entityModelTable.remove(new Integer(entity.getIndex()));
        }
    }

	////////////////////////////////////////////////
	/////////////Public Methods//////////////////////
	////////////////////////////////////////////////

	public synchronized List getEntityModelTable() {
		return new ArrayList(entityModelTable.values());
	}

    /**
     * Keeps every entry whose generic class is not PORT, E_SENSOR or SENSOR_OUTPUT;
     * getPortEntities keeps exactly those three classes, so the two lists together cover each
     * table entry once.
     */
    public synchronized List getModuleEntities() {
        List entityList = new ArrayList();
        EntityModel entity;

        for (Iterator i = entityModelTable.values().iterator(); i.hasNext(); ) {
            entity = (EntityModel) i.next();
            if (entity.genericClass != eClass.PORT &&
                entity.genericClass != eClass.E_SENSOR &&
                entity.genericClass != eClass.SENSOR_OUTPUT) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    public synchronized List getPortEntities() {
        List entityList = new ArrayList();
        EntityModel entity;

        for (Iterator i = entityModelTable.values().iterator(); i.hasNext(); ) {
            entity = (EntityModel) i.next();
            if (entity.genericClass == eClass.PORT ||
                entity.genericClass == eClass.E_SENSOR ||
                entity.genericClass == eClass.SENSOR_OUTPUT) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

	/**
	 * Enum constants are compared by identity, and results come back in ascending index order.
	 */
	public synchronized List getEntityModelsByClass(eClass eqClass) {
		eClass modelClass;
        List list = new ArrayList();
        for (Iterator i = entityModelTable.values().iterator(); i.hasNext(); ) {
            EntityModel em = (EntityModel)i.next();
			modelClass = em.genericClass;
			if (modelClass == eqClass) {
				list.add(em);
			}
		}
		return list;
	}

	/**
	 * An entity is added once for each matching element of eqClasses, so a class listed twice
	 * yields its entities twice, and an empty array yields an empty list.
	 */
	public synchronized List filterEntitiesByClass(eClass[] eqClasses) {
		List list = new ArrayList();
        int classCount = eqClasses.length;
 		for (Iterator i = entityModelTable.values().iterator(); i.hasNext(); ) {
			EntityModel em = (EntityModel)(i.next());
			eClass modelClass = em.genericClass;
            for (int j = 0; j < classCount; j++) {
                if (modelClass == eqClasses[j]) {
                    list.add(em);
				}
			}
		}
		return list;
	}

	//////////////////////////////////////////////////////////
	////////////From the EntityTable interface/////////////
	/////////////////////////////////////////////////////////
	private long getLastChange() {
        try {
			Long value = (Long) lastChange.get();
			return value.longValue();
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getlastChange", e);
		}
	}
	public sProtGroupListElem[] getProtectionGroupList() {
		try {
			sProtGroupListElem[] list =
				(sProtGroupListElem[]) protectionGroupList.get();
			return list;
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getProtectionGroupList", e);
		}
	}

	/**
	 * Collects getEntityIndex() of PORT and E_MODULE entries, in ascending table-key order, as an
	 * Integer array.
	 */
	public Integer[] getElementIndices() {
		List list = new ArrayList();
        for (Iterator it = entityModelTable.values().iterator(); it.hasNext(); ) {
			EntityModel em = (EntityModel)it.next();
			eClass modelClass = em.genericClass;
			if (modelClass == eClass.PORT || modelClass == eClass.E_MODULE) {
				list.add(new Integer(em.getEntityIndex()));
			}
		}
		return (Integer[])list.toArray(new Integer[0]);
	}

	//////////////////////////////////////////////////////////

    public IEntityModel getEntityModelByIndex(int index)
        throws AbstractCmsNoSuchEntityException {
        IEntityModel entityModel = null;
        entityModel = (IEntityModel)entityModelTable.get(new Integer(index));
        if(entityModel == null) {
            throw new CmsNoSuchEntityException("The entity model does not exist for the index 0x"+Integer.toHexString(index)+".\nThis is a normal result of some race conditions.");
        }
        return entityModel;
    }

    /**
     * @param slotNumber int the number of the slot in the top chassis.
     */
    public IEntityModel getEntityModelBySlot(int slotNumber)
        throws AbstractCmsNoSuchEntityException{
        return getEntityModelBySlot(NC_SHELF_ID, slotNumber);
    }

    /**
     * @param shelfId int
     * @param slotNumber int the number of the slot in the given chassis.
     */
    public IEntityModel getEntityModelBySlot(int shelfId, int slotNumber)
        throws AbstractCmsNoSuchEntityException{
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
        return getEntityModelBySlot(chassisModels.getChassisByShelfId(shelfId),
                                    slotNumber);
    }

    /**
     * Slot containers are the CONTAINER children of the chassis's first child; the first container
     * whose position in its parent equals slotNumber is returned. A null chassis or no match
     * throws CmsNoSuchEntityException.
     */
    public IEntityModel getEntityModelBySlot(IChassisModel chassisModel,
                                             int slotNumber)
        throws AbstractCmsNoSuchEntityException{
        if (chassisModel != null) {
            List slotList = ((EntityModel)chassisModel.getChildren().get(0)).getChildrenOfType(eClass.CONTAINER);
            EntityModel slot;
            Iterator iter = slotList.iterator();
            while (iter.hasNext()) {
                slot = (EntityModel)iter.next();
                if (slot.getPositionInParent() == slotNumber) {
                    return slot;
                }
            }
        }
        throw new CmsNoSuchEntityException("The entity model does not exist for " + chassisModel + ", Slot " + slotNumber + ".");
    }

	/**
	 * Deletes card persisted state records that exist for unprovisioned slots
	 */

	public int removePersistentStateInEmptySlots() {
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
		IChassisModel[] chassisModelArray = chassisModels.getChassisModelsArray();

        int totalRemovedCount = 0;

		for (int i = 0; i < chassisModelArray.length; i++) {
            totalRemovedCount += removePersistentStateInEmptySlots(chassisModelArray[i].getShelfId());

        }
        return totalRemovedCount;
    }


    /**
     * Looks only at the CONTAINER children of the chassis's first child, and treats a slot as
     * empty when it has no children at all.
     */
    public int removePersistentStateInEmptySlots(int shelfId) {
		ChassisModels chassisModels = nmd.getChassisModelsInstance();
		IChassisModel chassis = chassisModels.getChassisByShelfId(shelfId);

        EntityModel em = (EntityModel) chassis.getChildren().get(0);
        NodeModelDelegate nmdd = (NodeModelDelegate)this.getNodeModel();
        IModelPersistenceStrategy ps = nmdd.getModelPersistenceStrategy(InterfaceModel.class);
        int deletedCount = 0;

        // When the interface-model persistence strategy reports that nothing is really persisted,
        // there is nothing to delete and 0 is returned without walking the slots.
        if(!ps.doesGetReallyPersisted(null)) {
            // fastpath
            return deletedCount;
        }

        Iterator i = em.getChildrenOfType(eClass.CONTAINER).iterator();
		EntityModel sm;
        int dbId = nmdd.getPersistenceId();
        List moduleChildren;
        while (i.hasNext()) {
            sm = (EntityModel) i.next();
            moduleChildren = sm == null ? null : sm.getChildren();
            IEntityModel moduleModel =
                moduleChildren==null || moduleChildren.size()==0 ? null : (IEntityModel) moduleChildren.get(0);
            // The count goes up for every empty slot visited, whatever deleteIfPersistedState
            // found, so it counts slots checked and not records confirmed deleted.
            if(sm != null && moduleModel == null) {
                // No module model
                short slotNum = (short)sm.getPositionInParent();
                ModuleModel.deleteIfPersistedState(db, ps, dbId, slotNum);
                deletedCount++;

            }
        }
        return deletedCount;
    }

	/**
	* @return true if EntityModelTable has a card with given name
	*/
	public boolean hasCardNamed(String name) {
		boolean ret = false;
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
		IChassisModel[] chassisModelArray = chassisModels.getChassisModelsArray();
        for (int i = 0; !ret && i < chassisModelArray.length; i++) {
            ret = hasCardNamed(chassisModelArray[i], name);
        }
        return ret;
	}

	/**
	 * Checks only the first child of each slot container, and only when that child is a
	 * ModuleModel; the name test itself is left to isCardNamed.
	 */
	public boolean hasCardNamed(IChassisModel chassisModel, String name) {
		EntityModel sm;
		ModuleModel mm;
		List moduleChildren;
        List slotList = ((EntityModel)chassisModel.getChildren().get(0)).getChildrenOfType(eClass.CONTAINER);
        for (Iterator i = slotList.iterator(); i.hasNext(); ) {
            sm = (EntityModel) i.next();
			moduleChildren = sm.getChildren();
			if (moduleChildren.size() > 0) {
				Object o = moduleChildren.get(0);
                if (o instanceof ModuleModel) {
					mm = (ModuleModel)o;
					if (mm.isCardNamed(name))
						return true;
				}
			}
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	///////////////////////From the use cases//////////////////////////////////
    public IEntityModel getChassis() {
        return nmd.getNcChassis();
    }

    /**
     * Builds the protection configuration from the entity indexes of the protect module and of
     * each main module, in array order, then provisions it. Remote provisioning and in-use errors
     * become EMCProvisionError and ResourceInUse, and any other user exception goes through
     * doUnknown.
     */
    public void provisionProtectionGroupModel(String name,
			   						eProtectionType pgType,
			   						eReversionMode revConfig,
                                    int revTimeSec,
                                    IModuleModel protect,
                                    IModuleModel[] mains)
		throws ProvisionError, ResourceInUse {
		try {
			db.info("provisionProtectionGroupModel(): entry");
			sProtectionConfig config = new sProtectionConfig();
			config.name = name;
			config.protectType = pgType;
			config.reversion = new sRevertiveBehavior(revConfig, revTimeSec);
			config.protectModule = protect.getEntityIndex();
			config.mainModules = new int[mains.length];
			for(int i = 0; i < mains.length; i++) {
				config.mainModules[i] = mains[i].getEntityIndex();
			}
	    	db.fine("Before calling pgRef = provisionProtectionGroup");
			provisionProtectionGroup.get((Object)config);
		} catch (xProvisionError e) {
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xInUse e) {
			throw new ResourceInUse(e);
        } catch (UserException e) {
            throw NodeModelDelegate.doUnknown(db, "provisionProtectionGroupModel", e);
        }
	}

	public ProtectionGroupModel[] getProtectionGroupModelArray() {
		db.info("getProtectionGroupModelArray(): entry");
 		ProtectionGroupModels pgModels =
                nmd.getProtectionGroupModels();
		return pgModels.getProtectionGroupModelArray();
	}

    /**
     * Compares the top chassis's equipment type with the fixed code 71; the protect and main
     * module filters use this result to rule out certain slot positions.
     */
    private boolean is454SdhChassis() {
        return getChassis().getEqType() == 71;

    }

	/**
	 * Returns list of valid, existing modules on every chassis that
	 * can be a protect module in a protection group of the given type.
	 */
	public IModuleModel[] getAvailableProtectModules(eProtectionType protType) {
		List list = new ArrayList();
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
		IChassisModel[] chassisModelArray = chassisModels.getChassisModelsArray();
		db.fine("getAvailableProtectModules(): entry");
        for (int i = 0; i < chassisModelArray.length; i++) {
            list.addAll(Arrays.asList(getAvailableProtectModules(chassisModelArray[i], protType)));
        }
		return (ModuleModel[]) list.toArray(new ModuleModel[list.size()]);
	}

	/**
	 * Returns list of valid, existing modules for this chassis that
	 * can be a protect module in a protection group of the given type.
	 * Modules already in a protection group are excluded.
	 */
	public IModuleModel[] getAvailableProtectModules(IChassisModel chassisModel,
						eProtectionType protType) {
		List list = new ArrayList();
		db.fine("getAvailableProtectModules(" + chassisModel + ", " + protType
			+ "): entry");
		// A null chassis leaves the list empty, so an empty array comes back.
		if (chassisModel != null) {
			list = ((EntityModel)chassisModel).getDescendantsOfType(eClass.E_MODULE);
		}
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			Object o = it.next();
			// Only ModuleModel descendants can qualify; anything else is dropped before its slot
			// is examined.
			if (!(o instanceof ModuleModel)) {
				it.remove();
				continue;
			}
			ModuleModel mm = (ModuleModel) o;
			boolean exclude = false;
			IEntityModel slot =
				mm.getAncestorOfType(eClass.CONTAINER);
			int pos = slot.getPositionInParent();
			// Protection type value 0: deleted modules are excluded; equipment type 248 is
			// accepted in any slot; the listed types qualify only in slots 3 and 15; type 113 and
			// every unlisted type are excluded. For example, a type 7 module in slot 3 stays, but
			// in slot 4 it goes.
			switch (protType.value()) {
			case 0:
				if (mm.getState() == eEqState.DELETED) {
					exclude = true;
					break;
				}
				if (mm.getEqType() == 248) {
					break;
				}
				switch (mm.getEqType()) {
				case 5:
				case 7:
				case 13:
				case 58:
				case 64:
				case 67:
				case 108:
				case 109:
				case 145:
				case 185:
				case 197:
				case 218:
					// Only slots 3 and 15 can hold the protect card
					if (pos != 3 && pos != 15)
						exclude = true;
					break;
				case 113:
					exclude = true;
					break;
				default:
					exclude = true;
					break;
				}
				break;
			// Protection type value 1: the module must not be deleted and must either sit in an
			// odd position under a slot of equipment type 21, or be type 113 in an even position.
			// Listed types then pass, while type 113 is dropped in even positions above 13 or odd
			// positions below 5; for example, type 113 at position 3 is excluded, while at
			// position 7 it stays.
			case 1:
				if ((slot.getEqType() == 21 && (pos & 0x0001) == 1
                        || (pos & 0x0001) == 0 && mm.getEqType() == 113)
					&& (mm.getState() != eEqState.DELETED)) {
					switch (mm.getEqType()) {
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 12:
					case 13:
					case 57:
					case 58:
					case 64:
					case 65:
					case 66:
					case 67:
					case 83:
					case 145:
					case 197:
						break;
					case 113:
						if ((pos & 0x0001) == 0 && pos > 13)
							exclude = true;
						if ((pos & 0x0001) == 1 && pos < 5)
							exclude = true;
						break;
					default:
						exclude = true;
						break;
					}
				} else {
					exclude = true;
				}
				// Positions 5 and 13 are ruled out for this protection type when is454SdhChassis()
				// holds.
				if (!exclude &&
					(pos == 5 || pos == 13) &&
						is454SdhChassis())
					exclude = true;
				break;
			default:
				exclude = true;
                break;
            }
			// A module survives only if no rule excluded it and it has no protection group yet;
			// every other path falls through to removal.
			if (!exclude && mm.getProtectionGroupModel() == null)
				continue;
			it.remove();
		}
		if (db.on()) {
			for (Iterator it = list.iterator(); it.hasNext(); ) {
				db.println("    " + it.next());
			}
			db.println("getAvailableProtectModules(): exit");
		}
	return (ModuleModel[]) list.toArray(new ModuleModel[0]);
	}

	/**
	 * Scans every chassis for E_MODULE descendants that are DwdmModuleModel instances reporting
	 * regen-group support, in chassis then descendant order.
	 */
	public List getModuleModelSupportedRegenGroup() {
        IEntityModel[] chassisModels = nmd.getChassisModels();
        List moduleList = new ArrayList();
        for (int i = 0; i < chassisModels.length; i++) {
            EntityModel[]ems = (EntityModel[]) ((EntityModel)chassisModels[i]).getDescendantsOfType(eClass.E_MODULE).toArray(new EntityModel[0]);
            for (int j = 0; j < ems.length; j++) {
            	if (ems[j] instanceof DwdmModuleModel && ((DwdmModuleModel)ems[j]).supportRegenGroup()) {
            		moduleList.add(ems[j]);
            	}
            }
        }
        return moduleList;
	}

	/**
	 * From the regen-capable modules, removes mm itself, modules of any other equipment type, and
	 * deleted modules, leaving candidate partners for mm.
	 */
	public List getCompatibleModuleModelForRegenGroup(DwdmModuleModel mm) {
		List allList = getModuleModelSupportedRegenGroup();
		int eqType = mm.getEqType();
		for (Iterator it = allList.iterator(); it.hasNext(); ) {
			DwdmModuleModel m = (DwdmModuleModel) it.next();
			eEqState state = m.getState();
			if(m == mm || m.getEqType() != eqType || state == eEqState.DELETED) {
				it.remove();
			}
		}
		return allList;
	}

	/**
	 * Same filtering as the regen variant, but applied to the ADM-capable module list.
	 */
	public List getCompatibleModuleModelForADMGroup(DwdmModuleModel mm) {
		List allList = getModuleModelSupportedADMGroup();
		int eqType = mm.getEqType();
		for (Iterator it = allList.iterator(); it.hasNext(); ) {
			DwdmModuleModel m = (DwdmModuleModel) it.next();
			eEqState state = m.getState();
			if(m == mm || m.getEqType() != eqType || state == eEqState.DELETED) {
				it.remove();
			}
		}
		return allList;
	}

	/**
	 * Scans every chassis for E_MODULE descendants that are DwdmModuleModel instances reporting
	 * ADM-group support.
	 */
	public List getModuleModelSupportedADMGroup() {
        IEntityModel[] chassisModels = nmd.getChassisModels();
        List moduleList = new ArrayList();
        for (int i = 0; i < chassisModels.length; i++) {
            EntityModel[]ems = (EntityModel[]) ((EntityModel)chassisModels[i]).getDescendantsOfType(eClass.E_MODULE).toArray(new EntityModel[0]);
            for (int j = 0; j < ems.length; j++) {
            	if (ems[j] instanceof DwdmModuleModel && ((DwdmModuleModel)ems[j]).supportADMGroup()) {
            		moduleList.add(ems[j]);
            	}
            }
        }
        return moduleList;
	}

	/**
	 * Returns the modules on the chassis of the given protect module that
	 * can be a main module in a protection group of the given type.
	 * Modules already in a protection group are excluded.
	 */
	public IModuleModel[] getCompatibleMainModules(ModuleModel protect,
						eProtectionType protType) {
		List list = new ArrayList();
		int protSlot = protect.getSlot();
		eEqType protEqType =
			eEqType.from_int(protect.getEqType());
		list = ((EntityModel)protect.getChassis())
				.getDescendantsOfType(eClass.E_MODULE);
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			Object o = it.next();
			if (!(o instanceof ModuleModel)) {
				it.remove();
				continue;
			}
			ModuleModel mm = (ModuleModel) o;
			if (mm == protect) { // Cannot Protect yourself
				it.remove();
				continue;
			}
			boolean exclude = false;
			IEntityModel slot =
				mm.getAncestorOfType(eClass.CONTAINER);
			int pos = slot.getPositionInParent();
			eEqType mainEqType =
				eEqType.from_int(mm.getEqType());
            switch (protType.value()) {
            // Protection type value 0: deleted modules are excluded first; the remaining branches
            // are tried in order, and the first one that applies decides the outcome.
            case 0:
				if (mm.getState() == eEqState.DELETED) {
					exclude = true;
				} else if (protEqType == eEqType.RAN_SVC_LINE_CARD && protEqType == mainEqType) {
                    break;
				} else if (protEqType.value() == 145 &&
						protEqType == mainEqType) {
					exclude = !((protSlot == 3 || protSlot == 15) &&
						((pos > 0 && pos < 7) ||
						(pos > 11 && pos < 18)));
				} else if ((slot.getEqType() == 21) &&
					((protSlot == 3 && pos > 0 && pos < 7)
					|| (protSlot == 15 && pos > 11 && pos < 18)
					|| (protSlot == 4 && pos > 0 && pos < 4)
					|| (protSlot == 17 && pos > 12 && pos < 17))) {
					// Mains of the same type as the protect pass; otherwise the protect's type
					// code selects the main types it may cover, and any unlisted protect type
					// excludes the main.
					if (protEqType != mainEqType) {
						switch (protEqType.value()) {
						case 5:
							exclude = !(mainEqType == eEqType.DS1_LINE_CARD);
							break;
						case 7:
							exclude = !(mainEqType == eEqType.DS3_LINE_CARD);
							break;
						case 13:
							exclude = !(mainEqType == eEqType.EC1_LINE_CARD
								|| mainEqType == eEqType.DS3_EC1_48_LINE_CARD);
							break;
						case 58:
							exclude = !(mainEqType == eEqType.DS3E_LINE_CARD
								|| mainEqType == eEqType.DS3_LINE_CARD);
							break;
						case 64:
							exclude = !(mainEqType == eEqType.E1_LINE_CARD
								|| mainEqType == eEqType.E1N_LINE_CARD);
							break;
						case 66:
						case 67:
							exclude = !(mainEqType == eEqType.DS3I_LINE_CARD
								|| mainEqType == eEqType.DS3IN_LINE_CARD);
							break;
						case 108:
						case 109:
							exclude = !(mainEqType == eEqType.E1_42_LINE_CARD
								|| mainEqType == eEqType.E1N_42_LINE_CARD);
							break;
						case 113:
							exclude = !(mainEqType == eEqType.STM1E_12_LINE_CARD);
							break;
						case 145:
							exclude = !(mainEqType == eEqType.DS3XM_LINE_CARD);
							break;
						case 185:
							exclude = !(mainEqType == eEqType.DS3E_LINE_CARD
									|| mainEqType == eEqType.DS3NE_LINE_CARD
									|| mainEqType == eEqType.DS3_LINE_CARD
									|| mainEqType == eEqType.DS3N_LINE_CARD
									|| mainEqType == eEqType.EC1_LINE_CARD
									|| mainEqType == eEqType.EC1N_LINE_CARD
							);
							break;
						case 197:
							exclude = !(mainEqType == eEqType.DS1I_LINE_CARD);
							break;
						case 218:
							exclude = !(mainEqType == eEqType.DS1_LINE_CARD
								|| mainEqType == eEqType.DS1N_LINE_CARD);
							break;
						default:
							exclude = true;
							break;
						}
					}
				} else {
					exclude = true;
				}
				// Positions 6 and 12 are ruled out for mains when is454SdhChassis() holds.
				if (!exclude &&
					(pos == 6 || pos == 12)  &&
						is454SdhChassis())
					exclude = true;
				break;
			// Protection type value 1: the main must not be deleted, must sit under a slot of
			// equipment type 21, and must be adjacent, one slot above a protect below 9 or one
			// slot below a protect above 9 (protect 1 pairs with 2, protect 17 with 16), unless
			// the protect is type 113.
			case 1:
				if (slot.getEqType() == 21
					&& (pos < 9 && pos == (protSlot + 1)
					|| pos > 9 && pos == (protSlot - 1)
					|| protEqType.value() == 113)
					&& mm.getState() != eEqState.DELETED) {
					if (protEqType != mainEqType) {
						switch (protEqType.value()) {
						case 4:
							exclude = !(mainEqType == eEqType.DS1N_LINE_CARD);
							break;
						case 5:
							exclude = !(mainEqType == eEqType.DS1_LINE_CARD);
							break;
						case 6:
							exclude = !(mainEqType == eEqType.DS3N_LINE_CARD);
							break;
						case 7:
							exclude = !(mainEqType == eEqType.DS3_LINE_CARD);
							break;
						case 12:
							exclude = !(mainEqType == eEqType.EC1N_LINE_CARD);
							break;
						case 13:
							exclude = !(mainEqType == eEqType.EC1_LINE_CARD);
							break;
						case 57:
							exclude = !(mainEqType == eEqType.DS3NE_LINE_CARD
										   || mainEqType == eEqType.DS3N_LINE_CARD
										   || mainEqType == eEqType.DS3_LINE_CARD);
							break;
						case 58:
							exclude = !(mainEqType == eEqType.DS3E_LINE_CARD
										   || mainEqType == eEqType.DS3N_LINE_CARD
										   || mainEqType == eEqType.DS3_LINE_CARD);
							break;
						case 64:
						case 83:
							exclude = !(mainEqType == eEqType.E1_LINE_CARD
									|| mainEqType == eEqType.E1N_LINE_CARD);
							break;
						case 66:
						case 67:
							exclude = !(mainEqType == eEqType.DS3I_LINE_CARD
									|| mainEqType == eEqType.DS3IN_LINE_CARD);
							break;
						case 108:
						case 109:
							exclude = !(mainEqType == eEqType.E1_42_LINE_CARD
									|| mainEqType == eEqType.E1N_42_LINE_CARD);
							break;
						case 145:
							exclude = !(mainEqType == eEqType.DS3XM_LINE_CARD
										   || mainEqType == eEqType.DS3XM12_LINE_CARD
							);
							break;
						case 197:
							exclude = !(mainEqType == eEqType.DS1I_LINE_CARD);
							break;
						default:
							exclude = true;
							break;
						}
					} else if (protEqType.value() == 113) {
						exclude = pos != (protSlot - 1);
					}
				} else {
					exclude = true;
				}
				if (!exclude  &&
					(pos == 6 || pos == 12)  &&
						is454SdhChassis())
					exclude = true;
				break;
			default:
				exclude = true;
                break;
            } // end switch() statement.
			// As with protect modules, a main survives only when no rule excluded it and it has no
			// protection group yet.
			if (!exclude && mm.getProtectionGroupModel() == null)
				continue;
			it.remove();
		} // end for() loop.
		return (ModuleModel[]) list.toArray(new ModuleModel[list.size()]);
	}

	/**
	 * Returns true whenever the remote call completes; every failure arrives as an exception
	 * instead. A provisioning error is rewrapped with a fixed message id and the error's dataError
	 * as its parameter.
	 */
	public boolean provisionShelf(short parent,
								short shelfPos1,
								short shelfPos2)
                                throws InvalidData,
                               ProvisionError,
                               NotSupportedOnEquipment {
        try {
            Object[] info = new Object[2];
            info[0] = new Short(parent);
            info[1] = new sShelfPosition(shelfPos1, shelfPos2);
            provisionShelf.get((Object) info);
            return true;
        } catch (xInvalidData e) {
            throw new InvalidData(e);
        } catch (xProvisionError e) {
            throw new ProvisionError(EMC.EID_FAIL_SHELF_ADD_PARAM_1,
                                          new Object[] {e.dataError});
        } catch (xNotSupportedOnEquipment e) {
            throw new NotSupportedOnEquipment(e);
        }
        catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "provisionShelf", e);
        }
    }

	/**
	 * Passes the index through unchanged; the ProvisionModule wrapper adds one before the remote
	 * call. True is returned whenever no exception occurs.
	 */
	public boolean provisionModule(int index ,eEqType type)
								throws EMCProvisionError, ResourceInUse {
		try {
			Object[] info = new Object[2];
			info[0] = new Integer(index);
			info[1] = type;
			provisionModule.get((Object) info);
			return true;
		} catch (xProvisionError e) {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xInUse e) {
			throw new ResourceInUse(e);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "provisionModule", e);
		}
	}

	/**
	 * Shorthand that provisions with parent 0, an empty name and an all-zero shelf, slot and group
	 * position.
	 */
	public boolean provisionPassiveModule(eEqType eqType)
								throws EMCProvisionError, ResourceInUse {
		return provisionPassiveModule(
									0,
                                    eqType,
                                    "",
                                    (short) 0,
                                    (short) 0,
                                    (short) 0);
	}

	/**
	 * Packs the shelf, slot and group into an sPassiveUnitPosition; errors are mapped the same way
	 * as in provisionModule.
	 */
	public boolean provisionPassiveModule(int index ,
                                          eEqType eqType,
                                          String name,
                                          short shelfId,
                                          short slot,
                                          short group)
								throws EMCProvisionError, ResourceInUse {
		try {
			Object[] info = new Object[4];
			info[0] = new Integer(index);
			info[1] = eqType;
			info[2] = name;
			info[3] = new sPassiveUnitPosition(shelfId, slot, group);
			provisionPassiveModule.get((Object) info);
			return true;
		} catch (xProvisionError e) {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xInUse e) {
			throw new ResourceInUse(e);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "provisionPassiveModule", e);
		}

	}

 	/**
 	 * The parent is identified by the pluggable slot's entity index; a not-supported error is
 	 * rebuilt from its message text, and true is returned only when nothing is thrown.
 	 */
 	public boolean provisionPluggable(
                PluggableSlotModel intergraParent,
                eEqType eqType) throws ProvisionError, ResourceInUse, NotSupportedOnEquipment {
		try {
			Object[] info = new Object[2];
			info[0] = new Integer(intergraParent.getEntityIndex());
			info[1] = eqType;
			provisionPluggable.get((Object) info);
		} catch (xProvisionError e) {
			throw new ProvisionError(e);
		} catch (xInUse e) {
			throw new ResourceInUse(e);
		} catch (xNotSupportedOnEquipment e) {
			throw new NotSupportedOnEquipment(e.message);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "provisionPluggable", e);
		}
		return true;
	}

	/**
	 * Unlike the provision methods above, this returns the remote status, so false means the node
	 * declined without raising an exception.
	 */
	public boolean provisionPort(IPortContainer parent, int portNum, eEqType portType)
	   throws ProvisionError, ResourceInUse {
 		boolean stat = false;
		try {
			Object[] args = new Object[3];
			args[0] = new Integer(parent.getEntityIndex());
			args[1] = new Integer(portNum);
			args[2] = portType;
			Boolean tmp = (Boolean) provisionPort.get(args);
			stat = tmp.booleanValue();
		} catch (xProvisionError e) {
	   		throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xInUse e) {
			throw new ResourceInUse(e);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "provisionPort", e);
		}
     	return stat;
    }

	/**
	 * Sends the port's entity index and returns the remote status; error mapping matches
	 * provisionPort.
	 */
	public boolean unprovisionPort(PortModel port)
				throws ProvisionError, ResourceInUse {
		boolean stat = false;
		int oid = port.getEntityIndex();
		try {
			Boolean tmp = (Boolean) unprovisionPort.get(new Integer(oid));
			stat = tmp.booleanValue();
		} catch (xProvisionError e) {
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xInUse e) {
			throw new ResourceInUse(e);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "unprovisionPort", e);
		}
		return stat;
	}
	private GetPortTypeList getPortTypeList;

	/**
	 * A provisioning error is formatted into a model error, while any other user exception is
	 * printed and turns into a null result, so callers must handle null as well as an empty array.
	 */
	public eEqType[] getPortTypeList(int parent, int portNum)
	   throws ProvisionError {
		eEqType[] result = null;
		try {
			Object[] args = new Object[2];
			args[0] = new Integer(parent);
			args[1] = new Integer(portNum);
			result = (eEqType[]) getPortTypeList.get(args);
		} catch (xProvisionError e) {
			throw ErrorMsgFormatter.getEquipmentProvisionError(e, null);
		} catch (UserException e) {
			SDebug.printStackTrace(e);
			result = null;
		}
		return result;
	}

	/**
	 * BAD_OPERATION is a CORBA system exception and passes through unchanged; only user exceptions
	 * are converted through doUnknown.
	 */
	public void doLampTest() throws BAD_OPERATION {
		try {
			testAllLeds.set();
        } catch (BAD_OPERATION e) {
			throw e;
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "doLampTest", e);
		}
	}

	///////  Observer  Update Method ///////////////////////////////
	public void update(Observable from, Object arg) {
		if(from instanceof CmsObservable) {
			int updateType = ((IObjectMessageInfo)arg).getUpdateType();
			if (db.on()) {
				db.println("update(): this="+this+", From=" + from + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType]);
			}
			switch (updateType) {
			case 0:
				db.fine("update(): this DELETED, noop for EntityTableModel");
				break;
			case 1:
				db.fine("update(): this CHANGED, noop for EntityTableModel");
				break;
			case 2:
				db.fine("update(): this STRUCTURE CHANGED, noop for EntityTableModel");
				break;
			default:
                db.fine("update(): ILLEGAL UpdateType");
			}
		}
	}
	//////////////////////To be called by Actions//////////////////////////
    private sEntityListElem[] getEntityArray() throws AbstractCmsIOException {
        sEntityListElem[] result = null;
        int count = 0;
        while (true) {
            try {
                result = (sEntityListElem[]) entityList.get();
                break;
            } catch (UserException e) {
                throw NodeModelDelegate.doUnknown(db, "getEntityArray", e);
            } catch (AbstractCmsIOException acie) {
                SDebug.printStackTrace(acie);
                if (count > 5) {
                    throw acie;
                }
                try {
                    Thread.sleep(500);
                } catch (Exception ie) {}
                count++;
            }
        }
        return result;
    }

    /**
     * Same retry schedule as getEntityArray: up to seven attempts with six 500 ms pauses;
     * discoverEntityTable relies on it to ride out short outages.
     */
    private sEntityListElem[] getChassisEntities() throws AbstractCmsIOException {
        sEntityListElem[] result = null;
        int count = 0;
        while (true) {
            try {
                result = (sEntityListElem[]) chassisEntities.get();
                break;
            } catch (UserException e) {
                throw NodeModelDelegate.doUnknown(db, "getChassisEntities", e);
            } catch (AbstractCmsIOException acie) {
                SDebug.printStackTrace(acie);
                if (count > 5) {
                    throw acie;
                }
                try {
                    Thread.sleep(500);
                } catch (Exception ie) {}
                count++;
            }
        }
        return result;
    }

    /**
     * Same retry schedule, applied to the per-shelf entity fetch used by
     * discoverEntityTableByChassis.
     */
    private sEntityListElem[] getEntitiesByIndex(int index) throws AbstractCmsIOException {
        Object result = null;
        int count = 0;
        while (true) {
            try {
                result = entitiesByIndex.get(new Integer(index));
                break;
            } catch (UserException e) {
                throw NodeModelDelegate.doUnknown(db, "getEntitiesByIndex", e);
            } catch (AbstractCmsIOException acie) {
                SDebug.printStackTrace(acie);
                if (count > 5) {
                    throw acie;
                }
                try {
                    Thread.sleep(500);
                } catch (Exception ie) {}
                count++;
            }
        }
        return (sEntityListElem[]) result;
    }

	public INodeModel getNodeModel() {
		return nmd;
	}
	public NodeModelDelegate getNodeModelDelegate() {
		return nmd;
	}
	/**
	 * Arrays.asList gives a fixed-size view of the fetched array, so callers cannot add to or
	 * remove from it.
	 */
	private List getEntityList() {
		try {
			return Arrays.asList((sEntityListElem[]) entityList.get());
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getEntityList", e);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	// The RoutedVc Circuit UseCases
	/////////////////////////////////////////////////////////////////////////////

	public List getAvailEntitiesForLo(int reqStsNum, boolean useProtPorts) {

        LinkedList returnList = new LinkedList();
        if (!nmd.provides(Feature.XCVT) && !nmd.provides(Feature.XCVXC)) {
            db.warning("Node does not support VT XC's");
        } else {
            IEntityModel[] entityModels = getNodeModelDelegate().getConnectionModels().
              getAvailEntitiesForLoPath(reqStsNum);
            LinkedList list = new LinkedList();
            db.fine("entities after getAvailEntitiesForLoPath(pathSize=" + reqStsNum + "): " + entityModels.length + "(length), " + entityModels);
            screenAvailEntities(entityModels, list, useProtPorts);
            db.fine("screenList: " + list.size() + "(size), " + list);
            loFilterEntities(list, returnList);
            db.fine("returnList: " + returnList.size() + "(size), " + returnList);
        }
        return returnList;
	}

    /**
     * Deprecated; always throws DeprecatedMethodCalled.
     */
    public List getAvailEntitiesForVt(int vt,
                                      boolean useProtPorts) {

        throw new DeprecatedMethodCalled("FTG deprecated EntityTableModel.getAvailEntitiesForVt("
                + "int pathSize, boolean protectedPortsOnly)");

    } // end getAvailEntitiesForVt() method

	/**
	 * Higher-order candidates from the connection models go through the shared screen and
	 * direction filter.
	 */
	public List getAvailEntitiesForHo(short reqStsNum, int circuitDir, boolean useProtPorts) {
		IEntityModel[] entityModels =
				getNodeModelDelegate().getConnectionModels().
				getAvailEntitiesForHoPath(reqStsNum);

		return screenAndFilterEntitiesForHo(entityModels, circuitDir, useProtPorts);
	}

	/**
	 * Same pipeline as getAvailEntitiesForHo, but the candidates are those the connection models
	 * offer for the given destination index.
	 */
	public List getAvailEntitiesForDstHo(int dstIndex, short reqStsNum, int circuitDir, boolean useProtPorts) {
		IEntityModel[] entityModels =
				getNodeModelDelegate().getConnectionModels().
				getAvailEntitiesForDstHoPath(dstIndex, reqStsNum);
		return screenAndFilterEntitiesForHo(entityModels, circuitDir, useProtPorts);
	}

	/**
	 * Runs the same screen and direction filter as screenAndFilterEntitiesForHo, inline, on
	 * candidates for the given secondary index.
	 */
	public List getAvailEntitiesForSecHo(int secIndex, short reqStsNum, int circuitDir, boolean useProtPorts) {
		IEntityModel[] entityModels =
				getNodeModelDelegate().getConnectionModels().
				getAvailEntitiesForSecHoPath(secIndex,
				reqStsNum);

		List list = new LinkedList();// Get all possible modules list.
		List returnList = new LinkedList();
		screenAvailEntities(entityModels, list, useProtPorts);
		db.fine("screenList: " + list.size() + "(size), " + list);

		hoFilterEntities(list, returnList, circuitDir);
		db.fine("returnList: " + returnList.size() + "(size), " + returnList);
        return returnList;
	}

	/**
	 * Two stages: screenAvailEntities drops protect-side and unwanted unprotected entities, then
	 * hoFilterEntities keeps payload types allowed for the circuit direction.
	 */
	private List screenAndFilterEntitiesForHo(IEntityModel[] entityModels, int circuitDir, boolean useProtPorts) {
		LinkedList list = new LinkedList();// Get all possible modules list.
		LinkedList returnList = new LinkedList();// filtered modules list.

		screenAvailEntities(entityModels, list, useProtPorts);
		db.fine("screenList: " + list.size() + "(size), " + list);

		hoFilterEntities(list, returnList, circuitDir);
		db.fine("returnList: " + returnList.size() + "(size), " + returnList);
		return returnList;

	}

    /**
     * A null chassis means the ports of every chassis are returned.
     */
    public ITdmPortModel[] getAvailableOnePlusOnePorts(eOnePlusOneType eot) {
		return getAvailableOnePlusOnePorts(null, eot);
	}

	/**
	 * The TreeSet with ElementComparator both orders the available elements and merges those it
	 * ranks equal. A port is kept when no chassis was given or its chassis is the same object, and
	 * any element whose model lookup or cast fails is logged and skipped.
	 */
	public ITdmPortModel[] getAvailableOnePlusOnePorts(IChassisModel paramChassis,
eOnePlusOneType eot) {
		Set sm = new TreeSet(new ElementComparator());
		ElementModelsDelegate emd = getNodeModelDelegate().getElementModelsDelegate();
        sm.addAll(emd.getOnePlusOneAvailableElements(eot));
		LinkedList portsList = new LinkedList();
		TdmPortModel tdmPort = null;
		for (Iterator i = sm.iterator(); i.hasNext(); ) {
			try {
				ElementModel em = (ElementModel) i.next();
				tdmPort = (TdmPortModel)em.getEntityModel();
				if ((null==paramChassis) || (tdmPort.getChassis()==paramChassis)) {
					portsList.add(tdmPort);
				}
			} catch (AbstractCmsNoSuchEntityException ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			} catch (Exception ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			}
		}
		TdmPortModel[] availPorts = (TdmPortModel[]) portsList.toArray(new TdmPortModel[0]);
		if (db.on()) {
			db.println("getAvailableOnePlusOnePorts: " + availPorts.length);
			for (int i=0; i<availPorts.length; i++) {
				db.println("#" + i + ":" + availPorts[i]);
			}
		}
		return availPorts;
	}

	/**
	 * Deprecated; always throws DeprecatedMethodCalled.
	 */
	public List getAvailEntitiesForSts(short reqStsNum, int circuitDir, boolean useProtPorts) {
		throw new DeprecatedMethodCalled("FTG deprecated EntityTableModel.getAvailEntitiesForSts("
				+ "(short pathSize, int circuitDir, boolean protectedPortsOnly)");
	}

	// Get available Ycable ports for the given chassis.  If chassis is null, get available Ycable ports for every chassis
	public IDwdmPortModel[] getAvailableYCablePorts() {
		return getAvailableYCablePorts(null);
	}

	/**
	 * Same pattern as the one-plus-one lookup, with one more rule: ports reporting SONET DCC
	 * termination are left out. A null chassis selects every chassis.
	 */
	public IDwdmPortModel[] getAvailableYCablePorts(IChassisModel paramChassis) {
		Set sm = new TreeSet(new ElementComparator());
		ElementModelsDelegate emd =
			getNodeModelDelegate().getElementModelsDelegate();
        sm.addAll(emd.getYCableAvailableElements());
		LinkedList portsList = new LinkedList();
		DwdmPortModel dwdmPort = null;
		for (Iterator i = sm.iterator(); i.hasNext(); ) {
			try {
				ElementModel em = (ElementModel) i.next();
				dwdmPort = (DwdmPortModel)em.getEntityModel();
				if(!dwdmPort.isSonetDccTermination() &&
				   ((null==paramChassis) ||
					(dwdmPort.getChassis()==paramChassis))) {
					portsList.add(dwdmPort);
				}
			} catch (AbstractCmsNoSuchEntityException ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			} catch (Exception ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			}
		}
		if (db.on()) {
			db.println("portsList: " + portsList.size() + "(size), " + portsList);
		}
		return (DwdmPortModel[])portsList.toArray(new DwdmPortModel[0]);
	}

	/**
	 * @param paramChassis If null, get available splitter ports for every chassis
	 */
	public IDwdmPortModel[] getAvailableSplitterPorts(IChassisModel paramChassis) {
		Set sm = new TreeSet(new ElementComparator());
		ElementModelsDelegate emd =
			getNodeModelDelegate().getElementModelsDelegate();
        sm.addAll(emd.getSplitterAvailableElements());
		LinkedList portsList = new LinkedList();
		DwdmPortModel dwdmPort = null;
		for (Iterator i = sm.iterator(); i.hasNext(); ) {
			try {
				ElementModel em = (ElementModel) i.next();
				dwdmPort = (DwdmPortModel)em.getEntityModel();
				if(!dwdmPort.isSonetDccTermination() &&
				   ((null==paramChassis) ||
					(dwdmPort.getChassis()==paramChassis))) {
					portsList.add(dwdmPort);
				}
			} catch (AbstractCmsNoSuchEntityException ncex	) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			} catch (Exception ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			}
		}
		if (db.on()) {
			db.println("portsList: " + portsList.size() + "(size), " + portsList);
		}
		return (DwdmPortModel[])portsList.toArray(new DwdmPortModel[0]);
	}

	/**
	 * Every element that resolves to a DwdmPortModel is kept in ElementComparator order; elements
	 * whose lookup or cast fails are logged and skipped.
	 */
	public IDwdmPortModel[] getAvailableL2OnePlusOnePorts(IChassisModel paramChassis) {
		Set sm = new TreeSet(new ElementComparator());
		ElementModelsDelegate emd =
			getNodeModelDelegate().getElementModelsDelegate();
        sm.addAll(emd.getL2OnePlusOneAvailableElements());
		LinkedList portsList = new LinkedList();
		DwdmPortModel dwdmPort = null;
		for (Iterator i = sm.iterator(); i.hasNext(); ) {
			try {
				ElementModel em = (ElementModel) i.next();
				dwdmPort = (DwdmPortModel)em.getEntityModel();
				portsList.add(dwdmPort);
			} catch (AbstractCmsNoSuchEntityException ncex	) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			} catch (Exception ncex) {
				db.println("Caught " + ncex);
				if (db.on()) {
                    SDebug.printStackTrace(ncex);
                }
			}
		}
		if (db.on()) {
			db.println("portsList: " + portsList.size() + "(size), " + portsList);
		}
		return (DwdmPortModel[])portsList.toArray(new DwdmPortModel[0]);
	}

	/**
	 * Pairs portless-port entities into odd and even neighbours, at most one pair per slot. The
	 * TreeMap walks candidates by index; the last odd-port entity is remembered, and an even-port
	 * entity on the same slot that passes onPairPortlessPorts completes a pair. For example, ports
	 * 1 and 2 on slot 5 are returned, and a later pair on slot 5 is skipped.
	 */
	public List getFirstAvailPairPPorts(short reqStsNum) {
		LinkedList returnList = new LinkedList();
		List list = new LinkedList();// Get all possible modules list.
		Map smap = new TreeMap();
		Set sloti = new TreeSet();

		EntityModel prevEm = null;
		IEntityModel[] entityModels =
				getNodeModelDelegate().getConnectionModels().
				getAvailEntitiesForHoPath(reqStsNum);
        db.info("getFirstAvailPairPPorts after getAvailEntitiesForHoPath(pathSize=" + reqStsNum + "): " + entityModels.length + "(length), " + entityModels);

		screenAvailEntities(entityModels, list, false);
		db.info("getFirstAvailPairPPorts after screen: " + list.size() + "(size), " + list);

		for (int i = 0; i < list.size(); i++) {
			EntityModel em = (EntityModel) list.get(i);
			if (em != null && em.onPortlessPort()) {
                smap.put(new Integer(em.getIndex()), em);
            }
		}
		for (Iterator it = smap.values().iterator(); it.hasNext(); ) {
			EntityModel em = (EntityModel)it.next();
			if (em.getPort() % 2 == 1) {
				db.fine("find an entity on an odd port " + em.getPort());
				prevEm = em;
			} else {
				EntityModel nextEm = em;
				if (prevEm != null && prevEm.getSlot() == nextEm.getSlot() && prevEm.onPairPortlessPorts(nextEm) && !sloti.contains(new Integer(prevEm.getSlot()))) {
					returnList.add(prevEm);
					returnList.add(nextEm);
					sloti.add(new Integer(prevEm.getSlot()));
				}
			}
		}
		db.fine("return " + returnList.size() + " entities");
		return returnList;
	}

	/**
	 * Appends surviving entities to screenList in input order and skips nulls. For a 4F BLSR port,
	 * the protect entity is appended before the port itself.
	 */
	public void screenAvailEntities(IEntityModel[] entityModels, List screenList,
			boolean useProtPorts) {
		EntityModel em;
		for (int i = 0; i < entityModels.length; i++) {
	 		em = (EntityModel)entityModels[i];
			if (em != null) {
	 			switch (em.getEqType()) {

				// Cards: drop protect cards, and unprotected cards when only protected ports are wanted
				case 4:
				case 5:
				case 64:
				case 65:
				case 66:
				case 67:
				case 83:
				case 108:
				case 109:
				case 197:
					ModuleModel mm = (ModuleModel) em;
					if (mm != null) {
						ProtectionGroupModel pgModel = mm.getProtectionGroupModel();
						if (pgModel != null) {
                            if (mm == pgModel.getProtectModuleModel()) {
                                em = null;
                            }
						} else {
							if (useProtPorts) {
                                em = null;
                            }
						}
					}
					break;

				// Same check, against the module owning the entity
				case 31:
				case 32:
				case 33:
				case 34:
				case 114:
					ModuleModel owner = (ModuleModel) em.getModuleModel_2();
					if (owner == null) {
						em = null;
					} else {
						ProtectionGroupModel ownerPgModel = owner.getProtectionGroupModel();
						if (ownerPgModel != null) {
							if (owner == ownerPgModel.getProtectModuleModel()) {
								em = null;
							}
						} else {
							if (useProtPorts) {
								em = null;
							}
						}
					}
					break;

				// Optical ports: check their protection element
				case 28:
				case 29:
				case 30:
				case 61:
					ElementModel elem;
					ElementModelsDelegate elemModels =
						getNodeModelDelegate().getElementModelsDelegate();
					if (elemModels != null) {
						int portIndex = em.getEntityIndex();
						try {
							elem = elemModels.getElementModel(portIndex);
						} catch (AbstractCmsNoSuchElementException ncme) {
							elem = null;
							db.info("screenAvailPorts - OCN ElementModel not found");
						}
						if (elem!= null) {
							// For a 1+1 element, the port is dropped when it is the protect side;
							// if the protect index cannot be read, -1 is used so that the
							// comparison fails and the port is kept.
							if (elem.getType() == 1) {
								// 1+1: skip the protect port
								OnePlusOneModel opom = (OnePlusOneModel)elem;
								int protectIndex;
								try {
                                    protectIndex = opom.getProtectEntityIndex();
								} catch (AbstractCmsIOException ioe) {
									protectIndex = -1;
								}
								if (protectIndex == portIndex) {
                                    em = null;
                                }
							} else if (elem.getType() == 3 && !useProtPorts) {
								// 4F BLSR: also offer the protect entity
								BlsrModel bm = (BlsrModel)elem;
								int protectIndex = bm.getProtectEntityIndex(em.getEntityIndex());
								try {
									screenList.add(getEntityModelByIndex(protectIndex));
								} catch (AbstractCmsNoSuchEntityException ncme) {
									db.println("Unable to find Protect Entity for 4F BLSR:" + protectIndex);
									if (db.on()) {
                                        SDebug.printStackTrace(ncme);
                                    }
								}
							}
							// When only protected ports are wanted, a port whose element type is 0
							// is dropped.
							if(useProtPorts) {
								if (elem.getType() == 0) {
									em = null;
								}
							}
						}
					} else {
						em = null;
					}
					break;
				default:
					break;
				}
			}
			if (em != null) {
                screenList.add(em);
            }
		}
	}
	/*
	Midlayer filter for UI
	 */
	public void lapFilterEntities(List inList, List returnList) {
		IEntityModel em;
		loFilterEntities(inList, returnList);
		for (Iterator it = returnList.iterator(); it.hasNext(); ) {
			em = (IEntityModel)it.next();
			switch (em.getPayloadType()) {
			case 5:
			case 10:
			case 11:
			case 12:
			case 14:
			case 15:
			case 16:
			case 18:
			case 19:
				it.remove();
				break;
			default:
				if (em.getModuleModel_2().getEqType() == 248) {
                    it.remove();
                }
			}
		}
		for (Iterator iter = inList.iterator(); iter.hasNext(); ) {
			em = (IEntityModel)iter.next();
			switch (em.getPayloadType()) {
			case 3:
				if (!returnList.contains(em)) {
					returnList.add(em);
				}
				break;
			default:
			}
		}
	}

	/**
	 * Appends inputs whose payload type is 1 to 5, 7, 9 to 12, 14, 18 or 19, and ignores every
	 * other type; returnList is appended to, not cleared.
	 */
	private void loFilterEntities(List inList, List returnList) {
		IEntityModel em;
		for (Iterator it = inList.iterator(); it.hasNext(); ) {
			em = (IEntityModel)it.next();
			switch (em.getPayloadType()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 7:
			case 9:
			case 10:
			case 11:
			case 12:
			case 14:
			case 18:
			case 19:
				returnList.add(em);
				break;
			default:
			}
		}
	}

	/**
	 * Payload types 6, 8, 13, 17, 18 and 19 are only kept when circuitDir is 1;
	 * type 19 is also kept when the node provides ETHERNET_DC_CE2.
	 */
	private void hoFilterEntities(List inList, List returnList, int circuitDir) {
		IEntityModel em;
		for (Iterator it = inList.iterator(); it.hasNext(); ) {
			em = (IEntityModel)it.next();
			int payloadType = em.getPayloadType();
			switch (payloadType) {
			case 6:
			case 8:
			case 13:
			case 17:
			case 18:
			case 19:
				if (circuitDir == 1) {
					returnList.add(em);
				} else if (payloadType == 19 && Feature.provides(getNodeModel(), Feature.ETHERNET_DC_CE2)) {
					returnList.add(em);
				}
				break;
			// Payload types outside the listed set always pass, whatever the direction.
			default:
				returnList.add(em);
			}
		}
	}

    public void filterDropEntities(List portsList,
                                              IEntityModel conEntity,
                                              int directionMask,
                                              int circuitDirection,
                                              List returnList) {
    } // end filterDropEntities() Method

	/**
	 * Returns the first child of the slot container, or null when the slot is empty; a missing
	 * slot throws from getEntityModelBySlot.
	 */
	public IEntityModel getModule(IChassisModel paramChassis, int paramSlotNum)
		throws AbstractCmsNoSuchEntityException {
		IEntityModel slotModel =
			getEntityModelBySlot(paramChassis, paramSlotNum);
		IEntityModel module = null;
		if (slotModel != null) {
			List moduleList = slotModel.getChildren();
			if (moduleList.size() > 0) {
				module = (IEntityModel)moduleList.get(0);
			}
		}
		return module;
	}

	/**
	* Get the last interface change of the module in particular chassis/slot.
	* @param paramChassis chassis model.
	* @param paramSlotNum int the slot number in the specified chassis.
	* @return the last interface change of the module, or 0 if the slot is empty.
	*/
	public long getLastInterfaceChange(IChassisModel paramChassis, int paramSlotNum)
		throws AbstractCmsNoSuchEntityException {
		long lastInterfaceChange = 0;
		// The cast assumes the slot's first child is a ModuleModel; a slot not found throws before
		// this point.
		ModuleModel module = (ModuleModel)getModule(paramChassis, paramSlotNum);

		if (module != null) {
			lastInterfaceChange = module.getLastInterfaceChange();
		}
		return lastInterfaceChange;
	}

	/**
	* @return Map key is a ShelfSlotBundle, value is long getLastInterfaceChange
	*/
	public Map getAllLastInterfaceChanges() {
		Map retVal = new HashMap();
		ChassisModels chassisModels = nmd.getChassisModelsInstance();
		IChassisModel[] chassisModelArray = chassisModels.getChassisModelsArray();
		int shelfId;
		EntityModel slotChildContainer;
		for (int i = 0; i < chassisModelArray.length; i++) {
			shelfId = chassisModelArray[i].getShelfId();
			List slotList = ((EntityModel)chassisModelArray[i].getChildren().get(0)).getChildrenOfType(eClass.CONTAINER);
			ModuleModel module;
			List modules;
			int slotNo;
			long lastInterfaceChange;
			Iterator iter = slotList.iterator();
			while (iter.hasNext()) {
				slotChildContainer = (EntityModel)iter.next();
				modules = slotChildContainer.getChildren();
				if (modules.size() > 0 && modules.get(0) instanceof ModuleModel) {
					module = (ModuleModel)modules.get(0);
				} else {
					module = null;
				}
				if (module != null) {
					lastInterfaceChange = module.getLastInterfaceChange();
					slotNo = module.getSlot();
					retVal.put(new ShelfSlotBundle(shelfId, slotNo), new Long(lastInterfaceChange));
				}
			}
		}
		return retVal;
	}

	/**
	* Get a port model in particular chassis/slot/port configuration.
	* @param chassis chassis model.
	* @param slotNum int slot number in the specified chassis.
	* @param portNum array of int, port/subport part of the configuration.
	*/
	public IEntityModel getPort(IChassisModel chassis, int slotNum, int[] portNum)
		throws AbstractCmsNoSuchEntityException{
		EntityModel module = (EntityModel)getModule(chassis, slotNum);

		if (module != null) {
			List portList = module.getDescendantsOfType(eClass.PORT);
			PortModel port;

			for (Iterator i = portList.iterator(); i.hasNext(); ) {
				port = (PortModel)i.next();
				if (ComparisonUtil.compare(port.getPortNum(), portNum)==0) {
					return port;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first child whose position in its parent equals position, scanning in child-list
	 * order; a null parent or no match gives null.
	 */
	protected IEntityModel findEntityInPosition(IEntityModel parent, int position) {
		IEntityModel found = null;
		if (parent != null) {
			List kids = parent.getChildren();
			int size = kids.size();
			for (int i = 0; i < size; i++) {
				IEntityModel kid = (IEntityModel)kids.get(i);
				if (kid.getPositionInParent() == position) {
					return kid;
				}
			}
		}
		return found;
	}

    /**
     * Unlike the plain higher-order path, no protection screening is applied here; the candidates
     * offered for the VCAT term go straight to the direction filter, using the term's own
     * direction.
     */
    public List getAvailEntitiesForHoVcat(short reqStsNum,
                                      IVcatTermAttributes paramVcatTerm,
                                      boolean useProtPorts) {
        LinkedList returnList = new LinkedList();
        IVcatTermModels vtermModels = getNodeModelDelegate().getVcatTermModels();
        int direction = paramVcatTerm.getDirection();
        IEntityModel[] entityModels =
            vtermModels.getAvailEntitiesForHoVcat(paramVcatTerm, reqStsNum);
        db.info("entities after getAvailEntitiesForHoVcat(pathSize=" + reqStsNum + "): " + entityModels.length + "(length), " + entityModels);

        hoFilterEntities(Arrays.asList(entityModels), returnList, direction);
        db.fine("returnList: " + returnList.size() + "(size), " + returnList);

        return returnList;
    }

    /**
     * Without either VT cross-connect feature, an empty list is returned; otherwise the VCAT
     * term's candidates under the given high-order index are kept by low-order payload type.
     */
    public List getAvailEntitiesForLoVcat(int paramHoIdx,
                                      IVcatTermAttributes paramVcatTerm,
                                      boolean useProtPorts) {
        LinkedList returnList = new LinkedList();
        if (!nmd.provides(Feature.XCVT) && !nmd.provides(Feature.XCVXC)) {
            db.warning("Node does not support VT XC's");
        } else {
            IVcatTermModels vtermModels = getNodeModelDelegate().getVcatTermModels();
            paramVcatTerm.getDirection();
            IEntityModel[] entityModels =
                vtermModels.getAvailEntitiesForLoVcat(paramVcatTerm, paramHoIdx);
            db.fine("entities after getAvailEntitiesForLoVcat(pathSize=" + paramHoIdx + "): " + entityModels.length + "(length), " + entityModels);
            loFilterEntities(Arrays.asList(entityModels), returnList);
            db.fine("returnList: " + returnList.size() + "(size), " + returnList);
        }
        return returnList;
    }

    /**
     * True if a card of the given type is in standby state on the shelf.
     */
     public boolean hasStandbyControllerCard(int shelfId, eEqType cardType) {
        EntityModel cardModel = getControllerCard(shelfId, cardType, eEqState.STANDBY);
        return cardModel != null;
     }

    /**
     * Default shelf is shelf 1.
     */
     public boolean hasStandbyControllerCard(eEqType cardType) {
        return hasStandbyControllerCard(NC_SHELF_ID, cardType);
     }


    /**
     * With no standby card found, isTCC2P receives null and returns false.
     */
    public boolean hasStandbyTCC2P(int shelfId) {
        EntityModel tcc2 = getControllerCard(shelfId, eEqType.TCC_CARD, eEqState.STANDBY);
        return isTCC2P(tcc2);
    }

    public boolean hasActiveTCC2P(int shelfId) {
        EntityModel tcc2 = getControllerCard(shelfId, eEqType.TCC_CARD, eEqState.ACTIVE);
        return isTCC2P(tcc2);
    }


    /**
     * Returns the first descendant of the requested type that is a PluggableModel in state mtc, or
     * null when none matches; a missing chassis is reported as CmsObjectNotExistException, and I/O
     * failures are logged and rethrown.
     */
    private EntityModel getControllerCard(int shelfId, eEqType cardType, eEqState mtc) {
        EntityModel cardModel = null;
        ChassisModels chassisModels = nmd.getChassisModelsInstance();
        EntityModel chassis = (EntityModel)chassisModels.getChassisByShelfId(shelfId);
        if (chassis != null) {
            try {
                List cards = chassis.getDescendantsOfType(cardType);

                if (cards.size() > 0) {
                    for (int i = 0; i < cards.size(); i++) {
                        cardModel = (EntityModel)cards.get(i);
                        if (cardModel instanceof PluggableModel &&
                            ((PluggableModel)cardModel).getState() == mtc) {
                            return cardModel;
                        }
                    }
                }
            } catch (AbstractCmsIOException e) {
                db.fine("Caught " + e + " in getControllerCard");
                if (db.on()) SDebug.printStackTrace(e);
                throw e;
            }
        } else {
            db.warning("getControllerCard- chassis is not present");
            throw new CmsObjectNotExistException("The chassis is null.");
        }
        return null;
    }


     /**
     * @param cardModel EntityModel
     * @return boolean true means TCC cardModel param is a TCC2P. false means TCC2.
     */
    public boolean isTCC2P(EntityModel cardModel) {
        boolean tccIsTcc2p = false;
        if (cardModel instanceof PluggableModel) {
            Map extraInfoMap = ((PluggableModel)cardModel).getExtraInfoMap();

            if (extraInfoMap.containsKey("SWTYPE") &&
                ((String)extraInfoMap.get("SWTYPE")).equals("1")) {
                tccIsTcc2p = true;
            } else {
                ;// TCC is a TCC2
            }
        }
        return tccIsTcc2p;
    }

    /**
     * Prints the subtree between marker lines, and adds the shelf id when the root is a chassis
     * model.
     */
    public void debugDumpEntityTree(IEntityModel em) {
    	db.println("--- Entity Tree " + (em instanceof IChassisModel ? "(Shelf " + ((IChassisModel)em).getShelfId() + ") " : "") + "---");
    	debugDumpEntityTree(em, 0);
    	db.println("^^^ Entity Tree " + (em instanceof IChassisModel ? "(Shelf " + ((IChassisModel)em).getShelfId() + ") " : "") + "^^^");
    }

    /**
     * Recursive pre-order walk that adds one "| " per level, so a grandchild of the root is
     * printed after "| | ".
     */
    private void debugDumpEntityTree(IEntityModel em, int indent) {
    	if (null != em) {
    		String sIndent = "";
    		for (int j = 0; j < indent; j++) {
    			sIndent += "| ";
    		}
			db.println(sIndent + em);
    		indent++;
    		List kids = em.getChildren();
    		for (Iterator ki = kids.iterator(); ki.hasNext();) {
				debugDumpEntityTree((IEntityModel)ki.next(), indent);
			}
		}
    }

    public String toString() {
    	return "EntityTable";
    }

    public void testEntity(IEntityModel em) {
    	db.println("testEntity("+em+")");
    }

    public boolean hasCAP2(int shelfId) {
        return isCAP2Present(shelfId);
    }

    /**
    * Get the first CAP card of the given shelf and determine whether it is a CAPII card.
    */
    public boolean isCAP2Present(int shelfId){
        boolean cap2State = false;
        try {
            ChassisModels chassisModels = nmd.getChassisModelsInstance();
            EntityModel chassis = (EntityModel)chassisModels.getChassisByShelfId(shelfId);
            List capCards = chassis.getDescendantsOfType(eEqType.CAP);
            if(capCards.size() > 0){
                MfgEntityModel capModel = (MfgEntityModel)capCards.get(0);
                String cardName = capModel.getMfgData().name;
                if(cardName.equals("15600-CAP2")){
                    cap2State = true;
                }
            }
        } catch (AbstractCmsIOException e) {
            db.fine("Caught " + e + " in retreiving CAP card details.");
            if (db.on()) SDebug.printStackTrace(e);
            throw e;
        }
        return cap2State;
     }

  public boolean setSRLG(INodeModel nm, java.util.List portIds, String srlgName) {return false;}
  public boolean deleteSRLG(INodeModel nm, String srlgId) {return false;}
  public String getEmbargo(INodeModel nm, int portId, String nextNodeTid){return null;}
  public String getTransportAdminState(INodeModel nm, String status) {return null;}
  public boolean setTransportAdminState(INodeModel nm, String portAddress, String status) {return false;}



}
