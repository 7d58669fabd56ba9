/*
 * Builds a module's pane of sub tabs placed on the left. An "Optical Line" tab is always added.
 * Unless the equipment type is 249 or 286, a second tab is added: "Optical Chn" for types 134, 135
 * and 136, and "Optical Band" for any other type. Tab content comes from the getOpt...PMTab
 * factories, each of which creates a new "Optics PM" pane bound to the parent view. The three
 * inner panes each wrap one such factory result in their own sub tab view and are returned by the
 * getPm...Tabs methods.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;
import javax.swing.SwingConstants;

public class OadmPerfPane extends AbstractPane implements ITabName {

  /**
   * The equipment type of this model decides which second tab the constructor adds.
   */
  ModuleModel eqpmtModel = null;
  private OpticsModuleModel model;
  private OpticsAmplifiedLineModel[] ampLineModels;
  private OpticsChannelModel[] chModels;
  private OpticsMultiplexSectionModel[] omsModels;
  private OpticsLineModel[] otsModels;

  public OadmPerfPane(String s, TabbedView tabbedview,  ModuleModel eqpmtModel) {
    super(s, tabbedview);
    this.eqpmtModel = eqpmtModel;
    // The pane's UI model must be an OpticsModuleModel, or this cast throws and the pane is not
    // built.
    model = (OpticsModuleModel) getUiModel();
    ampLineModels = model.getOpticsAmplifiedLineModels();
    chModels = model.getOpticsChannelModels();
    omsModels = model.getOpticsOMSModels();
    otsModels = model.getOpticsLineModels();
    NodeModelDelegate nodeModel = (NodeModelDelegate) model.getNodeModel();

    subTabs = new SubTabbedView(eqpmtModel, tabbedview);
    subTabs.addTab("Optical Line", getOptOtsPMTab(otsModels));
    // Types 249 and 286 get only the line tab.
    if (249 != eqpmtModel.getEqType() && 286 != eqpmtModel.getEqType()) {

      if (134==eqpmtModel.getEqType()||135==eqpmtModel.getEqType()||136==eqpmtModel.getEqType()){
        subTabs.addTab("Optical Chn", getOptOchPMTab(chModels));
      }
      else{
        subTabs.addTab("Optical Band", getOptOmsPMTab(omsModels));
      }
    }

    //place the tabs of the sub tabbed view on the left
    subTabs.setTabPlacement(SwingConstants.LEFT);

    // A single-cell GridLayout makes the sub tab view fill the whole pane.
    setLayout(new GridLayout(1,1));
    add(subTabs);
  }

  /**
   * Wraps one "Optics PM" tab in its own sub tab view. The qualified call reaches the enclosing
   * pane's factory rather than anything this inner pane inherits.
   */
  private  class OadmOtsPmPane  extends AbstractPane {

    public OadmOtsPmPane(TabbedView tabs, OpticsLineModel[] model) {
      super("OadmOTSPmPane", tabs);
      subTabs = new  SubTabbedView(getUiModel(), tabs);
      subTabs.addTab("Optics PM", OadmPerfPane.this.getOptOtsPMTab(model));
      setLayout(new GridLayout(1, 1));
      add(subTabs);
    }

    public boolean hasSubTabs() {
      return true;
    }

    /**
     * These inner panes hold no state of their own, so refresh and the page-entry and page-exit
     * hooks do nothing.
     */
    public void refresh() {
    }

    public void enteringPage() throws Exception {
    }

    public void leavingPage() throws Exception {
    }
  }


  private  class OadmOchPmPane  extends AbstractPane {

    public OadmOchPmPane(TabbedView tabs, OpticsChannelModel[] model) {
      super("OadmOCHPmPane", tabs);
      subTabs = new  SubTabbedView(getUiModel(), tabs);
      subTabs.addTab("Optics PM", OadmPerfPane.this.getOptOchPMTab(model));
      setLayout(new GridLayout(1, 1));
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

  private  class OadmOmsPmPane  extends AbstractPane {

    public OadmOmsPmPane(TabbedView tabs, OpticsMultiplexSectionModel[] model) {
      super("OadmOMSPmPane", tabs);
      subTabs = new  SubTabbedView(getUiModel(), tabs);
      subTabs.addTab("Optics PM", OadmPerfPane.this.getOptOmsPMTab(model));
      setLayout(new GridLayout(1, 1));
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
   * Each call creates a new wrapper pane around the line models given.
   */
  protected Pane getPmOtsTabs(TabbedView tabbedview, OpticsLineModel[] otsModel) {

    return new OadmOtsPmPane(tabbedview, otsModel);

  }


  protected Pane getPmOchTabs(TabbedView tabbedview,OpticsChannelModel[] chModel) {

    return new OadmOchPmPane(tabbedview, chModel);

  }

  protected Pane getPmOmsTabs(TabbedView tabbedview,OpticsMultiplexSectionModel[] omsModel) {

    return new OadmOmsPmPane(tabbedview, omsModel);

  }

/*subpanes versions */
   protected Pane getOptOtsPMTab(OpticsLineModel[] model) {

    // Each call returns a new pane tied to this pane's parent view.
    return new OadmOTSPmPane("Optics PM", getParentView());
  }

  protected Pane getOptOchPMTab(OpticsChannelModel[] model) {

    return new OadmOCHPmPane("Optics PM", getParentView());

  }

  protected Pane getOptOmsPMTab(OpticsMultiplexSectionModel[] model) {

    return new OadmOMSPmPane("Optics PM", getParentView());

  }


  /**
   * Reports that this pane holds sub tabs; refresh and the page hooks below do nothing.
   */
  public boolean hasSubTabs() {
    return true;
  }

  public void refresh() {
  }

  public void enteringPage() throws Exception {
  }

  public void leavingPage() throws Exception {
  }

 private final static SDebug db = new SDebug("OadmPerfPane");
}
