/*
 * Abstract, so callers throw a subclass, such as the one AbstractPane.createLeavePageException
 * returns.
 */
package sellatix.cms.ui;

/**
 * Thrown when a page may not be left, mostly because the user canceled leaving a page with
 * changes not applied. The view that was changing pages stays where it is.
 */
public abstract class AbstractLeavePageException extends Exception
{
  protected AbstractLeavePageException(String msg)
  {
    super(msg);
  }
}
