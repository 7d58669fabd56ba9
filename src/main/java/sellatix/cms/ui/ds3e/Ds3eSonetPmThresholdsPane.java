/*
 * Sets the shared SONET threshold pane to STS level 1 and VT level -1, with VTs hidden and far end
 * shown, and supplies Ds3eHoPathPmThresholdsPane for the high-order path tables.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123SonetPmThresholdsPane;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;

public class Ds3eSonetPmThresholdsPane extends Ds123SonetPmThresholdsPane{
	
	/**
	 * Public, static and not final, so a change made elsewhere alters the level every instance
	 * reports.
	 */
	public static int STS_LEVEL = 1;
	public static int VT_LEVEL = -1;
	
	public Ds3eSonetPmThresholdsPane(String name, TabbedView parent, InterfaceModel[] models) {
        super(name, parent, models);
    }//end Ds3eSonetPmThresholdsPane
	
	protected int getStsLevel() { 
		return STS_LEVEL;
	}//end getStsLevel

	protected int getVtLevel() { 
		return VT_LEVEL;
	}//end getVtLevel

	protected boolean showVts() {
		return false;
	}//end showVts

	protected boolean showFarEnd() { 
		return true;
	}//end showFarEnd
	
	protected HoPathPmThresholdsPane getHoPathPmThresholdsPane(String name, eIntervalType period, boolean nearEnd) { 
	    // The near-end flag and this pane's STS level are passed through unchanged.
	    return new Ds3eHoPathPmThresholdsPane(name, getParentView(), models, period, nearEnd, getStsLevel(), true);
	}//end getHoPathPmThresholdsPane
}//end Ds3eSonetPmThresholdsPane
