/*
 * Builds an amplifier module's inventory tab. The constructor takes the module model from the UI
 * model, loads its amplified-line, channel and line models, and puts a sub-tab view with a single
 * "Info" tab into a one-cell grid. Inner panes and protected factory methods wrap info or mode
 * content in their own sub-tab views. The refresh and page entry and exit hooks do nothing.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;

public class AmpliInventoryPane extends AbstractPane implements ITabName
{
    /**
     * Passed to the SubTabbedView as its model.
     */
    ModuleModel eqpmtModel = null;
    private OpticsModuleModel model;
    private OpticsAmplifiedLineModel[] ampLineModels;
    private OpticsChannelModel[] chModels;
    private OpticsLineModel[] otsModels;
  
  public AmpliInventoryPane(String name, TabbedView v, ModuleModel eqpmtModel)
  {
    super(name,v);
    
    this.eqpmtModel = eqpmtModel;
    // The UI model must be an OpticsModuleModel, or this cast throws ClassCastException.
    model = (OpticsModuleModel)getUiModel();
    ampLineModels = model.getOpticsAmplifiedLineModels();
    chModels = model.getOpticsChannelModels();
    otsModels = model.getOpticsLineModels();

    NodeModelDelegate nodeModel = (NodeModelDelegate)model.getNodeModel();

	subTabs = new SubTabbedView(eqpmtModel,v); 
	subTabs.addTab("Info", getAmpliInfoTab());

    subTabs.setTabPlacement(2); 
     
    setLayout(new java.awt.GridLayout(1,1));
    add(subTabs);
    }

    /**
     * Wraps the outer getAmpliInfoTab result in its own one-tab sub-view.
     */
    private class AmpliInfoPane extends AbstractPane {
        public AmpliInfoPane(TabbedView v, OpticsLineModel[] lines) {
            super("AmpliInfoPane", v);
            subTabs = new SubTabbedView(getUiModel(),v);
            subTabs.addTab("Info", getAmpliInfoTab());
            setLayout(new java.awt.GridLayout(1,1));
            add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }

        public void refresh() {
        }

        public void enteringPage() throws Exception {
        }

        public void leavingPage() throws Exception {
        }
    }

    /**
     * Its single "Mode" tab comes from getAmpliModeTab, a protected method that subclasses can
     * override; here it returns null.
     */
    private class AmpliModePane extends AbstractPane {
        public AmpliModePane(TabbedView v, OpticsChannelModel[] chModels) {
            super("AmpliModePane", v);
            subTabs = new SubTabbedView(getUiModel(),v);
            subTabs.addTab("Mode", getAmpliModeTab(chModels));
            setLayout(new java.awt.GridLayout(1,1));
            add(subTabs);
        }

        public boolean hasSubTabs() {
            return true;
        }

        public void refresh() {
        }

        public void enteringPage() throws Exception {
        }

        public void leavingPage() throws Exception {
        }
    }

    /**
     * Factory methods that wrap info and mode content in the inner panes above.
     */
    protected Pane getInfoTabs(TabbedView v, OpticsLineModel[] lines) {
        return new AmpliInfoPane(v, lines);
    }
    protected Pane getModeTabs(TabbedView v, OpticsChannelModel[] chModels) {
        return new AmpliModePane(v, chModels);
    }
    protected Pane getAmpliInfoTab(){
    	return new AmplifierInfoPane("Info",getParentView());
    }

    protected Pane getAmpliModeTab(OpticsChannelModel[] chModels){
    	return null;
    }

    public boolean hasSubTabs()
    {
      return true;
    }

    public void refresh() 
    {
    }
    
    public void enteringPage() throws Exception 
    {
    }
    
    public void leavingPage() throws Exception 
    {
    }

    private static final SDebug db = new SDebug("AmpliInventoryPane");
}
