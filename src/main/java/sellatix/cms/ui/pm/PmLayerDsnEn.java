/*
 * Caches one line-statistics record per interval register, fetched from a Ds123LineModel for a
 * subclass-chosen statistics type. refreshPmStats fetches a slot only when it is null or still
 * holds the shared _defaultStats sentinel, so repeated calls reuse cached data until tossData
 * clears every slot. The sentinel is placed before the model call, so a fetch that ends in
 * NoSuchInterface or WrongInterfaceType leaves it behind and is retried on the next refresh. Each
 * successful fetch also updates the inherited fromPeerCard flag.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.idl.Ds123Media.sStats;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public abstract class PmLayerDsnEn extends PmLayer {
  protected sStats[] statsVal;
  protected int numRegisters;

  protected Ds123LineModel model;
  protected final SDebug childDb;

  public PmLayerDsnEn(PmTableModel model, Ds123LineModel lineModel, int numRegisters, boolean nearEnd, SDebug childDb) {
    super(model, lineModel, nearEnd);
    this.model = lineModel;
    this.numRegisters = numRegisters;
    this.childDb = childDb;
    
    // Every slot starts null, which refreshPmStats reads as "not fetched yet".
    statsVal = new sStats[numRegisters];

    for (int itv= 0; itv < numRegisters; itv++) {
      if (statsVal[itv] != null) {
        statsVal[itv] = null;
      }
    }
  } // DsnEn ()

  /**
   * Defaults nearEnd to false.
   */
  public PmLayerDsnEn(PmTableModel model, Ds123LineModel lineModel, int numRegisters, SDebug childDb) {
    this(model, lineModel, numRegisters, false, childDb);
  }
  
  /**
   * Clears on the model using this layer's current nearEnd and intervalType, so set both before
   * calling.
   */
  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation {
    model.clearStats(nearEnd, intervalType);
  } // clearStats()

  /**
   * Shared sentinel, compared by reference in refreshPmStats, never by field values.
   */
  private static final sStats _defaultStats = new sStats(false, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
          PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID,PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID);  
  protected void refreshPmStats(int interval, eStatsType cmd) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // Fetches only for an empty slot or one left holding the sentinel by an earlier failed call;
    // any other record is reused.
    if ((statsVal[interval] == null) || statsVal[interval] == _defaultStats) {
      boolean oldFromPeerCard = fromPeerCard;
      
      statsVal[interval] = _defaultStats; //as scoreboard
      
      try {
        statsVal[interval] = model.getStats(nearEnd, intervalType, (short)interval, cmd);
      } catch(InternalCommError e) {
        // A new invalid record rather than the sentinel, so after an InternalCommError this slot
        // is not fetched again until tossData clears it.
        statsVal[interval] = new sStats(false, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
                PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID,PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID);  
        throw e;
      }
      
      // Takes fromPeerCard from the latest fetched interval; the debug line reports each change.
      fromPeerCard = statsVal[interval].fromPeerCard;
      if (childDb.on() && oldFromPeerCard != fromPeerCard)
        childDb.println("DsnEn fromPeerCard changed from " + oldFromPeerCard + " to " + fromPeerCard);
      
    }
  } // refreshPmStats ()


  /**
   * A model that is not a Ds123LineModel makes this cast throw ClassCastException.
   */
  public void setModel(InterfaceModel model) {
    this.model = (Ds123LineModel)model;
  }


  /**
   * Nulls every register so each interval is fetched again on its next refresh, and resets
   * fromPeerCard.
   */
  public void tossData() {
    for (int itv = 0 ; itv < numRegisters ; itv++) {
      statsVal[itv] = null;
    }
    fromPeerCard= false;
  } // tossData ()

}
