/*
 * Handles the backup and restore buttons of the database pane by opening a BackupRestoreDialog600,
 * passing 1 for backup and 2 for restore. Any exception is printed through db. destroy detaches
 * this listener from both buttons before the base class tears down.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.SmpDBPane;

import java.awt.event.ActionEvent;

/**
 * Provide DB operation for ONS 15600
 *
 */
public class SmpDBPane600 extends SmpDBPane
{
	public SmpDBPane600(String name, TabbedView subTabs)
	{
		super(name, subTabs);
	}

    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();
        try
        {
        	// Only the backup and restore buttons are handled here; any other source does nothing.
        	if (source == backupButton)
            {
        		(new BackupRestoreDialog600(this, nodeModel, 1)).show();
            } else if (source == restoreButton)
            {
            	(new BackupRestoreDialog600(this, nodeModel, 2)).  show();

            }
        }
        catch(Exception e)
        {
            db.printStackTrace(e);
        }
    }

    public void destroy()
    {
        // The null checks let destroy run even if the buttons were never built.
        if(restoreButton != null)
            restoreButton.removeActionListener(this);
        if(backupButton != null)
            backupButton.removeActionListener(this);
        super.destroy();
    }
}
