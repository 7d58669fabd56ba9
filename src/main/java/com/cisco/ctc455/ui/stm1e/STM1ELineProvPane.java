/*
 * Line provisioning pane for the STM1E card, built on TdmLineProvPane. It hides several columns,
 * adds choice editors for the SF and SD BER levels and the SDH SSM timing quality, and on apply
 * asks the user to confirm when an admin-state change moves lines to a form of out-of-service or
 * forces loopbacks off. It writes the table to the models only if no warning arose or the user
 * agreed. Refreshes and the admin-state checks use the STM mode models of the parent
 * STM1ECardTabbedView.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineProvPane;
import sellatix.cms.ui.sonet.TdmLineTableModel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.util.Arrays;
import java.util.Observable;

public class STM1ELineProvPane extends TdmLineProvPane
{
    public STM1ELineProvPane( String name, TabbedView tabbedView,
                              TdmLineModel [] models,
                              TdmLineTableModel dataModel)
    {
        super( name, tabbedView, models, dataModel );
    }

    protected void prepareColumns() 
    {        
        // Column indexes are model indexes; removeColumn finds each column by its name, so the
        // order of the removals does not matter.
        removeColumn( 7 );        
        removeColumn( 20 );
        removeColumn( 16 );
        
        removeColumn( 15 );        
        removeColumn( 2 );
        removeColumn( 18 );

        // Each editor offers the choices listed under the given attribute key.
        setAttrCellEditor( 5, "declareSfBerLevel" );
        setAttrCellEditor( 6, "declareSdBerLevel" );    
        setAttrCellEditor( 11, "timingSdhSsmQuality" );
    }

                

    /**
     * Help user make the right decisions with regards to out-of-service state
     * and active loopbacks.
     */
    public void applyChangesToModel() throws Exception 
    {
	StringBuffer sb = new StringBuffer();
	boolean loopbackRemoved = false;
	boolean oosChanged = false;
	
	// Each check compares the pending table values with the current STM mode models.
	if (AdminState.adminStateChangedToFormOfOOS(dataModel, 
						    getCurrentModeModels())) 
        {
	    sb.append(AdminState.getBaseOosWarning(terms)).append('\n');
	    oosChanged = true;
	}	
        
	if (AdminState.needRemoveLoopback(dataModel, 
                                          getCurrentModeModels())) 
        {
	    sb.append("Some lines will be removed from loopback since their " + 
		      "new state does not allow loopback.").append('\n');
	    loopbackRemoved = true;
	}
        
	
        // The dialog appears only when a warning was gathered; otherwise changes are applied
        // without asking.
        if ( loopbackRemoved || oosChanged )
        {
	    boolean applyStandard = true;
	    if ( oosChanged )
            {
		final String severityWarningMsg =
		    AdminState.getSevWarningMsg(dataModel, 
                                                getCurrentModeModels(), 
                                                loopbackRemoved);
		// An out-of-service change adds a severity warning and switches to the non-standard apply
		// prompt.
		applyStandard = false;
		sb.append(severityWarningMsg).append("\n");
	    }
	    
            
	    // Extra text is added when lines go out of service while their peer is in service.
	    if (AdminState.adminStateChangedToFormOfOOSWhilePeerIsIS
		(dataModel, getCurrentModeModels())) 
            {
		sb.append(getSplitterString());
	    }
	    
	    sb.append("\n");
	    if (!applyStandard)
            {
		sb.append(getApplyString(applyStandard));
	    }
            else 
            {
		sb.append(getApplyString());
	    }

	    boolean ret = SellatixDialog.yesNoDialog(this, 
                                                   sb.toString(),
                                                   "Confirmation Dialog");
	    // Declining leaves the table dirty and the models unchanged.
	    if (!ret) 
            {
		return;
	    }
	}
        
        dataModel.applyToModel();
        // Runs only after applyToModel returns, since an exception from it skips this step.
        resetDirty();
    }    

    protected void refreshLine( Observable o )
    {        
	final int modelIndex = Arrays.asList( lineModels ).indexOf(o);

	if( modelIndex != -1 )
        {
            if (db.on()) db.println("Refreshing Line " + modelIndex);
            // Rows 0 to 7 are refreshed one at a time; a change from a model at index 8 or above
            // refreshes the data model's lines from the current mode models.
            if (modelIndex < 8)
                dataModel.refreshLineFromModel(modelIndex );
            else
                dataModel.refreshMyLines( getCurrentModeModels() );
        }
        else
        {
            if (db.on()) db.println("In STM1ELineProvPane changeMessage cannot find Model " + o);
        }
    }


    protected TdmLineModel[] getCurrentModeModels()
    {
        // Assumes the parent view is an STM1ECardTabbedView; the cast fails otherwise.
        return ((STM1ECardTabbedView) getParentView()).getStmModeModels();
    }    
    

    public CSHelpID getHelpID()
    {
        return CSHelpConst.STM1E12LineProvPane;
    }    
    
    
    private static final SDebug db = new SDebug( "STM1ELineProvPane" );

}
