/*
 * Fetches per-interval optics statistics (laser bias, RX and TX power, each as min, avg and max)
 * from an IOpticsPmModel, caches them in statsVal, and turns them into table cells. refreshPmStats
 * fills a slot only when it is null or holds the _defaultStats marker; getPmValue reads the slot
 * without fetching, so refreshPmStats(interval) must run first. The nine row indices line up with
 * parmNames, and parmCount drops the three TX rows when the model does not report TX power.
 * tossData empties every slot so the next refresh fetches again.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Dwdm.sOpticsPmStats;
import sellatix.cms.idl.Dwdm.sValPmStat;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererOpticStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDwdmOptics extends PmLayer {
  protected int numRegisters;
  protected sOpticsPmStats[] statsVal;
  protected IOpticsPmModel model = null;
  /**
   * One shared invalid min/avg/max triple, used to build the invalid records in this class.
   */
  protected static final sValPmStat defValPmStat =
    new sValPmStat(PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID);

  /**
   * Order must match the *_INDEX constants below, since parmName and getPmValue both use the row
   * number directly.
   */
  public String parmNames[] = {
    "Laser Bias (Min,%)", "Laser Bias (Avg,%)", "Laser Bias (Max,%)",
    "RX Optical Pwr (Min,dBm)", "RX Optical Pwr (Avg,dBm)", "RX Optical Pwr (Max,dBm)",
    "TX Optical Pwr (Min,dBm)", "TX Optical Pwr (Avg,dBm)", "TX Optical Pwr (Max,dBm)"
  };


  public final static int LASER_BIAS_MIN_INDEX = 0;
  public final static int LASER_BIAS_AVG_INDEX = 1;
  public final static int LASER_BIAS_MAX_INDEX = 2;

  public final static int RX_POWER_MIN_INDEX = 3;
  public final static int RX_POWER_AVG_INDEX= 4;
  public final static int RX_POWER_MAX_INDEX = 5;

  public final static int TX_POWER_MIN_INDEX = 6;
  public final static int TX_POWER_AVG_INDEX = 7;
  public final static int TX_POWER_MAX_INDEX = 8;

  public PmLayerDwdmOptics(PmTableModel model, IOpticsPmModel opticsModel, int numRegisters) {
    this.model = opticsModel;
    this.numRegisters = numRegisters;
    statsVal = new sOpticsPmStats[numRegisters];
    // Fills every register with null so the first refreshPmStats for each interval fetches from
    // the model.
    tossData();
  }

  /**
   * Any exception from the model is printed to the debug log and swallowed, so callers never see a
   * clear failure.
   */
  public void clearStats() {
    try {
      model.clearOpticsStats(intervalType);
    } catch (IllegalArgumentException e) {
      db.printStackTrace(e);
    } catch (Exception e) {
      db.printStackTrace(e);
    }
  }

  /**
   * Picks the field for the row and the renderer kind: 1 for the three laser-bias rows, 0 for the
   * six power rows. For example, row 4 reads rxPower.avg with kind 0.
   */
  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // renderer type 1 is laser bias, 0 is optical power
    PmRendererOpticStat val = null;
    switch(row) {
    case LASER_BIAS_MIN_INDEX:
      val = new PmRendererOpticStat(1, statsVal[interval].laserBias.min);        
      break;

    case LASER_BIAS_AVG_INDEX:
      val = new PmRendererOpticStat(1, statsVal[interval].laserBias.avg);        
      break;

    case LASER_BIAS_MAX_INDEX:
      val = new PmRendererOpticStat(1, statsVal[interval].laserBias.max);        
      break;

    case RX_POWER_MIN_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].rxPower.min);        
      break;

    case RX_POWER_AVG_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].rxPower.avg);        
      break;
      
    case RX_POWER_MAX_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].rxPower.max);        
      break;
      
    case TX_POWER_MIN_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].txPower.min);        
      break;
    case TX_POWER_AVG_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].txPower.avg);        
      break;
    case TX_POWER_MAX_INDEX:
      val = new PmRendererOpticStat(0, statsVal[interval].txPower.max);        
      break;           
    // An unknown row is logged and gives null instead of a renderer.
    default:
      db.println("WARNING: PmLayerDwdmOptics.getPmValue needs updating, unknown value " + row);
      return null;
    }
    return val;
  } // getPmValue ()


  public String layerLabel() {
    return "Port";
  }


  /**
   * Reference marker for a fetch in progress or one that failed without an InternalCommError.
   */
  private static final sOpticsPmStats _defaultStats = new sOpticsPmStats(defValPmStat, defValPmStat, defValPmStat, defValPmStat, defValPmStat, defValPmStat);
  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      if ((statsVal[interval] == null) || statsVal[interval] == _defaultStats) {
        // Set before the call so that, if getOpticsStats throws, the slot still matches the
        // refetch check on the next call.
        statsVal[interval] = _defaultStats; //demarcate in progress
        statsVal[interval] = model.getOpticsStats(intervalType, (short)interval);
        // Debug output covers interval 0 only.
        if (db.on() && interval == 0)
          printStats(0);
      }
    } catch(InternalCommError e) {
      // A fresh invalid record, not _defaultStats, so this interval is not fetched again until
      // tossData; the error is then rethrown.
      statsVal[interval] = new sOpticsPmStats(defValPmStat, defValPmStat, defValPmStat, defValPmStat, defValPmStat, defValPmStat);
      throw e;
    } catch(IllegalArgumentException e) {
      // An IllegalArgumentException is only logged, leaving the marker in place so the next
      // refresh retries.
      db.printStackTrace(e);
    }
  } // refreshPmStats


  private void printStats(int i) {
    db.println("Optics " +
               "rxPower.avg=" + strPmStat(statsVal[i].rxPower.avg) +
               " txPower.avg=" + strPmStat(statsVal[i].txPower.avg) +
               " laserBias.avg=" + strPmStat(statsVal[i].laserBias.avg) +
               " rxPower.min=" + strPmStat(statsVal[i].rxPower.min) +
               " txPower.min=" + strPmStat(statsVal[i].txPower.min) +
               " laserbias.min=" + strPmStat(statsVal[i].laserBias.min) +
               " rxPower.max=" + strPmStat(statsVal[i].rxPower.max) +
               " txPower.max=" + strPmStat(statsVal[i].txPower.max) +
               " laserbias.max=" + strPmStat(statsVal[i].laserBias.max));
  }

  private String strPmStat(sPmStat stat) {
    // Shows the count for a valid statistic and "#" for an invalid one.
    return stat.valid ? Integer.toString(stat.cnt) : "#";
  }


  public String parmName(int index) {
    // There is no bounds check; an index of 9 or more throws ArrayIndexOutOfBoundsException.
    return parmNames[index];
  } // parmName ()


  public int parmCount() {
    int count = parmNames.length;
    // Without TX power the count becomes RX_POWER_MAX_INDEX+1 = 6, hiding rows 6 to 8.
    if (!model.supportsTxPower()) {
      count = RX_POWER_MAX_INDEX+1;
    }
    
    return count;
  } // parmCount ()

  public void setModel(InterfaceModel model) {
    // Models of any other type are ignored, keeping the current model.
    if (model instanceof IOpticsPmModel) {
      this.model= (IOpticsPmModel)model;
    }
  }


  public void tossData() {
    for (int i = 0 ; i < numRegisters ; i++) {
      statsVal[i] = null;
    }
  }

  public boolean isHigherPmDisplayed() {
    return false;
  }

  private final static SDebug db = new SDebug("PmLayerDwdmOptics");

} // class PmLayerDwdmOptics
