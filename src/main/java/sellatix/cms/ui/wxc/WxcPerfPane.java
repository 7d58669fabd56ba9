package sellatix.cms.ui.wxc;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
This class implements the PM tab which allows to display the performance
monitoring values.
The PM tab is a SubTabbedPane with sub tabs.
*/

public class WxcPerfPane extends AbstractPane implements ITabName{

		ModuleModel eqpmtModel = null;
        private OpticsModuleModel model;
        
        private OpticsLineModel[] otsModels;
        private OpticsLineModel[] comTxLineModels;
        
        /**
         * Creates a new instance of the PerfPane
         * @param tabTitle The title of this tab
         * @param view The tabbed view containing this pane
         * @param eqpmtModel The ModuleModel
         */
        public WxcPerfPane(String tabTitle, TabbedView view, ModuleModel eqpmtModel) {
                super(tabTitle, view);
                this.eqpmtModel = eqpmtModel;
                model = (OpticsModuleModel) getUiModel();
                // The COM TX line models become the lower interfaces from which the OCH PM tab
                // derives its OCH rows.
                comTxLineModels = model.getComTxLineModels();
                // otsModels is passed on, but getOptOtsPMTab does not use it.
                otsModels = model.getOpticsLineModels();



                // The sub-tab view is built on the module passed in, not on getUiModel().
                subTabs = new SubTabbedView(eqpmtModel, view);
				
				// put on the PM pane
				subTabs.addTab("OCH", getOptOchPMTab(comTxLineModels));
				subTabs.addTab("Optical Line", getOptOtsPMTab(otsModels));
	
                // Sub-tabs are placed on the left side, with the panes filling a single-cell grid.
                subTabs.setTabPlacement(JTabbedPane.LEFT);
                setLayout(new GridLayout(1,1));
                add(subTabs);
        } 


	/**
	 * Gets the optics on the OTS pane
     *
	 * @return Pane
	 */
	protected Pane getOptOtsPMTab(OpticsLineModel[] otsModels) {
				
		return new WxcOTSPmPane("Optics PM", getParentView());
		
	}


	protected Pane getOptOchPMTab(OpticsLineModel[] comTxLineModels) {

		// Both sub-tabs are titled "Optics PM"; they are told apart only by their tab labels "OCH"
		// and "Optical Line".
		return new WxcOchPmPane("Optics PM", getParentView(), comTxLineModels);
	}


    /**
     * Indicates if the component has subtabs
     * @return <code>true</code> since this pane has subtabs
     */
    public boolean hasSubTabs() {
        return true;
    }    

    /**
     * No operation.
     */
	public void refresh() {
		
	}

    public void enteringPage() throws Exception { }
    
    public void leavingPage() throws Exception { }

	
}
