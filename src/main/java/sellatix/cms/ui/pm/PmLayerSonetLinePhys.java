/*
 * Supplies the port-level SONET column set for a physical TDM line: twenty parameters covering
 * line, section and protection switching counts plus three percentage physical readings. The table
 * asks getPmValue for a parameter and a register. getPmValue refreshes that register through the
 * superclass, then reads from the line, section or physical stats arrays the superclass keeps.
 * Line parameters come before section ones here, unlike PmLayerSonetLine, so the index constants
 * of the two classes cannot be swapped.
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

public class PmLayerSonetLinePhys extends PmLayerTdmLinePhys{

	/**
	 * Column count, equal to the highest index below plus one, so both parmNames and parmCount
	 * cover OPR_INDEX (19).
	 */
	private static final int SONET_INDEX_LEN = 20;
	// PORT level SONET PM column indices
	protected static final int CV_L_INDEX = 0;
	protected static final int ES_L_INDEX = 1;
	protected static final int SES_L_INDEX = 2;
	protected static final int UAS_L_INDEX = 3;
	protected static final int FC_L_INDEX = 4;
	protected static final int CV_S_INDEX = 5;
	protected static final int ES_S_INDEX = 6;
	protected static final int SES_S_INDEX = 7;
	protected static final int SEFS_S_INDEX = 8;
	protected static final int PSC_INDEX = 9;
	protected static final int PSD_INDEX = 10;
	protected static final int PSCW_INDEX = 11;
	protected static final int PSDW_INDEX = 12;
	protected static final int PSCS_INDEX = 13;
	protected static final int PSDS_INDEX = 14;
	protected static final int PSCR_INDEX = 15;
	protected static final int PSDR_INDEX = 16;
	protected static final int LBC_INDEX = 17;
	protected static final int OPT_INDEX = 18;
	protected static final int OPR_INDEX = 19;
	
	
	public PmLayerSonetLinePhys(PmTableModel model,
			TdmLineModel thisModel, int numRegister, boolean isNearEnd) {
		super(model, thisModel, numRegister, isNearEnd);
	}

	public PmLayerSonetLinePhys(PmTableModel model,
			TdmLineModel thisModel, int numRegister) {
		// Same as the four-argument constructor with near-end stats selected.
		super(model, thisModel, numRegister, true);
	}

	/**
	 * Default parameter name for this layer. This has to be overridden by
	 * subclass if the naming is different.
	 */
	@Override
	protected void initColumnParamNames() {
		// Sized by SONET_INDEX_LEN so every index constant up to 19 has a slot. If an assignment
		// throws, the failure is only logged at finer level and the later names stay null.
		parmNames = new String[SONET_INDEX_LEN];
		try {
			parmNames[CV_L_INDEX] = "CV-L";
			parmNames[ES_L_INDEX] = "ES-L";
			parmNames[SES_L_INDEX] = "SES-L";
			parmNames[UAS_L_INDEX] = "UAS-L";
			parmNames[FC_L_INDEX] = "FC-L";
		    parmNames[CV_S_INDEX] = "CV-S";
		    parmNames[ES_S_INDEX] = "ES-S";
		    parmNames[SES_S_INDEX] = "SES-S";
		    parmNames[SEFS_S_INDEX] = "SEFS-S";
		parmNames[PSC_INDEX] = "PSC";
		parmNames[PSD_INDEX] = "PSD";
		parmNames[PSCW_INDEX] = "PSC-W";
		parmNames[PSDW_INDEX] = "PSD-W";
		parmNames[PSCS_INDEX] = "PSC-S";
		parmNames[PSDS_INDEX] = "PSD-S";
		parmNames[PSCR_INDEX] = "PSC-R";
		parmNames[PSDR_INDEX] = "PSD-R";
		parmNames[LBC_INDEX] = "LBC (%)";
		parmNames[OPT_INDEX] = "OPT (%)";
		parmNames[OPR_INDEX] = "OPR (%)";
		} catch (Exception e) {
			db.finer("Exception in initColumnNames() " + e);
		}
	}

	@Override
	protected void initParamCount() {
		// Sets the count directly to 20 and does not call the superclass version, so this layer's
		// count is the SONET column count alone.
		parmCount = SONET_INDEX_LEN;
	}

	@Override
	public Object getPmValue(int parmIndex, int regIndex)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {

		sPmStat pmStat = PM_STATS_INVALID;

		// Loads this register before any array read so the switch below sees current values for
		// regIndex.
		refreshPmStats(regIndex);
		switch (parmIndex) {
		case CV_L_INDEX:
			pmStat = lineStatsVal[regIndex].cv;
			break;
		case ES_L_INDEX:
			pmStat = lineStatsVal[regIndex].es;
			break;
		case SES_L_INDEX:
			pmStat = lineStatsVal[regIndex].ses;
			break;
		case UAS_L_INDEX:
			pmStat = lineStatsVal[regIndex].uas;
			break;
		case FC_L_INDEX:
			pmStat = lineStatsVal[regIndex].fc;
			break;
		// From here on every column is read only for near-end layers. A far-end layer gets the
		// PM_STATS_INVALID set above, so only the five line counts carry far-end data.
		case CV_S_INDEX:
			if (nearEnd) {
				pmStat = sectionStatsVal[regIndex].cv;
			}
			break;
		case ES_S_INDEX:
			if (nearEnd) {
				pmStat = sectionStatsVal[regIndex].es;
			}
			break;
		case SES_S_INDEX:
			if (nearEnd) {
				pmStat = sectionStatsVal[regIndex].ses;
			}
			break;
		case SEFS_S_INDEX:
			if (nearEnd) {
				pmStat = sectionStatsVal[regIndex].sefs;
			}
			break;
		case PSC_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].psc;
			}
			break;
		case PSD_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].psd;
			}
			break;
		case PSCW_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].pscw;
			}
			break;
		case PSDW_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].psdw;
			}
			break;
		case PSCS_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].pscs;
			}
			break;
		case PSDS_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].psds;
			}
			break;
		case PSCR_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].pscr;
			}
			break;
		case PSDR_INDEX:
			if (nearEnd) {
				pmStat = lineStatsVal[regIndex].psdr;
			}
			break;
		// The three percentage columns come from the physical stats array rather than the line or
		// section arrays.
		case LBC_INDEX:
			if (nearEnd) {
				pmStat = physicalStatsVal[regIndex].lbc;
			}
			break;
		case OPT_INDEX:
			if (nearEnd) {
				pmStat = physicalStatsVal[regIndex].opt;
			}
			break;
		case OPR_INDEX:
			if (nearEnd) {
				pmStat = physicalStatsVal[regIndex].opr;
			}

			break;
		}

		// An index outside 0..19 matches no case, so it renders as PM_STATS_INVALID.
		return new PmRendererStat(pmStat);
	}

	private static final SDebug db = new SDebug("PmLayerSonetLinePhys");
}
