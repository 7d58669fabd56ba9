/*
 * Provisioning pane for high-order paths whose only editable setting is IPPM enable on each row.
 * getHoProvTableModel supplies a TdmHoProvTableModel, and applyChangesToModel casts dataModel back
 * to that type. On an OcnLineUpdate, refreshMyLines swaps in the new line models and rebuilds the
 * rows. It deregisters for updates during the swap and registers again afterwards.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.ui.AbstractHoProvPane;
import sellatix.cms.ui.AbstractHoProvTableModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import javax.swing.event.TableModelListener;

public class TdmHoProvPane extends AbstractHoProvPane implements TableModelListener {
    protected static final SDebug db = new SDebug("TdmHoProv");

    public TdmHoProvPane(String paneName, TabbedView cmp,
                            InterfaceModel [] lineModels,
                            int framingType)
    {
        super(paneName, cmp, lineModels, framingType);
   }

   public TdmHoProvPane(String paneName, TabbedView cmp,
                         InterfaceModel [] lineModels,
                         int framingType, int framingTypeForDisplay)
   {
       super(paneName, cmp, lineModels, framingType, framingTypeForDisplay);
   }

   protected AbstractHoProvTableModel getHoProvTableModel()
   {
       return new TdmHoProvTableModel(getUiModel().getNodeModel(), hoModels, framingTypeToDisplay);
   }

   /**
    * Writes only rows whose Enable IPPM cell is dirty. The first failing row stops the loop and is
    * reported by its 1-based number; for example, index 2 reads "row 3". Rows before the failure
    * stay applied.
    */
   public void applyChangesToModel() throws Exception {
       for( int i=0; i<hoModels.length ; i++ ) {
          //
          // Check all rows for changed values and apply to model
          //
          try {
            db.fine("Setting Enable IPPM");
            if( dataModel.isDirty(i, TdmHoProvTableModel.ENABLE_IPPM_INDEX) ){
               hoModels[i].setIPPMEnabled( ((TdmHoProvTableModel)
                                             dataModel).getEnableIPPM(i) );
            }
          }catch(Exception e) {
              throw new AnnotatedException(
                                      "An error occurred while applying changes to row "+
                                      (i+1)+".", e);
          }
       }
   }

    protected void refreshMyLines(Object update) {
        if ( update instanceof OcnLineUpdate ) {
            // Deregistering first and registering again after initializeLines means the new
            // registration happens only once lineModels and the rows have been replaced.
            deregisterForUpdates();
            this.lineModels = (InterfaceModel[]) ((OcnLineUpdate) update).getModels();
            initializeLines();
            registerForUpdates();
        }
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.TdmHoProvPane;
    }

}
