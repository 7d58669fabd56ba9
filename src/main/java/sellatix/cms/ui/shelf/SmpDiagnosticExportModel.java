/*
 * Exports diagnostic data for one node into files: HTML tables of alarms, alarm history,
 * conditions, audit trail and inventory, a text dump of the debug tree, and a zip of chosen files.
 * Each table export builds a row source from the node delegate, fills it, wraps it in a sortable
 * JTable and writes that table as HTML with a title and node subtitle. The createXxxJob methods
 * wrap each export in a JobControl, or wrap a node data-transfer job in a DelegatingJobControl, so
 * a job runner can execute, time and abort them. Aborts travel as AbortException, raised either
 * from a cleared thread interrupt or from an InterruptedIOException.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.xInvalidData;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AuditTrail;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.AuditStore;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.event.ARowSource;
import sellatix.cms.ui.event.AuditPanel;
import sellatix.cms.ui.event.ConditionsComparator;
import sellatix.cms.ui.event.EventPanel;
import sellatix.util.DebugManager;
import sellatix.util.InetUtil;
import sellatix.util.KDebug;
import sellatix.util.RootDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.TableHTMLWriter;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;
import sellatix.util.job.IJobControl;
import sellatix.util.job.JobStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JTable;

public class SmpDiagnosticExportModel {

  /**
   * Unchecked, so it can leave export code whose signatures declare only checked IO or data
   * exceptions; JobControl turns it into JOB_ABORT instead of an error.
   */
  public static class AbortException extends RuntimeException {
    public AbortException() { super(); }
    public AbortException(String message) { super(message); }
  }

  /**
   * Runs one IRunnable on the calling thread, remembering that thread so abortJob from another
   * thread can interrupt it.
   */
  public static class JobControl implements IJobControl {
    private String name;
    private IRunnable runnable;
    /**
     * Set only while executeJob runs and cleared in its finally block, so abortJob after
     * completion does nothing.
     */
    private Thread runningThread;
    private NodeModelDelegate nmd;
    private SDebug db;
    /**
     * Stays -1 until the first run finishes; toString omits the timing while it is negative.
     */
    private long elapsedTimeMillis = -1;

    protected JobControl(String name, IRunnable runnable, NodeModelDelegate nmd, SDebug db) {
      this.name = name;
      this.runnable = runnable;
      this.nmd = nmd;
      this.db = db;
    }

    public String getName() {
      return name;
    }

    /**
     * An AbortException ends in a normal return of JOB_ABORT, while other failures are logged and
     * rethrown. An InterruptedIOException is rethrown as an AbortException carrying it as cause,
     * so the caller sees an abort rather than an IO error.
     */
    public JobStatus executeJob() throws Exception {

      JobStatus retVal = null;
      long startTimeMillis = System.currentTimeMillis();
      runningThread = Thread.currentThread();

      retVal = JobStatus.JOB_COMPLETE;
      try {

        runnable.run();

      } catch (AbortException ae) {
        retVal = JobStatus.JOB_ABORT;
        if (db.on()) {
          db.println("abort on " + this);
        }
      } catch (RuntimeException e) {

        retVal = new JobStatus(2, e);
        if (db.on()) {
          db.println("error on " + this);
          db.printStackTrace(e);
        }
        throw e;

      } catch (InterruptedIOException e) {

        AbortException ae = new AbortException();
        ae.initCause(e);
        if (db.on()) {
          db.println("abort on " + this);
        }
        throw ae;

      } catch (Exception e) {

        retVal = new JobStatus(2, e);
        if (db.on()) {
          db.println("error on " + this);
          db.printStackTrace(e);
        }
        throw e;

      } finally {
        // Runs on every exit path, so the elapsed time also covers aborted and failed runs.
        elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        runningThread = null;
      }

      return retVal;

    }

    /**
     * Only sets the interrupt flag; the job stops when code on that thread next calls handleAbort
     * or hits an interruptible IO call.
     */
    public void abortJob() {
      Thread t = runningThread;
      if (t != null) {
        t.interrupt();
      }
    }

    public long getElapsedTime() {
      return elapsedTimeMillis;
    }

    public String toString() {
      return "Diagnostic job " + getName() + " for node: " + nmd.getName() + (
        (elapsedTimeMillis < 0) ? "" : " (" + elapsedTimeMillis + " msecs)");
    }

  }


  /**
   * Adds a display name, timing and error logging around another IJobControl, passing execution
   * and abort straight to it.
   */
  public static class DelegatingJobControl implements IJobControl {
    private IJobControl delegate;
    private String name;
    private NodeModelDelegate nmd;
    private SDebug db;
    private long elapsedTimeMillis = -1;

    protected DelegatingJobControl(IJobControl delegate, String name, NodeModelDelegate nmd, SDebug db) {
      this.name = name;
      this.delegate = delegate;
      this.nmd = nmd;
      this.db = db;
    }

    protected DelegatingJobControl(IJobControl delegate, NodeModelDelegate nmd, SDebug db) {
      this(delegate, null, nmd, db);
    }

    public IJobControl getDelegate() {
      return delegate;
    }

    /**
     * True for both forms an abort can take here: the unchecked AbortException and a raw
     * InterruptedIOException.
     */
    public boolean isExceptionDueToAnAbort(Exception e) {
      return ((e instanceof AbortException) || (e instanceof InterruptedIOException));
    }


    public String getName() {
      // A null name, as from the three-argument constructor, falls back to the delegate's own
      // name.
      return name == null ? delegate.getName() : name;
    }

    /**
     * Any exception from the delegate is logged and rethrown unchanged; the elapsed time is
     * recorded whether or not it succeeded.
     */
    public JobStatus executeJob() throws Exception {
      long startTimeMillis = System.currentTimeMillis();
      try {

        return delegate.executeJob();

      } catch (Exception e) {

        if (db.on()) {
          db.println("error on " + this);
          db.printStackTrace(e);
        }
        throw e;

      } finally {
        elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
      }
    }

    public void abortJob() {
      delegate.abortJob();
    }

    public long getElapsedTime() {
      return elapsedTimeMillis;
    }

    public String toString() {
      return "Diagnostic job " + getName() + " for node: " + nmd.getName() + (
        (elapsedTimeMillis < 0) ? "" : " (" + elapsedTimeMillis + " msecs)");
    }

  }

  /**
   * Like Runnable but allowed to throw checked exceptions, which JobControl.executeJob handles.
   */
  private static interface IRunnable {
    public void run() throws Exception;
  }

  /**
   * Shared ordering used to sort both current alarms and conditions before they are shown.
   */
  private static final Comparator condComp = ConditionsComparator.instance();

  /**
   * System property name read by Boolean.getBoolean, which yields true only when the property
   * equals "true", ignoring case.
   */
  private static final String CONSOLE_AVAILABLE = "ctc.console.available" ;
  /**
   * These strings serve as job names and as the data template in exported titles.
   */
  private static final String ALARMS        = "Saving Alarms Log";
  private static final String AUDIT_TRAIL   = "Saving Audit Log";
  private static final String CONDITIONS    = "Saving Conditions Log";
  private static final String DB_BACKUP     = "Backing up Node Database";
  private static final String HISTORY       = "Saving History Log";
  private static final String DUMP_DIAG     = "Saving CTC Diagnostics";
  private static final String INVENTORY     = "Saving Inventory Log";
  private static final String NODE_DIAG     = "Saving Node Diagnostics";
  private static final String NODE_OBFL_DIAG= "Saving OBFL Diagnostics";
  private static final String ZIP           = "Zipping Diagnostics Files";

  private static final boolean excludeSuppressedDefault = false;
  private static final int[] allDbTypes = {5, 7, 6, 3, 4, 1, 0};


  private NodeModelDelegate nmd;
  private SDebug db;
  private IUiToolkit tk;

  public SmpDiagnosticExportModel(NodeModelDelegate nModelDelegate) {
    nmd = nModelDelegate;
    tk  = nmd.getUiToolkit();
    // The Debug class passed here is the inner class at the end of this file.
    db  = nmd.getChildDebug(SmpDiagnosticExportModel.class, Debug.class, this);
  }

  public void dispose() {
    db.dispose();
  }

  /**
   * Thread.interrupted clears the flag as it reads it, so one abort request raises only one
   * AbortException.
   */
  private static void handleAbort() {
    // internal means of checking interruptions and throwing a runtime exception
    if (Thread.interrupted()) {
      throw new AbortException("User-initiated abort");
    }
  }

  private void export(String outputFileName, JTable table, String dataTemplate)
  throws IOException {
    // Example title: "Exported Data - Saving Alarms Log - " followed by the current Date's
    // toString.
    String title = "Exported Data - " + dataTemplate + " - " + (new Date());
    String nodeAddressStr = InetUtil.makeDottedString(nmd.getIpConfig().getIpAddress());
    String nodeName = nmd.getName();
    String subTitle = "NE Name: " + nodeName +"   Node Address: " + nodeAddressStr;
    exportTable(outputFileName, table, title, subTitle);
  }

  private void exportTable(String outputFileName, JTable table, String title, String subTitle)
  throws IOException {

    // Anonymous subclass keeps the writer's normal IO error handling, then also turns an
    // interrupted write into an AbortException so the job reports an abort.
    TableHTMLWriter tblWriter = new TableHTMLWriter(tk, table, true, null, title, subTitle){
      protected void handleIOException(IOException ioe, String msg) {
        super.handleIOException(ioe, msg);

        // additionally, throw an abort exception if the cause of the ioe is an interruption

        if (ioe instanceof InterruptedIOException) {
          AbortException ae = new AbortException();
          ae.initCause(ioe);
          throw ae;
        }
      }
    };

    tblWriter.writeFile(outputFileName);

  }

  private JTable createJTable(RowDataSource rowDataSource, ColumnRenderer[] colRenderers) {
    // Checked before building the table so a pending abort stops the job before the heavier table
    // setup and file write.
    handleAbort();

    SortableRowTableModel srtm = new SortableRowTableModel(rowDataSource, colRenderers);
    JTable jt = new JTable(srtm);
    // initTable needs the JTable already built around this model, hence the order.
    srtm.initTable(jt);
    return jt;
  }

//////////////////// BEGIN ALARM/HISTORY/CONDITION Export  ///////////////////////////////

  private static enum AlarmStyle {
    ALARMS,
    HISTORY,
    CONDITIONS
  };

  /**
   * Get the EventPanel exclusion flags suitable for the various alarm style panels
   * @param alrmStyle
   * @return exclusion flags suitable for generating JTable's for the value of alrmStyle
   */
  private int getExcludes(AlarmStyle alrmStyle) {

    // Each style adds bits to the base 16. Examples: ALARMS on a multishelf node gives 16; HISTORY
    // on a single-shelf node gives 16|1|0x400 = 1041; CONDITIONS on a multishelf node gives
    // 16|1|0x80|0x40 = 209.
    int flags = 16;

    if (alrmStyle != AlarmStyle.ALARMS) {
      flags |= 1;
    }
    if (alrmStyle == AlarmStyle.CONDITIONS) {
      flags |= 0x80 |
               0x40;
    }
    if (!nmd.isMultishelf()) {
      flags |= 0x400;
    }

    return flags;
  }

  private void exportAlarmOrEvent(String outputFileName, RowDataSource rowDataSource, String dataTemplate, AlarmStyle alrmStyle) throws IOException {
    JTable jt = createJTable(rowDataSource, EventPanel.getColumnRenderers(getExcludes(alrmStyle)));
    export(outputFileName, jt, dataTemplate);
  }

  private RowDataSource createHistorySource() {
    return new  ElementEventStore(nmd,"Diagnostic AlarmLog");
  }

  /**
   * When the node returns no history (null), the store stays empty and an empty table is exported.
   * includeEvents is passed through to the converter for two of its flags.
   */
  private void populateHistorySource(RowDataSource source, boolean includeEvents)
  throws xInvalidData {
    ElementEventStore ees = (ElementEventStore) source;
    sAlarmMessage[] alarmHistory = nmd.getAlarmHistory();

    if (alarmHistory != null) {
      ArrayList list = new ArrayList();

      nmd.getDispatcher().convertAlarmsToEventInfo(
          list, alarmHistory, System.currentTimeMillis(),
          includeEvents, true, includeEvents, true, false);


      // A flush before storing keeps a reused store from mixing old rows with the new conversion.
      ees.flushStore(); // remove any old data
      for (int i = 0; i < list.size(); ++i) {
        ees.storeEvent((EventInfo) list.get(i));
      }
    }
  }

  private RowDataSource getHistorySource(boolean includeEvents) throws xInvalidData {
    RowDataSource ds = createHistorySource();
    populateHistorySource(ds, includeEvents);
    return ds;
  }

  /**
   * Defaults to including events.
   */
  public void exportHistory(String outputFileName) throws xInvalidData, IOException {
    exportHistory(outputFileName, true);
  }

  public void exportHistory(String outputFileName, boolean includeEvents) throws xInvalidData, IOException {
    exportAlarmOrEvent(outputFileName, getHistorySource(includeEvents), HISTORY, AlarmStyle.HISTORY);
  }

  public JobControl createExportHistoryJob(final String outputFileName, final boolean includeEvents) {


    return new JobControl(HISTORY, new IRunnable() {
      public void run() throws xInvalidData, IOException {
        exportHistory(outputFileName, includeEvents);
      }
    },nmd, db);
  }

  public JobControl createExportHistoryJob(final String outputFileName) {


    return new JobControl(HISTORY, new IRunnable() {
      public void run() throws xInvalidData, IOException {
        exportHistory(outputFileName);
      }
    },nmd, db);
  }

  public void exportDumpDiag(String outputFileName) throws IOException {
    // Initialises the debug manager with the console flag from the system property before taking
    // its root node.
    DebugManager.init(Boolean.getBoolean(CONSOLE_AVAILABLE));
    DebugManager dbm = DebugManager.instance();
    RootDebug rootDebug = dbm.getRoot();
    boolean oldTimeFlag = rootDebug.getTime();
    boolean oldThreadFlag = rootDebug.getThread();
    PrintStream extraDest = null;

    // Timestamps and thread names are switched on for the dump and restored in the finally block
    // to their prior values.
    rootDebug.time(true);
    rootDebug.thread(true);

    try {

      // The file stream is added as an extra destination only around dumpDiag, so the dump goes to
      // the file as well as to the normal outputs.
      dbm.addPrintStream(extraDest = new PrintStream(outputFileName));
      rootDebug.dumpDiag();
      dbm.removePrintStream(extraDest);

    } finally {
      // extraDest stays null if opening the file failed, so only a stream that was really opened
      // gets closed here.
      if (extraDest != null) {
        // flush and close the output stream
        extraDest.close();
      }

      // set time and thread flags back to their original settings
      rootDebug.time(oldTimeFlag);
      rootDebug.thread(oldThreadFlag);
    }
  }

  public JobControl createExportDumpDiagJob(final String outputFileName) {
    return new JobControl(DUMP_DIAG, new IRunnable() {
      public void run() throws IOException {
        exportDumpDiag(outputFileName);
      }
    },nmd, db);
  }

  /**
   * These three jobs do not run code of this class; each wraps a data-transfer job created by the
   * node delegate, and only the type arguments differ.
   */
  public DelegatingJobControl createExportNodeDiagnosticsJob(String outputFileName) {
    return new DelegatingJobControl(nmd.createDataTransferJob(outputFileName, 6, null), NODE_DIAG, nmd, db);
  }

  public DelegatingJobControl createExportOBFLDiagnosticsJob(String outputFileName) {
    return new DelegatingJobControl(nmd.createDataTransferJob(outputFileName, 9, null), NODE_OBFL_DIAG, nmd, db);
  }

  public DelegatingJobControl createExportDatabaseBackupJob(String outputFileName) {
    return new DelegatingJobControl(nmd.createDataTransferJob(outputFileName, 1, null, allDbTypes), DB_BACKUP, nmd, db);
  }

//////////////////// BEGIN AuditTrail Export ///////////////////////////////

  private RowDataSource createAuditTrailSource() {
    RowDataSource ds = new AuditStore("Diagnostic AuditLog");
    return ds;
  }

  private void populateAuditTrailSource(RowDataSource source) throws InvalidData, AbstractCmsIOException {
    AuditStore as = (AuditStore) source;
    // Every audit record returned is stored in array order; the AuditStore itself is created fresh
    // per export, so nothing earlier is mixed in.
    AuditTrail[] auditTrails = nmd.getAuditTrailList(0);

    for (int i = 0; i < auditTrails.length; ++i) {
      as.storeEvent(auditTrails[i]);
    }
  }

  private RowDataSource getAuditTrailSource() throws InvalidData, AbstractCmsIOException {
    RowDataSource ds = createAuditTrailSource();
    populateAuditTrailSource(ds);
    return ds;
  }

  public void exportAuditTrail(String outputFileName) throws InvalidData, AbstractCmsIOException, IOException {
    JTable jt = createJTable(getAuditTrailSource(), AuditPanel.getColumnRenderers());
    export(outputFileName, jt, AUDIT_TRAIL);
  }

  public JobControl createExportAuditTrailJob(final String outputFileName) {
    return new JobControl(AUDIT_TRAIL, new IRunnable() {
      public void run() throws InvalidData, AbstractCmsIOException, IOException {
        exportAuditTrail(outputFileName);
      }
    },nmd, db);
  }

//////////////////// BEGIN Inventory Export ///////////////////////////////

  private RowDataSource createInventorySource() {
    return new ShelfInventoryDataSource(nmd);
  }

  private void populateInventorySource(RowDataSource source) throws Exception {
    ShelfInventoryDataSource sids = (ShelfInventoryDataSource) source;
    // Fills the new inventory source from the node model before it becomes a table.
    sids.refreshFromModel(-1);
  }

  private RowDataSource getInventorySource() throws Exception {
    RowDataSource ds = createInventorySource();
    populateInventorySource(ds);
    return ds;
  }

  public void exportInventory(String outputFileName) throws Exception {
    JTable jt = createJTable(getInventorySource(), ShelfInventoryPane.getColumnRenderers());
    export(outputFileName, jt, INVENTORY);
  }

  public JobControl createExportInventoryJob(final String outputFileName) {
    return new JobControl(INVENTORY, new IRunnable() {
      public void run() throws Exception {
        exportInventory(outputFileName);
      }
    },nmd, db);
  }

//////////////////// BEGIN Alarm Export ///////////////////////////////

  private ElementAlarmStore createAlarmSource() {
    return new ElementAlarmStore(nmd, "Diagnostic AlarmStore");
  }

  private void populateAlarmSource(RowDataSource source) {
    ElementAlarmStore eas = (ElementAlarmStore) source;
    ArrayList alarms = nmd.getAlarms();
    // Collections.sort reorders the list object that getAlarms returned, in place.
    Collections.sort(alarms, condComp);
    eas.addEvents(alarms);
  }

  private RowDataSource getAlarmSource() {
    ElementAlarmStore eas = createAlarmSource();
    populateAlarmSource(eas);
    return eas;
  }

  public void exportAlarms(String outputFileName) throws IOException {
    exportAlarmOrEvent(outputFileName, getAlarmSource(), ALARMS, AlarmStyle.ALARMS);
  }

  public JobControl createExportAlarmsJob(final String outputFileName) {
    return new JobControl(ALARMS, new IRunnable() {
      public void run() throws IOException {
        exportAlarms(outputFileName);
      }
    },nmd, db);
  }

//////////////////// BEGIN Conditions Export ///////////////////////////////

  private RowDataSource createConditionsSource() {
    return new ARowSource();
  }

  /**
   * excludeSuppressed is passed to the node when it builds the condition list; the list is sorted
   * with condComp and handed to the row source.
   */
  private void populateConditionsSource(RowDataSource source, boolean excludeSuppressed) {
    ARowSource   ars = (ARowSource) source;
    ArrayList condList = nmd.getNodeConditionList(excludeSuppressed);
    Collections.sort(condList, condComp);
    ars.setArrayList(condList);
  }

  private RowDataSource getConditionsSource(boolean excludeSuppressed) {
    RowDataSource ds = createConditionsSource();
    populateConditionsSource(ds, excludeSuppressed);
    return ds;
  }

  public void exportConditions(String outputFileName, boolean excludeSuppressed)
  throws IOException {
    exportAlarmOrEvent(outputFileName, getConditionsSource(excludeSuppressed), CONDITIONS, AlarmStyle.CONDITIONS);
  }

  /**
   * Uses excludeSuppressedDefault, which is false, so suppressed conditions are requested too.
   */
  public void exportConditions(String outputFileName) throws IOException {
    exportConditions(outputFileName, excludeSuppressedDefault);
  }

  public JobControl createExportConditionsJob(final String outputFileName, final boolean excludeSuppressed) {
    return new JobControl(CONDITIONS, new IRunnable() {
      public void run() throws IOException {
        exportConditions(outputFileName, excludeSuppressed);
      }
    },nmd, db);
  }

  public JobControl createExportConditionsJob(final String outputFileName) {
    return createExportConditionsJob(outputFileName, excludeSuppressedDefault);
  }

  //////////////////// BEGIN Zip Files ///////////////////////////////

  public void zipFiles(String zipFileName, String[] fileNames, String[] zipNames)
  throws IOException {
    File out;
    FileOutputStream fos;
    ZipOutputStream zos = null;
    FileInputStream fis;
    String filename;
    // index starts at -1 and is advanced before any skip, so it always equals the position of the
    // current fileNames element and keeps zipNames aligned with it.
    int bytesRead, index = -1;
    byte[] buff = new byte[8192];

    // A null or empty list returns before the output file is created, so no zip is written.
    if ( (fileNames == null) || (fileNames.length == 0))
      return;

    out = new File(zipFileName);

    fos = new FileOutputStream(zipFileName);
    try {
      zos = new ZipOutputStream(fos);

      for (String fileName : fileNames) {

        index++;
        // Null entries are skipped but still consume a position in zipNames.
        if (fileName == null)
          continue;

        if (db.on()) {
          db.println("About to try zipping: " + fileName);
        }

        File f = new File(fileName);
        // The entry name defaults to the file's base name, so "/tmp/a/log.html" is stored as
        // "log.html" unless zipNames gives another name. Two entries with the same name make
        // putNextEntry throw a ZipException.
        filename = f.getName();

        // Missing files are logged and skipped instead of failing the whole zip.
        if (!f.exists()) {
          if (db.on()) {
            db.println("skipping non-existent file: " + fileName);
          }
          continue;
        }

        if ((zipNames != null) && (zipNames[index] != null)) {
          filename = zipNames[index];
        }

        zos.putNextEntry(new ZipEntry(filename));

        fis = null;
        try {

          fis = new FileInputStream(fileName);
          // read returns -1 only at end of file, and each chunk of up to 8192 bytes is copied into
          // the current entry.
          while ( (bytesRead = fis.read(buff)) >= 0)
            zos.write(buff, 0, bytesRead);

        } finally {
          // explicitly close fis to release file handle
          if (fis != null) {
            try {
              fis.close();
            } catch (IOException io) {
              // ignore
            }
          }
        }
      }

    } finally {
      // explicitly close zos to release file handle
      if (zos != null) {
        try {
          // Closing the ZipOutputStream finishes the archive and also closes the underlying
          // FileOutputStream.
          zos.close();
        } catch (IOException io) {
          // ignore
        }
      }
    }
  }

  public void zipFiles(String [] fileNames)
  throws IOException {
    // The first element names the zip and the rest are the files. The caller's array is shifted
    // left in place with null in the last slot, which the main zipFiles skips; {"d.zip","a","b"}
    // becomes {"a","b",null} and zips a and b into d.zip. An empty array fails here with
    // ArrayIndexOutOfBoundsException.
    String zipName = fileNames[0];
    System.arraycopy(fileNames, 1, fileNames, 0, fileNames.length-1);
    fileNames[fileNames.length-1]=null;

    zipFiles(zipName,fileNames, null);
  }

  /**
   * Arrays are captured by reference, so their contents are read when the job runs, not when it is
   * created.
   */
  public JobControl createZipFilesJob(final String zipFileName, final String[] fileNames, final String[] zipNames) {
    return new JobControl(ZIP, new IRunnable() {
      public void run() throws IOException {
        zipFiles(zipFileName, fileNames, zipNames);
      }
    },nmd, db);
  }
  public JobControl createZipFilesJob(final String zipFileName, final String[] fileNames) {
    return new JobControl(ZIP, new IRunnable() {
      public void run() throws IOException {
        zipFiles(zipFileName, fileNames, null);
      }
    },nmd, db);
  }


  /**
   * Child debug node for this model whose zipFiles forwards to the enclosing instance, using the
   * form where the first element is the zip name.
   */
  public class Debug extends SDebug {
    public Debug(KDebug parent, String objectName) {
      super(parent, objectName);
    }

    public final void zipFiles(String [] fileNames)
    throws IOException {
      SmpDiagnosticExportModel.this.zipFiles(fileNames);
    }
  }
}
