/*
 * Termination pane for OSC. It hides the Edit button, opens an OscTermCreationDialog for new
 * terminations, and refreshes through an inner data-source control that repopulates the table.
 * Before the base class deletes terminations, it checks whether the selection covers every
 * remaining OSC termination.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.OhTermModel;
import sellatix.cms.model.OscTermConnectionModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

public class OscTermPane extends AbstractTermPane {

    public OscTermPane(String title, AbstractTermConnectionModel conn,
            TabbedView tabbedView) {
        // dbg is a static field, so it is set when the class is initialized and is already
        // non-null when passed here.
        super(title, conn, tabbedView, dbg);
    }

    protected void localInit() {
        super.localInit();
        // hide the Edit button
        editButton.setVisible(false);
    }

    protected AbstractTermCreationDialog getOhTermCreationDialog() {
        // A new dialog is built on each request.
        return OscTermCreationDialog.instance(this);
    }

    @Override
    protected String getOhTermType() {
        return "OSC";
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OscTermPane;
    }

    @Override
    protected AbstractRoDataSourceControl createDataSourceControl() {

        return new InnerDsc();
    }

    /**
     * We override (extend) the inner DataSourceControl class so we can
     * repopulate the table.
     */
    public class InnerDsc extends AbstractRoDataSourceControl {

        public void refreshFromModel() throws Exception {
            // This uses the enclosing pane's inherited db channel, not dbg.
            if (OscTermPane.this.db.on())
                OscTermPane.this.db.println("InnerDsc::refreshFromModel()");

            OscTermPane.this.repopulateTable();
        }

        public IObservableManager getObservableManager() {
            // The manager is created on first request around the enclosing pane and reused
            // afterwards.
            if (dscObservableManager == null)
                dscObservableManager = new ObservableManager(OscTermPane.this,
                        true);
            return dscObservableManager;
        }
    }

    /**
     * Override (extend) base class implementation to handle the Ring ID
     */
    protected void deleteTerms(OhTermModel[] selectedTerm) {
        /*
         * If the selected terminations are all the remaining OSC terminations,
         * then Ring ID has to be deleted.
         */
        deleteRingId(selectedTerm);
        // The check above counts the terminations still present, so it has to run before the base
        // class removes them.
        super.deleteTerms(selectedTerm);
    }

    protected void deleteRingId(OhTermModel[] selectedTerm) {
        if (isRingIdDeletable(selectedTerm)) {
        }
    }

    /**
     * Returns true when the selection is as long as the full termination list: with 3
     * terminations, selecting 3 gives true and selecting 2 gives false. If uiModel is not an
     * OscTermConnectionModel the count is 0, so only an empty selection matches. A null array
     * throws at the final comparison.
     */
    private boolean isRingIdDeletable(OhTermModel[] selectedTerm) {

        int numTerms = 0;

        if (uiModel instanceof OscTermConnectionModel) {
            numTerms = ((OscTermConnectionModel) uiModel).getTermModels().length;
        }
        if (dbg.on()) {
            dbg.println("isRingIdDeletable :" + (numTerms == selectedTerm.length));
        }

        return numTerms == selectedTerm.length;
    }

    /**
     * Debug channel named OscTermPane, built from SppOscPane.db.
     */
    protected static final SDebug dbg = new SDebug(SppOscPane.db, "OscTermPane");
}
