package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.SDebug;

public class TdmPhysicalPmThresholdsTableModel extends TdmPhysicalAlarmThresholdsTableModel {

    /**
     * Reuses the alarm model's setup, then switches it to the given PM interval and near/far-end
     * side.
     */
    public TdmPhysicalPmThresholdsTableModel(INodeModel node, TdmLineModel model[], eIntervalType intervalType, boolean nearEnd) {
        super(node, model);
        this.nearEnd = nearEnd;
        this.intervalType = intervalType;
    }

    /**
     * Unlike the alarm version, this fills a new struct in place for the chosen side and interval.
     * If the fetch throws, the cached entry is cleared so a later refresh fetches again.
     */
    protected void refreshPmStats(int line) {
        try {
            if (statsVal[line] == null) {
                statsVal[line] = new sPhysicalThresholds();
                model[line].getPhysicalThresholds(nearEnd, intervalType, statsVal[line]);
                if (db.on()) {
                    db.println("Stats val got for line " + line);
                }
                printStats(statsVal[line]);
            }
        } catch (Exception e) {
            statsVal[line] = null;
            db.printStackTrace(e);
        }
    }

    /**
     * Get the NE default PM thresholds for the line's interval type.
     *
     * @param line
     * @throws Exception
     */
    @Override
    public Object getThresholdNeDefault(NeDefaultsModel defaults, int line) throws Exception {
        return defaults.getDefPhysicalPmThresholds(
                model[line].getModuleModel().getEqTypeEnum(),
                ((EntityModel) model[line].getPortModel()).getEqTypeEnum(),
                 intervalType);
    }
 
    /**
     * Shares its tag text with the parent class, so log lines from both appear under the alarm
     * model name.
     */
    private static final SDebug db = new SDebug("TdmPhysicalAlarmThresholdsTableModel");
}
