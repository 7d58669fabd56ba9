/*
 * Swing table model that shows RMON performance counters with one column per line, after a leading
 * column of parameter names. Its rows are the optional fixed parameters (time last cleared, link
 * status), followed by one row per statistic id. refreshData starts a RefreshRun thread, which
 * calls setupStats, fetches each requested line and hands the results to the event thread with
 * invokeLater; a final event-thread task clears jobInProgress and notifies the observer. activeRun
 * marks the current run, and a replaced run's results are dropped. A per-line baseline snapshot
 * makes getStats report counts relative to it.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Epos.sRPRSpanStateInfo;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.L2scPosPortModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.RmonThresholdManager;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.IAsyncObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.IFixedColumnsTableModel;
import sellatix.util.job.JobStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table model to display the rmon PM statistics for each line in one column.
 * A baseline can be remembered so only the difference from it is shown.
 * It has a job to collect data: retrieving PM statistics.
 *
 */
public class RmonPmStatTableModel extends AbstractTableModel implements IFixedColumnsTableModel 
{
	/**
	 * The single leading column holds parameter names, so table column c (c >= 1) shows line c-1.
	 */
	private static final int FIXED_COLUMNS = 1;
	public static final int PARM_INDEX = 0;

	private ModuleModel moduleModel;
	protected IRmonModel[] rmonModels;
	protected int numLines;
	/**
	 * Its entries depend on supportsClearPM and on the first line's supportsLineStatus, so it
	 * holds zero, one or two names.
	 */
	protected String[]	fixedParmNames;	// 0 is 'Time Last Cleared', 1 'Link Status'
	private String[]	lastCleared;
	private String[]	linkStatus;
	/**
	 * Per-line map from statistic id to a Long count, stored on the event thread by RefreshRun;
	 * null until retrieved or after clearData.
	 */
	private HashMap[]	lineStats;
	/**
	 * Per-line baseline map of the same shape; null means raw counts are shown.
	 */
	private HashMap[]	lineZero;
	protected eStatsId[] 	statsIdList;
	protected String[]	statsIdNames;

	/**
	 * Allocated only when bSameStatsId is false; holds the ids each line supports, or null if that
	 * line's list could not be read.
	 */
	private HashSet[] lineStatsIdList;
	private boolean bSameStatsId;

	private boolean supportsClearPM;
	private EventUtilities timeConverter;

	private boolean jobInProgress = false;
	private IAsyncObserver jobObserver;
	/**
	 * Volatile because the worker thread reads it while the event thread writes it; a run whose
	 * identity no longer matches must not touch the table state.
	 */
	private volatile RefreshRun activeRun;

	public RmonPmStatTableModel(IRmonModel[] rmonModels, ModuleModel moduleModel) 
	{
		// Assumes every line shares the first line's statistic ids.
		this(rmonModels, moduleModel, true);
	}

	public RmonPmStatTableModel(IRmonModel[] rmonModels, ModuleModel moduleModel, boolean bSameStatsId) 
	{
		super();
		this.moduleModel = moduleModel;
		this.rmonModels =  rmonModels;
		this.numLines = rmonModels.length;
		this.bSameStatsId = bSameStatsId;
		lastCleared = new String[numLines];
		linkStatus = new String[numLines];
		timeConverter =  EventUtilities.getInstance(moduleModel.getNodeModelDelegate());

		// Empty lists keep getRowCount at 0 until setupStats has run.
		statsIdList = new eStatsId[0];
		statsIdNames = new String[0];
		lineStats = new HashMap[numLines];
		lineZero = new HashMap[numLines];
		fixedParmNames = new String[0];


		if (!bSameStatsId)
		    lineStatsIdList = new HashSet[numLines];

	        this.supportsClearPM = moduleModel.supportsClearPM();
	}

	/**
	 * Reinitialize to use 'linesToRefresh' lines.
	 * @param linesToRefresh
	 */
	public void refreshMyLines(IRmonModel[] linesToRefresh) {
		// A retrieval still running for the old lines is dropped so the new lines get their own.
		jobInProgress = false;
		// Nulling activeRun makes the old worker stop at its next loop check, and its pending
		// callbacks return without writing into the new arrays.
		activeRun = null;
		if (jobObserver != null) {
		    jobObserver.asyncUpdate(null, JobStatus.JOB_COMPLETE);
		    jobObserver = null;
		}
		rmonModels = linesToRefresh;
		numLines = rmonModels.length;
		lastCleared = new String[numLines];
		linkStatus = new String[numLines];
		statsIdList = new eStatsId[0];
		statsIdNames = new String[0];
		lineStats = new HashMap[numLines];
		lineZero = new HashMap[numLines];
		fixedParmNames = new String[0];

		if (!bSameStatsId)
		    lineStatsIdList = new HashSet[numLines];

		// jobInProgress was just cleared, so this always starts a fresh run over every new line.
		refreshData(null, null);

		// following will ensure columns etc change appropriately.
		fireTableStructureChanged();

	}

	private void setupStats() throws NoSuchInterface, WrongInterfaceType 
	{

		// The throw lands in RefreshRun's outer catch, and its finally still reports completion.
		if (rmonModels.length == 0) 
		{
			if (fixedParmNames.length != 0) 
		    	fixedParmNames = new String[0];

		    throw new NoSuchInterface("No RmonModel");
		}

		/* check again cause it might have changed. */
		if (fixedParmNames.length == 0) 
		{

	    	// fixed parms
	    	ArrayList parms = new ArrayList();

	    	// Example: clear and line status both supported gives {"Time Last Cleared", "Link
	    	// Status"}, which is two fixed rows.
	    	if (supportsClearPM)
	    		parms.add("Time Last Cleared");
	    	if (rmonModels[0].supportsLineStatus())
	    		parms.add("Link Status");

	    	// finish
	    	fixedParmNames = (String[])parms.toArray(new String[parms.size()]);
		}

		// Shared mode takes the first line's ids; otherwise the TreeSet forms a duplicate-free
		// union of all lines' ids, ordered by the threshold manager's sorter.
		if (bSameStatsId)
	    	statsIdList = rmonModels[0].getStatsIdList();
	    else {
	    	RmonThresholdManager rm= RmonThresholdManager.getInstance(moduleModel.getNodeModelDelegate());
	    	TreeSet statsIdSet = new TreeSet(rm.getStatsIdSorter());
	    	int j;
	    	// A line whose list throws gets a null set, so all its statistic cells show "N/A"
	    	// while the other lines still contribute ids.
	    	for (j = 0; j < numLines; j++) {
	    		try {
	    			lineStatsIdList[j] = new HashSet(Arrays.asList(rmonModels[j].getStatsIdList()));
	    			statsIdSet.addAll(lineStatsIdList[j]);
	    		} catch (WrongInterfaceType e) { lineStatsIdList[j] = null; if (db.on()) db.printStackTrace(e); }
	    	}
	    	statsIdList = (eStatsId[]) statsIdSet.toArray(new eStatsId[0]);
	    }

	    // Names come from the first line and are indexed in the same order as statsIdList.
	    statsIdNames = rmonModels[0].getStatsIdListStr(statsIdList);
	}

	/**
	 * Indexes at or past the current line count are skipped, and interface errors are logged per
	 * line; an InternalCommError stops the loop and leaves the remaining lines uncleared. Nothing
	 * here refreshes the table.
	 */
	public void clearStats(int[] lines) throws InternalCommError {
		for (int j = 0; j < lines.length; j++) {
			try {
				if (lines[j] < rmonModels.length) 
					rmonModels[lines[j]].clearStats();
			} catch (NoSuchInterface e) { if (db.on()) db.printStackTrace(e); }
			catch (WrongInterfaceType e) { if (db.on()) db.printStackTrace(e); }

		}
	}

	
	/* BaseLine related
	 */
	public void setBaseline() {
		// Each line's current map becomes its baseline, with a single change event at the end
		// instead of one per line.
		if (db.on()) db.println("setBaseline");
		for (int j = 0; j < numLines; j++) 
			setBaseline(j, false);
	    fireTableDataChanged();
	}

	public void resetBaseline() {
		if (db.on()) db.println("resetBaseline");
		for (int j = 0; j < numLines; j++) 
			resetBaseline(j, false);
	    fireTableDataChanged();
	}

	// End baseline

	public Class getColumnClass(int columnIndex) {
	    return String.class;
	}

	public int getColumnCount() {
	    // For example, 3 lines give 4 columns.
	    return numLines+FIXED_COLUMNS;
	}

	public String getColumnName(int columnIndex) {

		// 1st column
		if (columnIndex < FIXED_COLUMNS) 
	 		return "Param";

		try {
			// This fallback name is returned if the port lookup or formatting throws.
			String portColName = "Port "+columnIndex;
	
			PortModel pm = rmonModels[columnIndex-FIXED_COLUMNS].getPortModel_2();
			EntityCellRenderer ecr = new EntityCellRenderer();
			portColName = "Port "+ ecr.getPortString(pm, false);
			return portColName;
		}
		catch (Exception e) { db.printStackTrace(e); }

		return "Port "+columnIndex;
	}

	public int getRowCount() {
	    // For example, 2 fixed rows plus 10 statistic ids give 12 rows.
	    return fixedParmNames.length+statsIdNames.length;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

	    db.fine("getValueAt( "+rowIndex+", "+columnIndex+" )");
	    
	    // fixed 1st rows
	    if (rowIndex < fixedParmNames.length) {
	    	// With clear support, row 0 is the last-cleared time and row 1 the link status;
	    	// without it, the ternary sends row 0 to linkStatus.
	    	int statsNum = rowIndex;

	    	if (columnIndex == 0)
		    return fixedParmNames[statsNum];
		
		    columnIndex-=FIXED_COLUMNS; // adj for port number column
		    if (columnIndex >= numLines)
		    	return null;    // out of bounds
		
			return (statsNum == 0 && supportsClearPM)? lastCleared[columnIndex]: linkStatus[columnIndex];
		}
    	

	    // get stats id index
	    int statsNum = rowIndex-fixedParmNames.length;

	    if (statsNum >= statsIdList.length)
		return null;    // out of bounds

	    // id column
	    if (columnIndex == 0)
		return statsIdNames[statsNum];

	    // get port index
	    columnIndex-=FIXED_COLUMNS; // adj for port number column
	    if (columnIndex >= numLines)
		return null;    // out of bounds

	    // In per-line mode, a line that lacks this id, or whose id list failed, shows "N/A"
	    // instead of a count.
	    if (!bSameStatsId && (lineStatsIdList[columnIndex] == null || 
	    	statsNum >= statsIdList.length || !lineStatsIdList[columnIndex].contains(statsIdList[statsNum])))
		return "N/A";	// nothing

	    // finish
	    return getStats(columnIndex, statsNum);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
	    return false;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	}

	/**
	 * refresh only modified columns. sColumns==null means all
	 * @param sColumns
	 */
	public void refreshData(IAsyncObserver jobObserver, int[] sColumns) {
		if (db.on()) db.println("refreshData");
	    // While a run is active nothing new starts; the caller's observer gets an immediate
	    // asyncUpdate(null, null), and the stored observer stays the running one's.
	    if (jobInProgress) {
	    if (jobObserver != null)
			jobObserver.asyncUpdate(null, null);
	    }
	    else {
			jobInProgress = true;
			this.jobObserver = jobObserver;
			if (sColumns == null) {
				sColumns = new int[rmonModels.length];
				for (int j = 0; j < rmonModels.length; j++)
					sColumns[j] = j;
			}

			RefreshRun r = new RefreshRun(sColumns);
			activeRun = r;

			// Retrieval runs off the event thread; per-line values are stored back through
			// invokeLater.
			new Thread(r, "RmonPmStatTableModel retrieve PM").start();
	    }
	}

	/**
	 * Retrieve data.
	 *
	 */
	class RefreshRun implements Runnable {
		/**
		 * These are line indexes into rmonModels as it stood when the run began.
		 */
		int[] sColumns;

	    RefreshRun(int[] sColumns) {this.sColumns = sColumns;}

	    public void run() {
		try {
		    // statsIdList, statsIdNames and fixedParmNames are assigned here on the worker thread,
		    // not through invokeLater.
		    setupStats();

		    for (int i = 0, len = sColumns.length; i < len; i++) {
			// The loop stops early once dispose clears the flag or a newer run replaces this one.
			if (!jobInProgress || activeRun != this)
			    break;
			final int j = sColumns[i];
		
			// update title
			updateRetrieveLabel("data for port# "+RmonPmCellRenderer.getPortName(rmonModels[j]));

			// retrieve now
			try {
			    // sec stays 0 when clearing is unsupported; a 0 from the line also yields "Never
			    // Cleared".
			    long sec = 0;
			    if (supportsClearPM)
			    	sec = rmonModels[j].getStatsLastClearedTime();

			    final String cleared = (sec == 0) ? "Never Cleared" : timeConverter.convertSecondsToFormattedTimeZoneString(sec);
			    String status = rmonModels[j].getLineStatus()? "Up": "Down";
	
			    PortModel pm = rmonModels[j].getPortModel_2();
			    sRPRSpanStateInfo spanStateInfo = null;
			    // In RPR mode, an RPR-capable port whose span admin state is false is shown as
			    // "Pass Through"; other port types keep Up or Down.
			    if (moduleModel.isRPRMode()){
			    	if (pm instanceof L2scPosPortModel) {
			    	    Object pktMngModel = null;
			    		spanStateInfo = ((L2scPosPortModel) pm).getRPRSpanStateInfo();
			    	} else if (pm instanceof ML2PosPortModel) {
			    	    Object irpr = null;
			    		spanStateInfo = ((ML2PosPortModel) pm).getRPRSpanStateInfo();
			    	}					
					if (spanStateInfo != null && !spanStateInfo.adminState) { // aka shutdown
					    status = "Pass Through"; 
					}
				}
			    
			    final String shownStatus = status;
			    // Values are captured in finals and stored on the event thread, which discards
			    // them if this run was replaced.
			    final HashMap stats = getCurrentStats(j);
			    SwingUtilities.invokeLater(new Runnable() {
			    	public void run() {
			    		if (activeRun != RefreshRun.this)
			    			return;
			    		lastCleared[j] = cleared;
			    		linkStatus[j] = shownStatus;
			    		lineStats[j] = stats;
			    	}
			    });
			}
			catch (WrongInterfaceType e) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (activeRun == RefreshRun.this)
							clearData(j);
					}
				});
				if (db.on()) db.printStackTrace(e);
			}
		    }
		}
		catch (Exception e) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (activeRun == RefreshRun.this)
						clearAllData();
				}
			});
			if (db.on()) db.printStackTrace(e);
		    }
		finally { 
			// The finally block repaints, clears the busy flag and reports completion on the event
			// thread, even after a failure, so later refreshes can start; a run replaced by a line
			// switch does nothing here.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (activeRun != RefreshRun.this)
						return;
					activeRun = null;
					fireTableDataChanged(); 
					jobInProgress = false;
					if (jobObserver != null) {
					    jobObserver.asyncUpdate(null, JobStatus.JOB_COMPLETE);
					    jobObserver = null;
					}
				}
			});
		}
	    }
	}

	/**
	 * Reports progress through the observer as JobStatus(1); does nothing without an observer.
	 */
	protected void updateRetrieveLabel(String portInfo) {
	    if (jobObserver != null)
		jobObserver.asyncUpdate(portInfo, new JobStatus(1));
	}

	public int getFixedColumnCount() {
	    return FIXED_COLUMNS;
	}


	/**
	 * Only clears the flag: the worker stops at its next line, but its finally still fires and
	 * reports completion because activeRun is unchanged.
	 */
	public void dispose() {
	    jobInProgress = false;
	}

	/* use for baseline calc */
	protected void setBaseline(int col) { setBaseline( col, true); }
	private void setBaseline(int col, boolean fire) {
		// The baseline shares the map object; refreshes store a new map in lineStats rather than
		// altering it, so the snapshot keeps the old counts.
		lineZero[col] = lineStats[col];
	    if (fire) fireTableDataChanged();
	}

	protected void resetBaseline(int col) { resetBaseline( col, true); }
	private void resetBaseline(int col, boolean fire) {
		lineZero[col] = null;
	    if (fire) fireTableDataChanged();
	}

	/**
	 * Retrieve stats from current stats, or diff from baseline if it exists.
	 * @param col
	 * @param row
	 * @return
	 */
	private Long getStats(int col, int row) {
		if (lineStats[col] == null || row >= statsIdList.length)
			return null;

		// The result is null when the line's map lacks this id.
		Long stats = (Long)lineStats[col].get(statsIdList[row]);

		if (stats == null || lineZero[col] == null) 
		    return stats; // cannot subtract

	    Long zero = (Long)lineZero[col].get(statsIdList[row]);
		if (zero == null)
		    return stats; // cannot subtract


		// calc diff; a value below the baseline drops all baselines
		if (stats < zero) 
			resetBaseline();
		else
		    stats = new Long(stats.longValue()-zero.longValue()); // normal subtract

	    return stats;
	}


	/**
	 *  Retrieve stats with current id.
	 * @param lineIdx
	 * @return
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws InternalCommError
	 */
	private HashMap getCurrentStats(int lineIdx) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		HashMap map = new HashMap();
		// Each entry is keyed by its statId; if an id repeats, its last count wins.
		sIdStats currStats[] = rmonModels[lineIdx].getCurrentStats() ;

		for (int j = 0; j < currStats.length; j++) {
				map.put( currStats[j].statId, new Long(currStats[j].count) );
			}

		return map;
	}

	/**
	 * Clear data from all lines
	 */
	private void clearAllData() {
		for (int j = 0; j< numLines; j++) clearData(j);
	}

	/**
	 * Clear data from line
	 * @param lineIdx
	 */
	private void clearData(int lineIdx) {
		linkStatus[lineIdx] = null;
		lastCleared[lineIdx] = null;
		lineStats[lineIdx] = null;
		// The baseline is dropped too, so the next successful refresh shows raw counts for this
		// line.
		lineZero[lineIdx] = null;
	}
 
	protected static final SDebug db = new SDebug("RmonPmStatTableModel");

}
