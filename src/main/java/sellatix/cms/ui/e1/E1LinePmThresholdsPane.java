/*
 * Threshold pane for E1 lines that reuses the E1/E3 line-threshold pane and only supplies an
 * E1-specific inner pane for each threshold type.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LinePmThresholdsPane;

class E1LinePmThresholdsPane extends E13LinePmThresholdsPane {
    public E1LinePmThresholdsPane(String text, TabbedView parent, Ds123LineModel[] models) {
      super(text, parent, models);
    }

    /**
     * Called once per threshold type; each inner pane shares this pane's parent view and line
     * models.
     */
    protected PmThresholdsPane getE13PmThresholdsPane(String text, eThresholdType thresholdType) {
      return new E1PmThresholdsPane(text, getParentView(), models, thresholdType);
    }
}
