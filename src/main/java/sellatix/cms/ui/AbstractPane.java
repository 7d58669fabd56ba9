/*
 * A base page class that links a page to its models and its tabbed view. setShowing drives the
 * page's life: showing registers for line updates, calls enteringPage and replays a refresh held
 * back while the page was hidden, while hiding asks leavingPage and can be refused. Model updates
 * arrive at update and are sorted into three hooks that by default all call requestRefresh, which
 * runs the refresh on the Swing thread or marks it pending. dispose and destroy undo the observer
 * registrations, and the privilege helpers compare the node user's security level with the page's.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.CEMC;
import sellatix.util.EID;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.Cursor;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * Base of the pages of the card, shelf and node views. It keeps the page's model, its tabbed
 * view, its table and sub tabs, shows and hides the page, sorts the updates of its models into
 * change, delete and structure messages, and holds back refreshes while the page is hidden.
 */
public abstract class AbstractPane extends Pane
{
  ////////////////////////////////////////////////////////////////////////////
  //
  //  Members
  //

  /** The model the page shows. */
  protected IModel uiModel = null;
  /** The tabbed view that holds the page. */
  protected TabbedView parentTV = null;
  /** The page's own sub tabs, when it has some. */
  protected TabbedView subTabs = null;
  /** The page's main table, when it has one. */
  protected JTable table = null;
  /** Whether the page is shown. */
  protected boolean showing = false;
  /** The toolkit of the model's node. */
  protected IUiToolkit uiToolkit = null;
  /**
   * What tells the page that its lines changed: the observable of its tabbed view unless a page
   * sets another.
   */
  protected Observable tvObs = null;

  /** The level a user needs to change the page. */
  private SecurityLevel defaultPrivilegeLevel = SecurityLevel.PROVISIONING;
  /** Set when a refresh was asked for while the page was hidden. */
  private boolean refreshPending = false;
  /** Passes the updates of tvObs to refreshMyLines. */
  private Observer lineObserver = null;

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Constructors
  //

  /**
   * The page shows the model of its tabbed view.
   */
  public AbstractPane(String name, TabbedView parentView)
  {
    // A null tabbed view gives a null model, so the page has no model and no toolkit.
    this(name, parentView == null ? null : parentView.getUiModel(), parentView);
  }

  /**
   * A null model stands for the model of the tabbed view.
   */
  public AbstractPane(String name, IModel model, TabbedView parentView)
  {
    super();
    setName(name);
    this.parentTV = parentView;
    // An explicit model wins; only a null one falls back to the tabbed view's model.
    this.uiModel = (model == null && parentView != null) ? parentView.getUiModel() : model;
    // The toolkit stays null unless both the model and its node model are present.
    if (uiModel != null && uiModel.getNodeModel() != null)
      uiToolkit = uiModel.getNodeModel().getUiToolkit();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Page system
  //

  /**
   * Shows the page: it follows its line updates from then on, enteringPage, then any refresh held
   * back while it was hidden, then its sub tabs. Hiding leaves the sub tabs first and then the page; a refusal leaves it shown.
   */
  public void setShowing(boolean newValue) throws Exception
  {
    // Asking for the state the page already has returns at once, without entering or leaving
    // again.
    if (newValue == showing)
      return;
    if (newValue)
    {
      // The flag is set before enteringPage, so a refresh requested while entering runs at once
      // instead of being held back; if enteringPage throws, the page stays marked shown.
      showing = true;
      registerForLineUpdates();
      enteringPage();
      if (refreshPending)
      {
        // Cleared before refreshing, so one held-back refresh is replayed once, even when several
        // were requested while the page was hidden.
        refreshPending = false;
        refresh();
      }
      if (subTabs != null)
        subTabs.setShowing(true);
    }
    else
    {
      // Sub tabs leave before the page does, the reverse of the order used when showing.
      if (subTabs != null)
        subTabs.setShowing(false);
      try
      {
        leavingPage();
      }
      catch (Exception e)
      {
        // A refusal, such as the exception from createLeavePageException, puts the sub tabs back
        // and leaves showing true, so the page stays as it was.
        if (subTabs != null)
          subTabs.setShowing(true);
        throw e;
      }
      // The line observer stays registered after hiding; only unregisterForLineUpdates removes it,
      // as dispose does.
      showing = false;
    }
  }

  public abstract void leavingPage() throws Exception;

  public abstract void enteringPage() throws Exception;

  /**
   * Runs arg when it is a Runnable, else refreshes the whole page, on the Swing thread while the
   * page is shown; while it is hidden the page is refreshed when next shown.
   */
  protected void requestRefresh(Object source, Object arg)
  {
    // While the page is hidden only the flag is kept: a Runnable passed in is dropped, and the
    // next showing runs a full refresh instead.
    if (!showing)
    {
      refreshPending = true;
      return;
    }
    Runnable run = (arg instanceof Runnable) ? (Runnable) arg : new Runnable()
    {
      public void run()
      {
        try
        {
          // A failing refresh is logged and reported in a dialog with the page as parent; a
          // Runnable passed in as arg runs without this handler.
          refresh();
        }
        catch (Exception e)
        {
          SDebug.printStackTrace(e);
          ErrorMsg.displayError(AbstractPane.this, CEMC.EID_FAIL_REFRESH);
        }
      }
    };
    // On the Swing thread the work runs now, before this method returns; from any other thread it
    // is queued.
    if (SwingUtilities.isEventDispatchThread())
      run.run();
    else
      SwingUtilities.invokeLater(run);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Model updates
  //

  /**
   * Sorts an update of an observed model: a DELETED tag gives deleteMessage, ADDED,
   * STRUCTURE_CHANGED and a module's changed set of lines give structureChangeMessage, anything
   * else changeMessage.
   */
  public void update(Observable o, Object arg)
  {
    // Tags are matched by identity. For example, ADDED goes to structureChangeMessage, any
    // ModuleModelUpdate object does too, and a null or unknown arg goes to changeMessage.
    if (arg == ModelUpdateType.DELETED)
      deleteMessage(o, arg);
    else if (arg == ModelUpdateType.ADDED || arg == ModelUpdateType.STRUCTURE_CHANGED
             || arg instanceof ModuleModelUpdate)
      structureChangeMessage(o, arg);
    else
      changeMessage(o, arg);
  }

  protected void changeMessage(Observable o, Object arg)
  {
    // All three hooks default to a full refresh; passing null as arg means the default refresh
    // Runnable is built.
    requestRefresh(o, null);
  }

  protected void deleteMessage(Observable o, Object arg)
  {
    requestRefresh(o, null);
  }

  protected void structureChangeMessage(Observable o, Object arg)
  {
    requestRefresh(o, null);
  }

  /**
   * Hook where a page starts observing its models: the page's own model and its node's model
   * here (the node tells of its own settings, its SNMP and security models' changes), to which
   * the pages that override it add theirs.
   */
  protected void registerWithModel()
  {
    if (db.on())
      db.println("registerWithModel: " + getName());
    // The page itself is the observer, so the updates of both models reach update above.
    if (uiModel != null)
      uiModel.addObserver(this);
    if (uiModel != null && uiModel.getNodeModel() != null)
      uiModel.getNodeModel().addObserver(this);
  }

  /**
   * Starts passing the updates of tvObs (by default the observable of the tabbed view, which
   * tells of a card's changed set of lines) to refreshMyLines, on the Swing thread.
   */
  protected void registerForLineUpdates()
  {
    // tvObs is resolved lazily, so a page that sets its own before the first showing keeps it.
    if (tvObs == null && parentTV != null)
      tvObs = parentTV.getObservable();
    // Returning when an observer exists keeps repeated showings from registering twice.
    if (tvObs == null || lineObserver != null)
      return;
    lineObserver = new Observer()
    {
      public void update(Observable o, final Object arg)
      {
        // Always queued, even when the update comes on the Swing thread, so refreshMyLines runs
        // after the current event finishes and gets the update's argument unchanged.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            refreshMyLines(arg);
          }
        });
      }
    };
    tvObs.addObserver(lineObserver);
  }

  protected void unregisterForLineUpdates()
  {
    if (tvObs != null && lineObserver != null)
      tvObs.deleteObserver(lineObserver);
    // Cleared even when there was no observable, so a later registration makes a fresh observer;
    // tvObs itself is kept.
    lineObserver = null;
  }

  /** Takes the new lines of an update of tvObs; pages that show lines override it. */
  protected void refreshMyLines(Object update)
  {
    if (db.on())
      db.println("refreshMyLines: " + getName() + " ignores " + update);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Cleanup
  //

  /**
   * Stops following the line updates, the page's own model and its node's; pages that observe
   * other models stop observing them here.
   */
  public void dispose()
  {
    unregisterForLineUpdates();
    stopObservingModels();
  }

  /** Stops observing the page's own model and its node's model. */
  private void stopObservingModels()
  {
    if (uiModel != null)
      uiModel.deleteObserver(this);
    if (uiModel != null && uiModel.getNodeModel() != null)
      uiModel.getNodeModel().deleteObserver(this);
  }

  /**
   * Destroys the sub tabs, stops observing the page's own model and its node's (also for a page
   * whose dispose does not call this one's), releases the models and removes the page's
   * components.
   */
  public void destroy()
  {
    if (subTabs != null)
    {
      subTabs.destroy();
      // Set to null so a later destroy or showing does not touch the destroyed sub tabs.
      subTabs = null;
    }
    dispose();
    // Repeated here, before the model is released, because the observers can only be reached
    // through uiModel; after the next line they could no longer be removed.
    stopObservingModels();
    uiModel = null;
    parentTV = null;
    // After destroy the page has no model, so isUserAuthorized answers false.
    removeAll();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Privileges
  //

  /** Sets the level a user needs to change the page. */
  protected void setDefaultPrivilegeLevel(SecurityLevel level)
  {
    defaultPrivilegeLevel = level;
  }

  protected SecurityLevel getDefaultPrivilegeLevel()
  {
    return defaultPrivilegeLevel;
  }

  public boolean isUserAuthorized()
  {
    // Goes through getUiModel, so a subclass overriding it changes which node's user is checked.
    return isUserAuthorized(defaultPrivilegeLevel);
  }

  public boolean isUserAuthorized(SecurityLevel level)
  {
    return isUserAuthorized(getUiModel(), level);
  }

  /** Whether the user logged in to the model's node has the page's level. */
  public boolean isUserAuthorized(IModel model)
  {
    return isUserAuthorized(model, defaultPrivilegeLevel);
  }

  /**
   * Whether the user logged in to the model's node has at least the given level; false without
   * a model.
   */
  public static boolean isUserAuthorized(IModel model, SecurityLevel level)
  {
    if (model == null || model.getNodeModel() == null)
      return false;
    SecurityLevel userLevel = model.getNodeModel().getSecurityLevel();
    // Levels compare by value and equality passes, so a user whose level value equals the page's
    // is authorized. A node without a level authorizes nobody, and a null level here fails with
    // NullPointerException.
    return userLevel != null && userLevel.value() >= level.value();
  }

  /** The component is enabled only for a user with the page's level. */
  public void enableComponent(JComponent component)
  {
    // Checked once, at the call; the component is not updated when the user's level changes later.
    component.setEnabled(isUserAuthorized());
  }

  /** The component is enabled only for a user of the model's node with the page's level. */
  public void enableComponent(JComponent component, IModel model)
  {
    enableComponent(component, model, defaultPrivilegeLevel);
  }

  /**
   * The component is enabled only when the user logged in to the model's node has at least the
   * given level, as the level of an operation.
   */
  public void enableComponent(JComponent component, IModel model, SecurityLevel level)
  {
    // A null level disables the component without reaching the comparison, which needs a level.
    component.setEnabled(level != null && isUserAuthorized(model, level));
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Accessors
  //

  public IModel getUiModel()
  {
    return uiModel;
  }

  public TabbedView getParentView()
  {
    return parentTV;
  }

  public void setParentTV(TabbedView parentView)
  {
    this.parentTV = parentView;
  }

  public IUiToolkit getUiToolkit()
  {
    return uiToolkit;
  }

  public TabbedView getSubTabs()
  {
    return subTabs;
  }

  public JTable getTable()
  {
    return table;
  }

  /** Whether the page shows its content in sub tabs. */
  public boolean hasSubTabs()
  {
    return false;
  }

  /** The page's help topic, or null when it has none. */
  public CSHelpID getHelpID()
  {
    return null;
  }

  /**
   * The names of the pages that hold this one and of this one, joined with dots.
   */
  public String getFullName()
  {
    AbstractPane outer = (AbstractPane) SwingUtilities.getAncestorOfClass(AbstractPane.class, this);
    // Walks the Swing containment chain: a page named Alarms inside a page named Card, itself in
    // no page, gives Card.Alarms.
    return (outer == null) ? getName() : outer.getFullName() + "." + getName();
  }

  public Dimension getMinimumSize()
  {
    // A zero minimum lets enclosing layouts shrink the page freely.
    return new Dimension(0, 0);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Helpers
  //

  /** Sets one of the predefined cursors of java.awt.Cursor. */
  public void setCursor(int cursorType)
  {
    // The int is passed to Cursor.getPredefinedCursor, which rejects values outside the predefined
    // range with IllegalArgumentException.
    setCursor(Cursor.getPredefinedCursor(cursorType));
  }

  /**
   * Ends the edit of the table's cell, keeping the value typed; an edit whose value reads as the
   * cell's (a cell only clicked) changes nothing.
   */
  protected void stopTableCellEditing()
  {
    TableCellEditor editor = (table == null) ? null : table.getCellEditor();
    // Editor and cell values are compared as text. A cell showing 5 with 5 in the editor is
    // canceled, so no value is written back, while 6 is committed through stopCellEditing.
    if (editor != null && String.valueOf(editor.getCellEditorValue())
        .equals(String.valueOf(table.getValueAt(table.getEditingRow(), table.getEditingColumn()))))
      editor.cancelCellEditing();
    else if (editor != null)
      editor.stopCellEditing();
  }

  /** Ends the edit of the table's cell, dropping the value typed. */
  protected void cancelTableCellEditing()
  {
    TableCellEditor editor = (table == null) ? null : table.getCellEditor();
    // Does nothing when the page has no table or no edit is in progress.
    if (editor != null)
      editor.cancelCellEditing();
  }

  /**
   * The exception that a page throws when the user will not leave it; pages that ask the user
   * give their own.
   */
  protected AbstractLeavePageException createLeavePageException(String msg)
  {
    // Thrown from leavingPage, it makes setShowing(false) restore the sub tabs and keep the page
    // shown.
    return new LeavePageException(msg);
  }

  protected void displayErrorDialog(Pane source, Exception e, EID exceptionId)
  {
    // The dialog is parented on the given source pane, which need not be this page.
    ErrorMsg.displayDetailed(source, exceptionId, e);
  }

  /**
   * A panel that lays its components out from left to right (a box: callers space them with struts
   * and glue), with an optional titled border.
   */
  public static JPanel createHorizontalPanel(String title)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    // A null title leaves the panel without a border.
    if (title != null)
      panel.setBorder(javax.swing.BorderFactory.createTitledBorder(title));
    return panel;
  }

  /** A panel that lays its components out from top to bottom, with an optional titled border. */
  public static JPanel createVerticalPanel(String title)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    if (title != null)
      panel.setBorder(javax.swing.BorderFactory.createTitledBorder(title));
    return panel;
  }

  /** The time now, as the pages show when they read data. */
  protected String getFormattedDateTime()
  {
    return getFormattedDateTime(new Date());
  }

  protected String getFormattedDateTime(Date date)
  {
    // A new formatter on each call, so no formatter instance is shared between threads. The
    // pattern puts the date first and uses a 12-hour clock with the default locale's AM/PM marker,
    // so a time of 14:05:09 prints as 02:05:09 PM after the date.
    return new SimpleDateFormat("MM/dd/yy hh:mm:ss a").format(date);
  }

  public String toString()
  {
    // The full class name followed by the page name in brackets, so a page named Alarms ends in
    // [Alarms].
    return getClass().getName() + "[" + getName() + "]";
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Debugging
  //

  protected static final SDebug db = new SDebug("AbstractPane");
}
