/*
 * Holds a replaceable list for a combo box and a selection stored apart from that list, so
 * setElements never clears or checks it. setElements swaps in a copy of the new list and tells
 * listeners that the old rows went and the new rows came. setSelectedItem stores the item and
 * fires the event a combo box watches for a new selection.
 */
package sellatix.util.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * A combo box model whose whole list of elements can be replaced at once; the selected item is
 * kept across a replacement.
 */
public class CustomComboBoxModel extends AbstractListModel implements ComboBoxModel {
    private List elements = new ArrayList();
    private Object selected;

    public void setElements(Object[] elements) {
        setElements(Arrays.asList(elements));
    }

    public void setElements(List elements) {
        int old = this.elements.size();
        // The list is copied so that later changes to the caller's list do not show through. With
        // 3 old and 5 new elements, listeners hear that rows 0 to 2 were removed, then that rows 0
        // to 4 were added. An empty side sends no event.
        this.elements = new ArrayList(elements);
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        if (this.elements.size() > 0) {
            fireIntervalAdded(this, 0, this.elements.size() - 1);
        }
    }

    /** A copy of the elements, which later replacements leave unchanged. */
    public List getElements() {
        return new ArrayList(elements);
    }

    public int getSize() {
        return elements.size();
    }

    public Object getElementAt(int index) {
        return elements.get(index);
    }

    public Object getSelectedItem() {
        return selected;
    }

    public void setSelectedItem(Object item) {
        selected = item;
        // The range -1 to -1 marks a contents change that concerns no particular row, which is how
        // a combo box learns of a new selection.
        fireContentsChanged(this, -1, -1);
    }
}
