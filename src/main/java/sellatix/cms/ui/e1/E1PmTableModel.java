/*
 * Performance-monitoring table model for E1 interfaces that passes its models and node delegate to
 * the base class, and whose createPmLayerTdmHo returns null.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;

class E1PmTableModel extends PmTableModel {
	
	// No TDM HO layer for E1 ports
	protected PmLayer createPmLayerTdmHo(TdmHoModel tdmHoModel) {
		
		return null;
	}
	
  public E1PmTableModel(InterfaceModel[] m, NodeModelDelegate nmd) {
    super( m, nmd);
  }
}
