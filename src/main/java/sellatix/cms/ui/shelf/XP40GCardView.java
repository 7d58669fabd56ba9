package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.MrSlot;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * View for XP40G card - client and trunk ports on the same graphic
 * 
 *  
 */

public class XP40GCardView extends DwdmCardView {

	private static final SDebug db = new SDebug("XP40GCardView");

	public XP40GCardView(ModuleModel model, AbstractCardViewPanel aCardViewPanelInstance) {
		super(model, aCardViewPanelInstance);
	}

	/**
	 * Get ports that this view controls.
	 * 
	 * @return List of PortModel
	 */

	protected List<PortModel> getPorts() {
		// PortModel
		List allPorts = new ArrayList();

		// Only the XT_40G_LINE_CARD type collects client ports, through its MrSlot; other types
		// show trunk ports only.
		if (model.getEqTypeEnum() == eEqType.XT_40G_LINE_CARD) {
			// ports are collected through the MrSlot
			MrSlot slot = ((DwdmModuleModel) model).getMrSlot();
			// With no MrSlot, no client ports are added and the list holds only trunk ports.
			if (slot != null) {
				allPorts.addAll(slot.getDescendantsOfClassType(7));
			}
		}
		// do trunk ports as well

		List trunkPorts = model.getDescendantsOfType(eEqType.DWDM_TRUNK_PORT);
		List otuPorts = new ArrayList();
		// Client ports found among the trunk descendants are dropped so a port is not listed
		// twice.
		for (Iterator iterator = trunkPorts.iterator(); iterator.hasNext();) {
			DwdmPortModel model = (DwdmPortModel) iterator.next();
			if (!model.isClientPort()) {
				otuPorts.add(model);
			}
		}

		// Client ports come first, then trunk ports.
		allPorts.addAll(otuPorts);

		return allPorts;
	}

}
