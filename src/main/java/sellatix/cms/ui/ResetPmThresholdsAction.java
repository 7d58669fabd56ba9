package sellatix.cms.ui;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;

public class ResetPmThresholdsAction {
    /**
     * Both references are stored as given; a null model makes performAction return at once.
     */
    public ResetPmThresholdsAction(ResettablePmThresholdsTableModel dataModel, NodeModelDelegate node) {
        this.dataModel = dataModel;
        this.node = node;
    }

    public void performAction() {
        if (dataModel == null) return;
        Object obj = null;
        int lineNum = this.dataModel.getNumberOfLines();
        try {
            // In per-line mode, three lines mean three lookups, for indices 0, 1 and 2.
            if (this.dataModel.resetToDefaultByLine()) {
                for (int i = 0; i < lineNum; i++) {
                    obj = this.dataModel.getThresholdNeDefault(this.node.getNeDefaultsModel(), i);
                    if (this.db.on()) this.db.println("Obtained Default Thresholds values for line " + i);
                    this.dataModel.setThresholdValue(i, obj);
                    this.dataModel.markRowDirty(i);
                }
            } else {
                if (lineNum > 0) {
                    // one default applies to every line
                    obj = this.dataModel.getThresholdNeDefault(this.node.getNeDefaultsModel(), 0);
                    if (this.db.on()) this.db.println("Obtained Default Thresholds values for all lines");
                    for(int i = 0; i <lineNum; i++) {
                        this.dataModel.setThresholdValue(i, obj);
                        this.dataModel.markRowDirty(i);
                    }
                }
            }
        } catch (Exception e1) { this.db.printStackTrace(e1); }
    }

    protected ResettablePmThresholdsTableModel dataModel;
    protected NodeModelDelegate node;
    protected static SDebug db = new SDebug("ResetPmThresholdsAction");
}
