/*
 * Performance-monitoring pane for the optical channels of a module. createDataModel builds a
 * PmTableModel from the channel models of the parent view's module and from the node delegate. It
 * also registers this pane as the table model's listener, so table changes reach the pane.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

/**
 * MuxDmuxOCHPmPane is the pane for the optical channel PMs. It builds its PmTableModel from the
 * optical channels of the module.
 */
public class MuxDmuxOCHPmPane extends PmPane {
  private static final SDebug db = new SDebug("MuxDmuxOCHPmPane");

  /**
   * Constructor for MuxDmuxOCHPmPane.
   *
   * @param name
   * @param pv
   */
  public MuxDmuxOCHPmPane(String name, TabbedView pv) {
    super(name, pv);
    if (db.on()) db.println("<init>");
    init();
  }

  protected PmTableModel createDataModel() {
    if (db.on()) db.println("createDataModel");
    PmTableModel ptm =
        new PmTableModel(getChannelModels(), (NodeModelDelegate) getUiModel().getNodeModel());

    ptm.addTableModelListener(this);
    return ptm;
  }

  private OpticsChannelModel[] getChannelModels() {
    OpticsChannelModel oModuleModel[] = null;
    OpticsChannelModel oPortInfo[][] = null;
    // Reads the channels from the parent view's model. If that model is not an OpticsModuleModel,
    // it logs the problem and returns null, which is what PmTableModel then receives.
    if (getParentView().getUiModel() instanceof OpticsModuleModel) {
      oModuleModel = ((OpticsModuleModel) getParentView().getUiModel()).getOpticsChannelModels();
      return oModuleModel;
    } else {
      db.println("error in casting to OpticsModuleModel");
    }

    return null;
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.MuxDmuxOCHPmPane;
  }
}
