package sellatix.cms.ui.ds1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds123.Ds123PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1;

/**
 * Set up DS-1 specific PM model.
 * This is the model for the the DS-1 card
 */

public class Ds1PmTableModel extends Ds123PmTableModel {

  /** Construct with array of LineModels */
  public Ds1PmTableModel(
    InterfaceModel[] lineModels,
    NodeModelDelegate node) {
    super(lineModels, node);
  }

  /**
   * Construct and populate the PmLayerDs1Path layer, specifically
   */
  protected PmLayer createPmLayerDs1Path(Ds123LineModel lineModel) {
    // The layer is built with this model's register count.
    return new PmLayerDs1(this, lineModel, numRegisters);
  }
}
