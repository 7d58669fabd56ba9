/*
 * Base of the wizard pages. The dialog drives a page through initOnce, enteringPane, handleNext,
 * handleBack and handleApply, and reads its status components for the list of pages passed. On
 * Next, the page resets its veto, runs validatePage and then handlePostValidate, and snapshots its
 * status before giving the next page's name; any exception is shown and keeps the user on the
 * page. The dialog writes goingForward before each showing, so enteringPane can tell how the page
 * was reached.
 */
package sellatix.cms.ui;

import sellatix.util.gui.SellatixDialog;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A page of a WzDialog. The dialog builds it with initPane when first shown and calls
 * enteringPane each time it is; Next validates the page and goes to getNextPaneName, Back
 * returns to the page before.
 */
public abstract class WzPane extends JPanel implements ActionListener
{
  protected WzDialog parent;
  protected WzDiagDebug db;

  /** Whether the page was entered by Next (true) or by Back. */
  protected boolean goingForward = true;

  /**
   * Set before initPane is called, so an initPane that throws is not called again.
   */
  private boolean inited = false;
  /**
   * True before each validation; a page that calls setOkToPostValidate(false) during validatePage
   * stays put.
   */
  private boolean okToPostValidate = true;
  /** The page's status as it was when Next was last pressed on it, before the next page. */
  private JComponent passedStatus;

  public WzPane(WzDialog parent, WzDiagDebug debug, String name)
  {
    this.parent = parent;
    this.db = debug;
    setName(name);
  }

  /** Builds the page's components. */
  protected abstract void initPane();

  /** Checks what the user entered; throws to stay on the page. */
  public abstract void validatePage() throws Exception;

  /** The name of the page after this one, or null for the last page. */
  protected abstract String getNextPaneName();

  public abstract CSHelpID getHelpID();

  /** Whether the page was built. */
  public boolean isInited()
  {
    return inited;
  }

  /** Builds the page the first time only. */
  void initOnce()
  {
    if (!inited)
    {
      inited = true;
      initPane();
    }
  }

  /**
   * Called when the page is shown: it reads again what it shows. Its next page is asked for only
   * after Next, once the page is validated; a page that may end the wizard offers Finish itself.
   */
  public void enteringPane()
  {
    if (db.on())
      db.println("enteringPane: " + getName());
    revalidateData();
  }

  /** Reads again what the page shows from the wizard's data. */
  public void revalidateData()
  {
    if (db.on())
      db.println("revalidateData: " + getName());
  }

  /**
   * The user pressed Next: the page is validated, then handlePostValidate runs unless the page
   * says not to. Returns the name of the next page, or null to stay.
   */
  public String handleNext()
  {
    try
    {
      // Reset first, so a veto from an earlier attempt does not carry over.
      resetOkToPostValidate();
      validatePage();
      // A veto returns null without an error dialog, so the page stays silently.
      if (!isOkToPostValidate())
        return null;
      handlePostValidate();
      // The snapshot is taken only after a successful pass; a failed Next keeps the previous one.
      passedStatus = getStatusComponent();
    }
    catch (Exception e)
    {
      handleNextException(e);
      return null;
    }
    // Asked only after success. A null here means the last page, and the dialog then stays where
    // it is.
    return getNextPaneName();
  }

  /** The page's status as it was when it was last passed. */
  JComponent getPassedStatus()
  {
    return passedStatus;
  }

  /** The user pressed Back; false keeps the page. */
  public boolean handleBack()
  {
    if (db.on())
      db.println("handleBack: " + getName());
    return true;
  }

  /** A page that listens to its own buttons and boxes handles their actions here. */
  public void actionPerformed(ActionEvent e)
  {
    if (db.on())
      db.println("actionPerformed: " + getName() + " ignores " + e.getActionCommand());
  }

  /** The user pressed Apply. */
  public void handleApply()
  {
    if (db.on())
      db.println("handleApply: nothing to apply in " + getName());
  }

  /** What the page does once it is validated, before the next page is shown. */
  protected void handlePostValidate() throws Exception
  {
    if (db.on())
      db.println("handlePostValidate: " + getName());
  }

  protected void resetOkToPostValidate()
  {
    okToPostValidate = true;
  }

  /** A page that must stay after validating sets this false. */
  protected void setOkToPostValidate(boolean ok)
  {
    okToPostValidate = ok;
  }

  protected boolean isOkToPostValidate()
  {
    return okToPostValidate;
  }

  /** Shows why the page could not be left. */
  protected void handleNextException(Exception e)
  {
    SellatixDialog.errorDialog(this, e.getMessage());
  }

  /** The name of the page in the list of the pages passed. */
  public String getShortName()
  {
    return getName();
  }

  /** The text of the page in the list of the pages passed. */
  protected String getStatusText()
  {
    return getShortName();
  }

  /** The component of the page in the list of the pages passed. */
  public JComponent getStatusComponent()
  {
    return new JLabel(getStatusText());
  }

  /** A grid of labels, one row per array of cell texts. */
  protected JComponent getGridPanel(ArrayList<String[]> rows)
  {
    // Starts at 1 so that an empty list still gives a valid GridLayout, which rejects zero rows
    // and zero columns together. For example, the rows {a,b} and {c} give two columns.
    int cols = 1;
    for (String[] r : rows)
      cols = Math.max(cols, r.length);
    // Zero rows lets the grid grow one row for every cols labels added.
    JPanel p = new JPanel(new GridLayout(0, cols, 5, 2));
    for (String[] r : rows)
    {
      for (int i = 0; i < cols; i++)
        p.add(new JLabel(i < r.length ? r[i] : ""));
    }
    return p;
  }

  public static JPanel createHorizontalPanel(String title)
  {
    return AbstractPane.createHorizontalPanel(title);
  }

  public static JPanel createVerticalPanel(String title)
  {
    return AbstractPane.createVerticalPanel(title);
  }
}
