/*
 * EC1 performance pane over the TDM PM pane, using Ec1PmTableModel for its data. The column layout
 * is loaded from stored preferences keyed by the class name, both when the pane is built and on
 * entering the page. It is saved under the same key on leaving the page and on destroy, so the
 * user's column changes persist across visits. An Ec1LineUpdate swaps in new line models and sets
 * up the control bar again.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.sonet.TdmPmPane;
import sellatix.util.SDebug;

public class Ec1PmPane extends TdmPmPane

{
    public Ec1PmPane(String title, TabbedView parentView, 
        TdmLineModel [] lineModels)
    {
        super(title, parentView, lineModels);
        // Called after super, so this.table already exists here.
        TablePropertyMgr.getColumnPrefs(
            this.table,
            this.getClass().getName());
    }

    protected PmTableModel createDataModel()
    {
        // The pane registers as a listener on the new model, so it receives that model's table
        // change events.
        PmTableModel pmtm = new Ec1PmTableModel(lineModels, 
            (NodeModelDelegate) getUiModel().getNodeModel());
        pmtm.addTableModelListener(this);
        return pmtm;
    }

    public void enteringPage()
        throws Exception
    {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(
            this.table,
            this.getClass().getName());
    }

    public void leavingPage()
        throws Exception
    {
        // Preferences are saved before the base class leaves the page.
        TablePropertyMgr.setColumnPrefs(
            this.table,
            this.getClass().getName());
        super.leavingPage();
    }

    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(
            this.table,
            this.getClass().getName());
        super.destroy();
    }
    
    protected void refreshMyLines(Object obj)
    {
        if (obj instanceof Ec1LineUpdate)
        {
            if (db.on())
                db.info("Received Ec1LineUpdate..");
            lineModels = (TdmLineModel []) ((Ec1LineUpdate)obj).getModels();
	
            ( (PmTableModel) model).refreshMyLines(lineModels);
            // Once the model has reloaded, the control bar is set up again for the new lines.
            setupControlBar(0, 0);
        }
    }
    
    
    /** Return the string to be used for the title bar 
     * in all of the clear statistics confirm dialog boxes.
     **/
    protected String getAllPortsClearStatsTitle()
    {
        return helpGetAllPortsClearStatsTitle(lineModels, 
            "All statistics for all EC1 ports on card");
    }
    
 
    private static final SDebug db = new SDebug("Ec1PmPane");
}
