/*
 * Builds a CTX card's provisioning tabs: the multirate card's tabs for the optical lines, followed
 * by DS1, DS3, EC1 and Alarms sub-tabs for the electrical variant. The short constructor gives the
 * optical tabs only. The long one chains to it and then adds each further tab only when its array
 * is non-null and non-empty.
 */
package sellatix.cms.ui.ctx;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicProvPane;
import sellatix.cms.ui.ds1.Ds1ProvPane;
import sellatix.cms.ui.ds3.Ds3ProvPane;
import sellatix.cms.ui.ec1.Ec1ProvPane;
import sellatix.cms.ui.mrc.MrcProvPane;

/**
 * The provisioning tab of a CTX card: like that of a multirate card for its pluggable port
 * modules and their optical lines, and on a CTX with electrical interfaces also tabs for its DS1,
 * DS3 and EC1 lines and its environmental alarms and controls.
 */
public class CtxProvPane extends MrcProvPane {

    public CtxProvPane(String title, TabbedView parent, TdmLineModel[] ocnLines) {
        super(title, parent, ocnLines);
    }

    public CtxProvPane(String title, TabbedView parent, Ds123LineModel[] ds1Lines,
            Ds123LineModel[] ds3Lines, TdmLineModel[] ec1Lines, TdmLineModel[] ocnLines,
            EnvAlarmModel[] alarmInputs, EnvControlModel[] controlOutputs) {
        // The optical tabs must exist first; the sub-tab view is read only after the base
        // constructor has run.
        this(title, parent, ocnLines);
        TabbedView tabs = getSubTabs();
        if (ds1Lines != null && ds1Lines.length > 0)
            tabs.addTab("DS1", new Ds1ProvPane("DS1", parent, ds1Lines));
        if (ds3Lines != null && ds3Lines.length > 0)
            tabs.addTab("DS3", new Ds3ProvPane("DS3", parent, ds3Lines));
        if (ec1Lines != null && ec1Lines.length > 0)
            tabs.addTab("EC1", new Ec1ProvPane("EC1", parent, ec1Lines));
        // The alarm tab is given an empty orderwire array, so it lists no orderwires; the control
        // outputs pass through unchecked.
        if (alarmInputs != null && alarmInputs.length > 0)
            tabs.addTab("Alarms", new AicProvPane("Alarms", parent, alarmInputs, controlOutputs, new OrderwireModel[0]));
    }
}
