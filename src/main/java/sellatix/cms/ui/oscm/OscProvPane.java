/*
 * Builds the OSC module's provisioning view as a set of tabs placed on the left: an OC3 or STM-1
 * line pane, an optical line pane, and alarm profiles. pci.is455() picks the SDH labels (STM-1,
 * SDH Thresholds) over the SONET ones (OC3, SONET Thresholds). The inner panes each build their
 * own sub-tab view but call the outer pane's factory methods through OscProvPane.this. Those
 * methods pass the TDM line models to the OC3 thresholds and the optics line models to the optical
 * line tabs.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import javax.swing.SwingConstants;

public class OscProvPane extends NodeProvPane implements ITabName
{
  private TdmLineModel[] lineModels = null;
  /**
   * Field initializers run after the super constructor, so getUiModel() is read once the base pane
   * is built; the cast needs an OpticsModuleModel.
   */
  private OpticsModuleModel model = (OpticsModuleModel)getUiModel();

  private OpticsLineModel[] otsModels;

  private static final SDebug db = new SDebug("OscProvPane");

  OscProvPane(String tabName, TabbedView tabs)
  {
    super(tabName, tabs); 

    lineModels=((OpticsModuleModel)getUiModel()).getTdmLineModels();
    otsModels=model.getOpticsLineModels();
    // subTabs must exist before any tab is added, and the OC3 thresholds tab built inside
    // getOc3ProvTabs wraps this same outer view.
    subTabs = new SubTabbedView(getUiModel(), tabs);

  if (pci.is455()) {
    subTabs.addTab("STM-1 Line", getOc3ProvTabs(subTabs));
  } else {
    subTabs.addTab("OC3 Line", getOc3ProvTabs(subTabs));
  }
    subTabs.addTab("Optical Line", getOtsTabs(otsModels, subTabs));
    subTabs.addTab("Alarm Profiles", 
               CardTabbedView.getCardProvAlarmsPane(subTabs, true));

    subTabs.setTabPlacement(SwingConstants.LEFT);

    add(subTabs);
  }


  protected Pane getThresholdsPane() {
    // Same wrapping as getOc3ThresholdsPane: OC3 thresholds for the TDM line models inside a
    // ProtCardDualPane bound to this module.
    Pane cardOutside = new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), new OscOc3ThresholdProvPane("OC3 Line Thresholds", getParentView(), lineModels));
    return cardOutside;
  }


   protected Pane getOc3ProvTabs(TabbedView tabs) 
   {  
    return new  OscmOc3ProvPane(tabs);
   }

  private class OscmOc3ProvPane extends NodeProvPane
  {
    public OscmOc3ProvPane(TabbedView tabs)
    {
      super("OscmOc3ProvPane",tabs);

      // Sets the inner pane's own inherited subTabs, which is separate from the outer pane's view.
      subTabs = new SubTabbedView(getUiModel(), tabs);

      if (pci.is455()) {
        subTabs.addTab("STM-1 Line", OscProvPane.this.getLineProvTab());
        subTabs.addTab("SDH Thresholds", OscProvPane.this.getOc3ThresholdsPane());
      } else {
        subTabs.addTab("OC3 Line", OscProvPane.this.getLineProvTab());
        subTabs.addTab("SONET Thresholds", OscProvPane.this.getOc3ThresholdsPane());
      }

      add(subTabs);
    }

    public boolean hasSubTabs() { return true; }
  }

  protected Pane getLineProvTab() 
   { return new OscmOcLineProvPane("Line", getParentView()); }

  protected Pane getOTSProvTab(AbstractOpticsLineModel[] models) 
   { return new OscOTSProvPane("Line", getParentView(), models); }

  
  protected Pane getOc3ThresholdsPane()
  {
    Pane cardOutside = new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(), new OscOc3ThresholdProvPane("OC3 Line Thresholds", getParentView(), lineModels));
    return cardOutside;
  }
  public boolean hasSubTabs() { return true; }
  
  protected Pane getOptThresholdsTab(AbstractOpticsLineModel[] models)
  { return new OscThresholdPane("Optics Thresholds", getParentView(), models); }

   
  protected Pane getOtsTabs(AbstractOpticsLineModel[] models, TabbedView tabs)
  {
      return new OSCOTSProvPane(tabs,models);
  }

  /**
   * Groups the optical line parameter tab and its optics thresholds tab, both built over the same
   * optics line models.
   */
  private class OSCOTSProvPane extends NodeProvPane
  {
    public OSCOTSProvPane(TabbedView tabs, AbstractOpticsLineModel[] models)
    {
      super("OSCOTSProvPane",tabs);

      subTabs = new SubTabbedView(getUiModel(), tabs);
      subTabs.addTab("Parameters", OscProvPane.this.getOTSProvTab(models));
      subTabs.addTab("Optics Thresholds", OscProvPane.this.getOptThresholdsTab(models));
      add(subTabs);
    }

    public boolean hasSubTabs() { return true; }
 
  }

}
