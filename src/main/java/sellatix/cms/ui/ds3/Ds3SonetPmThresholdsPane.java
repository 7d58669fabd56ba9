/*
 * SONET path thresholds pane for DS3 that reports STS level 1 and VT level -1 and hides VT rows.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123SonetPmThresholdsPane;

public class Ds3SonetPmThresholdsPane extends Ds123SonetPmThresholdsPane { 

    /**
     * Public, static and not final, so an assignment anywhere changes what getStsLevel and
     * getVtLevel return for every instance.
     */
    public static int STS_LEVEL = 1; 
    public static int VT_LEVEL = -1; 

    public Ds3SonetPmThresholdsPane(String tabName, TabbedView tabPane,
            InterfaceModel iModel[]) {
	super(tabName, tabPane, iModel);
    }

    protected int getStsLevel() { return STS_LEVEL; }
    protected int getVtLevel() { return VT_LEVEL; }

    protected boolean showVts() { return false; }
}
