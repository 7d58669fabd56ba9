package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class MuxDmuxOCHParametersProvPane extends AbstractMuxDmxParametersProvPane {

  private AbstractOpticsLineModel clientModels[];

  public MuxDmuxOCHParametersProvPane(
      String name, TabbedView pv, AbstractOpticsLineModel clientModels[]) {
    super(name, pv, clientModels);
    this.clientModels = clientModels;
  }

  protected void prepareColumns() {
    super.prepareColumns();
    // Column indices refer to the full column set of the parent.
    setAttrCellEditor(17, "dwdmTermMode", 60);
    OpticsModuleModel oModuleModel = ((OpticsModuleModel) this.getUiModel());
    // The order of removals matters if removeColumn shifts the later indices, so keep the
    // descending order within each group.
    if (!oModuleModel.isOpticsChannelPowerSupported()) {
      // channel power columns
      removeColumn(7);
      removeColumn(6);
    }

    if (!oModuleModel.isOpticsChannelVOASupported()) {

      // if VOA is not supported on this card we don't need to show relative
      // columns
      removeColumn(12);
      removeColumn(11);
      removeColumn(10);
      removeColumn(9);
      removeColumn(8);
    }

    if (!oModuleModel.isOpticsChannelAddPowerSupported()) {
      removeColumn(18);
      removeColumn(19);
    }

    // remove the New Wavelength column and OTN configuration columns
    removeColumn(16);
    removeColumn(17);

    // remove the line editing
    removeColumn(13);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.MuxDmuxOCHParametersProvPane;
  }
}
