/*
 * Gives the concrete form of AbstractLeavePageException, passing the message through unchanged.
 */
package sellatix.cms.ui;

/**
 * The user canceled leaving a page.
 */
public class LeavePageException extends AbstractLeavePageException
{
  public LeavePageException(String msg)
  {
    super(msg);
  }
}
