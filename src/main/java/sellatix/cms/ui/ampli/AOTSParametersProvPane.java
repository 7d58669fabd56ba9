/*
 * Adapts the inherited line-parameter provisioning table to the optics module shown. It sizes
 * several columns, hides columns according to the module's equipment type and amplified line power
 * support, and gives the admin-state column a restricted drop-down editor. Column numbers below 14
 * go to the superclass. Numbers from 14 up index AmpliParametersTableModel.columnNames at an
 * offset of 14, and getColumnName and removeColumn both use this split. Hidden columns are found
 * by header name, so earlier removals do not change which column a later call removes.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class AOTSParametersProvPane extends ParametersProvPane
{

  public AOTSParametersProvPane(String name, TabbedView parentView, AbstractOpticsLineModel[] lines)
  {
    super(name, parentView, lines);
  }

  protected void prepareColumns()
  {
    super.prepareColumns();

    TableColumn column;

    // Setting the preferred width to the fitted width keeps that width when the table later lays
    // out columns from their preferred widths.
    column = table.getColumn(getColumnName(2));
    column.sizeWidthToFit();
    column.setPreferredWidth(column.getWidth());

    // Numbers 22, 24 and 23 map to AmpliParametersTableModel.columnNames[8], [10] and [9].
    column = table.getColumn(getColumnName(22));
    column.setPreferredWidth(170);

    column = table.getColumn(getColumnName(24));
    column.setPreferredWidth(170);

    column = table.getColumn(getColumnName(23));
    column.setPreferredWidth(170);

    // Assumes the pane's UI model is an OpticsModuleModel; any other type throws
    // ClassCastException here.
    OpticsModuleModel opticsModel = (OpticsModuleModel) getUiModel();


    // Remove columns depending on card type
    removeColumn(4);
    removeColumn(6);
    removeColumn(8);
    removeColumn(14);

    if (opticsModel.getEqType() == 130 || opticsModel.getEqType() == 239 || 
    		opticsModel.getEqType() == 196)
    {
      removeColumn(20);
    }
    // Types 287 and 321 always take the else branch, removing 16, 9 and 10, and then also lose 24
    // and 15 below. Other types with amplified line power support lose 9 to 12 instead.
    if (opticsModel.isOpticsAmplifiedLinePowerSupported() && 
    	opticsModel.getEqType() != 287 &&
    	opticsModel.getEqType() != 321)
    {
      removeColumn(12);
      removeColumn(11);
      removeColumn(10);
      removeColumn(9);
    }
    else
    {
      removeColumn(16);
      removeColumn(9);
      removeColumn(10);
    }

    if (opticsModel.getEqType() == 277 || opticsModel.getEqType() == 278)
    {
      removeColumn(24);
      removeColumn(20);
    }

    if (opticsModel.getEqType() == 287 || opticsModel.getEqType() == 321)
    {
      removeColumn(24);
      removeColumn(15);
    }

    if (opticsModel.getEqType() == 129 || opticsModel.getEqType() == 298 || opticsModel.getEqType() == 299)
    {
      removeColumn(15);
    }

  }

  protected AmpliParametersTableModel getDataModel()
  {
    return new AmpliParametersTableModel(this.lineModels);
  }



  // Creates a Table with AOTS protocol
  protected JTable getTable(TableModel model)
  {
    return new UTable(model)
    {
      public TableCellEditor getCellEditor(int row, int column)
      {
        // The view index shifts once columns are hidden, so it is mapped back to the model index
        // to keep the combo editor on the admin-state column.
        int modelColumn = convertColumnIndexToModel(column);

        if (modelColumn == 2)
        {
          JComboBox editBox = null;
          boolean ansi = AdminState.isANSI(getUiModel().getNodeModel().getTdmProtocolType());
          AdminState[] states = null;

          // A role value of 1 offers the states without IS; any other value, or a failed read,
          // offers the states without DSBLD. The naming set follows the node's TDM protocol (ANSI
          // or not).
          if (supportsFullyDSBLD())
            states = AdminState.getAdminStatesNoIS(ansi);
          else
            states = AdminState.getAdminStatesNoDSBLD(ansi);

          editBox = new JComboBox(states);
          editBox.setEditable(false);

          return new DefaultCellEditor(editBox);
        }
        else
          return super.getCellEditor(row, column);
      }

    };
  }

  // Columns from 14 on belong to the ampli parameter table model
  protected void removeColumn(int column)
  {
    if (column >= 14)
    {
      // For example, number 20 becomes columnNames[6]. JTable.getColumn throws
      // IllegalArgumentException for a header that is no longer in the view, and that exception is
      // only logged here.
      String membAmpliParam = AmpliParametersTableModel.columnNames[column - 14];

      TableColumn col;

      try
      {
        col = getTable().getColumn(membAmpliParam);
        getTable().removeColumn(col);
      }
      catch (Exception e)
      {
        if (db.on)
          db.fine("Caught " + e + " in removeColumn");
      }
       
    }
    else
      super.removeColumn(column);
  }

  /**
   * Uses the same 14 offset as removeColumn so that name lookups and removals refer to the same
   * columns.
   */
  protected String getColumnName(int aColNum)
  {
    if(aColNum >= 14)
      return AmpliParametersTableModel.columnNames[aColNum - 14];
    else
      return super.getColumnName(aColNum);
  }

  private boolean supportsFullyDSBLD()
  {
    OpticsModuleModel model = (OpticsModuleModel) getUiModel();
    try
    {
      // Any exception while reading the role is logged and yields false, so the editor falls back
      // to the list without DSBLD.
      return model.getAmpliRole().value() == 1;
    }
    catch (Exception e)
    {
      db.println(
          "WARNING: cannot get ampli role for " + model + ": " + e.getMessage()
      );
      if (db.isFinestEnabled()) SDebug.printStackTrace(e);
      return false;
    }
  }
  
  public CSHelpID getHelpID()
  {
    return CSHelpConst.AmpliOTSAmpliParametersProvPane;
  } 
}
