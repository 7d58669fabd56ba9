/*
 * Supplies the rows and columns of an editable table of path performance-monitoring thresholds,
 * one row per entry of the inherited model array and one column per counter after a port column.
 * Column headers come from the SONET terminology in initColumnNames. getValueAt reads each
 * threshold from the inherited statsVal array after calling refreshPmStats for that row.
 * setValueAt parses an edit, rejects negatives, validates it through validatePmThresholds, stores
 * it in statsVal, marks the row in rowDirty and fires a cell update. getColumnCount uses nearEnd
 * to hide the last four counter columns.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmHoModel;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

public
class CxcSonetHoPathPmThresholdsTableModel extends CxcHoPathPmThresholdsTableModel
{                        
        			
    /**
     * Passes every argument unchanged to the superclass constructor; this class adds no instance
     * state of its own.
     */
    public CxcSonetHoPathPmThresholdsTableModel( INodeModel nodeModel,InterfaceModel[] portModels,TdmHoModel[] chanModels,eIntervalType type,boolean nearend,int equipType )
    {
	super( nodeModel,portModels,chanModels,type,nearend,equipType );
    }

    /**
     * Headers are stored by column constant, so the order of the assignments does not matter. Each
     * column uses the same getPmStat index that setValueAt passes to validatePmThresholds, so a
     * header and its validation label come from one terminology entry. A failure is only logged at
     * finer level.
     */
    protected void initColumnNames()
    {
	int len = SONET_INDEX_LEN;
	try
	{
	    TDMTerminology terms = SONETTDMTerminology.instance();
	    columnNames = new String[ len ];
	     // Header for column 0. getValueAt fills this column from getLineNumber and does not
	     // refresh statistics for it.
	     columnNames[LINENUMBER_INDEX] = "Port ";
	    columnNames[CV_INDEX] = terms.getPmStat (1) ;
	    columnNames[ES_INDEX] = terms.getPmStat (2) ;
	    columnNames[FC_INDEX ] = terms.getPmStat (0) ;
	    columnNames[SES_INDEX] = terms.getPmStat (3) ;
	    columnNames[UAS_INDEX ] = terms.getPmStat (9) ;
                    	
            columnNames[PJPIN_INDEX] = terms.getPmStat (10) ;
	    columnNames[PJNIN_INDEX] = terms.getPmStat (11) ;
	    columnNames[PJPOUT_INDEX] = terms.getPmStat (12) ;
	    columnNames[PJNOUT_INDEX] = terms.getPmStat (13) ;
	}
	catch( Exception e )
	{
	    db.finer( "Exception in initColumnNames() " + e );
	}
    }

    /**
     * Column positions. Columns 0 to 5 (port, CV, ES, FC, SES, UAS) are the only ones
     * getColumnCount reports when nearEnd is false.
     */
    public static final int LINENUMBER_INDEX =0;
    public static final int CV_INDEX = 1 ;
        
    public static final int ES_INDEX = 2 ;
	
    public static final int FC_INDEX = 3 ;
        
    public static final int SES_INDEX = 4 ;
	
    public static final int UAS_INDEX = 5 ;
        	

    public static final int PJPIN_INDEX = 6 ;
	
    public static final int PJNIN_INDEX = 7 ;
	
    public static final int PJPOUT_INDEX = 8 ;
	
    public static final int PJNOUT_INDEX = 9 ;
    
    /**
     * Sizes columnNames, so it must stay one more than the highest index; with PJNOUT_INDEX at 9
     * that gives 10 columns.
     */
    public final static int SONET_INDEX_LEN = 10 ;
	    
    /**
    * validates and stores a new non-negative threshold value for the given cell
    */
    public void setValueAt( Object o,int i,int j )
    {
        try {

	if( db.on() ) { db.println( "Change in value " + i + " " + j ); }
	// The -1 start value means any input that is neither an Integer nor a String fails the
	// negative check, in the same way as a real negative number. For example, a Double ends up in
	// the generic catch and is only logged when debugging is on.
	int newVal = -1;
	if( o instanceof java.lang.Integer )
	    newVal = ((Integer)o).intValue();
	else if( o instanceof String )
	    newVal = Integer.parseInt( (String)o );
	// Zero passes this check, so 0 is a legal threshold. A String such as "abc" never reaches this
	// line because parseInt throws NumberFormatException first.
	if( newVal < 0 )
	    throw new Exception();

	// Every case follows the same order. An unchanged value returns at once, with no validation,
	// no dirty flag and no event. Otherwise the value is validated before it is stored, so a
	// ProvisionError leaves statsVal as it was. For example, "25" in row 2 of CV_INDEX is checked
	// against statsVal[2].cv, validated under the getPmStat(1) label, and then stored.
	switch ( j )
	{
	    case CV_INDEX :
		if( statsVal[ i ].cv == newVal )
		    return;
                   
		// The raw input text is passed here rather than the parsed number, so validation sees
		// exactly what was entered.
		validatePmThresholds( 3,
                                      model[ i ],
                                      intervalType,
                                      nearEnd,
                                      terms.getPmStat (1),
                                      o.toString() );

                                                       		statsVal[ i ].cv = newVal;
		break;
			
               case ES_INDEX :
		if( statsVal[ i ].es == newVal )
		    return; 
                   
                               validatePmThresholds( 3,
                                                model[ i ],
                                                intervalType,
                                                nearEnd,
                                                terms.getPmStat (2),
                                             o.toString() );
                   	statsVal[ i ].es = newVal;
		   break;	
	
		case FC_INDEX :
		    if( statsVal[ i ].fc == newVal )
			return; 
                   
                                validatePmThresholds( 3,
                                                model[ i ],
                                                intervalType,
                                                nearEnd,
                                                terms.getPmStat (0),
                                             o.toString() );
                                       

		    statsVal[ i ].fc = newVal;
		   break;	
		case SES_INDEX :
		    if( statsVal[ i ].ses == newVal )
			return; 
                   
                                validatePmThresholds( 3,
                                                model[ i ],
                                                intervalType,
                                                nearEnd,
                                                terms.getPmStat (3),
                                             o.toString() );
                                       

		    statsVal[ i ].ses = newVal;
		   break;
		case UAS_INDEX :
		     if( statsVal[ i ].uas == newVal )
			return; 
                   
                                  validatePmThresholds( 3,
                                                model[ i ],
                                                intervalType,
                                                nearEnd,
                                                terms.getPmStat (9),
                                             o.toString() );
                                       

		    statsVal[ i ].uas = newVal;
		   break;	
		   
		// The four PJ counters follow the same pattern with terminology indices 10 to 13. These
		// columns only appear in the table when nearEnd is true.
		case PJPIN_INDEX :
		     if( statsVal[ i ].pjpIn == newVal )
			return; 
                    validatePmThresholds( 3,
                              model[ i ],
                              intervalType,
                              nearEnd,
                              terms.getPmStat (10),
                           o.toString() ); 
            statsVal[ i ].pjpIn = newVal;
		   break;	
		   
		   case PJNIN_INDEX :
		     if( statsVal[ i ].pjnIn == newVal )
			return; 
                    validatePmThresholds( 3,
                              model[ i ],
                              intervalType,
                              nearEnd,
                              terms.getPmStat (11),
                           o.toString() );
                    statsVal[ i ].pjnIn = newVal;
		   break;	
                   
		   case PJPOUT_INDEX :
		     if( statsVal[ i ].pjpOut == newVal )
			return; 
                    validatePmThresholds( 3,
                              model[ i ],
                              intervalType,
                              nearEnd,
                              terms.getPmStat (12),
                           o.toString() );
                    statsVal[ i ].pjpOut = newVal;
		   break;
                   
		   case PJNOUT_INDEX :
		     if( statsVal[ i ].pjnOut == newVal )
			return; 
                    validatePmThresholds( 3,
                              model[ i ],
                              intervalType,
                              nearEnd,
                              terms.getPmStat (13),
                           o.toString() );
                    statsVal[ i ].pjnOut = newVal;
		   break;     
			
	}
	// These two lines run only after a value has changed and passed validation. rowDirty[i]
	// records that the row has edits, and fireTableCellUpdated asks listeners to redraw only cell
	// (i, j).
	rowDirty[ i ] = true;
    	fireTableCellUpdated( i,j );

    } catch( NumberFormatException e ) { if( db.on() ) { db.println( "NumberFormatException caught in CxcSonetHoPathPmThresholdsTableModel::setValueAt(): " + e ); db.printStackTrace( e ); }
    } catch( ProvisionError e ) { presentProvisionError( getColumnName( j ),e ); 
    } catch( Exception e ) { if( db.on() ) { db.println( "Error in setting value " + e ); db.printStackTrace( e ); }
    	}
    }
	
    /**
    returns all columns for near-end thresholds, only the first six otherwise
    */
    public int getColumnCount()
    {
    	// With nearEnd false, the six columns shown are port, CV, ES, FC, SES and UAS, which hides
    	// the four PJ columns.
    	if( nearEnd )
	    return columnNames.length;
    	else 
	    return 6; 
    }
    
	
    /**
    @return the port or the { cv,es,fc,ses,uas,pjpIn,pjnIn,pjpOut,pjnOut } threshold for respective columns
    */
    public Object getValueAt(int row,int col )
    {
    	try
	{
	    Integer retVal = null;
	    switch( col )
	    {
                    				
		case LINENUMBER_INDEX : return getLineNumber( row );

		case CV_INDEX :
		    // Every threshold column calls refreshPmStats(row) before reading statsVal[row], so
		    // whatever that refresh does for the row happens on each cell read.
		    refreshPmStats( row );
		    return new Integer( statsVal[ row ].cv );
		
		case ES_INDEX :
		       refreshPmStats( row );
		    return new Integer( statsVal[ row ].es );
		case FC_INDEX :
		    refreshPmStats( row );
		    return new Integer( statsVal[ row ].fc );
		case SES_INDEX :
		    refreshPmStats( row );
		    return new Integer( statsVal[ row ].ses );
		case UAS_INDEX :
		     refreshPmStats( row );
		    return new Integer( statsVal[ row ].uas );
                    
		case PJPIN_INDEX :
		     refreshPmStats( row );
		    return new Integer( statsVal[ row ].pjpIn );
		case PJNIN_INDEX :
		     refreshPmStats( row );
		    return new Integer( statsVal[ row ].pjnIn );
		case PJPOUT_INDEX :
		     refreshPmStats( row );
		    return new Integer( statsVal[ row ].pjpOut );
                    case PJNOUT_INDEX :
		     refreshPmStats( row );
		    return new Integer( statsVal[ row ].pjnOut );
			
		}
		// Reached only for a column that matches no case. retVal is never assigned, so such a
		// column yields null, as does any exception caught below.
		return (Object)retVal;
		} 
		catch( Exception e ) { if( db.on() ) { db.println( "Error in getValueAt " + e ); db.printStackTrace( e ); } }
		return null;
		
    }
    
    
	/** debug logger tagged with this class's name */
	private static final SDebug db = new SDebug( "CxcSonetHoPathPmThresholdsTableModel" );
	
}
