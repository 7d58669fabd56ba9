/*
 * Builds the DWDM maintenance tab as a container of five sub-tabs placed at the top: APC, WDM span
 * check, ROADM power monitoring, mesh patch panel patchcords and all facilities. Each sub-pane is
 * created once in the constructor through a private factory method, and two of them read their
 * models from the node model cast to NodeModelDelegate. The pane does nothing itself on refresh,
 * entering or leaving the page, so all refreshing is left to the sub-tabs.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.wxc.WxcMeshppPanel;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class MaintDwdmPane extends AbstractPane
    implements ITabName
{
    public MaintDwdmPane(String tabName, TabbedView subTabs) {
        super(tabName, subTabs);

	// The sub-tab container must exist before the factory calls below, because each of them passes
	// this.subTabs to the new pane as its parent view.
	this.subTabs =  new SubTabbedView(subTabs.getUiModel(), subTabs);
	this.subTabs.setTabPlacement(SwingConstants.TOP);
	this.subTabs.add(getApcPane("APC"));
	this.subTabs.add(getSpanCheckPane("WDM Span Check"));
	this.subTabs.add(getPwrMonitoringPane("ROADM Power Monitoring"));
	this.subTabs.add(getMeshPPPane("Mesh Patch Panel Internal Patchcords"));
	this.subTabs.add(getViewAllFacilities("All Facilities"));

        setLayout(new GridLayout(1,1));
        add(this.subTabs);

     }

    public void refresh () {
      // do nothing - refresh taken care of by tabs
    }

  private Pane getViewAllFacilities(String s) {
    return new MaintViewAllFacilitiesPane(s, subTabs);
  }

  private Pane getApcPane(String name) {
    NodeModelDelegate nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
    // The values -1 and false are passed through unchanged to MaintApcPane, which defines their
    // meaning.
    return new MaintApcPane(name, subTabs, nodeModel.getDwdmApcModels(), -1, false);
  }

  private Pane getSpanCheckPane(String name) {
    return new SpanCheckPane(name, subTabs);
  }

  private Pane getPwrMonitoringPane(String name) {
    // DONTCARESIDE makes the power monitoring pane accept cards of any optical side, so it shows
    // up to two charts from whichever matching cards it finds first.
    return MaintTabPwrMonitoringPane.CreatePane(getUiModel(), name, subTabs, MaintPwrMonitoringPane.DONTCARESIDE);
  }

  private Pane getMeshPPPane(String name) {
    NodeModelDelegate nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
    return new WxcMeshppPanel(name, subTabs, nodeModel.getDwdmOpticalSetupModel());
  }

  /**
   Handle entering the page <p>
   All of the sub pages must refresh themselves.
   */
  public void enteringPage()
    {
    }

  public void leavingPage()
    {
    }

    }
