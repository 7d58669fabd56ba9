/*
 * Parameters table for Raman lines, built on the OTS parameters pane. It supplies a
 * RamanParametersTableModel and a plain JTable, and it sends column lookups and removals at index
 * 25 or above to the table's own model, because the base name array only covers the lower indexes.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Columns 25 and up are the Raman columns; their names come from the table's model.
 */
public class RamanParametersProvPane extends OTSParametersProvPane {

  public RamanParametersProvPane(String title, TabbedView parentView,
      OpticsLineModel[] lineModels) {
    super(title, parentView, lineModels);
  }

  protected void prepareColumns() {
    super.prepareColumns();
  }

  /**
   * table model with the Raman columns appended
   */
  protected RamanParametersTableModel getDataModel() {
    // Creates a new model on each call; the base init calls it once.
    return new RamanParametersTableModel(lineModels);
  }

  protected JTable getTable(TableModel model) {
    return new JTable(model);
  }

  protected String getColumnName(int col) {
    if (col >= 25) {
      // Example: col 26 gives "Power Set-point (mW)" from RamanParametersTableModel. The table
      // must already exist, which init ensures before prepareColumns.
      return getTable().getModel().getColumnName(col);
    }
    else {
      return super.getColumnName(col);
    }
  }

  protected void removeColumn(int col) {
    if (col >= 25) {
      String name = getTable().getModel().getColumnName(col);
      try {
        TableColumn column = getTable().getColumn(name);
        getTable().removeColumn(column);
      }
      catch (Exception e) {
        if (db.on) {
          db.fine("Caught " + e + " in removeColumn");
        }
      }
    }
    else {
      super.removeColumn(col);
    }
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.RamanAmpliOTSParametersProvPane;
  }
}
