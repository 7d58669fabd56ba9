/*
 * Builds the path tab of an OTU2_XP card from two sub-tabs. The first provisions the high-order
 * paths of the card's trunks, and the second is a J1 path trace pane over those same paths. Both
 * take their paths from the card model's getHO: the trace pane gets them through the module, and
 * the path pane through its own UI model.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmHoProvPane;
import sellatix.cms.ui.trace.GenericTraceProvPane;

/**
 * The path tab of an OTU2_XP card (in 10GE LAN to WAN mode, its trunks carry a SONET or SDH
 * path): the paths of the trunks, and their J1 path trace.
 */
public class OTU2xpPathProvPane extends AbstractSubTabbedPane {

  private final DwdmModuleModel module;

  public OTU2xpPathProvPane(String title, TabbedView parent, DwdmModuleModel module) {
    super(title, parent);
    this.module = module;
  }

  protected void createSubTabs() {
    // The first sub-tab's title comes from the node's TDM protocol: an SDH node shows "SDH" and
    // any other node "SONET". The same string also names the path pane.
    String name = getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh() ? "SDH" : "SONET";
    subTabs.addTab(name, new PathPane(name, subTabs, module.getDwdmTrkLineModels()));
    // 64 and 16 byte traces
    subTabs.addTab("J1 Path Trace", new GenericTraceProvPane("J1 Path Trace", subTabs, TraceMode.PATH,
        ((OTU2XpModuleModel) module).getHO(), 3));
  }

  /** The paths of the card's trunks, which the card itself gives. */
  private static class PathPane extends TdmHoProvPane {

    PathPane(String name, TabbedView parent, InterfaceModel[] trunks) {
      super(name, parent, trunks, 1);
    }

    protected TdmHoModel[] getHO(InterfaceModel[] lines, int hoIndex) {
      return ((OTU2XpModuleModel) getUiModel()).getHO();
    }

    public CSHelpID getHelpID() {
      return CSHelpConst.OTU2xpPathPane;
    }
  }
}
