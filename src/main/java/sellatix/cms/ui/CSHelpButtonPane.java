/*
 * The bar uses a BorderLayout. The left flow panel sits in CENTER and takes the spare width, while
 * the right flow panel sits in EAST at its preferred width against the right edge. The helpButton
 * field records whether a Help button was added, so addRight can keep that button last.
 */
package sellatix.cms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * A bar of buttons below a pane: the pane's own buttons on the left, and the Help button of its
 * help topic on the right (none when the topic is null).
 */
public class CSHelpButtonPane extends JPanel
{
  private final JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  /**
   * This stays null when no topic was given; addRight relies on it to know whether the last
   * right-hand component is the Help button.
   */
  private CSHelpButton helpButton = null;

  public CSHelpButtonPane(CSHelpID helpID)
  {
    super(new BorderLayout());
    add(leftPanel, BorderLayout.CENTER);
    add(rightPanel, BorderLayout.EAST);
    if (helpID != null)
    {
      helpButton = new CSHelpButton(helpID);
      rightPanel.add(helpButton);
    }
  }

  /** Adds a component to the left part of the bar. */
  public void addLeft(Component c)
  {
    leftPanel.add(c);
  }

  /** Adds a component to the right part of the bar, before the Help button. */
  public void addRight(Component c)
  {
    // An index of -1 appends. Otherwise the component goes in at count - 1, just before Help: with
    // Help alone the count is 1 and the insert is at 0, and after one addition the count is 2 and
    // the insert is at 1, so added components keep their order.
    rightPanel.add(c, helpButton == null ? -1 : rightPanel.getComponentCount() - 1);
  }
}
