/*
 * Narrows the inherited PM threshold pane to path thresholds. It hides a fixed set of columns from
 * the table view, builds a path-threshold table model and writes back only the rows that were
 * edited. initialize always removes columns 4 and 9 through 13, and also removes column 8 on SONET
 * nodes, lowering the data model's numCols once for each removal. applyChangesToModel sends each
 * dirty row's values to the line model at the same index, then clears the dirty bits.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotT1403Mode;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

/** A pane allowing a user to edit PM path thresholds.
 */
public class Ds123PathThresholdsPane extends Ds123PmThresholdsPane
{
  public Ds123PathThresholdsPane(String title, TabbedView uiModel,
      Ds123LineModel []models, eThresholdType thresholdType, boolean nearEnd,
      CSHelpID helpID)
  {
    super(title, uiModel, models, thresholdType, nearEnd, helpID);
  }

  protected void initialize()
  {
    TableColumn column;

    // Each column is looked up by the name the data model gives for that index and removed from
    // the view only.
    column = table.getColumn(dataModel.getColumnName(4));
    table.removeColumn(column);
    dataModel.numCols--;

    // Column 8 is hidden in SONET mode.
    if( uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet() )
    {
      column = table.getColumn( dataModel.getColumnName( 8 ) );
      table.removeColumn(column);
      dataModel.numCols--;
    }
    column = table.getColumn(dataModel.getColumnName(9));
    table.removeColumn(column);
    dataModel.numCols--;

    column = table.getColumn(dataModel.getColumnName(10));
    table.removeColumn(column);
    dataModel.numCols--;

    column = table.getColumn(dataModel.getColumnName(11));
    table.removeColumn(column);
    dataModel.numCols--;

    column = table.getColumn(dataModel.getColumnName(12));
    table.removeColumn(column);
    dataModel.numCols--;

    column = table.getColumn(dataModel.getColumnName(13));
    table.removeColumn(column);
    dataModel.numCols--;
  }

  protected Ds123PmThresholdsTableModel getDataModel()
  {
    INodeModel node = uiModel.getNodeModel();
    return new Ds123PathThresholdsTableModel(node, lineModels,
          9, thresholdType, nearEnd);
  }

  public void applyChangesToModel()
        throws NoSuchInterface, WrongInterfaceType, NotT1403Mode, ConfigError, UnsupportedOperation
  {
    // Row i of the data model is written to lineModels[i], so the rows and the line models must
    // share one order.
    for( int i = 0; i < lineModels.length; i++ )
    {
      if( dataModel.isRowDirty(i) )
      {
        printThresholds(dataModel.getThresholdsVal(i));
        // If this throws, resetDirtyBits below is skipped and every dirty row stays marked.
        lineModels[i].setPmPathThresholds(nearEnd, thresholdType, dataModel.getThresholdsVal(i));
      }
    }
    dataModel.resetDirtyBits();
  }

  private static final SDebug db = new SDebug("Ds123PathThresholdsPane");
}
