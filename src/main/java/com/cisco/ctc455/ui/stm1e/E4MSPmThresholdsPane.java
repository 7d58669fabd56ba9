/*
 * Shows multiplex-section PM thresholds for the card's E4-mode lines by reusing the STM1E12 MS
 * pane with the E4 table model and the parent view's E4 row set. The parent constructor calls
 * initializeThresholdLines, which reaches getThresholdLineModels here, before getDataModel, so the
 * E4 rows exist when the table model is built.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;

public class E4MSPmThresholdsPane extends STM1E12MSPmThresholdsPane {

	
    public
    // Constructor
    E4MSPmThresholdsPane(String name, TabbedView pv, TdmLineModel[] lineModels, eIntervalType intvlType, boolean nearEnd) {
        super(name, pv, lineModels, intvlType, nearEnd);
    }

	protected STM1E12MSPmThresholdsTableModel getDataModel() {
        return new E4MSPmThresholdsTableModel(getUiModel().getNodeModel(), 
        		                                 thresholdLineModels, intervalType, nearEnd);
	}
    
    /**
     * Ignores the lineModels argument; the rows always come from the parent view's E4-mode models,
     * which it must be an STM1ECardTabbedView to supply.
     */
    protected TdmLineModel[] getThresholdLineModels(TdmLineModel[] lineModels) {
    	return ((STM1ECardTabbedView) getParentView()).getE4ModeModels();
    }    

    /**
     * Unlike the parent, any change to an observed line rebuilds the whole row set, so there is no
     * single-row path and no cap on the line index.
     */
    protected void refreshLine(Observable ob) {    	
    	int lineNo = Arrays.asList(lineModels).indexOf(ob);
        if (lineNo != -1) {                    	
            if (db.on())
            	db.println("Refreshing Line " + lineNo);
            initializeThresholdLines();
            
            // Rows are re-fetched before setModel so the table shows the current E4 set.
            dataModel.setModel(thresholdLineModels); 
        } else {
        	if (db.on())
        	 db.println("In E4MSPmThresholdsPane changeMessage cannot find Model "
                        + ob);    		
        }
    }
       
    
 /**
 * @return  Returns the helpID.
 */
public CSHelpID getHelpID() {
	return CSHelpConst.E4MSPmThresholdsPane;
}
    
     private static final SDebug db  = new SDebug("E4MSPmThresholdsPane");
}
