/*
 * Builds a module's maintenance page as left-placed sub-tabs: an OCHNC parameters tab always, a
 * Wavelength Power tab when the module supports channel power, and an OBFL tab when the module
 * reports OBFL support. Apply and reset are forwarded to the parameters pane kept in tabPane.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.CommonHelper;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.ObflPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ampli.WlPowerPane;

import javax.swing.JTabbedPane;

public class WxcMaintenancePane extends NodeProvPane
{
    // the parameters subPane
    private WxcMaintenanceTabPane tabPane;

    public WxcMaintenancePane(String pageName, TabbedView parent, ModuleModel model)
    {
        super(pageName, parent);
        // The model must be an OpticsModuleModel; a model of another type fails here with
        // ClassCastException.
        OpticsLineModel[] olgLines = ((OpticsModuleModel) model).getOpticsLineModels() ;
        subTabs = new SubTabbedView(model, parent);
        subTabs.addTab ("OCHNC", getwxcMaintTabs (olgLines));
        //WavePower
        if (CommonHelper.isChannelPowerSupported ((OpticsModuleModel)getUiModel()))
        {
            AbstractOpticsLineModel[] olgLine = ((OpticsModuleModel)getUiModel()).getLinesSupportingChanelPower();
            subTabs.addTab("Wavelength Power", getWlPowerTab(olgLine));
        }
        //OBFL
        if (((OpticsModuleModel)model).isOFBLSupported())
            subTabs.addTab("OBFL", getOBFLTab ((OpticsModuleModel)model));      
          
        subTabs.setTabPlacement(JTabbedPane.LEFT);
        add (subTabs);
    }
    
    protected Pane getOBFLTab(OpticsModuleModel module)
    {
        return new ObflPane ("OBFL", getParentView(),module);
    }
    
    protected Pane getWlPowerTab(AbstractOpticsLineModel[] olgLine)
    {
        return new WlPowerPane ("Wavelength Power",getParentView(),olgLine);
    }    
    
    private Pane getwxcMaintTabs (OpticsLineModel[] olgLine )
    {
        // The pane is kept in tabPane, which customBehaviour and applyChangesToModel use. The
        // constructor always builds this tab, so the field is set once construction finishes.
        return (tabPane = new WxcMaintenanceTabPane("Parameters", getParentView(), this, olgLine));
    }
    
    public CSHelpID getHelpID() {
        return CSHelpConst.WxcOCHParametersMaintPane;
    }
    
    protected AbstractLeavePageException createLeavePageException(String msg) {
        return null;
    }
    
    public void leavingPage() throws Exception
    {
        
    }
    
    public void enteringPage() throws Exception
    {
       
    }
    
    /**
     * This clears the dirty flag first, then discards pending edits by resetting the parameters
     * pane's model.
     */
    public void customBehaviour() {
        enableApply(false);
        tabPane.resetModel();
    }
    
    public void applyChangesToModel() throws Exception {
        tabPane.updateModel();
    }
    
    /**
     * Apply enablement is stored as the pane's dirty flag, so enabling apply marks the page as
     * changed.
     */
    public void enableApply(boolean enableApply) {
        setDirty(enableApply);
    }
    
}
