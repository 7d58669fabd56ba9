/*
 * Line PM thresholds pane whose initialize hides model columns 6 through 13 from the table,
 * leaving the port description and the first five threshold columns visible; the constructor
 * passes its arguments straight to the superclass.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class SonetFEPmThresholdsPane extends TdmLinePmThresholdsPane
{
    public SonetFEPmThresholdsPane( String line,
        TabbedView tabview,
        TdmLineModel[] portns,
        eIntervalType typ,
        boolean f)
    {
        super( line, tabview, portns, typ, f );
    }    
    
    protected void initialize() {
    	try {
    		//Removes the protection switching columns 6 through 13
			TableColumn column = table.getColumn( dataModel.getColumnName(6) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(7) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(8) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(9) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(10) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(11) );
			table.removeColumn(column);
			
			column = table.getColumn( dataModel.getColumnName(12) );
			table.removeColumn(column);

			column = table.getColumn( dataModel.getColumnName(13) );
			table.removeColumn(column);
			
		} catch(Exception e) {
			db.finer("Exception in initialize() " + e);
		}
    	
    }

    static final private SDebug db = 
        new SDebug( "SonetFEPmThresholds" );
    
}
