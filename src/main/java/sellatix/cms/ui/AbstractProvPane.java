/*
 * Tracks unapplied edits with a dirty flag that also enables Apply. apply stops cell editing,
 * validates, asks, calls applyChangesToModel and clears the flag on success unless
 * queryRemainDirty keeps it. Reset and refresh reread values through refreshFromModel and clear
 * the flag. Leaving a dirty page offers apply, discard or cancel, and blocks the move by throwing
 * the subclass's leave-page exception. The applied field passes the outcome of the last apply to
 * leavingPage, since apply itself returns nothing.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.IModel;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Base of the provisioning pages: the user edits values, which mark the page dirty, and Apply
 * writes them to the model after a confirmation, Reset reads them again. Leaving a dirty page
 * asks whether to apply.
 */
public abstract class AbstractProvPane extends AbstractPane
{
  /**
   * Labels of the Apply and Reset buttons.
   */
  public static final String APPLY = "Apply";
  public static final String RESET = "Reset";

  /** The Apply, Reset and Help buttons, when the page has them. */
  protected JPanel buttonPanel = null;

  private JButton applyButton = null;
  private JButton resetButton = null;
  private CSHelpButton helpButton = null;
  private JPanel buttons = null;
  private boolean isDirty = false;
  /**
   * False from the start of every apply, and true only once applyChangesToModel has returned
   * without throwing.
   */
  private boolean applied = false;

  public AbstractProvPane(String name, TabbedView parentView)
  {
    // A null parent view gives a null model.
    this(name, parentView == null ? null : parentView.getUiModel(), parentView);
  }

  /**
   * A page without sub tabs gets the Apply, Reset and Help buttons on its right.
   */
  public AbstractProvPane(String name, IModel model, TabbedView parentView)
  {
    super(name, model, parentView);
    setLayout(new BorderLayout());
    // A page with sub tabs gets no buttons, so applyButton stays null and setDirty and
    // setApplyVisible only change state.
    if (!hasSubTabs())
      addButtonPanel();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  What subclasses provide
  //

  /**
   * Reads the page's values from its model; a page that shows its values in sub tabs reads
   * those of the sub tab shown.
   */
  public void refreshFromModel() throws Exception
  {
    // By default only the current sub tab is refreshed; a page without sub tabs reads nothing
    // here.
    Pane current = (subTabs == null) ? null : subTabs.getCurrentPane();
    if (current != null)
      current.refresh();
  }

  /** The exception thrown when the user cancels leaving the page; null lets the page go. */
  protected abstract AbstractLeavePageException createLeavePageException(String msg);

  /** Writes the page's values to its model. */
  public void applyChangesToModel() throws Exception
  {
    // By default nothing is written; a debug line is logged only when debugging is on.
    if (db.on())
      db.println("applyChangesToModel: nothing to write in " + getName());
  }

  /** Checks the values before they are applied; false stops the apply. */
  public boolean onValidate()
  {
    return true;
  }

  /** The question asked before changes are applied. */
  protected String getApplyString()
  {
    return "Is it OK to apply the changes?";
  }

  /**
   * Asked after a successful apply: true keeps the page dirty, for pages that track their own
   * state.
   */
  protected boolean queryRemainDirty()
  {
    return false;
  }

  /** What Reset does besides reading the model again. */
  public void customBehaviour()
  {
    if (db.on())
      db.println("customBehaviour: none in " + getName());
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Dirty state
  //

  public void setDirty()
  {
    setDirty(true);
  }

  public void resetDirty()
  {
    setDirty(false);
  }

  /** Apply is enabled while the page is dirty and the user may change it. */
  public void setDirty(boolean dirty)
  {
    isDirty = dirty;
    // Apply stays disabled for a user who is not authorized, even on a dirty page.
    if (applyButton != null)
      applyButton.setEnabled(dirty && isUserAuthorized());
  }

  public boolean isProvPaneDirty()
  {
    return isDirty;
  }

  public void setApplyVisible(boolean visible)
  {
    if (applyButton != null)
      applyButton.setVisible(visible);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Apply and Reset
  //

  /**
   * Validates, asks, and writes the changes; the page stays dirty when the apply fails or when
   * queryRemainDirty says so.
   */
  public void apply()
  {
    applied = false;
    stopTableCellEditing();
    if (!onValidate())
      return;
    // Any answer but yes returns without writing, and the page stays dirty.
    if (SellatixDialog.questionDialog(this, getApplyString(), "Apply Changes")
        != JOptionPane.YES_OPTION)
      return;
    try
    {
      // The finally block restores the cursor even when the write throws.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      applyChangesToModel();
      // A thrown exception skips this and the resetDirty call, leaving applied false and the page
      // dirty.
      applied = true;
      if (!queryRemainDirty())
        resetDirty();
    }
    catch (CmsNodeUpgradingException e)
    {
      // Caught before the general Exception so node upgrading gets its own message id.
      displayErrorDialog(this, e, CEMC.EID_NODE_UPGRADING_EXCEPTION);
    }
    catch (Exception e)
    {
      displayErrorDialog(this, e, CEMC.EID_FAIL_APPLY_CHANGES);
    }
    finally
    {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /** Drops the changes: reads the model again. */
  private void resetChanges()
  {
    // Cancelling, unlike stopping, drops a value still being edited in a cell.
    cancelTableCellEditing();
    try
    {
      refreshFromModel();
      resetDirty();
      // Runs only after a successful reread; on failure the page stays dirty.
      customBehaviour();
    }
    catch (Exception e)
    {
      SDebug.printStackTrace(e);
      ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH_PANE);
    }
  }

  public void refresh()
  {
    try
    {
      // Unlike Reset, neither cancels cell editing nor calls customBehaviour, and reports with a
      // different error id.
      refreshFromModel();
      resetDirty();
    }
    catch (Exception e)
    {
      SDebug.printStackTrace(e);
      ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Page system
  //

  /**
   * The page's values are read again and changes left from an earlier visit are dropped; a page
   * with sub tabs leaves the reading to the sub tab shown.
   */
  public void enteringPage() throws Exception
  {
    // A page without sub tabs always rereads; one with sub tabs rereads only when dirty, so
    // unapplied edits from the last visit are dropped.
    if (subTabs == null || isDirty)
    {
      refreshFromModel();
      resetDirty();
    }
  }

  /**
   * On a dirty page the user chooses to apply, to drop the changes, or to stay.
   */
  public void leavingPage() throws Exception
  {
    stopTableCellEditing();
    if (!isDirty)
      return;
    switch (SellatixDialog.cancelableQuestionDialog(this, "Apply changes?", "Changes Not Applied"))
    {
      case JOptionPane.YES_OPTION:
        apply();
        // Covers a failed apply and one stopped by validation or a no; e.g. a successful apply
        // kept dirty by queryRemainDirty has applied true, so the page is left.
        if (isDirty && !applied)
        {
          AbstractLeavePageException notApplied = createLeavePageException("Changes not applied");
          // A null exception lets the page change even though the changes were not applied.
          if (notApplied != null)
            throw notApplied;
        }
        break;
      case JOptionPane.NO_OPTION:
        // Only the flag is cleared; the edited values stay until a later enteringPage rereads
        // them, which always happens on a page without sub tabs.
        resetDirty();
        break;
      // Cancel and a closed dialog both land here.
      default:
        AbstractLeavePageException e = createLeavePageException("Page change canceled by user");
        if (e != null)
          throw e;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Buttons
  //

  protected void addButtonPanel()
  {
    Dimension size = new Dimension(75, 25);
    applyButton = new JButton(APPLY);
    applyButton.setMinimumSize(size);
    applyButton.setMaximumSize(size);
    // Disabled until setDirty(true) enables it.
    applyButton.setEnabled(false);
    applyButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        apply();
      }
    });
    resetButton = new JButton(RESET);
    resetButton.setMinimumSize(size);
    resetButton.setMaximumSize(size);
    resetButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        resetChanges();
      }
    });
    // One column with as many rows as buttons, 10 pixels between columns and 5 between rows.
    buttons = new JPanel(new GridLayout(0, 1, 10, 5));
    buttons.add(applyButton);
    buttons.add(resetButton);
    if (getHelpID() != null)
    {
      helpButton = new CSHelpButton(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // helpButton is assigned before any click can reach this listener.
          helpButton.launchHelp(getHelpID());
        }
      });
      buttons.add(helpButton);
    }
    buttonPanel = new JPanel(new BorderLayout());
    // NORTH keeps the buttons at the top of the right edge.
    buttonPanel.add(buttons, BorderLayout.NORTH);
    add(buttonPanel, BorderLayout.EAST);
  }

  /** Adds a button below Apply and Reset. */
  protected void addButton(JButton button)
  {
    if (buttons != null)
      buttons.add(button, buttons.getComponentCount() - (helpButton == null ? 0 : 1));
  }

  /**
   * Debug output of this class, tested with db.on() before printing.
   */
  private static final SDebug db = new SDebug("AbstractProvPane");
}
