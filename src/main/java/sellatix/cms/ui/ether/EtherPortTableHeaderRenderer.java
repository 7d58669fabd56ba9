/*
 * Header renderer that labels a column with a port, using the look and feel's table header colors,
 * font and border; values that are null or not a PortModel show a placeholder, otherwise the text
 * and tooltip read "Port " plus EntityCellRenderer's port string.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.model.PortModel;
import sellatix.cms.ui.EntityCellRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.table.TableCellRenderer;

public class EtherPortTableHeaderRenderer extends JLabel implements TableCellRenderer {

    public void updateUI() {
        super.updateUI();
        // Reinstalled on each look-and-feel change so the label keeps matching the real header
        // cells.
        LookAndFeel.installColorsAndFont(this,
                "TableHeader.background",
                "TableHeader.foreground",
                "TableHeader.font");
        LookAndFeel.installBorder(this, "TableHeader.cellBorder");
        setHorizontalAlignment(CENTER);
    }

    public Component getTableCellRendererComponent(JTable table,Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
        if (value == null || !(value instanceof PortModel)) {
            setText("?????");
        } else {
            PortModel pm = (PortModel)value;
            EntityCellRenderer cellR = new EntityCellRenderer();
            setText("Port " +cellR.getPortString(pm,false));
            setToolTipText("Port " +cellR.getPortString(pm,false));
        }
        return this;
    }
}
