/*
 * Wires menu items to one shared action listener and remembers each by its name, so code elsewhere
 * can enable, find or remove an item by that name alone. Items come in through addMenuItem and
 * leave through removeMenuItem, which keeps the map and the menu in step.
 */
package sellatix.util.gui;

import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds menu items that send their commands to one action listener, and keeps them by name. The
 * action command of an item is the very name string it was added with, so a listener may compare
 * commands with ==.
 */
public class ActionOrganizer {
    private final ActionListener listener;
    /**
     * Maps each name to its item, plain items and submenus alike. A later item of the same name
     * replaces the map entry, though the earlier one stays in its menu.
     */
    private final Map items = new HashMap();

    public ActionOrganizer(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Adds to the menu (a pop-up menu or a menu) an item of the name, icon and mnemonic, whose
     * command goes to the listener.
     */
    public JMenuItem addMenuItem(JComponent menu, Icon icon, String name, int mnemonic) {
        JMenuItem item = new JMenuItem(name, icon);
        item.setMnemonic(mnemonic);
        // The listener tells items apart by this command, which is the name string itself.
        item.setActionCommand(name);
        item.addActionListener(listener);
        menu.add(item);
        items.put(name, item);
        return item;
    }

    /** As above, with the icon given as the path of its resource; no icon when there is none. */
    public JMenuItem addMenuItem(JComponent menu, Object iconPath, String name, int mnemonic) {
        // Class.getResource resolves the path against this class's package unless it starts with a
        // slash. A missing resource gives a null URL and so an item with no icon.
        URL url = iconPath == null ? null : getClass().getResource(iconPath.toString());
        return addMenuItem(menu, url == null ? null : new ImageIcon(url), name, mnemonic);
    }

    /** Adds the submenu to the menu, giving it the name and icon. */
    public JMenuItem addMenuItem(JComponent menu, JMenu submenu, Icon icon, String name) {
        // A submenu gets no action command and no listener: it only opens, and sends nothing to
        // the listener.
        submenu.setText(name);
        submenu.setIcon(icon);
        menu.add(submenu);
        items.put(name, submenu);
        return submenu;
    }

    /** The item added with the name, or null. */
    public JMenuItem getMenuItem(String name) {
        return (JMenuItem) items.get(name);
    }

    /** Takes the item of the name out of the menu; does nothing if there is none. */
    public void removeMenuItem(JComponent menu, String name) {
        JMenuItem item = (JMenuItem) items.remove(name);
        if (item != null) {
            // Detaching the listener stops the removed item from sending commands if it is still
            // held elsewhere.
            item.removeActionListener(listener);
            menu.remove(item);
        }
    }

    public void setEnabled(String name, boolean enabled) {
        JMenuItem item = getMenuItem(name);
        // An unknown name is ignored.
        if (item != null) {
            item.setEnabled(enabled);
        }
    }
}
