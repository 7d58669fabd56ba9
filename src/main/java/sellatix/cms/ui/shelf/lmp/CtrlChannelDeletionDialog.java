/*
 * Asks the user to confirm the deletion of a given set of LMP control channels and records the
 * answer. getDeletionDialog packs the parent pane, data source and Info array into one init
 * object, and initContentPane unpacks them by position to build a list of the channels with OK,
 * Cancel and help buttons. The caller reads ok() after the dialog closes to learn whether to
 * delete. Nothing is checked or changed here.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog that displays a list of control channels to be deleted that is used
 * for LMP control channels deletion confirmation.
 * 
 */
public class CtrlChannelDeletionDialog extends UDialog implements ActionListener {

	public static final String TITLE = "Deletion LMP Control Channels";

	private JButton okButton;

	private JButton cancelButton;

	private Pane parent;

	protected CtrlChannelDataSource dsc;

	protected CtrlChannelDataSource.Info[] value;

	private boolean ok = false;

	/**
	 * The Object[] order (parent, data source, channels) must match the indexes read in
	 * initContentPane.
	 */
	public static CtrlChannelDeletionDialog getDeletionDialog(Pane parent, CtrlChannelDataSource dsc,
			CtrlChannelDataSource.Info[] valueArray) {
		Frame frame = JOptionPane.getFrameForComponent(parent);
		return new CtrlChannelDeletionDialog(frame, TITLE, new Object[] { parent, dsc, valueArray });
	}

	protected CtrlChannelDeletionDialog(Frame frame, String title, Object initData) {
		super(frame, title, true, initData);
	}

	protected void initContentPane(JPanel contentPane, Object initData) {
		ok = false;
		Object[] initDataArray = (Object[]) initData;
		parent = (Pane) initDataArray[0];
		dsc = (CtrlChannelDataSource) initDataArray[1];
		value = (CtrlChannelDataSource.Info[]) initDataArray[2];

		contentPane.add(getCenterPanel(), BorderLayout.CENTER);
		contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Clears parent and dsc but keeps the channel array.
	 */
	public void dispose() {
		// null out fields
		parent = null;
		dsc = null;
		// dispose!
		super.dispose();
	}

	// Event handling --------------------------------------------------------

	public void actionPerformed(ActionEvent e) {
		// get event source
		Object source = e.getSource();

		// OK
		if (source == okButton) {
			// Unlike the creation dialog, OK needs no validation and closes at once.
			ok = true;
			dispose();
		}
		// Cancel
		else if (source == cancelButton) {
			ok = false;
			dispose();
		}

		// error
		else {
			throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
		}
	}

	/**
	 * True only if the dialog was closed with OK; Cancel leaves it false.
	 */
	public boolean ok() {
		return ok;
	}

	// Misc ------------------------------------------------------------------

	private JPanel getCenterPanel() {
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.add(new JLabel("Is it OK to delete these LMP control channels?"));
		// JList renders each Info in the array through its toString.
		mainPanel.add(new UScrollPane(new JList(value)));
		return mainPanel;
	}

	private JPanel getButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		okButton = makeActionButton("OK");
		panel.add(okButton);
		cancelButton = makeActionButton("Cancel");
		panel.add(cancelButton);
		panel.add(new CSHelpButton(getCsHelpId()));
		return panel;
	}

	private JButton makeActionButton(String text) {
		JButton button = new JButton(text);
		button.addActionListener(this);
		return button;
	}

	/**
	 * Return the help id of the help button.
	 */
	protected CSHelpID getCsHelpId() {
		return CSHelpConst.LmpCtrlChannelDeletionDialog;
	}
}
