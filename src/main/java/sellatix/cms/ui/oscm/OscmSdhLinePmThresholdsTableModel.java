/*
 * Editable table model of SDH line PM thresholds, one row per line model, with column 0 giving the
 * port description and columns 1 to 13 the threshold counts. Reads go through getters that take
 * the row's values via refreshPmThresholds; writes go into thresholdsVal and set rowDirty so a
 * caller can push only edited rows. Bad input is logged and dropped, never thrown to the table.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDebug;

public class OscmSdhLinePmThresholdsTableModel 
	extends OscmLinePmThresholdsTableModel {
	private static final SDebug db = new SDebug("SdhLinePmThresholdsTableModel");

	/**
	 * Model column positions; the case labels from UAS_INDEX through PSDR_INDEX in getValueAt and
	 * setValueAt use these.
	 */
	public final static int LINENUMBER_INDEX =	0;
	public final static int CV_INDEX = 			1;
	public final static int ES_INDEX = 			3;
	public final static int UAS_INDEX = 		5;
	public final static int PSC_INDEX = 		6;
	public final static int PSD_INDEX = 		7;
	public final static int PSCW_INDEX = 		8;
	public final static int PSDW_INDEX = 		9;
	public final static int PSCS_INDEX = 		10;
	public final static int PSDS_INDEX = 		11;
	public final static int PSCR_INDEX = 		12;
	public final static int PSDR_INDEX = 		13;
	
	public final static int BBE_INDEX = 		2;
	public final static int SES_INDEX = 		4;
	public final static int LAST_INDEX = 		13;


public OscmSdhLinePmThresholdsTableModel(INodeModel nodeModel, TdmLineModel[] lineModels,
		eIntervalType iType, boolean nearEnd) {
	super(nodeModel,lineModels, iType, nearEnd);
}

protected void initColumnNames() {
	try {
		// Names come from the defaults for the first line's equipment type and getTerms(); if the
		// lookup throws, columnNames keeps its previous value.
		columnNames = ElementDefaults.
				getPmColumnNames(model[0].getModuleModel().getEqType(), getTerms());
	} catch(AbstractCmsNoSuchEntityException sne) {
		db.finer("Exception in initColumnNames() " + sne);
	}
}
/**
 * Returns the BBE threshold of the given row.
 */
private int getBbe(int row) {
    // refreshPmThresholds(row) runs before thresholdsVal[row] is read, so whatever that refresh
    // writes into the row is what is returned.
    refreshPmThresholds(row);
    return thresholdsVal[row].bbe;	
}

public void setValueAt(Object value, int row, int column) {
	try {
		if(db.on())
			db.println("Change in value " + row + " " + column);
		// itmp stays -1 for a value that is neither Integer nor String, such as null, so it is
		// rejected by the negative check below.
		int itmp = -1;
		if(value instanceof Integer) {
			itmp = ((Integer)value).intValue();
		} else if(value instanceof String) {
			itmp	= Integer.parseInt((String)value);
		}
		// This bare Exception lands in the generic catch: nothing is stored, the row keeps its
		// dirty state and no event fires.
		if(itmp < 0) throw new Exception();
		// Columns 1 to 4 store cv, es, ses and bbe; for example setValueAt("15", 0, 5) parses 15
		// into row 0's uas. An unknown column throws IllegalArgumentException, which is caught and
		// logged.
		switch(column) {
			case 1 :
				thresholdsVal[row].cv = itmp;
				break;
			case 2 :
				thresholdsVal[row].es = itmp;
				break;
			case 3 :
				thresholdsVal[row].ses = itmp;
				break;
			case 4 :
				thresholdsVal[row].bbe = itmp;
				break;
			case UAS_INDEX :
			    thresholdsVal[row].uas = itmp;
			    break;
			case PSC_INDEX :
				thresholdsVal[row].psc = itmp;
				break;
			case PSD_INDEX :
				thresholdsVal[row].psd = itmp;
				break;
			case PSCW_INDEX :
				thresholdsVal[row].pscw = itmp;
				break;
			case PSDW_INDEX :
				thresholdsVal[row].psdw = itmp;
				break;
			case PSCS_INDEX :
				thresholdsVal[row].pscs = itmp;
				break;
			case PSDS_INDEX :
				thresholdsVal[row].psds = itmp;
				break;
			case PSCR_INDEX :
				thresholdsVal[row].pscr = itmp;
				break;
			case PSDR_INDEX :
				thresholdsVal[row].psdr = itmp;
				break;
			default:
				throw new IllegalArgumentException("Invalid column #" + column);
		}
		// Reached only after a value was stored, so only accepted edits make a row dirty and fire
		// an update for that cell.
		rowDirty[row] = true;
		fireTableCellUpdated(row,column);
	} catch(NumberFormatException nfe) {
		if(db.on()) {
			db.println("NumberFormatException caught in SdhLinePmThresholdsTableModel::setValueAt(): " + nfe);
			SDebug.printStackTrace(nfe);
		}
	} catch(Exception ex) {
		db.println("Error in setValueAt " + ex);
		SDebug.printStackTrace(ex);
	}
	
}
/**
 * Controls the actual contents of the table
 */
public Object getValueAt(int row, int col) {
	try {
	    switch (col) {
		case LINENUMBER_INDEX :
		    // Column 0 is the port description text; every other column is a boxed count.
		    return getPortDescriptionFor(row);
		case 1 :
		    return new Integer(getCv(row));
		case 2 :
		    return new Integer(getEs(row));
		case 3 :
		    return new Integer(getSes(row));
		case 4 :
		    return new Integer(getBbe(row));
		case UAS_INDEX :
		    return new Integer(getUas(row));
		case PSC_INDEX :
		    return new Integer(getPsc(row));
		case PSD_INDEX :
		    return new Integer(getPsd(row));
		case PSCW_INDEX :
		    return new Integer(getPscW(row));
		case PSDW_INDEX :
		    return new Integer(getPsdW(row));
		case PSCS_INDEX :
		    return new Integer(getPscS(row));
		case PSDS_INDEX :
		    return new Integer(getPsdS(row));
		case PSCR_INDEX :
		    return new Integer(getPscR(row));
		case PSDR_INDEX :
		    return new Integer(getPsdR(row));
		
			default:
				return null;
		}
	} catch(Exception ex) {
		db.println("Error in getValueAt " + ex);
		SDebug.printStackTrace(ex);
		return null;
	}
}
}
