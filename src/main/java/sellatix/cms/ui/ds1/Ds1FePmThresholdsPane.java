/*
 * Shows DS1 PM thresholds for a set of lines in a table that hides most columns of the shared
 * DS1/DS3 threshold model, and writes edited rows back to the lines. initialize hides columns once
 * the table exists. applyChangesToModel pushes each dirty row's thresholds to its line model and
 * then clears all dirty flags.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PmThresholdsPane;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

/**
 * The pane for far-end PM thresholds for DS1 lines.
 *
 */
public class Ds1FePmThresholdsPane extends Ds123PmThresholdsPane
{
  /**
   * Creates an instance. Note that other initialization must be
   * done with a call to <tt>initialize</tt>.
   */
  public Ds1FePmThresholdsPane(String classification, TabbedView parent,
                               Ds123LineModel[] models, eThresholdType type,
                               boolean nearEnd, CSHelpID helpID)
  {
    super(classification, parent, models, type, nearEnd, helpID);
  }

  /**
   * Performs the initialization work for the panel. It must be 
   * called once the model and table have been correctly initialized.
   */
  protected void initialize() 
  {
      // Columns are found by model column name rather than by view position, so removing one does
      // not shift the others and the order of removals does not matter; columns 0 and 2 stay
      // visible, along with any the model has past 13.
      TableColumn col = table.getColumn(dataModel.getColumnName(5));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(6));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(7));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(8));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(9));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(10));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(11));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(12));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(1));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(3));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(4));
      table.removeColumn(col);
      col = table.getColumn(dataModel.getColumnName(13));
      table.removeColumn(col);
  } 
  /**
   * Sends each dirty row's base thresholds to its line model for the configured end and threshold
   * type; clean rows are skipped.
   */
  public void applyChangesToModel() 
                 throws NoSuchInterface, WrongInterfaceType,
                        ConfigError, UnsupportedOperation
  {
    for(int ii=0; ii < numLines; ii++) {
       if (db.on())
          db.println("setting at iteration " + ii);
       if (dataModel.isRowDirty(ii)) {
          printThresholds(dataModel.getThresholdsVal(ii));
          lineModels[ii].setPmThresholds(nearEnd, thresholdType,
             dataModel.getThresholdsVal(ii));
       }
    }
    // Only reached when every set call succeeded; if one throws, the loop stops and all rows keep
    // their dirty flags.
    dataModel.resetDirtyBits();
  }
  

  /**
   * Supplies the plain shared table model, so this pane shows only the base thresholds and none of
   * the network path columns.
   */
  protected Ds123PmThresholdsTableModel getDataModel()
  {
      INodeModel node = uiModel.getNodeModel();
      return new Ds123PmThresholdsTableModel(node, lineModels, thresholdType,
                                       nearEnd);
  }

  /** Debug object */
  private static final SDebug db = new SDebug("Ds1FePmThresholdsPane");
}
