/*
 * Builds the SONET or SDH threshold page for a DWDM card's payload lines by reusing the TDM
 * threshold pane and replacing only how the line-level threshold table is made. When is15600
 * holds, the inherited pane is kept. Otherwise an inline line pane chooses, at table creation, an
 * SDH or a SONET DWDM threshold table model by the node's TDM protocol type. Both models get the
 * card as the pane's UI model, so the page must sit on a module view.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLinePmThresholdsPane;
import sellatix.cms.ui.sonet.TdmLinePmThresholdsTableModel;
import sellatix.cms.ui.sonet.TdmThresholdProvPane;

/**
 * SONET/SDH threshold provisioning pane of the payload lines of a DWDM card. It is the TDM
 * threshold pane, except that the line thresholds come from the DWDM line table models, which
 * reset to the NE defaults line by line from each line's own defaults.
 */
public class DwdmTdmThresholdProvPane extends TdmThresholdProvPane
{
   public DwdmTdmThresholdProvPane(String uniqueName, TabbedView parentView, TdmLineModel[] models)
      {
      super(uniqueName, parentView, models);
      }

   /**
    * Off the com.cisco.ctc600 platform the line pane is fed by the DWDM line threshold models.
    */
   protected AbstractPane getSonetLinePmThresholdsPane(String name, eIntervalType interval, boolean nearEnd)
      {
      if (is15600())
         return super.getSonetLinePmThresholdsPane(name, interval, nearEnd);
      return new TdmLinePmThresholdsPane(name, getParentView(), models, interval, nearEnd)
         {
         protected TdmLinePmThresholdsTableModel getTableModel()
            {
            INodeModel nodeModel = uiModel.getNodeModel();
            // The pane's UI model must be a ModuleModel, or this cast throws.
            ModuleModel moduleModel = (ModuleModel) getUiModel();
            // Decided from the node each time a table model is built: SDH when the protocol is
            // SDH, SONET for anything else.
            if (nodeModel.getTdmProtocolTypeObj().isSdh())
               return new DwdmSdhLinePmThresholdsTableModel(nodeModel, lineModels,
                     intervalType, nearEnd, moduleModel);
            return new DwdmSonetLinePmThresholdsTableModel(nodeModel, lineModels,
                  intervalType, nearEnd, moduleModel);
            }
         };
      }
}
