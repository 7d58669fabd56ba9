package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * A FcmrPortModel models the port equipment of an FC-MR card. It is a
 * subclass of MfgPortModel.
 * 
 */

public class FcmrPortModel extends MfgPortModel {

	/**
	 * The parameters are passed on to the MfgPortModel constructor.
	 */
	public FcmrPortModel(NodeModelDelegate nmd, int index, eEqType eqType,
			eClass eclass, int specialIndex) {
		super(nmd, index, eqType, eclass, specialIndex, nmd
				.getChildDebug(FcmrPortModel.class));
	}

	/**
	 * Initializes this object; delegates to the base class.
	 * 
	 */
	public void init() {
		super.init();
	}

	/**
	 * Return this object as a string.
	 * 
	 * @return String representation of the object.
	 */
	public String toString() {
		return "Fcmr" + super.toString();
	}

	/**
	 * Get the Interface Model that attached to this object.
	 * 
	 * @return FcmrLineModel attached to this object.
	 */
	public FcmrLineModel getFcmrLineModel() {
		return (FcmrLineModel) getInterfaceModel();
	}

	/**
	 * Return the GUI display name for this port.
	 */

	public String getEqTypeName() {
		return "FC-MR";
	}

	/**
	 * Return the GUI label for the port row in the inventory table.
	 * 
	 */

	public String getEqLabel() {
		return getEqTypeName();
	}

	/**
	 * Checks whether the line of this port is in loopback. Returns false if
	 * there is no line model or the loopback state cannot be read.
	 * 
	 */
	public boolean isInLoopback() {
		FcmrLineModel lm = getFcmrLineModel();
		if (lm != null) {
			try {
				// Any nonzero loopback value counts as in loopback.
				return lm.getLoopbackAsInt() != 0;
			} catch (Exception e) {
				if (db.on())
					db.println("Caught exception when checking for loopback");
				// If the value cannot be read, the port is reported as not in loopback.
				return false;
			}
		}
		return false;
	}

	/**
	 * FC-MR ports do not support monitor circuits.
	 * 
	 * @return always false
	 */
	public boolean supportsMonitorCircuits() {
		return false;
	}

	/**
	 * Split routing is supported when the module is in distance extension
	 * mode.
	 * 
	 * @return the module's distance extension mode
	 */
	public boolean supportsSplitRouting() {
		// Assumes the parent module is an FcmrModuleModel; any other type causes a
		// ClassCastException.
		FcmrModuleModel fcmrModule = (FcmrModuleModel) getModuleModel_2();
		return fcmrModule.isDistExtMode();

	}

	/**
	 * This overrides PortModel to call the inherited setAdminState() method
	 * which sends the setAdminState() request to the NE, via this objects
	 * InterfaceModel delegate.
	 * 
	 * @param targetedAdminState
	 *            The target admin state, or -1 for no change.
	 * @param mode
	 *            The use policy.
	 * @param circuitSize
	 *            The circuit size.
	 * @return TRUE if the object could be passed to the next level (interface
	 *         models), otherwise FALSE.
	 */

	public boolean maybeSetAdminState(int targetedAdminState, int mode,
			int circuitSize) throws NoSuchInterface, LoopbackActive,
			UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
		db.info("FcmrPortModel" + this + ".maybeSetAdminState(): targetState:"
				+ targetedAdminState + ", policy:" + mode + ", circuitSize:"
				+ circuitSize);

		int curState = getAdminState();
		// Returns true without a request when the port is already in the target state.
		if (curState == targetedAdminState) {
			return true;
		}

		// For policy value 2 the request skips the base class and goes straight to the interface
		// model.
		if (mode == 2) {

			boolean result = false;
			switch (targetedAdminState) {
			case -1:
				// A target of -1 means no change, so the result is false.
				break;
			default:
				InterfaceModel ifm = (InterfaceModel) getInterfaceModel();
				if (ifm != null) {
					db.info("maybeSetAdminState: passing on to NE");
					ifm.setAdminState(targetedAdminState);
					// True only when an interface model exists and the request was sent to it.
					result = true;
				}
				break;
			}
			return result;
		} else {
			// All other policies use the base class rules.
			return super.maybeSetAdminState(targetedAdminState, mode,
					circuitSize);
		}

	}

}
