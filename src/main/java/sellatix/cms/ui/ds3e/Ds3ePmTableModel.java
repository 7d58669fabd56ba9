package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds123.Ds123PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs3xm;

/**This is the code specific to Ds3e for the pm table model
 */
public class Ds3ePmTableModel extends Ds123PmTableModel{
	public Ds3ePmTableModel(InterfaceModel[] lines, NodeModelDelegate manager) {
        super(lines, manager);  // pass through
    }//end Ds3ePmTableModel
	
	/**
	 * Overrides the DS3 line layer so this card's rows come from PmLayerDs3xm, built with the
	 * inherited register count.
	 */
	protected PmLayer createPmLayerDs3Line(Ds123LineModel lineModel) {
		return new PmLayerDs3xm(this, lineModel, numRegisters);
	}//end createPmLayerDs3Line
}//end Ds3ePmTableModel
