/*
 * Wraps a single OTN GCC termination pane in a grid-bag panel and forwards the page lifecycle to
 * it. The inner pane is built lazily on the first enteringPage, which then enters and refreshes
 * it; refresh, destroy and getTable all go to that same inner pane.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.GccTermConnectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;

import java.awt.GridLayout;

import javax.swing.JTable;

/**
 * Provisioning OTN GCC Terminations Pane; part of Shelf group.
 *  
 */
public class SppGccPane extends AbstractPane {

    /** GCC tab name */
    public static final String GCC_TERM_TAB = "OTN GCC Termination ";

    private GccTermPane gccTermPane;

    public SppGccPane(String title, TabbedView parent) {
        super(title, parent);
    }

    /**
     * Reads the GCC termination connection model from the parent view's UI model, which must be an
     * EleNodeShelfModel or the cast throws.
     */
    private void init() {

        if (db.on()) db.println("init");

        EleNodeShelfModel nsm = (EleNodeShelfModel)parentTV.getUiModel();
        GccTermConnectionModel cm =
            (GccTermConnectionModel)nsm.getGccTermConnectionModel();         
        GridBagPanel panel = new GridBagPanel();

        gccTermPane = new GccTermPane(GCC_TERM_TAB, cm, parentTV);

        panel.fillBoth(25, 100);
        panel.add(gccTermPane, 0, 0);

        setLayout(new GridLayout(1, 1));
        add(panel);
    }

    //========================================================================
    //        P R O V   A B S T R A C T    T A B L E    P A N E
    //========================================================================

    public void enteringPage() throws Exception {
        // A null inner pane means the page has never been entered, so init runs only once, here.
        if (gccTermPane == null) {
            init();
        }
        gccTermPane.enteringPage();
        refresh();
    }

    public void leavingPage() throws Exception {
    }
    
    /**
     * Has no null check, so calling it before the first enteringPage throws NullPointerException.
     */
    public void refresh() throws Exception {
        gccTermPane.refresh();
    }

    public void destroy() {
        super.destroy(); 
        if (gccTermPane != null) {
            gccTermPane.destroy();                
        }
    }

    /**
     * Returns null until the page has been entered and the inner pane exists.
     */
    public JTable getTable() {
        if (gccTermPane != null)
            return gccTermPane.getTable();
        else
            return null;
    }
    
    //========================================================================
    // Static Const/Var Section
    //========================================================================

    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppGccPane");
}
