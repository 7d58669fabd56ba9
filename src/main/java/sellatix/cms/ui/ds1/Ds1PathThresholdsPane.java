/*
 * Shows the DS1 near-end path PM thresholds using the shared DS1/DS3 threshold table. It then
 * hides the data-model columns that do not apply to DS1, including one that is removed only on
 * SONET nodes.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

/**  A pane showing the near-end (NE) Ds1 card PM thresholds. 
 * Most of this is shared.  This just the one differences.   */
public class Ds1PathThresholdsPane extends Ds123PathThresholdsPane {
  /**  Constructor */
  public Ds1PathThresholdsPane(
    String titleStr,
    TabbedView parentContainer,
    Ds123LineModel[] lineModels,
    eThresholdType thresholdType,
    boolean enabled,
    CSHelpID helpID) {
    // Ds1PathPmThresholdsPane creates this class only for its near-end panes, passing true as
    // enabled.
    super(
      titleStr,
      parentContainer,
      lineModels,
      thresholdType,
      enabled,
      helpID);
  }


  /** Initialize the display.   Tweak it after the general case. */
  protected void initialize() {
    // Each column is found by its data-model name and removed only from the table's view, so the
    // data model keeps every column.
    TableColumn tc = table.getColumn(dataModel.getColumnName(4));
    table.removeColumn(tc);

    // Column 8 is hidden only when the node's TDM protocol is SONET; for other protocols it stays
    // visible.
    if (uiModel
      .getNodeModel()
      .getTdmProtocolTypeObj()
      .isSonet()) {
      tc = table.getColumn(dataModel.getColumnName(8));
      table.removeColumn(tc);
    }
    tc = table.getColumn(dataModel.getColumnName(9));
    table.removeColumn(tc);

    tc = table.getColumn(dataModel.getColumnName(10));
    table.removeColumn(tc);

    tc = table.getColumn(dataModel.getColumnName(11));
    table.removeColumn(tc);

    tc = table.getColumn(dataModel.getColumnName(12));
    table.removeColumn(tc);

  }
  //----------------------------------------
  // DEBUG
  //----------------------------------------
  private static final SDebug db = new SDebug("Ds1PathThresholdsPane");
}
