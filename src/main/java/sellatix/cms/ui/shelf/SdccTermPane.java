/*
 * Shows SDCC terminations in a table built by AbstractTermPane and hides its subnet column. It
 * opens SdccTermCreationDialog to create new terminations and takes the termination type name from
 * the node's TDM terminology (general term 8). Its data-source control clears the selection and
 * rebuilds the table whenever it refreshes from the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class SdccTermPane extends AbstractTermPane {

	protected static final SDebug dbg = new SDebug(SppDccPane.db, "SdccTermPane"); 
	
    public SdccTermPane(String label, AbstractTermConnectionModel connTableModel, TabbedView tabbedPane) {
        super(label, connTableModel, tabbedPane, dbg);
    }

    /**
     * super.localInit() builds the table first. Then the column is found by its header name and
     * taken out of the view's column model only; the table model still holds its data.
     */
    protected void localInit() {
        super.localInit();
        /* column 7 is not shown for SDCC terminations */
        TableColumn subnetColumn = table.getColumn(TermColumnRenderer.columnNames[7]);
        table.removeColumn(subnetColumn);
    }

    protected AbstractTermCreationDialog getOhTermCreationDialog() {
        // instance() always builds a new dialog, so each call returns a fresh one.
        AbstractTermCreationDialog dialog = SdccTermCreationDialog.instance(this);
        return dialog;
    }

    protected String getOhTermType() {
        return connTableModel.getNodeModelDelegate().getTDMTerminology().getGeneralTerms(8);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.SdccTermPane;
    }

    protected AbstractRoDataSourceControl createDataSourceControl() {
        return new InnerDsc(); 
    }

    public class InnerDsc extends AbstractRoDataSourceControl {
        public void refreshFromModel() throws Exception {
            if (SdccTermPane.this.db.on())
                SdccTermPane.this.db.println("InnerDsc::refreshFromModel()");
            // The selection is cleared first so that no selected row points into rows that the
            // repopulate replaces.
            clearTableSelection();
            repopulateTable();
        }

        public IObservableManager getObservableManager() {
            // The observable manager is created on the first call and reused afterwards.
            if (dscObservableManager == null)
                dscObservableManager = new ObservableManager(SdccTermPane.this, true);
            return dscObservableManager;
        }       
    }

}
