/*
 * Holds an object with its own check and enabled flags, which CheckableList reads to draw and flip
 * the entry; the check lives in the item, not in the list's selection.
 */
package sellatix.util.gui;

/**
 * An entry of a CheckableList: an object, shown by its toString text, with a check mark that the
 * user may change while the entry is enabled.
 */
public class CheckableItem {
    private final Object object;
    private boolean selected;
    private boolean enabled;

    public CheckableItem(Object object, boolean selected) {
        // Entries start enabled.
        this(object, selected, true);
    }

    public CheckableItem(Object object, boolean selected, boolean enabled) {
        this.object = object;
        this.selected = selected;
        this.enabled = enabled;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String toString() {
        // String.valueOf shows a null object as "null" instead of failing.
        return String.valueOf(object);
    }
}
