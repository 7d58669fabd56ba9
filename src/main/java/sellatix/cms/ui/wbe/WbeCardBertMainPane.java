/*
 * Provides the BERT pane of a wideband card as three sub-tabs, DS1, DS3 and Test Mode, each built
 * from the stored line arrays and one shared BERTModel. The constructor saves the label, parent,
 * lines and model, then calls registerWithModel. createSubTabs places the tabs at the top and
 * builds each pane through a protected factory method that a subclass can override. refreshMyLines
 * replaces the DS3 array on a Ds3LineUpdate, while DS1 lines are not refreshed.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.BertModePane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

public class WbeCardBertMainPane extends AbstractSubTabbedPane
{
    /**
     * Creates an instance.
     *
	 */
    public WbeCardBertMainPane(String label, TabbedView parent,
    						  Ds123LineModel[] ds3s,
							  Ds123LineModel[] ds1s,
    						  BERTModel bm)
    {
        super(label, parent);
        // These fields are set after super returns, because their null initializers below run
        // right after the super call and would reset anything assigned earlier.
        name = label;
        this.parent = parent;
        lineModels = ds3s;
		ds1Models = ds1s;
        this.bm = bm;
        registerWithModel();
    }

    /**
     * Creates the DS1, DS3 and test mode SubTabs 
     */
    protected void createSubTabs()
    {
        db.info("Creating SubTabs");
        subTabs.setTabPlacement(JTabbedPane.TOP);
		subTabs.addTab("DS1", getDS1BertPane(name, parent, ds1Models, bm));
		subTabs.addTab("DS3", getDS3BertPane(name, parent, lineModels, bm));
		// Test Mode is the only pane that receives both the DS3 and the DS1 arrays.
		subTabs.addTab("Test Mode", 
				getBERTModePane(name, parent, lineModels, ds1Models, bm));
    }

    protected Pane getDS3BertPane( String label, TabbedView parent,
    							  Ds123LineModel[] ds3s, BERTModel bm)
    {
    	return new WbeDs3BertPane(label, parent, ds3s, bm);
    }

    protected Pane getDS1BertPane( String label, TabbedView parent,
	Ds123LineModel[] ds1s, BERTModel bm)
    {
    	return new WbeDs1BertPane(label, parent, ds1s, bm);
    }


    protected Pane getBERTModePane( String label, TabbedView parent,
		    Ds123LineModel[] ds3Lines, Ds123LineModel[] ds1Lines, BERTModel bm)
    {
    	return new BertModePane( label, parent, ds3Lines, ds1Lines, bm);
    }

    /**
     * Used to notify subPanes of new/removed lines.  This is called by
     * peerUpdate
     *
     * @param info object describing update
     */
    protected void  refreshMyLines(Object info)
    {
        if (info instanceof Ds3LineUpdate)
        {
            if (db.on()) db.info("Received Ds3LineUpdate..");
            // Only the field changes, so panes already created keep the DS3 array they were given.
            lineModels = (Ds123LineModel[])((Ds3LineUpdate)info).getModels();
        }
        else
        {
            if (db.on()) db.fine("refreshMyLines received " + info);
        }
    }
    private Ds123LineModel[] lineModels = null;
    private Ds123LineModel[] ds1Models = null;
    private String name=null;
    private TabbedView parent=null;
	private BERTModel bm=null;
    /** Debug handle */
    private static final SDebug db = new SDebug("WbeCardBertMainPane");
}
