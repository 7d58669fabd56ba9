/*
 * Maintenance pane for high-order paths that sets or clears a cross-connect (XC) loopback on each
 * row. getHoProvTableModel supplies a TdmHoMaintenanceTableModel, and applyChangesToModel casts
 * dataModel back to that type, so the two must stay paired. Edits stay in the table's local cache
 * until applyChangesToModel writes them to the HO models. refreshMyLines reloads the lines when an
 * OcnLineUpdate arrives and only logs any other update.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.ConnectionInLoopback;
import sellatix.cms.model.ConnectionInRoll;
import sellatix.cms.model.ConnectionInTestAccess;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoSuchLoopback;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.ui.AbstractHoProvPane;
import sellatix.cms.ui.AbstractHoProvTableModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TdmHoMaintenancePane extends AbstractHoProvPane {

    public TdmHoMaintenancePane(String title, TabbedView tabbedView,
                                InterfaceModel [] lineModels, int framingType)
    {
        super(title, tabbedView, lineModels, framingType);
    }

    public TdmHoMaintenancePane(String title, TabbedView tabbedView,
                                InterfaceModel [] lineModels,
                                int framingType, int framingTypeForDisplay)
    {
        super(title, tabbedView, lineModels, framingType, framingTypeForDisplay);
    }

    protected AbstractHoProvTableModel getHoProvTableModel()
    {
        // Built over hoModels with the display framing type, so the first column header follows
        // that framing.
        return new TdmHoMaintenanceTableModel(getUiModel().getNodeModel(),
                                              hoModels, framingTypeToDisplay);
    }

    /**
     * Every row is attempted even after an earlier row fails. Each row's error message is
     * collected with that row's line number as a prefix, and all messages are thrown together as
     * one Exception. Dirty bits are cleared only when no row failed, so after any failure all
     * edits remain marked dirty.
     */
    public void applyChangesToModel() throws Exception{
        //
        // Check all the rows for changes and apply to model
        //
        List err = new ArrayList();
        for(int i=0; i<hoModels.length; i++) {
          String se = dataModel.getLineNumber(i);
          try {
              // Only rows whose XC Loopback cell was edited are considered.
              if(dataModel.isDirty(i, TdmHoMaintenanceTableModel.XC_LOOPBACK_INDEX)) {
                  // The model is written only when the table value differs from the model's
                  // current loopback state, so a cell toggled on and back off makes no call. The
                  // Boolean returned by getXcLoopBack is unboxed for this comparison.
                  if((((TdmHoMaintenanceTableModel)dataModel).
                      getXcLoopBack(i) && !hoModels[i].hasXcLoopback()) ||
                     (!((TdmHoMaintenanceTableModel)dataModel).getXcLoopBack(i) &&
                      hoModels[i].hasXcLoopback())) {
                      hoModels[i].
                          setXcLoopback(((TdmHoMaintenanceTableModel)dataModel).
                                        getXcLoopBack(i));
                  }
              }
          }catch(NoSuchLoopback e) {
              err.add(se+" loopback does not exist.\n");
          }catch(InvalidState e) {
              err.add(se+" connection is not in a maintenance state.\n");
          }catch(ConnectionInLoopback e) {
              err.add(se+" connection is already in loopback.\n");
          }catch(ConnectionInRoll e) {
              err.add(se+" connection is in the process of a bridge and roll.\n");
          }catch(ConnectionInTestAccess e) {
              err.add(se+" connection is in test access.\n");
          }catch(InvalidPath e) {
               // The message names a circuit type using the node's TDM terminology, which is
               // fetched only when this error occurs.
               String term = this.getUiModel().getNodeModel().
                             getTDMTerminology().getGeneralTerms(1);

              err.add(se+" invalid path provided.\nXC Loopbacks cannot be provisioned on "+
                      "drops of one way circuits or on "+term+" circuits.\n");
          }catch(LoopbackActive e) {
              err.add(se+" connection is already involved in another type of loopback.\n");
         }
       }
       // Example: failures on two rows produce a two-line message, one line per failing row in row
       // order.
       if( err.size() != 0 ){
          String errStr = new String();
          Iterator it = err.iterator();
          while (it.hasNext()){
             errStr += (String)it.next();
          }
          throw new Exception(errStr);
       }
       dataModel.resetDirtyBits();
     }

    public CSHelpID getHelpID()
    {
        return CSHelpConst.TdmHoMaintenancePane;
    }

    /**
     * Reloads the lines when an OcnLineUpdate arrives.
     */
    protected void refreshMyLines(Object update)
    {
        if(update instanceof OcnLineUpdate)
        {
            if (dbg.on()) dbg.println("Received OcnLineUpdate...");
            // The new models replace the old ones, and the observer manager is pointed at them
            // before initializeLines rebuilds the rows.
            this.lineModels = (InterfaceModel[]) ((OcnLineUpdate)update).getModels();
            getObsMgr().setObservable(lineModels);
            this.initializeLines();
        }
        else
        {
            // Any other update type is only logged, and the table is left unchanged.
            if (dbg.on()) dbg.println("refreshMyLines received " + update);
        }
    }

    protected static final SDebug dbg = new SDebug("TdmHoMaintenancePane");
}
