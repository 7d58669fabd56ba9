/*
 * Shows performance-monitoring data for an array of Ds123LineModel lines. The constructor stores
 * the lines and runs init(). createDataModel turns the lines into an E13PmTableModel tied to the
 * module's node delegate and registers this pane as that model's table listener.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

//E13PmPane

public class E13PmPane extends PmPane
{   
	//---------------------------------------------------------------------
    protected Ds123LineModel[] lineModels = null ;
    
	//---------------------------------------------------------------------
    public E13PmPane( String name, TabbedView parentView, 
    		Ds123LineModel[] lines )
    {
    	super( name, parentView ) ;
		// The lines are stored before init() so that createDataModel finds them rather than null
		// if init() leads there.
		lineModels = lines;
		init() ;
    }
    
    
	//-------------------------------------------------------------
	protected PmTableModel createDataModel() {
		PmTableModel model = getDataModel( lineModels );
		model.addTableModelListener( this );
		return model;
	}
	
	protected PmTableModel getDataModel( Ds123LineModel[] lines ) {
		return new E13PmTableModel( lines, 
			( ( ModuleModel )getUiModel() ).getNodeModelDelegate() );
	}


    //---------------------------------------------------------------------
	private static final SDebug db = new SDebug("E13PmPane") ;

	public CSHelpID getHelpID() {
		return CSHelpConst.E13PmPane;
	}
}
