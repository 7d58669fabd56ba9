/*
 * Provisioning pane for E3 lines built on the E13 line pane. It hides one column of the line
 * table, looks up attributes under the E3_LINE_CARD prefix, and swaps in new line models when an
 * E3LineUpdate arrives.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineProvPane;
import sellatix.cms.ui.e13.E13LineTableModel;

import javax.swing.table.TableColumn;

public class E3LineProvPane extends E13LineProvPane
{
    public E3LineProvPane( String name, TabbedView tabs, 
      		Ds123LineModel[] lines ) {
      	super( name, tabs, lines );

		
        // Remove column 11 of the line table from the view
        TableColumn column = table.getColumn( E13LineTableModel.columnNames[11] );
        // removeColumn takes the column out of the JTable view only, so the table model keeps its
        // data for column 11.
        table.removeColumn( column );
		
		registerWithModel();
		
    }


    //--------------------------------------------------------------------
    protected Attribute[] getAttributeArray( Class cls )
    {
        return getAttributeMap().getAttributeArray( 
        							"E3_LINE_CARD." + cls.getName() ) ;
    }

    //--------------------------------------------------------------------
    protected Attribute[] getAttributeArray( String signature )
    {
        return getAttributeMap().getAttributeArray( 
        								"E3_LINE_CARD." + signature ) ;
    }
     
	//------------------------------------------------------------------------
	protected void refreshMyLines( Object observable ) {
		// numLines is taken from the new array, then the observer manager and the data model are
		// switched to that same array; other observables change nothing.
		if( observable instanceof E3LineUpdate ) {
			lineModels = ( Ds123LineModel[] )((E3LineUpdate)observable ).getModels();
			numLines = lineModels.length;
			getObsMgr().setObservable( lineModels );
			dataModel.refreshMyLines( lineModels );
		}
	}

    //--------------------------------------------------------------------
    public CSHelpID getHelpID() {
		return CSHelpConst.E3LineProvPane;
	}
}
