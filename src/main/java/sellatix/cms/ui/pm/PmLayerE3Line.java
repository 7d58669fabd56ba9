/*
 * Turns E3 line statistics into four table rows: CV, ES, SES and LOSS. The superclass PmLayerDsnEn
 * keeps the fetched statistics in statsVal, and refreshPmStats fills it with LINE_STATS data.
 * getPmValue reads statsVal[ltrCode] by row. Names come from the static parmNames table, keyed by
 * the same index constants.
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
 * PM layer for the E3 line statistics.
 */
public class PmLayerE3Line extends PmLayerDsnEn {

  protected int numParms;

  public static String[] parmNames;

  /**
   * Uses the superclass constructor without a nearEnd argument.
   */
  public PmLayerE3Line(PmTableModel model, Ds123LineModel model3, int ltrCode) {
    super(model, model3, ltrCode, db);
    initParmName();
    numParms = parmNames.length;
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    sPmStat stat = PM_STATS_VALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    if (db.on) {
      db.println("entering getPmValue - row= " + row + ", interval= " + ltrCode);
    }

    // Every case is a plain count, so isRatio stays false and the result is always a
    // PmRendererStat; a row outside 0 to 3 wraps PM_STATS_VALID.
    switch (row) {
      case CV_L_INDEX:
        stat = statsVal[ltrCode].cv;
        break;
      case ES_L_INDEX:
        stat = statsVal[ltrCode].es;
        break;
      case SES_L_INDEX:
        stat = statsVal[ltrCode].ses;
        break;
      case LOSS_L_INDEX:
        // LOSS-L reads the loss field, which the path layer does not expose.
        stat = statsVal[ltrCode].loss;
        break;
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
    // LINE_STATS requests the line counters for the given interval into statsVal.
    refreshPmStats(ltrCode, eStatsType.LINE_STATS);
  }

  public String parmName(int index) {
    return parmNames[index];
  }

  public static final int CV_L_INDEX = 0;
  public static final int ES_L_INDEX = 1;
  public static final int SES_L_INDEX = 2;
  public static final int LOSS_L_INDEX = 3;

  /**
   * Private here, unlike in the other layers; the row count seen from outside is parmNames.length
   * through parmCount.
   */
  private static final int NUM_OF_PARMS = 4;

  private void initParmName() {

    // Static array rebuilt per instance; every slot from 0 to 3 is filled.
    parmNames = new String[NUM_OF_PARMS];

    parmNames[CV_L_INDEX] = "E3 CV-L";
    parmNames[ES_L_INDEX] = "E3 ES-L";
    parmNames[SES_L_INDEX] = "E3 SES-L";
    parmNames[LOSS_L_INDEX] = "E3 LOSS-L";
  }

  public int parmCount() {
    return parmNames.length;
  }

  private static final SDebug db = new SDebug("PmLayerDs3Line");
}
