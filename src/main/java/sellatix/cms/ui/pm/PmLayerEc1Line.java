/*
 * Reuses the SONET line layer for an EC-1 line, fixing the row count at 9 and reporting no
 * physical-layer PM support.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.PmTableModel;

public class PmLayerEc1Line extends PmLayerSonetLine {

  public PmLayerEc1Line(PmTableModel model, TdmLineModel ec1LineModel, int ltrCode) {
    super(model, ec1LineModel, ltrCode);
  }

  public int parmCount() {
    return 9;
  }

  protected boolean supportsPhysicalPm() throws AbstractCmsNoSuchEntityException {
    return false;
  }
}
