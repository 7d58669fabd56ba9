/*
 * Shows a module's bandwidth usage as one line of text, with a retrieve button and a help button
 * below it. On entering the page the pane registers itself as an observer of the module model and
 * refreshes at once; on leaving it unregisters. refresh reads the usage and writes it against the
 * maximum in STS units for SONET nodes, or both divided by three as VC4 otherwise. It then stamps
 * the time it retrieved the data.
 */
package sellatix.cms.ui;

import sellatix.cms.model.ModuleModel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MaintBandwidthPane
    extends AbstractPane
    implements ActionListener {

    private ModuleModel moduleModel;

    private JLabel bwLabel;
    private JLabel refreshLabel;
    private JButton refreshButton;
    private final int MAX_SUPPORTED_BW;

    private static final String SONET_BW_LABEL = "STS";
    private static final String SDH_BW_LABEL = "VC4";

    private CSHelpButton helpButton;

    public MaintBandwidthPane(String paneName, TabbedView parent,
                              ModuleModel moduleModel) {
        // The default maximum is 48, counted in STS units.
        this(paneName, parent, moduleModel, 48);
    }

    public MaintBandwidthPane(String paneName, TabbedView parent,
                              ModuleModel moduleModel,
                              int maxSupportedBandwidth) {
        super(paneName, parent);

        this.moduleModel = moduleModel;
        // Held in STS units; the SDH display divides it by three.
        MAX_SUPPORTED_BW = maxSupportedBandwidth;

        setLayout(new BorderLayout());

        bwLabel = new JLabel("");
        JPanel bwPanel = new JPanel();
        bwPanel.add(bwLabel);
        add(bwPanel, BorderLayout.NORTH);

        JPanel refreshPanel = new JPanel();
        JPanel refreshLabelPanel = new JPanel(new BorderLayout(25, 25));

        refreshButton = new JButton("Retrieve Bandwidth Usage");
        refreshButton.addActionListener(this);

        refreshLabel = new JLabel("");

        helpButton = new CSHelpButton(this);

        refreshLabelPanel.add(refreshButton, BorderLayout.WEST);
        refreshLabelPanel.add(refreshLabel, BorderLayout.CENTER);
        refreshLabelPanel.add(helpButton, BorderLayout.EAST);

        refreshPanel.add(refreshLabelPanel);
        add(refreshPanel, BorderLayout.SOUTH);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == refreshButton) {
            try {
                refresh();
            }
            catch (Exception e) {
                // A failed refresh from the button is only printed, so both labels keep their
                // earlier text.
                SDebug.printStackTrace(e);
            }
        }
        else if (actionEvent.getSource() == helpButton) {
            helpButton.launchHelp(getHelpID());
        }
    }

    protected void displayErrorDialog(Pane parent, Exception e, String message) {
        SellatixDialog.errorDialog(parent, e, message);
    }

    public void leavingPage() throws Exception {
        // Pairs with the addObserver in enteringPage.
        moduleModel.deleteObserver(this);
    }

    public void enteringPage() throws Exception {
        // Registers before refreshing, so updates that arrive after the first read are also
        // delivered to this pane.
        moduleModel.addObserver(this);
        refresh();
    }

    public void refresh() throws Exception {
        int bandwidthUsedValue = moduleModel.getBandwidthUsage();
        String bwString = "Current bandwidth usage is ";

        if (moduleModel.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            bwString += bandwidthUsedValue + " of " + MAX_SUPPORTED_BW + " "
                + SONET_BW_LABEL + ".";
        }
        else {
            // Integer division truncates: usage 10 of 48 shows as "3 of 16 VC4".
            bwString += bandwidthUsedValue / 3 + " of "
                + MAX_SUPPORTED_BW / 3 + " " + SDH_BW_LABEL + ".";
        }
        bwLabel.setText(bwString);
        // The time is shown in Date's default text form.
        refreshLabel.setText("Bandwidth Usage last retrieved at "
                             + new Date());
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.MaintBandwidthPane;
    }
}
