/*
 * Table model for DS3 CP-bit thresholds, built on the shared PM thresholds model with 13 passed as
 * a fixed constructor argument. Row values are read from each line model on demand and cached per
 * row. Default values are looked up by the module's and the port's equipment types.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;

/**
 * Data model for DS3 CP-bit thresholds tab
 */

public class Ds3CPBitThresholdsTableModel extends Ds123PmThresholdsTableModel {

    public Ds3CPBitThresholdsTableModel(INodeModel nodeModel,
				       Ds123LineModel model[],
				       eThresholdType type,
				       boolean nearEnd) {
	super(nodeModel, model, 13,
	      type, nearEnd);
    }

    /**
     * Gets the threshold value from the Default Provisioning Database
     */
    public Object getThresholdNeDefault(NeDefaultsModel nedef, int i)
      throws Exception {
	return nedef.getDefPmCPBitThr(
	   model[i].getModuleModel().getEqTypeEnum(),
	   ((EntityModel)model[i].getPortModel()).getEqTypeEnum(),
	   nearEnd, 
	   thresholdType);
    }
    
    protected void refreshPmThresholds(int row)
        throws NoSuchInterface, WrongInterfaceType {
	// Fetches only when the row's cache is empty, so a row that is already loaded or edited is not
	// overwritten by a refresh.
	if (thresholdsVal[row] == null) 
	    thresholdsVal[row]  = 
	      model[row].getPmCPBitThresholds(nearEnd, thresholdType);
    }

}
