package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * Displays PM statistics for the Tx DS1 path.
 */
public class PmLayerDs1PathTx extends PmLayerDsnEn
{

	/**
	 * parmNames is static, so it is already filled when this instance field is set, and the count
	 * is the 7 labels below.
	 */
	protected int numParms= parmNames.length;

	// row names - these will be the row labels
	public static String[] parmNames= {"DS1 Tx AISS-P", "DS1 Tx CV-P", "DS1 Tx ES-P", "DS1 Tx FC-P", "DS1 Tx SAS-P", "DS1 Tx SES-P", "DS1 Tx UAS-P"};

	// row indices - make the code self-documenting
	public static final int AIS_P_INDEX=0;
	/**
	 * Each index must match the position of its label in parmNames, because getPmValue and
	 * parmName share one row number.
	 */
	public static final int CV_P_INDEX=1;
	public static final int ES_P_INDEX=2;
	public static final int FC_P_INDEX=3;
	public static final int SAS_P_INDEX=4;
	public static final int SES_P_INDEX=5;
	public static final int UAS_P_INDEX=6;


	/**
	 * Constructor.
	 */
	public PmLayerDs1PathTx (PmTableModel tab, Ds123LineModel lm, int intervalCount) 
	{
		super (tab, lm, intervalCount, db);
	}

	/**
	 * Gets the PM value for the specified row and interval.
	 * 
	 * @param row
	 *            The row number.
	 * @param interval
	 *            The interval number.
	 * @return An object containing the PM value.
	 */
	public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		// An unmatched row falls through the switch and renders this default instead of a counter.
		sPmStat stat= PM_STATS_VALID;

		if (db.on)
		{
			db.println("entering getPmValue - row= " + row + ", interval= " + interval);
		}

		// statsVal is indexed by interval without a bounds check, so interval must be below the
		// count last passed to refreshPmStats.
		switch (row) {
		case AIS_P_INDEX:
			stat= statsVal[interval].ais;
			break;
		case CV_P_INDEX:
			stat= statsVal[interval].cv;
			break;
		case ES_P_INDEX:
			stat= statsVal[interval].es;
			break;
		case FC_P_INDEX:
			stat= statsVal[interval].fc;
			break;
		case SAS_P_INDEX:
			stat= statsVal[interval].sas;
			break;
		case SES_P_INDEX:
			stat= statsVal[interval].ses;
			break;
		case UAS_P_INDEX:
			stat= statsVal[interval].uas;
			break;
		default:
			break;
		}

		return new PmRendererStat(stat);
	}

	public String layerLabel()
	{
		return "DS1";
	}

	/**
	 * Refresh all PM statistics on this layer.
	 */
	public void refreshPmStats (int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		// The Tx path counters are fetched with PATH_STATS_TX, so this layer never shows the Rx
		// path values.
		refreshPmStats(intervalCount, eStatsType.PATH_STATS_TX);
	}

	public String parmName(int row) 
	{
		// The row must be in 0..6; any other value throws ArrayIndexOutOfBoundsException.
		return (parmNames[row]);
	}

	public int parmCount() 
	{
		return(parmNames.length);
	}

	/**
	 * Debug object.
	 */
	private static final SDebug db= new SDebug("PmLayerDs1PathTx");
}
