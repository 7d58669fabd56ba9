/*
 * Supplies the RS and MS performance values of a line to a PM table, keeping one section-stats and
 * one line-stats record per register offset. getPmValue first calls refreshPmStats, which fetches
 * both records from the TdmLineModel whenever either slot is empty or still holds a default
 * placeholder. It then picks the field named by the parameter index and wraps it in a plain or
 * ratio renderer, or returns null when the field's count is -1. tossData empties the cache so
 * every register is fetched again on the next read, and setModel changes which model the next
 * fetch uses.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.SonetMedia.sLineStats;
import sellatix.cms.idl.SonetMedia.sSectionStats;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLineStats;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;

/**************************************************************************************************
 * PM layer for the regenerator section (RS) and multiplex section (MS) parameters of a line.
 **************************************************************************************************/
public class PmLayerStm1eLine extends AbstractPmLayerTdmLine {
    /**
     * Indexed by register offset (portOfs), like lineStatsVal; null means not fetched yet, and the
     * arrays' length limits valid offsets to 0..numRegisters-1.
     */
    protected sSectionStats sectionStatsVal[];
    protected sLineStats lineStatsVal[];
    protected TdmLineModel model = null;
    protected int numParms;
    protected int numRegisters;

    /**
     * Column names in the same order as the *_INDEX constants below, so entry i names parameter
     * index i; its length of 16 becomes numParms.
     */
    public static String PARM_NAMES[] = {
        "RS-ES","RS-ESR","RS-SES","RS-SESR","RS-BBE","RS-BBER","RS-UAS","RS-EB",
        "MS-ES","MS-ESR","MS-SES","MS-SESR","MS-BBE","MS-BBER","MS-UAS","MS-EB"};

    public static final int RS_ES_INDEX = 0;
    public static final int RS_ESR_INDEX = 1;
    public static final int RS_SES_INDEX = 2;
    public static final int RS_SESR_INDEX = 3;
    public static final int RS_BBE_INDEX = 4;
    public static final int RS_BBER_INDEX = 5;
    public static final int RS_UAS_INDEX = 6;
    /**
     * The RS-EB column is backed by the record's cv field, see the switch in getPmValue.
     */
    public static final int RS_BEC_INDEX = 7;

    public static final int MS_ES_INDEX = 8;
    public static final int MS_ESR_INDEX = 9;
    public static final int MS_SES_INDEX = 10;
    public static final int MS_SESR_INDEX = 11;
    public static final int MS_BBE_INDEX = 12;
    public static final int MS_BBER_INDEX = 13;
    public static final int MS_UAS_INDEX = 14;
    public static final int MS_BEC_INDEX = 15;

    /***********************************************************************************************
     * @param numRegs the number of registers kept in the cache.
     **********************************************************************************************/
    public PmLayerStm1eLine(PmTableModel table, TdmLineModel tdmLine, int numRegs, boolean isNearEnd) {
        // Both caches are sized from numRegs here, so a later portOfs outside 0..numRegs-1 throws
        // ArrayIndexOutOfBoundsException in refreshPmStats.
        super(table, tdmLine, numRegs, isNearEnd);
        model = tdmLine;
        this.numRegisters = numRegs;
        numParms = PARM_NAMES.length;
        parmNames = PARM_NAMES;
        sectionStatsVal = new sSectionStats[numRegs];
        lineStatsVal = new sLineStats[numRegs];
        // Puts every register in the not-fetched state, which refreshPmStats treats as needing a
        // fetch.
        for (int i=0; i < numRegs; i++) {
            sectionStatsVal[i] = null;
            lineStatsVal[i] = null;
        }
    }

	/**
	 * Without the flag the layer shows near-end values, including the RS parameters.
	 */
	public PmLayerStm1eLine(PmTableModel table, TdmLineModel tdmLine, int numRegs) {
	    this(table, tdmLine, numRegs, true);
	}
    
    /***********************************************************************************************
     * Get the current pm value for the parm and register index
     **********************************************************************************************/
    public Object getPmValue(int parmInd, int portOfs)
    			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // If parmInd matches no case, or an RS index is asked for on the far end, these invalid
        // placeholders are what the cnt check below examines.
        sPmStat tmpRtp = PM_STATS_INVALID;
        sPmStatRatio tmpRtpRatio = PM_STATS_RATIO_INVALID;
        boolean ratioType = false;

        // Must run before the switch so both slots for portOfs hold fetched or placeholder records
        // rather than null.
        refreshPmStats(portOfs);

        //Parameters (section parameters are only shown for the near end)
        switch (parmInd) {
            case RS_ES_INDEX:
                // For the far end every RS case leaves the invalid placeholder in place, so
                // section values are never read there.
                if (this.nearEnd) {
                	tmpRtp = sectionStatsVal[portOfs].es;
                }
                break;
            case RS_ESR_INDEX:
                if (this.nearEnd) {
                    ratioType = true;
                    tmpRtpRatio = sectionStatsVal[portOfs].esr;
                }
                break;
            case RS_SES_INDEX:
                if (this.nearEnd) {
                    tmpRtp = sectionStatsVal[portOfs].ses;
                }
                break;
            case RS_SESR_INDEX:
            	if (this.nearEnd) {
	                    ratioType = true;
	                    tmpRtpRatio = sectionStatsVal[portOfs].sesr;
            	}
                break;
            case RS_BBE_INDEX:
                if (this.nearEnd) {
                    tmpRtp = sectionStatsVal[portOfs].bbe;
                }
                break;
            case RS_BBER_INDEX:
            	if (this.nearEnd) {
                    ratioType = true;
                    tmpRtpRatio = sectionStatsVal[portOfs].bber;
            	}
                break;
            case RS_UAS_INDEX:
            	if (this.nearEnd) {
	                    tmpRtp = sectionStatsVal[portOfs].uas;
            	}
                break;
            case RS_BEC_INDEX:
            	if (this.nearEnd) {
            		// Unlike the other RS cases, the EB column reads the cv field.
            		tmpRtp = sectionStatsVal[portOfs].cv;
            	}
            	break;
            // MS parameters are read for both near and far end.
            case MS_ES_INDEX:
                tmpRtp = lineStatsVal[portOfs].es;
                break;
            case MS_ESR_INDEX:
                ratioType = true;
                tmpRtpRatio = lineStatsVal[portOfs].esr;
                break;
            case MS_SES_INDEX:
                tmpRtp = lineStatsVal[portOfs].ses;
                break;
            case MS_SESR_INDEX:
                ratioType = true;
                tmpRtpRatio = lineStatsVal[portOfs].sesr;
                break;
            case MS_BBE_INDEX:
                tmpRtp = lineStatsVal[portOfs].bbe;
                break;
            case MS_BBER_INDEX:
                ratioType = true;
                tmpRtpRatio = lineStatsVal[portOfs].bber;
                break;
            case MS_UAS_INDEX:
                tmpRtp = lineStatsVal[portOfs].uas;
                break;
            case MS_BEC_INDEX:
                tmpRtp = lineStatsVal[portOfs].cv;
                break;
        }

        //Return the values
        if (ratioType) {
            //Return empty if not supported
            if (tmpRtpRatio.cnt == -1) {
                // A count of -1 marks an unsupported parameter; null gives an empty table cell.
                return null;
            }

            //It is a ratio pm value
            return new PmRendererStatRatio(tmpRtpRatio);
        } else {
            //Return empty if not supported
            if (tmpRtp.cnt == -1) {
                return null;
            }

            // Non-ratio parameters, such as the ES, SES, BBE, UAS and EB counts, are wrapped in
            // the plain renderer.
            return new PmRendererStat(tmpRtp);
        }
    }

    /***********************************************************************************************
     * Toss the data out of the cache.
     **********************************************************************************************/
    public void tossData() {
        //Clear all the cache for the pm values
        for (int i=0; i < numRegisters; i++) {
            // Setting both slots to null makes the next getPmValue for each register fetch fresh
            // stats.
            sectionStatsVal[i] = null;
            lineStatsVal[i] = null;
        }
    }

    /***********************************************************************************************
     * Set the new model object.  
     **********************************************************************************************/
    public void setModel(InterfaceModel tdmLine) {
        // Throws ClassCastException unless given a TdmLineModel; cached records stay until
        // tossData is called.
        model = (TdmLineModel)tdmLine;
    }

    /**
     * Shared placeholder compared by identity (==) in refreshPmStats, so a slot holding it is
     * treated as not yet fetched.
     */
    private static final sSectionStats _defaultSectionStats = new sSectionStats (
    	PM_STATS_INVALID,
    	PM_STATS_INVALID,
    	PM_STATS_INVALID,
    	PM_STATS_INVALID,
    	PM_STATS_INVALID,
    	PM_STATS_INVALID,
    	PM_STATS_RATIO_INVALID,
    	PM_STATS_RATIO_INVALID,
    	PM_STATS_RATIO_INVALID);

    private static final sLineStats _defaultLineStats = new sLineStats (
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
    	PM_STATS_INVALID,
    	PM_STATS_RATIO_INVALID,
    	PM_STATS_RATIO_INVALID,
    	PM_STATS_RATIO_INVALID);

    /**********************************************************************************************
     * Get the stats of the Section & Line for an interface
     **********************************************************************************************/
    public void refreshPmStats(int portOfs)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        //Refresh the stats if we need it
        if (sectionStatsVal[portOfs] == null ||
                lineStatsVal[portOfs] == null ||
            sectionStatsVal[portOfs] == _defaultSectionStats ||
            lineStatsVal[portOfs] == _defaultLineStats) {

            //Get the stats
            sectionStatsVal[portOfs] = _defaultSectionStats;
            // Placeholders are stored before the remote call so that if getStats throws, the slots
            // hold them instead of null and the next refresh retries; e.g. a failed fetch for
            // register 2 leaves _defaultSectionStats in slot 2, which matches the == test next
            // time.
            lineStatsVal[portOfs] = _defaultLineStats;

            // portOfs is narrowed to short, so offsets above 32767 would wrap to negative values.
            TdmLineStats tdmStats = model.getStats (nearEnd, intervalType, (short)portOfs);
            // Both records come from the same fetch, so section and line values for a register
            // always belong to one snapshot.
            sectionStatsVal[portOfs] = tdmStats.sectionStats;
            lineStatsVal[portOfs] = tdmStats.lineStats;
        }
    }
}
