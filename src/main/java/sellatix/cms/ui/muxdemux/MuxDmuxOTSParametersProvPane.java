/*
 * Tailors the shared mux/demux parameters provisioning pane to OTS lines. After the parent
 * prepares its columns, it installs an attribute cell editor on column 17 and then hides columns
 * based on what the module model says it supports. The help ID selects this pane's
 * context-sensitive help entry.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class MuxDmuxOTSParametersProvPane extends AbstractMuxDmxParametersProvPane {

   protected void prepareColumns() {
      super.prepareColumns();

      setAttrCellEditor(17, "dwdmTermMode", 60);

      // drop the power columns when the equipment doesn't support line power
      OpticsModuleModel uiModel = (OpticsModuleModel)getUiModel();
      if (!uiModel.isOpticsLinePowerSupported()) {
         removeColumn(7);
         removeColumn(6);
      }

      // drop the VOA columns when the equipment doesn't support them
      if (!uiModel.isOpticsLineVOASupported()) {
         removeColumn(12);
         removeColumn(11);
         removeColumn(10);
         removeColumn(9);
         removeColumn(8);
      }

      // Columns 14 through 19 are hidden for every module, whatever features it supports.
      removeColumn(14);
      removeColumn(15);
      removeColumn(16);
      removeColumn(17);
      removeColumn(18);
      removeColumn(19);
   }

   public MuxDmuxOTSParametersProvPane(String frameTitle, TabbedView theView, OpticsLineModel[] theUIModels) {
      super(frameTitle, theView, theUIModels);
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.MuxDmuxOTSParametersProvPane;
   }
}
