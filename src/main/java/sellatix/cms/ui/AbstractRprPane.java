/*
 * Keeps a pane's tab title in step with its module model: when the model reports a change, the
 * title is recomputed and the enclosing sub-tab view is told the old and new titles.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;

import java.util.Observable;

public abstract class AbstractRprPane extends NodeProvPane
{
  protected IModuleModel mm = null;
  protected String currentTitle = null;

  public AbstractRprPane(String title, TabbedView subTabs, IModuleModel mm)
  {
    super(title, subTabs);
    // mm is set before setCurrentTitle and registerWithModel run, so subclass code in both can
    // rely on it.
    this.mm = mm;
    setCurrentTitle();
    registerWithModel();
  }

  protected String getCurrentTitle()
  {
    return currentTitle;
  }
  
  protected abstract void setCurrentTitle();

  public void update(Observable source, Object event)
  {
    String oldTitle = null;
    String newTitle = null;
    // This local keeps the title from before setCurrentTitle recomputes the field, so setTitle
    // receives the old title first and the new one second.
    String currentTitle = getCurrentTitle();

    // Any event other than the integer CHANGED value is ignored.
    if (event instanceof Integer
        && ((Integer) event).equals(ModelUpdateType.CHANGED))
    {
      if (getSubTabs() instanceof SubTabbedView)
      {
        setCurrentTitle();
        ((SubTabbedView) getSubTabs()).setTitle(currentTitle, this.currentTitle);
      }
      else
      {
        if (db.on())
          db.println("Parent view is not subTabbedView");
      }
      if (db.on())
        db.println("Got an Update Message for " + source + " arg: " + event);
    }
  }
}
