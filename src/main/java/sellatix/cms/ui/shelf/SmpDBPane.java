/*
 * Swing page for backing up and restoring a node's database. The backup and restore buttons are
 * built on the first entry to the page. A click opens a file chooser, checks the chosen file and
 * asks for confirmation, then creates a data-transfer job that runs on a new job controller and
 * shows a progress dialog. The job reports completion through jobFinished, which moves to the
 * Swing event thread; finishJob then uses the progress dialog's title to tell a backup from a
 * restore, reports the result and disposes the controller. Changes in the security model lead to
 * refresh, which re-checks only the restore button's privilege.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.util.BoolHolder;
import sellatix.util.DatabaseHeader;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.PersistentFileChooserDialog;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobListener;
import sellatix.util.job.JobController;
import sellatix.util.job.JobControllerFactory;
import sellatix.util.job.JobGroup;
import sellatix.util.job.JobProgressDialog;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Acts as the buttons' action listener, the job listener for its own jobs and, through update, an
 * observer of the security model.
 */
public class SmpDBPane extends AbstractPane implements ActionListener, IJobListener {
	protected static final String BACKUP_TT = "Copies database to a file from the ";
	protected static final String RESTORE_TT = "Copies database from a file to the ";
	protected static final String BACKUP_DB = "Backup Database";
	protected static final String RESTORE_DB = "Restore Database";
	protected static final String BACKUP_MSG = "Select file for saving backup";
	protected static final String RESTORE_MSG = "Select file to restore from";
	/**
	 * Both file choosers get these two keys, so backup and restore share the same chooser
	 * settings.
	 */
	protected static final String BACKUP_RESTORE_PROP = "ctc";
	protected static final String BACKUP_RESTORE_PATH = "backup-restore.file.path";
	private JPanel row;
	protected JButton restoreButton;
	/**
	 * Replaced on every button click; it holds the file from the latest chooser only.
	 */
	private File dbFile = null;
	protected JButton backupButton;
	/**
	 * Set when a backup or restore job starts and read and cleared in finishJob, so a job's finish
	 * depends on this field still holding that job's dialog.
	 */
	private JobProgressDialog progressDlg;
	protected NodeModelDelegate nodeModel;
	protected ISecurityModel secModel;
	protected static String restore_Message1 = "Restoring a database from another node or"
			+ "\nfrom an earlier backup might result in a loss"
			+ "\nof traffic.\n\nIs it OK to continue?";
	protected final static SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpDBPane");

	public SmpDBPane(String description, TabbedView tv) {
		super(description, tv);
	}

	/**
	 * Called only from enteringPage, and only while both buttons are still null, so in practice it
	 * runs once per pane.
	 */
	protected void init() {
		if (db.on()) {
			db.println("init: start");
		}
		nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
		secModel = nodeModel.getSecurityModel();
		JPanel dbPanel = createVerticalPanel(null);
		setLayout(new BorderLayout());
		add(dbPanel, BorderLayout.NORTH);
		row = createHorizontalPanel("Database");
		backupButton = new JButton("Backup...");
		restoreButton = new JButton("Restore...");
		// Backup authorization is checked only here; refresh never re-evaluates it. An
		// unauthorized user gets a disabled button with no listener.
		if (isUserAuthorized(SecurityLevel.MAINTENANCE)) {
			backupButton.addActionListener(this);
		} else {
			backupButton.setEnabled(false);
		}
		// Restore always gets its listener; only its enabled state follows the RESTORE_DB
		// operation privilege, now and on every refresh.
		restoreButton.addActionListener(this);
		enableOperationButton(restoreButton, Operation.RESTORE_DB);
		String ccName = nodeModel.getPlatform().getControlCardName();
		backupButton.setToolTipText(BACKUP_TT + ccName);
		restoreButton.setToolTipText(RESTORE_TT + ccName);
		row.add(backupButton);
		row.add(Box.createHorizontalStrut(20));
		row.add(restoreButton);
		row.setAlignmentX(0.5f);
		dbPanel.add(row);
		CSHelpButtonPane helpBottom = new CSHelpButtonPane(CSHelpConst.SmpDBPane);
		add(Box.createVerticalGlue(), BorderLayout.CENTER);
		add(helpBottom, BorderLayout.SOUTH);
		// Registering here lets privilege changes reach update and then refresh; destroy removes
		// the registration.
		if (secModel != null) {
			secModel.addObserver(this);
		}
		if (db.on()) {
			db.println("init: finish");
		}
	}

	/**
	 * Enables the component according to the privilege required for the operation.
	 * 
	 * @param comp
	 *            component to enable
	 * @param oper
	 *            operation
	 */
	protected void enableOperationButton(JComponent comp, Operation oper) {
		// If the node is not yet initialized or there is no security model, the component keeps
		// its current enabled state.
		if ((nodeModel.isInited()) && (secModel != null)) {
			SecurityLevel secLevel = secModel.getOperationPrivilege(oper);
			enableComponent(comp, nodeModel, secLevel);
		}
	}

	/**
	 * update
	 * 
	 * @param obs
	 *            observable
	 * @param xtra
	 *            extra
	 */
	@Override
	public void update(Observable obs, Object xtra) {
		if (db.on()) {
			db.println("update: start");
		}
		// Asks for a refresh instead of changing the buttons directly; the refresh re-runs the
		// restore privilege check.
		requestRefresh(this, null);
	}

	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		BoolHolder isComplete = null;
		boolean completeEnabled;
		// Computed for either button but used only by the restore chooser, which offers the
		// complete-database option only on supported platforms.
		completeEnabled = nodeSupportsCompleteDB();
		// Output holder that the restore chooser fills with whether the user chose a complete
		// restore.
		isComplete = new BoolHolder();
		if (src == restoreButton) {
			// 1: open dialog, 20: backup/restore file chooser
			dbFile = PersistentFileChooserDialog.getFile(this, RESTORE_DB, RESTORE_MSG,
					(byte) 1, BACKUP_RESTORE_PROP, BACKUP_RESTORE_PATH,
					20, completeEnabled, isComplete);
			if (dbFile == null) {
				return;
			}
			String name = dbFile.getAbsolutePath();
			// A missing or unreadable file is reported first; a readable but empty file gets its
			// own message.
			if ((!dbFile.exists()) || (!dbFile.canRead())) {
				ErrorMsg.displayError(this, EMC.EID_FILE_NOT_EXIST_OR_READ_PARAM_1, name);
				return;
			} else if (dbFile.length() == 0) {
				ErrorMsg.displayError(this, EMC.EID_FILE_SIZE_ZERO_PARAM_1, name);
				return;
			}
			// Only the first five characters of the node's software version are checked; for
			// example "10.20" passes, while "1.2.3" fails.
			if (!checkSwVersion(nodeModel.getSwVersion().substring(0, 5))) {
				ErrorMsg.displayError(this, EMC.EID_UNABLE_TO_RESTORE_DATABASE);
				return;
			}
			DatabaseHeader dbHeader = new DatabaseHeader(name);
			// For a compatible header, a complete restore first needs approval in
			// CompleteDBInfoDialog and then in DbInfoDialog. An incompatible header falls back to
			// a yes/no loss-of-traffic warning. Declining at any step cancels the restore.
			if (dbHeader.isCompatible()) {
				if (isComplete.booleanValue()) {
					CompleteDBInfoDialog info = new CompleteDBInfoDialog(this);
					if (!info.isOk()) {
						return;
					}
				}
				DbInfoDialog dlg = new DbInfoDialog(this, nodeModel, dbHeader);
				if (!dlg.isOk()) {
					return;
				}
			} else {
				if (!showRestoreDialog()) {
					return;
				}
			}
			// 8: complete restore, 2: normal restore
			int restoreMode = isComplete.booleanValue() ? 8 : 2;
			// A ticked complete option gives mode 8; otherwise mode 2.
			restoreDB(nodeModel, name, restoreMode);
		} else if (src == backupButton) {
			PersistentFileChooserDialog.setNodeName(nodeModel.getName());
			// 6: save dialog, 20: backup/restore file chooser
			dbFile = PersistentFileChooserDialog.getFile(this, BACKUP_DB, BACKUP_MSG,
					(byte) 6, BACKUP_RESTORE_PROP, BACKUP_RESTORE_PATH,
					20);
			if (dbFile == null) {
				return;
			}
			String name = dbFile.getAbsolutePath();
			backupDB(nodeModel, name);
		}
	}

	/**
	 * entering page
	 */
	@Override
	public void enteringPage() {
		// Lazy construction: the widgets and the observer registration are created only when the
		// page is first shown.
		if ((backupButton == null) && (restoreButton == null)) {
			init();
		}
	}

	/**
	 * leaving page
	 */
	@Override
	public void leavingPage() throws Exception {
	}

	/**
	 * refresh
	 */
	@Override
	public void refresh() {
		// Only restore is re-evaluated; backup keeps the state set in init.
		enableOperationButton(restoreButton, Operation.RESTORE_DB);
	}

	/**
	 * destroy
	 */
	@Override
	public void destroy() {
		// The null checks cover destroy running on a pane that was never shown, when init never
		// ran.
		if (restoreButton != null) {
			restoreButton.removeActionListener(this);
		}
		if (backupButton != null) {
			backupButton.removeActionListener(this);
		}
		if (secModel != null) {
			secModel.deleteObserver(this);
		}
		super.destroy();
	}

	/**
	 * restore DB
	 * 
	 * @param nodeModel
	 *            nodeModel
	 * @param fileName
	 *            fileName
	 * @param operation
	 *            restore operation
	 */
	private void restoreDB(NodeModelDelegate nodeModel, String fileName, int operation) {
		// The literal title must stay different from BACKUP_DB, because finishJob treats any other
		// title as a restore.
		progressDlg = new JobProgressDialog(JOptionPane.getFrameForComponent(this), "Restore Database", "restoring...");
		JobController jobController = JobControllerFactory.createJC(1);
		IJobControl job = null;
		try {
			// If job creation throws, the dialog and controller are released at once and the
			// exception class name is shown, because no job will ever call jobFinished to clean
			// up.
			job = nodeModel.createDataTransferJob(fileName, operation, progressDlg);
		} catch (Exception e) {
			progressDlg.dispose();
			progressDlg = null;
			JobControllerFactory.disposeJC(jobController);
			ErrorMsg.displayError(this, EMC.EID_DB_RESTORE_EXCEPTION_PARAM_1, e.getClass().getName());
			return;
		}
		progressDlg.setJob(job);
		progressDlg.setProgressText(nodeModel.getName() + ": Restoring ...");
		// This pane is passed as the listener; jobFinished expects its data argument to be the
		// JobController.
		JobGroup jobGroup = new JobGroup(job, this, jobController);
		jobController.submitJob(jobGroup);
	}

	/**
	 * backup DB to file fileName
	 * 
	 * @param nodeModel
	 *            nodeModel
	 * @param fileName
	 *            specified db file
	 */
	private void backupDB(NodeModelDelegate nodeModel, String fileName) {
		// The BACKUP_DB title is how finishJob later recognizes this job as a backup.
		progressDlg = new JobProgressDialog(JOptionPane.getFrameForComponent(this), BACKUP_DB, "backing up...", false,
				true);
		JobController jobController = JobControllerFactory.createJC(1);
		// 1: backup operation
		IJobControl job = nodeModel.createDataTransferJob(fileName, 1, progressDlg);
		progressDlg.setJob(job);
		progressDlg.setProgressText(nodeModel.getName() + ": Backing up ...");
		JobGroup jobGroup = new JobGroup(job, this, jobController);
		jobController.submitJob(jobGroup);
	}

	public boolean showRestoreDialog() {
		return (SellatixDialog.yesNoDialog(this, restore_Message1, "DB Restore"));
	}

	/**
	 * The job is waiting
	 * 
	 * @param jobGroup
	 *            jobGroup
	 * @param downloadJob
	 *            downloadJob
	 * @param status
	 *            status
	 * @param data
	 *            data
	 */
	public void jobWaiting(JobGroup jobGroup, IJobControl downloadJob, JobStatus status, Object data) {

	}

	/**
	 * The job is running
	 * 
	 * @param jobGroup
	 *            jobGroup
	 * @param downloadJob
	 *            downloadJob
	 * @param status
	 *            status
	 * @param data
	 *            data
	 */
	public void jobRunning(JobGroup jobGroup, IJobControl downloadJob, JobStatus status, Object data) {
	}

	/**
	 * The job finished. Dispose of the progress dialog as well as the job controller.
	 * 
	 * @param jobGroup
	 *            jobGroup
	 * @param downloadJob
	 *            downloadJob
	 * @param status
	 *            status
	 * @param data
	 *            data
	 */
	public void jobFinished(JobGroup jobGroup, IJobControl downloadJob, final JobStatus status, Object data) {
		// The controller comes back as the callback data; finishJob accepts null and then skips
		// disposal.
		final JobController jobController = (JobController) data;
		// The dialog work is posted to the Swing event thread, because Swing components must be
		// used there and the callback thread is not known.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				finishJob(status, jobController);
			}
		});
	}

	/**
	 * Finish the current job (dispose dialog, show message)
	 * 
	 * @param status
	 *            current job status
	 * @param jobController
	 *            jobController
	 */
	private void finishJob(JobStatus status, JobController jobController) {
		// The title is read before dispose so the message and the backup/restore choice can use
		// it.
		String title = progressDlg.getTitle();
		boolean isBackup = title.equals(BACKUP_DB);
		if (db.on()) {
			db.println("jobFinished; title was " + title);
		}
		progressDlg.dispose();
		progressDlg = null;
		// 3: aborted, 2: failed, 4: complete
		if (status.value() == 3) {
			SellatixDialog.infoDialog(this, title + " aborted", title);
			if (db.on()) {
				db.println("JobStatus.ABORT");
			}
		} else if (status.value() == 2) {
			// The job result is expected to be an Exception on failure; a null result ends the
			// failure branch without any message.
			Exception e = (Exception) status.getResult();
			if (db.on()) {
				db.println("JobStatus.FAILED");
				SDebug.printStackTrace(e);
			}
			if (e != null) {
				if (isBackup) {
					ErrorMsg.displayError(this, EMC.EID_DB_BACKUP_FAILED_PARAM_1, e.getMessage());
				} else {
					ErrorMsg.displayError(this, EMC.EID_DB_RESTORE_FAILED_PARAM_1, e.getMessage());
				}
			}
		} else if ((status.value() == 4) && title.equals(BACKUP_DB)) {
			// Only a completed backup is announced; a completed restore ends quietly here.
			if (db.on()) {
				db.println("JobStatus.COMPLETE FOR BACKUP");
			}
			SellatixDialog.infoDialog(this, title + " complete", title);
		}
		if (jobController != null) {
			// The controller is released only if it has no work left; otherwise it is left as it
			// is.
			if (jobController.isIdle()) {
				JobControllerFactory.disposeJC(jobController);
			}
		}
	}

	/**
	 * True for exactly the four platform checks; every other platform gets no complete-database
	 * option in the restore chooser.
	 */
	private boolean nodeSupportsCompleteDB() {
		if (nodeModel.getPlatform().is454() || nodeModel.getPlatform().is310ma()
				|| nodeModel.getPlatform().is310maSDH() || nodeModel.getPlatform().is455()) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts exactly two digit groups around a dot at index 2: "12.05" gives true, while "12-05",
	 * "1.234" and "ab.cd" give false. A NumberFormatException leaves the result false.
	 */
	private boolean checkSwVersion(String ver) {
		boolean versionOK = false;
		if ((ver.length() == 5) && (ver.charAt(2) == '.')) {
			try {
				Integer.parseInt(ver.substring(0, 2));
				Integer.parseInt(ver.substring(3));
				versionOK = true;
			} catch (NumberFormatException nfe) {
				// ignore!
			}
		}
		return versionOK;
	}
}
