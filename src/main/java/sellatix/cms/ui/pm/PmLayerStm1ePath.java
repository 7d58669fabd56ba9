/*
 * Supplies the 15 high-order path performance values of an SDH interface to a PM table, caching
 * one sPathStats record per register offset. The column names are built once, in a static block,
 * from the SDH terminology. getPmValue calls refreshPmStats, which fetches the record from the
 * TdmHoModel when the slot is empty or still holds the default placeholder, then picks the field
 * named by the parameter index and wraps it in a renderer, or returns null for a count of -1.
 * tossData empties the cache, clearStats asks the model to reset the current PMs, and layerLabel
 * names the path from the model's terminology.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.SonetMedia.sPathStats;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**************************************************************************************************
 * PM layer for the high order path parameters.
 **************************************************************************************************/
public class PmLayerStm1ePath extends PmLayer
{
	/**
	 * Indices 0..14 serve both as positions in parmNames and as the switch cases in getPmValue, so
	 * the two must change together.
	 */
	public static final int CV_P_INDEX = 0;
	public static final int ES_P_INDEX = 1;
	public static final int SDH_SES_P_INDEX = 2;
	public static final int SDH_UAS_P_INDEX = 3;
	public static final int SDH_BBE_P_INDEX = 4;
	public static final int SDH_PPJC_PDET_P_INDEX = 5;
	public static final int SDH_NPJC_PDET_P_INDEX = 6;
	public static final int SDH_PPJC_PGEN_P_INDEX = 7;
	public static final int SDH_NPJC_PGEN_P_INDEX = 8;
	public static final int SDH_PJC_DIFF_P_INDEX = 9;
	public static final int SDH_PJCS_PDET_P_INDEX = 10;
	public static final int SDH_PJCS_PGEN_P_INDEX = 11;
	public static final int SDH_ESR_P_INDEX = 12;
	public static final int SDH_SESR_P_INDEX = 13;
	public static final int SDH_BBER_P_INDEX = 14;
	
	/**
	 * Size 15 must stay one above the highest index constant, 14, or the static block throws while
	 * the class loads.
	 */
	private static final String [] parmNames = new String [15];
	/**
	 * Fixed at 15 because it is taken from the array length, not from the number of names
	 * assigned.
	 */
	private static final int PARAM_COUNT = parmNames.length;
	static {
		// Every name is created with first argument 3; the second argument does not follow index
		// order, for example UAS at index 3 uses 9 and BBE at index 4 uses 5.
		TDMTerminology terms = SDHTDMTerminology.instance();
		parmNames[CV_P_INDEX] = terms.createPmColumnName(3, 1);
		parmNames[ES_P_INDEX] = terms.createPmColumnName(3, 2);
		parmNames[SDH_SES_P_INDEX] = terms.createPmColumnName(3, 3);
		parmNames[SDH_UAS_P_INDEX] = terms.createPmColumnName(3, 9);
		parmNames[SDH_BBE_P_INDEX] = terms.createPmColumnName(3, 5);
		parmNames[SDH_PPJC_PDET_P_INDEX] = terms.createPmColumnName(3, 10);
		parmNames[SDH_NPJC_PDET_P_INDEX] = terms.createPmColumnName(3, 11);
		parmNames[SDH_PPJC_PGEN_P_INDEX] = terms.createPmColumnName(3, 12);
		parmNames[SDH_NPJC_PGEN_P_INDEX] = terms.createPmColumnName(3, 13);
		parmNames[SDH_PJC_DIFF_P_INDEX] = terms.createPmColumnName(3, 28);
		parmNames[SDH_PJCS_PDET_P_INDEX] = terms.createPmColumnName(3, 29);
		parmNames[SDH_PJCS_PGEN_P_INDEX] = terms.createPmColumnName(3, 30);
		parmNames[SDH_ESR_P_INDEX] = terms.createPmColumnName(3, 6);
		parmNames[SDH_SESR_P_INDEX] = terms.createPmColumnName(3, 7);
		parmNames[SDH_BBER_P_INDEX] = terms.createPmColumnName(3, 8);
	}

    protected sPathStats pathStatsVal[];
    protected TdmHoModel model = null;
    protected TdmHoModel stsModel = null;
    protected int numParms;
    protected int numRegisters;
    
    /***********************************************************************************************
     * @param numRegs the number of registers kept in the cache.
     **********************************************************************************************/
    public PmLayerStm1ePath(PmTableModel table, TdmHoModel tdmStsMon, int numRegs) {
        // Only the model and cache size are kept from the arguments; numParms comes from the
        // static name table, giving 15.
        model = tdmStsMon;
        this.numRegisters = numRegs;
        numParms = PARAM_COUNT;
        pathStatsVal = new sPathStats[numRegs];
        for (int i=0; i < numRegs; i++) {
            pathStatsVal[i] = null;
        }
    }
    
    /** 
     * Reset the current PMs for this layer.
     */
    public void clearStats() {
    	// Uses the layer's current near/far end and interval type; every failure is printed and
    	// swallowed, so callers get no signal, and cached values remain until tossData.
    	try {
			model.clearStats(this.nearEnd, this.intervalType);
		} catch (NoSuchInterface e1) {
			SDebug.printStackTrace(e1);
		} catch (InternalCommError e) {
			SDebug.printStackTrace(e);
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
    }
    
    /***********************************************************************************************
     * Return the label for the path
     **********************************************************************************************/
    public String layerLabel() {
        // "VC4" is kept as the label when the terminology lookup throws AnnotatedException.
        String retVal = "VC4";
        try { retVal = Model.getTDMTerminology(model).getGeneralTerms(0); }
        catch (AnnotatedException e) {}
        return retVal;
    }
    
    /***********************************************************************************************
     * Toss the data out of the cache.
     **********************************************************************************************/
    public void tossData() {
        //Clear all the cache for the pm values
        for (int i=0; i < numRegisters; i++) {
            // Nulling each slot makes the next getPmValue for that register fetch fresh stats from
            // the model.
            pathStatsVal[i] = null;
        }
    }
    
    /***********************************************************************************************
     * Get the name of the parm.
     **********************************************************************************************/
    public String parmName(int ind){return parmNames[ind];}
    
    /***********************************************************************************************
     * Get the number of parms.
     **********************************************************************************************/
    public int parmCount(){return parmNames.length;}
    
    /***********************************************************************************************
     * Get the current pm value for the parm and register index
     **********************************************************************************************/
    public Object getPmValue(int parmInd, int portOfs)
    			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // An index outside 0..14 matches no case and leaves these invalid placeholders for the cnt
        // check below.
        sPmStat tmpRtp = PM_STATS_INVALID;
        sPmStatRatio tmpRtpRatio = PM_STATS_RATIO_INVALID;
        boolean ratioType = false;
    
		// Guarantees the slot for portOfs holds a fetched or placeholder record before any field
		// is read.
		refreshPmStats(portOfs);
		
	    //Parameters
	    switch (parmInd) {
	        case CV_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].cv;
	            break;
	        case ES_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].es;
	            break;
	        case SDH_SES_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].ses;
	            break;
	        case SDH_UAS_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].uas;
	            break;	            
	        case SDH_BBE_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].bbe;
	            break;
	        case SDH_PPJC_PDET_P_INDEX:
	            // Pointer-justification columns map to the record's In fields for the PDET names
	            // and to its Out fields for the PGEN names.
	            tmpRtp = pathStatsVal[portOfs].pjpIn;
	            break;
	        case SDH_NPJC_PDET_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].pjnIn;
	            break;
	        case SDH_PPJC_PGEN_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].pjpOut;
	            break;
	        case SDH_NPJC_PGEN_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].pjnOut;
	            break;
	        case SDH_PJC_DIFF_P_INDEX:
	            // The difference and seconds columns read the pjDiff, pjInSec and pjOutSec fields
	            // directly.
	            tmpRtp = pathStatsVal[portOfs].pjDiff;
	            break;
	        case SDH_PJCS_PDET_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].pjInSec;
	            break;
	        case SDH_PJCS_PGEN_P_INDEX:
	            tmpRtp = pathStatsVal[portOfs].pjOutSec;
	            break;
	        // Only the last three indices (12..14) are ratios and go to the ratio renderer.
	        case SDH_ESR_P_INDEX:
	            ratioType = true;
	            tmpRtpRatio = pathStatsVal[portOfs].esr;
	            break;
	        case SDH_SESR_P_INDEX:
	            ratioType = true;
	            tmpRtpRatio = pathStatsVal[portOfs].sesr;
	            break;
	        case SDH_BBER_P_INDEX:
	            ratioType = true;
	            tmpRtpRatio = pathStatsVal[portOfs].bber;
	            break;
	    }

        //Return the values
        if (ratioType) {
            //Return empty if not supported
            if (tmpRtpRatio.cnt == -1) {
                // A count of -1 marks an unsupported parameter; null leaves the table cell empty.
                return null;
            }
    
            //It is a ratio pm value
            return new PmRendererStatRatio(tmpRtpRatio);
        }
        else {
            //Return empty if not supported
            if (tmpRtp.cnt == -1) {
                return null;
            }
    
            // Indices 0..11 end here, wrapped as plain counts.
            return new PmRendererStat(tmpRtp);
        }    
    }

    /***********************************************************************************************
     * Set the new model object.  
     **********************************************************************************************/
    public void setModel(InterfaceModel tdmStsMon) 
	{
	    // Throws ClassCastException unless given a TdmHoModel; already cached records are not
	    // cleared by this.
	    model = (TdmHoModel)tdmStsMon;
    }

	/**
	 * Shared placeholder, a false flag followed by 13 invalid counts and 3 invalid ratios,
	 * compared by identity in refreshPmStats so a slot holding it counts as not fetched.
	 */
	private static final sPathStats _defaultPathStats = 
	    new sPathStats (false,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_INVALID,
	    	PM_STATS_RATIO_INVALID,
	    	PM_STATS_RATIO_INVALID,
	    	PM_STATS_RATIO_INVALID);

    /**********************************************************************************************
     * Get the stats of the Path for an interface
     **********************************************************************************************/
    public void refreshPmStats(int portOfs)
    			throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        //Refresh the stats if we need it
        if (pathStatsVal[portOfs] == null || 
            pathStatsVal[portOfs] == _defaultPathStats) {
	
	        //Get the stats
	        pathStatsVal[portOfs] = _defaultPathStats;
	        // The placeholder is stored before the call, so if getStats throws the slot is not
	        // null and the next refresh retries the fetch.
	        pathStatsVal[portOfs] = model.getStats(nearEnd, intervalType, (short) portOfs);
	    }
	}
	
	/**
	 * Debug logger tagged with this class's name.
	 */
	private static final SDebug db = new SDebug("PmLayerStm1ePath");
}
