/*
 * Performance table model for DS1i that inherits the Ds123 table and overrides only how per-line
 * layers are made. DS1 paths get a PmLayerDs1i sized by the inherited numRegisters.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.ds123.Ds123PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1i;

public class Ds1iPmTableModel extends Ds123PmTableModel {
    public Ds1iPmTableModel(InterfaceModel[] interfaceModels, NodeModelDelegate nodeModelDelegate) {
        super(interfaceModels, nodeModelDelegate);
    }

    protected PmLayer createPmLayerDs1Path( Ds123LineModel ds1Path) {
      return new PmLayerDs1i( this, ds1Path, numRegisters);
    }

    protected PmLayer createPmLayerTdmHo( TdmHoModel tdmHo) 
    {
        // No layer is built for TdmHo models; the base class receives null for them.
        return null;
    }

}
