package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AuditTrail;
import sellatix.cms.model.AuditTrailArchiveJob;
import sellatix.cms.model.IModel;
import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.event.AuditStore;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.event.AuditPanel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UFileChooser;
import sellatix.util.gui.UTable;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobListener;
import sellatix.util.job.JobController;
import sellatix.util.job.JobControllerFactory;
import sellatix.util.job.JobGroup;
import sellatix.util.job.JobProgressDialog;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Audit pane for the SMP.
 */
public class SmpAuditPane extends AbstractPane implements ActionListener, IJobListener,
                                                          PropertyChangeListener
{
   private boolean inited;
   /** Prefix for current time stamp in get label */
   public static final String ARCHIVED_LABEL = "Archived: ";

   private JButton retrieveB;
   private JButton archiveB;
   private JLabel getLabel;
   private AuditPanel auditPanel;
   private AuditStore auditStore;
   /**
    * Sequence number of the next audit record to fetch; it moves past the last record stored, so
    * each Retrieve asks only for newer records.
    */
   private int minSequenceNumber;  // Next sequence number we will retrieve
   /**
    * Static, so the last archive folder is shared by all audit panes; each constructor call resets
    * it to null.
    */
   private static File dir; //last location of archive directory
   private JobProgressDialog progressDlg = null;
   private NodeModelDelegate nodeModel;
   private ISecurityModel secModel;
   /**
    * Child of the shelf maintenance pane's debug channel.
    */
   private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db,
                                               "SmpAuditPane");
   //this value is from the platform object
   private final int MAX_CMS_AUDIT_EVENTS;

   /***************************************************************************
    * Creates the audit pane.
    * @param name
    * @param view
    * @param platform the platform object containing key config info
    **************************************************************************/
   public SmpAuditPane(String name, TabbedView view, IPlatform platform)
   {
      super(name, view);
      dir = null;
      inited = false;
      // The cap is final and read once, so it does not follow later platform changes.
      MAX_CMS_AUDIT_EVENTS = platform.getMaxCmsAuditEvents();
      //init() is deferred until the page is first entered
   }

   private void init()
   {//start of init()
      inited = true;
      if(db.on()) db.println("init: start");

      IModel iModelRef = getUiModel();
      // Works with a node, shelf or module UI model, since all of them answer getNodeModel.
      nodeModel = (NodeModelDelegate)iModelRef.getNodeModel();
      secModel = nodeModel.getSecurityModel();

      //start it at the beginning of the log
      minSequenceNumber = 0;

      this.setLayout(new BorderLayout());

      auditStore = new AuditStore("Audit");

      auditPanel = new AuditPanel(auditStore);
      this.add(auditPanel, BorderLayout.CENTER);
      table = auditPanel.getTable();


      //Add the retrieve button
      //--------------------------
      CSHelpButtonPane buttonPane = new CSHelpButtonPane( CSHelpConst.SmpAuditPane );
      //add the button to the panel
      retrieveB = new JButton("Retrieve");
      archiveB = new JButton("Archive");
      getLabel = new JLabel("");
      buttonPane.addLeft(retrieveB);
      buttonPane.addLeft(archiveB);

      enableOperationButton(retrieveB, Operation.RETRIEVE_AUDIT);
      retrieveB.addActionListener(this);
      // Archive needs PROVISIONING, checked only once at init; Retrieve is rechecked on every
      // refresh through the security model.
      if(isUserAuthorized(SecurityLevel.PROVISIONING))
         archiveB.addActionListener(this);
      else
         archiveB.setEnabled(false);

      buttonPane.addRight( getLabel );
      //add it to this window
      add(buttonPane, BorderLayout.SOUTH);

      //subscribe to the security model
      if(secModel != null)
         secModel.addObserver(this);

      if(db.on()) db.println("init: finish");
   }//end init()


   /**
    * Enable the operation button based on the user security level for the specified operation.
    * @param button  the button
    * @param op the operation
    */
   protected void enableOperationButton(JComponent button, Operation op)
   {
      // Before the node model is ready, or with no security model, the button keeps its current
      // state.
      if(nodeModel.isInited() && secModel != null)
      {
         SecurityLevel reqSecLevel = secModel.getOperationPrivilege(op);
         enableComponent(button, nodeModel, reqSecLevel);
         ((UTable)table).setExportable(button.isEnabled());
      }

   }

   /***************************************************************************
    * Called from a model when an attribute changes
    * @param model
    * @param connection
    **************************************************************************/
   public void update( Observable model,Object connection )
   {
      if(db.on()) db.println("update: start");
      // Security model changes come here; the refresh request re-runs refresh() and so rechecks
      // the Retrieve button.
      requestRefresh(this, null);
   }

   /***************************************************************************
    * Handles action events.
    *
    * @param ev Event which occurred
    **************************************************************************/
   public void actionPerformed( ActionEvent ev)
   {
      if(db.on())db.println("actionPerformed "+ev);

      Object sourceObj = ev.getSource();
      NodeModelDelegate iModelRef = (NodeModelDelegate)getUiModel().getNodeModel();

      try
      {
         if (sourceObj == retrieveB)
         {
            if( uiToolkit != null )
            {
               uiToolkit.setCursor( Cursor.WAIT_CURSOR );
            }

            // Returns records from minSequenceNumber on; null counts as no new records.
            AuditTrail[] auditTrailList = iModelRef.getAuditTrailList(minSequenceNumber );
            int nNewEvents = (auditTrailList != null ? auditTrailList.length : 0 );

            int nsize = (auditStore != null ? auditStore.size() : 0);


            // Too many in total: if something was already held, the store is cleared and Retrieve
            // runs again from sequence 0. A fresh fetch that is still over the cap keeps only the
            // newest records up to the cap. E.g. cap 100, 40 held, 70 new: clear and fetch again
            // from 0.
            if (nNewEvents + nsize > (MAX_CMS_AUDIT_EVENTS))
            {
               if(minSequenceNumber > 0 || nsize > 0)
               {// reset minSequenceNumber and try again
                  auditStore.dispose();
                  minSequenceNumber = 0;
                  // Recursion ends because the second pass has minSequenceNumber 0 and an empty
                  // store, and so stores the newest records if still over the cap.
                  actionPerformed(ev);
                  return;
               }
            }
            int startIndex = 0;
            // On a fresh fetch over the cap, startIndex skips the oldest records so that only the
            // newest ones up to the cap are stored.
            if( nNewEvents - startIndex > MAX_CMS_AUDIT_EVENTS - nsize )
            {
               startIndex = nNewEvents - (MAX_CMS_AUDIT_EVENTS - nsize);
            }

            if(startIndex < nNewEvents)
            {//only do this if in fact there are new ones relative to the start index
               // Stores the fetched records from startIndex on.
               for (int i = startIndex; i < nNewEvents; i++)
               {
                  auditStore.storeEvent(auditTrailList[i]);
               }
               // Next fetch starts just past the newest stored record, e.g. last 57 gives 58; this
               // assumes the list comes back in ascending order.
               minSequenceNumber = auditTrailList[nNewEvents - 1].getSequenceNumber() + 1;
               auditStore.updateView();
            }
            getLabel.setText("Retrieved: "+getFormattedDateTime());
         }//end if retrieve audit trail
         else if (sourceObj == archiveB)
         {
            if (uiToolkit != null)
            {
               uiToolkit.setCursor( Cursor.WAIT_CURSOR );
            }
            getTargetFileAndSpawnArchiveJob();
         }//end if archive audit trail
      }
      catch (Exception e)
      {
         SDebug.printStackTrace(e);
         ErrorMsg.displayError(this, EMC.EID_COMMUNICATION_ERROR_PARAM_1, e.getMessage());
      }
      finally
      {
         if (uiToolkit != null)
         {
            uiToolkit.setCursor( Cursor.DEFAULT_CURSOR );
         }
      }
   } //end actionPerformed

   /**
    * Return the table used by this pane.
    *
    * @return  The table used by this pane,
    *          or null if there is no table.
    */
   public JTable getTable()
   {
      if(db.on())db.println("getTable");
      JTable retTable = null;
      if (auditPanel != null)
         retTable = auditPanel.getTable();

      return retTable;
   }

   /***************************************************************************
    * Invoked by the tabbed view when this tabbed pane is entering onto the
    * top of the stack.  Builds the pane on first entry and restores the
    * table column preferences.
    **************************************************************************/
   public void enteringPage()
   {
      if(db.on())db.println("enteringPage");
      // Built once, on first entry rather than at construction.
      if(!inited) init();

      //register as a preference listener
      Preferences.instance().addPropertyChangeListener(this);
      if (table != null)
      {
         TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
      }
   }

   /***************************************************************************
    * Invoked by the tabbed view when this tabbed pane is being removed from the
    * top of a stack.  Saves the table column preferences.
    **************************************************************************/
   public void leavingPage() throws Exception
   {
      if(db.on())db.println("leavingPage");
      //deregister as a preference listener
      Preferences.instance().removePropertyChangeListener(this);
      if (table != null)
      {
         TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
      }
   }//end leave

   /**
    * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
    */
   public void propertyChange(PropertyChangeEvent event)
   {
      if (event.getPropertyName().equals("dateFormat"))
      {
         this.repaint();
      }

   }//end propertyChange


   /***************************************************************************
    * Re-evaluates the enabled state of the retrieve button.
    **************************************************************************/
   public void refresh()
   {
      enableOperationButton(retrieveB, Operation.RETRIEVE_AUDIT);
   }//end refresh

   /***************************************************************************
    * Releases listeners and resources held by this pane.
    **************************************************************************/
   public void destroy()
   {
      if(db.on()) db.println("destroy");

      if(table != null)
         TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
      if(retrieveB != null)
         retrieveB.removeActionListener(this);
      if(archiveB != null)
         archiveB.removeActionListener(this);
      if(auditPanel != null)
         auditPanel.dispose();
      if(auditStore != null)
         auditStore.dispose();

      if(secModel !=null)
         secModel.deleteObserver(this);

      super.destroy();
   }//end destroy

   /**
    * Prompts user for target file and spawns job to archive Audit Trail
    */
   private void getTargetFileAndSpawnArchiveJob()
   {
      UFileChooser fileChooser = new UFileChooser();
      fileChooser.setDialogTitle("Archive Audit Trail");

      try
      {
         if(dir != null)
            fileChooser.setCurrentDirectory(dir);

         int retValue = fileChooser.showSaveDialog(this);
         if ( retValue != JFileChooser.APPROVE_OPTION )
            return;

         // Saved before the file checks, so a later refused or cancelled save still remembers the
         // folder.
         dir = fileChooser.getCurrentDirectory();
         String fileNameShort = fileChooser.getName(fileChooser.getSelectedFile());
         File archiveFile = new File(dir.getAbsolutePath(), fileNameShort);
         String archiveFileFullPathName = archiveFile.getAbsolutePath();

         if(db.on())
         {// debugging...
            db.println("archiveFile.exists(): "+archiveFile.exists());
            db.println("archiveFile.isFile(): "+archiveFile.isFile());
            db.println("archiveFile.canWrite(): "+archiveFile.canWrite());
         }

         // check if file is normal and writeable
         if(archiveFile.exists())
         {
            if(!archiveFile.isFile())
            {
               ErrorMsg.displayError(this, EMC.EID_NOT_NORMAL_FILE_PARAM_1,
                                     archiveFileFullPathName);
               return;
            }
            if (!archiveFile.canWrite())
            {
               ErrorMsg.displayError(this, EMC.EID_NOT_WRITEABLE_FILE_PARAM_1,
                                     archiveFileFullPathName);
               return;
            }
            else
            {
               String t = "The file " + archiveFileFullPathName + " already exists.\n" +
                  "Do you want to replace it?";
               if(!SellatixDialog.yesNoDialog(this, t, "Archive Audit Trail"))
                  return;
            }
         }
         archiveAuditTrail(archiveFileFullPathName);
      }
      finally
      {
         // Disposed on every path, including cancel and early returns.
         fileChooser.dispose();
      }
   } //end getTargetFileAndSpawnArchiveJob()

   /**
    * Spawn job to archive audit trail
    * @param archiveFileFullPathName
    */
   private void archiveAuditTrail(String archiveFileFullPathName)
   {
      NodeModelDelegate iModelRef = (NodeModelDelegate)getUiModel().getNodeModel();

      progressDlg = new JobProgressDialog(JOptionPane.getFrameForComponent(this),
                                          "Archive Audit Trail", "Archiving audit trail...", false, true);
      // Controller for this one archive job; finishJob disposes it once it is idle.
      JobController jobController = JobControllerFactory.createJC(1);
      AuditTrailArchiveJob archiveJob = new AuditTrailArchiveJob(iModelRef,
         archiveFileFullPathName, progressDlg);
      progressDlg.setJob(archiveJob);

      progressDlg.setProgressText(iModelRef.getName() + ": Archiving audit trail ...");
      // Runs in the background; this pane is the listener, and the result comes back through
      // jobFinished.
      jobController.submitJob(new JobGroup(archiveJob, this, jobController));
   } //end archiveAuditTrail()


   /**
    * Implements IJobListener called when job is waiting.
    */
   public void jobWaiting(JobGroup jobGroup, IJobControl job,
                          JobStatus status, Object iJobExecutable)
   {
   }//end jobWaiting

   /**
    * Implements IJobListener called when job is running.
    */
   public void jobRunning(JobGroup jobGroup, IJobControl iJob,
                          JobStatus status, Object iJobExecutable)
   {
   }//end jobRunning


   /**
    * Implements IJobListener called when job is finished.
    * Finishes the job on the event dispatch thread.
    */
   public void jobFinished(final JobGroup jobGroup, IJobControl iJob,
                           final JobStatus status, Object iJobExecutable)
   {
      // The listener may be called from the job thread, so dialog and label work is moved to the
      // event dispatch thread.
      SwingUtilities.invokeLater(
         new Runnable()
         {
            public void run()
            {
               // Casts the executable argument to the job controller so it can be disposed once
               // idle.
               finishJob(status, (JobController)iJobExecutable);
            }
         });
   } //end jobFinished()


   /**
    * Reports the job result and releases the progress dialog.
    */
   private void finishJob(JobStatus status, JobController jobController)
   {
      // Takes the title before disposing the dialog, for use in the result messages.
      String jobDesc = progressDlg.getTitle();

      progressDlg.dispose();
      progressDlg = null;

      // Status 3 reports an abort; status 2 reports a failure only when it carries an exception;
      // any other value counts as success and updates the archived time.
      if (status.value() == 3 )
      {
         SellatixDialog.infoDialog( this, jobDesc + " aborted", jobDesc);
      }
      else if (status.value() == 2)
      {
         Exception e = (Exception) status.getResult();
         if (e != null)
         {
            ErrorMsg.displayError(this, EMC.EID_JOB_FAIL_EXCEPTION_PARAM_1, e.toString() );
         }
      }
      else
      {
         SellatixDialog.infoDialog( this, jobDesc + " complete", jobDesc);
         getLabel.setText(ARCHIVED_LABEL+getFormattedDateTime());
      }

      // If job controller is idle, then destroy it.
      if (jobController != null && jobController.isIdle())
         JobControllerFactory.disposeJC(jobController);

   } //end finishJob
}//end class SmpAuditPane
