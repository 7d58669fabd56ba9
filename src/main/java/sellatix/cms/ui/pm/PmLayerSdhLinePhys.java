/*
 * Serves an 18-row PM table for an SDH line that combines multiplex-section (MS),
 * regenerator-section (RS) and physical statistics. initColumnParamNames fills fixed labels, and
 * initParamCount sets the row count. getPmValue refreshes the interval's statistics and then picks
 * one field. The MS rows 0 to 5 are shown in every case, while the RS, PSC/PSD and physical rows 6
 * to 17 are read only when nearEnd is set; otherwise they return the invalid marker.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/** 
  * PM TableModel for SDH lines: 
  * Adds multiplex section, regenerator section and physical 
  * statistics to the generic PM Table
 */

public class PmLayerSdhLinePhys extends PmLayerTdmLinePhys {
	
	/**
	 * Equals OPR_INDEX + 1. It sizes parmNames and is the value given to parmCount.
	 */
	private static final int SDH_INDEX_LEN = 18;
	
	/**
	 * Rows 0 to 5 read lineStatsVal whatever the value of nearEnd.
	 */
	protected static final int CV_L_INDEX	 = 0;
        protected static final int ES_L_INDEX	 = 1;
        protected static final int SES_L_INDEX	 = 2;
        protected static final int UAS_L_INDEX	 = 3;
        protected static final int FC_L_INDEX	 = 4;
        protected static final int BBE_L_INDEX	 = 5;

        /**
         * Rows 6 to 10 read sectionStatsVal, and rows 11 to 14 read lineStatsVal; all of them are
         * gated on nearEnd.
         */
        protected static final int CV_S_INDEX	 = 6;
        protected static final int ES_S_INDEX	 = 7;
        protected static final int SES_S_INDEX   = 8;
        protected static final int SEFS_S_INDEX  = 9;
        protected static final int BBE_S_INDEX	 = 10;
        protected static final int PSC_INDEX	 = 11;
        protected static final int PSD_INDEX	 = 12;
        protected static final int PSCW_INDEX	 = 13;
        protected static final int PSDW_INDEX	 = 14;

        /**
         * Rows 15 to 17 read physicalStatsVal and are also gated on nearEnd.
         */
        protected static final int LBC_INDEX = 15; 
	protected static final int OPT_INDEX = 16; 
	protected static final int OPR_INDEX = 17; 


    /** Creates a new instance of PmLayerSdhLinePhys. */
    public PmLayerSdhLinePhys(PmTableModel model, 
            TdmLineModel lineModel, int modelIndex, boolean injectErrorsSupported) {
		super(model, lineModel, modelIndex, injectErrorsSupported);
    	}
    
    /** Creates a new instance of PmLayerSdhLinePhys. */
    public PmLayerSdhLinePhys(PmTableModel model, 
            TdmLineModel lineModel, int modelIndex) {
    		//By default, inject errors support enabled
    		super(model, lineModel, modelIndex, true);
    	}
    
    /** initColumnParamNames
     */
    protected void initColumnParamNames() {
	    // Each call allocates a new array.
	    parmNames = new String [SDH_INDEX_LEN];
	    try {
		    // The labels are fixed strings and are not built through the terminology. Each of the
		    // 18 constants is assigned once, so every slot is filled even though the order differs
		    // from the row order.
		    parmNames[CV_L_INDEX] 	= "MS-EB";
        		parmNames[ES_L_INDEX] 	= "MS-ES";
		        parmNames[SES_L_INDEX] 	= "MS-SES";
        		parmNames[UAS_L_INDEX] 	= "MS-UAS";

		        parmNames[CV_S_INDEX] 	= "RS-EB";
		        parmNames[ES_S_INDEX] 	= "RS-ES";
        		parmNames[SES_S_INDEX]	= "RS-SES";
		        parmNames[SEFS_S_INDEX] = "RS-OFS";

        	parmNames[BBE_S_INDEX]	= "RS-BBE";
		        parmNames[BBE_L_INDEX] 	= "MS-BBE";

		        parmNames[FC_L_INDEX] 	= "MS-FC";
		
		        parmNames[PSC_INDEX] 	= "MS-PSC";
		        parmNames[PSD_INDEX] 	= "MS-PSD";
		        parmNames[PSCW_INDEX]	= "MS-PSC-W";
		        parmNames[PSDW_INDEX]	= "MS-PSD-W";

		        parmNames[LBC_INDEX] 	= "LBC (%)";
        		parmNames[OPT_INDEX] 	= "OPT (%)";
		        parmNames[OPR_INDEX] 	= "OPR (%)";
		}
        catch (Exception e) {
                // A failure is only logged, at finer level.
                db.finer("Exception in initColumnNames() " + e);
        }
    }

	
	/**
     * initParamCount
     */
    protected void initParamCount() {
		// Only parmCount is set here.
		parmCount = SDH_INDEX_LEN;
    }

     
    /*
     * Method Name	: getPmValue
     * Description	: A method to get the PM value for an SDH line. 
     *                Section and physical values are only shown for the near end.
     */
    public Object getPmValue(int row, int interval) 
    	throws 	sellatix.cms.model.NoSuchInterface, 
    			sellatix.cms.model.WrongInterfaceType, 
    			sellatix.cms.model.InternalCommError 
    {
    	
        // This invalid marker is what is returned for a row outside 0 to 17, and for rows 6 to 17
        // when nearEnd is false.
        sPmStat	s = PM_STATS_INVALID;
        // The statistics are refreshed before any statsVal array is read for this interval.
        refreshPmStats(interval);
        switch (row) {
            case CV_L_INDEX:
                s = lineStatsVal[interval].cv;
                break;
            case ES_L_INDEX:
                s = lineStatsVal[interval].es;
                break;
            case SES_L_INDEX:
                s = lineStatsVal[interval].ses;
                break;
            case UAS_L_INDEX:
                s = lineStatsVal[interval].uas;
                break;	
            case FC_L_INDEX:
                s = lineStatsVal[interval].fc;
                break;
            case BBE_L_INDEX:
                s = lineStatsVal[interval].bbe;
                break;
            case CV_S_INDEX:
            	// For example, row 8 (SES_S_INDEX) with nearEnd false leaves s invalid, so a
            	// far-end view shows no RS value.
            	if (nearEnd) 
                s = sectionStatsVal[interval].cv;
            	break;
            case ES_S_INDEX:
            	if (nearEnd) 
                s = sectionStatsVal[interval].es;
            	break;
            case SES_S_INDEX:
            	if (nearEnd) 
                s = sectionStatsVal[interval].ses;
                break;
            case SEFS_S_INDEX:
            	if (nearEnd) 
                s = sectionStatsVal[interval].sefs;
            	break;
            case BBE_S_INDEX:
            	if (nearEnd) 
                s = sectionStatsVal[interval].bbe;
                break;
            case PSC_INDEX:
            	if (nearEnd) 
                s = lineStatsVal[interval].psc;
            	break;
            case PSD_INDEX:
            	if (nearEnd) 
                s = lineStatsVal[interval].psd;
            	break;
            case PSCW_INDEX:
            	if (nearEnd) 
            	s = lineStatsVal[interval].pscw;
            	break;
            case PSDW_INDEX:
            	if (nearEnd) 
                s = lineStatsVal[interval].psdw;
            	break;
            case LBC_INDEX:
            	if (nearEnd) 
                s = physicalStatsVal[interval].lbc;
                break;
            case OPT_INDEX:
            	if (nearEnd) 
                s = physicalStatsVal[interval].opt;
                break;
            case OPR_INDEX:
            	if (nearEnd) 
                s = physicalStatsVal[interval].opr;
                break;
            }
        // Every row is rendered as a count.
        return new PmRendererStat (s);
    }

    /** Logger object for debug messages */
    private static final SDebug db = new SDebug("PmLayerSdhLinePhys");
}
