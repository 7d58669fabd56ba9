/*
 * Configures the OMS provisioning table from the parent's prepared columns. It removes one pair of
 * columns depending on whether the module supports OMS power, and then always removes columns 9,
 * 10, 14, 15 and 4.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class OadmOMSParametersProvPane extends AbstractOadmParametersProvPane {

	private OpticsMultiplexSectionModel[] clientModels;

	public OadmOMSParametersProvPane(String inLabel, TabbedView inParentView, OpticsMultiplexSectionModel[] clientModels) {
		super(inLabel, inParentView, clientModels);

		this.clientModels = clientModels;
	}

	protected void prepareColumns() {
		super.prepareColumns();

		// Supported OMS power drops columns 11 and 12; unsupported drops columns 6 and 7.
		if (((OpticsModuleModel) getUiModel()).isOMSPowerSupported()) {

			removeColumn(12);
			removeColumn(11);

		} else {

			removeColumn(7);
			removeColumn(6);
		}

		removeColumn(10);
		removeColumn(9);

		removeColumn(14);
		removeColumn(15);
		removeColumn(4);
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.OadmOMSParametersProvPane;
	}

}
