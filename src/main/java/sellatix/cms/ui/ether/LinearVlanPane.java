/*
 * Fills the not-applicable VLAN page of a card in linear mode with a panel of two bold lines,
 * stating that VLANs cannot be provisioned there.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.ui.NotApplicablePane;
import sellatix.cms.ui.TabbedView;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The VLAN page of an Ethernet card in linear mode: the card switches no traffic in that mode,
 * so it has no VLANs to provision.
 */
public class LinearVlanPane extends NotApplicablePane {

    public LinearVlanPane(String tabName, TabbedView tpane) {
        super(tabName, tpane);
    }

    protected JPanel getDisplayText() {
        JPanel parent = new JPanel();
        parent.setLayout(new BoxLayout(parent, BoxLayout.Y_AXIS));
        // The empty border insets the text by 15 pixels at the top and left and by 10 at the
        // bottom and right.
        parent.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 10));
        JLabel[] lines = {new JLabel("The card is in linear mode and does not switch traffic."),
            new JLabel("Therefore, VLANs cannot be provisioned on its ports.")};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setFont(lines[i].getFont().deriveFont(Font.BOLD));
            parent.add(lines[i]);
        }
        return parent;
    }
}
