package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.sBulkFCPmStatsHolder;
import sellatix.cms.idl.FCMedia.sFCPmStatsHolder;
import sellatix.cms.idl.FCMedia.sFCPmStatsListHolder;

import java.util.LinkedList;
import java.util.List;

/**
 * This object represents an FC-MR Module on the ONS.
 * 
 */

public class FcmrModuleModel extends ModuleModel {

	/**
	 * Constructs a FC-MR module object with equipment type.
	 * 
	 * @param nmd
	 * @param index
	 * @param eqType
	 * @param ec
	 * @param portCount
	 */
	public FcmrModuleModel(NodeModelDelegate nmd, int index, eEqType eqType,
			eClass ec, int portCount) {
		super(nmd, index, eqType, ec, portCount, nmd
				.getChildDebug(FcmrModuleModel.class));
	}

	/**
	 * Returns the FcmrLineModels attached to the port models of the given
	 * equipment type.
	 * 
	 */
	protected InterfaceModel[] getLineModels(eEqType eqType) {
		// Every port returned is assumed to carry an FcmrLineModel; any other interface model
		// causes a ClassCastException.
		PortModel[] ports = getPortModels(eqType);

		FcmrLineModel[] lines = new FcmrLineModel[ports.length];
		for (int i = 0; i < ports.length; i++) {
			// An entry is null when its port has no interface model.
			lines[i] = (FcmrLineModel) ports[i].getInterfaceModel();
		}
		return lines;
	}

	/**
	 * Returns an array of children port models. If eqType is null then all
	 * local descendants of the FC port class type are returned. Otherwise only
	 * children of matching type are returned.
	 * 
	 * @param eqType
	 *            The equipment type.
	 * @return An array of port models, empty if there are none.
	 */

	protected PortModel[] getPortModels(eEqType eqType) {
		FcmrPortModel[] ps = null;
		if (eqType != null) {
			// The toArray casts assume every child found is an FcmrPortModel, or the array store
			// fails.
			ps = (FcmrPortModel[]) getChildrenOfType(eqType).toArray(
					new FcmrPortModel[0]);
		} else {
			ps = (FcmrPortModel[]) getDescendantsOfClassType(7)
					.toArray(new FcmrPortModel[0]);
		}

		// Never returns null, so callers can loop without a check.
		return ps != null ? ps : new FcmrPortModel[0];
	}

	/**
	 * Return the list of all the FC connection models that are seen from the
	 * port models of this module.
	 * 
	 * @return Connections models of this FC-MR model.
	 * 
	 */
	public List getConnectionsList() {
		LinkedList list = new LinkedList();
		// Assumes getPortModels() returns an FcmrPortModel array; connections from all ports are
		// gathered in port order.
		FcmrPortModel[] portModels = (FcmrPortModel[]) getPortModels();
		for (int i = 0; i < portModels.length; i++) {
			list.addAll(portModels[i].getConnectionsList());
		}

		return list;
	}

	/**
	 * Returns a String that represents the value of this object.
	 * 
	 */
	public String toString() {
		return "FcmrModuleModel" + super.toString();
	}

	/**
	 * This returns true if the card is provisioned in Distance extension Mode.
	 * 
	 * @return True if card is in Distance extension mode, otherwise false.
	 */
	public boolean isDistExtMode() {
		// True only in the distance extension operating mode; any other mode gives false.
		return getCardOperMode() == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN;

	}

	// Bulk PM retrieval stubs; each returns 0.

	short getBulkFCCurrentCardStats(int idx, sFCPmStatsHolder holder) {
		return 0;
	}

	short getBulkFCHistLineStats(int idx, sBulkFCPmStatsHolder holder) {
		return 0;
	}

	short getBulkFCCurrentCardStats(int idx, sFCPmStatsListHolder holder) {
		return 0;
	}

	short getBulkFCHistCardStats() {
		return 0;
	}

}
