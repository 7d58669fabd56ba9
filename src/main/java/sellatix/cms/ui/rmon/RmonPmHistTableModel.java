package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.Rmon.sTimedIdStats;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchSampleIndex;
import sellatix.cms.model.NoSuchStatsId;
import sellatix.cms.model.NoSuchStatsSeries;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.Debug;
import sellatix.util.IAsyncObserver;
import sellatix.util.gui.IFixedColumnsTableModel;
import sellatix.util.job.JobStatus;

import java.util.HashMap;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
Datamodel for the RmonPmHistTable
*/
public class RmonPmHistTableModel extends AbstractTableModel implements IFixedColumnsTableModel, Runnable {
 
  /**
   * Only column 0, the parameter name, is fixed; model column c >= 1 maps to timedStats[c - 1].
   */
  final public static  int FIXED_COLUMNS = 1;
  private final static eStatsId[] NO_STATS_ID = new eStatsId[0];
  private final static String[] NO_PARMS_NAME = new String[0];

  protected String[]    parmNames;//parmNames[row]: name of the parm

  protected int            numRows;
  protected int            numCols;

  protected boolean        refresh;
  protected eStatsId[] statsIdList;

  //timedStats[column - 1] maps a stats id to its count. The index 
  //of timedStats is counted backward from the latest, that is, 
  //timedStats[0] is the interval before the latest one.
  protected HashMap[]          timedStats;
  protected String    lastIntervalTimeStamp;
  protected IRmonModel       rmonModel;

  private EventUtilities      eventUtilities;	
  private final RmonPmHistPane parent;

  private int seriesIndex = 0;
  private IAsyncObserver jobObserver;
  private boolean jobInProgress = false;
  private static final Debug db = new Debug("RmonPmHistTableModel");
  
  public  RmonPmHistTableModel(RmonPmHistPane parent, ModuleModel eqpmtModel)  {
    this.parent = parent;
    this.refresh = false;
    this.numCols = 0;
    this.lastIntervalTimeStamp = "";
    eventUtilities = EventUtilities.getInstance(eqpmtModel.getNodeModelDelegate());
  }

  /**
    @param rmonModel rmonModel.
    @param seriesIndex seriesIndex index of ElementDefaults.PM_INTERVAL_TYPES
  */
  public void refresh(IRmonModel rmonModel, int seriesIndex, IAsyncObserver jobObserver) throws NoSuchStatsSeries, NoSuchStatsId, NoSuchInterface, NoSuchSampleIndex, InternalCommError, WrongInterfaceType {
    // Stored even when a job is running, so that job may pick up the new port or series partway
    // through.
    this.rmonModel = rmonModel;
    this.seriesIndex = seriesIndex;
    // Only one retrieval runs at a time. The later caller is told at once with null arguments and
    // is not queued.
    if (jobInProgress){
      if (jobObserver != null) jobObserver.asyncUpdate(null, null);
    } else {
      jobInProgress = true;
      this.jobObserver = jobObserver;
      new Thread(this, "RmonPmHistTableModel retrieve PM").start();
    }
  }

  public void run() {
    // The counts, rows and stats are gathered here and handed to the event thread in one step at
    // the end, so the table never reads them half replaced.
    final int cols = ElementDefaults.getMaxBuckets(seriesIndex);
    eStatsId[] ids = null;
    String[] names = null;
    HashMap[] stats = null;
    this.lastIntervalTimeStamp = "";
    try {
      if (rmonModel == null) {
        ids = NO_STATS_ID;
        names = NO_PARMS_NAME;
        // The finally block still hands over the rows, fires the table event and the completion
        // callback on this early return.
        return;
      }

      ids = rmonModel.getCumulativeStatsIdList();
      names   = rmonModel.getStatsIdListStr(ids);

      stats = refreshStats(cols);

    } catch (Exception e) {
      if (db.on()) {
        db.println("Caught " + e + " in RmonPmHistTableModel.run");
        db.printStackTrace(e);
      }

    } finally {
      final eStatsId[] newIds = ids;
      final String[] newNames = names;
      final HashMap[] newStats = stats;
      // The rows and counts are replaced, the table events fired, the busy flag cleared and the
      // completion callback made on the event thread. Rows not read keep the earlier ones, and
      // stats not read leave the cells empty.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // A change in bucket count needs a structure event rather than a data event, because
          // the number of columns changes.
          boolean biggerColumn = numCols != cols;
          numCols = cols;
          if (newNames != null) {
            statsIdList = newIds;
            parmNames = newNames;
            numRows = newNames.length;
          }
          timedStats = newStats;
          refresh = newStats != null;
          if (biggerColumn) {
            fireTableStructureChanged();
            parent.fixedUpColumn();
          } else {
            fireTableDataChanged();
          }
          jobInProgress = false;
          if (jobObserver != null) {
            jobObserver.asyncUpdate(null, JobStatus.JOB_COMPLETE);
            // Cleared so that updateRetrieveLabel sends nothing after the job ends.
            jobObserver = null;
          }
        }
      });
    }
  }

  protected void updateRetrieveLabel(String containsWhat) {
    if (jobObserver != null) {
      jobObserver.asyncUpdate(containsWhat, new JobStatus(1));
    }
  }

  public Object getValueAt(int rowIndex, int columnIndex) {
    if (columnIndex == 0) return parmNames[rowIndex];

    // Returns null, an empty cell, until a retrieval has succeeded, or for columns beyond the
    // fetched intervals.
    if (!refresh || columnIndex >= timedStats.length + 1) return null;

    return timedStats[columnIndex - 1].get(statsIdList[rowIndex]);
  }

  /**
     Retrieves the historical stats of every interval of the current series.
  */
  protected HashMap[] refreshStats(int cols) throws NoSuchStatsSeries, NoSuchStatsId, NoSuchInterface, WrongInterfaceType, NoSuchSampleIndex, InternalCommError {
    // Interval i is fetched as sample index i. One failing fetch aborts the whole refresh, and
    // refresh stays false.
    HashMap[] stats = new HashMap[cols];
    for (int i = 0; i < cols; i++) {
      updateRetrieveLabel("data for interval " + getColumnName(i + 1)+ " of "+  ElementDefaults.PM_INTERVAL_TYPES[seriesIndex].getKey());
      sTimedIdStats timedIdStats = rmonModel.getHistoricalStats((short)seriesIndex, i);
      stats[i] = convertIdStats(timedIdStats.statsSeries);
      // Keeps the time stamp of the first interval fetched that has any count other than -1.
      if (lastIntervalTimeStamp.length() == 0 && hasValidStats(timedIdStats.statsSeries)) {
        lastIntervalTimeStamp = eventUtilities.convertSecondsToLongDateFormat(timedIdStats.timeStamp);
      }
    }
    return stats;
  }

  public String getLastIntervalTimeStamp() {
    return lastIntervalTimeStamp;
  }

  public Class getColumnClass(int columnIndex) { 
    return String.class;
  }

  public int getColumnCount() {
    return 1 + numCols; // +1 for FIXED_COLUMNS
  }

  public String getColumnName(int column) {
    if (column < 1) {    
      return "Param";
    } else {
      //counted backward to the latest interval
      return ElementDefaults.PREV_60_COLUMN_NAMES[column - 1];
    }
  }

  public int getRowCount() {
    return numRows;
  }

  public int getFixedColumnCount() {
    return FIXED_COLUMNS;
  }

  public void dispose() {
    // Only resets the flag; a thread already running is not stopped.
    this.jobInProgress = false;
  }

  private HashMap convertIdStats(sIdStats[] idStats) {
    HashMap hm = new HashMap();
    for (int i = 0; i < idStats.length; i++) {
      hm.put(idStats[i].statId, new Long(idStats[i].count)); 
    } 
    return hm;
  }

  private boolean hasValidStats(sIdStats[] idStats) {
    for (int i = 0; i < idStats.length; i++) {
      if (idStats[i].count != -1) return true;
    } 
    return false;
  }

}
