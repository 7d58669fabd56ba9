/*
 * Tabbed container that accepts Pane tabs through addTab and tracks the selected one as the
 * current pane. When the selection changes, stateChanged hides the old pane and, if the view
 * itself was showing, shows the new one; all show and hide calls go through setShowing, which
 * keeps the view's showing flag. A pane can veto being left by throwing
 * AbstractLeavePageException, in which case the flag stays true and the previous tab is
 * reselected. changeTab maps numeric codes to fixed tab titles, and destroy tears down the child
 * panes before the view.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.event.ChangeEvent;

////////////////////////////////////////////////////////////////////////////
//
//  Class Declaration
//

public abstract class AbstractTabbedView extends TabbedView implements ITabName
{

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Private members
  //

  private Pane currentPane = null;

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Constructors
  //

  public AbstractTabbedView(IModel uiModel)
  {
    super();
    // uiModel is set before initialize, which registers this view as its own change listener.
    this.uiModel = uiModel;
    initialize();
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Public implementations
  //

  public void addTab(String title, Component component)
  {
    // Null components are dropped silently; non-Pane components are logged with a stack trace and
    // not added, so addTab only ever adds Panes.
    if (component != null)
    {
      if (component instanceof Pane)
      {
        super.addTab(title, component);
      }
      else
      {
        db.printStackTrace(new Exception(
            "An error occurred while attempting to add a non-Pane component to a TabbedView."));
      }
    }
  }

  public void removeTab(String title)
  {
    // indexOfTab gives -1 for an unknown title, which falls into the logging branch.
    int i = indexOfTab(title);
    if (i >= 0 && i < getTabCount())
    {
      remove(i);
    }
    else
    {
      db.println("removeTab(" + title + "): no such tab!");
    }
  }

  public IModel getUiModel()
  {
    return uiModel;
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(500, 200);
  }

  public Pane getCurrentPane()
  {
    return currentPane;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Event handlers
  //

  public void initialize()
  {
    try
    {
      // With no tab selected the cast gives null; a non-Pane selection makes it throw, which also
      // leaves currentPane null.
      currentPane = (Pane) getSelectedComponent();
    }
    catch (Exception e)
    {
      currentPane = null;
    }
    addChangeListener(this);
  }

  public void stateChanged(ChangeEvent evt)
  {
    Pane newPane;

    // Selecting a non-Pane component leaves currentPane and the showing flag unchanged.
    if (getSelectedComponent() instanceof Pane)
    {
      newPane = (Pane) getSelectedComponent();
    }
    else
    {
      if (db.on())
        db.println("not a Pane: " + getSelectedComponent());
      return;
    }
    // handle pane setShowing()
    try
    {
      // The flag is read before hiding because setShowing(false) clears it; the new pane is shown
      // only when the view was showing beforehand.
      boolean wasShowing = showing;
      if (currentPane != null)
      {
        if (db.on())
          db.println("setShowing(false): " + currentPane);
        // A veto thrown while hiding skips the switch entirely and goes to the revert branch
        // below.
        setShowing(false);
      }
      currentPane = newPane;
      if (currentPane != null)
      {
        try
        {
          if (wasShowing)
          {
            if (db.on())
              db.println("setShowing(true): " + currentPane);
            setShowing(true);
          }
          else
          {
            if (db.on())
              db.println("wasShowing==false: " + currentPane);
          }
        }
        catch (Exception e)
        {
          // A failure while showing the new pane is reported to the user, but the new pane stays
          // current.
          db.printStackTrace(e);
          ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
        }
      }
      else
      {
        if (db.on())
          db.println("new pane is null: " + this);
      }
    }
    catch (AbstractLeavePageException e)
    {
      // user canceled the operation, so revert back to
      // current selection
      if (currentPane != null)
      {
        // The listener is detached while reselecting so that this programmatic change does not
        // re-enter stateChanged and try to leave the pane again.
        removeChangeListener(this);
        setSelectedComponent(currentPane);
        addChangeListener(this);
      }
    }
    catch (Exception e)
    {
      db.finest("Exception in stateChanged(), evt=" + evt
          + " " + e);
    }
  }

  /**
   * Even though we are subtabs, we set the visibility of the current page
   */
  public void setShowing(boolean newValue)
  throws Exception, AbstractLeavePageException
  {
    // Does nothing when there is no current pane or the requested state matches the flag.
    if (currentPane != null && newValue != showing)
    {
      try
      {
        showing = newValue;
        currentPane.setShowing(newValue);
      }
      catch (AbstractLeavePageException e)
      {
        // A veto means the pane is still visible, so the flag goes back to true before the
        // exception is rethrown.
        showing = true;
        throw e;
      }
    }
  }

  public void showAndCatchException()
  {
    try
    {
      setShowing(true);
    }
    catch (AbstractLeavePageException e)
    {
      // A veto is expected here and only logged; any other failure is shown as a refresh error.
      db.finest("AbstractLeavePageException in showAndCatchException(): " + e);
    }
    catch (Exception e)
    {
      db.printStackTrace(e);
      ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH);
    }
  }

  /**
   * Call this while deleting the app window. Mainly performs removal of listeners.
   */
  public void destroy()
  {
    // destroy each sub pane individually
    Component[] tabs = getComponents();
    // Child panes are destroyed first, then this view drops its listener, references and
    // components.
    for (int i = 0; i < tabs.length; i++)
    {
      if (tabs[i] instanceof Pane)
        ((Pane) tabs[i]).destroy();
    }
    
    // destroy this pane
    removeChangeListener(this);
    uiModel = null;
    currentPane = null;
    removeAll();
  }

  public void insertTab(String title, Icon icon, Component component,
      String tip, int index)
  {
    int prevSelectedIndex = getSelectedIndex();
    super.insertTab(title, icon, component, tip, index);
    // When the insert lands on the index that was selected, currentPane is re-read from the
    // selection, but only if that is a Pane.
    if (index == prevSelectedIndex)
    {
      if (getSelectedComponent() instanceof Pane)
      {
        currentPane = (Pane) getSelectedComponent();
      }
    }
  }

  public boolean changeTab(int tabValue) throws AbstractLeavePageException
  {
    String tab;
    int index;

    // Code 0 succeeds without changing anything and an unmapped code returns false; for example,
    // changeTab(2) selects the History tab when it exists.
    switch (tabValue)
    {

      case 0:
        return true;
      
      case 3:
        tab = "Circuits";
        break;
        
      case 8:
        tab = "Performance";
        break;
      
      case 1:
        tab = "Alarms";
        break;
        
      case 2:
        tab = "History";
        break;
        
      case 6:
        tab = "Inventory";
        break;
        
      case 5:
        tab = "Provisioning";
        break;
        
      case 7:
        tab = "Maintenance";
        break;

      default:
        return false;

    }

    // A mapped title that this view doesn't contain also returns false.
    if ((index = indexOfTab(tab)) == -1)
      return false;

    // Reselecting the current tab is skipped, so no change event fires and the current pane is not
    // hidden and shown again.
    if (getSelectedIndex() != index)
    {
      setSelectedIndex(index);
    }
    return true;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Debugging
  //

  private static final SDebug db = new SDebug("AbstractTabbedView");

}
