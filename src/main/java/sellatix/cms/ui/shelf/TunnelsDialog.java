package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.UDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

// CMS
// UI
// TunnelsDialog

// Each tunnel end has 3 fields: address, subnet mask and subnet length.
// The mask field is kept in sync with the length chosen in a SpinPropertyEditor.
// The length is only allowed to be in [0..32].
// All fields are validated on each apply() operation.

/**
* A dialog window for creating tunnels.
*/

public class TunnelsDialog extends UDialog
{
	// methods

	public static TunnelsDialog instance(Pane parent)
	{
		return new TunnelsDialog(JOptionPane.getFrameForComponent(parent), TITLE, parent);
	}

	private TunnelsDialog(Frame parent, String title, Object data)
	{
		super(parent, title, true, data);
	}

	protected void initContentPane(JPanel cp, Object data)
	{
		// init state
		ok = false;
		this.parent = (Pane) data;

		// layout the dialog
		cp.add(getCreatePanel(), "Center");
		cp.add(getButtonPanel(), "South");
	}

	@Override
	public void dispose()
	{
		// Drops the parent pane reference so the closed dialog does not keep it.
		this.parent		= null;
		super.dispose();
	}

	private void doOk()
	{
		if(apply())
		{
			ok = true;
			dispose();
		}
	}

	private void doCancel()
	{
		dispose();
	}

	protected boolean apply()
	{
		return validateFields();
	}

	public boolean ok()
	{
		return ok;
	}

	private sIpAddr getIpAddr(String str)
	{
		return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(str));
	}

	private sIpSubnet getSourceSubnet()
	{
		return new sIpSubnet(
			getIpAddr(createPane.getSourceAddress()),
			getIpAddr(createPane.getSourceMask()));
	}

	private sIpSubnet getDestinationSubnet()
	{
		return new sIpSubnet(
			getIpAddr(createPane.getDestinationAddress()),
			getIpAddr(createPane.getDestinationMask()));
	}

	/**
	 * Builds the tunnel from the current field text; call only after apply has succeeded, as the
	 * addresses are not re-checked here.
	 */
	public sIpTunnel getTunnel()
	{
		return new sIpTunnel(getSourceSubnet(),
			getDestinationSubnet());
	}

	private JPanel getCreatePanel()
	{
		// create new info panel
		createPane	= new TunnelCreatePane();

		return createPane;
	}

	private JPanel getButtonPanel()
	{
		// create new button panel
		JPanel buttonPanel = new JPanel();

		// don't stretch button w/ container size
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		// ok button
		this.okButton = new JButton("OK");

		this.okButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TunnelsDialog.this.doOk();
				}
			});

		buttonPanel.add(this.okButton);

		// cancel button
		this.cancelButton = new JButton("Cancel");

		this.cancelButton.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					TunnelsDialog.this.doCancel();
				}
			});

		buttonPanel.add(this.cancelButton);

		return buttonPanel;
	}

	/**
	 * Prepares the exception specific message by parsing its
	 * message string. The resulting error message mentions if
	 * the exception was thrown due to an illegal character,
	 * or due to an exceeded range.
	 */
	private String exceptionMessage(NumberFormatException nfe)
	{
		// Assumes the exception carries a non-null message; text after the first colon is kept as
		// the detail.
		String mess = nfe.getMessage();
		// extract the implementation dependant message
		int ix = mess.indexOf(':');

		if(ix > 0)
		{
			mess = mess.substring(ix + 1);
		}

		// Lowercases the first character so the detail reads on after the "Invalid ... mask: "
		// prefix; an empty detail would throw here.
		if(Character.isUpperCase(mess.charAt(0)))
		{
			StringBuffer modified = new StringBuffer();

			modified.append(Character.toLowerCase(mess.charAt(0)));
			modified.append(mess.substring(1));

			mess = modified.toString();
		}

		return mess;
	}

	private boolean validateFields()
	{
		StringBuffer errors = new StringBuffer();

		// validate source address
		try
		{
			byte[] addr = InetAddress.getByName(createPane.getSourceAddress()).getAddress();

			// Host names are also accepted because getByName resolves them; only empty text and
			// results wider than four bytes are rejected.
			if(addr.length > 4 || createPane.getSourceAddress().length() == 0)	// reject if empty or larger than IPv4
				throw new UnknownHostException();
		}
		catch(UnknownHostException uhe)
		{
			errors.append("The Source Address is not a valid IPv4 address.");
		}

		// validate source subnet
		try
		{
			InetUtil.parseDottedString(createPane.getSourceMask());
		}
		catch(NumberFormatException nfe)
		{
			// Each error goes on its own line, and all four fields are checked before a single
			// message is shown.
			if(errors.length() > 0)
				errors.append('\n');

			errors.append("Invalid source subnet mask: " + exceptionMessage(nfe));
		}

		// validate dest address
		try
		{
			byte[] addr = InetAddress.getByName(createPane.getDestinationAddress()).getAddress();

			if(addr.length > 4 || createPane.getDestinationAddress().length() == 0)	// reject if empty or larger than IPv4
				throw new UnknownHostException();
		}
		catch(UnknownHostException uhe)
		{
			if(errors.length() > 0)
				errors.append('\n');

			errors.append("The Destination Address is not a valid IPv4 address.");
		}

		// validate dest subnet
		try
		{
			InetUtil.parseDottedString(createPane.getDestinationMask());
		}
		catch(NumberFormatException nfe)
		{
			if(errors.length() > 0)
				errors.append('\n');

			errors.append("Invalid destination subnet mask: " + exceptionMessage(nfe));
		}

		if(errors.length() > 0)
		{
			// Nothing is applied when any field fails; the dialog stays open because doOk only
			// disposes on success.
			ErrorMsg.displayError(this, EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, errors.toString());
		}

		// Valid only when no field added an error.
		return ((errors.length() == 0) ? true : false);
	}

	// inner types

	/**
	 * A panel containing fields used to enter information about a new
	 * tunnel.
	 */
	private static class TunnelCreatePane extends JPanel
	{
		// methods

		/**
		 * Constructs a new instance.
		 */
		TunnelCreatePane()
		{
			// layout the container
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			Dimension labelDim = new Dimension(140, 22);

			// layout the source 'row'
			JPanel srcRow = new JPanel();

			srcRow.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

			JLabel label = new JLabel("Source Address:");

			label.setPreferredSize(labelDim);
			srcRow.add(label);

			this._srcAddress	= new JTextField(16);

			srcRow.add(this._srcAddress);

			// The spinner limits the length to 0..32, the range makeNetMask is fed.
			this._srcLength		= new SpinPropertyEditor("Length: ", 1, 0, 32);

			srcRow.add(this._srcLength);

			label = new JLabel("Mask:");

			srcRow.add(label);

			this._srcMask		= new JTextField(16);

			srcRow.add(this._srcMask);

			add(srcRow);

			// layout the destination 'row'
			JPanel dstRow = new JPanel();

			dstRow.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

			label = new JLabel("Destination Address:");

			label.setPreferredSize(labelDim);
			dstRow.add(label);

			this._dstAddress	= new JTextField(16);

			dstRow.add(this._dstAddress);

			this._dstLength		= new SpinPropertyEditor("Length: ", 1, 0, 32);

			dstRow.add(this._dstLength);

			label = new JLabel("Mask:");

			dstRow.add(label);

			this._dstMask		= new JTextField(16);

			dstRow.add(this._dstMask);

			add(dstRow);

			// the masks are not editable.
			_srcMask.setEditable(false);
			_srcMask.setBorder(new EmptyBorder(0, 0, 0, 0));

			_dstMask.setEditable(false);
			_dstMask.setBorder(new EmptyBorder(0, 0, 0, 0));

			// setup mask update
			_srcLength.addPropertyChangeListener(
				new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent pce)
					{
						updateSourceMask();
					}
				});

			_dstLength.addPropertyChangeListener(
				new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent pce)
					{
						updateDestinationMask();
					}
				});

			// Both ends start at length 24, i.e. mask 255.255.255.0.
			_srcLength.setValue("24");
			_dstLength.setValue("24");

			// Called explicitly because the mask fields are otherwise filled only when a listener
			// fires, and setValue is not shown to do that.
			updateSourceMask();
			updateDestinationMask();
		}

		/**
		 * Returns the source address.
		 */
		String getSourceAddress()
		{
			return this._srcAddress.getText();
		}
		
		/**
		 * Returns the destination address.
		 */
		String getDestinationAddress()
		{
			return this._dstAddress.getText();
		}
		
		/**
		 * Returns the source subnet mask.
		 */
		String getSourceMask()
		{
			return this._srcMask.getText();
		}
		
		/**
		 * Returns the destination subnet mask.
		 */
		String getDestinationMask()
		{
			return _dstMask.getText();
		}
		
		// misc

		/**
		 * Returns the dotted mask for the given subnet length control.
		 */
		private String getLength(SpinPropertyEditor length)
		{
			return InetUtil.makeDottedString(
				InetUtil.makeNetMask(Integer.parseInt((String) length.getValue())));
		}

		/**
		 * Called by the listener.
		 */
		private void updateSourceMask()
		{
			try
			{
				this._srcMask.setText(getLength(this._srcLength));
			}
			catch(NumberFormatException nfe)
			{
				db.finer("updateSourceMask() failed: " + nfe);
			}
		}

		/**
		 * Called by the listener.
		 */
		private void updateDestinationMask()
		{
			try
			{
				this._dstMask.setText(getLength(this._dstLength));
			}
			catch(NumberFormatException nfe)
			{
				db.finer("updateDestinationMask() failed: " + nfe);
			}
		}

		// data

		private JTextField			_srcAddress;
		private JTextField			_srcMask;
		private SpinPropertyEditor	_srcLength;

		private JTextField			_dstAddress;
		private JTextField			_dstMask;
		private SpinPropertyEditor	_dstLength;
	}

	// constants

	private static final SDebug db = new SDebug("TunnelsDialog");

	public static final String TITLE = "Create Tunnel";

	// data

	// the dialog buttons
	private JButton	okButton;
	private JButton	cancelButton;

	private Pane	parent;

	TunnelCreatePane	createPane;

	private boolean ok = false;
}
