/*
 * An abstract checked exception. Subclasses give the message and the view id, which getViewId
 * returns unchanged, for example 2 when the shelf part failed.
 */
package sellatix.cms.ui;

/**
 * Thrown when a view cannot be shown. The view id tells which part of the view name failed:
 * 1 the node, 2 the shelf, 3 the slot or card, 6 the tab.
 */
public abstract class AbstractInvalidViewException extends Exception
{
  private final int viewId;

  protected AbstractInvalidViewException(String msg, int viewId)
  {
    super(msg);
    this.viewId = viewId;
  }

  public int getViewId()
  {
    return viewId;
  }
}
