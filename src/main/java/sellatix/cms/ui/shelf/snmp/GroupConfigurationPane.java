/*
 * Provisioning page that hosts a single AccessPane inside a scrolling panel. The content is built
 * lazily: enteringPage calls init the first time, showing a wait cursor while it runs. It then
 * passes page entry on to the superclass and to the AccessPane. The page's own apply button is
 * hidden.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * To configure SNMPv3 group access
 * 
 */
public class GroupConfigurationPane extends NodeProvPane implements ITabName {
	protected AccessPane accessPane;
	protected TabbedView parent;
	/**
	 * @param label
	 *            to display
	 * @param parent
	 *            host for this page
	 */
	public GroupConfigurationPane(String label, TabbedView parent) {
		super(label, parent);
		this.parent = parent;
	}

	public void init() {
		JPanel cp = new JPanel();

		cp.setLayout(new BoxLayout(cp, BoxLayout.Y_AXIS));
		add(new UScrollPane(cp));
		JPanel p0 = createHorizontalPanel("");
		p0.setPreferredSize(new Dimension(300, 150));
		// The AccessPane is given this page's tab host, not this page, as its parent.
		accessPane = new AccessPane("",parent);
		p0.add(accessPane);
		cp.add(p0);
		setApplyVisible(false);
	}

	public void enteringPage() throws Exception {

		try {
			setCursor(java.awt.Cursor.WAIT_CURSOR);
			// Builds the content only on the first entry, so repeated visits reuse the same
			// AccessPane.
			if (this.accessPane == null) // force init if never initialized
				init();
		} finally {
			setCursor(java.awt.Cursor.DEFAULT_CURSOR);
		}
		super.enteringPage();
		// Runs after the superclass entry step, so the table is set up each time the page is
		// shown.
		accessPane.enteringPage();
	}

	public void leavingPage() {
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.GroupConfigurationPane;
	}
}
