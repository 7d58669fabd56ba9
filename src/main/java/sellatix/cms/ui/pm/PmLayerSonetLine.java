package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerSonetLine extends PmLayerTdmLine {
	// PORT level SONET PM column indices
	public static final int CV_S_INDEX = 0;
	public static final int ES_S_INDEX = 1;
	public static final int SES_S_INDEX = 2;
	public static final int SEFS_S_INDEX = 3;
	public static final int CV_L_INDEX = 4;
	public static final int ES_L_INDEX = 5;
	public static final int SES_L_INDEX = 6;
	public static final int UAS_L_INDEX = 7;
	public static final int FC_L_INDEX = 8;
	public static final int PSC_INDEX = 9;
	public static final int PSD_INDEX = 10;
	public static final int PSCW_INDEX = 11;
	public static final int PSDW_INDEX = 12;
	public static final int PSCS_INDEX = 13;
	public static final int PSDS_INDEX = 14;
	public static final int PSCR_INDEX = 15;
	public static final int PSDR_INDEX = 16;

	// the total number of parms defined in this layer.
	public static final int NUM_OF_LINE_PARMS = 17;

	public PmLayerSonetLine(PmTableModel model, TdmLineModel thisModel,
			int numRegister, boolean isNearEnd) {
		super(model, thisModel, numRegister, isNearEnd);
	}

	public PmLayerSonetLine(PmTableModel model, TdmLineModel thisModel,
			int numRegister) {
		this(model, thisModel, numRegister, true);
	}

	/**
	 * Returns the PM value of a line level parameter for a register.
	 * 
	 * @param parmIndex
	 *            index parameter.
	 * @param regIndex
	 *            the register index identify a time bucket.
	 * @return the PM status for this level and this parmIndex.
	 */
	@Override
	public Object getLinePmValue(int parmIndex, int regIndex)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		sPmStat pmStat = PM_STATS_INVALID;

		// Section values come from sectionStatsVal and the rest from lineStatsVal; both must
		// already hold data for regIndex, since this method does no refresh itself.
		switch (parmIndex) {
		case CV_S_INDEX:
			pmStat = sectionStatsVal[regIndex].cv;
			break;
		case ES_S_INDEX:
			pmStat = sectionStatsVal[regIndex].es;
			break;
		case SES_S_INDEX:
			pmStat = sectionStatsVal[regIndex].ses;
			break;
		case SEFS_S_INDEX:
			pmStat = sectionStatsVal[regIndex].sefs;
			break;
		case PSC_INDEX:
			pmStat = lineStatsVal[regIndex].psc;
			break;
		case PSD_INDEX:
			pmStat = lineStatsVal[regIndex].psd;
			break;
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
		case PSCW_INDEX:
			pmStat = lineStatsVal[regIndex].pscw;
			break;
		case PSDW_INDEX:
			pmStat = lineStatsVal[regIndex].psdw;
			break;
		case PSCS_INDEX:
			pmStat = lineStatsVal[regIndex].pscs;
			break;
		case PSDS_INDEX:
			pmStat = lineStatsVal[regIndex].psds;
			break;
		case PSCR_INDEX:
			pmStat = lineStatsVal[regIndex].pscr;
			break;
		case PSDR_INDEX:
			pmStat = lineStatsVal[regIndex].psdr;
			break;
		// An unknown index logs a warning and renders as invalid instead of throwing.
		default:
			// Safety valve
			db.println("WARNING: PmLayerSonetLine.getPmValue needs updating, unknown value "
					+ parmIndex);
			break;
		}

		return new PmRendererStat(pmStat);
	}

	/**
	 * Default parameter name for this layer. This has to be overridden by
	 * subclass if the naming is different.
	 */
	@Override
	protected void initLineParamNames() {
		// Sized by NUM_OF_LINE_PARMS, so adding a column means raising that count and adding a
		// case in getLinePmValue.
		parmNames = new String[NUM_OF_LINE_PARMS];
		parmNames[CV_S_INDEX] = "CV-S";
		parmNames[ES_S_INDEX] = "ES-S";
		parmNames[SES_S_INDEX] = "SES-S";
		parmNames[SEFS_S_INDEX] = "SEFS-S";
		parmNames[CV_L_INDEX] = "CV-L";
		parmNames[ES_L_INDEX] = "ES-L";
		parmNames[SES_L_INDEX] = "SES-L";
		parmNames[UAS_L_INDEX] = "UAS-L";
		parmNames[FC_L_INDEX] = "FC-L";
		parmNames[PSC_INDEX] = "PSC";
		parmNames[PSD_INDEX] = "PSD";
		parmNames[PSCW_INDEX] = "PSC-W";
		parmNames[PSDW_INDEX] = "PSD-W";
		parmNames[PSCS_INDEX] = "PSC-S";
		parmNames[PSDS_INDEX] = "PSD-S";
		parmNames[PSCR_INDEX] = "PSC-R";
		parmNames[PSDR_INDEX] = "PSD-R";
	}

	/**
	 * Sets the line parameter count and base indices of this layer, then
	 * lets the superclass finish the count.
	 */
	@Override
	protected void initParamCount() {
		// Line indices here differ from PmLayerSonetLinePhys, where the line counters come first;
		// both sets of constants must match their own name arrays.
		lineParmCount = NUM_OF_LINE_PARMS; // must be initialized before
											// super.initParamCount();
		BASE_PSCW_INDEX = PSCW_INDEX;
		BASE_PSCS_INDEX = PSCS_INDEX;
		BASE_PSC_INDEX = PSC_INDEX;
		super.initParamCount();
	}

	/**
	 * @return a string describing this layer.
	 */
	@Override
	public String layerLabel() {
		return "Port";
	}

	/**
	 * On DWDM modules the higher PM layer is displayed only for non-ADM
	 * cards.
	 * 
	 * @return true if the higher PM layer is displayed.
	 */
	@Override
	public boolean isHigherPmDisplayed() {
		// Starts from the superclass answer, which stands for non-DWDM modules or when the module
		// model cannot be found.
		boolean notDisplayed = super.isHigherPmDisplayed();
		try {
			if (model.getModuleModel() instanceof DwdmModuleModel) {
				DwdmModuleModel dwdm = (DwdmModuleModel) model.getModuleModel();
				// On a DWDM module the result depends only on the card type: ADM cards return
				// false, all others true.
				notDisplayed = !dwdm.isADMCard();
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on())
				SDebug.printStackTrace(e);
		}
		return notDisplayed;
	}

	private static final SDebug db = new SDebug("PmLayerSonetLine");
}
