/*
 * Builds the not-applicable page of a DWDM card as bold lines of text. The first line gives a
 * reason, chosen at creation: either the payload is unframed or ESCON, or the line is protected.
 * By default a second line says the information does not apply, and setText can replace both lines
 * below the reason.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.ui.NotApplicablePane;
import sellatix.cms.ui.TabbedView;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page a DWDM card shows in place of a monitoring or threshold page that does not apply to
 * its lines: it says why (an unframed or ESCON payload, or a protection the card does not
 * monitor) and, below, what follows from it, which setText sets.
 */
public class NAProtectPane extends NotApplicablePane {

    /**
     * Created in getDisplayText; the constructor relies on that having run before it sets the
     * reason.
     */
    private JLabel reasonLabel;
    private JLabel line1;
    private JLabel line2;

    /**
     * Private so that panes are made only through createPane, which always uses the same tab name.
     */
    private NAProtectPane(String tabName, TabbedView tpane, boolean unframed) {
        super(tabName, tpane);
        reasonLabel.setText(unframed
                ? "The payload of the line is unframed or ESCON."
                : "The line is protected, and the card does not monitor it.");
    }

    /**
     * @param unframed whether the reason is an unframed or ESCON payload rather than the
     *        line's protection
     */
    public static NAProtectPane createPane(TabbedView parent, boolean unframed) {
        return new NAProtectPane("Not Applicable", parent, unframed);
    }

    /** Sets the two lines below the reason; empty lines show nothing. */
    public void setText(String first, String second) {
        line1.setText(first);
        line2.setText(second);
    }

    protected JPanel getDisplayText() {
        JPanel parent = new JPanel();
        parent.setLayout(new BoxLayout(parent, BoxLayout.Y_AXIS));
        parent.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 10));
        // A single space keeps a label at full text height while it shows nothing.
        reasonLabel = new JLabel(" ");
        line1 = new JLabel("Therefore, this information is not applicable.");
        line2 = new JLabel(" ");
        JLabel[] all = {reasonLabel, line1, line2};
        for (int i = 0; i < all.length; i++) {
            // Each label keeps its own font, made bold.
            all[i].setFont(all[i].getFont().deriveFont(Font.BOLD));
            parent.add(all[i]);
        }
        return parent;
    }
}
