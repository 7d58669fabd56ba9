package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

/**
 * DS3 performance monitoring tab.
 */
public class Ds3xm12PerformancePane extends AbstractDs123PmPane
{
    /**
     * Create and initialize the JTable with retrieval of port info.
     * @param  labelS
     * @param  tv
     * @param  models
     */
    public Ds3xm12PerformancePane( String labelS, TabbedView tv, Ds123LineModel[] models)
    {
        super(labelS, tv, models);
        // Restores saved column layout for this class; it is restored again on each page entry and
        // saved on leave and destroy.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    protected PmTableModel getDataModel(Ds123LineModel[] models)
    {
        return new Ds3xm12PmTableModel(
                models, ((ModuleModel)getUiModel()).getNodeModelDelegate() );
    }

    public void enteringPage() throws Exception
    {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    public void leavingPage() throws Exception
    {
        // Saved before the superclass leaves the page, while the table is still set up.
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }

    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }
    
    /**
     * Method to refresh the Ds3Models that are used by the table model.   It calls
     * refreshMyLines() in the PmTableModel and passes the new lineModel data.
     * @param updateObject
     */
    protected void refreshMyLines(Object updateObject)
    {
        if ( updateObject instanceof Ds3xmLineUpdate)
        {
            if (db.on()) db.info("Received Ds3xmLineUpdate..");
            Ds3xmLineUpdate tempLU = (Ds3xmLineUpdate) updateObject;
            // The full DS3 list is used here, unlike the filtered list in the line provisioning
            // pane.
            lineModels    = tempLU.getDs3s();
            ((PmTableModel)model).refreshMyLines(lineModels);
            // The control bar is rebuilt from index 0 after the rows change.
            setupControlBar(0, 0);
        }
    }

}
