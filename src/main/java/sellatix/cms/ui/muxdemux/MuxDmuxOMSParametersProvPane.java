package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class MuxDmuxOMSParametersProvPane extends AbstractMuxDmxParametersProvPane {

  private OpticsMultiplexSectionModel clientModels[];

  public MuxDmuxOMSParametersProvPane(
      String name, TabbedView pv, OpticsMultiplexSectionModel clientModels[]) {
    super(name, pv, clientModels);
    this.clientModels = clientModels;
  }

  /**
   * Keeps only the columns that apply to a multiplex section. The indices follow the layout of the
   * parent, and the removal order is kept as it is.
   */
  protected void prepareColumns() {
    super.prepareColumns();

    OpticsModuleModel oModuleModel = ((OpticsModuleModel) this.getUiModel());
    // Remove the Pref Edfa allocated to all
    removeColumn(8);
    // the wavelength used; laser on / off; serdes data rate; laser bit
    // rate;OTN config and signal type columns
    removeColumn(7);
    removeColumn(6);
    removeColumn(12);
    removeColumn(11);
    removeColumn(10);
    removeColumn(9);
    removeColumn(14);
    removeColumn(15);
    removeColumn(16);
    removeColumn(17);
    removeColumn(18);
    removeColumn(19);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.MuxDmuxOMSParametersProvPane;
  }
}
