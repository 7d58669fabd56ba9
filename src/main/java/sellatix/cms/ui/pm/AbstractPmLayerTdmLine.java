/*
 * Caches performance statistics for a TDM line, with one section-statistics slot and one
 * line-statistics slot per register (interval), and fetches both together from the TdmLineModel
 * when needed. The constructor sizes both arrays to numRegisters and empties them through
 * tossData. refreshPmStats fills one register's pair of slots, and tossData empties every slot so
 * that the next refresh fetches again. parmName and parmCount read parmNames, which this class
 * never assigns, so it must be set before they are called.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.SonetMedia.sLineStats;
import sellatix.cms.idl.SonetMedia.sSectionStats;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLineStats;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public abstract class AbstractPmLayerTdmLine extends PmLayer {
  protected TdmLineModel model = null;
  protected String[] parmNames;
  protected int numRegisters;
  protected sSectionStats[] sectionStatsVal;
  protected sLineStats[] lineStatsVal;

  public AbstractPmLayerTdmLine(PmTableModel pmTableModel, TdmLineModel model, int numRegisters, boolean nearEnd) {
    super(pmTableModel, model, nearEnd);
    this.model = model;
    this.numRegisters = numRegisters;
    sectionStatsVal = new sSectionStats[numRegisters];
    lineStatsVal = new sLineStats[numRegisters];
    tossData();
  }

  public AbstractPmLayerTdmLine(PmTableModel pmTableModel, TdmLineModel model, int numRegisters) {
    this(pmTableModel, model, numRegisters, true);
  }

  public void clearStats() {
    try {
      // InternalCommError is dropped silently and any other exception is only printed, so no
      // failure ever reaches the caller.
      model.clearStats(nearEnd, intervalType);
    } catch (InternalCommError e) {} catch (Exception e) {
      SDebug.printStackTrace(e);
    }
  }

  public String layerLabel() {
    return "Line";
  }

  public void tossData() {
    for (int i = 0; i < numRegisters; i++) {
      sectionStatsVal[i] = null;
      lineStatsVal[i] = null;
    }
  }

  public String parmName(int parmIndx) {
    return parmNames[parmIndx];
  }

  public int parmCount() {
    return parmNames.length;
  }

  public void setModel(InterfaceModel model) {
    this.model = (TdmLineModel) model;
  }

  /**
   * Shared records with every field invalid, used only as placeholders. refreshPmStats compares
   * slots against them by reference, so any other object with the same values counts as real data.
   */
  private static final sSectionStats _defaultSectionStats = new sSectionStats(PM_STATS_INVALID, PM_STATS_INVALID,
      PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_RATIO_INVALID,
      PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID);
  private static final sLineStats _defaultLineStats = new sLineStats(PM_STATS_INVALID, PM_STATS_INVALID,
      PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
      PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
      PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID, PM_STATS_RATIO_INVALID);

  public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // Fetch only when a slot is empty or still holds a placeholder. A slot with real data is kept
    // until tossData.
    if (sectionStatsVal[interval] == null || lineStatsVal[interval] == null
        || sectionStatsVal[interval] == _defaultSectionStats || lineStatsVal[interval] == _defaultLineStats) {
      // Placeholders go in before the fetch, so a throwing getStats leaves invalid values rather
      // than null and the next refresh retries. For example, with interval 3 both slots get
      // placeholders and then getStats(nearEnd, intervalType, 3) replaces them.
      sectionStatsVal[interval] = _defaultSectionStats;
      lineStatsVal[interval] = _defaultLineStats;
      final TdmLineStats stats = model.getStats(nearEnd, intervalType, (short) interval);
      sectionStatsVal[interval] = stats.sectionStats;
      lineStatsVal[interval] = stats.lineStats;
    }
  }
}
