/*
 * Maintenance pane that only hosts a sub-tab view placed on the left. The three-argument
 * constructor adds an Optical Chn tab for the given channel models, plus an OBFL tab when the
 * module supports it. The two-argument one adds only the OBFL tab, so it can end up with no tabs.
 * Its own refresh and page hooks do nothing.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.ObflPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class MuxDmuxMaintenancePane extends AbstractPane implements ITabName {

  public MuxDmuxMaintenancePane(String name, TabbedView pv, InterfaceModel[] models) {
    super(name, pv);
    // create SubTabbedView object and add tabs
    subTabs = new SubTabbedView(getUiModel(), pv);
    subTabs.addTab(
        "Optical Chn",
        getOchTab((AbstractOpticsLineModel[]) models));
    if (((OpticsModuleModel) this.getUiModel()).isOFBLSupported()) {
      subTabs.addTab("OBFL", getOBFLTab((OpticsModuleModel) this.getUiModel()));
    }
    subTabs.setTabPlacement(SwingConstants.LEFT);

    // set up layout
    setLayout(new GridLayout(1, 1));
    add(subTabs);
  }

  public MuxDmuxMaintenancePane(String name, TabbedView pv) {
    super(name, pv);
    // create SubTabbedView object and add tabs
    subTabs = new SubTabbedView(getUiModel(), pv);
    if (((OpticsModuleModel) this.getUiModel()).isOFBLSupported()) {
      subTabs.addTab("OBFL", getOBFLTab((OpticsModuleModel) this.getUiModel()));
    }
    subTabs.setTabPlacement(SwingConstants.LEFT);

    // set up layout
    setLayout(new GridLayout(1, 1));
    add(subTabs);
  }

  protected Pane getOBFLTab(OpticsModuleModel oModuleModel) {
    return new ObflPane("OBFL", this.getParentView(), oModuleModel);
  }

  protected Pane getOchTab(AbstractOpticsLineModel clientModels[]) {
    return new MuxDmuxOchMaintenancePane("Optical Chn", getParentView(), clientModels);
  }

  public boolean hasSubTabs() {
    return true;
  }

  public void refresh() {}

  public void enteringPage() throws Exception {}

  public void leavingPage() throws Exception {}
}
