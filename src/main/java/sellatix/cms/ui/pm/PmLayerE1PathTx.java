/*
 * Turns the transmitted E1 path statistics of one line into nine table rows. Its structure matches
 * the received layer: PmLayerDsnEn holds statsVal, and refreshPmStats fills it with PATH_STATS_TX
 * data. getPmValue maps a row to a field of statsVal[ltrCode], choosing the plain or the ratio
 * renderer. Row labels come from the static parmNames table, indexed by the same constants as the
 * switch, so a new row needs a constant, a name and a case together.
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
 * PM layer for the transmitted E1 path statistics.
 */
public class PmLayerE1PathTx extends PmLayerDsnEn {

  protected int numParms;
  /**
   * Shared by all instances of this class and replaced on each construction, so the labels always
   * reflect the Tx strings.
   */
  public static String[] parmNames;

  /**
   * The static db field is handed to the superclass so its diagnostics carry this class's debug
   * channel.
   */
  public PmLayerE1PathTx(PmTableModel model, Ds123LineModel lineModel, int ltrCode, boolean nearEnd) {
    super(model, lineModel, ltrCode, nearEnd, db);
    initParmNames();
    numParms = parmNames.length;
  }

  public PmLayerE1PathTx(PmTableModel model, Ds123LineModel lineModel, int ltrCode) {
    this(model, lineModel, ltrCode, true);
  }


  private void initParmNames() {

    // Every slot from EB_P_INDEX (0) to BBER_P_INDEX (8) is filled, so parmName never returns null
    // for a valid row.
    parmNames = new String[NUM_OF_PARMS];

    parmNames[EB_P_INDEX] = "E1 Tx P-EB";
    parmNames[BBE_P_INDEX] = "E1 Tx P-BBE";
    parmNames[ES_P_INDEX] = "E1 Tx P-ES";
    parmNames[SES_P_INDEX] = "E1 Tx P-SES";
    parmNames[UAS_P_INDEX] = "E1 Tx P-UAS";
    parmNames[AISS_P_INDEX] = "E1 Tx P-AISS";
    parmNames[ESR_P_INDEX] = "E1 Tx P-ESR";
    parmNames[SESR_P_INDEX] = "E1 Tx P-SESR";
    parmNames[BBER_P_INDEX] = "E1 Tx P-BBER";
  }

  public Object getPmValue(int row, int ltrCode) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    // Fallback when the row is outside 0 to 8: the result is a PmRendererStat wrapping
    // PM_STATS_VALID.
    sPmStat stat = PM_STATS_VALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    if (db.on) {
      db.println("entering getPmValue - row= " + row + ", interval= " + ltrCode);
    }

    switch (row) {
      case EB_P_INDEX:
        // The EB count is stored in the cv field of the statistics record.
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
      // ESR, SESR and BBER come from the sPmStatRatio fields and set isRatio, so they are rendered
      // by PmRendererStatRatio.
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
    // PATH_STATS_TX makes the superclass fetch the transmit-direction path counters into statsVal.
    refreshPmStats(ltrCode, eStatsType.PATH_STATS_TX);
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

  /**
   * Reports the length of the name table, so the row count follows NUM_OF_PARMS.
   */
  public int parmCount() {
    return parmNames.length;
  }

  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError,
      ConfigError, UnsupportedOperation {
    // Delegates to the table model with this layer's current near/far-end and interval settings.
    model.clearStats(nearEnd, intervalType);
  }

  private static final SDebug db = new SDebug("PmLayerE1PathTx");
}
