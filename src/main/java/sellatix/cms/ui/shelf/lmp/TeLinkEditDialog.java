/*
 * Reuses the creation dialog to edit an existing TE link by placing the link at index 3 of the
 * argument array and setting value before the parent builds its fields. It then pre-selects each
 * control from the link and shows the local TE link id, which the parent hides.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TeLinkEditDialog extends TeLinkCreationDialog
{
	public static final String TITLE = "Edit LMP TE Link";

	public static TeLinkEditDialog
		getEditDialog (Pane parent, TeLinkDataSource dsc, TeLinkDataSource.Info tvi, LmpTeLinkModels m)
	{
		// The link goes after the three entries the parent reads, at index 3.
		return new TeLinkEditDialog (
			JOptionPane.getFrameForComponent(parent),
			TITLE,
			new Object [] { parent, dsc, m, tvi });
	}

	protected TeLinkEditDialog (
		Frame parent,
		String title,
		Object args)
	{
		super (parent, title, args);
	}

	protected void initContentPane (JPanel contentPane, Object args)
	{
		Object [] arr = (Object []) args;

		// Setting value before the parent runs makes isEdit true, so filtered node choices are
		// used.
		value = (TeLinkDataSource.Info) arr [3];

		super.initContentPane (contentPane, args);

		{
			// By now value refers to the new Info the parent built from the passed link.
			adminState.setSelectedItem (dsc.getAdminStateChoice (value));

			TeLinkDataSource.Column col;

			col = dsc.getColumn ("Local TE Link Id");
			localTeLinkId.setText ((String) col.getColumnValue (value));

			remoteNodeId.setSelectedItem (dsc.getRemoteNodeIdChoice (value));

			// if the first item is selected, then the listener won't be notified
			if ( remoteNodeId.getSelectedIndex() == 0 )
				checkRemoteNode();

			col = dsc.getColumn ("Remote TE Link Id");
			remoteTeLinkId.setText ((String) col.getColumnValue (value));

			// Set after the node check, so the choice is looked up in whichever MUX list that
			// check installed.
			muxCap.setSelectedItem (dsc.getMuxCapChoice (value));

			// hacks to display local TE Link Id
			localTeLinkIdLabel.setVisible (true);
			localTeLinkId.setVisible (true);
		}
	}

	protected CSHelpID getCsHelpId ()
	{
		return CSHelpConst.LmpTeLinkEditDialog;
	}
}
