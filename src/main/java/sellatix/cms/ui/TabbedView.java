/*
 * Defines the base of a tabbed view whose pages show one model. Subclasses supply the model, the
 * selected pane, showing and hiding, tab switching and cleanup, and they react to selection
 * changes as the JTabbedPane's ChangeListener.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;

import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/**
 * A set of tabs whose pages are Panes showing one model. The view tells its selected page when it
 * is shown or hidden, and follows the selection through its ChangeListener.
 */
public abstract class TabbedView extends JTabbedPane implements ChangeListener
{
  /** The preferred size of the tabbed view below a shelf or card picture. */
  public static final Dimension TABBED_VIEW_DIM = new Dimension(600, 300);

  /** The model the view shows. */
  protected IModel uiModel = null;

  /** Whether the view is shown. */
  protected boolean showing = false;

  public TabbedView()
  {
    super();
  }

  public abstract IModel getUiModel();

  /** The selected page, or null. */
  public abstract Pane getCurrentPane();

  /**
   * Shows or hides the selected page; an AbstractLeavePageException tells that the user will not
   * leave it.
   */
  public abstract void setShowing(boolean newValue) throws Exception, AbstractLeavePageException;

  /** Releases the pages and the model; called when the view is deleted. */
  public abstract void destroy();

  /**
   * What tells the view's pages and its vital statistics of changes of the model's lines; null
   * for a view that has none.
   */
  public Observable getObservable()
  {
    // The default has no observable; subclasses with line changes to report override this.
    return null;
  }

  /** Selects the tab of a tab code of a view name; false when the view has no such tab. */
  public abstract boolean changeTab(int tabValue) throws AbstractLeavePageException;
}
