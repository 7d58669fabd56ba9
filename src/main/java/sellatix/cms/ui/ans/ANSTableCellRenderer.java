/*
 * Draws one cell of the ANS parameter table from the ANSElement that the model returns for every
 * column. Column 0 shows the full name with a dirty or clean icon and a reboot note. Column 1
 * shows the value, column 2 the origin text, and column 3 the info text. In every column, a non-OK
 * info turns the text red. Read-only rows are drawn disabled.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.OpticsTopology.eParCalcInfo;
import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.ANS.ANSManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ANSTableCellRenderer extends DefaultTableCellRenderer {

	private static final String N_ITEM_DIRTY_ICON = "/images/icons/edit_entry_16.gif";
	private static final String N_ITEM_CLEAN_ICON = "/images/icons/clean_entry_16.gif";

	private static final ImageIcon ITEM_CLEAN_ICON = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(ANSTableCellRenderer.class.getResource(N_ITEM_CLEAN_ICON)));
	private static final ImageIcon ITEM_DIRTY_ICON = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(ANSTableCellRenderer.class.getResource(N_ITEM_DIRTY_ICON)));

	/**
	 * One text area is reused for every wrapped value; each call resets its text and colours.
	 */
	private JTextArea textArea = new JTextArea();

	public ANSTableCellRenderer() {
		textArea.setEditable(true);
		textArea.setLineWrap(true);
		textArea.setOpaque(true);
		setVerticalAlignment(SwingConstants.TOP);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean is_selected, boolean has_focus, int r, int c) {

		// Only column 0 sets an icon; the null left here clears an icon from an earlier cell,
		// because the same label paints every cell.
		ImageIcon icon = null;
		Object displayed = null;
		ANSElement n = (ANSElement) value;
		if (n == null)
			return null;
		eParCalcInfo info = n.getInfo();
		switch (c) {
		case 0:
			displayed = n.getFullName();
			if (n.isDirty())
				icon = ITEM_DIRTY_ICON;
			else
				icon = ITEM_CLEAN_ICON;
			if (n.causesReboot())
				displayed = (String) displayed + " (reboots node)";
			// setForeground on this renderer stores the colour used for unselected cells, so red
			// shows only when the row is not selected.
			if (info != eParCalcInfo.INFO_OK)
				setForeground(Color.RED);
			else
				setForeground(table.getForeground());
			break;
		case 1:
			displayed = n.getANSValue().getValue();
			int defClass = n.getANSValue().getDefElemClass();
			// Class 1 values return the text area directly, skipping the icon and enable steps
			// below, so selection colours are applied by hand here.
			if (defClass == 1) {
				// class 1 values are shown in a wrapping text area
				textArea.setText((String) displayed);
				if (is_selected) {
					textArea.setForeground(table.getSelectionForeground());
					textArea.setBackground(table.getSelectionBackground());
				} else {
					if (info != eParCalcInfo.INFO_OK)
						textArea.setForeground(Color.RED);
					else
						textArea.setForeground(table.getForeground());
					textArea.setBackground(table.getBackground());
				}
				return textArea;		
			} else if (defClass == 4) {
				displayed = "<html>" + (String) displayed;
			} else if (n.getANSValue().getUnits().length() > 0) {
				displayed = displayed + "    (" + n.getANSValue().getUnits()
						+ ")";
			}
			if (info != eParCalcInfo.INFO_OK) {
				setForeground(Color.RED);
			} else
				setForeground(table.getForeground());
			break;
		case 2:
			try {
				// The enum's value() indexes a string table in ANSManager; any exception, such as
				// an index past the table's end, leaves the cell blank.
				displayed = ANSManager.ansParamOrigin[n.getOrigin().value()];
			} catch (Exception ex) {
				displayed = "";
			}
			if (info != eParCalcInfo.INFO_OK)
				setForeground(Color.RED);
			else
				setForeground(table.getForeground());
			break;
		case 3:
			try {
				displayed = ANSManager.ansParamInfo[n.getInfo().value()];
			} catch (Exception ex) {
				displayed = "";
			}
	         if(info != eParCalcInfo.INFO_OK)
	            setForeground (Color.RED);
	         else
	            setForeground (table.getForeground ());
			break;
		default:
			break;
		}
		
		Component c_ = super.getTableCellRendererComponent(table, displayed,
				is_selected, has_focus, r, c);
		if (c_ instanceof JLabel)
			((JLabel) c_).setIcon(icon);
		
		// Read-only elements are drawn disabled; ANSTableModel also refuses to edit them.
		c_.enable(!n.isReadOnly());
		return c_;
	}
}
