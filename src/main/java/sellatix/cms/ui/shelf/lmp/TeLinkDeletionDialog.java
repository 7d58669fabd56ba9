/*
 * Shows a modal confirmation that lists the TE links about to be deleted and records whether the
 * user accepted. The factory passes the parent pane, data source and the array of links through an
 * Object array that initContentPane unpacks before building a message, a scrolling list and
 * OK/Cancel/help buttons. Either button disposes the dialog, and callers then read ok() to decide
 * whether to delete; nothing is deleted here.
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

public class TeLinkDeletionDialog extends UDialog
	implements ActionListener
{
	public static final String TITLE = "Deletion LMP TE Links";

	/**
	 * The array order parent, data source, links must match the indexes initContentPane reads.
	 */
	public static TeLinkDeletionDialog
		getDeletionDialog (Pane parent, TeLinkDataSource dsc, TeLinkDataSource.Info [] tli)
	{
		return new TeLinkDeletionDialog (
			JOptionPane.getFrameForComponent(parent),
			TITLE,
			new Object [] { parent, dsc, tli });
	}

	protected TeLinkDeletionDialog (
		Frame parent,
		String title,
		Object args)
	{
		super (parent, title, true, args);
	}

	protected void initContentPane (JPanel contentPane, Object args)
	{
		ok = false;
		Object [] arr = (Object []) args;
		this.parent = (Pane) arr[0];
		dsc = (TeLinkDataSource) arr[1];
		value = (TeLinkDataSource.Info []) arr[2];

		contentPane.add (getCenterPanel (), BorderLayout.CENTER);
		contentPane.add (getButtonPanel (), BorderLayout.SOUTH);
	}

	public void dispose ()
	{
		parent = null;
		dsc = null;

		super.dispose();
	}

	/**
	 * OK is accepted without any check, since the dialog only confirms a choice already made.
	 */
	public void actionPerformed (ActionEvent evt)
	{
		Object o = evt.getSource();
		if ( o == okButton )
		{
			ok = true;
			dispose();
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

	private JPanel getCenterPanel ()
	{
		JPanel panel = new JPanel();

		panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));

		panel.add (new JLabel ("Is it OK to delete these LMP TE links?"));

		// The list shows each Info through its toString, as the default JList renderer does for
		// non-icon items.
		panel.add (new UScrollPane (new JList (value)));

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

	protected CSHelpID getCsHelpId ()
	{
		return CSHelpConst.LmpTeLinkDeletionDialog;
	}

	private JButton okButton, cancelButton;

	private Pane parent;

	protected TeLinkDataSource dsc;
	/**
	 * The links shown for confirmation, as passed by the caller.
	 */
	protected TeLinkDataSource.Info[] value;

	private boolean ok = false;
}
