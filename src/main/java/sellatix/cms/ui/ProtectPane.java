/*
 * Fixed, read-only pane that tells the user a card is a protect card and where its provisioning
 * and performance data can be found. Its page lifecycle hooks do nothing.
 */
package sellatix.cms.ui;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProtectPane extends AbstractPane
{
    public ProtectPane(String name, TabbedView parent)
    {
	super(name, parent);
	// A one-cell grid makes the text panel fill the whole pane.
	this.setLayout( new GridLayout(1, 1) );
	this.add(getDisplayText());
    }

    protected JPanel getDisplayText()
    {
       JPanel panel = new JPanel();
       panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
       // The empty border leaves 15 pixels top and left and 10 bottom and right around the stacked
       // labels.
       panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 10));
       Font f = panel.getFont();
       panel.setFont(f.deriveFont(Font.BOLD));

       panel.add(new JLabel("This is a protect card."));

       // Labels holding a single space act as blank lines between paragraphs.
       panel.add(new JLabel(" "));

       panel.add(new JLabel("All provisioning information for this card must be retrieved from"));
       panel.add(new JLabel("the working card, even when a protection switch is initiated."));

       panel.add(new JLabel(" "));

       panel.add(new JLabel("When the protect card is active, its performance data is displayed"));
       panel.add(new JLabel("on the working card's performance monitoring pane."));

       return panel;
    }

    public void leavingPage() throws Exception
    {
    }

    public void enteringPage() throws Exception
    {
    }

    public void refresh()
    {
    }

    JPanel              text = new JPanel();
}
