/*
 * Near end path threshold pane for DS1E1 cards that reuses the DS1/2/3 threshold table and hides
 * the columns it does not show. initialize removes columns 4, 9, 10, 11 and 12 from the table
 * view, and column 8 too unless the card runs E1-only.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds1E1PathThresholdsPane extends Ds123PathThresholdsPane
{
  private static final SDebug db = new SDebug("Ds1PathThresholdsPane");
  
  public Ds1E1PathThresholdsPane(String title,TabbedView tv, Ds123LineModel[] lineModels,
                                   eThresholdType whichTypeOfPm,
                                   boolean nearEnd,CSHelpID helpID)
  {
    super(title, tv, lineModels, whichTypeOfPm, nearEnd, helpID);
  }

  protected void initialize()
  {
    // Each column is found by its data model name, which comes from a model index, so earlier
    // removals do not shift the indexes used later; only the view loses columns, and the data
    // model keeps them.
    TableColumn tc = table.getColumn(dataModel.getColumnName(4));
    table.removeColumn(tc);
    
    ModuleModel modelMod = (ModuleModel)uiModel;
    // Column 8 stays only when the operating mode is OPER_MODE_DS1E1_E1_ONLY.
    if(modelMod.getCardOperMode() != eCardOperMode.OPER_MODE_DS1E1_E1_ONLY)
    {
        TableColumn tcE1VtCnt = table.getColumn(dataModel.getColumnName(8));
        table.removeColumn(tcE1VtCnt);
    }

    TableColumn tcUnav = table.getColumn(dataModel.getColumnName(9));
    table.removeColumn(tcUnav);

    TableColumn tcAls = table.getColumn(dataModel.getColumnName(10));
    table.removeColumn(tcAls);

    TableColumn tcLof = table.getColumn(dataModel.getColumnName(11));
    table.removeColumn(tcLof);

    TableColumn tcLos = table.getColumn(dataModel.getColumnName(12));
    table.removeColumn(tcLos);
  }
}
