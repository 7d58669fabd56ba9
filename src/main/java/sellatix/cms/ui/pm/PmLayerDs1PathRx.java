/*
 * Shows eleven receive-side DS1 path counters from the path statistics cached by the PmLayerDsnEn
 * parent, each wrapped in a PmRendererStat. PmLayerDs1 places these rows directly after its line
 * rows. refreshPmStats asks the parent to fetch PATH_STATS for one interval, and getPmValue reads
 * the cached record for that interval, so the interval must be refreshed first. Two constructors
 * exist, and the shorter one fixes nearEnd to true.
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

public class PmLayerDs1PathRx extends PmLayerDsnEn {
  private static final SDebug db = new SDebug("PmLayerDs1PathRx");
  public static String[] parmNames = { "DS1 Rx AISS-P", // 0
      "DS1 Rx CV-P", // 1
      "DS1 Rx ES-P", // 2
      "DS1 Rx FC-P", // 3
      "DS1 Rx SAS-P", // 4
      "DS1 Rx SES-P", // 5
      "DS1 Rx UAS-P", // 6
      "DS1 Rx CSS-P", // 7
      "DS1 Rx ESA-P", // 8
      "DS1 Rx ESB-P", // 9
      "DS1 Rx SEFS-P", // 10
  };
  protected int numParms = parmNames.length;
  /**
   * Each constant must equal its name's position in parmNames, because getPmValue and parmName use
   * the same index.
   */
  final public static int AIS_P_INDEX = 0,
      CV_P_INDEX = 1,
      ES_P_INDEX = 2,
      FC_P_INDEX = 3,
      SAS_P_INDEX = 4,
      SES_P_INDEX = 5,
      UAS_P_INDEX = 6,
      CSS_P_INDEX = 7,
      ESA_P_INDEX = 8,
      ESB_P_INDEX = 9,
      SEFS_P_INDEX = 10; // index to parmNames[]

  public PmLayerDs1PathRx(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    this(pmTableModel, model, numRegisters, true);
  }

  public PmLayerDs1PathRx(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters, boolean nearEnd) {
    // nearEnd and this class's debug channel are passed to the parent, which holds the cache and
    // does the fetching.
    super(pmTableModel, model, numRegisters, nearEnd, db);
  }

  public Object getPmValue(int parmIndx, int registerIndx) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    sPmStat value = PM_STATS_VALID;
    if (db.on) {
      db.println("entering getPmValue - row= " + parmIndx + ", interval= " + registerIndx);
    }
    // Each matched index reads one field of the cached record. For example, parmIndx 3 returns the
    // fc field of the selected register's record.
    switch (parmIndx) {
      case AIS_P_INDEX:
        value = statsVal[registerIndx].ais;
        break;
      case CV_P_INDEX:
        value = statsVal[registerIndx].cv;
        break;
      case ES_P_INDEX:
        value = statsVal[registerIndx].es;
        break;
      case FC_P_INDEX:
        value = statsVal[registerIndx].fc;
        break;
      case SAS_P_INDEX:
        value = statsVal[registerIndx].sas;
        break;
      case SES_P_INDEX:
        value = statsVal[registerIndx].ses;
        break;
      case UAS_P_INDEX:
        value = statsVal[registerIndx].uas;
        break;
      case CSS_P_INDEX:
        value = statsVal[registerIndx].css;
        break;
      case ESA_P_INDEX:
        value = statsVal[registerIndx].esa;
        break;
      case ESB_P_INDEX:
        value = statsVal[registerIndx].esb;
        break;
      case SEFS_P_INDEX:
        value = statsVal[registerIndx].sefs;
        break;
    }
    return new PmRendererStat(value);
  }

  public String layerLabel() {
    return "DS1";
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // The same PATH_STATS type as PmLayerDs1Path, so the receive counters come from that kind of
    // record.
    refreshPmStats(interval, eStatsType.PATH_STATS);
  }

  public String parmName(int parmIndx) {
    return parmNames[parmIndx];
  }

  public int parmCount() {
    return parmNames.length;
  }
}
