/*
 * Presents path-level PM thresholds for E4 by reusing the STM1E12 path pane with the E4 path table
 * model. The rows are the higher-layer models found above the given interfaces for a slot, which
 * getSts collects and converts to a typed array.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.Collection;

public class E4PathPmThresholdsPane extends STM1E12PathPmThresholdsPane {

               
    public
    // Constructor
    E4PathPmThresholdsPane(String name, TabbedView pv, InterfaceModel[] lineModels,
                                   eIntervalType intvlType, boolean nearEnd, int tabType) {
        super(name, pv, lineModels, intvlType, nearEnd, tabType);
    }

    /**
     * The table model is built over the inherited stsModels rather than the line models.
     */
    protected STM1E12PathPmThresholdsTableModel getDataModel() {
        return new  E4PathPmThresholdsTableModel(getUiModel().getNodeModel(),
                                        stsModels, intervalType, nearEnd);
    }

    /**
     * Gathers the higher-layer models of the given interfaces in the slot through InterfaceModel.
     */
    protected TdmHoModel[] getSts(InterfaceModel[] lineModels, int slotId) {
        Collection c = InterfaceModel.getHigherLayerModels(lineModels, slotId, getUiModel());

        // A null collection gives a null result; an empty one falls through and gives a
        // zero-length array.
        if (c ==  null) {
            if (db.on())
                db.println("Error in getting STS lines");
            return null;
        }

        if (db.on())
            db.println("Returning STSs " + c.size());

        // Every element must be a TdmHoModel, or toArray throws ArrayStoreException.
        return (TdmHoModel[]) c.toArray(new TdmHoModel[0]);
    }
    
    
 /**
 * @return  Returns the helpID.
 */
public CSHelpID getHelpID() {
	return CSHelpConst.E4PathPmThresholdsPane;
}
    
    private final static SDebug db  = new SDebug("E4PathPmThresholdsPane");


}
