/*
 * Builds the Security tab as a row of sub-tabs whose content depends on whether the user has
 * SUPERUSER level: real panes for a superuser, NoPrivilegePane placeholders otherwise. The pane
 * observes the SecurityModel and the node model. When a SecurityModel CHANGED update shows that
 * authorization has changed, it swaps components at fixed tab indexes. dispose and destroy detach
 * both observers.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.NoPrivilegePane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;
import java.util.Observable;

public class SecurityPane extends AbstractPane {

	private static final SDebug db = new SDebug(ShelfTabbedView.db, "SecurityPane");

	private final int USER_TAB = 0;
	private final int ACTIVE_TAB = 1;
	private final int POLICY_TAB = 2;
	@SuppressWarnings("unused")
	private final int MODE_TAB = 3;

	private TabbedView parentView = null;
	private NodeModelDelegate nodeModel = null;
	private SecurityModel secModel = null;
	private boolean hasDataComm = false;
	/**
	 * Set during field initialization, before the constructor body runs, so it records
	 * authorization at build time; update compares against it.
	 */
	boolean isSuperUser = isUserAuthorized(SecurityLevel.SUPERUSER);

	public SecurityPane(String name, TabbedView parent) {
		super(name, parent);

		parentView = parent;
		nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
		if (nodeModel != null) {
			secModel = SecurityModel.getInstance(nodeModel);
			secModel.addObserver(this);
			nodeModel.addObserver(this);
		}

		// Decides once whether a Data Comm tab exists, and update relies on the same value to
		// compute indexes.
		hasDataComm = nodeModel.supportsSecureMode();
		subTabs = new SubTabbedView(parent.getUiModel(), parent);
		subTabs.setTabPlacement(1);

		// Index 0 (guest pane 6) is added for every user and is never replaced by update.
		subTabs.add((Pane) uiToolkit.getGuestPane(6, subTabs));

		// Tab layout: 0 user, 1 active logins, 2 policy, then Data Comm at 3 only when
		// hasDataComm, then Access, RADIUS Server and Legal Disclaimer.
		if (isUserAuthorized(SecurityLevel.SUPERUSER)) {
			subTabs.add((Pane) uiToolkit.getGuestPane(7, subTabs));
			subTabs.add(new SppSecurityPolicyPane("Policy", subTabs));
			if (hasDataComm)
				subTabs.add(new SppSecurityConfigPane("Data Comm", subTabs));
		} else {
			subTabs.add(new NoPrivilegePane("Active Logins", parent));
			subTabs.add(new NoPrivilegePane("Policy", parent));
			if (hasDataComm)
				subTabs.add(new NoPrivilegePane("Data Comm", parent));
		}
		if (isUserAuthorized(SecurityLevel.SUPERUSER))
			subTabs.add(new SppSecurityAccessPane("Access", subTabs));
		else
			subTabs.add(new NoPrivilegePane("Access", parent));

		if (isUserAuthorized(SecurityLevel.SUPERUSER))
			subTabs.add(new SppRadiusServerPane("RADIUS Server", subTabs));
		else
			subTabs.add(new NoPrivilegePane("RADIUS Server", parent));

		// The disclaimer is always the last tab and is not swapped by update.
		subTabs.add(new SppDisclaimerPane("Legal Disclaimer", subTabs, secModel));

		setLayout(new GridLayout(1, 1));
		add(subTabs);

	}

	public void update(Observable o, Object arg) {
		if (db.on)
			db.println("enter: update: from: " + o.toString());

		// Only a CHANGED update from the SecurityModel is acted on, and the UI is rebuilt only
		// when authorization has flipped.
		if ((o instanceof SecurityModel) && arg == ModelUpdateType.CHANGED) {
			boolean authorized = isUserAuthorized(SecurityLevel.SUPERUSER);
			if (authorized != isSuperUser) {
				if (db.on)
					db.println("refreshing UI");
				isSuperUser = authorized;
				if (isSuperUser) {
					subTabs.setComponentAt(1, (Pane) uiToolkit.getGuestPane(7, subTabs));
					try {
						// If index 1 is visible, selection moves to 0 and back to 1, so the tab
						// view goes through a selection change onto the new component.
						if (subTabs.getComponentAt(1).isShowing()) {
							subTabs.setSelectedIndex(0);
							subTabs.setSelectedIndex(1);
						}
					} catch (Exception e) {
						if (db.on)
							db.println("exception in update ACTIVE_TAB");
					}
					AbstractPane newPane = new SppSecurityPolicyPane("Policy", subTabs);
					try {
						subTabs.setComponentAt(2, newPane);
						// A new policy pane that is already visible is given enteringPage and
						// validate, just as if it had been navigated to.
						if (subTabs.getComponentAt(2).isShowing()) {
							((SppSecurityPolicyPane) newPane).enteringPage();
							newPane.validate();
						}
					} catch (Exception e) {
						if (db.on)
							db.println("exception in update POLICY_TAB");
					}
					if (hasDataComm)
						subTabs.setComponentAt(3, new SppSecurityConfigPane("Data Comm", subTabs));
					// Example: with Data Comm, Access is at 4 and RADIUS Server at 5; without it,
					// they are at 3 and 4.
					int accessTab = hasDataComm ? 4 : 3;
					subTabs.setComponentAt(accessTab, new SppSecurityAccessPane("Access", subTabs));
					subTabs.setComponentAt(accessTab + 1, new SppRadiusServerPane("RADIUS Server", subTabs));

				} else {
					subTabs.setComponentAt(1, new NoPrivilegePane("Active Logins", parentView));
					subTabs.setComponentAt(2, new NoPrivilegePane("Policy", parentView));
					// Index 3 holds Data Comm only when secure mode is supported; Access and
					// RADIUS Server follow it.
					if (hasDataComm)
						subTabs.setComponentAt(3, new NoPrivilegePane("Data Comm", parentView));
					int accessTab = hasDataComm ? 4 : 3;
					subTabs.setComponentAt(accessTab, new NoPrivilegePane("Access", parentView));
					subTabs.setComponentAt(accessTab + 1, new NoPrivilegePane("RADIUS Server", parentView));
				}
			}
		}

		if (db.on)
			db.println("update: exit");
	}

	public void dispose() {
		// Both dispose and destroy detach from both models and clear the references. The null
		// checks let either one run after the other without repeating the work.
		if (secModel != null) {
			secModel.deleteObserver(this);
			secModel = null;
		}
		if (nodeModel != null) {
			nodeModel.deleteObserver(this);
			nodeModel = null;
		}
		super.dispose();
	}

	public void destroy() {
		if (secModel != null) {
			secModel.deleteObserver(this);
			secModel = null;
		}
		if (nodeModel != null) {
			nodeModel.deleteObserver(this);
			nodeModel = null;
		}
		parentView = null;
		super.destroy();
	}

	// The above methods OVERRIDE methods in the base class
	public void refresh() {
	}

	public void enteringPage() {
	}

	public void leavingPage() {
	}

}
