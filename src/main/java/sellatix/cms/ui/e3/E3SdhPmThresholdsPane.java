/*
 * E3 variant of the E13 SDH thresholds pane. It fixes the STS and VT levels it reports, turns on
 * both the VT and far-end tabs, and starts with the VT button selected and the STS button enabled.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13SdhPmThresholdsPane;

public class E3SdhPmThresholdsPane extends E13SdhPmThresholdsPane
{
    
    /**
     * Returned by getStsLevel and getVtLevel; because these are public and not final, a change
     * anywhere alters every instance.
     */
    public static int STS_LEVEL = 2;
    public static int VT_LEVEL = 1;
    
    public E3SdhPmThresholdsPane(String title, TabbedView parentView, 
                                        InterfaceModel [] lineModels)
    {
        super (title, parentView, lineModels);
        // Runs after super, so buttonPanel already exists and this initial state is applied on top
        // of what the base constructor built.
        buttonPanel.buttonVt.setSelected(true);
        buttonPanel.buttonSts.setEnabled(true);
                                            
    }
    
    protected int getStsLevel()
    {
        return E3SdhPmThresholdsPane.STS_LEVEL;
    }
    
    protected int getVtLevel()
    {
        return E3SdhPmThresholdsPane.VT_LEVEL;
    }
   
    
    // do we show VT tabs?
    protected boolean showVts()
    {
        return true;
    } 
    
    // do we show the far end tabs ?
    protected boolean showFarEnd()
    {
        return true;
    }
    
    public CSHelpID getHelpID()
    {
        return CSHelpConst.E3SdhPmThresholdsPane;
    }
     
}
