/*
 * Represents one VLAN of a node, identified by its id, and reads or changes it through the ether
 * bridge reference of the node's IOR repository. Three inner value objects wrap the remote calls:
 * the name sits in a cached value, the in-use state is read without caching, and deletion is done
 * by setting a value. init registers the model with the node's event dispatcher for events on this
 * VLAN id and dispose removes that registration. update then either removes and destroys the model
 * or refreshes the values and notifies observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.xNoSuchVlan;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class VlanModel extends Model implements IVlanModel {

	short vlanId;

	/**
	 * setValue does nothing, so the name is only read from the bridge or preset through
	 * setValueExternally.
	 */
	private class VlanName extends CachedValue {

		public VlanName(NodeModelDelegate ndm, String descriptor) {
			super(ndm, descriptor);
		}

		protected void setValue(Object o) throws UserException {
		}

		protected Object getValue() throws UserException {
			return node.getIorRepository().getEtherBridgeRef().getVlanName(
					vlanId);
		}

		public Object outer() {
			return VlanModel.this;
		}

	}

	VlanName vlanName;

	private class VlanInUse extends NonCachedValue {

		public VlanInUse(NodeModelDelegate ndm, String descriptor) {
			super(ndm, descriptor);
		}

		protected void setValue(Object o) throws UserException {
		}

		/**
		 * The remote boolean is boxed because getValue returns Object; inUse unboxes it again.
		 */
		protected Object getValue() throws UserException {
			return new Boolean(node.getIorRepository().getEtherBridgeRef()
					.isVlanInUse(vlanId));
		}

		public Object outer() {
			return VlanModel.this;
		}

	}

	VlanInUse vlanInUse;

	private class VlanDelete extends NonCachedValue {

		public VlanDelete(NodeModelDelegate ndm, String descriptor) {
			super(ndm, descriptor);
		}

		/**
		 * Deleting is a write: set(null) reaches this method, and its argument is ignored.
		 */
		protected void setValue(Object o) throws UserException {
			node.getIorRepository().getEtherBridgeRef().deleteVlan(vlanId);
		}

		public Object outer() {
			return VlanModel.this;
		}

	}

	VlanDelete vlanDelete;

	private NodeModelDelegate nmd;

	VlanInfo vlanInfo;

	public VlanModel(NodeModelDelegate nmd, short vlanId) {
		super(nmd.getChildDebug(VlanModel.class));
		this.nmd = nmd;
		this.vlanId = vlanId;
		// The inherited index is the VLAN id.
		index = this.vlanId;
		vlanName = new VlanName(nmd, "VlanModel::vlanName");
		vlanInUse = new VlanInUse(nmd, "VlanModel::vlanInUse");
		vlanDelete = new VlanDelete(nmd, "VlanModel::vlanDelete");
		// Both stay null until init and toString fill them.
		dispatcher = null;
		myString = null;
	}

	public VlanModel(NodeModelDelegate nmd, short vlanId, String name) {
		this(nmd, vlanId);
		// Presets the cached name with the caller's value.
		vlanName.setValueExternally(name);
	}

	public INodeModel getNodeModel() {
		return getNodeModelDelegate();
	}

	public NodeModelDelegate getNodeModelDelegate() {
		return nmd;
	}

	Short key;

	private EventDispatcher dispatcher;

	// Observable methods -------------------------------------------

	public void init() {
		super.init0();
		if (db.on()) {
			db.println("VlanModel::init()");
		}

		// With no dispatcher the model is never registered and receives no update calls.
		dispatcher = getNodeModelDelegate().getDispatcher();
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectVlan, vlanId, this);
		}

		// key is the VLAN id boxed as a Short.
		key = new Short(getId());
	}

	public void dispose() {
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectVlan, vlanId, this);
		}

		// Clearing the cached text makes toString ask for the name again if the model is used
		// afterwards.
		myString = null;
		super.dispose();
	}

	public void destroy() {
		if (db.on()) {
			db.println("VlanModel::destroy()");
		}
		super.destroy();
	}

	// Non Observable methods --------------------------------------

	public short getId() {
		if (db.on()) {
			db.println("VlanModel::getId()");
		}
		return vlanId;
	}

	public String getName() throws AbstractCmsIOException,
			IllegalArgumentException {
		if (db.on()) {
			db.println("VlanModel::getName()");
		}
		// A missing VLAN becomes IllegalArgumentException; any other remote UserException is
		// logged and the method returns null.
		try {
			return (String) vlanName.get();
		}
		catch (xNoSuchVlan e) {
			throw new IllegalArgumentException(
					"An attempt was made to access a non-existent VLAN [ VlanModel.getName("
							+ vlanId + ", ...) ].");
		}
		catch (UserException e) {
			db.printStackTrace(e);
			return null;
		}
	}

	public boolean inUse() throws AbstractCmsIOException {
		if (db.on()) {
			db.println("VlanModel::getName()");
		}
		try {
			// Any remote UserException is logged and reported as not in use.
			return ((Boolean) vlanInUse.get()).booleanValue();
		}
		catch (UserException e) {
			db.printStackTrace(e);
			return false;
		}
	}

	public void delete() throws AbstractCmsIOException,
			IllegalArgumentException {
		// A missing VLAN becomes IllegalArgumentException; any other remote failure is logged and
		// rethrown as an unchecked RuntimeException with the cause attached.
		try {
			vlanDelete.set(null);
		}
		catch (xNoSuchVlan e) {
			throw new IllegalArgumentException(
					"An attempt was made to access a non-existent VLAN [ VlanModel.delete("
							+ vlanId + ", ...) ].");
		}
		catch (UserException e) {
			db.printStackTrace(e);
			throw new RuntimeException("Failed to delete VLAN [ VlanModel.delete("
					+ vlanId + ", ...) ].", e);
		}
	}

	private String myString;

	public String toString() {
		// The text is built once and kept; if getName throws, a placeholder is returned without
		// being cached, so later calls try again.
		if (myString == null) {
			try {
				myString = "Vlan[" + getName() + "]";
			}
			catch (Exception e) {
				return "Vlan[deleted/inaccessible]";
			}
		}
		return myString;
	}

	public boolean equals(Object o) {
		// Another VlanModel or an sVlanInfo matches by id, and a String matches by name through
		// getName, which can throw or return null.
		if (o instanceof VlanModel) {
			return ((VlanModel) o).getId() == getId();
		} else if (o instanceof String) {
			return ((String) o).equals(getName());
		} else if (o instanceof sVlanInfo) {
			return ((sVlanInfo) o).vlanId == getId();
		}
		return super.equals(o);
	}

	public int hashCode() {
		return vlanId;
	}

	public IVlanInfo getVlanInfo() {
		// Built lazily from id and name only, so its flags are all false; update clears it so that
		// the next call picks up a changed name.
		if (vlanInfo == null) {
			vlanInfo = new VlanInfo(getId(), getName());
		}
		return vlanInfo;
	}

	public void update(Observable observable, Object arg) {
		if (db.on()) {
			db.println("VlanModel::update()");
		}
		if (observable instanceof CmsObservable) {
			// The argument is cast to IObjectMessageInfo whenever the source is a CmsObservable;
			// type 0 is handled as deletion, type 1 as a change, and other types are ignored.
			switch (((IObjectMessageInfo) arg).getUpdateType()) {
			case 0:
				if (db.on()) {
					db.println("Object deleted.");
				}
				// The model is taken out of the ether bridge model before it is destroyed.
				nmd.getEtherBridgeModel().removeVlan(this);
				destroy();
				break;
			case 1:
				if (db.on()) {
					db.println("Making local changes.");
				}
				vlanName.update();
				vlanInUse.update();
				// Dropping vlanInfo makes getVlanInfo rebuild it from the refreshed name before
				// observers hear of the change.
				vlanInfo = null;
				setChanged();
				notifyObservers(ModelUpdateType.CHANGED);
				break;
			default:
				break;
			}
		} else {
			if (db.on()) {
				db.println("update(): Unrecognized Observable = " + observable
						+ ", arg = " + arg);
			}
		}
	}

}
