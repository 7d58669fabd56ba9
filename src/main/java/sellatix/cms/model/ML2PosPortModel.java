/*
 * Models a port on an ML2 module whose service state comes from an RPR span while the port is in
 * RPR mode, and from its line model otherwise. The span state is read through a cached value that
 * fetches it from the node's RPR reference for this port's index. updateLocal refreshes that cache
 * before the superclass update. init registers the port with the node dispatcher for interface
 * events, and dispose removes it.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.RPR;
import sellatix.cms.idl.Epos.sRPRSpanStateInfo;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.xProvisioningError;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class ML2PosPortModel extends PortModel
{
	private ML2RPRSpanStateInfo	ml2RPRSpanStateInfo;

	/**
	 * The get() calls in getRPRSpanStateInfo take their value from getValue, which asks the RPR
	 * reference for this port's span state.
	 */
	private class ML2RPRSpanStateInfo extends CachedValue
	{
		public ML2RPRSpanStateInfo(NodeModelDelegate node, String version) {
			super(node, version);
		}

		protected Object getValue() throws UserException {
			return getRPRRef().getRPRSpanStateInfo(getIndex());
		}
	}

	public ML2PosPortModel(NodeModelDelegate aNode, int aIdx,
						   eEqType aEqType, eClass aClass, int aSlot)
	{
		super(aNode, aIdx, aEqType, aClass, aSlot);
		index = aIdx;
		ml2RPRSpanStateInfo = new ML2RPRSpanStateInfo(aNode,
													  "ML2PosPortModel::ML2RPRSpanStateInfo");
	}

	public void init() {
		super.init();
		// The dispatcher is kept in a field so that dispose can remove the same observer. A null
		// dispatcher means nothing is registered, and dispose then skips removal.
		dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectInterface, getEntityIndex(), this);
		}
		ml2RPRSpanStateInfo.init();
	}
	
	public void dispose() {
		if (db.on())
			db.println("ML2PosPortModel:: dispose() " + this +
							   ": deleteObserver() for object");
		if (dispatcher != null) {
			dispatcher.deleteObserver(
			  ObjectType.ObjectInterface, getEntityIndex(), this);
		}
		super.dispose();
	}

	public ML2PosLineModel getLineModel() {
		return (ML2PosLineModel)getInterfaceModel();
	}

	public String toString() {
		return "ML2" + super.toString();
	}

	/**
	 * Both WrongInterfaceType and ProvisionError give 101, the same result as a down link. For
	 * example, linkUp true on a port outside RPR mode gives 100.
	 */
	public int getServiceStateType() throws NoSuchInterface {
		boolean linkState;
		try {
			if (inRPRMode())
				linkState = getRPRSpanStateInfo().adminState;
			else {
				ML2PosLineModel lineModel = getLineModel();
				linkState = lineModel.getML2PosPortInfo().linkUp;
			}
		} catch (WrongInterfaceType e) {
			return 101;
		} catch (ProvisionError e) {
			return 101;
		}
		return linkState ? 100 : 101;
	}

	public boolean supportsMonitorCircuits() {
		return false;
	}
	
	public boolean supportsSplitRouting() {
		return true;
	}

	/**
	 * The checks run in order. Outside mapper mode it returns false with no change, and a target
	 * equal to the current admin state returns true. Any scope other than 2 goes to the
	 * superclass. With scope 2, a state of -1 or a missing interface model returns false.
	 */
	public boolean maybeSetAdminState(int state, int scope, int circuitSize)
			throws NoSuchInterface, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
		db.info("ML2EtherPortModel" + this +
				".maybeSetAdminState():" + 
				" targetState:" + state +
				", policy:" + scope +
				", circuitSize:" + circuitSize);

		if (!isInMapperMode()) {
			return false;
		}
		if (state == getAdminState()) {
			return true;
		}
		if (scope != 2) {
			return super.maybeSetAdminState(state, scope, circuitSize);
		}
		boolean complete = false;
		if (state != -1) {
			InterfaceModel interfaceModel = (InterfaceModel)getInterfaceModel();
			if (interfaceModel != null) {
				db.info("maybeSetAdminState: passing on to NE");
				interfaceModel.setAdminState(state);
				complete = true;
			}
		}
		return complete;
	}

	/**
	 * Any failure in the module lookup or cast is logged and counted as mapper mode, so
	 * maybeSetAdminState goes on.
	 */
	public boolean isInMapperMode() {
		try {
			return ((ML2ModuleModel)getModuleModel_2()).isInMapperMode();
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		return true;
	}

	public int getPort() {
		IEntityModel parent = getParent();
		int position = getPositionInParent();
		// For example, position 3 under a parent of type 285 gives port 2.
		if (parent.getEqType() == 164 || 
		    parent.getEqType() == 285) {
			// Ports under these parent types sit one position higher; shift down.
			position--;
		}
		return position;
	}

	public int getPayloadType() {
		int payload = 0;
		// A null module skips the type checks and uses the superclass payload.
		IModuleModel mod = getModuleModel_2();
		if ((mod != null) && 
		    ((mod.getEqType() == 283) || 
			(mod.getEqType() == 284) ||
			(mod.getEqType() == 285)) ) {
			payload = 19;
		} else {
			payload = super.getPayloadType();
		}
		return payload;
	}

	/**
	 * Gets the current status for the rpr span on this port
	 * @return The rpr span state info
	 */
	public sRPRSpanStateInfo getRPRSpanStateInfo()
		throws ProvisionError
	{
		if (db.on()) db.println("ML2PosPortModel::getML2RPRSpanStateInfo");
		// An xProvisioningError becomes ProvisionError, and any other UserException is passed to
		// doUnknown.
		try {
			return (sRPRSpanStateInfo)ml2RPRSpanStateInfo.get();
		} catch (xProvisioningError e) {
			throw new ProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("getRPRSpanStateInfo", e);
		}
	}

	protected RPR getRPRRef() {
		return getNodeModelDelegate().getIorRepository().getRPRRef();
	}

	/**
	 * This overload does not use its version argument. Like the no-argument form, it refreshes the
	 * span cache and then runs the superclass updateLocal.
	 */
	protected void updateLocal(long version) {
		ml2RPRSpanStateInfo.update();
		super.updateLocal();
	}

	/*
	 * Allow caches to reload data that may have changed
	 */
	protected void updateLocal() {
		ml2RPRSpanStateInfo.update();
		super.updateLocal();
	}
}
