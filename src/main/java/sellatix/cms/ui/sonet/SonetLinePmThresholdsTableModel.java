/*
 * Shows and edits SONET line PM thresholds as a table, where each row is backed by model[row] and
 * column 0 describes the port. Cells are read through the superclass getters. setValueAt parses an
 * edit, checks it with validatePmThresholds for the line, interval and end, stores it in
 * thresholdsVal and marks the row in rowDirty. The port's equipment type blocks the W, S and R
 * cells: type 28 shows "N/A" and locks columns 8 to 13, type 29 columns 10 to 13, and every other
 * cell defers to the superclass for editability.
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

public class SonetLinePmThresholdsTableModel extends TdmLinePmThresholdsTableModel {

    
    private static final SDebug db = new SDebug("SonetLinePmThresholdsTableModel");

    public SonetLinePmThresholdsTableModel(INodeModel m,
        TdmLineModel[] t,
        eIntervalType it,
        boolean f,
        ModuleModel md) {
        super(m, t, it, f, md);
    }

    /**
     * Headers come from ElementDefaults for the module's equipment type, the terminology and the
     * near-end flag, and must line up with the fixed indexes used in setValueAt and getValueAt.
     */
    protected void initColumnNames() {
        columnNames = ElementDefaults.getPmColumnNames(
            moduleModel.getEqType(), this.getTerms(), nearEnd);     
    }
    
    /**
     * Nothing is stored if the value is unchanged or any step fails; only a ProvisionError from
     * validation reaches the user, through presentProvisionError with the column's header.
     */
    public void setValueAt(Object obj, int row, int col) {
        try {
            if( db.on() )
                db.println("Change in value " + row + " " + col);
            
            // The -1 start makes null, or any type other than Integer or String, fail the negative
            // check below rather than be stored.
            int val = -1;
            TDMTerminology trm = getTerms();
            
            if( obj instanceof Integer ) {
                val = ((Integer)obj).intValue();
            }
            else if( obj instanceof String ) {
                // A string like "abc" throws NumberFormatException; the catch logs it and the old
                // threshold stays.
                val = Integer.parseInt( (String)obj );
            }

            // Zero passes; negatives throw a plain Exception that the last catch only logs, so the
            // cell keeps its old value.
            if( val < 0 ) 
                throw new Exception( "Thresholds cannot be negative.");
            
            // Columns: CV, ES, SES, FC, UAS, PSC, PSD, PSC-W, PSD-W, PSC-S, PSD-S, PSC-R, PSD-R
            switch( col ) {     
                case 1:
                    // Equal values return early, so re-entering the same number neither validates,
                    // dirties the row nor fires an event.
                    if( thresholdsVal[row].cv == val ) return;
                    // Validation comes before the write, so a ProvisionError leaves thresholdsVal
                    // untouched; each case passes 1 and its own terminology statistic.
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
                case 4:
                    // Column 4 here holds FC, validated against terminology statistic 0, whereas
                    // the SDH model keeps bbe in that position.
                    if( thresholdsVal[row].fc == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(0), obj.toString());
                    thresholdsVal[row].fc = val;
                    break;
                case 5:
                    if( thresholdsVal[row].uas == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(9), obj.toString());
                    thresholdsVal[row].uas = val;
                    break;
                case 6:
                    if( thresholdsVal[row].psc == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(14), obj.toString());
                    thresholdsVal[row].psc = val;
                    break;
                case 7:
                    if( thresholdsVal[row].psd == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(15), obj.toString());
                    thresholdsVal[row].psd = val;
                    break;
                case 8:
                    if( thresholdsVal[row].pscw == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(16), obj.toString());
                    thresholdsVal[row].pscw = val;
                    break;
                case 9:
                    if( thresholdsVal[row].psdw == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(17), obj.toString());
                    thresholdsVal[row].psdw = val;
                    break;
                case 10:
                    if( thresholdsVal[row].pscs == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(18), obj.toString());
                    thresholdsVal[row].pscs = val;
                    break;
                case 11:
                    if( thresholdsVal[row].psds == val ) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(19), obj.toString());
                    thresholdsVal[row].psds = val;
                    break;
                case 12:
                    if( thresholdsVal[row].pscr == val) return;
                    validatePmThresholds( 1,
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(20), obj.toString());
                    thresholdsVal[row].pscr = val;
                    break;
                case 13:
                    if( thresholdsVal[row].psdr == val) return;
                    validatePmThresholds( 1, 
                        model[row], intervalType, nearEnd,
                        trm.getPmStat(21), obj.toString());
                    thresholdsVal[row].psdr = val;
                    break;
                // Column 0, the port description, lands here along with any index past 13, so the
                // description is never changed through this method.
                default:                    
                    throw new IllegalArgumentException("Invalid column #" + col);
            }
            // Reached only after a store, so rowDirty[row] flags just rows with real changes, and
            // listeners are told of the one changed cell.
            rowDirty[row] = true;
            this.fireTableCellUpdated(row,col);
        }
        catch( NumberFormatException e) {
            db.println("NumberFormatException caught in " +
                "SonetLinePmThresholdsTableModel::setValueAt()");
            if( db.on() ) {
                SDebug.printStackTrace( e );
            }
        }
        catch( ProvisionError e ) {
            presentProvisionError( this.getColumnName(col), e);
        }
        catch( Exception ex ) {
            db.println("Error in setValueAt " + ex);
            if( db.on() ) {
                SDebug.printStackTrace( ex );
            }
        }
    }

    /**
     * Numbers come back boxed as Integer, blocked W, S and R cells return the string "N/A", and
     * any exception is logged and yields null.
     */
    public Object getValueAt(int row, int col) {
        try {
            // Read before the switch, so a failure in getPortModel turns even the column 0
            // description into null.
            int e = model[row].getPortModel().getEqType();

            switch( col ) {
            case 0:
                return getPortDescriptionFor( row );
            case 1:
                return new Integer( getCv( row ) );
            case 2:
                return new Integer( getEs( row ) );
            case 3:
                return new Integer( getSes( row ) );
            case 4:
                return new Integer( getFc( row ) );
            case 5:
                return new Integer( getUas( row ) );
            case 6:
                return new Integer( getPsc( row ) );
            case 7:
                return new Integer( getPsd( row ) );
            case 8:
                // Example: a port of type 29 shows numbers in columns 8 and 9 but "N/A" in 10 to
                // 13, while type 28 shows "N/A" in all six.
                if (e == 28)
                    return "N/A";
                else
                    return new Integer(getPscW(row));
                
            case 9:
                if (e == 28)
                    return "N/A";                               
                else
                    return new Integer(getPsdW(row));                                   
                
            case 10:
                if (e == 28 
                        || e == 29)
                    return "N/A";
                else
                    return new Integer(getPscS(row));
                
            case 11:
                if (e == 28
                        || e == 29)
                    return "N/A";                               
                else
                    return new Integer(getPsdS(row));                                   
                
            case 12:                
                if (e == 28 
                        || e == 29)
                    return "N/A";
                else
                    return new Integer(getPscR(row));               
                
            case 13:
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
            if( db.on() ) {
                SDebug.printStackTrace( ex );
            } 
            return null; 
        }      
    }         
    
    /**
     * Mirrors getValueAt so that cells showing "N/A" are locked; were they editable, setValueAt
     * would fail to parse "N/A" and drop it.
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
            case 8:
            case 9:
                // Other types still need the superclass's consent here, so the type checks can
                // only lock a cell, never unlock one.
                if( e == 28) 
                    retv = false;
                else 
                    retv = super.isCellEditable(row, col);              
                break;
                
            case 10:         
            case 11:
            case 12:
            case 13:
                if( e == 28
                        || e == 29)
                    retv = false;
                else
                    retv = super.isCellEditable(row, col);                              
                break;
                
            default:
                retv = super.isCellEditable(row, col);              
        }
        
        return retv;
    }      
}
