/*
 * SONET counterpart of the SDH line threshold model with the same row and dirty-bit handling, but
 * columns 1 to 13 hold cv, es, ses, fc, uas and then the psc, psd, pscw, psdw, pscs, psds, pscr
 * and psdr counts by literal number, and column names use the node's TDM terminology.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class OscmSonetLinePmThresholdsTableModel 
	extends OscmLinePmThresholdsTableModel {
	private static final SDebug db = new SDebug("SonetLinePmThresholdsTableModel");

public OscmSonetLinePmThresholdsTableModel(INodeModel nodeModel, TdmLineModel[] lineModels,
		eIntervalType iType, boolean nearEnd) {
	super(nodeModel,lineModels, iType, nearEnd);
}

protected void initColumnNames() {
	try {
		// Terminology and equipment type both come from the first line model; when the lookup
		// throws, columnNames is left unchanged and the message appears only with debugging on.
		TDMTerminology term = model[0].getModuleModel().getNodeModel().getTDMTerminology();
		columnNames = ElementDefaults.
				getPmColumnNames(model[0].getModuleModel().getEqType(), term);
	} catch(AbstractCmsNoSuchEntityException sne) {
		if(db.on())
			db.println("Exception caught in SonetLinePmThresholdsTableModel::initColumnNames()");
	}
}

public void setValueAt(Object value, int row, int column) {
	try {
		if(db.on())
			db.println("Change in value " + row + " " + column);
		// A value that is neither Integer nor String keeps -1 and is rejected by the negative
		// check.
		int itmp = -1;
		if(value instanceof Integer) {
			itmp = ((Integer)value).intValue();
		} else if(value instanceof String) {
			itmp	= Integer.parseInt((String)value);
		}
		// Negative or unusable input ends in the generic catch: the value is dropped and logged,
		// and the row is not marked dirty.
		if(itmp < 0) throw new Exception();
		// Column 4 holds fc here where the SDH model holds bbe; for example
		// setValueAt(Integer.valueOf(3), 2, 4) sets row 2's fc to 3.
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
				thresholdsVal[row].fc = itmp;
				break;
			case 5 :
			    thresholdsVal[row].uas = itmp;
			    break;
			case 6 :
				thresholdsVal[row].psc = itmp;
				break;
			case 7 :
				thresholdsVal[row].psd = itmp;
				break;
			case 8 :
				thresholdsVal[row].pscw = itmp;
				break;
			case 9 :
				thresholdsVal[row].psdw = itmp;
				break;
			case 10 :
				thresholdsVal[row].pscs = itmp;
				break;
			case 11 :
				thresholdsVal[row].psds = itmp;
				break;
			case 12 :
				thresholdsVal[row].pscr = itmp;
				break;
			case 13 :
				thresholdsVal[row].psdr = itmp;
				break;
			default:
				throw new IllegalArgumentException("Invalid column #" + column);
		}
		// Set only after storing, so just accepted edits make the row dirty and fire an update for
		// that one cell.
		rowDirty[row] = true;
		fireTableCellUpdated(row,column);
	} catch(NumberFormatException nfe) {
		if(db.on()) {
			db.println("NumberFormatException caught in SonetLinePmThresholdsTableModel::setValueAt(): " + nfe);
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
	    switch(col) {
		case 0 :
		    // Column 0 is the port text; the rest are boxed counts read through the inherited
		    // getters.
		    return getPortDescriptionFor(row);
		case 1 :
		    return new Integer(getCv(row));
		case 2 :
		    return new Integer(getEs(row));
		case 3 :
		    return new Integer(getSes(row));
		case 4 :
		    return new Integer(getFc(row));
		case 5 :
		    return new Integer(getUas(row));
		case 6 :
		    return new Integer(getPsc(row));
		case 7 :
		    return new Integer(getPsd(row));
		case 8 :
		    return new Integer(getPscW(row));
		case 9 :
		    return new Integer(getPsdW(row));
		case 10 :
		    return new Integer(getPscS(row));
		case 11 :
		    return new Integer(getPsdS(row));
		case 12 :
		    return new Integer(getPscR(row));
		case 13 :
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
