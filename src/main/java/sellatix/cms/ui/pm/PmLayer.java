/*
 * Base of the row groups of a performance-monitoring table. Each layer names its parameters,
 * fetches their values per register from the node, and clears them. The table reads rows through
 * parmCount, parmName and getPmValue after a refreshPmStats call. tossData drops what was fetched,
 * and refreshParent makes the whole table toss its data and redraw. destroy tosses the data and
 * unlinks the table, after which refreshParent does nothing.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStat64;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * One layer of the rows of a PM table: the parameters (rows) of one interface, for example the
 * line or the path of a port, and their values in each register (column) of the interval shown.
 * The table asks each layer in turn for its row count, names and values; a layer fetches its
 * statistics in refreshPmStats and forgets them in tossData.
 */
public abstract class PmLayer {

  /** The value of a statistic that the node did not report. */
  public static final sPmStat PM_STATS_INVALID = new sPmStat(0, false);
  /**
   * Ratio and 64-bit forms of the unreported value, for layers whose statistics use those types.
   */
  public static final sPmStatRatio PM_STATS_RATIO_INVALID = new sPmStatRatio(0, false);
  public static final sPmStat64 PM_STATS_64_INVALID = new sPmStat64(0, false);
  /** A valid zero, the value of a parameter that the layer does not know. */
  public static final sPmStat PM_STATS_VALID = new sPmStat(0, true);

  /**
   * One debug channel shared by all layers.
   */
  protected static final SDebug db = new SDebug("PmLayer");

  /** The table the layer is a part of. */
  protected PmTableModel tblModel;
  /** Whether the near end (true) or the far end is shown. */
  public boolean nearEnd = true;
  /** The interval whose registers are shown. */
  protected eIntervalType intervalType = eIntervalType.INTERVAL_15_MIN;
  /** The names of the parameters, for the layers that keep them in a table. */
  protected String[] parmNames = new String[0];
  /** Whether the statistics last fetched came from the peer card (of a protection group). */
  protected boolean fromPeerCard = false;

  /**
   * Leaves tblModel null, so refreshParent does nothing until a table is set.
   */
  protected PmLayer() {
  }

  protected PmLayer(PmTableModel tblModel, Object model) {
    // Near end unless stated otherwise.
    this(tblModel, model, true);
  }

  protected PmLayer(PmTableModel tblModel, Object model, boolean nearEnd) {
    this.tblModel = tblModel;
    this.nearEnd = nearEnd;
  }

  /** The number of parameters (rows) of the layer. */
  public abstract int parmCount();

  /** The name of a parameter. */
  public abstract String parmName(int index);

  /** The label of the layer, for example "Line". */
  public abstract String layerLabel();

  /** Fetches the statistics of the interval's registers from the node. */
  public abstract void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError;

  /** The value of a parameter in a register, as fetched by refreshPmStats. */
  public abstract Object getPmValue(int row, int interval) throws NoSuchInterface,
      WrongInterfaceType, InternalCommError;

  /** Clears the current statistics of the layer on the node. */
  public abstract void clearStats() throws NoSuchInterface, WrongInterfaceType,
      InternalCommError, ConfigError, UnsupportedOperation;

  /** Forgets the statistics fetched, so that the next refresh fetches them again. */
  public abstract void tossData();

  /**
   * Clears the named statistics. Only the layers that can clear single statistics override it;
   * the others refuse, so that no more is cleared than the user chose.
   */
  public void clearStats(String[] params) throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {
    // Throws the JDK's unchecked UnsupportedOperationException, not the checked
    // UnsupportedOperation of the model package, so callers need not declare it.
    throw new UnsupportedOperationException(layerLabel() + ": single statistics cannot be cleared");
  }

  /** Clears the statistics of the whole card; by default those of the layer. */
  public void clearAllStatsForCard() throws NoSuchInterface, WrongInterfaceType,
      InternalCommError, ConfigError, UnsupportedOperation {
    // Without an override, clearing the card clears only this layer.
    clearStats();
  }

  /** Clears the statistics of the whole line; by default those of the layer. */
  public void clearAllStatsForLine() throws NoSuchInterface, WrongInterfaceType,
      InternalCommError, ConfigError, UnsupportedOperation {
    // Without an override, clearing the line clears only this layer.
    clearStats();
  }

  /** Shows the layer's statistics of another interface of the same kind. */
  public void setModel(InterfaceModel model) {
  }

  /** Whether the layer has far end statistics. */
  public boolean hasFarEnd() {
    return false;
  }

  /** Whether the layer hides the far end of the whole table. */
  public boolean disableFarEnd() {
    return false;
  }

  /** Whether the table also shows the PM of the layers above this one. */
  public boolean isHigherPmDisplayed() {
    return false;
  }

  /** Whether the table must be built again after tossData, because the layer's rows changed. */
  public boolean needsRebuild() {
    return false;
  }

  public void setNearEnd(boolean nearEnd) {
    // Only stored here; nothing is fetched or tossed.
    this.nearEnd = nearEnd;
  }

  public void setIntervalType(eIntervalType intervalType) {
    // Only stored here; nothing is fetched or tossed.
    this.intervalType = intervalType;
  }

  public boolean isFromPeerCard() {
    return fromPeerCard;
  }

  /**
   * Has the table fetch its statistics again and show them, for a layer whose rows changed.
   */
  protected void refreshParent() {
    // A layer built without a table, or one already destroyed, skips the refresh.
    if (tblModel != null) {
      // The toss comes before the change event, so listeners that read the table find no old data.
      tblModel.tossData();
      tblModel.fireTableDataChanged();
    }
  }

  /** Lets go of the table and the statistics when the table goes away. */
  public void destroy() {
    // Tossed while tblModel is still set; after this, the layer no longer reaches the table.
    tossData();
    tblModel = null;
  }
}
