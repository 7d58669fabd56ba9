package sellatix.cms.ui;

import sellatix.cms.model.IModel;

/**
 * The tabs inside a page of another tabbed view. Its pages belong to the same model, and it
 * knows the view that holds it.
 */
public class SubTabbedView extends AbstractTabbedView
{
  private TabbedView parentView;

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

  public void destroy()
  {
    super.destroy();
    parentView = null;
  }
}
