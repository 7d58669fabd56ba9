/*
 * Table model for section PM thresholds with one row per TDM line: a port description column
 * followed by five integer threshold columns. Each row's sSectionThresholds is fetched lazily from
 * its line model for the configured interval type and end, cached in thresholdsVal, and edited in
 * place by setValueAt, which marks the row dirty. The owning pane reads the edited structs through
 * getThresholdsVal and isRowDirty, writes them to the line models and then calls resetDirtyBits.
 * refreshFromModel, refreshLineFromModel and setModel discard the cache so values are fetched
 * again.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public class STM1E12RSPmThresholdsTableModel extends AbstractTableModel
{
    protected TdmLineModel[] model = null;
    protected boolean[] rowDirty = null;
    // reset this bit when applied to model
    //

    private Frame frame;

    protected INodeModel node;

    protected sSectionThresholds[] thresholdsVal;

    /**
     * Set when a fetch throws, so the row is neither retried nor shows its error dialog again on
     * each repaint until a refresh clears the flag.
     */
    private boolean[] rowFetchFailed = null;

    protected EntityCellRenderer myPortRenderer;


    protected eIntervalType intervalType;

    protected int numLines = 0;
    protected boolean nearEnd = false;

    public STM1E12RSPmThresholdsTableModel ( final INodeModel node,
			TdmLineModel[] model        ,
                        eIntervalType intervalType  ,
                        boolean nearEnd)
    {
	// The node must be non-null; it provides the frame for error dialogs and the terminology for
	// column names.
	this.frame = node.getUiToolkit().getApplicationFrame();
	this.node = node;
	this.model    = model;
	this.nearEnd = nearEnd;
	this.intervalType = intervalType;
	// Column labels go into a static array shared by every instance, and each construction
	// overwrites it.
	initColumnNames();

	if (this.model == null )
	{
	    if ( db.on() )
	        db.println( "Model null" );
		numLines = 0;
	}
	else
		numLines = this.model.length;

        init();
    }



    private void
    init()
    {

        myPortRenderer   = new EntityCellRenderer();

	// All three arrays are sized to numLines and must keep that length together, since rows index
	// them in parallel.
	rowDirty      = new boolean[numLines];
	thresholdsVal     = new sSectionThresholds[numLines];
	rowFetchFailed    = new boolean[numLines];
	for ( int i=0; i < numLines; i++ )
	{
	    rowDirty[i] = false;
	    thresholdsVal[i] = null;
	}
    }



    public void
    setModel( TdmLineModel[] model )
    {
        // The arrays are replaced as a group under the lock, and the event is fired after leaving
        // it.
        synchronized ( this )
        {
   	this.model = model;
   	// The new array must be non-null, unlike the constructor, which treats null as zero lines.
   	numLines  = this.model.length;
        thresholdsVal = new sSectionThresholds[numLines];
        rowFetchFailed = new boolean[numLines];
	rowDirty = new boolean[numLines];

   	for ( int i=0; i < numLines; i++ )
   	{
	    thresholdsVal[i]     = null ;
	    rowDirty[i] = false;
   	}
        }
        // A data-changed event makes the table reread every row, and pending edits are lost
        // because the new dirty array starts all false.
        fireTableDataChanged();
    }





    protected void refreshPmThresholds( int line )
    {
    	// If not cached, get from model

	if ( thresholdsVal[line] == null && !rowFetchFailed[line] )
	{
	    try {
       	    	thresholdsVal[line] = model[line].getSectionPmThresholds( intervalType,nearEnd );
	    if ( db.on() ) db.println("Thresholds val got for line "+line);
		printThresholds ( thresholdsVal[line] );
	    }
	    catch ( Exception ex )
	    {
		db.printStackTrace( ex );
		// The failure is recorded before the dialog, so the dialog appears once per failing row
		// until that row is refreshed.
		rowFetchFailed[line] = true;
		 ErrorMsg.displayError( getFrame(),  EMC.EID_RTRV_THRESHOLDS);

	    }
	}
    }



    private Frame
    getFrame()
    {
      return( frame );
    }



    /**
     * These getters assume the fetch succeeded; getValueAt checks for null before calling them.
     */
    protected int
    getEs( int line )
    {
	refreshPmThresholds( line );
	return( thresholdsVal[line].es);
    }



    protected int
    getCv( int line )
    {
	refreshPmThresholds( line );
  	return( thresholdsVal[line].cv );

    }


    protected int
    getSes( int line )
    {
	refreshPmThresholds( line );
 	return( thresholdsVal[line].ses );

    }

    protected int
    getBbe( int line )
    {
	refreshPmThresholds( line );
 	return( thresholdsVal[line].bbe );

    }

    protected int
    getUas( int line )
    {
 	refreshPmThresholds( line );
 	return( thresholdsVal[line].uas );
    }





    public Class
    getColumnClass( int c )
    {
      	// Column 0 holds the port text and every other column holds an integer threshold.
      	if( c == LINENUMBER_INDEX )
            return( String.class );
        else
            return( Integer.class );
    }

    public void
    setValueAt ( Object value, int row, int column )
    {
	try
	{

	  if ( db.on() )
	       db.println("Change in value "+row+" " +column);

          // -1 marks an unsupported value type, so anything other than Integer or String is
          // rejected by the negative check below.
          int l = -1;

          if ( value instanceof Integer)
	    l  = ((Integer)value).intValue();

          else
	  if (value instanceof String)
	    l  = Integer.parseInt((String)value);

          // Negative numbers are refused: "-3" parses to -3, and the bare Exception thrown here is
          // caught below, leaving the cached value unchanged.
          if ( l < 0)
            throw new Exception();


	    switch( column )
	    {
  		case CV_INDEX:
	    	    // The edit changes the cached struct in place, the same object that
	    	    // getThresholdsVal later returns to the pane for writing.
	    	    thresholdsVal[row].cv = l;
	   	    break;
		case BBE_INDEX:
	    	    thresholdsVal[row].bbe = l;
	 	    break;
		case ES_INDEX:
	    	    thresholdsVal[row].es = l;
		    break;
		case SES_INDEX:
	    	    thresholdsVal[row].ses = l;
		    break;
		case UAS_INDEX:
	    	    thresholdsVal[row].uas = l;
		    break;


            	default:
	        	break;

	    }
	    // The whole row is marked dirty, so applying it sends all five thresholds for that line.
	    rowDirty[row] = true;
	    fireTableCellUpdated(row, column);
	}

	catch ( NumberFormatException e )
	{
	   // A string that is not a number is reported only in debug output and leaves the cell
	   // unchanged.
	   if ( db.on() )
	    {
		db.println(
			"NumberFormatException caught in SonetPmThresholdsTableModel::setValueAt(): " + e );
		db.printStackTrace( e );
	    }
	}
        catch ( Exception ex    )
        {
	    if ( db.on() )
               	db.println( "Error in setValueAt " + ex );
            System.err.println( "Error in setValueAt " + ex );
            ex.printStackTrace( System.err );
  	}

    }



    public int
    getRowCount()
    {
	return( numLines );
    }


    public int
    getColumnCount()
    {
	return( columnNames.length );
    }



    public sSectionThresholds
    getThresholdsVal( int line )
    {
	// Rows past the end give null instead of an array error.
	if( line >= numLines )
	    return null;
	return( thresholdsVal[line]);
    }



    public boolean
    isCellEditable( int r, int c  )
    {
	if( ( model == null ) || ( numLines <= 0 ) )
            return( false );

	// Permission and the protect-module check are taken from the first line, so they apply to
	// every row alike.
	boolean dd = AbstractPane.isUserAuthorized( model[0],  SecurityLevel.PROVISIONING );

	try
	{
		if (dd == false)
		      return false;

		ModuleModel mm = model[0].getModuleModel();

		if (mm.isProtectModule())
		    	return false;
	 }

	 catch (AbstractCmsNoSuchEntityException e )
    	 {
		db.println( "Caught exception in isCellEditable" );
		db.printStackTrace( e );
		return( false );
        }
	// Once those checks pass, every threshold column is editable and the port column never is.
	return( c > LINENUMBER_INDEX );
    }



    public String
    getColumnName( int col )
    {
        return( columnNames[col] );
    }



    protected String
    getPortDescriptionFor( int row )
    throws AbstractCmsNoSuchEntityException
    {
        IPortModel port = model[row].getPortModel();
        // The port text is produced by the entity cell renderer from the line's port model.
        return( myPortRenderer.getPortString( port, false ) );
    }



    public Object
    getValueAt( int rowIndex, int columnIndex )
    {
	try
	{
	    // The port column needs no thresholds, so only threshold columns trigger the fetch, and a
	    // failed fetch shows empty cells.
	    if ( columnIndex != LINENUMBER_INDEX )
	    {
		refreshPmThresholds( rowIndex );
		if ( thresholdsVal[rowIndex] == null )
		    return null;
	    }
	    switch (columnIndex)
	    {
	    	case LINENUMBER_INDEX :
		{
		    return getPortDescriptionFor( rowIndex );
		}

	    	case CV_INDEX :
		{
		      return( new Integer( getCv( rowIndex) ));
		}

                case BBE_INDEX :
                {
              	    return( new Integer( getBbe( rowIndex ) ));
                }

             	case ES_INDEX :
             	{
                    return( new Integer( getEs( rowIndex ) ));
             	}

             	case SES_INDEX :
             	{
                    return( new Integer( getSes( rowIndex ) ));
             	}

             	case UAS_INDEX :
             	{
                    return( new Integer( getUas( rowIndex ) ));
             	}

                default :
		    break;
         }
	}

	 catch( Exception e )
	 {
            if ( db.on() )
            	db.println( "Error in getValueAt " + e );
            System.err.println( "Error in getValueAt " + e );
            e.printStackTrace( System.err );
	 }
	 return null;
    }


    public void
    refreshLineFromModel( int row )
    {

	// Clearing the failed flag as well lets a row whose fetch failed try again, showing the dialog
	// again if it still fails.
	thresholdsVal[row] = null;
	rowDirty[row]  = false;
	rowFetchFailed[row] = false;
	fireTableRowsUpdated(row, row);

    }


    public void
    refreshFromModel()
    {
	if ( db.on() )
	    db.println( "refreshing in model" );

	for ( int i=0; i<numLines; i++ )
	{
	    thresholdsVal[i] = null;
	    rowFetchFailed[i] = false;
	}

	for ( int i=0; i<numLines; i++ )
	    rowDirty[i] = false;

	fireTableRowsUpdated( 0, numLines - 1 );
    }

    public boolean
    isRowDirty( int row )
    {
        return( rowDirty[row] );
    }

    public void
    resetDirtyBits()
    {
	for ( int i=0; i<numLines; i++ )
	    rowDirty[i] = false;
    }


    // Constant defs for columns
    public static final int LINENUMBER_INDEX = 0;
    public static final int CV_INDEX  = 1;
    public static final int BBE_INDEX = 2;
    public static final int ES_INDEX  = 3;
    public static final int SES_INDEX = 4;
    public static final int UAS_INDEX = 5;

    public static final int LAST_INDEX = UAS_INDEX;

    /**
     * Being static, it holds the labels of the most recently constructed instance.
     */
    public static String[] columnNames = null;

    protected void
    initColumnNames()
    {
 	// Sized from LAST_INDEX, so adding a column means raising LAST_INDEX and filling its label
 	// here.
 	columnNames = new String[LAST_INDEX+1];
	try
	{
            TDMTerminology traits = node.getTDMTerminology();
            columnNames[LINENUMBER_INDEX] = "Port ";
            // Threshold labels come from the node's terminology by statistic code; if a lookup
            // throws, the remaining entries stay null.
            columnNames[CV_INDEX]  = traits.getPmStat( 1 );
            columnNames[BBE_INDEX] = traits.getPmStat( 5 );
            columnNames[ES_INDEX ] = traits.getPmStat( 2 );
            columnNames[SES_INDEX] = traits.getPmStat( 3 );
            columnNames[UAS_INDEX] = traits.getPmStat( 9 );
	}
	catch( Exception e )
	{
		db.finer( "Exception in initColumnNames() " + e );
	}
    }
    protected void printThresholds(sSectionThresholds thresh)
    {
	if (db.on ())
	{
    		db.println("Near End = " + nearEnd + " Interval Type = "+
        	           EnumStrings.getString(intervalType, intervalType.value ()));
		db.println("===============================================");
		db.println("ES "+thresh.es);
		db.println("SES "+thresh.ses);
		db.println("EB "+thresh.cv);
		db.println("UAS "+thresh.uas);
		db.println("BBE "+thresh.bbe);
		db.println("===============================================");
	}
    }

    private  static final SDebug db = new SDebug( "STM1E12RSPmThresholdsTableMode" );



}
