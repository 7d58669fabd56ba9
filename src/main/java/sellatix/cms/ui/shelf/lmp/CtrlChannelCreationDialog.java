/*
 * Builds a form for the fields of one LMP control channel, checks the entries when OK is pressed
 * and stores them in a CtrlChannelDataSource.Info that the caller reads back. The caller gets the
 * dialog from getCreationDialog, then reads ok() and getValues() once it closes. initContentPane
 * unpacks the parent pane and data source, prepares the Info and lays out the fields, whose
 * defaults come from the data source. On OK, valuesOk writes each field into the Info through the
 * matching data-source column, collects every failure, and shows them all together. The dialog
 * closes only if nothing failed.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpException;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A dialog that displays the control-channel creation fields and handle the
 * control-channel creation process.
 * 
 */
public class CtrlChannelCreationDialog extends UDialog implements ActionListener, LmpConstants {

	public static final String TITLE = "Create LMP Control Channel";

	private JButton okButton;

	private JButton cancelButton;

	private Pane parent;

	protected CtrlChannelDataSource dsc;

	protected CtrlChannelDataSource.Info value;

	protected JComboBox adminState;

	protected JComboBox localPort;

	protected JTextField localPortId;

	protected JLabel localCtrlChannelIdLabel;

	protected JTextField localCtrlChannelId;

	protected JComboBox remoteNodeType;

	protected JTextField remoteNodeIpAddress;

	protected JTextField remoteNodeId;

	protected JTextField hello;

	protected JTextField helloMin;

	protected JTextField helloMax;

	protected JTextField helloDead;

	protected JTextField helloDeadMin;

	protected JTextField helloDeadMax;

	private boolean ok = false;

	/**
	 * The only choices offered in the remote node type combo, in this order.
	 */
	private static final NodeTypeWrapper[] nodeTypeItems = { NodeTypeWrapper.NT_15454, NodeTypeWrapper.NT_CRS1 };

	/**
	 * Packs the parent pane and data source into one Object[] because the superclass constructor
	 * takes a single init object; initContentPane unpacks it by position, so the order here must
	 * match index 0 and index 1 there.
	 */
	public static CtrlChannelCreationDialog getCreationDialog(Pane parent, CtrlChannelDataSource dsc) {
		Frame frame = JOptionPane.getFrameForComponent(parent);
		return new CtrlChannelCreationDialog(frame, TITLE, new Object[] { parent, dsc });
	}

	protected CtrlChannelCreationDialog(Frame frame, String title, Object initData) {
		super(frame, title, true, initData);
	}

	/**
	 * Resets the result flag, then unpacks initData as built by getCreationDialog.
	 */
	protected void initContentPane(JPanel contentPane, Object initData) {
		ok = false;
		Object[] initDataArray = (Object[]) initData;
		parent = (Pane) initDataArray[0];
		dsc = (CtrlChannelDataSource) initDataArray[1];
		// With no Info yet, a new empty one is made from the data source; otherwise a new Info is
		// built from the existing one through the Info(Info) constructor.
		if (value == null) {
			value = dsc.new Info();
		} else {
			value = dsc.new Info(value);
		}

		contentPane.add(getCenterPanel(), BorderLayout.CENTER);
		contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Only parent and dsc are cleared; value is kept so getValues still works after the dialog has
	 * closed. Any later call that needs dsc, such as valuesOk, would fail.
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
			// A failed validation leaves the dialog open and ok false, so the user can correct the
			// fields and press OK again.
			if (valuesOk()) {
				ok = true;
				dispose();
			}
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
	 * True only after OK was pressed and valuesOk passed; Cancel and a failed check leave it
	 * false.
	 */
	public boolean ok() {
		return ok;
	}

	/**
	 * The Info is written to field by field during validation, so after a failed OK it may already
	 * hold some of the new entries.
	 */
	public CtrlChannelDataSource.Info getValues() {
		return value;
	}

	// Utils -----------------------------------------------------------------

	private void displayStatusMessage(final String title, final String errMsg) {
		// The error window is posted to the event queue, so it opens after the OK handler has
		// returned.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				Frame parent_ = JOptionPane.getFrameForComponent(CtrlChannelCreationDialog.this);
				new TextAreaDialog(parent_, title, errMsg, 650, 200);
			}
		});
	}

	/**
	 * Turns a validation exception into one line of text. A NumberFormatException gets a prefix.
	 * Any other exception uses its message, or, if the message is null or empty, the text after
	 * the last dot of its toString; for example, a java.lang.IllegalStateException with no message
	 * becomes IllegalStateException.
	 */
	private String toString(Exception ex) {
		if (ex instanceof NumberFormatException) {
			return "invalid number format: " + ex.getMessage();
		} else {
			String msg = ex.getMessage();
			if (msg == null || msg.length() == 0) {
				msg = ex.toString();
				int lastDot = msg.lastIndexOf('.');
				if (lastDot >= 0) {
					msg = msg.substring(lastDot + 1);
				}
			}
			return msg;
		}
	}

	/**
	 * Each field is checked in its own try block, so one failure does not stop the rest and all
	 * problems are reported at once. errors holds pairs, a column name followed by its exception,
	 * and the report loop below reads them two at a time. The interval checkValue calls run only
	 * after all six interval fields have been written, because they read the Info.
	 */
	private boolean valuesOk() {
		List errors = new ArrayList(); // String(name), Exception

		// admin state
		CtrlChannelDataSource.Column colAdmin = dsc.getColumn("Admin State");
		try {
			colAdmin.setColumnValue(value, adminState.getSelectedItem());
		} catch (Exception e) {
			errors.add(colAdmin.getName());
			errors.add(e);
		}

		// port
		CtrlChannelDataSource.Column colPort = dsc.getColumn("Local Port");
		try {
			colPort.setColumnValue(value, localPort.getSelectedItem());
		} catch (Exception e) {
			errors.add(colPort.getName());
			errors.add(e);
		}

		// remote node address
		CtrlChannelDataSource.Column colRNodeAddress = dsc.getColumn("Remote Node Address");
		try {
			String address = remoteNodeIpAddress.getText().trim();
			InetAddress inetAddress = InetAddress.getByName(address);
			// A raw address longer than 4 bytes is IPv6. The error is recorded, but the value is
			// still passed to the column, which may add a second entry for the same field.
			if (inetAddress.getAddress().length > 4) {
				errors.add(colRNodeAddress.getName());
				errors.add(new Exception("IPv6 Address cannot be specified."));
			}
			// The trimmed text is stored, not the resolved address.
			colRNodeAddress.setColumnValue(value, address);
		} catch (UnknownHostException uhe) {
			errors.add(colRNodeAddress.getName());
			errors.add(new Exception("IP address is invalid."));
		} catch (Exception e) {
			errors.add(colRNodeAddress.getName());
			errors.add(e);
		}

		// remote node id
		CtrlChannelDataSource.Column colRNodeId = dsc.getColumn("Remote Node Id");
		// Handled the same way as the remote node address, including the IPv6 rejection and the
		// name-lookup failure message.
		try {
			String address = remoteNodeId.getText().trim();
			InetAddress inetAddress = InetAddress.getByName(address);
			if (inetAddress.getAddress().length > 4) {
				errors.add(colRNodeId.getName());
				errors.add(new Exception("IPv6 Address cannot be specified."));
			}
			colRNodeId.setColumnValue(value, address);
		} catch (UnknownHostException uhe) {
			errors.add(colRNodeId.getName());
			errors.add(new Exception("IP address is invalid."));
		} catch (Exception e) {
			errors.add(colRNodeId.getName());
			errors.add(e);
		}

		// hello
		CtrlChannelDataSource.Column colHello = dsc.getColumn("Requested Hello Interval");
		try {
			colHello.setColumnValue(value, hello.getText());
		} catch (Exception e) {
			errors.add(colHello.getName());
			errors.add(e);
		}

		// hello min
		CtrlChannelDataSource.Column colHelloMin = dsc.getColumn("Min Hello Interval");
		try {
			colHelloMin.setColumnValue(value, helloMin.getText());
		} catch (Exception e) {
			errors.add(colHelloMin.getName());
			errors.add(e);
		}

		// hello max
		CtrlChannelDataSource.Column colHelloMax = dsc.getColumn("Max Hello Interval");
		try {
			colHelloMax.setColumnValue(value, helloMax.getText());
		} catch (Exception e) {
			errors.add(colHelloMax.getName());
			errors.add(e);
		}

		// hello dead interval
		CtrlChannelDataSource.Column colHelloDead = dsc.getColumn("Requested Hello Dead Interval");
		try {
			colHelloDead.setColumnValue(value, helloDead.getText());
		} catch (Exception e) {
			errors.add(colHelloDead.getName());
			errors.add(e);
		}

		// hello dead min
		CtrlChannelDataSource.Column colHelloDeadMin = dsc.getColumn("Min Hello Dead Interval");
		try {
			colHelloDeadMin.setColumnValue(value, helloDeadMin.getText());
		} catch (Exception e) {
			errors.add(colHelloDeadMin.getName());
			errors.add(e);
		}

		// hello dead max
		CtrlChannelDataSource.Column colHelloDeadMax = dsc.getColumn("Max Hello Dead Interval");
		try {
			colHelloDeadMax.setColumnValue(value, helloDeadMax.getText());
		} catch (Exception e) {
			errors.add(colHelloDeadMax.getName());
			errors.add(e);
		}

		// min hello check
		CtrlChannelDataSource.Column colMinHelloCheck = dsc.getColumn("Min Hello Interval");
		try {
			colMinHelloCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colMinHelloCheck.getName());
			errors.add(e);
		}

		// max hello check
		CtrlChannelDataSource.Column colMaxHelloCheck = dsc.getColumn("Max Hello Interval");
		try {
			colMaxHelloCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colMaxHelloCheck.getName());
			errors.add(e);
		}

		// requested hello check
		CtrlChannelDataSource.Column colHelloCheck = dsc.getColumn("Requested Hello Interval");
		try {
			colHelloCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colHelloCheck.getName());
			errors.add(e);
		}

		// min hello dead check
		CtrlChannelDataSource.Column colMinHelloDeadCheck = dsc.getColumn("Min Hello Dead Interval");
		try {
			colMinHelloDeadCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colMinHelloDeadCheck.getName());
			errors.add(e);
		}

		// max hello dead check
		CtrlChannelDataSource.Column colMaxHelloDeadCheck = dsc.getColumn("Max Hello Dead Interval");
		try {
			colMaxHelloDeadCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colMaxHelloDeadCheck.getName());
			errors.add(e);
		}

		// requested hello dead check
		CtrlChannelDataSource.Column colHelloDeadCheck = dsc.getColumn("Requested Hello Dead Interval");
		try {
			colHelloDeadCheck.checkValue(value);
		} catch (Exception e) {
			errors.add(colHelloDeadCheck.getName());
			errors.add(e);
		}

		// remote node type
		CtrlChannelDataSource.Column colRNodeType = dsc.getColumn("Remote Node Type");
		// The remote node type is set last, after all interval checks.
		try {
			colRNodeType.setColumnValue(value, remoteNodeType.getSelectedItem());
		} catch (Exception e) {
			errors.add(colRNodeType.getName());
			errors.add(e);
		}

		// check errors
		if (errors.size() > 0) {
			StringBuffer msg = new StringBuffer();
			msg.append("Failed to validate LMP control channel parameters:\n\n");
			// Each pass consumes one name and one exception, which relies on every catch above
			// adding exactly those two entries in that order.
			for (Iterator i = errors.iterator(); i.hasNext();) {
				String name = (String) i.next();
				Exception ex = (Exception) i.next();
				msg.append(name);
				msg.append(": ");
				msg.append(toString(ex));
				msg.append("\n");
			}
			displayStatusMessage("LMP Control Channel Validation Errors", msg.toString());
		}

		// return whether ok
		return errors.size() > 0 ? false : true;
	}

	/**
	 * Turns the column's default value into one of the admin state combo choices and selects it.
	 */
	private void helpPutDefaultAdminState(String colName, JComboBox combo) {
		combo.setSelectedItem(dsc.getAdminStateChoice(dsc.getDefaultValue(colName)));
	}

	/**
	 * Shows the default with an "ms" suffix; valuesOk later passes this text unchanged to
	 * setColumnValue.
	 */
	private void helpPutDefaultInterval(String colName, JTextField text) {
		text.setText(dsc.getDefaultValue(colName) + "ms");
	}

	private void putDefaults() {
		helpPutDefaultAdminState("Admin State", adminState);
		helpPutDefaultInterval("Requested Hello Interval", hello);
		helpPutDefaultInterval("Min Hello Interval", helloMin);
		helpPutDefaultInterval("Max Hello Interval", helloMax);
		helpPutDefaultInterval("Requested Hello Dead Interval", helloDead);
		helpPutDefaultInterval("Min Hello Dead Interval", helloDeadMin);
		helpPutDefaultInterval("Max Hello Dead Interval", helloDeadMax);
	}

	// Misc ------------------------------------------------------------------

	private JPanel getCenterPanel() {
		// The two-column grid pairs each right-aligned label with its field, row by row, so labels
		// and fields must be added in alternating order.
		JPanel mainPanel = new JPanel(new GridLayout(0, 2, 5, 5));

		// get values
		PortWrapper portChoices[];
		// If the local ports cannot be fetched, the error is shown and the combo starts empty;
		// updateLocalPortId then shows an empty port id.
		try {
			portChoices = dsc.getLocalPortChoices(value);
		} catch (LmpException ex) {
			ErrorMsg.displayError(this, ex.getEid());
			portChoices = new PortWrapper[0];
		}

		mainPanel.add(new JLabel("Admin State:", SwingConstants.RIGHT));
		adminState = new JComboBox(dsc.getAdminStateChoices());
		mainPanel.add(adminState);
		mainPanel.add(new JLabel("Local Port:", SwingConstants.RIGHT));
		localPort = new JComboBox(portChoices);
		mainPanel.add(localPort);
		mainPanel.add(new JLabel("Local Port Id:", SwingConstants.RIGHT));
		mainPanel.add(localPortId = new JTextField(20)); // no name - readOnly
		mainPanel.add(localCtrlChannelIdLabel = new JLabel("Local Control Channel Id:", SwingConstants.RIGHT));
		mainPanel.add(localCtrlChannelId = new JTextField(20));
		mainPanel.add(new JLabel("Remote Node Type:", SwingConstants.RIGHT));
		remoteNodeType = new JComboBox(nodeTypeItems);
		mainPanel.add(remoteNodeType);
		mainPanel.add(new JLabel("Remote Node Address:", SwingConstants.RIGHT));
		mainPanel.add(remoteNodeIpAddress = new JTextField(20));
		mainPanel.add(new JLabel("Remote Node Id:", SwingConstants.RIGHT));
		mainPanel.add(remoteNodeId = new JTextField(20));
		//  /////////// hello
		mainPanel.add(new JLabel("Requested Hello Interval:", SwingConstants.RIGHT));
		mainPanel.add(hello = new JTextField(20));
		mainPanel.add(new JLabel("Min Hello Interval:", SwingConstants.RIGHT));
		mainPanel.add(helloMin = new JTextField(20));
		mainPanel.add(new JLabel("Max Hello Interval:", SwingConstants.RIGHT));
		mainPanel.add(helloMax = new JTextField(20));
		//  /////////// hello dead
		mainPanel.add(new JLabel("Requested Hello Dead Interval:", SwingConstants.RIGHT));
		mainPanel.add(helloDead = new JTextField(20));
		mainPanel.add(new JLabel("Min Hello Dead Interval:", SwingConstants.RIGHT));
		mainPanel.add(helloDeadMin = new JTextField(20));
		mainPanel.add(new JLabel("Max Hello Dead Interval:", SwingConstants.RIGHT));
		mainPanel.add(helloDeadMax = new JTextField(20));

		// put defaults
		putDefaults();

		// init states
		// port id is read only
		localPortId.setEnabled(false);
		// local control channel field cannot be modified and it is invisible
		localCtrlChannelIdLabel.setVisible(false);
		// The local control channel id field is hidden and disabled along with its label; valuesOk
		// never reads it.
		localCtrlChannelId.setVisible(false);
		localCtrlChannelId.setEnabled(false);
		// when edit remote node type cannot be changed
		if (value._vModel != null)
			remoteNodeType.setEnabled(false);

		// init local port id
		updateLocalPortId();

		// event handling
		localPort.addItemListener(new ItemListener() {
			// Keeps the read-only port id in step with the selected local port.
			public void itemStateChanged(ItemEvent e) {
				updateLocalPortId();
			}
		});

		// Fills in the remote node id from the address when focus leaves the address field.
		remoteNodeIpAddress.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				updateRemoteNodeId();
			}
		});

		return mainPanel;
	}

	/**
	 * Shows the selected port's id formatted by the data source with a fill character of '0' and a
	 * width of 8, or empty text when no port is selected.
	 */
	private void updateLocalPortId() {
		PortWrapper port = (PortWrapper) localPort.getSelectedItem();
		localPortId.setText(port != null ? dsc.asString(port.getPortId(), '0', 8) : "");
	}

	/**
	 * Acts only while the remote node id field is empty, so it never overwrites a value the user
	 * typed. The id is worked out by writing the address through the Remote Node Id column and
	 * reading the column back, which also updates the Info before OK is pressed. Any failure
	 * leaves the field empty.
	 */
	private void updateRemoteNodeId() {
		if (remoteNodeId.getText().trim().length() == 0) {
			try {
				CtrlChannelDataSource.Column colRNodeId = dsc.getColumn("Remote Node Id");
				String address = remoteNodeIpAddress.getText().trim();
				colRNodeId.setColumnValue(value, address);
				remoteNodeId.setText((String) colRNodeId.getColumnValue(value));
			} catch (Exception e) {
				// ok, could not determine the value
			}
		}
	}

	/**
	 * okButton and cancelButton are stored here because actionPerformed tells the buttons apart by
	 * identity.
	 */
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

	/**
	 * Every action button reports to this dialog's actionPerformed, which rejects any source other
	 * than the two stored buttons.
	 */
	private JButton makeActionButton(String text) {
		JButton button = new JButton(text);
		button.addActionListener(this);
		return button;
	}

	/**
	 * Return the help id of the help button.
	 */
	protected CSHelpID getCsHelpId() {
		return CSHelpConst.LmpCtrlChannelCreationDialog;
	}
}
