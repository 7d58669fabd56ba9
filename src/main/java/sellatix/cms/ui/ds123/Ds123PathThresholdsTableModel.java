/*
 * Specializes the inherited PM thresholds table model so that both its default and its current
 * values come from path thresholds. Defaults are looked up in the NE defaults by the equipment
 * types of a row's module and port. Current values are fetched from the row's line model, keyed by
 * the inherited near-end flag and threshold type.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

public class Ds123PathThresholdsTableModel
    extends Ds123PmThresholdsTableModel {
    public Ds123PathThresholdsTableModel(INodeModel nodeModel,
                                         Ds123LineModel[] lineModels,
                                         int numDp,
                                         eThresholdType type,
                                         boolean nearEnd) {
        super(nodeModel, lineModels, numDp, type, nearEnd);
    }

    /**
     * Row i selects model[i]; the port model is cast to EntityModel to reach its equipment type,
     * so a port model of another class throws ClassCastException.
     */
    public Object getThresholdNeDefault(NeDefaultsModel ndm,
                                        int             i) throws
        Exception {
        return ndm.getDefPmPathThr(model[i].getModuleModel().getEqTypeEnum(),
                                   ( (EntityModel) model[i].getPortModel()).
                                   getEqTypeEnum(), nearEnd, thresholdType);
    }

    protected void refreshPmThresholds(int i) throws NoSuchInterface,
        WrongInterfaceType, UnsupportedOperation {
        // The value is fetched only while the slot is null, so an entry already present is kept
        // rather than refetched.
        if (thresholdsVal[i] == null) {
            thresholdsVal[i] = model[i].getPmPathThresholds(nearEnd,
                thresholdType);
        }
    }
}
