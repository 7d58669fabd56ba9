/*
 * Performance pane for DS1E1 cards that only changes the table model: equipment types 233 and 234
 * get WbeDs1PmTableModel, and all others get Ds1E1PmTableModel, both built from the line models
 * and the node model.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1PmPane;
import sellatix.cms.ui.ds1.Ds1PmTableModel;
import sellatix.cms.ui.wbe.WbeDs1PmTableModel;

public class Ds1E1PerformancePane extends Ds1PmPane
{
    public Ds1E1PerformancePane(String title, TabbedView tv,
                              Ds123LineModel[] lm)
    {
        super(title,tv,lm);
    }

    protected PmTableModel getDataModel(Ds123LineModel[] lm)
    {
        Ds1PmTableModel dm = null;
        
        ModuleModel cardModule = ((ModuleModel)getUiModel());
        // Any type other than 233 or 234 falls to the default branch.
        switch(cardModule.getEqType())
        {
            // WBE DS1 cards
            case 233:
            case 234:
                dm = new WbeDs1PmTableModel(lm, (NodeModelDelegate)getUiModel().getNodeModel());
            break;
            
            default:
                dm = new Ds1E1PmTableModel(lm, (NodeModelDelegate)getUiModel().getNodeModel());
            break;
        }

        return dm;
    }
}
