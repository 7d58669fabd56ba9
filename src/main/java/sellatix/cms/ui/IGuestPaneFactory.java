package sellatix.cms.ui;

import sellatix.cms.model.INodeHelper;

import javax.swing.JComponent;

/**
 * Gives the pages that the client lends to node, shelf and card views by number: 1 circuits,
 * 4 software, 6 users, 7 active logins, 9 virtual wires, 10 VLAN spanning tree, 11 alarm
 * profile editor, 12 provisionable patchcords, 13 network explorer, 14 SVLAN database,
 * 15 circuits of the functional view.
 */
public interface IGuestPaneFactory
{
  /** A page of the given number for the tabbed view parent. */
  JComponent getGuestPane(int id, TabbedView parent);

  /** A component of the given number that is not a page of a tabbed view. */
  JComponent getGuestPane(int id);

  /** What the client knows of the other nodes it is logged in to. */
  INodeHelper getNodeHelper();
}
