/*
 * A modal dialog that collects one file path and starts one data-transfer job on the node: a
 * backup for operation 1, otherwise a restore. Browse fills the read-only field; for a restore the
 * file is first checked on disk and then validated by the node's database management model, whose
 * result decides which database types the job restores. OK builds a progress dialog and a one-job
 * controller, submits the job with this dialog as listener and closes the dialog at once. The
 * outcome later reaches jobFinished, which reports over the owner page on the Swing thread and
 * disposes the controller.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.PersistentFileChooserDialog;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobListener;
import sellatix.util.job.JobController;
import sellatix.util.job.JobControllerFactory;
import sellatix.util.job.JobGroup;
import sellatix.util.job.JobProgressDialog;
import sellatix.util.job.JobStatus;

import com.cisco.ctc600.model.DatabaseManagementModel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Backs up the node database to a file (operation 1) or restores it from one (any other
 * operation): the user picks the file with Browse, OK starts the data-transfer job with a
 * progress dialog, and the end of the job is reported over the owner page.
 */
public class BackupRestoreDialog extends JDialog implements ActionListener, IJobListener
{
  protected static final String BACKUP_DB = "Backup Database";
  protected static final String RESTORE_DB = "Restore Database";
  protected static final String BACKUP_RESTORE_PROP = "ctc";
  protected static final String BACKUP_RESTORE_PATH = "backup-restore.file.path";

  protected AbstractPane owner;
  protected INodeModel nodeModel;
  /** 1 for a backup, else the restore mode. */
  protected int operation;
  /** Whether the progress dialog leaves the other windows usable while the job runs. */
  protected boolean async;
  /** The database types of the file chosen for a restore; null when the file does not fit. */
  protected int[] restoreTypes = null;

  protected JTextField fileField = new JTextField(30);
  protected JButton okButton = new JButton("OK");
  protected JButton browseButton = new JButton("Browse...");
  protected JButton cancelButton = new JButton("Cancel");

  private JobProgressDialog progressDlg = null;

  public BackupRestoreDialog(AbstractPane owner, INodeModel nodeModel, int operation,
                             boolean async)
  {
    // The dialog is modal and owned by the frame that holds the owner page, and its title names
    // the operation.
    super(JOptionPane.getFrameForComponent(owner), operation == 1 ? BACKUP_DB : RESTORE_DB, true);
    this.owner = owner;
    this.nodeModel = nodeModel;
    this.operation = operation;
    this.async = async;

    // The field is filled only through Browse, and OK stays disabled until it holds text.
    fileField.setEditable(false);
    JPanel filePanel = new JPanel(new BorderLayout(5, 0));
    filePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    filePanel.add(new JLabel("File:"), BorderLayout.WEST);
    filePanel.add(fileField, BorderLayout.CENTER);
    filePanel.add(browseButton, BorderLayout.EAST);
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    okButton.setEnabled(false);
    okButton.addActionListener(this);
    browseButton.addActionListener(this);
    cancelButton.addActionListener(this);
    getContentPane().add(filePanel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(owner);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == okButton)
    {
      // The job is started and the dialog closed right away; the job outlives the dialog and
      // reports through jobFinished.
      if (operation == 1)
        backupDB();
      else
        restoreDB();
      dispose();
    }
    else if (src == browseButton)
    {
      if (operation == 1)
        showSaveDialog();
      else
        showOpenDialog();
      // OK is enabled only when Browse left a path; a restore file that fails validation clears
      // the field first, so OK stays disabled.
      if (fileField.getText().length() > 0)
        okButton.setEnabled(true);
    }
    else if (src == cancelButton)
      dispose();
  }

  /** Asks for the file to back up to. */
  protected void showSaveDialog()
  {
    PersistentFileChooserDialog.setNodeName(nodeModel.getName());
    // 6: save dialog, 20: backup/restore file chooser
    File file = PersistentFileChooserDialog.getFile(this, BACKUP_DB, "Select file for saving backup",
        (byte) 6, BACKUP_RESTORE_PROP, BACKUP_RESTORE_PATH, 20);
    if (file != null)
      fileField.setText(file.getAbsolutePath());
  }

  /** Asks for the file to restore from and reads which database types it holds. */
  protected void showOpenDialog()
  {
    // 1: open dialog, 20: backup/restore file chooser
    File file = PersistentFileChooserDialog.getFile(this, RESTORE_DB, "Select file to restore from",
        (byte) 1, BACKUP_RESTORE_PROP, BACKUP_RESTORE_PATH, 20);
    if (file == null)
      return;
    String name = file.getAbsolutePath();
    // Missing, unreadable or empty files are rejected before the node is asked to read them, and
    // the field keeps its earlier text.
    if (!file.exists() || !file.canRead() || file.length() == 0)
    {
      ErrorMsg.displayError(this, EMC.EID_FILE_NOT_EXIST_OR_READ_PARAM_1, name);
      return;
    }
    try
    {
      // The node reads the file and returns the database types it can restore, or null when the
      // file does not fit.
      restoreTypes = ((DatabaseManagementModel) nodeModel.getDatabaseManagementModel())
          .validateDbBackupFile(name);
    }
    catch (Exception e)
    {
      SDebug.printStackTrace(e);
      ErrorMsg.displayError(this, EMC.EID_DB_RESTORE_EXCEPTION_PARAM_1, e.getClass().getName());
      return;
    }
    if (restoreTypes == null)
    {
      fileField.setText("");
      okButton.setEnabled(false);
      ErrorMsg.displayError(this, EMC.EID_DB_RESTORE_FAILED_PARAM_1, name);
      return;
    }
    fileField.setText(name);
  }

  /** Starts the backup to the chosen file. */
  protected void backupDB()
  {
    startJob(BACKUP_DB, ": Backing up ...", null);
  }

  /** Starts the restore of the chosen database types from the chosen file. */
  protected void restoreDB()
  {
    startJob(RESTORE_DB, ": Restoring ...", restoreTypes);
  }

  private void startJob(String title, String text, int[] types)
  {
    // The progress dialog is modal unless async, and it is made before the job so that the job can
    // report progress into it.
    progressDlg = new JobProgressDialog(JOptionPane.getFrameForComponent(owner), title,
        nodeModel.getName() + text, !async, true);
    // Each job gets its own controller; finishJob disposes it once it is idle.
    JobController jobController = JobControllerFactory.createJC(1);
    IJobControl job;
    try
    {
      // A backup passes no types, while a restore passes the ones showOpenDialog found.
      job = (types == null)
          ? nodeModel.createDataTransferJob(fileField.getText(), operation, progressDlg)
          : nodeModel.createDataTransferJob(fileField.getText(), operation, progressDlg, types);
    }
    catch (Exception e)
    {
      // jobFinished never runs for a job that was not made, so its dialog and controller go here.
      progressDlg.dispose();
      progressDlg = null;
      JobControllerFactory.disposeJC(jobController);
      ErrorMsg.displayError(owner, operation == 1 ? EMC.EID_DB_BACKUP_FAILED_PARAM_1
          : EMC.EID_DB_RESTORE_EXCEPTION_PARAM_1, e.getClass().getName());
      return;
    }
    // The progress dialog is told its job, and the JobGroup ties together the job, this listener
    // and the controller before it is submitted.
    progressDlg.setJob(job);
    jobController.submitJob(new JobGroup(job, this, jobController));
  }

  public void jobWaiting(JobGroup jobGroup, IJobControl job, JobStatus status, Object data)
  {
    if (db.on())
      db.println("jobWaiting: " + getTitle());
  }

  public void jobRunning(JobGroup jobGroup, IJobControl job, JobStatus status, Object data)
  {
    if (db.on())
      db.println("jobRunning: " + getTitle());
  }

  /** Closes the progress dialog and tells the user how the job ended, on the Swing thread. */
  public void jobFinished(JobGroup jobGroup, IJobControl job, final JobStatus status,
                          final Object data)
  {
    // This is called from the job's side, and the work moves to the Swing thread because it
    // disposes and shows dialogs; data is cast to the job's controller.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        finishJob(status, (JobController) data);
      }
    });
  }

  private void finishJob(JobStatus status, JobController jobController)
  {
    // The title is still readable after the dialog was disposed when the job started, and it heads
    // every message below.
    String title = getTitle();
    if (progressDlg != null)
    {
      progressDlg.dispose();
      progressDlg = null;
    }
    // 3: aborted, 2: failed, 4: complete
    if (status.value() == 3)
      SellatixDialog.infoDialog(owner, title + " aborted", title);
    else if (status.value() == 2)
    {
      // A failed job carries its exception as the result; when there is none, nothing is shown.
      Exception e = (Exception) status.getResult();
      if (e != null)
      {
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(owner, operation == 1 ? EMC.EID_DB_BACKUP_FAILED_PARAM_1
            : EMC.EID_DB_RESTORE_FAILED_PARAM_1, e.getMessage());
      }
    }
    else if (status.value() == 4 && operation == 1)
      SellatixDialog.infoDialog(owner, title + " complete", title);
    // A completed restore shows no message, only a completed backup does; the controller is
    // disposed only if it is present and idle.
    if (jobController != null && jobController.isIdle())
      JobControllerFactory.disposeJC(jobController);
  }

  private static final SDebug db = new SDebug("BackupRestoreDialog");
}
