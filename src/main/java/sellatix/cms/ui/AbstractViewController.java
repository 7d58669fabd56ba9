/*
 * Builds a tree of view controllers, one per ViewName level, that share one static display: the
 * current controller and view, the active object, the title label and the view holder are the same
 * for every instance. jumpView always starts at the top controller and walks or grows the tree to
 * the destination before it touches the current view, so an invalid destination leaves the screen
 * as it was. Each controller caches its panel after the first createPanel, and localFlushViewPanel
 * drops that cache. disconnect and destroy tear down a subtree, first moving the display to the
 * parent view when the view shown lies inside it.
 */
package sellatix.cms.ui;

import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base of the controllers of the views. A jump to a view goes from the top controller down the
 * tree to the controller of that view, making the missing ones through createChildContainerVC;
 * the view shown is left (localExitView, which may refuse), and the new one built once by
 * createPanel, checked by localUpdateViewPanel and entered by localEnterView. The views are
 * shown one at a time, under a title, in the view area that the main window holds.
 */
public abstract class AbstractViewController implements IViewController
{
  protected IViewController parentVC;
  protected ViewName viewName;
  protected IUiToolkit uiToolkit;
  protected SDebug db;

  /**
   * Guarded by this controller's monitor: addChild, removeChild, the search in findController and
   * destroy all lock it.
   */
  private final List<IViewController> children = new ArrayList<IViewController>();
  private JPanel panel = null;

  /**
   * Static, so only one view is current across the whole tree; jumpView sets the controller and
   * view together and destroy clears them together.
   */
  private static AbstractViewController currentVC = null;
  private static ViewName currentView = null;
  private static Object activeObject = null;

  /**
   * The title label, view area and holder are made once per class load and shared by every
   * controller; the static block puts the title above the holder that showPanel fills.
   */
  private static final JLabel titleLabel = new JLabel(" ");
  private static final JPanel viewArea = new JPanel(new BorderLayout());
  private static final JPanel viewHolder = new JPanel(new BorderLayout());

  static
  {
    titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
    titleLabel.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
    viewArea.add(titleLabel, BorderLayout.NORTH);
    viewArea.add(viewHolder, BorderLayout.CENTER);
  }

  /**
   * The controller joins its parent's children.
   */
  protected AbstractViewController(IViewController parent, ViewName viewName, IUiToolkit toolkit,
      KDebug debug)
  {
    this.parentVC = parent;
    this.viewName = viewName;
    this.uiToolkit = toolkit;
    this.db = (debug instanceof SDebug) ? (SDebug) debug : new SDebug("AVC");
    // Because a controller joins its parent here, one built by createChildContainerVC is already a
    // child when findController adds it again, and addChild ignores the duplicate.
    if (parent != null)
      parent.addChild(this);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  What subclasses provide
  //

  /** Builds the panel of the view. */
  protected abstract JPanel createPanel(ViewName destView) throws AbstractInvalidViewException;

  /**
   * Makes the controller of a view below this one that leads to destView; a controller without
   * views below refuses.
   */
  public AbstractViewController createChildContainerVC(ViewName destView)
    throws AbstractInvalidViewException
  {
    throw new InvalidViewException(destView + " does not exist.", destView.getLevel());
  }

  /** Checks the view before it is shown, for instance selects its tab. */
  protected abstract void localUpdateViewPanel(ViewName destView)
    throws AbstractInvalidViewException, AbstractLeavePageException;

  protected abstract void localEnterView(ViewName destView);

  protected abstract void localExitView(ViewName srcView, ViewName destView)
    throws AbstractLeavePageException;

  /** Releases what the panel of the view holds. */
  protected abstract void localDispose();

  /** Releases the controller's models; the controller is not used again. */
  protected abstract void localDestroy();

  /** Refuses a view that this controller cannot show; every view is allowed by default. */
  protected void checkForInvalidView(ViewName destView) throws AbstractInvalidViewException
  {
    db.fine("checkForInvalidView " + destView);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  The tree
  //

  public IViewController getParentVC()
  {
    return parentVC;
  }

  public ViewName getViewName()
  {
    return viewName;
  }

  public IUiToolkit getUiToolkit()
  {
    return uiToolkit;
  }

  public synchronized void addChild(IViewController child)
  {
    if (!children.contains(child))
      children.add(child);
  }

  public synchronized void removeChild(IViewController child)
  {
    children.remove(child);
  }

  public TabbedView getCurrentTabbedView()
  {
    return (currentVC == null) ? null : currentVC.getTabbedView();
  }

  /** The controller of the view, found or made below this one; this one for its own view. */
  protected AbstractViewController findController(ViewName destView)
    throws AbstractInvalidViewException
  {
    // A node whose shelves are numbered from 1 shows its shelf 0 as the node view.
    if (destView.getLevel() <= viewName.getLevel()
        || (viewName.getLevel() == 1 && destView.getLevel() == 2 && destView.getShelfId() == 0))
      return this;
    // Reaching here means destView lies deeper than this controller. A child matches if its view
    // contains destView, or if it lies deeper than destView on the same node; the first match in
    // insertion order wins.
    IViewController child = null;
    synchronized (this)
    {
      for (IViewController c : children)
      {
        ViewName cv = c.getViewName();
        // A node with one shelf is viewed by the controller of its shelf.
        if (cv.contains(destView)
            || (cv.getLevel() > destView.getLevel() && cv.getNodeId() == destView.getNodeId()))
        {
          child = c;
          break;
        }
      }
    }
    if (child == null)
    {
      // No child matched, so the subclass makes one; a null result becomes an
      // InvalidViewException.
      child = createChildContainerVC(destView);
      if (child == null)
        throw new InvalidViewException(destView + " does not exist.", destView.getLevel());
      addChild(child);
    }
    // The search recurses from the child until some controller returns itself; every child must be
    // an AbstractViewController for this cast.
    return ((AbstractViewController) child).findController(destView);
  }

  /** The top controller, which holds every view. */
  protected AbstractViewController getTopController()
  {
    // Follows parent links to the root. Every jump starts there, so the result does not depend on
    // which controller was asked.
    IViewController vc = this;
    while (vc.getParentVC() != null)
      vc = vc.getParentVC();
    return (AbstractViewController) vc;
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Navigation
  //

  /**
   * Shows the view; a failure is shown to the user, and a refusal to leave the current view
   * keeps it.
   */
  public void tryJumpView(ViewName destView)
  {
    try
    {
      jumpView(destView, true);
    }
    catch (AbstractLeavePageException e)
    {
      // A refusal to leave is quiet: the current view stays, and only a debug line is written.
      db.fine("tryJumpView: staying, " + e.getMessage());
    }
    catch (AbstractInvalidViewException e)
    {
      db.fine("tryJumpView: " + e.getMessage());
      ErrorMsg.displayError(getFrame(), e.getMessage());
    }
  }

  /**
   * Leaves the view shown and shows destView. With mayRefuse false the view shown is left even
   * when one of its pages refuses, as when its entity was deleted.
   */
  public void jumpView(final ViewName destView, boolean mayRefuse)
    throws AbstractInvalidViewException, AbstractLeavePageException
  {
    db.fine("jumpView " + destView);
    // The destination is found and checked before the current view is left, so an unknown or
    // refused destination changes nothing on screen.
    AbstractViewController target = getTopController().findController(destView);
    target.checkForInvalidView(destView);
    if (currentVC != null)
    {
      try
      {
        // The controller shown is asked to leave even when it is also the target. With mayRefuse
        // false its refusal is swallowed and the jump goes on.
        currentVC.localExitView(currentView, destView);
      }
      catch (AbstractLeavePageException e)
      {
        if (mayRefuse)
          throw e;
      }
    }
    // The panel is built once per controller and reused on later visits until localFlushViewPanel
    // or destroy sets it back to null.
    if (target.panel == null)
      target.panel = target.createPanel(destView);
    target.localUpdateViewPanel(destView);
    // The shared state is updated before the panel is shown and entered, so localEnterView already
    // finds its own view current.
    currentVC = target;
    currentView = destView;
    showPanel(target.panel);
    target.localEnterView(destView);
  }

  /** The view shown now, or null. */
  public static ViewName getCurrentView()
  {
    return currentView;
  }

  /** Drops the panel of the view, so that the next visit builds it again. */
  protected void localFlushViewPanel(ViewName destView)
  {
    db.fine("localFlushViewPanel " + destView);
    panel = null;
    localDispose();
  }

  /**
   * Closes the views of the controller: if one is shown the view above is shown instead, then
   * the controller and those below it are destroyed. Runs on the Swing thread.
   */
  protected void disconnect(final ViewName vn)
  {
    // Callers may be on any thread. Off the Swing thread the call reposts itself and returns at
    // once, so the teardown always runs on the Swing thread.
    if (!SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          disconnect(vn);
        }
      });
      return;
    }
    db.fine("disconnect " + vn);
    // The display moves up only when the view shown lies within vn and a parent exists. A failed
    // jump is logged and the subtree is destroyed anyway; destroy then empties the area if this
    // controller is still current.
    if (currentView != null && vn.contains(currentView) && parentVC != null)
    {
      try
      {
        jumpView(parentVC.getViewName(), false);
      }
      catch (Exception e)
      {
        db.fine("disconnect: cannot show the view above: " + e);
      }
    }
    destroy();
  }

  /** Destroys the controllers below, then this one, and leaves the parent. */
  public void destroy()
  {
    List<IViewController> copy;
    synchronized (this)
    {
      // The children are copied and cleared under the lock, then destroyed outside it, so each
      // child's removeChild on this parent finds an empty list.
      copy = new ArrayList<IViewController>(children);
      children.clear();
    }
    for (IViewController c : copy)
    {
      if (c instanceof AbstractViewController)
        ((AbstractViewController) c).destroy();
    }
    // Only the controller being shown clears the shared current view and empties the view area;
    // the others leave the display alone.
    if (currentVC == this)
    {
      currentVC = null;
      currentView = null;
      showPanel(null);
    }
    panel = null;
    localDestroy();
    if (parentVC != null)
      parentVC.removeChild(this);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Display
  //

  /** The area of the main window where the views are shown. */
  public static JComponent getViewArea()
  {
    return viewArea;
  }

  private static void showPanel(JComponent p)
  {
    // The holder keeps at most one panel, and null leaves it empty; revalidate and repaint are
    // needed because its children changed after layout.
    viewHolder.removeAll();
    if (p != null)
      viewHolder.add(p, BorderLayout.CENTER);
    viewHolder.revalidate();
    viewHolder.repaint();
  }

  /** Sets the title above the view. */
  protected void setTitleLabel(String title)
  {
    titleLabel.setText(title);
  }

  /** The main window. */
  protected JFrame getFrame()
  {
    return (uiToolkit == null) ? null : uiToolkit.getApplicationFrame();
  }

  /** Notes the object (shelf or card) selected in the view shown, or null. */
  public static void setActiveObject(Object o)
  {
    activeObject = o;
  }

  public static Object getActiveObject()
  {
    return activeObject;
  }

  public String toString()
  {
    return getClass().getName() + "[" + viewName + "]";
  }
}
