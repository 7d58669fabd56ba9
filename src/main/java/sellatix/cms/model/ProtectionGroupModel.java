/*
 * Wraps a remote protection group reference (pgRef) as a model object whose attributes are held by
 * inner value holders, most of which read from or write to pgRef. Module indices from the
 * reference are resolved to ModuleModel objects through the node's entity table, and each resolved
 * module gets a back link to this group. The gotNew* flags are raised whenever a holder's getValue
 * reads pgRef, and they tell the accessors to move those back links under the matching lock. The
 * constructor seeds the holders with caller-supplied values and registers with the node's event
 * dispatcher; update() then refreshes or removes the group, while dispose and destroy undo the
 * registration and the back links.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Equipment.ProtectionGroup;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xMissingEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class ProtectionGroupModel extends Model {
	public static final int MAX_MAIN_MODULES = 5;
	public static final int MAX_MAIN_MODULES_FOR_DS3XM12 = 7;
	public static final int MAX_MAIN_MODULES_FOR_RAN_SVC = 9;

	private ProtectionGroup pgRef;

	private ModuleModel protectModuleModel;
	/**
	 * Raised by PgProtectModule.getValue and cleared by getProtectModuleModel, which then moves
	 * the back link from the old protect module to the newly resolved one.
	 */
	private boolean gotNewProtectModule;
	/**
	 * Guards protectModuleModel and the back-link swap on it.
	 */
	private Object protectModuleModelLock = new Object();

	/**
	 * Holds the protect module's index as an Integer.
	 */
	class PgProtectModule extends CachedValue {
		public PgProtectModule(NodeModelDelegate nmd, String vName) {
			super(nmd, vName);
		}
		protected Object getValue() {
			// The flag is set on every remote read, so after get() it is true only if this read
			// from pgRef happened.
			gotNewProtectModule = true;
			return new Integer(pgRef.protectModule());
		}
		public Object outer() {return ProtectionGroupModel.this;}
	}

	private ModuleModel protectedModuleModel;
	private boolean gotNewProtectedModule;
	private Object protectedModuleModelLock = new Object();

	/**
	 * The last resolved main modules, each carrying a back link to this group; replaced as a whole
	 * by getMainModuleModels and read under mainModuleModelsLock.
	 */
	private ModuleModel[] mainModuleModels;
	private boolean gotNewMainModules;
	private Object mainModuleModelsLock = new Object();

	private NodeModelDelegate nmd;
	private EventDispatcher dispatcher;

	private ProtectType protectType;
	private Name name;
	private AddModule addModule;
	private RemoveModule removeModule;
	private Reversion reversion;
	private Delete delete;
	private MainModules mainModules;
	private ProtectedModule protectedModule;
	private PgProtectModule pgProtectModule;
	private MainModuleValues mainModuleValues;
	private ProtectedModuleValue protectedModuleValue;
	private ProtectionType protectionType;
	private ProtectModule protectModule;

  class ProtectType extends CachedValue {
    public ProtectType(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      return pgRef.protectType();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  class Name extends CachedValue {
    public Name(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected void setValue(Object value) {
      pgRef.name((String)value);
    }
    protected Object getValue() {
      return pgRef.name();
    }
        public Object outer() {return ProtectionGroupModel.this;}
  }

  /**
   * Holds the main modules' indices as an int[].
   */
  class MainModules extends CachedValue {
    public MainModules(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      // Tells getMainModuleModels that the index array came from pgRef and the back links must be
      // rebuilt.
      gotNewMainModules = true;
      return pgRef.mainModules();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  /**
   * Has no value of its own; each read resolves the current ModuleModel array through
   * getMainModuleModels.
   */
  class MainModuleValues extends NonCachedValue {
    public MainModuleValues(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      return getMainModuleModels();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  class ProtectedModule extends CachedValue {
    public ProtectedModule(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      gotNewProtectedModule = true;
      return new Integer(pgRef.protectedModule());
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  class ProtectedModuleValue extends NonCachedValue {
    public ProtectedModuleValue(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      return getProtectedModuleModel();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  class ProtectionType extends NonCachedValue {
    public ProtectionType(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected Object getValue() {
      return getProtectType();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  /**
   * Overrides get() itself rather than getValue, so every read resolves the protect module through
   * getProtectModuleModel.
   */
  class ProtectModule extends UserValue {
    public ProtectModule(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    public Object get() {
      if(ProtectionGroupModel.this.db.on())ProtectionGroupModel.this.db.println(getClass().getName()+" Inside get()");
      return getProtectModuleModel();
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  /**
   * Write-only holder: setting a ModuleModel asks pgRef to add it by entity index; a value of
   * another type fails the cast with ClassCastException.
   */
  class AddModule extends NonCachedValue {
    public AddModule(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected void setValue(Object value)
       throws xBusy, xProvisionError, xMissingEquipment, xInUse {
      ModuleModel m = (ModuleModel)value;
      pgRef.addModule(m.getEntityIndex(), false);
    }
	  public Object outer() {return ProtectionGroupModel.this;}
  }

  class RemoveModule extends NonCachedValue {
    public RemoveModule(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected void setValue(Object value)
       throws xInUse, xBusy, xProvisionError {
      ModuleModel m = (ModuleModel)value;
      pgRef.removeModule(m.getEntityIndex(), false);
    }
		public Object outer() {return ProtectionGroupModel.this;}
  }

  /**
   * setValue pushes a sRevertiveBehavior struct to pgRef and getValue reads it back.
   */
  class Reversion extends CachedValue {
    public Reversion(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected void setValue(Object value)
       throws xBusy, xProvisionError, xNotSupportedOnEquipment {
      pgRef.setReversion((sRevertiveBehavior)value);
    }
    protected Object getValue() {
      return pgRef.getReversion();
    }
		/**
		 * Builds a new sRevertiveBehavior from the cached value's mode and time, so the copy does
		 * not share the struct instance held in value.
		 */
		protected Object cloneValue() {
			sRevertiveBehavior srb = (sRevertiveBehavior)value;
			return new sRevertiveBehavior(srb.reversionMode, srb.reversionTime);
		}
        	public Object outer() {return ProtectionGroupModel.this;}

  }

  /**
   * Overrides the no-argument setValue, which is why delete() calls set() with no value.
   */
  class Delete extends NonCachedValue {
    public Delete(NodeModelDelegate nmd, String vName) {
      super(nmd, vName);
    }
    protected void setValue()
       throws xBusy, xProvisionError, xInUse {
      pgRef.delete(false);
    }
    public Object outer() {return ProtectionGroupModel.this;}
  }

	/**
	 * pgProtectModule must not be null here: its node delegate and entity index are read before
	 * any null check, and that index becomes this group's index and its dispatcher key.
	 */
	public ProtectionGroupModel(ProtectionGroup pgRef,
		String name, eProtectionType pgType, ModuleModel pgProtectModule,
		ModuleModel[] mainModules) {
		super(null);

		nmd = pgProtectModule.getNodeModelDelegate();
		setDebug(nmd.getChildDebug(ProtectionGroupModel.class));

		this.pgRef = pgRef;
		this.index = pgProtectModule.getEntityIndex();

		// Seeding the holders through setValueExternally does not run getValue, so the flags stay
		// false and the constructor sets the initial back links itself.
		gotNewProtectedModule = false;
		gotNewProtectModule = false;
		gotNewMainModules = false;

		// init0 runs before the holders are built, and initProtectionGroupModel needs nmd and
		// index set first.
		super.init0();
		initProtectionGroupModel(name, pgType, pgProtectModule, mainModules);
	}

	private void initProtectionGroupModel(String name, eProtectionType pgType,
			ModuleModel pgProtectModule, ModuleModel[] mainModules) {

		if(db.on())db.println("initProtectionGroupModel");
		// A null mainModules array is treated as zero main modules.
		int nmm = (mainModules == null ? 0 : mainModules.length);
		int[] mainModuleIndices = new int[nmm];
		synchronized (mainModuleModelsLock) {
			this.mainModuleModels = new ModuleModel[nmm];
			for (int i = 0; i < nmm; i++) {
				this.mainModuleModels[i] = mainModules[i];
				mainModuleIndices[i] = this.mainModuleModels[i].getIndex();
			}
		}

		this.mainModules = new MainModules(nmd, "ProtectionGroupModel.mainModules");
		// Seeds the holder with the indices just copied, e.g. two modules with indices 16 and 17
		// give {16, 17}, so no remote read is needed at first use.
		this.mainModules.setValueExternally(mainModuleIndices);
		if(db.on())db.println("initProtectionGroupModel -- main modules inited");

		this.name = new Name(nmd, "ProtectionGroupModel.name");
		this.name.setValueExternally(name);

		protectType = new ProtectType(nmd, "ProtectionGroupModel.protectType");
  		protectType.setValueExternally(pgType);

		// Reversion is not seeded; its first value comes from pgRef.
		reversion = new Reversion(nmd, "ProtectionGroupModel.reversion");
		if(db.on())db.println("initProtectionGroupModel -- protect type inited");

		protectedModule = new ProtectedModule(nmd,
			"ProtectionGroupModel.protectedModule");
		// Called right after the holder is created, which is not seeded, so the protected module
		// is resolved and linked at construction time.
		getProtectedModuleModel();
		if(db.on())db.println("initProtectionGroupModel -- protected Module inited");

		this.pgProtectModule = new PgProtectModule(nmd,
			"ProtectionGroupModel.pgProtectModule");
		synchronized (protectModuleModelLock) {
            this.protectModuleModel = pgProtectModule;
			    if (this.protectModuleModel != null) {
				  this.protectModuleModel.setInterfacesInited(true);
                  this.pgProtectModule.setValueExternally(new Integer(
                    this.protectModuleModel.getIndex())
                  );
			   }
		    }
		if(db.on())db.println("initProtectionGroupModel -- protect module inited");

		addModule = new AddModule(nmd, "ProtectionGroupModel.addModule");
		removeModule = new RemoveModule(nmd, "ProtectionGroupModel.removeModule");
		delete = new Delete(nmd, "ProtectionGroupModel.delete");
		mainModuleValues = new MainModuleValues(nmd,
			"ProtectionGroupModel.mainModuleValues");
		protectedModuleValue = new ProtectedModuleValue(nmd,
			"ProtectionGroupModel.protectedModuleValue");
		protectionType = new ProtectionType(nmd,
			"ProtectionGroupModel.protectionType");
		protectModule = new ProtectModule(nmd,
			"ProtectionGroupModel.protectModule");

		// With no dispatcher this group is never registered and receives no update messages.
		dispatcher = nmd.getDispatcher();
		if(dispatcher != null) {
	        dispatcher.addObserver(ObjectType.ObjectProtectionGroup,
			    getIndex(), this);
        }

		// Back links are set only after every holder exists and registration is done.
		synchronized (mainModuleModelsLock) {
			for (int i = 0; i < nmm; i++) {
				mainModuleModels[i].setProtectionGroupModel(this);
			}
		}
		synchronized (protectModuleModelLock) {
			 if (this.protectModuleModel != null) {
				this.protectModuleModel.setProtectionGroupModel(this);
			 }
		}
		if(db.on())db.println("initProtectionGroupModel -- done");
	}

	public INodeModel getNodeModel() {
		return nmd;
	}

	/**
	 * Any remote UserException becomes the exception returned by doUnknown.
	 */
	public String getName() throws AbstractCmsIOException {
		String s;
		try {
			s = (String)name.get();
		}
		catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getName", e);
		}
		return s;
	}

	public void setName(String name) throws AbstractCmsIOException {
		try {
			this.name.set(name);
		}
		catch (UserException e) {
			NodeModelDelegate.doUnknown(db, "setName", e);
		}
	}

	public eProtectionType getProtectType() {
		eProtectionType pst;
		try {
			pst = (eProtectionType)protectType.get();
		}
		catch (UserException e) {
			throw  NodeModelDelegate.doUnknown(db, "getProtectType", e);
		}

		return pst;
	}

	/**
	 * Resolves the cached index through the entity table; if the index was just read from pgRef,
	 * the old module's back link is cleared and the new one is linked and marked with
	 * setInterfacesInited. A missing entity is logged and null is returned.
	 */
	public IModuleModel getProtectModuleModel() {
		ModuleModel rv = null;
		try {
			Integer i = (Integer)pgProtectModule.get();
			if (i != null) {
                rv = (ModuleModel)nmd.getEntityTableModel().getEntityModelByIndex(i);
				}
			// The flag is cleared before the lock is taken, so a concurrent read that raises it
			// again is kept for the next call.
			if (gotNewProtectModule) {
				gotNewProtectModule = false;
				synchronized (protectModuleModelLock) {
					if (protectModuleModel != null) {
						protectModuleModel.setProtectionGroupModel(null);
					}
					protectModuleModel = rv;
					if (protectModuleModel != null) {
						protectModuleModel.setProtectionGroupModel(this);
						protectModuleModel.setInterfacesInited(true);
					}
				}
			}
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.println("Caught NoSuchEntity in getProtectModuleModel!");
			if(db.on())SDebug.printStackTrace(e);
		}catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getProtectModuleModel", e);
		}catch (CmsObjectNotExistException e){
			if(db.on())SDebug.printStackTrace(e);
		}

		return rv;
	}

	/**
	 * Maps each remote exception to its local counterpart. The local list of main modules is not
	 * changed here; it changes only when mainModules next reads a new index array.
	 */
	public void addMainModuleModel(IModuleModel im)
		throws Busy, ProvisionError, MissingEquipment, ResourceInUse {

		if(db.on())db.println("addMainModuleModel(" + im + ")");
		try {
			addModule.set(im);
		}
		catch (xBusy b) {
			throw new Busy(b);
		}
		catch (xProvisionError e) {
			throw new EMCProvisionError(e, nmd.getPlatform());
		}
		catch (xMissingEquipment e) {
			throw new MissingEquipment(e);
		}
		catch(xInUse e) {
			throw new ResourceInUse(e);
		} catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "addMainModuleModel", e);
		}
	}

	/**
	 * Same exception mapping as addMainModuleModel, with no xMissingEquipment case.
	 */
	public void removeMainModuleModel(IModuleModel im)
		throws ResourceInUse, Busy, EMCProvisionError {

		if(db.on())db.println("removeMainModuleModel(" + im + ")");
		try {
			removeModule.set(im);
		}
		catch (xInUse ru) {
			throw new ResourceInUse(ru);
		}
		catch (xBusy b) {
			throw new Busy(b);
		}
		catch (xProvisionError ex) {
			throw new EMCProvisionError(ex, nmd.getPlatform());
		}
		catch (UserException e) {
			NodeModelDelegate.doUnknown(db, "removeMainModuleModel", e);
		}
	}

	/**
	 * Converts the cached sRevertiveBehavior struct into an IRevertiveBehavior through the
	 * factory.
	 */
	public IRevertiveBehavior getReversion() {
		IRevertiveBehavior rv = null;
		try {
			rv = RevertiveBehaviorFactory.getIRevertiveBehavior(
				(sRevertiveBehavior)reversion.get()
			);
		}
		catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getReversion", e);
		}
		return rv;
	}

	/**
	 * The factory converts the interface into the struct the reference expects before it is handed
	 * to the holder.
	 */
	public void setReversion(IRevertiveBehavior irb)
		throws Busy, EMCProvisionError, NotSupportedOnEquipment {

		try {
			this.reversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(irb));
		}
		catch (xBusy b) {
			throw new Busy(b);
		}
		catch (xProvisionError e) {
			throw new EMCProvisionError(e, nmd.getPlatform());
		}
		catch (xNotSupportedOnEquipment e) {
          throw new NotSupportedOnEquipment(e);
		}
		catch (UserException e) {
			NodeModelDelegate.doUnknown(db, "setReversion", e);
		}
	}

	/**
	 * Asks pgRef to delete the group; removal from the node's group list is done in update on a
	 * type 0 message, not here.
	 */
	public void delete()
		throws Busy, EMCProvisionError, ResourceInUse {
		if(db.on())db.println("delete()");
		try {
			delete.set();
		}
		catch(xBusy busy) {
			throw new Busy(busy);
		}
    	catch(xProvisionError e) {
    		throw new EMCProvisionError(e, nmd.getPlatform());
    	}
    	catch(xInUse use) {
      		throw new ResourceInUse(use);
    	}
		catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "delete", e);
		}
	}

	/**
	 * Resolves every cached index through the entity table and stores the result as the new
	 * mainModuleModels. If the indices came from pgRef, every old module's link is cleared first
	 * and each new one is linked. For old {A, B} and new indices for {B, C}, A and B are cleared
	 * and then B and C are linked, so only A loses its link. Returns an empty array, never null,
	 * when an entity is missing.
	 */
	public IModuleModel[] getMainModuleModels() {
		ModuleModel[] rv = null;
		try {
			int[] mmis = (int[])mainModules.get();
			int nmm = mmis.length;
			rv = new ModuleModel[nmm];
			Object[] oldMainModuleModels = null;
			EntityTableModel etm = nmd.getEntityTableModel();
			synchronized (mainModuleModelsLock) {
				if (gotNewMainModules) {
					for (int i = 0; i < mainModuleModels.length; i++) {
						mainModuleModels[i].setProtectionGroupModel(null);
						}
					}
				for (int i = 0; i < nmm; i++) {
					ModuleModel m = (ModuleModel)etm.getEntityModelByIndex(mmis[i]);
					if (gotNewMainModules) {
						m.setProtectionGroupModel(this);
					}
					rv[i] = m;
				}

				// Assigned only after every index resolves, so a missing entity leaves the
				// previous array and the flag as they were.
				mainModuleModels = rv;
				gotNewMainModules = false;
			}
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.println("Caught NoSuchEntity in getMainModuleModels");
			rv = null;
			if(db.on())SDebug.printStackTrace(e);
		}catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getMainModuleModels", e);
		}
		return (rv == null ? new ModuleModel[0] : rv);
	}

	/**
	 * Same scheme as getProtectModuleModel, except that here the flag is cleared inside the lock.
	 */
	public ModuleModel getProtectedModuleModel() {
		ModuleModel rv = null;
		try {
			Integer i = (Integer)protectedModule.get();
			if(i != null) {
				rv = (ModuleModel)nmd.getEntityTableModel().getEntityModelByIndex(i);
			}

			if (gotNewProtectedModule) {
				synchronized (protectedModuleModelLock) {
					if (protectedModuleModel != null) {
						protectedModuleModel.setProtectionGroupModel(null);
					}
					protectedModuleModel = rv;
					if (protectedModuleModel != null) {
						protectedModuleModel.setProtectionGroupModel(this);
					}
					gotNewProtectedModule = false;
				}
			}
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.println("Caught NoSuchEntity in getProtectedModuleModel!");
			if(db.on())SDebug.printStackTrace(e);
		}catch (UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getProtectedModuleModel", e);
		}
		return rv;
	}

	/**
	 * Refreshes the six cached holders and clears whoAmI so toString rebuilds its label from the
	 * new values.
	 */
	protected void updateLocal() {
		if(db.on())db.println("updateLocal(): entry");

		name.update();
		reversion.update();
		protectedModule.update();
		mainModules.update();
		protectType.update();
		pgProtectModule.update();
		whoAmI = null;

		// setChanged comes before super.updateLocal because Observable.notifyObservers sends
		// nothing unless the changed flag is set.
		setChanged();
		super.updateLocal();

		if(db.on())db.println("updateLocal(): exit");
	}

	/**
	 * arg must be an IObjectMessageInfo. Type 0 removes this group by index from the node's group
	 * list, type 1 refreshes the local values, and any other type is only logged.
	 */
	public void update(Observable o, Object arg) {
		if(db.on()) {
			db.println(
				"update(): this="+this.toString()
				+", from="+o+", arg="+arg
			);
		}

		IObjectMessageInfo msg;
		msg = (IObjectMessageInfo)arg;

		int msgType = msg.getUpdateType();
		switch(msgType) {
			case 0: // deleted
				if(db.on())db.println("update(): DELETED.  Remove list");
				if(nmd != null) {
					ProtectionGroupModels pgm = nmd.getProtectionGroupModels();
					if(pgm != null)
						pgm.remove(getIndex());
				}
				break;
			case 1: // changed
				if(db.on())db.println("update(): CHANGED.  Local changes.");
				updateLocal();
				break;
			default:
				db.println(
					"Unexpected update message ("+msgType+") on a protection group");
				break;
		}
	}

	/**
	 * Unregisters with the same object type and index used at registration, then disposes the six
	 * cached holders.
	 */
	public void dispose() {
		if(dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectProtectionGroup, getIndex(), this);
		name.dispose();
		reversion.dispose();
		pgProtectModule.dispose();
		protectedModule.dispose();
		mainModules.dispose();
    	protectType.dispose();
		super.dispose();
	}

	/**
	 * Clears the back link on the protected module, the protect module and each main module, so
	 * none of them keeps pointing at this group.
	 */
	public void destroy() {
		super.destroy();
		synchronized (protectedModuleModelLock) {
			if (protectedModuleModel != null) {
				protectedModuleModel.setProtectionGroupModel(null);
				}
			}
		synchronized (protectModuleModelLock) {
			 if (protectModuleModel != null) {
			 	protectModuleModel.setProtectionGroupModel(null);
				}
			}
		synchronized (mainModuleModelsLock) {
			if (mainModuleModels != null) {
				for (int i = 0; i < mainModuleModels.length; i++) {
					mainModuleModels[i].setProtectionGroupModel(null);
					}
				}
		}
	}

	/**
	 * Cached label for toString; reset by updateLocal and after a failure.
	 */
	private String whoAmI = null;

	/**
	 * Builds the label from the group index and the main module indices in lower-case hex. For
	 * example, index 26 with main modules 3 and 4 gives "Prot'nGroup[1a/3-4]", and with no main
	 * modules "Prot'nGroup[1a]". Any exception resets the cache and gives "Prot'nGroup[unknown]".
	 */
	public String toString() {
		if(whoAmI == null) {
			int ModuleIndex;

			try {
				ModuleIndex = getIndex();
				whoAmI = Integer.toHexString(ModuleIndex);
				boolean first = true;
				synchronized (mainModuleModelsLock) {
					for (int i = 0; i < mainModuleModels.length; i++) {
						int mppe = mainModuleModels[i].getIndex();
						String tlcode = Integer.toHexString(mppe);

						if(first) {
							whoAmI += "/"+tlcode;
							first = false;
						}
						else
							whoAmI += "-"+tlcode;
					}
				}
			} catch(Exception e) {
				whoAmI=null;
				return "Prot'nGroup[unknown]";
			}
		}
		return "Prot'nGroup["+whoAmI+"]";
	}
	
}
