/*
 * Provides a Help button with CSHelper's shared label, icon and tooltip; the constructors differ
 * only in what a click does. launchHelp passes the topic and this button to CSHelper.launchHelp.
 */
package sellatix.cms.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The Help button of a pane or dialog. Given a help ID, a click opens that topic of the context
 * sensitive help; given a listener, the listener decides, mostly by calling launchHelp.
 */
public class CSHelpButton extends JButton
{
  public CSHelpButton()
  {
    super(CSHelper.HELP_STRING, CSHelper.helpIcon);
    setToolTipText(CSHelper.HELP_TOOLTIP);
  }

  public CSHelpButton(ActionListener listener)
  {
    // The shared label, icon and tooltip are set before the caller's listener is attached.
    this();
    addActionListener(listener);
  }

  /**
   * A click opens the topic; with a null ID the button does nothing.
   */
  public CSHelpButton(final CSHelpID helpID)
  {
    this();
    // With a null ID no listener is added, so the button never calls launchHelp.
    if (helpID != null)
    {
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          launchHelp(helpID);
        }
      });
    }
  }

  /** Opens the topic in the help window, placed by the window that holds the button. */
  public void launchHelp(CSHelpID helpID)
  {
    // A null topic is ignored, so a listener may pass whatever topic it has without checking it
    // first.
    if (helpID != null)
      CSHelper.launchHelp(this, helpID);
  }
}
