package sellatix.cms.ui.ds3;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;

/**
 * Data model of a DS3 line performance tab
 */
public class Ds3PmTableModel extends PmTableModel {

    public Ds3PmTableModel(InterfaceModel[] lineModels,
      NodeModelDelegate nodeModel) {
	super(lineModels, nodeModel);
    }
    
    /**
     * Returns whether DS3 has far-end, falling back to the default
     * when the node does not tell
     */
    public boolean hasFarEnd() {
	Boolean has = pci.ds3HasFarEnd();
	if (has == null) return super.hasFarEnd();
	return has.booleanValue();
    }
} //class Ds3PmTableModel
