/*
 * Shows regenerator-section PM thresholds for E4-mode lines by reusing the STM1E12 RS pane with
 * the E4 RS table model and E4 rows.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class E4RSPmThresholdsPane extends STM1E12RSPmThresholdsPane {

	
    public
    // Constructor
    E4RSPmThresholdsPane(String name, TabbedView pv, TdmLineModel[] lineModels, eIntervalType intvlType, boolean nearEnd) {
        super(name, pv, lineModels, intvlType, nearEnd);
    }

	/**
	 * Builds the E4 RS table over thresholdLineModels, which the parent must have resolved before
	 * this call.
	 */
	protected STM1E12RSPmThresholdsTableModel getDataModel() {
        return new E4RSPmThresholdsTableModel(getUiModel().getNodeModel(), 
        		                                 thresholdLineModels, intervalType, nearEnd);
	}
    
	/**
	 * Ignores its argument and returns the parent view's E4-mode models; the parent view must be
	 * an STM1ECardTabbedView.
	 */
	protected TdmLineModel[] getThresholdLineModels(TdmLineModel[] lineModels) {
    	return ((STM1ECardTabbedView) getParentView()).getE4ModeModels();
    }    
    
 /**
 * @return  Returns the helpID.
 */
public CSHelpID getHelpID() {
	return CSHelpConst.E4RSPmThresholdsPane;
}
    
     private static final SDebug db  = new SDebug("E4RSPmThresholdsPane");
     
}
