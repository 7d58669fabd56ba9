/*
 * A tab pane working through the PreferredCopyModel obtained for its node. refresh reads the copy
 * information into the preferred and active labels and refills the list of candidate copies. Apply
 * sends the chosen candidate back to the model, and every button press ends in a refresh, as does
 * entering the page. As a result the shown values are read again whenever the user arrives or
 * acts. destroy detaches the pane from both buttons before the base class tears down.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Node.sCopyInfo;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.CEMC;

import com.cisco.ctc600.model.PreferredCopyModel;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows which copy of the cross-connect (Copy A or Copy B) is preferred and which is active, and
 * makes one of the copies whose cross-connect card is active the preferred one.
 */
public class SmpPreferredCopyPane extends AbstractPane implements ActionListener
{
    private final PreferredCopyModel model;
    private final JLabel preferredLabel = new JLabel();
    private final JLabel activeLabel = new JLabel();
    private final JComboBox copyBox = new JComboBox();
    private final JButton applyButton = new JButton("Apply");
    private final JButton refreshButton = new JButton("Refresh");

    public SmpPreferredCopyPane(String name, TabbedView subTabs)
    {
        super(name, subTabs);
        // The pane's UI model must be an IShelfViewModel, or this cast throws ClassCastException
        // while the pane is being built.
        model = PreferredCopyModel.getInstance(((IShelfViewModel)getUiModel()).getNodeModelDelegate());

        // Three rows of label and value, spaced 10 pixels apart across and 5 pixels down.
        JPanel values = new JPanel(new GridLayout(3, 2, 10, 5));
        values.add(new JLabel("Preferred Copy:"));
        values.add(preferredLabel);
        values.add(new JLabel("Active Copy:"));
        values.add(activeLabel);
        values.add(new JLabel("Set Preferred Copy:"));
        values.add(copyBox);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(applyButton);
        buttons.add(refreshButton);
        applyButton.addActionListener(this);
        refreshButton.addActionListener(this);

        setLayout(new FlowLayout(FlowLayout.LEFT));
        JPanel all = new JPanel(new GridLayout(2, 1));
        all.add(values);
        all.add(buttons);
        add(all);
    }

    /** The name of a copy by its number: 0 is Copy A, 1 Copy B. */
    private static String copyName(short copy)
    {
        // Adds the copy number to the letter A, so 0 gives "Copy A", 1 gives "Copy B", and any
        // other number gives the letter that far past A.
        return "Copy " + (char)('A' + copy);
    }

    /** Reads the copies from the node; "Unknown" when it does not answer. */
    public void refresh()
    {
        sCopyInfo info = model.getCopyInfo();
        preferredLabel.setText(info == null ? "Unknown" : copyName(info.preferredCopy));
        activeLabel.setText(info == null ? "Unknown" : copyName(info.activeCopy));
        // The choice list is rebuilt from scratch on each refresh, so any earlier selection is
        // dropped.
        copyBox.removeAllItems();
        String[] candidates = model.getPreferredCopyCandidates();
        for (int i = 0; i < candidates.length; i++)
        {
            copyBox.addItem(candidates[i]);
        }
        // With no candidates Apply is disabled, so no change can be sent while the node offers
        // nothing to choose.
        applyButton.setEnabled(candidates.length > 0);
    }

    public void actionPerformed(ActionEvent ev)
    {
        // Only Apply with a selected item sends a change. A Refresh press, or Apply with nothing
        // selected, goes straight to the refresh below.
        if (ev.getSource() == applyButton && copyBox.getSelectedItem() != null)
        {
            try
            {
                model.setPreferredCopy((String)copyBox.getSelectedItem());
            }
            catch (Exception e)
            {
                // After a failed apply the error dialog is shown and the pane still refreshes, so
                // the labels show what the node reports afterwards.
                displayErrorDialog(this, e, CEMC.EID_FAIL_APPLY_CHANGES);
            }
        }
        refresh();
    }

    public void enteringPage() throws Exception
    {
        refresh();
    }

    /**
     * Nothing is saved or stopped when the page is left.
     */
    public void leavingPage() throws Exception
    {
    }

    public void destroy()
    {
        // Removed before the base class destroy runs, so the buttons no longer call back into this
        // pane.
        applyButton.removeActionListener(this);
        refreshButton.removeActionListener(this);
        super.destroy();
    }
}
