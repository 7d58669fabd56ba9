/*
 * Subclasses JPopupMenu with its two standard constructors, one without a label and one with.
 */
package sellatix.util.gui;

import javax.swing.JPopupMenu;

/**
 * The pop-up menu of the client's views.
 */
public class UPopupMenu extends JPopupMenu {

    public UPopupMenu() {
        super();
    }

    public UPopupMenu(String label) {
        super(label);
    }
}
