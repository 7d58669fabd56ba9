/*
 * Draws every entry with one shared check box and flips an entry's flag on a mouse click. The
 * check state is kept in the CheckableItems, not in the list's selection model, which only marks
 * the highlighted row.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * A list of CheckableItems, each drawn as a check box; a click on an enabled item turns its check
 * mark over.
 */
public class CheckableList extends JList {

    public CheckableList() {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellRenderer(new ListCellRenderer() {
            // One box serves every cell: it is refilled from the item on each call, since Swing
            // only paints a renderer's component and does not keep it.
            private final JCheckBox box = new JCheckBox();

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
                CheckableItem item = (CheckableItem) value;
                box.setText(item.toString());
                box.setSelected(item.isSelected());
                // A disabled list greys every box, whatever the item says.
                box.setEnabled(list.isEnabled() && item.isEnabled());
                box.setFont(list.getFont());
                box.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
                box.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
                return box;
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int i = locationToIndex(e.getPoint());
                // locationToIndex gives the nearest row even for a click below the last one, so
                // the cell's bounds must also hold the point.
                if (!isEnabled() || i < 0 || !getCellBounds(i, i).contains(e.getPoint())) {
                    return;
                }
                CheckableItem item = (CheckableItem) getModel().getElementAt(i);
                if (item.isEnabled()) {
                    item.setSelected(!item.isSelected());
                    // Only the flipped cell is repainted; no list event is fired, so the model's
                    // listeners hear nothing of the change.
                    repaint(getCellBounds(i, i));
                }
            }
        });
    }
}
