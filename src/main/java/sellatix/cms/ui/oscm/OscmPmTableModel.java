/*
 * TDM PM table model that only changes how high-order path layers are made: a SONET layer when the
 * node's protocol is SONET, otherwise an SDH layer, both given the inherited numRegisters and a
 * true flag.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerSdhHoPath;
import sellatix.cms.ui.pm.PmLayerSonetHoPath;
import sellatix.cms.ui.sonet.TdmPmTableModel;

public class OscmPmTableModel extends TdmPmTableModel {

	
	public OscmPmTableModel(TdmLineModel[] lineModels, NodeModelDelegate model) {
		super(lineModels, model);
	}

	protected PmLayer createPmLayerTdmHo(TdmHoModel hoModel) {
		PmLayer pl = null;
		if(hoModel.getNodeModel().getTdmProtocolTypeObj().isSonet())
			pl = new PmLayerSonetHoPath(this, hoModel, numRegisters, true); 
		else
			pl = new PmLayerSdhHoPath(this, hoModel, numRegisters, true);
		return pl;
	}

}
