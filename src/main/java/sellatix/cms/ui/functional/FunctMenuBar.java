/*
 * Swing menu bar whose items all report to the FVActionListener given at construction, with their
 * display name as action command. Every added item, whole menus included, is also recorded by
 * display name, so addMenuItem with a parent name can attach new items to an earlier menu.
 * createMenuBar builds File with Print and Exit, and creatHelpMenuBar builds Help.
 */
package sellatix.cms.ui.functional;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class FunctMenuBar extends JMenuBar {

  private FVActionListener listener = null;
  /**
   * Keyed by display name; a repeated name overwrites the entry, so lookups return the latest
   * item.
   */
  private HashMap<String, AbstractButton> menuMap = new HashMap<String, AbstractButton> ();

  protected FunctMenuBar() {
    super();
  }

  public FunctMenuBar(FVActionListener listener) {
    this();
    this.listener = listener;
  }

  public void createMenuBar(boolean hasPopup, boolean isSlotMode) {
    JMenu mainMenu = new JMenu("File");
    mainMenu.setMnemonic(KeyEvent.VK_F);
    addMenuItem(this, mainMenu, null, "File");
    addMenuItem(mainMenu, "/ilog/views/util/print/resources/printer.gif", "Print...", KeyEvent.VK_P);
    mainMenu.addSeparator();
    addMenuItem(mainMenu, "/images/icons/Exit16.gif", "Exit", KeyEvent.VK_Q);
    setVisible(true);
  }

  public void creatHelpMenuBar () {
	JMenu mainMenu = new JMenu("Help");
    mainMenu.setMnemonic(KeyEvent.VK_H);
    addMenuItem(this, mainMenu, null, "Help");
    addMenuItem(mainMenu, null, "User Manuals", KeyEvent.VK_U);
    addMenuItem(mainMenu, null, "About", KeyEvent.VK_A);
  }
  
  public void addMenu(String mName, int keyEV) {
    JMenu menu = new JMenu(mName);

    menu.setMnemonic(keyEV);
    addMenuItem(this, menu, null, mName);
  }

  /**
   * Returns null and adds nothing when no item is registered under the parent name.
   */
  public AbstractButton addMenuItem(String parent, String iconPath, String dspName, int keyEvent) {
    AbstractButton comp = getMenuItem(parent);
    if (comp != null) {
      return addMenuItem(comp, iconPath, dspName, keyEvent);
    }
    return null;
  }

  public AbstractButton addMenuItem(JComponent parent, JMenuItem menuElem, String iconPath,
                                    String dspName) {

    // Icon
    if (iconPath != null) {
      // The icon path is a classpath resource looked up relative to this class.
      menuElem.setIcon(new ImageIcon(this.getClass().getResource(iconPath)));
    }

    menuElem.addActionListener(listener);
    menuElem.setActionCommand(dspName);

    if (parent instanceof JMenu) {
      // Inside a JMenu an item already present is not added twice; the bar and other parents
      // always add it, and the map entry is refreshed either way.
      if (! ( (JMenu) parent).isMenuComponent(menuElem)) {
        parent.add(menuElem);
      }
    }
    else {
      parent.add(menuElem);
    }

    menuMap.put(dspName, menuElem);

    return menuElem;
  }

  public AbstractButton addMenuItem(JComponent parent, String iconPath, String dspName, int keyEvent) {
    JMenuItem tmpItem;

    tmpItem = new JMenuItem(dspName, keyEvent);
    return addMenuItem(parent, tmpItem, iconPath, dspName);
  }

  public AbstractButton getMenuItem(String parent) {
    return menuMap.get(parent);
  }
}
