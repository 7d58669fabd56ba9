/*
 * Turns E3 path statistics into five rows: three counts (ES, SES, UAS) and two ratios (ESR, SESR).
 * refreshPmStats loads PATH_STATS into the superclass's statsVal. getPmValue maps a row to a field
 * of statsVal[ltrCode] and wraps it in the matching renderer. PmLayerE3 places these rows after
 * the line rows, so row 0 here is shown after the last line row.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * PM layer for the E3 path statistics.
 */
public class PmLayerE3Path extends PmLayerDsnEn {

  protected int numParms;

  public static String[] parmNames;

  public PmLayerE3Path(PmTableModel model, Ds123LineModel lineModel, int ltrCode) {
    super(model, lineModel, ltrCode, db);
    initParmNames();
    numParms = parmNames.length;
  }

  private void initParmNames() {

    // Five slots, 0 to 4, each filled below, which gives parmCount 5.
    parmNames = new String[NUM_OF_PARMS];

    parmNames[ES_P_INDEX] = "E3 P-ES";
    parmNames[SES_P_INDEX] = "E3 P-SES";
    parmNames[UAS_P_INDEX] = "E3 P-UAS";
    parmNames[ESR_P_INDEX] = "E3 P-ESR";
    parmNames[SESR_P_INDEX] = "E3 P-SESR";
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    sPmStat stat = PM_STATS_VALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    if (db.on) {
      db.println("entering getPmValue - row= " + row + ", interval= " + ltrCode);
    }

    // A row outside 0 to 4 matches no case and renders the PM_STATS_VALID default as a plain stat.
    switch (row) {
      case ES_P_INDEX:
        stat = statsVal[ltrCode].es;
        break;
      case SES_P_INDEX:
        stat = statsVal[ltrCode].ses;
        break;
      case UAS_P_INDEX:
        stat = statsVal[ltrCode].uas;
        break;
      // The last two rows are ratios, taken from the esr and sesr fields and rendered by
      // PmRendererStatRatio.
      case ESR_P_INDEX:
        isRatio = true;
        ratio = statsVal[ltrCode].esr;
        break;
      case SESR_P_INDEX:
        isRatio = true;
        ratio = statsVal[ltrCode].sesr;
        break;
    }
    // Logged after the field is selected and before a renderer is built.
    if (db.on) {
      db.println("leaving getPmValue");
    }
    if (isRatio) {
      return new PmRendererStatRatio(ratio);
    } else {
      return new PmRendererStat(stat);
    }
  }

  public String layerLabel() {
    return "E3";
  }

  public void refreshPmStats(int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    // Uses the same PATH_STATS type as the received E1 path layer, applied here to an E3 line.
    refreshPmStats(ltrCode, eStatsType.PATH_STATS);
  }

  public String parmName(int index) {
    return parmNames[index];
  }

  public static final int ES_P_INDEX = 0;
  public static final int SES_P_INDEX = 1;
  public static final int UAS_P_INDEX = 2;
  public static final int ESR_P_INDEX = 3;
  public static final int SESR_P_INDEX = 4;

  /**
   * Public, while the line layer keeps its count private; both match the length of their name
   * tables.
   */
  public static final int NUM_OF_PARMS = 5;

  public int parmCount() {
    return parmNames.length;
  }

  private static final SDebug db = new SDebug("PmLayerE3Path");
}
