/*
 * Serves the PM table of a SONET high-order path with 12 count rows. The labels are built once, in
 * the static block, through the SONET terminology with type 3. getPmValue refreshes the interval's
 * statistics, maps the row to one field of statsVal[interval] and always returns a PmRendererStat.
 * parmName and parmCount expose the label table and its size to the table model.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

/** A class that provides SONET Ho-Order specific PM Data to the PmTableModel
 * class.
 */
public class PmLayerSonetHoPath extends PmLayerHoPath {   

	/** Creates a new instance of PmLayerSonetHoPath */
    	public PmLayerSonetHoPath (PmTableModel model, Object owner, int modelIndex) {
  		super(model, owner, modelIndex);        
        }
     
        /** Creates a new instance of PmLayerSonetHoPath */
        public PmLayerSonetHoPath (PmTableModel model, Object owner, int modelIndex,
            boolean injectErrorsSupported) {
		super(model, owner, modelIndex, injectErrorsSupported);
        }

   	/**
   	 * Static, so it is built once when the class loads and is shared by every instance.
   	 */
   	protected static final String[] parmNames;
	/**
	 * Must equal the array length and the switch rows 0 to 11.
	 */
	private static final int PARAM_COUNT = 12;
                            
     /* 
     * Initialization block that provides names for correct PM Unit
     */
    static {
	    TDMTerminology tt = SONETTDMTerminology.instance();
		parmNames	=	new String [PARAM_COUNT]; 
	    // Rows 0 to 4 use params 1, 2, 0, 3 and 9, rows 5 to 8 use params 10 to 13, and rows 9 to
	    // 11 use params 28 to 30.
	    parmNames [0] =	tt.createPmColumnName(3, 1);
		parmNames [1] =	tt.createPmColumnName(3, 2);
		parmNames [2] =	tt.createPmColumnName(3, 0);
		parmNames [3] =	tt.createPmColumnName(3, 3);
		parmNames [4] =	tt.createPmColumnName(3, 9);
		parmNames [5] =	tt.createPmColumnName(3, 10);
		parmNames [6] =	tt.createPmColumnName(3, 11);
		parmNames [7] =	tt.createPmColumnName(3, 12);
		parmNames [8] =	tt.createPmColumnName(3, 13);
		parmNames [9] = tt.createPmColumnName(3, 28);
		parmNames [10] = tt.createPmColumnName(3, 29);
		parmNames [11] = tt.createPmColumnName(3, 30);
	}

    /**
     * A method to get the SONET PM values for HoPath layer. 
     */
    public Object getPmValue (int row, int interval)
    	throws 	sellatix.cms.model.NoSuchInterface, 
    			sellatix.cms.model.WrongInterfaceType, 
    			sellatix.cms.model.InternalCommError 
    {
   		// Rows outside 0 to 11 keep this invalid marker.
   		sPmStat	s = PM_STATS_INVALID;
		sPmStatRatio r = PM_STATS_RATIO_INVALID;
    	
        if (db.on)
            db.finest("entering getPmValue - " +
                    "row = " + row +
                    ", interval = " + interval);
                   
	   	// The refresh must come before statsVal[interval] is read.
	   	refreshPmStats(interval);

		switch (row) {
			case 0:
				s = statsVal[interval].cv;
				break;
			case 1:
				s = statsVal[interval].es;
				break;
			case 2:
				s = statsVal[interval].fc;
				break;
			case 3:
				s = statsVal[interval].ses;
				break;
			case 4:
				s = statsVal[interval].uas;
				break;
			case 5:
				// Rows 5 to 11 are the pj fields; PmLayerSonetHoPathNoPjc reports a count of 5, so
				// its table stops before them.
				s = statsVal[interval].pjpIn;
				break;
			case 6:
				s = statsVal[interval].pjnIn;
				break;
			case 7:
				s = statsVal[interval].pjpOut;
				break;
			case 8:
				s = statsVal[interval].pjnOut;
				break;
			case 9:
				s = statsVal[interval].pjDiff;
				break;
			case 10:
				s = statsVal[interval].pjInSec;
				break;
			case 11:
				s = statsVal[interval].pjOutSec;
				break;
		} //end switch
		return new PmRendererStat (s);
    } //end getPmValue

    public String parmName(int col) { 
	// There is no range check, so a col outside 0 to 11 throws ArrayIndexOutOfBoundsException.
	return parmNames[col]; 
    } //end parmName
    
    public int parmCount() { 
	return PARAM_COUNT; 
    }
    
}
