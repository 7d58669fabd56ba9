/*
 * Extends the shelf table pane with a Refresh button and a label that shows when the table was
 * last reloaded. Each reload through repopulateTable stamps the current time into the label, and
 * the label is updated on the Swing event thread.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.TabbedView;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

// Table pane with a Refresh button and a label showing the last refresh time

public abstract class AbstractShelfRetrieveTablePane extends AbstractShelfTablePane
    implements ActionListener, Runnable
{
        public AbstractShelfRetrieveTablePane(String title, TabbedView top) {
	    super(title, top);
	    setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
	    setLayout(new BorderLayout(5,5));
	    
	    // Lowers the required privilege to retrieve, replacing the provisioning level set by the
	    // superclass.
	    setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
	}

	/**
	 * A caller-supplied panel, if any, goes leftmost, followed by the Refresh button and the time
	 * label.
	 */
	protected JPanel createButtonPanel(JPanel buttonPanel) {
	    CSHelpButtonPane buttonP =  new CSHelpButtonPane(getHelpID());
	    if(buttonPanel!= null) {
	        buttonP.addLeft(buttonPanel);
	    }
	    refreshB = new JButton("Refresh");
	    refreshB.addActionListener(this);
	    buttonP.addLeft(refreshB);
	    refreshL = new JLabel(" ");
	    buttonP.addLeft(refreshL);
	    return buttonP;
	}	

        /**
         * Always executed on the event thread; it copies the text prepared by updateRefreshLabel
         * into the label.
         */
        public void run() {
	    refreshL.setText(refreshLabelText);
        }

	/**
	 * The text is built on the calling thread and stored in a field, then applied directly on the
	 * event thread or queued there otherwise.
	 */
	public void updateRefreshLabel() {
	    refreshLabelText =  "Refreshed: " + getFormattedDateTime(new Date());
	    if(SwingUtilities.isEventDispatchThread()) {
	        run();
	    }
	    else {
	        SwingUtilities.invokeLater(this);
	    }
	}

	/**
	 * The label is stamped before reloading, even when the superclass returns early because the
	 * node is not ready.
	 */
	public void repopulateTable() {
	    updateRefreshLabel();
	    super.repopulateTable();
	}

	public void actionPerformed(ActionEvent e) {
	    if(e.getSource().equals(refreshB))
		repopulateTable();
	}

	private JLabel refreshL;
	private JButton refreshB;
	private String refreshLabelText;
}
