/*
 * Node-level VLAN model that registers with the event dispatcher for VLAN events by object type
 * alone and passes change events on to its own observers. Its VLAN database accessors and inner
 * value objects hold no data: reads return null and writes have no remote effect. init has to run
 * before any event can arrive, and dispose removes the registration made there.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.xNoSuchVlan;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class VlanProfileModel extends Model implements IVlanProfileModel {

	private NodeModelDelegate nmd;

	// ============================================================
	private class VlanDb extends NonCachedValue {

		/**
		 * getValue returns null and setValue does nothing, so this value never contacts the node.
		 */
		public VlanDb(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected void setValue(Object object) throws xProvisionError,
				xFeatureUnsupported {
		}

		protected Object getValue() throws UserException {
			return null;
		}

		public Object outer() {
			return VlanProfileModel.this;
		}
	}

	private VlanDb vlanDb;

	// ============================================================
	private class PortsOnVlan extends NonCachedValue {
		/**
		 * getValue here takes an argument and returns null for any input.
		 */
		public PortsOnVlan(NodeModelDelegate nmd, String name) {
			super(nmd, name);
		}

		protected Object getValue(Object object) throws xInternalCommError,
				xNoSuchVlan, UserException {
			return null;
		}

		public Object outer() {
			return VlanProfileModel.this;
		}
	}

	private PortsOnVlan portsOnVlan;

	// ============================================================
	public VlanProfileModel(NodeModelDelegate nmd) {
		super(nmd.getChildDebug(VlanProfileModel.class));
		this.nmd = nmd;
		vlanDb = new VlanDb(nmd, "VlanProfileModel::vlanDb");
		portsOnVlan = new PortsOnVlan(nmd, "VlanProfileModel::portsOnVlan");
		// Stays null until init; dispose checks for null, so disposing before init touches no
		// dispatcher.
		dispatcher = null;
	}

	// ============================================================
	public INodeModel getNodeModel() {
		return getNodeModelDelegate();
	}

	public NodeModelDelegate getNodeModelDelegate() {
		return nmd;
	}

	// Observable ====================================================================

	private EventDispatcher dispatcher;

	public void init() {
		super.init0();

		if (db.on()) {
			db.println("VlanModel::init()");
		}

		dispatcher = getNodeModelDelegate().getDispatcher();
		if (dispatcher != null) {
			// Unlike VlanModel, no VLAN id is passed, so the registration is by object type only.
			dispatcher.addObserver(ObjectType.ObjectVlan, this);
		}
	}

	public void dispose() {
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectVlan, this);
		}
		super.dispose();
	}

	public void destroy() {
		if (db.on()) {
			db.println("VlanModel::destroy()");
		}
		super.destroy();
	}

	// =================================================================================

	public IVlanInfo[] getVlanDb() throws AbstractCmsIOException,
			IllegalArgumentException {
		// Always returns null, so callers must handle a missing result.
		if (db.on()) {
			db.println("VlanProfileModel::getVlanDb()");
		}
		return null;
	}

	public void setVlanDb(IVlanInfo[] vlan) throws EMCProvisionError,
			FeatureUnsupported {
		// The given array is neither stored nor sent anywhere; only the log line is written.
		if (db.on()) {
			db.println("VlanProfileModel::setVlanDb()");
		}
	}

	// CmsObservable ====================================================

	public void update(Observable observable, Object arg) {
		if (db.on()) {
			db.println("VlanModel::update()");
		}
		if (observable instanceof CmsObservable) {
			// Cast without a check whenever the source is a CmsObservable.
			int updateType = ((IObjectMessageInfo) arg).getUpdateType();
			switch (updateType) {
			// Only update type 1 reaches observers, and it arrives as ModelUpdateType.CHANGED;
			// every other type is dropped.
			case 1:
				setChanged();
				if (updateType == 10) {

					if (db.on()) {
						db.println("Making local changes.");
					}

					notifyObservers(new Integer(10));
				} else {

					notifyObservers(ModelUpdateType.CHANGED);
				}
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
