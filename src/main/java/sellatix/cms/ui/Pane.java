/*
 * Defines what a tab page must provide, as an abstract JPanel that is also an Observer. The tabbed
 * view drives the page through setShowing, leavingPage and enteringPage, while the page reads its
 * models through refresh and update. destroy ends the page's life.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;

import java.awt.Dimension;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * A page of a tabbed view: the tabbed view shows and hides it through setShowing, and calls
 * leavingPage and enteringPage as the user moves between its pages. A page observes its models.
 */
public abstract class Pane extends JPanel implements Observer
{
  /**
   * Shows or hides the page; hiding a page whose changes the user will not leave throws an
   * AbstractLeavePageException.
   */
  public abstract void setShowing(boolean showing) throws Exception;

  /** Called before the page is left. */
  public abstract void leavingPage() throws Exception;

  /** Called when the page is shown again. */
  public abstract void enteringPage() throws Exception;

  /** Reads the page's data again from its models. */
  public abstract void refresh() throws Exception;

  /** Releases the page's listeners and models; called when its view is deleted. */
  public abstract void destroy();

  /** Enables the component only for a user allowed to change the page. */
  public abstract void enableComponent(JComponent component);

  /**
   * Redeclaring this as abstract forces every page to give its own minimum size instead of
   * JPanel's computed one.
   */
  public abstract Dimension getMinimumSize();

  /** The page's main table, or null. */
  public abstract JTable getTable();

  /** The tabbed view that holds the page. */
  public abstract TabbedView getParentView();

  /**
   * This is the setter that matches getParentView.
   */
  public abstract void setParentTV(TabbedView parentView);

  /** Whether the user may change what the page shows. */
  public abstract boolean isUserAuthorized();

  /** The page's own sub tabs, or null. */
  public abstract TabbedView getSubTabs();

  /**
   * This returns the same IModel type that MainTabbedView and AbstractTabbedView are built on.
   */
  public abstract IModel getUiModel();
}
