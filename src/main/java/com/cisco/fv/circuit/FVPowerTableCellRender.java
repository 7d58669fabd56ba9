package com.cisco.fv.circuit;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Custom Renderer used to display the Additional Power Table Information in multi-lines
 * <p> Receives as Input a String and display in multi-lines.
 * <p> Receives the preferred height from the multi-line text and return
 * to the table accordingly to allow the row to be fully displayed.
 */
public class FVPowerTableCellRender extends JTextArea implements TableCellRenderer{

	/**
	 * Word wrapping is turned on so long text wraps inside the column width instead of being cut
	 * off.
	 */
	public FVPowerTableCellRender() {
		setLineWrap(true);
		setWrapStyleWord(true);
		setMargin(new Insets(0,5,0,5));
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
		// The value must be a String or null; any other type throws ClassCastException here.
		String solution = (String)value;
		setText(solution);
		// The width is fixed to the column before the preferred height is read, because the height
		// of wrapped text depends on the width.
		setSize(table.getColumnModel().getColumn(column).getWidth(), getPreferredSize().height);
		// The row height is set only when it differs, so that repeated renders of the same cell do
		// not trigger a new layout each time.
		if(table.getRowHeight(row) != getPreferredSize().height){
			table.setRowHeight(row, getPreferredSize().height);
		}
		return this;
	}
	
	public String getToolTipText(){
		return getText();
	}
}
