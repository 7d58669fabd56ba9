/*
 * Shows four E1 line statistics (CV, ES, SES and LOSS) from per-interval records that PmLayerDsnEn
 * fetches with the LINE_STATS type. getPmValue reads the cached record without fetching, so
 * refreshPmStats(interval) must run first. Row names are kept in a static array that every
 * constructor call rebuilds.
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

public class PmLayerE1Line extends PmLayerDsnEn {
  protected int numParms;


  public PmLayerE1Line(PmTableModel model, Ds123LineModel lineModel, int numRegisters) {
    // Passes this class's static debug channel to the parent as its child channel.
    super(model, lineModel, numRegisters, db);
    
    // Rebuilds the static parmNames array, which all instances share.
    initParmNames();
    numParms = parmNames.length;
  }


  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    if (db.on) {
      db.println("entering getPmValue - row= " + row + ", interval= " + interval);
    }
    
    // No case sets isRatio, so every row returns a PmRendererStat; an unknown row returns one
    // wrapping PM_STATS_VALID.
    sPmStat stat = PM_STATS_VALID;
    sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
    boolean isRatio = false;

    switch(row) {
      case CV_L_INDEX:
        stat = statsVal[interval].cv;
        break;
      
      case ES_L_INDEX:
        stat = statsVal[interval].es;
        break;

      case SES_L_INDEX:
        stat = statsVal[interval].ses;
        break;

      case LOSS_L_INDEX:
        stat = statsVal[interval].loss;
        break;

      default:
        break;
    } // switch(row)

    if (isRatio) {
      return new PmRendererStatRatio(ratio);
    } else {
      return new PmRendererStat(stat);
    }
  } // getPmValue ()


  public String layerLabel() {
    return "E1"; 
  } // layerLabel ()


    public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
      // Always fetches with LINE_STATS, through the parent's caching rules.
      refreshPmStats(interval, eStatsType.LINE_STATS);
    } // refreshPmStats ()


  public String parmName(int parmNum) {
    return parmNames[parmNum];
  } // parmName ()


  public int parmCount() {
    // Always NUM_OF_PARMS, which is 4.
    return parmNames.length;
  }


  private void initParmNames() {
    parmNames = new String[NUM_OF_PARMS];
    // CV_L_INDEX 0
    parmNames[0] = "E1 CV-L";
    // ES_L_INDEX 1
    parmNames[1] = "E1 ES-L";
    // SES_L_INDEX 2
    parmNames[2] = "E1 SES-L";
    // LOSS_L_INDEX 3
    parmNames[3] = "E1 LOSS-L";
  } // initParmNames ()


  public static String parmNames[];
  public final static int CV_L_INDEX = 0;
  public final static int ES_L_INDEX = 1;
  public final static int SES_L_INDEX = 2;
  public final static int LOSS_L_INDEX = 3;

  public final static int NUM_OF_PARMS = 4;


  private final static SDebug db = new SDebug("PmLayerE1Line");

}
