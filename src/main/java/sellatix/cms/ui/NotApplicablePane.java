/*
 * Fills a tab with a fixed notice that its information is not available in the current
 * configuration.
 */
package sellatix.cms.ui;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NotApplicablePane extends AbstractPane
{
    JPanel text = new JPanel();

    public NotApplicablePane(String tabName, TabbedView tpane)
    {
        super(tabName, tpane);
        setLayout(new GridLayout(1, 1));
        add(getDisplayText());
    }
    
    protected JPanel getDisplayText()
    {
        //Create a parent panel, set layout & borders
        JPanel parent = new JPanel();
        parent.setLayout(new BoxLayout (parent, BoxLayout.Y_AXIS));
        // Leaves insets of 15 at the top and left and 10 at the bottom and right around the
        // stacked labels.
        parent.setBorder(BorderFactory.createEmptyBorder(15,15,10,10));
        Font f = parent.getFont();
        f = f.deriveFont(Font.BOLD);
        parent.setFont(f); 

    
        parent.add(new JLabel("This information is not available in the current configuration."));
        // A blank label adds an empty line below the notice.
        parent.add(new JLabel(" "));

        return parent;
    
    }
   
    /**
     * The content is static text, so the page lifecycle hooks do nothing.
     */
    public void leavingPage() throws Exception {} 
    public void enteringPage() throws Exception {} 
    public void refresh() {}
}
