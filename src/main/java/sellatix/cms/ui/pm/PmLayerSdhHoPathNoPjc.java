/*
 * Serves a high-order SDH path PM table cut down to eight rows: the five counts cv, es, ses, uas
 * and bbe, followed by the three ratios esr, sesr and bber. The static block builds the row labels
 * from the parent's name table. getPmValue refreshes the statistics for the interval and then
 * reads one field of statsVal[interval]. The three ratio rows are wrapped in a PmRendererStatRatio
 * and every other row in a PmRendererStat.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;

public class PmLayerSdhHoPathNoPjc extends PmLayerSdhHoPath{
 
    public static final int SDH_NOPJC_ESR_P_INDEX = 5;
    public static final int SDH_NOPJC_SESR_P_INDEX = 6;
    public static final int SDH_NOPJC_BBER_P_INDEX = 7;
    
    /**
     * This must stay equal to the length of parmNamesNoPjc and to the number of switch rows (0 to
     * 7), because parmCount reports it as the row count.
     */
    private static final int PARAM_COUNT_NOPJC = 8;
    
   protected static final String[] parmNamesNoPjc;
   static {
	   parmNamesNoPjc =  new String [8];
	   // The superclass is initialised before this class, so its parmNames are already filled
	   // here; its slots 0 to 4 are copied unchanged to the same slots.
	   System.arraycopy(PmLayerSdhHoPath.parmNames,0,PmLayerSdhHoPathNoPjc.parmNamesNoPjc,0,5) ;
	   // Slots 5 to 7 take the parent's entries 12 to 14, so these labels line up with the ratio
	   // rows read at SDH_NOPJC_ESR_P_INDEX through SDH_NOPJC_BBER_P_INDEX.
	   PmLayerSdhHoPathNoPjc.parmNamesNoPjc[5] = PmLayerSdhHoPath.parmNames[12];
	   PmLayerSdhHoPathNoPjc.parmNamesNoPjc[6] = PmLayerSdhHoPath.parmNames[13];
	   PmLayerSdhHoPathNoPjc.parmNamesNoPjc[7] = PmLayerSdhHoPath.parmNames[14];
   }
      
    public PmLayerSdhHoPathNoPjc(PmTableModel model, Object owner,
        int modelIndex) {
            super(model, owner, modelIndex);
    }

    public PmLayerSdhHoPathNoPjc(PmTableModel model, Object owner,
            int modelIndex,
            boolean injectErrorsSupported) {
        super(model, owner, modelIndex, injectErrorsSupported);
    }
    
    public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError{
        // Both start as the invalid markers, so a row outside 0 to 7 falls through to default and
        // returns PmRendererStat(PM_STATS_INVALID).
        sPmStat      s = PM_STATS_INVALID;
        sPmStatRatio r = PM_STATS_RATIO_INVALID;
        boolean isBerRequested = false;
                
        if (db.on)
            db.finest("entering getPmValue - " +
                    "row = " + row +
                    ", interval = " + interval);
        
        // The statistics are refreshed before statsVal[interval] is read, and interval must be a
        // valid index into statsVal.
        refreshPmStats(interval);
        
        switch (row){
            case 0:
                s = statsVal[interval].cv;
                break;
                
            case 1:
                s = statsVal[interval].es;
                break;
                
            case 2:
                s = statsVal[interval].ses;
                break;
            case 3:
                s = statsVal[interval].uas;
                break;   
            case 4:
                s = statsVal[interval].bbe;
                break;
                
            case SDH_NOPJC_ESR_P_INDEX:
                r = statsVal[interval].esr;
                isBerRequested = true;
                break;
                
            case SDH_NOPJC_SESR_P_INDEX:
                r = statsVal[interval].sesr;
                isBerRequested = true;
                break;
                
            case SDH_NOPJC_BBER_P_INDEX:
                r= statsVal[interval].bber;
                isBerRequested = true;
                break;
                
            default:
                break;
     }
        
        // The flag chooses the renderer. For example, row 6 sets r to sesr and the flag to true,
        // so a ratio renderer is returned; row 2 leaves the flag false and returns the ses count.
        if (isBerRequested)
            return new PmRendererStatRatio (r);
        else 
            return new PmRendererStat (s);        
    }
    
    public String parmName (int col) {
        // There is no range check, so a col outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        return parmNamesNoPjc[col];
    }
    
    /* 	
	 *	A method to get the number of parameters 
	 *  in the table. 
	 */
    public int parmCount() {
        return PARAM_COUNT_NOPJC;
    }
}
