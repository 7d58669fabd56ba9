/*
 * Shows four DS1 line counters taken from the line statistics cached by the PmLayerDsnEn parent,
 * each wrapped in a PmRendererStat for the table. refreshPmStats asks the parent to fetch
 * LINE_STATS for one interval, and getPmValue reads statsVal for that interval. A register must
 * therefore be refreshed before its values are read. hasFarEnd reports true, so a containing layer
 * offers a far-end view.
 */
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

public class PmLayerDs1Line extends PmLayerDsnEn {
  private static final SDebug db = new SDebug("PmLayerDs1Line");

  public static String[] parmNames = { "DS1 CV-L", // 0
      "DS1 ES-L", // 1
      "DS1 SES-L", // 2
      "DS1 LOSS-L" // 3
  };
  protected int numParms = parmNames.length;

  /**
   * Each constant must equal the position of its name in parmNames, because getPmValue switches on
   * the same index used for parmName.
   */
  final public static int CV_L_INDEX = 0, ES_L_INDEX = 1, SES_L_INDEX = 2, LOSS_L_INDEX = 3; // index to parmNames[]

  public PmLayerDs1Line(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    super(pmTableModel, model, numRegisters, db);
  }

  public Object getPmValue(int parmIndx, int registerIndx) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // An index outside 0..3 matches no case and renders PM_STATS_INVALID. The matched cases read
    // statsVal[registerIndx], which the parent's refreshPmStats fills.
    sPmStat value = PM_STATS_INVALID;
    if (db.on) {
      db.println("entering getPmValue - row= " + parmIndx + ", interval= " + registerIndx);
    }
    switch (parmIndx) {
      case CV_L_INDEX:
        value = statsVal[registerIndx].cv;
        break;
      case ES_L_INDEX:
        value = statsVal[registerIndx].es;
        break;
      case SES_L_INDEX:
        value = statsVal[registerIndx].ses;
        break;
      case LOSS_L_INDEX:
        value = statsVal[registerIndx].loss;
        break;
    }
    return new PmRendererStat(value);
  }

  public String layerLabel() {
    return "DS1";
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    refreshPmStats(interval, eStatsType.LINE_STATS);
  }

  public String parmName(int parmIndx) {
    return parmNames[parmIndx];
  }

  public int parmCount() {
    return parmNames.length;
  }

  public boolean hasFarEnd() {
    return true;
  }
}
