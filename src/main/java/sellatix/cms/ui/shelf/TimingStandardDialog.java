/*
 * A modal dialog that switches a node's synchronization timing standard between SONET and SDH.
 * initContentPane takes the SynchronizationModel and preselects the radio button for its current
 * standard. OK stays disabled until a radio button fires an action. Pressing OK asks for
 * confirmation and writes the chosen standard only on a yes answer. The dialog is disposed after
 * OK or Cancel, and a failed write is reported in an error dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.model.SynchronizationModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TimingStandardDialog extends UDialog implements ActionListener
{
    /**
     * Owns the dialog to the frame that holds the timing pane, so the modal dialog blocks that
     * window.
     */
    public static TimingStandardDialog instance(
                                                AbstractSppTimingPane sppTimingPanel,
                                                Object model)
    {
        Frame frame = JOptionPane.getFrameForComponent(sppTimingPanel);

        TimingStandardDialog tsd = new TimingStandardDialog(frame, TITLE, model);
        return tsd;
    }

    protected TimingStandardDialog(Frame frame, String title, Object model)
    {
        super(frame, title, true, model);
    }

    protected void initContentPane(JPanel contentPane, Object model)
    {

        if (model != null)
        {
            // model is expected to be a SynchronizationModel; any other type fails the cast.
            syncModel = (SynchronizationModel)model;
        }

        JPanel timingType = createVerticalPanel("Timing Standard");

        // The button group makes the two choices mutually exclusive.
        ButtonGroup bg = new ButtonGroup();

        // radio buttons for Sonet and SDH selection
        sonetRB = new JRadioButton("SONET");
        sonetRB.addActionListener(this);
        sdhRB = new JRadioButton("SDH");
        sdhRB.addActionListener(this);

        bg.add(sonetRB);
        bg.add(sdhRB);

        timingType.add(sonetRB);
        timingType.add(sdhRB);

        contentPane.add(timingType, BorderLayout.CENTER);
        final JPanel buttons = getButtonPanel();
        contentPane.add(buttons, BorderLayout.SOUTH);

        // Any standard other than SONET preselects SDH. setSelected fires no action event, so OK
        // stays disabled here.
        if (syncModel.getTimingStandard() == eTimingSystem.SONET_TIMING)
        {
            sonetRB.setSelected(true);
        }
        else
        {
            sdhRB.setSelected(true);

        }
        
        setSize(new Dimension(600, 600));

    }

    protected JPanel getButtonPanel()
    {
        final JPanel panel = new JPanel();;
        
        final JPanel bp = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        bp.add(okButton = makeActionButton("OK"));
        // Disabled until the user clicks a radio button, so OK cannot be pressed before a choice
        // has been made.
        okButton.setEnabled(false);
        bp.add(cancelButton = makeActionButton("Cancel"));

        panel.add(bp);

        return panel;
    }

    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();
        db.fine("actionPerformed from " + src);

        if (src == sonetRB || src == sdhRB)
        {
            // Clicking either button, even the one already selected, enables OK.
            okButton.setEnabled(true);
        }
        else if (src == okButton)
        {
            if (ErrorMsg.displayWarningYesNo(this,
                                             EMC.WID_CHG_TIMING_STD,
                                             TITLE))
            {
                ok();
            }

            // Disposes whether the user answers yes or no to the warning.
            dispose();
        }
        else if (src == cancelButton)
        {
            dispose();
        }
    }

    public void dispose()
    {
        super.dispose();
    }

    protected JButton makeActionButton(String name)
    {
        JButton button = new JButton(name);
        button.addActionListener(this);
        return button;
    }

    protected void ok()
    {

        // Defaults to SONET and switches to SDH only when its button is selected.
        eTimingSystem timingStandard = eTimingSystem.SONET_TIMING;
        if (sdhRB.isSelected())
        {
            timingStandard = eTimingSystem.SDH_TIMING;
        }
        if (db.on())
        {
            db.println("setTimingStandard: " + timingStandard);
        }

        try
        {
            syncModel.setTimingStandard(timingStandard);
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.printStackTrace(e);
            }
            // Reports the failure message; the caller still disposes the dialog afterwards.
            SellatixDialog.errorDialog(this, e.getMessage(), "Error");
        }
    }

    /**
     * A null name gives a panel with no titled border.
     */
    public static JPanel createVerticalPanel(String name)
    {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

        if (name != null)
        {
            p.setBorder(BorderFactory.createTitledBorder(name));
        }
        return p;
    }

    JRadioButton sonetRB;

    JRadioButton sdhRB;

    protected JButton okButton;

    protected JButton cancelButton;

    private SynchronizationModel syncModel;

    private static final String TITLE = "Change Timing Standard";

    protected static final SDebug db = new SDebug("TimingStandardDialog");

}
