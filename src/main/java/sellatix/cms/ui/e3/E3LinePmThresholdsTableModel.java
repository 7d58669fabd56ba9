/*
 * Editable table of E3 line PM thresholds, with one row per line and the columns Port, CV, ES, SES
 * and LOSS. Values are read through inherited getters for each row, and edits go into the
 * inherited thresholdsVal array and mark the row dirty. getPmThreshold and setPmThreshold move
 * sThresholds between the table and each Ds123LineModel for the model's threshold type.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

public class E3LinePmThresholdsTableModel extends PmThresholdsTableModel
{
    //-----------------------------------------------------
    public static final int LINENUMBER_INDEX = 0;
    /**
     * Column indexes; COLUMNS must stay one more than the last index because initColumnNames sizes
     * its array with it.
     */
    public static final int CV_INDEX = 1;
    public static final int ES_INDEX = 2;
    public static final int SES_INDEX = 3;
    public static final int LOSS_INDEX = 4;
    public static final int COLUMNS = 5;

    //-----------------------------------------------------
    public E3LinePmThresholdsTableModel( Ds123LineModel[] lines,
    						eThresholdType thresholdType ) {
    	super( lines, thresholdType, true );
    }

	//---------------------------------------------------
	protected void initColumnNames()
	{
	    columnNames = new String[COLUMNS] ;
	    columnNames[LINENUMBER_INDEX] = "Port" ;
	    columnNames[CV_INDEX] = "CV" ;
	    columnNames[ES_INDEX] = "ES" ;
	    columnNames[SES_INDEX] = "SES" ;
	    columnNames[LOSS_INDEX] = "LOSS" ;
	}

    //-----------------------------------------------------
	protected sThresholds getPmThreshold( Ds123LineModel line ) 
									throws NoSuchInterface, 
											WrongInterfaceType {
		return line.getPmThresholds( true, thresholdType );
	}
	
    //-----------------------------------------------------
	protected void setPmThreshold( Ds123LineModel line, sThresholds values )
    										throws Exception {
		line.setPmThresholds( true, thresholdType, values );
	}
	
    //---------------------------------------------------------
	public Object getValueAt( int rowIndex, int columnIndex ) {
		// Unknown columns fall out of the switch and return null; any exception from the getters
		// is logged and also gives null.
		try {
			switch( columnIndex ) {
				case LINENUMBER_INDEX:
					return getPortDescriptionFor( rowIndex );
				case CV_INDEX:
					return new Integer( getCv( rowIndex ) );
				case ES_INDEX:
					return new Integer( getEs( rowIndex ) );
				case SES_INDEX:
					return new Integer( getSes( rowIndex ) );
				case LOSS_INDEX:
					return new Integer( getLoss( rowIndex ) );
			}
		}
		catch( Exception e )
		{
			db.println( "Error in getValueAt " + e );
			db.printStackTrace( e );
		}
		return null;
	}
	
	//---------------------------------------------------
	public void setValueAt( Object newValue, int row, int col )
	{
		if( db.on() ) {
			db.println( "Change in value " + row + " " + col );
		}
		
		// -1 is the rejection marker, kept by values that are neither Integer nor String and by
		// negative numbers, so zero is the smallest accepted threshold. A non-numeric String
		// throws NumberFormatException from parseInt instead.
		int val = -1 ;

		if( newValue instanceof Integer )
			val = ( ( Integer ) newValue ).intValue() ;
		else if( newValue instanceof String )
			val = Integer.parseInt( ( String ) newValue ) ;

		if( val < 0 )
		{
			Exception e = new Exception();
			db.println( "Error in setValueAt" );
			db.printStackTrace( e );
			return ;
		}

		// For example, "12" entered in column 2 sets thresholdsVal[row].es to 12.
		switch( col )
		{
			case CV_INDEX:
				thresholdsVal[row].cv = val;
				break;
			case ES_INDEX:
				thresholdsVal[row].es = val;
				break;
			case SES_INDEX:
				thresholdsVal[row].ses = val;
				break;
			case LOSS_INDEX:
				thresholdsVal[row].loss = val ;
				break;
		}

		if( db.on() ) {
			db.println( "marking row dirty" );
		}
	
		// The dirty flag records the row as edited, and the event lets the view redraw that cell.
		rowDirty[row] = true ;
		fireTableCellUpdated( row, col );
	}
	
    //-----------------------------------------------------
	private static final SDebug db = new SDebug("E3LinePmThresholdsTableModel") ;
}
