/*
 * PM table model for E1-42 cards that keeps the base table behaviour and changes only which PM
 * layer is built for high-order and low-order TDM paths.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerSdhHoPathNoPjc;
import sellatix.cms.ui.pm.PmLayerSdhLoPath;

class E142PmTableModel extends PmTableModel {
  
  public E142PmTableModel(InterfaceModel[] models, NodeModelDelegate nmd) {
    super(models, nmd);
  }

  /**
   * PmLayerFactory interface
   */
  protected PmLayer createPmLayerTdmHo(TdmHoModel hoModel) {
    // High-order paths use the layer variant without PJC counters; the extra true argument is
    // passed through to that layer.
    return new PmLayerSdhHoPathNoPjc(this, hoModel, numRegisters,true);  }

  /**
   * PmLayerFactory interface
   */
  protected PmLayer createPmLayerTdmLo(TdmLoModel loModel) {
    // Low-order paths use the standard SDH low-order path layer with the same register count.
    return new PmLayerSdhLoPath(this, loModel, numRegisters);
  }
  
}
