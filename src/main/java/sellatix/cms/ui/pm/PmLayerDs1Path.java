/*
 * Shows five DS1 path counters from the PATH_STATS record cached by the PmLayerDsnEn parent,
 * wrapping each in a PmRendererStat. refreshPmStats asks the parent to fetch path statistics for
 * one interval, and getPmValue reads the cached record for that interval. A register must be
 * refreshed before its values are read. parmName, parmCount and getPmValue all use the same index
 * into parmNames.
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

public class PmLayerDs1Path extends PmLayerDsnEn {
  private static final SDebug db = new SDebug("PmLayerDs1Path");
  public static String[] parmNames = { "DS1 AISS-P", // 0
      "DS1 ES-P", // 1
      "DS1 SAS-P", // 2
      "DS1 SES-P", // 3
      "DS1 UAS-P", // 4
  };
  protected int numParms = parmNames.length;
  /**
   * Each constant must equal its name's position in parmNames so that getPmValue and parmName
   * agree on every row.
   */
  final public static int AIS_P_INDEX = 0, ES_P_INDEX = 1, SAS_P_INDEX = 2, SES_P_INDEX = 3, UAS_P_INDEX = 4; // index to parmNames[]

  public PmLayerDs1Path(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    super(pmTableModel, model, numRegisters, db);
  }

  public Object getPmValue(int parmIndx, int registerIndx) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    sPmStat value = PM_STATS_VALID;
    if (db.on) {
      db.println("entering getPmValue - row= " + parmIndx + ", interval= " + registerIndx);
    }
    // Each matched index reads one field of statsVal[registerIndx], the record the parent stored
    // during refreshPmStats.
    switch (parmIndx) {
      case AIS_P_INDEX:
        value = statsVal[registerIndx].ais;
        break;
      case ES_P_INDEX:
        value = statsVal[registerIndx].es;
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
    }
    return new PmRendererStat(value);
  }

  public String layerLabel() {
    return "DS1";
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // The parent does the fetching and caching, and this layer only selects the statistics type.
    refreshPmStats(interval, eStatsType.PATH_STATS);
  }

  public String parmName(int parmIndx) {
    return parmNames[parmIndx];
  }

  public int parmCount() {
    return parmNames.length;
  }
}
