/*
 * Table model for OTN trunk PM that reuses DwdmPmTableModel and changes only which layer is built
 * for a trunk line.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerOTN;
import sellatix.util.SDebug;

public class OtnPmTableModel extends DwdmPmTableModel
{
   
   public OtnPmTableModel(AbstractDwdmLineModel[] lines, NodeModelDelegate delegate)
   {
      super(lines, delegate);
      if (db.on())
         db.println("<init> ( " + lines + " )");
   }
   
   /**
    * Creates an OTN PM layer for the trunk line, sized by the inherited numRegisters.
    */
   protected PmLayer createPmLayerDwdmTrkLine(DwdmTrkLineModel trkLine) {
      return new PmLayerOTN(this, trkLine, numRegisters);
   }
   private static final SDebug db = new SDebug("OtnPmTableModel");
}
