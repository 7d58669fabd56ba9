/*
 * Puts two views of the same DS1/E1 line models and BERT model into sub-tabs: a per-line BERT
 * settings table under "DS1" and a BertModePane under "Test Mode". Both are built in the
 * constructor through overridable factory methods, and refresh reloads each one from its models.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.BertModePane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.SwingConstants;

public class Ds1E1BertMainPane extends AbstractSubTabbedPane
        implements ITabName {

    private Ds123LineModel[] ds1Models = null;
    private String name = null;
    private TabbedView parent = null;
    private BERTModel bm = null;

    private Ds1E1BertPane ds1e1Pane = null;
    private BertModePane bertModePane = null;

    public Ds1E1BertMainPane(String name, TabbedView parent, Ds123LineModel[] ds1Models, BERTModel bm) {
        super(name, parent);

        this.name = name;
        this.parent = parent;
        this.ds1Models = ds1Models;
        this.bm = bm;

        // Overrides of the factory methods must return a Ds1E1BertPane and a BertModePane, or
        // these casts throw ClassCastException.
        ds1e1Pane = (Ds1E1BertPane) getDs1E1BertPane(this.name, this.parent, this.ds1Models, this.bm);
        bertModePane = (BertModePane) getDs1E1BertModePane(this.name, this.parent, this.ds1Models, this.bm);

        registerWithModel();
    }

    @Override
    protected void createSubTabs() {
        db.info("Creating SubTabs");

        subTabs.setTabPlacement(SwingConstants.TOP);

        subTabs.addTab("DS1", ds1e1Pane);
        subTabs.addTab("Test Mode", bertModePane);
    }

    protected Pane getDs1E1BertPane(String name, TabbedView parent, Ds123LineModel[] models, BERTModel bm) {
        return new Ds1E1BertPane(name, parent, models, bm);
    }

    protected Pane getDs1E1BertModePane(String name, TabbedView parent, Ds123LineModel[] models, BERTModel bm) {
        return new BertModePane(name, parent, null, models, bm);
    }

    @Override
    public void refresh() {
        // An exception from the first refresh is printed, and the second refresh is then skipped.
        try {
            ds1e1Pane.refreshFromModel();
            bertModePane.refreshFromModel();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    private static final SDebug db = new SDebug("Ds1E1BertMainPane");

}
