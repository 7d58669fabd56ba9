/*
 * Builds the performance-monitoring pane for an optical module as a set of sub-tabs placed on the
 * left. It adds an "Optical Line" tab for the OTS lines, an "Opt.Ampli.Line" tab unless
 * CommonHelper reports a TDCU card, and an "OCH" tab for equipment types 294 to 296. Tabs are
 * created through overridable factory methods: AmpliPMPane for line tabs and OchPmPane for OCH.
 * The page lifecycle hooks do nothing.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.CommonHelper;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ochterm.OchPmPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;
import javax.swing.SwingConstants;

public class AmpliPerfPane extends AbstractPane implements ITabName {
    ModuleModel eqpmtModel = null;

    protected OpticsLineModel otsModels[];

    protected OpticsModuleModel model;

    private static final SDebug db = new SDebug("AmpliPerfPane");

    public AmpliPerfPane(String name, TabbedView parentTab,ModuleModel eqptModel) {
        super(name, parentTab);
       eqpmtModel = eqptModel; 
        // The UI model must be an OpticsModuleModel, and initLineModel, called next, reads it.
        model = (OpticsModuleModel)getUiModel();
        initLineModel();
        
        subTabs = new SubTabbedView(eqptModel, parentTab);


        subTabs.addTab("Optical Line", getPMTab(model.getOTSSupportingPM()));

        if(!CommonHelper.isTDCUCard(model)){
            subTabs.addTab("Opt.Ampli.Line", getPMTab(model.getAOTSSupportingPM()));
        }
        //OCH-PM
        if(model.getEqType() == 294 ||
           model.getEqType() == 295 ||
           model.getEqType() == 296
          ){
            AbstractOpticsLineModel[] lineModels = ((OpticsModuleModel)getUiModel()).getInterfaceSupportingOch();
            subTabs.addTab("OCH", getOptOchPMTab(lineModels));
        }

        subTabs.setTabPlacement(SwingConstants.LEFT) ;

    	setLayout(new GridLayout(1,1) );
    	add(subTabs);
    }
    
    protected void initLineModel(){
        // Kept in otsModels; the tabs themselves are built from their own getOTSSupportingPM call.
        otsModels = model.getOTSSupportingPM();
    }
    
    protected Pane getPMTab(AbstractOpticsLineModel[] model){
        return new AmpliPMPane("Optics PM", getParentView(), model);
    }
    
    protected Pane getOptOchPMTab(AbstractOpticsLineModel[] model){
        return new OchPmPane("Optics PM", getParentView(), model);
    }
   
    public boolean hasSubTabs() {
        return true;
    }

    public void enteringPage() throws Exception {

    }

    public void leavingPage() throws Exception {

    }
    public void refresh() {
    }
}
