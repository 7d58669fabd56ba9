/*
 * Configures the OTS provisioning table. It attaches a "dwdmTermMode" editor to column 17, and
 * removes columns 11–12 or 6–7 depending on line-power support. It then always removes columns 9,
 * 10, 14, 15, 16, 17 and 4, and drops columns 8, 11 and 12 for equipment type 249.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class OadmOTSParametersProvPane extends AbstractOadmParametersProvPane {

	public OadmOTSParametersProvPane(String inLabel, TabbedView inParentView, OpticsLineModel[] lineModels) {
		super(inLabel, inParentView, lineModels);
	}

	protected void prepareColumns() {
		super.prepareColumns();

		setAttrCellEditor(17, "dwdmTermMode", 60);

		// Line-power support decides which column pair goes: 11 and 12 when supported, 6 and 7
		// otherwise.
		if (((OpticsModuleModel) getUiModel()).isOpticsLinePowerSupported()) {

			removeColumn(12);
			removeColumn(11);

		} else {

			removeColumn(7);
			removeColumn(6);
			
		}

		removeColumn(10);
		removeColumn(9);

		removeColumn(15);

		removeColumn(17);
		removeColumn(4);

		removeColumn(14);
		removeColumn(16);
		// Equipment type 249 additionally removes columns 8, 11 and 12, after all the other
		// removals.
		if (249 == eqpmtModel.getEqType()) {
			removeColumn(8);
			removeColumn(11);
			removeColumn(12);
		}
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.OadmOTSParametersProvPane;
	}
}
