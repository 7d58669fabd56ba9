/*
 * Turns E4 path statistics into eight rows by reusing the PmLayerStm1ePath data handling and
 * supplying its own row names and mapping. A static block builds the names once from the SDH
 * terminology instance. getPmValue refreshes the statistics on each call, reads one field of
 * pathStatsVal[ltrCode] by row, and returns null when the selected count is -1.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class PmLayerE4Path extends PmLayerStm1ePath {
  /**
   * Row order: five counts (0 to 4), then three ratios (5 to 7); the switch and the name slots
   * both follow these values.
   */
  public static final int CV_P_INDEX = 0;
  public static final int ES_P_INDEX = 1;
  public static final int SDH_SES_P_INDEX = 2;
  public static final int SDH_UAS_P_INDEX = 3;
  public static final int SDH_BBE_P_INDEX = 4;
  public static final int SDH_ESR_P_INDEX = 5;
  public static final int SDH_SESR_P_INDEX = 6;
  public static final int SDH_BBER_P_INDEX = 7;

  /**
   * Built once when the class loads and shared by all instances, unlike the per-instance tables of
   * the E1 and E3 layers.
   */
  private static final String[] parmNames = new String[8];
  private static final int PARAM_COUNT = 8;
  private static final SDebug db;

  static {
    // Names come from the SDH terminology; the first argument is 3 in every call.
    TDMTerminology terminology = SDHTDMTerminology.instance();
    parmNames[0] = terminology.createPmColumnName(3, 1);
    parmNames[1] = terminology.createPmColumnName(3, 2);
    parmNames[2] = terminology.createPmColumnName(3, 3);
    // Slot 3 is filled with second argument 9, not 4, so slot order does not follow argument
    // order.
    parmNames[3] = terminology.createPmColumnName(3, 9);
    parmNames[4] = terminology.createPmColumnName(3, 5);
    parmNames[5] = terminology.createPmColumnName(3, 6);
    parmNames[6] = terminology.createPmColumnName(3, 7);
    parmNames[7] = terminology.createPmColumnName(3, 8);
    db = new SDebug("PmLayerE4Path");
  }

  public PmLayerE4Path(PmTableModel model, TdmHoModel tdmHoModel, int ltrCode) {
    super(model, tdmHoModel, ltrCode);
  }

  public String parmName(int index) {
    return parmNames[index];
  }

  /**
   * Fixed at 8, which matches the length of parmNames.
   */
  public int parmCount() {
    return PARAM_COUNT;
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    sPmStat stat = PM_STATS_INVALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;
    // Refreshes through the superclass before every read.
    refreshPmStats(ltrCode);
    switch (row) {
      case CV_P_INDEX:
        // pathStatsVal is filled by the superclass refresh just above.
        stat = pathStatsVal[ltrCode].cv;
        break;
      case ES_P_INDEX:
        stat = pathStatsVal[ltrCode].es;
        break;
      case SDH_SES_P_INDEX:
        stat = pathStatsVal[ltrCode].ses;
        break;
      case SDH_UAS_P_INDEX:
        stat = pathStatsVal[ltrCode].uas;
        break;
      case SDH_BBE_P_INDEX:
        stat = pathStatsVal[ltrCode].bbe;
        break;
      case SDH_ESR_P_INDEX:
        isRatio = true;
        ratio = pathStatsVal[ltrCode].esr;
        break;
      case SDH_SESR_P_INDEX:
        isRatio = true;
        ratio = pathStatsVal[ltrCode].sesr;
        break;
      case SDH_BBER_P_INDEX:
        isRatio = true;
        ratio = pathStatsVal[ltrCode].bber;
        break;
    }
    if (isRatio) {
      // A -1 count means there is nothing to show, so null is returned instead of a renderer, the
      // same as in the E4 line layer.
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
