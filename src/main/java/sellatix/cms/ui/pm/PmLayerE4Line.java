/*
 * Turns E4 line statistics, fetched by AbstractPmLayerTdmLine into lineStatsVal, into eight table
 * rows. getPmValue refreshes the statistics on each call, reads one field for the requested
 * interval when in near-end mode, and returns null for counts marked -1. Row names come from the
 * fixed PARM_NAMES array, in the order of the E4_*_L_INDEX constants.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;

public class PmLayerE4Line extends AbstractPmLayerTdmLine {

  /**
   * Array order must match the index constants, for example "E4 L-BBE" at position 4 equals
   * E4_BBE_L_INDEX.
   */
  public static String[] PARM_NAMES =
      {"E4 L-ES", "E4 L-ESR", "E4 L-SES", "E4 L-SESR", "E4 L-BBE", "E4 L-BBER", "E4 L-UAS",
          "E4 L-CV"};

  public static final int E4_ES_L_INDEX = 0;
  public static final int E4_ESR_L_INDEX = 1;
  public static final int E4_SES_L_INDEX = 2;
  public static final int E4_SESR_L_INDEX = 3;
  public static final int E4_BBE_L_INDEX = 4;
  public static final int E4_BBER_L_INDEX = 5;
  public static final int E4_UAS_L_INDEX = 6;
  public static final int E4_CV_L_INDEX = 7;

  public PmLayerE4Line(PmTableModel model, TdmLineModel lineModel, int ltrCode, boolean nearEnd) {
    super(model, lineModel, ltrCode, nearEnd);
    // Points the inherited parmNames field at the shared constant array; no copy is made.
    parmNames = PARM_NAMES;
  }

  public PmLayerE4Line(PmTableModel model, TdmLineModel lineModel, int ltrCode) {
    this(model, lineModel, ltrCode, true);
  }

  public String layerLabel() {
    return "E4";
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    // Starts from the invalid markers, so a far-end view or an unmatched row keeps them.
    sPmStat stat = PM_STATS_INVALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    // Refreshes before every cell read, so each getPmValue call also fetches data.
    refreshPmStats(ltrCode);

    switch (row) {
      case E4_ES_L_INDEX:
        // Each case reads only in near-end mode; when nearEnd is false every row keeps the invalid
        // default.
        if (nearEnd) {
          stat = lineStatsVal[ltrCode].es;
        }
        break;
      case E4_ESR_L_INDEX:
        if (nearEnd) {
          isRatio = true;
          ratio = lineStatsVal[ltrCode].esr;
        }
        break;
      case E4_SES_L_INDEX:
        if (nearEnd) {
          stat = lineStatsVal[ltrCode].ses;
        }
        break;
      case E4_SESR_L_INDEX:
        if (nearEnd) {
          isRatio = true;
          ratio = lineStatsVal[ltrCode].sesr;
        }
        break;
      case E4_BBE_L_INDEX:
        if (nearEnd) {
          stat = lineStatsVal[ltrCode].bbe;
        }
        break;
      case E4_BBER_L_INDEX:
        if (nearEnd) {
          isRatio = true;
          ratio = lineStatsVal[ltrCode].bber;
        }
        break;
      case E4_UAS_L_INDEX:
        if (nearEnd) {
          stat = lineStatsVal[ltrCode].uas;
        }
        break;
      case E4_CV_L_INDEX:
        if (nearEnd) {
          stat = lineStatsVal[ltrCode].cv;
        }
        break;
    }

    if (isRatio) {
      // A count of -1 makes the method return null instead of a renderer; a ratio is tested on its
      // own cnt field.
      if (ratio.cnt == -1) {
        return null;
      }
      return new PmRendererStatRatio(ratio);
    } else {
      if (stat.cnt == -1) {
        return null;
      }
      return new PmRendererStat(stat);
    }
  }
}
