package sellatix.cms.ui.ds1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

/**
 * Main pane is tabbed to have 24-hour and 15-minute periods.
 * Sub panes show individual tables with data.
 *
 * <p> </p>
 */

public class Ds1PmPane extends AbstractDs123PmPane {

  /** Create a 24 hour and 15 minute PM tables. */
  public Ds1PmPane(
    String name,
    TabbedView parentView,
    Ds123LineModel[] lineModel) {
    super(name, parentView, lineModel);
  }

  /**
   * Connection to callback.
   */
  protected PmTableModel getDataModel(Ds123LineModel[] models) {
    // The node delegate is passed along so the table model can reach node-level state.
    return new Ds1PmTableModel(
      models,
      (NodeModelDelegate) getUiModel().getNodeModel());
  }

  /**
   * Return the descriptive title for all ports clear
   * message functionality,
   * @see  AbstractPane
   * @return the descriptive title
   */
  protected String getAllPortsClearStatsTitle() {
    // Title shown when clearing statistics for every port on the card.
    return helpGetAllPortsClearStatsTitle(
      lineModels,
      "All statistics for all DS1 ports on card");
  }
}
