/*
 * Maps sixteen SDH table rows to statistics cached by AbstractPmLayerTdmLine: rows 0 to 7 read the
 * RS section record, rows 8 to 15 read the MS line record. getPmValue refreshes the interval
 * first, then picks either a count or a ratio. RS rows are filled only on the near end. A chosen
 * value whose cnt is -1 yields null instead of a renderer. isHigherPmDisplayed depends on whether
 * the card's module model is an ADM card.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;

public class PmLayerDwdmSdhTdmLine extends AbstractPmLayerTdmLine {

  public PmLayerDwdmSdhTdmLine(PmTableModel model, TdmLineModel lineModel, int numRegisters, boolean nearEnd) {
    super(model,lineModel,numRegisters,nearEnd);
    // Row names come from PARM_NAMES, whose order matches the *_INDEX constants.
    parmNames = PARM_NAMES;
  }
  
  public PmLayerDwdmSdhTdmLine(PmTableModel model, TdmLineModel lineModel, int numRegisters) {
    // Defaults to the near end, so the RS rows are filled.
    this(model, lineModel, numRegisters, true);
  }

  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // An unknown row, or an RS row on the far end, keeps these invalid defaults, and the result
    // then depends on their cnt.
    sPmStat stat = PM_STATS_INVALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;
    // Fetches this interval first, because the switch below reads sectionStatsVal and lineStatsVal
    // directly.
    refreshPmStats(interval);

    switch(row) {
      case RS_ES_INDEX:
        if(nearEnd)
          stat = sectionStatsVal[interval].es;
        break;

      case RS_ESR_INDEX:
        if(nearEnd) {
          isRatio = true;
          ratio = sectionStatsVal[interval].esr;
        }
        break;

      case RS_SES_INDEX:
        if(nearEnd)
          stat = sectionStatsVal[interval].ses;
        break;

      case RS_SESR_INDEX:
        if(nearEnd) {
          isRatio = true;
          ratio = sectionStatsVal[interval].sesr;
        }
        break;

      case RS_BBE_INDEX:
        if(nearEnd)
          stat = sectionStatsVal[interval].bbe;
        break;

      case RS_BBER_INDEX:
        if(nearEnd) {
          isRatio = true;
          ratio = sectionStatsVal[interval].bber;
        }
        break;

      case RS_UAS_INDEX:
        if(nearEnd)
          stat = sectionStatsVal[interval].uas;
        break;

      case RS_BEC_INDEX:
        if(nearEnd)
          stat = sectionStatsVal[interval].cv;
        break;

      case MS_ES_INDEX:
        stat = lineStatsVal[interval].es;
        break;

      case MS_ESR_INDEX:
        isRatio = true;
        ratio = lineStatsVal[interval].esr;
        break;

      case MS_SES_INDEX:
        stat = lineStatsVal[interval].ses;
        break;

      case MS_SESR_INDEX:
        isRatio = true;
        ratio = lineStatsVal[interval].sesr;
        break;

      case MS_BBE_INDEX:
        stat = lineStatsVal[interval].bbe;
        break;

      case MS_BBER_INDEX:
        isRatio = true;
        ratio = lineStatsVal[interval].bber;
        break;

      case MS_UAS_INDEX:
        stat = lineStatsVal[interval].uas;
        break;

      case MS_BEC_INDEX:
        stat = lineStatsVal[interval].cv;
        break;

      default:
        break;
    } // switch(row)
    // isRatio decides which of the two variables was chosen; for example, row 9 reads
    // lineStatsVal.esr and returns a PmRendererStatRatio.
    if (isRatio) {
      if(ratio.cnt == -1)
        return null;
      else
        return new PmRendererStatRatio(ratio);
    } else {
      if(stat.cnt == -1)
        return null;
      else
        return new PmRendererStat(stat);
    }
  } //getPmValue()

  // higher-order PM is shown only for non-ADM DWDM cards
  public boolean isHigherPmDisplayed() {
    // Starts from the superclass answer, which stands if the module is not a DwdmModuleModel or
    // cannot be looked up.
    boolean showPm = super.isHigherPmDisplayed();
    try {
      if (model.getModuleModel() instanceof DwdmModuleModel) {
        showPm = !((DwdmModuleModel)model.getModuleModel()).isADMCard();
      }
    } catch(AbstractCmsNoSuchEntityException e) {
    }
    return showPm;
  }

  public final static int RS_ES_INDEX = 0;
  public final static int RS_ESR_INDEX = 1;

  public final static int RS_SES_INDEX = 2;
  public final static int RS_SESR_INDEX = 3;

  public final static int RS_BBE_INDEX = 4;
  public final static int RS_BBER_INDEX = 5;

  public final static int RS_UAS_INDEX = 6;
  public final static int RS_BEC_INDEX = 7;

  public final static int MS_ES_INDEX = 8;
  public final static int MS_ESR_INDEX = 9;

  public final static int MS_SES_INDEX = 10;
  public final static int MS_SESR_INDEX = 11;

  public final static int MS_BBE_INDEX = 12;
  public final static int MS_BBER_INDEX = 13;

  public final static int MS_UAS_INDEX = 14;
  public final static int MS_BEC_INDEX = 15;

  /**
   * Public, static and not final, so a change to this array reaches every instance that shares it.
   */
  public static String[] PARM_NAMES = {"RS-ES", "RS-ESR", "RS-SES", "RS-SESR", "RS-BBE", "RS-BBER",
                                       "RS-UAS", "RS-EB", "MS-ES", "MS-ESR", "MS-SES", "MS-SESR",
                                       "MS-BBE", "MS-BBER", "MS-UAS", "MS-EB"};
}
