package sellatix.cms.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * What the client's main window offers to the views of a node: the window itself, its wait
 * cursor and status bar, and the pages and dialogs it lends to them.
 */
public interface IUiToolkit extends IGuestPaneFactory
{
  /** The client's main window, the owner of the views' dialogs. */
  JFrame getApplicationFrame();

  /** Sets the cursor of the main window (a java.awt.Cursor type). */
  void setCursor(int cursorType);

  /** Shows a message in the main window's status bar. */
  void setSBText(String text);

  /**
   * A dialog of the given number (1: the VLAN spanning tree table of the node in args[0]) with
   * the given parent, or null.
   */
  JDialog getGuestDialog(int id, Component parent, Object[] args);
}
