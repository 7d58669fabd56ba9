package sellatix.cms.ui.e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13SdhPmThresholdsPane;

/**
 * The SDH thresholds tab for E1 lines.
 */
public class E1SdhPmThresholdsPane extends E13SdhPmThresholdsPane
{
    /**
     * Level values returned through getStsLevel and getVtLevel to the shared E13 threshold pane.
     */
    public static int STS_LEVEL = 2;
    public static int VT_LEVEL = 1;

    /**
     * Constructor
     *
     * @param string
     * @param tabbedView
     * @param lineModels
     */
    public E1SdhPmThresholdsPane(String string, TabbedView tabbedView, Ds123LineModel[] lineModels) {
        super(string, tabbedView, lineModels);
    }

    protected int getStsLevel() {
        return STS_LEVEL;
    }
    protected int getVtLevel() {
        return VT_LEVEL;
    }

    protected SdhThresholdButtonPanel getButtonPanel() {
        // Also stored in the inherited buttonPanel field so the parent pane can reach it.
        buttonPanel = new E1SdhThresholdButtonPanel();
        return buttonPanel;
    }
    /**
     * isHdE1
     * Whether the card's equipment type is one of the E1 types for which STS thresholds are enabled.
     * @return boolean
     */
    private boolean isHdE1() {
        int eqType = ((ModuleModel)getUiModel()).getEqType();
        if ( eqType == 108  || eqType == 109 ||
              eqType == 234 )
         return true;
       else return false;
    }


    protected class E1SdhThresholdButtonPanel
                                      extends SdhThresholdButtonPanel
    {
        /**
        * Constructor
        */
        public E1SdhThresholdButtonPanel() {
            super();
            // Runs inside the parent constructor call chain, so getUiModel must already be usable
            // when the panel is built.
            if (isHdE1())
                buttonSts.setEnabled(true);
            else      
                buttonSts.setEnabled(false);
        }
    }
}
