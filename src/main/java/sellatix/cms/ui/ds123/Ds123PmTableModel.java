/*
 * Reuses the inherited PM table model and changes only how the layer for a high-order TDM path is
 * built. The node's TDM protocol chooses a SONET or an SDH path layer, and the NoPjc variant is
 * used in both cases.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerSdhHoPathNoPjc;
import sellatix.cms.ui.pm.PmLayerSonetHoPathNoPjc;

public class Ds123PmTableModel
    extends PmTableModel {
    public Ds123PmTableModel(InterfaceModel[] models, NodeModelDelegate delegate) {
        super(models, delegate);
    }

    protected PmLayer createPmLayerTdmHo(TdmHoModel model) {
        if(model.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            // Both branches pass the same register count and a true flag, so only the SONET/SDH
            // choice differs.
            return new PmLayerSonetHoPathNoPjc(this, model, numRegisters, true);
        }
        else {
            return new PmLayerSdhHoPathNoPjc(this, model, numRegisters, true);
        }
    }
}
