/*
 * PM table model for DS3 lines that keeps all inherited table logic and changes only how the layer
 * for a DS3 line is built.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds123.Ds123PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs3xm;

/**
 * For Ds3 to DS1 card.
 */
public class Ds3xmPmTableModel extends Ds123PmTableModel {

	public Ds3xmPmTableModel(InterfaceModel[] interfaceModels, NodeModelDelegate nodeModel) {
		super(interfaceModels, nodeModel);
	}

    /**
     * numRegisters is an inherited field and is handed to the layer unchanged, so the layer sees
     * the same register count as the table.
     */
    protected PmLayer createPmLayerDs3Line(Ds123LineModel ds123Model){
		return new PmLayerDs3xm(this, ds123Model, numRegisters);
	}
}
