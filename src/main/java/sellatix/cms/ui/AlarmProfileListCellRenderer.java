/*
 * Renders alarm profile names in a list, using the table renderer's shared formatter so that
 * "Inherited" names the parent profile, in white on the selection colour or black on the list
 * background.
 */
package sellatix.cms.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class AlarmProfileListCellRenderer extends DefaultListCellRenderer {
    
    private String parentString;
    
    public AlarmProfileListCellRenderer(String parentProfileName) {
        this.parentString = parentProfileName;
    }
    
    /**
     * The value is cast to String, so list entries must be strings or null; the same label is
     * returned for every cell.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    	setText(AlarmProfileTableCellRenderer.getProfileNameString((String)value, parentString));
        
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(Color.white);
        }
        else {
            setBackground(list.getBackground());
            setForeground(Color.black);
        }
        return this;
    }
}
