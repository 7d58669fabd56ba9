/*
 * PM table model for EC1 that supplies the per-layer factories: an EC1 line layer, a SONET
 * high-order path layer, and no low-order layer.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerEc1Line;
import sellatix.cms.ui.pm.PmLayerSonetHoPath;

public class Ec1PmTableModel extends PmTableModel {

	public Ec1PmTableModel(TdmLineModel[] models, NodeModelDelegate nmd) {
		super(models, nmd);
	}

	protected PmLayer createPmLayerSonetLine(TdmLineModel sonetLineModel) {
		// Each layer receives this model and the base model's numRegisters.
		return new PmLayerEc1Line(this, sonetLineModel, numRegisters);
	}

	protected PmLayer createPmLayerTdmHo(TdmHoModel tdmHoModel) {
		return new PmLayerSonetHoPath(this, tdmHoModel, numRegisters, true);
	}
	
	/**
	 * No LO paths on an EC1.
	 */
	protected PmLayer createPmLayerTdmLo(TdmLoModel tdmLoModel){
		return null;
	}

}
