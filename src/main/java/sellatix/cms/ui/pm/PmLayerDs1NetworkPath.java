/*
 * Caches DS1 network-path statistics per register, fetched from
 * Ds123LineModel.getNetworkPmPathStats, and shows six near-end and far-end counters as
 * PmRendererStat values. A fetch happens only when the layer is set to far end (nearEnd false). In
 * near-end mode each refreshed slot holds the all-invalid placeholder. refreshPmStats also copies
 * the fetched record's fromPeerCard flag into the layer, and tossData empties the cache and clears
 * that flag. childDb chooses the debug channel that reports flag changes, and it defaults to this
 * class's own channel.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathStats;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDs1NetworkPath extends PmLayer {
  protected int numRegisters;
  protected sNetworkPmPathStats[] statsVal;
  protected int numParms;
  /**
   * Debug channel for fromPeerCard change messages, either given by the caller or this class's db.
   */
  protected final SDebug childDb;
  protected Ds123LineModel model;

  private final static SDebug db = new SDebug("PmLayerDs1NetworkPath");

  public static String[] parmNames = { "DS1 ESNE-NP", // 0
      "DS1 SESNE-NP", // 1
      "DS1 UASNE-NP", // 2
      "DS1 ESFE-NP", // 3
      "DS1 SESFE-NP", // 4
      "DS1 UASFE-NP" // 5
  };

  final public static int ESNE_NP_INDEX = 0, SESNE_NP_INDEX = 1, UASNE_NP_INDEX = 2, ESFE_NP_INDEX = 3,
      SESFE_NP_INDEX = 4, UASFE_NP_INDEX = 5; // index to parmNames[]

  public PmLayerDs1NetworkPath(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters) {
    this(pmTableModel, model, numRegisters, true);
  }

  public PmLayerDs1NetworkPath(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters, boolean nearEnd) {
    this(pmTableModel, model, numRegisters, nearEnd, db);
  }

  public PmLayerDs1NetworkPath(PmTableModel pmTableModel, Ds123LineModel model, int numRegisters, boolean nearEnd,
      SDebug childDb) {
    super(pmTableModel, model, nearEnd);
    this.model = model;
    this.numRegisters = numRegisters;
    this.childDb = childDb;
    statsVal = new sNetworkPmPathStats[numRegisters];
    numParms = parmNames.length;
    for (int i = 0; i < numRegisters; i++) {
      if (statsVal[i] != null) {
        statsVal[i] = null;
      }
    }
  }

  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
      UnsupportedOperation {
    // Clearing passes only the interval type, so it does not depend on the nearEnd setting.
    model.clearNetworkPmPathStats(intervalType);
  }

  /**
   * Shared all-invalid placeholder with fromPeerCard false. refreshPmStats recognises it by
   * reference.
   */
  private static final sNetworkPmPathStats _defaultStats = new sNetworkPmPathStats(false, PM_STATS_INVALID,
      PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID);

  // For 1 interval
  public Object getPmValue(int parmIndx, int registerIndx) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    sPmStat value = PM_STATS_VALID;
    if (db.on) {
      db.println("entering getPmValue - row= " + parmIndx + ", interval= " + registerIndx);
    }
    // Reads the slot filled by refreshPmStats. In near-end mode that slot is the placeholder, so
    // every value shown is invalid.
    switch (parmIndx) {
      case ESNE_NP_INDEX:
        value = statsVal[registerIndx].esne;
        break;
      case SESNE_NP_INDEX:
        value = statsVal[registerIndx].sesne;
        break;
      case UASNE_NP_INDEX:
        value = statsVal[registerIndx].uasne;
        break;
      case ESFE_NP_INDEX:
        value = statsVal[registerIndx].esfe;
        break;
      case SESFE_NP_INDEX:
        value = statsVal[registerIndx].sesfe;
        break;
      case UASFE_NP_INDEX:
        value = statsVal[registerIndx].uasfe;
        break;
    }
    return new PmRendererStat(value);
  }

  public String layerLabel() {
    return "DS1";
  }

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // Fetch only when a slot is empty or still holds the placeholder. In near-end mode the slot
    // keeps the placeholder, so each refresh re-enters here but fetches nothing.
    if (statsVal[interval] == null || statsVal[interval] == _defaultStats) {
      final boolean oldFromPeerCard = fromPeerCard;
      // Put in first so that if NoSuchInterface or WrongInterfaceType escapes, the slot holds the
      // placeholder and a later refresh retries.
      statsVal[interval] = _defaultStats;
      try {
        if (!nearEnd) {
          statsVal[interval] = model.getNetworkPmPathStats(intervalType, (short) interval);
        }
      } catch (InternalCommError e) { // set invalid values in stats on failure
        // This is a new object, not _defaultStats, so the reference check above treats the slot as
        // filled. Later refreshes skip it until tossData, and the error is still rethrown.
        statsVal[interval] = new sNetworkPmPathStats(false, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
            PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID);
        throw e;
      }
      // The flag follows whichever interval was fetched last. In near-end mode it becomes false
      // from the placeholder.
      fromPeerCard = statsVal[interval].fromPeerCard;
      if (childDb.on()) {
        if (oldFromPeerCard != fromPeerCard) {
          childDb.println("Ds1NetworkPath fromPeerCard changed from " + oldFromPeerCard + " to " + fromPeerCard);
        }
      }
    }
  }

  public String parmName(int parmIndx) {
    return parmNames[parmIndx];
  }

  public int parmCount() {
    return parmNames.length;
  }

  public void setModel(InterfaceModel model) {
    this.model = (Ds123LineModel) model;
  }

  /**
   * The flag is cleared as well, so it is not reported again before the next fetch.
   */
  public void tossData() {
    for (int i = 0; i < numRegisters; i++) {
      statsVal[i] = null;
    }
    fromPeerCard = false;
  }

}
