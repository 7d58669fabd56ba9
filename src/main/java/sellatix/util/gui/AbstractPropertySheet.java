/*
 * Holds one modified flag for all its tabs; the panes set it, and the owner reads and clears it.
 */
package sellatix.util.gui;

import javax.swing.JTabbedPane;

/**
 * A tabbed sheet of property panes, one tab each, that notes when a property on any of its panes
 * has been changed.
 */
public abstract class AbstractPropertySheet extends JTabbedPane {
    private boolean modified = false;

    /** Adds the pane as a tab of the given title. */
    public void addPane(String title, AbstractPropertyPane pane) {
        // Tabs appear in the order the panes are built, since each pane adds itself from its
        // constructor.
        addTab(title, pane);
    }

    public boolean isModified() {
        return modified;
    }

    /** Set by the panes on a change; a subclass clears it once the changes are applied. */
    public void setModified(boolean modified) {
        this.modified = modified;
    }
}
