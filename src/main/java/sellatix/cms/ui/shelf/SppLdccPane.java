/*
 * Wraps a single LDCC termination pane in a grid-bag panel and forwards the page lifecycle to it.
 * The inner pane is created on the first enteringPage, which then enters and refreshes it. Later
 * refresh, destroy and getTable calls reach the same instance, and leavingPage does nothing.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.LdccTermConnectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;

import java.awt.GridLayout;

import javax.swing.JTable;

public class SppLdccPane extends AbstractPane {

    private LdccTermPane termPane;

    public SppLdccPane(String title, TabbedView parent) {
        super(title, parent);
    }

    private void init() {
        if (db.on()) {
            db.println("init");
        }

        EleNodeShelfModel nsm = (EleNodeShelfModel) parentTV.getUiModel();
        LdccTermConnectionModel cm = (LdccTermConnectionModel) nsm
                .getLdccTermConnectionModel();
        TDMTerminology tdm = nsm.getTDMTerminology();
        GridBagPanel panel = new GridBagPanel();

        // The tab title comes from the shelf model's TDM terminology: the general term it returns
        // for the argument 10, with " Terminations" appended.
        String termStr = tdm.getGeneralTerms(10) + " Terminations";
        termPane = new LdccTermPane(termStr, cm, parentTV);

        panel.fillBoth(25, 100);
        panel.add(termPane, 0, 0);

        setLayout(new GridLayout(1, 1));
        add(panel);
    }

    //========================================================================
    // P R O V   A B S T R A C T    T A B L E    P A N E
    //========================================================================

    @Override
    public void enteringPage() throws Exception {
        // Only the first entry builds the pane; later entries reuse it.
        if (termPane == null) {
            init();
        }
        termPane.enteringPage();
        refresh();
    }

    @Override
    public void leavingPage() throws Exception {
    }

    @Override
    public void refresh() throws Exception {
        // Relies on enteringPage having created termPane; if called earlier, it throws
        // NullPointerException.
        termPane.refresh();
    }

    protected void displayErrorDialog(Pane pane, Exception ex, String msg) {
        SellatixDialog.errorDialog(pane, ex, msg);
    }

    /**
     * The base class is destroyed first, then the inner pane, which is skipped when the page was
     * never entered.
     */
    public void destroy() {
        super.destroy();
        if (termPane != null) {
            termPane.destroy();
        }
    }

    public JTable getTable() {
        if (termPane != null) {
            return termPane.getTable();
        } else {
            return null;
        }
    }

    //========================================================================
    // Static Const/Var Section
    //========================================================================
    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppLdccPane");
}
