/*
 * Builds the card view of a module as eight top-level tabs, running from alarms through
 * performance. The constructor caches the module model and its node delegate, then adds the tabs
 * in a fixed order. The provisioning, maintenance and performance panes are built from the cached
 * module. The inventory tab wraps a single left-aligned Info sub-tab around WxcInventoryPane.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

public class WxcCardTabbedView extends sellatix.cms.ui.CardTabbedView implements
                                                                   ITabName
{
    /**
     * This is set in init from the UI model and is null until then, so the tab getters that read
     * it must run after init.
     */
    ModuleModel module = null;
    NodeModelDelegate node = null;
    
    public WxcCardTabbedView(ModuleModel uiModel, IEventPanelController eventPanelV, IUiToolkit uiFactory)
    {
        super(uiModel, eventPanelV, uiFactory);
        // init casts the UI model to ModuleModel, so a model of another type makes construction
        // fail with ClassCastException.
        init();
    }
    
    /**
     * Tabs appear to the user in the order they are added here.
     */
    public void showTabs()
    {
        //Alarms
        addTab("Alarms", getAlarmTab());

        // Condition tab
        addTab("Conditions",  getConditionsTab());

        // History tab
        addTab("History", getEventTab());
        
        //Circuits
        addTab("Circuits", getCircuitTab());

        //Provisioning
        addTab("Provisioning", getProvTab());

        //Maintenance
        addTab("Maintenance", getMaintenanceTab());
        
        //Inventory
        addTab("Inventory", getInventoryTab());
        
        //Performance
        addTab("Performance", getPerformanceTab());
    }    
    
    private void init()
    {
        module = (ModuleModel) getUiModel();                
        node = ((ModuleModel)getUiModel()).getNodeModelDelegate();
        // showTabs runs last because the provisioning, maintenance and performance getters read
        // the module field set just above.
        showTabs();
    }
            
    public void initialize()
    {
        super.initialize();
    }
    
    public sellatix.cms.ui.Pane getMaintenanceTab ()
    {
        sellatix.cms.ui.Pane maintPane = null;
        
        maintPane = new WxcMaintenancePane("Maintenance",this, module);
        
        return maintPane;
    }
    
    public sellatix.cms.ui.Pane getPerformanceTab ()
    {
        sellatix.cms.ui.Pane infoPane=null;
        
        infoPane = new WxcPerfPane("Performance", this,module);
        
        return infoPane;
    }
    
    public sellatix.cms.ui.Pane getProvTab ()
    {
        sellatix.cms.ui.Pane provPane = null;
        
        provPane = new WxcProvPane("Provisioning",this, module);
        
        return provPane;
    }

    public sellatix.cms.ui.Pane getInventoryTab ()
    {
        sellatix.cms.ui.Pane invPane = null;
        
        //the following pane adds a tab inside the Inventory tab.
        invPane = new WxcInfoPane ("Inventory",this);
        
        return invPane;
    }   
    
    
    /**
     * This holds the Inventory tab: a sub-tab view with one Info tab, laid out in a 1x1 grid so
     * the sub-tabs fill the whole pane. Its page lifecycle methods do nothing.
     */
    private class WxcInfoPane extends sellatix.cms.ui.AbstractPane implements ITabName
    {
        public WxcInfoPane (String name, TabbedView parentView)
        {
            super(name, parentView);
            // The sub-tab view gets no model, only the parent view; the Info pane takes its own
            // data from the parent view.
            subTabs = new SubTabbedView(null, parentView);
            subTabs.addTab("Info",getWxcInfoTab());
            //inner tab should be aligned left
            subTabs.setTabPlacement(JTabbedPane.LEFT);
            setLayout(new GridLayout(1,1));
            add(subTabs);
        }

        protected sellatix.cms.ui.Pane getWxcInfoTab()
        {            
            return new WxcInventoryPane("Info",getParentView());
        }
        
        public void leavingPage() throws Exception {
        }
        
        public void enteringPage() throws Exception {
        }
        
        public void refresh() throws Exception {}
    }
    
    private static final SDebug db = new SDebug("WxcCardTabbedView");
}
