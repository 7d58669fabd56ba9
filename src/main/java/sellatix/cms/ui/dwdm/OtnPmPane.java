/*
 * Shows PM data for a module's DWDM trunk lines in a table backed by OtnPmTableModel. For modules
 * with a pluggable trunk, it follows line updates so the table tracks a changing set of trunks.
 * refreshMyLines replaces the trunk array and pushes it into the existing table model when the
 * count changes.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class OtnPmPane extends PmPane
{
   private DwdmTrkLineModel[] trunkLines;
   
   public OtnPmPane(String name, TabbedView view, DwdmTrkLineModel[] trunkLines)
   {
      super(name, view);
      this.trunkLines = trunkLines;
      if (db.on())
         db.println("<init>");
      // Only modules with a pluggable trunk subscribe to updates; the UI model must be a
      // DwdmModuleModel, or this cast throws ClassCastException.
      if (((DwdmModuleModel)getUiModel()).hasPluggableTrunk()) {
         if (db.on())
            db.println("Registering for pluggable trunk line update");
         
         registerWithModel();
      }
         init();
   }

   protected void refreshMyLines(Object changeObj) {
      if (changeObj instanceof DwdmLineUpdate)
      {
         DwdmLineUpdate update = (DwdmLineUpdate)changeObj;
         
         DwdmModuleModel moduleModel = (DwdmModuleModel)getUiModel();
         DwdmTrkLineModel[] tmpTrkLines = update.getDwdmTrkLineModels();
         DwdmTrkLineModel[] newTrkLines = moduleModel.removeIlkTrkLineModels(tmpTrkLines);
         
         // Updates that leave the trunk count unchanged are ignored, so the table keeps its
         // current line set.
         if(newTrkLines.length != trunkLines.length) {
            if (db.on())
               db.println("Refreshing " + getFullName() + " for change in trunks number, " +
                  "from " +  trunkLines.length + " to " + newTrkLines.length);
            trunkLines = newTrkLines;
            if (db.on())
               db.println("Updating " + getTable().getModel());
            ((PmTableModel)getTable().getModel()).refreshMyLines(trunkLines);
            refreshNow();
         }
      }
   }

   protected PmTableModel createDataModel()
   {
      if (db.on())
         db.println("createDataModel");
      // Built from trunkLines as they stand at this call; later changes reach the model through
      // refreshMyLines.
      PmTableModel ret = new OtnPmTableModel(trunkLines, (NodeModelDelegate)getUiModel().getNodeModel());
      ret.addTableModelListener(this);
      return ret;
   }

   private static final SDebug db = new SDebug("OtnPmPane");

   public CSHelpID getHelpID()
   {
      return CSHelpConst.OtnPmPane;
   }
}
