/*
 * Turns the received E1 path statistics of one line into nine table rows. The constructor passes
 * this class's debug channel to PmLayerDsnEn and fills the name table. refreshPmStats asks the
 * superclass for PATH_STATS, which land in statsVal. getPmValue then reads statsVal[ltrCode] by
 * row, wrapping counts in PmRendererStat and ratios in PmRendererStatRatio. parmName and parmCount
 * read the same table, so rows and names are joined by the *_INDEX constants.
 */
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
 * PM layer for the received E1 path statistics.
 */
public class PmLayerE1PathRx extends PmLayerDsnEn {

  protected int numParms;
  /**
   * Static, so each new instance rebuilds the one array shared by every PmLayerE1PathRx; its
   * length becomes numParms and the value of parmCount.
   */
  public static String[] parmNames;

  public PmLayerE1PathRx(PmTableModel model, Ds123LineModel lineModel, int ltrCode,
      boolean nearEnd) {
    super(model, lineModel, ltrCode, nearEnd, db);
    initParmNames();
    numParms = parmNames.length;
  }

  /**
   * Shorthand for the near-end view.
   */
  public PmLayerE1PathRx(PmTableModel model, Ds123LineModel lineModel, int ltrCode) {
    this(model, lineModel, ltrCode, true);
  }


  private void initParmNames() {

    // Sized by NUM_OF_PARMS (9), so index constants 0 through 8 each get one slot.
    parmNames = new String[NUM_OF_PARMS];

    parmNames[EB_P_INDEX] = "E1 Rx P-EB";
    parmNames[BBE_P_INDEX] = "E1 Rx P-BBE";
    parmNames[ES_P_INDEX] = "E1 Rx P-ES";
    parmNames[SES_P_INDEX] = "E1 Rx P-SES";
    parmNames[UAS_P_INDEX] = "E1 Rx P-UAS";
    parmNames[AISS_P_INDEX] = "E1 Rx P-AISS";
    parmNames[ESR_P_INDEX] = "E1 Rx P-ESR";
    parmNames[SESR_P_INDEX] = "E1 Rx P-SESR";
    parmNames[BBER_P_INDEX] = "E1 Rx P-BBER";
  }
  
  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    // These defaults survive only when the row matches no case; for example row 9 falls through
    // the switch and renders PM_STATS_VALID as a plain stat.
    sPmStat stat = PM_STATS_VALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    if (db.on) {
      db.println("entering getPmValue - row= " + row + ", interval= " + ltrCode);
    }

    switch (row) {

    // The EB row is read from the cv field of the interval's statistics.
    case EB_P_INDEX:
      stat = statsVal[ltrCode].cv;
      break;
    case BBE_P_INDEX:
      stat = statsVal[ltrCode].bbe;
      break;
    case ES_P_INDEX:
      stat = statsVal[ltrCode].es;
      break;
    case SES_P_INDEX:
      stat = statsVal[ltrCode].ses;
      break;
    case UAS_P_INDEX:
      stat = statsVal[ltrCode].uas;
      break;
    case AISS_P_INDEX:
      stat = statsVal[ltrCode].ais;
      break;
    // The last three rows are ratios, and isRatio picks the ratio renderer after the switch.
    case ESR_P_INDEX:
      isRatio = true;
      ratio = statsVal[ltrCode].esr;
      break;
    case SESR_P_INDEX:
      isRatio = true;
      ratio = statsVal[ltrCode].sesr;
      break;
    case BBER_P_INDEX:
      isRatio = true;
      ratio = statsVal[ltrCode].bber;
      break;
    }
    if (isRatio) {
      return new PmRendererStatRatio(ratio);
    } else {
      return new PmRendererStat(stat);
    }
  }

  public String layerLabel() {
    return "E1";
  }

  public void refreshPmStats(int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    // PATH_STATS selects the received counters; the Tx layer differs here only by asking for
    // PATH_STATS_TX.
    refreshPmStats(ltrCode, eStatsType.PATH_STATS);
  }

  public String parmName(int index) {
    return parmNames[index];
  }

  public static final int EB_P_INDEX = 0;
  public static final int BBE_P_INDEX = 1;
  public static final int ES_P_INDEX = 2;
  public static final int SES_P_INDEX = 3;
  public static final int UAS_P_INDEX = 4;
  public static final int AISS_P_INDEX = 5;
  public static final int ESR_P_INDEX = 6;
  public static final int SESR_P_INDEX = 7;
  public static final int BBER_P_INDEX = 8;

  public static final int NUM_OF_PARMS = 9;

  public int parmCount() {
    return parmNames.length;
  }

  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError,
      ConfigError, UnsupportedOperation {
    // Clearing goes through the table model, using this layer's nearEnd flag and intervalType held
    // by the superclass.
    model.clearStats(nearEnd, intervalType);
  }

  private static final SDebug db = new SDebug("PmLayerE1PathRx");
}
