/*
 * Modal dialog for editing one existing RIP address summary. instance builds it from a parent
 * Pane's frame and UI model. initContentPane creates the edit pane and button row and gives the
 * pane its node model. setSummary relies on that pane existing, so it works only after
 * initContentPane has run and before dispose. OK validates, marks the pane dirty, applies it and
 * closes; Cancel just closes. Errors from OK are logged and shown with the RIP summary error id.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class RipAddressSummaryEditDialog 
		extends UDialog
		implements ActionListener 
{
	public static final String TITLE = "Edit Selected Summary Address";

	private JButton okButton, cancelButton;
	/**
	 * Package-visible field, null until getAttributesPanel runs and null again after dispose.
	 */
	RipAddressSummaryEditPane attributesPane;

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	public static RipAddressSummaryEditDialog instance(Pane parent) {
		// Uses the parent component's owning frame as the owner of the modal dialog.
		Frame frame = JOptionPane.getFrameForComponent(parent);
		IModel model = parent.getUiModel();

		// The model travels as a plain Object through the constructor and is cast back to IModel
		// in initContentPane.
		return new RipAddressSummaryEditDialog(frame, model);
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	private RipAddressSummaryEditDialog(Frame frame, Object model) {
		// The third argument, true, makes the dialog modal, so show blocks the caller until the
		// dialog closes.
		super(frame, TITLE, true, model);
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	public void setSummary(IRipAddressSummary ras) {
		attributesPane.setSummary(ras);
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	protected void initContentPane(JPanel cp, Object model) {
		cp.add(getAttributesPanel(), BorderLayout.CENTER);
		cp.add(getButtonPanel(), BorderLayout.SOUTH);

		// The edit pane is created with no node model, so it receives one here from the UI model;
		// its applyChangesToModel reads nodeModel and needs this set.
		attributesPane.setNodeModel(
			((IModel)model).getNodeModel());
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	public void dispose() {
		// The null check lets dispose run twice: the OK path disposes here, and
		// RipAddressSummaryPane disposes again after show returns.
		if (attributesPane != null) {
			attributesPane.destroy();
			attributesPane = null;
		}

		super.dispose();
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	public void actionPerformed(ActionEvent ev) {
		Object source = ev.getSource();
		if (source == okButton) {
			try {
				// When validation fails, the dialog stays open and this code shows no message;
				// only a passing check leads to apply and close.
				if (attributesPane.onValidate()) {
					apply();
					dispose();
				}
			} catch (Exception e) {
				SDebug.printStackTrace(e);
				ErrorMsg.displayError(this, EMC.EID_RIP_SUMMARY_ADDR);
			}

		} else if (source == cancelButton) {
			dispose();

		} else {
			// Only the two buttons register this listener, so any other source means the wiring no
			// longer matches this method.
			throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
		}
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	protected void apply() throws Exception {
		// Sets the dirty flag unconditionally before apply, rather than relying on field edits to
		// set it.
		attributesPane.setDirty();
		attributesPane.apply();
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	private JPanel getAttributesPanel() {
		// Creates a new pane and stores it in attributesPane; initContentPane is its only caller.
		attributesPane = new RipAddressSummaryEditPane("RipAddressSummaryEditPane");
		return attributesPane;
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();
		// Centered flow layout with 5-pixel horizontal and vertical gaps between the buttons.
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		okButton = makeActionButton("OK");
		cancelButton = makeActionButton("Cancel");

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}

	// -------------------------------------------------------------	
	// -------------------------------------------------------------	
	private JButton makeActionButton(String title) {
		JButton button = new JButton(title);
		// Both buttons report to this dialog, and actionPerformed tells them apart by object
		// identity.
		button.addActionListener(this);
		return button;
	}
}
