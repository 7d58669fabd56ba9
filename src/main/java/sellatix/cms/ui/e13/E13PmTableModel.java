/*
 * Table model that picks the higher-order path PM layer by transmission standard: a TdmHo whose
 * node reports a SONET protocol gets the SONET layer, and any other gets the SDH one, both built
 * with the inherited numRegisters.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerSdhHoPathNoPjc;
import sellatix.cms.ui.pm.PmLayerSonetHoPathNoPjc;

public class E13PmTableModel extends PmTableModel {
	public E13PmTableModel( InterfaceModel[] models, 
								NodeModelDelegate nodeModel ) {
		super( models, nodeModel );
	}

    protected PmLayer createPmLayerTdmHo( TdmHoModel tdmHo ) {
    	if( tdmHo.getNodeModel().getTdmProtocolTypeObj().isSonet() ) {
    		return new PmLayerSonetHoPathNoPjc( this, tdmHo, 
    										numRegisters, true );
    	}
    	
    	return new PmLayerSdhHoPathNoPjc( this, tdmHo, numRegisters, true );
    }
}
