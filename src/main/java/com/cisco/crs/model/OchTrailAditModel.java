/*
 * Presents an optical-channel trail ADiT as a model object, backed by a CrsOchTrailAdit record
 * whose paths, circuit id and connection name it reads through. It lazily resolves the port entity
 * of the first path and caches it in the port field, which the admin state, service state and
 * teardown methods reuse. Admin and service states are folded into a few summary codes, cached,
 * and observers get CHANGED only when a later read differs from the cached value. Most connection
 * features (loopback, roll, test access, conversion) report false or null.
 */
package com.cisco.crs.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.ConnectionInLoopback;
import sellatix.cms.model.ConnectionInRoll;
import sellatix.cms.model.ConnectionInTestAccess;
import sellatix.cms.model.ConnectionInTopologyUpgrade;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnCreateAttrs;
import sellatix.cms.model.IConnectionConversionModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IOchTrailAditModel;
import sellatix.cms.model.IOchncPathDefModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchConnection;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PathInUse;
import sellatix.cms.model.PathListIncomplete;
import sellatix.cms.model.TestAccessActive;
import sellatix.cms.model.TopologyUpgradeNotAllowed;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.tty.CLISetConnectionIdAction;
import sellatix.util.tty.CLIWavelengthAction;

import java.util.Comparator;
import java.util.List;

/**
 * Class to manage the OCH Trail ADiT
 * 
 */

public class OchTrailAditModel extends AbstractModel implements Comparator,
		IOchTrailAditModel {

	/**
	 * @see AbstractModel#destroy()
	 */
	public void destroy() {
		if (db.on())
			db.println("OchTrailAditModel::" + "destroy()");
		super.destroy();
		// Clearing aditRef makes getCircuitId return null, getPaths return an empty array and
		// getConnectionName return "".
		aditRef = null;
		connectionName = null;
	}

	/**
	 * @see AbstractModel#dispose()
	 */
	public void dispose() {
		aditRef = null;
		connectionName = null;
		super.dispose();
	}

	/**
	 * Backing record; every getter checks it for null because destroy and dispose clear it.
	 */
	private CrsOchTrailAdit aditRef;

	/**
	 * Taken from the first path's port entity index in the constructor and returned as the object
	 * index used by equals.
	 */
	private int entityIndex = -1;
	/**
	 * Filled lazily by getPortModel; stays null if lookup fails, so the next call retries.
	 */
	private IPortModel port;
	/**
	 * Cleared on destroy and dispose; getConnectionName reads aditRef rather than this field.
	 */
	private String connectionName = "";
	/**
	 * Zero (admin) and -1 (service) mean "not yet read": the first read fills the cache without
	 * notifying observers.
	 */
	private int cachedAdminState = 0;
	private int cachedServiceState = -1;

	/**
	 * Constructor
	 * 
	 * @param node
	 *            parent PlatformNodeModel
	 * @param aditRef
	 *            OCH Trail ADiT object
	 */
	public OchTrailAditModel(PlatformNodeModel node, CrsOchTrailAdit aditRef) {
		super(node, node.getChildDebug(CircuitFactoryModel.class));
		this.aditRef = aditRef;
		// Requires the ADiT to have at least one path, otherwise indexing [0] throws.
		this.entityIndex = aditRef.getIpath()[0].getPortEntityIdx();
	}

	public int compare(Object first, Object second) {
		if (first instanceof OchTrailAditModel
				&& second instanceof OchTrailAditModel) {
			// Any two ADiT models that are not equal return -1, whichever order they are passed
			// in.
			if (((OchTrailAditModel) first).equals((OchTrailAditModel) second))
				return 0;
			return -1;
		}
		return -1;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof OchTrailAditModel) {
			OchTrailAditModel opc = (OchTrailAditModel) o;
			// An ADiT without a circuit id never equals anything, including itself.
			if (getCircuitId() == null)
				return false;
			// Identity is type, entity index, node id and the circuit's unique id, all compared
			// with ==.
			return (opc.getObjectType() == getObjectType()
					&& opc.getObjIndex() == getObjIndex()
					&& opc.getNodeModel().getNodeId() == getNodeModel()
							.getNodeId() && opc.getCircuitId().getUniquePart()
					.getUniqueId() == getCircuitId().getUniquePart()
					.getUniqueId());
		}
		return false;
	}

	public void checkForStateUpdate() {
		int state = 0;
		// Both reads are done only for their side effects: each refreshes its cache and notifies
		// observers if the summarized value changed.
		state = getAdminState();
		state = getServiceState();
	}

	protected ObjectType getObjectType() {
		return ObjectType.ObjectOchTrailAdit;
	}

	public ICircuitId getCircuitId() {
		if (aditRef != null)
			return aditRef.getIcktId();
		return null;
	}

	public int getConnectionType() {
		return 0;
	}

	public int getObjIndex() {
		return getEntityIndex();
	}

	public int getOptChannel() {
		// Uses only the first path; an ADiT with no paths throws here.
		return getPaths()[0].getOptChannel();
	}

	public IOchncPathDefModel[] getPaths() {
		if (aditRef != null)
			return aditRef.getIpath();
		return new IOchncPathDefModel[0];
	}

	public IPortModel getPortModel() {
		IOchncPathDefModel[] paths = getPaths();
		if (port == null && paths.length != 0) {
			try {
				// Looks the port up in the entity table of the node that owns the first path, not
				// necessarily this model's node.
				IEntityModel entity = paths[0].getNodeModel()
						.getEntityTable().getEntityModelByIndex(
								paths[0].getPortEntityIdx());
				if (entity instanceof IPortModel) {
					port = (IPortModel) entity;
				} else {
					db
							.warning("Port Model for OchTrailAdit is not instance of IPortModel: "
									+ entity);
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				db.warning("Cannot get OchTrailAdit port model: "
						+ e.getMessage());
			}
		}
		return port;
	}

	public int getEntityIndex() {
		return entityIndex;
	}

	public boolean inUse() {
		return false;
	}

	public void localDestroy() throws Busy {
		if (db.on())
			db
					.println("OchTrailAditModel::"
							+ "localDestroy");
        // Resolves the port through getPortModel() before using the cached port field.
        getPortModel();
        // The port field is read directly below, so the getPortModel call above must come first.
        CLISetConnectionIdAction action = new CLISetConnectionIdAction(node.getHostName());
        String connId = "";
        int count = 0;
        try { 
            // A true result from resetConnectionId is treated as failure and aborts with Busy
            // before the lock or interface are touched.
            if (action.resetConnectionId(((PlimPortModel) this.port).getInternalId())) {
                db.println("OchTrailAditModel::" + "localDestroy - Node ConnectionId reset unsuccessful.");
                throw new Busy("OchTrailAditModel::" + "localDestroy - Node ConnectionId reset unsuccessful.");
            }   
            ((PlimPortModel) this.port).requireLock();
            // The port's interface must be a trunk-line model; its connection id is set to null so
            // the port no longer carries one.
            IPlimTrkLineModel ptlm = (IPlimTrkLineModel) (this.port).getInterfaceModel();
            ptlm.setConnectionId(null);
        }   
        catch (NoSuchInterface e) {
            // NoSuchInterface and WrongInterfaceType are both turned into Busy with the same
            // message, so callers cannot tell them apart.
            db.println("OchTrailAditModel::" + "localDestroy - Node ConnectionId not reset, Cannot retrieve previous ConnectionId.");
            db.printStackTrace(e);
            throw new Busy("OchTrailAditModel::" + "localDestroy - Node ConnectionId not reset, Cannot retrieve previous ConnectionId.");
        }
        catch (WrongInterfaceType e) {
            db.println("OchTrailAditModel::" + "localDestroy - Node ConnectionId not reset, Cannot retrieve previous ConnectionId.");
            db.printStackTrace(e);
            throw new Busy("OchTrailAditModel::" + "localDestroy - Node ConnectionId not reset, Cannot retrieve previous ConnectionId.");
        }
        
	}

	public void setCircuitId(ICircuitId iCircuitId) {

	}

	public IConnectionConversionModel createConnectionConversionModel(List paths,
			int aToZDirection, ICircuitId id, List paths1,
			int zToADirection, IConnCreateAttrs attrs, int subType,
			boolean isProtected, boolean isInstall)
			throws NoSuchConnection, Busy, PathListIncomplete, ConnectionInRoll,
			ConnectionInTopologyUpgrade, ConnectionInTestAccess,
			ConnectionInLoopback, TopologyUpgradeNotAllowed, PathInUse {
		return null;
	}

	public int getAdminState() throws AbstractCmsIOException {
		int val;
		int oldval = cachedAdminState;
		PlimPortModel plimPorts = (PlimPortModel) getPortModel();

		if (plimPorts == null) {
			db
					.warning("getAdminState invoked on an adit with a null PlimPortModel.");
			// With no port the result is 2 and the cache is left untouched, so no notification is
			// sent.
			val = 2;
			return val;
		}

		try {
			val = plimPorts.getAdminState();
		} catch (NoSuchInterface e) {
			val = 2;
			return val;
		}

		// summarize value
		if ((val != 0)
				&& (val != 3)) {

			val = 2;
		} else {

			val = 3;
		}
		// update cache and report value
		boolean valueChanged = false;
		// Since val is always 2 or 3 here, cachedAdminState is 0 only before the first successful
		// read; e.g. first read 2 is cached silently, a later read of 3 triggers CHANGED.
		if (oldval == 0) {

			cachedAdminState = val;
		} else {
			if (cachedAdminState != val) {

				valueChanged = true;
				cachedAdminState = val;
			}

		}
		if (valueChanged) {
			setChanged();
			notifyObservers(ModelUpdateType.CHANGED);
		}

		return val;
	}

	public IConnectionConversionModel getConnectionConversionModel() {

		return null;
	}

	public String getConnectionName() {
		if (aditRef != null)
			return aditRef.getConnectionName();
		return "";
	}

	public int getServiceState() throws AbstractCmsIOException {

		int val;
		int oldval = cachedServiceState;

		PlimPortModel plimPorts = (PlimPortModel) getPortModel();

		if (plimPorts == null) {
			db
					.warning("getServiceSate invoked on an adit with a null PlimPortModel.");
			val = 2;
			return val;
		}

		try {
			val = plimPorts.getServiceStateType();
		} catch (NoSuchInterface e) {
			val = 2;
			return val;
		}

		// summarize value
		if ((val != 102)
				&& (val != 0)) {

			val = 2;
		} else {

			val = 0;
		}
		// update cache and report value
		boolean valueChanged = false;
		// A cached -1 counts as "unset"; the first read only seeds the cache.
		if (oldval == -1) {

			cachedServiceState = val;
		} else {
			if (cachedServiceState != val) {

				valueChanged = true;
				cachedServiceState = val;
			}

		}
		if (valueChanged) {
			setChanged();
			notifyObservers(ModelUpdateType.CHANGED);
		}

		return val;

	}

	public boolean hasLoopback() {

		return false;
	}

	public boolean hasTestAccess() {
		return false;
	}

	public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException,
			InvalidPath {

		return false;
	}

	public boolean inConnectionConversion() {

		return false;
	}

	public boolean inRoll() {
		return false;
	}

	public boolean isBlsrDri() {
		return false;
	}

	public void setAdminState(int adminState) throws TestAccessActive,
			ConnectionInLoopback, AbstractCmsIOException, InvalidState {
		CLIWavelengthAction action = new CLIWavelengthAction(this.node
				.getHostName());
		String internalId = ((PlimPortModel) getPortModel()).getInternalId();
		// Uses the same split as getAdminState: 0 or 3 clears shutdown on the device, any other
		// value sets it; e.g. 2 shuts the wavelength down.
		if ((adminState != 0)
				&& (adminState != 3)) {
			action.setShutdown(internalId, true);
		} else {
			action.setShutdown(internalId, false);
		}

		try {
			// Uses the port cached by getPortModel above; failures here are only printed when
			// debugging is on and do not stop the notification below.
			this.port.setAdminState(adminState);
		} catch (Exception e) {
			if (db.on())
				db.printStackTrace(e);
		}
		// Observers are notified after every call, even if the state did not change, and the
		// admin-state cache is not updated here.
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);

	}

	public void setConnectionName(String name) throws InvalidCircuitName {
		aditRef.setConnectionName(name);
	}

	public boolean validateNewAdminState(int newAdminState)
			throws AbstractCmsIOException {
		return true;
	}
}
