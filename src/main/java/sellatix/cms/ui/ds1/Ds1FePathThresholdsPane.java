package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

/**
 * The pane for far-end path thresholds tab for DS1 lines. 
 *
 */
public class Ds1FePathThresholdsPane extends Ds123PathThresholdsPane
{
  /**
   * Creates an instance. Note that other initialization must be
   * done with a call to <tt>initialize</tt>.
   */
  public Ds1FePathThresholdsPane(String classification, TabbedView parent,
                                Ds123LineModel[] models, eThresholdType type,
                                boolean nearEnd, CSHelpID helpID)
  {
    super(classification, parent, models, type, nearEnd, helpID);
  }

  /**
   * Performs the initialization work for the panel. 
   */
  protected void initialize() 
  {
    // Columns are looked up by name, so each removal does not shift the indices of later lookups
    // in the model.
    TableColumn col = table.getColumn(dataModel.getColumnName(4));
    table.removeColumn(col);
    // column 8 is only hidden on SONET nodes
    if (uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
        // Column 8 is kept on non-SONET nodes and hidden only when the node protocol is SONET.
        col = table.getColumn(dataModel.getColumnName(8));
        table.removeColumn(col);
    }
    col = table.getColumn(dataModel.getColumnName(6));
    table.removeColumn(col);
    col = table.getColumn(dataModel.getColumnName(5));
    table.removeColumn(col);
  }

  /** Private debug object */
  private static final SDebug db = new SDebug("Ds1FePathThresholdsPane");
}
