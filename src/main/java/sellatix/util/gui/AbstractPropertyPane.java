/*
 * Gives each subclass pane a title and a sheet, and puts itself on that sheet as a tab as soon as
 * it is built.
 */
package sellatix.util.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * A pane of property editors shown as one tab of a property sheet. The pane listens to its
 * editors: a change of any of them marks the sheet modified.
 */
public abstract class AbstractPropertyPane extends JPanel implements PropertyChangeListener {
    private final String title;
    protected final AbstractPropertySheet sheet;

    protected AbstractPropertyPane(String title, AbstractPropertySheet sheet) {
        this.title = title;
        this.sheet = sheet;
        // This runs before the subclass constructor, so the tab exists while the pane's own fields
        // are still unset.
        sheet.addPane(title, this);
    }

    public String getTitle() {
        return title;
    }

    public void propertyChange(PropertyChangeEvent event) {
        sheet.setModified(true);
    }
}
