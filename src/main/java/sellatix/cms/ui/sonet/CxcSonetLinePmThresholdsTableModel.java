/*
 * Supplies the rows and columns of an editable table of line performance-monitoring thresholds: a
 * port-description column followed by thirteen counter columns. Headers come from the SONET
 * terminology. getValueAt refreshes and reads the inherited statsVal entry for a row, and for
 * equipment types 28 and 29 it shows "N/A" in the last six columns. setValueAt parses an edit,
 * rejects negatives, validates it, stores it, marks rowDirty and fires a cell update.
 * getColumnCount hides every column after UAS when nearEnd is false.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

public class CxcSonetLinePmThresholdsTableModel extends CxcTdmLinePmThresholdsTableModel
{	
        
	/**
	 * Passes all four arguments unchanged to the superclass constructor; this class adds no
	 * instance state.
	 */
	public CxcSonetLinePmThresholdsTableModel(INodeModel nodeModel,
	                            TdmLineModel[] ports,
	                            eIntervalType type,
	                            boolean nearend )
	{
	        super( nodeModel,ports,type,nearend );
	}
        
        protected void initColumnNames()
        {
              // Evaluates to 14, the same as SONET_INDEX_LEN, so every column constant has a slot
              // in columnNames.
              int len = PSDR_INDEX + 1;
                try
                {
                    TDMTerminology terms = SONETTDMTerminology.instance();
                    columnNames = new String[ len ];
                    columnNames[ LINENUMBER_INDEX ] = "Port ";
                    columnNames[ CV_INDEX ] = terms.getPmStat (1) ;
                    columnNames[ ES_INDEX ] = terms.getPmStat (2) ;
                    columnNames[ SES_INDEX ] = terms.getPmStat (3) ;
                    columnNames[ FC_INDEX ] = terms.getPmStat (0) ;
                    columnNames[ UAS_INDEX ] = terms.getPmStat (9) ;
                     // The terminology indices run in a different order from the columns. PSCS at
                     // column 10 uses entry 18 and PSCR at column 12 uses entry 20. setValueAt
                     // keeps the same pairing, so each header matches its validation label.
                     columnNames[ PSC_INDEX ] = terms.getPmStat (14) ;
                     columnNames[ PSD_INDEX ] = terms.getPmStat (15) ;
                     columnNames[ PSCW_INDEX ] = terms.getPmStat (16) ;
                     columnNames[ PSDW_INDEX ] = terms.getPmStat (17) ;
                     columnNames[ PSCR_INDEX ] = terms.getPmStat (20) ;
                     columnNames[ PSDR_INDEX ] = terms.getPmStat (21) ;
                     columnNames[ PSCS_INDEX ] = terms.getPmStat (18) ;
                     columnNames[ PSDS_INDEX ] = terms.getPmStat (19) ;
                    
                }
                catch( Exception e )
                {
                    // A failure is only logged at finer level, so a bad terminology lookup shows
                    // up only in fine-grained logs.
                    db.finer( "Exception in initColumnNames() " + e );
                }
        }
    
    	/**
	* validates and stores a new non-negative threshold value for the given cell
	*/
	public void setValueAt(Object aValue,int row,int col)
	{
	    try
	    {
		if( db.on() ) { db.println( "Change in value " + row + " " + col ); }
		
		// The -1 start value makes any input other than an Integer or a String fail the negative
		// check below, in the same way as a negative number.
		int newVal = -1;
		// Supplies the counter label that each case passes to validatePmThresholds.
		TDMTerminology terms = getTerms();
		if( aValue instanceof java.lang.Integer )
		    newVal = ((Integer)aValue).intValue();
		else if( aValue instanceof String )
		    newVal = Integer.parseInt( (String)aValue );
		// Zero is accepted. A non-numeric String never reaches this line because parseInt throws
		// NumberFormatException first.
		if( newVal < 0 )
		    throw new Exception();
		
		// Every case returns early, with no validation, dirty flag or event, when the value is
		// unchanged. Otherwise it validates before it stores, so a rejected edit leaves statsVal
		// untouched. For example, "7" entered in row 0 of PSD_INDEX is compared with
		// statsVal[0].psd, validated under getPmStat(15), and then stored.
		switch( col )
		{
		    
		    case CV_INDEX :
			if( statsVal[ row ].cv == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
                                  terms.getPmStat (1),
                                  aValue.toString() );
			statsVal[ row ].cv = newVal;
			break;
			
		    case ES_INDEX :
			if( statsVal[ row ].es == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
                                  terms.getPmStat (2),
                                  aValue.toString() );
			statsVal[ row ].es = newVal;
			break;
			
		    case SES_INDEX :
			if( statsVal[ row ].ses == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (3),
                                  aValue.toString() );
			statsVal[ row ].ses = newVal;
			break;
			
		    case FC_INDEX :
			if( statsVal[ row ].fc == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (0),
                                  aValue.toString() );
			statsVal[ row ].fc = newVal;
			break;
			
		    case UAS_INDEX :
			if( statsVal[ row ].uas == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (9),
                                  aValue.toString() );
			statsVal[ row ].uas = newVal;
			break;
                    
                   // The eight PS counters repeat the pattern with terminology indices 14 to 21.
                   // These columns exist in the table only when nearEnd is true.
                   case PSC_INDEX :
			if( statsVal[ row ].psc == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (14),
                                  aValue.toString() );
			statsVal[ row ].psc = newVal;
			break;
                    
                 case PSD_INDEX :
			if( statsVal[ row ].psd == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (15),
                                  aValue.toString() );
			statsVal[ row ].psd = newVal;
			break;
                 case PSCW_INDEX :
			if( statsVal[ row ].pscw == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (16),
                                  aValue.toString() );
			statsVal[ row ].pscw = newVal;
			break;
                 case PSDW_INDEX :
			if( statsVal[ row ].psdw == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (17),
                                  aValue.toString() );
			statsVal[ row ].psdw = newVal;
			break;
                    
                 case PSCS_INDEX :
			if( statsVal[ row ].pscs == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (18),
                                  aValue.toString() );
			statsVal[ row ].pscs = newVal;
			break;
                    
                 case PSDS_INDEX :
			if( statsVal[ row ].psds == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (19),
                                  aValue.toString() );
			statsVal[ row ].psds = newVal;
			break;
                 case PSCR_INDEX :
			if( statsVal[ row ].pscr == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (20),
                                  aValue.toString() );
			statsVal[ row ].pscr = newVal;
			break;
                 case PSDR_INDEX :
			if( statsVal[ row ].psdr == newVal )
			    return;
			validatePmThresholds(1,
                                  model[ row ],
                                  intervalType,
                                  nearEnd,
				  terms.getPmStat (21),
                                  aValue.toString() );
			statsVal[ row ].psdr = newVal;
			break;
		}
		// These lines run only after a value has changed and passed validation. The row is flagged
		// as edited in rowDirty, and listeners are told to redraw just this cell.
		rowDirty[ row ] = true;
		fireTableCellUpdated( row,col );
		
	    } catch( NumberFormatException e ) { if( db.on() ) { db.println( "NumberFormatException caught in CxcSonetLinePmThresholdsTableModel::setValueAt(): " + e ); db.printStackTrace( e ); }
		} catch( ProvisionError e ) {  
                    
                       // Shows the validation failure using this column's header text.
                       presentProvisionError( getColumnName( col ),e );
              
                } catch( Exception e ) { if( db.on() ) { db.println( "Error in setValueAt " + e ); } System.err.println( "Error in setValueAt " + e ); e.printStackTrace( System.err ); }
	}
	
	/**
	returns all columns for near-end thresholds, only the first six otherwise
	*/
	public int getColumnCount()
	{
            
		// With nearEnd false, only columns 0 to 5 are shown: port, CV, ES, SES, FC and UAS.
		if( nearEnd )
		    return columnNames.length;
                
		    return 6;
	}
            
	/**
	@return the port or the { cv,es,ses,fc,uas,psc,psd,pscw,psdw,pscs,psds,pscr,psdr } threshold for respective columns
	*/
	public Object getValueAt(int row,int col)
	{
	    try
	    {
		// The equipment type is read before the switch for every column, including the port
		// column. If a row's port model cannot be reached, the catch below turns the cell into
		// null.
		int eqType = model[ row ].getPortModel().getEqType();
		Integer retVal = null;
		switch( col )
		{
		    case LINENUMBER_INDEX :
			// The port column uses getPortDescriptionFor rather than a statistics field and does
			// not call refreshPmStats.
			return getPortDescriptionFor( row );
			
		    case CV_INDEX :
			// Each threshold column calls refreshPmStats(row) before reading statsVal[row].
			refreshPmStats( row );
			return new Integer( statsVal[ row ].cv );
			
		    case ES_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].es );
			
		    case SES_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].ses );
			
		    case FC_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].fc );
			
		    case UAS_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].uas );
                        
                        case PSC_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].psc );
                           
                       case PSD_INDEX :
			refreshPmStats( row );
			return new Integer( statsVal[ row ].psd );
                    
                       // the following counters do not apply to equipment types 28 and 29
                       case PSCW_INDEX :
                            // For types 28 and 29 this column returns the String "N/A" instead of
                            // an Integer and skips refreshPmStats, so this column can hold values
                            // of two types. PSC and PSD do not get this check.
                            if( eqType == 28 || eqType == 29 )
                              return "N/A";
                           refreshPmStats( row );
			return new Integer( statsVal[ row ].pscw );
                            
                        case PSDW_INDEX :
                             if( eqType == 28 || eqType == 29 )
                              return "N/A";
			refreshPmStats( row );
			return new Integer( statsVal[ row ].psdw );
                            
                        case PSCS_INDEX :
                             if( eqType == 28 || eqType == 29 )
                              return "N/A";
			refreshPmStats( row );
			return new Integer( statsVal[ row ].pscs );
                            
                        case PSDS_INDEX :
                             if( eqType == 28 || eqType == 29 )
                              return "N/A";
			refreshPmStats( row );
			return new Integer( statsVal[ row ].psds );
                            
                        case PSCR_INDEX :
                             if( eqType == 28 || eqType == 29 )
                              return "N/A";
			refreshPmStats( row );
			return new Integer( statsVal[ row ].pscr );

                        case PSDR_INDEX :
                             if( eqType == 28 || eqType == 29 )
                              return "N/A";
			refreshPmStats( row );
			return new Integer( statsVal[ row ].psdr );
			
				
		}
		// Reached only for a column that matches no case, and it returns null because retVal is
		// never assigned. Exceptions also give null, after being printed to System.err whether or
		// not debugging is on.
		return (Object)retVal;
    
	    } catch( Exception e ) { if( db.on() ) { db.println( "Error in getValueAt " + e ); } System.err.println( "Error in getValueAt " + e ); e.printStackTrace( System.err ); }
	    return null;
	}
    
            
        /**
         * Column positions. Both initColumnNames and SONET_INDEX_LEN take their size from
         * PSDR_INDEX, so it must stay the highest index.
         */
        public static final int LINENUMBER_INDEX = 0;
	public static final int CV_INDEX = 1;
	public static final int ES_INDEX = 2;
	public static final int SES_INDEX = 3;
	public static final int FC_INDEX = 4;
	public static final int UAS_INDEX = 5;
        public static final int PSC_INDEX = 6;
	public static final int PSD_INDEX = 7;
	public static final int PSCW_INDEX = 8;
	public static final int PSDW_INDEX = 9;
        public static final int PSCS_INDEX = 10;
	public static final int PSDS_INDEX = 11;
	public static final int PSCR_INDEX = 12;
	public static final int PSDR_INDEX = 13;
          
	 /**
	  * Equals 14, the number of columns that initColumnNames builds.
	  */
	 public final static int SONET_INDEX_LEN = PSDR_INDEX + 1 ;
	
    
	/** debug logger tagged with this class's name */
	private static final SDebug db = new SDebug( "CxcSonetLinePmThresholdsTableModel" );

}
