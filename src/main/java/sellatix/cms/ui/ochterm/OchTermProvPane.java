package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

/**
 * Provisioning pane for the OCH card, with Parameters and Thresholds sub-tabs over every optics
 * interface of the module.
 */
public class OchTermProvPane extends NodeProvPane {
    
    public OchTermProvPane(TabbedView parentView) {
        super("OchTermProvPane", parentView);

        subTabs = new SubTabbedView(getUiModel(), parentView);

        // The cast requires the UI model of this pane to be an OpticsModuleModel.
        OpticsModuleModel model = (OpticsModuleModel) getUiModel();   
        AbstractOpticsLineModel opticsModels[] = model.getAllOpticsInterfaces();

        subTabs.addTab("Parameters", new OchParametersProvPane("Parameters",getParentView(), opticsModels));
        
        /* this is only as a place holder, it is a reduced 
         * Thresholds table for the OCH card 
         * 
         * But all the other tables and information is displayed in the 
         * parameter table.
         */
        
        subTabs.addTab("OCH Thresholds", new OchOpticalThresholdPane("Optics Thresholds",getParentView(),opticsModels));
        
        add(subTabs);
    }

    @Override
    public boolean hasSubTabs() {
        return true;
    }
}
