/*
 * Shows and edits SDH line PM thresholds as a table, where each row is backed by model[row] and
 * column 0 describes the port. Reads go through the superclass getters, and getBbe refreshes the
 * row's cached thresholds before reading them. Edits in setValueAt are parsed, checked by
 * validatePmThresholds, written into thresholdsVal and flagged for their row in rowDirty. The
 * port's equipment type gates the later threshold columns: type 28 shows "N/A" and locks columns 8
 * to 13, and type 29 does the same for columns 10 to 13.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class SdhLinePmThresholdsTableModel extends TdmLinePmThresholdsTableModel {

    
    private static final SDebug db = new SDebug("SdhLinePmThresholdsTableModel");
    /**
     * Fixed column positions: 0 holds the port description and 1 to 13 the thresholds, with
     * LAST_INDEX the highest.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int CV_INDEX   = 1;
    public static final int BBE_INDEX  = 2;
    public static final int ES_INDEX   = 3;
    public static final int SES_INDEX  = 4;
    public static final int UAS_INDEX  = 5;
    
    public static final int PSC_INDEX  = 6;
    public static final int PSD_INDEX  = 7;
    
    public static final int PSCW_INDEX = 8;
    public static final int PSDW_INDEX = 9;
    
    public static final int PSCS_INDEX = 10;
    public static final int PSDS_INDEX = 11;
    
	public static final int PSCR_INDEX = 12;
	public static final int PSDR_INDEX = 13;
	        
    
    public static final int LAST_INDEX = 13;
    

    public SdhLinePmThresholdsTableModel(INodeModel m, 
        TdmLineModel[] t,
        eIntervalType it,
        boolean f,
		ModuleModel md) {
        super(m, t, it, f, md);
    }

    /**
     * Headers depend on the module's equipment type, the terminology and the near-end flag, and
     * must line up with the fixed indexes used in setValueAt and getValueAt.
     */
    protected void initColumnNames() {
    	columnNames = ElementDefaults.getPmColumnNames( 
            moduleModel.getEqType(), this.getTerms(), nearEnd);	    
    }
    

    /**
     * Calls refreshPmThresholds for the row before reading bbe from thresholdsVal; getValueAt uses
     * it for column 4.
     */
    private int getBbe( int row ) {
        refreshPmThresholds(row);
        return thresholdsVal[row].bbe;
    }

    
    /**
     * The value is parsed, validated for this line, interval and end, then stored and announced.
     * Nothing is stored when it is unchanged or a step throws, and only a ProvisionError reaches
     * the user, through presentProvisionError with the column header.
     */
    public void setValueAt(Object obj, int row, int col) {
        try {
            if( db.on() )
                db.println("Change in value " + row + " " + col);
            
            // Starting at -1 makes null, or any type other than Integer or String, fail the
            // negative check below instead of being stored.
            int val = -1;
            TDMTerminology trm = getTerms();
            
            if( obj instanceof Integer ) {
                val = ((Integer)obj).intValue();
            }
            else if( obj instanceof String ) {
                // A string like "abc" throws NumberFormatException, which is caught below and
                // logged only when debugging is on, so the edit is dropped silently.
                val = Integer.parseInt( (String)obj );
            }

            // Zero passes; e.g. "-5" parses to -5 and throws here, and the last catch only logs
            // it.
            if( val < 0 ) 
                throw new Exception( "The thresholds cannot be negative.");
            
            // Columns 2 to 4 hold ES, SES and BBE, in that order
            switch( col ) {    	
                case CV_INDEX:
                    // An unchanged value returns at once, so re-entering the same number neither
                    // validates, dirties the row nor fires an event.
                    if( thresholdsVal[row].cv == val ) return;
                    // Validation comes before the write, so a value rejected with ProvisionError
                    // never reaches thresholdsVal; each case passes 1 and differs only in the
                    // terminology statistic.
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(1), obj.toString());
                    thresholdsVal[row].cv = val;
                    break;
                case 2:
                    if( thresholdsVal[row].es == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd, 
                        trm.getPmStat(2), obj.toString());
                    thresholdsVal[row].es = val;
                    break;
                case 3:
                    if( thresholdsVal[row].ses == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(3), obj.toString());
                    thresholdsVal[row].ses = val;
                    break;
                // Column 4 writes the bbe field, the same one getBbe returns for this column, and
                // is validated against terminology statistic 5.
                case 4:
                    if( thresholdsVal[row].bbe == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(5), obj.toString());
                    thresholdsVal[row].bbe = val;
                    break;
                case UAS_INDEX:
                    if( thresholdsVal[row].uas == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(9), obj.toString());
                    thresholdsVal[row].uas = val;
                    break;
                case PSC_INDEX:
                    if( thresholdsVal[row].psc == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(14), obj.toString());
                    thresholdsVal[row].psc = val;
                    break;
                case PSD_INDEX:
                    if( thresholdsVal[row].psd == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(15), obj.toString());
                    thresholdsVal[row].psd = val;
                    break;
                case PSCW_INDEX:
                    if( thresholdsVal[row].pscw == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(16), obj.toString());
                    thresholdsVal[row].pscw = val;
                    break;
                case PSDW_INDEX:
                    if( thresholdsVal[row].psdw == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(17), obj.toString());
                    thresholdsVal[row].psdw = val;
                    break;
                case PSCS_INDEX:
                    if( thresholdsVal[row].pscs == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(18), obj.toString());
                    thresholdsVal[row].pscs = val;
                    break;
                case PSDS_INDEX:
                    if( thresholdsVal[row].psds == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(19), obj.toString());
                    thresholdsVal[row].psds = val;
                    break;
				case PSCR_INDEX:
					if( thresholdsVal[row].pscr == val) return;
					validatePmThresholds( 1,
						model[row], intervalType, nearEnd,
						trm.getPmStat(20), obj.toString());
					thresholdsVal[row].pscr = val;
					break;
				case PSDR_INDEX:
					if( thresholdsVal[row].psdr == val) return;
					validatePmThresholds( 1, 
						model[row], intervalType, nearEnd,
						trm.getPmStat(21), obj.toString());
					thresholdsVal[row].psdr = val;
					break;
                // Column 0, the port description, and any index past 13 fall here; the generic
                // catch only logs the exception.
                default:                    
                    throw new IllegalArgumentException("Invalid column #" + col);
            }
            // Reached only after a store, so rowDirty[row] flags just rows with real changes, and
            // table listeners hear about this one cell.
            rowDirty[row] = true;
            this.fireTableCellUpdated(row,col);
        }
        catch( NumberFormatException e) {
            if( db.on() ) {
                db.println("NumberFormatException caught in " +
                    "SdhLinePmThresholdsTableModel::setValueAt(): " + e);
                SDebug.printStackTrace( e );
            }
        }
        catch( ProvisionError e ) {
            presentProvisionError( this.getColumnName(col), e);
        }
        catch( Exception ex) {
            db.println("Error in setValueAt " + ex);
            SDebug.printStackTrace( ex );
        }
    }

    /**
     * Integers come back boxed, column 0 gives the port description, and a W, S or R cell blocked
     * by the equipment type gives the string "N/A"; any exception is logged and yields null.
     */
    public Object getValueAt(int row, int col) {
        try {
        	// Read before the switch, so a failure in getPortModel turns even the description cell
        	// into null.
        	int e = model[row].getPortModel().getEqType();		
            switch( col ) {
            case LINENUMBER_INDEX:
                return getPortDescriptionFor( row );
            case CV_INDEX:
                return new Integer( getCv( row ) );
            case 2:
                return new Integer( getEs( row ) );
            case 3:
                return new Integer( getSes( row ) );
            case 4:
                return new Integer( getBbe( row ) );
            case UAS_INDEX:
                return new Integer( getUas( row ) );
            case PSC_INDEX:
                return new Integer( getPsc( row ) );
            case PSD_INDEX:
                return new Integer( getPsd( row ) );
				
            case PSCW_INDEX:
				// Example: a port of type 29 shows numbers in columns 8 and 9 but "N/A" in 10 to
				// 13, while type 28 shows "N/A" in all six.
				if (e == 28)
					return "N/A";
				else
					return new Integer(getPscW(row));
				
			case PSDW_INDEX:
				if (e == 28)
					return "N/A";								
				else
					return new Integer(getPsdW(row)); 					                
				
			case PSCS_INDEX:
				if (e == 28 
						|| e == 29)
					return "N/A";
				else
					return new Integer(getPscS(row));
				
			case PSDS_INDEX:
				if (e == 28
						|| e == 29)
					return "N/A";								
				else
					return new Integer(getPsdS(row)); 					                
				
			case PSCR_INDEX:				
				if (e == 28 
						|| e == 29)
					return "N/A";
				else
					return new Integer(getPscR(row));				
				
			case PSDR_INDEX:
				if (e == 28
						|| e == 29)
					return "N/A";								
				else
					return new Integer(getPsdR(row)); 					                
				                  
            default:
                return null;
            }
        }
        catch( Exception ex ) {
            db.println("Error in getValueAt " + ex);
            SDebug.printStackTrace( ex );
            return null; 
        }      
    }         
    
    /**
     * Locks the cells that getValueAt shows as "N/A"; were they editable, setValueAt would fail to
     * parse "N/A" and drop it.
     */
    public boolean isCellEditable(int row, int col) {
    	
		boolean retv = false;
		int e;
        try {
        	e = model[row].getPortModel().getEqType();
		}
        catch( Exception ex ) {
        	// When the equipment type cannot be read, the superclass decides every column.
        	return super.isCellEditable(row, col);            
        }
		
		switch (col) {
			case PSCW_INDEX:
			case PSDW_INDEX:
				// For any other type, these columns, like the S and R ones, become editable
				// outright without asking the superclass, unlike in the Sonet line model.
				if( e == 28 ) 
					retv = false;
				else 
					retv = true;				
				break;
				
			case PSCS_INDEX:		 
			case PSDS_INDEX:
			case PSCR_INDEX:
			case PSDR_INDEX:
				if( e == 28
						|| e == 29)
					retv = false;
				else
					retv = true;								
				break;
				
			default:
				retv = super.isCellEditable(row, col);				
		}
		
        return retv;
    }      
}
