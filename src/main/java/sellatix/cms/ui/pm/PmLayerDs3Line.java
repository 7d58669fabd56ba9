package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * Displays PM statistics for a DS3 line.
 */
public class PmLayerDs3Line extends PmLayerDsnEn
{

  /**
   * parmNames is static and set when the class loads, so this is 4.
   */
  protected int numParms= parmNames.length;

  // row names - these will be the row labels
  public static String[] parmNames= {"DS3 CV-L", "DS3 ES-L", "DS3 SES-L", "DS3 LOSS-L"};

  // row indices - make the code self-documenting
  public static final int CV_L_INDEX= 0;
  /**
   * These indices must match the label order in parmNames.
   */
  public static final int ES_L_INDEX= 1;
  public static final int SES_L_INDEX= 2;
  public static final int LOSS_L_INDEX= 3;

  /**
   * Constructor.
   */
  public PmLayerDs3Line (PmTableModel tab, Ds123LineModel lm, int intervalCount) 
  {
    // The db object is passed up so that debug output goes to this layer's own channel.
    super (tab, lm, intervalCount, db);
  }

  /**
   * Clear the statistics on this layer.
   * 
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   * @exception ConfigError
   *                If the configuration of the reference layer conflicts with
   *                the requested clear
   * @exception UnsupportedOperation
   *                If the reference layer does not allow clearing of the
   *                requested statistics type
   */
  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation
  {
    // Clears only the counters for the currently selected end and interval type.
    model.clearStats(nearEnd, intervalType);
  }

  /**
   * Gets the PM value for the specified row and interval.
   * 
   * @param row
   *            The row number.
   * @param interval
   *            The interval number.
   * @return An object containing the PM value.
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   */
  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
    // An unknown row leaves this default in place rather than throwing.
    sPmStat stat= PM_STATS_VALID;

    if (db.on)
    {
      db.println("entering getPmValue - row= " + row + ", interval= " + interval);
    }

    // interval must be below the count used in the last refresh, or statsVal indexing throws.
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
    return "DS3";
  }

  /**
   * Refresh all PM statistics on this layer.
   * 
   * @param intervalCount
   *            Number of intervals to return
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   */
  public void refreshPmStats (int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
    // Line counters are fetched with LINE_STATS.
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

  /**
   * Debug object.
   */
  private static final SDebug db= new SDebug("PmLayerDs3Line");
}
