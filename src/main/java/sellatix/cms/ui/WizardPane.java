/*
 * A Swing page of a WizardDialog, laid out with a BorderLayout. Its component name is how the
 * dialog finds the page after it, which lets refresh choose between letting the user continue and
 * letting the user end.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A page of a WizardDialog, known by its name. When the page is shown the dialog calls
 * enteringPage and then refresh, which sets the dialog's buttons; Next and Finish call
 * validatePage first.
 */
public abstract class WizardPane extends JPanel
{
  protected WizardDialog wizard;
  protected final SDebug db = new SDebug("WizardPane");

  public WizardPane(String name, WizardDialog wizard)
  {
    super(new BorderLayout());
    setName(name);
    this.wizard = wizard;
  }

  /** Checks what the user entered; throws to stay on the page. */
  public abstract void validatePage() throws Exception;

  /** Sets the dialog's buttons for this page: Next when a page follows, else Finish. */
  public void refresh()
  {
    // The page is last when the dialog has no page after this name. Exactly one of Next and Finish
    // is then enabled.
    boolean last = wizard.getPageAfter(getName()) == null;
    wizard.setNextEnabled(!last);
    wizard.setFinishEnabled(last);
  }

  /** Called before the page is shown. */
  public void enteringPage()
  {
  }

  /** Releases the page's components when its wizard goes; pages that hold more release it too. */
  public void dispose()
  {
    removeAll();
  }

  public CSHelpID getHelpID()
  {
    // Null by default, meaning the page has no help topic.
    return null;
  }

  public static JPanel createHorizontalPanel(String title)
  {
    return AbstractPane.createHorizontalPanel(title);
  }

  /** The text of the page in the dialog's status panel. */
  protected String getStatusText()
  {
    return getName();
  }
}
