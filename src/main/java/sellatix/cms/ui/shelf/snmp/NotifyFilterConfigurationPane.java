/*
 * Provisioning page that hosts a single NotifyFilterPane inside a scrolling panel with its apply
 * button hidden. enteringPage builds the content on first entry under a wait cursor, then hands
 * page entry on to the superclass and to the filter pane. actionPerformed and leavingPage are
 * empty, so this page reacts to no actions and does nothing when left.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * To configure SNMPv3 notify filters
 * 
 */
public class NotifyFilterConfigurationPane extends NodeProvPane implements ITabName,
		ActionListener {
	protected NotifyFilterPane notifyFilterPane;
	protected TabbedView parent;

	/**
	 * @param newLabel
	 *            to display
	 * @param parent
	 *            host for this page
	 */
	public NotifyFilterConfigurationPane(String newLabel, TabbedView parent) {
		super(newLabel, parent);
		this.parent = parent;
	}

	public void init() {
		JPanel cp = new JPanel();

		cp.setLayout(new BoxLayout(cp, BoxLayout.Y_AXIS));
		add(new UScrollPane(cp));
		JPanel p0 = createHorizontalPanel("");
		p0.setPreferredSize(new Dimension(300, 150));
		// The filter pane is given this page's tab host, not this page, as its parent.
		notifyFilterPane = new NotifyFilterPane("",parent);
		p0.add(notifyFilterPane);
		cp.add(p0);
		setApplyVisible(false);
	}

	public void enteringPage() throws Exception {

		try {
			setCursor(java.awt.Cursor.WAIT_CURSOR);
			// A null pane means init has not run yet; later entries reuse the existing pane.
			if (this.notifyFilterPane == null) // force init if never
				// initialized
				init();
		} finally {
			// The finally block restores the default cursor even if init throws.
			setCursor(java.awt.Cursor.DEFAULT_CURSOR);
		}
		super.enteringPage();
		// Runs after the superclass entry step, passing page entry on to the hosted filter pane.
		notifyFilterPane.enteringPage();
	}

	public void actionPerformed(ActionEvent ev) {
	}

	public void leavingPage() {
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.NotifyFilterConfigurationPane;
	}
}
