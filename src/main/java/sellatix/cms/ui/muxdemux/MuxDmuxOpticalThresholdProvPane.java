/*
 * Provisioning pane for mux/demux optical thresholds. It builds a
 * MuxDmuxOpticalThresholdTableModel for the chosen tab and chooses the help entry from the kind of
 * the first line model.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class MuxDmuxOpticalThresholdProvPane extends OpticalThresholdProvPane {

   public MuxDmuxOpticalThresholdProvPane(String frameTitle, TabbedView theView, AbstractOpticsLineModel[] theUIModels, int currentTab) {
      super(frameTitle, theView, theUIModels, currentTab);
      this.models = theUIModels;
   }

   protected OpticalThresholdTableModel getDataModel(int curTab) {
      // Each call makes a new table model over the current models for the given tab.
      return new MuxDmuxOpticalThresholdTableModel(models, curTab);
   }

   public CSHelpID getHelpID() {
      // Only the first element is checked, in the order line, multiplex section, channel,
      // amplified line; an unmatched type gives null, and a null or empty array falls back to the
      // line help entry.
      if (models != null && models.length > 0) {
         if (models[0] instanceof OpticsLineModel) {
            return CSHelpConst.MuxDmuxLineThresholdProvPane;
         } else if (models[0] instanceof OpticsMultiplexSectionModel) {
            return CSHelpConst.MuxDmuxBandThresholdProvPane;
         } else if (models[0] instanceof OpticsChannelModel) {
            return CSHelpConst.MuxDmuxChannelThresholdProvPane;
         } else if (models[0] instanceof OpticsAmplifiedLineModel) {
         return CSHelpConst.MuxDmuxAmpliLineThresholdProvPane;
         } else
            return null;
      } else
         return CSHelpConst.MuxDmuxLineThresholdProvPane;
   }

   protected static final SDebug db = new SDebug("OpticalThresholdProvPane");

}
