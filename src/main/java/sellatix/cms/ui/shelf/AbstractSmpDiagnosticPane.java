package sellatix.cms.ui.shelf;

import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UFileChooser;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobListener;
import sellatix.util.job.JobController;
import sellatix.util.job.JobControllerFactory;
import sellatix.util.job.JobGroup;
import sellatix.util.job.JobProgressDialog;
import sellatix.util.job.JobStatus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Base pane that exports the tech support logs to a directory of the user's choosing and zips them.
 */


public abstract class AbstractSmpDiagnosticPane extends AbstractPane
  implements ActionListener, IJobListener
{
  protected static final String ALARM_FILENAME       = "AlarmTableLog.html";
  protected static final String HISTORY_FILENAME     = "HistoryTableLog.html";
  protected static final String CONDITIONS_FILENAME  = "ConditionsTableLog.html";
  protected static final String INVENTORY_FILENAME   = "InventoryTableLog.html";
  protected static final String AUDIT_FILENAME       = "AuditTableLog.html";
  protected static final String CTCDUMPDIAG_FILENAME = "CTCDumpDiagLog.txt";
  protected static final String NODEDIAGS_FILENAME   = "NodeDiagnostics.gz";
  protected static final String OBFLDIAGS_FILENAME   = "OBFLDiagnostics.bin";
  protected static final String DBBACKUP_FILENAME    = "NodeDatabaseBackup.bin";
  protected static final String ZIP_FILENAME         = "TechSupportLogs";
  
  protected static File oldDir = null;
  
  protected static final String DIAGNOSTIC_TT = "Request a diagnostic file from the ";
 
  // Diagnostic Subpane
  protected JButton diagnosticButton;
    
  protected JobProgressDialog progressDlg;  // Progress dialog for gathering logs
  protected SmpDiagnosticExportModel exportModel;  // Work horse for exporting logs
  
  protected static final SDebug db = new SDebug( AbstractShelfMaintenancePane.db, "SmpDiagnosticPane" );

  protected NodeModelDelegate nodeModel;

  protected JobController diagsJobController;
  protected JobController zipJobController;

  protected String zipFilename = "";
  protected ArrayList filenamesToZipList;
  protected String tempOutputDir = "";
  
  protected boolean jobAborted = false;
  
  /**
   * Constructor.
   */
  public AbstractSmpDiagnosticPane( String title, TabbedView tv )
  {
    super( title, tv );
    
    setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
    
    nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
    exportModel = new SmpDiagnosticExportModel(nodeModel);
  }

  /**
   * Finish initialization.
   */
  protected void init()
  {
    // Do nothing -- SubPanes must implement it
  }

  /**
   * Handle button events.
   */
  public void actionPerformed( ActionEvent e )
  {
  	// Each click clears the state of the previous export so a cancelled prompt cannot reuse an old
  	// zip name or temp directory.
  	if (e.getSource() == diagnosticButton)
  	{
  	  zipFilename = "";
  	  tempOutputDir = "";
  		/* Request diagnostic files...  Popup a file chooser to prompt the user for a file name.  Then
  		split up the file name and its absolute path.  */
  		String zipPathName = promptForZipFilename();
  		File zipFile = new File(zipPathName);	
  		// A bare file name has no parent, so the base directory falls back to an empty string
  		// instead of null.
  		String baseDirectory = zipFile.getParent() != null ? zipFile.getParent() : "";
  		// An empty path means the user cancelled or the path was too long, so no export starts and
  		// no overwrite prompt is shown.
  		if (zipPathName.length() > 0 && obtainOverwritePermission(baseDirectory + File.separator, zipPathName))
  		{
  	    getDiagnostics(nodeModel, baseDirectory, zipPathName);
  		}
  	}
  }
  
  protected String determineTempDirectoryName(String baseDirectory, String zipPathName)
  {
    String zipFilename = new File(zipPathName).getName();
    // The caller always supplies a name ending in ".zip", so lastIndexOf never returns -1 here;
    // "Logs_N1.zip" gives the folder name "Logs_N1".
    zipFilename = zipFilename.substring(0, zipFilename.lastIndexOf(".zip"));

    boolean failed = true;
    // baseDirectory must already end with a separator, since the folder name is appended directly
    // to it.
    String tempDirectoryName = baseDirectory + zipFilename + File.separator;
    File f = new File(tempDirectoryName);
    // An existing folder with this name counts as usable without calling mkdir.
    failed = !f.isDirectory();
    if (failed)
    {
      failed = !f.mkdir();
    }

    // If the folder cannot be created, the logs go straight into the base directory and
    // tempOutputDir stays empty, so cleanup never deletes the base directory.
    if (failed)
    {
      tempDirectoryName = baseDirectory;
      tempOutputDir = "";
    }
    else
    {
      tempOutputDir = tempDirectoryName;
    }
    
    return tempDirectoryName;
  }
  
  /**
   * Call the methods to export the various log files.
   */

  protected void getDiagnostics(NodeModelDelegate nodeModel, String filenameBase, String zipPathName)
  {
    diagnosticButton.setEnabled(false);
    
    // The separator is added here because determineTempDirectoryName concatenates without one.
    // This call runs a second time after obtainOverwritePermission, and it also resets
    // tempOutputDir.
    String tempDirectoryName = determineTempDirectoryName(filenameBase + File.separator, zipPathName);
    
    // First of all, create the filename using internal constants and the base directory provided.
    String alarmFilename = tempDirectoryName + ALARM_FILENAME;
    String historyFilename = tempDirectoryName + HISTORY_FILENAME;
    String conditionsFilename = tempDirectoryName + CONDITIONS_FILENAME;
    String inventoryFilename = tempDirectoryName + INVENTORY_FILENAME;
    String auditTrailFilename = tempDirectoryName + AUDIT_FILENAME;
    String ctcDumpDiagsFilename = tempDirectoryName + CTCDUMPDIAG_FILENAME;
    String nodeDiagsFilename = tempDirectoryName + NODEDIAGS_FILENAME;
    String obflDiagsFilename = tempDirectoryName + OBFLDIAGS_FILENAME;
    String dbBackupFilename = tempDirectoryName + DBBACKUP_FILENAME;

    this.zipFilename = zipPathName;
    
    ArrayList jobControlList = new ArrayList();
    // The zip and cleanup steps both read this list. It must record exactly the files whose export
    // jobs were queued, in the same order.
    filenamesToZipList = new ArrayList();

    /* Save the Alarms table to a file. */
    jobControlList.add(exportModel.createExportAlarmsJob(alarmFilename));
    filenamesToZipList.add(alarmFilename);
    
    /* Save the History Lop to a file. */
    jobControlList.add(exportModel.createExportHistoryJob(historyFilename));
    filenamesToZipList.add(historyFilename);
    
    /* Save the Condtions table to a file. */
    jobControlList.add(exportModel.createExportConditionsJob(conditionsFilename));
    filenamesToZipList.add(conditionsFilename);
        
    /* Save the Equipment Inventory table to a file. */
    jobControlList.add(exportModel.createExportInventoryJob(inventoryFilename));
    filenamesToZipList.add(inventoryFilename);
    
    /* Save the Audit Trail to a file. */
    if (isUserAuthorizedForAuditTrail())
    {
      jobControlList.add(exportModel.createExportAuditTrailJob(auditTrailFilename));
      filenamesToZipList.add(auditTrailFilename);
    }

    /* Save CTC Dump Info to a file. */
    jobControlList.add(exportModel.createExportDumpDiagJob(ctcDumpDiagsFilename));
    filenamesToZipList.add(ctcDumpDiagsFilename);
    
    /* Other diagnostics, if the user is authorized. */
    boolean supportsSecureMode = nodeModel.supportsSecureMode();
    // Node and OBFL diagnostics need SUPERUSER only on a node that supports secure mode and has it
    // turned on. Otherwise PROVISIONING is enough.
    SecurityLevel minLevel = (supportsSecureMode && nodeModel.isSecureMode()) ? SecurityLevel.SUPERUSER :
                                                                                SecurityLevel.PROVISIONING;  // Default for non-secure
    
    if (isUserAuthorized(minLevel))
    {
      // Collect system diagnostics
      jobControlList.add(exportModel.createExportNodeDiagnosticsJob(nodeDiagsFilename));
      filenamesToZipList.add(nodeDiagsFilename);
      
      if (nodeModel.getPlatform().supportsOBFLDiagnostics())
      {
        jobControlList.add(exportModel.createExportOBFLDiagnosticsJob(obflDiagsFilename));
        filenamesToZipList.add(obflDiagsFilename);
      }
    }
    
    if (isUserAuthorized(SecurityLevel.MAINTENANCE))
    {
      // Get node database backup
      jobControlList.add(exportModel.createExportDatabaseBackupJob(dbBackupFilename));
      filenamesToZipList.add(dbBackupFilename);
    }
    
    // The flag is cleared before the jobs are submitted, so an abort from an earlier run cannot
    // stop this run from zipping.
    jobAborted = false;
    
    progressDlg = new JobProgressDialog(JOptionPane.getFrameForComponent(this), "Save Tech Support Logs", "", false, true);
    // All export jobs run as one group under a single controller. finishJob zips only after this
    // controller goes idle.
    diagsJobController = JobControllerFactory.createJC(1, 500, progressDlg);
    IJobControl [] jcs = (IJobControl[]) jobControlList.toArray(new IJobControl[0]);
    JobGroup jg = new JobGroup(jcs, this, diagsJobController);
    progressDlg.setGroupAndController(jg, diagsJobController);
    diagsJobController.submitJob(jg);
  }
  
  /**
   * Pops up a file save dialog so that the user can specify the full path for a log file. Ensures the specified file is
   * a Zip file.
   *
   * @return The user chosen absolute pathname for the file. Returns an empty string if the user chooses cancel or the
   *         path is too long.
   */
  protected String promptForZipFilename()
  {
    UFileChooser fileChooser = new UFileChooser();
    fileChooser.setDialogTitle("Select a Filename for the Tech Support Logs Zip Archive");
    fileChooser.addChoosableFileFilter(new FileFilter()
    {
      public boolean accept(File f)
      {
        return f.getName().endsWith(".zip") || f.isDirectory();
      }

      public String getDescription()
      {
        return "Zip Archive Files";
      }
    });
    fileChooser.setAcceptAllFileFilterUsed(false);
    if(oldDir != null)
      fileChooser.setCurrentDirectory(oldDir);

    String suffix = "_" + getLimitedNodeName() + ".zip"; 
    String zipHotButLegalNumber = ZIP_FILENAME + suffix;
    File defaultFile = new File(zipHotButLegalNumber);
    fileChooser.setSelectedFile(defaultFile);

    int result = fileChooser.showSaveDialog(this);
    
    String filepath = "";
    
    // 0 means the user approved the selection
    if (result != 0)
    {
      fileChooser.dispose();
      
      return filepath;
    }

    oldDir = fileChooser.getCurrentDirectory();
    
    // The path is rebuilt from the current directory plus the chooser's display name for the
    // selected file.
    File selectedFile = new File(oldDir.getAbsolutePath(), fileChooser.getName(fileChooser.getSelectedFile()));
        
    // A missing extension is added, so "Logs" becomes "Logs.zip". This keeps the ".zip" cut in
    // determineTempDirectoryName valid.
    if(!selectedFile.getName().endsWith(".zip"))
    {
      filepath = selectedFile.getAbsolutePath() + ".zip";
      selectedFile = new File(filepath);
    }
    
    // A path longer than 254 characters is rejected and returns "", which actionPerformed treats
    // as a cancel.
    if (selectedFile.getAbsolutePath().length() > 254)
    {
      ErrorMsg.displayError(this, EMC.EID_FILENAME_TOO_LONG);
      fileChooser.dispose();
      return "";
    }
    
    fileChooser.dispose();
    
    return selectedFile.getAbsolutePath();
  }

  protected String getLimitedNodeName()
  {
    String result = "";
    if(nodeModel != null)
    {
      String nodeName = nodeModel.getName();
      // Only the last 20 characters of the node name are kept, so the default file name stays
      // short. A 25-character name loses its first 5.
      if (nodeName.length() > 20)
      {
        result = nodeName.substring(nodeName.length()-20);
      }
      else
      {
        result = nodeName;
      }
    }

    return result;
  }
  
  /**
   * Check that the user is willing to overwrite files that have the same names as the files this method is about to export.
   * @param filenameBase
   * @return True, if:
   *          no file would be overwritten <b>or</b>
   *          the user is willing to overwrite files.
   *         False, if:
   *          the user is not willing to overwrite some files.
   */
  protected boolean obtainOverwritePermission(String filenameBase, String zipPathName)
  {
    boolean isContinueFileExport = true;
    // This also creates the temp folder, so the folder exists even if the user then declines to
    // overwrite.
    String tempDirectoryName = determineTempDirectoryName(filenameBase, zipPathName);
    
    // Every possible log name is checked, even those the user's privileges would skip, so the
    // prompt may appear for files that would not be written.
    String [] fileNames = {ALARM_FILENAME, HISTORY_FILENAME, CONDITIONS_FILENAME, INVENTORY_FILENAME, AUDIT_FILENAME,
                           CTCDUMPDIAG_FILENAME, NODEDIAGS_FILENAME, OBFLDIAGS_FILENAME, DBBACKUP_FILENAME};
    
    // Run through the file names and look for any file or directory that is there
    // Note: we don't really care if it's a file or directory since either case means that the user needs to decide
    // about overwriting.  If there happens to be a NodeDiagnostics or OBFLDiagnostics directory in the path then we don't want to just
    // continue, nor do we want to prompt on the first file that happens to match the name, we want to make the user
    // aware that there may be a bunch of files in there they don't want overwritten without their consent.
    boolean fileExistsThatWouldBeOverwritten = false;
    
    // First let's check the filenames without regard to the zip file.
    for (int i = 0; i < fileNames.length; i++)
    {
      File f = new File(tempDirectoryName, fileNames[i]);
      
  	  if(f.exists())
  	  {
  	    fileExistsThatWouldBeOverwritten = true;
  	  }
    }
    
    // Now check for a conflict with the zip file.
    File f = new File(zipPathName);
    
    // An existing zip archive also needs permission, because the zip job replaces it.
    if (f.exists())
    {
      fileExistsThatWouldBeOverwritten = true;
    } 
    
    // Finally, if a file might be overwritten ask permission.
	  if(fileExistsThatWouldBeOverwritten)
	  {
	    isContinueFileExport = SellatixDialog.yesNoDialog(this,
	                                                    "At least one of the " +
                                                          "tech supports logs\n" +
                                                          "is already present in " +
                                                          "the selected directory.\n" +
                                                          "Any existing logs will " +
                                                          "be overwritten. Continue?",
                                                          "Overwrite Existing Tech Support Log(s)");
	  }
	  
	  
	  return isContinueFileExport;
  }
  
  protected boolean isUserAuthorizedForAuditTrail()
  {
    // check for audit trail retrievability 
    if (nodeModel.isInited())
    {
      ISecurityModel securityModel = nodeModel.getSecurityModel();
      if (null != securityModel)
      {
        SecurityLevel level = securityModel.getOperationPrivilege(Operation.RETRIEVE_AUDIT);
        if (null != level)
        {
          return isUserAuthorized(level);
        }
      }    
    }    
  	// If the node is not initialised, or it has no security model or audit privilege, the audit
  	// trail needs SUPERUSER.
  	return isUserAuthorized(SecurityLevel.SUPERUSER);
  }
  
  protected void removeTempExportFiles()
  {
    Iterator filenameIter = filenamesToZipList.iterator();
    while (filenameIter.hasNext())
    {
      File f = new File((String) filenameIter.next());
      f.delete();
    }
    
    // The temp folder is deleted only when this code created or chose it. File.delete fails on a
    // folder that still holds files, such as user files left in it.
    if (tempOutputDir != null && tempOutputDir.length() > 0)
    {
      File f = new File(tempOutputDir);
      f.delete();
    }
  }
  
  public void jobWaiting(JobGroup jobGroup, IJobControl ijc, JobStatus js, Object obj)
  {
    // Nothing to do
  }

  public void jobRunning(JobGroup jobGroup, IJobControl ijc, JobStatus js, Object obj)
  {
    // Nothing to do
  }
  
  public void jobFinished(final JobGroup jobGroup, final IJobControl ijc, final JobStatus js, final Object obj)
  {
    // Job callbacks may arrive off the event thread, so the Swing work is moved onto it.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // The controller that reported the job arrives in obj and is used to tell the export run
        // from the zip run.
        finishJob(js, (JobController) obj, ijc);
      }
    });

  }

  protected void finishJob(JobStatus js, JobController jc, IJobControl ijc)
  {
    String s = "";
    if (progressDlg != null)
    {
      s = progressDlg.getTitle();
    }
    // 3: job was stopped by the user, 2: job failed with an error
    if (js.value() == 3)
    {
      jobAborted = true;
    }
    else if (js.value() == 2)
    {
      Throwable exception = js.getError();
      String sMsg = "";
      // Any controller other than the export controller is the zip controller. An export failure
      // is only logged, and the other jobs continue.
      if (jc != null && jc != diagsJobController)
      {
        sMsg = "An error occurred while zipping the Tech Support Logs.\n" +
               "See details for more information.";
      }
      else
      {
        sMsg = "An error occurred while saving the Tech Support Logs during the following process:\n" +
               "     " + ijc.getName() + "\n" +
               "CTC will attempt to continue saving additional Tech Support Logs.\n" +
               "See details for more information.";
      }
      DetailedLog tolog = new DetailedLog(3, sMsg, exception);
      EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, tolog);
    } 

    // Wrap-up runs once, when the reporting controller has no jobs left. Earlier per-job callbacks
    // only record status.
    if (jc != null && jc.isIdle())
    {
      JobControllerFactory.disposeJC(jc);
      if (progressDlg != null)
      {
        progressDlg.dispose();
        progressDlg = null;
      }
      if (jc == zipJobController)
      {
        zipJobController = null;
        // After a zip failure the exported files are kept on disk, so the user still has the raw
        // logs.
        if (js.value() == 2)
        {
          // Simply leave the temporary export files as they are.
        }
        else
        {
          removeTempExportFiles();
        }
        
        enableComponent(diagnosticButton);
        SellatixDialog.infoDialog(this, "Save Tech Support Logs completed.", "Save Tech Support Logs");
      }
      else if (zipJobController == null)
      {
        if (jobAborted)
        {
          SellatixDialog.infoDialog(this, s + " aborted.", s);
          enableComponent(diagnosticButton);
        }
        else
        {
          if (filenamesToZipList.size() > 0)
          {
            // Send off for zipping
            String [] zipFileNames = (String []) filenamesToZipList.toArray(new String[0]);
            String [] relativeZipFileNames = getZipRelativePaths(zipFileNames);
            
            SmpDiagnosticExportModel.JobControl zipJobControl =
                exportModel.createZipFilesJob(zipFilename, zipFileNames, relativeZipFileNames);
            
            // The zip run gets no progress dialog. The export dialog was already disposed above.
            zipJobController = JobControllerFactory.createJC(1, 500, null);
            JobGroup jg = new JobGroup(zipJobControl, this, zipJobController);
            zipJobController.submitJob(jg);
          }
          else
          {
            enableComponent(diagnosticButton);
          }
        }
      }
    }
  }
  
  protected String [] getZipRelativePaths(String [] zipFileNames)
  {
    ArrayList result = new ArrayList();
    File parent = new File(tempOutputDir);
    for (int i = 0; i < zipFileNames.length; i++)
    {
      File f = new File(zipFileNames[i]);
      String fileName = parent.getName() + File.separator + f.getName();
      result.add(fileName);
    }
    
    return (String []) result.toArray(new String[0]);
  }

  /**
   * Do nothing.
   */
  public void refresh()
  {
  }
  
  /**
   * Do nothing.
   */
  public void enteringPage()
  {
  }
  
  /**
   * Do nothing.
   */
  public void leavingPage() throws Exception
  {
  }
  
  
}
