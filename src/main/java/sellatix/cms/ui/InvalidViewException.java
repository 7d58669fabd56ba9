/*
 * Gives the concrete form of AbstractInvalidViewException, passing the message and view id through
 * unchanged.
 */
package sellatix.cms.ui;

/**
 * A view that cannot be shown.
 */
public class InvalidViewException extends AbstractInvalidViewException
{
  public InvalidViewException(String msg, int viewId)
  {
    super(msg, viewId);
  }
}
