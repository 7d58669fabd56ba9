/*
 * Shows the DCC terminations in one SdccTermPane that fills this pane. The pane is created lazily
 * on the first enteringPage and then reused. Each entry creates the pane if needed, forwards the
 * entry to it and refreshes it, so refresh relies on that first entry having happened. destroy and
 * getTable also handle the case where the pane was never created.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.SdccTermConnectionModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.GridBagPanel;

import java.awt.GridLayout;

import javax.swing.JTable;

public class SppDccPane
    extends AbstractPane
{
    public static final String TUNNEL_TAB="Tunnels";

    /**
     * Stays null until the first enteringPage, and also serves as the flag that init has run.
     */
    private SdccTermPane termPane;
    
    public SppDccPane(String label, TabbedView tabs) {
        super(label, tabs);
    }
    
    private void init() {
        if (db.on())
            db.println ("init");

        EleNodeShelfModel nodeModel = (EleNodeShelfModel) parentTV.getUiModel();
        SdccTermConnectionModel sdccModel = (SdccTermConnectionModel) nodeModel.getSdccTermConnectionModel();
        TDMTerminology tdmTerm = nodeModel.getTDMTerminology();
        GridBagPanel gbp = new GridBagPanel();
        
        // The tab title is the terminology term followed by " Terminations".
        String dccTermTab = tdmTerm.getGeneralTerms(8) + " Terminations";
        // termination pane
        termPane = new SdccTermPane(dccTermTab, sdccModel, parentTV);
		
        gbp.fillBoth(25, 100); // giving everthing to this pane 
        
        gbp.add(termPane,0,0);
        
		setLayout(new GridLayout(1,1));
        add(gbp);
    }
    
    public void enteringPage() throws Exception {
        if (termPane == null)
            init();
        
        termPane.enteringPage();
        
        refresh();
    }

    public void leavingPage() throws Exception {
    }
    
    /**
     * Has no null check, so it must not run before the first enteringPage has created termPane.
     */
    public void refresh() throws Exception
    {
        termPane.refresh();
    }
    
	/**
	 * Destroys the termination pane as well.
	 */
	public void destroy()
	{
		// The parent is destroyed first, then the termination pane, but only if it was ever
		// created.
		super.destroy();
		if (termPane != null)
			termPane.destroy();
	}
    
    /**
     * Returns the table of the termination pane, or null before it is created.
     */
    public JTable getTable()
    {
        return (termPane != null ? termPane.getTable() : null);
    }

    
	protected static final SDebug db = new SDebug(
		AbstractShelfProvPane.db, "SppDccPane");
}
