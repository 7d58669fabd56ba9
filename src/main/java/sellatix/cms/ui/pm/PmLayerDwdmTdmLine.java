/*
 * Extends the SONET line layer, with a row count that depends on the module's equipment type: 11
 * rows for type 273 and 9 for any other type.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDwdmTdmLine extends PmLayerSonetLine {

  public PmLayerDwdmTdmLine(PmTableModel model, TdmLineModel lineModel, int numRegisters) {
    super(model, lineModel, numRegisters);
  }



  
  public int parmCount() {
    int slot;
    try {
    slot = model.getModuleModel().getEqType();
    } catch(AbstractCmsNoSuchEntityException e) {
      if (db.on()){db.printStackTrace(e);}
      // If the module cannot be found, type 0 is used, which gives 9 rows.
      slot = 0;
    }
    // equipment type 273 shows two more parameters
    if (slot == 273) {
      return 11;
    } else {
      return 9;
    }
  }

  private static final SDebug db = new SDebug("PmLayerDwdmTdmLine");
}
