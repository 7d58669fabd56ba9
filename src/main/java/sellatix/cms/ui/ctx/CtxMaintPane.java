/*
 * Builds a CTX card's maintenance tabs on top of the multirate card's tabs for its optical lines,
 * which the super constructor creates. After that, DS1, DS3, EC1 and Alarms sub-tabs are added in
 * this order. Each is added only when its line or input array is non-null and non-empty, so a CTX
 * without electrical interfaces shows just the optical tabs.
 */
package sellatix.cms.ui.ctx;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicMaintPane;
import sellatix.cms.ui.ds1.Ds1LineMaintenancePane;
import sellatix.cms.ui.ds123.Ds123LineMaintenancePane;
import sellatix.cms.ui.mrc.MrcMaintenancePane;
import sellatix.cms.ui.sonet.TdmLoopbackPane;

/**
 * The maintenance tab of a CTX card: that of a multirate card for its optical lines, with the
 * loopbacks of its DS1, DS3 and EC1 lines and the maintenance of its environmental alarms and
 * controls.
 */
public class CtxMaintPane extends MrcMaintenancePane {

    public CtxMaintPane(String title, TabbedView parent, Ds123LineModel[] ds1Lines,
            Ds123LineModel[] ds3Lines, TdmLineModel[] ec1Lines, TdmLineModel[] ocnLines,
            EnvAlarmModel[] alarmInputs, EnvControlModel[] controlOutputs) {
        super(title, parent, ocnLines);
        // Null and empty arrays are both skipped, so no tab is ever created for zero lines.
        if (ds1Lines != null && ds1Lines.length > 0)
            subTabs.addTab("DS1", new Ds1LineMaintenancePane("DS1", parent, ds1Lines));
        if (ds3Lines != null && ds3Lines.length > 0)
            subTabs.addTab("DS3", new Ds123LineMaintenancePane("DS3", parent, ds3Lines));
        if (ec1Lines != null && ec1Lines.length > 0)
            subTabs.addTab("EC1", new TdmLoopbackPane("EC1", parent, ec1Lines));
        // Only the alarm inputs decide; the control outputs are passed along as given, even when
        // null or empty.
        if (alarmInputs != null && alarmInputs.length > 0)
            subTabs.addTab("Alarms", new AicMaintPane("Alarms", parent, alarmInputs, controlOutputs));
    }
}
