/*
 * Shows the SONET or SDH performance counts of a DWDM card's TDM payload lines through the shared
 * PM pane. The lines are stored before init runs, so they are in place for createDataModel, which
 * builds the table's data model from them. The node comes from the pane's own UI model.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

/**
 * The SONET or SDH PM of the TDM payload lines of a DWDM card.
 */
public class DwdmTdmPmPane extends PmPane
{
   private final TdmLineModel[] lineModels;

   public DwdmTdmPmPane(String name, TabbedView view, TdmLineModel[] lineModels)
   {
      super(name, view);
      this.lineModels = lineModels;
      if (db.on())
         db.println("<init>");
      init();
   }

   protected PmTableModel createDataModel()
   {
      // The node model must be a NodeModelDelegate, or this cast throws.
      PmTableModel ret = new PmTableModel(lineModels, (NodeModelDelegate) getUiModel().getNodeModel());
      // The pane listens to its own data model so it hears about data changes.
      ret.addTableModelListener(this);
      return ret;
   }

   /**
    * Static, so it exists before the constructor uses it even though it is declared below.
    */
   private static final SDebug db = new SDebug("DwdmTdmPmPane");

   public CSHelpID getHelpID()
   {
      return CSHelpConst.DwdmTdmPmPane;
   }
}
