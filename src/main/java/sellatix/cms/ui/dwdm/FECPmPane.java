/*
 * Shows the forward error correction performance counts of a card's trunk lines by giving the
 * generic PM pane a table model whose trunk rows use an FEC layer.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerFEC;
import sellatix.util.SDebug;

/**
 * The FEC PM (corrected bits and words, uncorrectable words) of the trunk lines of a DWDM card.
 */
public class FECPmPane extends PmPane
{
   private final DwdmTrkLineModel[] trunkLines;

   public FECPmPane(String name, TabbedView view, DwdmTrkLineModel[] trunkLines)
   {
      super(name, view);
      // Stored before init(), because createDataModel reads trunkLines when it builds the model.
      this.trunkLines = trunkLines;
      if (db.on())
         db.println("<init>");
      init();
   }

   protected PmTableModel createDataModel()
   {
      // The trunk lines show their FEC layer in place of the usual trunk layers.
      PmTableModel ret = new DwdmPmTableModel(trunkLines, (NodeModelDelegate) getUiModel().getNodeModel())
      {
         // Each trunk gets a PmLayerFEC built with the model's register count.
         protected PmLayer createPmLayerDwdmTrkLine(DwdmTrkLineModel trkLine)
         {
            return new PmLayerFEC(this, trkLine, numRegisters);
         }
      };
      // The pane listens to the model it creates, so that model's table events reach the pane.
      ret.addTableModelListener(this);
      return ret;
   }

   private static final SDebug db = new SDebug("FECPmPane");

   public CSHelpID getHelpID()
   {
      return CSHelpConst.FECPmPane;
   }
}
