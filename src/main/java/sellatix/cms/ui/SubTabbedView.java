/*
 * A tabbed view nested in another view's page; it shares that view's model and reaches the outer
 * view's observable through a parent link, which destroy clears.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;

import java.util.Observable;

/**
 * The tabs inside a page of another tabbed view. Its pages belong to the same model, and it
 * knows the view that holds it.
 */
public class SubTabbedView extends AbstractTabbedView
{
  private TabbedView parentView;

  /** Tabs that no other view holds. */
  public SubTabbedView(IModel uiModel)
  {
    this(uiModel, null);
  }

  public SubTabbedView(IModel uiModel, TabbedView parentView)
  {
    super(uiModel);
    this.parentView = parentView;
  }

  /** The tabbed view that holds the page of these tabs. */
  public TabbedView getParentView()
  {
    return parentView;
  }

  /** The observable of the view that holds these tabs. */
  public Observable getObservable()
  {
    // With no parent the view has no observable, so this returns null.
    return (parentView == null) ? null : parentView.getObservable();
  }

  /** Renames the tab with the title oldTitle. */
  public void setTitle(String oldTitle, String newTitle)
  {
    int i = indexOfTab(oldTitle);
    // An unknown old title leaves the tabs unchanged.
    if (i >= 0)
      setTitleAt(i, newTitle);
  }

  public void destroy()
  {
    super.destroy();
    // The link is cleared only after the superclass has released the pages.
    parentView = null;
  }
}
