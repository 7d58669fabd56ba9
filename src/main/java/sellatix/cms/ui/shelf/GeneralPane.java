/*
 * Pane that holds a node's sub-tabs, chosen by the kind of UI model. A chassis model gets general,
 * multishelf, power and voltage tabs depending on the node and platform, and any other model gets
 * general and rack layout tabs. All refresh and page-change hooks are empty because the selected
 * sub-tab does that work.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ms.NppMultishelfLayoutPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * GeneralPane.java
 * Contains the subtabs for a node.
 */
public class GeneralPane extends AbstractPane {
  private static final SDebug db = new SDebug(ShelfTabbedView.db, "GeneralPane");

  public GeneralPane(String name, TabbedView parentTabbedView) {
    super( name, parentTabbedView );

    IModel uimodel = getUiModel();
    subTabs = new SubTabbedView( uimodel, parentTabbedView );
    subTabs.setTabPlacement(SwingConstants.TOP);
    if (uimodel instanceof IChassisModel) {
      NodeModelDelegate nmd = (NodeModelDelegate)((sellatix.cms.model.IChassisModel)uimodel).getNodeModel();
      // Check if multishelf is supported or not
      IPlatform platform = nmd.getPlatform();
      // A node already in multishelf mode gets no General tab here.
      if(!nmd.isMultishelf()){
        subTabs.add(new SppGeneralPane("General", subTabs));
      }
      // Platform support alone adds the Multishelf Config tab, whatever the node's current mode.
      if(platform.supportsMultishelf())
        subTabs.add(new  SppMultishelfConfigPane("Multishelf Config", subTabs));

      subTabs.add(new SppPowerMonitorPane("Power Monitor",     subTabs));
      subTabs.add(new SppVoltageTempPane("Voltage/Temperature", subTabs));
    } else {
      // A non-chassis model must be a NodeModelDelegate, or this cast throws.
      NodeModelDelegate nmd = (NodeModelDelegate)uimodel;
      subTabs.add(new SppGeneralPane("General", subTabs));
      subTabs.add(new NppMultishelfLayoutPane("Rack Layout Config", subTabs));
    }

    // A one-cell grid makes the sub-tab view fill the whole pane.
    setLayout(new GridLayout(1,1));
    add(subTabs);
  }

  // this is done in the selected subtab
  public void refresh()
  {
  }

  // don't need to know when we enter and leave this page
  public void enteringPage()
  {
  }

  public void leavingPage()
  {
  }

  protected void displayErrorDialog(Pane sourcePane, Exception o, String errMsg)
  {
  }
}
