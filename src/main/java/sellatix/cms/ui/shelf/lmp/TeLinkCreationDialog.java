/*
 * Runs a modal dialog that gathers one LMP TE link's admin state, remote node, remote TE link id
 * and MUX capability into a TeLinkDataSource.Info. The factory packs the parent pane, data source
 * and models into an Object array that initContentPane unpacks to build a grid of fields and an
 * OK/Cancel/help button row. Choosing a remote node runs checkRemoteNode, which sets isCrs and,
 * from it, swaps the MUX capability list and enables or locks the remote TE link id field. OK runs
 * valuesOk, which writes each field into value through its data-source column and only lets the
 * dialog close when none fail. Callers read ok() and getValues() once it has closed.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TeLinkCreationDialog extends UDialog
	implements ActionListener, LmpConstants
{
	public static final String TITLE = "Create LMP TE Link";

	/**
	 * The array order parent, data source, models must match the indexes initContentPane reads.
	 */
	public static TeLinkCreationDialog
		getCreationDialog (Pane parent, TeLinkDataSource dsc, LmpTeLinkModels m)
	{
		return new TeLinkCreationDialog (
			JOptionPane.getFrameForComponent(parent),
			TITLE,
			new Object [] { parent, dsc, m });
	}

	protected TeLinkCreationDialog (
		Frame parent,
		String title,
		Object args)
	{
		super (parent, title, true, args);
	}

	/**
	 * A subclass may assign value before calling this; that makes isEdit true, and the working
	 * Info is then a new one built from it.
	 */
	protected void initContentPane (JPanel contentPane, Object args)
	{
		// Starts every build as not accepted, so closing any way other than a passing OK reports
		// false.
		ok = false;
		Object [] arr = (Object []) args;
		this.parent = (Pane) arr[0];
		dsc = (TeLinkDataSource) arr[1];
		models = (LmpTeLinkModels) arr[2];

		boolean isEdit = value != null;
		if ( value == null )
		    value = dsc.new Info();
		else
		    value = dsc.new Info(value);

		contentPane.add (getCenterPanel (isEdit), BorderLayout.CENTER);
		contentPane.add (getButtonPanel (), BorderLayout.SOUTH);
	}

	public void dispose ()
	{
		parent = null;
		dsc = null;

		super.dispose();
	}

	/**
	 * A failed validation keeps the dialog open so the user can correct the fields; any source
	 * other than the two buttons is rejected with an exception.
	 */
	public void actionPerformed (ActionEvent evt)
	{
		Object o = evt.getSource();
		if ( o == okButton )
		{
			if ( valuesOk() )
			{
				ok = true;
				dispose();
			}
		}
		else if ( o == cancelButton )
		{
			ok = false;
			dispose();
		}
		else
		{
			throw new IllegalArgumentException ("actionPerformed: unexpected source " + o);
		}
	}

	public boolean ok ()
	{
		return ok;
	}

	public TeLinkDataSource.Info getValues ()
	{
		return value;
	}

	/**
	 * Posting through invokeLater shows the error window only after the current button event has
	 * finished, with a fixed 650 by 200 size.
	 */
	private void displayStatusMessage (final String title, final String m)
	{
		EventQueue.invokeLater (new Runnable() {
			public void run ()
			{
				new TextAreaDialog (JOptionPane.getFrameForComponent (TeLinkCreationDialog.this),
					title, m, 650, 200);
			}});
	}

	/**
	 * Gives a short reason per failed column: number errors get a prefix, and an exception with a
	 * null message falls back to its class name after the last dot, so
	 * java.lang.IllegalStateException becomes IllegalStateException.
	 */
	private String toString (Exception exc)
	{
		if ( exc instanceof NumberFormatException )
			return "invalid number format: " + exc.getMessage();

		String s = exc.getMessage();

		if ( s == null || s.length() == 0 )
		{
			s = exc.toString();

			int i = s.lastIndexOf ('.');

			if ( i >= 0 )
				s = s.substring (i+1);
		}

		return s;
	}

	/**
	 * Writes the four fields into value in a fixed order and keeps going after a failure, so one
	 * message can list every bad field. The list holds pairs of column name then exception, and
	 * fields that passed stay written even when others fail.
	 */
	private boolean valuesOk ()
	{
		java.util.ArrayList al = new java.util.ArrayList();

		TeLinkDataSource.Column col;

		col = dsc.getColumn ("Admin State");
		try
		{
			col.setColumnValue (value, adminState.getSelectedItem());
		}
		catch ( Exception exc )
		{
			al.add (col.getName());
			al.add (exc);
		}

		col = dsc.getColumn ("Remote Node Id");
		try
		{
			col.setColumnValue (value, remoteNodeId.getSelectedItem());
		}
		catch ( Exception exc)
		{
			al.add (col.getName());
			al.add (exc);
		}

		col = dsc.getColumn ("Remote TE Link Id");
		try
		{
			// kludge
			// if the admin user is skipping the LMP stuff, then allow
			// them to type in an arbitrary value for remote TE Id when
			// dealing with CRS remote nodes
			Preferences pref = Preferences.instance();
			// A nonzero skipLmp preference under ctc.router means the LMP steps are skipped.
			boolean skipping = pref.getInt ("ctc.router", "skipLmp", 0) != 0;
			// For a CRS remote node with skipping off and an empty field, a temporary id from the
			// models is stored as text; in every other case the typed text is stored.
			col.setColumnValue (value, isCrs && ! skipping && remoteTeLinkId.getText().length() == 0
				? Integer.toString (models.getTempIdForCrsTe())
				: remoteTeLinkId.getText());
		}
		catch ( Exception exc )
		{
			al.add (col.getName());
			al.add (exc);
		}

		col = dsc.getColumn ("MUX Capability");
		try
		{
			col.setColumnValue (value, muxCap.getSelectedItem());
		}
		catch ( Exception exc )
		{
			al.add (col.getName());
			al.add (exc);
		}

		if ( al.size() > 0 )
		{
			StringBuffer msgBuf = new StringBuffer();

			msgBuf.append("Failed to validate LMP TE Link parameters:\n\n");

			// Each pass takes two entries, the column name and then its exception, matching how
			// the catch blocks filled the list.
			for ( Iterator iter = al.iterator(); iter.hasNext(); )
			{
				String s = (String) iter.next();

				Exception exc = (Exception) iter.next();

				msgBuf.append (s).append (": ").append (toString (exc)).append("\n");
			}

			displayStatusMessage ("LMP TE Link Validation Errors", msgBuf.toString());
		}

		// True only when no column reported a failure.
		return al.size() <= 0;
	}

	/**
	 * Maps the column's default value to the matching combo choice before selecting it.
	 */
	private void helpPutDefaultAdminState (String name, JComboBox cb)
	{
		cb.setSelectedItem (dsc.getAdminStateChoice (dsc.getDefaultValue (name)));
	}

	private void helpPutDefaultMuxCap (String name, JComboBox cb)
	{
		cb.setSelectedItem (dsc.getMuxCapChoice (dsc.getDefaultValue (name)));
	}

	private void putDefaults ()
	{
		helpPutDefaultAdminState ("Admin State", adminState);
		helpPutDefaultMuxCap ("MUX Capability", muxCap);
	}

	private JPanel getCenterPanel (boolean isEdit)
	{
		// Zero rows with two columns lets the grid grow one label-and-control row per field.
		JPanel panel = new JPanel (new GridLayout (0, 2, 5, 5));

		RemoteNodeIdWrapper [] a;

		try
		{
			// Editing asks for choices filtered by the current link; if loading fails, the error
			// is shown and the node list is left empty.
			a = isEdit ? dsc.getFilteredRemoteNodeIdChoices (value) : dsc.getRemoteNodeIdChoices();
		}
		catch ( LmpException exc )
		{
			ErrorMsg.displayError (this, exc.getEid());

			a = new RemoteNodeIdWrapper [0];
		}

		// Both MUX capability models are built once, so checkRemoteNode only swaps between them
		// and each keeps its own selection.
		dwdmMuxCapModel = new DefaultComboBoxModel (dsc.getMuxCapChoices());
		crsMuxCapModel = new DefaultComboBoxModel (dsc.getCrsMuxCapChoices());

		panel.add (new JLabel ("Admin State:", SwingConstants.RIGHT));
		panel.add (adminState = new JComboBox (dsc.getAdminStateChoices()));

		panel.add (localTeLinkIdLabel = new JLabel ("Local TE Link Id", SwingConstants.RIGHT));
		panel.add (localTeLinkId = new JTextField (20));

		panel.add (new JLabel ("Remote Node Id:", SwingConstants.RIGHT));
		panel.add (remoteNodeId = new JComboBox (a));

		panel.add (new JLabel ("Remote TE Link Id:", SwingConstants.RIGHT));
		panel.add (remoteTeLinkId = new JTextField (20));

		panel.add (new JLabel ("MUX Capability:", SwingConstants.RIGHT));
		panel.add (muxCap = new JComboBox (dwdmMuxCapModel));

		// An item listener fires on deselection as well as selection, so one change of node can
		// run checkRemoteNode twice.
		remoteNodeId.addItemListener (new ItemListener() {
			public void itemStateChanged (ItemEvent evt)
			{
				checkRemoteNode();
			}});

		// Defaults are applied before the node check, so a CRS node can still swap the MUX list
		// afterwards.
		putDefaults ();

		// The pre-selected remote node fires no item event, so apply its settings now; the blank
		// first choice of a new link has no control channel and keeps the defaults.
		RemoteNodeIdWrapper rn = (RemoteNodeIdWrapper) remoteNodeId.getSelectedItem();
		if ( rn != null && rn.getControlChannel() != null )
			checkRemoteNode();

		// hacks to not display local TE Link Id
		localTeLinkIdLabel.setVisible (false);
		// Disabling as well as hiding keeps the local id out of focus traversal; the edit dialog
		// shows it again.
		localTeLinkId.setVisible (false);
		localTeLinkId.setEnabled (false);

		return panel;
	}

	private JPanel getButtonPanel ()
	{
		JPanel panel = new JPanel();

		panel.setLayout (new FlowLayout (FlowLayout.CENTER, 5, 5));

		panel.add (okButton = makeActionButton ("OK"));
		panel.add (cancelButton = makeActionButton ("Cancel"));
		panel.add (new CSHelpButton (getCsHelpId()));

		return panel;
	}

	private JButton makeActionButton (String name)
	{
		JButton b = new JButton (name);

		b.addActionListener (this);

		return b;
	}

	/**
	 * A failure reading the control channel is reported and the node is then treated as not CRS.
	 * For a CRS node the remote TE link id stays editable only when skipLmp is set, and the MUX
	 * capability switches to the CRS list and is locked.
	 */
	protected void checkRemoteNode ()
	{
		RemoteNodeIdWrapper rn = (RemoteNodeIdWrapper) remoteNodeId.getSelectedItem();

		try
		{
			isCrs = rn.getControlChannel().isRemoteCrs();
		}
		catch ( LmpException exc )
		{
			ErrorMsg.displayError (this, exc.getEid());

			isCrs = false;
		}

		remoteTeLinkId.setEnabled (
			! (isCrs && Preferences.instance().getInt ("ctc.router", "skipLmp", 0) == 0));

		muxCap.setModel (isCrs ? crsMuxCapModel : dwdmMuxCapModel);
		muxCap.setEnabled (! isCrs);
	}

	protected CSHelpID getCsHelpId ()
	{
		return CSHelpConst.LmpTeLinkCreationDialog;
	}

	/**
	 * Set only by checkRemoteNode and read by valuesOk to pick how the remote TE link id is
	 * filled.
	 */
	protected boolean isCrs;

	private JButton okButton, cancelButton;

	private Pane parent;

	protected TeLinkDataSource dsc;
	/**
	 * Holds the Info that valuesOk fills and getValues returns.
	 */
	protected TeLinkDataSource.Info value;

	protected JComboBox adminState;
	protected JLabel localTeLinkIdLabel;
	protected JTextField localTeLinkId;
	protected JComboBox remoteNodeId;
	protected JTextField remoteTeLinkId;
	protected JComboBox muxCap;

	/**
	 * True only after OK passed validation.
	 */
	private boolean ok = false;

	private LmpTeLinkModels models;

	private ComboBoxModel dwdmMuxCapModel, crsMuxCapModel;
}
