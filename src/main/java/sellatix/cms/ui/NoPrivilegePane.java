/*
 * Keeps everything of NotApplicablePane but replaces the text shown with a message about missing
 * privileges.
 */
package sellatix.cms.ui;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page shown in place of a tab that the user's security level does not allow.
 */
public class NoPrivilegePane extends NotApplicablePane
{
  public NoPrivilegePane(String tabName, TabbedView tpane)
  {
    // The tab name and tabbed view are passed unchanged to NotApplicablePane.
    super(tabName, tpane);
  }

  protected JPanel getDisplayText()
  {
    JPanel parent = new JPanel();
    parent.setLayout(new BoxLayout(parent, BoxLayout.Y_AXIS));
    // The empty border leaves 15 pixels at the top and left and 10 at the bottom and right.
    parent.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 10));
    parent.add(new JLabel("You do not have the privileges needed to view this information."));
    return parent;
  }
}
