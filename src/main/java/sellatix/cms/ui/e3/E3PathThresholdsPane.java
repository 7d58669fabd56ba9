/*
 * Thresholds pane for E3 path PM that plugs E3PathPmThresholdsTableModel into the generic
 * PmThresholdsPane and supplies its own context-help ID.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

class E3PathThresholdsPane extends PmThresholdsPane
{
    public E3PathThresholdsPane(String title, TabbedView parentView, 
        Ds123LineModel [] lm, eThresholdType thrType)
    {
        super(title, parentView, lm, thrType, true);
        
    }
    
    
    /**
     * Builds a fresh table model from the pane's current line models and threshold type on each
     * call.
     */
    protected PmThresholdsTableModel getDataModel()
    {
        return new E3PathPmThresholdsTableModel(lineModels, thresholdType);
    }
    
    
    public CSHelpID getHelpID()
    {
        return CSHelpConst.E3PathThresholdsPane;
    }

}
