package com.cisco.ctc600.ui.shelf;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.job.IJobListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * <b>Title</b>: BackupRestoreDialog600<br>
 */
public class BackupRestoreDialog600 extends sellatix.cms.ui.BackupRestoreDialog
		implements ActionListener, IJobListener {

	/** Calls the superclass BackupRestoreDialog constructor. */
	public BackupRestoreDialog600(AbstractPane owner,
			INodeModel nodeModel,
			int operation,
			boolean async) {

		super(owner, nodeModel, operation, async);
	}

	/** Calls this (BackupRestoreDialog600) constructor with async as false. */
	public BackupRestoreDialog600(AbstractPane owner,
			INodeModel nodeModel,
			int operation) {

		this(owner, nodeModel, operation, false);
	}

	/**
	 * Supports @Override
	 * Displays the DbInfoDialog600 if this is a restore database operation.
	 * 
	 * @see DbInfoDialog600#isOk
	 * @see sellatix.cms.ui.BackupRestoreDialog#actionPerformed
	 */
	public void actionPerformed(ActionEvent e) {
		JButton src = (JButton) e.getSource();

		// Operation value 1 is treated as backup; any other value takes the restore path.
		if (src == okButton) {
			// operation 1 is a backup
			if(operation == 1) {
				backupDB();
			} else {
				DbInfoDialog600 infoDlg = new DbInfoDialog600(this, nodeModel, restoreTypes);
				// If the info dialog is not confirmed, the method returns before restoring and the
				// dialog stays open.
				if(!infoDlg.isOk()) { return; }
				restoreDB();
			}
			// Only reached after a backup or a confirmed restore.
			dispose();
		} else if (src == browseButton) {
			if(operation == 1) {
				showSaveDialog();
			} else {
				showOpenDialog();
			}
			// OK is enabled only once a file name is present, and it is never disabled again here.
			if (fileField.getText().length() > 0) {
				okButton.setEnabled(true);
			}
		} else if (src == cancelButton) {
			this.dispose();
		}
	}
}
