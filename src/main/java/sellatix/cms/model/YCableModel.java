/*
 * Wraps one remote Y-cable protection element, reached through CORBA, and exposes its main and
 * protect entity indices, provisioning, reversion, bidirectional flag and protection operation to
 * the model layer. Each remote attribute goes through an inner value holder built in localInit.
 * The provision and protectionOp holders read from the narrowed YCable reference, are refreshed in
 * updateLocal and are released in dispose; the reversion, bidirectional and delete holders only
 * forward writes. Remote user exceptions are mapped to model exceptions, and any others go through
 * NodeModelDelegate.doUnknown. The constructor must build the holders before setAttributes stores
 * the provision, and init then sets the element index to the main entity index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.YCable;
import sellatix.cms.idl.SonetTopology.YCableHelper;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.sYCableItem;
import sellatix.cms.idl.SonetTopology.sYCableProvision;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
import sellatix.util.EnumStrings;

import org.omg.CORBA.UserException;

public class YCableModel extends ElementModel
		implements IProtectedModel, IYCableModel {

	//===========================================================================
	class ProtectionOp extends CachedValue {
		public ProtectionOp(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		
		/**
		 * Casts the value to eProtectionOp and writes it to the remote YCable, so a value of any
		 * other type fails with ClassCastException.
		 */
		protected void setValue(Object value)
				throws xInvalidProtectionOp, xInternalCommError {
			getYCableRef().setProtectionOp((eProtectionOp)value);
		}
		
		/**
		 * Fetches the current operation directly from the remote YCable whenever the holder asks
		 * for it.
		 */
		protected Object getValue() {
			return getYCableRef().protectionOp();
		}
		
		/**
		 * Returns the enclosing YCableModel; every inner holder here does the same.
		 */
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class Provision extends CachedValue {
		public Provision(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		
		protected Object getValue() {
			return getYCableRef().provision();
		}
		
		/**
		 * Builds a new sYCableProvision with its own sRevertiveBehavior, so the copy does not
		 * share the nested reversion struct with the held value; main, protect and bidirectional
		 * are primitives and are copied by value.
		 */
		protected Object cloneValue() {
			sYCableProvision val = (sYCableProvision)value;
			sRevertiveBehavior rev = new sRevertiveBehavior(
					val.reversion.reversionMode, val.reversion.reversionTime);
			return new sYCableProvision(
					val.main, val.protect, rev, val.bidirectional);
		}
		
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class Reversion extends NonCachedValue {
		public Reversion(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		
		/**
		 * Writes the reversion straight to the remote object; reads come back through
		 * getProvision().reversion instead.
		 */
		protected void setValue(Object value) {
			getYCableRef().setReversion((sRevertiveBehavior)value);			
		}
		
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class Bidirectional extends NonCachedValue {
		public Bidirectional(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		
		protected void setValue(Object value) throws xProvisionError {
			// Unboxes the Boolean, so a null value throws NullPointerException before any remote
			// call is made.
			getYCableRef().setBidirectional(((Boolean)value).booleanValue());			
		}
		
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class Delete extends NonCachedValue {
		public Delete(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		
		/**
		 * Takes no value: setting this holder destroys the remote Y-cable element, and this is how
		 * delete() removes it.
		 */
		protected void setValue() throws xBusy, xProvisionError {
			getYCableRef().destroy();		
		}
		
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class ProtectEntityType extends UserValue {
		public ProtectEntityType(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		public Object get() throws CTCUserException {
			if(db.on()) db.println(getClass().getName()+" Inside get()");
			try {
				// Resolves the protect entity on every call; any failure, including a missing
				// entity, becomes a CTCUserException whose message ends with the original message.
				return getProtectEntityModel().getEqTypeName();
			} catch (Exception e) {
				throw new CTCUserException(
						"The protect entity type cannot be retrieved.\n"+e.getMessage());
			}
		}
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	class MainEntityType extends UserValue {
		public MainEntityType(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}
		public Object get() throws CTCUserException {
			if(db.on()) db.println(getClass().getName()+" Inside get()");
			try {
				// Mirrors the protect lookup above, but for the main entity.
				return getMainEntityModel().getEqTypeName();
			} catch (Exception e) {
				throw new CTCUserException(
						"The main entity type cannot be retrieved.\n"+e.getMessage());
			}
		}
		public Object outer() {
			return YCableModel.this;
		}
	}
	
	//===========================================================================
	// The fields
	private YCable yCableRef = null;

	private Provision provision;
	private ProtectEntityType protectEntityType;
	private MainEntityType mainEntityType;
	private ProtectionOp protectionOp;
	private Reversion reversion;
	private Bidirectional bidirectional;
	private Delete delete;
	/**
	 * Cached result of toString, cleared again in dispose.
	 */
	private String myString;
	
	//===========================================================================
	// The SW/FW/CORBA methods
	//===========================================================================
	public YCableModel(
			NodeModelDelegate delegate, int clientIndex, sYCableItem elem) {
		super(delegate, clientIndex, elem.element, 
				delegate.getChildDebug(YCableModel.class));
		
		// The holders must exist before setAttributes runs, because it stores elem.provision into
		// the provision holder.
		localInit();
		setAttributes(elem);
		myString = null;
	}
	
	private void localInit() {
		NodeModelDelegate nmd = getNodeModelDelegate();
		
		provision = new Provision(nmd, "YCableModel.provision");
		protectionOp = new ProtectionOp(nmd, "YCableModel.protectionOp");
		reversion = new Reversion(nmd, "YCableModel.reversion");
		bidirectional = new Bidirectional(nmd, "YCableModel.bidirectional");
		delete = new Delete(nmd, "YCableModel.delete");
		protectEntityType = new ProtectEntityType(nmd,"YCableModel.protectEntityType");
		mainEntityType = new MainEntityType(nmd, "YCableModel.mainEntityType");		
	}
	public void init() {
		super.init();		
		
		// Uses the main entity's index as this element's index, so the hex number in delete's busy
		// message is the main entity index.
		setIndex(getMainEntityIndex());
	}

	private YCable getYCableRef() {
		if(yCableRef == null)
			yCableRef = YCableHelper.narrow(getElementRef());		
		return yCableRef;
	}

	public void setAttributes(sYCableItem elem) {
		super.setAttributes(elem.elementData);
		// Stores the provisioning carried in the item in the provision holder; the main and
		// protect index getters read from that holder.
		provision.setValueExternally(elem.provision);
	}

	//===========================================================================
	boolean referencesEntityIndex(int entityIndex) {
		// True when the index matches either end of the cable: with main 3 and protect 4, index 4
		// returns true and 5 returns false.
		return entityIndex == getMainEntityIndex() ||
		entityIndex == getProtectEntityIndex();
	}
	//===========================================================================
	int [] getIndices() {
		// Always returns two entries, main first and protect second.
		return new int [] {getMainEntityIndex(), getProtectEntityIndex() };
	}
	//===========================================================================
	public boolean supportsLockoutOfWorking() {
		return true;
	}
	//===========================================================================
	public eProtectionOp getProtectionOp() throws AbstractCmsIOException {
		try {
			return (eProtectionOp)protectionOp.get();
		} catch(UserException ex) {
			// Checked CORBA user exceptions from the holder are wrapped by
			// NodeModelDelegate.doUnknown and rethrown.
			throw NodeModelDelegate.doUnknown(db, "getProtectionOp", ex);
		}
	}
	//===========================================================================
	public int getProtection() {
		// Numeric form of the current operation, taken from eProtectionOp.value().
		return getProtectionOp().value();
	}
	//===========================================================================
	public void setProtectionOp(eProtectionOp protectionOp) 
			throws InvalidProtectionOp, InternalCommError {
		try {
			this.protectionOp.set(protectionOp);
		} catch(xInvalidProtectionOp e) {
			throw new InvalidProtectionOp(e);
		} catch(xInternalCommError e) {
			throw new InternalCommError(e);
		} catch(UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "setProtectionOp", ex);
		}
	}
	//===========================================================================
	public void setProtection(int protectionOp) 
			throws InvalidProtectionOp, InternalCommError {
		// An int with no matching operation is rejected by from_int before any remote call is
		// made.
		setProtectionOp(eProtectionOp.from_int(protectionOp));
	}
	//===========================================================================
	public sYCableProvision getProvision() {
		try {
			return (sYCableProvision)provision.get();
		} catch(UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "getProvision", ex);
		}
	}
	
	//===========================================================================
	public int getProtectEntityIndex() {
		// Reads the protect field of the provision holder's value.
		return getProvision().protect;
	}
	//===========================================================================
	public int getMainEntityIndex() throws AbstractCmsIOException {
		return getProvision().main;
	}
	//===========================================================================
	public IEntityModel getProtectEntityModel() 
			throws AbstractCmsNoSuchEntityException {
		// Resolves the index through the node's entity table; an index with no entity raises
		// AbstractCmsNoSuchEntityException.
		return node.getEntityTableModel()
				.getEntityModelByIndex(getProtectEntityIndex());
	}
	
	//===========================================================================
	public IEntityModel getMainEntityModel() 
			throws AbstractCmsNoSuchEntityException {
		return node.getEntityTableModel()
				.getEntityModelByIndex(getMainEntityIndex());		
	}
	
	//===========================================================================
	public IRevertiveBehavior getReversion() {
		// Converts the raw revertive struct inside the provision to its interface form through the
		// factory.
		return RevertiveBehaviorFactory.getIRevertiveBehavior(
				getProvision().reversion);
	
	}
	//===========================================================================
	public void setReversion1(RevertiveBehavior reversion) {
		// Delegates to the interface overload, which accepts a RevertiveBehavior as an
		// IRevertiveBehavior.
		setReversion(reversion);
	}
	//===========================================================================
	public void setReversion(IRevertiveBehavior reversion) {
		try {
			// The factory converts the interface form back into the struct that the remote setter
			// expects.
			this.reversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(reversion));
		} catch(UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "setReversion", ex);
		}
	}
	//===========================================================================
	public boolean isBidirectional() {
		return getProvision().bidirectional;
	}
	//===========================================================================
	public void setBidirectional(boolean isBidirectional)
			throws ProvisionError {
		try {
			// Boxed into a Boolean because the holder's set takes an Object.
			this.bidirectional.set(new Boolean(isBidirectional));
		} catch(xProvisionError e) {
			throw new ProvisionError(e);
		} catch(UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "setBidirectional", ex);
		}
	}
	//===========================================================================
	//===========================================================================
	// The IProtectedModel methods
	//===========================================================================
	public int getWorkingEntityIndex() {
		// The main entity is the working side of this protection pair.
		return getMainEntityIndex();
	}
	//===========================================================================
	public void setForceSwitchToWorking() 
			throws InvalidProtectionOp, InternalCommError {
		setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_WORKING);	
	}
	//===========================================================================

	public void setForceSwitchToProtect() 
			throws InvalidProtectionOp, InternalCommError {
		setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_PROTECT);		
	}
	//===========================================================================
	public void setClear() throws InvalidProtectionOp, InternalCommError {
		setProtectionOp(eProtectionOp.CLEAR);
		
	}
	//===========================================================================
	public boolean isClear() {
		// True only while the current operation is CLEAR; it is false after either forced switch.
		return getProtectionOp() == eProtectionOp.CLEAR;
	}
	//===========================================================================
	protected IPoolModel getPoolModel(int index) {
		// A Y-cable has no pools, so no pool model is returned here and containsPool below reports
		// false.
		return null;
	}
	//===========================================================================
	protected boolean containsPool(PoolModel pool) {
		return false;
	}
	//===========================================================================

	public void delete() throws Busy, EMCProvisionError {
		try {
			// The delete holder destroys the remote element; each remote failure is mapped below.
			delete.set();
		} catch(xBusy e) {
			// Busy means the remote element is still in use; the message is only printed to the
			// debug stream and is not passed to Busy.
			String message = e.getMessage()
			+"\nYCableModel.delete(); The Topology Element is in use,"+
			"\nand can't be deleted as requested (#"+
			Integer.toHexString(getIndex())+").";
			if(db.on())
				db.println(node.dbName()+message);
			throw new Busy(e);
		} catch(xProvisionError e) {
			// Provisioning failures carry the node's platform into the model error.
			throw new EMCProvisionError(e, node.getPlatform());
		} catch(UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "delete", ex);
		}
	}

	//===========================================================================
	protected void updateLocal() {
		if(db.on()) db.println(node.dbName()+"updateLocal(): entry");
				
		// Both holders that read from the remote object are refreshed before setChanged and the
		// superclass update run.
		protectionOp.update();
		provision.update();
		
		setChanged();
		
		super.updateLocal();
		
		if(db.on()) db.println(node.dbName()+"updateLocal(): exit");
	}

	public void destroy() {
		super.destroy();
	}

	public void dispose() {
		if(db.on()) db.println(node.dbName()+"dispose(): entry");
		
		// Disposes only the two holders that read from the remote object.
		protectionOp.dispose();
		provision.dispose();
		
		// Clearing the cached string makes a later toString call rebuild it.
		myString = null;
		
		super.dispose();
		if(db.on()) db.println(node.dbName()+"dispose(): exit");
	}
	//===========================================================================
	public String toString() {
		// Built once and then cached. If any lookup fails, a placeholder is returned without being
		// cached, so a later call tries again. For example, protect 0x4 and main 0x3 produce
		// "/p4+m3".
		if(myString == null) {
			try {
				myString = "YCable["+node.dbName()+" "+getName()
				+"/p"+Integer.toHexString(getProtectEntityIndex())
				+"+m"+Integer.toHexString(getMainEntityIndex())
				+"/"+EnumStrings.getStrings(eElementType.class)[getType()]+"]";
			} catch (Exception e) {
				return "YCable[deleted/inaccessible]";
			}
		}
		return myString;
	}

	public int hashCode() {
		return super.hashCode();
	}

	public boolean equals(Object obj) {
		// Rejects other model types before the superclass comparison; hashCode stays the
		// superclass one, which keeps the two consistent.
		if(!(obj instanceof YCableModel)) return false;
		return super.equals(obj);
	}

}
