/*
 * Builds the amplifier variant of the optical threshold provisioning pane. It builds its table
 * from AmpliOpticalThresholdTableModel over the given lines and mode, and reports its own context
 * help ID.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class AmpliOpticalThresholdProvPane extends OpticalThresholdProvPane {
    public AmpliOpticalThresholdProvPane(String logText, TabbedView parentTV, AbstractOpticsLineModel[] aolms, int mode) {
        super(logText, parentTV, aolms, mode);
        // The models field is assigned again after the superclass constructor returns, so later
        // calls to getDataModel use these lines.
        this.models = aolms;
    }

    protected OpticalThresholdTableModel getDataModel(int opticalThresholdMode) {
        // The threshold mode is passed through unchanged to the amplifier table model.
        return new AmpliOpticalThresholdTableModel(models, opticalThresholdMode);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.AmpliOpticalThresholdProvPane;
    }
    protected static final SDebug db = new SDebug("AmpliOpticalThresholdProvPane");
}
