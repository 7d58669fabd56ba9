/*
 * Builds a provisioning pane whose only content is a sub-tabbed view with two tabs, Parameters and
 * OCH Thresholds, each a pane created over the same array of the module's optics interfaces.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

public class WxcOchTermProvPane extends NodeProvPane {
    
    /**
      * Creates a new instance of WxcOchTermProvPane
      * @param view The container of this Pane.
      */
    public WxcOchTermProvPane(TabbedView view) {
        super("WxcOchTermProvPane", view);
        subTabs = new SubTabbedView(getUiModel(), view);
        // The UI model must be an OpticsModuleModel or this cast throws; the array is fetched once
        // and shared by both sub-panes.
        AbstractOpticsLineModel[] lowerInterfaces = ((OpticsModuleModel) getUiModel()).getAllOpticsInterfaces();
        subTabs.addTab(
                "Parameters",
                new WxcOchParametersProvPane("Parameters",
                                             getParentView(),
                                             lowerInterfaces));
        subTabs.addTab(
                "OCH Thresholds",
                new WxcOchOpticalThresholdPane("Optics Thresholds",
                                                      getParentView(),
                                                      lowerInterfaces));
        add(subTabs);  
    }    
    
  

	/**
	 * @return boolean
	 */
	public boolean hasSubTabs() {
		return true;
	}
}
