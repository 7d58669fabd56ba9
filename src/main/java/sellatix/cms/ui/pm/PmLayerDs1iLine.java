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
 * Displays PM statistics for a DS1 line from a DS1I card.
 */
public class PmLayerDs1iLine extends PmLayerDsnEn
{

	/**
	 * parmNames is static and built from lineType at class load, so this holds 4.
	 */
	protected int numParms= parmNames.length;

	// prefix used in the row labels and the layer label
	private static String lineType= "DS1";

	// row names - these will be the row labels
	public static String[] parmNames= {lineType + " CV-L", lineType + " ES-L",
		lineType + " SES-L", lineType + " LOSS-L"};

	// row indices - make the code self-documenting
	public static final int CV_L_INDEX=0;
	/**
	 * These indices must match the label order in parmNames.
	 */
	public static final int ES_L_INDEX=1;
	public static final int SES_L_INDEX=2;
	public static final int LOSS_L_INDEX=3;


	/**
	 * Constructor.
	 */
	public PmLayerDs1iLine (PmTableModel tab, Ds123LineModel lm, int intervalCount) 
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
		// Unlike the path layers, an unknown row renders as an invalid stat here.
		sPmStat stat= PM_STATS_INVALID;

		if (db.on)
		{
			db.println("entering getPmValue - row= " + row + ", interval= " + interval);
		}

		// interval must be within the intervals fetched by the last refresh, or statsVal indexing
		// throws.
		switch (row) {
		case CV_L_INDEX:
			stat= statsVal[interval].cv;
			break;
		case ES_L_INDEX:
			stat= statsVal[interval].es;
			break;
		case SES_L_INDEX:    
			stat= statsVal[interval].ses;
			break;
		case LOSS_L_INDEX:
			stat= statsVal[interval].loss;
			break;
		default:
			break;
		}

		return new PmRendererStat(stat);
	}

	public String layerLabel()
	{
		return lineType;
	}

	/**
	 * Refresh all PM statistics on this layer.
	 */
	public void refreshPmStats (int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		// Line counters use LINE_STATS, separate from the path Rx and Tx sets.
		refreshPmStats(intervalCount, eStatsType.LINE_STATS);
	}

	public String parmName(int row) 
	{
		// The row must be in 0..3.
		return (parmNames[row]);
	}

	public int parmCount() 
	{
		return(parmNames.length);
	}

	public boolean hasFarEnd() 
	{
		// Line counters are always reported as having a far end, which makes the enclosing DS1I
		// layer offer far-end too.
		return true;
	}

	/**
	 * Debug object.
	 */
	private static final SDebug db= new SDebug("PmLayerDs1iLine");
}
