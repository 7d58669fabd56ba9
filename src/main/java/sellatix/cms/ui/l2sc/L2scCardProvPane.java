/*
 * Provisioning tab with one combo box that picks an L2SC card operating mode from the attribute
 * list ElementDefaults holds for the module model. Any combo action marks the pane dirty;
 * applyChangesToModel turns the selected Attribute into an eCardOperMode and, when it differs from
 * the model, asks for reboot confirmation unless the card is NOT_PRESENT, then sets it. Each
 * failure type shows its own error and calls refresh, and the dirty flag is cleared whether the
 * set worked or failed. The pane observes the model only while its page is shown, registering on
 * entry and unregistering on leave or destroy.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedCardOperMode;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class L2scCardProvPane extends NodeProvPane implements ActionListener {
	private JComboBox modeCB = null;
	private L2scModuleModel model = null;

	public L2scCardProvPane(String tab, TabbedView tView) {
		super(tab, tView);

		// Unchecked cast: the parent view must hold an L2scModuleModel or construction throws
		// ClassCastException.
		model = (L2scModuleModel) this.getParentView().getUiModel();
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

		JPanel contentPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		contentPane.setBorder(BorderFactory.createEtchedBorder());

		contentPane.add(new JLabel("Mode: "));

		modeCB = new JComboBox(getAttributeFor("L2scCardMode"));
		Dimension d = new Dimension(100, 20);
		modeCB.setPreferredSize(d);
		modeCB.setMinimumSize(d);
		modeCB.setMaximumSize(d);
		modeCB.addActionListener(this);

		enableComponent(modeCB);

		contentPane.add(modeCB);

		add(contentPane);

	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == null) {
			db.severe("Null actionPerformed source");
			return;
		}
		setDirty();
	}

	public void applyChangesToModel() throws Exception {
		eCardOperMode newCardOperMode = getCardModeFromCB();
		if (newCardOperMode != model.getCardOperMode()) {
			boolean confirmed = true;

			// A card that is not present cannot reboot, so the change goes ahead without asking.
			if (model.getState() != eEqState.NOT_PRESENT) {
				confirmed = SellatixDialog.yesNoWarningDialog(this, warnMsg, warnTitle);
			}

			// Declining calls refresh and returns without touching the model.
			if (!confirmed) {
				refresh();
				return;
			}

			// The finally below clears the dirty flag after success, after each caught failure,
			// and also when an uncaught exception leaves this method.
			try {
				model.setCardOperMode(newCardOperMode);
			} catch (ResourceInUse resourceInUse) {
				db.fine("Resoure in use " + resourceInUse.toString());
				ErrorMsg.displayError(this, EMC.EID_BLOCKED_BY_CKTS_PARAM_1,
					errMsg);
				refresh();
			} catch (EMCProvisionError emcError) {
				db.fine("EMCProvisionError " + emcError.toString());
				ErrorMsg.displayError(this, emcError.getEID(), emcError.getEIDMsg());
				refresh();
			} catch (UnsupportedCardOperMode ucom) {
				// The selected item's text names the rejected mode in the message.
				Object o = modeCB.getSelectedItem();
				db.fine("UnsupportedCardOperMode " + ucom.toString());
				ErrorMsg.displayError(this, EMC.EID_UNSUPPORTED_CARD_OPER_MODE_PARAM_1,
					o.toString());
				refresh();
			} catch (CTCUserException user) {
				db.fine("CTCUserException " + user.toString());
				ErrorMsg.displayError(this, EMC.EID_FAIL_APPLY_CHANGES);
				refresh();
			} finally {
				//should have succeeded or failed by now
				setDirty(false);
			}
		}
	}

	public void refreshFromModel() throws Exception {
		// Maps the model's numeric mode back to its Attribute so the combo shows the matching
		// entry; resetDirty then drops any change flag the selection event may have set.
		modeCB.setSelectedItem(getAttributeValFor("L2scCardMode", model
			.getCardOperMode().value()));
		resetDirty();
	}

	public CSHelpID getHelpID() {
		CSHelpID helpId = CSHelpConst.L2scCardProvPane;
		// Equipment type 238 gets a different help topic; other types, or a null model, use the
		// L2SC one.
		if (model != null && model.getEqType() == 238) {
			helpId = CSHelpConst.MSISC100TCardProvPane;
		}
		return helpId;
	}

	protected Attribute[] getAttributeFor(String paramName) {
		return ElementDefaults.getAttributeMap(model).getAttributeArray(
			paramName);
	}

	protected Attribute getAttributeValFor(String paramName, int val) {
		return ElementDefaults.getAttributeMap(model).getAttributeForVal(
			paramName, val);
	}

	public void enteringPage() throws Exception {
		super.enteringPage();
		registerWithModel();

	}
	public void leavingPage() throws Exception {
		super.leavingPage();
		unRegisterWithModel();
	}
	public void destroy() {
		unRegisterWithModel();
		super.destroy();
	}
	private void unRegisterWithModel() {
		model.deleteObserver(this);
	}

	private eCardOperMode getCardModeFromCB() {
		Attribute a = (Attribute) modeCB.getSelectedItem();
		// Combo items are Attribute objects whose int value is the eCardOperMode code.
		return eCardOperMode.from_int(a.getIntValue());
	}
	private static final String errMsg = "Card is in use";
	private static final String warnMsg =
		"This action will reboot the card. Any unsaved "
			+ "configuration changes will be lost unless a write command "
			+ "is issued through the CLI. Is it OK to continue?";
	private static final String warnTitle = "Card will reboot.";
}
