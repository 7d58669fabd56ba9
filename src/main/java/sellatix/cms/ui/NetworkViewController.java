/*
 * Acts as the top view controller, created once through the synchronized instance(). Its
 * constructor builds the network tabbed view, and AbstractViewController calls the local hooks to
 * build the panel, change tabs, enter, exit, dispose and destroy. Entering shows the tabbed view
 * and leaving hides it. A page's refusal to be left is the only failure that is passed on; other
 * errors are logged.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The top view controller: the network view, whose children are the controllers of the nodes the
 * client is logged in to (see NodeFactory.createSVC). There is one, made on first use with the
 * client's toolkit.
 */
public class NetworkViewController extends AbstractViewController
{
  /**
   * The instance is created lazily by the synchronized instance().
   */
  private static NetworkViewController instance = null;

  private TabbedView tabbedView = null;

  private NetworkViewController(IUiToolkit toolkit)
  {
    // db is static, so it is set when the class is initialized, before instance() can run this
    // constructor, even though it is declared at the end.
    super(null, ViewName.ROOT_VIEW, toolkit, db);
    tabbedView = new sellatix.cms.ui.network.NetworkTabbedView(this);
  }

  public static synchronized NetworkViewController instance()
  {
    // The controller is built with the client's toolkit the first time it is asked for.
    if (instance == null)
      instance = new NetworkViewController(UiToolkit.instance());
    return instance;
  }

  /** The tabbed view of the network view, or null when none is set. */
  public TabbedView getTabbedView()
  {
    return tabbedView;
  }

  /** Sets the tabbed view that the network view shows below its title. */
  public void setTabbedView(TabbedView tabbedView)
  {
    this.tabbedView = tabbedView;
  }

  protected JPanel createPanel(ViewName destView)
  {
    JPanel panel = new JPanel(new BorderLayout());
    // With no tabbed view the panel is empty rather than failing.
    if (tabbedView != null)
      panel.add(tabbedView, BorderLayout.CENTER);
    return panel;
  }

  /**
   * The controllers of the nodes are made when the client logs in to them, so a view of a node
   * without one cannot be shown.
   */
  public AbstractViewController createChildContainerVC(ViewName destView)
    throws AbstractInvalidViewException
  {
    // This always throws; the view id passed is 1.
    throw new InvalidViewException("The node of " + destView + " is not open.", 1);
  }

  protected void localUpdateViewPanel(ViewName destView)
    throws AbstractInvalidViewException, AbstractLeavePageException
  {
    // Tab id 0 leaves the current tab as it is. Any other id must be accepted by changeTab, or the
    // view change fails with view id 6.
    if (tabbedView != null && destView.getTabId() != 0
        && !tabbedView.changeTab(destView.getTabId()))
      throw new InvalidViewException("View=" + destView, 6);
  }

  protected void localEnterView(ViewName destView)
  {
    setTitleLabel("Network View");
    if (tabbedView != null)
    {
      try
      {
        // Errors from showing the pages are logged and swallowed, so entering the view always
        // completes.
        tabbedView.setShowing(true);
      }
      catch (Exception e)
      {
        SDebug.printStackTrace(e);
      }
    }
  }

  protected void localExitView(ViewName srcView, ViewName destView)
    throws AbstractLeavePageException
  {
    if (tabbedView == null)
      return;
    try
    {
      tabbedView.setShowing(false);
    }
    catch (AbstractLeavePageException e)
    {
      // The refusal to leave is rethrown so the view change stops; every other error is only
      // logged and the exit goes ahead.
      throw e;
    }
    catch (Exception e)
    {
      SDebug.printStackTrace(e);
    }
  }

  protected void localDispose()
  {
    db.fine("localDispose");
  }

  protected void localDestroy()
  {
    // The field is cleared after destroy so that later hooks see no tabbed view and leave the
    // destroyed one alone.
    if (tabbedView != null)
      tabbedView.destroy();
    tabbedView = null;
  }

  /**
   * This debug logger is the one used by the constructor and localDispose.
   */
  private static final SDebug db = new SDebug("NVC");
}
