/*
 * Keeps one shared button that moves to whichever panel called initFvButton most recently, or
 * whose ancestor was most recently added. The target field follows the button. The button's own
 * listener forwards each click to that panel with the command FUNCTIONAL_VIEW. A panel receives
 * clicks only after it has called initFvButton, and the getInstance overloads that take a node
 * return null when that node gets no button.
 */
package sellatix.cms.ui;

import sellatix.cms.model.FVNodeModelDelegate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.functional.FunctOpenHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * The "Functional View" button of the node, shelf and card views. There is one button; the view
 * shown puts it on its panel, and a click is passed to that panel as the action
 * "Functional View", which opens the functional view of its node.
 */
public class FunctionalViewButton
{
  public static final String FUNCTIONAL_VIEW = "Functional View";

  /**
   * The instance is created lazily by the synchronized getInstance().
   */
  private static FunctionalViewButton instance = null;

  private final JButton button = new JButton(FUNCTIONAL_VIEW);
  /**
   * Until the first initFvButton call this is null, and clicks are dropped.
   */
  private ActionListener target = null;

  private FunctionalViewButton()
  {
    button.setActionCommand(FUNCTIONAL_VIEW);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A new event is built with the same source and id but a fixed command, so the panel can
        // act on the command whatever the button's own command is.
        if (target != null)
          target.actionPerformed(new ActionEvent(e.getSource(), e.getID(), FUNCTIONAL_VIEW));
      }
    });
  }

  /**
   * This method is synchronized so that two threads calling it at once cannot create two buttons.
   */
  public static synchronized FunctionalViewButton getInstance()
  {
    if (instance == null)
      instance = new FunctionalViewButton();
    return instance;
  }

  /**
   * The button, or null when the node has no functional view: its cards have none, or it has no
   * internal links (patch cords), as ViewManagerDelegate builds no view then.
   */
  public static FunctionalViewButton getInstance(NodeModelDelegate nmd)
  {
    // Because && short-circuits, the patch cords are read only when the functional view is
    // supported; both conditions must hold to get the button.
    return FunctOpenHelper.isFVSupported(new FVNodeModelDelegate(nmd))
        && nmd.getOpticalPatchCordModel().getAllOptLinkModel().length > 0 ? getInstance() : null;
  }

  public static FunctionalViewButton getInstance(INodeModel node)
  {
    // The node's delegate must be a NodeModelDelegate, or the cast throws ClassCastException.
    return getInstance((NodeModelDelegate) node.getDelegate());
  }

  public AbstractButton getSingletonButton()
  {
    return button;
  }

  /** Moves the button onto the panel, which then gets its clicks, and back whenever it is shown again. */
  public <T extends JComponent & ActionListener> void initFvButton(final T panel)
  {
    moveTo(panel);
    // ancestorAdded fires when the panel, or one of its ancestors, is added to a hierarchy or made
    // visible, so a view shown again takes the button back from the view that last held it.
    panel.addAncestorListener(new AncestorListener()
    {
      public void ancestorAdded(AncestorEvent e) { moveTo(panel); }
      public void ancestorRemoved(AncestorEvent e) { }
      public void ancestorMoved(AncestorEvent e) { }
    });
  }

  private <T extends JComponent & ActionListener> void moveTo(T panel)
  {
    if (button.getParent() != null)
      button.getParent().remove(button);
    panel.add(button);
    // The panel is revalidated so its layout includes the button it just gained.
    panel.revalidate();
    // The target is updated together with the parent, so clicks go to the panel that now shows the
    // button.
    target = panel;
  }

  public void setVisible(boolean visible)
  {
    // This affects the one shared button on whichever panel holds it now.
    button.setVisible(visible);
  }
}
