package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * Displays PM statistics for the Rx DS1 line in a layer underneath the DS1
 * line.
 */
public class PmLayerDs1iPathRx extends PmLayerDsnEn
{
	/**
	 * Set in the constructor after parmNames is built, so it is 9.
	 */
	protected int numParms;

	// row names - these will be the row labels
	public static String[] parmNames;

	// row indices - make the code self-documenting
	public static final int EB_P_INDEX= 0;
	/**
	 * These indices are both array positions in initParmNames and switch cases in getPmValue, so
	 * they must stay in 0..NUM_OF_PARMS-1.
	 */
	public static final int BBE_P_INDEX= 1;
	public static final int ES_P_INDEX= 2;
	public static final int SES_P_INDEX= 3;
	public static final int UAS_P_INDEX= 4;
	public static final int AISS_P_INDEX= 5;
	public static final int ESR_P_INDEX= 6;
	public static final int SESR_P_INDEX= 7;
	public static final int BBER_P_INDEX= 8;
	public static final int NUM_OF_PARMS= 9;

	// prefix used in the row labels and the layer label
	public static final String lineType= "DS1";


	/**
	 * Constructor.
	 */
	public PmLayerDs1iPathRx(PmTableModel tab, Ds123LineModel lm, int intervalCount, boolean ne)
	{
		// The ne flag picks the near or far end for this layer.
		super(tab, lm, intervalCount, ne, db);

		// parmNames is static and rebuilt by every instance; it has to exist before numParms is
		// read below.
		initParmNames();

		numParms= parmNames.length;
	}

	/**
	 * Constructor for a near end layer.
	 */
	public PmLayerDs1iPathRx(PmTableModel tab, Ds123LineModel lm, int intervalCount) 
	{
		// The three-argument form always builds a near-end layer.
		this(tab, lm, intervalCount, true);
	}

	private void initParmNames()
	{
		parmNames= new String[NUM_OF_PARMS];

		String direction= " Rx "; 

		parmNames[EB_P_INDEX]= lineType + direction + "EB-P";
		parmNames[BBE_P_INDEX]= lineType + direction + "BBE-P";
		parmNames[ES_P_INDEX]= lineType + direction + "ES-P";
		parmNames[SES_P_INDEX]= lineType + direction + "SES-P";
		parmNames[UAS_P_INDEX]= lineType + direction + "UAS-P";
		parmNames[AISS_P_INDEX]= lineType + direction + "AISS-P";
		parmNames[ESR_P_INDEX]= lineType + direction + "ESR-P";
		parmNames[SESR_P_INDEX]= lineType + direction + "SESR-P";
		parmNames[BBER_P_INDEX]= lineType + direction + "BBER-P";
	}

	/**
	 * Gets the PM value for the specified row and interval.
	 * 
	 * @param row
	 *	    The row number.
	 * @param interval
	 *          The interval number.
	 * @return An object containing the PM value.
	 */
	public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		sPmStat stat= PM_STATS_VALID;
		// Ratio rows are rendered separately because they hold sPmStatRatio, not sPmStat.
		sPmStatRatio ratio= PM_STATS_RATIO_INVALID;

		boolean isRatio= false;

		if (db.on)
		{
			db.println("entering getPmValue - row= " + row + ", interval= " + interval);
		}

		switch (row) {
		case EB_P_INDEX:
			// The EB-P row shows the cv field of the stats.
			stat= statsVal[interval].cv;
			break;
		case BBE_P_INDEX:
			stat= statsVal[interval].bbe;
			break;
		case ES_P_INDEX:
			stat= statsVal[interval].es;
			break;
		case SES_P_INDEX:
			stat= statsVal[interval].ses;
			break;
		case UAS_P_INDEX:
			stat= statsVal[interval].uas;
			break;
		case AISS_P_INDEX:
			stat= statsVal[interval].ais;
			break;
		case ESR_P_INDEX:
			// isRatio chooses the ratio renderer once the switch is done.
			isRatio= true;
			ratio= statsVal[interval].esr;
			break;
		case SESR_P_INDEX:
			isRatio= true;
			ratio= statsVal[interval].sesr;
			break;
		case BBER_P_INDEX:
			isRatio= true;
			ratio= statsVal[interval].bber;
			break;
		default:
			break;
		}

		if (isRatio)
		{
			return new PmRendererStatRatio(ratio);
		}
		else
		{
			return new PmRendererStat(stat);
		}

	}

	public String layerLabel()
	{
		return lineType;
	}

	/**
	 * Refresh all PM statistics on this layer.
	 */
	public void refreshPmStats(int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		// Rx path counters are fetched with PATH_STATS.
		refreshPmStats(intervalCount, eStatsType.PATH_STATS);
	}

	public String parmName(int row)
	{
		return (parmNames[row]);
	}

	public int parmCount()
	{
		return(parmNames.length);
	}

	/**
	 * Clear the statistics on this layer.
	 * 
	 * @exception ConfigError
	 *                If the configuration of the reference layer conflicts with
	 *                the requested clear
	 * @exception UnsupportedOperation
	 *                If the reference layer does not allow clearing of the
	 *                requested statistics type
	 */
	public void clearStats() throws ConfigError, UnsupportedOperation, NoSuchInterface, WrongInterfaceType,
			InternalCommError
	{
		// Clears only the currently selected end and interval type.
		model.clearStats(nearEnd, intervalType);
	}

	/**
	 * Debug object.
	 */
	private static final SDebug db= new SDebug("PmLayerDs1iPathRx");
}
