/*
 * A wizard frame that swaps WzPane pages into the centre panel, while the left panel lists the
 * pages already passed. Next asks the current page for the next page's name, then pushes the
 * current name onto history and its status onto passed. Back, and a click in the status list, pop
 * these two lists together, so their sizes always match. Finish validates the current page, then
 * the whole wizard, applies and closes, and any failure goes to handleFinishException. Modality is
 * built from a secondary event loop that setVisible(true) enters and that hiding or disposing the
 * frame exits.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CTCUserException;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * A wizard: its pages (WzPane), kept in wzPaneMap by name, are shown one at a time in
 * mainPanel, and the pages passed are listed in the status panel on the left, where a click
 * goes back to one. Back, Next, Finish, Apply (hidden unless a subclass shows it), Cancel and
 * Help run along the bottom; Finish applies the wizard's work. It is a frame, so that the dialogs
 * it opens can take it as their parent frame; a modal wizard's setVisible(true) returns when it
 * is closed.
 */
public abstract class WzDialog extends JFrame implements ActionListener
{
  /**
   * The subclass passes this in; makeChildDebug nests each pane's output under it.
   */
  protected WzDiagDebug db;
  protected final Map<String, WzPane> wzPaneMap = new HashMap<String, WzPane>();
  protected final JPanel mainPanel = new JPanel(new BorderLayout());
  protected final StatusPanel statusPanel = new StatusPanel();
  /**
   * Final, but assigned in the constructor because it needs both panels already built.
   */
  protected final JSplitPane splitter;

  protected final JButton backButton = new JButton("< Back");
  protected final JButton nextButton = new JButton("Next >");
  protected final JButton finishButton = new JButton("Finish");
  protected final JButton applyButton = new JButton("Apply");
  protected final JButton cancelButton = new JButton("Cancel");
  protected final CSHelpButton helpButton = new CSHelpButton();

  /**
   * Null until createPanesAndSetCurrent shows a page; until then Next, Back, Apply and Help do
   * nothing.
   */
  protected WzPane currentPane = null;

  /** The names of the pages passed, the first one first. */
  private final List<String> history = new ArrayList<String>();
  /** The status of each page passed, as it was when the page was passed. */
  private final List<JComponent> passed = new ArrayList<JComponent>();
  /**
   * Fixed at construction. When true, closing only hides the frame so it can be shown again; when
   * false, closing disposes of it.
   */
  private final boolean hiddenAtClose;
  private final Frame parentFrame;
  /**
   * Not final, because showModal can turn a modeless wizard modal.
   */
  private boolean modal;
  /**
   * The nested event loop of a modal showing. It is set when the loop is entered and cleared when
   * the frame is hidden, and while it is set a second show enters no new loop.
   */
  private SecondaryLoop modalLoop;

  /**
   * @param hiddenAtClose whether closing only hides the dialog, or disposes of it
   */
  public WzDialog(Frame parent, String title, WzDiagDebug debug, boolean modal,
      boolean hiddenAtClose)
  {
    super(title);
    // A JFrame takes no owner, so the parent is kept only to centre the wizard on it.
    this.parentFrame = parent;
    this.modal = modal;
    this.db = debug;
    this.hiddenAtClose = hiddenAtClose;

    mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, statusPanel, mainPanel);
    // The status panel handles its own clicks, turning a click into a return to a passed page.
    statusPanel.addMouseListener(statusPanel);

    JButton[] buttons = {backButton, nextButton, finishButton, applyButton, cancelButton};
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    for (int i = 0; i < buttons.length; i++)
    {
      // All the buttons share this frame as their listener, and actionPerformed tells them apart
      // by source.
      buttons[i].addActionListener(this);
      buttonPanel.add(buttons[i]);
    }
    helpButton.addActionListener(this);
    buttonPanel.add(helpButton);
    applyButton.setVisible(false);
    // Back starts disabled, but setCurrentPane enables it on every page, including the first.
    backButton.setEnabled(false);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(splitter, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    // Closing by the window's own control goes through cancel(true). handleCancel therefore runs
    // just as for the Cancel button, and hiddenAtClose decides whether the frame is hidden or
    // disposed.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel(true);
      }
    });
  }

  /** Puts the pages in wzPaneMap and shows the first one. */
  protected abstract void createPanesAndSetCurrent();

  /** Does the wizard's work when the user presses Finish. */
  protected abstract void apply() throws Exception;

  /** Checks the whole wizard before apply; nothing by default. */
  protected void localValidation() throws Exception
  {
    if (db.on())
      db.println("localValidation");
  }

  /** Ends the wizard once Finish has applied its work: closes it. */
  public void finish()
  {
    closeDialog();
  }

  /** The user canceled: the subclass undoes what the wizard did, before it is closed. */
  protected void handleCancel()
  {
    if (db.on())
      db.println("handleCancel");
  }

  /**
   * Shows why Finish failed (a node's refusal by its message, without its IDL id); true keeps the
   * dialog open so that the user can correct it.
   */
  public boolean handleFinishException(Exception e)
  {
    SellatixDialog.errorDialog(this, e instanceof CTCUserException ? ((CTCUserException)e).getPrettyMessage()
                               : e.getMessage(), "Error");
    // Always true here, so handleFinish closes on a failure only if a subclass returns false.
    return true;
  }

  /** Back was pressed on the first page; it cannot go further. */
  protected void backFromEmptyStack() throws Exception
  {
    // setCurrentPane re-enables Back on each page shown, so on the first page the button turns off
    // only after the first press lands here.
    backButton.setEnabled(false);
  }

  protected WzDiagDebug makeChildDebug(String name)
  {
    return new WzDiagDebug(db, name);
  }

  /** Closes the wizard; with notify the subclass first cleans up as after Cancel. */
  public void cancel(boolean notify)
  {
    if (notify)
      handleCancel();
    closeDialog();
  }

  /** Shows the wizard and waits until it is closed. */
  public void showModal()
  {
    modal = true;
    setVisible(true);
  }

  /** Showing a modal wizard waits, with the events still dispatched, until it is hidden. */
  public void setVisible(boolean visible)
  {
    // The frame is centred only when it goes from hidden to shown, not on a repeated show.
    if (visible && !isVisible())
      setLocationRelativeTo(parentFrame);
    super.setVisible(visible);
    // Hiding releases a blocked modal caller: exit makes the pending enter return. Clearing the
    // field lets the next modal show start a new loop.
    if (!visible && modalLoop != null)
    {
      modalLoop.exit();
      modalLoop = null;
    }
    else if (visible && modal && modalLoop == null)
    {
      // enter blocks this call, while events are still dispatched, until the frame is hidden. Only
      // a visible, modal show with no loop already running gets here.
      modalLoop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
      modalLoop.enter();
    }
  }

  public void dispose()
  {
    super.dispose();
    // Goes through setVisible(false), so a caller waiting in showModal also returns when the
    // wizard is disposed rather than hidden.
    if (modalLoop != null)
      setVisible(false);
  }

  private void closeDialog()
  {
    if (hiddenAtClose)
      setVisible(false);
    else
      dispose();
  }

  /** Shows the page of that name; the first time, the page is built. */
  public void setCurrentPane(String name)
  {
    // A null or unknown name is logged and ignored, and the current page stays.
    WzPane pane = (name == null) ? null : wzPaneMap.get(name);
    if (pane == null)
    {
      db.println("setCurrentPane: no pane " + name);
      return;
    }
    currentPane = pane;
    // The page is built on its first showing only, before it is added to the panel.
    pane.initOnce();
    mainPanel.removeAll();
    mainPanel.add(pane, BorderLayout.CENTER);
    helpButton.setEnabled(pane.getHelpID() != null);
    backButton.setEnabled(true);
    // Next is on and Finish off by default. enteringPane runs after this, so a page that may end
    // the wizard can turn Finish on and its choice wins.
    setButtonsEnabled(true, false);
    pane.enteringPane();
    // Rebuilt after enteringPane, so the bold entry for the current page uses its short name as it
    // stands now.
    statusPanel.update();
    mainPanel.revalidate();
    mainPanel.repaint();
  }

  public WzPane getCurrentPane()
  {
    return currentPane;
  }

  public void setButtonsEnabled(boolean next, boolean finish)
  {
    nextButton.setEnabled(next);
    finishButton.setEnabled(finish);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == nextButton)
      next();
    else if (src == backButton)
      back();
    else if (src == finishButton)
      handleFinish();
    else if (src == applyButton && currentPane != null)
      currentPane.handleApply();
    else if (src == cancelButton)
      cancel(true);
    else if (src == helpButton && currentPane != null)
      helpButton.launchHelp(currentPane.getHelpID());
  }

  private void next()
  {
    if (currentPane == null)
      return;
    // Null means stay: the page failed validation, vetoed the move, or is the last page.
    String nextName = currentPane.handleNext();
    if (nextName != null)
    {
      history.add(currentPane.getName());
      // Uses the snapshot that handleNext took when it passed the page, or a fresh status
      // component if there is none.
      passed.add(currentPane.getPassedStatus() != null ? currentPane.getPassedStatus() : currentPane.getStatusComponent());
      WzPane next = wzPaneMap.get(nextName);
      // Set before setCurrentPane, so enteringPane can already tell the page was reached by Next.
      if (next != null)
        next.goingForward = true;
      setCurrentPane(nextName);
    }
  }

  /** Forgets the pages passed, so that the status and Back start again from the current page. */
  public void clearStatusHistory()
  {
    history.clear();
    passed.clear();
    statusPanel.update();
  }

  private void back()
  {
    // A page whose handleBack returns false keeps the user on it.
    if (currentPane == null || !currentPane.handleBack())
      return;
    try
    {
      if (history.isEmpty())
        backFromEmptyStack();
      else
      {
        // Both lists are popped together, so passed stays the same length as history.
        String prev = history.remove(history.size() - 1);
        passed.remove(passed.size() - 1);
        WzPane p = wzPaneMap.get(prev);
        if (p != null)
          p.goingForward = false;
        setCurrentPane(prev);
      }
    }
    catch (Exception ex)
    {
      // A failure from backFromEmptyStack is shown like a Finish error. The result is ignored, so
      // Back never closes the wizard.
      handleFinishException(ex);
    }
  }

  /**
   * The user pressed Finish: the page is checked and takes its choice as Next would, the wizard is
   * checked, then the work is applied.
   */
  protected void handleFinish()
  {
    try
    {
      if (currentPane != null)
      {
        // Same steps as Next, but a page that sets okToPostValidate to false here skips only its
        // own handlePostValidate; localValidation and apply still run.
        currentPane.resetOkToPostValidate();
        currentPane.validatePage();
        if (currentPane.isOkToPostValidate())
          currentPane.handlePostValidate();
      }
      localValidation();
      apply();
      finish();
    }
    catch (Exception ex)
    {
      // Only a false from handleFinishException closes the wizard; the default keeps it open for a
      // correction.
      if (!handleFinishException(ex))
        closeDialog();
    }
  }

  /**
   * The list of the pages passed and the name of the page shown (a page tells its status once it
   * has been passed); a click on a page passed goes back to it.
   */
  protected class StatusPanel extends JPanel implements MouseListener
  {
    StatusPanel()
    {
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

    void update()
    {
      // Rebuilt from scratch: the passed snapshots in order, then the current page's label.
      // Component i therefore stands for history entry i.
      removeAll();
      for (JComponent c : passed)
        add(c);
      if (currentPane != null)
      {
        JComponent c = new JLabel(currentPane.getShortName());
        c.setFont(c.getFont().deriveFont(java.awt.Font.BOLD));
        add(c);
      }
      revalidate();
      repaint();
    }

    public void mouseClicked(MouseEvent e)
    {
      // Only the first history.size() components are searched, so a click on the current page's
      // bold label, at index history.size(), is ignored.
      Component c = getComponentAt(e.getPoint());
      int index = -1;
      for (int i = 0; i < history.size(); i++)
      {
        if (getComponent(i) == c)
          index = i;
      }
      if (index < 0)
        return;
      String name = history.get(index);
      // Cuts both lists back to the clicked entry. With five pages passed, a click on the third
      // (index 2) leaves two, and that page becomes current again.
      while (history.size() > index)
      {
        history.remove(history.size() - 1);
        passed.remove(passed.size() - 1);
      }
      // The page is entered as if by Back.
      wzPaneMap.get(name).goingForward = false;
      setCurrentPane(name);
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
  }
}
