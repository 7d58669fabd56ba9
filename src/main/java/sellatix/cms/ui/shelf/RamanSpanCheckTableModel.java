/*
 * Span check table model that changes column 1 for some rows and clears a side's rows on refresh.
 * Column 1 starts from the base table's value. It is replaced with a fixed label when the row's
 * span check model is not a Raman model but the module found through the row's side is a
 * RamanModuleModel. Refreshing a side sets that side's row values to null and fires an update for
 * each of those rows.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanSpanCheckModel;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.SDebug;

public class RamanSpanCheckTableModel extends SpanCheckTableModel {

    private static final Object ESTIMATED = "Current Span Measure with Raman"; //I18N
   
    public RamanSpanCheckTableModel(NodeModelDelegate nodeModel, ISideModel[] sideModels) {
        
        super(nodeModel);
    }

    @Override
    public Object getValueAt(int row, int col) {

        // Other columns return the superclass value unchanged, and so does column 1 when its
        // lookups fail.
        Object rVal = super.getValueAt(row,col);
        switch(col) {

            case 1:
                // The row's side name is turned into an index with DwdmSide. The side's line-in
                // index then selects the entity whose second module model is tested.
                String currentSideStr = spanCheckList.get(row).sideVal;
                try {
                    ISideModel localSideModel = model.getSideModels().getSideById(
                            DwdmSide.getIndexOf(currentSideStr) );
                    IModuleModel opa = model.getEntityTableModel().
                            getEntityModelByIndex(localSideModel.getLineIn()).getModuleModel_2();

                    if ( !(spanCheckList.get(row).model instanceof RamanSpanCheckModel)
                            && opa instanceof RamanModuleModel )
                        rVal = ESTIMATED;
                }
                catch (WrongNodeSide wns) {
                    SDebug.printStackTrace(wns);
                }
                catch (AbstractCmsNoSuchEntityException ane) { //getModuleModel
                    SDebug.printStackTrace(ane);
                }
            
            break;

            default:
                break;
        }
        return rVal;
    }

    /**
     * Clears the span check values of the given side and refreshes those rows
     */
    @Override
    public void refreshFromModel(int side) {

        db.fine("refreshing table from model side " + side);
        // Walks every row. Each row on the given side has its six display values set to null and
        // is repainted with its own row-updated event, so rows on other sides keep their values.
        for (int j=0, i=0; i< getNumLines(); i++) {
                if (spanCheckList.get(i).sideIndex==side) {
                    spanCheckList.get(i).expMinSpanLossVal = null;
                    spanCheckList.get(i).expMaxSpanLossVal = null;
                    spanCheckList.get(i).resolutionVal = null;
                    spanCheckList.get(i).measSpanLossVal = null;
                    spanCheckList.get(i).sideVal = null;
                    spanCheckList.get(i).calcTypeVal = null;
                    j=i;
                    fireTableRowsUpdated(j,j);
                }
         }
    }
}
