/*
 * Displays the shelf graphic in a panel of fixed preferred size, with a right-click menu holding
 * one item that asks the controller to jump to the parent view. A mouse listener shows the menu,
 * and the chosen command reaches actionPerformed through the ActionOrganizer.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.ShelfViewController;
import sellatix.util.SDebug;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.GridBagPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Panel for the shelf view, with the common graphic view dimensions and a
 * context menu for jumping to the parent view.
 **/

public class ShelfViewPanel extends GridBagPanel implements ActionListener {

  /**
   * Shared size for graphic views: 600 wide, 248 high.
   */
  public final static Dimension GRAPHIC_VIEW_DIM = new Dimension(600,248);

  private JPopupMenu popup;
  private ShelfViewController svc;

  private static final String CMD_UP = "Go To Parent View";

  public ShelfViewPanel(ShelfViewController svc) {
    if (db.on()) db.println("<init>");
    this.svc = svc;

    setPreferredSize(GRAPHIC_VIEW_DIM);
    // Keeps the width at 600 while letting the height shrink to 0.
    setMinimumSize(new Dimension((int)GRAPHIC_VIEW_DIM.getWidth(), 0));
    gbl.setConstraints(this, gbc);

    // Context menu.
    popup = new JPopupMenu();
    ActionOrganizer ao = new ActionOrganizer(this);
    ao.addMenuItem(popup, null, CMD_UP, KeyEvent.VK_U);
    addMouseListener(new PopupListener());
  }

  public void actionPerformed(ActionEvent ae) {
    String cmd = ae.getActionCommand();
    // Resolves the parent view's name through the controller and asks to jump to it.
    if (cmd == CMD_UP) { svc.tryJumpView(svc.getParentVC().getViewName()); }
    else if (cmd == "Functional View") { svc.execFv(); }
  }

// --- context menu subclass
  class PopupListener extends MouseAdapter {
    /**
     * Both press and release are checked because Swing reports the popup trigger on either one,
     * depending on the platform.
     */
    public void mousePressed(MouseEvent e) {
      maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
      maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e) {
      if (e.isPopupTrigger()) {
        popup.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }

  /**
   * Static, so it is ready before the constructor's first debug check.
   */
  protected static final SDebug db = new SDebug("ShelfViewPanel");
}
